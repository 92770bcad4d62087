/*
 * Defines a protobuf message on the Wire runtime whose only field is a required string, result, at
 * tag 1. Messages are immutable: newBuilder() copies result and the unknown fields into a Builder,
 * and build() refuses to finish without result. ADAPTER holds the nested adapter used for all
 * serialization. Its decode collects tags into a Builder and then calls build(), and its encode
 * writes tag 1 followed by the preserved unknown bytes.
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

public final class m2at_set_reboot_resp extends Message<m2at_set_reboot_resp, m2at_set_reboot_resp.Builder> {
    /**
     * The base constructor receives this shared adapter, and the base class uses it for encoding
     * and size queries on every instance.
     */
    public static final ProtoAdapter<m2at_set_reboot_resp> ADAPTER = new ProtoAdapter_m2at_set_reboot_resp();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RESULT = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String result;

    public m2at_set_reboot_resp(String result) {
        this(result, ByteString.EMPTY);
    }

    public m2at_set_reboot_resp(String result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        // Unknown fields are handed to the builder so that build() reattaches them and a builder
        // copy is field-for-field equal to the source.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_set_reboot_resp)) return false;
        m2at_set_reboot_resp o = (m2at_set_reboot_resp) other;
        // Two messages are equal only if their preserved unknown bytes match as well as result, so
        // messages decoded from different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the value, with 0 meaning "not yet computed"; a real
        // hash of 0 is therefore recomputed on every call.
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
        // The text starts with ", result=" and replace swaps its first two characters for the type
        // name and brace, for example m2at_set_reboot_resp{result=done}.
        builder.append(", result=").append(result);
        return builder.replace(0, 2, "m2at_set_reboot_resp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_set_reboot_resp, Builder> {
        public String result;

        public Builder() {
        }

        public Builder result(String result) {
            this.result = result;
            return this;
        }

        @Override
        public m2at_set_reboot_resp build() {
            // result is required, so a builder without it fails here, and decode hits this same
            // check when its input had no tag 1.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new m2at_set_reboot_resp(result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_set_reboot_resp extends ProtoAdapter<m2at_set_reboot_resp> {
        ProtoAdapter_m2at_set_reboot_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_reboot_resp.class);
        }

        @Override
        public int encodedSize(m2at_set_reboot_resp value) {
            // For a result of 10 ASCII characters this gives 1 key byte + 1 length byte + 10 = 12,
            // plus the length of any kept unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_reboot_resp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_reboot_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reading stops when nextTag returns -1 at the end of this message; if tag 1 appears
            // twice, the later string replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by their wire encoding alone and kept on
                        // the builder, so re-encoding reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be returned here to close this message's scope
            // before the builder is finished.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public m2at_set_reboot_resp redact(m2at_set_reboot_resp value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so result stays and the copy loses only its unknown
            // fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
