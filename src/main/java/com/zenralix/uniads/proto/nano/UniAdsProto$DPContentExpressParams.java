/*
 * Holds a content type code and a oneof of five nested widget or video parameter messages, as a
 * Parcelable protobuf nano message. content carries the chosen message, and contentCase holds its
 * field number from 2 to 6, so at most one of those fields is counted and written.
 * computeSerializedSize and writeTo check contentCase in the same order and cast content to
 * MessageNano, so content must hold a message whenever contentCase is nonzero. mergeFrom switches
 * the oneof to whichever case arrives last, and reset and resetContent return it to case 0 with
 * content null.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$DPContentExpressParams extends ParcelableMessageNano {

    public static final Parcelable.Creator<UniAdsProto$DPContentExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$DPContentExpressParams.class);
    // value of the oneof; its field number is held in contentCase (0 when unset)
    public Object content;
    public int contentCase = 0;
    /**
     * contentType defaults to 0, and 0 is neither counted nor written.
     */
    public int contentType;

    public UniAdsProto$DPContentExpressParams() {
        reset();
    }

    @Override
    public int computeSerializedSize() {
        int iComputeSerializedSize = super.computeSerializedSize();
        int i = this.contentType;
        if (i != 0) {
            iComputeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, i);
        }
        // Only the branch that matches contentCase adds anything, and with case 0 none of them do.
        // For example, when contentCase is 4, only computeMessageSize(4, content) is added.
        if (this.contentCase == 2) {
            iComputeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, (MessageNano) this.content);
        }
        if (this.contentCase == 3) {
            iComputeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.content);
        }
        if (this.contentCase == 4) {
            iComputeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) this.content);
        }
        if (this.contentCase == 5) {
            iComputeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, (MessageNano) this.content);
        }
        return this.contentCase == 6 ? iComputeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(6, (MessageNano) this.content) : iComputeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int i = this.contentType;
        if (i != 0) {
            codedOutputByteBufferNano.writeInt32(1, i);
        }
        // The field number used in writing comes only from contentCase. Code that assigns content
        // directly must also set contentCase to the matching number, or the field is omitted or
        // written under the wrong number.
        if (this.contentCase == 2) {
            codedOutputByteBufferNano.writeMessage(2, (MessageNano) this.content);
        }
        if (this.contentCase == 3) {
            codedOutputByteBufferNano.writeMessage(3, (MessageNano) this.content);
        }
        if (this.contentCase == 4) {
            codedOutputByteBufferNano.writeMessage(4, (MessageNano) this.content);
        }
        if (this.contentCase == 5) {
            codedOutputByteBufferNano.writeMessage(5, (MessageNano) this.content);
        }
        if (this.contentCase == 6) {
            codedOutputByteBufferNano.writeMessage(6, (MessageNano) this.content);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$DPContentExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                int value = input.readInt32();
                // Only codes 0 to 5 are stored. Any other code is read and ignored, and
                // contentType keeps its current value.
                if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5) {
                    this.contentType = value;
                }
            } else if (tag != 18) {
                if (tag != 26) {
                    if (tag != 34) {
                        if (tag != 42) {
                            if (tag != 50) {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                // Tag 50 is field 6, length-delimited. A new DPDrawVideoParams is
                                // made only when another case, or none, is active, which drops the
                                // previous oneof value. If case 6 is already active, the incoming
                                // bytes merge into the existing object.
                                if (this.contentCase != 6) {
                                    this.content = new UniAdsProto$DPDrawVideoParams();
                                }
                                input.readMessage((MessageNano) this.content);
                                // contentCase is updated so that the size and write paths select
                                // field 6 from now on.
                                this.contentCase = 6;
                            }
                        } else {
                            if (this.contentCase != 5) {
                                this.content = new UniAdsProto$DPSlideShowVideoParams();
                            }
                            input.readMessage((MessageNano) this.content);
                            this.contentCase = 5;
                        }
                    } else {
                        if (this.contentCase != 4) {
                            this.content = new UniAdsProto$DPSingleVideoParams();
                        }
                        input.readMessage((MessageNano) this.content);
                        this.contentCase = 4;
                    }
                } else {
                    if (this.contentCase != 3) {
                        this.content = new UniAdsProto$DPGridWidgetParams();
                    }
                    input.readMessage((MessageNano) this.content);
                    this.contentCase = 3;
                }
            } else {
                // The last case to arrive wins. If the input holds field 2 and then field 3,
                // content first becomes a DPNewsWidgetParams and then is replaced by a
                // DPGridWidgetParams, leaving contentCase at 3.
                if (this.contentCase != 2) {
                    this.content = new UniAdsProto$DPNewsWidgetParams();
                }
                input.readMessage((MessageNano) this.content);
                this.contentCase = 2;
            }
        }
    }

    /**
     * Clears only the oneof and leaves contentType untouched.
     */
    public UniAdsProto$DPContentExpressParams resetContent() {
        this.contentCase = 0;
        this.content = null;
        return this;
    }

    public UniAdsProto$DPContentExpressParams reset() {
        this.contentType = 0;
        // The oneof is cleared through resetContent, so both reset paths leave content null with
        // case 0.
        resetContent();
        this.cachedSize = -1;
        return this;
    }
}
