/*
 * Defines a reply message with a required int32 count at tag 1 and a required string result at tag
 * 2, built on Wire's Message and Builder types. Instances are immutable, and the nested Builder
 * gathers the fields; build() refuses to create a message while either field is null. The private
 * adapter writes tag 1, then tag 2, then any unknown fields kept from decoding. Decoding runs in
 * reverse through the Builder, so a decoded message passes the same required-field check.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class m2at_get_wificlient_resp extends Message<m2at_get_wificlient_resp, m2at_get_wificlient_resp.Builder> {
    /**
     * One shared adapter, handed to each instance through the Message constructor, does all
     * encoding and decoding for this type.
     */
    public static final ProtoAdapter<m2at_get_wificlient_resp> ADAPTER = new ProtoAdapter_m2at_get_wificlient_resp();

    private static final long serialVersionUID = 0;

    public static final Integer DEFAULT_CLI_NUM = 0;

    public static final String DEFAULT_RESULT = "";

    /**
     * 接入设备总数
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer cli_num;

    /**
     * 返回结果
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String result;

    public m2at_get_wificlient_resp(Integer cli_num, String result) {
        this(cli_num, result, ByteString.EMPTY);
    }

    public m2at_get_wificlient_resp(Integer cli_num, String result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cli_num = cli_num;
        this.result = result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cli_num = cli_num;
        builder.result = result;
        // Unknown fields are copied as well, so a message rebuilt from this builder still
        // re-encodes tags it did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_get_wificlient_resp)) return false;
        m2at_get_wificlient_resp o = (m2at_get_wificlient_resp) other;
        // Unknown fields count, so equal declared fields are not enough if the unrecognised tags
        // differ. The plain equals calls rely on both fields being non-null, as build() ensures.
        return unknownFields().equals(o.unknownFields())
                && cli_num.equals(o.cli_num)
                && result.equals(o.result);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + cli_num.hashCode();
            result = result * 37 + this.result.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", cli_num=").append(cli_num);
        builder.append(", result=").append(result);
        // Every field is appended with a leading ", ", then the first two characters are swapped
        // for the class name and brace: cli_num=3 and result="OK" give
        // m2at_get_wificlient_resp{cli_num=3, result=OK}.
        return builder.replace(0, 2, "m2at_get_wificlient_resp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_get_wificlient_resp, Builder> {
        public Integer cli_num;

        public String result;

        public Builder() {
        }

        /**
         * 接入设备总数
         */
        public Builder cli_num(Integer cli_num) {
            this.cli_num = cli_num;
            return this;
        }

        /**
         * 返回结果
         */
        public Builder result(String result) {
            this.result = result;
            return this;
        }

        @Override
        public m2at_get_wificlient_resp build() {
            // Both fields are required; the thrown exception names whichever of them is null.
            if (cli_num == null
                    || result == null) {
                throw Internal.missingRequiredFields(cli_num, "cli_num",
                        result, "result");
            }
            return new m2at_get_wificlient_resp(cli_num, result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_get_wificlient_resp extends ProtoAdapter<m2at_get_wificlient_resp> {
        ProtoAdapter_m2at_get_wificlient_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_get_wificlient_resp.class);
        }

        @Override
        public int encodedSize(m2at_get_wificlient_resp value) {
            // This must match what encode writes. For cli_num=3 and result="OK" it is 2 bytes for
            // tag 1 (key plus one-byte varint) and 4 for tag 2 (key, length, two bytes), 6 in all
            // plus unknown fields. A negative count takes a ten-byte varint.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.cli_num)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_get_wificlient_resp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.cli_num);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
            // Unknown fields come last, after the declared tags, so data kept from decoding is
            // written back unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_get_wificlient_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags are read until nextTag returns -1 at the end of this message. A repeated tag
            // overwrites the earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.cli_num(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read by its wire encoding and kept as an unknown
                        // field instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Decoding goes through build(), so input lacking tag 1 or tag 2 fails here rather
            // than yielding null fields.
            return builder.build();
        }

        @Override
        public m2at_get_wificlient_resp redact(m2at_get_wificlient_resp value) {
            // Only the unknown fields are removed; both declared fields are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
