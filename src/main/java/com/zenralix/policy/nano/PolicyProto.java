/*
 * Nano protobuf messages for the policy service: PolicyResponse carries a version and a repeated
 * PolicyItem, and each item names a page and a key plus a type code and value fields. Both
 * messages follow the same pattern. clear sets proto3 defaults, and writeTo and
 * computeSerializedSize skip default-valued fields under identical conditions. mergeFrom
 * dispatches on wire tags and skips unknown ones. MessageNano.mergeFrom drives parsing by calling
 * the mergeFrom overrides here.
 */
package com.zenralix.policy.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Messages of the policy (remote configuration) service: a response holds a version and the policy items,
 * each one value under a page and a key.
 */
public interface PolicyProto {

    /** One setting: its page, key, value type and value. */
    final class PolicyItem extends MessageNano {
        /**
         * Codes for the type field; 0, the cleared default, matches none of them and is never
         * written to the wire.
         */
        public static final int TYPE_BOOL = 1;
        public static final int TYPE_LONG = 2;
        public static final int TYPE_FLOAT = 3;
        public static final int TYPE_STRING = 4;
        public static final int TYPE_STRING_SET = 5;
        public static final int TYPE_BYTES = 6;

        /**
         * Shared zero-length array handed out by emptyArray, so cleared responses do not each
         * allocate one.
         */
        private static volatile PolicyItem[] _emptyArray;

        public String page;
        public String key;
        public int type;
        public boolean boolValue;
        public long longValue;
        public float floatValue;
        public String stringValue;
        public String[] stringSetValue;
        public byte[] bytesValue;

        public static PolicyItem[] emptyArray() {
            // Double-checked lazy init: the volatile field lets the unlocked read see a fully
            // built array, and the second check inside the lock keeps two threads from both
            // creating it.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PolicyItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PolicyItem() {
            clear();
        }

        /**
         * Resets to defaults that are empty strings and arrays rather than null, so writeTo and
         * computeSerializedSize call equals and length without null checks.
         */
        public PolicyItem clear() {
            page = "";
            key = "";
            type = 0;
            boolValue = false;
            longValue = 0L;
            floatValue = 0F;
            stringValue = "";
            stringSetValue = WireFormatNano.EMPTY_STRING_ARRAY;
            bytesValue = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each field is written only when it differs from its cleared default, so a freshly
            // cleared item serializes to zero bytes.
            if (!page.equals("")) {
                output.writeString(1, page);
            }
            if (!key.equals("")) {
                output.writeString(2, key);
            }
            if (type != 0) {
                output.writeInt32(3, type);
            }
            if (boolValue) {
                output.writeBool(4, boolValue);
            }
            if (longValue != 0L) {
                output.writeInt64(5, longValue);
            }
            // Compares bit patterns, not values: -0.0F has different bits from 0F and is written,
            // and NaN is written too, while plain 0F is omitted.
            if (Float.floatToIntBits(floatValue) != Float.floatToIntBits(0F)) {
                output.writeFloat(6, floatValue);
            }
            if (!stringValue.equals("")) {
                output.writeString(7, stringValue);
            }
            // Repeated field 8 is written as one tagged string per element; null entries are
            // skipped here and in computeSerializedSize alike.
            for (String value : stringSetValue) {
                if (value != null) {
                    output.writeString(8, value);
                }
            }
            if (bytesValue.length != 0) {
                output.writeBytes(9, bytesValue);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must test the same conditions as writeTo, because the library uses this size as the
            // length prefix when the item is nested; any mismatch would corrupt the enclosing
            // message.
            int size = super.computeSerializedSize();
            if (!page.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, page);
            }
            if (!key.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, key);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, type);
            }
            if (boolValue) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, boolValue);
            }
            if (longValue != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, longValue);
            }
            if (Float.floatToIntBits(floatValue) != Float.floatToIntBits(0F)) {
                size += CodedOutputByteBufferNano.computeFloatSize(6, floatValue);
            }
            if (!stringValue.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, stringValue);
            }
            for (String value : stringSetValue) {
                if (value != null) {
                    size += CodedOutputByteBufferNano.computeStringSize(8, value);
                }
            }
            if (bytesValue.length != 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, bytesValue);
            }
            return size;
        }

        @Override
        public PolicyItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of input, which ends the merge; fields absent from
                // the input keep their current values, so merging into an item that has not been
                // cleared overlays it.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // A tag is the field number times 8 plus the wire type: 10 is field 1
                    // length-delimited, 24 is field 3 varint, 53 is field 6 fixed32, 74 is field
                    // 9.
                    case 10:
                        page = input.readString();
                        break;
                    case 18:
                        key = input.readString();
                        break;
                    case 24:
                        type = input.readInt32();
                        break;
                    case 32:
                        boolValue = input.readBool();
                        break;
                    case 40:
                        longValue = input.readInt64();
                        break;
                    case 53:
                        floatValue = input.readFloat();
                        break;
                    case 58:
                        stringValue = input.readString();
                        break;
                    case 66: {
                        // Counts the consecutive field-8 entries that follow so the array grows
                        // once; e.g. 2 existing values and 3 incoming give a 5-slot array, with
                        // the old two copied in first.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                        int i = stringSetValue.length;
                        String[] values = new String[i + length];
                        System.arraycopy(stringSetValue, 0, values, 0, i);
                        for (; i < values.length - 1; i++) {
                            values[i] = input.readString();
                            // Consumes the tag in front of the next value of the run; the last
                            // value skips this because the outer loop reads the following tag.
                            input.readTag();
                        }
                        values[i] = input.readString();
                        stringSetValue = values;
                        break;
                    }
                    case 74:
                        bytesValue = input.readBytes();
                        break;
                    default:
                        // Unknown fields are skipped and not kept; parseUnknownField returns false
                        // on an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** The service's answer: the policy version and all its items. */
    final class PolicyResponse extends MessageNano {
        public long version;
        public PolicyItem[] policyItem;

        /**
         * Merges into a fresh response, so the result holds only what the bytes contain; malformed
         * input throws InvalidProtocolBufferNanoException.
         */
        public static PolicyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PolicyResponse(), data);
        }

        public PolicyResponse() {
            clear();
        }

        public PolicyResponse clear() {
            version = 0L;
            // Starts with the shared empty array; merging replaces it with a new array, so the
            // shared one is never written to.
            policyItem = PolicyItem.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (version != 0L) {
                output.writeInt64(1, version);
            }
            for (PolicyItem item : policyItem) {
                if (item != null) {
                    // Null slots are skipped; each remaining item is written length-prefixed as
                    // field 2, in array order.
                    output.writeMessage(2, item);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (version != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, version);
            }
            for (PolicyItem item : policyItem) {
                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, item);
                }
            }
            return size;
        }

        @Override
        public PolicyResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint; tag 18 is field 2, length-delimited.
                    case 8:
                        version = input.readInt64();
                        break;
                    case 18: {
                        // Counts the run of consecutive items so the array grows once per run;
                        // items from a later, separate run are appended after the earlier ones.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = policyItem.length;
                        PolicyItem[] items = new PolicyItem[i + length];
                        System.arraycopy(policyItem, 0, items, 0, i);
                        for (; i < items.length - 1; i++) {
                            items[i] = new PolicyItem();
                            // readMessage reads the length prefix and merges that many bytes into
                            // the new item through its own mergeFrom.
                            input.readMessage(items[i]);
                            input.readTag();
                        }
                        items[i] = new PolicyItem();
                        input.readMessage(items[i]);
                        policyItem = items;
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
