/*
 * Holds interstitial express-ad settings as a protobuf nano message: seven optional nested
 * messages plus one boolean, convertible to and from the wire format and passable through Android
 * Parcels. clear() resets every field and the size cache. computeSerializedSize() and writeTo()
 * walk the fields in field-number order 1 to 8 under the same presence tests. mergeFrom() reads
 * tags until the input is exhausted, creating nested messages on demand and merging into ones
 * already present. The size and write methods must stay in step, because toByteArray sizes its
 * output buffer from the computed length before writing.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public final class UniAdsProto$InterstitialExpressParams extends ParcelableMessageNano {
    /**
     * Lets Android rebuild instances from a Parcel; ParcelableMessageNanoCreator is given the
     * class so it can construct and fill new instances of this type.
     */
    public static final Parcelable.Creator<UniAdsProto$InterstitialExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$InterstitialExpressParams.class);
    /**
     * Field 4; unlike the nested fields it has no presence test, so it is emitted on every write,
     * even when false.
     */
    public boolean extraEnabled;
    /**
     * Nested fields default to null, and null means the field is absent on the wire; any non-null
     * instance is written, even one holding only defaults.
     */
    public UniAdsProto$GDTVideoOption gdtVideoOption;
    public UniAdsProto$KlevinInterstitialParams klevinInterstitialParams;
    public UniAdsProto$MediaCacheParams mediaCacheParams;
    public UniAdsProto$MtgNativeExpressParams mtgNativeExpressParams;
    public UniAdsProto$TTAspectRatio ttAspectRatio;
    public UniAdsProto$TTExpressParams ttExpressParams;
    public UniAdsProto$TTOrientationParams ttOrientationParams;

    public UniAdsProto$InterstitialExpressParams() {
        clear();
    }

    /**
     * Restores every field to its default and returns this so calls can be chained; the
     * constructor relies on it to set up a fresh instance.
     */
    public UniAdsProto$InterstitialExpressParams clear() {
        this.mediaCacheParams = null;
        this.gdtVideoOption = null;
        this.ttAspectRatio = null;
        this.extraEnabled = false;
        this.ttOrientationParams = null;
        this.ttExpressParams = null;
        this.klevinInterstitialParams = null;
        this.mtgNativeExpressParams = null;
        // -1 marks the cached serialized size as stale, so the next size query recomputes it
        // rather than reusing a value from before the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Adds each present field's tag, length prefix and payload. A message holding only
        // defaults still costs the bool field 4 entry: 1 tag byte plus 1 value byte.
        int computeSerializedSize = super.computeSerializedSize();
        UniAdsProto$MediaCacheParams uniAdsProto$MediaCacheParams = this.mediaCacheParams;
        if (uniAdsProto$MediaCacheParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, uniAdsProto$MediaCacheParams);
        }
        UniAdsProto$GDTVideoOption uniAdsProto$GDTVideoOption = this.gdtVideoOption;
        if (uniAdsProto$GDTVideoOption != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, uniAdsProto$GDTVideoOption);
        }
        UniAdsProto$TTAspectRatio uniAdsProto$TTAspectRatio = this.ttAspectRatio;
        if (uniAdsProto$TTAspectRatio != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, uniAdsProto$TTAspectRatio);
        }
        // The bool is counted unconditionally, matching the unconditional writeBool in writeTo.
        int computeBoolSize = computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(4, this.extraEnabled);
        UniAdsProto$TTOrientationParams uniAdsProto$TTOrientationParams = this.ttOrientationParams;
        if (uniAdsProto$TTOrientationParams != null) {
            computeBoolSize += CodedOutputByteBufferNano.computeMessageSize(5, uniAdsProto$TTOrientationParams);
        }
        UniAdsProto$TTExpressParams uniAdsProto$TTExpressParams = this.ttExpressParams;
        if (uniAdsProto$TTExpressParams != null) {
            computeBoolSize += CodedOutputByteBufferNano.computeMessageSize(6, uniAdsProto$TTExpressParams);
        }
        UniAdsProto$KlevinInterstitialParams uniAdsProto$KlevinInterstitialParams = this.klevinInterstitialParams;
        if (uniAdsProto$KlevinInterstitialParams != null) {
            computeBoolSize += CodedOutputByteBufferNano.computeMessageSize(7, uniAdsProto$KlevinInterstitialParams);
        }
        UniAdsProto$MtgNativeExpressParams uniAdsProto$MtgNativeExpressParams = this.mtgNativeExpressParams;
        return uniAdsProto$MtgNativeExpressParams != null ? computeBoolSize + CodedOutputByteBufferNano.computeMessageSize(8, uniAdsProto$MtgNativeExpressParams) : computeBoolSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in ascending field number, and writeMessage length-prefixes each
        // nested message.
        UniAdsProto$MediaCacheParams uniAdsProto$MediaCacheParams = this.mediaCacheParams;
        if (uniAdsProto$MediaCacheParams != null) {
            codedOutputByteBufferNano.writeMessage(1, uniAdsProto$MediaCacheParams);
        }
        UniAdsProto$GDTVideoOption uniAdsProto$GDTVideoOption = this.gdtVideoOption;
        if (uniAdsProto$GDTVideoOption != null) {
            codedOutputByteBufferNano.writeMessage(2, uniAdsProto$GDTVideoOption);
        }
        UniAdsProto$TTAspectRatio uniAdsProto$TTAspectRatio = this.ttAspectRatio;
        if (uniAdsProto$TTAspectRatio != null) {
            codedOutputByteBufferNano.writeMessage(3, uniAdsProto$TTAspectRatio);
        }
        codedOutputByteBufferNano.writeBool(4, this.extraEnabled);
        UniAdsProto$TTOrientationParams uniAdsProto$TTOrientationParams = this.ttOrientationParams;
        if (uniAdsProto$TTOrientationParams != null) {
            codedOutputByteBufferNano.writeMessage(5, uniAdsProto$TTOrientationParams);
        }
        UniAdsProto$TTExpressParams uniAdsProto$TTExpressParams = this.ttExpressParams;
        if (uniAdsProto$TTExpressParams != null) {
            codedOutputByteBufferNano.writeMessage(6, uniAdsProto$TTExpressParams);
        }
        UniAdsProto$KlevinInterstitialParams uniAdsProto$KlevinInterstitialParams = this.klevinInterstitialParams;
        if (uniAdsProto$KlevinInterstitialParams != null) {
            codedOutputByteBufferNano.writeMessage(7, uniAdsProto$KlevinInterstitialParams);
        }
        UniAdsProto$MtgNativeExpressParams uniAdsProto$MtgNativeExpressParams = this.mtgNativeExpressParams;
        if (uniAdsProto$MtgNativeExpressParams != null) {
            codedOutputByteBufferNano.writeMessage(8, uniAdsProto$MtgNativeExpressParams);
        }
        // Lets the base class append anything it contributes after the declared fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UniAdsProto$InterstitialExpressParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Each tag packs the field number and wire type as (field << 3) | type, so 10 is field
            // 1 length-delimited and 32 is field 4 varint; 0 means the input is exhausted.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 10) {
                if (readTag != 18) {
                    if (readTag != 26) {
                        if (readTag != 32) {
                            if (readTag != 42) {
                                if (readTag != 50) {
                                    if (readTag != 58) {
                                        if (readTag != 66) {
                                            // Unrecognized tags are skipped, and parsing stops
                                            // early if parseUnknownField returns false.
                                            if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                                return this;
                                            }
                                        } else {
                                            // Reuses an existing instance, so a repeated field 8,
                                            // or a mergeFrom onto an already filled object, merges
                                            // the new bytes into the old values instead of
                                            // replacing them; fields 1 to 7 follow the same
                                            // pattern.
                                            if (this.mtgNativeExpressParams == null) {
                                                this.mtgNativeExpressParams = new UniAdsProto$MtgNativeExpressParams();
                                            }
                                            codedInputByteBufferNano.readMessage(this.mtgNativeExpressParams);
                                        }
                                    } else {
                                        if (this.klevinInterstitialParams == null) {
                                            this.klevinInterstitialParams = new UniAdsProto$KlevinInterstitialParams();
                                        }
                                        codedInputByteBufferNano.readMessage(this.klevinInterstitialParams);
                                    }
                                } else {
                                    if (this.ttExpressParams == null) {
                                        this.ttExpressParams = new UniAdsProto$TTExpressParams();
                                    }
                                    codedInputByteBufferNano.readMessage(this.ttExpressParams);
                                }
                            } else {
                                if (this.ttOrientationParams == null) {
                                    this.ttOrientationParams = new UniAdsProto$TTOrientationParams();
                                }
                                codedInputByteBufferNano.readMessage(this.ttOrientationParams);
                            }
                        } else {
                            // A later occurrence of field 4 overwrites the earlier value.
                            this.extraEnabled = codedInputByteBufferNano.readBool();
                        }
                    } else {
                        if (this.ttAspectRatio == null) {
                            this.ttAspectRatio = new UniAdsProto$TTAspectRatio();
                        }
                        codedInputByteBufferNano.readMessage(this.ttAspectRatio);
                    }
                } else {
                    if (this.gdtVideoOption == null) {
                        this.gdtVideoOption = new UniAdsProto$GDTVideoOption();
                    }
                    codedInputByteBufferNano.readMessage(this.gdtVideoOption);
                }
            } else {
                if (this.mediaCacheParams == null) {
                    this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
                }
                codedInputByteBufferNano.readMessage(this.mediaCacheParams);
            }
        }
    }
}
