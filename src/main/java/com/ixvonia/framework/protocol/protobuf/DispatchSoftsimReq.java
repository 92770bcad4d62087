/*
 * Models a request that names a user and a 64-bit IMEI and carries a repeated list of order
 * strings, and converts it to and from protobuf bytes with the Wire library. Builder.build()
 * requires username and imei, while the list starts empty and may stay so. Encoding writes tags 1
 * and 2, then one tag 3 record per list string, then preserved unknown bytes. Decoding accepts
 * tags in any order, appends each tag 3 string to the builder's list in arrival order and builds
 * at the end.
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
import java.util.List;

import okio.ByteString;

public final class DispatchSoftsimReq extends Message<DispatchSoftsimReq, DispatchSoftsimReq.Builder> {
    /**
     * One shared adapter per type; the constructors pass it to the Message base so every instance
     * is encoded through it.
     */
    public static final ProtoAdapter<DispatchSoftsimReq> ADAPTER = new ProtoAdapter_DispatchSoftsimReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USERNAME = "";

    public static final Long DEFAULT_IMEI = 0L;

    /**
     * 用户名
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String username;

    /**
     * 请求IMEI
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long imei;

    /**
     * 需求列表
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> order;

    public DispatchSoftsimReq(String username, Long imei, List<String> order) {
        this(username, imei, order, ByteString.EMPTY);
    }

    /**
     * Unknown fields keep the raw bytes of unrecognised tags so a decoded message re-encodes them
     * unchanged; the three-argument form passes an empty set.
     */
    public DispatchSoftsimReq(String username, Long imei, List<String> order, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.username = username;
        this.imei = imei;
        // The list is stored as an unmodifiable copy, so changes to the caller's list after
        // construction do not reach the message.
        this.order = Internal.immutableCopyOf("order", order);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.username = username;
        builder.imei = imei;
        // A mutable copy goes to the builder, so editing its list cannot change this message.
        builder.order = Internal.copyOf("order", order);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DispatchSoftsimReq)) return false;
        DispatchSoftsimReq o = (DispatchSoftsimReq) other;
        // The order list is compared element by element with order mattering, and username and
        // imei must be non-null as build() ensures.
        return unknownFields().equals(o.unknownFields())
                && username.equals(o.username)
                && imei.equals(o.imei)
                && order.equals(o.order);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning unset, so a true hash
        // of 0 is recomputed each call; each step multiplies by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + username.hashCode();
            result = result * 37 + imei.hashCode();
            result = result * 37 + order.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", username=").append(username);
        builder.append(", imei=").append(imei);
        // An empty list is left out, so username "a", imei 7 and no orders print as
        // DispatchSoftsimReq{username=a, imei=7}.
        if (!order.isEmpty()) builder.append(", order=").append(order);
        return builder.replace(0, 2, "DispatchSoftsimReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DispatchSoftsimReq, Builder> {
        /**
         * 用户名
         */
        public String username;

        /**
         * 请求IMEI
         */
        public Long imei;

        /**
         * 需求列表
         */
        public List<String> order;

        public Builder() {
            // The list starts empty so decode can append to it directly and build() works without
            // a call to order().
            order = Internal.newMutableList();
        }

        /**
         * 用户名
         */
        public Builder username(String username) {
            this.username = username;
            return this;
        }

        /**
         * 请求IMEI
         */
        public Builder imei(Long imei) {
            this.imei = imei;
            return this;
        }

        /**
         * 需求列表
         */
        public Builder order(List<String> order) {
            // Null elements are rejected before the list is kept; the builder holds the caller's
            // list object itself, not a copy.
            Internal.checkElementsNotNull(order);
            this.order = order;
            return this;
        }

        @Override
        public DispatchSoftsimReq build() {
            // The order list is not checked, so an empty one builds a valid message.
            if (username == null
                    || imei == null) {
                throw Internal.missingRequiredFields(username, "username",
                        imei, "imei");
            }
            return new DispatchSoftsimReq(username, imei, order, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DispatchSoftsimReq extends ProtoAdapter<DispatchSoftsimReq> {
        ProtoAdapter_DispatchSoftsimReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DispatchSoftsimReq.class);
        }

        @Override
        public int encodedSize(DispatchSoftsimReq value) {
            // Must match encode exactly; each string in the list costs its own tag byte, length
            // prefix and UTF-8 bytes, so ["x","yz"] adds 3 + 4 = 7 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.username)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.imei)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.order)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DispatchSoftsimReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.imei);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.order);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DispatchSoftsimReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.username(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT64 values land in a signed Long, so wire values at or above 2^63 read
                    // back as negative.
                    case 2: builder.imei(ProtoAdapter.UINT64.decode(reader)); break;
                    // Every tag 3 record is one string that is appended, so the list keeps wire
                    // order and duplicates are kept.
                    case 3: builder.order.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept on the builder rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage; build then throws if username or imei never
            // arrived.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DispatchSoftsimReq redact(DispatchSoftsimReq value) {
            // No field is marked for redaction, so only the unknown fields are removed and the
            // order list is kept whole.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
