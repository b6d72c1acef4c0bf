/*
 * Nano protobuf message holding one int64 timeoutMillis (field 1) with a default of 5000. The
 * value is written only when it differs from 5000, and parsing stores any int64 it reads.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$KlevinSplashParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$KlevinSplashParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KlevinSplashParams.class);
    public long timeoutMillis;

    public UniAdsProto$KlevinSplashParams() {
        clear();
    }

    public UniAdsProto$KlevinSplashParams clear() {
        // Because 5000 is never written, a reader gets 5000 from this reset, not from the wire.
        this.timeoutMillis = 5000;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        long j = this.timeoutMillis;
        // Example: 3000 adds 3 bytes (tag 8 plus a two-byte varint), while 5000 adds nothing.
        return j != 5000 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(1, j) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        long j = this.timeoutMillis;
        if (j != 5000) {
            codedOutputByteBufferNano.writeInt64(1, j);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$KlevinSplashParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 8) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                // Merging onto an instance already holding 3000, from input without field 1, keeps
                // 3000, since only clear() restores the default.
                this.timeoutMillis = codedInputByteBufferNano.readInt64();
            }
        }
    }
}
