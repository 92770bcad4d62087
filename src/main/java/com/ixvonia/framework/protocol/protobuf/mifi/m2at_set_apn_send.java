/*
 * Holds an immutable protobuf message of five strings, with cmd optional and apn, authmode, user
 * and passwd required, and turns it into bytes and back through ADAPTER. Decoding reads tags into
 * a Builder, and build() rejects the result if any required field is null, so instances made by
 * decoding or by build() always have those four set. Encoding writes tags 1 to 5 in order, leaving
 * out cmd when null, and then appends any unknown fields kept from decoding. newBuilder() copies
 * an instance back into a Builder, so a changed copy can be made.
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

public final class m2at_set_apn_send extends Message<m2at_set_apn_send, m2at_set_apn_send.Builder> {
    public static final ProtoAdapter<m2at_set_apn_send> ADAPTER = new ProtoAdapter_m2at_set_apn_send();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CMD = "";

    public static final String DEFAULT_APN = "";

    public static final String DEFAULT_AUTHMODE = "";

    public static final String DEFAULT_USER = "";

    public static final String DEFAULT_PASSWD = "";

    /**
     * Tag 1 is optional: null means absent, and both encodedSize and encode leave it out.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String cmd;

    /**
     * Tags 2 to 5 are required: build() refuses null for any of them, and encode writes them even
     * when they are empty strings.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String apn;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final String authmode;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final String user;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 5
    )
    public final String passwd;

    public m2at_set_apn_send(String cmd, String apn, String authmode, String user, String passwd) {
        this(cmd, apn, authmode, user, passwd, ByteString.EMPTY);
    }

    /**
     * unknownFields holds tag data this class does not recognize, so it survives a decode and
     * re-encode round trip; pass ByteString.EMPTY when there is none.
     */
    public m2at_set_apn_send(String cmd, String apn, String authmode, String user, String passwd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
        this.apn = apn;
        this.authmode = authmode;
        this.user = user;
        this.passwd = passwd;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cmd = cmd;
        builder.apn = apn;
        builder.authmode = authmode;
        builder.user = user;
        builder.passwd = passwd;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_set_apn_send)) return false;
        m2at_set_apn_send o = (m2at_set_apn_send) other;
        // apn through passwd are compared with a direct equals call, which assumes they are
        // non-null as build() ensures; cmd may be null, so it goes through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(cmd, o.cmd)
                && apn.equals(o.apn)
                && authmode.equals(o.authmode)
                && user.equals(o.user)
                && passwd.equals(o.passwd);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field of the base message in which 0 means not yet computed, so a
        // hash that happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
            result = result * 37 + apn.hashCode();
            result = result * 37 + authmode.hashCode();
            result = result * 37 + user.hashCode();
            result = result * 37 + passwd.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ", and the final replace swaps the first two characters for the
        // class name, so with cmd null and apn "x" the output begins m2at_set_apn_send{apn=x,
        // authmode=.
        if (cmd != null) builder.append(", cmd=").append(cmd);
        builder.append(", apn=").append(apn);
        builder.append(", authmode=").append(authmode);
        builder.append(", user=").append(user);
        builder.append(", passwd=").append(passwd);
        return builder.replace(0, 2, "m2at_set_apn_send{").append('}').toString();
    }

    private static final class ProtoAdapter_m2at_set_apn_send extends ProtoAdapter<m2at_set_apn_send> {
        ProtoAdapter_m2at_set_apn_send() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_apn_send.class);
        }

        @Override
        public int encodedSize(m2at_set_apn_send value) {
            // Each string costs a key byte, a length varint and its UTF-8 bytes, so apn "ab" at
            // tag 2 takes 1 + 1 + 2 = 4 bytes and an empty required string still takes 2.
            return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.apn)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.authmode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.user)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.passwd)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_apn_send value) throws IOException {
            if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.apn);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.authmode);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.passwd);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_apn_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // endMessage needs the token returned by beginMessage to close this message's bounds,
            // and nextTag returns -1 once those bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag repeats, the later value overwrites the earlier one, so the last
                    // occurrence wins.
                    case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.apn(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.authmode(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.user(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.passwd(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read by its wire type and kept on the builder,
                        // and encode writes it back after the known fields.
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
        public m2at_set_apn_send redact(m2at_set_apn_send value) {
            // Only the unknown fields are dropped; the five named fields are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<m2at_set_apn_send, Builder> {
        public String cmd;

        public String apn;

        public String authmode;

        public String user;

        public String passwd;

        public Builder() {
        }

        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder apn(String apn) {
            this.apn = apn;
            return this;
        }

        public Builder authmode(String authmode) {
            this.authmode = authmode;
            return this;
        }

        public Builder user(String user) {
            this.user = user;
            return this;
        }

        public Builder passwd(String passwd) {
            this.passwd = passwd;
            return this;
        }

        @Override
        public m2at_set_apn_send build() {
            // cmd is not checked here because tag 1 is optional. Internal.missingRequiredFields
            // throws with the name of every null field in the list, not just the first.
            if (apn == null
                    || authmode == null
                    || user == null
                    || passwd == null) {
                throw Internal.missingRequiredFields(apn, "apn",
                        authmode, "authmode",
                        user, "user",
                        passwd, "passwd");
            }
            return new m2at_set_apn_send(cmd, apn, authmode, user, passwd, super.buildUnknownFields());
        }
    }
}
