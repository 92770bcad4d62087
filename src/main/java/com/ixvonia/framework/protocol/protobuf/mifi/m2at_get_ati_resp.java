/*
 * Represents a response carrying one required string, result under tag 1, and converts it to and
 * from protobuf bytes through ADAPTER. Builder.build guards the required field, and both direct
 * building and the adapter's decode end there. So a message made that way has a non-null result,
 * which equals, hashCode, toString and encode read without null checks. Tags other than 1 are kept
 * as unknown-field bytes, written back after result, and removed by redact.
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
 * Type	:  Resp
 * Des  :查询ATI 指令
 */
public final class m2at_get_ati_resp extends Message<m2at_get_ati_resp, m2at_get_ati_resp.Builder> {
    public static final ProtoAdapter<m2at_get_ati_resp> ADAPTER = new ProtoAdapter_m2at_get_ati_resp();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RESULT = "";

    /**
     * 上报返回结果
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String result;

    public m2at_get_ati_resp(String result) {
        this(result, ByteString.EMPTY);
    }

    public m2at_get_ati_resp(String result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_get_ati_resp)) return false;
        m2at_get_ati_resp o = (m2at_get_ati_resp) other;
        // Unknown fields are compared as well, so two messages with the same result but different
        // extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The field needs this.result because the local int named result shadows it.
            result = result * 37 + this.result.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Because result is appended unconditionally, the prefix swap below replaces a real ", ".
        // For example, result "OK" prints "m2at_get_ati_resp{result=OK}".
        builder.append(", result=").append(result);
        return builder.replace(0, 2, "m2at_get_ati_resp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_get_ati_resp, Builder> {
        public String result;

        public Builder() {
        }

        /**
         * 上报返回结果
         */
        public Builder result(String result) {
            this.result = result;
            return this;
        }

        @Override
        public m2at_get_ati_resp build() {
            // A null result aborts with an exception naming the missing field instead of building
            // a message. This happens with a builder never given a result, or when decoding bytes
            // that lack tag 1.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new m2at_get_ati_resp(result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_get_ati_resp extends ProtoAdapter<m2at_get_ati_resp> {
        ProtoAdapter_m2at_get_ati_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_get_ati_resp.class);
        }

        @Override
        public int encodedSize(m2at_get_ati_resp value) {
            // No null check is made here because the required field is assumed set. For result
            // "OK" this is 1 key byte, 1 length byte and 2 data bytes, so 4 plus any unknown
            // bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_get_ati_resp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_get_ati_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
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
        public m2at_get_ati_resp redact(m2at_get_ati_resp value) {
            // newBuilder copies result, so the redacted copy still passes the required-field
            // check, and only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
