/*
 * Defines an immutable Wire protobuf request message with one required unsigned 32-bit field,
 * binfd, at tag 1. A Builder gathers the value, and its build() throws when binfd is null. The
 * nested adapter writes binfd followed by any retained unknown bytes, and reads input back by
 * filling a Builder and calling build(). Tags other than 1 are preserved as unknown fields and
 * take part in equality and hashing.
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

public final class GetBinFileReq extends Message<GetBinFileReq, GetBinFileReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetBinFileReq> ADAPTER =
            new ProtoAdapter_GetBinFileReq();

    public static final Integer DEFAULT_BINFD = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer binfd;

    public GetBinFileReq(Integer binfd) {
        this(binfd, ByteString.EMPTY);
    }

    /**
     * binfd is stored without a check, but encoding, equals and hashCode read it directly, so
     * Builder.build() is the path that guarantees it is non-null.
     */
    public GetBinFileReq(Integer binfd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.binfd = binfd;
    }

    @Override
    public Builder newBuilder() {
        // binfd and the unknown fields are both copied, so the returned builder rebuilds an equal
        // message until it is changed.
        Builder builder = new Builder();
        builder.binfd = binfd;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetBinFileReq)) return false;
        GetBinFileReq o = (GetBinFileReq) other;
        return unknownFields().equals(o.unknownFields())
                && binfd.equals(o.binfd);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class field, with 0 meaning not yet computed. Example: an
        // unknown-field hash of 1 and binfd 4 give 1*37+4 = 41.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + binfd.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", binfd=").append(binfd);
        // replace(0, 2, ...) overwrites the leading ", ", so binfd 4 prints as
        // GetBinFileReq{binfd=4}.
        return builder.replace(0, 2, "GetBinFileReq{").append('}').toString();
    }

    private static final class ProtoAdapter_GetBinFileReq extends ProtoAdapter<GetBinFileReq> {
        ProtoAdapter_GetBinFileReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBinFileReq.class);
        }

        @Override
        public int encodedSize(GetBinFileReq value) {
            // This counts what encode writes: a one-byte key for tag 1 plus the varint of binfd,
            // so 4 needs 2 bytes and 128 needs 3.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.binfd)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetBinFileReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.binfd);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetBinFileReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields are read until nextTag returns -1; a second tag 1 overwrites the first.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.binfd(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Other tags are stored by wire type so they can be re-encoded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // build() throws if tag 1 was absent from the input.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetBinFileReq redact(GetBinFileReq value) {
            // Redaction drops only the unknown fields; binfd is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetBinFileReq, Builder> {
        public Integer binfd;

        public Builder() {
        }

        public Builder binfd(Integer binfd) {
            this.binfd = binfd;
            return this;
        }

        @Override
        public GetBinFileReq build() {
            if (binfd == null) {
                throw Internal.missingRequiredFields(binfd, "binfd");
            }
            return new GetBinFileReq(binfd, super.buildUnknownFields());
        }
    }
}
