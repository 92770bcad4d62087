/*
 * Defines a protobuf message holding four required fields (a 32-bit group_id, a
 * Flow_auth_ret_code, and two unsigned 64-bit values), an optional 32-bit valid_time, an optional
 * nested User_aoc_info and a repeated list of User_qos_set, together with its Wire adapter.
 * Encoding writes the required fields unconditionally and the optional ones only when set.
 * Decoding collects tags into a Builder whose build throws unless all four required fields
 * arrived. Nested messages are sized, written, read and redacted through their own ADAPTERs, and
 * tags with no case are carried through as unknown bytes.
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

public final class Flow_auth_rating_group extends Message<Flow_auth_rating_group, Flow_auth_rating_group.Builder> {
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_GROUP_ID = 0;
    /**
     * Defaults are FLOW_AUTH_RET_OK for ret and zero for the numbers, with threshold and
     * valid_time reusing the 0L and 0 declared above. Decode does not substitute them for absent
     * tags.
     */
    public static final Flow_auth_ret_code DEFAULT_RET = Flow_auth_ret_code.FLOW_AUTH_RET_OK;
    public static final Long DEFAULT_AUTH_FLOW = 0L;
    public static final Long DEFAULT_THRESHOLD = DEFAULT_AUTH_FLOW;
    public static final Integer DEFAULT_VALID_TIME = DEFAULT_GROUP_ID;
    public static final ProtoAdapter<Flow_auth_rating_group> ADAPTER = new ProtoAdapter<Flow_auth_rating_group>(FieldEncoding.LENGTH_DELIMITED, Flow_auth_rating_group.class) {

        // Tags 1 to 4 have no null check because build requires them. Each qos element costs a
        // tag-7 key, a length prefix and its body, so an empty list adds nothing.
        public int encodedSize(Flow_auth_rating_group value) {
            return ((((((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id)) + Flow_auth_ret_code.ADAPTER.encodedSizeWithTag(2, value.ret)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.auth_flow)) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.threshold)) + (value.valid_time != null?ProtoAdapter.UINT32.encodedSizeWithTag(5, value.valid_time):0)) + (value.aoc != null?User_aoc_info.ADAPTER.encodedSizeWithTag(6, value.aoc):0)) + User_qos_set.ADAPTER.asRepeated().encodedSizeWithTag(7, value.qos) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Flow_auth_rating_group value) throws IOException {
            // Required fields are written even when they hold zero or OK; only the optional ones
            // are skipped when null.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
            Flow_auth_ret_code.ADAPTER.encodeWithTag(writer, 2, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.auth_flow);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.threshold);
            if(value.valid_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.valid_time);
            }

            if(value.aoc != null) {
                User_aoc_info.ADAPTER.encodeWithTag(writer, 6, value.aoc);
            }

            // Writes each qos element as its own tag-7 record, in list order.
            User_qos_set.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.qos);
            writer.writeBytes(value.unknownFields());
        }

        public Flow_auth_rating_group decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            int tag;
            // Each pass handles one tag, until nextTag returns -1 at the end of the message.
            while((tag = reader.nextTag()) != -1) {
                try {
                    switch(tag) {
                        case 1:
                            builder.group_id(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            // If this throws EnumConstantNotFoundException, the catch below stores
                            // the number as an unknown field and ret stays unset, unless a later
                            // tag 2 decodes. In that case build then throws for the missing ret,
                            // so the whole decode fails.
                            builder.ret(Flow_auth_ret_code.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.auth_flow(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.threshold(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 5:
                            builder.valid_time(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 6:
                            builder.aoc(User_aoc_info.ADAPTER.decode(reader));
                            break;
                        case 7:
                            // Each tag-7 occurrence appends one element, so the list keeps wire
                            // order.
                            builder.qos.add(User_qos_set.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // Unknown enum values are kept as unknown varint fields
                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        public Flow_auth_rating_group redact(Flow_auth_rating_group value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted by their own adapters: aoc only when present, and every
            // qos element through redactElements. Then the unknown bytes are cleared.
            if(builder.aoc != null) {
                builder.aoc = User_aoc_info.ADAPTER.redact(builder.aoc);
            }

            Internal.redactElements(builder.qos, User_qos_set.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    };
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer group_id;
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.Flow_auth_ret_code#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Flow_auth_ret_code ret;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Long auth_flow;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Long threshold;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer valid_time;
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.User_aoc_info#ADAPTER",
            tag = 6
    )
    public final User_aoc_info aoc;
    /**
     * Treated as non-null: equals, hashCode and toString call methods on it without a check.
     */
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.User_qos_set#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 7
    )
    public final List<User_qos_set> qos;

    public Flow_auth_rating_group(Integer group_id, Flow_auth_ret_code ret, Long auth_flow, Long threshold, Integer valid_time, User_aoc_info aoc, List<User_qos_set> qos) {
        this(group_id, ret, auth_flow, threshold, valid_time, aoc, qos, ByteString.EMPTY);
    }

    /**
     * The required values are not checked here; only Builder.build rejects nulls. Encode, equals,
     * hashCode and toString use them without null checks, so callers of this constructor must
     * supply all four.
     */
    public Flow_auth_rating_group(Integer group_id, Flow_auth_ret_code ret, Long auth_flow, Long threshold, Integer valid_time, User_aoc_info aoc, List<User_qos_set> qos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_id = group_id;
        this.ret = ret;
        this.auth_flow = auth_flow;
        this.threshold = threshold;
        this.valid_time = valid_time;
        this.aoc = aoc;
        this.qos = Internal.immutableCopyOf("qos", qos);
    }

    /**
     * Copies the values and unknown bytes into a fresh Builder, with qos passed through
     * Internal.copyOf, so build on an unmodified builder yields an equal message.
     */
    @SuppressWarnings("deprecation")
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_id = this.group_id;
        builder.ret = this.ret;
        builder.auth_flow = this.auth_flow;
        builder.threshold = this.threshold;
        builder.valid_time = this.valid_time;
        builder.aoc = this.aoc;
        builder.qos = Internal.copyOf("qos", this.qos);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof Flow_auth_rating_group)) {
            return false;
        } else {
            Flow_auth_rating_group o = (Flow_auth_rating_group)other;
            // Required fields use their own equals and rely on being non-null. The optional ones
            // go through null-safe Internal.equals, and unknown bytes also count toward equality.
            return this.unknownFields().equals(o.unknownFields()) && this.group_id.equals(o.group_id) && this.ret.equals(o.ret) && this.auth_flow.equals(o.auth_flow) && this.threshold.equals(o.threshold) && Internal.equals(this.valid_time, o.valid_time) && Internal.equals(this.aoc, o.aoc) && this.qos.equals(o.qos);
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field with 0 meaning not yet computed, as in
        // FlowAuthParam. Required fields and qos are hashed directly, and null optional fields
        // contribute 0.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.group_id.hashCode();
            result = result * 37 + this.ret.hashCode();
            result = result * 37 + this.auth_flow.hashCode();
            result = result * 37 + this.threshold.hashCode();
            result = result * 37 + (this.valid_time != null?this.valid_time.hashCode():0);
            result = result * 37 + (this.aoc != null?this.aoc.hashCode():0);
            result = result * 37 + this.qos.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", group_id=");
        builder.append(this.group_id);
        builder.append(", ret=");
        builder.append(this.ret);
        builder.append(", auth_flow=");
        builder.append(this.auth_flow);
        builder.append(", threshold=");
        builder.append(this.threshold);
        if(this.valid_time != null) {
            builder.append(", valid_time=");
            builder.append(this.valid_time);
        }

        if(this.aoc != null) {
            builder.append(", aoc=");
            builder.append(this.aoc);
        }

        if(!this.qos.isEmpty()) {
            builder.append(", qos=");
            builder.append(this.qos);
        }

        // The leading ", " always comes from ", group_id=", since the required fields are appended
        // first. For example, group_id=1, auth_flow=100 and threshold=80 give
        // Flow_auth_rating_group{group_id=1, ret=FLOW_AUTH_RET_OK, auth_flow=100, threshold=80}.
        // An empty qos is omitted.
        return builder.replace(0, 2, "Flow_auth_rating_group{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Flow_auth_rating_group, Builder> {
        public Integer group_id;
        public Flow_auth_ret_code ret;
        public Long auth_flow;
        public Long threshold;
        public Integer valid_time;
        public User_aoc_info aoc;
        /**
         * Starts as an empty mutable list, so decode can append qos elements without a null check.
         */
        public List<User_qos_set> qos = Internal.newMutableList();

        public Builder() {
        }

        public Builder group_id(Integer group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder ret(Flow_auth_ret_code ret) {
            this.ret = ret;
            return this;
        }

        public Builder auth_flow(Long auth_flow) {
            this.auth_flow = auth_flow;
            return this;
        }

        public Builder threshold(Long threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder valid_time(Integer valid_time) {
            this.valid_time = valid_time;
            return this;
        }

        public Builder aoc(User_aoc_info aoc) {
            this.aoc = aoc;
            return this;
        }

        public Builder qos(List<User_qos_set> qos) {
            // Rejects null elements, then keeps the caller's list object itself, so changes made
            // to that list before build are seen.
            Internal.checkElementsNotNull(qos);
            this.qos = qos;
            return this;
        }

        public Flow_auth_rating_group build() {
            // Throws unless all four required fields are set. valid_time and aoc may be null, and
            // qos may be empty.
            if(this.group_id != null && this.ret != null && this.auth_flow != null && this.threshold != null) {
                return new Flow_auth_rating_group(this.group_id, this.ret, this.auth_flow, this.threshold, this.valid_time, this.aoc, this.qos, this.buildUnknownFields());
            } else {
                // The array pairs each value with its field name so the exception can name the
                // required fields that are null.
                throw Internal.missingRequiredFields(new Object[]{this.group_id, "group_id", this.ret, "ret", this.auth_flow, "auth_flow", this.threshold, "threshold"});
            }
        }
    }
}
