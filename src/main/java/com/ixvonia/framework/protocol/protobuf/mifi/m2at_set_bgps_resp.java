/*
 * Holds a protobuf message with one required string, result, and turns it into bytes and back
 * through ADAPTER. Decoding fills a Builder tag by tag, and build() throws if result never
 * arrived. Encoding writes result under tag 1 and then any unknown fields saved from decoding.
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

public final class m2at_set_bgps_resp extends Message<m2at_set_bgps_resp, m2at_set_bgps_resp.Builder> {
    public static final ProtoAdapter<m2at_set_bgps_resp> ADAPTER = new ProtoAdapter_m2at_set_bgps_resp();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RESULT = "";

    /**
     * This field is required because build() rejects null, so a decoded message always has it;
     * even an empty string encodes as 2 bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String result;

    public m2at_set_bgps_resp(String result) {
        this(result, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps unrecognized tag data, so that it is written back when the message is
     * encoded again.
     */
    public m2at_set_bgps_resp(String result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_set_bgps_resp)) return false;
        m2at_set_bgps_resp o = (m2at_set_bgps_resp) other;
        // result.equals assumes result is non-null, as build() guarantees. Two messages with the
        // same result but different unknown fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result);
    }

    @Override
    public int hashCode() {
        // The local variable shadows the field, hence this.result below. The cached hashCode
        // treats 0 as not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is replaced by the class name, so result "OK" prints as
        // m2at_set_bgps_resp{result=OK}.
        builder.append(", result=").append(result);
        return builder.replace(0, 2, "m2at_set_bgps_resp{").append('}').toString();
    }

    private static final class ProtoAdapter_m2at_set_bgps_resp extends ProtoAdapter<m2at_set_bgps_resp> {
        ProtoAdapter_m2at_set_bgps_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_bgps_resp.class);
        }

        @Override
        public int encodedSize(m2at_set_bgps_resp value) {
            // A result of "OK" costs 1 key byte + 1 length byte + 2 bytes = 4, plus the raw bytes
            // of any unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_bgps_resp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_bgps_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the end of this message's bytes. If tag 1
            // repeats, the last value is kept.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unknown tag is decoded by its wire type and stored, so encode can
                        // write it back after result.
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
        public m2at_set_bgps_resp redact(m2at_set_bgps_resp value) {
            // Only the unknown fields are cleared; result is copied as is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<m2at_set_bgps_resp, Builder> {
        public String result;

        public Builder() {
        }

        public Builder result(String result) {
            this.result = result;
            return this;
        }

        @Override
        public m2at_set_bgps_resp build() {
            // This is the only check, and it makes decoding fail when tag 1 never appeared.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new m2at_set_bgps_resp(result, super.buildUnknownFields());
        }
    }
}
