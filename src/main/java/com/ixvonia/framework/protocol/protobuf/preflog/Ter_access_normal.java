/*
 * Immutable Wire protobuf message with five optional fields: a Comm_head at tag 1, two int32
 * values at tags 2 and 3, a Position at tag 4 and a Mobile_net at tag 5. It also keeps any
 * unrecognised fields as raw bytes. The nested adapter writes the set fields in tag order, then
 * the stored unknown bytes, and reads them back through a Builder, so a decode followed by an
 * encode round-trips data this class cannot interpret. A null field means absent: it is skipped on
 * the wire, compared null-safely and left out of toString. Edits go the other way: newBuilder()
 * copies the values out, and build() freezes them into a new instance.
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

public final class Ter_access_normal extends Message<Ter_access_normal, Ter_access_normal.Builder> {
    /**
     * Shared codec, created once at class load and handed to Message through super() so the
     * inherited encode and decode helpers use it.
     */
    public static final ProtoAdapter<Ter_access_normal> ADAPTER = new ProtoAdapter_Ter_access_normal();
    /**
     * Both int32 defaults are 0, since the second reuses this constant. build() never applies
     * them, so unset fields stay null and readers must fall back to these themselves.
     */
    public static final Integer DEFAULT_OCCUR_TIME = 0;
    public static final Integer DEFAULT_WIFI_CLIENT_COUNT = DEFAULT_OCCUR_TIME;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER", tag = 1)
    public final Comm_head head;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer occur_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer wifi_client_count;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Position#ADAPTER", tag = 4)
    public final Position pos;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net#ADAPTER", tag = 5)
    public final Mobile_net net;

    public Ter_access_normal(Comm_head head, Integer occur_time, Integer wifi_client_count, Position pos, Mobile_net net) {
        // For messages with no unknown fields; it passes an empty byte string.
        this(head, occur_time, wifi_client_count, pos, net, ByteString.EMPTY);
    }

    public Ter_access_normal(Comm_head head, Integer occur_time, Integer wifi_client_count, Position pos, Mobile_net net, ByteString unknownFields) {
        // References are stored as given with no null checks, so any field may be null, meaning
        // not set.
        super(ADAPTER, unknownFields);
        this.head = head;
        this.occur_time = occur_time;
        this.wifi_client_count = wifi_client_count;
        this.pos = pos;
        this.net = net;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = this.head;
        builder.occur_time = this.occur_time;
        builder.wifi_client_count = this.wifi_client_count;
        builder.pos = this.pos;
        builder.net = this.net;
        // The unknown bytes are copied too, so a message rebuilt from this builder still
        // re-encodes fields this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Ter_access_normal)) {
            return false;
        }
        Ter_access_normal o = (Ter_access_normal) other;
        // Unknown bytes take part in equality, so two messages whose known fields match but whose
        // unrecognised data differs are unequal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.head, o.head) && Internal.equals(this.occur_time, o.occur_time) && Internal.equals(this.wifi_client_count, o.wifi_client_count) && Internal.equals(this.pos, o.pos) && Internal.equals(this.net, o.net);
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // hashCode here is the cache field inherited from Message, and 0 means not yet computed. A
        // hash that really works out to 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds unknownFields and then each field in tag order with a multiplier of 37, a null
        // field adding 0. Integer overflow simply wraps.
        int result2 = ((unknownFields().hashCode() * 37) + (this.head != null ? this.head.hashCode() : 0)) * 37;
        int result3 = (result2 + (this.occur_time != null ? this.occur_time.hashCode() : 0)) * 37;
        int result4 = (result3 + (this.wifi_client_count != null ? this.wifi_client_count.hashCode() : 0)) * 37;
        int result5 = (result4 + (this.pos != null ? this.pos.hashCode() : 0)) * 37;
        int result6 = result5 + (this.net != null ? this.net.hashCode() : 0);
        // Caching holds because every field is final, so the value cannot change after
        // construction.
        this.hashCode = result6;
        return result6;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.head != null) {
            // Each present field is written with a leading ", " so that the first two characters
            // can later be swapped for the type name.
            builder.append(", head=");
            builder.append(this.head);
        }
        if (this.occur_time != null) {
            builder.append(", occur_time=");
            builder.append(this.occur_time);
        }
        if (this.wifi_client_count != null) {
            builder.append(", wifi_client_count=");
            builder.append(this.wifi_client_count);
        }
        if (this.pos != null) {
            builder.append(", pos=");
            builder.append(this.pos);
        }
        if (this.net != null) {
            builder.append(", net=");
            builder.append(this.net);
        }
        // replace(0, 2, ...) overwrites the first ", ". When every field is null the buffer is
        // empty, StringBuilder clamps the end index, and the result is Ter_access_normal{}.
        return builder.replace(0, 2, "Ter_access_normal{").append('}').toString();
    }

    private static final class ProtoAdapter_Ter_access_normal extends ProtoAdapter<Ter_access_normal> {
        ProtoAdapter_Ter_access_normal() {
            // LENGTH_DELIMITED because an embedded message goes on the wire as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Ter_access_normal.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Ter_access_normal value) {
            // Must agree with encode byte for byte, because the result becomes the length prefix
            // when this message is nested. For example, occur_time 5 costs 2 bytes (one key byte
            // for tag 2, one varint byte) and 300 costs 3. A negative int32 costs 11, since it is
            // sign-extended to a 10-byte varint.
            return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0) + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0) + (value.wifi_client_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.wifi_client_count) : 0) + (value.pos != null ? Position.ADAPTER.encodedSizeWithTag(4, value.pos) : 0) + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(5, value.net) : 0) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, Ter_access_normal value) throws IOException {
            if (value.head != null) {
                Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            }
            if (value.occur_time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
            }
            if (value.wifi_client_count != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.wifi_client_count);
            }
            if (value.pos != null) {
                Position.ADAPTER.encodeWithTag(writer, 4, value.pos);
            }
            if (value.net != null) {
                Mobile_net.ADAPTER.encodeWithTag(writer, 5, value.net);
            }
            // Unknown bytes go last, after the known fields in ascending tag order.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Ter_access_normal decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is needed by endMessage to restore the enclosing length
            // limit. nextTag returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // A repeated tag calls the setter again, so the later value replaces
                            // the earlier one instead of being merged into it.
                            builder.head(Comm_head.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.occur_time(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.wifi_client_count(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.pos(Position.ADAPTER.decode(reader));
                            break;
                        case 5:
                            builder.net(Mobile_net.ADAPTER.decode(reader));
                            break;
                        default:
                            // Any tag other than 1 to 5 is read with the raw adapter for its wire
                            // type and kept, so it survives a later encode.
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
        public Ter_access_normal redact(Ter_access_normal value) {
            // Works on a copy, so the original message is untouched. The two int32 fields carry
            // over as they are, and only the nested messages go through their own adapters'
            // redact.
            Builder builder = value.newBuilder();
            if (builder.head != null) {
                builder.head = Comm_head.ADAPTER.redact(builder.head);
            }
            if (builder.pos != null) {
                builder.pos = Position.ADAPTER.redact(builder.pos);
            }
            if (builder.net != null) {
                builder.net = Mobile_net.ADAPTER.redact(builder.net);
            }
            // Unrecognised data is not carried into the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, unsynchronised collector used by decode and newBuilder. Its fields are public, so
     * the adapter assigns them directly.
     */
    public static final class Builder extends Message.Builder<Ter_access_normal, Builder> {
        public Comm_head head;
        public Mobile_net net;
        public Integer occur_time;
        public Position pos;
        public Integer wifi_client_count;

        public Builder head(Comm_head head) {
            // Each setter returns this so that calls can be chained.
            this.head = head;
            return this;
        }

        public Builder occur_time(Integer occur_time) {
            this.occur_time = occur_time;
            return this;
        }

        public Builder wifi_client_count(Integer wifi_client_count) {
            this.wifi_client_count = wifi_client_count;
            return this;
        }

        public Builder pos(Position pos) {
            this.pos = pos;
            return this;
        }

        public Builder net(Mobile_net net) {
            this.net = net;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public Ter_access_normal build() {
            // buildUnknownFields gathers the bytes added through addUnknownField and
            // addUnknownFields. No field is required, so build() succeeds even when all of them
            // are null.
            return new Ter_access_normal(this.head, this.occur_time, this.wifi_client_count, this.pos, this.net, super.buildUnknownFields());
        }
    }
}
