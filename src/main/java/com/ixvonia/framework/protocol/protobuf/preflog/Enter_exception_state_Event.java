/*
 * Holds an immutable protobuf message with a Comm_head, four 32-bit integer fields and a repeated
 * integer list, and converts it to and from the wire format through the Wire runtime. Instances
 * come from the Builder, from a constructor, or from ADAPTER.decode, which fills a Builder tag by
 * tag and then builds. The adapter's encodedSize and encode walk the fields in tag order 1 to 6
 * and then append any unknown fields kept from decoding. newBuilder copies a message back into a
 * mutable Builder, and redact works through that copy. equals and hashCode also cover the unknown
 * fields, and hashCode caches its result in the inherited hashCode field.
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
import java.util.List;

import okio.ByteString;

public final class Enter_exception_state_Event extends Message<Enter_exception_state_Event, Enter_exception_state_Event.Builder> {
    public static final ProtoAdapter<Enter_exception_state_Event> ADAPTER = new ProtoAdapter_Enter_exception_state_Event();
    /**
     * None of these DEFAULT_ values is applied by the code here: a field that is absent when
     * decoding, or never set on the Builder, stays null.
     */
    public static final Integer DEFAULT_END_TIME = 0;
    public static final Integer DEFAULT_EXCEPTION_DURATION = 0;
    public static final Integer DEFAULT_OCCUR_TIME = 0;
    public static final Integer DEFAULT_START_TIME = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers, not declaration order, fix the wire layout: head is tag 1 and the integers are
     * tags 2 to 6, matching the switch in decode.
     */
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER", tag = 1)
    public final Comm_head head;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer end_time;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 5)
    public final Integer exception_duration;

    /**
     * Repeated field: decode appends one element for each tag-6 value it reads, so the order on
     * the wire is the order in the list.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REPEATED, tag = 6)
    public final List<Integer> exception_cmd_list;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer occur_time;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer start_time;

    public static final class Builder extends Message.Builder<Enter_exception_state_Event, Builder> {
        public Integer end_time;
        public Integer exception_duration;
        /**
         * Starts as an empty mutable list so decode can add elements to it directly without
         * calling the setter first.
         */
        public List<Integer> exception_cmd_list = Internal.newMutableList();
        public Comm_head head;
        public Integer occur_time;
        public Integer start_time;

        public Builder head(Comm_head head) {
            this.head = head;
            return this;
        }

        public Builder occur_time(Integer occur_time) {
            this.occur_time = occur_time;
            return this;
        }

        public Builder start_time(Integer start_time) {
            this.start_time = start_time;
            return this;
        }

        public Builder end_time(Integer end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder exception_duration(Integer exception_duration) {
            this.exception_duration = exception_duration;
            return this;
        }

        /**
         * Rejects null elements up front but stores the caller's list itself, so changes made to
         * that list before build() still reach the built message.
         */
        public Builder exception_cmd_list(List<Integer> exception_cmd_list) {
            Internal.checkElementsNotNull(exception_cmd_list);
            this.exception_cmd_list = exception_cmd_list;
            return this;
        }

        /**
         * No field is required here: any of them may be null, and unknown fields gathered by
         * addUnknownField are packed into the message.
         */
        public Enter_exception_state_Event build() {
            return new Enter_exception_state_Event(this.head, this.occur_time, this.start_time, this.end_time, this.exception_duration, this.exception_cmd_list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Enter_exception_state_Event extends ProtoAdapter<Enter_exception_state_Event> {
        ProtoAdapter_Enter_exception_state_Event() {
            // LENGTH_DELIMITED because, when nested in another message, this one is written as a
            // length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Enter_exception_state_Event.class);
        }

        /**
         * Must add up exactly the bytes encode writes, because that size becomes the length prefix
         * when the message is nested; a null scalar adds nothing, an empty list adds nothing, and
         * unknown fields add their raw byte count.
         */
        public int encodedSize(Enter_exception_state_Event value) {
            int i;
            if (value.head != null) {
                i = Comm_head.ADAPTER.encodedSizeWithTag(1, value.head);
            } else {
                i = 0;
            }
            if (value.occur_time != null) {
                i += ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time);
            }
            if (value.start_time != null) {
                i += ProtoAdapter.INT32.encodedSizeWithTag(3, value.start_time);
            }
            if (value.end_time != null) {
                i += ProtoAdapter.INT32.encodedSizeWithTag(4, value.end_time);
            }
            if (value.exception_duration != null) {
                i += ProtoAdapter.INT32.encodedSizeWithTag(5, value.exception_duration);
            }
            i += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(6, value.exception_cmd_list);
            i = value.unknownFields().size() + i;
            return i;
        }

        /**
         * Writes fields in tag order, skipping null ones, then appends the unknown-field bytes
         * unchanged so tags this class does not know survive a decode and encode round trip.
         */
        public void encode(ProtoWriter writer, Enter_exception_state_Event value) throws IOException {
            if (value.head != null) {
                Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            }
            if (value.occur_time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
            }
            if (value.start_time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.start_time);
            }
            if (value.end_time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.end_time);
            }
            if (value.exception_duration != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.exception_duration);
            }
            ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.exception_cmd_list);
            writer.writeBytes(value.unknownFields());
        }

        public Enter_exception_state_Event decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage to close this nested scope;
            // nextTag returns -1 once the message's bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.head(Comm_head.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // If a scalar tag appears twice, the last value wins, because each
                            // builder setter overwrites the earlier one.
                            builder.occur_time(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.start_time(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.end_time(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 5:
                            builder.exception_duration(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 6:
                            builder.exception_cmd_list.add(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // Unknown tags are read according to their wire encoding and kept as
                            // raw values, so encode writes them out again instead of dropping
                            // them.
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
         * Only head goes through redaction and the unknown fields are cleared; the integer fields
         * and the list are carried over as they are.
         */
        public Enter_exception_state_Event redact(Enter_exception_state_Event value) {
            Builder builder = value.newBuilder();
            if (builder.head != null) {
                builder.head = Comm_head.ADAPTER.redact(builder.head);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public Enter_exception_state_Event(Comm_head head, Integer occur_time, Integer start_time, Integer end_time, Integer exception_duration, List<Integer> exception_cmd_list) {
        this(head, occur_time, start_time, end_time, exception_duration, exception_cmd_list, ByteString.EMPTY);
    }

    public Enter_exception_state_Event(Comm_head head, Integer occur_time, Integer start_time, Integer end_time, Integer exception_duration, List<Integer> exception_cmd_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.head = head;
        this.occur_time = occur_time;
        this.start_time = start_time;
        this.end_time = end_time;
        this.exception_duration = exception_duration;
        // The message keeps an immutable list, so neither the caller nor a Builder can change it
        // after construction.
        this.exception_cmd_list = Internal.immutableCopyOf("exception_cmd_list", exception_cmd_list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = this.head;
        builder.occur_time = this.occur_time;
        builder.start_time = this.start_time;
        builder.end_time = this.end_time;
        builder.exception_duration = this.exception_duration;
        // Gives the Builder its own mutable copy, so editing the Builder's list cannot reach this
        // message's immutable list.
        builder.exception_cmd_list = Internal.copyOf("exception_cmd_list", this.exception_cmd_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Enter_exception_state_Event)) {
            return false;
        }
        Enter_exception_state_Event o = (Enter_exception_state_Event) other;
        // Unknown fields count, so two events with the same known values but different unknown
        // bytes are not equal; the list comparison depends on element order.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.head, o.head) && Internal.equals(this.occur_time, o.occur_time) && Internal.equals(this.start_time, o.start_time) && Internal.equals(this.end_time, o.end_time) && Internal.equals(this.exception_duration, o.exception_duration) && this.exception_cmd_list.equals(o.exception_cmd_list);
    }

    public int hashCode() {
        // 0 means not yet computed, so a hash that happens to work out to 0 is recomputed on every
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Works out (((((U*37+h)*37+o)*37+s)*37+e)*37+d)*37+L, where U is the unknown-field hash,
        // L the list hash and null fields count as 0; int overflow wraps silently.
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
        if (this.start_time != null) {
            i = this.start_time.hashCode();
        } else {
            i = 0;
        }
        i = (hashCode + i) * 37;
        if (this.end_time != null) {
            hashCode = this.end_time.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (i + hashCode) * 37;
        if (this.exception_duration != null) {
            i = this.exception_duration.hashCode();
        } else {
            i = 0;
        }
        result = ((hashCode + i) * 37) + this.exception_cmd_list.hashCode();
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
        if (this.start_time != null) {
            builder.append(", start_time=").append(this.start_time);
        }
        if (this.end_time != null) {
            builder.append(", end_time=").append(this.end_time);
        }
        if (this.exception_duration != null) {
            builder.append(", exception_duration=").append(this.exception_duration);
        }
        // An empty list is left out, just as null scalars are.
        if (!this.exception_cmd_list.isEmpty()) {
            builder.append(", exception_cmd_list=").append(this.exception_cmd_list);
        }
        // Each present field was prefixed with ", " and replace(0, 2, ...) swaps the first prefix
        // for the class name; with only occur_time=7 the result is
        // Enter_exception_state_Event{occur_time=7}, and with nothing set the empty builder gives
        // Enter_exception_state_Event{}.
        return builder.replace(0, 2, "Enter_exception_state_Event{").append('}').toString();
    }
}
