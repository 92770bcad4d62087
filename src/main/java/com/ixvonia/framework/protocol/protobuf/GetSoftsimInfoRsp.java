/*
 * Models a Wire protobuf response with a required unsigned 32-bit errorCode under tag 1 and a
 * repeated list of nested SoftsimInfo messages under tag 2, together with its codec. A Builder
 * collects the fields, and build() refuses to produce a message without errorCode. ADAPTER.decode
 * fills such a builder from the wire, so a payload lacking tag 1 fails at the final build.
 * Encoding writes errorCode, then each SoftsimInfo through SoftsimInfo.ADAPTER, then the preserved
 * unknown bytes. Redaction hands every list element to SoftsimInfo.ADAPTER.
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

public final class GetSoftsimInfoRsp extends Message<GetSoftsimInfoRsp, GetSoftsimInfoRsp.Builder> {
    public static final ProtoAdapter<GetSoftsimInfoRsp> ADAPTER = new ProtoAdapter_GetSoftsimInfoRsp();

    /**
     * build() does not fall back to this value: a null errorCode still makes it throw.
     */
    public static final Integer DEFAULT_ERRORCODE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer errorCode;

    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.SoftsimInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<SoftsimInfo> softsims;

    public GetSoftsimInfoRsp(Integer errorCode, List<SoftsimInfo> softsims) {
        this(errorCode, softsims, ByteString.EMPTY);
    }

    public GetSoftsimInfoRsp(Integer errorCode, List<SoftsimInfo> softsims, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.softsims = Internal.immutableCopyOf("softsims", softsims);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = errorCode;
        builder.softsims = Internal.copyOf("softsims", this.softsims);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetSoftsimInfoRsp)) return false;
        GetSoftsimInfoRsp o = (GetSoftsimInfoRsp) other;
        // Two messages are equal only when errorCode, the softsims list (compared element by
        // element through List.equals) and the unknown bytes all match.
        return unknownFields().equals(o.unknownFields())
                && this.errorCode.equals(o.errorCode)
                && this.softsims.equals(o.softsims);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + errorCode.hashCode();
            result = result * 37 + softsims.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // errorCode is always printed, while softsims is left out when empty, giving e.g.
        // GetSoftsimInfoRsp{errorCode=0}.
        builder.append(", errorCode=").append(errorCode);
        if (!softsims.isEmpty()) builder.append(", softsims=").append(softsims);
        return builder.replace(0, 2, "GetSoftsimInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetSoftsimInfoRsp, Builder> {
        public Integer errorCode;

        public List<SoftsimInfo> softsims;

        public Builder() {
            // The builder starts with an empty mutable list, so decode can append SoftsimInfo
            // entries one by one without calling a setter.
            softsims = Internal.newMutableList();
        }

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder softsims(List<SoftsimInfo> softsims) {
            // A list with null elements is rejected; otherwise the caller's list itself is kept
            // rather than a copy.
            Internal.checkElementsNotNull(softsims);
            this.softsims = softsims;
            return this;
        }

        @Override
        public GetSoftsimInfoRsp build() {
            // errorCode is the only required field, and missingRequiredFields builds an exception
            // that names it. softsims may stay empty.
            if (errorCode == null) {
                throw Internal.missingRequiredFields(errorCode, "errorCode");
            }
            return new GetSoftsimInfoRsp(errorCode, softsims, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetSoftsimInfoRsp extends ProtoAdapter<GetSoftsimInfoRsp> {
        ProtoAdapter_GetSoftsimInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSoftsimInfoRsp.class);
        }

        @Override
        public int encodedSize(GetSoftsimInfoRsp value) {
            // UINT32 writes errorCode as an unsigned varint, so a value of 0 costs one tag byte
            // and one data byte, two in total. Each SoftsimInfo adds its tag, a length prefix and
            // its nested bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
                    + SoftsimInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.softsims)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetSoftsimInfoRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            SoftsimInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.softsims);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetSoftsimInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value through the setter, so the
                        // last errorCode on the wire wins.
                        builder.errorCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 occurrence is one nested SoftsimInfo, decoded by its own
                        // adapter within its length-delimited bounds and appended in order.
                        builder.softsims.add(SoftsimInfo.ADAPTER.decode(reader));
                        break;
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
        public GetSoftsimInfoRsp redact(GetSoftsimInfoRsp value) {
            Builder builder = value.newBuilder();
            // Each SoftsimInfo in the builder's list is replaced by its adapter's redacted form
            // before the unknown fields are dropped. errorCode stays set, so build() still passes.
            Internal.redactElements(builder.softsims, SoftsimInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
