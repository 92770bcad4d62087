/*
 * Defines a request message with an optional string cmd at tag 1 and a required int32 cli_index at
 * tag 2, built on Wire's Message and Builder types. Methods skip or null-check cmd but assume
 * cli_index is set, which build() enforces. The nested adapter writes cmd only when present, then
 * cli_index, then retained unknown fields. It decodes through the Builder, so input without tag 2
 * is rejected while a missing tag 1 is allowed.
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

public final class m2at_get_wifiip_send extends Message<m2at_get_wifiip_send, m2at_get_wifiip_send.Builder> {
    public static final ProtoAdapter<m2at_get_wifiip_send> ADAPTER = new ProtoAdapter_m2at_get_wifiip_send();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_CMD = "";

    public static final Integer DEFAULT_CLI_INDEX = 0;

    /**
     * AT指令
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cmd;

    /**
     * 终端序号（获取IP的指定序号）
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer cli_index;

    public m2at_get_wifiip_send(String cmd, Integer cli_index) {
        this(cmd, cli_index, ByteString.EMPTY);
    }

    public m2at_get_wifiip_send(String cmd, Integer cli_index, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
        this.cli_index = cli_index;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cmd = cmd;
        builder.cli_index = cli_index;
        // Unknown fields are copied so a rebuilt message keeps tags it did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_get_wifiip_send)) return false;
        m2at_get_wifiip_send o = (m2at_get_wifiip_send) other;
        // cmd is compared null-safely because it is optional, while cli_index uses plain equals
        // since build() never lets it be null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cmd, o.cmd)
                && cli_index.equals(o.cli_index);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
            // A null cmd adds 0 to the hash. The total is cached in the inherited field and
            // recomputed whenever it is 0.
            result = result * 37 + cli_index.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cmd != null) builder.append(", cmd=").append(cmd);
        // When cmd is null only cli_index is appended, and its leading ", " is the part replaced:
        // cli_index=2 gives m2at_get_wifiip_send{cli_index=2}.
        builder.append(", cli_index=").append(cli_index);
        return builder.replace(0, 2, "m2at_get_wifiip_send{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_get_wifiip_send, Builder> {
        public String cmd;

        public Integer cli_index;

        public Builder() {
        }

        /**
         * AT指令
         */
        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        /**
         * 终端序号（获取IP的指定序号）
         */
        public Builder cli_index(Integer cli_index) {
            this.cli_index = cli_index;
            return this;
        }

        @Override
        public m2at_get_wifiip_send build() {
            // Only cli_index is required; cmd may stay null.
            if (cli_index == null) {
                throw Internal.missingRequiredFields(cli_index, "cli_index");
            }
            return new m2at_get_wifiip_send(cmd, cli_index, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_get_wifiip_send extends ProtoAdapter<m2at_get_wifiip_send> {
        ProtoAdapter_m2at_get_wifiip_send() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_get_wifiip_send.class);
        }

        @Override
        public int encodedSize(m2at_get_wifiip_send value) {
            // This must match encode. With cmd null and cli_index=2 the size is 2 bytes. With cmd
            // "AT" it is 4 more, 6 plus unknown fields.
            return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.cli_index)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_get_wifiip_send value) throws IOException {
            if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            // cli_index is written unconditionally, even when it is 0, because the field is
            // required.
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.cli_index);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_get_wifiip_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reading stops at -1. A repeated tag overwrites the earlier value, and unknown tags
            // fall to the default branch.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.cli_index(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read by its wire encoding and kept as an unknown
                        // field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Input lacking tag 2 throws here through build(), while input lacking tag 1 decodes
            // with cmd null.
            return builder.build();
        }

        @Override
        public m2at_get_wifiip_send redact(m2at_get_wifiip_send value) {
            // Only the unknown fields are removed; cmd and cli_index are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
