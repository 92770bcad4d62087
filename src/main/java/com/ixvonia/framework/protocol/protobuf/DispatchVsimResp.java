/*
 * Holds one immutable protobuf response message with 24 numbered fields and converts it to and
 * from the Wire binary format. Callers fill a Builder, whose build() refuses to finish unless
 * errorCode is set. The resulting object keeps repeated fields as unmodifiable lists and provides
 * its own equality, hashing and text form. The nested ADAPTER does the wire work: encodedSize and
 * encode walk the fields in tag order 1 to 24 and skip null ones, decode reads tags back into a
 * fresh Builder, and redact rebuilds a copy with nested messages redacted and unknown fields
 * dropped. Tags that decoding does not recognize are kept as unknown fields and written back after
 * the known fields on encode.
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

/**
 * Fields are public and final, so an instance never changes; to alter a value, call newBuilder(),
 * edit the builder, then call build() again.
 */
public final class DispatchVsimResp extends Message<DispatchVsimResp, DispatchVsimResp.Builder> {
    /**
     * The one shared adapter for this type. It is created before the default constants below,
     * which does no harm because its constructor only passes the field encoding and the class to
     * the superclass.
     */
    public static final ProtoAdapter<DispatchVsimResp> ADAPTER = new ProtoAdapter_DispatchVsimResp();
    /**
     * Every Integer default below chains back to this one, so each resolves to 0. For example,
     * DEFAULT_SAMEOPERATOR reads DEFAULT_SIMTYPE, which reads DEFAULT_SUPPRTDOMAIN, and so on down
     * to this 0. Each constant may refer only to one declared above it, because Java rejects a
     * forward reference in a static initializer, so keep this order when adding or moving
     * constants.
     */
    public static final Integer DEFAULT_ERRORCODE = 0;
    public static final Long DEFAULT_IMSI = 0L;
    /**
     * Takes its 0L from DEFAULT_IMSI rather than from the Integer chain, because this field is a
     * Long.
     */
    public static final Long DEFAULT_VIRTUALIMEI = DEFAULT_IMSI;
    public static final String DEFAULT_APN = "";
    public static final Integer DEFAULT_VSIM_ROAM_ENABLE = DEFAULT_ERRORCODE;
    public static final Integer DEFAULT_RAT = DEFAULT_VSIM_ROAM_ENABLE;
    public static final Integer DEFAULT_BAMROUTERIPV4ADDR = DEFAULT_RAT;
    public static final Integer DEFAULT_BAMROUTERIPV4PORT = DEFAULT_BAMROUTERIPV4ADDR;
    public static final Integer DEFAULT_BAMROUTERIPV6PORT = DEFAULT_BAMROUTERIPV4PORT;
    public static final String DEFAULT_DOMAINNAME = "";
    public static final Integer DEFAULT_VSIM_TYPE = DEFAULT_BAMROUTERIPV6PORT;
    public static final String DEFAULT_SOFTSIM_ICCID = "";
    public static final String DEFAULT_SOFTSIM_MSISDN = "";
    public static final Integer DEFAULT_ENCRYPTION_TYPE = DEFAULT_VSIM_TYPE;
    public static final String DEFAULT_KI = "";
    public static final String DEFAULT_OPC = "";
    public static final String DEFAULT_IMAGE_ID = "";
    public static final Integer DEFAULT_SUPPRTDOMAIN = DEFAULT_ENCRYPTION_TYPE;
    public static final Integer DEFAULT_SIMTYPE = DEFAULT_SUPPRTDOMAIN;
    public static final Integer DEFAULT_SAMEOPERATOR = DEFAULT_SIMTYPE;
    private static final long serialVersionUID = 0;
    /**
     * The declaration order here does not follow tag order. The byte layout comes from the tag
     * number in each annotation together with encode, decode and encodedSize in the adapter, and
     * all four must use the same tag and scalar type for a field.
     */
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.FlowAuthParam#ADAPTER",
            tag = 12
    )
    public final FlowAuthParam flowauthParam;
    /**
     * Declared UINT32 but held in a signed Integer, so wire values of 2^31 or more appear here as
     * negative numbers while the bits stay the same; the other UINT32 fields behave the same way.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 8
    )
    public final Integer bamRouterIpv4Addr;
    /**
     * Declared UINT64 but held in a signed Long, so wire values above Long.MAX_VALUE appear here
     * as negative numbers; virtualImei behaves the same way.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long imsi;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String apn;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer rat;
    /**
     * The constructor replaces this with an immutable copy. equals, hashCode and toString call
     * methods on it without a null check, so it is expected to be non-null; an empty list means no
     * entries and encodes to nothing.
     */
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.FplmnPlmnInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 14
    )
    public final List<FplmnPlmnInfo> fplmnList;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 16
    )
    public final String softsim_iccid;
    /**
     * Signed INT32, unlike the UINT32 fields; encoded as a protobuf varint, a negative value here
     * takes ten bytes on the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 24
    )
    public final Integer sameOperator;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 22
    )
    public final Integer supprtDomain;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer vsim_roam_enable;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 17
    )
    public final String softsim_msisdn;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 13
    )
    public final String domainName;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 15
    )
    public final Integer vsim_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 21
    )
    public final String image_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 20
    )
    public final String opc;
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.EquivalentPlmnInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 7
    )
    public final List<EquivalentPlmnInfo> eplmnList;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 23
    )
    public final Integer simType;
    /**
     * The only required field. Builder.build() throws when it is null, and equals, hashCode,
     * toString and encode use it without a null check, so every instance made through the Builder
     * has a value here.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer errorCode;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 19
    )
    public final String ki;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 9
    )
    public final Integer bamRouterIpv4Port;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 18
    )
    public final Integer encryption_type;
    /**
     * Nested message. redact replaces it with its own adapter's redacted form, and equals and
     * hashCode compare it through its own methods.
     */
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.Ipv6NetAddr#ADAPTER",
            tag = 10
    )
    public final Ipv6NetAddr bamRouterIpv6Addr;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 11
    )
    public final Integer bamRouterIpv6Port;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long virtualImei;

    /**
     * Convenience constructor with no unknown fields. It delegates with ByteString.EMPTY, so a
     * message made this way encodes only its known fields.
     */
    public DispatchVsimResp(Integer errorCode, Long imsi, Long virtualImei, String apn, Integer vsim_roam_enable, Integer rat, List<EquivalentPlmnInfo> eplmnList, Integer bamRouterIpv4Addr, Integer bamRouterIpv4Port, Ipv6NetAddr bamRouterIpv6Addr, Integer bamRouterIpv6Port, FlowAuthParam flowauthParam, String domainName, List<FplmnPlmnInfo> fplmnList, Integer vsim_type, String softsim_iccid, String softsim_msisdn, Integer encryption_type, String ki, String opc, String image_id, Integer supprtDomain, Integer simType, Integer sameOperator) {
        this(errorCode, imsi, virtualImei, apn, vsim_roam_enable, rat, eplmnList, bamRouterIpv4Addr, bamRouterIpv4Port, bamRouterIpv6Addr, bamRouterIpv6Port, flowauthParam, domainName, fplmnList, vsim_type, softsim_iccid, softsim_msisdn, encryption_type, ki, opc, image_id, supprtDomain, simType, sameOperator, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(). The argument order follows tags 1 to 24, not the
     * field declaration order, so swapping two same-typed arguments, such as any of the many
     * Integer ones, is not caught by the compiler.
     */
    public DispatchVsimResp(Integer errorCode, Long imsi, Long virtualImei, String apn, Integer vsim_roam_enable, Integer rat, List<EquivalentPlmnInfo> eplmnList, Integer bamRouterIpv4Addr, Integer bamRouterIpv4Port, Ipv6NetAddr bamRouterIpv6Addr, Integer bamRouterIpv6Port, FlowAuthParam flowauthParam, String domainName, List<FplmnPlmnInfo> fplmnList, Integer vsim_type, String softsim_iccid, String softsim_msisdn, Integer encryption_type, String ki, String opc, String image_id, Integer supprtDomain, Integer simType, Integer sameOperator, ByteString unknownFields) {
        // Hands the adapter and the preserved unknown bytes to Message, which is where
        // unknownFields() later reads them from.
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.imsi = imsi;
        this.virtualImei = virtualImei;
        this.apn = apn;
        this.vsim_roam_enable = vsim_roam_enable;
        this.rat = rat;
        // Stores an immutable copy, so later changes to the caller's list, including a Builder's
        // list, do not alter this message.
        this.eplmnList = Internal.immutableCopyOf("eplmnList", eplmnList);
        this.bamRouterIpv4Addr = bamRouterIpv4Addr;
        this.bamRouterIpv4Port = bamRouterIpv4Port;
        this.bamRouterIpv6Addr = bamRouterIpv6Addr;
        this.bamRouterIpv6Port = bamRouterIpv6Port;
        this.flowauthParam = flowauthParam;
        this.domainName = domainName;
        // Same copy rule as eplmnList.
        this.fplmnList = Internal.immutableCopyOf("fplmnList", fplmnList);
        this.vsim_type = vsim_type;
        this.softsim_iccid = softsim_iccid;
        this.softsim_msisdn = softsim_msisdn;
        this.encryption_type = encryption_type;
        this.ki = ki;
        this.opc = opc;
        this.image_id = image_id;
        this.supprtDomain = supprtDomain;
        this.simType = simType;
        this.sameOperator = sameOperator;
    }

    /**
     * Returns a Builder seeded with every field and the unknown fields of this message, so callers
     * can change a few values and build a new instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = this.errorCode;
        builder.imsi = this.imsi;
        builder.virtualImei = this.virtualImei;
        builder.apn = this.apn;
        builder.vsim_roam_enable = this.vsim_roam_enable;
        builder.rat = this.rat;
        // Uses a mutable copy because this message's own list is unmodifiable, and the builder's
        // list must accept add() calls.
        builder.eplmnList = Internal.copyOf("eplmnList", this.eplmnList);
        builder.bamRouterIpv4Addr = this.bamRouterIpv4Addr;
        builder.bamRouterIpv4Port = this.bamRouterIpv4Port;
        builder.bamRouterIpv6Addr = this.bamRouterIpv6Addr;
        builder.bamRouterIpv6Port = this.bamRouterIpv6Port;
        // Nested messages are shared by reference, not copied.
        builder.flowauthParam = this.flowauthParam;
        builder.domainName = this.domainName;
        builder.fplmnList = Internal.copyOf("fplmnList", this.fplmnList);
        builder.vsim_type = this.vsim_type;
        builder.softsim_iccid = this.softsim_iccid;
        builder.softsim_msisdn = this.softsim_msisdn;
        builder.encryption_type = this.encryption_type;
        builder.ki = this.ki;
        builder.opc = this.opc;
        builder.image_id = this.image_id;
        builder.supprtDomain = this.supprtDomain;
        builder.simType = this.simType;
        builder.sameOperator = this.sameOperator;
        // Carries unknown fields over, so a decode, edit and re-encode round trip keeps tags this
        // class does not define.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first, then errorCode directly, then every other field with the
     * null-safe Internal.equals. Lists are compared element by element in order, so the same
     * entries in a different order make two messages unequal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DispatchVsimResp)) {
            return false;
        } else {
            DispatchVsimResp resp = (DispatchVsimResp) other;
            return this.unknownFields().equals(resp.unknownFields()) && this.errorCode.equals(resp.errorCode) && Internal.equals(this.imsi, resp.imsi) && Internal.equals(this.virtualImei, resp.virtualImei) && Internal.equals(this.apn, resp.apn) && Internal.equals(this.vsim_roam_enable, resp.vsim_roam_enable) && Internal.equals(this.rat, resp.rat) && this.eplmnList.equals(resp.eplmnList) && Internal.equals(this.bamRouterIpv4Addr, resp.bamRouterIpv4Addr) && Internal.equals(this.bamRouterIpv4Port, resp.bamRouterIpv4Port) && Internal.equals(this.bamRouterIpv6Addr, resp.bamRouterIpv6Addr) && Internal.equals(this.bamRouterIpv6Port, resp.bamRouterIpv6Port) && Internal.equals(this.flowauthParam, resp.flowauthParam) && Internal.equals(this.domainName, resp.domainName) && this.fplmnList.equals(resp.fplmnList) && Internal.equals(this.vsim_type, resp.vsim_type) && Internal.equals(this.softsim_iccid, resp.softsim_iccid) && Internal.equals(this.softsim_msisdn, resp.softsim_msisdn) && Internal.equals(this.encryption_type, resp.encryption_type) && Internal.equals(this.ki, resp.ki) && Internal.equals(this.opc, resp.opc) && Internal.equals(this.image_id, resp.image_id) && Internal.equals(this.supprtDomain, resp.supprtDomain) && Internal.equals(this.simType, resp.simType) && Internal.equals(this.sameOperator, resp.sameOperator);
        }
    }

    /**
     * Caches the result in the hashCode field inherited from Message, where 0 means "not yet
     * computed". A message whose hash really works out to 0 just recomputes it on each call and
     * gets the same result.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, and int overflow wraps
            // around. For example, a running value of 2 followed by errorCode 5 gives 2 * 37 + 5 =
            // 79. A null optional field adds 0, which keeps this consistent with equals, where two
            // nulls are equal.
            result = result * 37 + this.errorCode.hashCode();
            result = result * 37 + (this.imsi != null ? this.imsi.hashCode() : 0);
            result = result * 37 + (this.virtualImei != null ? this.virtualImei.hashCode() : 0);
            result = result * 37 + (this.apn != null ? this.apn.hashCode() : 0);
            result = result * 37 + (this.vsim_roam_enable != null ? this.vsim_roam_enable.hashCode() : 0);
            result = result * 37 + (this.rat != null ? this.rat.hashCode() : 0);
            // The list hash depends on element order, in line with the ordered comparison in
            // equals.
            result = result * 37 + this.eplmnList.hashCode();
            result = result * 37 + (this.bamRouterIpv4Addr != null ? this.bamRouterIpv4Addr.hashCode() : 0);
            result = result * 37 + (this.bamRouterIpv4Port != null ? this.bamRouterIpv4Port.hashCode() : 0);
            result = result * 37 + (this.bamRouterIpv6Addr != null ? this.bamRouterIpv6Addr.hashCode() : 0);
            result = result * 37 + (this.bamRouterIpv6Port != null ? this.bamRouterIpv6Port.hashCode() : 0);
            result = result * 37 + (this.flowauthParam != null ? this.flowauthParam.hashCode() : 0);
            result = result * 37 + (this.domainName != null ? this.domainName.hashCode() : 0);
            result = result * 37 + this.fplmnList.hashCode();
            result = result * 37 + (this.vsim_type != null ? this.vsim_type.hashCode() : 0);
            result = result * 37 + (this.softsim_iccid != null ? this.softsim_iccid.hashCode() : 0);
            result = result * 37 + (this.softsim_msisdn != null ? this.softsim_msisdn.hashCode() : 0);
            result = result * 37 + (this.encryption_type != null ? this.encryption_type.hashCode() : 0);
            result = result * 37 + (this.ki != null ? this.ki.hashCode() : 0);
            result = result * 37 + (this.opc != null ? this.opc.hashCode() : 0);
            result = result * 37 + (this.image_id != null ? this.image_id.hashCode() : 0);
            result = result * 37 + (this.supprtDomain != null ? this.supprtDomain.hashCode() : 0);
            result = result * 37 + (this.simType != null ? this.simType.hashCode() : 0);
            result = result * 37 + (this.sameOperator != null ? this.sameOperator.hashCode() : 0);
            // Threads that compute this at the same time write the same number, since every value
            // it reads is final.
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each present field adds ", name=value", and the leading ", " of the first entry is then
     * swapped for the class name. Null fields and empty lists are left out.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // errorCode is always written first, which guarantees the text starts with the ", " that
        // the replace(0, 2, ...) at the end removes.
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        if (this.imsi != null) {
            builder.append(", imsi=");
            builder.append(this.imsi);
        }

        if (this.virtualImei != null) {
            builder.append(", virtualImei=");
            builder.append(this.virtualImei);
        }

        if (this.apn != null) {
            builder.append(", apn=");
            builder.append(this.apn);
        }

        if (this.vsim_roam_enable != null) {
            builder.append(", vsim_roam_enable=");
            builder.append(this.vsim_roam_enable);
        }

        if (this.rat != null) {
            builder.append(", rat=");
            builder.append(this.rat);
        }

        // Lists are tested for emptiness rather than null, so an empty list is omitted just as a
        // null scalar is.
        if (!this.eplmnList.isEmpty()) {
            builder.append(", eplmnList=");
            builder.append(this.eplmnList);
        }

        if (this.bamRouterIpv4Addr != null) {
            builder.append(", bamRouterIpv4Addr=");
            builder.append(this.bamRouterIpv4Addr);
        }

        if (this.bamRouterIpv4Port != null) {
            builder.append(", bamRouterIpv4Port=");
            builder.append(this.bamRouterIpv4Port);
        }

        if (this.bamRouterIpv6Addr != null) {
            builder.append(", bamRouterIpv6Addr=");
            builder.append(this.bamRouterIpv6Addr);
        }

        if (this.bamRouterIpv6Port != null) {
            builder.append(", bamRouterIpv6Port=");
            builder.append(this.bamRouterIpv6Port);
        }

        if (this.flowauthParam != null) {
            builder.append(", flowauthParam=");
            builder.append(this.flowauthParam);
        }

        if (this.domainName != null) {
            builder.append(", domainName=");
            builder.append(this.domainName);
        }

        if (!this.fplmnList.isEmpty()) {
            builder.append(", fplmnList=");
            builder.append(this.fplmnList);
        }

        if (this.vsim_type != null) {
            builder.append(", vsim_type=");
            builder.append(this.vsim_type);
        }

        if (this.softsim_iccid != null) {
            builder.append(", softsim_iccid=");
            builder.append(this.softsim_iccid);
        }

        if (this.softsim_msisdn != null) {
            builder.append(", softsim_msisdn=");
            builder.append(this.softsim_msisdn);
        }

        if (this.encryption_type != null) {
            builder.append(", encryption_type=");
            builder.append(this.encryption_type);
        }

        if (this.ki != null) {
            builder.append(", ki=");
            builder.append(this.ki);
        }

        if (this.opc != null) {
            builder.append(", opc=");
            builder.append(this.opc);
        }

        if (this.image_id != null) {
            builder.append(", image_id=");
            builder.append(this.image_id);
        }

        if (this.supprtDomain != null) {
            builder.append(", supprtDomain=");
            builder.append(this.supprtDomain);
        }

        if (this.simType != null) {
            builder.append(", simType=");
            builder.append(this.simType);
        }

        if (this.sameOperator != null) {
            builder.append(", sameOperator=");
            builder.append(this.sameOperator);
        }

        // Example: errorCode 3 and imsi 7 with nothing else set give ", errorCode=3, imsi=7".
        // After the replace and the closing brace this becomes "DispatchVsimResp{errorCode=3,
        // imsi=7}".
        StringBuilder result = builder.replace(0, 2, "DispatchVsimResp{");
        result.append('}');
        return result.toString();
    }

    /**
     * Reads and writes this message in the protobuf binary format. encodedSize, encode and decode
     * must agree on each field's tag and scalar type, or messages will not round-trip.
     */
    private static final class ProtoAdapter_DispatchVsimResp extends ProtoAdapter<DispatchVsimResp> {
        ProtoAdapter_DispatchVsimResp() {
            // LENGTH_DELIMITED is the wire type used when this message is embedded as a field of
            // another message: a length prefix followed by the bytes.
            super(FieldEncoding.LENGTH_DELIMITED, DispatchVsimResp.class);
        }

        /**
         * Sums the tagged size of each present field plus the raw unknown bytes. Each optional
         * field is guarded by the same null check encode uses, so the total matches exactly what
         * encode writes. errorCode is counted unconditionally, and each repeated list adds one
         * tagged entry per element, or 0 when empty.
         */
        public int encodedSize(DispatchVsimResp resp) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, resp.errorCode) + (resp.imsi != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, resp.imsi) : 0) + (resp.virtualImei != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, resp.virtualImei) : 0) + (resp.apn != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, resp.apn) : 0) + (resp.vsim_roam_enable != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, resp.vsim_roam_enable) : 0) + (resp.rat != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, resp.rat) : 0) + EquivalentPlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(7, resp.eplmnList) + (resp.bamRouterIpv4Addr != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, resp.bamRouterIpv4Addr) : 0) + (resp.bamRouterIpv4Port != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, resp.bamRouterIpv4Port) : 0) + (resp.bamRouterIpv6Addr != null ? Ipv6NetAddr.ADAPTER.encodedSizeWithTag(10, resp.bamRouterIpv6Addr) : 0) + (resp.bamRouterIpv6Port != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, resp.bamRouterIpv6Port) : 0) + (resp.flowauthParam != null ? FlowAuthParam.ADAPTER.encodedSizeWithTag(12, resp.flowauthParam) : 0) + (resp.domainName != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, resp.domainName) : 0) + FplmnPlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(14, resp.fplmnList) + (resp.vsim_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, resp.vsim_type) : 0) + (resp.softsim_iccid != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, resp.softsim_iccid) : 0) + (resp.softsim_msisdn != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, resp.softsim_msisdn) : 0) + (resp.encryption_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(18, resp.encryption_type) : 0) + (resp.ki != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, resp.ki) : 0) + (resp.opc != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, resp.opc) : 0) + (resp.image_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, resp.image_id) : 0) + (resp.supprtDomain != null ? ProtoAdapter.INT32.encodedSizeWithTag(22, resp.supprtDomain) : 0) + (resp.simType != null ? ProtoAdapter.INT32.encodedSizeWithTag(23, resp.simType) : 0) + (resp.sameOperator != null ? ProtoAdapter.INT32.encodedSizeWithTag(24, resp.sameOperator) : 0) + resp.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, 1 through 24, skipping null optional fields, then
         * appends the unknown-field bytes unchanged.
         */
        public void encode(ProtoWriter writer, DispatchVsimResp resp) throws IOException {
            // No null check here; this relies on build() having already rejected a null errorCode.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, resp.errorCode);
            if (resp.imsi != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, resp.imsi);
            }

            if (resp.virtualImei != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, resp.virtualImei);
            }

            if (resp.apn != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, resp.apn);
            }

            if (resp.vsim_roam_enable != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, resp.vsim_roam_enable);
            }

            if (resp.rat != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, resp.rat);
            }

            // Each list element is written as its own tag-7 entry, and an empty list writes
            // nothing.
            EquivalentPlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 7, resp.eplmnList);
            if (resp.bamRouterIpv4Addr != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, resp.bamRouterIpv4Addr);
            }

            if (resp.bamRouterIpv4Port != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 9, resp.bamRouterIpv4Port);
            }

            if (resp.bamRouterIpv6Addr != null) {
                Ipv6NetAddr.ADAPTER.encodeWithTag(writer, 10, resp.bamRouterIpv6Addr);
            }

            if (resp.bamRouterIpv6Port != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, resp.bamRouterIpv6Port);
            }

            if (resp.flowauthParam != null) {
                FlowAuthParam.ADAPTER.encodeWithTag(writer, 12, resp.flowauthParam);
            }

            if (resp.domainName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 13, resp.domainName);
            }

            // Tag-14 elements are written here, between tags 13 and 15, which keeps the output in
            // ascending tag order.
            FplmnPlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 14, resp.fplmnList);
            if (resp.vsim_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 15, resp.vsim_type);
            }

            if (resp.softsim_iccid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 16, resp.softsim_iccid);
            }

            if (resp.softsim_msisdn != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 17, resp.softsim_msisdn);
            }

            if (resp.encryption_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 18, resp.encryption_type);
            }

            if (resp.ki != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 19, resp.ki);
            }

            if (resp.opc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 20, resp.opc);
            }

            if (resp.image_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 21, resp.image_id);
            }

            if (resp.supprtDomain != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 22, resp.supprtDomain);
            }

            if (resp.simType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 23, resp.simType);
            }

            if (resp.sameOperator != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 24, resp.sameOperator);
            }

            // Unknown fields always go last. If a decoded message had unknown tags between known
            // ones, re-encoding moves them to the end; the field values do not change.
            writer.writeBytes(resp.unknownFields());
        }

        /**
         * Reads tag/value pairs into a fresh Builder until the end of this message. Fields absent
         * from the input stay null, because the DEFAULT_ constants are not applied here; for
         * example, a missing imsi reads as null, not 0.
         */
        public DispatchVsimResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the extent of this message and must be handed back to endMessage
            // once nextTag reports the end.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of the current message. build() then throws if tag
                // 1 never appeared, since errorCode is required.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    // When a scalar tag appears more than once, each occurrence overwrites the
                    // builder field, so the last value wins.
                    case 1:
                        builder.errorCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.imsi(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.virtualImei(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.apn(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.vsim_roam_enable(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.rat(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        // Repeated tags append, so each tag-7 entry becomes one list element, in
                        // input order.
                        builder.eplmnList.add(EquivalentPlmnInfo.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.bamRouterIpv4Addr(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.bamRouterIpv4Port(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.bamRouterIpv6Addr(Ipv6NetAddr.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.bamRouterIpv6Port(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        builder.flowauthParam(FlowAuthParam.ADAPTER.decode(reader));
                        break;
                    case 13:
                        builder.domainName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 14:
                        builder.fplmnList.add(FplmnPlmnInfo.ADAPTER.decode(reader));
                        break;
                    case 15:
                        builder.vsim_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 16:
                        builder.softsim_iccid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 17:
                        builder.softsim_msisdn(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 18:
                        builder.encryption_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 19:
                        builder.ki(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.opc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 21:
                        builder.image_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 22:
                        builder.supprtDomain(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 23:
                        builder.simType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 24:
                        builder.sameOperator(ProtoAdapter.INT32.decode(reader));
                        break;
                    // Unknown tags are not dropped. The raw value is read with the adapter for its
                    // wire encoding and stored under its tag, and newBuilder and encode carry it
                    // forward.
                    default:
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Builds a copy in which every nested message, single or in a list, goes through its own
         * adapter's redact and the unknown fields are removed. Scalar and string fields are copied
         * as they are.
         */
        public DispatchVsimResp redact(DispatchVsimResp resp) {
            // Starts from a full copy made by newBuilder, so the message passed in is left
            // unchanged.
            Builder builder = resp.newBuilder();
            // Replaces each element of the builder's mutable list copy with its redacted form; the
            // original message's list is not touched.
            Internal.redactElements(builder.eplmnList, EquivalentPlmnInfo.ADAPTER);
            // The null check is needed because this field is optional and the nested adapter's
            // redact is called only on a present value.
            if (builder.bamRouterIpv6Addr != null) {
                builder.bamRouterIpv6Addr = Ipv6NetAddr.ADAPTER.redact(builder.bamRouterIpv6Addr);
            }

            if (builder.flowauthParam != null) {
                builder.flowauthParam = FlowAuthParam.ADAPTER.redact(builder.flowauthParam);
            }

            Internal.redactElements(builder.fplmnList, FplmnPlmnInfo.ADAPTER);
            // Clearing here means the redacted copy encodes only its known fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable collector for the fields of a DispatchVsimResp. Setters return this for chaining,
     * and redact also writes the public fields directly. Apart from the null-element check on
     * lists, nothing is validated until build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<DispatchVsimResp, Builder> {
        public FlowAuthParam flowauthParam;
        public Integer bamRouterIpv4Addr;
        public Long imsi;
        public String softsim_iccid;
        public Integer sameOperator;
        public Integer supprtDomain;
        public Ipv6NetAddr bamRouterIpv6Addr;
        public String softsim_msisdn;
        public Integer vsim_roam_enable;
        public String domainName;
        public String image_id;
        public String opc;
        public String apn;
        public Integer simType;
        public Integer errorCode;
        public Integer bamRouterIpv4Port;
        public String ki;
        public Integer encryption_type;
        public Integer rat;
        public Long virtualImei;
        public Integer vsim_type;
        public Integer bamRouterIpv6Port;
        /**
         * Lists start out empty and mutable, so decode can call add() without first assigning a
         * list.
         */
        public List<EquivalentPlmnInfo> eplmnList= Internal.newMutableList();
        public List<FplmnPlmnInfo> fplmnList = Internal.newMutableList();
        public Builder() {
        }

        /**
         * Accepts null without complaint; the required-field check happens only in build().
         */
        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder imsi(Long imsi) {
            this.imsi = imsi;
            return this;
        }

        public Builder virtualImei(Long virtualImei) {
            this.virtualImei = virtualImei;
            return this;
        }

        public Builder apn(String apn) {
            this.apn = apn;
            return this;
        }

        public Builder vsim_roam_enable(Integer vsim_roam_enable) {
            this.vsim_roam_enable = vsim_roam_enable;
            return this;
        }

        public Builder rat(Integer rat) {
            this.rat = rat;
            return this;
        }

        /**
         * Rejects null elements, then keeps the caller's list itself rather than a copy. build()
         * makes the immutable copy, so changes to that list made before build() are included.
         */
        public Builder eplmnList(List<EquivalentPlmnInfo> eplmnList) {
            Internal.checkElementsNotNull(eplmnList);
            this.eplmnList = eplmnList;
            return this;
        }

        public Builder bamRouterIpv4Addr(Integer bamRouterIpv4Addr) {
            this.bamRouterIpv4Addr = bamRouterIpv4Addr;
            return this;
        }

        public Builder bamRouterIpv4Port(Integer bamRouterIpv4Port) {
            this.bamRouterIpv4Port = bamRouterIpv4Port;
            return this;
        }

        public Builder bamRouterIpv6Addr(Ipv6NetAddr bamRouterIpv6Addr) {
            this.bamRouterIpv6Addr = bamRouterIpv6Addr;
            return this;
        }

        public Builder bamRouterIpv6Port(Integer bamRouterIpv6Port) {
            this.bamRouterIpv6Port = bamRouterIpv6Port;
            return this;
        }

        public Builder flowauthParam(FlowAuthParam flowauthParam) {
            this.flowauthParam = flowauthParam;
            return this;
        }

        public Builder domainName(String domainName) {
            this.domainName = domainName;
            return this;
        }

        /**
         * Same null-element check and no-copy behavior as eplmnList(...).
         */
        public Builder fplmnList(List<FplmnPlmnInfo> fplmnList) {
            Internal.checkElementsNotNull(fplmnList);
            this.fplmnList = fplmnList;
            return this;
        }

        public Builder vsim_type(Integer vsim_type) {
            this.vsim_type = vsim_type;
            return this;
        }

        public Builder softsim_iccid(String softsim_iccid) {
            this.softsim_iccid = softsim_iccid;
            return this;
        }

        public Builder softsim_msisdn(String softsim_msisdn) {
            this.softsim_msisdn = softsim_msisdn;
            return this;
        }

        public Builder encryption_type(Integer encryption_type) {
            this.encryption_type = encryption_type;
            return this;
        }

        public Builder ki(String ki) {
            this.ki = ki;
            return this;
        }

        public Builder opc(String opc) {
            this.opc = opc;
            return this;
        }

        public Builder image_id(String image_id) {
            this.image_id = image_id;
            return this;
        }

        public Builder supprtDomain(Integer supprtDomain) {
            this.supprtDomain = supprtDomain;
            return this;
        }

        public Builder simType(Integer simType) {
            this.simType = simType;
            return this;
        }

        public Builder sameOperator(Integer sameOperator) {
            this.sameOperator = sameOperator;
            return this;
        }

        /**
         * Throws the exception returned by Internal.missingRequiredFields when errorCode is null,
         * before any message is created. Otherwise it passes all fields in tag order, together
         * with the collected unknown fields, to the full constructor.
         */
        public DispatchVsimResp build() {
            if (this.errorCode == null) {
                throw Internal.missingRequiredFields(this.errorCode, "errorCode");
            } else {
                return new DispatchVsimResp(this.errorCode, this.imsi, this.virtualImei, this.apn, this.vsim_roam_enable, this.rat, this.eplmnList, this.bamRouterIpv4Addr, this.bamRouterIpv4Port, this.bamRouterIpv6Addr, this.bamRouterIpv6Port, this.flowauthParam, this.domainName, this.fplmnList, this.vsim_type, this.softsim_iccid, this.softsim_msisdn, this.encryption_type, this.ki, this.opc, this.image_id, this.supprtDomain, this.simType, this.sameOperator, this.buildUnknownFields());
            }
        }
    }
}
