/*
 * Defines an immutable Wire protobuf message with one required string, result, at tag 1.
 * ADAPTER.decode fills a Builder tag by tag and ends with build(), which throws when result was
 * never supplied, so decoded messages always have it. ADAPTER.encode writes result and then
 * whatever unrecognised fields were kept in unknownFields. equals, hashCode and toString are
 * derived from result together with those unknown bytes.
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

public final class m2at_switchvsim_resp extends Message<m2at_switchvsim_resp, m2at_switchvsim_resp.Builder> {
    public static final ProtoAdapter<m2at_switchvsim_resp> ADAPTER = new ProtoAdapter_m2at_switchvsim_resp();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied anywhere here: build() throws on a missing result instead of substituting this
     * empty string.
     */
    public static final String DEFAULT_RESULT = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String result;

    public m2at_switchvsim_resp(String result) {
        this(result, ByteString.EMPTY);
    }

    public m2at_switchvsim_resp(String result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
    }

    /**
     * The builder receives result and the unknown bytes, so rebuilding after an edit keeps fields
     * this class does not model.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<m2at_switchvsim_resp, Builder> {
        public String result;

        public Builder result(String result) {
            this.result = result;
            return this;
        }

        @Override
        public m2at_switchvsim_resp build() {
            // This is the only check for the required field; it also catches input bytes that
            // lacked tag 1.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new m2at_switchvsim_resp(result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_switchvsim_resp extends ProtoAdapter<m2at_switchvsim_resp> {
        ProtoAdapter_m2at_switchvsim_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_switchvsim_resp.class);
        }

        @Override
        public int encodedSize(m2at_switchvsim_resp value) {
            // Worked example: result "done" costs 1 tag byte, 1 length byte and 4 UTF-8 bytes, so
            // 6, plus any unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_switchvsim_resp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
            // Unknown fields are written last, after tag 1.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_switchvsim_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() yields -1 at the end of the message; duplicate tag 1 entries leave the
            // last value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.result(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read raw by wire type and kept for re-encoding.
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
        public m2at_switchvsim_resp redact(m2at_switchvsim_resp value) {
            Builder builder = value.newBuilder();
            // Clears only unknown fields; result is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof m2at_switchvsim_resp)) return false;
        m2at_switchvsim_resp o_data = (m2at_switchvsim_resp) o;
        return unknownFields().equals(o_data.unknownFields())
                && result.equals(o_data.result);
    }

    @Override
    public int hashCode() {
        // The cache uses 0 as "unset", so a computed hash of 0 is rebuilt on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        // ", result=done" becomes m2at_switchvsim_resp{result=done} after the first two characters
        // are replaced and '}' is appended.
        builder.replace(0, 2, "m2at_switchvsim_resp{");
        return builder.append('}').toString();
    }
}
