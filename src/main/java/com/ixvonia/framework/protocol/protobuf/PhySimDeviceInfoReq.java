/*
 * Carries four required fields and one optional field. energy, rssi and rat are unsigned 32-bit
 * values at tags 1 to 3, regist_plmn is a string at tag 4, and reserved is an optional string at
 * tag 110. ADAPTER decodes into a Builder and calls build, which fails unless all four required
 * fields were seen. Encoding writes the fields in tag order, writes reserved only when it is
 * non-null, and then appends any unknown fields kept from decoding. equals, hashCode, toString and
 * the size calculation all treat reserved as possibly null and the other four fields as present.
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

public final class PhySimDeviceInfoReq extends Message<PhySimDeviceInfoReq, PhySimDeviceInfoReq.Builder> {

    public static final ProtoAdapter<PhySimDeviceInfoReq> ADAPTER = new ProtoAdapter_PhySimDeviceInfoReq();
    private static final long serialVersionUID = 0L;
    /**
     * Declared defaults for each field. build applies none of them, so an unset required field
     * still fails instead of taking these values.
     */
    public static final Integer DEFAULT_ENERGY = Integer.valueOf(0);
    public static final Integer DEFAULT_RSSI = Integer.valueOf(0);
    public static final Integer DEFAULT_RAT = Integer.valueOf(0);
    public static final String DEFAULT_REGIST_PLMN = "";
    public static final String DEFAULT_RESERVED = "";

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer energy;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer rssi;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer rat;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String regist_plmn;
    /**
     * Optional field at a high tag; its key (110 << 3 | 2 = 882) needs two varint bytes instead of
     * one.
     */
    @WireField(tag = 110, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String reserved;

    public PhySimDeviceInfoReq(Integer energy, Integer rssi, Integer rat, String regist_plmn, String reserved) {
        this(energy, rssi, rat, regist_plmn, reserved, ByteString.EMPTY);
    }

    /**
     * Full constructor. Builder.build calls it only after checking the four required fields;
     * reserved may be null.
     */
    public PhySimDeviceInfoReq(Integer energy, Integer rssi, Integer rat, String regist_plmn, String reserved, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.energy = energy;
        this.rssi = rssi;
        this.rat = rat;
        this.regist_plmn = regist_plmn;
        this.reserved = reserved;
    }

    /**
     * Copies all five fields and the unknown fields into a new Builder, so one field can be
     * changed and rebuilt while this instance stays unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.energy = this.energy;
        builder.rssi = this.rssi;
        builder.rat = this.rat;
        builder.regist_plmn = this.regist_plmn;
        builder.reserved = this.reserved;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof PhySimDeviceInfoReq)) {
            return false;
        } else {
            PhySimDeviceInfoReq o = (PhySimDeviceInfoReq)other;
            // reserved goes through Internal.equals because it may be null. The four required
            // fields are compared directly because build guarantees they are set.
            return this.unknownFields().equals(o.unknownFields()) && this.energy.equals(o.energy) && this.rssi.equals(o.rssi) && this.rat.equals(o.rat) && this.regist_plmn.equals(o.regist_plmn) && Internal.equals(this.reserved, o.reserved);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.energy.hashCode();
            result = result * 37 + this.rssi.hashCode();
            result = result * 37 + this.rat.hashCode();
            result = result * 37 + this.regist_plmn.hashCode();
            // A null reserved contributes 0 at this step, keeping the hash defined when the
            // optional field is absent.
            result = result * 37 + (this.reserved != null?this.reserved.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", energy=").append(this.energy);
        builder.append(", rssi=").append(this.rssi);
        builder.append(", rat=").append(this.rat);
        builder.append(", regist_plmn=").append(this.regist_plmn);
        // A null reserved is left out of the text entirely, while an empty string still prints
        // "reserved=", so the two cases can be told apart.
        if(this.reserved != null) {
            builder.append(", reserved=").append(this.reserved);
        }

        return builder.replace(0, 2, "PhySimDeviceInfoReq{").append('}').toString();
    }

    private static final class ProtoAdapter_PhySimDeviceInfoReq extends ProtoAdapter<PhySimDeviceInfoReq> {
        ProtoAdapter_PhySimDeviceInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PhySimDeviceInfoReq.class);
        }

        public int encodedSize(PhySimDeviceInfoReq value) {
            // Example: energy, rssi and rat of 0 cost two bytes each; regist_plmn "abc" costs
            // 1+1+3 = 5; reserved "xy" costs 2+1+2 = 5. That gives 16 plus unknown-field bytes.
            // The null check here must mirror the one in encode.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.energy) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rssi) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rat) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.regist_plmn) + (value.reserved != null?ProtoAdapter.STRING.encodedSizeWithTag(110, value.reserved):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PhySimDeviceInfoReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.energy);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rssi);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rat);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.regist_plmn);
            // Skipped when null, so an absent optional field writes no bytes at all.
            if(value.reserved != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 110, value.reserved);
            }

            // Unknown fields retained from decoding are appended last, already encoded.
            writer.writeBytes(value.unknownFields());
        }

        public PhySimDeviceInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs this beginMessage with the endMessage after the loop.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // Fields may arrive in any order. Each case stores into the Builder, and a
                // repeated tag keeps the last value seen.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                    case 1:
                        builder.energy(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.rssi(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.rat(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.regist_plmn(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 110:
                        builder.reserved(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded by wire type and kept, so re-encoding the
                        // message preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                // Throws if any of tags 1 to 4 never appeared; reserved may be absent.
                return builder.build();
            }
        }

        public PhySimDeviceInfoReq redact(PhySimDeviceInfoReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; all five declared fields are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area: its fields are public and may be set directly or through the chained
     * setters before build.
     */
    public static final class Builder extends Message.Builder<PhySimDeviceInfoReq, Builder> {
        public Integer energy;
        public Integer rssi;
        public Integer rat;
        public String regist_plmn;
        public String reserved;

        public Builder() {
        }

        public Builder energy(Integer energy) {
            this.energy = energy;
            return this;
        }

        public Builder rssi(Integer rssi) {
            this.rssi = rssi;
            return this;
        }

        public Builder rat(Integer rat) {
            this.rat = rat;
            return this;
        }

        public Builder regist_plmn(String regist_plmn) {
            this.regist_plmn = regist_plmn;
            return this;
        }

        public Builder reserved(String reserved) {
            this.reserved = reserved;
            return this;
        }

        public PhySimDeviceInfoReq build() {
            // Only the four required fields are checked here; reserved may stay null.
            if(this.energy != null && this.rssi != null && this.rat != null && this.regist_plmn != null) {
                return new PhySimDeviceInfoReq(this.energy, this.rssi, this.rat, this.regist_plmn, this.reserved, this.buildUnknownFields());
            } else {
                // Values are paired with their names, so the exception lists just the null ones;
                // for example, only rat when the other three are set.
                throw Internal.missingRequiredFields(new Object[]{this.energy, "energy", this.rssi, "rssi", this.rat, "rat", this.regist_plmn, "regist_plmn"});
            }
        }
    }
}
