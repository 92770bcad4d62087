/*
 * Holds a request with a single optional string, cmd under tag 1, and turns it into protobuf bytes
 * and back via the static ADAPTER. The adapter's decode fills a Builder tag by tag and ends with
 * build. encode and encodedSize read the message's fields directly. Any tag this class does not
 * model travels with the message as unknown-field bytes, so decoding and then re-encoding keeps
 * it.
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
 * Des  :查询ATI 指令
 */
public final class m2at_get_ati_send extends Message<m2at_get_ati_send, m2at_get_ati_send.Builder> {
    /**
     * This one adapter instance is handed to every message through the constructor and is what
     * callers use to encode or decode this type.
     */
    public static final ProtoAdapter<m2at_get_ati_send> ADAPTER = new ProtoAdapter_m2at_get_ati_send();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CMD = "";

    /**
     * 查询 ati指令
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cmd;

    public m2at_get_ati_send(String cmd) {
        this(cmd, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not model. ByteString.EMPTY, as
     * passed by the one-argument constructor, means there are none.
     */
    public m2at_get_ati_send(String cmd, ByteString unknownFields) {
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
        if (!(other instanceof m2at_get_ati_send)) return false;
        m2at_get_ati_send o = (m2at_get_ati_send) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cmd, o.cmd);
    }

    @Override
    public int hashCode() {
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
        return builder.replace(0, 2, "m2at_get_ati_send{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_get_ati_send, Builder> {
        public String cmd;

        public Builder() {
        }

        /**
         * 查询 ati指令
         */
        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        @Override
        public m2at_get_ati_send build() {
            return new m2at_get_ati_send(cmd, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_get_ati_send extends ProtoAdapter<m2at_get_ati_send> {
        ProtoAdapter_m2at_get_ati_send() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_get_ati_send.class);
        }

        @Override
        public int encodedSize(m2at_get_ati_send value) {
            return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_get_ati_send value) throws IOException {
            // A null cmd writes nothing for tag 1, so decoding those bytes gives back a null cmd
            // rather than the empty DEFAULT_CMD.
            if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_get_ati_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If tag 1 appears more than once, the
            // last value read wins because the builder setter overwrites it.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unknown tag is read with the raw adapter for its wire type and stored
                        // on the builder, so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage is handed back here to close this message's bounds in
            // the reader.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public m2at_get_ati_send redact(m2at_get_ati_send value) {
            // No field is marked for redaction, so redacting only drops the unknown-field bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
