/*
 * Carries an optional text command and a required m2at_work_mode value as an immutable protobuf
 * message, encoded and decoded by the nested adapter exposed as ADAPTER. The Builder's build
 * refuses a missing work_mode, and decode ends in that same build, so wire data with no usable tag
 * 2 fails. A tag 2 number that m2at_work_mode.ADAPTER cannot map is kept as an unknown varint
 * field rather than dropped. Unknown fields travel through newBuilder and are written after the
 * known fields on encode. redact discards them.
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

public final class m2at_set_gmode_send extends Message<m2at_set_gmode_send, m2at_set_gmode_send.Builder> {
    public static final ProtoAdapter<m2at_set_gmode_send> ADAPTER = new ProtoAdapter_m2at_set_gmode_send();

    private static final long serialVersionUID = 0;
    public static final String DEFAULT_CMD = "";
    public static final m2at_work_mode DEFAULT_WORK_MODE = m2at_work_mode.vsim;

    /**
     * Tag 1 is optional. A null cmd is left out of the encoding, the hash and toString, and two
     * null commands count as equal.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cmd;

    /**
     * Tag 2 and required. Its values and its codec both come from m2at_work_mode.
     */
    @WireField(
            tag = 2,
            adapter = "com.ixvonia.framework.protocol.protobuf.mifi.m2at_work_mode#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final m2at_work_mode work_mode;

    public m2at_set_gmode_send(String cmd, m2at_work_mode work_mode) {
        this(cmd, work_mode, ByteString.EMPTY);
    }

    public m2at_set_gmode_send(String cmd, m2at_work_mode work_mode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
        this.work_mode = work_mode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cmd = cmd;
        builder.work_mode = work_mode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_set_gmode_send)) return false;
        m2at_set_gmode_send o = (m2at_set_gmode_send) other;
        // cmd may be null, so it goes through the null-tolerant Internal.equals. work_mode is
        // compared directly because build never lets it be null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cmd, o.cmd)
                && work_mode.equals(o.work_mode);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null cmd adds 0 to the hash, consistent with equals treating two null commands as
            // equal.
            result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
            result = result * 37 + work_mode.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // work_mode is always appended, so the text is never empty. The replace below therefore
        // always finds a leading comma and space to swap out, even when cmd is null.
        if (cmd != null) builder.append(", cmd=").append(cmd);
        builder.append(", work_mode=").append(work_mode);
        return builder.replace(0, 2, "m2at_set_gmode_send{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_set_gmode_send, Builder> {
        public String cmd;

        public m2at_work_mode work_mode;

        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder work_mode(m2at_work_mode work_mode) {
            this.work_mode = work_mode;
            return this;
        }

        @Override
        public m2at_set_gmode_send build() {
            // Only the required work_mode can make build throw; cmd needs no check.
            if (work_mode == null) {
                throw Internal.missingRequiredFields(work_mode, "work_mode");
            }
            return new m2at_set_gmode_send(cmd, work_mode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_set_gmode_send extends ProtoAdapter<m2at_set_gmode_send> {
        ProtoAdapter_m2at_set_gmode_send() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_gmode_send.class);
        }

        @Override
        public int encodedSize(m2at_set_gmode_send value) {
            // An absent cmd contributes no bytes at all, not even a key.
            return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
                    + m2at_work_mode.ADAPTER.encodedSizeWithTag(2, value.work_mode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_gmode_send value) throws IOException {
            if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            // Written after cmd, so the encoded bytes keep the order tag 1, tag 2, then unknown
            // fields.
            m2at_work_mode.ADAPTER.encodeWithTag(writer, 2, value.work_mode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_gmode_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        // An unmapped enum number raises EnumConstantNotFoundException. The catch
                        // stores that number as an unknown varint under tag 2 so encode writes it
                        // back. work_mode stays unset, though, and build then throws unless
                        // another tag 2 in the same message held a known value.
                        try {
                            builder.work_mode(m2at_work_mode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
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
        public m2at_set_gmode_send redact(m2at_set_gmode_send value) {
            // Neither field is marked redacted, so redact only strips unknown fields, including
            // any unmapped work_mode number that decode kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
