/*
 * Defines an immutable event message with eleven optional fields and the Wire codec that turns it
 * into protobuf bytes and back: a nested Comm_head at tag 1, then an int32, three strings, three
 * int64 values, two doubles and a final string. A Builder collects values, build() freezes them
 * into the message, and newBuilder() copies a message back into a Builder for changes. The nested
 * adapter is the only codec: encodedSize and encode walk the same non-null fields in tag order,
 * decode reads tags into a Builder, and redact strips unknown fields. Tags the adapter does not
 * recognise are kept as unknown fields and written back out byte for byte.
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
 * Description : 流量使用状态事件
 */
public final class Flow_usage_status_event extends Message<Flow_usage_status_event, Flow_usage_status_event.Builder> {
    /**
     * Shared codec instance; the constructor hands it to Message, so every instance serialises
     * through it, and its LENGTH_DELIMITED encoding means that when this message is nested in
     * another one it is written with a length prefix.
     */
    public static final ProtoAdapter<Flow_usage_status_event> ADAPTER = new ProtoAdapter_Flow_usage_status_event();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_OCCUR_TIME = 0;

    public static final String DEFAULT_ORDER_ID = "";

    public static final String DEFAULT_GOODS_ID = "";

    public static final String DEFAULT_STATUS = "";

    public static final Long DEFAULT_CREATE_TIME = 0L;

    public static final Long DEFAULT_EFFECTIVE_TIME = 0L;

    public static final Long DEFAULT_EXPIRY_TIME = 0L;

    public static final Double DEFAULT_FLOW_BYTE = 0d;

    public static final Double DEFAULT_SURPLUS_FLOW_BYTE = 0d;

    public static final String DEFAULT_ID = "";

    /**
     * 公共事件头
     */
    @WireField(
            tag = 1,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
    )
    public final Comm_head head;

    /**
     * 事件发生时间
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer occur_time;

    /**
     * 订单编号
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String order_id;

    /**
     * 产品编号
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String goods_id;

    /**
     * 套餐状态
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String status;

    /**
     * 创建时间
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long create_time;

    /**
     * 生效时间
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long effective_time;

    /**
     * 套餐失效时间
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long expiry_time;

    /**
     * 流量值
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double flow_byte;

    /**
     * 剩余流量
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double surplus_flow_byte;


    /*
    * 编号
    */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;


