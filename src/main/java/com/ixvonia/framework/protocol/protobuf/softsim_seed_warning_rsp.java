/*
 * Defines a Wire message with one required UINT32 errorCode, plus its builder and binary adapter.
 * Both Builder.build() and decode reject a missing errorCode. The adapter writes tag 1 and then
 * any preserved unknown fields. decode reads every tag into a Builder before that check runs.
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

public final class softsim_seed_warning_rsp extends Message<softsim_seed_warning_rsp, softsim_seed_warning_rsp.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<softsim_seed_warning_rsp> ADAPTER = new ProtoAdapter_softsim_seed_warning_rsp();

    public static final Integer DEFAULT_ERRORCODE = 0;

    /**
     * The wire type is unsigned but the Java type is a signed Integer, so a wire value of
     * 4294967295 reads back as -1. Its bits still re-encode unchanged.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    public softsim_seed_warning_rsp(Integer errorCode) {
        this(errorCode, ByteString.EMPTY);
    }

    /**
     * Validates nothing, so errorCode must be non-null here because equals and hashCode call its
     * methods.
     */
    public softsim_seed_warning_rsp(Integer errorCode, ByteString unknownFields) {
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
        if (!(other instanceof softsim_seed_warning_rsp)) return false;
        softsim_seed_warning_rsp o = (softsim_seed_warning_rsp) other;
        // Unknown fields count toward equality along with errorCode.
        return unknownFields().equals(o.unknownFields())
                && errorCode.equals(o.errorCode);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed.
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
        // Replaces the leading ", " with the class name, so errorCode 5 prints as
        // softsim_seed_warning_rsp{errorCode=5}.
        return builder.replace(0, 2, "softsim_seed_warning_rsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<softsim_seed_warning_rsp, Builder> {
        public Integer errorCode;

        public Builder() {
        }

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        @Override
        public softsim_seed_warning_rsp build() {
            // decode ends with build(), so decoded bytes with no tag 1 also fail here.
            if (errorCode == null) {
                throw Internal.missingRequiredFields(errorCode, "errorCode");
            }
            return new softsim_seed_warning_rsp(errorCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_softsim_seed_warning_rsp extends ProtoAdapter<softsim_seed_warning_rsp> {
        ProtoAdapter_softsim_seed_warning_rsp() {
            super(FieldEncoding.LENGTH_DELIMITED, softsim_seed_warning_rsp.class);
        }

        @Override
        public int encodedSize(softsim_seed_warning_rsp value) {
            // Must match encode byte for byte: tag 1 plus the stored unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, softsim_seed_warning_rsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public softsim_seed_warning_rsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message. A repeated tag 1
            // overwrites, so the last value wins, and any other tag is kept as an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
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
        public softsim_seed_warning_rsp redact(softsim_seed_warning_rsp value) {
            // Only unknown fields are removed, and errorCode is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
