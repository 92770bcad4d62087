/*
 * Defines a Wire protobuf message for an event. It holds a nested Comm_head, three int32 time
 * values, a boolean flag and a string id, plus any unrecognized fields kept from decoding.
 * Instances are made through the nested Builder, whose build() passes its fields and collected
 * unknown fields to the full constructor, and newBuilder() copies an instance back into a Builder
 * for changes. The static ADAPTER does serialization: encodedSize and encode walk tags 1 to 6,
 * skip null fields and then append the unknown bytes, while decode reads tags into a fresh
 * Builder. Equality and hashing cover every field, unknown fields included.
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

public final class Cloud_sim_service_usage_event extends Message<Cloud_sim_service_usage_event, Cloud_sim_service_usage_event.Builder> {
    /**
     * A single stateless codec shared by all instances; each constructor hands it to Message, and
     * the adapter's own methods refer to it for size, encoding and decoding.
     */
    public static final ProtoAdapter<Cloud_sim_service_usage_event> ADAPTER = new ProtoAdapter_Cloud_sim_service_usage_event();

    public static final Integer DEFAULT_OCCUR_TIME = 0;

    public static final Integer DEFAULT_START_SERVICE_TIME = 0;

    public static final Integer DEFAULT_STOP_SERVICE_TIME = 0;

    public static final Boolean DEFAULT_ISSERVICESTART = false;

    public static final String DEFAULT_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is a nested message encoded through Comm_head.ADAPTER; it is the only field that
     * redact() recurses into.
     */
    @WireField(
            tag = 1,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
    )
    public final Comm_head head;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer occur_time;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer start_service_time;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer stop_service_time;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isServiceStart;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Starts with ByteString.EMPTY as unknown fields, so encode appends no extra bytes after the
     * known tags.
     */
    public Cloud_sim_service_usage_event(Comm_head head, Integer occur_time, Integer start_service_time, Integer stop_service_time, Boolean isServiceStart, String id) {
        this(head, occur_time, start_service_time, stop_service_time, isServiceStart, id, ByteString.EMPTY);
    }

    /**
     * References are stored as given with no null checks; a null field means absent and is skipped
     * by the adapter.
     */
    public Cloud_sim_service_usage_event(Comm_head head, Integer occur_time, Integer start_service_time, Integer stop_service_time, Boolean isServiceStart, String id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.head = head;
        this.occur_time = occur_time;
        this.start_service_time = start_service_time;
        this.stop_service_time = stop_service_time;
        this.isServiceStart = isServiceStart;
        this.id = id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = head;
        builder.occur_time = occur_time;
        builder.start_service_time = start_service_time;
        builder.stop_service_time = stop_service_time;
        builder.isServiceStart = isServiceStart;
        builder.id = id;
        // Copying unknown fields lets a modified copy keep unrecognized tags from the input when
        // it is encoded again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Cloud_sim_service_usage_event)) return false;
        Cloud_sim_service_usage_event o = (Cloud_sim_service_usage_event) other;
        // Unknown fields take part in equality, so two events with identical known fields but
        // different unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(head, o.head)
                && Internal.equals(occur_time, o.occur_time)
                && Internal.equals(start_service_time, o.start_service_time)
                && Internal.equals(stop_service_time, o.stop_service_time)
                && Internal.equals(isServiceStart, o.isServiceStart)
                && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, which is valid because every field
        // is final; 0 means not yet computed, so a hash that really comes out as 0 is recomputed
        // on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for null, so field order affects the result.
            result = result * 37 + (head != null ? head.hashCode() : 0);
            result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
            result = result * 37 + (start_service_time != null ? start_service_time.hashCode() : 0);
            result = result * 37 + (stop_service_time != null ? stop_service_time.hashCode() : 0);
            result = result * 37 + (isServiceStart != null ? isServiceStart.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (head != null) builder.append(", head=").append(head);
        if (occur_time != null) builder.append(", occur_time=").append(occur_time);
        if (start_service_time != null) builder.append(", start_service_time=").append(start_service_time);
        if (stop_service_time != null) builder.append(", stop_service_time=").append(stop_service_time);
        if (isServiceStart != null) builder.append(", isServiceStart=").append(isServiceStart);
        if (id != null) builder.append(", id=").append(id);
        // Each present field is written with a leading ", " and replace(0, 2, ...) swaps that
        // first separator for the class name. With only id "a" set, ", id=a" becomes
        // "Cloud_sim_service_usage_event{id=a}"; with nothing set it gives
        // "Cloud_sim_service_usage_event{}".
        return builder.replace(0, 2, "Cloud_sim_service_usage_event{").append('}').toString();
    }

    private static final class ProtoAdapter_Cloud_sim_service_usage_event extends ProtoAdapter<Cloud_sim_service_usage_event> {
        ProtoAdapter_Cloud_sim_service_usage_event() {
            // LENGTH_DELIMITED because a message embedded in another message is written as
            // length-prefixed bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Cloud_sim_service_usage_event.class);
        }

        @Override
        public int encodedSize(Cloud_sim_service_usage_event value) {
            // This total has to match exactly what encode writes, with the same null skips and
            // tags plus the raw unknown bytes. With only isServiceStart set, it is one key byte
            // for tag 5 plus one varint byte, so 2.
            return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
                    + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0)
                    + (value.start_service_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.start_service_time) : 0)
                    + (value.stop_service_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.stop_service_time) : 0)
                    + (value.isServiceStart != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isServiceStart) : 0)
                    + (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Cloud_sim_service_usage_event value) throws IOException {
            // Fields are written in tag order and absent fields are left out. Unknown fields go
            // last as raw bytes that already carry their own tags.
            if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
            if (value.start_service_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.start_service_time);
            if (value.stop_service_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.stop_service_time);
            if (value.isServiceStart != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isServiceStart);
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Cloud_sim_service_usage_event decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so nextTag returns -1 at the end of
            // this message's bytes rather than the enclosing stream; the same token must be passed
            // back.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag appears more than once, the later value replaces the earlier one in
                    // the builder.
                    case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
                    case 2: builder.occur_time(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.start_service_time(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.stop_service_time(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.isServiceStart(ProtoAdapter.BOOL.decode(reader)); break;
                    case 6: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read by its wire encoding and stored on the
                        // builder, so it ends up in unknownFields and is written again on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Tags missing from the input leave their builder fields null, and they stay null in
            // the result.
            return builder.build();
        }

        @Override
        public Cloud_sim_service_usage_event redact(Cloud_sim_service_usage_event value) {
            // Only head is redacted recursively and unknown fields are dropped; the scalar fields
            // carry no redaction marking here and are kept unchanged.
            Builder builder = value.newBuilder();
            if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Cloud_sim_service_usage_event, Builder> {
        /**
         * Public fields may be set directly or through the chained setters below; either way
         * build() reads them as they stand.
         */
        public Comm_head head;

        public Integer occur_time;

        public Integer start_service_time;

        public Integer stop_service_time;

        public Boolean isServiceStart;

        public String id;

        public Builder head(Comm_head head) {
            this.head = head;
            return this;
        }

        public Builder occur_time(Integer occur_time) {
            this.occur_time = occur_time;
            return this;
        }

        public Builder start_service_time(Integer start_service_time) {
            this.start_service_time = start_service_time;
            return this;
        }

        public Builder stop_service_time(Integer stop_service_time) {
            this.stop_service_time = stop_service_time;
            return this;
        }

        public Builder isServiceStart(Boolean isServiceStart) {
            this.isServiceStart = isServiceStart;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public Cloud_sim_service_usage_event build() {
            // No validation takes place, so any field may be null; buildUnknownFields returns
            // whatever decode or newBuilder added.
            return new Cloud_sim_service_usage_event(head, occur_time, start_service_time, stop_service_time, isServiceStart, id, super.buildUnknownFields());
        }
    }
}
