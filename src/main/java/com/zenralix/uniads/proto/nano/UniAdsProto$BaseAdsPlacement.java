/*
 * Describes one ad placement as a Parcelable protobuf nano message: its type, space id, style,
 * source, priority, weight, string tags and a maximum count. reset supplies the defaults, which
 * are weight 100, maxCount -1, empty tags, an empty space id and zeros elsewhere. placementType,
 * adSpaceId, adStyle, sourceType and weight are serialized even at their defaults. priority is
 * skipped at 0 and maxCount at -1, and writeTo follows computeSerializedSize field by field. Tags
 * are the repeated string field 7, and mergeFrom appends incoming tags to those already held.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$BaseAdsPlacement extends ParcelableMessageNano {

    public static final Parcelable.Creator<UniAdsProto$BaseAdsPlacement> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaseAdsPlacement.class);
    public String adSpaceId;
    public int adStyle;
    public int maxCount;
    public int placementType;
    public int priority;
    public int sourceType;
    public String[] tags;
    public int weight;

    public UniAdsProto$BaseAdsPlacement() {
        reset();
    }

    @Override
    public int computeSerializedSize() {
        // These four fields are counted without a default check, so even an instance fresh from
        // reset contributes their bytes.
        int iComputeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.placementType) + CodedOutputByteBufferNano.computeStringSize(2, this.adSpaceId) + CodedOutputByteBufferNano.computeInt32Size(3, this.adStyle) + CodedOutputByteBufferNano.computeInt32Size(4, this.sourceType);
        int i = this.priority;
        if (i != 0) {
            iComputeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, i);
        }
        // weight is also counted every time, even though its default is 100.
        int totalSize = iComputeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(6, this.weight);
        String[] tagArray = this.tags;
        // Null or empty tags contribute nothing, and null entries are skipped, matching writeTo.
        // For example, tags {"ab", null, "c"} give dataSize (1+2)+(1+1)=5 and strCount 2, so 7
        // bytes are added.
        if (tagArray != null && tagArray.length > 0) {
            int index = 0;
            int dataSize = 0;
            int strCount = 0;
            while (true) {
                String[] currentTags = this.tags;
                if (index >= currentTags.length) {
                    break;
                }
                String tag = currentTags[index];
                if (tag != null) {
                    strCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(tag);
                }
                index++;
            }
            // one tag byte per non-null entry
            totalSize = totalSize + dataSize + (strCount * 1);
        }
        // A maxCount of -1 means no limit was set and adds no bytes.
        int max = this.maxCount;
        return max != -1 ? totalSize + CodedOutputByteBufferNano.computeInt32Size(8, max) : totalSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeInt32(1, this.placementType);
        codedOutputByteBufferNano.writeString(2, this.adSpaceId);
        codedOutputByteBufferNano.writeInt32(3, this.adStyle);
        codedOutputByteBufferNano.writeInt32(4, this.sourceType);
        int i = this.priority;
        if (i != 0) {
            codedOutputByteBufferNano.writeInt32(5, i);
        }
        codedOutputByteBufferNano.writeInt32(6, this.weight);
        // Each non-null tag is written as its own field-7 entry, in array order. The size
        // computation has already counted these entries.
        String[] tagArray = this.tags;
        if (tagArray != null && tagArray.length > 0) {
            int index = 0;
            while (true) {
                String[] currentTags = this.tags;
                if (index >= currentTags.length) {
                    break;
                }
                String tag = currentTags[index];
                if (tag != null) {
                    codedOutputByteBufferNano.writeString(7, tag);
                }
                index++;
            }
        }
        int max = this.maxCount;
        if (max != -1) {
            codedOutputByteBufferNano.writeInt32(8, max);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$BaseAdsPlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                int value = input.readInt32();
                // Only values 0 through 11 are stored. Any other value is read and ignored, and
                // placementType keeps its previous value.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        this.placementType = value;
                        break;
                }
            } else if (tag == 18) {
                this.adSpaceId = input.readString();
            } else if (tag == 24) {
                this.adStyle = input.readInt32();
            } else if (tag == 32) {
                this.sourceType = input.readInt32();
            } else if (tag == 40) {
                // priority and weight are taken as read, with no range check.
                this.priority = input.readInt32();
            } else if (tag == 48) {
                this.weight = input.readInt32();
            } else if (tag == 58) {
                // append the repeated strings to the existing tags
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                // count is the number of consecutive field-7 entries starting here. For example,
                // with 2 tags held and 3 incoming, newTags has length 5: the old tags fill slots 0
                // and 1, and the new ones fill slots 2 to 4.
                String[] oldTags = this.tags;
                int length = oldTags == null ? 0 : oldTags.length;
                int i = count + length;
                // A new array is built every time, so the shared empty array set by reset is never
                // written into.
                String[] newTags = new String[i];
                if (length != 0) {
                    System.arraycopy(oldTags, 0, newTags, 0, length);
                }
                // Between strings, the call to readTag steps past the next field-7 tag. The last string
                // is read outside the loop, so the tag after it is left for the outer loop.
                while (length < i - 1) {
                    newTags[length] = input.readString();
                    input.readTag();
                    length++;
                }
                newTags[length] = input.readString();
                this.tags = newTags;
            } else if (tag != 64) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Tag 64 is field 8 as a varint; any int32 is stored, and -1 makes maxCount look
                // unset again.
                this.maxCount = input.readInt32();
            }
        }
    }

    public UniAdsProto$BaseAdsPlacement reset() {
        this.placementType = 0;
        this.adSpaceId = "";
        this.adStyle = 0;
        this.sourceType = 0;
        this.priority = 0;
        // weight defaults to 100, not 0, so an instance with no weight in its input still reports
        // 100.
        this.weight = 100;
        // tags is never null after reset. The size and write loops still check for null in case a
        // caller assigns null.
        this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
        this.maxCount = -1;
        this.cachedSize = -1;
        return this;
    }
}
