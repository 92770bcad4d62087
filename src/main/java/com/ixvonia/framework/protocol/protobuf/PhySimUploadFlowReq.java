/*
 * Holds one immutable request carrying a uint32 ufId, a uint64 PhySimImsi, four uint64 flow
 * counters and an optional uint64 imei, and turns it into protobuf bytes and back through the Wire
 * library. Callers fill a Builder and call build(), which rejects the request if any of the six
 * required fields is null. The shared ADAPTER writes the fields in tag order 1 to 7 and then any
 * retained unknown bytes. On decode it reads tags into a fresh Builder, keeps tags it does not
 * recognise as unknown fields, and finishes with the same build() check. To change a value,
 * callers copy the message with newBuilder() and build again.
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

public final class PhySimUploadFlowReq extends Message<PhySimUploadFlowReq, PhySimUploadFlowReq.Builder> {
    /**
     * The single codec for this type, assigned in the static block; the constructor hands it to
     * the Message superclass, so encoding an instance always goes through it.
     */
    public static final ProtoAdapter<PhySimUploadFlowReq> ADAPTER;
    /**
     * All seven DEFAULT_ constants are zero, set in the static block; build() leaves a null field
     * null rather than replacing it with these.
     */
    public static final Long DEFAULT_FLOWSIZEDOWN;
    public static final Long DEFAULT_FLOWSIZEUP;
    public static final Long DEFAULT_IMEI;
    public static final Long DEFAULT_PHYSIMIMSI;
    public static final Long DEFAULT_SYSTEMFLOWSIZEDOWN;
    public static final Long DEFAULT_SYSTEMFLOWSIZEUP;
    public static final Integer DEFAULT_UFID;
    private static final long serialVersionUID = 0;
    /**
     * Java has no unsigned long, so a uint64 above Long.MAX_VALUE is held here as a negative Long;
     * the same holds for the other uint64 fields.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long PhySimImsi;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 4)
    public final Long flowSizedown;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 3)
    public final Long flowSizeup;
    /**
     * imei is the only field without the REQUIRED label, so it may be null; when it is null,
     * neither encodedSize nor encode emits tag 7 for it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 7)
    public final Long imei;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 6)
    public final Long systemFlowSizeDown;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 5)
    public final Long systemFlowSizeUp;
    /**
     * Tag 1 is uint32 held in an Integer, so a value above Integer.MAX_VALUE reads back as
     * negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ufId;

    private static final class ProtoAdapter_PhySimUploadFlowReq extends ProtoAdapter<PhySimUploadFlowReq> {
        ProtoAdapter_PhySimUploadFlowReq() {
            // LENGTH_DELIMITED means that when this message sits inside another one it is written
            // as a length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, PhySimUploadFlowReq.class);
        }

        /**
         * Must count exactly the bytes that encode writes, including the null check on imei and
         * the unknown-field bytes, because a length prefix for this message is taken from this
         * sum.
         */
        public int encodedSize(PhySimUploadFlowReq value) {
            return ((((((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ufId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.PhySimImsi)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.flowSizeup)) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.flowSizedown)) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.systemFlowSizeUp)) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.systemFlowSizeDown)) + (value.imei != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.imei) : 0)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PhySimUploadFlowReq value) throws IOException {
            // Fields go out in ascending tag order, 1 through 7, and not in the order the fields
            // are declared.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ufId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.PhySimImsi);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.flowSizeup);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.flowSizedown);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.systemFlowSizeUp);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.systemFlowSizeDown);
            if (value.imei != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.imei);
            }
            // Unknown fields kept from decode are written after the known ones, so tags this class
            // does not know survive a decode and re-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public PhySimUploadFlowReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage so the reader can
            // return to the enclosing message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 once the bytes of this message are used up, which is the only
                // exit from the loop.
                if (nextTag == -1) {
                    break;
                }
                // If a tag appears more than once, its setter runs again, and the last value read
                // is the one that is kept.
                switch (tag) {
                    case 1:
                        builder.ufId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.PhySimImsi(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.flowSizeup(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.flowSizedown(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.systemFlowSizeUp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.systemFlowSizeDown(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.imei(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored with its tag, so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // build() throws when any of tags 1 to 6 never appeared, so a decode fails with an
            // exception rather than returning a message that is only partly filled.
            return builder.build();
        }

        /**
         * Only the unknown fields are dropped; every declared field keeps its value because none
         * is marked as redacted.
         */
        public PhySimUploadFlowReq redact(PhySimUploadFlowReq value) {
            Message.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return (PhySimUploadFlowReq) builder.build();
        }
    }

    /**
     * A mutable holder whose public fields may also be set directly; it becomes an immutable
     * message only through build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PhySimUploadFlowReq, Builder> {
        public Long PhySimImsi;
        public Long flowSizedown;
        public Long flowSizeup;
        public Long imei;
        public Long systemFlowSizeDown;
        public Long systemFlowSizeUp;
        public Integer ufId;

        public Builder ufId(Integer ufId) {
            this.ufId = ufId;
            return this;
        }

        public Builder PhySimImsi(Long PhySimImsi) {
            this.PhySimImsi = PhySimImsi;
            return this;
        }

        public Builder flowSizeup(Long flowSizeup) {
            this.flowSizeup = flowSizeup;
            return this;
        }

        public Builder flowSizedown(Long flowSizedown) {
            this.flowSizedown = flowSizedown;
            return this;
        }

        public Builder systemFlowSizeUp(Long systemFlowSizeUp) {
            this.systemFlowSizeUp = systemFlowSizeUp;
            return this;
        }

        public Builder systemFlowSizeDown(Long systemFlowSizeDown) {
            this.systemFlowSizeDown = systemFlowSizeDown;
            return this;
        }

        public Builder imei(Long imei) {
            this.imei = imei;
            return this;
        }

        public PhySimUploadFlowReq build() {
            // Checks the six REQUIRED fields only; imei may stay null. The exception names every
            // field that is missing, not just the first one.
            if (this.ufId == null || this.PhySimImsi == null || this.flowSizeup == null || this.flowSizedown == null || this.systemFlowSizeUp == null || this.systemFlowSizeDown == null) {
                throw Internal.missingRequiredFields(this.ufId, "ufId", this.PhySimImsi, "PhySimImsi", this.flowSizeup, "flowSizeup", this.flowSizedown, "flowSizedown", this.systemFlowSizeUp, "systemFlowSizeUp", this.systemFlowSizeDown, "systemFlowSizeDown");
            }
            return new PhySimUploadFlowReq(this.ufId, this.PhySimImsi, this.flowSizeup, this.flowSizedown, this.systemFlowSizeUp, this.systemFlowSizeDown, this.imei, buildUnknownFields());
        }
    }

    static {
        ADAPTER = new ProtoAdapter_PhySimUploadFlowReq();
        DEFAULT_UFID = Integer.valueOf(0);
        // A single boxed zero Long is shared by all six Long default constants.
        Long valueOf = Long.valueOf(0);
        DEFAULT_PHYSIMIMSI = valueOf;
        DEFAULT_FLOWSIZEUP = valueOf;
        DEFAULT_FLOWSIZEDOWN = valueOf;
        DEFAULT_SYSTEMFLOWSIZEUP = valueOf;
        DEFAULT_SYSTEMFLOWSIZEDOWN = valueOf;
        DEFAULT_IMEI = valueOf;
    }

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY.
     */
    public PhySimUploadFlowReq(Integer ufId, Long PhySimImsi, Long flowSizeup, Long flowSizedown, Long systemFlowSizeUp, Long systemFlowSizeDown, Long imei) {
        this(ufId, PhySimImsi, flowSizeup, flowSizedown, systemFlowSizeUp, systemFlowSizeDown, imei, ByteString.EMPTY);
    }

    public PhySimUploadFlowReq(Integer ufId, Long PhySimImsi, Long flowSizeup, Long flowSizedown, Long systemFlowSizeUp, Long systemFlowSizeDown, Long imei, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ufId = ufId;
        this.PhySimImsi = PhySimImsi;
        this.flowSizeup = flowSizeup;
        this.flowSizedown = flowSizedown;
        this.systemFlowSizeUp = systemFlowSizeUp;
        this.systemFlowSizeDown = systemFlowSizeDown;
        this.imei = imei;
    }

    /**
     * Copies every field and the unknown fields into a new Builder, so changing that builder does
     * not touch this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ufId = this.ufId;
        builder.PhySimImsi = this.PhySimImsi;
        builder.flowSizeup = this.flowSizeup;
        builder.flowSizedown = this.flowSizedown;
        builder.systemFlowSizeUp = this.systemFlowSizeUp;
        builder.systemFlowSizeDown = this.systemFlowSizeDown;
        builder.imei = this.imei;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PhySimUploadFlowReq)) {
            return false;
        }
        PhySimUploadFlowReq o = (PhySimUploadFlowReq) other;
        // Required fields are compared with equals directly. imei goes through Internal.equals, so
        // two null imei values count as equal. Unknown fields are compared as well, so two
        // messages that differ only in tags this class does not know are not equal.
        if (unknownFields().equals(o.unknownFields()) && this.ufId.equals(o.ufId) && this.PhySimImsi.equals(o.PhySimImsi) && this.flowSizeup.equals(o.flowSizeup) && this.flowSizedown.equals(o.flowSizedown) && this.systemFlowSizeUp.equals(o.systemFlowSizeUp) && this.systemFlowSizeDown.equals(o.systemFlowSizeDown) && Internal.equals(this.imei, o.imei)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hashCode field inherited from Message caches the result, with 0 meaning "not yet
        // computed"; a hash that really is 0 is worked out again on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode;
        // Each step multiplies the running total by 37 and adds the next field's hash, in tag
        // order. Because of that, swapping two values, such as flowSizeup=1 and flowSizedown=2,
        // gives a different hash.
        int result = ((((((((((((unknownFields().hashCode() * 37) + this.ufId.hashCode()) * 37) + this.PhySimImsi.hashCode()) * 37) + this.flowSizeup.hashCode()) * 37) + this.flowSizedown.hashCode()) * 37) + this.systemFlowSizeUp.hashCode()) * 37) + this.systemFlowSizeDown.hashCode()) * 37;
        if (this.imei != null) {
            hashCode = this.imei.hashCode();
        } else {
            hashCode = 0;
        }
        result += hashCode;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field starts with ", ". The first two characters are always ", " because ufId is
        // always appended, and they are replaced below, so ufId=5 gives
        // "PhySimUploadFlowReq{ufId=5, PhySimImsi=...}".
        builder.append(", ufId=");
        builder.append(this.ufId);
        builder.append(", PhySimImsi=");
        builder.append(this.PhySimImsi);
        builder.append(", flowSizeup=");
        builder.append(this.flowSizeup);
        builder.append(", flowSizedown=");
        builder.append(this.flowSizedown);
        builder.append(", systemFlowSizeUp=");
        builder.append(this.systemFlowSizeUp);
        builder.append(", systemFlowSizeDown=");
        builder.append(this.systemFlowSizeDown);
        if (this.imei != null) {
            builder.append(", imei=");
            builder.append(this.imei);
        }
        StringBuilder replace = builder.replace(0, 2, "PhySimUploadFlowReq{");
        replace.append('}');
        return replace.toString();
    }
}
