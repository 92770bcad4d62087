/*
 * Immutable Wire protobuf message with six optional fields: a Comm_head (tag 1), two int32 values
 * (tags 2 and 3), a Big_cycle_statle enum (tag 4), a bool (tag 5) and a Mobile_net_pos message
 * (tag 6), each null when absent. Encoding walks the set fields in tag order and appends the
 * preserved unknown bytes. Decoding fills a Builder tag by tag. Enum numbers this code does not
 * recognise are parked as unknown varints rather than failing the read. equals and hashCode cover
 * both the known fields and the unknown bytes, and the hash is computed once and cached.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Ter_big_cycle extends Message<Ter_big_cycle, Ter_big_cycle.Builder> {
    /**
     * Single codec instance, passed to Message in the constructor so the inherited serialisation
     * helpers use it.
     */
    public static final ProtoAdapter<Ter_big_cycle> ADAPTER = new ProtoAdapter_Ter_big_cycle();
    public static final Integer DEFAULT_OCCUR_TIME = 0;
    /**
     * Also 0, via the occur_time constant. The enum default is mParentState and the bool default
     * is false. build() applies none of these defaults, so unset fields stay null.
     */
    public static final Integer DEFAULT_PERSENT = DEFAULT_OCCUR_TIME;
    public static final Big_cycle_statle DEFAULT_STATE = Big_cycle_statle.mParentState;
    public static final Boolean DEFAULT_ISFIRSTAUTH = false;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER", tag = 1)
    public final Comm_head head;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer occur_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer persent;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Big_cycle_statle#ADAPTER", tag = 4)
    public final Big_cycle_statle state;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean isFirstAuth;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net_pos#ADAPTER", tag = 6)
    public final Mobile_net_pos net_pos;

    public Ter_big_cycle(Comm_head head, Integer occur_time, Integer persent, Big_cycle_statle state, Boolean isFirstAuth, Mobile_net_pos net_pos) {
        // Shortcut for a message carrying no unknown fields.
        this(head, occur_time, persent, state, isFirstAuth, net_pos, ByteString.EMPTY);
    }

    public Ter_big_cycle(Comm_head head, Integer occur_time, Integer persent, Big_cycle_statle state, Boolean isFirstAuth, Mobile_net_pos net_pos, ByteString unknownFields) {
        // Each argument is stored as given, and null marks a field as not set.
        super(ADAPTER, unknownFields);
        this.head = head;
        this.occur_time = occur_time;
        this.persent = persent;
        this.state = state;
        this.isFirstAuth = isFirstAuth;
        this.net_pos = net_pos;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = this.head;
        builder.occur_time = this.occur_time;
        builder.persent = this.persent;
        builder.state = this.state;
        builder.isFirstAuth = this.isFirstAuth;
        builder.net_pos = this.net_pos;
        // Unknown bytes, including any unrecognised state values captured during decode, move into
        // the builder so that they are re-emitted after rebuilding.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Ter_big_cycle)) {
            return false;
        }
        Ter_big_cycle o = (Ter_big_cycle) other;
        // The unknown bytes are compared first, so an unrecognised enum number held there makes
        // two otherwise identical messages unequal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.head, o.head) && Internal.equals(this.occur_time, o.occur_time) && Internal.equals(this.persent, o.persent) && Internal.equals(this.state, o.state) && Internal.equals(this.isFirstAuth, o.isFirstAuth) && Internal.equals(this.net_pos, o.net_pos);
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // A cached value of 0 counts as not computed, so a hash that truly equals 0 is recomputed
        // on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Combines unknownFields and the six fields in tag order, multiplying by 37 between steps.
        // Null adds 0, and overflow wraps.
        int result2 = ((unknownFields().hashCode() * 37) + (this.head != null ? this.head.hashCode() : 0)) * 37;
        int result3 = (result2 + (this.occur_time != null ? this.occur_time.hashCode() : 0)) * 37;
        int result4 = (result3 + (this.persent != null ? this.persent.hashCode() : 0)) * 37;
        int result5 = (result4 + (this.state != null ? this.state.hashCode() : 0)) * 37;
        int result6 = (result5 + (this.isFirstAuth != null ? this.isFirstAuth.hashCode() : 0)) * 37;
        int result7 = result6 + (this.net_pos != null ? this.net_pos.hashCode() : 0);
        // Storing the hash relies on every field being final.
        this.hashCode = result7;
        return result7;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields appear, each prefixed with ", " for the later replace.
        if (this.head != null) {
            builder.append(", head=");
            builder.append(this.head);
        }
        if (this.occur_time != null) {
            builder.append(", occur_time=");
            builder.append(this.occur_time);
        }
        if (this.persent != null) {
            builder.append(", persent=");
            builder.append(this.persent);
        }
        if (this.state != null) {
            builder.append(", state=");
            builder.append(this.state);
        }
        if (this.isFirstAuth != null) {
            builder.append(", isFirstAuth=");
            builder.append(this.isFirstAuth);
        }
        if (this.net_pos != null) {
            builder.append(", net_pos=");
            builder.append(this.net_pos);
        }
        // Swaps the first ", " for the type name. With no fields set, the empty buffer becomes
        // Ter_big_cycle{}, because the end index is clamped.
        return builder.replace(0, 2, "Ter_big_cycle{").append('}').toString();
    }

    private static final class ProtoAdapter_Ter_big_cycle extends ProtoAdapter<Ter_big_cycle> {
        ProtoAdapter_Ter_big_cycle() {
            // Length-delimited because a nested message is framed by its byte length.
            super(FieldEncoding.LENGTH_DELIMITED, Ter_big_cycle.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Ter_big_cycle value) {
            // Must equal what encode writes, since the sum becomes the length prefix. For example,
            // isFirstAuth true costs 2 bytes (one key byte for tag 5, one value byte). state is
            // sized as the varint of the enum's number, and unknown bytes add their raw length.
            return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0) + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0) + (value.persent != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.persent) : 0) + (value.state != null ? Big_cycle_statle.ADAPTER.encodedSizeWithTag(4, value.state) : 0) + (value.isFirstAuth != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isFirstAuth) : 0) + (value.net_pos != null ? Mobile_net_pos.ADAPTER.encodedSizeWithTag(6, value.net_pos) : 0) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, Ter_big_cycle value) throws IOException {
            if (value.head != null) {
                Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            }
            if (value.occur_time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
            }
            if (value.persent != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.persent);
            }
            if (value.state != null) {
                Big_cycle_statle.ADAPTER.encodeWithTag(writer, 4, value.state);
            }
            if (value.isFirstAuth != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isFirstAuth);
            }
            if (value.net_pos != null) {
                Mobile_net_pos.ADAPTER.encodeWithTag(writer, 6, value.net_pos);
            }
            // Preserved unknown bytes follow the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Ter_big_cycle decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs with endMessage to pop this message's length limit. nextTag gives -1
            // when the limit is reached, which ends the loop.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.head(Comm_head.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.occur_time(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.persent(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            // When the varint matches no Big_cycle_statle constant, the setter is
                            // skipped, so state keeps its earlier value or stays null. The raw
                            // number is then written back by encode through unknownFields, so a
                            // round trip does not lose it.
                            try {
                                builder.state(Big_cycle_statle.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // Unrecognized enum values are kept as unknown fields
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                                break;
                            }
                        case 5:
                            builder.isFirstAuth(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 6:
                            // A repeated tag overwrites the earlier value instead of merging into
                            // it.
                            builder.net_pos(Mobile_net_pos.ADAPTER.decode(reader));
                            break;
                        default:
                            // Tags outside 1 to 6 are read by wire type and kept as unknown
                            // fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Ter_big_cycle redact(Ter_big_cycle value) {
            // Only head and net_pos go through their adapters' redact. occur_time, persent, state
            // and isFirstAuth carry over unchanged, and the source message is not modified.
            Builder builder = value.newBuilder();
            if (builder.head != null) {
                builder.head = Comm_head.ADAPTER.redact(builder.head);
            }
            if (builder.net_pos != null) {
                builder.net_pos = Mobile_net_pos.ADAPTER.redact(builder.net_pos);
            }
            // Unknown bytes, including parked enum numbers, are not carried into the redacted
            // copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, unsynchronised builder shared by decode, newBuilder and callers. Its public fields
     * may also be assigned directly.
     */
    public static final class Builder extends Message.Builder<Ter_big_cycle, Builder> {
        public Comm_head head;
        public Boolean isFirstAuth;
        public Mobile_net_pos net_pos;
        public Integer occur_time;
        public Integer persent;
        public Big_cycle_statle state;

        public Builder head(Comm_head head) {
            // Setters return this for chaining and accept null to clear a field.
            this.head = head;
            return this;
        }

        public Builder occur_time(Integer occur_time) {
            this.occur_time = occur_time;
            return this;
        }

        public Builder persent(Integer persent) {
            this.persent = persent;
            return this;
        }

        public Builder state(Big_cycle_statle state) {
            this.state = state;
            return this;
        }

        public Builder isFirstAuth(Boolean isFirstAuth) {
            this.isFirstAuth = isFirstAuth;
            return this;
        }

        public Builder net_pos(Mobile_net_pos net_pos) {
            this.net_pos = net_pos;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public Ter_big_cycle build() {
            // No field is required, so build() never rejects a builder. The unknown bytes
            // collected so far become part of the new message.
            return new Ter_big_cycle(this.head, this.occur_time, this.persent, this.state, this.isFirstAuth, this.net_pos, super.buildUnknownFields());
        }
    }
}
