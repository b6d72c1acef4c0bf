/*
 * Nano protobuf message with no declared fields. Parsing skips every field it meets, and size and
 * writing come from the base class, so an instance carries no data of its own.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$KlevinExtInterstitialParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$KlevinExtInterstitialParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KlevinExtInterstitialParams.class);

    public UniAdsProto$KlevinExtInterstitialParams() {
        clear();
    }

    public UniAdsProto$KlevinExtInterstitialParams clear() {
        // Only the cached size needs resetting, since there are no fields.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public UniAdsProto$KlevinExtInterstitialParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        int readTag;
        // Reads tags until the input is exhausted (tag 0) and hands each one to parseUnknownField
        // to skip it; a false result ends the loop early, and this is still returned.
        do {
            readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
        } while (WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag));
        return this;
    }
}
