package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

/**
 * Stand-in for protobuf-javanano's Android ParcelableMessageNano, which the served protobuf-javanano
 * 3.1.0 does not include: a nano message that travels in a Parcel as its serialized bytes.
 * Subclasses read it back through a {@link ParcelableMessageNanoCreator}.
 */
public abstract class ParcelableMessageNano extends MessageNano implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the bytes go in here; protobuf-javanano also writes the class name first.
        out.writeByteArray(MessageNano.toByteArray(this));
    }
}
