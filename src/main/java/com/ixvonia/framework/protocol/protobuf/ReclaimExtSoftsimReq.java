/*
 * Immutable protobuf message with a required unsigned reason, two repeated lists of nested
 * messages (ReclaimImsi under tag 2, ExtSoftsimItem under tag 3) and two required strings, user
 * and imei, serialized through the Wire library. Builder starts with empty mutable lists; build()
 * rejects a null reason, user or imei and passes the lists to the constructor, which freezes them
 * into unmodifiable copies. The adapter writes fields in tag order and decodes by appending to the
 * Builder's lists before calling build(), so decoding shares the required-field check.
 * newBuilder() goes back the other way with mutable copies.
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

public final class ReclaimExtSoftsimReq extends Message<ReclaimExtSoftsimReq, ReclaimExtSoftsimReq.Builder> {
    public static final ProtoAdapter<ReclaimExtSoftsimReq> ADAPTER = new ProtoAdapter_ReclaimExtSoftsimReq();
    public static final Integer DEFAULT_REASON = 0;
    public static final String DEFAULT_USER = "";
    public static final String DEFAULT_IMEI = "";
    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer reason;

    @WireField(
        tag = 2,
        adapter = "com.ixvonia.framework.protocol.protobuf.ReclaimImsi#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReclaimImsi> softsimList;

    @WireField(
        tag = 3,
        adapter = "com.ixvonia.framework.protocol.protobuf.ExtSoftsimItem#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ExtSoftsimItem> simList;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    public final String user;

    /**
     * <p>手机IMEI</p>
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    public final String imei;

    /**
     * Shorthand for a message with no unknown fields; the same null rules as the full constructor
     * apply.
     */
    public ReclaimExtSoftsimReq(Integer reason, List<ReclaimImsi> softsimList,
            List<ExtSoftsimItem> simList, String user, String imei) {
        this(reason, softsimList, simList, user, imei, ByteString.EMPTY);
    }

    /**
     * reason, user and imei are not checked here, but equals and hashCode dereference them, so
     * direct callers must pass non-null values as build() does.
     */
    public ReclaimExtSoftsimReq(Integer reason, List<ReclaimImsi> softsimList,
            List<ExtSoftsimItem> simList, String user, String imei, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.reason = reason;
        // Copying means later changes to a Builder's list, which may be the caller's own list,
        // never reach a built message.
        this.softsimList = Internal.immutableCopyOf("softsimList", softsimList);
        this.simList = Internal.immutableCopyOf("simList", simList);
        this.user = user;
        this.imei = imei;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.reason = reason;
        // copyOf gives the builder its own mutable lists, so adding to them cannot touch this
        // message's unmodifiable ones.
        builder.softsimList = Internal.copyOf("softsimList", softsimList);
        builder.simList = Internal.copyOf("simList", simList);
        builder.user = user;
        builder.imei = imei;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReclaimExtSoftsimReq)) return false;
        ReclaimExtSoftsimReq o = (ReclaimExtSoftsimReq) other;
        // Lists compare element by element in order, so the same items in a different order make
        // the messages unequal.
        return unknownFields().equals(o.unknownFields())
                && reason.equals(o.reason)
                && softsimList.equals(o.softsimList)
                && simList.equals(o.simList)
                && user.equals(o.user)
                && imei.equals(o.imei);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + reason.hashCode();
            result = result * 37 + softsimList.hashCode();
            result = result * 37 + simList.hashCode();
            result = result * 37 + user.hashCode();
            result = result * 37 + imei.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", reason=").append(reason);
        // Empty lists are left out of the text while required fields always appear: reason 2, user
        // u, imei i and no items give ReclaimExtSoftsimReq{reason=2, user=u, imei=i}.
        if (!softsimList.isEmpty()) builder.append(", softsimList=").append(softsimList);
        if (!simList.isEmpty()) builder.append(", simList=").append(simList);
        builder.append(", user=").append(user);
        builder.append(", imei=").append(imei);
        return builder.replace(0, 2, "ReclaimExtSoftsimReq{").append('}').toString();
    }

    private static final class ProtoAdapter_ReclaimExtSoftsimReq extends ProtoAdapter<ReclaimExtSoftsimReq> {
        ProtoAdapter_ReclaimExtSoftsimReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ReclaimExtSoftsimReq.class);
        }

        @Override
        public int encodedSize(ReclaimExtSoftsimReq value) {
            // asRepeated() sizes each list element as its own tag-2 or tag-3 entry with a length
            // prefix, so an empty list adds 0 bytes; the sum must match what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.reason)
                    + ReclaimImsi.ADAPTER.asRepeated().encodedSizeWithTag(2, value.softsimList)
                    + ExtSoftsimItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.simList)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.user)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.imei)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReclaimExtSoftsimReq value) throws IOException {
            // Fields go out in tag order 1 to 5, with unknown fields last; decode accepts any
            // order, so this only fixes the byte layout.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.reason);
            ReclaimImsi.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.softsimList);
            ExtSoftsimItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.simList);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.imei);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReclaimExtSoftsimReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each occurrence of tag 2 or 3 appends one decoded element, keeping wire order. Tags
            // 1, 4 and 5 overwrite, so the last one wins, and other tags are kept as unknown
            // fields.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.reason(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.softsimList.add(ReclaimImsi.ADAPTER.decode(reader)); break;
                    case 3: builder.simList.add(ExtSoftsimItem.ADAPTER.decode(reader)); break;
                    case 4: builder.user(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // A missing reason, user or imei on the wire makes build() throw instead of returning
            // a partial message.
            return builder.build();
        }

        @Override
        public ReclaimExtSoftsimReq redact(ReclaimExtSoftsimReq value) {
            Builder builder = value.newBuilder();
            // Each nested element is replaced by its own redacted form, so unknown fields are
            // stripped inside the list entries too, not only at the top level.
            Internal.redactElements(builder.softsimList, ReclaimImsi.ADAPTER);
            Internal.redactElements(builder.simList, ExtSoftsimItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReclaimExtSoftsimReq, Builder> {
        public Integer reason;

        public List<ReclaimImsi> softsimList;

        public List<ExtSoftsimItem> simList;

        public String user;

        public String imei;

        public Builder() {
            softsimList = Internal.newMutableList();
            simList = Internal.newMutableList();
        }

        public Builder reason(Integer reason) {
            this.reason = reason;
            return this;
        }

        /**
         * The caller's list is stored as is, not copied, so changing it before build() changes
         * what gets built; checkElementsNotNull rejects null elements up front.
         */
        public Builder softsimList(List<ReclaimImsi> softsimList) {
            Internal.checkElementsNotNull(softsimList);
            this.softsimList = softsimList;
            return this;
        }

        public Builder simList(List<ExtSoftsimItem> simList) {
            Internal.checkElementsNotNull(simList);
            this.simList = simList;
            return this;
        }

        public Builder user(String user) {
            this.user = user;
            return this;
        }

        /**
         * <p>手机IMEI</p>
         */
        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        @Override
        public ReclaimExtSoftsimReq build() {
            // All three fields are passed together so the exception can name every one that is
            // null, not just the first.
            if (reason == null
                    || user == null
                    || imei == null) {
                throw Internal.missingRequiredFields(reason, "reason",
                        user, "user",
                        imei, "imei");
            }
            return new ReclaimExtSoftsimReq(reason, softsimList, simList, user, imei, super.buildUnknownFields());
        }
    }
}
