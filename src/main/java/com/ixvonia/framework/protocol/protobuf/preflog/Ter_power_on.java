/*
 * Holds a power-on record as an immutable Wire protobuf message with five optional fields: a
 * shared header, a power-on time, a start-type enum, a remaining-power value and a position.
 * Instances come from the constructors or the nested Builder. The nested adapter converts them to
 * and from protobuf bytes, and keeps unrecognized tags as unknown-field bytes that are written
 * back on encode. encodedSize and encode must cover the same non-null fields with the same tags,
 * because Wire uses the size as the length prefix when this message is nested. redact returns a
 * copy that passes the header and position through their own adapters and drops unknown fields.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Ter_power_on extends Message<Ter_power_on, Ter_power_on.Builder> {
    /**
     * Assigned in the static block at the end of the class, after the default constants have been
     * initialized; every constructor passes it to the Message superclass.
     */
    public static final ProtoAdapter<Ter_power_on> ADAPTER;
    /**
     * These defaults only record proto defaults: neither build() nor decode() substitutes them, so
     * an unset field stays null.
     */
    public static final Integer DEFAULT_POWERON_TIME = Integer.valueOf(0);
    public static final Sys_start_type DEFAULT_UP_TYPE = Sys_start_type.SYS_START_NONE;
    /**
     * Assigned in the static block from DEFAULT_POWERON_TIME, so both constants refer to the same
     * Integer holding 0.
     */
    public static final Integer DEFAULT_POWER_LEFT;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1. Each field is null when absent, and encodedSize, encode and toString skip null
     * fields.
     */
    @WireField(
        adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER",
        tag = 1
    )
    public final Comm_head head;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 2
    )
    public final Integer poweron_time;
    /**
     * Tag 3. When decode meets an enum number with no matching constant, it stores that number as
     * an unknown field and leaves this null.
     */
    @WireField(
        adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Sys_start_type#ADAPTER",
        tag = 3
    )
    public final Sys_start_type up_type;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 4
    )
    public final Integer power_left;
    @WireField(
        adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Position#ADAPTER",
        tag = 5
    )
    public final Position pos;

    /**
     * Starts with no unknown fields, as when building a message by hand.
     */
    public Ter_power_on(Comm_head head, Integer poweron_time, Sys_start_type up_type, Integer power_left, Position pos) {
        this(head, poweron_time, up_type, power_left, pos, ByteString.EMPTY);
    }

    /**
     * Stores the references without any check, so any field may be null.
     */
    public Ter_power_on(Comm_head head, Integer poweron_time, Sys_start_type up_type, Integer power_left, Position pos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.head = head;
        this.poweron_time = poweron_time;
        this.up_type = up_type;
        this.power_left = power_left;
        this.pos = pos;
    }

    /**
     * Copies every field plus the raw unknown-field bytes, so calling build() on an unchanged
     * builder yields an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = this.head;
        builder.poweron_time = this.poweron_time;
        builder.up_type = this.up_type;
        builder.power_left = this.power_left;
        builder.pos = this.pos;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Ter_power_on)) {
            return false;
        } else {
            Ter_power_on that = (Ter_power_on)other;
            // Unknown fields take part in equality, so two messages with identical known fields
            // but different unrecognized tags are not equal; Internal.equals treats two nulls as
            // equal.
            return this.unknownFields().equals(that.unknownFields()) && Internal.equals(this.head, that.head) && Internal.equals(this.poweron_time, that.poweron_time) && Internal.equals(this.up_type, that.up_type) && Internal.equals(this.power_left, that.power_left) && Internal.equals(this.pos, that.pos);
        }
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Each step folds in the next field as (previous + fieldHash) * 37, in field order,
            // with null counting as 0. For example, an unknown-field hash of 2 with all fields
            // null gives 2*37^5 = 138687914; int overflow wraps silently.
            result = this.unknownFields().hashCode() * 37;
            int headHash;
            if (this.head != null) {
                headHash = this.head.hashCode();
            } else {
                headHash = 0;
            }

            int afterHead = (result + headHash) * 37;
            if (this.poweron_time != null) {
                result = this.poweron_time.hashCode();
            } else {
                result = 0;
            }

            int partial = (afterHead + result) * 37;
            if (this.up_type != null) {
                result = this.up_type.hashCode();
            } else {
                result = 0;
            }

            partial = (partial + result) * 37;
            if (this.power_left != null) {
                result = this.power_left.hashCode();
            } else {
                result = 0;
            }

            partial = (partial + result) * 37;
            if (this.pos != null) {
                result = this.pos.hashCode();
            } else {
                result = 0;
            }

            result = partial + result;
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.head != null) {
            builder.append(", head=").append(this.head);
        }

        if (this.poweron_time != null) {
            builder.append(", poweron_time=").append(this.poweron_time);
        }

        if (this.up_type != null) {
            builder.append(", up_type=").append(this.up_type);
        }

        if (this.power_left != null) {
            builder.append(", power_left=").append(this.power_left);
        }

        if (this.pos != null) {
            builder.append(", pos=").append(this.pos);
        }

        // Every appended part starts with ", ", so replacing the first two characters swaps that
        // separator for the class prefix. With all fields null the buffer is empty, replace clamps
        // its end to the length, and the result is Ter_power_on{}.
        return builder.replace(0, 2, "Ter_power_on{").append('}').toString();
    }

    static {
        ADAPTER = new Ter_power_on.ProtoAdapter_Ter_power_on();
        DEFAULT_POWER_LEFT = DEFAULT_POWERON_TIME;
    }

    /**
     * A mutable holder with no required-field check: setters return this for chaining, and build()
     * passes nulls through unchanged.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Ter_power_on, Builder> {
        public Comm_head head;
        public Integer poweron_time;
        public Position pos;
        public Sys_start_type up_type;
        public Integer power_left;

        public Builder() {
        }

        public Builder head(Comm_head head) {
            this.head = head;
            return this;
        }

        public Builder poweron_time(Integer poweron_time) {
            this.poweron_time = poweron_time;
            return this;
        }

        public Builder up_type(Sys_start_type up_type) {
            this.up_type = up_type;
            return this;
        }

        public Builder power_left(Integer power_left) {
            this.power_left = power_left;
            return this;
        }

        public Builder pos(Position pos) {
            this.pos = pos;
            return this;
        }

        /**
         * Uses the accumulated unknown fields, which decode fills from unrecognized tags and
         * unmapped enum numbers.
         */
        public Ter_power_on build() {
            return new Ter_power_on(this.head, this.poweron_time, this.up_type, this.power_left, this.pos, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Ter_power_on extends ProtoAdapter<Ter_power_on> {
        ProtoAdapter_Ter_power_on() {
            // LENGTH_DELIMITED means that, when nested, this message is written as a byte-length
            // prefix followed by its own bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Ter_power_on.class);
        }

        /**
         * Sums the tagged size of each non-null field plus the raw unknown-field byte count. The
         * locals are reused across fields and matter only as a running total, and the result must
         * equal the number of bytes encode writes.
         */
        public int encodedSize(Ter_power_on value) {
            int fieldSize;
            if (value.head != null) {
                fieldSize = Comm_head.ADAPTER.encodedSizeWithTag(1, value.head);
            } else {
                fieldSize = 0;
            }

            int otherSize;
            if (value.poweron_time != null) {
                otherSize = ProtoAdapter.INT32.encodedSizeWithTag(2, value.poweron_time);
            } else {
                otherSize = 0;
            }

            int subtotal = fieldSize + otherSize;
            if (value.up_type != null) {
                fieldSize = Sys_start_type.ADAPTER.encodedSizeWithTag(3, value.up_type);
            } else {
                fieldSize = 0;
            }

            int extraSize;
            if (value.power_left != null) {
                extraSize = ProtoAdapter.INT32.encodedSizeWithTag(4, value.power_left);
            } else {
                extraSize = 0;
            }

            otherSize = subtotal + fieldSize + extraSize;
            if (value.pos != null) {
                fieldSize = Position.ADAPTER.encodedSizeWithTag(5, value.pos);
            } else {
                fieldSize = 0;
            }

            return otherSize + fieldSize + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order 1 to 5, then appends the unknown-field bytes verbatim, so
         * unrecognized data read by decode survives a round trip.
         */
        public void encode(ProtoWriter writer, Ter_power_on value) throws IOException {
            if (value.head != null) {
                Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            }

            if (value.poweron_time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.poweron_time);
            }

            if (value.up_type != null) {
                Sys_start_type.ADAPTER.encodeWithTag(writer, 3, value.up_type);
            }

            if (value.power_left != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.power_left);
            }

            if (value.pos != null) {
                Position.ADAPTER.encodeWithTag(writer, 5, value.pos);
            }

            writer.writeBytes(value.unknownFields());
        }

        public Ter_power_on decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this read. nextTag returns -1 once this
            // message's bytes are used up, and only then is the builder finished.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A repeated tag overwrites the earlier value, including the nested head and pos,
                // so the last occurrence wins.
                switch(tag) {
                case 1:
                    builder.head(Comm_head.ADAPTER.decode(reader));
                    break;
                case 2:
                    builder.poweron_time(ProtoAdapter.INT32.decode(reader));
                    break;
                case 3:
                    try {
                        builder.up_type(Sys_start_type.ADAPTER.decode(reader));
                    } catch (EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long)e.value));
                    }
                    break;
                case 4:
                    builder.power_left(ProtoAdapter.INT32.decode(reader));
                    break;
                case 5:
                    builder.pos(Position.ADAPTER.decode(reader));
                    break;
                default:
                    // Reads any other tag with the raw adapter for its wire encoding and keeps it,
                    // which preserves fields this class has no member for.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Works on a copy and leaves value untouched. Only head and pos are redacted through their
         * own adapters; poweron_time, up_type and power_left are kept as they are.
         */
        public Ter_power_on redact(Ter_power_on value) {
            Builder builder = value.newBuilder();
            if (builder.head != null) {
                builder.head = Comm_head.ADAPTER.redact(builder.head);
            }

            if (builder.pos != null) {
                builder.pos = Position.ADAPTER.redact(builder.pos);
            }

            // Unknown fields are dropped entirely, so a redacted message never carries
            // unrecognized tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
