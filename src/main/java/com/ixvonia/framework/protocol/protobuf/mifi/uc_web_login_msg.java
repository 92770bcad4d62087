/*
 * Defines an immutable protobuf message with three required fields: a `username` string (tag 1), a
 * `pwd` string (tag 2) and a `web_login_type` enum (tag 3). Builder gathers them, and build()
 * refuses to create a message while any of them is null. ADAPTER writes all three in tag order,
 * then the unknown fields. On decode, an unrecognised tag, or an enum number with no constant, is
 * kept as unknown bytes instead of being lost. equals and hashCode rely on all three fields being
 * non-null.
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

public final class uc_web_login_msg extends Message<uc_web_login_msg, uc_web_login_msg.Builder> {
    public static final ProtoAdapter<uc_web_login_msg> ADAPTER = new ProtoAdapter_uc_web_login_msg();
    /**
     * Not applied by build(), so a message cannot be built without an explicit type.
     */
    public static final uc_web_login_type DEFAULT_WEB_LOGIN_TYPE = uc_web_login_type.INFO;
    public static final String DEFAULT_USERNAME = "";
    public static final String DEFAULT_PWD = "";
    private static final long serialVersionUID = 0;
    /**
     * Declared first, but it carries tag 3. Encoding follows tag numbers, not declaration order.
     */
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_web_login_type#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final uc_web_login_type web_login_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String username;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String pwd;

    /**
     * The argument order (username, pwd, type) differs from the field declaration order. These
     * constructors do not check for null, unlike build().
     */
    public uc_web_login_msg(String username, String pwd, uc_web_login_type web_login_type) {
        this(username, pwd, web_login_type, ByteString.EMPTY);
    }

    public uc_web_login_msg(String username, String pwd, uc_web_login_type web_login_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.username = username;
        this.pwd = pwd;
        this.web_login_type = web_login_type;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.username = this.username;
        builder.pwd = this.pwd;
        builder.web_login_type = this.web_login_type;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof uc_web_login_msg)) {
            return false;
        } else {
            uc_web_login_msg o = (uc_web_login_msg) other;
            // Plain equals on all three fields relies on the non-null rule that build() enforces.
            return this.unknownFields().equals(o.unknownFields()) && this.username.equals(o.username) && this.pwd.equals(o.pwd) && this.web_login_type.equals(o.web_login_type);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Each field is folded into the hash with a multiplier of 37. The result is cached in
            // the inherited hashCode field, where 0 means not computed.
            result = (((this.unknownFields().hashCode() * 37 + this.username.hashCode()) * 37 + this.pwd.hashCode()) * 37 + this.web_login_type.hashCode());
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", username=").append(this.username);
        // toString prints every field as stored, `pwd` included, since all three are always
        // present.
        builder.append(", pwd=").append(this.pwd);
        builder.append(", web_login_type=").append(this.web_login_type);
        return builder.replace(0, 2, "uc_web_login_msg{").append('}').toString();
    }

    private static final class ProtoAdapter_uc_web_login_msg extends ProtoAdapter<uc_web_login_msg> {
        ProtoAdapter_uc_web_login_msg() {
            super(FieldEncoding.LENGTH_DELIMITED, uc_web_login_msg.class);
        }

        public int encodedSize(uc_web_login_msg value) {
            // No null checks: all three fields are always counted, to match encode.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.username) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pwd) + uc_web_login_type.ADAPTER.encodedSizeWithTag(3, value.web_login_type) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, uc_web_login_msg value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pwd);
            uc_web_login_type.ADAPTER.encodeWithTag(writer, 3, value.web_login_type);
            // Unknown fields go after the three known ones, in the order they were collected.
            writer.writeBytes(value.unknownFields());
        }

        public uc_web_login_msg decode(ProtoReader reader) throws IOException {
            uc_web_login_msg.Builder builder = new Builder();
            // The beginMessage token must be returned to endMessage when nextTag reports -1.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.username(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.pwd(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // An enum number with no constant makes ADAPTER.decode throw. The catch
                        // keeps the number as an unknown varint under tag 3 and leaves
                        // web_login_type null. For example, a 5 on the wire with no valid tag 3
                        // elsewhere is preserved in the unknown fields, but build() then fails
                        // because the type is missing.
                        try {
                            builder.web_login_type(uc_web_login_type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Any other tag is read raw by its wire encoding and stored, so
                        // re-encoding reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Only unknown fields are removed. `username` and `pwd` remain in the result unchanged.
         */
        public uc_web_login_msg redact(uc_web_login_msg value) {
            uc_web_login_msg.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<uc_web_login_msg, Builder> {
        public String username;
        public String pwd;
        public uc_web_login_type web_login_type;

        public Builder() {
        }

        public Builder username(String username) {
            this.username = username;
            return this;
        }

        public Builder pwd(String pwd) {
            this.pwd = pwd;
            return this;
        }

        public Builder web_login_type(uc_web_login_type web_login_type) {
            this.web_login_type = web_login_type;
            return this;
        }

        public uc_web_login_msg build() {
            // All three fields are checked together, so one error names every missing field, not
            // just the first.
            if (this.username == null || this.pwd == null || this.web_login_type == null) {
                throw Internal.missingRequiredFields(this.username, "username", this.pwd, "pwd", this.web_login_type, "web_login_type");
            } else {
                return new uc_web_login_msg(this.username, this.pwd, this.web_login_type, super.buildUnknownFields());
            }
        }
    }
}
