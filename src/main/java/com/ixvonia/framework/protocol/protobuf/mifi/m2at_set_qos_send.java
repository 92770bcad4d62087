/*
 * Defines a protobuf message on the Wire runtime with an optional string cmd at tag 1 and two
 * required int32 values: wifi_usb_speed at tag 2 and vsim_speed at tag 3. newBuilder() copies the
 * immutable message into a Builder, and build() produces an instance only once both integers are
 * set. The nested adapter, shared through ADAPTER, decodes tags in any order into a Builder. It
 * encodes the known fields in tag order and then any unknown fields kept from decoding, leaving
 * cmd out entirely when it is null.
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

public final class m2at_set_qos_send extends Message<m2at_set_qos_send, m2at_set_qos_send.Builder> {
    /**
     * The shared adapter is handed to the base constructor, and encoding and size computation for
     * each instance go through it.
     */
    public static final ProtoAdapter<m2at_set_qos_send> ADAPTER = new ProtoAdapter_m2at_set_qos_send();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CMD = "";

    public static final Integer DEFAULT_WIFI_USB_SPEED = 0;

    public static final Integer DEFAULT_VSIM_SPEED = 0;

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
    public final Integer wifi_usb_speed;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer vsim_speed;

    public m2at_set_qos_send(String cmd, Integer wifi_usb_speed, Integer vsim_speed) {
        this(cmd, wifi_usb_speed, vsim_speed, ByteString.EMPTY);
    }

    public m2at_set_qos_send(String cmd, Integer wifi_usb_speed, Integer vsim_speed,
                             ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
        this.wifi_usb_speed = wifi_usb_speed;
        this.vsim_speed = vsim_speed;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cmd = cmd;
        builder.wifi_usb_speed = wifi_usb_speed;
        builder.vsim_speed = vsim_speed;
        // Copying the unknown fields keeps them across a newBuilder().build() round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_set_qos_send)) return false;
        m2at_set_qos_send o = (m2at_set_qos_send) other;
        // cmd may be null, so it uses a null-aware comparison, while the two required integers are
        // compared directly.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cmd, o.cmd)
                && wifi_usb_speed.equals(o.wifi_usb_speed)
                && vsim_speed.equals(o.vsim_speed);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null cmd contributes 0. The three fields are folded in tag order with multiplier
            // 37, and the total is cached in the inherited hashCode field unless it comes out as
            // 0.
            result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
            result = result * 37 + wifi_usb_speed.hashCode();
            result = result * 37 + vsim_speed.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // cmd is omitted when null, but both integers are always appended, so a leading ", " is
        // always there for replace to strip, giving for example
        // m2at_set_qos_send{wifi_usb_speed=5, vsim_speed=2}.
        if (cmd != null) builder.append(", cmd=").append(cmd);
        builder.append(", wifi_usb_speed=").append(wifi_usb_speed);
        builder.append(", vsim_speed=").append(vsim_speed);
        return builder.replace(0, 2, "m2at_set_qos_send{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_set_qos_send, Builder> {
        public String cmd;

        public Integer wifi_usb_speed;

        public Integer vsim_speed;

        public Builder() {
        }

        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder wifi_usb_speed(Integer wifi_usb_speed) {
            this.wifi_usb_speed = wifi_usb_speed;
            return this;
        }

        public Builder vsim_speed(Integer vsim_speed) {
            this.vsim_speed = vsim_speed;
            return this;
        }

        @Override
        public m2at_set_qos_send build() {
            // If either integer is missing the build fails, and the exception names whichever of
            // the two are null; cmd may stay null.
            if (wifi_usb_speed == null
                    || vsim_speed == null) {
                throw Internal.missingRequiredFields(wifi_usb_speed, "wifi_usb_speed",
                        vsim_speed, "vsim_speed");
            }
            return new m2at_set_qos_send(cmd, wifi_usb_speed, vsim_speed, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_set_qos_send extends ProtoAdapter<m2at_set_qos_send> {
        ProtoAdapter_m2at_set_qos_send() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_qos_send.class);
        }

        @Override
        public int encodedSize(m2at_set_qos_send value) {
            // Each int32 costs one key byte plus its varint: 5 takes 2 bytes, 300 takes 3, and a
            // negative value takes 11 because int32 negatives are sign-extended to ten varint
            // bytes. A null cmd adds nothing.
            return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.wifi_usb_speed)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.vsim_speed)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_qos_send value) throws IOException {
            // Fields are written in tag order, and the null check mirrors encodedSize so the
            // computed length matches the bytes actually written.
            if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.wifi_usb_speed);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.vsim_speed);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_qos_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag reports -1 at the end of this message, and a repeated
            // tag overwrites the value read earlier.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.wifi_usb_speed(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.vsim_speed(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 3 are decoded raw by their wire encoding and saved
                        // on the builder, so encode writes them back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() enforces the required fields, so input without tag 2 or tag 3 fails here,
            // only after the whole message has been consumed.
            return builder.build();
        }

        @Override
        public m2at_set_qos_send redact(m2at_set_qos_send value) {
            Builder builder = value.newBuilder();
            // Nothing is marked redacted, so the copy keeps cmd and both speeds and drops only the
            // unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
