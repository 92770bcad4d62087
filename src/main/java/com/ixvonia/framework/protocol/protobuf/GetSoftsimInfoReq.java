/*
 * Models a Wire protobuf request that carries a repeated unsigned 64-bit imsi field under tag 1,
 * together with its codec. Callers fill a Builder or call a constructor to get an immutable
 * message. ADAPTER's encode writes each list element with tag 1 and then any preserved unknown
 * bytes. Its decode collects tag-1 values into a fresh Builder and keeps every other tag as an
 * unknown field, so a decode followed by an encode carries those tags through. equals, hashCode
 * and toString are all built from the imsi list plus the unknown fields.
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
import java.util.List;

import okio.ByteString;

public final class GetSoftsimInfoReq extends Message<GetSoftsimInfoReq, GetSoftsimInfoReq.Builder> {
    /**
     * The constructors hand this codec to the Message superclass, and the nested adapter class
     * behind it holds all the encoding logic for this type.
     */
    public static final ProtoAdapter<GetSoftsimInfoReq> ADAPTER = new ProtoAdapter_GetSoftsimInfoReq();

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REPEATED, tag = 1)
    public final List<Long> imsi;

    public GetSoftsimInfoReq(List<Long> imsi) {
        this(imsi, ByteString.EMPTY);
    }

    public GetSoftsimInfoReq(List<Long> imsi, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message stores the list through Wire's immutableCopyOf, and newBuilder takes it back
        // out through copyOf to give the builder a list that can be edited.
        this.imsi = Internal.immutableCopyOf("imsi", imsi);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.imsi = Internal.copyOf("imsi", this.imsi);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetSoftsimInfoReq)) return false;
        GetSoftsimInfoReq o = (GetSoftsimInfoReq) other;
        return unknownFields().equals(o.unknownFields())
                && this.imsi.equals(o.imsi);
    }

    @Override
    public int hashCode() {
        // hashCode is a field cached on Message, where zero means not yet computed, so a hash that
        // really works out to zero is recomputed on every call. A new field must be mixed in here
        // and in equals alike.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + imsi.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!imsi.isEmpty()) builder.append(", imsi=").append(imsi);
        // Each piece starts with ", ", so replacing the first two characters with the class name
        // and brace yields e.g. GetSoftsimInfoReq{imsi=[1, 2]}. With an empty list the builder is
        // empty, replace clamps its end to length 0, and the result is GetSoftsimInfoReq{}.
        return builder.replace(0, 2, "GetSoftsimInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetSoftsimInfoReq, Builder> {
        public List<Long> imsi;

        public Builder() {
            imsi = Internal.newMutableList();
        }

        public Builder imsi(List<Long> imsi) {
            Internal.checkElementsNotNull(imsi);
            // The list is checked for null elements and then stored as is, so changes the caller
            // makes to it before build() still reach the message.
            this.imsi = imsi;
            return this;
        }

        @Override
        public GetSoftsimInfoReq build() {
            return new GetSoftsimInfoReq(imsi, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetSoftsimInfoReq extends ProtoAdapter<GetSoftsimInfoReq> {
        ProtoAdapter_GetSoftsimInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSoftsimInfoReq.class);
        }

        @Override
        public int encodedSize(GetSoftsimInfoReq value) {
            // This must agree with encode byte for byte: one tag plus one varint per imsi element,
            // then the raw unknown bytes. An empty list adds nothing.
            return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.imsi)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetSoftsimInfoReq value) throws IOException {
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.imsi);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetSoftsimInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop to
            // close this message's bounds. nextTag returns -1 once those bounds are reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 occurrence appends one value, so repeated entries keep their
                        // wire order.
                        builder.imsi.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are read raw in the encoding they arrived in and stored, so
                        // encode can write them back after the known fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetSoftsimInfoReq redact(GetSoftsimInfoReq value) {
            Builder builder = value.newBuilder();
            // Redaction only strips the unknown fields; the imsi values are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
