/*
 * Immutable protobuf message wrapping one optional unsigned 64-bit imsi, held as a Long, plus any
 * unrecognised fields, encoded and decoded through the Wire library. build() accepts a null imsi,
 * so each method treats null as absent: encoding skips tag 1, equals and hashCode use null-safe
 * forms, and toString leaves the field out. Instances serve as the elements of the tag-2 list in
 * the request message, so their adapter is also what sizes and redacts those entries.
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

public final class ReclaimImsi extends Message<ReclaimImsi, ReclaimImsi.Builder> {
    public static final ProtoAdapter<ReclaimImsi> ADAPTER = new ProtoAdapter_ReclaimImsi();
    public static final Long DEFAULT_IMSI = 0L;
    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long imsi;

    public ReclaimImsi(Long imsi) {
        this(imsi, ByteString.EMPTY);
    }

    public ReclaimImsi(Long imsi, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.imsi = imsi;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.imsi = imsi;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReclaimImsi)) return false;
        ReclaimImsi o = (ReclaimImsi) other;
        // Internal.equals treats two null imsi values as equal, so two empty entries with matching
        // unknown fields compare equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(imsi, o.imsi);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null imsi adds 0 to the hash, the same as imsi 0L, whose own hash is 0.
            result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (imsi != null) builder.append(", imsi=").append(imsi);
        // With imsi null the builder is empty, and StringBuilder.replace clamps the end to the
        // length, so the result is ReclaimImsi{} rather than an exception.
        return builder.replace(0, 2, "ReclaimImsi{").append('}').toString();
    }

    private static final class ProtoAdapter_ReclaimImsi extends ProtoAdapter<ReclaimImsi> {
        ProtoAdapter_ReclaimImsi() {
            super(FieldEncoding.LENGTH_DELIMITED, ReclaimImsi.class);
        }

        @Override
        public int encodedSize(ReclaimImsi value) {
            // A null imsi contributes no bytes for tag 1, keeping the size in step with encode.
            return (value.imsi != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imsi) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReclaimImsi value) throws IOException {
            if (value.imsi != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imsi);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReclaimImsi decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // The value is read as an unsigned 64-bit varint into a Long, so wire values
                    // above Long.MAX_VALUE appear negative.
                    case 1: builder.imsi(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // With no required fields, an empty payload decodes to an entry whose imsi is null
            // rather than failing.
            return builder.build();
        }

        @Override
        public ReclaimImsi redact(ReclaimImsi value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReclaimImsi, Builder> {
        public Long imsi;

        public Builder() {
        }

        public Builder imsi(Long imsi) {
            this.imsi = imsi;
            return this;
        }

        @Override
        public ReclaimImsi build() {
            // No checks here: any value, including a null imsi, builds.
            return new ReclaimImsi(imsi, super.buildUnknownFields());
        }
    }
}
