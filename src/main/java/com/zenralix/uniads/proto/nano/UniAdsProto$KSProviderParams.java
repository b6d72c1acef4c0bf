/*
 * Nano protobuf message with a single bool enabled (field 1) that defaults to true. It is written
 * only when false, so true costs no bytes, and an empty input parses to enabled = true in a fresh
 * instance.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$KSProviderParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$KSProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KSProviderParams.class);
    public boolean enabled;

    public UniAdsProto$KSProviderParams() {
        clear();
    }

    public UniAdsProto$KSProviderParams clear() {
        // Unlike most cleared fields, the default here is true.
        this.enabled = true;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean z = this.enabled;
        // Example: enabled = false adds 2 bytes (tag 8 and value 0), while enabled = true adds
        // nothing.
        return !z ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, z) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        boolean z = this.enabled;
        if (!z) {
            codedOutputByteBufferNano.writeBool(1, z);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$KSProviderParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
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
                // Tag 8 is field 1 as a varint; the last occurrence wins.
                this.enabled = codedInputByteBufferNano.readBool();
            }
        }
    }
}
