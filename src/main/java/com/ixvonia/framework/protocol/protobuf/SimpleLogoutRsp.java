/*
 * Defines an immutable Wire protobuf message with a single required unsigned 32-bit errorCode
 * under tag 1. The nested Builder refuses to build without errorCode. The nested ProtoAdapter
 * always writes errorCode, and on decode it fills a Builder until the end of the message, so bytes
 * lacking tag 1 fail to decode. Unknown tags survive a decode and re-encode round trip and take
 * part in equality and hashing.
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

/**
 * Simple logout response.
 */
public final class SimpleLogoutRsp extends Message<SimpleLogoutRsp, SimpleLogoutRsp.Builder> {
    public static final ProtoAdapter<SimpleLogoutRsp> ADAPTER = new ProtoAdapter_SimpleLogoutRsp();

    /**
     * Not substituted anywhere here; errorCode must be set explicitly, even when it is 0.
     */
    public static final Integer DEFAULT_ERRORCODE = 0;

    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    public SimpleLogoutRsp(Integer errorCode) {
        this(errorCode, ByteString.EMPTY);
    }

    /**
     * Keeps the given unknown-field bytes, as Builder.build passes them after decoding; the
     * one-argument form passes ByteString.EMPTY.
     */
    public SimpleLogoutRsp(Integer errorCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = this.errorCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SimpleLogoutRsp)) {
            return false;
        }
        SimpleLogoutRsp o = (SimpleLogoutRsp) other;
        // Calls errorCode.equals directly, relying on errorCode being non-null as build
        // guarantees.
        if (unknownFields().equals(o.unknownFields()) && this.errorCode.equals(o.errorCode)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Cached in the superclass hashCode field with zero as the not-yet-computed marker.
        result = (unknownFields().hashCode() * 37) + this.errorCode.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // errorCode is always printed, so an error code of 5 gives "SimpleLogoutRsp{errorCode=5}".
        return new StringBuilder().append(", errorCode=").append(this.errorCode).replace(0, 2, "SimpleLogoutRsp{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SimpleLogoutRsp, Builder> {
        public Integer errorCode;

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        /**
         * Throws through Internal.missingRequiredFields when errorCode is null, which is how
         * decode rejects a reply without tag 1.
         */
        public SimpleLogoutRsp build() {
            if (this.errorCode != null) {
                return new SimpleLogoutRsp(this.errorCode, buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.errorCode, "errorCode");
        }
    }

    private static final class ProtoAdapter_SimpleLogoutRsp extends ProtoAdapter<SimpleLogoutRsp> {
        ProtoAdapter_SimpleLogoutRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SimpleLogoutRsp.class);
        }

        public int encodedSize(SimpleLogoutRsp value) {
            // The required field is always counted: errorCode 0 still costs 2 bytes, and 300 costs
            // 3, a key byte plus a two-byte varint.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SimpleLogoutRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            writer.writeBytes(value.unknownFields());
        }

        public SimpleLogoutRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last one read wins.
                    builder.errorCode(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        /**
         * Drops only the unknown fields; errorCode is copied, so build cannot fail here.
         */
        public SimpleLogoutRsp redact(SimpleLogoutRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
