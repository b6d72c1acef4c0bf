/*
 * Nano protobuf message with a string placementId (field 1) and two bools, skippable (field 2) and
 * endCard (field 3), both false by default. placementId is always written and the bools only when
 * true. The parser assigns each field from the last occurrence of its tag.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$MTGInterstitialVideoParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$MTGInterstitialVideoParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$MTGInterstitialVideoParams.class);
    public boolean endCard;
    public String placementId;
    public boolean skippable;

    public UniAdsProto$MTGInterstitialVideoParams() {
        clear();
    }

    public UniAdsProto$MTGInterstitialVideoParams clear() {
        this.placementId = "";
        this.skippable = false;
        this.endCard = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // placementId is counted unconditionally, matching writeString below, so its tag appears
        // even right after clear().
        int computeStringSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.placementId);
        boolean z = this.skippable;
        if (z) {
            computeStringSize += CodedOutputByteBufferNano.computeBoolSize(2, z);
        }
        boolean z2 = this.endCard;
        // Example: with both bools true, each adds 2 bytes (one tag byte and one value byte);
        // false adds nothing.
        return z2 ? computeStringSize + CodedOutputByteBufferNano.computeBoolSize(3, z2) : computeStringSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeString(1, this.placementId);
        boolean z = this.skippable;
        if (z) {
            codedOutputByteBufferNano.writeBool(2, z);
        }
        boolean z2 = this.endCard;
        if (z2) {
            codedOutputByteBufferNano.writeBool(3, z2);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$MTGInterstitialVideoParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 10) {
                if (readTag != 16) {
                    if (readTag != 24) {
                        if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        // Tag 24 is field 3 as a varint.
                        this.endCard = codedInputByteBufferNano.readBool();
                    }
                } else {
                    // Tag 16 is field 2 as a varint.
                    this.skippable = codedInputByteBufferNano.readBool();
                }
            } else {
                // Tag 10 is field 1 length-delimited; readString decodes its bytes as UTF-8.
                this.placementId = codedInputByteBufferNano.readString();
            }
        }
    }
}
