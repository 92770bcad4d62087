/*
 * Defines a Wire protobuf message that pairs a required integer type (tag 1) with a repeated list
 * of address strings (tag 2). Instances are immutable and are created through the nested Builder,
 * either by hand or by the private adapter while decoding. The adapter's encodedSize and encode
 * walk the same fields in the same order and then append any unknown fields kept from decoding, so
 * unrecognised tags survive a decode/encode round trip. equals, hashCode and toString all take
 * both fields into account, and equals and hashCode also take the unknown fields into account.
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

/**
 * RouteAddress contains Address which includes Address Type and  a list of IP+Port string
 */
public final class RouteAddress extends Message<RouteAddress, RouteAddress.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared codec for this message; the constructor hands it to the Message base class, and the
     * adapter is used to encode, decode, size and redact instances.
     */
    public static final ProtoAdapter<RouteAddress> ADAPTER = new ProtoAdapter_RouteAddress();

    /**
     * Build does not substitute this value: a Builder whose type is still null makes build throw.
     */
    public static final Integer DEFAULT_TYPE = 0;

    /**
     * Type of address,it has two value TML=1; BAM=2;
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;

    /**
     * IP+Port format:"192.168.1.1:53"
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> address;

    /**
     * Convenience form for messages built in code, which carry no unknown fields.
     */
    public RouteAddress(Integer type, List<String> address) {
        this(type, address, ByteString.EMPTY);
    }

    public RouteAddress(Integer type, List<String> address, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        // The message keeps the list that Internal.immutableCopyOf returns, while newBuilder hands
        // the builder a list made by Internal.copyOf so the builder can keep changing it.
        this.address = Internal.immutableCopyOf("address", address);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.address = Internal.copyOf("address", address);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RouteAddress)) return false;
        RouteAddress o = (RouteAddress) other;
        return unknownFields().equals(o.unknownFields())
                && type.equals(o.type)
                && address.equals(o.address);
    }

    @Override
    public int hashCode() {
        // Uses the hashCode field inherited from Message as a cache where 0 means not yet
        // computed; a message whose real hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + type.hashCode();
            result = result * 37 + address.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the first two characters are later replaced by the class
        // prefix, e.g. type 1 with one address "a" gives RouteAddress{type=1, address=[a]}; an
        // empty address list is left out.
        builder.append(", type=").append(type);
        if (!address.isEmpty()) builder.append(", address=").append(address);
        return builder.replace(0, 2, "RouteAddress{").append('}').toString();
    }

    private static final class ProtoAdapter_RouteAddress extends ProtoAdapter<RouteAddress> {
        ProtoAdapter_RouteAddress() {
            super(FieldEncoding.LENGTH_DELIMITED, RouteAddress.class);
        }

        @Override
        public int encodedSize(RouteAddress value) {
            // Must add up exactly the bytes that encode writes: tag 1, every element of tag 2,
            // then the raw unknown-field bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.address)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RouteAddress value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.address);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RouteAddress decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, and beginMessage/endMessage bracket
            // the read so the reader finds the message's end.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.type(ProtoAdapter.INT32.decode(reader)); break;
                    // Each tag-2 entry on the wire appends one string, so repeated entries
                    // accumulate in the order read.
                    case 2: builder.address.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded raw by their wire encoding and kept on the
                        // builder, which encode writes back after the known fields.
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
        public RouteAddress redact(RouteAddress value) {
            // Neither field is marked for redaction, so only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RouteAddress, Builder> {
        public Integer type;

        public List<String> address;

        public Builder() {
            // Starts with an empty mutable list so decode can append addresses one at a time.
            address = Internal.newMutableList();
        }

        /**
         * Type of address,it has two value TML=1; BAM=2;
         */
        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        /**
         * IP+Port format:"192.168.1.1:53"
         */
        public Builder address(List<String> address) {
            // Rejects null elements up front, then stores the caller's list itself; the
            // constructor takes it through Internal.immutableCopyOf when build runs.
            Internal.checkElementsNotNull(address);
            this.address = address;
            return this;
        }

        @Override
        public RouteAddress build() {
            // type is the one required field; build throws when it is unset, e.g. when a decoded
            // message had no tag 1.
            if (type == null) {
                throw Internal.missingRequiredFields(type, "type");
            }
            return new RouteAddress(type, address, super.buildUnknownFields());
        }
    }
}
