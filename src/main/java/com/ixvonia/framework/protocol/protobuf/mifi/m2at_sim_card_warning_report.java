/*
 * Defines an immutable Wire protobuf message whose single required string, info, sits at tag 1. A
 * Builder collects info, either set by a caller or filled in by ADAPTER.decode, and build()
 * refuses to produce a message without it. ADAPTER encodes info followed by any fields it did not
 * recognise on input, which are kept as raw bytes in unknownFields. Equality, hashing and the text
 * form all depend on info and those unknown bytes together.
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

public final class m2at_sim_card_warning_report extends Message<m2at_sim_card_warning_report, m2at_sim_card_warning_report.Builder> {
    public static final ProtoAdapter<m2at_sim_card_warning_report> ADAPTER = new ProtoAdapter_m2at_sim_card_warning_report();

    private static final long serialVersionUID = 0L;

    /**
     * The builder and decoder never apply this value; a missing info makes build() throw rather
     * than default to it.
     */
    public static final String DEFAULT_INFO = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String info;

    public m2at_sim_card_warning_report(String info) {
        this(info, ByteString.EMPTY);
    }

    public m2at_sim_card_warning_report(String info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.info = info;
    }

    /**
     * The copy includes unknown fields, so a message edited through the builder and rebuilt
     * re-emits them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.info = info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<m2at_sim_card_warning_report, Builder> {
        public String info;

        public Builder info(String info) {
            this.info = info;
            return this;
        }

        @Override
        public m2at_sim_card_warning_report build() {
            // Because info is required, decoding bytes with no tag 1 ends in this exception rather
            // than a message with a null field.
            if (info == null) {
                throw Internal.missingRequiredFields(info, "info");
            }
            return new m2at_sim_card_warning_report(info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_m2at_sim_card_warning_report extends ProtoAdapter<m2at_sim_card_warning_report> {
        ProtoAdapter_m2at_sim_card_warning_report() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_sim_card_warning_report.class);
        }

        @Override
        public int encodedSize(m2at_sim_card_warning_report value) {
            // Worked example: info "low" costs 1 tag byte, 1 length byte and 3 UTF-8 bytes, so 5
            // bytes before any unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, m2at_sim_card_warning_report value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.info);
            // Unrecognised bytes are written after info, whatever their original position in the
            // input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public m2at_sim_card_warning_report decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag() returns -1 at the end of the message; a second tag 1
            // overwrites the first.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.info(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Other tags are decoded raw by their wire type and stored on the builder,
                        // so they are preserved rather than lost.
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
        public m2at_sim_card_warning_report redact(m2at_sim_card_warning_report value) {
            Builder builder = value.newBuilder();
            // Redaction removes only the unknown fields and keeps info as is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof m2at_sim_card_warning_report)) return false;
        m2at_sim_card_warning_report o_data = (m2at_sim_card_warning_report) o;
        // info is dereferenced directly, relying on build() having rejected null.
        return unknownFields().equals(o_data.unknownFields())
                && info.equals(o_data.info);
    }

    @Override
    public int hashCode() {
        // A 0 in the cached field means "not computed yet", so a genuine 0 hash is recalculated
        // each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.info.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", info=").append(info);
        // Replacing the first two characters turns ", info=low" into
        // m2at_sim_card_warning_report{info=low} once the closing brace is appended.
        builder.replace(0, 2, "m2at_sim_card_warning_report{");
        return builder.append('}').toString();
    }
}
