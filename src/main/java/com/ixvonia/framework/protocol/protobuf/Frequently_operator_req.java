/*
 * Defines an immutable protobuf request message on the Wire runtime. It holds a repeated string
 * list at tag 1, optional unsigned 32-bit cellid and lac at tags 2 and 3, an optional string
 * cloud_plmn at tag 4, and a required unsigned 32-bit like_flag at tag 5. Builder collects the
 * values, and build() fails when like_flag is missing. The nested adapter encodes fields in tag
 * order, skipping null optionals, and decodes by filling a Builder. Unknown tags survive a decode
 * and re-encode and count in equals and hashCode. The message holds an immutable list, while the
 * builder works on a mutable one.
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

public final class Frequently_operator_req extends Message<Frequently_operator_req, Frequently_operator_req.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Frequently_operator_req> ADAPTER =
            new ProtoAdapter_Frequently_operator_req();

    public static final Integer DEFAULT_CELLID = 0;

    /**
     * This is chained from DEFAULT_CELLID, so it is also 0, and DEFAULT_LIKE_FLAG chains from this
     * one; changing DEFAULT_CELLID changes all three.
     */
    public static final Integer DEFAULT_LAC = DEFAULT_CELLID;

    public static final String DEFAULT_CLOUD_PLMN = "";

    public static final Integer DEFAULT_LIKE_FLAG = DEFAULT_LAC;

    /**
     * When absent on the wire this is an empty list, not null, because Builder starts with an
     * empty list and the constructor keeps a copy of whatever list it is given.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<String> plmn_list;

    /**
     * An absent optional field such as this one stays null; neither decode nor build() substitutes
     * the DEFAULT_ constants.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer cellid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer lac;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String cloud_plmn;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 5
    )
    public final Integer like_flag;

    public Frequently_operator_req(List<String> plmn_list, Integer cellid, Integer lac, String cloud_plmn, Integer like_flag) {
        this(plmn_list, cellid, lac, cloud_plmn, like_flag, ByteString.EMPTY);
    }

    public Frequently_operator_req(List<String> plmn_list, Integer cellid, Integer lac, String cloud_plmn, Integer like_flag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps its own immutable copy, so later changes to the caller's list or the
        // builder's list do not reach it.
        this.plmn_list = Internal.immutableCopyOf("plmn_list", plmn_list);
        this.cellid = cellid;
        this.lac = lac;
        this.cloud_plmn = cloud_plmn;
        this.like_flag = like_flag;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // This is a mutable copy, so edits made through the returned builder leave this message's
        // list unchanged.
        builder.plmn_list = Internal.copyOf("plmn_list", plmn_list);
        builder.cellid = cellid;
        builder.lac = lac;
        builder.cloud_plmn = cloud_plmn;
        builder.like_flag = like_flag;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Frequently_operator_req)) return false;
        Frequently_operator_req o = (Frequently_operator_req) other;
        // Internal.equals handles null for the optional fields, while plmn_list and like_flag are
        // compared directly and must therefore be non-null.
        return unknownFields().equals(o.unknownFields())
                && plmn_list.equals(o.plmn_list)
                && Internal.equals(cellid, o.cellid)
                && Internal.equals(lac, o.lac)
                && Internal.equals(cloud_plmn, o.cloud_plmn)
                && like_flag.equals(o.like_flag);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is cached in the base class field with 0 meaning uncomputed, and a null
            // optional adds 0. Example: an unknown-field hash of 1, an empty list (hash 1), all
            // optionals null and like_flag 2 give ((((1*37+1)*37+0)*37+0)*37+0)*37+2 = 71218120.
            result = unknownFields().hashCode();
            result = result * 37 + plmn_list.hashCode();
            result = result * 37 + (cellid != null ? cellid.hashCode() : 0);
            result = result * 37 + (lac != null ? lac.hashCode() : 0);
            result = result * 37 + (cloud_plmn != null ? cloud_plmn.hashCode() : 0);
            result = result * 37 + like_flag.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only set fields are printed, but like_flag is always appended, so there is always a
        // leading ", " for replace(0, 2, ...) to overwrite. Example: cellid 7 and like_flag 1 give
        // Frequently_operator_req{cellid=7, like_flag=1}.
        if (!plmn_list.isEmpty()) builder.append(", plmn_list=").append(plmn_list);
        if (cellid != null) builder.append(", cellid=").append(cellid);
        if (lac != null) builder.append(", lac=").append(lac);
        if (cloud_plmn != null) builder.append(", cloud_plmn=").append(cloud_plmn);
        builder.append(", like_flag=").append(like_flag);
        return builder.replace(0, 2, "Frequently_operator_req{").append('}').toString();
    }

    private static final class ProtoAdapter_Frequently_operator_req extends ProtoAdapter<Frequently_operator_req> {
        ProtoAdapter_Frequently_operator_req() {
            super(FieldEncoding.LENGTH_DELIMITED, Frequently_operator_req.class);
        }

        @Override
        public int encodedSize(Frequently_operator_req value) {
            // This must mirror the null checks in encode exactly. Each list string costs a key
            // byte, a length varint and its UTF-8 bytes, so ["ab", "cd"] adds 2*(1+1+2) = 8 bytes,
            // and an empty list adds 0.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.plmn_list)
                    + (value.cellid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.cellid) : 0)
                    + (value.lac != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.lac) : 0)
                    + (value.cloud_plmn != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.cloud_plmn) : 0)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.like_flag)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Frequently_operator_req value) throws IOException {
            // Each element is written as its own tag-1 field, in list order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.plmn_list);
            if (value.cellid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.cellid);
            if (value.lac != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.lac);
            if (value.cloud_plmn != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cloud_plmn);
            // like_flag is written without a null check, in line with its required label.
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.like_flag);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Frequently_operator_req decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop reads until nextTag returns -1 at the end of this message. Each tag 1
            // appends to the list, so repeats accumulate, while a repeated tag 2 to 5 overwrites
            // the earlier value and the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.plmn_list.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.cellid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.lac(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.cloud_plmn(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.like_flag(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Other tags are kept along with their wire type, so re-encoding writes
                        // them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // build() throws here if tag 5 never appeared, so decoding input without like_flag
            // fails.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Frequently_operator_req redact(Frequently_operator_req value) {
            // newBuilder copies every field, so only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Frequently_operator_req, Builder> {
        public List<String> plmn_list;

        public Integer cellid;

        public Integer lac;

        public String cloud_plmn;

        public Integer like_flag;

        public Builder() {
            // The builder starts with an empty mutable list so that decode can add tag-1 values
            // directly, and so that a builder never given a list produces an empty one rather than
            // null.
            this.plmn_list = Internal.newMutableList();
        }

        public Builder plmn_list(List<String> plmn_list) {
            // The list and its elements are checked, then stored as given rather than copied, so
            // edits the caller makes before build() show up in the built message.
            Internal.checkElementsNotNull(plmn_list);
            this.plmn_list = plmn_list;
            return this;
        }

        public Builder cellid(Integer cellid) {
            this.cellid = cellid;
            return this;
        }

        public Builder lac(Integer lac) {
            this.lac = lac;
            return this;
        }

        public Builder cloud_plmn(String cloud_plmn) {
            this.cloud_plmn = cloud_plmn;
            return this;
        }

        public Builder like_flag(Integer like_flag) {
            this.like_flag = like_flag;
            return this;
        }

        @Override
        public Frequently_operator_req build() {
            // Only like_flag is enforced; null optionals and an empty list are accepted.
            if (like_flag == null) {
                throw Internal.missingRequiredFields(like_flag, "like_flag");
            }
            return new Frequently_operator_req(plmn_list, cellid, lac, cloud_plmn, like_flag, super.buildUnknownFields());
        }
    }
}
