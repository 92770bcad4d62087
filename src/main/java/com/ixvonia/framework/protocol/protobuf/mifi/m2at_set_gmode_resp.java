/*
 * Holds one required text result as an immutable protobuf message and converts it to and from the
 * wire format through the shared ADAPTER. Instances come from the Builder, whose build throws when
 * no result was set. decode fills a Builder tag by tag and ends with that same build, so wire data
 * without tag 1 fails to decode. Tags other than 1 are kept as unknown fields. They are carried
 * through newBuilder, written back after the result on encode, and stripped by redact.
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

public final class m2at_set_gmode_resp extends Message<m2at_set_gmode_resp, m2at_set_gmode_resp.Builder> {
    /**
     * Single shared codec instance. The constructors pass it to the Message base, so encoding any
     * instance goes through the adapter nested below.
     */
    public static final ProtoAdapter<m2at_set_gmode_resp> ADAPTER = new ProtoAdapter_m2at_set_gmode_resp();

    private static final long serialVersionUID = 0;
    public static final String DEFAULT_RESULT = "";

    /**
     * Tag 1 and required. build, and therefore decode, throws when no value was set.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String result;

    /**
     * Starts with no unknown fields, so encoding writes only the result.
     */
    public m2at_set_gmode_resp(String result) {
        this(result, ByteString.EMPTY);
    }

    public m2at_set_gmode_resp(String result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The unknown fields are copied too, so a newBuilder then build round trip keeps fields
        // this class does not know.
        builder.result = result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof m2at_set_gmode_resp)) return false;
        m2at_set_gmode_resp o = (m2at_set_gmode_resp) other;
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base's hashCode field, with zero meaning not yet computed. A
        // hash that really is zero is recomputed on every call.
        int result1 = hashCode;
        if (result1 == 0) {
            result1 = unknownFields().hashCode();
            result1 = result1 * 37 + result.hashCode();
            hashCode = result1;
        }
        return result1;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        // Swaps the leading comma and space for the class name and a brace. A result of OK prints
        // as m2at_set_gmode_resp{result=OK}.
        return builder.replace(0, 2, "m2at_set_gmode_resp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_set_gmode_resp, Builder> {
        public String result;

        public Builder result(String result) {
            this.result = result;
            return this;
        }

        @Override
        public m2at_set_gmode_resp build() {
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new m2at_set_gmode_resp(result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_set_gmode_resp extends ProtoAdapter<m2at_set_gmode_resp> {
        ProtoAdapter_m2at_set_gmode_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_gmode_resp.class);
        }

        @Override
        public int encodedSize(m2at_set_gmode_resp value) {
            // Counts the key byte, the length prefix and the UTF-8 bytes. A result of OK takes 1 +
            // 1 + 2 = 4 bytes, plus the raw unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_gmode_resp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_gmode_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated tag 1 overwrites
            // the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The unknown value is read with the raw adapter for its wire type, so it
                        // can be stored and written back unchanged.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public m2at_set_gmode_resp redact(m2at_set_gmode_resp value) {
            Builder builder = value.newBuilder();
            // The result is not marked redacted, so only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
