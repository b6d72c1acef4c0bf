/*
 * Nano protobuf message with an int64 entryTime (field 1) and a bool enabled (field 2) that
 * defaults to true. The serializer always emits entryTime but emits enabled only when it is false,
 * and the parser stores whatever appears on the wire.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$KSContentEntryParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$KSContentEntryParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KSContentEntryParams.class);
    public boolean enabled;
    public long entryTime;

    public UniAdsProto$KSContentEntryParams() {
        clear();
    }

    public UniAdsProto$KSContentEntryParams clear() {
        this.entryTime = 0;
        // Because true is never written, an absent field 2 reads back as true only when parsing
        // into a freshly cleared instance; merging onto an object already holding false keeps
        // false.
        this.enabled = true;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // entryTime is counted even at 0, matching the unconditional writeInt64 below.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.entryTime);
        boolean z = this.enabled;
        // Example: enabled = false adds 2 bytes (tag 16 and value 0), while enabled = true adds
        // nothing.
        return !z ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(2, z) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeInt64(1, this.entryTime);
        boolean z = this.enabled;
        if (!z) {
            codedOutputByteBufferNano.writeBool(2, z);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$KSContentEntryParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 8) {
                if (readTag != 16) {
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.enabled = codedInputByteBufferNano.readBool();
                }
            } else {
                // Tag 8 is field 1 as a varint; any int64 is accepted, and the last occurrence
                // wins.
                this.entryTime = codedInputByteBufferNano.readInt64();
            }
        }
    }
}
