/*
 * Defines the wire messages of one report call as nano protobuf classes: a request with scalar
 * fields plus two repeated sub-messages (key/value ExtraEntry records at field 9,
 * PlacementIdAdShowCntEntry counters at field 12), and a response with no fields. Each request and
 * entry message follows one cycle: the constructor calls clear() to set defaults, writeTo emits
 * only fields that differ from their default, and computeSerializedSize adds up exactly the same
 * fields. mergeFrom reads tags until end of input, sets or appends the matching field, and skips
 * any tag it does not know.
 */
package policy.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Messages of the key-event ("addiction") report service: a request names the event type, the device and its
 * attribution extras, and ad counters; the answer has no fields.
 */
public interface ReportE {

    /** One key event of one device. */
    final class AddictionReportRequest extends MessageNano {

        /** One attribution extra: a key and its value. */
        public static final class ExtraEntry extends MessageNano {
            /**
             * Shared zero-length array that the request's clear() puts into its extras field, so a
             * cleared message allocates no array. volatile makes the lazily built array visible to
             * every thread once it is set.
             */
            private static volatile ExtraEntry[] _emptyArray;

            public String key;
            public String value;

            public static ExtraEntry[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        // The second null check, made under the library lock, stops two threads
                        // from each creating an array.
                        if (_emptyArray == null) {
                            _emptyArray = new ExtraEntry[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public ExtraEntry() {
                clear();
            }

            /**
             * Sets both strings to "" rather than null, because writeTo and computeSerializedSize
             * call equals on them and a null would throw a NullPointerException. A cachedSize of
             * -1 marks the size as not yet computed.
             */
            public ExtraEntry clear() {
                key = "";
                value = "";
                cachedSize = -1;
                return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // An empty string is the default and is not written, so a key of "" and an absent
                // key read back the same.
                if (!key.equals("")) {
                    output.writeString(1, key);
                }
                if (!value.equals("")) {
                    output.writeString(2, value);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                // This must test the same conditions as writeTo, because this total, cached in
                // cachedSize, becomes the length prefix when the entry is nested in the request.
                // Example: key "ab" with an empty value gives 1 tag byte + 1 length byte + 2 = 4.
                int size = super.computeSerializedSize();
                if (!key.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, key);
                }
                if (!value.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, value);
                }
                return size;
            }

            @Override
            public ExtraEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // A tag is the field number times 8 plus the wire type. readTag returns 0 at
                    // the end of the input, which ends the loop at case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // 10 is field 1 with wire type 2 (length-delimited), and 18 is field 2. A
                        // repeated tag overwrites the earlier value.
                        case 10:
                            key = input.readString();
                            break;
                        case 18:
                            value = input.readString();
                            break;
                        default:
                            // Unknown fields are skipped and not kept. parseUnknownField returns
                            // false on an end-group tag, which stops parsing this message there.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }
        }

        /** How often one ad placement was shown. */
        public static final class PlacementIdAdShowCntEntry extends MessageNano {
            private static volatile PlacementIdAdShowCntEntry[] _emptyArray;

            public String placementId;
            /**
             * Written as a varint int32, so a negative count takes 10 bytes on the wire.
             */
            public int showCount;

            public static PlacementIdAdShowCntEntry[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new PlacementIdAdShowCntEntry[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public PlacementIdAdShowCntEntry() {
                clear();
            }

            public PlacementIdAdShowCntEntry clear() {
                placementId = "";
                showCount = 0;
                cachedSize = -1;
                return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (!placementId.equals("")) {
                    output.writeString(1, placementId);
                }
                if (showCount != 0) {
                    output.writeInt32(2, showCount);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (!placementId.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, placementId);
                }
                if (showCount != 0) {
                    // Example: a showCount of 5 adds 1 tag byte + 1 varint byte = 2; a count of
                    // 300 needs 2 varint bytes, giving 3.
                    size += CodedOutputByteBufferNano.computeInt32Size(2, showCount);
                }
                return size;
            }

            @Override
            public PlacementIdAdShowCntEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            placementId = input.readString();
                            break;
                        // 16 is field 2 with wire type 0 (varint). A field 2 sent length-delimited
                        // arrives as tag 18, falls to default and is skipped.
                        case 16:
                            showCount = input.readInt32();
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

        public int eventType;
        public String androidId;
        public String imei;
        public String channel;
        public String appVersion;
        public int sdkVersion;
        public String country;
        public String language;
        /**
         * Repeated field 9. It is never null after clear(), since writeTo and
         * computeSerializedSize iterate it directly. Null elements are skipped on write.
         */
        public ExtraEntry[] extras;
        public int extAdShowCnt;
        public int extAdClickCnt;
        public PlacementIdAdShowCntEntry[] placementIdAdShowCnt;
        public String extra1;
        public String extra2;

        public AddictionReportRequest() {
            clear();
        }

        /**
         * Every string is set to "" and both arrays to the shared empty arrays, so writeTo can
         * call equals and iterate without null checks.
         */
        public AddictionReportRequest clear() {
            eventType = 0;
            androidId = "";
            imei = "";
            channel = "";
            appVersion = "";
            sdkVersion = 0;
            country = "";
            language = "";
            extras = ExtraEntry.emptyArray();
            extAdShowCnt = 0;
            extAdClickCnt = 0;
            placementIdAdShowCnt = PlacementIdAdShowCntEntry.emptyArray();
            extra1 = "";
            extra2 = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in field-number order, 1 through 14, each only when it differs
            // from its default.
            if (eventType != 0) {
                output.writeInt32(1, eventType);
            }
            if (!androidId.equals("")) {
                output.writeString(2, androidId);
            }
            if (!imei.equals("")) {
                output.writeString(3, imei);
            }
            if (!channel.equals("")) {
                output.writeString(4, channel);
            }
            if (!appVersion.equals("")) {
                output.writeString(5, appVersion);
            }
            if (sdkVersion != 0) {
                output.writeInt32(6, sdkVersion);
            }
            if (!country.equals("")) {
                output.writeString(7, country);
            }
            if (!language.equals("")) {
                output.writeString(8, language);
            }
            // Each non-null entry becomes its own field-9 record, prefixed with the entry's
            // computed size. An empty array writes nothing.
            for (ExtraEntry entry : extras) {
                if (entry != null) {
                    output.writeMessage(9, entry);
                }
            }
            if (extAdShowCnt != 0) {
                output.writeInt32(10, extAdShowCnt);
            }
            if (extAdClickCnt != 0) {
                output.writeInt32(11, extAdClickCnt);
            }
            for (PlacementIdAdShowCntEntry entry : placementIdAdShowCnt) {
                if (entry != null) {
                    output.writeMessage(12, entry);
                }
            }
            if (!extra1.equals("")) {
                output.writeString(13, extra1);
            }
            if (!extra2.equals("")) {
                output.writeString(14, extra2);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo field by field, including the null skips in both arrays. Example:
            // with only eventType 3 and androidId "abc" set, field 1 takes 2 bytes and field 2
            // takes 1 + 1 + 3 = 5, for a total of 7.
            int size = super.computeSerializedSize();
            if (eventType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, eventType);
            }
            if (!androidId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, androidId);
            }
            if (!imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, imei);
            }
            if (!channel.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, channel);
            }
            if (!appVersion.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, appVersion);
            }
            if (sdkVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, sdkVersion);
            }
            if (!country.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, country);
            }
            if (!language.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, language);
            }
            for (ExtraEntry entry : extras) {
                if (entry != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(9, entry);
                }
            }
            if (extAdShowCnt != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, extAdShowCnt);
            }
            if (extAdClickCnt != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, extAdClickCnt);
            }
            for (PlacementIdAdShowCntEntry entry : placementIdAdShowCnt) {
                if (entry != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(12, entry);
                }
            }
            if (!extra1.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, extra1);
            }
            if (!extra2.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(14, extra2);
            }
            return size;
        }

        @Override
        public AddictionReportRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Scalars are overwritten by later occurrences, while both arrays are appended to, so
            // merging the same bytes twice doubles the entries.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Each case value is the field number times 8 plus the wire type, e.g. 8 =
                    // 1*8+0 and 58 = 7*8+2 for country.
                    case 8:
                        eventType = input.readInt32();
                        break;
                    case 18:
                        androidId = input.readString();
                        break;
                    case 26:
                        imei = input.readString();
                        break;
                    case 34:
                        channel = input.readString();
                        break;
                    case 42:
                        appVersion = input.readString();
                        break;
                    case 48:
                        sdkVersion = input.readInt32();
                        break;
                    case 58:
                        country = input.readString();
                        break;
                    case 66:
                        language = input.readString();
                        break;
                    case 74: {
                        // Counts how many tag-74 records follow in a row, starting with this one,
                        // then rewinds the input so they can be read here.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                        int i = extras.length;
                        // Old entries are copied to the front. With 2 existing entries and a run
                        // of 3, the new array holds 5, and indexes 2 to 4 are read.
                        ExtraEntry[] entries = new ExtraEntry[i + length];
                        System.arraycopy(extras, 0, entries, 0, i);
                        for (; i < entries.length - 1; i++) {
                            entries[i] = new ExtraEntry();
                            input.readMessage(entries[i]);
                            // Consumes the tag between entries, which the count above saw as
                            // another 74, so the next readMessage starts at that entry's bytes.
                            input.readTag();
                        }
                        // The last entry is read without consuming a tag, which leaves the
                        // following tag for the outer loop's readTag.
                        entries[i] = new ExtraEntry();
                        input.readMessage(entries[i]);
                        extras = entries;
                        break;
                    }
                    case 80:
                        extAdShowCnt = input.readInt32();
                        break;
                    case 88:
                        extAdClickCnt = input.readInt32();
                        break;
                    case 98: {
                        // Same batching as field 9, here for field 12 (98 = 12*8+2).
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
                        int i = placementIdAdShowCnt.length;
                        PlacementIdAdShowCntEntry[] entries = new PlacementIdAdShowCntEntry[i + length];
                        System.arraycopy(placementIdAdShowCnt, 0, entries, 0, i);
                        for (; i < entries.length - 1; i++) {
                            entries[i] = new PlacementIdAdShowCntEntry();
                            input.readMessage(entries[i]);
                            input.readTag();
                        }
                        entries[i] = new PlacementIdAdShowCntEntry();
                        input.readMessage(entries[i]);
                        placementIdAdShowCnt = entries;
                        break;
                    }
                    case 106:
                        extra1 = input.readString();
                        break;
                    case 114:
                        extra2 = input.readString();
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

    /** The service's answer; it carries no fields, a parsed answer means the report was taken. */
    final class AddictionReportResponse extends MessageNano {

        public AddictionReportResponse() {
            clear();
        }

        /**
         * With no fields to reset, this only marks the cached size as uncomputed.
         */
        public AddictionReportResponse clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public AddictionReportResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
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
