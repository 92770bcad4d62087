/*
 * Wraps one optional string cmd as a protobuf message and converts it to and from bytes through
 * ADAPTER. cmd is not labelled required, so null is a valid state throughout: equality, hashing,
 * size, encoding and toString each test for it, and Builder.build() never throws. Decoding runs
 * through a Builder and keeps unrecognised tags as unknown fields, which encode writes back after
 * cmd.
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

public final class m2at_get_agps_send extends Message<m2at_get_agps_send, m2at_get_agps_send.Builder> {
    public static final ProtoAdapter<m2at_get_agps_send> ADAPTER = new ProtoAdapter_m2at_get_agps_send();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CMD = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cmd;

    public m2at_get_agps_send(String cmd) {
        this(cmd, ByteString.EMPTY);
    }

    public m2at_get_agps_send(String cmd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cmd = cmd;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_get_agps_send)) return false;
        m2at_get_agps_send o = (m2at_get_agps_send) other;
        // Internal.equals treats two nulls as equal, so two messages without cmd and with the same
        // unknown fields compare equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cmd, o.cmd);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null cmd contributes 0. With unknown-field hash u, cmd "A" gives u*37+65 and a
            // null cmd gives u*37.
            result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cmd != null) builder.append(", cmd=").append(cmd);
        // With cmd null the builder is empty and replace clamps its end to the length, so the
        // output is m2at_get_agps_send{}. With cmd "x" the leading ", " becomes the prefix, giving
        // m2at_get_agps_send{cmd=x}.
        return builder.replace(0, 2, "m2at_get_agps_send{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_get_agps_send, Builder> {
        public String cmd;

        public Builder() {
        }

        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        @Override
        public m2at_get_agps_send build() {
            // A Builder with nothing set yields a message whose cmd is null.
            return new m2at_get_agps_send(cmd, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_get_agps_send extends ProtoAdapter<m2at_get_agps_send> {
        ProtoAdapter_m2at_get_agps_send() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_get_agps_send.class);
        }

        @Override
        public int encodedSize(m2at_get_agps_send value) {
            // Must agree with encode. A null cmd adds no bytes, and cmd "ab" adds 4 (key, length
            // and two characters).
            return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_get_agps_send value) throws IOException {
            // An absent optional field is simply left off the wire, and decoding those bytes again
            // gives cmd null.
            if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_get_agps_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any tag other than 1 is read by the raw adapter for its wire type and
                        // stored so it survives re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public m2at_get_agps_send redact(m2at_get_agps_send value) {
            Builder builder = value.newBuilder();
            // Drops the unknown fields only; cmd is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
