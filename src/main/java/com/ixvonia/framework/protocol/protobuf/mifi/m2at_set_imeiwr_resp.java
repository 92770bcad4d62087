/*
 * Wraps a single required text result in an immutable protobuf message whose nested adapter,
 * published as ADAPTER, writes it as tag 1 and reads it back. Decoding collects fields into the
 * Builder and finishes with build, which throws if tag 1 never appeared. Any other tag is
 * preserved as an unknown field. It is copied by newBuilder, appended after the result by encode
 * and removed by redact.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class m2at_set_imeiwr_resp extends Message<m2at_set_imeiwr_resp, m2at_set_imeiwr_resp.Builder> {
    /**
     * Shared codec handed to the Message base by both constructors.
     */
    public static final ProtoAdapter<m2at_set_imeiwr_resp> ADAPTER = new ProtoAdapter_m2at_set_imeiwr_resp();

    private static final long serialVersionUID = 0;
    public static final String DEFAULT_RESULT = "";

    /**
     * Required tag 1. A Builder without it cannot build, so decoding input that lacks it throws.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String result;

    public m2at_set_imeiwr_resp(String result) {
        this(result, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw bytes of unrecognised tags, which encode appends verbatim after the
     * result.
     */
    public m2at_set_imeiwr_resp(String result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Unknown fields are copied along with the result, so rebuilding from newBuilder loses
        // nothing.
        builder.result = result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_set_imeiwr_resp)) return false;
        m2at_set_imeiwr_resp o = (m2at_set_imeiwr_resp) other;
        // result is compared directly because build never produces a null result.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and stored in the base's hashCode field. Zero marks it as not
        // yet computed, so a true hash of zero is recomputed each time.
        int result1 = hashCode;
        if (result1 == 0) {
            result1 = unknownFields().hashCode();
            result1 = result1 * 37 + result.hashCode();
            hashCode = result1;
        }
        return result1;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        // The leading ", " becomes the class name and a brace. A result of 0 gives
        // m2at_set_imeiwr_resp{result=0}.
        return builder.replace(0, 2, "m2at_set_imeiwr_resp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_set_imeiwr_resp, Builder> {
        public String result;

        public Builder result(String result) {
            this.result = result;
            return this;
        }

        @Override
        public m2at_set_imeiwr_resp build() {
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new m2at_set_imeiwr_resp(result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_set_imeiwr_resp extends ProtoAdapter<m2at_set_imeiwr_resp> {
        ProtoAdapter_m2at_set_imeiwr_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_imeiwr_resp.class);
        }

        @Override
        public int encodedSize(m2at_set_imeiwr_resp value) {
            // Key byte, length prefix and UTF-8 bytes. A result of 0 needs 1 + 1 + 1 = 3 bytes
            // before the unknown bytes are added.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_imeiwr_resp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_imeiwr_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag signals the end with -1. If tag 1 occurs twice, the later value
            // wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The value is decoded with the raw adapter matching its wire type, so it
                        // can be re-encoded exactly.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public m2at_set_imeiwr_resp redact(m2at_set_imeiwr_resp value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so redact only clears the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
