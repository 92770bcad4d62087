/*
 * Holds an optional text command and a required IMEI string as an immutable protobuf message. The
 * nested adapter behind ADAPTER turns these into length-delimited tags 1 and 2 and back. Instances
 * come from the Builder, whose build throws if no imei was set. decode collects fields into a
 * Builder and finishes with that build, so input without tag 2 is rejected. Tags other than 1 and
 * 2 are preserved as unknown fields, copied by newBuilder, emitted after the known fields by
 * encode and removed by redact.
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
 * 设置IMEI
 */
public final class m2at_set_imeiwr_send extends Message<m2at_set_imeiwr_send, m2at_set_imeiwr_send.Builder> {
    public static final ProtoAdapter<m2at_set_imeiwr_send> ADAPTER = new ProtoAdapter_m2at_set_imeiwr_send();

    private static final long serialVersionUID = 0;
    public static final String DEFAULT_CMD = "";
    public static final String DEFAULT_IMEI = "";

    /**
     * Optional tag 1. When null it is skipped by encode, encodedSize, hashCode and toString.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cmd;

    /**
     * Required tag 2. Builder.build throws when it is missing.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String imei;

    public m2at_set_imeiwr_send(String cmd, String imei) {
        this(cmd, imei, ByteString.EMPTY);
    }

    public m2at_set_imeiwr_send(String cmd, String imei, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
        this.imei = imei;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cmd = cmd;
        builder.imei = imei;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_set_imeiwr_send)) return false;
        m2at_set_imeiwr_send o = (m2at_set_imeiwr_send) other;
        // cmd may be null and goes through Internal.equals. imei is compared directly since build
        // guarantees it is set.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cmd, o.cmd)
                && imei.equals(o.imei);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null cmd contributes 0, so messages that differ only by both lacking cmd hash
            // alike.
            result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
            result = result * 37 + imei.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With cmd AT and imei 1 the result is m2at_set_imeiwr_send{cmd=AT, imei=1}. With cmd null
        // it is m2at_set_imeiwr_send{imei=1}, because the replace then removes the comma before
        // imei.
        if (cmd != null) builder.append(", cmd=").append(cmd);
        builder.append(", imei=").append(imei);
        return builder.replace(0, 2, "m2at_set_imeiwr_send{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_set_imeiwr_send, Builder> {
        public String cmd;

        public String imei;

        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        @Override
        public m2at_set_imeiwr_send build() {
            // cmd may stay null; only a missing imei stops the build.
            if (imei == null) {
                throw Internal.missingRequiredFields(imei, "imei");
            }
            return new m2at_set_imeiwr_send(cmd, imei, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_set_imeiwr_send extends ProtoAdapter<m2at_set_imeiwr_send> {
        ProtoAdapter_m2at_set_imeiwr_send() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_imeiwr_send.class);
        }

        @Override
        public int encodedSize(m2at_set_imeiwr_send value) {
            // Each present string costs its key, length prefix and UTF-8 bytes. A 15-character
            // imei with no cmd totals 1 + 1 + 15 = 17 bytes.
            return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.imei)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_imeiwr_send value) throws IOException {
            // Fields are written in tag order 1 then 2, with unknown bytes last.
            if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imei);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_imeiwr_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order. A repeated tag replaces the value set earlier, and
            // anything unrecognised falls to the default branch.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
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
        public m2at_set_imeiwr_send redact(m2at_set_imeiwr_send value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so cmd and imei are kept and only unknown fields are
            // cleared.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
