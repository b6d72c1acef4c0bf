/*
 * Nano protobuf message pairing an int32 mode (field 1) with an optional nested
 * KSContentEntryParams (field 2). mode is emitted only when non-zero and the nested message only
 * when non-null. The parser keeps mode only when the wire value is one of 0 to 3.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$KSContentExpressParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$KSContentExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KSContentExpressParams.class);
    public UniAdsProto$KSContentEntryParams contentEntry;
    /**
     * Defaults to 0, which is never written; after parsing it holds 0 to 3 unless it was assigned
     * directly.
     */
    public int mode;

    public UniAdsProto$KSContentExpressParams() {
        clear();
    }

    public UniAdsProto$KSContentExpressParams clear() {
        this.mode = 0;
        this.contentEntry = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int i = this.mode;
        if (i != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, i);
        }
        UniAdsProto$KSContentEntryParams uniAdsProto$KSContentEntryParams = this.contentEntry;
        // The nested size includes its tag and length prefix; when contentEntry is null nothing is
        // added.
        return uniAdsProto$KSContentEntryParams != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, uniAdsProto$KSContentEntryParams) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int i = this.mode;
        if (i != 0) {
            codedOutputByteBufferNano.writeInt32(1, i);
        }
        UniAdsProto$KSContentEntryParams uniAdsProto$KSContentEntryParams = this.contentEntry;
        if (uniAdsProto$KSContentEntryParams != null) {
            codedOutputByteBufferNano.writeMessage(2, uniAdsProto$KSContentEntryParams);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$KSContentExpressParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 8) {
                if (readTag != 18) {
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Creates the nested message lazily, so a repeated field 2 merges into the
                    // first instance rather than replacing it, and that instance starts with
                    // enabled = true.
                    if (this.contentEntry == null) {
                        this.contentEntry = new UniAdsProto$KSContentEntryParams();
                    }
                    codedInputByteBufferNano.readMessage(this.contentEntry);
                }
            } else {
                int readInt32 = codedInputByteBufferNano.readInt32();
                // Values outside 0 to 3 are dropped without error: reading 7 leaves mode at its
                // previous value, which is 0 for a fresh instance.
                if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2 || readInt32 == 3) {
                    this.mode = readInt32;
                }
            }
        }
    }
}
