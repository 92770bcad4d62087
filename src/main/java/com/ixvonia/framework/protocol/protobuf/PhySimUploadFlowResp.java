/*
 * Holds one immutable response with a single required uint32 errorCode and converts it to and from
 * protobuf bytes using Wire. build() refuses a null errorCode. The ADAPTER writes tag 1 and then
 * any unknown bytes it kept, and on decode it stores unrecognised tags so that they pass back out
 * unchanged when the message is encoded again.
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

public final class PhySimUploadFlowResp extends Message<PhySimUploadFlowResp, PhySimUploadFlowResp.Builder> {
    public static final ProtoAdapter<PhySimUploadFlowResp> ADAPTER;
    public static final Integer DEFAULT_ERRORCODE;
    private static final long serialVersionUID = 0;
    /**
     * uint32 is held in an Integer, so a wire value above Integer.MAX_VALUE appears negative here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer errorCode;

    private static final class ProtoAdapter_PhySimUploadFlowResp extends ProtoAdapter<PhySimUploadFlowResp> {
        ProtoAdapter_PhySimUploadFlowResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PhySimUploadFlowResp.class);
        }

        public int encodedSize(PhySimUploadFlowResp value) {
            // Must agree byte for byte with encode, because a length prefix for this message is
            // computed from it.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PhySimUploadFlowResp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            writer.writeBytes(value.unknownFields());
        }

        public PhySimUploadFlowResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // The loop has no break; the only way out is the return in the else branch,
                // reached when nextTag signals the end of the message with -1.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // If tag 1 is repeated, the last value read wins.
                            builder.errorCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public PhySimUploadFlowResp redact(PhySimUploadFlowResp value) {
            Message.Builder builder = value.newBuilder();
            // errorCode is kept; only the unknown fields are cleared.
            builder.clearUnknownFields();
            return (PhySimUploadFlowResp) builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PhySimUploadFlowResp, Builder> {
        public Integer errorCode;

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        /**
         * A decode that never saw tag 1 ends here with an exception naming errorCode.
         */
        public PhySimUploadFlowResp build() {
            if (this.errorCode != null) {
                return new PhySimUploadFlowResp(this.errorCode, buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.errorCode, "errorCode");
        }
    }

    static {
        ADAPTER = new ProtoAdapter_PhySimUploadFlowResp();
        DEFAULT_ERRORCODE = Integer.valueOf(0);
    }

    public PhySimUploadFlowResp(Integer errorCode) {
        this(errorCode, ByteString.EMPTY);
    }

    public PhySimUploadFlowResp(Integer errorCode, ByteString unknownFields) {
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
        if (!(other instanceof PhySimUploadFlowResp)) {
            return false;
        }
        PhySimUploadFlowResp o = (PhySimUploadFlowResp) other;
        if (unknownFields().equals(o.unknownFields()) && this.errorCode.equals(o.errorCode)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = this.hashCode;
        // A cached 0 means the hash has not been computed yet, so a real hash of 0 is recomputed
        // on every call.
        if (i != 0) {
            return i;
        }
        // For example, with errorCode 3 and u the hash of the unknown fields, the result is u*37 +
        // 3.
        int result = (unknownFields().hashCode() * 37) + this.errorCode.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        // Swaps the leading ", " for the class name and brace, giving for example
        // "PhySimUploadFlowResp{errorCode=3}".
        StringBuilder replace = builder.replace(0, 2, "PhySimUploadFlowResp{");
        replace.append('}');
        return replace.toString();
    }
}
