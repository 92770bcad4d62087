/*
 * Models a response that carries a required unsigned result code plus two repeated lists of nested
 * SoftsimInfo and ReclaimImsi messages, and converts it to and from protobuf bytes with the Wire
 * library. Builder starts both lists empty, so only the result code must be set before build().
 * Encoding writes the code, then each list element as its own length-prefixed record under tag 2
 * or 3, then preserved unknown bytes. Decoding appends every tag 2 or 3 record to the builder's
 * lists in arrival order and delegates each element to the nested type's adapter.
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

public final class DispatchExtSoftsimRsp extends Message<DispatchExtSoftsimRsp, DispatchExtSoftsimRsp.Builder> {
    /**
     * One shared adapter per type; the constructors pass it to the Message base, and the nested
     * element adapters are reached through it.
     */
    public static final ProtoAdapter<DispatchExtSoftsimRsp> ADAPTER = new ProtoAdapter_DispatchExtSoftsimRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ERRORCODE = 0;

    /**
     * 操作结果
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    /**
     * 软卡列表
     */
    @WireField(
            tag = 2,
            adapter = "com.ixvonia.framework.protocol.protobuf.SoftsimInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SoftsimInfo> softsims;

    /**
     * 回收IMSI列表
     */
    @WireField(
            tag = 3,
            adapter = "com.ixvonia.framework.protocol.protobuf.ReclaimImsi#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ReclaimImsi> reclaimList;

    public DispatchExtSoftsimRsp(Integer errorCode, List<SoftsimInfo> softsims, List<ReclaimImsi> reclaimList) {
        this(errorCode, softsims, reclaimList, ByteString.EMPTY);
    }

    public DispatchExtSoftsimRsp(Integer errorCode, List<SoftsimInfo> softsims, List<ReclaimImsi> reclaimList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        // The message stores unmodifiable copies, so later changes to the caller's or a builder's
        // lists cannot alter it.
        this.softsims = Internal.immutableCopyOf("softsims", softsims);
        this.reclaimList = Internal.immutableCopyOf("reclaimList", reclaimList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = errorCode;
        // The builder gets mutable copies, so adding to or removing from them leaves this
        // message's lists as they were.
        builder.softsims = Internal.copyOf("softsims", softsims);
        builder.reclaimList = Internal.copyOf("reclaimList", reclaimList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DispatchExtSoftsimRsp)) return false;
        DispatchExtSoftsimRsp o = (DispatchExtSoftsimRsp) other;
        // List equality is element by element and order matters, so the same entries in another
        // order make two responses unequal.
        return unknownFields().equals(o.unknownFields())
                && errorCode.equals(o.errorCode)
                && softsims.equals(o.softsims)
                && reclaimList.equals(o.reclaimList);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning unset; each step
        // multiplies by 37 and adds the next part's hash, list hashes included.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + errorCode.hashCode();
            result = result * 37 + softsims.hashCode();
            result = result * 37 + reclaimList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=").append(errorCode);
        // Empty lists are left out of the text, while errorCode is always present and supplies the
        // leading ", " that the final replace turns into the class name, e.g.
        // DispatchExtSoftsimRsp{errorCode=0}.
        if (!softsims.isEmpty()) builder.append(", softsims=").append(softsims);
        if (!reclaimList.isEmpty()) builder.append(", reclaimList=").append(reclaimList);
        return builder.replace(0, 2, "DispatchExtSoftsimRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DispatchExtSoftsimRsp, Builder> {
        /**
         * 操作结果
         */
        public Integer errorCode;

        /**
         * 软卡列表
         */
        public List<SoftsimInfo> softsims;

        /**
         * 回收IMSI列表
         */
        public List<ReclaimImsi> reclaimList;

        public Builder() {
            // Starting with empty lists lets decode append straight into them, and lets build()
            // succeed when no list was ever set.
            softsims = Internal.newMutableList();
            reclaimList = Internal.newMutableList();
        }

        /**
         * 操作结果
         */
        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        /**
         * 软卡列表
         */
        public Builder softsims(List<SoftsimInfo> softsims) {
            // The whole list is validated for null elements before it is kept; the builder then
            // holds the caller's list object itself, not a copy.
            Internal.checkElementsNotNull(softsims);
            this.softsims = softsims;
            return this;
        }

        /**
         * 回收IMSI列表
         */
        public Builder reclaimList(List<ReclaimImsi> reclaimList) {
            Internal.checkElementsNotNull(reclaimList);
            this.reclaimList = reclaimList;
            return this;
        }

        @Override
        public DispatchExtSoftsimRsp build() {
            // Only errorCode is required; either list may stay empty.
            if (errorCode == null) {
                throw Internal.missingRequiredFields(errorCode, "errorCode");
            }
            return new DispatchExtSoftsimRsp(errorCode, softsims, reclaimList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DispatchExtSoftsimRsp extends ProtoAdapter<DispatchExtSoftsimRsp> {
        ProtoAdapter_DispatchExtSoftsimRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DispatchExtSoftsimRsp.class);
        }

        @Override
        public int encodedSize(DispatchExtSoftsimRsp value) {
            // Each list element costs its own tag, length prefix and nested size, so a list of n
            // entries adds n tag and prefix pairs; this must match encode exactly.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
                    + SoftsimInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.softsims)
                    + ReclaimImsi.ADAPTER.asRepeated().encodedSizeWithTag(3, value.reclaimList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DispatchExtSoftsimRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            SoftsimInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.softsims);
            ReclaimImsi.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.reclaimList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DispatchExtSoftsimRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag 2 or 3 record is a single element that is appended, so repeated
                    // occurrences build the list in wire order; a nested element missing its own
                    // required fields makes the whole decode fail.
                    case 2: builder.softsims.add(SoftsimInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.reclaimList.add(ReclaimImsi.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage; build then throws only if tag 1 never
            // arrived.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DispatchExtSoftsimRsp redact(DispatchExtSoftsimRsp value) {
            Builder builder = value.newBuilder();
            // Redaction reaches into every nested element through its own adapter, then drops this
            // message's unknown fields; errorCode is kept as is.
            Internal.redactElements(builder.softsims, SoftsimInfo.ADAPTER);
            Internal.redactElements(builder.reclaimList, ReclaimImsi.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
