/*
 * Protobuf-nano messages for the virus-check exchange. CheckVirusRequest and CheckVirusResponse
 * each hold a repeated AppInfo as field number 1, and AppInfo holds three strings. In each class,
 * writeTo and computeSerializedSize must test the same conditions so the size matches the bytes
 * written. mergeFrom adds to what is already held rather than replacing it.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Messages of the virus-check service: the request lists installed apps (package, version, first signature),
 * the answer lists those of them that the service knows as bad.
 */
public interface CheckVirus {

    /** One installed app. */
    final class AppInfo extends MessageNano {
        private static volatile AppInfo[] _emptyArray;

        public String packageName;
        public String versionName;
        public String signature;

        /**
         * Double-checked locking: the volatile field lets readers skip the lock once it is set,
         * and the second check inside the lock stops two threads from each creating an array.
         */
        public static AppInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AppInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AppInfo() {
            clear();
        }

        /**
         * Empty strings are the defaults, so a field absent from the input reads as empty.
         */
        public AppInfo clear() {
            packageName = "";
            versionName = "";
            signature = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Empty and null strings are skipped, so a field equal to the default costs no bytes
            // and reads back as the same empty default.
            if (packageName != null && !packageName.equals("")) {
                output.writeString(1, packageName);
            }
            if (versionName != null && !versionName.equals("")) {
                output.writeString(2, versionName);
            }
            if (signature != null && !signature.equals("")) {
                output.writeString(3, signature);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // computeStringSize counts one tag byte, the length varint and the UTF-8 bytes. An
            // 11-byte package name therefore adds 1 + 1 + 11.
            int size = super.computeSerializedSize();
            if (packageName != null && !packageName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, packageName);
            }
            if (versionName != null && !versionName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, versionName);
            }
            if (signature != null && !signature.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, signature);
            }
            return size;
        }

        @Override
        public AppInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number times 8 plus wire type 2 for length-delimited data, so
                // 10, 18 and 26 are fields 1, 2 and 3. Tag 0 means the end of the input, and a
                // field seen twice keeps its last value.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        packageName = input.readString();
                        break;
                    case 18:
                        versionName = input.readString();
                        break;
                    case 26:
                        signature = input.readString();
                        break;
                    default:
                        // Unknown fields are skipped and lost. parseUnknownField returns false
                        // only at an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** The apps to check. */
    final class CheckVirusRequest extends MessageNano {
        private static volatile CheckVirusRequest[] _emptyArray;

        /**
         * Field number 1, sent as one length-delimited entry per app.
         */
        public AppInfo[] apps;

        public static CheckVirusRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckVirusRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CheckVirusRequest() {
            clear();
        }

        public CheckVirusRequest clear() {
            // Starts from the shared empty array, so a cleared request writes nothing and
            // mergeFrom appends from length 0.
            apps = AppInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (apps != null) {
                for (AppInfo element : apps) {
                    // Null entries are skipped here and in the size count, so a sparse array still
                    // serialises.
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (apps != null) {
                for (AppInfo element : apps) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public CheckVirusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        {
                            // Counts how many tag-10 entries follow in a row and rewinds to the
                            // first, so one array of the exact final size is allocated.
                            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                            // Appends after the existing entries. With 2 apps already present and
                            // 3 entries in the run, merged holds 5 and the new entries fill
                            // indexes 2 to 4.
                            int start = apps == null ? 0 : apps.length;
                            AppInfo[] merged = new AppInfo[start + length];
                            if (start != 0) {
                                System.arraycopy(apps, 0, merged, 0, start);
                            }
                            for (int i = start; i < merged.length - 1; i++) {
                                merged[i] = new AppInfo();
                                input.readMessage(merged[i]);
                                // Consumes the tag of the next entry, which is known to be 10
                                // because the run was counted.
                                input.readTag();
                            }
                            // The last entry is read outside the loop so the tag after the run
                            // stays for the outer switch. A run of one skips the loop entirely.
                            merged[merged.length - 1] = new AppInfo();
                            input.readMessage(merged[merged.length - 1]);
                            apps = merged;
                        }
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

    /** The submitted apps found bad. */
    final class CheckVirusResponse extends MessageNano {
        private static volatile CheckVirusResponse[] _emptyArray;

        public AppInfo[] viruses;

        public static CheckVirusResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckVirusResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CheckVirusResponse() {
            clear();
        }

        public CheckVirusResponse clear() {
            // A response with no bad apps parses to this empty array, which AntiVirusViewModel
            // turns into an empty list.
            viruses = AppInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (viruses != null) {
                for (AppInfo element : viruses) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each entry counts its tag, its length varint and the nested AppInfo's own size,
            // which computeMessageSize gets from that AppInfo.
            int size = super.computeSerializedSize();
            if (viruses != null) {
                for (AppInfo element : viruses) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public CheckVirusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        {
                            // Uses the same counted-run reading as the request, so a second buffer
                            // merged into this response appends its bad apps after those already
                            // held.
                            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                            int start = viruses == null ? 0 : viruses.length;
                            AppInfo[] merged = new AppInfo[start + length];
                            if (start != 0) {
                                System.arraycopy(viruses, 0, merged, 0, start);
                            }
                            for (int i = start; i < merged.length - 1; i++) {
                                merged[i] = new AppInfo();
                                input.readMessage(merged[i]);
                                input.readTag();
                            }
                            merged[merged.length - 1] = new AppInfo();
                            input.readMessage(merged[merged.length - 1]);
                            viruses = merged;
                        }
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
}
