/*
 * Bundles content-ad settings as a Parcelable protobuf nano message: a showCover flag plus
 * optional nested parameter messages for three sources. The nested fields are independent of each
 * other, so any combination may be set, and a null one is neither counted nor written. showCover
 * is written even when false. mergeFrom creates each nested message the first time its tag appears
 * and merges repeats into it, and reset clears all four fields.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$ContentExpressParams extends ParcelableMessageNano {

    public static final Parcelable.Creator<UniAdsProto$ContentExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$ContentExpressParams.class);
    public UniAdsProto$BaiduContentParams baiduParams;
    public UniAdsProto$DPContentExpressParams dpParams;
    public UniAdsProto$KSContentExpressParams ksParams;
    public boolean showCover;

    public UniAdsProto$ContentExpressParams() {
        reset();
    }

    @Override
    public int computeSerializedSize() {
        // showCover always costs 2 bytes, one tag byte and one bool byte, even when it is false.
        // This differs from the nested fields, which cost nothing when null.
        int iComputeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeBoolSize(1, this.showCover);
        UniAdsProto$BaiduContentParams uniAdsProto$BaiduContentParams = this.baiduParams;
        if (uniAdsProto$BaiduContentParams != null) {
            iComputeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, uniAdsProto$BaiduContentParams);
        }
        UniAdsProto$DPContentExpressParams uniAdsProto$DPContentExpressParams = this.dpParams;
        if (uniAdsProto$DPContentExpressParams != null) {
            iComputeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, uniAdsProto$DPContentExpressParams);
        }
        UniAdsProto$KSContentExpressParams uniAdsProto$KSContentExpressParams = this.ksParams;
        // The nested fields are counted in the order 2, 3, 4, which must stay the same as the
        // write order in writeTo.
        return uniAdsProto$KSContentExpressParams != null ? iComputeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(4, uniAdsProto$KSContentExpressParams) : iComputeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Written in the same order, and with the same null checks, as computeSerializedSize.
        codedOutputByteBufferNano.writeBool(1, this.showCover);
        UniAdsProto$BaiduContentParams uniAdsProto$BaiduContentParams = this.baiduParams;
        if (uniAdsProto$BaiduContentParams != null) {
            codedOutputByteBufferNano.writeMessage(2, uniAdsProto$BaiduContentParams);
        }
        UniAdsProto$DPContentExpressParams uniAdsProto$DPContentExpressParams = this.dpParams;
        if (uniAdsProto$DPContentExpressParams != null) {
            codedOutputByteBufferNano.writeMessage(3, uniAdsProto$DPContentExpressParams);
        }
        UniAdsProto$KSContentExpressParams uniAdsProto$KSContentExpressParams = this.ksParams;
        if (uniAdsProto$KSContentExpressParams != null) {
            codedOutputByteBufferNano.writeMessage(4, uniAdsProto$KSContentExpressParams);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$ContentExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint. Tags 18, 26 and 34 are fields 2, 3 and 4, each
            // length-delimited.
            if (tag == 8) {
                this.showCover = input.readBool();
            } else if (tag != 18) {
                if (tag != 26) {
                    if (tag != 34) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // If a ksParams instance already exists, readMessage merges into it.
                        // Fields the caller set before mergeFrom remain unless the input overrides
                        // them.
                        if (this.ksParams == null) {
                            this.ksParams = new UniAdsProto$KSContentExpressParams();
                        }
                        input.readMessage(this.ksParams);
                    }
                } else {
                    if (this.dpParams == null) {
                        this.dpParams = new UniAdsProto$DPContentExpressParams();
                    }
                    input.readMessage(this.dpParams);
                }
            } else {
                if (this.baiduParams == null) {
                    this.baiduParams = new UniAdsProto$BaiduContentParams();
                }
                input.readMessage(this.baiduParams);
            }
        }
    }

    public UniAdsProto$ContentExpressParams reset() {
        this.showCover = false;
        // The nested messages are dropped rather than cleared, and a later merge allocates new
        // ones.
        this.baiduParams = null;
        this.dpParams = null;
        this.ksParams = null;
        this.cachedSize = -1;
        return this;
    }
}
