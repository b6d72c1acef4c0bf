/*
 * Holds banner-ad settings: an optional nested slide message, an optional nested aspect-ratio
 * message and an autoRefresh flag, carried as a Parcelable protobuf nano message. A null nested
 * field means absent, and it is neither counted nor written; autoRefresh is written only when
 * true. mergeFrom creates a nested message the first time its tag appears and merges later
 * occurrences into that same instance, so repeated field 1 or field 2 data combines rather than
 * replaces.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$BannerExpressParams extends ParcelableMessageNano {

    public static final Parcelable.Creator<UniAdsProto$BannerExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BannerExpressParams.class);
    public UniAdsProto$TTAspectRatio aspectRatio;
    public boolean autoRefresh;
    public UniAdsProto$BannerSlideParams slideParams;

    public UniAdsProto$BannerExpressParams() {
        reset();
    }

    @Override
    public int computeSerializedSize() {
        int iComputeSerializedSize = super.computeSerializedSize();
        UniAdsProto$BannerSlideParams uniAdsProto$BannerSlideParams = this.slideParams;
        if (uniAdsProto$BannerSlideParams != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size, so the nested computeSerializedSize also runs here.
            iComputeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, uniAdsProto$BannerSlideParams);
        }
        UniAdsProto$TTAspectRatio uniAdsProto$TTAspectRatio = this.aspectRatio;
        if (uniAdsProto$TTAspectRatio != null) {
            iComputeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, uniAdsProto$TTAspectRatio);
        }
        boolean autoRefreshValue = this.autoRefresh;
        return autoRefreshValue ? iComputeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(3, autoRefreshValue) : iComputeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields go out in the order 1, 2, 3, the same order used by computeSerializedSize.
        UniAdsProto$BannerSlideParams uniAdsProto$BannerSlideParams = this.slideParams;
        if (uniAdsProto$BannerSlideParams != null) {
            codedOutputByteBufferNano.writeMessage(1, uniAdsProto$BannerSlideParams);
        }
        UniAdsProto$TTAspectRatio uniAdsProto$TTAspectRatio = this.aspectRatio;
        if (uniAdsProto$TTAspectRatio != null) {
            codedOutputByteBufferNano.writeMessage(2, uniAdsProto$TTAspectRatio);
        }
        boolean autoRefreshValue = this.autoRefresh;
        if (autoRefreshValue) {
            codedOutputByteBufferNano.writeBool(3, autoRefreshValue);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$BannerExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited), (1 << 3) | 2. Tag 18 is field
            // 2 in the same way, and tag 24 is field 3 as a varint.
            if (tag == 10) {
                // A new message is allocated only when the field is null. A second field-1
                // occurrence therefore merges into the existing object and does not discard the
                // fields read earlier.
                if (this.slideParams == null) {
                    this.slideParams = new UniAdsProto$BannerSlideParams();
                }
                input.readMessage(this.slideParams);
            } else if (tag == 18) {
                if (this.aspectRatio == null) {
                    this.aspectRatio = new UniAdsProto$TTAspectRatio();
                }
                input.readMessage(this.aspectRatio);
            } else if (tag != 24) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.autoRefresh = input.readBool();
            }
        }
    }

    public UniAdsProto$BannerExpressParams reset() {
        // Nested messages are set to null, not reset in place. A reused instance builds fresh ones
        // on its next mergeFrom.
        this.slideParams = null;
        this.aspectRatio = null;
        this.autoRefresh = false;
        this.cachedSize = -1;
        return this;
    }
}
