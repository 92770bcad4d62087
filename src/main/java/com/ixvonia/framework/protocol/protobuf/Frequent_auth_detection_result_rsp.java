/*
 * Defines an immutable protobuf message on the Wire runtime with one required unsigned 32-bit
 * field, errorCode, at tag 1. Instances come from the constructors or from Builder, whose build()
 * rejects a missing errorCode. The nested adapter turns instances into wire bytes and back, and
 * decode fills a Builder field by field and finishes with build(). Tags other than 1 are kept as
 * unknown fields, so a message that is decoded and re-encoded carries them through unchanged, and
 * they also count in equals and hashCode.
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

public final class Frequent_auth_detection_result_rsp extends Message<Frequent_auth_detection_result_rsp, Frequent_auth_detection_result_rsp.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The single codec handed to every instance through super(ADAPTER, ...); encoding, decoding,
     * sizing and redaction all go through it.
     */
    public static final ProtoAdapter<Frequent_auth_detection_result_rsp> ADAPTER =
            new ProtoAdapter_Frequent_auth_detection_result_rsp();

    public static final Integer DEFAULT_ERRORCODE = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer errorCode;

    public Frequent_auth_detection_result_rsp(Integer errorCode) {
        this(errorCode, ByteString.EMPTY);
    }

    /**
     * errorCode is not checked for null here, but equals, hashCode and the adapter's encoding read
     * it directly, so Builder.build() is the path that guarantees a non-null value.
     */
    public Frequent_auth_detection_result_rsp(Integer errorCode, ByteString unknownFields) {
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
        if (!(other instanceof Frequent_auth_detection_result_rsp)) return false;
        Frequent_auth_detection_result_rsp o = (Frequent_auth_detection_result_rsp) other;
        // Retained unknown fields are compared too, so two messages with the same errorCode are
        // still unequal if their unknown bytes differ.
        return unknownFields().equals(o.unknownFields())
                && errorCode.equals(o.errorCode);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class field, and 0 means not yet computed, so a real hash
        // of 0 is recomputed on every call. Example: an unknown-field hash of 1 and errorCode 5
        // give 1*37+5 = 42.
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
        // The text always starts with ", ", and replace(0, 2, ...) overwrites those two characters
        // with the class name and a brace, so errorCode 5 prints as
        // Frequent_auth_detection_result_rsp{errorCode=5}.
        return builder.replace(0, 2, "Frequent_auth_detection_result_rsp{").append('}').toString();
    }

    private static final class ProtoAdapter_Frequent_auth_detection_result_rsp extends ProtoAdapter<Frequent_auth_detection_result_rsp> {
        ProtoAdapter_Frequent_auth_detection_result_rsp() {
            super(FieldEncoding.LENGTH_DELIMITED, Frequent_auth_detection_result_rsp.class);
        }

        @Override
        public int encodedSize(Frequent_auth_detection_result_rsp value) {
            // This must count exactly the bytes that encode writes. Tag 1 takes a one-byte key
            // plus the varint value, so errorCode 5 costs 2 bytes and 300 costs 3, followed by the
            // raw unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Frequent_auth_detection_result_rsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            // Unknown fields are appended after the known field as the raw bytes they were read
            // as.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Frequent_auth_detection_result_rsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage. If tag 1 appears
            // twice, the later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Any other tag is read according to its wire type and stored on the
                        // builder, so its bytes are written back on re-encode instead of being
                        // dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This closes the scope opened by beginMessage using its token; build() then throws if
            // tag 1 never appeared.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Frequent_auth_detection_result_rsp redact(Frequent_auth_detection_result_rsp value) {
            // Redaction keeps errorCode and strips only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Frequent_auth_detection_result_rsp, Builder> {
        public Integer errorCode;

        public Builder() {
        }

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        @Override
        public Frequent_auth_detection_result_rsp build() {
            if (errorCode == null) {
                throw Internal.missingRequiredFields(errorCode, "errorCode");
            }
            return new Frequent_auth_detection_result_rsp(errorCode, super.buildUnknownFields());
        }
    }
}
