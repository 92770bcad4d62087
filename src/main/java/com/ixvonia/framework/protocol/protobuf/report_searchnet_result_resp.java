/*
 * Carries one required errorCode as a protobuf message, with ADAPTER doing encode, size, decode
 * and redact. Values are staged in a Builder whose build() throws if errorCode is null; decode
 * ends in that same call, so input without tag 1 fails. Tags other than 1 are kept as unknown
 * fields on the message, written back on encode and removed by redact().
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

public final class report_searchnet_result_resp extends Message<report_searchnet_result_resp, report_searchnet_result_resp.Builder> {
    public static final ProtoAdapter<report_searchnet_result_resp> ADAPTER;
    public static final Integer DEFAULT_ERRORCODE;
    private static final long serialVersionUID = 0;
    /**
     * Stored as a signed Integer although the wire type is unsigned, so values past 2147483647
     * come back negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer errorCode;

    private static final class ProtoAdapter_report_searchnet_result_resp extends ProtoAdapter<report_searchnet_result_resp> {
        ProtoAdapter_report_searchnet_result_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, report_searchnet_result_resp.class);
        }

        public int encodedSize(report_searchnet_result_resp value) {
            // The size is the tag byte plus the varint length of errorCode plus the raw
            // unknown-field length: 2 bytes for errorCode 5, 3 for errorCode 200. It must agree
            // with encode.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, report_searchnet_result_resp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            // Unknown-field bytes are re-emitted as captured, keeping fields this class does not
            // model.
            writer.writeBytes(value.unknownFields());
        }

        public report_searchnet_result_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is needed by endMessage once nextTag signals the end
            // with -1.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each decode overwrites the last, so the
                        // final value is kept.
                        builder.errorCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // An unrecognised tag is read with the raw adapter for its peeked encoding and
                    // stored, not discarded.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public report_searchnet_result_resp redact(report_searchnet_result_resp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; errorCode passes through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<report_searchnet_result_resp, Builder> {
        public Integer errorCode;

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public report_searchnet_result_resp build() {
            // Null is the only failure; missingRequiredFields then names errorCode in the
            // exception that is thrown.
            if (this.errorCode != null) {
                return new report_searchnet_result_resp(this.errorCode, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.errorCode, "errorCode");
        }
    }

    static {
        ADAPTER = new ProtoAdapter_report_searchnet_result_resp();
        DEFAULT_ERRORCODE = Integer.valueOf(0);
    }

    public report_searchnet_result_resp(Integer errorCode) {
        this(errorCode, ByteString.EMPTY);
    }

    public report_searchnet_result_resp(Integer errorCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = this.errorCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof report_searchnet_result_resp)) {
            return false;
        }
        report_searchnet_result_resp o = (report_searchnet_result_resp) other;
        // Two messages are equal only if both errorCode and their unknown-field bytes match.
        if (unknownFields().equals(o.unknownFields()) && this.errorCode.equals(o.errorCode)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        // 0 marks the cache as empty, so a hash that is truly 0 is recomputed each time.
        if (result != 0) {
            return result;
        }
        // With errorCode 4, the result is 37 times the unknown-field hash plus 4.
        result = (unknownFields().hashCode() * 37) + this.errorCode.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=").append(this.errorCode);
        // For errorCode 0 this gives report_searchnet_result_resp{errorCode=0}, after the first ",
        // " is replaced.
        return builder.replace(0, 2, "report_searchnet_result_resp{").append('}').toString();
    }
}
