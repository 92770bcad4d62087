/*
 * Protobuf message built on the Wire library with one bytes field at tag 1, plus any unrecognised
 * fields kept as raw bytes so they survive a decode and re-encode. The nested adapter sizes,
 * encodes, decodes and redacts instances. Decoding fills a Builder and then calls build, and
 * newBuilder copies an instance back into a Builder. Instances are immutable, so the hash is
 * computed once and cached.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Upload_log_compress_pack extends Message<Upload_log_compress_pack, Upload_log_compress_pack.Builder> {
    public static final ProtoAdapter<Upload_log_compress_pack> ADAPTER = new ProtoAdapter_Upload_log_compress_pack();
    public static final ByteString DEFAULT_LOG_COMPRESS_PACK = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString log_compress_pack;

    public Upload_log_compress_pack(ByteString log_compress_pack) {
        // Unknown fields start empty when only the payload is given.
        this(log_compress_pack, ByteString.EMPTY);
    }

    public Upload_log_compress_pack(ByteString log_compress_pack, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The payload may be null, which means the field is absent: encode skips it and toString
        // leaves it out.
        this.log_compress_pack = log_compress_pack;
    }

    public Upload_log_compress_pack.Builder newBuilder() {
        Upload_log_compress_pack.Builder builder = new Upload_log_compress_pack.Builder();
        builder.log_compress_pack = this.log_compress_pack;
        // The unknown fields are copied too, so a message rebuilt from this builder encodes them
        // again.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Upload_log_compress_pack)) {
            return false;
        } else {
            Upload_log_compress_pack o = (Upload_log_compress_pack)other;
            // Both the unknown fields and the payload must match; Internal.equals treats two nulls
            // as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.log_compress_pack, o.log_compress_pack);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero marks the hash as not yet computed, so a hash that really is zero is recomputed on
        // each call.
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            result = result + (this.log_compress_pack != null ? this.log_compress_pack.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.log_compress_pack != null) {
            builder.append(", log_compress_pack=");
            builder.append(this.log_compress_pack);
        }

        // Swaps the leading ", " for the class prefix; with a null payload the builder is empty
        // and the result is "Upload_log_compress_pack{}".
        return builder.replace(0, 2, "Upload_log_compress_pack{").append('}').toString();
    }

    private static final class ProtoAdapter_Upload_log_compress_pack extends ProtoAdapter<Upload_log_compress_pack> {
        ProtoAdapter_Upload_log_compress_pack() {
            super(FieldEncoding.LENGTH_DELIMITED, Upload_log_compress_pack.class);
        }

        public int encodedSize(Upload_log_compress_pack value) {
            // Tag, length and data for field 1, plus the raw unknown bytes; a 3-byte payload gives
            // 1 + 1 + 3 = 5 bytes.
            return (value.log_compress_pack != null ? BYTES.encodedSizeWithTag(1, value.log_compress_pack) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Upload_log_compress_pack value) throws IOException {
            if (value.log_compress_pack != null) {
                BYTES.encodeWithTag(writer, 1, value.log_compress_pack);
            }

            // Unknown fields are written after the known field as already-encoded bytes.
            writer.writeBytes(value.unknownFields());
        }

        public Upload_log_compress_pack decode(ProtoReader reader) throws IOException {
            Upload_log_compress_pack.Builder builder = new Upload_log_compress_pack.Builder();
            // The token from beginMessage is passed to endMessage, which limits reading to this
            // message's extent.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the last value wins.
                        builder.log_compress_pack(BYTES.decode(reader));
                        break;
                    default:
                        // An unknown tag is read raw by its wire type and kept, so re-encoding
                        // keeps it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public Upload_log_compress_pack redact(Upload_log_compress_pack value) {
            Upload_log_compress_pack.Builder builder = value.newBuilder();
            // Redaction only drops the unknown fields; the payload is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Upload_log_compress_pack, Upload_log_compress_pack.Builder> {
        public ByteString log_compress_pack;

        public Builder() {
        }

        public Upload_log_compress_pack.Builder log_compress_pack(ByteString log_compress_pack) {
            this.log_compress_pack = log_compress_pack;
            return this;
        }

        public Upload_log_compress_pack build() {
            // No field is checked, so a builder with no payload set builds a message with a null
            // payload.
            return new Upload_log_compress_pack(this.log_compress_pack, super.buildUnknownFields());
        }
    }
}
