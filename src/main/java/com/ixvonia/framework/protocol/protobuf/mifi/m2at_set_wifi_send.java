/*
 * Represents a request with three optional strings (cmd, ssid and passwd at tags 1 to 3) and
 * converts it to and from the protobuf wire format through the Wire library. Any field may be
 * null: encode(), encodedSize(), toString(), equals() and hashCode() each check for null and treat
 * it as absent. build() performs no check, so an empty payload decodes to a message whose three
 * fields are all null. The nested adapter is the path between bytes and objects; Builder collects
 * decoded values, and newBuilder() copies a message back for edits.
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

public final class m2at_set_wifi_send extends Message<m2at_set_wifi_send, m2at_set_wifi_send.Builder> {

    public static final ProtoAdapter<m2at_set_wifi_send> ADAPTER = new ProtoAdapter_m2at_set_wifi_send();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ values are not applied by build(); a field that was never set stays null rather
     * than becoming an empty string.
     */
    public static final String DEFAULT_CMD = "";

    public static final String DEFAULT_SSID = "";

    public static final String DEFAULT_PASSWD = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cmd;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ssid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String passwd;

    public m2at_set_wifi_send(String cmd, String ssid, String passwd) {
        this(cmd, ssid, passwd, ByteString.EMPTY);
    }

    public m2at_set_wifi_send(String cmd, String ssid, String passwd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
        this.ssid = ssid;
        this.passwd = passwd;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cmd = cmd;
        builder.ssid = ssid;
        builder.passwd = passwd;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof m2at_set_wifi_send)) {
            return false;
        }
        m2at_set_wifi_send o = (m2at_set_wifi_send) other;
        // Internal.equals treats two nulls as equal, so a message with no ssid matches another
        // with no ssid; unknown fields must match as well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cmd, o.cmd)
                && Internal.equals(ssid, o.ssid)
                && Internal.equals(passwd, o.passwd);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero in the inherited cache means not yet computed; a null field contributes 0 before
        // the running total is multiplied by 37.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
            result = result * 37 + (ssid != null ? ssid.hashCode() : 0);
            result = result * 37 + (passwd != null ? passwd.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cmd != null) {
            builder.append(", cmd=").append(cmd);
        }
        if (ssid != null) {
            builder.append(", ssid=").append(ssid);
        }
        if (passwd != null) {
            builder.append(", passwd=").append(passwd);
        }
        // replace(0, 2, ...) swaps the leading comma and space of the first present field for the
        // type name; with all three fields null the builder is empty, replace clips its end to
        // length 0, and the result is m2at_set_wifi_send{}.
        return builder.replace(0, 2, "m2at_set_wifi_send{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_set_wifi_send, Builder> {
        public String cmd;

        public String ssid;

        public String passwd;

        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder ssid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public Builder passwd(String passwd) {
            this.passwd = passwd;
            return this;
        }

        @Override
        public m2at_set_wifi_send build() {
            // Never throws, because no field of this type is required.
            return new m2at_set_wifi_send(cmd, ssid, passwd, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_set_wifi_send extends ProtoAdapter<m2at_set_wifi_send> {
        ProtoAdapter_m2at_set_wifi_send() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_wifi_send.class);
        }

        @Override
        public int encodedSize(m2at_set_wifi_send value) {
            // Absent fields cost nothing; for example cmd ab alone takes one key byte, one length
            // byte and two data bytes, four in all, plus any unknown bytes. The sum has to equal
            // what encode() writes.
            return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
                    + (value.ssid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ssid) : 0)
                    + (value.passwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.passwd) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_wifi_send value) throws IOException {
            // Fields are written in tag order, each only when non-null, followed by the preserved
            // unknown bytes.
            if (value.cmd != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            }
            if (value.ssid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ssid);
            }
            if (value.passwd != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.passwd);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_wifi_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reading stops when nextTag() returns -1; a tag seen twice keeps its last value
            // because the setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.cmd(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.ssid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.passwd(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Unrecognized tags are decoded with the raw adapter for their wire type
                        // and stored, so they survive a decode and re-encode.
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
        public m2at_set_wifi_send redact(m2at_set_wifi_send value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; all three strings, passwd included, are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
