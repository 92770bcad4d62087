/*
 * A Wire protobuf request message holding one required nested PlmnInfo at tag 1. Builder collects
 * the value and build() rejects a missing one. The nested adapter, stored in the static ADAPTER,
 * hands the nested value to PlmnInfo.ADAPTER for sizing, writing, reading and redaction, and keeps
 * unrecognised tags as unknown fields that are written back after the known field.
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

public final class GetSrFreqAuthCfgReq extends Message<GetSrFreqAuthCfgReq, GetSrFreqAuthCfgReq.Builder> {
    public static final ProtoAdapter<GetSrFreqAuthCfgReq> ADAPTER;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.PlmnInfo#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final PlmnInfo plmnInfo;

    public static final class Builder extends com.squareup.wire.Message.Builder<GetSrFreqAuthCfgReq, Builder> {
        public PlmnInfo plmnInfo;

        public Builder plmnInfo(PlmnInfo plmnInfo) {
            this.plmnInfo = plmnInfo;
            return this;
        }

        /**
         * plmnInfo is required: a null value throws, with the error naming plmnInfo.
         */
        public GetSrFreqAuthCfgReq build() {
            if (this.plmnInfo != null) {
                return new GetSrFreqAuthCfgReq(this.plmnInfo, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.plmnInfo, "plmnInfo");
        }
    }

    private static final class ProtoAdapter_GetSrFreqAuthCfgReq extends ProtoAdapter<GetSrFreqAuthCfgReq> {
        ProtoAdapter_GetSrFreqAuthCfgReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSrFreqAuthCfgReq.class);
        }

        public int encodedSize(GetSrFreqAuthCfgReq value) {
            // The size of tag 1 comes from PlmnInfo.ADAPTER and covers the key, the length prefix
            // and the nested body, plus the raw unknown-field bytes; it must match what encode
            // writes.
            return PlmnInfo.ADAPTER.encodedSizeWithTag(1, value.plmnInfo) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetSrFreqAuthCfgReq value) throws IOException {
            // The nested field is always written, because build() keeps instances from the builder
            // from ever holding null here.
            PlmnInfo.ADAPTER.encodeWithTag(writer, 1, value.plmnInfo);
            writer.writeBytes(value.unknownFields());
        }

        public GetSrFreqAuthCfgReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // The nested body is decoded by PlmnInfo.ADAPTER, and a repeated tag 1
                        // replaces the earlier value rather than merging with it.
                        builder.plmnInfo(PlmnInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read by their peeked wire encoding and kept as raw
                        // unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Decoding fails here if tag 1 never appeared.
            return builder.build();
        }

        public GetSrFreqAuthCfgReq redact(GetSrFreqAuthCfgReq value) {
            Builder builder = value.newBuilder();
            // Redaction reaches into the nested PlmnInfo through its own adapter and drops this
            // message's unknown fields; build() still requires the result to be non-null.
            builder.plmnInfo = PlmnInfo.ADAPTER.redact(builder.plmnInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_GetSrFreqAuthCfgReq();
    }

    public GetSrFreqAuthCfgReq(PlmnInfo plmnInfo) {
        this(plmnInfo, ByteString.EMPTY);
    }

    /**
     * Unlike Builder.build(), this constructor does not check that plmnInfo is non-null.
     */
    public GetSrFreqAuthCfgReq(PlmnInfo plmnInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.plmnInfo = plmnInfo;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.plmnInfo = this.plmnInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof GetSrFreqAuthCfgReq) {
            GetSrFreqAuthCfgReq o = (GetSrFreqAuthCfgReq) other;
            // Equality needs equal unknown fields and an equal nested PlmnInfo, which is compared
            // by PlmnInfo's own equals.
            if (unknownFields().equals(o.unknownFields()) && this.plmnInfo.equals(o.plmnInfo)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        // A cached value of 0 means not yet computed, so a hash that is really 0 is recomputed on
        // each call.
        if (result != 0) {
            return result;
        }
        result = (unknownFields().hashCode() * 37) + this.plmnInfo.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", plmnInfo=").append(this.plmnInfo);
        // The leading ", " is replaced by the class prefix, producing
        // GetSrFreqAuthCfgReq{plmnInfo=...}, where the nested part comes from PlmnInfo's toString.
        return builder.replace(0, 2, "GetSrFreqAuthCfgReq{").append('}').toString();
    }
}
