/*
 * Defines an immutable Wire protobuf message carrying one required unsigned 32-bit errorCode at
 * tag 1. Values are created through the constructors or through a Builder whose build() refuses a
 * null errorCode. The nested adapter serialises them and rebuilds them from bytes by filling a
 * Builder. Any other tag read from the input is held as unknown fields, written back after
 * errorCode on encode, and compared in equals and hashCode.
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

public final class Frequently_operator_rsp extends Message<Frequently_operator_rsp, Frequently_operator_rsp.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The single codec passed to the base class by every constructor; encoding, decoding, sizing
     * and redaction all run through it.
     */
    public static final ProtoAdapter<Frequently_operator_rsp> ADAPTER =
            new ProtoAdapter_Frequently_operator_rsp();

    public static final Integer DEFAULT_ERRORCODE = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer errorCode;

    public Frequently_operator_rsp(Integer errorCode) {
        this(errorCode, ByteString.EMPTY);
    }

    /**
     * There is no null check on errorCode here, but equals, hashCode and the adapter read it
     * directly, so a null is kept out only when instances come from Builder.build().
     */
    public Frequently_operator_rsp(Integer errorCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = errorCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Frequently_operator_rsp)) return false;
        Frequently_operator_rsp o = (Frequently_operator_rsp) other;
        // Unknown fields are compared as well, so matching errorCodes alone do not make two
        // messages equal.
        return unknownFields().equals(o.unknownFields())
                && errorCode.equals(o.errorCode);
    }

    @Override
    public int hashCode() {
        // The hash is lazily cached in the base class field, and 0 marks it as not computed, so a
        // true hash of 0 is recomputed each time. With an unknown-field hash of 1 and errorCode 3
        // the result is 1*37+3 = 40.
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
        // The leading ", " is replaced with the class name and a brace, so errorCode 3 prints as
        // Frequently_operator_rsp{errorCode=3}.
        return builder.replace(0, 2, "Frequently_operator_rsp{").append('}').toString();
    }

    private static final class ProtoAdapter_Frequently_operator_rsp extends ProtoAdapter<Frequently_operator_rsp> {
        ProtoAdapter_Frequently_operator_rsp() {
            super(FieldEncoding.LENGTH_DELIMITED, Frequently_operator_rsp.class);
        }

        @Override
        public int encodedSize(Frequently_operator_rsp value) {
            // This has to match encode byte for byte: one key byte for tag 1 plus the varint, so 3
            // takes 2 bytes and 200 takes 3, followed by the unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Frequently_operator_rsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Frequently_operator_rsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag signals the end with -1. If tag 1 occurs twice, the
            // later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by their wire type and saved, so they are
                        // not lost on re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Once the scope closes, build() throws if no tag 1 was read.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Frequently_operator_rsp redact(Frequently_operator_rsp value) {
            // Only the unknown fields are stripped; errorCode survives redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Frequently_operator_rsp, Builder> {
        public Integer errorCode;

        public Builder() {
        }

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        @Override
        public Frequently_operator_rsp build() {
            if (errorCode == null) {
                throw Internal.missingRequiredFields(errorCode, "errorCode");
            }
            return new Frequently_operator_rsp(errorCode, super.buildUnknownFields());
        }
    }
}
