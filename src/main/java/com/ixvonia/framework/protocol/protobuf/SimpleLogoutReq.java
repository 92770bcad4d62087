/*
 * Defines an immutable Wire protobuf message whose one optional field, cause, is an unsigned
 * 32-bit number under tag 1. The nested Builder collects the value. The nested ProtoAdapter skips
 * cause when it is null on encode, and on decode it feeds each tag to a Builder until the reader
 * reports the end of the message. Unrecognised tags are preserved as unknown-field bytes and take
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
 * Simple logout request.
 */
public final class SimpleLogoutReq extends Message<SimpleLogoutReq, SimpleLogoutReq.Builder> {
    public static final ProtoAdapter<SimpleLogoutReq> ADAPTER = new ProtoAdapter_SimpleLogoutReq();

    /**
     * Not applied by this code: a request decoded without tag 1 has cause null, not 0.
     */
    public static final Integer DEFAULT_CAUSE = 0;

    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer cause;

    /**
     * Creates a request with no unknown fields; cause may be null here.
     */
    public SimpleLogoutReq(Integer cause) {
        this(cause, ByteString.EMPTY);
    }

    public SimpleLogoutReq(Integer cause, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cause = cause;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cause = this.cause;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SimpleLogoutReq)) {
            return false;
        }
        SimpleLogoutReq o = (SimpleLogoutReq) other;
        // Internal.equals is null-tolerant, so two requests without a cause are equal when their
        // unknown bytes match.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.cause, o.cause)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Cached in the superclass hashCode field with zero as the not-yet-computed marker; a null
        // cause contributes 0, so the result is then just the unknown-field hash times 37.
        result = (unknownFields().hashCode() * 37) + (this.cause != null ? this.cause.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // With cause null nothing is appended, and replace on the empty builder just inserts the
        // prefix, giving "SimpleLogoutReq{}"; with cause 3 it gives "SimpleLogoutReq{cause=3}".
        StringBuilder builder = new StringBuilder();
        if (this.cause != null) {
            builder.append(", cause=").append(this.cause);
        }
        return builder.replace(0, 2, "SimpleLogoutReq{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SimpleLogoutReq, Builder> {
        public Integer cause;

        public Builder cause(Integer cause) {
            this.cause = cause;
            return this;
        }

        /**
         * No field is required, so build always succeeds, even with cause unset.
         */
        public SimpleLogoutReq build() {
            return new SimpleLogoutReq(this.cause, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SimpleLogoutReq extends ProtoAdapter<SimpleLogoutReq> {
        ProtoAdapter_SimpleLogoutReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SimpleLogoutReq.class);
        }

        public int encodedSize(SimpleLogoutReq value) {
            // An absent cause costs no bytes, so an empty request with no unknown fields encodes
            // to zero bytes; cause 3 costs 2 (one key byte, one varint byte).
            return (value.cause != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.cause) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SimpleLogoutReq value) throws IOException {
            if (value.cause != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.cause);
            }
            writer.writeBytes(value.unknownFields());
        }

        public SimpleLogoutReq decode(ProtoReader reader) throws IOException {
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
                    builder.cause(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        /**
         * Returns a copy without unknown fields; cause is kept as it was.
         */
        public SimpleLogoutReq redact(SimpleLogoutReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
