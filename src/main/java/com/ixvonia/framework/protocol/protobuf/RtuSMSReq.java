/*
 * Defines a Wire protobuf message with two required strings, number (tag 1) and message (tag 2).
 * Instances are immutable and come from the nested Builder, filled either by hand or by the
 * private adapter while decoding. The adapter's size and encode methods cover the same two tags
 * followed by any unknown fields kept from decoding, so unrecognised tags are written back
 * unchanged. equals and hashCode compare both strings plus the unknown-field bytes.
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

public final class RtuSMSReq extends Message<RtuSMSReq, RtuSMSReq.Builder> {
    /**
     * Shared codec passed to the Message base class; it sizes, writes, reads and redacts instances
     * of this message.
     */
    public static final ProtoAdapter<RtuSMSReq> ADAPTER = new ProtoAdapter_RtuSMSReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NUMBER = "";

    public static final String DEFAULT_MESSAGE = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String number;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String message;

    public RtuSMSReq(String number, String message) {
        this(number, message, ByteString.EMPTY);
    }

    /**
     * Stores both strings as given; the null checks for the required fields live in Builder.build,
     * not here.
     */
    public RtuSMSReq(String number, String message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.number = number;
        this.message = message;
    }

    @Override
    public Builder newBuilder() {
        // Copies the fields and unknown fields into a fresh builder so a changed copy can be built
        // without touching this immutable instance.
        Builder builder = new Builder();
        builder.number = number;
        builder.message = message;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RtuSMSReq)) return false;
        RtuSMSReq o = (RtuSMSReq) other;
        // Unknown fields take part in equality, so two messages with the same number and message
        // but different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && number.equals(o.number)
                && message.equals(o.message);
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field, with 0 meaning not yet computed; each
        // step multiplies by 37 before adding the next field's hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + number.hashCode();
            result = result * 37 + message.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both fields are always printed, and the leading ", " is swapped for the class prefix,
        // e.g. number "1" and message "hi" give RtuSMSReq{number=1, message=hi}.
        builder.append(", number=").append(number);
        builder.append(", message=").append(message);
        return builder.replace(0, 2, "RtuSMSReq{").append('}').toString();
    }

    private static final class ProtoAdapter_RtuSMSReq extends ProtoAdapter<RtuSMSReq> {
        ProtoAdapter_RtuSMSReq() {
            super

                    (FieldEncoding.LENGTH_DELIMITED, RtuSMSReq.class);
        }

        @Override
        public int encodedSize(RtuSMSReq value) {
            // Must match what encode writes byte for byte: tag 1, tag 2, then the raw
            // unknown-field bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.number)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RtuSMSReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.number);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RtuSMSReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; when a tag appears twice, the later value replaces
            // the earlier one through the builder setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.number(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.message(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded raw by their wire encoding and kept, so
                        // encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if either tag was absent from the input, because build requires both strings.
            return builder.build();
        }

        @Override
        public RtuSMSReq redact(RtuSMSReq

                                        value) {
            // No field is marked for redaction, so the redacted copy keeps number and message and
            // loses only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RtuSMSReq, Builder> {
        public String number;

        public String message;

        public Builder number(String

                                      number) {
            this.number = number;
            return this;
        }

        public Builder message(String

                                       message) {
            this.message = message;
            return this;
        }

        @Override
        public RtuSMSReq build() {
            // Both fields are required; missingRequiredFields names every field that is still
            // null, e.g. both names when neither was set.
            if (number == null
                    || message == null) {
                throw Internal.missingRequiredFields(number, "number",
                        message, "message");
            }
            return new RtuSMSReq(number, message, super.buildUnknownFields());
        }
    }
}
