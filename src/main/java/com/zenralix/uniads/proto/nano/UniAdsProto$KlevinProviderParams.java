/*
 * Nano protobuf message with one int32 mode (field 1) that defaults to 0. mode is written only
 * when non-zero, and the parser accepts only 0 or 1, so any other wire value leaves the current
 * mode in place.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$KlevinProviderParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$KlevinProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KlevinProviderParams.class);
    /**
     * Parsing limits this to 0 or 1, but direct assignment is not checked.
     */
    public int mode;

    public UniAdsProto$KlevinProviderParams() {
        clear();
    }

    public UniAdsProto$KlevinProviderParams clear() {
        this.mode = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int i = this.mode;
        // Example: mode = 1 adds 2 bytes (tag 8 and value 1), while mode = 0 adds none.
        return i != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, i) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int i = this.mode;
        if (i != 0) {
            codedOutputByteBufferNano.writeInt32(1, i);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$KlevinProviderParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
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
                int readInt32 = codedInputByteBufferNano.readInt32();
                // Reading 2 is ignored rather than treated as an error, and the loop moves on to
                // the next tag.
                if (readInt32 == 0 || readInt32 == 1) {
                    this.mode = readInt32;
                }
            }
        }
    }
}
