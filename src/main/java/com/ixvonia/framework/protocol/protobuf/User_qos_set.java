/*
 * Holds six required values as an immutable Wire message: a seq string, a priority, an effect type
 * from Qos_effect_type, up and down rate limits, and a display flag. Builder.build checks that all
 * six are non-null, and decode goes through build, so bytes missing any of tags 1 to 6 fail to
 * decode rather than yield a partial message. Relying on that, equals, hashCode, toString and the
 * adapter read the fields without null checks. Encode always writes all six fields, defaults
 * included, then the retained unknown bytes.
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

public final class User_qos_set extends Message<User_qos_set, User_qos_set.Builder> {
    public static final ProtoAdapter<User_qos_set> ADAPTER = new ProtoAdapter_User_qos_set();
    public static final String DEFAULT_SEQ = "";
    public static final Integer DEFAULT_PRIORITY = 0;
    /**
     * Assigned in the static block below. Defaults are published constants only: nothing here
     * substitutes them, so a missing field makes build fail rather than take its default.
     */
    public static final Qos_effect_type DEFAULT_TYPE;
    public static final Integer DEFAULT_RATE_UP = DEFAULT_PRIORITY;
    public static final Integer DEFAULT_RATE_DOWN = DEFAULT_RATE_UP;
    public static final Boolean DEFAULT_IS_DISPLAY = false;
    private static final long serialVersionUID = 0L;

    static {
        DEFAULT_TYPE = Qos_effect_type.QOS_EFFECT_TYPE_IMMEDIATELY;
    }

    /**
     * 用于匹配 user_qos_result 的标识
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String seq;
    /**
     * 优先级
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer priority;
    /**
     * 设置类型
     */
    @WireField(
            tag = 3,
            adapter = "com.ixvonia.framework.protocol.protobuf.Qos_effect_type#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final Qos_effect_type type;
    /**
     * 上行速率限制
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer rate_up;
    /**
     * 下行速率限制
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer rate_down;
    /**
     * 是否显示
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean is_display;

    public User_qos_set(String seq, Integer priority, Qos_effect_type type, Integer rate_up, Integer rate_down, Boolean is_display) {
        this(seq, priority, type, rate_up, rate_down, is_display, ByteString.EMPTY);
    }

    /**
     * Unlike build, the constructors do not check for null. A caller using them directly must pass
     * six non-null values, since equals, hashCode, toString and the adapter dereference every
     * field.
     */
    public User_qos_set(String seq, Integer priority, Qos_effect_type type, Integer rate_up, Integer rate_down, Boolean is_display, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.seq = seq;
        this.priority = priority;
        this.type = type;
        this.rate_up = rate_up;
        this.rate_down = rate_down;
        this.is_display = is_display;
    }

    /**
     * Copies all six values and the unknown bytes, so build on the unchanged copy passes the
     * required check and gives an equal message.
     */
    public User_qos_set.Builder newBuilder() {
        User_qos_set.Builder builder = new User_qos_set.Builder();
        builder.seq = this.seq;
        builder.priority = this.priority;
        builder.type = this.type;
        builder.rate_up = this.rate_up;
        builder.rate_down = this.rate_down;
        builder.is_display = this.is_display;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof User_qos_set)) {
            return false;
        } else {
            User_qos_set o = (User_qos_set) other;
            // The plain equals calls rely on all six fields being non-null; retained unknown bytes
            // must match as well.
            return this.unknownFields().equals(o.unknownFields()) && this.seq.equals(o.seq) && this.priority.equals(o.priority) && this.type.equals(o.type) && this.rate_up.equals(o.rate_up) && this.rate_down.equals(o.rate_down) && this.is_display.equals(o.is_display);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // each field's hash is added after the running value is multiplied by 37.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.seq.hashCode();
            result = result * 37 + this.priority.hashCode();
            result = result * 37 + this.type.hashCode();
            result = result * 37 + this.rate_up.hashCode();
            result = result * 37 + this.rate_down.hashCode();
            result = result * 37 + this.is_display.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", seq=").append(this.seq);
        builder.append(", priority=").append(this.priority);
        builder.append(", type=").append(this.type);
        builder.append(", rate_up=").append(this.rate_up);
        builder.append(", rate_down=").append(this.rate_down);
        builder.append(", is_display=").append(this.is_display);
        // Every part is always present, so the first two characters are the ", " before seq, and
        // they are replaced by the class name.
        return builder.replace(0, 2, "User_qos_set{").append('}').toString();
    }

    private static final class ProtoAdapter_User_qos_set extends ProtoAdapter<User_qos_set> {
        ProtoAdapter_User_qos_set() {
            super(FieldEncoding.LENGTH_DELIMITED, User_qos_set.class);
        }

        public int encodedSize(User_qos_set value) {
            // Must match encode, and every field is counted unconditionally. Take seq "a",
            // priority 1, a type whose number is under 128, rate_up 128, rate_down 0, is_display
            // false and no unknown bytes: the total is 3 + 2 + 2 + 3 + 2 + 2 = 14 bytes. rate_up
            // needs two varint bytes because 128 exceeds 127.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.seq) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.priority) + Qos_effect_type.ADAPTER.encodedSizeWithTag(3, value.type) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.rate_up) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.rate_down) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_display) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, User_qos_set value) throws IOException {
            // All six fields are written in tag order with no null test, even when equal to the
            // defaults; the unknown bytes follow them.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seq);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.priority);
            Qos_effect_type.ADAPTER.encodeWithTag(writer, 3, value.type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.rate_up);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.rate_down);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_display);
            writer.writeBytes(value.unknownFields());
        }

        public User_qos_set decode(ProtoReader reader) throws IOException {
            User_qos_set.Builder builder = new User_qos_set.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // build here enforces the required fields: input lacking tag 5, for example,
                    // ends in the missing-fields exception rather than a message with a null
                    // rate_down.
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.seq(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // UINT32 values are held in a Java Integer, so numbers above 2147483647
                        // read back as negative ints; the same applies to rate_up and rate_down.
                        builder.priority(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        try {
                            builder.type(Qos_effect_type.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // A type number unknown to Qos_effect_type is kept as unknown varint
                            // field 3 and type stays null. Unless a valid tag 3 also appears in
                            // the input, build then throws for the missing type and the whole
                            // decode fails.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        builder.rate_up(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.rate_down(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.is_display(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are read raw by their wire type and kept for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public User_qos_set redact(User_qos_set value) {
            // Only unknown fields are dropped; all six required values are copied, so build still
            // succeeds.
            User_qos_set.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<User_qos_set, User_qos_set.Builder> {
        /**
         * These public fields may be assigned directly and may be null while a message is being
         * assembled; build is where nulls are rejected.
         */
        public String seq;
        public Integer priority;
        public Qos_effect_type type;
        public Integer rate_up;
        public Integer rate_down;
        public Boolean is_display;

        public Builder() {
        }

        public User_qos_set.Builder seq(String seq) {
            this.seq = seq;
            return this;
        }

        public User_qos_set.Builder priority(Integer priority) {
            this.priority = priority;
            return this;
        }

        public User_qos_set.Builder type(Qos_effect_type type) {
            this.type = type;
            return this;
        }

        public User_qos_set.Builder rate_up(Integer rate_up) {
            this.rate_up = rate_up;
            return this;
        }

        public User_qos_set.Builder rate_down(Integer rate_down) {
            this.rate_down = rate_down;
            return this;
        }

        public User_qos_set.Builder is_display(Boolean is_display) {
            this.is_display = is_display;
            return this;
        }

        public User_qos_set build() {
            // All six must be non-null; a Builder with only seq set, for example, fails here.
            if (this.seq != null && this.priority != null && this.type != null && this.rate_up != null && this.rate_down != null && this.is_display != null) {
                return new User_qos_set(this.seq, this.priority, this.type, this.rate_up, this.rate_down, this.is_display, super.buildUnknownFields());
            } else {
                // Each value is passed with its name, so the exception returned by
                // Internal.missingRequiredFields can list exactly the null fields, and it is
                // thrown here.
                throw Internal.missingRequiredFields(seq, "seq", priority, "priority", type, "type", rate_up, "rate_up", rate_down, "rate_down", is_display, "is_display");
            }
        }
    }
}
