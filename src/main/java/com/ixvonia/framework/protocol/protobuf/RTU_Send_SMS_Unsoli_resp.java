/*
 * Immutable protobuf message holding one required errorCode, an unsigned 32-bit wire value kept in
 * a signed Integer, so wire values above 2147483647 read back negative. It also keeps any fields
 * it does not recognise, and it converts to and from bytes with the Wire library. Builder collects
 * the value, and its build() throws on a null errorCode. The nested adapter decodes by filling a
 * Builder and calling build(), so every decoded message has passed that check, and unknown fields
 * survive a decode and re-encode.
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

public final class RTU_Send_SMS_Unsoli_resp extends Message<RTU_Send_SMS_Unsoli_resp, RTU_Send_SMS_Unsoli_resp.Builder> {
    public static final ProtoAdapter<RTU_Send_SMS_Unsoli_resp> ADAPTER = new ProtoAdapter_RTU_Send_SMS_Unsoli_resp();
    public static final Integer DEFAULT_ERRORCODE;
    private static final long serialVersionUID = 0;

    /**
     * 错误码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    public RTU_Send_SMS_Unsoli_resp(Integer errorCode) {
        this(errorCode, ByteString.EMPTY);
    }

    /**
     * Nothing here checks errorCode, yet equals and hashCode call methods on it, so callers must
     * pass a non-null value as build() does.
     */
    public RTU_Send_SMS_Unsoli_resp(Integer errorCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = this.errorCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTU_Send_SMS_Unsoli_resp)) return false;
        RTU_Send_SMS_Unsoli_resp o = (RTU_Send_SMS_Unsoli_resp) other;
        // Equality also needs identical unknown-field bytes, so the same errorCode with different
        // extra fields compares unequal.
        return unknownFields().equals(o.unknownFields())
                && errorCode.equals(o.errorCode);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache inherited from Message, where 0 means not yet computed; a message
        // whose real hash is 0 just recomputes the same value on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + errorCode.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=").append(errorCode);
        // Each field is appended with a leading ", " and replace(0, 2, ...) swaps the first one
        // for the class name: errorCode 7 gives ", errorCode=7", then
        // "RTU_Send_SMS_Unsoli_resp{errorCode=7}".
        return builder.replace(0, 2, "RTU_Send_SMS_Unsoli_resp{").append('}').toString();
    }

    private static final class ProtoAdapter_RTU_Send_SMS_Unsoli_resp extends ProtoAdapter<RTU_Send_SMS_Unsoli_resp> {
        ProtoAdapter_RTU_Send_SMS_Unsoli_resp() {
            // LENGTH_DELIMITED means this message is written with a byte-length prefix when it
            // sits inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, RTU_Send_SMS_Unsoli_resp.class);
        }

        @Override
        public int encodedSize(RTU_Send_SMS_Unsoli_resp value) {
            // Must count exactly what encode writes, because an enclosing message takes its length
            // prefix from this size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTU_Send_SMS_Unsoli_resp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTU_Send_SMS_Unsoli_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated tag 1 overwrites,
            // so the last value wins, and other tags are stored with their wire encoding rather
            // than dropped.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.errorCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                    }
                }
            }
            reader.endMessage(token);
            // If tag 1 never appeared, build() throws, so such a payload fails to decode.
            return builder.build();
        }

        @Override
        public RTU_Send_SMS_Unsoli_resp redact(RTU_Send_SMS_Unsoli_resp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RTU_Send_SMS_Unsoli_resp, Builder> {
        public Integer errorCode;

        public Builder() {
        }

        /**
         * 错误码
         */
        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        @Override
        public RTU_Send_SMS_Unsoli_resp build() {
            if (errorCode == null) {
                throw Internal.missingRequiredFields(errorCode, "errorCode");
            }
            return new RTU_Send_SMS_Unsoli_resp(errorCode, super.buildUnknownFields());
        }
    }

    static {
        // DEFAULT_ERRORCODE is a blank final, so this static block gives it its single value
        // during class initialization.
        DEFAULT_ERRORCODE = 0;
    }
}
