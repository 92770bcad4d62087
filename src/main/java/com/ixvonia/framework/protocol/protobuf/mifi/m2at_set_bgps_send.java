/*
 * Holds a protobuf message with an optional string cmd at tag 1 and a required 32-bit integer
 * bgps_enable at tag 2, and turns it into bytes and back through ADAPTER. decode gathers fields
 * into a Builder, and the Builder's build() throws when bgps_enable is null. encode writes cmd
 * only when it is present, then bgps_enable, then any unknown fields kept from decoding.
 * newBuilder copies an instance back into a Builder so changed copies can be made.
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

public final class m2at_set_bgps_send extends Message<m2at_set_bgps_send, m2at_set_bgps_send.Builder> {
    public static final ProtoAdapter<m2at_set_bgps_send> ADAPTER = new ProtoAdapter_m2at_set_bgps_send();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CMD = "";

    /**
     * decode and build() do not apply either default: an absent cmd stays null, and an absent
     * bgps_enable makes build() throw.
     */
    public static final Integer DEFAULT_BGPS_ENABLE = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String cmd;

    /**
     * Being a boxed Integer lets the builder tell an absent value apart from an explicit 0.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Integer bgps_enable;

    public m2at_set_bgps_send(String cmd, Integer bgps_enable) {
        this(cmd, bgps_enable, ByteString.EMPTY);
    }

    public m2at_set_bgps_send(String cmd, Integer bgps_enable, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
        this.bgps_enable = bgps_enable;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cmd = cmd;
        builder.bgps_enable = bgps_enable;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_set_bgps_send)) return false;
        m2at_set_bgps_send o = (m2at_set_bgps_send) other;
        // bgps_enable.equals assumes the value is non-null, as build() ensures, while cmd may be
        // null and goes through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cmd, o.cmd)
                && bgps_enable.equals(o.bgps_enable);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null cmd adds 0 before the multiply-by-37 step; as with the cached hashCode, a
            // final result of 0 is recomputed on each call.
            result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
            result = result * 37 + bgps_enable.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is replaced by the class name, so with cmd null and bgps_enable 1 this
        // prints m2at_set_bgps_send{bgps_enable=1}.
        if (cmd != null) builder.append(", cmd=").append(cmd);
        builder.append(", bgps_enable=").append(bgps_enable);
        return builder.replace(0, 2, "m2at_set_bgps_send{").append('}').toString();
    }

    private static final class ProtoAdapter_m2at_set_bgps_send extends ProtoAdapter<m2at_set_bgps_send> {
        ProtoAdapter_m2at_set_bgps_send() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_bgps_send.class);
        }

        @Override
        public int encodedSize(m2at_set_bgps_send value) {
            // INT32 is a varint, so bgps_enable 1 at tag 2 takes 1 key byte + 1 value byte = 2,
            // while a negative value takes a 10-byte varint, making 11.
            return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.bgps_enable)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_bgps_send value) throws IOException {
            if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.bgps_enable);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_bgps_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
                    // If tag 2 repeats, the later value overwrites the earlier one.
                    case 2: builder.bgps_enable(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read by its wire type and kept, and encode writes
                        // it back after the known fields.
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
        public m2at_set_bgps_send redact(m2at_set_bgps_send value) {
            // Only the unknown fields are cleared; cmd and bgps_enable are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<m2at_set_bgps_send, Builder> {
        public String cmd;

        public Integer bgps_enable;

        public Builder() {
        }

        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder bgps_enable(Integer bgps_enable) {
            this.bgps_enable = bgps_enable;
            return this;
        }

        @Override
        public m2at_set_bgps_send build() {
            // cmd is not checked because tag 1 is optional; only a missing bgps_enable stops the
            // build.
            if (bgps_enable == null) {
                throw Internal.missingRequiredFields(bgps_enable, "bgps_enable");
            }
            return new m2at_set_bgps_send(cmd, bgps_enable, super.buildUnknownFields());
        }
    }
}
