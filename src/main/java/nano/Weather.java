/*
 * Defines protobuf nano messages for a city weather lookup: a request holding a city name, and a
 * response that nests a location, a current reading, an air-quality level and a repeated list of
 * suggestions. Serialization runs from the response down. Its writeTo emits each present nested
 * message as a length-prefixed field, and its mergeFrom creates or reuses the nested instances and
 * hands the stream to their own mergeFrom. Every message keeps the same contract: clear sets
 * defaults, the size and write methods test identical conditions, and a tag loop ends at tag 0.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Messages of the weather service: a request names a city, the answer holds its current weather, air quality and suggestions.
 */
public interface Weather {

    /** Asks for the weather of one city. */
    final class GetWeatherRequest extends MessageNano {
        /**
         * Zero-length array returned by emptyArray, published through volatile so that a thread
         * seeing it non-null also sees a complete array.
         */
        private static volatile GetWeatherRequest[] _emptyArray;

        public String city;

        public static GetWeatherRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetWeatherRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetWeatherRequest() {
            clear();
        }

        /**
         * Sets city to the empty string, which writeTo treats as absent. A request with no city
         * therefore serializes to zero bytes and parses back with an empty city.
         */
        public GetWeatherRequest clear() {
            city = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // city must be non-null, since this check and the one in computeSerializedSize call
            // equals on it.
            if (!city.equals("")) {
                output.writeString(1, city);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!city.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, city);
            }
            return size;
        }

        /**
         * Tag 10 is field 1 with the length-delimited wire type. A repeated city entry replaces
         * the earlier value.
         */
        @Override
        public GetWeatherRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        city = input.readString();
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

    /** Where the weather was read. */
    final class Location extends MessageNano {
        private static volatile Location[] _emptyArray;

        public String name;

        public static Location[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Location[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Location() {
            clear();
        }

        public Location clear() {
            name = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!name.equals("")) {
                output.writeString(1, name);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, name);
            }
            return size;
        }

        /**
         * GetWeatherResponse.mergeFrom reaches this method through readMessage, which limits the
         * stream to the embedded message's length. The end of that slice shows up here as tag 0
         * and returns control to the response.
         */
        @Override
        public Location mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        name = input.readString();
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

    /** The weather now: temperature in degrees Celsius, weather code ("00" sunny) and wind direction. */
    final class Realtime extends MessageNano {
        private static volatile Realtime[] _emptyArray;

        /**
         * Sent with the fixed four-byte encoding, so it costs 5 bytes with its tag whatever its
         * value.
         */
        public float temperature;
        public String code;
        public String windDir;

