/*
 * Holds a response carrying a required unsigned errorCode and an optional nested
 * Freq34GAuthCfgInfo, and converts it to and from protocol buffer bytes through the Wire runtime.
 * The Builder rejects a missing errorCode. The adapter writes tag 1, then tag 2 only when it is
 * set, then any preserved unknown bytes, and decode rebuilds the message through the Builder.
 * redact clears unknown fields and redacts the nested info when it is present, while equals,
 * hashCode and toString treat a null info as absent.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Freq34GAuthCfgResp extends Message<Freq34GAuthCfgResp, Freq34GAuthCfgResp.Builder> {
    public static final ProtoAdapter<Freq34GAuthCfgResp> ADAPTER = new ProtoAdapter_Freq34GAuthCfgResp();
    public static final Integer DEFAULT_ERRORCODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.Freq34GAuthCfgInfo#ADAPTER", tag = 2)
    public final Freq34GAuthCfgInfo freq34GAuthCfgInfo;
    /**
     * UINT32 is carried in a Java Integer, so a wire value of 2^31 or more arrives as a negative
     * Integer. An errorCode of 0 encodes as one key byte plus one value byte.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer errorCode;

    public static final class Builder extends com.squareup.wire.Message.Builder<Freq34GAuthCfgResp, Builder> {
        public Freq34GAuthCfgInfo freq34GAuthCfgInfo;
        public Integer errorCode;

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder freq34GAuthCfgInfo(Freq34GAuthCfgInfo freq34GAuthCfgInfo) {
            this.freq34GAuthCfgInfo = freq34GAuthCfgInfo;
            return this;
        }

        /**
         * Only errorCode is mandatory, so a response without freq34GAuthCfgInfo builds normally
         * with that field null.
         */
        public Freq34GAuthCfgResp build() {
            if (this.errorCode != null) {
                return new Freq34GAuthCfgResp(this.errorCode, this.freq34GAuthCfgInfo, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.errorCode, "errorCode");
        }
    }

    private static final class ProtoAdapter_Freq34GAuthCfgResp extends ProtoAdapter<Freq34GAuthCfgResp> {
        ProtoAdapter_Freq34GAuthCfgResp() {
            super(FieldEncoding.LENGTH_DELIMITED, Freq34GAuthCfgResp.class);
        }

        public int encodedSize(Freq34GAuthCfgResp value) {
            // The nested info counts only when non-null. For example, errorCode 0 with no info and
            // no unknown fields gives 2 bytes.
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode) + (value.freq34GAuthCfgInfo != null ? Freq34GAuthCfgInfo.ADAPTER.encodedSizeWithTag(2, value.freq34GAuthCfgInfo) : 0)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Freq34GAuthCfgResp value) throws IOException {
            // errorCode is always written first, and it cannot be null here because build()
            // requires it.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            if (value.freq34GAuthCfgInfo != null) {
                Freq34GAuthCfgInfo.ADAPTER.encodeWithTag(writer, 2, value.freq34GAuthCfgInfo);
            }
            writer.writeBytes(value.unknownFields());
        }

        public Freq34GAuthCfgResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Paired with endMessage below, which restores the reader to the enclosing message's
            // limits.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // Tags may arrive in any order. A repeated tag overwrites the earlier value, and
                // any tag other than 1 or 2 is kept as an unknown field.
                switch (tag) {
                    case 1:
                        builder.errorCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.freq34GAuthCfgInfo(Freq34GAuthCfgInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // A stream without tag 1 makes build() throw here.
            return builder.build();
        }

        public Freq34GAuthCfgResp redact(Freq34GAuthCfgResp value) {
            Builder builder = value.newBuilder();
            // The null check is needed because freq34GAuthCfgInfo is optional. errorCode is left
            // as it is.
            if (builder.freq34GAuthCfgInfo != null) {
                builder.freq34GAuthCfgInfo = Freq34GAuthCfgInfo.ADAPTER.redact(builder.freq34GAuthCfgInfo);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public Freq34GAuthCfgResp(Integer errorCode, Freq34GAuthCfgInfo freq34GAuthCfgInfo) {
        this(errorCode, freq34GAuthCfgInfo, ByteString.EMPTY);
    }

    /**
     * No validation happens here; only Builder.build enforces that errorCode is present.
     */
    public Freq34GAuthCfgResp(Integer errorCode, Freq34GAuthCfgInfo freq34GAuthCfgInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.freq34GAuthCfgInfo = freq34GAuthCfgInfo;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = this.errorCode;
        builder.freq34GAuthCfgInfo = this.freq34GAuthCfgInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Freq34GAuthCfgResp)) {
            return false;
        }
        Freq34GAuthCfgResp o = (Freq34GAuthCfgResp) other;
        // errorCode is compared with plain equals, relying on it being non-null, and the optional
        // info with null-safe Internal.equals.
        if (unknownFields().equals(o.unknownFields()) && this.errorCode.equals(o.errorCode) && Internal.equals(this.freq34GAuthCfgInfo, o.freq34GAuthCfgInfo)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A cached value of 0 counts as not computed, so the hash is recomputed until it comes out
        // non-zero.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        // Unknown fields come first, then errorCode and the info with multiplier 37, and an absent
        // info adds 0.
        int result2 = ((unknownFields().hashCode() * 37) + this.errorCode.hashCode()) * 37;
        if (this.freq34GAuthCfgInfo != null) {
            hashCode = this.freq34GAuthCfgInfo.hashCode();
        } else {
            hashCode = 0;
        }
        result = result2 + hashCode;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=").append(this.errorCode);
        if (this.freq34GAuthCfgInfo != null) {
            builder.append(", freq34GAuthCfgInfo=").append(this.freq34GAuthCfgInfo);
        }
        // The leading ", " of the first part is swapped for the class name, giving for example
        // Freq34GAuthCfgResp{errorCode=0}.
        return builder.replace(0, 2, "Freq34GAuthCfgResp{").append('}').toString();
    }
}
