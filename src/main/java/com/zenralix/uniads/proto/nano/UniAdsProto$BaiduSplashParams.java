/*
 * Holds two splash-ad flags, clickable and skippable, as a Parcelable protobuf nano message. Both
 * default to false through reset, which the constructor calls. Each flag is written only when
 * true, so a default instance adds nothing beyond what the base class writes. mergeFrom reads tag
 * 8 into clickable and tag 16 into skippable.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$BaiduSplashParams extends ParcelableMessageNano {

    public static final Parcelable.Creator<UniAdsProto$BaiduSplashParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaiduSplashParams.class);
    public boolean clickable;
    public boolean skippable;

    public UniAdsProto$BaiduSplashParams() {
        reset();
    }

    @Override
    public int computeSerializedSize() {
        int iComputeSerializedSize = super.computeSerializedSize();
        boolean clickableValue = this.clickable;
        // A flag is counted only when true, and writeTo uses the same test, so the computed size
        // stays equal to the bytes written.
        if (clickableValue) {
            iComputeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, clickableValue);
        }
        boolean skippableValue = this.skippable;
        return skippableValue ? iComputeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(2, skippableValue) : iComputeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        boolean clickableValue = this.clickable;
        if (clickableValue) {
            codedOutputByteBufferNano.writeBool(1, clickableValue);
        }
        boolean skippableValue = this.skippable;
        if (skippableValue) {
            codedOutputByteBufferNano.writeBool(2, skippableValue);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$BaiduSplashParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8 and 16 are fields 1 and 2 as varints. A false value read from input still
            // overwrites a true one, because the result of readBool is assigned directly.
            if (tag != 8) {
                if (tag != 16) {
                    // Unrecognised tags are skipped; a false return ends the merge and leaves the
                    // flags read so far in place.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.skippable = input.readBool();
                }
            } else {
                this.clickable = input.readBool();
            }
        }
    }

    public UniAdsProto$BaiduSplashParams reset() {
        this.clickable = false;
        this.skippable = false;
        // Setting cachedSize to -1 forces the size to be recomputed after the flags are reset.
        this.cachedSize = -1;
        return this;
    }
}
