/*
 * Carries a reply made of one required string at tag 1 and moves it between objects and protobuf
 * bytes with the Wire library. Bytes enter through the nested adapter's decode(), which feeds a
 * Builder and ends in build(). build() rejects a missing result, so a payload without tag 1 raises
 * an exception instead of producing a message. Unrecognized tags are held in unknownFields from
 * decode through newBuilder() and written back by encode().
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

public final class m2at_set_wifiaccessmode_resp extends Message<m2at_set_wifiaccessmode_resp, m2at_set_wifiaccessmode_resp.Builder> {
    public static final ProtoAdapter<m2at_set_wifiaccessmode_resp> ADAPTER = new ProtoAdapter_m2at_set_wifiaccessmode_resp();
    private static final long serialVersionUID = 0;

    /**
     * build() does not fall back to this default; a reply with no result fails instead of getting
     * an empty string.
     */
    public static final String DEFAULT_RESULT = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String result;

    public m2at_set_wifiaccessmode_resp(String result) {
        this(result, ByteString.EMPTY);
    }

    public m2at_set_wifiaccessmode_resp(String result, ByteString unknownFields) {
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
        if (!(other instanceof m2at_set_wifiaccessmode_resp)) return false;
        m2at_set_wifiaccessmode_resp o = (m2at_set_wifiaccessmode_resp) other;
        // Equality includes the unknown-field bytes as well as result, so hashCode() below folds
        // in both.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is computed lazily and stored in the inherited hashCode field; zero stands for
        // not yet stored.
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
        // The two-character prefix written before the field is overwritten with the type name and
        // brace, giving m2at_set_wifiaccessmode_resp{result=ok} for a result of ok.
        return builder.replace(0, 2, "m2at_set_wifiaccessmode_resp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<m2at_set_wifiaccessmode_resp, Builder> {
        public String result;

        public Builder result(String result) {
            this.result = result;
            return this;
        }

        @Override
        public m2at_set_wifiaccessmode_resp build() {
            if (result == null) {
                // The exception names the field; decoding input that never contained tag 1 ends
                // here.
                throw Internal.missingRequiredFields(result, "result");
            }
            return new m2at_set_wifiaccessmode_resp(result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_set_wifiaccessmode_resp extends ProtoAdapter<m2at_set_wifiaccessmode_resp> {
        ProtoAdapter_m2at_set_wifiaccessmode_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_set_wifiaccessmode_resp.class);
        }

        @Override
        public int encodedSize(m2at_set_wifiaccessmode_resp value) {
            // Counts one tagged string plus the unknown bytes, matching encode() exactly; a result
            // of ok adds four bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_set_wifiaccessmode_resp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_set_wifiaccessmode_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag() reports -1 at the end of this message; a repeated tag 1 leaves
            // the last value.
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
            // endMessage() with the token from beginMessage() is needed to pop the reader back to
            // the enclosing limit.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public m2at_set_wifiaccessmode_resp redact(m2at_set_wifiaccessmode_resp value) {
            Builder builder = value.newBuilder();
            // Clears unknown fields only; build() then re-checks that result is present.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
