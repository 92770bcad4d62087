/*
 * Immutable protobuf message holding one required errorCode, an unsigned 32-bit wire value kept in
 * a signed Integer, plus any unrecognised fields, converted to and from bytes with the Wire
 * library. Only the Builder checks that errorCode is set. The adapter's decode ends in that
 * Builder's build(), so a decoded message always carries one. newBuilder() copies the value and
 * the unknown fields back out for modification.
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

public final class ReclaimExtSoftsimRsp extends Message<ReclaimExtSoftsimRsp, ReclaimExtSoftsimRsp.Builder> {
    public static final ProtoAdapter<ReclaimExtSoftsimRsp> ADAPTER = new ProtoAdapter_ReclaimExtSoftsimRsp();
    public static final Integer DEFAULT_ERRORCODE = 0;
    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    public ReclaimExtSoftsimRsp(Integer errorCode) {
        this(errorCode, ByteString.EMPTY);
    }

    /**
     * A null errorCode passes here but makes equals and hashCode throw, so pass only what build()
     * would accept.
     */
    public ReclaimExtSoftsimRsp(Integer errorCode, ByteString unknownFields) {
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
        if (!(other instanceof ReclaimExtSoftsimRsp)) return false;
        ReclaimExtSoftsimRsp o = (ReclaimExtSoftsimRsp) other;
        // Unknown-field bytes take part in equality, so equal errorCodes with different extra
        // fields compare unequal.
        return unknownFields().equals(o.unknownFields())
                && errorCode.equals(o.errorCode);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The unknown-fields hash is folded with errorCode using multiplier 37 and then stored
            // in the inherited cache.
            result = result * 37 + errorCode.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=").append(errorCode);
        // Turns ", errorCode=0" into "ReclaimExtSoftsimRsp{errorCode=0}" by replacing the leading
        // comma and space.
        return builder.replace(0, 2, "ReclaimExtSoftsimRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_ReclaimExtSoftsimRsp extends ProtoAdapter<ReclaimExtSoftsimRsp> {
        ProtoAdapter_ReclaimExtSoftsimRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ReclaimExtSoftsimRsp.class);
        }

        @Override
        public int encodedSize(ReclaimExtSoftsimRsp value) {
            // One key byte plus the varint size of errorCode, plus the saved unknown bytes;
            // errorCode 0 costs 2 bytes before any unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReclaimExtSoftsimRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReclaimExtSoftsimRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tag 1 sets errorCode and repeats keep the last value; any other tag is stored with
            // its wire encoding as an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws when tag 1 was absent from the bytes.
            return builder.build();
        }

        @Override
        public ReclaimExtSoftsimRsp redact(ReclaimExtSoftsimRsp value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so redaction only removes the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReclaimExtSoftsimRsp, Builder> {
        public Integer errorCode;

        public Builder() {
        }

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        @Override
        public ReclaimExtSoftsimRsp build() {
            if (errorCode == null) {
                throw Internal.missingRequiredFields(errorCode, "errorCode");
            }
            return new ReclaimExtSoftsimRsp(errorCode, super.buildUnknownFields());
        }
    }
}
