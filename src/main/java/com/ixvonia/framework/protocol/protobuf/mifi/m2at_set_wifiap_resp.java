/*
 * Defines an immutable protobuf message, built on the Wire runtime, with one required string
 * field, result, at tag 1. Messages come from the constructors, from Builder.build(), or from
 * ADAPTER.decode, which feeds parsed fields into a Builder and finishes with build(), so a decoded
 * message always has a non-null result. ADAPTER writes result first and then any unrecognised
 * fields, which are kept as raw bytes in unknownFields. equals, hashCode and toString all read the
 * same two pieces of state: result and unknownFields.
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

public final class m2at_set_wifiap_resp extends Message<m2at_set_wifiap_resp, m2at_set_wifiap_resp.Builder> {
    public static final ProtoAdapter<m2at_set_wifiap_resp> ADAPTER = new ProtoAdapter_m2at_set_wifiap_resp();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RESULT = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String result;

    public m2at_set_wifiap_resp(String result) {
        this(result, ByteString.EMPTY);
    }

    public m2at_set_wifiap_resp(String result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
    }

    /**
     * Copies result and the retained unknown bytes, so a message rebuilt from this builder still
     * re-encodes fields it did not recognise.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<m2at_set_wifiap_resp, Builder> {
        public String result;

        public Builder result(String result) {
            this.result = result;
            return this;
        }

        @Override
        public m2at_set_wifiap_resp build() {
            // result is required, so a null here makes build() throw instead of returning a
            // message; this includes decoded bytes that never contained tag 1.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new m2at_set_wifiap_resp(result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_set_wifiap_resp extends ProtoAdapter<m2at_set_wifiap_resp> {
        ProtoAdapter_m2at_set_wifiap_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_wifiap_resp.class);
        }

        @Override
        public int encodedSize(m2at_set_wifiap_resp value) {
            // Worked example: result "OK" costs one tag byte, one length byte and two UTF-8 bytes,
            // so 4, plus the byte length of any unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_wifiap_resp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
            // Unknown fields always go after tag 1, so if they came before it in the input, their
            // position relative to it changes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_wifiap_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 once the bytes between beginMessage and endMessage are used up;
            // if tag 1 appears twice, the later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.result(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Any other tag is read raw according to its wire type and stored, so it
                        // survives a later encode.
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
        public m2at_set_wifiap_resp redact(m2at_set_wifiap_resp value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; result is carried over unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof m2at_set_wifiap_resp)) return false;
        m2at_set_wifiap_resp o_data = (m2at_set_wifiap_resp) o;
        return unknownFields().equals(o_data.unknownFields())
                && result.equals(o_data.result);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, and 0 means "not yet computed", so a hash
        // that really is 0 is recomputed on every call.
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
        // The leading ", " is replaced by the class name and brace, so result "OK" prints as
        // m2at_set_wifiap_resp{result=OK}.
        builder.replace(0, 2, "m2at_set_wifiap_resp{");
        return builder.append('}').toString();
    }
}
