/*
 * Holds four reward-ad settings as a protobuf nano message that can also travel as an Android
 * Parcelable. The constructor calls reset, so a new instance starts at the defaults: playMode 3,
 * closeable and rewardVerify true, muted false. computeSerializedSize and writeTo walk the fields
 * in the same order and use the same skip rules, so the predicted size matches the bytes written.
 * mergeFrom reads the fields back by tag.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$BaiduRewardsParams extends ParcelableMessageNano {

    public static final Parcelable.Creator<UniAdsProto$BaiduRewardsParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaiduRewardsParams.class);
    public boolean closeable;
    public boolean muted;
    public int playMode;
    public boolean rewardVerify;

    public UniAdsProto$BaiduRewardsParams() {
        reset();
    }

    @Override
    public int computeSerializedSize() {
        // playMode is counted even at its default of 3, unlike the three booleans below, which
        // cost nothing when they hold their defaults.
        int iComputeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.playMode);
        // closeable and rewardVerify default to true, so only a false value is written
        boolean closeableValue = this.closeable;
        if (!closeableValue) {
            iComputeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(2, closeableValue);
        }
        boolean rewardVerifyValue = this.rewardVerify;
        if (!rewardVerifyValue) {
            iComputeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, rewardVerifyValue);
        }
        boolean mutedValue = this.muted;
        // muted defaults to false, so it is counted only when true; the test mirrors the one in
        // writeTo.
        return mutedValue ? iComputeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(4, mutedValue) : iComputeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // The order and skip tests here must match computeSerializedSize. If a rule changes in
        // only one method, the bytes written no longer match the size reported.
        codedOutputByteBufferNano.writeInt32(1, this.playMode);
        boolean closeableValue = this.closeable;
        if (!closeableValue) {
            codedOutputByteBufferNano.writeBool(2, closeableValue);
        }
        boolean rewardVerifyValue = this.rewardVerify;
        if (!rewardVerifyValue) {
            codedOutputByteBufferNano.writeBool(3, rewardVerifyValue);
        }
        boolean mutedValue = this.muted;
        if (mutedValue) {
            codedOutputByteBufferNano.writeBool(4, mutedValue);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$BaiduRewardsParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint, (1 << 3) | 0. Only values 1 to 4 are kept; any other
            // number, such as 7, is read and dropped, and playMode keeps its current value.
            if (tag == 8) {
                int value = input.readInt32();
                if (value == 1 || value == 2 || value == 3 || value == 4) {
                    this.playMode = value;
                }
            } else if (tag != 16) {
                if (tag != 24) {
                    if (tag != 32) {
                        // Any other tag is skipped. A false return, as for an end-group tag, stops
                        // the merge with the fields read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.muted = input.readBool();
                    }
                } else {
                    this.rewardVerify = input.readBool();
                }
            } else {
                this.closeable = input.readBool();
            }
        }
    }

    public UniAdsProto$BaiduRewardsParams reset() {
        this.playMode = 3;
        this.closeable = true;
        this.rewardVerify = true;
        this.muted = false;
        // Setting cachedSize to -1 marks the size as not computed, so the next size query
        // recomputes it from the current fields.
        this.cachedSize = -1;
        return this;
    }
}
