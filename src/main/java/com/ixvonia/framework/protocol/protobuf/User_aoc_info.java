/*
 * Holds four optional values (a name string, a double balance and two unsigned 64-bit counts) as
 * an immutable Wire protobuf message. The nested adapter writes each non-null field under tags 1
 * to 4, then any unknown bytes kept from an earlier decode, and it reads bytes back through the
 * Builder. To change a message, call newBuilder, set values on the Builder and build a new one.
 * Unknown fields are carried along and count in equals and hashCode.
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

public final class User_aoc_info extends Message<User_aoc_info, User_aoc_info.Builder> {
    public static final ProtoAdapter<User_aoc_info> ADAPTER = new ProtoAdapter_User_aoc_info();
    public static final String DEFAULT_NAME = "";
    /**
     * Defaults are published constants only; decode does not apply them, so a field absent from
     * the input stays null rather than becoming 0.0 or 0.
     */
    public static final Double DEFAULT_BALANCE = 0.0;
    public static final Long DEFAULT_RALTABLE = 0L;
    public static final Long DEFAULT_REMNANT = DEFAULT_RALTABLE;
    private static final long serialVersionUID = 0L;
    /**
     * 用户名
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;
    /**
     * 账户余额
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double balance;
    /**
     * 可用流量
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long raltable;
    /**
     * 可用时长
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long remnant;

    public User_aoc_info(String name, Double balance, Long raltable, Long remnant) {
        this(name, balance, raltable, remnant, ByteString.EMPTY);
    }

    /**
     * The given unknown bytes are kept as they are, and encode writes them back after the known
     * fields; the shorter constructor passes ByteString.EMPTY, so it adds none.
     */
    public User_aoc_info(String name, Double balance, Long raltable, Long remnant, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.balance = balance;
        this.raltable = raltable;
        this.remnant = remnant;
    }

    /**
     * Copies the four values and the unknown bytes, so build on the untouched Builder gives a
     * message equal to this one.
     */
    public User_aoc_info.Builder newBuilder() {
        User_aoc_info.Builder builder = new User_aoc_info.Builder();
        builder.name = this.name;
        builder.balance = this.balance;
        builder.raltable = this.raltable;
        builder.remnant = this.remnant;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof User_aoc_info)) {
            return false;
        } else {
            User_aoc_info o = (User_aoc_info) other;
            // Unknown bytes take part, so two messages with the same four fields but different
            // retained unknown data are unequal; Internal.equals lets two nulls match.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.name, o.name) && Internal.equals(this.balance, o.balance) && Internal.equals(this.raltable, o.raltable) && Internal.equals(this.remnant, o.remnant);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that really comes out as 0 is recomputed on each call, giving the same value
        // because the fields are final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.balance != null ? this.balance.hashCode() : 0);
            result = result * 37 + (this.raltable != null ? this.raltable.hashCode() : 0);
            result = result * 37 + (this.remnant != null ? this.remnant.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }

        if (this.balance != null) {
            builder.append(", balance=").append(this.balance);
        }

        if (this.raltable != null) {
            builder.append(", raltable=").append(this.raltable);
        }

        if (this.remnant != null) {
            builder.append(", remnant=").append(this.remnant);
        }

        // Each part starts with ", ", so replacing the first two characters puts the class name in
        // front. With every field null the builder is empty, replace clamps its end to length 0,
        // and the result is User_aoc_info{}.
        return builder.replace(0, 2, "User_aoc_info{").append('}').toString();
    }

    private static final class ProtoAdapter_User_aoc_info extends ProtoAdapter<User_aoc_info> {
        ProtoAdapter_User_aoc_info() {
            super(FieldEncoding.LENGTH_DELIMITED, User_aoc_info.class);
        }

        public int encodedSize(User_aoc_info value) {
            // Must match encode. A null field costs 0 bytes, name "ab" costs 1 tag + 1 length + 2
            // = 4 bytes, and any balance costs 1 + 8 = 9. Retained unknown bytes are added at
            // their stored size.
            return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0) + (value.balance != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.balance) : 0) + (value.raltable != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.raltable) : 0) + (value.remnant != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.remnant) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, User_aoc_info value) throws IOException {
            if (value.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            }

            if (value.balance != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.balance);
            }

            if (value.raltable != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.raltable);
            }

            if (value.remnant != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.remnant);
            }

            writer.writeBytes(value.unknownFields());
        }

        public User_aoc_info decode(ProtoReader reader) throws IOException {
            User_aoc_info.Builder builder = new User_aoc_info.Builder();
            long token = reader.beginMessage();

            while(true) {
                // nextTag gives -1 at the end of this message; endMessage must then get the token
                // from beginMessage before the Builder builds.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag repeats, the setter overwrites the earlier value, so the last
                        // one wins.
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.balance(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 3:
                        builder.raltable(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.remnant(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags other than 1 to 4 are read raw by their wire type and kept on the
                        // Builder, so they survive a decode followed by a re-encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public User_aoc_info redact(User_aoc_info value) {
            // Returns a copy without unknown fields; no known field is marked redacted, so all
            // four values are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<User_aoc_info, User_aoc_info.Builder> {
        public String name;
        public Double balance;
        public Long raltable;
        public Long remnant;

        public Builder() {
        }

        public User_aoc_info.Builder name(String name) {
            this.name = name;
            return this;
        }

        public User_aoc_info.Builder balance(Double balance) {
            this.balance = balance;
            return this;
        }

        public User_aoc_info.Builder raltable(Long raltable) {
            this.raltable = raltable;
            return this;
        }

        public User_aoc_info.Builder remnant(Long remnant) {
            this.remnant = remnant;
            return this;
        }

        public User_aoc_info build() {
            // No field is required, so build never throws and nulls pass straight into the
            // message.
            return new User_aoc_info(this.name, this.balance, this.raltable, this.remnant, super.buildUnknownFields());
        }
    }
}
