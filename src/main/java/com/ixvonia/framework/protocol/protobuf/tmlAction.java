/*
 * Defines a Wire message holding one required UINT32 code, with a Builder and a binary adapter. A
 * message comes from Builder.build() or the adapter's decode, and both end in a check that code is
 * set. encode writes tag 1 and then the unknown-field bytes kept from decoding, so unrecognised
 * tags survive a round trip.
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

public final class tmlAction extends Message<tmlAction, tmlAction.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<tmlAction> ADAPTER = new ProtoAdapter_tmlAction();

    public static final Integer DEFAULT_CODE = 0;

    /**
     * The Java type is a signed Integer, so wire values above Integer.MAX_VALUE read back
     * negative, though their bits re-encode unchanged.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer code;

    public tmlAction(Integer code) {
        this(code, ByteString.EMPTY);
    }

    /**
     * Performs no checks, so code must be non-null because equals and hashCode call its methods.
     */
    public tmlAction(Integer code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof tmlAction)) return false;
        tmlAction o = (tmlAction) other;
        return unknownFields().equals(o.unknownFields())
                && code.equals(o.code);
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field. A computed value of 0 looks the same
        // as unset, so it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + code.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", code=").append(code);
        // Turns ", code=7" into tmlAction{code=7}.
        return builder.replace(0, 2, "tmlAction{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<tmlAction, Builder> {
        public Integer code;

        public Builder() {
        }

        public Builder code(Integer code) {
            this.code = code;
            return this;
        }

        @Override
        public tmlAction build() {
            // decode also ends here, so bytes without tag 1 throw once the message has been read.
            if (code == null) {
                throw Internal.missingRequiredFields(code, "code");
            }
            return new tmlAction(code, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_tmlAction extends ProtoAdapter<tmlAction> {
        ProtoAdapter_tmlAction() {
            super(FieldEncoding.LENGTH_DELIMITED, tmlAction.class);
        }

        @Override
        public int encodedSize(tmlAction value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, tmlAction value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public tmlAction decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1. A repeated tag 1 keeps the last value, and any other
            // tag is stored as an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.code(ProtoAdapter.UINT32.decode(reader)); break;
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
        public tmlAction redact(tmlAction value) {
            // Keeps code and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
