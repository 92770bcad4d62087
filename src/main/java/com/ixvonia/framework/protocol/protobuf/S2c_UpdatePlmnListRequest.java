/*
 * Holds a server-to-client message with three required unsigned 32-bit numbers and a repeated list
 * of PlmnInfo entries, and converts it to and from the protobuf wire format through the nested
 * ADAPTER. Decoding reads tagged fields into a Builder and finishes with build(), which rejects a
 * message missing any of the three required numbers. Encoding writes tags 1 to 4 in order and then
 * writes back any unknown fields kept from decoding. Instances are immutable: to change one, call
 * newBuilder(), edit the builder, then call build().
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

public final class S2c_UpdatePlmnListRequest extends Message<S2c_UpdatePlmnListRequest, S2c_UpdatePlmnListRequest.Builder> {
    public static final ProtoAdapter<S2c_UpdatePlmnListRequest> ADAPTER;
    public static final Integer DEFAULT_NAME;
    public static final Integer DEFAULT_RULE;
    public static final Integer DEFAULT_UPDATE_CAUSE;
    private static final long serialVersionUID = 0;
    /**
     * The uint32 wire values are held as Java Integer, so a value above 2147483647 appears as a
     * negative number. The fields are declared in a different order from their tags, but encode
     * and decode follow the tags.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer name;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.PlmnInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<PlmnInfo> plmn_list;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer rule;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer update_cause;

    private static final class ProtoAdapter_S2c_UpdatePlmnListRequest extends ProtoAdapter<S2c_UpdatePlmnListRequest> {
        ProtoAdapter_S2c_UpdatePlmnListRequest(FieldEncoding fieldEncoding, Class<S2c_UpdatePlmnListRequest> type) {
            super(fieldEncoding, type);
        }

        public int encodedSize(S2c_UpdatePlmnListRequest value) {
            // Each uint32 costs one key byte plus its varint, so update_cause 5 takes 2 bytes and
            // 300 takes 3. Each PlmnInfo adds its own key, length prefix and body, and unknown
            // fields count at their raw byte length. This sum must match what encode writes.
            return (((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.update_cause) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.name)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rule)) + PlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.plmn_list)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, S2c_UpdatePlmnListRequest value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.update_cause);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rule);
            // Each list entry is written as its own tag-4 record, and an empty list writes
            // nothing.
            PlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.plmn_list);
            // Unknown fields go last, after the known ones, so a message that is decoded and then
            // re-encoded keeps the fields it could not interpret.
            writer.writeBytes(value.unknownFields());
        }

        public S2c_UpdatePlmnListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        // build() throws here when tag 1, 2 or 3 never appeared in the input.
                        return builder.build();
                    case 1:
                        // A field that repeats in the input overwrites its earlier value, so the
                        // last occurrence wins.
                        builder.update_cause(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.rule(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        // Entries are appended in wire order, so repeated tag-4 records add up
                        // rather than replace each other.
                        builder.plmn_list.add(PlmnInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept as unknown fields
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Returns a copy in which each PlmnInfo is redacted by its own adapter and unknown fields
         * are dropped; the three numbers stay unchanged.
         */
        public S2c_UpdatePlmnListRequest redact(S2c_UpdatePlmnListRequest value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.plmn_list, PlmnInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<S2c_UpdatePlmnListRequest, Builder> {
        public Integer name;
        /**
         * Starts as an empty mutable list so that decode can append entries without first calling
         * plmn_list(List).
         */
        public List<PlmnInfo> plmn_list = Internal.newMutableList();
        public Integer rule;
        public Integer update_cause;

        public Builder update_cause(Integer update_cause) {
            this.update_cause = update_cause;
            return this;
        }

        public Builder name(Integer name) {
            this.name = name;
            return this;
        }

        public Builder rule(Integer rule) {
            this.rule = rule;
            return this;
        }

        /**
         * Rejects null elements but keeps the caller's list object itself; the copy into the
         * message happens only at build time.
         */
        public Builder plmn_list(List<PlmnInfo> plmn_list) {
            Internal.checkElementsNotNull(plmn_list);
            this.plmn_list = plmn_list;
            return this;
        }

        /**
         * Fails the whole build if any required number is missing, and the exception names each
         * missing one among update_cause, name and rule.
         */
        public S2c_UpdatePlmnListRequest build() {
            if (this.update_cause == null || this.name == null || this.rule == null) {
                throw Internal.missingRequiredFields(this.update_cause, "update_cause", this.name, "name", this.rule, "rule");
            }
            return new S2c_UpdatePlmnListRequest(this.update_cause, this.name, this.rule, this.plmn_list, super.buildUnknownFields());
        }
    }

    public S2c_UpdatePlmnListRequest(Integer update_cause, Integer name, Integer rule, List<PlmnInfo> plmn_list) {
        this(update_cause, name, rule, plmn_list, ByteString.EMPTY);
    }

    public S2c_UpdatePlmnListRequest(Integer update_cause, Integer name, Integer rule, List<PlmnInfo> plmn_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.update_cause = update_cause;
        this.name = name;
        this.rule = rule;
        // Copies the list into an immutable one, so later edits to a builder's list do not reach
        // this message.
        this.plmn_list = Internal.immutableCopyOf("plmn_list", plmn_list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.update_cause = this.update_cause;
        builder.name = this.name;
        builder.rule = this.rule;
        // Gives the builder a mutable copy, because the message's own list cannot be modified.
        builder.plmn_list = Internal.copyOf("plmn_list", this.plmn_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof S2c_UpdatePlmnListRequest)) {
            return false;
        }
        S2c_UpdatePlmnListRequest o = (S2c_UpdatePlmnListRequest) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields()) && this.update_cause.equals(o.update_cause) && this.name.equals(o.name) && this.rule.equals(o.rule) && this.plmn_list.equals(o.plmn_list);
    }

    public int hashCode() {
        // A cached value of zero means the hash is not yet computed, so a hash that really is zero
        // is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Before adding each field's hash, the running value is multiplied by 37. The fields go in
        // this order: unknown fields, update_cause, name, rule, then the list.
        result = (((((((unknownFields().hashCode() * 37) + this.update_cause.hashCode()) * 37) + this.name.hashCode()) * 37) + this.rule.hashCode()) * 37) + this.plmn_list.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", update_cause=").append(this.update_cause);
        builder.append(", name=").append(this.name);
        builder.append(", rule=").append(this.rule);
        if (!this.plmn_list.isEmpty()) {
            builder.append(", plmn_list=").append(this.plmn_list);
        }
        // Every part starts with ", ", and replacing the first two characters yields, for example,
        // S2c_UpdatePlmnListRequest{update_cause=1, name=2, rule=3}. The list is shown only when
        // it is non-empty.
        return builder.replace(0, 2, "S2c_UpdatePlmnListRequest{").append('}').toString();
    }

    static {
        // ADAPTER is assigned here before any instance can exist, since the constructor passes it
        // to the superclass.
        ADAPTER = new ProtoAdapter_S2c_UpdatePlmnListRequest(FieldEncoding.LENGTH_DELIMITED, S2c_UpdatePlmnListRequest.class);
        DEFAULT_UPDATE_CAUSE = Integer.valueOf(0);
        // name and rule share the same boxed zero as update_cause.
        DEFAULT_NAME = DEFAULT_UPDATE_CAUSE;
        DEFAULT_RULE = DEFAULT_NAME;
    }
}
