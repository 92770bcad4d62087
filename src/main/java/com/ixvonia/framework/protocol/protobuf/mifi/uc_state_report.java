/*
 * Defines an immutable protobuf message with a required int32 `type` (tag 1), optional `state` and
 * `version` strings (tags 2 and 3) and an optional unsigned 64-bit `time_stamp` (tag 4). Callers
 * fill a Builder and call build(), which rejects a missing `type`. ADAPTER writes the set fields
 * in tag order and reads them back through a fresh Builder. Any tag it does not recognise is kept
 * as raw unknown-field bytes, so a decode followed by an encode reproduces it. newBuilder turns a
 * message back into a Builder for edits, and equals and hashCode also compare those unknown bytes.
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

public final class uc_state_report extends Message<uc_state_report, uc_state_report.Builder> {
    /**
     * The constructor passes this adapter to Message, so each instance is encoded and decoded by
     * it.
     */
    public static final ProtoAdapter<uc_state_report> ADAPTER = new ProtoAdapter_uc_state_report();
    /**
     * The DEFAULT_ constants are not filled in by the constructors or build(), so an unset field
     * stays null rather than taking these values.
     */
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    public static final String DEFAULT_STATE = "";
    public static final String DEFAULT_VERSION = "";
    public static final Long DEFAULT_TIME_STAMP = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * The field is required and build() rejects null. equals, hashCode and encodedSize use it
     * without a null check, so a caller of the public constructor must also pass a non-null value.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String state;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String version;
    /**
     * UINT64 is written as an unsigned varint. A negative Long keeps its two's-complement bits and
     * takes ten bytes on the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long time_stamp;

    /**
     * Creates a message with no unknown fields, as for a value built in code rather than decoded.
     */
    public uc_state_report(Integer type, String state, String version, Long time_stamp) {
        this(type, state, version, time_stamp, ByteString.EMPTY);
    }

    public uc_state_report(Integer type, String state, String version, Long time_stamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.state = state;
        this.version = version;
        this.time_stamp = time_stamp;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on the result without changes
     * gives a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        builder.state = this.state;
        builder.version = this.version;
        builder.time_stamp = this.time_stamp;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof uc_state_report)) {
            return false;
        } else {
            uc_state_report o = (uc_state_report) other;
            // `type` uses plain equals because it is required. The optional fields go through
            // Internal.equals, which treats two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && this.type.equals(o.type) && Internal.equals(this.state, o.state) && Internal.equals(this.version, o.version) && Internal.equals(this.time_stamp, o.time_stamp);
        }
    }

    public int hashCode() {
        // The result is cached in Message's hashCode field, where 0 means not yet computed. A
        // message whose real hash is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = (((this.unknownFields().hashCode() * 37 + this.type.hashCode()) * 37 + (this.state != null ? this.state.hashCode() : 0)) * 37 + (this.version != null ? this.version.hashCode() : 0)) * 37 + (this.time_stamp != null ? this.time_stamp.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", type=").append(this.type);
        if (this.state != null) {
            builder.append(", state=").append(this.state);
        }

        if (this.version != null) {
            builder.append(", version=").append(this.version);
        }

        if (this.time_stamp != null) {
            builder.append(", time_stamp=").append(this.time_stamp);
        }

        // replace(0, 2, …) overwrites the ", " in front of the first field. Because `type` is
        // always appended first, type=3 and state "ok" give "uc_state_report{type=3, state=ok}".
        return builder.replace(0, 2, "uc_state_report{").append('}').toString();
    }

    private static final class ProtoAdapter_uc_state_report extends ProtoAdapter<uc_state_report> {
        ProtoAdapter_uc_state_report() {
            super(FieldEncoding.LENGTH_DELIMITED, uc_state_report.class);
        }

        public int encodedSize(uc_state_report value) {
            // Must agree byte for byte with encode: a null optional field adds 0 here because
            // encode skips it.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.type) + (value.state != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.state) : 0) + (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.version) : 0) + (value.time_stamp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.time_stamp) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, uc_state_report value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
            if (value.state != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.state);
            }

            if (value.version != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version);
            }

            if (value.time_stamp != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.time_stamp);
            }

            // Unknown fields are appended raw after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        public uc_state_report decode(ProtoReader reader) throws IOException {
            uc_state_report.Builder builder = new uc_state_report.Builder();
            // The token from beginMessage must be handed back to endMessage. nextTag returns -1
            // once this message's bytes are used up.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // build() enforces the required `type`, so input with no tag 1 fails here
                    // instead of returning a message.
                    return builder.build();
                }

                // A tag that appears twice overwrites the builder field, so the last value read
                // wins.
                switch (tag) {
                    case 1:
                        builder.type(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.state(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.version(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.time_stamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Reads the unrecognised field with the raw adapter for its wire encoding
                        // and stores it, so re-encoding keeps it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Only the unknown fields are dropped. Every declared field is kept unchanged.
         */
        public uc_state_report redact(uc_state_report value) {
            uc_state_report.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<uc_state_report, uc_state_report.Builder> {
        public Integer type;
        public String state;
        public String version;
        public Long time_stamp;

        public Builder() {
        }

        public uc_state_report.Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public uc_state_report.Builder state(String state) {
            this.state = state;
            return this;
        }

        public uc_state_report.Builder version(String version) {
            this.version = version;
            return this;
        }

        public uc_state_report.Builder time_stamp(Long time_stamp) {
            this.time_stamp = time_stamp;
            return this;
        }

        public uc_state_report build() {
            if (this.type == null) {
                // Raises the library's missing-required-fields error naming "type" instead of
                // building a message without it.
                throw Internal.missingRequiredFields(this.type, "type");
            } else {
                return new uc_state_report(this.type, this.state, this.version, this.time_stamp, super.buildUnknownFields());
            }
        }
    }
}
