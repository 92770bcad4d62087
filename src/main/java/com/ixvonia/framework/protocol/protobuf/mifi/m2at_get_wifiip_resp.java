/*
 * Defines a reply message with two required strings, cli_ip at tag 1 and result at tag 2, built on
 * Wire's Message and Builder types. Instances are immutable, and the nested Builder collects the
 * fields; build() throws while either is null. The private adapter writes both tags in order, then
 * any unknown fields kept from decoding. Decoding rebuilds the message through the same Builder,
 * so input missing either tag is rejected.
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

public final class m2at_get_wifiip_resp extends Message<m2at_get_wifiip_resp, m2at_get_wifiip_resp.Builder> {
    /**
     * One shared adapter, passed to each instance through the Message constructor, handles all
     * encoding and decoding for this type.
     */
    public static final ProtoAdapter<m2at_get_wifiip_resp> ADAPTER = new ProtoAdapter_m2at_get_wifiip_resp();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_CLI_IP = "";

    public static final String DEFAULT_RESULT = "";

    /**
     * 终端IP地址
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String cli_ip;

    /**
     * 返回结果
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String result;

    public m2at_get_wifiip_resp(String cli_ip, String result) {
        this(cli_ip, result, ByteString.EMPTY);
    }

    public m2at_get_wifiip_resp(String cli_ip, String result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cli_ip = cli_ip;
        this.result = result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cli_ip = cli_ip;
        builder.result = result;
        // Unknown fields are copied so that a message rebuilt from this builder still carries tags
        // it did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_get_wifiip_resp)) return false;
        m2at_get_wifiip_resp o = (m2at_get_wifiip_resp) other;
        // Unknown fields take part in equality. The plain equals calls on both strings depend on
        // them being non-null, which build() guarantees.
        return unknownFields().equals(o.unknownFields())
                && cli_ip.equals(o.cli_ip)
                && result.equals(o.result);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash of exactly 0 is recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + cli_ip.hashCode();
            result = result * 37 + this.result.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", cli_ip=").append(cli_ip);
        builder.append(", result=").append(result);
        // Each field adds a leading ", ", and the first two characters are then replaced by the
        // class name and brace: cli_ip="a" and result="OK" give m2at_get_wifiip_resp{cli_ip=a,
        // result=OK}.
        return builder.replace(0, 2, "m2at_get_wifiip_resp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_get_wifiip_resp, Builder> {
        public String cli_ip;

        public String result;

        public Builder() {
        }

        /**
         * 终端IP地址
         */
        public Builder cli_ip(String cli_ip) {
            this.cli_ip = cli_ip;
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
        public m2at_get_wifiip_resp build() {
            // Both strings are required; the exception names every field in the list that is null.
            if (cli_ip == null
                    || result == null) {
                throw Internal.missingRequiredFields(cli_ip, "cli_ip",
                        result, "result");
            }
            return new m2at_get_wifiip_resp(cli_ip, result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_get_wifiip_resp extends ProtoAdapter<m2at_get_wifiip_resp> {
        ProtoAdapter_m2at_get_wifiip_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_get_wifiip_resp.class);
        }

        @Override
        public int encodedSize(m2at_get_wifiip_resp value) {
            // This must equal what encode writes. For cli_ip="a" and result="OK" it is 3 bytes for
            // tag 1 and 4 for tag 2, 7 in all plus unknown fields. Lengths are in UTF-8 bytes, so
            // a non-ASCII character costs more than one.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cli_ip)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_get_wifiip_resp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cli_ip);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
            // Unknown fields are written after the declared tags, so data kept from decoding goes
            // back out unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_get_wifiip_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reading stops when nextTag returns -1. Tags may arrive in any order, and a repeated
            // tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.cli_ip(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded by its wire encoding and kept as an
                        // unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // The required-field check in build() makes input lacking tag 1 or tag 2 throw here.
            return builder.build();
        }

        @Override
        public m2at_get_wifiip_resp redact(m2at_get_wifiip_resp value) {
            // Only the unknown fields are removed; both strings are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
