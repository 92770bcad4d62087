/*
 * Defines an immutable protobuf message of twenty-four tagged fields and the Wire codec that moves
 * it to and from bytes. Instances come from the Builder, whose build refuses to run until
 * errorCode (tag 1, the only required field) is set; every other scalar, string or nested field
 * stays null when not supplied, while the two repeated fields eplmnlist and fplmnList are lists
 * that are empty when unset. The nested adapter, published as ADAPTER, sizes and writes fields in
 * tag order 1 to 24, and on decode fills a fresh Builder tag by tag before calling build. Tags it
 * does not recognise are kept as unknown fields, carried through newBuilder, equals, hashCode and
 * re-encoding, and dropped only by redact. Nested EquivalentPlmnInfo, FplmnPlmnInfo, Ipv6NetAddr
 * and FlowAuthParam values are handed to their own ADAPTER instances.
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
 * switch Vsim 响应
 */
public final class SwitchVsimResp extends Message<SwitchVsimResp, SwitchVsimResp.Builder> {
  /**
   * The single codec for this type: the constructor passes it to the Message superclass, and all
   * sizing, writing, reading and redaction go through it.
   */
  public static final ProtoAdapter<SwitchVsimResp> ADAPTER = new ProtoAdapter_SwitchVsimResp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final Long DEFAULT_IMSI = 0L;

  public static final Long DEFAULT_VIRTUALIMEI = 0L;

  public static final String DEFAULT_APN = "";

  public static final Integer DEFAULT_VSIM_ROAM_ENABLE = 0;

  public static final Integer DEFAULT_RAT = 0;

  public static final Integer DEFAULT_BAMROUTERIPV4ADDR = 0;

  public static final Integer DEFAULT_BAMROUTERIPV4PORT = 0;

  public static final Integer DEFAULT_BAMROUTERIPV6PORT = 0;

  public static final String DEFAULT_DOMAINNAME = "";

  public static final Integer DEFAULT_VSIM_TYPE = 0;

  public static final String DEFAULT_SOFTSIM_ICCID = "";

  public static final String DEFAULT_SOFTSIM_MSISDN = "";

  public static final Integer DEFAULT_ENCRYPTION_TYPE = 0;

  public static final String DEFAULT_KI = "";

  public static final String DEFAULT_OPC = "";

  public static final String DEFAULT_IMAGE_ID = "";

  public static final Integer DEFAULT_SUPPRTDOMAIN = 0;

  public static final Integer DEFAULT_SIMTYPE = 0;

  public static final Integer DEFAULT_SAMEOPERATOR = 0;

