/*
 * Defines a login request message for the Wire protobuf runtime. It carries a device's
 * identifiers, model, version and network and cell details, plus optional start time, signal
 * strength, network type and energy values. Tags 1 to 7 are required and tags 8 to 11 are
 * optional. Builder collects values, and build refuses to create a message while any required
 * field is null. The static ADAPTER encodes fields in tag order and decodes them back through
 * Builder, keeping unrecognised tags as unknown fields so they survive a round trip. Instances are
 * immutable, and newBuilder copies every field so a changed copy can be built.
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

/**
 * 登录
 */
public final class PhySimLoginReq extends Message<PhySimLoginReq, PhySimLoginReq.Builder> {
  public static final ProtoAdapter<PhySimLoginReq> ADAPTER = new ProtoAdapter_PhySimLoginReq();

  public static final Long DEFAULT_IMEI = 0L;

  public static final Long DEFAULT_PHYSIMIMSI = 0L;

  public static final String DEFAULT_DEVICETYPE = "";

  public static final String DEFAULT_VERSION = "";

  public static final String DEFAULT_PLMN = "";

  public static final Integer DEFAULT_LAC = 0;

  public static final Integer DEFAULT_CID = 0;

  public static final Integer DEFAULT_DEVSTARTTIME = 0;

  public static final Integer DEFAULT_RSSI = 0;

  public static final Integer DEFAULT_RAT = 0;

  public static final Integer DEFAULT_ENERGY = 0;

  private static final long serialVersionUID = 0L;

  /**
   * Fields marked REQUIRED must be non-null for build to succeed; the others may stay null and are
   * then left out of the encoding. UINT64 values sit in signed Longs and UINT32 values in signed
   * Integers. The bits round-trip unchanged, but large values look negative in Java: unsigned
   * 4,294,967,295 read as UINT32 becomes -1, and 2^63 read as UINT64 becomes Long.MIN_VALUE.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long imei;

  /**
   * 物理卡的IMSI
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long phySimImsi;

  /**
   * 设备型号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String deviceType;

  /**
   * 版本
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String version;

  /**
   * 物理卡所在网络的搜网结果
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String plmn;

  /**
   * 位置区域码
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer lac;

  /**
   * 小区ID
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer cid;

  /**
   * 设备启动时间
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer devStartTime;

  /**
   * 设备的信号强度
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rssi;

  /**
   * 当前接入网络制式
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rat;

  /**
   * 电量信息
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer energy;

  /**
   * Passes empty unknown fields, as for a message created in code rather than decoded.
   */
  public PhySimLoginReq(Long imei, Long phySimImsi, String deviceType, String version, String plmn, Integer lac, Integer cid, Integer devStartTime, Integer rssi, Integer rat, Integer energy) {
    this(imei, phySimImsi, deviceType, version, plmn, lac, cid, devStartTime, rssi, rat, energy, ByteString.EMPTY);
  }

