/*
 * Defines an immutable Wire protobuf message with an optional string cmd at tag 1 and a required
 * 32-bit integer wifiap_enable at tag 2. ADAPTER.decode gathers fields into a Builder and ends
 * with build(), which rejects a missing wifiap_enable but lets cmd stay null. Encoding skips cmd
 * when it is null, writes wifiap_enable, and then appends any unrecognised fields held as raw
 * bytes in unknownFields. equals, hashCode and toString treat a null cmd as an absent field rather
 * than an error.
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

public final class m2at_set_wifiap_send extends Message<m2at_set_wifiap_send, m2at_set_wifiap_send.Builder> {
    public static final ProtoAdapter<m2at_set_wifiap_send> ADAPTER = new ProtoAdapter_m2at_set_wifiap_send();

    private static final long serialVersionUID = 0L;

    /**
     * Neither Builder nor decode applies these defaults: an absent cmd stays null rather than
     * becoming this empty string.
     */
    public static final String DEFAULT_CMD = "";

    public static final Integer DEFAULT_WIFIAP_ENABLE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cmd;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer wifiap_enable;

    public m2at_set_wifiap_send(String cmd, Integer wifiap_enable) {
        this(cmd, wifiap_enable, ByteString.EMPTY);
    }

    public m2at_set_wifiap_send(String cmd, Integer wifiap_enable, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
        this.wifiap_enable = wifiap_enable;
    }

    /**
     * Copies both fields and the unknown bytes, so changing one field on the builder keeps
     * everything else as decoded.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cmd = cmd;
        builder.wifiap_enable = wifiap_enable;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<m2at_set_wifiap_send, Builder> {
        public String cmd;

        public Integer wifiap_enable;

        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder wifiap_enable(Integer wifiap_enable) {
            this.wifiap_enable = wifiap_enable;
            return this;
        }

        @Override
        public m2at_set_wifiap_send build() {
            // Only wifiap_enable is checked. A null cmd is accepted, while decoded bytes lacking
            // tag 2 throw here.
            if (wifiap_enable == null) {
                throw Internal.missingRequiredFields(wifiap_enable, "wifiap_enable");
            }
            return new m2at_set_wifiap_send(cmd, wifiap_enable, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_set_wifiap_send extends ProtoAdapter<m2at_set_wifiap_send> {
        ProtoAdapter_m2at_set_wifiap_send() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_wifiap_send.class);
        }

        @Override
        public int encodedSize(m2at_set_wifiap_send value) {
            // The null check on cmd matches encode, so the size equals the bytes written. With cmd
            // null and wifiap_enable 1, the size is 0 + 2 (one tag byte and a one-byte varint)
            // plus unknown bytes. A negative value is sign-extended to a 10-byte varint, giving
            // 11.
            return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.wifiap_enable)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_wifiap_send value) throws IOException {
            // When cmd is null it is left out entirely, so a decoder sees no tag 1 and its own cmd
            // also stays null.
            if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.wifiap_enable);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_wifiap_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag() returns -1. A repeated tag overwrites the earlier value
            // in the builder, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.cmd(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.wifiap_enable(ProtoAdapter.INT32.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are decoded raw by wire type and kept, so encode
                        // writes them back after tag 2.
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
        public m2at_set_wifiap_send redact(m2at_set_wifiap_send value) {
            Builder builder = value.newBuilder();
            // Strips unknown fields only; both cmd and wifiap_enable pass through unchanged, and
            // build() re-checks wifiap_enable.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof m2at_set_wifiap_send)) return false;
        m2at_set_wifiap_send o_data = (m2at_set_wifiap_send) o;
        // Internal.equals copes with cmd being null on either side. wifiap_enable is compared
        // directly, because build() rejects a null there.
        return unknownFields().equals(o_data.unknownFields())
                && Internal.equals(cmd, o_data.cmd)
                && wifiap_enable.equals(o_data.wifiap_enable);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null cmd contributes 0, which keeps the hash consistent with equals treating two
            // null cmds as equal.
            result = result * 37 + (cmd != null ? this.cmd.hashCode() : 0);
            result = result * 37 + wifiap_enable.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cmd != null) builder.append(", cmd=").append(cmd);
        builder.append(", wifiap_enable=").append(wifiap_enable);
        // This works whether or not cmd was printed, because wifiap_enable always adds a leading
        // ", ". For example, cmd null and wifiap_enable 1 give
        // m2at_set_wifiap_send{wifiap_enable=1}.
        builder.replace(0, 2, "m2at_set_wifiap_send{");
        return builder.append('}').toString();
    }
}
