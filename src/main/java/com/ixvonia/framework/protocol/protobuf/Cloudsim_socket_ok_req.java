/*
 * Carries a SIM identity (imsi and imei, both required strings) together with seven optional
 * fields: modul, host_plmn, host_lac, host_rat, host_cid, host_rssi and SsimFlowOptimizeFlag. It
 * converts them to and from protobuf wire format with the Wire runtime. A caller fills a Builder
 * and calls build(), which throws unless both required strings are set. The nested adapter reads
 * tags 1 to 9 into such a Builder and ends with the same build(), so decoded and hand-built
 * instances obey the same rules. Optional fields left null are skipped by size, encode, equals,
 * hashCode and toString alike, and unknown tags are carried through unchanged.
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

public final class Cloudsim_socket_ok_req extends Message<Cloudsim_socket_ok_req, Cloudsim_socket_ok_req.Builder> {
    public static final ProtoAdapter<Cloudsim_socket_ok_req> ADAPTER = new ProtoAdapter_Cloudsim_socket_ok_req();

    private static final long serialVersionUID = 0L;

    /**
     * None of these DEFAULT_ constants is used by build() or decode(), so an optional field that
     * was never set stays null rather than taking its default.
     */
    public static final String DEFAULT_IMSI = "";

    public static final String DEFAULT_IMEI = "";

    public static final Integer DEFAULT_MODUL = 0;

    public static final String DEFAULT_HOST_PLMN = "";

    public static final Integer DEFAULT_HOST_LAC = 0;

    public static final Integer DEFAULT_HOST_RAT = 0;

    public static final Integer DEFAULT_HOST_CID = 0;

    public static final Integer DEFAULT_HOST_RSSI = 0;

    public static final Integer DEFAULT_SSIMFLOWOPTIMIZEFLAG = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String imsi;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String imei;

    /**
     * UINT32 fields are held in a signed Integer, so a wire value above Integer.MAX_VALUE, such as
     * 4294967295, shows up in Java as -1.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer modul;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String host_plmn;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer host_lac;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer host_rat;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer host_cid;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer host_rssi;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer SsimFlowOptimizeFlag;

    public Cloudsim_socket_ok_req(String imsi, String imei, Integer modul, String host_plmn,
            Integer host_lac, Integer host_rat, Integer host_cid, Integer host_rssi,
            Integer SsimFlowOptimizeFlag) {
        this(imsi, imei, modul, host_plmn, host_lac, host_rat, host_cid, host_rssi, SsimFlowOptimizeFlag, ByteString.EMPTY);
    }

    /**
     * The nine field values and the unknown-field bytes are stored as given; only the Builder path
     * checks that imsi and imei are present.
     */
    public Cloudsim_socket_ok_req(String imsi, String imei, Integer modul, String host_plmn,
            Integer host_lac, Integer host_rat, Integer host_cid, Integer host_rssi,
            Integer SsimFlowOptimizeFlag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.imsi = imsi;
        this.imei = imei;
        this.modul = modul;
        this.host_plmn = host_plmn;
        this.host_lac = host_lac;
        this.host_rat = host_rat;
        this.host_cid = host_cid;
        this.host_rssi = host_rssi;
        this.SsimFlowOptimizeFlag = SsimFlowOptimizeFlag;
    }

    /**
     * Copies every field into a fresh Builder so that a caller can change one value and build a
     * new instance while this one stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.imsi = imsi;
        builder.imei = imei;
        builder.modul = modul;
        builder.host_plmn = host_plmn;
        builder.host_lac = host_lac;
        builder.host_rat = host_rat;
        builder.host_cid = host_cid;
        builder.host_rssi = host_rssi;
        builder.SsimFlowOptimizeFlag = SsimFlowOptimizeFlag;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Cloudsim_socket_ok_req)) return false;
        Cloudsim_socket_ok_req o = (Cloudsim_socket_ok_req) other;
        // imsi and imei are dereferenced directly because they are required, while the optional
        // fields go through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && imsi.equals(o.imsi)
                && imei.equals(o.imei)
                && Internal.equals(modul, o.modul)
                && Internal.equals(host_plmn, o.host_plmn)
                && Internal.equals(host_lac, o.host_lac)
                && Internal.equals(host_rat, o.host_rat)
                && Internal.equals(host_cid, o.host_cid)
                && Internal.equals(host_rssi, o.host_rssi)
                && Internal.equals(SsimFlowOptimizeFlag, o.SsimFlowOptimizeFlag);
    }

    @Override
    public int hashCode() {
        // A null optional field adds 0 to the hash, so a field left null and one set to 0 add the
        // same amount. Their encoded bytes differ, though, because a null field is not written at
        // all.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + imsi.hashCode();
            result = result * 37 + imei.hashCode();
            result = result * 37 + (modul != null ? modul.hashCode() : 0);
            result = result * 37 + (host_plmn != null ? host_plmn.hashCode() : 0);
            result = result * 37 + (host_lac != null ? host_lac.hashCode() : 0);
            result = result * 37 + (host_rat != null ? host_rat.hashCode() : 0);
            result = result * 37 + (host_cid != null ? host_cid.hashCode() : 0);
            result = result * 37 + (host_rssi != null ? host_rssi.hashCode() : 0);
            result = result * 37 + (SsimFlowOptimizeFlag != null ? SsimFlowOptimizeFlag.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Required fields are always printed and optional ones only when non-null. For example,
        // imsi "a" and imei "b" with nothing else set give "Cloudsim_socket_ok_req{imsi=a,
        // imei=b}" once the leading ", " is replaced.
        StringBuilder builder = new StringBuilder();
        builder.append(", imsi=").append(imsi);
        builder.append(", imei=").append(imei);
        if (modul != null) builder.append(", modul=").append(modul);
        if (host_plmn != null) builder.append(", host_plmn=").append(host_plmn);
        if (host_lac != null) builder.append(", host_lac=").append(host_lac);
        if (host_rat != null) builder.append(", host_rat=").append(host_rat);
        if (host_cid != null) builder.append(", host_cid=").append(host_cid);
        if (host_rssi != null) builder.append(", host_rssi=").append(host_rssi);
        if (SsimFlowOptimizeFlag != null) builder.append(", SsimFlowOptimizeFlag=").append(SsimFlowOptimizeFlag);
        return builder.replace(0, 2, "Cloudsim_socket_ok_req{").append('}').toString();
    }

    /**
     * The fields are public and mutable, so a Builder can be filled by assignment or by the
     * chained setters. Nothing is checked until build().
     */
    public static final class Builder extends Message.Builder<Cloudsim_socket_ok_req, Builder> {
        public String imsi;

        public String imei;

        public Integer modul;

        public String host_plmn;

        public Integer host_lac;

        public Integer host_rat;

        public Integer host_cid;

        public Integer host_rssi;

        public Integer SsimFlowOptimizeFlag;

        public Builder() {
        }

        public Builder imsi(String imsi) {
            this.imsi = imsi;
            return this;
        }

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder modul(Integer modul) {
            this.modul = modul;
            return this;
        }

        public Builder host_plmn(String host_plmn) {
            this.host_plmn = host_plmn;
            return this;
        }

        public Builder host_lac(Integer host_lac) {
            this.host_lac = host_lac;
            return this;
        }

        public Builder host_rat(Integer host_rat) {
            this.host_rat = host_rat;
            return this;
        }

        public Builder host_cid(Integer host_cid) {
            this.host_cid = host_cid;
            return this;
        }

        public Builder host_rssi(Integer host_rssi) {
            this.host_rssi = host_rssi;
            return this;
        }

        public Builder SsimFlowOptimizeFlag(Integer SsimFlowOptimizeFlag) {
            this.SsimFlowOptimizeFlag = SsimFlowOptimizeFlag;
            return this;
        }

        @Override
        public Cloudsim_socket_ok_req build() {
            // Both required strings are checked together so that one exception names every missing
            // field, rather than failing on the first one.
            if (imsi == null
                    || imei == null) {
                throw Internal.missingRequiredFields(imsi, "imsi",
                        imei, "imei");
            }
            // super.buildUnknownFields() supplies the unknown tags gathered through
            // addUnknownField or addUnknownFields, so decode() and newBuilder() both keep them.
            return new Cloudsim_socket_ok_req(imsi, imei, modul, host_plmn, host_lac, host_rat, host_cid, host_rssi, SsimFlowOptimizeFlag, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Cloudsim_socket_ok_req extends ProtoAdapter<Cloudsim_socket_ok_req> {
        ProtoAdapter_Cloudsim_socket_ok_req() {
            super(FieldEncoding.LENGTH_DELIMITED, Cloudsim_socket_ok_req.class);
        }

        @Override
        public int encodedSize(Cloudsim_socket_ok_req value) {
            // Each optional term must use the same null test as encode(); if they differ, the
            // computed size no longer matches the bytes actually written. Required fields are
            // always counted.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.imsi)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.imei)
                    + (value.modul != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.modul) : 0)
                    + (value.host_plmn != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.host_plmn) : 0)
                    + (value.host_lac != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.host_lac) : 0)
                    + (value.host_rat != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.host_rat) : 0)
                    + (value.host_cid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.host_cid) : 0)
                    + (value.host_rssi != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.host_rssi) : 0)
                    + (value.SsimFlowOptimizeFlag != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.SsimFlowOptimizeFlag) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Cloudsim_socket_ok_req value) throws IOException {
            // Fields are written in ascending tag order with imsi and imei unconditional, and then
            // the unknown-field bytes are appended last.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imsi);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imei);
            // A null optional field is omitted from the output entirely, so a decoder sees it as
            // absent rather than as zero or empty.
            if (value.modul != null)ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.modul);
            if (value.host_plmn != null)ProtoAdapter.STRING.encodeWithTag(writer, 4, value.host_plmn);
            if (value.host_lac != null)ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.host_lac);
            if (value.host_rat != null)ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.host_rat);
            if (value.host_cid != null)ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.host_cid);
            if (value.host_rssi != null)ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.host_rssi);
            if (value.SsimFlowOptimizeFlag != null)ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.SsimFlowOptimizeFlag);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Cloudsim_socket_ok_req decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // If a tag appears more than once, each occurrence calls the setter again, so the last
            // value read replaces any earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.modul(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.host_plmn(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.host_lac(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.host_rat(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.host_cid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.host_rssi(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.SsimFlowOptimizeFlag(ProtoAdapter.UINT32.decode(reader)); break;
                    // Tags other than 1 to 9 are decoded with the raw adapter for their peeked
                    // wire type and stored as unknown fields, which encode() later writes back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // If the input had no tag 1 or no tag 2, build() throws here, so an incomplete message
            // is never returned.
            return builder.build();
        }

        @Override
        public Cloudsim_socket_ok_req redact(Cloudsim_socket_ok_req value) {
            // Unknown fields are cleared, and all nine declared fields are copied as they are,
            // including imsi and imei, because none of them is marked as redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
