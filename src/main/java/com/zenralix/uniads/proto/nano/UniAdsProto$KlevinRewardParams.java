/*
 * Nano protobuf message with a bool enabled (field 1), an int32 rewardCount (field 2) and an int32
 * rewardType (field 4) that defaults to 5. Each field is written only when it differs from its
 * default, so a fresh instance serializes to nothing and parses back to the same defaults. The
 * parser restricts rewardType to 1 through 5 but accepts any rewardCount.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$KlevinRewardParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$KlevinRewardParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$KlevinRewardParams.class);
    public boolean enabled;
    public int rewardCount;
    public int rewardType;

    public UniAdsProto$KlevinRewardParams() {
        clear();
    }

    public UniAdsProto$KlevinRewardParams clear() {
        this.enabled = false;
        this.rewardCount = 0;
        // This default is non-zero: clear() resets it to 5 and writeTo omits 5, so an absent field
        // 4 means 5 only for a freshly cleared instance.
        this.rewardType = 5;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean z = this.enabled;
        if (z) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, z);
        }
        int i = this.rewardCount;
        if (i != 0) {
            // A negative rewardCount is still counted and written, and as an int32 varint a
            // negative value takes 10 bytes.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, i);
        }
        int i2 = this.rewardType;
        // Field 4 uses tag 32, that is (4 << 3) | 0. Example: rewardType 2 adds 2 bytes, while
        // rewardType 5 adds none.
        return i2 != 5 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(4, i2) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        boolean z = this.enabled;
        if (z) {
            codedOutputByteBufferNano.writeBool(1, z);
        }
        int i = this.rewardCount;
        if (i != 0) {
            codedOutputByteBufferNano.writeInt32(2, i);
        }
        int i2 = this.rewardType;
        if (i2 != 5) {
            codedOutputByteBufferNano.writeInt32(4, i2);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$KlevinRewardParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 8) {
                if (readTag != 16) {
                    if (readTag != 32) {
                        if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        int readInt32 = codedInputByteBufferNano.readInt32();
                        // 0, negatives and values above 5 are dropped, keeping the previous
                        // rewardType.
                        if (readInt32 == 1 || readInt32 == 2 || readInt32 == 3 || readInt32 == 4 || readInt32 == 5) {
                            this.rewardType = readInt32;
                        }
                    }
                } else {
                    // Unlike rewardType, no range check is applied here.
                    this.rewardCount = codedInputByteBufferNano.readInt32();
                }
            } else {
                this.enabled = codedInputByteBufferNano.readBool();
            }
        }
    }
}
