/*
 * Holds an immutable protobuf message with a Comm_head, an integer occur_time and a string mode,
 * and converts it to and from the wire format through the Wire runtime. ADAPTER sizes and writes
 * the fields in tag order and then the unknown-field bytes. ADAPTER's decode fills a Builder tag
 * by tag and builds the message when the input runs out. newBuilder copies a message back into a
 * Builder, and redact works through that copy. equals and hashCode include the unknown fields, and
 * hashCode caches its result in the inherited hashCode field.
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

public final class Enter_recovery_state_Event extends Message<Enter_recovery_state_Event, Enter_recovery_state_Event.Builder> {
    public static final ProtoAdapter<Enter_recovery_state_Event> ADAPTER = new ProtoAdapter_Enter_recovery_state_Event();
    /**
     * Neither DEFAULT_ value is applied by the code here: a field absent when decoding, or never
     * set on the Builder, stays null rather than becoming "" or 0.
     */
    public static final String DEFAULT_MODE = "";
    public static final Integer DEFAULT_OCCUR_TIME = 0;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER", tag = 1)
    public final Comm_head head;

    /**
     * mode is tag 3 even though it is declared before occur_time (tag 2); the tag alone decides
     * where it sits on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String mode;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer occur_time;

    public static final class Builder extends Message.Builder<Enter_recovery_state_Event, Builder> {
        public Comm_head head;
        public String mode;
        public Integer occur_time;

        public Builder head(Comm_head head) {
            this.head = head;
            return this;
        }

        public Builder occur_time(Integer occur_time) {
            this.occur_time = occur_time;
            return this;
        }

        public Builder mode(String mode) {
            this.mode = mode;
            return this;
        }

        /**
         * No field is required here: any may be null, and unknown fields gathered by
         * addUnknownField are packed into the message.
         */
        public Enter_recovery_state_Event build() {
            return new Enter_recovery_state_Event(this.head, this.occur_time, this.mode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Enter_recovery_state_Event extends ProtoAdapter<Enter_recovery_state_Event> {
        ProtoAdapter_Enter_recovery_state_Event() {
            super(FieldEncoding.LENGTH_DELIMITED, Enter_recovery_state_Event.class);
        }

        /**
         * Must add up exactly the bytes encode writes, because that size becomes the length prefix
         * when the message is nested; null fields add nothing and unknown fields add their raw
         * byte count.
         */
        public int encodedSize(Enter_recovery_state_Event value) {
            int i;
            if (value.head != null) {
                i = Comm_head.ADAPTER.encodedSizeWithTag(1, value.head);
            } else {
                i = 0;
            }
            if (value.occur_time != null) {
                i += ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time);
            }
            if (value.mode != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(3, value.mode);
            }
            i = value.unknownFields().size() + i;
            return i;
        }

        /**
         * Writes fields in tag order, skipping null ones, then appends the unknown-field bytes
         * unchanged so unrecognised tags survive a round trip.
         */
        public void encode(ProtoWriter writer, Enter_recovery_state_Event value) throws IOException {
            if (value.head != null) {
                Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            }
            if (value.occur_time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
            }
            if (value.mode != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mode);
            }
            writer.writeBytes(value.unknownFields());
        }

        public Enter_recovery_state_Event decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed to endMessage to close this nested scope; nextTag returns
            // -1 at the end of the message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.head(Comm_head.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // A repeated scalar tag keeps the last value, because each setter
                            // overwrites the earlier one.
                            builder.occur_time(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.mode(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unknown tags are read according to their wire encoding and kept as
                            // raw values, so encode writes them out again.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Only head goes through redaction and unknown fields are cleared; occur_time and mode are
         * carried over as they are.
         */
        public Enter_recovery_state_Event redact(Enter_recovery_state_Event value) {
            Builder builder = value.newBuilder();
            if (builder.head != null) {
                builder.head = Comm_head.ADAPTER.redact(builder.head);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public Enter_recovery_state_Event(Comm_head head, Integer occur_time, String mode) {
        this(head, occur_time, mode, ByteString.EMPTY);
    }

    public Enter_recovery_state_Event(Comm_head head, Integer occur_time, String mode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.head = head;
        this.occur_time = occur_time;
        this.mode = mode;
    }

    /**
     * Copies every field and the unknown fields, so building the Builder unchanged yields a
     * message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = this.head;
        builder.occur_time = this.occur_time;
        builder.mode = this.mode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Enter_recovery_state_Event)) {
            return false;
        }
        Enter_recovery_state_Event o = (Enter_recovery_state_Event) other;
        // Unknown fields count, so events with the same known values but different unknown bytes
        // are not equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.head, o.head) && Internal.equals(this.occur_time, o.occur_time) && Internal.equals(this.mode, o.mode);
    }

    public int hashCode() {
        // 0 means not yet computed, so a hash that works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Works out ((U*37+h)*37+o)*37+m with null fields as 0; with head and mode null and
        // occur_time 5 this is (U*37*37+5)*37, where U is the unknown-field hash.
        int hashCode = unknownFields().hashCode() * 37;
        if (this.head != null) {
            i = this.head.hashCode();
        } else {
            i = 0;
        }
        i = (hashCode + i) * 37;
        if (this.occur_time != null) {
            hashCode = this.occur_time.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (i + hashCode) * 37;
        if (this.mode != null) {
            i = this.mode.hashCode();
        } else {
            i = 0;
        }
        // Unlike the other steps, the last value is added without a further multiplication by 37.
        result = hashCode + i;
        this.hashCode = result;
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
        if (this.mode != null) {
            builder.append(", mode=").append(this.mode);
        }
        // Each present field was prefixed with ", " and replace(0, 2, ...) swaps the first prefix
        // for the class name; with only occur_time=7 the result is
        // Enter_recovery_state_Event{occur_time=7}, and with nothing set it is
        // Enter_recovery_state_Event{}.
        return builder.replace(0, 2, "Enter_recovery_state_Event{").append('}').toString();
    }
}
