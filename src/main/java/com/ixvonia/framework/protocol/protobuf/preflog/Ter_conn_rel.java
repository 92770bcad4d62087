/*
 * Holds one event record as an immutable protobuf message built on the Wire library, with a
 * header, an error time, mobile network data, error details, a position and an IMSI string on tags
 * 1 to 6. Values are put together in Builder, whose build() passes every field plus the collected
 * unknown fields to the full constructor, and newBuilder() goes the other way for edits. The
 * nested adapter writes each non-null field with its tag, then the unknown-field bytes, and hands
 * nested messages to their own ADAPTER. A null field means the tag is absent on the wire.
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
 * 终端连接和释放事件。
 */
public final class Ter_conn_rel extends Message<Ter_conn_rel, Ter_conn_rel.Builder> {
    /**
     * Codec instance handed to every message through the constructor's super call; the WireField
     * annotations below name other classes' ADAPTER fields by string.
     */
    public static final ProtoAdapter<Ter_conn_rel> ADAPTER = new ProtoAdapter_Ter_conn_rel();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied by the constructor, decoder or builder: a message without tag 2 keeps errorTime
     * null, so a reader that needs 0 for an absent value must substitute it.
     */
    public static final Integer DEFAULT_ERRORTIME = 0;

    /**
     * Likewise never applied here; an absent imsi stays null.
     */
    public static final String DEFAULT_IMSI = "";

    /**
     * 公共信息头
     */
    @WireField(
            tag = 1,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
    )
    public final Comm_head head;

    /**
     * 报错时间
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer errorTime;

    /**
     * 移动网络信息
     */
    @WireField(
            tag = 3,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net#ADAPTER"
    )
    public final Mobile_net net;

    /**
     * 错误详细信息
     */
    @WireField(
            tag = 4,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Err_info#ADAPTER"
    )
    public final Err_info err;

    /**
     * 位置信息
     */
    @WireField(
            tag = 5,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Position#ADAPTER"
    )
    public final Position pos;

    /**
     * IMSI号码
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String imsi;

    /**
     * Starts with no unknown fields, so a message built this way encodes only the declared tags.
     */
    public Ter_conn_rel(Comm_head head, Integer errorTime, Mobile_net net, Err_info err, Position pos, String imsi) {
        this(head, errorTime, net, err, pos, imsi, ByteString.EMPTY);
    }

    /**
     * No field is checked for null; a null field is skipped when encoding and left out of
     * toString, while unknownFields keeps raw bytes of undeclared tags so they survive a decode
     * and re-encode.
     */
    public Ter_conn_rel(Comm_head head, Integer errorTime, Mobile_net net, Err_info err, Position pos, String imsi, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.head = head;
        this.errorTime = errorTime;
        this.net = net;
        this.err = err;
        this.pos = pos;
        this.imsi = imsi;
    }

    /**
     * Carries every field and the unknown-field bytes over, so build() on the untouched builder
     * yields a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = head;
        builder.errorTime = errorTime;
        builder.net = net;
        builder.err = err;
        builder.pos = pos;
        builder.imsi = imsi;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Null-safe field-by-field comparison that also counts unknown fields: identical declared
     * fields with different unrecognised bytes are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Ter_conn_rel)) return false;
        Ter_conn_rel o = (Ter_conn_rel) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(head, o.head)
                && Internal.equals(errorTime, o.errorTime)
                && Internal.equals(net, o.net)
                && Internal.equals(err, o.err)
                && Internal.equals(pos, o.pos)
                && Internal.equals(imsi, o.imsi);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result and 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
            // so the order of fields affects the result.
            result = result * 37 + (head != null ? head.hashCode() : 0);
            result = result * 37 + (errorTime != null ? errorTime.hashCode() : 0);
            result = result * 37 + (net != null ? net.hashCode() : 0);
            result = result * 37 + (err != null ? err.hashCode() : 0);
            result = result * 37 + (pos != null ? pos.hashCode() : 0);
            result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (head != null) builder.append(", head=").append(head);
        if (errorTime != null) builder.append(", errorTime=").append(errorTime);
        if (net != null) builder.append(", net=").append(net);
        if (err != null) builder.append(", err=").append(err);
        if (pos != null) builder.append(", pos=").append(pos);
        if (imsi != null) builder.append(", imsi=").append(imsi);
        // Every appended part starts with ", " and replacing the first two characters swaps that
        // separator for the prefix: ", errorTime=5" becomes "Ter_conn_rel{errorTime=5}", and with
        // all fields null the replace on the empty buffer gives "Ter_conn_rel{}".
        return builder.replace(0, 2, "Ter_conn_rel{").append('}').toString();
    }

    /**
     * A message adapter, hence LENGTH_DELIMITED: when nested, the body is written as a length
     * prefix followed by its bytes.
     */
    private static final class ProtoAdapter_Ter_conn_rel extends ProtoAdapter<Ter_conn_rel> {
        ProtoAdapter_Ter_conn_rel() {
            super(FieldEncoding.LENGTH_DELIMITED, Ter_conn_rel.class);
        }

