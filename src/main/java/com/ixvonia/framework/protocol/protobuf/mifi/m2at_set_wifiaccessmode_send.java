/*
 * Represents a request pairing an optional cmd string at tag 1 with a required INT32 accessmode at
 * tag 2, converted to and from protobuf bytes through the Wire library. The nested adapter decodes
 * into a Builder and calls build(), which throws when accessmode is missing, while cmd may stay
 * null. The null checks in equals, hashCode, toString, encode and encodedSize apply to cmd alone.
 * newBuilder() copies a message back for edits and carries unrecognized fields along.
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

public final class m2at_set_wifiaccessmode_send extends Message<m2at_set_wifiaccessmode_send, m2at_set_wifiaccessmode_send.Builder> {
    public static final ProtoAdapter<m2at_set_wifiaccessmode_send> ADAPTER = new ProtoAdapter_m2at_set_wifiaccessmode_send();
    private static final long serialVersionUID = 0;

    public static final String DEFAULT_CMD = "";

    /**
     * build() does not substitute this value: an unset accessmode makes build() throw rather than
     * default to 0.
     */
    public static final Integer DEFAULT_ACCESSMODE = 0;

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
    public final Integer accessmode;

    public m2at_set_wifiaccessmode_send(String cmd, Integer accessmode) {
        this(cmd, accessmode, ByteString.EMPTY);
    }

    public m2at_set_wifiaccessmode_send(String cmd, Integer accessmode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
        this.accessmode = accessmode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cmd = cmd;
        builder.accessmode = accessmode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_set_wifiaccessmode_send)) return false;
        m2at_set_wifiaccessmode_send o = (m2at_set_wifiaccessmode_send) other;
        // cmd is compared null-aware through Internal.equals and accessmode directly; the unknown
        // bytes must match as well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cmd, o.cmd)
                && accessmode.equals(o.accessmode);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero in the inherited cache means not yet computed; a null cmd adds 0, then accessmode's
        // hash is folded in with the multiplier 37.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
            result = result * 37 + accessmode.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // cmd is printed only when present and accessmode always; with cmd null and accessmode 1
        // the text is m2at_set_wifiaccessmode_send{accessmode=1}.
        if (cmd != null) builder.append(", cmd=").append(cmd);
        builder.append(", accessmode=").append(accessmode);
        return builder.replace(0, 2, "m2at_set_wifiaccessmode_send{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_set_wifiaccessmode_send, Builder> {
        public String cmd;

        public Integer accessmode;

        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder accessmode(Integer accessmode) {
            this.accessmode = accessmode;
            return this;
        }

        @Override
        public m2at_set_wifiaccessmode_send build() {
            if (accessmode == null) {
                // Only accessmode is enforced; cmd may be missing from a valid message.
                throw Internal.missingRequiredFields(accessmode, "accessmode");
            }
            return new m2at_set_wifiaccessmode_send(cmd, accessmode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_set_wifiaccessmode_send extends ProtoAdapter<m2at_set_wifiaccessmode_send> {
        ProtoAdapter_m2at_set_wifiaccessmode_send() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_wifiaccessmode_send.class);
        }

        @Override
        public int encodedSize(m2at_set_wifiaccessmode_send value) {
            // Has to equal what encode() writes: accessmode 1 takes one key byte and one varint
            // byte, and cmd ab adds one key, one length and two data bytes, six bytes in all
            // before unknown fields.
            return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.accessmode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_wifiaccessmode_send value) throws IOException {
            if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            // accessmode is written unconditionally after the optional cmd, keeping tag order, and
            // the unknown bytes follow.
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.accessmode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_wifiaccessmode_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
                    // A repeated tag overwrites the earlier value in the builder, so the last
                    // occurrence wins.
                    case 2: builder.accessmode(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded with the raw adapter for their wire type and
                        // kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Returns the reader to the enclosing message's limit; build() afterwards throws if
            // tag 2 never appeared.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public m2at_set_wifiaccessmode_send redact(m2at_set_wifiaccessmode_send value) {
            Builder builder = value.newBuilder();
            // Drops unknown fields only; cmd and accessmode carry over unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
