/*
 * Defines an immutable protobuf message of eleven optional fields: a nested Comm_head, four
 * strings, five int32 values and one boolean, plus any unknown fields it carries. Instances are
 * made through the nested Builder or the constructors. The private adapter writes each non-null
 * field under a fixed tag from 1 to 11 and decodes tags back into a Builder. It keeps unrecognized
 * tags as unknown fields, so re-encoding does not drop them. A null field is absent: it is skipped
 * when sizing, encoding, hashing and printing. A new field must be added to both constructors,
 * newBuilder, equals, hashCode, toString, encodedSize, encode, decode and the Builder, or round
 * trips silently lose it.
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

/**
 * Every field is final and may be null, so an instance cannot change once built. Unknown fields
 * read from the wire are held by the superclass and take part in equality and hashing.
 */
public final class Ter_soft_phy_swicth extends Message<Ter_soft_phy_swicth, Ter_soft_phy_swicth.Builder> {
    /**
     * One adapter instance that every constructor hands to the superclass; encoding, decoding,
     * sizing and redaction all go through it.
     */
    public static final ProtoAdapter<Ter_soft_phy_swicth> ADAPTER = new ProtoAdapter_Ter_soft_phy_swicth();
    /**
     * Default values are false, empty strings and zero. The constructors never apply them, so a
     * field left null stays null.
     */
    public static final Boolean DEFAULT_ISSUCCESS = false;
    public static final String DEFAULT_LAST_ICCID = "";
    public static final String DEFAULT_ICCID = "";
    public static final String DEFAULT_IMSI = "";
    public static final Integer DEFAULT_DURATION = 0;
    /**
     * Blank final, assigned in the static block below from DEFAULT_DURATION.
     */
    public static final Integer DEFAULT_SWITCH_REASON_CODE;//切换原因码
    public static final Integer DEFAULT_SWITCH_ERROR_CODE;//切换错误码
    public static final Integer DEFAULT_OCCUR_TIME = 0;
    /**
     * Chained from DEFAULT_OCCUR_TIME, so it is also 0. Moving this declaration above that field
     * would make Java reject the forward reference.
     */
    public static final Integer DEFAULT_TYPE = DEFAULT_OCCUR_TIME;
    public static final String DEFAULT_LAST_IMSI = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are not declared in tag order. The tag in each WireField annotation, not the
     * declaration position, sets the wire number. INT32 encodes a negative value as a ten-byte
     * varint.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer duration;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"

    )
    public final Integer switch_reason_code;//切换原因码

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer switch_error_code;//切换错误码
    /**
     * Nested message at tag 1, sized and written through Comm_head's own adapter, and the only
     * field that redaction descends into.
     */
    @WireField(
        tag = 1,
        adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
    )
    public final Comm_head head;

    static {
        // Runs after the field initializers above it in textual order, so DEFAULT_DURATION is
        // already 0 and both code defaults become 0.
        DEFAULT_SWITCH_REASON_CODE = DEFAULT_DURATION;
        DEFAULT_SWITCH_ERROR_CODE = DEFAULT_SWITCH_REASON_CODE;
    }

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String iccid;
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String imsi;
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer occur_time;
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer type;
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isSuccess;
    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String last_iccid;
    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String last_imsi;

    /**
     * Convenience constructor that records no unknown fields by passing ByteString.EMPTY.
     */
    public Ter_soft_phy_swicth(Comm_head head, String iccid, String imsi, Integer occur_time, Integer type, Boolean isSuccess, Integer duration, Integer switch_reason_code, Integer switch_error_code, String last_iccid, String last_imsi) {
        this(head, iccid, imsi, occur_time, type, isSuccess, duration, switch_reason_code, switch_error_code, last_iccid, last_imsi, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, with no null checks or defaulting. The superclass keeps the
     * adapter and the unknown-field bytes.
     */
    public Ter_soft_phy_swicth(Comm_head head, String iccid, String imsi, Integer occur_time, Integer type, Boolean isSuccess, Integer duration, Integer switch_reason_code, Integer switch_error_code, String last_iccid, String last_imsi, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.head = head;
        this.iccid = iccid;
        this.imsi = imsi;
        this.occur_time = occur_time;
        this.type = type;
        this.isSuccess = isSuccess;
        this.duration = duration;
        this.switch_reason_code = switch_reason_code;
        this.switch_error_code = switch_error_code;
        this.last_iccid = last_iccid;
        this.last_imsi = last_imsi;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder. A caller can change a few
     * values and build a new message while this one stays as it is.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = this.head;
        builder.iccid = this.iccid;
        builder.imsi = this.imsi;
        builder.occur_time = this.occur_time;
        builder.type = this.type;
        builder.isSuccess = this.isSuccess;
        builder.duration = this.duration;
        builder.switch_reason_code = this.switch_reason_code;
        builder.switch_error_code = this.switch_error_code;
        builder.last_iccid = this.last_iccid;
        builder.last_imsi = this.last_imsi;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown-field bytes and all eleven fields match.
     * Internal.equals treats two nulls as equal, so an absent field equals another absent field
     * but not an explicit 0 or empty string.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Ter_soft_phy_swicth)) {
            return false;
        } else {
            Ter_soft_phy_swicth that = (Ter_soft_phy_swicth) other;
            return Internal.equals(this.unknownFields(), that.unknownFields()) && Internal.equals(this.head, that.head) && Internal.equals(this.iccid, that.iccid) && Internal.equals(this.imsi, that.imsi) && Internal.equals(this.occur_time, that.occur_time) && Internal.equals(this.type, that.type) && Internal.equals(this.isSuccess, that.isSuccess) && Internal.equals(this.duration, that.duration) && Internal.equals(this.switch_reason_code, that.switch_reason_code) && Internal.equals(this.switch_error_code, that.switch_error_code) && Internal.equals(this.last_iccid, that.last_iccid) && Internal.equals(this.last_imsi, that.last_imsi);
        }
    }
    /**
     * Caches the result in the superclass's hashCode field, with 0 as the not-yet-computed marker.
     * A message whose hash really comes out as 0 is therefore recomputed on each call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and then adds the next field's hash, or nothing for null,
            // so field order matters. For example, unknown-field hash u and head hash h give
            // u*37+h before the next multiplication. Overflow wraps around.
            result *= 37;
            if (this.head != null) {
                result += this.head.hashCode();
            }

            result *= 37;
            if (this.iccid != null) {
                result += this.iccid.hashCode();
            }

            result *= 37;
            if (this.imsi != null) {
                result += this.imsi.hashCode();
            }

            result *= 37;
            if (this.occur_time != null) {
                result += this.occur_time.hashCode();
            }

            result *= 37;
            if (this.type != null) {
                result += this.type.hashCode();
            }

            result *= 37;
            if (this.isSuccess != null) {
                result += this.isSuccess.hashCode();
            }

            result *= 37;
            if (this.duration != null) {
                result += this.duration.hashCode();
            }

            result *= 37;
            if (this.switch_reason_code != null) {
                result += this.switch_reason_code.hashCode();
            }

            result *= 37;
            if (this.switch_error_code != null) {
                result += this.switch_error_code.hashCode();
            }

            result *= 37;
            if (this.last_iccid != null) {
                result += this.last_iccid.hashCode();
            }

            result *= 37;
            if (this.last_imsi != null) {
                result += this.last_imsi.hashCode();
            }

            this.hashCode = result;
        }

        return result;
    }

    /**
     * Lists only non-null fields, each preceded by a comma and a space. Unknown fields are not
     * printed.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.head != null) {
            builder.append(", head=").append(this.head);
        }

        if (this.iccid != null) {
            builder.append(", iccid=").append(this.iccid);
        }

        if (this.imsi != null) {
            builder.append(", imsi=").append(this.imsi);
        }

        if (this.occur_time != null) {
            builder.append(", occur_time=").append(this.occur_time);
        }

        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if (this.isSuccess != null) {
            builder.append(", isSuccess=").append(this.isSuccess);
        }

        if (this.duration != null) {
            builder.append(", duration=").append(this.duration);
        }

        if (this.switch_reason_code != null) {
            builder.append(", switch_reason_code=").append(this.switch_reason_code);
        }

        if (this.switch_error_code != null) {
            builder.append(", switch_error_code=").append(this.switch_error_code);
        }

        if (this.last_iccid != null) {
            builder.append(", last_iccid=").append(this.last_iccid);
        }

        if (this.last_imsi != null) {
            builder.append(", last_imsi=").append(this.last_imsi);
        }

        // Swaps the leading comma and space for the class name and a brace, so only iccid = x
        // gives Ter_soft_phy_swicth{iccid=x}. With every field null the builder is empty, replace
        // clamps its end to length 0, and the result is Ter_soft_phy_swicth{}.
        return builder.replace(0, 2, "Ter_soft_phy_swicth{").append('}').toString();
    }

    /**
     * Maps instances to protobuf bytes and back. encodedSize and encode must agree field for
     * field, because the size is computed before the bytes are written.
     */
    private static final class ProtoAdapter_Ter_soft_phy_swicth extends ProtoAdapter<Ter_soft_phy_swicth> {
        ProtoAdapter_Ter_soft_phy_swicth() {
            // Marks the message as length-delimited on the wire, as every embedded message is, and
            // ties the adapter to this class.
            super(FieldEncoding.LENGTH_DELIMITED, Ter_soft_phy_swicth.class);
        }

        /**
         * Sums the tagged size of each non-null field plus the raw unknown-field bytes, and counts
         * 0 for a null field, matching encode. For example, a message holding only type = 5 costs
         * one key byte and one varint byte, so 2.
         */
        public int encodedSize(Ter_soft_phy_swicth value) {
            int headSize;
            if (value.head != null) {
                headSize = Comm_head.ADAPTER.encodedSizeWithTag(1, value.head);
            } else {
                headSize = 0;
            }

            int iccidSize;
            if (value.iccid != null) {
                iccidSize = ProtoAdapter.STRING.encodedSizeWithTag(2, value.iccid);
            } else {
                iccidSize = 0;
            }

            int imsiSize;
            if (value.imsi != null) {
                imsiSize = ProtoAdapter.STRING.encodedSizeWithTag(3, value.imsi);
            } else {
                imsiSize = 0;
            }

            int occurTimeSize;
            if (value.occur_time != null) {
                occurTimeSize = ProtoAdapter.INT32.encodedSizeWithTag(4, value.occur_time);
            } else {
                occurTimeSize = 0;
            }

            int typeSize;
            if (value.type != null) {
                typeSize = ProtoAdapter.INT32.encodedSizeWithTag(5, value.type);
            } else {
                typeSize = 0;
            }

            int isSuccessSize;
            if (value.isSuccess != null) {
                isSuccessSize = ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isSuccess);
            } else {
                isSuccessSize = 0;
            }

            int durationSize;
            if (value.duration != null) {
                durationSize = ProtoAdapter.INT32.encodedSizeWithTag(7, value.duration);
            } else {
                durationSize = 0;
            }

            int reasonCodeSize;
            if (value.switch_reason_code != null) {
                reasonCodeSize = ProtoAdapter.INT32.encodedSizeWithTag(8, value.switch_reason_code);
            } else {
                reasonCodeSize = 0;
            }

            int errorCodeSize;
            if (value.switch_error_code != null) {
                errorCodeSize = ProtoAdapter.INT32.encodedSizeWithTag(9, value.switch_error_code);
            } else {
                errorCodeSize = 0;
            }

            int lastIccidSize;
            if (value.last_iccid != null) {
                lastIccidSize = ProtoAdapter.STRING.encodedSizeWithTag(10, value.last_iccid);
            } else {
                lastIccidSize = 0;
            }

            int lastImsiSize;
            if (value.last_imsi != null) {
                lastImsiSize = ProtoAdapter.STRING.encodedSizeWithTag(11, value.last_imsi);
            } else {
                lastImsiSize = 0;
            }

            return headSize + iccidSize + imsiSize + occurTimeSize + typeSize + isSuccessSize + durationSize + reasonCodeSize + errorCodeSize + lastIccidSize + lastImsiSize + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, 1 through 11, skipping nulls. It then appends the
         * unknown-field bytes as they are, so tags this class does not recognize are passed
         * through.
         */
        public void encode(ProtoWriter writer, Ter_soft_phy_swicth value) throws IOException {
            if (value.head != null) {
                Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            }

            if (value.iccid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.iccid);
            }

            if (value.imsi != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imsi);
            }

            if (value.occur_time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.occur_time);
            }

            if (value.type != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.type);
            }

            if (value.isSuccess != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isSuccess);
            }

            if (value.duration != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.duration);
            }

            if (value.switch_reason_code != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.switch_reason_code);
            }

            if (value.switch_error_code != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.switch_error_code);
            }

            if (value.last_iccid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.last_iccid);
            }

            if (value.last_imsi != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.last_imsi);
            }

            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads fields into a fresh Builder until nextTag returns -1 at the end of this message.
         * If a tag appears twice the last value wins, since each setter overwrites. Fields missing
         * from the input stay null.
         */
        public Ter_soft_phy_swicth decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // endMessage takes the token from beginMessage and closes this message's
                    // bounds in the reader before the built instance is returned.
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.head(Comm_head.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.iccid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.imsi(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.occur_time(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.type(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.isSuccess(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.duration(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 8:
                        builder.switch_reason_code(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 9:
                        builder.switch_error_code(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 10:
                        builder.last_iccid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.last_imsi(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read with its own wire encoding and kept as an
                        // unknown field. It reappears when this message is encoded again and
                        // counts in equals and hashCode.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Returns a copy whose nested head has been redacted by Comm_head's adapter and whose
         * unknown fields are dropped. The other ten fields are kept unchanged.
         */
        public Ter_soft_phy_swicth redact(Ter_soft_phy_swicth value) {
            Builder builder = value.newBuilder();
            if (builder.head != null) {
                builder.head = Comm_head.ADAPTER.redact(builder.head);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder with public fields and chainable setters. build accepts any field as null and
     * validates nothing.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Ter_soft_phy_swicth, Builder> {
        public Integer duration;
        public Comm_head head;
        public String iccid;
        public String imsi;
        public Boolean isSuccess;
        public String last_iccid;
        public String last_imsi;
        public Integer occur_time;
        public Integer switch_error_code;
        public Integer switch_reason_code;
        public Integer type;

        public Builder() {
        }

        public Builder duration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public Builder switch_reason_code(Integer switch_reason_code) {
            this.switch_reason_code = switch_reason_code;
            return this;
        }

        public Builder switch_error_code(Integer switch_error_code) {
            this.switch_error_code = switch_error_code;
            return this;
        }

        public Builder head(Comm_head head) {
            this.head = head;
            return this;
        }

        public Builder iccid(String iccid) {
            this.iccid = iccid;
            return this;
        }

        public Builder imsi(String imsi) {
            this.imsi = imsi;
            return this;
        }
        public Builder occur_time(Integer occur_time) {
            this.occur_time = occur_time;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder isSuccess(Boolean isSuccess) {
            this.isSuccess = isSuccess;
            return this;
        }

        public Builder last_iccid(String last_iccid) {
            this.last_iccid = last_iccid;
            return this;
        }

        public Builder last_imsi(String last_imsi) {
            this.last_imsi = last_imsi;
            return this;
        }
        /**
         * Creates the message from the current values plus the unknown fields gathered through
         * addUnknownField or addUnknownFields.
         */
        public Ter_soft_phy_swicth build() {
            return new Ter_soft_phy_swicth(this.head, this.iccid, this.imsi, this.occur_time, this.type, this.isSuccess, this.duration, this.switch_reason_code, this.switch_error_code, this.last_iccid, this.last_imsi, this.buildUnknownFields());
        }
    }
}
