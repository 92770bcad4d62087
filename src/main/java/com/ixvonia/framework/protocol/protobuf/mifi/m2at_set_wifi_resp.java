/*
 * Represents a reply carrying one required string and converts it to and from the protobuf wire
 * format through the Wire library. Decoding goes through the nested adapter, which fills a Builder
 * tag by tag and finishes with build(), so input without tag 1 fails rather than yielding an empty
 * reply. newBuilder() and redact() copy a message back into a Builder. Bytes under unrecognized
 * tags ride along in unknownFields and are re-emitted after the known field.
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

public final class m2at_set_wifi_resp extends Message<m2at_set_wifi_resp, m2at_set_wifi_resp.Builder> {
    public static final ProtoAdapter<m2at_set_wifi_resp> ADAPTER = new ProtoAdapter_m2at_set_wifi_resp();
    private static final long serialVersionUID = 0;

    public static final String DEFAULT_RESULT = "";

    /**
     * Required at tag 1: build() throws while it is null, so replies made by the adapter's decode
     * always have one.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String result;

    public m2at_set_wifi_resp(String result) {
        this(result, ByteString.EMPTY);
    }

    public m2at_set_wifi_resp(String result, ByteString unknownFields) {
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
        if (!(other instanceof m2at_set_wifi_resp)) return false;
        m2at_set_wifi_resp o = (m2at_set_wifi_resp) other;
        // Unrecognized bytes count toward equality, so two replies with equal results but
        // different unknown fields compare unequal.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where zero means not yet computed; a hash that
        // really is zero is recomputed on each call.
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
        builder.append(", result=").append(result);
        // Each field is written with a leading comma and space, which replace() swaps for the type
        // name, so a result of ok prints as m2at_set_wifi_resp{result=ok}.
        return builder.replace(0, 2, "m2at_set_wifi_resp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_set_wifi_resp, Builder> {
        public String result;

        public Builder result(String result) {
            this.result = result;
            return this;
        }

        @Override
        public m2at_set_wifi_resp build() {
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new m2at_set_wifi_resp(result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_set_wifi_resp extends ProtoAdapter<m2at_set_wifi_resp> {
        ProtoAdapter_m2at_set_wifi_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_wifi_resp.class);
        }

        @Override
        public int encodedSize(m2at_set_wifi_resp value) {
            // Must match what encode() writes: for result ok that is one key byte, one length byte
            // and two data bytes, plus the unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_wifi_resp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_wifi_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Passing this token back to endMessage() restores the reader's limit to the enclosing
            // message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Other tags are read with the raw adapter for their wire encoding and
                        // kept, so re-encoding does not lose them.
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
        public m2at_set_wifi_resp redact(m2at_set_wifi_resp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; result is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
