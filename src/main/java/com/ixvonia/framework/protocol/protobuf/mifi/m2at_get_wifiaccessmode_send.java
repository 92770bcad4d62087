/*
 * Carries a request with one optional string under tag 1 as an immutable Wire protobuf message.
 * ADAPTER encodes and decodes it. Unlike the matching reply, the Builder enforces nothing, so the
 * string may stay null; it is then left out of the bytes, the hash and the text form. Unknown tags
 * read during decode are kept and written back after the string.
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

public final class m2at_get_wifiaccessmode_send extends Message<m2at_get_wifiaccessmode_send, m2at_get_wifiaccessmode_send.Builder> {
    /**
     * Shared adapter that every constructor hands to Message for encoding.
     */
    public static final ProtoAdapter<m2at_get_wifiaccessmode_send> ADAPTER = new ProtoAdapter_m2at_get_wifiaccessmode_send();
    public static final String DEFAULT_CMD = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String cmd;

    /**
     * A null cmd is accepted and means the field is absent.
     */
    public m2at_get_wifiaccessmode_send(String cmd) {
        this(cmd, ByteString.EMPTY);
    }

    public m2at_get_wifiaccessmode_send(String cmd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cmd = this.cmd;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof m2at_get_wifiaccessmode_send)) {
            return false;
        }
        m2at_get_wifiaccessmode_send o = (m2at_get_wifiaccessmode_send) other;
        // Internal.equals lets two null cmd values match. Unknown fields must match as well.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.cmd, o.cmd)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // A null cmd adds 0. With an unknown-field hash of 2 and a cmd hash of 5, the result is
        // 2*37+5 = 79, which is cached unless it is 0.
        int computed = (unknownFields().hashCode() * 37) + (this.cmd != null ? this.cmd.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With cmd null nothing is appended, and replace on the empty builder only inserts the
        // prefix, giving m2at_get_wifiaccessmode_send{}.
        if (this.cmd != null) {
            builder.append(", cmd=");
            builder.append(this.cmd);
        }
        StringBuilder replace = builder.replace(0, 2, "m2at_get_wifiaccessmode_send{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_m2at_get_wifiaccessmode_send extends ProtoAdapter<m2at_get_wifiaccessmode_send> {
        ProtoAdapter_m2at_get_wifiaccessmode_send() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_get_wifiaccessmode_send.class);
        }

        public int encodedSize(m2at_get_wifiaccessmode_send value) {
            int size;
            // Uses the same null test as encode, so the reported size stays equal to the bytes
            // actually written.
            if (value.cmd != null) {
                size = ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd);
            } else {
                size = 0;
            }
            return size + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, m2at_get_wifiaccessmode_send value) throws IOException {
            if (value.cmd != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            }
            writer.writeBytes(value.unknownFields());
        }

        public m2at_get_wifiaccessmode_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 from nextTag marks the end of this message, and the token then closes it.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Every tag other than 1 is kept raw with its wire type for re-encoding.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A repeated tag 1 replaces the earlier string.
                    builder.cmd(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public m2at_get_wifiaccessmode_send redact(m2at_get_wifiaccessmode_send value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; cmd is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<m2at_get_wifiaccessmode_send, Builder> {
        public String cmd;

        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        public m2at_get_wifiaccessmode_send build() {
            // There is no required check, so an empty Builder yields a message whose cmd is null.
            return new m2at_get_wifiaccessmode_send(this.cmd, super.buildUnknownFields());
        }
    }
}
