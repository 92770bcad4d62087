/*
 * Carries a single required unsigned 32-bit error code as a Wire message, with an adapter to
 * encode and decode it and a Builder that enforces the required field. Decoding fills the Builder
 * from tag 1 and keeps other tags as unknown bytes. build() throws if tag 1 never appeared. The
 * constructors do not check, so errorCode is non-null for certain only when the message comes from
 * the Builder.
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

public final class performance_log_resp extends Message<performance_log_resp, performance_log_resp.Builder> {
    public static final ProtoAdapter<performance_log_resp> ADAPTER = new ProtoAdapter_performance_log_resp();

    public static final Integer DEFAULT_ERRORCODE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Required: build() refuses a null value. Held in a signed Integer, so an unsigned wire value
     * such as 4294967295 reads back as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    public performance_log_resp(Integer errorCode) {
        this(errorCode, ByteString.EMPTY);
    }

    /**
     * No null check here, yet equals, hashCode, encode and encodedSize call into errorCode
     * directly. A message built with a null code fails in those methods.
     */
    public performance_log_resp(Integer errorCode, ByteString unknownFields) {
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
        if (!(other instanceof performance_log_resp)) return false;
        performance_log_resp o = (performance_log_resp) other;
        // Unknown bytes must match as well as the code, so equal codes with different unknown data
        // are not equal.
        return unknownFields().equals(o.unknownFields())
                && errorCode.equals(o.errorCode);
    }

    /**
     * Cached in the inherited hashCode field, where 0 means not yet computed; a real hash of 0 is
     * recomputed on each call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + errorCode.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * The field is always present, so the output always has it; a code of 0 prints as
     * "performance_log_resp{errorCode=0}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=").append(errorCode);
        return builder.replace(0, 2, "performance_log_resp{").append('}').toString();
    }

    private static final class ProtoAdapter_performance_log_resp extends ProtoAdapter<performance_log_resp> {
        ProtoAdapter_performance_log_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, performance_log_resp.class);
        }

        /**
         * Has to match encode byte for byte: tag 1 with its varint is always counted, plus the
         * unknown bytes.
         */
        @Override
        public int encodedSize(performance_log_resp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
                    + value.unknownFields().size();
        }

        /**
         * Writes tag 1 even when the code is 0, since the field is required and not skipped at its
         * default.
         */
        @Override
        public void encode(ProtoWriter writer, performance_log_resp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public performance_log_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads records until nextTag returns -1. A repeated tag 1 keeps the last value, and
            // any other tag is stored as unknown bytes.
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
            // Throws here if the input had no tag 1.
            return builder.build();
        }

        /**
         * Drops only the unknown bytes; the error code is kept.
         */
        @Override
        public performance_log_resp redact(performance_log_resp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<performance_log_resp, Builder> {
        public Integer errorCode;

        public Builder() {
        }

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        @Override
        public performance_log_resp build() {
            // Internal.missingRequiredFields builds the exception naming the absent field, and it
            // is thrown here so no message with a null code comes out of the Builder.
            if (errorCode == null) {
                throw Internal.missingRequiredFields(errorCode, "errorCode");
            }
            return new performance_log_resp(errorCode, super.buildUnknownFields());
        }
    }
}
