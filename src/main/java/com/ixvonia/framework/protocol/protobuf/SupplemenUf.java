/*
 * Holds one immutable protobuf record, encoded with the Wire runtime, for a reported log entry:
 * session and user codes, a log number, a subscriber identity, a start and end time, up and down
 * traffic, optional system traffic, optional network and cell codes, and coordinates. Instances
 * come from the nested Builder, whose build() rejects the record if any of seven required fields
 * is null. The nested adapter writes fields in tag order 1 to 15, skipping null optional ones,
 * then appends preserved unknown bytes; decoding fills a Builder tag by tag and ends in the same
 * build() check. newBuilder() copies every field back out, so a record is changed by copying it,
 * editing the copy and rebuilding.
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

public final class SupplemenUf extends Message<SupplemenUf, SupplemenUf.Builder> {
  /**
   * Single shared adapter; the constructor hands it to Message, so the base class's encode and
   * decode entry points route through ProtoAdapter_SupplemenUf below.
   */
  public static final ProtoAdapter<SupplemenUf> ADAPTER = new ProtoAdapter_SupplemenUf();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor decode() applies these DEFAULT_ values: a field missing from the input
   * stays null rather than becoming an empty string or zero.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_USERCODE = "";

  public static final Integer DEFAULT_LOGID = 0;

  public static final Long DEFAULT_IMSI = 0L;

  public static final Long DEFAULT_STARTTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  public static final Long DEFAULT_UPFLOW = 0L;

  public static final Long DEFAULT_DOWNFLOW = 0L;

  public static final Long DEFAULT_SYSTEMFLOWSIZEUP = 0L;

  public static final Long DEFAULT_SYSTEMFLOWSIZEDOWN = 0L;

  public static final String DEFAULT_PLMN = "";

  public static final Integer DEFAULT_LAC = 0;

  public static final Integer DEFAULT_CID = 0;

  public static final Double DEFAULT_LONGITUDE = 0D;

  public static final Double DEFAULT_LATITUDE = 0D;

  /**
   * 会话ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String sessionId;

  /**
   * 用户编号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String usercode;

  /**
   * 上报日志编号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final Integer logid;

  /**
   * 国际移动用户识别码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final Long imsi;

  /**
   * 起始时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 5
  )
  public final Long starttime;

  /**
   * 截止时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 6
  )
  public final Long endtime;

  /**
   * 上行流量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 7
  )
  public final Long upFlow;

  /**
   * 下行流量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 8
  )
  public final Long downFlow;

  /**
   * 系统上行流量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 9
  )
  public final Long systemFlowSizeUp;

  /**
   * 系统下行流量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 10
  )
  public final Long systemFlowSizeDown;

  /**
   * 此字段为可选：
   * MCC-MNC
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 11
  )
  public final String plmn;

  /**
   * 该字段为可选：地区码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 12
  )
  public final Integer lac;

  /**
   * 该字段为可选： cell id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 13
  )
  public final Integer cid;

  /**
   * 经度
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      tag = 14
  )
  public final Double longitude;

  /**
   * 纬度
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      tag = 15
  )
  public final Double latitude;

  public SupplemenUf(String sessionId, String usercode, Integer logid, Long imsi, Long starttime,
      Long endtime, Long upFlow, Long downFlow, Long systemFlowSizeUp, Long systemFlowSizeDown,
      String plmn, Integer lac, Integer cid, Double longitude, Double latitude) {
    // Passes ByteString.EMPTY, so a record made with this constructor carries no unknown fields
    // and encodes only its declared tags.
    this(sessionId, usercode, logid, imsi, starttime, endtime, upFlow, downFlow, systemFlowSizeUp, systemFlowSizeDown, plmn, lac, cid, longitude, latitude, ByteString.EMPTY);
  }

  public SupplemenUf(String sessionId, String usercode, Integer logid, Long imsi, Long starttime,
      Long endtime, Long upFlow, Long downFlow, Long systemFlowSizeUp, Long systemFlowSizeDown,
      String plmn, Integer lac, Integer cid, Double longitude, Double latitude,
      ByteString unknownFields) {
    // No null check happens here; only Builder.build() enforces the seven required fields. equals,
    // hashCode, toString, encodedSize and encode all dereference usercode, logid, imsi, starttime,
    // endtime, upFlow and downFlow, so callers using this constructor directly must pass them
    // non-null.
    super(ADAPTER, unknownFields);
    this.sessionId = sessionId;
    this.usercode = usercode;
    this.logid = logid;
    this.imsi = imsi;
    this.starttime = starttime;
    this.endtime = endtime;
    this.upFlow = upFlow;
    this.downFlow = downFlow;
    this.systemFlowSizeUp = systemFlowSizeUp;
    this.systemFlowSizeDown = systemFlowSizeDown;
    this.plmn = plmn;
    this.lac = lac;
    this.cid = cid;
    this.longitude = longitude;
    this.latitude = latitude;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sessionId = sessionId;
    builder.usercode = usercode;
    builder.logid = logid;
    builder.imsi = imsi;
    builder.starttime = starttime;
    builder.endtime = endtime;
    builder.upFlow = upFlow;
    builder.downFlow = downFlow;
    builder.systemFlowSizeUp = systemFlowSizeUp;
    builder.systemFlowSizeDown = systemFlowSizeDown;
    builder.plmn = plmn;
    builder.lac = lac;
    builder.cid = cid;
    builder.longitude = longitude;
    builder.latitude = latitude;
    // Copying the unknown fields keeps tags this class doesn't know, so decode, newBuilder and
    // build round-trips re-encode them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SupplemenUf)) return false;
    SupplemenUf o = (SupplemenUf) other;
    // Unknown bytes are compared first. Required fields use plain equals because build()
    // guarantees they are non-null, while optional fields go through Internal.equals, which lets
    // two nulls match. Double.equals treats NaN as equal to NaN but 0.0 as different from -0.0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sessionId, o.sessionId)
        && usercode.equals(o.usercode)
        && logid.equals(o.logid)
        && imsi.equals(o.imsi)
        && starttime.equals(o.starttime)
        && endtime.equals(o.endtime)
        && upFlow.equals(o.upFlow)
        && downFlow.equals(o.downFlow)
        && Internal.equals(systemFlowSizeUp, o.systemFlowSizeUp)
        && Internal.equals(systemFlowSizeDown, o.systemFlowSizeDown)
        && Internal.equals(plmn, o.plmn)
        && Internal.equals(lac, o.lac)
        && Internal.equals(cid, o.cid)
        && Internal.equals(longitude, o.longitude)
        && Internal.equals(latitude, o.latitude);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field holds 0 until first computed. Every field is final, so the
    // cached value never goes stale, but a record whose hash really is 0 recomputes on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash. A null optional field adds 0,
      // yet its position still shifts later fields, so a null in field 9 and a null in field 10
      // produce different results.
      result = result * 37 + (sessionId != null ? sessionId.hashCode() : 0);
      result = result * 37 + usercode.hashCode();
      result = result * 37 + logid.hashCode();
      result = result * 37 + imsi.hashCode();
      result = result * 37 + starttime.hashCode();
      result = result * 37 + endtime.hashCode();
      result = result * 37 + upFlow.hashCode();
      result = result * 37 + downFlow.hashCode();
      result = result * 37 + (systemFlowSizeUp != null ? systemFlowSizeUp.hashCode() : 0);
      result = result * 37 + (systemFlowSizeDown != null ? systemFlowSizeDown.hashCode() : 0);
      result = result * 37 + (plmn != null ? plmn.hashCode() : 0);
      result = result * 37 + (lac != null ? lac.hashCode() : 0);
      result = result * 37 + (cid != null ? cid.hashCode() : 0);
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sessionId != null) builder.append(", sessionId=").append(sessionId);
    builder.append(", usercode=").append(usercode);
    builder.append(", logid=").append(logid);
    builder.append(", imsi=").append(imsi);
    builder.append(", starttime=").append(starttime);
    builder.append(", endtime=").append(endtime);
    builder.append(", upFlow=").append(upFlow);
    builder.append(", downFlow=").append(downFlow);
    if (systemFlowSizeUp != null) builder.append(", systemFlowSizeUp=").append(systemFlowSizeUp);
    if (systemFlowSizeDown != null) builder.append(", systemFlowSizeDown=").append(systemFlowSizeDown);
    if (plmn != null) builder.append(", plmn=").append(plmn);
    if (lac != null) builder.append(", lac=").append(lac);
    if (cid != null) builder.append(", cid=").append(cid);
    if (longitude != null) builder.append(", longitude=").append(longitude);
    if (latitude != null) builder.append(", latitude=").append(latitude);
    return builder.replace(0, 2, "SupplemenUf{").append('}').toString();
  }

  private static final class ProtoAdapter_SupplemenUf extends ProtoAdapter<SupplemenUf> {
    ProtoAdapter_SupplemenUf() {
      // LENGTH_DELIMITED means that when this record is nested in another message, it is written
      // as a length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SupplemenUf.class);
    }

    @Override
    public int encodedSize(SupplemenUf value) {
      // Must add up exactly the bytes encode() writes, with the same null checks and tags, because
      // the writer sizes length prefixes from it. A field added to one method and not the other
      // corrupts nested output.
      return (value.sessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionId) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.usercode)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.logid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.imsi)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.starttime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.endtime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.upFlow)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.downFlow)
          + (value.systemFlowSizeUp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(9, value.systemFlowSizeUp) : 0)
          + (value.systemFlowSizeDown != null ? ProtoAdapter.UINT64.encodedSizeWithTag(10, value.systemFlowSizeDown) : 0)
          + (value.plmn != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.plmn) : 0)
          + (value.lac != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.lac) : 0)
          + (value.cid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.cid) : 0)
          + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(14, value.longitude) : 0)
          + (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(15, value.latitude) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SupplemenUf value) throws IOException {
      // Required tags 2 to 8 are written unconditionally, even when equal to zero. Optional tags
      // are written only when non-null, so a null field is absent on the wire rather than sent as
      // a default.
      if (value.sessionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.usercode);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.logid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.imsi);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.starttime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.endtime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.upFlow);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.downFlow);
      if (value.systemFlowSizeUp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.systemFlowSizeUp);
      if (value.systemFlowSizeDown != null) ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.systemFlowSizeDown);
      if (value.plmn != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.plmn);
      if (value.lac != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.lac);
      if (value.cid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.cid);
      if (value.longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.longitude);
      if (value.latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 15, value.latitude);
      // Unknown fields go last as raw bytes already holding their own tags; their byte count is
      // the size() term in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SupplemenUf decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage so the reader stops at this
      // record's boundary when it is nested inside a larger message.
      long token = reader.beginMessage();
      // nextTag() returns -1 once the record's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter overwrites, so if a tag appears twice in the input, the last value wins.
          case 1: builder.sessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.usercode(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 values land in a signed Integer and UINT64 values in a signed Long, so wire
          // values above 2147483647 (or above Long.MAX_VALUE for 64-bit) read as negative numbers
          // in Java.
          case 3: builder.logid(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.imsi(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.starttime(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.endtime(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.upFlow(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.downFlow(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.systemFlowSizeUp(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.systemFlowSizeDown(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.plmn(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.lac(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.cid(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 15: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          // An unrecognised tag is decoded by its wire encoding alone and stored with that
          // encoding, so encode() can write it back byte for byte.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If the input lacked any required tag from 2 to 8, build() throws here, so decoding partial
      // data fails instead of yielding a record with nulls.
      return builder.build();
    }

    @Override
    public SupplemenUf redact(SupplemenUf value) {
      // Redaction here only drops unknown fields; every declared field, including imsi and the
      // coordinates, is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area with public fields; setters return this for chaining. Nothing is checked
   * until build().
   */
  public static final class Builder extends Message.Builder<SupplemenUf, Builder> {
    public String sessionId;

    public String usercode;

    public Integer logid;

    public Long imsi;

    public Long starttime;

    public Long endtime;

    public Long upFlow;

    public Long downFlow;

    public Long systemFlowSizeUp;

    public Long systemFlowSizeDown;

    public String plmn;

    public Integer lac;

    public Integer cid;

    public Double longitude;

    public Double latitude;

    public Builder() {
    }

    /**
     * 会话ID
     */
    public Builder sessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    /**
     * 用户编号
     */
    public Builder usercode(String usercode) {
      this.usercode = usercode;
      return this;
    }

    /**
     * 上报日志编号
     */
    public Builder logid(Integer logid) {
      this.logid = logid;
      return this;
    }

    /**
     * 国际移动用户识别码
     */
    public Builder imsi(Long imsi) {
      this.imsi = imsi;
      return this;
    }

    /**
     * 起始时间
     */
    public Builder starttime(Long starttime) {
      this.starttime = starttime;
      return this;
    }

    /**
     * 截止时间
     */
    public Builder endtime(Long endtime) {
      this.endtime = endtime;
      return this;
    }

    /**
     * 上行流量
     */
    public Builder upFlow(Long upFlow) {
      this.upFlow = upFlow;
      return this;
    }

    /**
     * 下行流量
     */
    public Builder downFlow(Long downFlow) {
      this.downFlow = downFlow;
      return this;
    }

    /**
     * 系统上行流量
     */
    public Builder systemFlowSizeUp(Long systemFlowSizeUp) {
      this.systemFlowSizeUp = systemFlowSizeUp;
      return this;
    }

    /**
     * 系统下行流量
     */
    public Builder systemFlowSizeDown(Long systemFlowSizeDown) {
      this.systemFlowSizeDown = systemFlowSizeDown;
      return this;
    }

    /**
     * 此字段为可选：
     * MCC-MNC
     */
    public Builder plmn(String plmn) {
      this.plmn = plmn;
      return this;
    }

    /**
     * 该字段为可选：地区码
     */
    public Builder lac(Integer lac) {
      this.lac = lac;
      return this;
    }

    /**
     * 该字段为可选： cell id
     */
    public Builder cid(Integer cid) {
      this.cid = cid;
      return this;
    }

    /**
     * 经度
     */
    public Builder longitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    /**
     * 纬度
     */
    public Builder latitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    @Override
    public SupplemenUf build() {
      // Only the seven required fields are checked. Optional fields, sessionId included, may stay
      // null and are then omitted when encoding.
      if (usercode == null
          || logid == null
          || imsi == null
          || starttime == null
          || endtime == null
          || upFlow == null
          || downFlow == null) {
        // Passes each value next to its name so the thrown exception lists every required field
        // that is null, not just the first one found.
        throw Internal.missingRequiredFields(usercode, "usercode",
            logid, "logid",
            imsi, "imsi",
            starttime, "starttime",
            endtime, "endtime",
            upFlow, "upFlow",
            downFlow, "downFlow");
      }
      // super.buildUnknownFields() gathers what was added through addUnknownField or
      // addUnknownFields, which comes either from decode's default branch or from newBuilder's
      // copy.
      return new SupplemenUf(sessionId, usercode, logid, imsi, starttime, endtime, upFlow, downFlow, systemFlowSizeUp, systemFlowSizeDown, plmn, lac, cid, longitude, latitude, super.buildUnknownFields());
    }
  }
}
