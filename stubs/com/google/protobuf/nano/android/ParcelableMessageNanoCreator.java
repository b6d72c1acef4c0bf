package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

/**
 * Stand-in for protobuf-javanano's Android ParcelableMessageNanoCreator, which the served
 * protobuf-javanano 3.1.0 does not include: reads a message that {@link ParcelableMessageNano}
 * wrote, by merging its bytes into a new instance of the message class.
 */
public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private final Class<T> messageClass;

    public ParcelableMessageNanoCreator(Class<T> messageClass) {
        this.messageClass = messageClass;
    }

    @Override
    public T createFromParcel(Parcel in) {
        // The class comes from the constructor here; protobuf-javanano's creator reads the class
        // name from the parcel before the bytes.
        byte[] data = in.createByteArray();
        try {
            return MessageNano.mergeFrom(messageClass.getConstructor().newInstance(), data);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException("bad " + messageClass.getName() + " in parcel", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(messageClass.getName() + " has no public no-arg constructor", e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(messageClass, size);
    }
}
