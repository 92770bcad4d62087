/*
 * Holds an immutable message with two required enum fields, item at tag 1 and operator_type at tag
 * 2, and converts it to and from the protobuf wire format through the Wire library. The nested
 * adapter does the conversion. Decoding reads tags into a Builder, whose build() rejects any
 * missing field. Encoding writes both fields and then any preserved unknown bytes. newBuilder
 * copies a message back into a Builder, so edits go from message to builder to new message.
 * Unknown fields are carried through decode, equals, hashCode and encode, and only redact strips
 * them.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class uc_web_req_network_optimize extends Message<uc_web_req_network_optimize, uc_web_req_network_optimize.Builder> {
    public static final ProtoAdapter<uc_web_req_network_optimize> ADAPTER = new ProtoAdapter_uc_web_req_network_optimize();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are declared but nothing in this file applies them, so an absent field is
     * never filled from them and build() still throws for it.
     */
    public static final uc_network_optimize_item DEFAULT_ITEM = uc_network_optimize_item.OPTIMIZE;

    public static final uc_operator_type DEFAULT_OPERATOR_TYPE = uc_operator_type.OT_UNKNOWN;

    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_network_optimize_item#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final uc_network_optimize_item item;

    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_operator_type#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final uc_operator_type operator_type;

    public uc_web_req_network_optimize(uc_network_optimize_item item, uc_operator_type operator_type) {
        this(item, operator_type, ByteString.EMPTY);
    }

    public uc_web_req_network_optimize(uc_network_optimize_item item, uc_operator_type operator_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.item = item;
        this.operator_type = operator_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.item = item;
        builder.operator_type = operator_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof uc_web_req_network_optimize)) return false;
        uc_web_req_network_optimize o = (uc_web_req_network_optimize) other;
        // Unknown fields take part, so two messages with the same item and operator_type but
        // different preserved bytes compare unequal; both fields are compared with their own
        // equals and no null check.
        return unknownFields().equals(o.unknownFields())
                && item.equals(o.item)
                && operator_type.equals(o.operator_type);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash that is really 0 is recomputed on every call. Each step multiplies by 37 and adds
        // the next hash, so field order matters.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + item.hashCode();
            result = result * 37 + operator_type.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", item=").append(item);
        builder.append(", operator_type=").append(operator_type);
        // Each field is appended with a leading ", ", and replacing the first two characters swaps
        // that separator for the type name, giving uc_web_req_network_optimize{item=...,
        // operator_type=...}.
        return builder.replace(0, 2, "uc_web_req_network_optimize{").append('}').toString();
    }

    private static final class ProtoAdapter_uc_web_req_network_optimize extends ProtoAdapter<uc_web_req_network_optimize> {
        ProtoAdapter_uc_web_req_network_optimize() {
            super(FieldEncoding.LENGTH_DELIMITED, uc_web_req_network_optimize.class);
        }

        @Override
        public int encodedSize(uc_web_req_network_optimize value) {
            // Must equal the number of bytes encode() writes, because Wire uses it for the length
            // prefix when this message is nested. It sums both tagged fields plus the raw unknown
            // bytes.
            return uc_network_optimize_item.ADAPTER.encodedSizeWithTag(1, value.item)
                    + uc_operator_type.ADAPTER.encodedSizeWithTag(2, value.operator_type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, uc_web_req_network_optimize value) throws IOException {
            uc_network_optimize_item.ADAPTER.encodeWithTag(writer, 1, value.item);
            uc_operator_type.ADAPTER.encodeWithTag(writer, 2, value.operator_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public uc_web_req_network_optimize decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.item(uc_network_optimize_item.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        try {
                            builder.operator_type(uc_operator_type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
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
        public uc_web_req_network_optimize redact(uc_web_req_network_optimize value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<uc_web_req_network_optimize, Builder> {
        public uc_network_optimize_item item;

        public uc_operator_type operator_type;

        public Builder item(uc_network_optimize_item item) {
            this.item = item;
            return this;
        }

        public Builder operator_type(uc_operator_type operator_type) {
            this.operator_type = operator_type;
            return this;
        }

        @Override
        public uc_web_req_network_optimize build() {
            // Fails when either required field is still null, passing name and value pairs so the
            // exception names each one that is missing. For example, a builder with only item set
            // reports operator_type.
            if (item == null
                    || operator_type == null) {
                throw Internal.missingRequiredFields(item, "item",
                        operator_type, "operator_type");
            }
            return new uc_web_req_network_optimize(item, operator_type, super.buildUnknownFields());
        }
    }
}
