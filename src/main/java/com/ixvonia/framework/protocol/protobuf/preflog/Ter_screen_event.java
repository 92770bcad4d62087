/*
 * Holds a screen event record as an immutable Wire protobuf message with four optional fields: a
 * shared header, an occurrence time, a screen-on flag and a string id. Messages come from the
 * constructors or the nested Builder. The nested adapter encodes and decodes them, and keeps
 * unrecognized tags as unknown-field bytes that are written back on encode. encodedSize must count
 * exactly the non-null fields that encode writes, since Wire uses that size to frame the message
 * when it is nested. redact returns a copy with only the header redacted and the unknown fields
 * removed.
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

public final class Ter_screen_event extends Message<Ter_screen_event, Ter_screen_event.Builder> {
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0L;
    /**
     * Initialized at its declaration, before the DEFAULT_ constants below; the adapter's
     * constructor reads none of them, so this textual order does not matter.
     */
    public static final ProtoAdapter<Ter_screen_event> ADAPTER = new ProtoAdapter_Ter_screen_event();
    /**
     * These defaults only record proto defaults: neither build() nor decode() substitutes them, so
     * an unset field stays null.
     */
    public static final Integer DEFAULT_OCCUR_TIME = 0;
    public static final Boolean DEFAULT_ISSCREENON = false;

    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER",
            tag = 1
    )
    public final Comm_head head;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 2
    )
    public final Integer occur_time;

    /**
     * Tag 3, a varint bool. Null means absent and differs from false: encode writes false but
     * skips null, and equals tells the two apart.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean isScreenOn;

    /**
     * Tag 4, written with ProtoAdapter.STRING only when non-null.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String id;

    /**
     * Starts with no unknown fields, as when building a message by hand.
     */
    public Ter_screen_event(Comm_head head, Integer occur_time, Boolean isScreenOn, String id) {
        this(head, occur_time, isScreenOn, id, ByteString.EMPTY);
    }

    /**
     * Stores the references without any check, so every field may be null.
     */
    public Ter_screen_event(Comm_head head, Integer occur_time, Boolean isScreenOn, String id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.head = head;
        this.occur_time = occur_time;
        this.isScreenOn = isScreenOn;
        this.id = id;
    }

    /**
     * Copies all four fields and the unknown-field bytes, so calling build() on an unchanged
     * builder gives an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = this.head;
        builder.occur_time = this.occur_time;
        builder.isScreenOn = this.isScreenOn;
        builder.id = this.id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Ter_screen_event)) {
            return false;
        } else {
            Ter_screen_event that = (Ter_screen_event)other;
            // Unknown fields are compared first and must match; Internal.equals treats two nulls
            // as equal.
            return this.unknownFields().equals(that.unknownFields()) && Internal.equals(this.head, that.head) && Internal.equals(this.occur_time, that.occur_time) && Internal.equals(this.isScreenOn, that.isScreenOn) && Internal.equals(this.id, that.id);
        }
    }

    public int hashCode() {
        // Caches the result in the inherited hashCode field, where 0 means not computed, so a
        // genuine hash of 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Folds the fields in order as (previous + fieldHash) * 37, with null counting as 0.
            // For example, an unknown-field hash of 3 with all fields null gives 3*37^4 = 5622483;
            // overflow wraps.
            result = this.unknownFields().hashCode() * 37;
            int headHash;
            if (this.head != null) {
                headHash = this.head.hashCode();
            } else {
                headHash = 0;
            }

            int afterHead = (result + headHash) * 37;
            if (this.occur_time != null) {
                result = this.occur_time.hashCode();
            } else {
                result = 0;
            }

            int partial = (afterHead + result) * 37;
            if (this.isScreenOn != null) {
                result = this.isScreenOn.hashCode();
            } else {
                result = 0;
            }

            partial = (partial + result) * 37;
            if (this.id != null) {
                result = this.id.hashCode();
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

        if (this.occur_time != null) {
            builder.append(", occur_time=").append(this.occur_time);
        }

        if (this.isScreenOn != null) {
            builder.append(", isScreenOn=").append(this.isScreenOn);
        }

        if (this.id != null) {
            builder.append(", id=").append(this.id);
        }

        // Swaps the leading ", " of the first present field for the class prefix. With no field
        // set, replace clamps its end on the empty buffer and the result is Ter_screen_event{}.
        return builder.replace(0, 2, "Ter_screen_event{").append('}').toString();
    }

    /**
     * A mutable holder with no validation; each setter returns this, and build() passes nulls
     * through.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Ter_screen_event, Builder> {
        public Comm_head head;
        public Integer occur_time;
        public Boolean isScreenOn;
        public String id;

        public Builder() {
        }

        public Builder head(Comm_head head) {
            this.head = head;
            return this;
        }

        public Builder occur_time(Integer occur_time) {
            this.occur_time = occur_time;
            return this;
        }

        public Builder isScreenOn(Boolean isScreenOn) {
            this.isScreenOn = isScreenOn;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Attaches the unknown fields that decode collected from unrecognized tags.
         */
        public Ter_screen_event build() {
            return new Ter_screen_event(this.head, this.occur_time, this.isScreenOn, this.id, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Ter_screen_event extends ProtoAdapter<Ter_screen_event> {
        ProtoAdapter_Ter_screen_event() {
            // LENGTH_DELIMITED means that, when nested, this message is framed by a byte-length
            // prefix.
            super(FieldEncoding.LENGTH_DELIMITED, Ter_screen_event.class);
        }

        /**
         * Adds the tagged size of each non-null field and the unknown-field byte count. The reused
         * locals only carry the running total, which must match what encode writes.
         */
        public int encodedSize(Ter_screen_event value) {
            int fieldSize;
            if (value.head != null) {
                fieldSize = Comm_head.ADAPTER.encodedSizeWithTag(1, value.head);
            } else {
                fieldSize = 0;
            }

            int otherSize;
            if (value.occur_time != null) {
                otherSize = ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time);
            } else {
                otherSize = 0;
            }

            int subtotal = fieldSize + otherSize;
            if (value.isScreenOn != null) {
                fieldSize = ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isScreenOn);
            } else {
                fieldSize = 0;
            }

            int extraSize;
            if (value.id != null) {
                extraSize = ProtoAdapter.STRING.encodedSizeWithTag(4, value.id);
            } else {
                extraSize = 0;
            }

            return subtotal + fieldSize + extraSize + value.unknownFields().size();
        }

        /**
         * Writes the known fields in tag order 1 to 4, then the unknown-field bytes verbatim, so
         * unrecognized data survives a decode and encode round trip.
         */
        public void encode(ProtoWriter writer, Ter_screen_event value) throws IOException {
            if (value.head != null) {
                Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            }

            if (value.occur_time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
            }

            if (value.isScreenOn != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isScreenOn);
            }

            if (value.id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.id);
            }

            writer.writeBytes(value.unknownFields());
        }

        public Ter_screen_event decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage. nextTag returns -1 once this
            // message's bytes are exhausted.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A repeated tag overwrites the earlier value in the builder, so the last
                // occurrence wins.
                switch(tag) {
                case 1:
                    builder.head(Comm_head.ADAPTER.decode(reader));
                    break;
                case 2:
                    builder.occur_time(ProtoAdapter.INT32.decode(reader));
                    break;
                case 3:
                    builder.isScreenOn(ProtoAdapter.BOOL.decode(reader));
                    break;
                case 4:
                    builder.id(ProtoAdapter.STRING.decode(reader));
                    break;
                default:
                    // Reads any other tag with the raw adapter for its wire encoding and keeps it
                    // as an unknown field.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Builds a new message and leaves value unchanged. Only head goes through its adapter's
         * redact, while occur_time, isScreenOn and id are copied as they are.
         */
        public Ter_screen_event redact(Ter_screen_event value) {
            Builder builder = value.newBuilder();
            if (builder.head != null) {
                builder.head = Comm_head.ADAPTER.redact(builder.head);
            }

            // Unknown fields are removed, so a redacted message carries no unrecognized tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