        public static Realtime[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Realtime[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Realtime() {
            clear();
        }

        public Realtime clear() {
            temperature = 0f;
            code = "";
            windDir = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Compares bit patterns rather than using !=, because -0.0f != 0f is false and would
            // drop a negative zero. Since -0.0f has different bits from 0f, it is written and
            // keeps its sign; only a positive zero is left out.
            if (Float.floatToIntBits(temperature) != Float.floatToIntBits(0f)) {
                output.writeFloat(1, temperature);
            }
            if (!code.equals("")) {
                output.writeString(2, code);
            }
            if (!windDir.equals("")) {
                output.writeString(3, windDir);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (Float.floatToIntBits(temperature) != Float.floatToIntBits(0f)) {
                size += CodedOutputByteBufferNano.computeFloatSize(1, temperature);
            }
            if (!code.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, code);
            }
            if (!windDir.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, windDir);
            }
            return size;
        }

        /**
         * Tag 13 is field 1 with wire type 5, the fixed 32-bit encoding used for floats. A
         * temperature sent under another wire type does not match and is skipped as unknown. Tags
         * 18 and 26 are the string fields 2 and 3.
         */
        @Override
        public Realtime mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 13:
                        temperature = input.readFloat();
                        break;
                    case 18:
                        code = input.readString();
                        break;
                    case 26:
                        windDir = input.readString();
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

    /** The air quality now, as a level text. */
    final class RealtimeAqi extends MessageNano {
        private static volatile RealtimeAqi[] _emptyArray;

        public String aqiLevel;

        public static RealtimeAqi[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RealtimeAqi[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RealtimeAqi() {
            clear();
        }

        public RealtimeAqi clear() {
            aqiLevel = "";
            cachedSize = -1;
            return this;
        }

        /**
         * An empty level is not written, so an aqi object with no level has a zero-byte body.
         * GetWeatherResponse still writes its field-3 tag with length 0 when the object is
         * non-null, which lets a reader tell present-but-empty from absent.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!aqiLevel.equals("")) {
                output.writeString(1, aqiLevel);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!aqiLevel.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, aqiLevel);
            }
            return size;
        }

        @Override
        public RealtimeAqi mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        aqiLevel = input.readString();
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

    /** One living suggestion (clothes, sport …): a title and its text. */
    final class Suggestion extends MessageNano {
        private static volatile Suggestion[] _emptyArray;

        /**
         * title and content must stay non-null, because writeTo and computeSerializedSize call
         * equals on them.
         */
        public String title;
        public String content;

        /**
         * Returns the same instance on every call. GetWeatherResponse.clear uses it, so every
         * freshly cleared response shares one empty suggestion array instead of allocating a new
         * one.
         */
        public static Suggestion[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Suggestion[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Suggestion() {
            clear();
        }

        public Suggestion clear() {
            title = "";
            content = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!title.equals("")) {
                output.writeString(1, title);
            }
            if (!content.equals("")) {
                output.writeString(2, content);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, title);
            }
            if (!content.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, content);
            }
            return size;
        }

        /**
         * Tags 10 and 18 are fields 1 and 2, both length-delimited strings. Each occurrence
         * replaces the earlier text.
         */
        @Override
        public Suggestion mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        title = input.readString();
                        break;
                    case 18:
                        content = input.readString();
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

    /** The weather of one city. */
    final class GetWeatherResponse extends MessageNano {
        private static volatile GetWeatherResponse[] _emptyArray;

        /**
         * The three single nested messages are null when absent, and writeTo uses that to decide
         * whether to emit them. suggestion instead starts as an empty array and is never null
         * after clear.
         */
        public Location location;
        public Realtime realtime;
        public RealtimeAqi realtimeAqi;
        public Suggestion[] suggestion;

        public static GetWeatherResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetWeatherResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetWeatherResponse() {
            clear();
        }

        /**
         * Drops the nested messages instead of clearing them, so instances handed out earlier keep
         * their contents and a later mergeFrom creates fresh ones.
         */
        public GetWeatherResponse clear() {
            location = null;
            realtime = null;
            realtimeAqi = null;
            suggestion = Suggestion.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * Writes location, realtime and realtimeAqi as fields 1 to 3 and each suggestion as a
         * separate field-4 entry. Each entry carries a length prefix taken from the nested
         * message's cached size, which computeSerializedSize fills in, so sizing must come first
         * and nothing may change in between.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (location != null) {
                output.writeMessage(1, location);
            }
            if (realtime != null) {
                output.writeMessage(2, realtime);
            }
            if (realtimeAqi != null) {
                output.writeMessage(3, realtimeAqi);
            }
            for (Suggestion element : suggestion) {
                output.writeMessage(4, element);
            }
            super.writeTo(output);
        }

        /**
         * Each nested message costs its tag, a varint length and its own body. A Location whose
         * name is 6 UTF-8 bytes has a body of 1 + 1 + 6 = 8 bytes, so it adds 1 + 1 + 8 = 10 bytes
         * here.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (location != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, location);
            }
            if (realtime != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, realtime);
            }
            if (realtimeAqi != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, realtimeAqi);
            }
            for (Suggestion element : suggestion) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, element);
            }
            return size;
        }

        @Override
        public GetWeatherResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // A repeated location, realtime or aqi entry is merged into the existing
                    // instance rather than replacing it. Fields set by an earlier entry survive
                    // unless the later entry sets them again: a later temperature overwrites the
                    // old one, and an absent one keeps it.
                    case 10:
                        if (location == null) {
                            location = new Location();
                        }
                        input.readMessage(location);
                        break;
                    case 18:
                        if (realtime == null) {
                            realtime = new Realtime();
                        }
                        input.readMessage(realtime);
                        break;
                    case 26:
                        if (realtimeAqi == null) {
                            realtimeAqi = new RealtimeAqi();
                        }
                        input.readMessage(realtimeAqi);
                        break;
                    // Appends every consecutive field-4 suggestion at once. Entries split by other
                    // fields are read as separate runs, each extending the array again. Two
                    // suggestions, then a realtime, then one more suggestion give runs of 2 and 1,
                    // so the array grows to 2 and then to 3, keeping arrival order.
                    case 34: {
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        Suggestion[] grown = java.util.Arrays.copyOf(suggestion, suggestion.length + length);
                        for (int i = suggestion.length; i < grown.length; i++) {
                            grown[i] = new Suggestion();
                            input.readMessage(grown[i]);
                            if (i < grown.length - 1) {
                                input.readTag();
                            }
                        }
                        suggestion = grown;
                        break;
                    }
                    // Unknown tags are skipped, and a false return ends the parse with whatever
                    // has been read so far.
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
