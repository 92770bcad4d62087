/*
 * Defines a protobuf message on the Wire runtime that holds one required string, result, at tag 1.
 * Instances are immutable, and changes go through newBuilder(), which copies result and any
 * unknown fields into a Builder whose build() rejects a missing result. The nested adapter,
 * exposed as ADAPTER and passed to the base constructor, moves messages to and from wire bytes.
 * decode feeds each tag into a Builder, and encode writes result followed by the kept unknown
 * fields, so tags this class does not declare survive a decode and re-encode.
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

public final class m2at_set_qos_resp extends Message<m2at_set_qos_resp, m2at_set_qos_resp.Builder> {
    /**
     * One adapter is shared by every instance; the constructor hands it to the base message, which
     * routes encoding and size queries through it.
     */
    public static final ProtoAdapter<m2at_set_qos_resp> ADAPTER = new ProtoAdapter_m2at_set_qos_resp();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RESULT = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String result;

    public m2at_set_qos_resp(String result) {
        this(result, ByteString.EMPTY);
    }

    public m2at_set_qos_resp(String result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        // Carrying the unknown fields into the builder lets build() put them back, so a copy made
        // through the builder keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_set_qos_resp)) return false;
        m2at_set_qos_resp o = (m2at_set_qos_resp) other;
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from the base message, and zero means "not
        // computed yet", so a message whose hash really is zero is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds result in with multiplier 37: an unknown-field hash h and a result hash r give
            // h * 37 + r, and int overflow wraps silently.
            result = result * 37 + this.result.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        // Each field is appended with a leading ", ", and replacing those first two characters
        // turns ", result=OK" into m2at_set_qos_resp{result=OK}.
        return builder.replace(0, 2, "m2at_set_qos_resp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_set_qos_resp, Builder> {
        public String result;

        public Builder() {
        }

        public Builder result(String result) {
            this.result = result;
            return this;
        }

        @Override
        public m2at_set_qos_resp build() {
            // Because result is required, building fails here instead of producing a message that
            // would encode without tag 1; decode reaches this check too when its input had no tag
            // 1.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new m2at_set_qos_resp(result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_set_qos_resp extends ProtoAdapter<m2at_set_qos_resp> {
        ProtoAdapter_m2at_set_qos_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_qos_resp.class);
        }

        @Override
        public int encodedSize(m2at_set_qos_resp value) {
            // Size is the key byte plus the length prefix plus the UTF-8 bytes, so result "OK"
            // gives 1 + 1 + 2 = 4 bytes, plus the raw length of any kept unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_qos_resp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_qos_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a repeated tag 1 calls the
            // setter again, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored on the builder, so encode writes it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage closes the scope that beginMessage opened and must receive that same
            // token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public m2at_set_qos_resp redact(m2at_set_qos_resp value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so result is kept and only the unknown fields are
            // dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
