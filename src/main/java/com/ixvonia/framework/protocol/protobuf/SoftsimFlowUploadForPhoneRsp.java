/*
 * Wire protobuf response message holding two required unsigned 32-bit values, errorCode and reqId,
 * plus any unknown fields read from the wire. Instances are immutable: the Builder collects fields
 * and build() rejects a missing one, the nested adapter turns bytes into a Builder and back, and
 * newBuilder() copies an instance into a fresh Builder for edits or redaction. Encoding writes tag
 * 1, then tag 2, then the kept unknown bytes.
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

public final class SoftsimFlowUploadForPhoneRsp extends Message<SoftsimFlowUploadForPhoneRsp, SoftsimFlowUploadForPhoneRsp.Builder> {

    public static final ProtoAdapter<SoftsimFlowUploadForPhoneRsp> ADAPTER = new ProtoAdapter_SoftsimFlowUploadForPhoneRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ERRORCODE = 0;

    /**
     * Points at the same boxed zero as DEFAULT_ERRORCODE, so both defaults are 0.
     */
    public static final Integer DEFAULT_REQID = DEFAULT_ERRORCODE;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer reqId;

    public SoftsimFlowUploadForPhoneRsp(Integer errorCode, Integer reqId) {
        this(errorCode, reqId, ByteString.EMPTY);
    }

    public SoftsimFlowUploadForPhoneRsp(Integer errorCode, Integer reqId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.reqId = reqId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = errorCode;
        builder.reqId = reqId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SoftsimFlowUploadForPhoneRsp)) return false;
        SoftsimFlowUploadForPhoneRsp o = (SoftsimFlowUploadForPhoneRsp) other;
        // Unknown fields count too, so two messages with equal values but different unknown bytes
        // are not equal.
        return unknownFields().equals(o.unknownFields())
                && errorCode.equals(o.errorCode)
                && reqId.equals(o.reqId);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + errorCode.hashCode();
            result = result * 37 + reqId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=").append(errorCode);
        builder.append(", reqId=").append(reqId);
        // Each field adds a leading ", ", and the first two characters are swapped for the class
        // prefix; errorCode=0 and reqId=7 give "SoftsimFlowUploadForPhoneRsp{errorCode=0,
        // reqId=7}".
        return builder.replace(0, 2, "SoftsimFlowUploadForPhoneRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SoftsimFlowUploadForPhoneRsp, Builder> {
        public Integer errorCode;

        public Integer reqId;

        public Builder() {
        }

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder reqId(Integer reqId) {
            this.reqId = reqId;
            return this;
        }

        @Override
        public SoftsimFlowUploadForPhoneRsp build() {
            // Both fields are required, so decoding bytes that lack tag 1 or tag 2 fails here,
            // with an exception that names each missing field.
            if (errorCode == null
                    || reqId == null) {
                throw Internal.missingRequiredFields(errorCode, "errorCode", reqId, "reqId");
            }
            return new SoftsimFlowUploadForPhoneRsp(errorCode, reqId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SoftsimFlowUploadForPhoneRsp extends ProtoAdapter<SoftsimFlowUploadForPhoneRsp> {
        ProtoAdapter_SoftsimFlowUploadForPhoneRsp() {
            // LENGTH_DELIMITED because this message is written as a length-prefixed byte run when
            // nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, SoftsimFlowUploadForPhoneRsp.class);
        }

        @Override
        public int encodedSize(SoftsimFlowUploadForPhoneRsp value) {
            // Must match encode byte for byte: the tagged varint size of each field plus the raw
            // length of the kept unknown fields.
            return UINT32.encodedSizeWithTag(1, value.errorCode)
                    + UINT32.encodedSizeWithTag(2, value.reqId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SoftsimFlowUploadForPhoneRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.errorCode);
            UINT32.encodeWithTag(writer, 2, value.reqId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SoftsimFlowUploadForPhoneRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the span opened by beginMessage; a tag seen twice
            // keeps its last value, since the setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.errorCode(UINT32.decode(reader)); break;
                    case 2: builder.reqId(UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are stored with their wire encoding so that encode writes
                        // them back out unchanged.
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
        public SoftsimFlowUploadForPhoneRsp redact(SoftsimFlowUploadForPhoneRsp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; neither declared field is marked redacted, so both
            // stay.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
