/*
 * Wraps a single optional string cmd in a protobuf message and moves it to and from bytes through
 * ADAPTER. cmd may be null at every stage. The adapter omits it from size and output when null,
 * equality and hashing treat null as a value, and build() performs no checks. Unrecognised tags
 * met during decode are stored as unknown fields, and newBuilder() and encode both carry them
 * along.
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

public final class m2at_get_agpsinfo_send extends Message<m2at_get_agpsinfo_send, m2at_get_agpsinfo_send.Builder> {
    public static final ProtoAdapter<m2at_get_agpsinfo_send> ADAPTER = new ProtoAdapter_m2at_get_agpsinfo_send();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CMD = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cmd;

    public m2at_get_agpsinfo_send(String cmd) {
        this(cmd, ByteString.EMPTY);
    }

    public m2at_get_agpsinfo_send(String cmd, ByteString unknownFields) {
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
        if (!(other instanceof m2at_get_agpsinfo_send)) return false;
        m2at_get_agpsinfo_send o = (m2at_get_agpsinfo_send) other;
        // Internal.equals matches null with null, so two messages without cmd are equal when their
        // unknown fields match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cmd, o.cmd);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null cmd adds 0. With unknown-field hash u, cmd "A" hashes to u*37+65.
            result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cmd != null) builder.append(", cmd=").append(cmd);
        // An empty builder stays empty through replace, so a null cmd prints
        // m2at_get_agpsinfo_send{}. Otherwise the leading ", " becomes the prefix, as in
        // m2at_get_agpsinfo_send{cmd=x}.
        return builder.replace(0, 2, "m2at_get_agpsinfo_send{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_get_agpsinfo_send, Builder> {
        public String cmd;

        public Builder() {
        }

        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        @Override
        public m2at_get_agpsinfo_send build() {
            // Nothing is required, so this always returns a message, with cmd null if it was never
            // set.
            return new m2at_get_agpsinfo_send(cmd, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_get_agpsinfo_send extends ProtoAdapter<m2at_get_agpsinfo_send> {
        ProtoAdapter_m2at_get_agpsinfo_send() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_get_agpsinfo_send.class);
        }

        @Override
        public int encodedSize(m2at_get_agpsinfo_send value) {
            // Kept in step with encode: no bytes for a null cmd, and cmd "ab" costs 4 (key, length
            // and two characters).
            return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_get_agpsinfo_send value) throws IOException {
            // Leaving a null cmd off the wire lets decode yield null again, since tag 1 will be
            // absent.
            if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_get_agpsinfo_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags other than 1 are decoded by the raw adapter for their wire type and
                        // stored, so encode writes them back unchanged.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public m2at_get_agpsinfo_send redact(m2at_get_agpsinfo_send value) {
            Builder builder = value.newBuilder();
            // Removes unknown fields and keeps cmd unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
