/*
 * Wraps a required opaque byte payload, data at tag 1, as a Wire protobuf message. Decoding runs
 * ADAPTER.decode into a Builder, whose build rejects a missing payload. Encoding writes the
 * payload length-prefixed, followed by any unknown fields kept from decoding. newBuilder and
 * redact both end in Builder.build, so the required check applies on those paths too.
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

public final class Performance_log_report extends Message<Performance_log_report, Performance_log_report.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<Performance_log_report> ADAPTER = new ProtoAdapter_Performance_log_report();
    /**
     * Set to the empty ByteString in the static block at the end of the class. Builder does not
     * substitute it for a missing data.
     */
    public static final ByteString DEFAULT_DATA;
    
    /**
     * BYTES fields are length-delimited on the wire: a key byte, a varint length, then the bytes
     * themselves.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED
    )
    public final ByteString data;
    
    public Performance_log_report(ByteString data) {
        this(data, ByteString.EMPTY);
    }
    
    public Performance_log_report(ByteString data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.data = data;
    }
    
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.data = this.data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }
    
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof Performance_log_report)) {
            return false;
        } else {
            Performance_log_report o = (Performance_log_report)other;
            // ByteString equality compares contents, so two reports decoded separately from the
            // same bytes are equal.
            return this.unknownFields().equals(o.unknownFields()) && this.data.equals(o.data);
        }
    }
    
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next part, so the same payload paired
            // with different unknown fields gives a different hash.
            result = result * 37 + this.data.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The payload is rendered through ByteString.toString. The leading ", " is then replaced
        // by the class name and opening brace.
        builder.append(", data=").append(this.data);
        return builder.replace(0, 2, "Performance_log_report{").append('}').toString();
    }
    
    private static final class ProtoAdapter_Performance_log_report extends ProtoAdapter<Performance_log_report> {
        ProtoAdapter_Performance_log_report() {
            super(FieldEncoding.LENGTH_DELIMITED, Performance_log_report.class);
        }

        public int encodedSize(Performance_log_report value) {
            // Example: a 10-byte payload costs 1 key byte + 1 length byte + 10 = 12. Payloads of
            // 128 bytes or more need a two-byte length.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.data) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Performance_log_report value) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data);
            writer.writeBytes(value.unknownFields());
        }

        public Performance_log_report decode(ProtoReader reader) throws IOException {
            Performance_log_report.Builder builder = new Performance_log_report.Builder();
            // beginMessage and endMessage are paired through this token, which bounds the reader
            // to this message.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                    case 1:
                        // A second tag 1 replaces the earlier payload rather than concatenating
                        // with it.
                        builder.data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Unrecognised tags are kept as unknown fields with their original
                        // encoding, not discarded.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }
        public Performance_log_report redact(Performance_log_report value) {
            Performance_log_report.Builder builder = value.newBuilder();
            // Only unknown fields are stripped; the payload itself is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Performance_log_report, Builder> {
        public ByteString data;

        public Builder() {
        }
        
        public Builder data(ByteString data) {
            this.data = data;
            return this;
        }
        
        public Performance_log_report build() {
            if(null == this.data) {
                // Only null is rejected, so an empty ByteString builds without error.
                throw Internal.missingRequiredFields(new Object[]{this.data, "data"});
            } else {
                return new Performance_log_report(this.data, this.buildUnknownFields());
            }
        }
    }

    static {
        // Runs during class initialisation, after the field initializer has already created
        // ADAPTER.
        DEFAULT_DATA = ByteString.EMPTY;
    }


}
