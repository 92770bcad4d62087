/*
 * Models a request that names a user, a 64-bit IMEI and a reason code, and converts it to and from
 * protobuf bytes with the Wire library. An immutable message comes from the constructors or from
 * Builder.build(), which refuses to finish while any of the three required fields is null. The
 * nested adapter writes tags 1, 2 and 3 in order and then any preserved unknown bytes. When
 * reading, it accepts tags in any order, collects them in a Builder and builds at the end.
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

public final class DispatchExtSoftsimReq extends Message<DispatchExtSoftsimReq, DispatchExtSoftsimReq.Builder> {
    /**
     * One shared adapter per type; the constructors pass it to the Message base, so every instance
     * encodes and decodes through the same tag layout.
     */
    public static final ProtoAdapter<DispatchExtSoftsimReq> ADAPTER = new ProtoAdapter_DispatchExtSoftsimReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USERNAME = "";

    public static final Long DEFAULT_IMEI = 0L;

    public static final Integer DEFAULT_REASON = 0;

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
     * 申请原因
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer reason;

    public DispatchExtSoftsimReq(String username, Long imei, Integer reason) {
        this(username, imei, reason, ByteString.EMPTY);
    }

    /**
     * Unknown fields hold the raw bytes of tags this class does not recognise, so a decoded
     * message re-encodes without losing them; the three-argument form passes an empty set.
     */
    public DispatchExtSoftsimReq(String username, Long imei, Integer reason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.username = username;
        this.imei = imei;
        this.reason = reason;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.username = username;
        builder.imei = imei;
        builder.reason = reason;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown bytes take part in equality, so equal fields with different unrecognised data
        // are unequal; the field comparisons rely on non-null values as build() guarantees.
        if (other == this) return true;
        if (!(other instanceof DispatchExtSoftsimReq)) return false;
        DispatchExtSoftsimReq o = (DispatchExtSoftsimReq) other;
        return unknownFields().equals(o.unknownFields())
                && username.equals(o.username)
                && imei.equals(o.imei)
                && reason.equals(o.reason);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + username.hashCode();
            result = result * 37 + imei.hashCode();
            result = result * 37 + reason.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each field is appended behind ", " and the first two characters are then swapped for the
        // class name, so username bob, imei 5, reason 1 gives DispatchExtSoftsimReq{username=bob,
        // imei=5, reason=1}.
        StringBuilder builder = new StringBuilder();
        builder.append(", username=").append(username);
        builder.append(", imei=").append(imei);
        builder.append(", reason=").append(reason);
        return builder.replace(0, 2, "DispatchExtSoftsimReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DispatchExtSoftsimReq, Builder> {
        /**
         * 用户名
         */
        public String username;

        /**
         * 请求IMEI
         */
        public Long imei;

        /**
         * 申请原因
         */
        public Integer reason;

        public Builder() {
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
         * 申请原因
         */
        public Builder reason(Integer reason) {
            this.reason = reason;
            return this;
        }

        @Override
        public DispatchExtSoftsimReq build() {
            // All missing required fields are reported together in one exception rather than
            // stopping at the first null.
            if (username == null
                    || imei == null
                    || reason == null) {
                throw Internal.missingRequiredFields(username, "username",
                        imei, "imei",
                        reason, "reason");
            }
            return new DispatchExtSoftsimReq(username, imei, reason, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DispatchExtSoftsimReq extends ProtoAdapter<DispatchExtSoftsimReq> {
        ProtoAdapter_DispatchExtSoftsimReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DispatchExtSoftsimReq.class);
        }

        @Override
        public int encodedSize(DispatchExtSoftsimReq value) {
            // Must match encode byte for byte, because the library uses this count for the length
            // prefix when the message is nested. Example: username "ab" costs a tag byte, a length
            // byte and 2 data bytes, imei 5 costs a tag byte and one varint byte, and reason 0
            // also costs 2, so the total is 8 before unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.username)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.imei)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.reason)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DispatchExtSoftsimReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.imei);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.reason);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DispatchExtSoftsimReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a scalar tag that appears
            // twice is overwritten through the setter, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.username(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT64 and UINT32 values land in a signed Long and Integer, so wire values
                    // at or above 2^63 or 2^31 read back as negative.
                    case 2: builder.imei(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.reason(ProtoAdapter.UINT32.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire encoding and
                    // kept on the builder instead of being dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage; build then throws if the input lacked any
            // required tag.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field is marked for redaction, so this only drops the unknown fields and keeps
         * username, imei and reason.
         */
        @Override
        public DispatchExtSoftsimReq redact(DispatchExtSoftsimReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
