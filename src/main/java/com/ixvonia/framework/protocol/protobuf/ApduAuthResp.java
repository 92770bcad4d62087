/*
 * ApduAuthResp is a protobuf message holding a required unsigned errorCode and an optional byte
 * payload, and it is encoded and decoded through the Wire runtime. Instances are immutable and
 * come from Builder.build or from ADAPTER.decode, which reads tags into a Builder and then builds.
 * Encoding writes errorCode first, then data if it is set, then the unknown fields. Unknown tags
 * survive decoding, newBuilder and re-encoding, and only redact removes them.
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

public final class ApduAuthResp extends Message<ApduAuthResp, ApduAuthResp.Builder> {
    /**
     * A single shared adapter that each instance hands to the superclass.
     */
    public static final ProtoAdapter<ApduAuthResp> ADAPTER = new ProtoAdapter_ApduAuthResp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ERRORCODE = 0;

    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

    /**
     * An unsigned 32-bit value held in an Integer, so values above Integer.MAX_VALUE read as
     * negative, with 4294967295 becoming -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    /**
     * Null means the field is absent. It is then neither written nor printed, and decoding does
     * not replace it with DEFAULT_DATA.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString data;

    public ApduAuthResp(Integer errorCode, ByteString data) {
        // Delegates with ByteString.EMPTY, so the message has no unknown fields.
        this(errorCode, data, ByteString.EMPTY);
    }

    public ApduAuthResp(Integer errorCode, ByteString data, ByteString unknownFields) {
        // No null check is made here, but equals, hashCode and encode all dereference errorCode.
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.data = data;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown fields, so building the unchanged builder gives an
        // equal message.
        Builder builder = new Builder();
        builder.errorCode = errorCode;
        builder.data = data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) { return true; }
        if (!(other instanceof ApduAuthResp)) { return false; }
        ApduAuthResp o = (ApduAuthResp) other;
        // errorCode is compared directly and must be non-null. data uses Internal.equals, under
        // which two nulls are equal.
        return unknownFields().equals(o.unknownFields())
                && errorCode.equals(o.errorCode)
                && Internal.equals(data, o.data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // result of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + errorCode.hashCode();
            result = result * 37 + (data != null ? data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=").append(errorCode);
        if (data != null) { builder.append(", data=").append(data); }
        // The leading ", " is replaced to give, for example, "ApduAuthResp{errorCode=0}" when data
        // is null.
        return builder.replace(0, 2, "ApduAuthResp{").append('}').toString();
    }

    private static final class ProtoAdapter_ApduAuthResp extends ProtoAdapter<ApduAuthResp> {
        ProtoAdapter_ApduAuthResp() {
            super(FieldEncoding.LENGTH_DELIMITED, ApduAuthResp.class);
        }

        @Override
        public int encodedSize(ApduAuthResp value) {
            // Must stay in step with encode, because a null data field adds 0 bytes here and
            // writes nothing there.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
                    + (value.data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApduAuthResp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            if (value.data != null) { ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data); }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApduAuthResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag overwrites its earlier
            // value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded raw and kept, so a later encode writes them
                        // back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fails here if tag 1 never appeared in the input.
            return builder.build();
        }

        @Override
        public ApduAuthResp redact(ApduAuthResp value) {
            // Keeps errorCode and data and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ApduAuthResp, Builder> {
        public Integer errorCode;

        public ByteString data;

        public Builder() {
        }

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder data(ByteString data) {
            this.data = data;
            return this;
        }

        @Override
        public ApduAuthResp build() {
            // errorCode is the only required field. A missing data field is allowed and stays
            // null.
            if (errorCode == null) {
                throw Internal.missingRequiredFields(errorCode, "errorCode");
            }
            return new ApduAuthResp(errorCode, data, super.buildUnknownFields());
        }
    }
}
