/*
 * Wire protobuf message with seven optional fields on tags 1 and 3 through 8: six nested messages
 * and one int32, plus any unrecognized fields kept as raw bytes. Instances are immutable. The
 * Builder collects values, and build() passes them with the gathered unknown fields to the full
 * constructor. newBuilder() copies them back so they can be edited. The nested ADAPTER writes
 * fields in ascending tag order with unknown bytes last, reads tags in a loop into a Builder, and
 * redacts by recursing into each nested message; equals and hashCode cover the same seven fields
 * plus the unknown bytes.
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

public final class Ssim_EstSucc extends Message<Ssim_EstSucc, Ssim_EstSucc.Builder> {
    /**
     * Passed to super by every constructor, and used by build() through the full constructor, so
     * every instance encodes through this adapter.
     */
    public static final ProtoAdapter<Ssim_EstSucc> ADAPTER = new ProtoAdapter_Ssim_EstSucc();
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_SUCCTIME = 0;

    /**
     * Declaration order differs from tag order; the wire order comes only from the adapter's
     * encode, which writes tags 1, 3, 4, 5, 6, 7, 8. No field uses tag 2, so a tag 2 in the input
     * is kept among the unknown fields.
     */
    @WireField(
            tag = 5,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net#ADAPTER"
    )
    public final Mobile_net net;
    @WireField(
            tag = 1,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
    )
    public final Comm_head head;
    @WireField(
            tag = 4,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Position#ADAPTER"
    )
    public final Position pos;
    @WireField(
            tag = 8,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Net_mbr#ADAPTER"
    )
    public final Net_mbr mbr;
    /**
     * Encoded as a plain int32 varint, so a negative value takes ten bytes on the wire instead of
     * one to five.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer succTime;
    @WireField(
            tag = 6,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Sys_start_info#ADAPTER"
    )
    public final Sys_start_info sys_start;
    @WireField(
            tag = 7,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Seed_card#ADAPTER"
    )
    public final Seed_card ssim_info;

    public Ssim_EstSucc(Comm_head head, Integer succTime, Position pos, Mobile_net net, Sys_start_info sys_start, Seed_card ssim_info, Net_mbr mbr) {
        // Convenience form for messages built in code, with no unknown fields.
        this(head, succTime, pos, net, sys_start, ssim_info, mbr, ByteString.EMPTY);
    }

    public Ssim_EstSucc(Comm_head head, Integer succTime, Position pos, Mobile_net net, Sys_start_info sys_start, Seed_card ssim_info, Net_mbr mbr, ByteString unknownFields) {
        // No field is checked; any of them may be null, and null means the field is absent when
        // encoding.
        super(ADAPTER, unknownFields);
        this.head = head;
        this.succTime = succTime;
        this.pos = pos;
        this.net = net;
        this.sys_start = sys_start;
        this.ssim_info = ssim_info;
        this.mbr = mbr;
    }

    /**
     * Copies references rather than nested messages, so the builder starts equal to this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = this.head;
        builder.succTime = this.succTime;
        builder.pos = this.pos;
        builder.net = this.net;
        builder.sys_start = this.sys_start;
        builder.ssim_info = this.ssim_info;
        builder.mbr = this.mbr;
        // Carrying the unknown bytes over means a decode, edit and build round trip keeps fields
        // this class does not know.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof Ssim_EstSucc)) {
            return false;
        } else {
            Ssim_EstSucc o = (Ssim_EstSucc)other;
            // Unknown bytes are compared too, so two messages with equal known fields but
            // different unrecognized data are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.head, o.head) && Internal.equals(this.succTime, o.succTime) && Internal.equals(this.pos, o.pos) && Internal.equals(this.net, o.net) && Internal.equals(this.sys_start, o.sys_start) && Internal.equals(this.ssim_info, o.ssim_info) && Internal.equals(this.mbr, o.mbr);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited field, and zero means not yet computed, so a message
        // whose hash really is zero is recomputed on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 before adding, so the result depends on field order; a
            // null field adds 0.
            result = result * 37 + (this.head != null?this.head.hashCode():0);
            result = result * 37 + (this.succTime != null?this.succTime.hashCode():0);
            result = result * 37 + (this.pos != null?this.pos.hashCode():0);
            result = result * 37 + (this.net != null?this.net.hashCode():0);
            result = result * 37 + (this.sys_start != null?this.sys_start.hashCode():0);
            result = result * 37 + (this.ssim_info != null?this.ssim_info.hashCode():0);
            result = result * 37 + (this.mbr != null?this.mbr.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each present field is written with a leading ", ", and the first two characters are later
     * replaced by the opening brace text.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.head != null) {
            builder.append(", head=").append(this.head);
        }

        if(this.succTime != null) {
            builder.append(", succTime=").append(this.succTime);
        }

        if(this.pos != null) {
            builder.append(", pos=").append(this.pos);
        }

        if(this.net != null) {
            builder.append(", net=").append(this.net);
        }

        if(this.sys_start != null) {
            builder.append(", sys_start=").append(this.sys_start);
        }

        if(this.ssim_info != null) {
            builder.append(", ssim_info=").append(this.ssim_info);
        }

        if(this.mbr != null) {
            builder.append(", mbr=").append(this.mbr);
        }

        // When every field is null the builder is empty; replace clamps the end index to the
        // length, so the result is "Ssim_EstSucc{}".
        return builder.replace(0, 2, "Ssim_EstSucc{").append('}').toString();
    }

    private static final class ProtoAdapter_Ssim_EstSucc extends ProtoAdapter<Ssim_EstSucc> {
        ProtoAdapter_Ssim_EstSucc() {
            // LENGTH_DELIMITED because the message is framed as a length-prefixed byte block when
            // nested or written with a tag.
            super(FieldEncoding.LENGTH_DELIMITED, Ssim_EstSucc.class);
        }

        public int encodedSize(Ssim_EstSucc value) {
            // Must match what encode writes byte for byte, since an enclosing writer uses it for
            // the length prefix. Example: only succTime = 300 gives 1 tag byte (3<<3 = 0x18) plus
            // 2 varint bytes (0xAC 0x02), so 3 plus the unknown bytes.
            return (value.head != null? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head):0) + (value.succTime != null? ProtoAdapter.INT32.encodedSizeWithTag(3, value.succTime):0) + (value.pos != null? Position.ADAPTER.encodedSizeWithTag(4, value.pos):0) + (value.net != null? Mobile_net.ADAPTER.encodedSizeWithTag(5, value.net):0) + (value.sys_start != null? Sys_start_info.ADAPTER.encodedSizeWithTag(6, value.sys_start):0) + (value.ssim_info != null? Seed_card.ADAPTER.encodedSizeWithTag(7, value.ssim_info):0) + (value.mbr != null? Net_mbr.ADAPTER.encodedSizeWithTag(8, value.mbr):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Ssim_EstSucc value) throws IOException {
            if(value.head != null) {
                Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            }

            if(value.succTime != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.succTime);
            }

            if(value.pos != null) {
                Position.ADAPTER.encodeWithTag(writer, 4, value.pos);
            }

            if(value.net != null) {
                Mobile_net.ADAPTER.encodeWithTag(writer, 5, value.net);
            }

            if(value.sys_start != null) {
                Sys_start_info.ADAPTER.encodeWithTag(writer, 6, value.sys_start);
            }

            if(value.ssim_info != null) {
                Seed_card.ADAPTER.encodeWithTag(writer, 7, value.ssim_info);
            }

            if(value.mbr != null) {
                Net_mbr.ADAPTER.encodeWithTag(writer, 8, value.mbr);
            }

            // The unknown bytes already contain their own tags and are appended unchanged after
            // the known fields.
            writer.writeBytes(value.unknownFields());
        }

        public Ssim_EstSucc decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes end; endMessage must get the same token
            // before returning.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 means the bytes of this message are used up, not the whole stream.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A tag seen twice keeps only its last value; a nested message is replaced, not
                // merged with the earlier one.
                switch(tag) {
                case 1:
                    builder.head(Comm_head.ADAPTER.decode(reader));
                    break;
                case 3:
                    builder.succTime(ProtoAdapter.INT32.decode(reader));
                    break;
                case 4:
                    builder.pos(Position.ADAPTER.decode(reader));
                    break;
                case 5:
                    builder.net(Mobile_net.ADAPTER.decode(reader));
                    break;
                case 6:
                    builder.sys_start(Sys_start_info.ADAPTER.decode(reader));
                    break;
                case 7:
                    builder.ssim_info(Seed_card.ADAPTER.decode(reader));
                    break;
                case 8:
                    builder.mbr(Net_mbr.ADAPTER.decode(reader));
                    break;
                default:
                    // The wire type is peeked so the raw value can be read and stored with its
                    // encoding, which lets encode reproduce it.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Works on a copy from newBuilder, so the input message is left unchanged; succTime is
         * kept as is, and only the nested adapters decide what they strip.
         */
        public Ssim_EstSucc redact(Ssim_EstSucc value) {
            Builder builder = value.newBuilder();
            if(builder.head != null) {
                builder.head = Comm_head.ADAPTER.redact(builder.head);
            }

            if(builder.pos != null) {
                builder.pos = Position.ADAPTER.redact(builder.pos);
            }

            if(builder.net != null) {
                builder.net = Mobile_net.ADAPTER.redact(builder.net);
            }

            if(builder.sys_start != null) {
                builder.sys_start = Sys_start_info.ADAPTER.redact(builder.sys_start);
            }

            if(builder.ssim_info != null) {
                builder.ssim_info = Seed_card.ADAPTER.redact(builder.ssim_info);
            }

            if(builder.mbr != null) {
                builder.mbr = Net_mbr.ADAPTER.redact(builder.mbr);
            }

            // Unknown bytes cannot be inspected field by field, so redact drops them all.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and each setter returns this for chaining; no field is required, so
     * build() never fails on missing values.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Ssim_EstSucc, Builder> {
        public Mobile_net net;
        public Comm_head head;
        public Position pos;
        public Net_mbr mbr;
        public Integer succTime;
        public Sys_start_info sys_start;
        public Seed_card ssim_info;

        public Builder() {
        }

        public Builder head(Comm_head head) {
            this.head = head;
            return this;
        }

        public Builder succTime(Integer succTime) {
            this.succTime = succTime;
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

        public Builder sys_start(Sys_start_info sys_start) {
            this.sys_start = sys_start;
            return this;
        }

        public Builder ssim_info(Seed_card ssim_info) {
            this.ssim_info = ssim_info;
            return this;
        }

        public Builder mbr(Net_mbr mbr) {
            this.mbr = mbr;
            return this;
        }

        public Ssim_EstSucc build() {
            // buildUnknownFields gathers whatever addUnknownField or addUnknownFields added, such
            // as fields from decode or from newBuilder.
            return new Ssim_EstSucc(this.head, this.succTime, this.pos, this.net, this.sys_start, this.ssim_info, this.mbr, super.buildUnknownFields());
        }
    }
}