    /**
     * Convenience form for callers with no unknown fields; it delegates with ByteString.EMPTY, so
     * the result compares equal to a decoded message that carried no unrecognised tags.
     */
    public Flow_usage_status_event(Comm_head head, Integer occur_time, String order_id, String goods_id, String status, Long create_time, Long effective_time, Long expiry_time, Double flow_byte, Double surplus_flow_byte, String id) {
        this(head, occur_time, order_id, goods_id, status, create_time, effective_time, expiry_time, flow_byte, surplus_flow_byte,id, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, null included; a null field counts as absent and is skipped
     * by encode, encodedSize and toString.
     */
    public Flow_usage_status_event(Comm_head head, Integer occur_time, String order_id, String goods_id, String status, Long create_time, Long effective_time, Long expiry_time, Double flow_byte, Double surplus_flow_byte, String id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.head = head;
        this.occur_time = occur_time;
        this.order_id = order_id;
        this.goods_id = goods_id;
        this.status = status;
        this.create_time = create_time;
        this.effective_time = effective_time;
        this.expiry_time = expiry_time;
        this.flow_byte = flow_byte;
        this.surplus_flow_byte = surplus_flow_byte;
        this.id = id;
    }


    /**
     * Copies every field and the unknown fields, so calling build() on the returned Builder with
     * no changes yields a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = head;
        builder.occur_time = occur_time;
        builder.order_id = order_id;
        builder.goods_id = goods_id;
        builder.status = status;
        builder.create_time = create_time;
        builder.effective_time = effective_time;
        builder.expiry_time = expiry_time;
        builder.flow_byte = flow_byte;
        builder.surplus_flow_byte = surplus_flow_byte;
        builder.id = id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two messages with identical known fields differ if
     * one was decoded with extra tags. Internal.equals treats two nulls as equal, and the Double
     * fields compare through Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Flow_usage_status_event)) return false;
        Flow_usage_status_event o = (Flow_usage_status_event) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(head, o.head)
                && Internal.equals(occur_time, o.occur_time)
                && Internal.equals(order_id, o.order_id)
                && Internal.equals(goods_id, o.goods_id)
                && Internal.equals(status, o.status)
                && Internal.equals(create_time, o.create_time)
                && Internal.equals(effective_time, o.effective_time)
                && Internal.equals(expiry_time, o.expiry_time)
                && Internal.equals(flow_byte, o.flow_byte)
                && Internal.equals(surplus_flow_byte, o.surplus_flow_byte)
                && Internal.equals(id, o.id);
    }

    /**
     * The result is cached in Message's hashCode field, where 0 means not yet computed; a hash
     * that really works out to 0 is recomputed on each call. Each field is folded in as result *
     * 37 + fieldHash with null contributing 0, so with no unknown fields and only head null, the
     * first step gives 0 * 37 + 0 = 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (head != null ? head.hashCode() : 0);
            result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
            result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
            result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
            result = result * 37 + (effective_time != null ? effective_time.hashCode() : 0);
            result = result * 37 + (expiry_time != null ? expiry_time.hashCode() : 0);
            result = result * 37 + (flow_byte != null ? flow_byte.hashCode() : 0);
            result = result * 37 + (surplus_flow_byte != null ? surplus_flow_byte.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each non-null field is appended with a leading ", ", and the replace of the first two
     * characters swaps that separator for the class prefix. With only order_id "A1" set, ",
     * order_id=A1" becomes "Flow_usage_status_event{order_id=A1}". If every field is null the
     * buffer is empty, replace inserts the prefix, and the result is "Flow_usage_status_event{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (head != null) builder.append(", head=").append(head);
        if (occur_time != null) builder.append(", occur_time=").append(occur_time);
        if (order_id != null) builder.append(", order_id=").append(order_id);
        if (goods_id != null) builder.append(", goods_id=").append(goods_id);
        if (status != null) builder.append(", status=").append(status);
        if (create_time != null) builder.append(", create_time=").append(create_time);
        if (effective_time != null) builder.append(", effective_time=").append(effective_time);
        if (expiry_time != null) builder.append(", expiry_time=").append(expiry_time);
        if (flow_byte != null) builder.append(", flow_byte=").append(flow_byte);
        if (surplus_flow_byte != null) builder.append(", surplus_flow_byte=").append(surplus_flow_byte);
        if (id != null) builder.append(", id=").append(id);
        return builder.replace(0, 2, "Flow_usage_status_event{").append('}').toString();
    }

    /**
     * Mutable holder whose fields all start null; setters do no validation and return this for
     * chaining, and passing null clears a field.
     */
    public static final class Builder extends Message.Builder<Flow_usage_status_event, Builder> {
        public Comm_head head;

        public Integer occur_time;

        public String order_id;

        public String goods_id;

        public String status;

        public Long create_time;

        public Long effective_time;

        public Long expiry_time;

        public Double flow_byte;

        public Double surplus_flow_byte;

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

        public Builder order_id(String order_id) {
            this.order_id = order_id;
            return this;
        }

        public Builder goods_id(String goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder create_time(Long create_time) {
            this.create_time = create_time;
            return this;
        }

        public Builder effective_time(Long effective_time) {
            this.effective_time = effective_time;
            return this;
        }

        public Builder expiry_time(Long expiry_time) {
            this.expiry_time = expiry_time;
            return this;
        }

        public Builder flow_byte(Double flow_byte) {
            this.flow_byte = flow_byte;
            return this;
        }

        public Builder surplus_flow_byte(Double surplus_flow_byte) {
            this.surplus_flow_byte = surplus_flow_byte;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }


        /**
         * Hands over the current values without defaults or checks, so any field never set stays
         * null in the message; unknown fields gathered by decode are attached here.
         */
        @Override
        public Flow_usage_status_event build() {
            return new Flow_usage_status_event(head, occur_time, order_id, goods_id, status, create_time, effective_time, expiry_time, flow_byte, surplus_flow_byte, id,super.buildUnknownFields());
        }
    }

    /**
     * The three codec methods must stay in step: encodedSize has to predict exactly the bytes
     * encode writes, because an enclosing message uses that size as the length prefix, and decode
     * must map the same tag numbers back to the same fields.
     */
    private static final class ProtoAdapter_Flow_usage_status_event extends ProtoAdapter<Flow_usage_status_event> {
        ProtoAdapter_Flow_usage_status_event() {
            super(FieldEncoding.LENGTH_DELIMITED, Flow_usage_status_event.class);
        }

        /**
         * Sums tag plus payload size for each non-null field, plus the raw unknown bytes. For
         * example occur_time 5 at tag 2 costs one tag byte and one varint byte, 2 in all; a double
         * at tag 9 costs one tag byte plus 8 fixed bytes, 9 in all; a negative int32 takes a
         * 10-byte varint.
         */
        @Override
        public int encodedSize(Flow_usage_status_event value) {
            return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
                    + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0)
                    + (value.order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.order_id) : 0)
                    + (value.goods_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.goods_id) : 0)
                    + (value.status != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.status) : 0)
                    + (value.create_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.create_time) : 0)
                    + (value.effective_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.effective_time) : 0)
                    + (value.expiry_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.expiry_time) : 0)
                    + (value.flow_byte != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.flow_byte) : 0)
                    + (value.surplus_flow_byte != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.surplus_flow_byte) : 0)
                    + (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.id) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order, skipping nulls, and appends the unknown fields
         * last as raw bytes, so a message that was decoded and then re-encoded keeps tags this
         * class does not know about.
         */
        @Override
        public void encode(ProtoWriter writer, Flow_usage_status_event value) throws IOException {
            if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
            if (value.order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_id);
            if (value.goods_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.goods_id);
            if (value.status != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.status);
            if (value.create_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.create_time);
            if (value.effective_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.effective_time);
            if (value.expiry_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.expiry_time);
            if (value.flow_byte != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.flow_byte);
            if (value.surplus_flow_byte != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.surplus_flow_byte);
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.id);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1. If a tag repeats, the later value replaces the
         * earlier one through the setter, including the nested head, which is replaced and not
         * merged. A field missing from the input stays null.
         */
        @Override
        public Flow_usage_status_event decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage so the reader can
            // check the message's bounds once the loop ends.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.head(Comm_head.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.occur_time(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.order_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.goods_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.status(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.create_time(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 7:
                        builder.effective_time(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 8:
                        builder.expiry_time(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 9:
                        builder.flow_byte(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 10:
                        builder.surplus_flow_byte(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 11:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    // An unrecognised tag is decoded with the raw adapter for its wire type and
                    // stored with that encoding, which lets encode write it back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Passes only head through redaction and drops all unknown fields; the scalar and string
         * fields are copied unchanged from the input.
         */
        @Override
        public Flow_usage_status_event redact(Flow_usage_status_event value) {
            Builder builder = value.newBuilder();
            if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
