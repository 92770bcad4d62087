/*
 * Holds an immutable protobuf message of two signed 64-bit integers and a Net_ability value, and
 * converts it to and from wire bytes through the Wire library. The nested adapter decodes tags
 * into a Builder and builds the message. Encode and encodedSize write the same three fields in tag
 * order and must agree on which ones are skipped. Null means a field is absent, and fields with
 * any other tag, including tag 1 since no field uses it, are kept as unknown-field bytes that are
 * written back out unchanged.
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

public final class Trans_channel extends Message<Trans_channel, Trans_channel.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Trans_channel> ADAPTER = new ProtoAdapter_Trans_channel();

    /**
     * Defaults are declared but never applied by the constructors or the Builder;
     * DEFAULT_CHL_DOWN_MBR reuses the same Long 0.
     */
    public static final Long DEFAULT_CHL_UP_MBR = 0L;

    public static final Long DEFAULT_CHL_DOWN_MBR = Trans_channel.DEFAULT_CHL_UP_MBR;

    /**
     * Annotation tags must stay equal to the case labels in decode and the tags used in encode and
     * encodedSize.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long chl_up_mbr;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long chl_down_mbr;

    @WireField(
            tag = 4,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Net_ability#ADAPTER"
    )
    public final Net_ability ability;

    /**
     * Delegates with ByteString.EMPTY, so the message carries no unknown fields.
     */
    public Trans_channel(Long chl_up_mbr, Long chl_down_mbr, Net_ability ability) {
        this(chl_up_mbr, chl_down_mbr, ability, ByteString.EMPTY);
    }

    /**
     * Stores the fields as given, with no checks; unknownFields is appended after the known fields
     * on encode.
     */
    public Trans_channel(Long chl_up_mbr, Long chl_down_mbr, Net_ability ability,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.chl_up_mbr = chl_up_mbr;
        this.chl_down_mbr = chl_down_mbr;
        this.ability = ability;
    }

    /**
     * Copies all three fields and the unknown bytes, so build() on the result gives an equal
     * message; redact starts from this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.chl_up_mbr = chl_up_mbr;
        builder.chl_down_mbr = chl_down_mbr;
        builder.ability = ability;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Trans_channel)) {
            return false;
        }
        Trans_channel o = (Trans_channel) other;
        // Unknown bytes take part in equality along with the three fields, and two nulls compare
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(chl_up_mbr, o.chl_up_mbr)
                && Internal.equals(chl_down_mbr, o.chl_down_mbr)
                && Internal.equals(ability, o.ability);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field, where 0 means not computed; fields are
        // folded in tag order with a multiplier of 37, null adding 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (chl_up_mbr != null ? chl_up_mbr.hashCode() : 0);
            result = result * 37 + (chl_down_mbr != null ? chl_down_mbr.hashCode() : 0);
            result = result * 37 + (ability != null ? ability.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (chl_up_mbr != null) {
            builder.append(", chl_up_mbr=");
            builder.append(chl_up_mbr);
        }
        if (chl_down_mbr != null) {
            builder.append(", chl_down_mbr=");
            builder.append(chl_down_mbr);
        }
        if (ability != null) {
            builder.append(", ability=");
            builder.append(ability);
        }
        // Drops the leading ", " before the first appended field. With ability null and both
        // numbers set to 1, the result is Trans_channel{chl_up_mbr=1, chl_down_mbr=1}; with
        // nothing set it is Trans_channel{}.
        return builder.replace(0, 2, "Trans_channel{").append('}').toString();
    }

    private static final class ProtoAdapter_Trans_channel extends ProtoAdapter<Trans_channel> {
        ProtoAdapter_Trans_channel() {
            super(FieldEncoding.LENGTH_DELIMITED, Trans_channel.class);
        }

        @Override
        public int encodedSize(Trans_channel value) {
            // INT64 encodes as a varint, so chl_up_mbr 1 costs 2 bytes (key and value), while any
            // negative value costs 11, since negatives take ten varint bytes plus the key.
            return (value.chl_up_mbr != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.chl_up_mbr) : 0)
                    + (value.chl_down_mbr != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.chl_down_mbr) : 0)
                    + (value.ability != null ? Net_ability.ADAPTER.encodedSizeWithTag(4, value.ability) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Trans_channel value) throws IOException {
            // Null fields are omitted, and the rest are written in ascending tag order before the
            // unknown bytes.
            if (value.chl_up_mbr != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.chl_up_mbr);
            if (value.chl_down_mbr != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.chl_down_mbr);
            if (value.ability != null) Net_ability.ADAPTER.encodeWithTag(writer, 4, value.ability);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Trans_channel decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The field loop runs until nextTag returns -1 at the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 2: builder.chl_up_mbr(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.chl_down_mbr(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: builder.ability(Net_ability.ADAPTER.decode(reader)); break;
                    // Any other tag, including tag 1, is read with the raw adapter for its wire
                    // encoding and preserved as an unknown field.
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

        @Override
        public Trans_channel redact(Trans_channel value) {
            // Copies the message, redacts ability through its own adapter, and clears unknown
            // fields; both numbers are kept.
            Builder builder = value.newBuilder();
            if (builder.ability != null) builder.ability = Net_ability.ADAPTER.redact(builder.ability);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields and chaining setters; nothing is validated, and passing null clears a field.
     */
    public static final class Builder extends Message.Builder<Trans_channel, Builder> {
        public Long chl_up_mbr;

        public Long chl_down_mbr;

        public Net_ability ability;

        public Builder() {
        }

        public Builder chl_up_mbr(Long chl_up_mbr) {
            this.chl_up_mbr = chl_up_mbr;
            return this;
        }

        public Builder chl_down_mbr(Long chl_down_mbr) {
            this.chl_down_mbr = chl_down_mbr;
            return this;
        }

        public Builder ability(Net_ability ability) {
            this.ability = ability;
            return this;
        }

        @Override
        public Trans_channel build() {
            return new Trans_channel(chl_up_mbr, chl_down_mbr, ability, super.buildUnknownFields());
        }
    }
}
