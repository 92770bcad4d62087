/*
 * Defines a message with a single optional string field, cmd, at tag 1, built on Wire's Message
 * and Builder types. Because cmd may be null, every method allows for that: a null cmd is left out
 * of encoding, size and toString, compared with a null-safe check and hashed as 0. The nested
 * adapter writes cmd and then any retained unknown fields. It decodes through the Builder, whose
 * build() has no required-field check.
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

public final class m2at_get_wificlient_send extends Message<m2at_get_wificlient_send, m2at_get_wificlient_send.Builder> {
    public static final ProtoAdapter<m2at_get_wificlient_send> ADAPTER = new ProtoAdapter_m2at_get_wificlient_send();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_CMD = "";

    /**
     * AT指令
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cmd;

    public m2at_get_wificlient_send(String cmd) {
        this(cmd, ByteString.EMPTY);
    }

    public m2at_get_wificlient_send(String cmd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cmd = cmd;
        // Unknown fields are copied too, so a rebuilt message keeps any tags it did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_get_wificlient_send)) return false;
        m2at_get_wificlient_send o = (m2at_get_wificlient_send) other;
        // Internal.equals treats two null cmd values as equal, so two messages without cmd match
        // when their unknown fields match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cmd, o.cmd);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null cmd adds 0, in step with equals. The hash is cached in the inherited field
            // and recomputed whenever it is 0.
            result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cmd != null) builder.append(", cmd=").append(cmd);
        // With cmd null nothing is appended, and replace on the empty builder clamps its end to
        // the length, giving m2at_get_wificlient_send{}. With cmd "AT" the result is
        // m2at_get_wificlient_send{cmd=AT}.
        return builder.replace(0, 2, "m2at_get_wificlient_send{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_get_wificlient_send, Builder> {
        public String cmd;

        public Builder() {
        }

        /**
         * AT指令
         */
        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        @Override
        public m2at_get_wificlient_send build() {
            // There is no check here: a message with cmd null is valid and encodes to just its
            // unknown fields.
            return new m2at_get_wificlient_send(cmd, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_get_wificlient_send extends ProtoAdapter<m2at_get_wificlient_send> {
        ProtoAdapter_m2at_get_wificlient_send() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_get_wificlient_send.class);
        }

        @Override
        public int encodedSize(m2at_get_wificlient_send value) {
            // This must agree with encode. A null cmd adds no bytes, while cmd "AT" adds 4 (key,
            // length, two bytes).
            return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_get_wificlient_send value) throws IOException {
            if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_get_wificlient_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends at -1. A second tag 1 replaces the first value, and any other tag is
            // kept as an unknown field by the default branch.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Because build() requires nothing, a missing tag 1 just leaves cmd null instead of
            // failing.
            return builder.build();
        }

        @Override
        public m2at_get_wificlient_send redact(m2at_get_wificlient_send value) {
            // Only the unknown fields are removed; cmd is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