        @Override
        public int encodedSize(Ter_conn_rel value) {
            // Must agree with encode byte for byte: each non-null field adds its tag, any length
            // prefix and its payload, null fields add nothing, and the stored unknown-field bytes
            // come last.
            return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
                    + (value.errorTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.errorTime) : 0)
                    + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(3, value.net) : 0)
                    + (value.err != null ? Err_info.ADAPTER.encodedSizeWithTag(4, value.err) : 0)
                    + (value.pos != null ? Position.ADAPTER.encodedSizeWithTag(5, value.pos) : 0)
                    + (value.imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.imsi) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Ter_conn_rel value) throws IOException {
            if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            if (value.errorTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.errorTime);
            if (value.net != null) Mobile_net.ADAPTER.encodeWithTag(writer, 3, value.net);
            if (value.err != null) Err_info.ADAPTER.encodeWithTag(writer, 4, value.err);
            if (value.pos != null) Position.ADAPTER.encodeWithTag(writer, 5, value.pos);
            if (value.imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.imsi);
            // Unknown fields are written last in raw form, after all declared tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Ter_conn_rel decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a singular tag seen twice
            // keeps the later value because each case calls a plain setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
                    case 2: builder.errorTime(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.net(Mobile_net.ADAPTER.decode(reader)); break;
                    case 4: builder.err(Err_info.ADAPTER.decode(reader)); break;
                    case 5: builder.pos(Position.ADAPTER.decode(reader)); break;
                    case 6: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
                    // Undeclared tags are read with the raw adapter for their wire type and kept,
                    // so re-encoding preserves them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage so the reader resumes at the enclosing
            // position.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redacts the four nested messages through their own adapters and drops unknown fields;
         * errorTime and imsi pass through unchanged.
         */
        @Override
        public Ter_conn_rel redact(Ter_conn_rel value) {
            Builder builder = value.newBuilder();
            if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
            if (builder.net != null) builder.net = Mobile_net.ADAPTER.redact(builder.net);
            if (builder.err != null) builder.err = Err_info.ADAPTER.redact(builder.err);
            if (builder.pos != null) builder.pos = Position.ADAPTER.redact(builder.pos);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Ter_conn_rel, Builder> {
        public Comm_head head;

        public Integer errorTime;

        public Mobile_net net;

        public Err_info err;

        public Position pos;

        public String imsi;

        public Builder() {
        }

        /**
         * 公共信息头
         */
        public Builder head(Comm_head head) {
            this.head = head;
            return this;
        }

        /**
         * 报错时间
         */
        public Builder errorTime(Integer errorTime) {
            this.errorTime = errorTime;
            return this;
        }

        /**
         * 移动网络信息
         */
        public Builder net(Mobile_net net) {
            this.net = net;
            return this;
        }

        /**
         * 错误详细信息
         */
        public Builder err(Err_info err) {
            this.err = err;
            return this;
        }

        /**
         * 位置信息
         */
        public Builder pos(Position pos) {
            this.pos = pos;
            return this;
        }

        /**
         * IMSI号码
         */
        public Builder imsi(String imsi) {
            this.imsi = imsi;
            return this;
        }

        @Override
        public Ter_conn_rel build() {
            // Unset fields stay null; the builder's collected unknown fields go to the full
            // constructor.
            return new Ter_conn_rel(head, errorTime, net, err, pos, imsi, super.buildUnknownFields());
        }
    }
}