  /**
   * 结果 0成功 1失败 -1错误
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer errorCode;

  /**
   * 注册成功有IMSI，被拒的话没有
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long imsi;

  /**
   * 虚拟imei
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
  )
  public final Long virtualImei;

  /**
   * 注册成功切卡返回 APN,手机设置，没有的话
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String apn;

  /**
   * 是否可以漫游
   * 0–不允许
   * 1–允许
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer vsim_roam_enable;

  /**
   * 漫游注册需要的信息
   * RAT(全球ID)
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer rat;

  /**
   * Repeated field: each tag-7 record read from the wire is appended in arrival order, and each
   * element is written back as its own tag-7 entry. equals, hashCode and toString call methods on
   * this list with no null check, so it must always hold a list, empty when nothing arrived.
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.EquivalentPlmnInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 7
  )
  public final List<EquivalentPlmnInfo> eplmnlist;

  /**
   * bam server info
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
  )
  public final Integer bamRouterIpv4Addr;

  /**
   * Like the other UINT32 fields, this arrives unsigned but lands in a signed Integer, so a wire
   * value of 4294967295 reads back as -1, and encoding -1 writes that same unsigned value.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public final Integer bamRouterIpv4Port;

  /**
   * Nested message, null when tag 10 is absent; encode then skips it, and redact runs it through
   * Ipv6NetAddr.ADAPTER.redact.
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.Ipv6NetAddr#ADAPTER",
      tag = 10
  )
  public final Ipv6NetAddr bamRouterIpv6Addr;

  /**
   * Null when tag 11 is absent; encodedSize and encode both skip it in that case.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 11
  )
  public final Integer bamRouterIpv6Port;

  /**
   * Nested message, null when tag 12 is absent; redact replaces it with the redacted copy from
   * FlowAuthParam.ADAPTER.
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.FlowAuthParam#ADAPTER",
      tag = 12
  )
  public final FlowAuthParam flowauthParam;

  /**
   * encode checks only for null, so an empty string is still written as tag 13 with length 0 and
   * decodes back as an empty string, not as null.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 13
  )
  public final String domainName;

  /**
   * Repeated field handled like eplmnlist: decode appends one FplmnPlmnInfo per tag-14 entry, and
   * equals, hashCode and toString rely on it being non-null.
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.FplmnPlmnInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 14
  )
  public final List<FplmnPlmnInfo> fplmnList;

  /**
   * 取值见 CPVSIMTYPE, 0(硬卡),1(云sim卡)
   * 默认为0
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 15
  )
  public final Integer vsim_type;

  //*******************begin softyun start***********************/
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 16
  )
  public final String softsim_iccid;

  /**
   * Null when tag 17 is absent; an empty string is still encoded, as with every string field here.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 17
  )
  public final String softsim_msisdn;

  /**
   * Unsigned on the wire but held as a signed Integer, so values above 2147483647 show up negative
   * in Java.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 18
  )
  public final Integer encryption_type;

  /**
   * Plain string field; set, compared, hashed and encoded like the other optional strings, with
   * null meaning absent.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 19
  )
  public final String ki;

  /**
   * Plain string field with the same null-means-absent rule as the fields around it.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 20
  )
  public final String opc;
  //*******************end softyun end***********************/

  // tag 21 is used for image_id.
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 21
  )
  public final String image_id;

  /**
   * Signed INT32, unlike the UINT32 fields above: a negative value is sign-extended to a ten-byte
   * varint, so -1 costs eleven bytes with its one-byte tag.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 22
  )
  public final Integer supprtDomain;

  /**
   * Signed INT32 like supprtDomain; null when tag 23 is absent.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 23
  )
  public final Integer simType;

  /**
   * Last known tag; any tag number above 24 falls to the default branch of decode and is kept as
   * an unknown field.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 24
  )
  public final Integer sameOperator;

  /**
   * Convenience constructor for messages with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public SwitchVsimResp(Integer errorCode, Long imsi, Long virtualImei, String apn,
      Integer vsim_roam_enable, Integer rat, List<EquivalentPlmnInfo> eplmnlist,
      Integer bamRouterIpv4Addr, Integer bamRouterIpv4Port, Ipv6NetAddr bamRouterIpv6Addr,
      Integer bamRouterIpv6Port, FlowAuthParam flowauthParam, String domainName,
      List<FplmnPlmnInfo> fplmnList, Integer vsim_type, String softsim_iccid, String softsim_msisdn, Integer encryption_type,
      String ki, String opc, String image_id, Integer supprtDomain, Integer simType, Integer sameOperator) {
    this(errorCode, imsi, virtualImei, apn, vsim_roam_enable, rat, eplmnlist, bamRouterIpv4Addr, bamRouterIpv4Port, bamRouterIpv6Addr, bamRouterIpv6Port, flowauthParam, domainName, fplmnList, vsim_type, softsim_iccid, softsim_msisdn, encryption_type, ki, opc, image_id, supprtDomain, simType, sameOperator, ByteString.EMPTY);
  }

  /**
   * Full constructor; the last parameter holds the raw bytes of unrecognised tags so that
   * re-encoding writes them back unchanged.
   */
  public SwitchVsimResp(Integer errorCode, Long imsi, Long virtualImei, String apn,
      Integer vsim_roam_enable, Integer rat, List<EquivalentPlmnInfo> eplmnlist,
      Integer bamRouterIpv4Addr, Integer bamRouterIpv4Port, Ipv6NetAddr bamRouterIpv6Addr,
      Integer bamRouterIpv6Port, FlowAuthParam flowauthParam, String domainName,
      List<FplmnPlmnInfo> fplmnList, Integer vsim_type, String softsim_iccid, String softsim_msisdn, Integer encryption_type,
      String ki, String opc, String image_id, Integer supprtDomain, Integer simType, Integer sameOperator,        ByteString unknownFiled) {
    // Nothing here rejects a null errorCode; only Builder.build does, while equals and hashCode
    // call methods on errorCode directly.
    super(ADAPTER, unknownFiled);
    this.errorCode = errorCode;
    this.imsi = imsi;
    this.virtualImei = virtualImei;
    this.apn = apn;
    this.vsim_roam_enable = vsim_roam_enable;
    this.rat = rat;
    // Stored as an immutable copy, so later changes to the list the caller passed in do not reach
    // this message.
    this.eplmnlist = Internal.immutableCopyOf("eplmnlist", eplmnlist);
    this.bamRouterIpv4Addr = bamRouterIpv4Addr;
    this.bamRouterIpv4Port = bamRouterIpv4Port;
    this.bamRouterIpv6Addr = bamRouterIpv6Addr;
    this.bamRouterIpv6Port = bamRouterIpv6Port;
    this.flowauthParam = flowauthParam;
    this.domainName = domainName;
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
   * Copies every field into a new Builder, which allows a change-and-rebuild round trip without
   * touching this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.imsi = imsi;
    builder.virtualImei = virtualImei;
    builder.apn = apn;
    builder.vsim_roam_enable = vsim_roam_enable;
    builder.rat = rat;
    // The builder gets a mutable copy, so decode-style adds or redactElements on the builder never
    // try to modify this message's immutable list.
    builder.eplmnlist = Internal.copyOf("eplmnlist", eplmnlist);
    builder.bamRouterIpv4Addr = bamRouterIpv4Addr;
    builder.bamRouterIpv4Port = bamRouterIpv4Port;
    builder.bamRouterIpv6Addr = bamRouterIpv6Addr;
    builder.bamRouterIpv6Port = bamRouterIpv6Port;
    builder.flowauthParam = flowauthParam;
    builder.domainName = domainName;
    builder.fplmnList = Internal.copyOf("fplmnList", fplmnList);
    builder.vsim_type = vsim_type;
    builder.softsim_iccid = softsim_iccid;
    builder.softsim_msisdn = softsim_msisdn;
    builder.encryption_type = encryption_type;
    builder.ki = ki;
    builder.opc = opc;
    builder.image_id = image_id;
    builder.supprtDomain = supprtDomain;
    builder.simType = simType;
    builder.sameOperator = sameOperator;
    // Carrying the unknown fields over means build on an unchanged builder yields a message equal
    // to this one, including its unrecognised bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if their unknown-field bytes and all twenty-four fields match;
   * nullable fields go through Internal.equals, while errorCode and the two lists are compared
   * directly because they are expected to be non-null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SwitchVsimResp)) return false;
    SwitchVsimResp o = (SwitchVsimResp) other;
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(virtualImei, o.virtualImei)
        && Internal.equals(apn, o.apn)
        && Internal.equals(vsim_roam_enable, o.vsim_roam_enable)
        && Internal.equals(rat, o.rat)
        && eplmnlist.equals(o.eplmnlist)
        && Internal.equals(bamRouterIpv4Addr, o.bamRouterIpv4Addr)
        && Internal.equals(bamRouterIpv4Port, o.bamRouterIpv4Port)
        && Internal.equals(bamRouterIpv6Addr, o.bamRouterIpv6Addr)
        && Internal.equals(bamRouterIpv6Port, o.bamRouterIpv6Port)
        && Internal.equals(flowauthParam, o.flowauthParam)
        && Internal.equals(domainName, o.domainName)
        && fplmnList.equals(o.fplmnList)
        && Internal.equals(vsim_type, o.vsim_type)
        && Internal.equals(softsim_iccid, o.softsim_iccid)
        && Internal.equals(softsim_msisdn, o.softsim_msisdn)
        && Internal.equals(encryption_type, o.encryption_type)
        && Internal.equals(ki, o.ki)
        && Internal.equals(opc, o.opc)
        && Internal.equals(image_id, o.image_id)
        && Internal.equals(supprtDomain,o.supprtDomain)
        && Internal.equals(simType,o.simType)
        && Internal.equals(sameOperator,o.sameOperator);
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field, which is safe because
   * every field is final and the lists are immutable.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks "not yet computed", so a message whose hash genuinely works out to 0 is
    // recomputed on every call, with the same result.
    if (result == 0) {
      // Starts from the unknown-field bytes and folds in each field as result * 37 + fieldHash,
      // taking 0 for a null field, in the same order equals checks them.
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      result = result * 37 + (virtualImei != null ? virtualImei.hashCode() : 0);
      result = result * 37 + (apn != null ? apn.hashCode() : 0);
      result = result * 37 + (vsim_roam_enable != null ? vsim_roam_enable.hashCode() : 0);
      result = result * 37 + (rat != null ? rat.hashCode() : 0);
      result = result * 37 + eplmnlist.hashCode();
      result = result * 37 + (bamRouterIpv4Addr != null ? bamRouterIpv4Addr.hashCode() : 0);
      result = result * 37 + (bamRouterIpv4Port != null ? bamRouterIpv4Port.hashCode() : 0);
      result = result * 37 + (bamRouterIpv6Addr != null ? bamRouterIpv6Addr.hashCode() : 0);
      result = result * 37 + (bamRouterIpv6Port != null ? bamRouterIpv6Port.hashCode() : 0);
      result = result * 37 + (flowauthParam != null ? flowauthParam.hashCode() : 0);
      result = result * 37 + (domainName != null ? domainName.hashCode() : 0);
      result = result * 37 + fplmnList.hashCode();
      result = result * 37 + (vsim_type != null ? vsim_type.hashCode() : 0);
      result = result * 37 + (softsim_iccid != null ? softsim_iccid.hashCode() : 0);
      result = result * 37 + (softsim_msisdn != null ? softsim_msisdn.hashCode() : 0);
      result = result * 37 + (encryption_type != null ? encryption_type.hashCode() : 0);
      result = result * 37 + (ki != null ? ki.hashCode() : 0);
      result = result * 37 + (opc != null ? opc.hashCode() : 0);
      result = result *37 + (image_id != null ? image_id.hashCode() : 0);
      result = result *37 + (supprtDomain != null ? supprtDomain.hashCode() : 0);
      result = result *37 + (simType != null ? simType.hashCode() : 0);
      result = result *37 + (sameOperator != null ? sameOperator.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Appends ", name=value" for errorCode and for each non-null field or non-empty list, then turns
   * the leading separator into the type name.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (virtualImei != null) builder.append(", virtualImei=").append(virtualImei);
    if (apn != null) builder.append(", apn=").append(apn);
    if (vsim_roam_enable != null) builder.append(", vsim_roam_enable=").append(vsim_roam_enable);
    if (rat != null) builder.append(", rat=").append(rat);
    if (!eplmnlist.isEmpty()) builder.append(", eplmnlist=").append(eplmnlist);
    if (bamRouterIpv4Addr != null) builder.append(", bamRouterIpv4Addr=").append(bamRouterIpv4Addr);
    if (bamRouterIpv4Port != null) builder.append(", bamRouterIpv4Port=").append(bamRouterIpv4Port);
    if (bamRouterIpv6Addr != null) builder.append(", bamRouterIpv6Addr=").append(bamRouterIpv6Addr);
    if (bamRouterIpv6Port != null) builder.append(", bamRouterIpv6Port=").append(bamRouterIpv6Port);
    if (flowauthParam != null) builder.append(", flowauthParam=").append(flowauthParam);
    if (domainName != null) builder.append(", domainName=").append(domainName);
    if (!fplmnList.isEmpty()) builder.append(", fplmnList=").append(fplmnList);
    if (vsim_type != null) builder.append(", vsim_type=").append(vsim_type);
    if (softsim_iccid != null) builder.append(", softsim_iccid=").append(softsim_iccid);
    if (softsim_msisdn != null) builder.append(", softsim_msisdn=").append(softsim_msisdn);
    if (encryption_type != null) builder.append(", encryption_type=").append(encryption_type);
    if (ki != null) builder.append(", ki=").append(ki);
    if (opc != null) builder.append(", opc=").append(opc);
    if (image_id != null) builder.append(", image_id=").append(image_id);
    if (supprtDomain != null) builder.append(", supprtDomain=").append(supprtDomain);
    if (simType != null) builder.append(", simType=").append(simType);
    if (sameOperator != null) builder.append(", sameOperator=").append(sameOperator);
    // errorCode is always appended first, so the first two characters are always ", "; with
    // errorCode 0 and nothing else set the result is "SwitchVsimResp{errorCode=0}".
    return builder.replace(0, 2, "SwitchVsimResp{").append('}').toString();
  }

  /**
   * Messages are length-delimited on the wire, which is why the superclass is given
   * LENGTH_DELIMITED.
   */
  private static final class ProtoAdapter_SwitchVsimResp extends ProtoAdapter<SwitchVsimResp> {
    ProtoAdapter_SwitchVsimResp() {
      super(FieldEncoding.LENGTH_DELIMITED, SwitchVsimResp.class);
    }

    /**
     * Sums tag plus value size for each non-null field, the per-element sizes of both repeated
     * fields, and the raw unknown bytes; it must stay in step with encode, with the same fields,
     * tags and null checks, or a length prefix written from it would not match the bytes written.
     */
    @Override
    public int encodedSize(SwitchVsimResp value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.errorCode)
          + (value.imsi != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.imsi) : 0)
          + (value.virtualImei != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.virtualImei) : 0)
          + (value.apn != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.apn) : 0)
          + (value.vsim_roam_enable != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.vsim_roam_enable) : 0)
          + (value.rat != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.rat) : 0)
          + EquivalentPlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(7, value.eplmnlist)
          + (value.bamRouterIpv4Addr != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.bamRouterIpv4Addr) : 0)
          + (value.bamRouterIpv4Port != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.bamRouterIpv4Port) : 0)
          + (value.bamRouterIpv6Addr != null ? Ipv6NetAddr.ADAPTER.encodedSizeWithTag(10, value.bamRouterIpv6Addr) : 0)
          + (value.bamRouterIpv6Port != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.bamRouterIpv6Port) : 0)
          + (value.flowauthParam != null ? FlowAuthParam.ADAPTER.encodedSizeWithTag(12, value.flowauthParam) : 0)
          + (value.domainName != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.domainName) : 0)
          + FplmnPlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(14, value.fplmnList)
          + (value.vsim_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.vsim_type) : 0)
          + (value.softsim_iccid != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.softsim_iccid) : 0)
          + (value.softsim_msisdn != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.softsim_msisdn) : 0)
          + (value.encryption_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(18, value.encryption_type) : 0)
          + (value.ki != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.ki) : 0)
          + (value.opc != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.opc) : 0)
          + (value.image_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.image_id) : 0)
          + (value.supprtDomain != null ? ProtoAdapter.INT32.encodedSizeWithTag(22, value.supprtDomain) : 0)
          + (value.simType != null ? ProtoAdapter.INT32.encodedSizeWithTag(23, value.simType) : 0)
          + (value.sameOperator != null ? ProtoAdapter.INT32.encodedSizeWithTag(24, value.sameOperator) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order and appends unknown fields last, so unrecognised tags
     * end up after the known ones on re-encode, whatever their original position.
     */
    @Override
    public void encode(ProtoWriter writer, SwitchVsimResp value) throws IOException {
      // errorCode is written without a null check because build guarantees it is set.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.errorCode);
      if (value.imsi != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.imsi);
      if (value.virtualImei != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.virtualImei);
      if (value.apn != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.apn);
      if (value.vsim_roam_enable != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.vsim_roam_enable);
      if (value.rat != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.rat);
      // The repeated adapter writes one tag-7 entry per element, and nothing at all for an empty
      // list.
      EquivalentPlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.eplmnlist);
      if (value.bamRouterIpv4Addr != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.bamRouterIpv4Addr);
      if (value.bamRouterIpv4Port != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.bamRouterIpv4Port);
      if (value.bamRouterIpv6Addr != null) Ipv6NetAddr.ADAPTER.encodeWithTag(writer, 10, value.bamRouterIpv6Addr);
      if (value.bamRouterIpv6Port != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.bamRouterIpv6Port);
      if (value.flowauthParam != null) FlowAuthParam.ADAPTER.encodeWithTag(writer, 12, value.flowauthParam);
      if (value.domainName != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.domainName);
      FplmnPlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.fplmnList);
      if (value.vsim_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.vsim_type);
      if (value.softsim_iccid != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.softsim_iccid);
      if (value.softsim_msisdn != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.softsim_msisdn);
      if (value.encryption_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.encryption_type);
      if (value.ki != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.ki);
      if (value.opc != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.opc);
      if (value.image_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.image_id);
      if (value.supprtDomain != null) ProtoAdapter.INT32.encodeWithTag(writer, 22, value.supprtDomain);
      if (value.simType != null) ProtoAdapter.INT32.encodeWithTag(writer, 23, value.simType);
      if (value.sameOperator != null) ProtoAdapter.INT32.encodeWithTag(writer, 24, value.sameOperator);
      // Unknown fields are stored already encoded, tag included, so they are copied out as raw
      // bytes.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag after tag between beginMessage and endMessage, routing each known tag into a new
     * Builder and keeping the rest as unknown fields.
     */
    @Override
    public SwitchVsimResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a scalar tag that appears twice, the later setter call overwrites the earlier one,
          // so the last value read wins.
          case 1: builder.errorCode(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.imsi(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.virtualImei(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.apn(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.vsim_roam_enable(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.rat(ProtoAdapter.UINT32.decode(reader)); break;
          // Repeated tags append instead of overwriting, which is why the builder's list must
          // already exist; the Builder constructor provides it.
          case 7: builder.eplmnlist.add(EquivalentPlmnInfo.ADAPTER.decode(reader)); break;
          case 8: builder.bamRouterIpv4Addr(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.bamRouterIpv4Port(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.bamRouterIpv6Addr(Ipv6NetAddr.ADAPTER.decode(reader)); break;
          case 11: builder.bamRouterIpv6Port(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.flowauthParam(FlowAuthParam.ADAPTER.decode(reader)); break;
          case 13: builder.domainName(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.fplmnList.add(FplmnPlmnInfo.ADAPTER.decode(reader)); break;
          case 15: builder.vsim_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 16: builder.softsim_iccid(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.softsim_msisdn(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.encryption_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 19: builder.ki(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.opc(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.image_id(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.supprtDomain(ProtoAdapter.INT32.decode(reader)); break;
          case 23: builder.simType(ProtoAdapter.INT32.decode(reader)); break;
          case 24: builder.sameOperator(ProtoAdapter.INT32.decode(reader)); break;
          // An unrecognised tag is read using its wire encoding and stored with that encoding, so
          // its bytes can be written back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage using its token.
      reader.endMessage(token);
      // If no tag-1 value was read, build throws instead of returning a message without errorCode.
      return builder.build();
    }

    /**
     * Returns a copy in which nested messages and list elements are passed through their own
     * adapters' redact and unknown fields are dropped; scalar and string fields are copied
     * unchanged by newBuilder.
     */
    @Override
    public SwitchVsimResp redact(SwitchVsimResp value) {
      Builder builder = value.newBuilder();
      // Replaces each element in the builder's list, which newBuilder made as a mutable copy, so
      // the original message's list is untouched.
      Internal.redactElements(builder.eplmnlist, EquivalentPlmnInfo.ADAPTER);
      if (builder.bamRouterIpv6Addr != null) builder.bamRouterIpv6Addr = Ipv6NetAddr.ADAPTER.redact(builder.bamRouterIpv6Addr);
      if (builder.flowauthParam != null) builder.flowauthParam = FlowAuthParam.ADAPTER.redact(builder.flowauthParam);
      Internal.redactElements(builder.fplmnList, FplmnPlmnInfo.ADAPTER);
      // Dropping unknown fields means the redacted copy carries none of the unrecognised bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, chainable staging area for a message; fields are public and may be set directly or
   * through the setters, and nothing is checked until build.
   */
  public static final class Builder extends Message.Builder<SwitchVsimResp, Builder> {
    public Integer errorCode;

    public Long imsi;

    public Long virtualImei;

    public String apn;

    public Integer vsim_roam_enable;

    public Integer rat;

    public List<EquivalentPlmnInfo> eplmnlist;

    public Integer bamRouterIpv4Addr;

    public Integer bamRouterIpv4Port;

    public Ipv6NetAddr bamRouterIpv6Addr;

    public Integer bamRouterIpv6Port;

    public FlowAuthParam flowauthParam;

    public String domainName;

    public List<FplmnPlmnInfo> fplmnList;

    public Integer vsim_type;

    public String softsim_iccid;

    public String softsim_msisdn;

    public Integer encryption_type;

    public String ki;

    public String opc;

    public String image_id;

    public Integer supprtDomain;

    public Integer simType;

    public Integer sameOperator;

    /**
     * Both lists start empty, so decode can append to them directly and build sees non-null lists
     * unless a setter was handed null.
     */
    public Builder() {
      eplmnlist = Internal.newMutableList();
      fplmnList = Internal.newMutableList();
    }

    /**
     * 结果 0成功 1失败 -1错误
     */
    public Builder errorCode(Integer errorCode) {
      // A null is accepted here; build is where a missing errorCode is rejected.
      this.errorCode = errorCode;
      return this;
    }

    /**
     * 注册成功有IMSI，被拒的话没有
     */
    public Builder imsi(Long imsi) {
      this.imsi = imsi;
      return this;
    }

    /**
     * 虚拟imei
     */
    public Builder virtualImei(Long virtualImei) {
      this.virtualImei = virtualImei;
      return this;
    }

    /**
     * 注册成功切卡返回 APN,手机设置，没有的话
     */
    public Builder apn(String apn) {
      this.apn = apn;
      return this;
    }

    /**
     * 是否可以漫游
     * 0–不允许
     * 1–允许
     */
    public Builder vsim_roam_enable(Integer vsim_roam_enable) {
      this.vsim_roam_enable = vsim_roam_enable;
      return this;
    }

    /**
     * 漫游注册需要的信息
     * RAT(全球ID)
     */
    public Builder rat(Integer rat) {
      this.rat = rat;
      return this;
    }

    /**
     * Rejects a list with null elements, then keeps the caller's list by reference, so changing it
     * before build changes what build copies.
     */
    public Builder eplmnlist(List<EquivalentPlmnInfo> eplmnlist) {
      Internal.checkElementsNotNull(eplmnlist);
      this.eplmnlist = eplmnlist;
      return this;
    }

    /**
     * bam server info
     */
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
     * Same rule as eplmnlist: null elements are rejected and the list is kept by reference until
     * build copies it.
     */
    public Builder fplmnList(List<FplmnPlmnInfo> fplmnList) {
      Internal.checkElementsNotNull(fplmnList);
      this.fplmnList = fplmnList;
      return this;
    }

    /**
     * 取值见 CPVSIMTYPE, 0(硬卡),1(云sim卡)
     * 默认为0
     */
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
     * Only errorCode is required; every other field may still be null, and the unknown fields
     * gathered on this builder are attached to the new message.
     */
    @Override
    public SwitchVsimResp build() {
      if (errorCode == null) {
        // missingRequiredFields returns the exception for the listed field, which is then thrown
        // here.
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new SwitchVsimResp(errorCode, imsi, virtualImei, apn, vsim_roam_enable, rat, eplmnlist, bamRouterIpv4Addr, bamRouterIpv4Port, bamRouterIpv6Addr, bamRouterIpv6Port, flowauthParam, domainName, fplmnList, vsim_type, softsim_iccid, softsim_msisdn, encryption_type, ki, opc, image_id, supprtDomain, simType, sameOperator, super.buildUnknownFields());
    }
  }
}