  /**
   * Arguments are stored as given, with no null checks. Callers must therefore pass non-null
   * values for the seven required fields, because hashCode dereferences them directly and equals
   * does so on the receiver's side.
   */
  public PhySimLoginReq(Long imei, Long phySimImsi, String deviceType, String version, String plmn, Integer lac, Integer cid, Integer devStartTime, Integer rssi, Integer rat, Integer energy, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.imei = imei;
    this.phySimImsi = phySimImsi;
    this.deviceType = deviceType;
    this.version = version;
    this.plmn = plmn;
    this.lac = lac;
    this.cid = cid;
    this.devStartTime = devStartTime;
    this.rssi = rssi;
    this.rat = rat;
    this.energy = energy;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.imei = imei;
    builder.phySimImsi = phySimImsi;
    builder.deviceType = deviceType;
    builder.version = version;
    builder.plmn = plmn;
    builder.lac = lac;
    builder.cid = cid;
    builder.devStartTime = devStartTime;
    builder.rssi = rssi;
    builder.rat = rat;
    builder.energy = energy;
    // Carrying the unknown fields over means that build on this builder keeps bytes from tags this
    // class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Returns early for the same instance, skipping the field-by-field comparison.
    if (other == this) return true;
    if (!(other instanceof PhySimLoginReq)) return false;
    PhySimLoginReq o = (PhySimLoginReq) other;
    // Unknown fields count toward equality here. Required fields are compared with equals
    // directly, while optional ones go through Internal.equals, so a null on either side is
    // compared without a dereference.
    return unknownFields().equals(o.unknownFields())
        && imei.equals(o.imei)
        && phySimImsi.equals(o.phySimImsi)
        && deviceType.equals(o.deviceType)
        && version.equals(o.version)
        && plmn.equals(o.plmn)
        && lac.equals(o.lac)
        && cid.equals(o.cid)
        && Internal.equals(devStartTime, o.devStartTime)
        && Internal.equals(rssi, o.rssi)
        && Internal.equals(rat, o.rat)
        && Internal.equals(energy, o.energy);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, with 0 meaning not yet computed. A message whose hash
    // really is 0 is therefore recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, so field order matters. If the
      // unknown fields hash to h0 and imei is 5, the running value is h0*37 + 5 after this line.
      result = result * 37 + imei.hashCode();
      result = result * 37 + phySimImsi.hashCode();
      result = result * 37 + deviceType.hashCode();
      result = result * 37 + version.hashCode();
      result = result * 37 + plmn.hashCode();
      result = result * 37 + lac.hashCode();
      result = result * 37 + cid.hashCode();
      // A null optional field contributes 0, matching Internal.equals treating two nulls as equal.
      result = result * 37 + (devStartTime != null ? devStartTime.hashCode() : 0);
      result = result * 37 + (rssi != null ? rssi.hashCode() : 0);
      result = result * 37 + (rat != null ? rat.hashCode() : 0);
      result = result * 37 + (energy != null ? energy.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " so that the separator on the first one can be swapped for the
    // prefix at the end; optional fields that are null are omitted.
    builder.append(", imei=").append(imei);
    builder.append(", phySimImsi=").append(phySimImsi);
    builder.append(", deviceType=").append(deviceType);
    builder.append(", version=").append(version);
    builder.append(", plmn=").append(plmn);
    builder.append(", lac=").append(lac);
    builder.append(", cid=").append(cid);
    if (devStartTime != null) builder.append(", devStartTime=").append(devStartTime);
    if (rssi != null) builder.append(", rssi=").append(rssi);
    if (rat != null) builder.append(", rat=").append(rat);
    if (energy != null) builder.append(", energy=").append(energy);
    // Turns ", imei=5, phySimImsi=7, ..." into "PhySimLoginReq{imei=5, phySimImsi=7, ...}" by
    // replacing the leading ", ".
    return builder.replace(0, 2, "PhySimLoginReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PhySimLoginReq, Builder> {
    /**
     * The fields are public and mutable, and each setter below returns this so calls can be
     * chained before build.
     */
    public Long imei;

    public Long phySimImsi;

    public String deviceType;

    public String version;

    public String plmn;

    public Integer lac;

    public Integer cid;

    public Integer devStartTime;

    public Integer rssi;

    public Integer rat;

    public Integer energy;

    public Builder() {
    }

    public Builder imei(Long imei) {
      this.imei = imei;
      return this;
    }

    public Builder phySimImsi(Long phySimImsi) {
      this.phySimImsi = phySimImsi;
      return this;
    }

    public Builder deviceType(String deviceType) {
      this.deviceType = deviceType;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public Builder plmn(String plmn) {
      this.plmn = plmn;
      return this;
    }

    public Builder lac(Integer lac) {
      this.lac = lac;
      return this;
    }

    public Builder cid(Integer cid) {
      this.cid = cid;
      return this;
    }

    public Builder devStartTime(Integer devStartTime) {
      this.devStartTime = devStartTime;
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

    public Builder energy(Integer energy) {
      this.energy = energy;
      return this;
    }

    @Override
    public PhySimLoginReq build() {
      // Only tags 1 to 7 are checked; optional fields may be null.
      if (imei == null
          || phySimImsi == null
          || deviceType == null
          || version == null
          || plmn == null
          || lac == null
          || cid == null) {
        // Each value is paired with its field name so the thrown exception can name the ones that
        // are null. A decoded message that lacks any required tag also ends up here.
        throw Internal.missingRequiredFields(imei, "imei",
            phySimImsi, "phySimImsi",
            deviceType, "deviceType",
            version, "version",
            plmn, "plmn",
            lac, "lac",
            cid, "cid");
      }
      // Optional fields pass through unchanged even when null, and super.buildUnknownFields
      // supplies the bytes gathered by addUnknownField or addUnknownFields.
      return new PhySimLoginReq(imei, phySimImsi, deviceType, version, plmn, lac, cid, devStartTime, rssi, rat, energy, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PhySimLoginReq extends ProtoAdapter<PhySimLoginReq> {
    ProtoAdapter_PhySimLoginReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PhySimLoginReq.class);
    }

    @Override
    public int encodedSize(PhySimLoginReq value) {
      // The total must equal the bytes encode writes, because a parent message writes this size as
      // the length prefix before the body. Null optional fields add 0, matching the writes that
      // encode skips.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imei)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.phySimImsi)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.deviceType)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.plmn)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.lac)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.cid)
          + (value.devStartTime != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.devStartTime) : 0)
          + (value.rssi != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.rssi) : 0)
          + (value.rat != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.rat) : 0)
          + (value.energy != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.energy) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PhySimLoginReq value) throws IOException {
      // Fields are written in tag order, and the unknown bytes are appended raw at the end with
      // their own tags already included.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imei);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.phySimImsi);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deviceType);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.plmn);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.lac);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.cid);
      // Each optional field is written only when set, so a null never reaches the writer.
      if (value.devStartTime != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.devStartTime);
      if (value.rssi != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.rssi);
      if (value.rat != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.rat);
      if (value.energy != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.energy);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PhySimLoginReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1 at the end of this message. A repeated tag
      // overwrites the earlier value because the setters simply assign, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.imei(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.phySimImsi(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.deviceType(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.plmn(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.lac(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.cid(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.devStartTime(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.rssi(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.rat(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.energy(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognised tag is decoded raw according to its wire encoding and kept, so
          // re-encoding writes it back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // build runs the required-field check, so decoding fails when any of tags 1 to 7 was absent
      // from the input.
      return builder.build();
    }

    @Override
    public PhySimLoginReq redact(PhySimLoginReq value) {
      // Only the unknown fields are dropped; all eleven declared fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
