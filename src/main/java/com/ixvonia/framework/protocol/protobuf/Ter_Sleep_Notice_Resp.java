/*
 * Defines the reply to the sleep notice as an immutable Wire protobuf message holding one required
 * unsigned 32-bit errorCode at tag 1. The Builder refuses to build without errorCode. The adapter
 * writes that field plus any retained unknown bytes, and it decodes through a Builder, so a reply
 * lacking tag 1 is rejected at build().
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

public final class Ter_Sleep_Notice_Resp extends Message<Ter_Sleep_Notice_Resp, Ter_Sleep_Notice_Resp.Builder> {
    public static final ProtoAdapter<Ter_Sleep_Notice_Resp> ADAPTER = new ProtoAdapter_Ter_Sleep_Notice_Resp();

    private static final long serialVersionUID = 0L;

    /**
     * Only a published constant: build() and decode never fill it in for a missing errorCode.
     */
    public static final Integer DEFAULT_ERRORCODE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    public Ter_Sleep_Notice_Resp(Integer errorCode) {
        this(errorCode, ByteString.EMPTY);
    }

    /**
     * errorCode must be non-null here, because equals, hashCode and encode use it without a check.
     */
    public Ter_Sleep_Notice_Resp(Integer errorCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = errorCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Ter_Sleep_Notice_Resp)) return false;
        Ter_Sleep_Notice_Resp o = (Ter_Sleep_Notice_Resp) other;
        // Retained unknown bytes count toward equality as well as errorCode.
        return unknownFields().equals(o.unknownFields())
                && errorCode.equals(o.errorCode);
    }

    @Override
    public int hashCode() {
        // A result of 0 is indistinguishable from "not yet computed", so such a hash is recomputed
        // on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + errorCode.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=").append(errorCode);
        // Replaces the leading ", " with the prefix: errorCode 0 gives
        // "Ter_Sleep_Notice_Resp{errorCode=0}".
        return builder.replace(0, 2, "Ter_Sleep_Notice_Resp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Ter_Sleep_Notice_Resp, Builder> {
        public Integer errorCode;

        public Builder() {
        }

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        @Override
        public Ter_Sleep_Notice_Resp build() {
            // The only check the Builder makes, and decode relies on it to reject replies without
            // tag 1.
            if (errorCode == null) {
                throw Internal.missingRequiredFields(errorCode, "errorCode");
            }
            return new Ter_Sleep_Notice_Resp(errorCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Ter_Sleep_Notice_Resp extends ProtoAdapter<Ter_Sleep_Notice_Resp> {
        ProtoAdapter_Ter_Sleep_Notice_Resp() {
            super(FieldEncoding.LENGTH_DELIMITED, Ter_Sleep_Notice_Resp.class);
        }

        @Override
        public int encodedSize(Ter_Sleep_Notice_Resp value) {
            // Example: errorCode 0 takes one tag byte plus one varint byte, which is 2 bytes,
            // while 300 needs two varint bytes, which is 3 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Ter_Sleep_Notice_Resp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Ter_Sleep_Notice_Resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If tag 1 appears more than once, the last value wins.
                    case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
                    // Unrecognized tags are read raw by their wire type and kept, so they are
                    // written back out by encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Ter_Sleep_Notice_Resp redact(Ter_Sleep_Notice_Resp value) {
            com.ixvonia.framework.protocol.protobuf.Ter_Sleep_Notice_Resp.Builder builder = value.newBuilder();
            // errorCode is kept as is, and only the unknown bytes are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
