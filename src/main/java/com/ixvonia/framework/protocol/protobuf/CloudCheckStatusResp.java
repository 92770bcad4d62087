/*
 * Holds one required unsigned 32-bit error code and converts it to and from protobuf wire format
 * through the Wire runtime. Instances are immutable, so changes go through newBuilder(), which
 * copies the code and any unknown fields into a Builder whose build() rejects a missing code. The
 * nested adapter writes tag 1 and then replays the unknown fields byte for byte. On decode it
 * feeds each tag into a Builder and keeps unrecognised tags as unknown fields, so they survive a
 * decode and re-encode.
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

public final class CloudCheckStatusResp extends Message<CloudCheckStatusResp, CloudCheckStatusResp.Builder> {
    public static final ProtoAdapter<CloudCheckStatusResp> ADAPTER = new ProtoAdapter_CloudCheckStatusResp();

    private static final long serialVersionUID = 0L;

    /**
     * build() does not apply this value: a missing code makes build() throw rather than default to
     * 0.
     */
    public static final Integer DEFAULT_ERRORCODE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    public CloudCheckStatusResp(Integer errorCode) {
        this(errorCode, ByteString.EMPTY);
    }

    public CloudCheckStatusResp(Integer errorCode, ByteString unknownFields) {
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
        if (!(other instanceof CloudCheckStatusResp)) return false;
        CloudCheckStatusResp o = (CloudCheckStatusResp) other;
        // errorCode is compared without a null guard because it is a required field that build()
        // never leaves null.
        return unknownFields().equals(o.unknownFields())
                && errorCode.equals(o.errorCode);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning "not yet computed", so
        // a hash that really works out to 0 is recomputed on every call.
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
        // Every field is appended with a leading ", ", so replacing the first two characters with
        // the class name gives, for a code of 5, "CloudCheckStatusResp{errorCode=5}".
        return builder.replace(0, 2, "CloudCheckStatusResp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CloudCheckStatusResp, Builder> {
        public Integer errorCode;

        public Builder() {
        }

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        @Override
        public CloudCheckStatusResp build() {
            // Decoding a message without tag 1 also ends here, because decode() finishes through
            // build().
            if (errorCode == null) {
                throw Internal.missingRequiredFields(errorCode, "errorCode");
            }
            return new CloudCheckStatusResp(errorCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CloudCheckStatusResp extends ProtoAdapter<CloudCheckStatusResp> {
        ProtoAdapter_CloudCheckStatusResp() {
            super(FieldEncoding.LENGTH_DELIMITED, CloudCheckStatusResp.class);
        }

        @Override
        public int encodedSize(CloudCheckStatusResp value) {
            // This must count exactly the bytes encode() writes: the tagged varint for field 1
            // plus the raw unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CloudCheckStatusResp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CloudCheckStatusResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 once the reader reaches the end of this message, which ends the
            // loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so newer fields are re-emitted by encode() rather than lost.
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
        public CloudCheckStatusResp redact(CloudCheckStatusResp value) {
            // Only the unknown fields are removed, and errorCode passes through unchanged because
            // it is not marked as redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
