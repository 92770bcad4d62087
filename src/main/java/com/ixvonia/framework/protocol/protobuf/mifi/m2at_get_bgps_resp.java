/*
 * Represents a response with two required fields, an INT32 bgps_enable under tag 1 and a string
 * result under tag 2, and converts it to and from protobuf bytes through ADAPTER. Building and
 * decoding both pass through Builder.build, which refuses to create a message unless both fields
 * are set. Because of that, equals, hashCode, toString and encode read both fields without null
 * checks. Unknown tags ride along as raw bytes that encode appends after tag 2 and redact strips.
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

/**
 * Name	:获取GPS定位
 * Type	:  Resp
 */
public final class m2at_get_bgps_resp extends Message<m2at_get_bgps_resp, m2at_get_bgps_resp.Builder> {
    public static final ProtoAdapter<m2at_get_bgps_resp> ADAPTER = new ProtoAdapter_m2at_get_bgps_resp();

    private static final long serialVersionUID = 0L;

    /**
     * Neither build nor decode applies this value, so a missing bgps_enable stays null and makes
     * build throw.
     */
    public static final Integer DEFAULT_BGPS_ENABLE = 0;

    public static final String DEFAULT_RESULT = "";

    /**
     * 上报GPS开关状态
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer bgps_enable;

    /**
     * 上报返回结果
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String result;

    public m2at_get_bgps_resp(Integer bgps_enable, String result) {
        this(bgps_enable, result, ByteString.EMPTY);
    }

    public m2at_get_bgps_resp(Integer bgps_enable, String result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bgps_enable = bgps_enable;
        this.result = result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bgps_enable = bgps_enable;
        builder.result = result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_get_bgps_resp)) return false;
        m2at_get_bgps_resp o = (m2at_get_bgps_resp) other;
        return unknownFields().equals(o.unknownFields())
                && bgps_enable.equals(o.bgps_enable)
                && result.equals(o.result);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields are folded in declaration order with multiplier 37 on top of the
            // unknown-field hash. Reordering these lines would change the resulting hash values.
            result = result * 37 + bgps_enable.hashCode();
            result = result * 37 + this.result.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", bgps_enable=").append(bgps_enable);
        builder.append(", result=").append(result);
        return builder.replace(0, 2, "m2at_get_bgps_resp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_get_bgps_resp, Builder> {
        public Integer bgps_enable;

        public String result;

        public Builder() {
        }

        /**
         * 上报GPS开关状态
         */
        public Builder bgps_enable(Integer bgps_enable) {
            this.bgps_enable = bgps_enable;
            return this;
        }

        /**
         * 上报返回结果
         */
        public Builder result(String result) {
            this.result = result;
            return this;
        }

        @Override
        public m2at_get_bgps_resp build() {
            // A missing value in either field throws. Internal.missingRequiredFields is passed
            // value-name pairs so the exception can name the field that is null. For example, it
            // names just "result" when only bgps_enable was set.
            if (bgps_enable == null || result == null) {
                throw Internal.missingRequiredFields(bgps_enable, "bgps_enable",
                        result, "result");
            }
            return new m2at_get_bgps_resp(bgps_enable, result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_get_bgps_resp extends ProtoAdapter<m2at_get_bgps_resp> {
        ProtoAdapter_m2at_get_bgps_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_get_bgps_resp.class);
        }

        @Override
        public int encodedSize(m2at_get_bgps_resp value) {
            // For bgps_enable 1 and result "OK", tag 1 takes a key byte plus a one-byte varint, so
            // 2. The string takes 1 + 1 + 2, so 4, for 6 before any unknown bytes. A negative
            // INT32 takes a ten-byte varint.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.bgps_enable)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_get_bgps_resp value) throws IOException {
            // Known fields go out in tag order, followed by the stored unknown bytes, so a round
            // trip keeps any extra tags after tag 2.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.bgps_enable);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_get_bgps_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Tags may arrive in any order. Each case fills its builder field, and build
                    // afterwards checks that both fields were seen.
                    case 1: builder.bgps_enable(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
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
        public m2at_get_bgps_resp redact(m2at_get_bgps_resp value) {
            // Both required values carry over through newBuilder, so build succeeds and only the
            // unknown-field bytes are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
