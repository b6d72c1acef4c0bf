/*
 * Defines protobuf nano messages for paging a news list: a request carrying a page number and page
 * size, and a response carrying a total count and an array of news items. Each item holds text
 * fields, a list of picture links, counters and a millisecond time. Every message follows one
 * cycle: clear sets defaults, writeTo and computeSerializedSize emit only non-default fields in
 * field-number order and must agree exactly, and mergeFrom reads tags until end of input. A
 * response parse drives one newsObj parse per embedded item.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Messages of the news service: a request for one page of the news list, and the page with the total count.
 */
public interface News {

    /** Asks for one page (counted from 1) of pageSize items. */
    final class GetNewsListRequest extends MessageNano {
        /**
         * Holds one zero-length array shared by all callers of emptyArray. It is volatile so that
         * the double-checked lock in emptyArray publishes the finished array to other threads.
         */
        private static volatile GetNewsListRequest[] _emptyArray;

        public int page;
        public int pageSize;

        /**
         * Creates the shared array on first use only. The unlocked null check keeps later calls
         * lock-free, and the second check under the library's common lock stops two racing threads
         * from each assigning a new array.
         */
        public static GetNewsListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetNewsListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetNewsListRequest() {
            clear();
        }

        /**
         * Resets to defaults and returns this, so a message can be reused before a fresh
         * mergeFrom. Setting cachedSize to -1 marks the stored serialized size stale, since the
         * fields it was measured from may have changed.
         */
        public GetNewsListRequest clear() {
            page = 0;
            pageSize = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Skips any field at its default, so a page of 0 sends nothing and reads back as 0, just
         * as if it were absent. The tests here must match computeSerializedSize, or the size
         * recorded for an enclosing message will not fit the bytes written.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (page != 0) {
                output.writeInt32(1, page);
            }
            if (pageSize != 0) {
                output.writeInt32(2, pageSize);
            }
            super.writeTo(output);
        }

        /**
         * Adds up the bytes writeTo will emit, using the same conditions. Each int32 costs a
         * one-byte tag plus its varint, so page 2 takes 2 bytes, while a negative int32 is
         * sign-extended to a ten-byte varint.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (page != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, page);
            }
            if (pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, pageSize);
            }
            return size;
        }

        /**
         * Each tag is the field number shifted left three bits plus the wire type, so 8 is field 1
         * and 16 is field 2, both varints. A field seen twice keeps the last value, and merging
         * into a message that was not cleared overwrites only the fields present in the input.
         */
        @Override
        public GetNewsListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        page = input.readInt32();
                        break;
                    case 16:
                        pageSize = input.readInt32();
                        break;
                    // Other tags are skipped, so unknown fields are tolerated. A false return from
                    // parseUnknownField ends the parse and returns the message as filled so far.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** One news item: its title, link, pictures, read count and publish time (ms); type 3 is shown with several pictures. */
    final class newsObj extends MessageNano {
        private static volatile newsObj[] _emptyArray;

        public String title;
        public String url;
        /**
         * Never null after clear. mergeFrom appends to this array rather than replacing it.
         */
        public String[] imageUrl;
        public int readCount;
        public long publishTime;
        public int type;
        public String source;

        public static newsObj[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new newsObj[0];
                    }
                }
            }
            return _emptyArray;
        }

        public newsObj() {
            clear();
        }

        public newsObj clear() {
            title = "";
            url = "";
            imageUrl = WireFormatNano.EMPTY_STRING_ARRAY;
            readCount = 0;
            publishTime = 0L;
            type = 0;
            source = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Callers must keep the string fields non-null, because the emptiness checks here and
            // in computeSerializedSize call equals on them.
            if (!title.equals("")) {
                output.writeString(1, title);
            }
            if (!url.equals("")) {
                output.writeString(2, url);
            }
            // Each picture link is written as its own field-3 entry in array order. Unlike the
            // single string fields, empty strings in the array are still written.
            for (String element : imageUrl) {
                output.writeString(3, element);
            }
            if (readCount != 0) {
                output.writeInt32(4, readCount);
            }
            if (publishTime != 0) {
                output.writeInt64(5, publishTime);
            }
            if (type != 0) {
                output.writeInt32(6, type);
            }
            if (!source.equals("")) {
                output.writeString(7, source);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, title);
            }
            if (!url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, url);
            }
            for (String element : imageUrl) {
                size += CodedOutputByteBufferNano.computeStringSize(3, element);
            }
            if (readCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, readCount);
            }
            if (publishTime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, publishTime);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, type);
            }
            if (!source.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, source);
            }
            return size;
        }

        /**
         * Tags 10, 18, 26 and 58 are the length-delimited fields 1, 2, 3 and 7, while 32, 40 and
         * 48 are the varint fields 4 to 6.
         */
        @Override
        public newsObj mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        title = input.readString();
                        break;
                    case 18:
                        url = input.readString();
                        break;
                    // getRepeatedFieldArrayLength counts the run of consecutive tag-26 entries
                    // starting at the current one without consuming them, so the array grows once
                    // per run. With one existing link and three entries in a row, length is 3 and
                    // grown has 4 slots. The loop fills indices 1 and 2, reading each following
                    // tag, and index 3 takes the last string without reading a tag, leaving the
                    // next tag for the outer loop.
                    case 26: {
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        String[] grown = java.util.Arrays.copyOf(imageUrl, imageUrl.length + length);
                        for (int i = imageUrl.length; i < grown.length - 1; i++) {
                            grown[i] = input.readString();
                            input.readTag();
                        }
                        grown[grown.length - 1] = input.readString();
                        imageUrl = grown;
                        break;
                    }
                    case 32:
                        readCount = input.readInt32();
                        break;
                    case 40:
                        publishTime = input.readInt64();
                        break;
                    case 48:
                        type = input.readInt32();
                        break;
                    case 58:
                        source = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** One page of the list and the number of items in the whole list. */
    final class GetNewsListResponse extends MessageNano {
        private static volatile GetNewsListResponse[] _emptyArray;

        public int total;
        /**
         * Starts as the shared empty newsObj array, so it is never null after clear. mergeFrom
         * appends items instead of replacing earlier ones.
         */
        public newsObj[] newsList;

        public static GetNewsListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetNewsListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetNewsListResponse() {
            clear();
        }

        public GetNewsListResponse clear() {
            total = 0;
            newsList = newsObj.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (total != 0) {
                output.writeInt32(1, total);
            }
            // Each item is written as a length-prefixed embedded message under field 2.
            // writeMessage takes that prefix from the item's cached size, which the preceding size
            // computation fills in, so items must not change between sizing and writing.
            for (newsObj element : newsList) {
                output.writeMessage(2, element);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (total != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, total);
            }
            for (newsObj element : newsList) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, element);
            }
            return size;
        }

        @Override
        public GetNewsListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        total = input.readInt32();
                        break;
                    // Reads a run of consecutive field-2 items into fresh newsObj instances
                    // appended after the existing ones. The tag between items is read inside the
                    // loop but not after the last one, which leaves the next tag for the outer
                    // loop. With an empty list and two items in a row, length is 2: index 0 is
                    // parsed and a tag is read, then index 1 is parsed with no tag read.
                    case 18: {
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        newsObj[] grown = java.util.Arrays.copyOf(newsList, newsList.length + length);
                        for (int i = newsList.length; i < grown.length; i++) {
                            grown[i] = new newsObj();
                            input.readMessage(grown[i]);
                            if (i < grown.length - 1) {
                                input.readTag();
                            }
                        }
                        newsList = grown;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }
}
