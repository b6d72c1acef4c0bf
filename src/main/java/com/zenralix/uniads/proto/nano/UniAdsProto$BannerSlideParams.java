/*
 * Holds a single slideMode integer as a Parcelable protobuf nano message, with -1 as its unset
 * default.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$BannerSlideParams extends ParcelableMessageNano {

    public static final Parcelable.Creator<UniAdsProto$BannerSlideParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BannerSlideParams.class);
    public int slideMode;

    public UniAdsProto$BannerSlideParams() {
        reset();
    }

    @Override
    public int computeSerializedSize() {
        int iComputeSerializedSize = super.computeSerializedSize();
        int i = this.slideMode;
        // A value of -1 means unset and is not written. Any other value, including 0, costs a tag
        // byte plus a varint; a negative int32 such as -5 takes ten varint bytes.
        return i != -1 ? iComputeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, i) : iComputeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int i = this.slideMode;
        if (i != -1) {
            codedOutputByteBufferNano.writeInt32(1, i);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$BannerSlideParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Any int32 is accepted without a range check. Reading -1 makes the field look
                // unset again, so it will not be written back out.
                this.slideMode = input.readInt32();
            }
        }
    }

    public UniAdsProto$BannerSlideParams reset() {
        // The constructor calls reset, so a new instance starts with slideMode at -1 and
        // cachedSize at -1, which means the size is not yet computed.
        this.slideMode = -1;
        this.cachedSize = -1;
        return this;
    }
}
