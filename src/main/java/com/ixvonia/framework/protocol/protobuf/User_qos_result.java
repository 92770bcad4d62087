/*
 * Holds an optional sequence string and an optional result code from User_qos_result_e as an
 * immutable Wire message. The nested adapter encodes each non-null field under tags 1 and 2, then
 * the retained unknown bytes. It decodes through the Builder, which does no validation. A result
 * number the enum does not know is kept as an unknown field rather than failing the decode.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class User_qos_result extends Message<User_qos_result, User_qos_result.Builder> {
    public static final ProtoAdapter<User_qos_result> ADAPTER = new ProtoAdapter_User_qos_result();
    public static final String DEFAULT_SEQ = "";
    /**
     * Assigned in the static block below. Like DEFAULT_SEQ it is only a published constant: decode
     * leaves result null when tag 2 is absent.
     */
    public static final User_qos_result_e DEFAULT_RESULT;
    private static final long serialVersionUID = 0L;

    static {
        DEFAULT_RESULT = User_qos_result_e.USER_QOS_RESULT_OK;
    }

    /**
     * 序列号
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String seq;
    /**
     * 设置结果
     */
    @WireField(
            tag = 2,
            adapter = "com.ixvonia.framework.protocol.protobuf.User_qos_result_e#ADAPTER"
    )
    public final User_qos_result_e result;

    public User_qos_result(String seq, User_qos_result_e result) {
        this(seq, result, ByteString.EMPTY);
    }

    public User_qos_result(String seq, User_qos_result_e result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.seq = seq;
        this.result = result;
    }

    public User_qos_result.Builder newBuilder() {
        User_qos_result.Builder builder = new User_qos_result.Builder();
        builder.seq = this.seq;
        builder.result = this.result;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof User_qos_result)) {
            return false;
        } else {
            User_qos_result o = (User_qos_result) other;
            // Retained unknown bytes count toward equality, and Internal.equals lets two null
            // fields compare equal.
            return this.unknownFields().equals(o.unknownFields()) &&
                    Internal.equals(this.seq, o.seq) && Internal.equals(this.result, o.result);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // null field adds 0 after the running value is multiplied by 37.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.seq != null ? this.seq.hashCode() : 0);
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.seq != null) {
            builder.append(", seq=").append(this.seq);
        }

        if (this.result != null) {
            builder.append(", result=").append(this.result);
        }

        // Drops the leading ", " of the first part. With both fields null the builder is empty,
        // replace clamps its end to the length, and the result is User_qos_result{}.
        return builder.replace(0, 2, "User_qos_result{").append('}').toString();
    }

    private static final class ProtoAdapter_User_qos_result extends ProtoAdapter<User_qos_result> {
        ProtoAdapter_User_qos_result() {
            super(FieldEncoding.LENGTH_DELIMITED, User_qos_result.class);
        }

        public int encodedSize(User_qos_result value) {
            // Kept in step with encode: a null field adds nothing, while result
            // USER_QOS_RESULT_OK, number 0, still costs 2 bytes (one tag byte and one varint byte)
            // because it is written whenever it is non-null.
            return (value.seq != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.seq) : 0) + (value.result != null ? User_qos_result_e.ADAPTER.encodedSizeWithTag(2, value.result) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, User_qos_result value) throws IOException {
            if (value.seq != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seq);
            }

            if (value.result != null) {
                User_qos_result_e.ADAPTER.encodeWithTag(writer, 2, value.result);
            }

            // Unknown bytes, including any unrecognised result number, go after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        public User_qos_result decode(ProtoReader reader) throws IOException {
            User_qos_result.Builder builder = new User_qos_result.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // At the end of this message, endMessage needs the token from beginMessage before
                // the Builder builds.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.seq(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.result(User_qos_result_e.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // An enum number outside 0 and 1, say 7, is stored as unknown varint
                            // field 2, and result keeps its previous value, normally null; encode
                            // later writes 7 back under tag 2, so the number is not lost.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read raw by its wire type and kept for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public User_qos_result redact(User_qos_result value) {
            // Only unknown fields are dropped; seq and result are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<User_qos_result, User_qos_result.Builder> {
        public String seq;
        public User_qos_result_e result;

        public Builder() {
        }

        public User_qos_result.Builder seq(String seq) {
            this.seq = seq;
            return this;
        }

        public User_qos_result.Builder result(User_qos_result_e result) {
            this.result = result;
            return this;
        }

        public User_qos_result build() {
            // Neither field is required, so build accepts nulls and never throws.
            return new User_qos_result(this.seq, this.result, super.buildUnknownFields());
        }
    }
}
