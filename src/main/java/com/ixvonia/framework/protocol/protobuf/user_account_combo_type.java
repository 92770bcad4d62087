/*
 * Holds an immutable Wire protobuf message with six required fields, a name string, two doubles,
 * two unsigned 64-bit values and an unsigned 32-bit value, plus two optional strings. Builder
 * collects values in any order, and build checks only the six required ones. The nested adapter
 * decodes tag by tag into a Builder, and it encodes tags 1 to 8 in order, skipping either optional
 * string when it is null. Unknown tags met while decoding are kept and written back after the
 * known fields, and newBuilder turns an instance back into a Builder for making altered copies.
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

public final class user_account_combo_type extends Message<user_account_combo_type, user_account_combo_type.Builder> {
    public static final ProtoAdapter<user_account_combo_type> ADAPTER;
    public static final String DEFAULT_NAME = "";
    /**
     * Left unassigned here and set in the static block below: 0.0 for both doubles, 0L for both
     * times and 0 for isused.
     */
    public static final Double DEFAULT_INTFLOWBYTE;
    public static final Double DEFAULT_SURPLUSFLOWBYTE;
    public static final Long DEFAULT_START_TIME;
    public static final Long DEFAULT_END_TIME;
    public static final Integer DEFAULT_ISUSED;
    public static final String DEFAULT_FREE_NOTES = "";
    public static final String DEFAULT_FREE_END_NOTES = "";
    private static final long serialVersionUID = 0;

    static {
        // Only statics are touched here; ADAPTER must be set before any constructor passes it to
        // super. The surplus default reuses the same boxed 0.0, and the end-time default reuses
        // the same 0L.
        ADAPTER = new ProtoAdapter_user_account_combo_type();
        DEFAULT_INTFLOWBYTE = 0.0;
        DEFAULT_SURPLUSFLOWBYTE = DEFAULT_INTFLOWBYTE;
        DEFAULT_START_TIME = 0L;
        DEFAULT_END_TIME = DEFAULT_START_TIME;
        DEFAULT_ISUSED = 0;
    }

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String name;
    /**
     * DOUBLE is a fixed 8-byte field, so with its one-byte key on tag 2 it always takes 9 bytes,
     * whatever the number.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Double intflowbyte;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Double surplusflowbyte;
    /**
     * UINT64 is an unsigned varint held in a signed Long, so wire values above Long.MAX_VALUE read
     * back as negative numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Long start_time;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 5
    )
    public final Long end_time;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 6
    )
    public final Integer isused;
    /**
     * Having no label makes this field optional: it may be null, and when null it is neither
     * encoded nor shown in toString.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String free_notes;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    public final String free_end_notes;

    public user_account_combo_type(String name, Double intflowbyte, Double surplusflowbyte, Long start_time, Long end_time, Integer isused, String free_notes, String free_end_notes) {
        this(name, intflowbyte, surplusflowbyte, start_time, end_time, isused, free_notes, free_end_notes, ByteString.EMPTY);
    }

    /**
     * Only the first six arguments are required to be non-null, because equals and hashCode use
     * them directly; the two note strings may be null.
     */
    public user_account_combo_type(String name, Double intflowbyte, Double surplusflowbyte, Long start_time, Long end_time, Integer isused, String free_notes, String free_end_notes, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.intflowbyte = intflowbyte;
        this.surplusflowbyte = surplusflowbyte;
        this.start_time = start_time;
        this.end_time = end_time;
        this.isused = isused;
        this.free_notes = free_notes;
        this.free_end_notes = free_end_notes;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = this.name;
        builder.intflowbyte = this.intflowbyte;
        builder.surplusflowbyte = this.surplusflowbyte;
        builder.start_time = this.start_time;
        builder.end_time = this.end_time;
        builder.isused = this.isused;
        builder.free_notes = this.free_notes;
        builder.free_end_notes = this.free_end_notes;
        // Unknown fields are carried over so that a rebuilt copy writes them again.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof user_account_combo_type)) {
            return false;
        } else {
            user_account_combo_type o = (user_account_combo_type)other;
            // Required fields are compared with equals directly, while the optional strings go
            // through Internal.equals, which treats two nulls as equal. Unknown fields must match
            // too.
            return this.unknownFields().equals(o.unknownFields()) && this.name.equals(o.name) && this.intflowbyte.equals(o.intflowbyte) && this.surplusflowbyte.equals(o.surplusflowbyte) && this.start_time.equals(o.start_time) && this.end_time.equals(o.end_time) && this.isused.equals(o.isused) && Internal.equals(this.free_notes, o.free_notes) && Internal.equals(this.free_end_notes, o.free_end_notes);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.name.hashCode();
            // Double.hashCode follows the bit pattern, so 0.0 and -0.0 hash differently, which
            // matches Double.equals telling them apart.
            result = result * 37 + this.intflowbyte.hashCode();
            result = result * 37 + this.surplusflowbyte.hashCode();
            result = result * 37 + this.start_time.hashCode();
            result = result * 37 + this.end_time.hashCode();
            result = result * 37 + this.isused.hashCode();
            // A null optional string adds 0, so a null note and a missing note hash the same.
            result = result * 37 + (this.free_notes != null ? this.free_notes.hashCode() : 0);
            result = result * 37 + (this.free_end_notes != null ? this.free_end_notes.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", name=").append(this.name);
        builder.append(", intflowbyte=").append(this.intflowbyte);
        builder.append(", surplusflowbyte=").append(this.surplusflowbyte);
        builder.append(", start_time=").append(this.start_time);
        builder.append(", end_time=").append(this.end_time);
        builder.append(", isused=").append(this.isused);
        // Optional strings appear only when they are set; with both null the output ends at
        // isused, for example user_account_combo_type{name=a, ..., isused=1}.
        if (this.free_notes != null) {
            builder.append(", free_notes=").append(this.free_notes);
        }

        if (this.free_end_notes != null) {
            builder.append(", free_end_notes=").append(this.free_end_notes);
        }

        // Every part begins with ", ", so replacing the first two characters yields the class name
        // and an opening brace followed directly by name=.
        return builder.replace(0, 2, "user_account_combo_type{").append('}').toString();
    }

    private static final class ProtoAdapter_user_account_combo_type extends ProtoAdapter<user_account_combo_type> {
        ProtoAdapter_user_account_combo_type() {
            // LENGTH_DELIMITED because, when nested, the message is written as its length followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, user_account_combo_type.class);
        }

        public int encodedSize(user_account_combo_type value) {
            // The sum must equal what encode writes, since it becomes the length prefix. For
            // example, name "ab", two doubles, both times 0, isused 1 and no notes give 4 + 9 + 9
            // + 2 + 2 + 2 = 28 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.intflowbyte) + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.surplusflowbyte) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.start_time) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.end_time) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.isused) + (value.free_notes != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.free_notes) : 0) + (value.free_end_notes != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.free_end_notes) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, user_account_combo_type value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.intflowbyte);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.surplusflowbyte);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.start_time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.end_time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.isused);
            // Optional tags 7 and 8 are written only when their value is non-null, matching the
            // size calculation above.
            if (value.free_notes != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.free_notes);
            }

            if (value.free_end_notes != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.free_end_notes);
            }

            // Unknown fields go last, after tag 8, in the raw form they were read in.
            writer.writeBytes(value.unknownFields());
        }

        public user_account_combo_type decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage lets endMessage check that reading stopped exactly at
            // the end of this message.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 marks the end of the message's bytes; build then throws if any required tag
                // never arrived, while absent tags 7 and 8 simply leave null.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A repeated tag overwrites the earlier value, so the last one read wins.
                switch(tag) {
                    case 1:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.intflowbyte(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 3:
                        builder.surplusflowbyte(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 4:
                        builder.start_time(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.end_time(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.isused(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.free_notes(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.free_end_notes(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded raw by their wire type and stored as
                        // unknown fields, so a re-encode keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Only unknown fields are removed; no declared field is marked for redaction, so the name,
         * numbers and notes are all kept.
         */
        public user_account_combo_type redact(user_account_combo_type value) {
            user_account_combo_type.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder whose public fields or chained setters can be filled in any order; validation
     * happens only in build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<user_account_combo_type, Builder> {
        public String name;
        public Double intflowbyte;
        public Double surplusflowbyte;
        public Long start_time;
        public Long end_time;
        public Integer isused;
        public String free_notes;
        public String free_end_notes;

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder intflowbyte(Double intflowbyte) {
            this.intflowbyte = intflowbyte;
            return this;
        }

        public Builder surplusflowbyte(Double surplusflowbyte) {
            this.surplusflowbyte = surplusflowbyte;
            return this;
        }

        public Builder start_time(Long start_time) {
            this.start_time = start_time;
            return this;
        }

        public Builder end_time(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder isused(Integer isused) {
            this.isused = isused;
            return this;
        }

        public Builder free_notes(String free_notes) {
            this.free_notes = free_notes;
            return this;
        }

        public Builder free_end_notes(String free_end_notes) {
            this.free_end_notes = free_end_notes;
            return this;
        }

        public user_account_combo_type build() {
            // Only the six required fields are checked, and free_notes and free_end_notes may stay
            // null. For example, a Builder with everything except isused set throws from
            // Internal.missingRequiredFields naming isused.
            if (this.name != null && this.intflowbyte != null && this.surplusflowbyte != null && this.start_time != null && this.end_time != null && this.isused != null) {
                return new user_account_combo_type(this.name, this.intflowbyte, this.surplusflowbyte, this.start_time, this.end_time, this.isused, this.free_notes, this.free_end_notes, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.name, "name", this.intflowbyte, "intflowbyte", this.surplusflowbyte, "surplusflowbyte", this.start_time, "start_time", this.end_time, "end_time", this.isused, "isused");
            }
        }
    }
}
