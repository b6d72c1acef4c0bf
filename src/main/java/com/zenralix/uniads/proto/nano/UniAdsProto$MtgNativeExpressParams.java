/*
 * A protobuf-nano message that declares no fields but can still go into a Parcel. Its constructor
 * calls clear, and mergeFrom passes over every field it reads, so parsing stores nothing and
 * serialising produces no bytes.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Nested in the ad placement settings. No field of it is read in the app, so it declares none: every
 * field it receives is skipped, and its size and output come from the superclass.
 */
public final class UniAdsProto$MtgNativeExpressParams extends ParcelableMessageNano {
    /**
     * Unparcelling creates instances from the class itself, so the public no-arg constructor is
     * needed.
     */
    public static final Parcelable.Creator<UniAdsProto$MtgNativeExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$MtgNativeExpressParams.class);

    public UniAdsProto$MtgNativeExpressParams() {
        clear();
    }

    /**
     * Only resets cachedSize to -1, so the serialized size is measured afresh on the next request.
     */
    public UniAdsProto$MtgNativeExpressParams clear() {
        this.cachedSize = -1;
        return this;
    }

    @Override
    public UniAdsProto$MtgNativeExpressParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        int readTag;
        do {
            // The loop ends at tag 0, the end of the input, or when parseUnknownField meets an
            // end-group tag and returns false.
            readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
        } while (WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag));
        return this;
    }
}
