/*
 * Models a request with one optional string command, cmd under tag 1, as an immutable Wire
 * message, and converts it to and from protobuf bytes through the shared ADAPTER. Decoding reads
 * tags into a Builder, and that Builder's build creates the message. newBuilder goes the other
 * way, copying cmd and the unknown-field bytes back into a fresh Builder. Tags other than 1 are
 * kept as raw bytes, which encode writes back after cmd and which count in equals and hashCode.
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

/**
 * Type	:  Send
 * Des  :获取 apn
 */
public final class m2at_get_apn_send extends Message<m2at_get_apn_send, m2at_get_apn_send.Builder> {
    public static final ProtoAdapter<m2at_get_apn_send> ADAPTER = new ProtoAdapter_m2at_get_apn_send();

    private static final long serialVersionUID = 0L;

    /**
     * Neither decode nor build applies this value, so cmd stays null when tag 1 is absent.
     */
    public static final String DEFAULT_CMD = "";

    /**
     * 发送指令
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cmd;

    public m2at_get_apn_send(String cmd) {
        this(cmd, ByteString.EMPTY);
    }

    public m2at_get_apn_send(String cmd, ByteString unknownFields) {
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
        if (!(other instanceof m2at_get_apn_send)) return false;
        m2at_get_apn_send o = (m2at_get_apn_send) other;
        // Internal.equals treats two null cmd values as equal, since cmd is optional and may be
        // unset.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cmd, o.cmd);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really comes out as 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cmd != null) builder.append(", cmd=").append(cmd);
        // Each appended part starts with ", ", and those first two characters are swapped for the
        // class prefix. For example, cmd "AT" gives "m2at_get_apn_send{cmd=AT}". A null cmd leaves
        // the buffer empty, so the result is "m2at_get_apn_send{}".
        return builder.replace(0, 2, "m2at_get_apn_send{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_get_apn_send, Builder> {
        public String cmd;

        public Builder() {
        }

        /**
         * 发送指令
         */
        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        @Override
        public m2at_get_apn_send build() {
            return new m2at_get_apn_send(cmd, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_get_apn_send extends ProtoAdapter<m2at_get_apn_send> {
        ProtoAdapter_m2at_get_apn_send() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_get_apn_send.class);
        }

        @Override
        public int encodedSize(m2at_get_apn_send value) {
            // This must agree byte for byte with what encode writes. For cmd "AT", one key byte,
            // one length byte and two UTF-8 bytes give 4, plus any unknown-field bytes.
            return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_get_apn_send value) throws IOException {
            if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_get_apn_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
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
            return builder.build();
        }

        @Override
        public m2at_get_apn_send redact(m2at_get_apn_send value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
