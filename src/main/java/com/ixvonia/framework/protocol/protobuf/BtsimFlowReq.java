/*
 * Defines an immutable protobuf message on the Wire runtime. It carries an ID and an IMSI, three
 * up/down pairs of usage counters, optional network-location and coordinate values, three optional
 * integer tags and a repeated list of BtsimFlowSizeByRat entries. Instances come from the nested
 * Builder, whose build() rejects a missing ufID, imsi, flowSizeUp or flowSizeDown. The nested
 * adapter writes instances to protobuf bytes and reads them back, and its decode ends in that same
 * build(), so the required-field check guards both creation and parsing. Tags the adapter does not
 * know are kept as unknown fields and written again on encode, so they survive a decode/encode
 * round trip.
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
 * Messages are value objects: equality and hash cover every field plus the raw unknown-field
 * bytes, so two messages that differ only in an unrecognised tag are not equal.
 */
public final class BtsimFlowReq extends Message<BtsimFlowReq, BtsimFlowReq.Builder> {
  /**
   * One shared codec; each constructor passes it to the superclass, so the instance's own encode
   * and size methods route through ProtoAdapter_BtsimFlowReq below.
   */
  public static final ProtoAdapter<BtsimFlowReq> ADAPTER = new ProtoAdapter_BtsimFlowReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by decode or build: an optional field missing from
   * the input stays null, so callers wanting the default must substitute it themselves.
   */
  public static final Integer DEFAULT_UFID = 0;

  public static final String DEFAULT_IMSI = "";

  public static final String DEFAULT_BTSIMNAME = "";

  public static final Long DEFAULT_FLOWSIZEUP = 0L;

  public static final Long DEFAULT_FLOWSIZEDOWN = 0L;

  public static final Long DEFAULT_SYSTEMFLOWSIZEUP = 0L;

  public static final Long DEFAULT_SYSTEMFLOWSIZEDOWN = 0L;

  public static final Long DEFAULT_SEEDFLOWSIZEUP = 0L;

  public static final Long DEFAULT_SEEDFLOWSIZEDOWN = 0L;

  public static final String DEFAULT_PLMN = "";

  public static final Long DEFAULT_LAC = 0L;

  public static final Long DEFAULT_CELL = 0L;

  public static final Double DEFAULT_LONGITUDE = 0D;

  public static final Double DEFAULT_LATITUDE = 0D;

  public static final Integer DEFAULT_FLOWFLAG = 0;

  public static final Integer DEFAULT_FLOWTYPE = 0;

  public static final Integer DEFAULT_BWTAG = 0;

  /**
   * Declared uint32 but held in a signed Integer with the bits kept, so a wire value of 4294967295
   * reads back as -1, and setting -1 encodes 4294967295; use Integer.toUnsignedLong when the full
   * range matters.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ufID;

  /**
   * Required like ufID; written as a length-prefixed UTF-8 string, and an empty string still
   * counts as present.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String imsi;

  /**
   * btsim nick name
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String btsimName;

  /**
   * 从uf侧读取的流量使用量的上行值
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long flowSizeUp;

  /**
   * 从uf侧读取的流量使用量的下行值
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long flowSizeDown;

  /**
   * 从系统读取的流量使用量的上行值
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long systemFlowSizeUp;

  /**
   * 从系统读取的流量使用量的下行值
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long systemFlowSizeDown;

  /**
   * 从种子读取的流量使用量的上行值
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long seedFlowSizeUp;

  /**
   * 从种子读取的流量使用量的下行值
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long seedFlowSizeDown;

  /**
   * Optional: null means tag 10 is not written at all, which differs from an empty string, which
   * is written as a zero-length field and read back as "".
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String plmn;

  /**
   * uint64 held in a signed Long, so wire values above Long.MAX_VALUE appear negative here; the
   * same holds for cell and the counters on tags 4 to 9.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long lac;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long cell;

  /**
   * 经度
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double longitude;

  /**
   * 纬度
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double latitude;

  /**
   * Tag 15 is the highest number whose field key fits in one byte (15 << 3 = 120 < 128).
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer flowFlag;

  /**
   * From tag 16 on, the field key needs two varint bytes, so flowType, bwTag and each list entry
   * cost one extra byte each time they are written.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer flowType;

  /**
   * 带宽档位
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer bwTag;

  /**
   * 分网络标准的流量信息
   */
  @WireField(
      tag = 18,
      adapter = "com.ixvonia.framework.protocol.protobuf.BtsimFlowSizeByRat#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BtsimFlowSizeByRat> flowSizeByRatList;

  /**
   * Convenience form for locally made messages: it supplies ByteString.EMPTY, so the message
   * carries no unknown fields.
   */
  public BtsimFlowReq(Integer ufID, String imsi, String btsimName, Long flowSizeUp,
      Long flowSizeDown, Long systemFlowSizeUp, Long systemFlowSizeDown, Long seedFlowSizeUp,
      Long seedFlowSizeDown, String plmn, Long lac, Long cell, Double longitude, Double latitude,
      Integer flowFlag, Integer flowType, Integer bwTag, List<BtsimFlowSizeByRat> flowSizeByRatList) {
    this(ufID, imsi, btsimName, flowSizeUp, flowSizeDown, systemFlowSizeUp, systemFlowSizeDown, seedFlowSizeUp, seedFlowSizeDown, plmn, lac, cell, longitude, latitude, flowFlag, flowType, bwTag, flowSizeByRatList, ByteString.EMPTY);
  }

  /**
   * Does not check required fields; only Builder.build() does. equals, hashCode and the adapter
   * dereference ufID, imsi, flowSizeUp and flowSizeDown directly, so callers must pass non-null
   * values for them.
   */
  public BtsimFlowReq(Integer ufID, String imsi, String btsimName, Long flowSizeUp,
      Long flowSizeDown, Long systemFlowSizeUp, Long systemFlowSizeDown, Long seedFlowSizeUp,
      Long seedFlowSizeDown, String plmn, Long lac, Long cell, Double longitude, Double latitude,
      Integer flowFlag, Integer flowType, Integer bwTag, List<BtsimFlowSizeByRat> flowSizeByRatList,
      ByteString unknownFields) {
    // The unknown bytes stored here are what unknownFields() returns and what encode appends after
    // the known fields.
    super(ADAPTER, unknownFields);
    this.ufID = ufID;
    this.imsi = imsi;
    this.btsimName = btsimName;
    this.flowSizeUp = flowSizeUp;
    this.flowSizeDown = flowSizeDown;
    this.systemFlowSizeUp = systemFlowSizeUp;
    this.systemFlowSizeDown = systemFlowSizeDown;
    this.seedFlowSizeUp = seedFlowSizeUp;
    this.seedFlowSizeDown = seedFlowSizeDown;
    this.plmn = plmn;
    this.lac = lac;
    this.cell = cell;
    this.longitude = longitude;
    this.latitude = latitude;
    this.flowFlag = flowFlag;
    this.flowType = flowType;
    this.bwTag = bwTag;
    // Goes through Internal.immutableCopyOf, so the message holds its own list instead of the
    // caller's, whose later changes then cannot reach it.
    this.flowSizeByRatList = Internal.immutableCopyOf("flowSizeByRatList", flowSizeByRatList);
  }

  @Override
  public Builder newBuilder() {
    // Copies every field into a fresh Builder, so a caller can change a copy and build again while
    // this instance stays unchanged.
    Builder builder = new Builder();
    builder.ufID = ufID;
    builder.imsi = imsi;
    builder.btsimName = btsimName;
    builder.flowSizeUp = flowSizeUp;
    builder.flowSizeDown = flowSizeDown;
    builder.systemFlowSizeUp = systemFlowSizeUp;
    builder.systemFlowSizeDown = systemFlowSizeDown;
    builder.seedFlowSizeUp = seedFlowSizeUp;
    builder.seedFlowSizeDown = seedFlowSizeDown;
    builder.plmn = plmn;
    builder.lac = lac;
    builder.cell = cell;
    builder.longitude = longitude;
    builder.latitude = latitude;
    builder.flowFlag = flowFlag;
    builder.flowType = flowType;
    builder.bwTag = bwTag;
    // The builder gets its own mutable list, because the message's list cannot be changed and the
    // builder's must accept add().
    builder.flowSizeByRatList = Internal.copyOf("flowSizeByRatList", flowSizeByRatList);
    // Carried over so a message rebuilt from this builder still re-emits tags this class did not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Same object is equal at once, skipping every field comparison.
    if (other == this) return true;
    if (!(other instanceof BtsimFlowReq)) return false;
    BtsimFlowReq o = (BtsimFlowReq) other;
    // Unknown bytes come first as the cheapest likely difference; the four required fields use
    // plain equals, and the optional ones go through Internal.equals, which tolerates null.
    return unknownFields().equals(o.unknownFields())
        && ufID.equals(o.ufID)
        && imsi.equals(o.imsi)
        && Internal.equals(btsimName, o.btsimName)
        && flowSizeUp.equals(o.flowSizeUp)
        && flowSizeDown.equals(o.flowSizeDown)
        && Internal.equals(systemFlowSizeUp, o.systemFlowSizeUp)
        && Internal.equals(systemFlowSizeDown, o.systemFlowSizeDown)
        && Internal.equals(seedFlowSizeUp, o.seedFlowSizeUp)
        && Internal.equals(seedFlowSizeDown, o.seedFlowSizeDown)
        && Internal.equals(plmn, o.plmn)
        && Internal.equals(lac, o.lac)
        && Internal.equals(cell, o.cell)
        && Internal.equals(longitude, o.longitude)
        && Internal.equals(latitude, o.latitude)
        && Internal.equals(flowFlag, o.flowFlag)
        && Internal.equals(flowType, o.flowType)
        && Internal.equals(bwTag, o.bwTag)
        && flowSizeByRatList.equals(o.flowSizeByRatList);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, which is valid because every field is final;
    // 0 marks "not computed", so a hash that truly works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Seeded with the unknown-field hash and then folded field by field as result * 37 +
      // fieldHash, in tag order, so changing the order changes every hash value.
      result = unknownFields().hashCode();
      result = result * 37 + ufID.hashCode();
      result = result * 37 + imsi.hashCode();
      // A null optional field adds 0, matching Internal.equals treating two nulls as equal.
      result = result * 37 + (btsimName != null ? btsimName.hashCode() : 0);
      result = result * 37 + flowSizeUp.hashCode();
      result = result * 37 + flowSizeDown.hashCode();
      result = result * 37 + (systemFlowSizeUp != null ? systemFlowSizeUp.hashCode() : 0);
      result = result * 37 + (systemFlowSizeDown != null ? systemFlowSizeDown.hashCode() : 0);
      result = result * 37 + (seedFlowSizeUp != null ? seedFlowSizeUp.hashCode() : 0);
      result = result * 37 + (seedFlowSizeDown != null ? seedFlowSizeDown.hashCode() : 0);
      result = result * 37 + (plmn != null ? plmn.hashCode() : 0);
      result = result * 37 + (lac != null ? lac.hashCode() : 0);
      result = result * 37 + (cell != null ? cell.hashCode() : 0);
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      result = result * 37 + (flowFlag != null ? flowFlag.hashCode() : 0);
      result = result * 37 + (flowType != null ? flowType.hashCode() : 0);
      result = result * 37 + (bwTag != null ? bwTag.hashCode() : 0);
      result = result * 37 + flowSizeByRatList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each part starts with ", " so no part needs to know whether it is first.
    StringBuilder builder = new StringBuilder();
    // Required fields are always printed, even when an optional field before them in tag order is
    // absent.
    builder.append(", ufID=").append(ufID);
    builder.append(", imsi=").append(imsi);
    // Absent optional fields are left out rather than printed as null.
    if (btsimName != null) builder.append(", btsimName=").append(btsimName);
    builder.append(", flowSizeUp=").append(flowSizeUp);
    builder.append(", flowSizeDown=").append(flowSizeDown);
    if (systemFlowSizeUp != null) builder.append(", systemFlowSizeUp=").append(systemFlowSizeUp);
    if (systemFlowSizeDown != null) builder.append(", systemFlowSizeDown=").append(systemFlowSizeDown);
    if (seedFlowSizeUp != null) builder.append(", seedFlowSizeUp=").append(seedFlowSizeUp);
    if (seedFlowSizeDown != null) builder.append(", seedFlowSizeDown=").append(seedFlowSizeDown);
    if (plmn != null) builder.append(", plmn=").append(plmn);
    if (lac != null) builder.append(", lac=").append(lac);
    if (cell != null) builder.append(", cell=").append(cell);
    if (longitude != null) builder.append(", longitude=").append(longitude);
    if (latitude != null) builder.append(", latitude=").append(latitude);
    if (flowFlag != null) builder.append(", flowFlag=").append(flowFlag);
    if (flowType != null) builder.append(", flowType=").append(flowType);
    if (bwTag != null) builder.append(", bwTag=").append(bwTag);
    // An empty list is left out, the same way as an absent optional field.
    if (!flowSizeByRatList.isEmpty()) builder.append(", flowSizeByRatList=").append(flowSizeByRatList);
    // The first two characters are always the ", " before ufID, so replacing them gives for
    // example ", ufID=5, imsi=x, …" → "BtsimFlowReq{ufID=5, imsi=x, …}".
    return builder.replace(0, 2, "BtsimFlowReq{").append('}').toString();
  }

  private static final class ProtoAdapter_BtsimFlowReq extends ProtoAdapter<BtsimFlowReq> {
    ProtoAdapter_BtsimFlowReq() {
      // LENGTH_DELIMITED makes this message, when nested in another, travel as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, BtsimFlowReq.class);
    }

    @Override
    public int encodedSize(BtsimFlowReq value) {
      // Must count exactly the bytes encode writes, since the writer sizes its output from it; a
      // null optional adds 0 because encode skips it. Worked example: a present longitude costs 1
      // key byte + 8 fixed bytes = 9, and bwTag = -1 costs 2 key bytes + 10 varint bytes = 12,
      // since negative int32 is sign-extended to 64 bits.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ufID)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.imsi)
          + (value.btsimName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.btsimName) : 0)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.flowSizeUp)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.flowSizeDown)
          + (value.systemFlowSizeUp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.systemFlowSizeUp) : 0)
          + (value.systemFlowSizeDown != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.systemFlowSizeDown) : 0)
          + (value.seedFlowSizeUp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.seedFlowSizeUp) : 0)
          + (value.seedFlowSizeDown != null ? ProtoAdapter.UINT64.encodedSizeWithTag(9, value.seedFlowSizeDown) : 0)
          + (value.plmn != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.plmn) : 0)
          + (value.lac != null ? ProtoAdapter.UINT64.encodedSizeWithTag(11, value.lac) : 0)
          + (value.cell != null ? ProtoAdapter.UINT64.encodedSizeWithTag(12, value.cell) : 0)
          + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(13, value.longitude) : 0)
          + (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(14, value.latitude) : 0)
          + (value.flowFlag != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.flowFlag) : 0)
          + (value.flowType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(16, value.flowType) : 0)
          + (value.bwTag != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.bwTag) : 0)
          + BtsimFlowSizeByRat.ADAPTER.asRepeated().encodedSizeWithTag(18, value.flowSizeByRatList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BtsimFlowReq value) throws IOException {
      // Fields go out in ascending tag order; the four required ones are written without a null
      // check, relying on build() having enforced them.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ufID);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imsi);
      // Each optional field is guarded so that null produces no bytes, matching its zero term in
      // encodedSize.
      if (value.btsimName != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.btsimName);
      }
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.flowSizeUp);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.flowSizeDown);
      if (value.systemFlowSizeUp != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.systemFlowSizeUp);
      }
      if (value.systemFlowSizeDown != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.systemFlowSizeDown);
      }
      if (value.seedFlowSizeUp != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.seedFlowSizeUp);
      }
      if (value.seedFlowSizeDown != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.seedFlowSizeDown);
      }
      if (value.plmn != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.plmn);
      }
      if (value.lac != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.lac);
      }
      if (value.cell != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.cell);
      }
      if (value.longitude != null) {
        // Doubles use a fixed 64-bit encoding, so 0.0 takes as many bytes as any other value.
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 13, value.longitude);
      }
      if (value.latitude != null) {
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.latitude);
      }
      if (value.flowFlag != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.flowFlag);
      }
      if (value.flowType != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.flowType);
      }
      if (value.bwTag != null) {
        // Written with the signed INT32 adapter, unlike the unsigned tags 1, 15 and 16, so
        // negative values are legal here but cost ten varint bytes.
        ProtoAdapter.INT32.encodeWithTag(writer, 17, value.bwTag);
      }
      // Each list element is written as its own tag-18 entry; an empty list writes nothing.
      BtsimFlowSizeByRat.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.flowSizeByRatList);
      // Unknown fields go last, as raw bytes copied from the decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BtsimFlowReq decode(ProtoReader reader) throws IOException {
      // A fresh Builder collects values as tags arrive, so fields may appear on the wire in any
      // order.
      Builder builder = new Builder();
      // The token marks where this message's bytes end; endMessage uses it to check that the
      // reader stopped exactly there.
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags overwrite the builder field, so if a tag appears twice the last value
          // wins.
          case 1: builder.ufID(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.btsimName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.flowSizeUp(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.flowSizeDown(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.systemFlowSizeUp(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.systemFlowSizeDown(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.seedFlowSizeUp(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.seedFlowSizeDown(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.plmn(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.lac(ProtoAdapter.UINT64.decode(reader)); break;
          case 12: builder.cell(ProtoAdapter.UINT64.decode(reader)); break;
          case 13: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 14: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 15: builder.flowFlag(ProtoAdapter.UINT32.decode(reader)); break;
          case 16: builder.flowType(ProtoAdapter.UINT32.decode(reader)); break;
          case 17: builder.bwTag(ProtoAdapter.INT32.decode(reader)); break;
          // Repeated tag: each occurrence appends one decoded element, keeping wire order.
          case 18: builder.flowSizeByRatList.add(BtsimFlowSizeByRat.ADAPTER.decode(reader)); break;
          default: {
            // An unknown tag's wire type is read first so its value can be consumed fully and
            // stored, rather than skipped, and written back later.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must run before build() so the reader's position is restored for any enclosing message.
      reader.endMessage(token);
      // Input lacking tag 1, 2, 4 or 5 throws here instead of yielding a half-filled message.
      return builder.build();
    }

    @Override
    public BtsimFlowReq redact(BtsimFlowReq value) {
      // None of the scalar fields is marked redacted, so they all pass through unchanged; only
      // nested elements and unknown bytes are touched.
      Builder builder = value.newBuilder();
      // Each list element is passed through BtsimFlowSizeByRat's own redaction in place in the
      // builder's mutable copy.
      Internal.redactElements(builder.flowSizeByRatList, BtsimFlowSizeByRat.ADAPTER);
      // Unknown bytes are dropped, because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BtsimFlowReq, Builder> {
    /**
     * Fields are public and can be set directly, bypassing the setters; build() reads them as they
     * stand.
     */
    public Integer ufID;

    public String imsi;

    public String btsimName;

    public Long flowSizeUp;

    public Long flowSizeDown;

    public Long systemFlowSizeUp;

    public Long systemFlowSizeDown;

    public Long seedFlowSizeUp;

    public Long seedFlowSizeDown;

    public String plmn;

    public Long lac;

    public Long cell;

    public Double longitude;

    public Double latitude;

    public Integer flowFlag;

    public Integer flowType;

    public Integer bwTag;

    public List<BtsimFlowSizeByRat> flowSizeByRatList;

    public Builder() {
      // Starts with an empty mutable list so decode can add() to it, and so build() never passes a
      // null list when no tag 18 arrived.
      flowSizeByRatList = Internal.newMutableList();
    }

    public Builder ufID(Integer ufID) {
      // Setters accept null, which clears the field; for ufID, imsi, flowSizeUp and flowSizeDown
      // that makes build() throw.
      this.ufID = ufID;
      return this;
    }

    public Builder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    /**
     * btsim nick name
     */
    public Builder btsimName(String btsimName) {
      this.btsimName = btsimName;
      return this;
    }

    /**
     * 从uf侧读取的流量使用量的上行值
     */
    public Builder flowSizeUp(Long flowSizeUp) {
      this.flowSizeUp = flowSizeUp;
      return this;
    }

    /**
     * 从uf侧读取的流量使用量的下行值
     */
    public Builder flowSizeDown(Long flowSizeDown) {
      this.flowSizeDown = flowSizeDown;
      return this;
    }

    /**
     * 从系统读取的流量使用量的上行值
     */
    public Builder systemFlowSizeUp(Long systemFlowSizeUp) {
      this.systemFlowSizeUp = systemFlowSizeUp;
      return this;
    }

    /**
     * 从系统读取的流量使用量的下行值
     */
    public Builder systemFlowSizeDown(Long systemFlowSizeDown) {
      this.systemFlowSizeDown = systemFlowSizeDown;
      return this;
    }

    /**
     * 从种子读取的流量使用量的上行值
     */
    public Builder seedFlowSizeUp(Long seedFlowSizeUp) {
      this.seedFlowSizeUp = seedFlowSizeUp;
      return this;
    }

    /**
     * 从种子读取的流量使用量的下行值
     */
    public Builder seedFlowSizeDown(Long seedFlowSizeDown) {
      this.seedFlowSizeDown = seedFlowSizeDown;
      return this;
    }

    public Builder plmn(String plmn) {
      this.plmn = plmn;
      return this;
    }

    public Builder lac(Long lac) {
      this.lac = lac;
      return this;
    }

    public Builder cell(Long cell) {
      this.cell = cell;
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

    public Builder flowFlag(Integer flowFlag) {
      this.flowFlag = flowFlag;
      return this;
    }

    public Builder flowType(Integer flowType) {
      this.flowType = flowType;
      return this;
    }

    /**
     * 带宽档位
     */
    public Builder bwTag(Integer bwTag) {
      this.bwTag = bwTag;
      return this;
    }

    /**
     * 分网络标准的流量信息
     */
    public Builder flowSizeByRatList(List<BtsimFlowSizeByRat> flowSizeByRatList) {
      // Rejects null elements at once rather than at build time.
      Internal.checkElementsNotNull(flowSizeByRatList);
      // Stores the caller's list itself, not a copy, so changes the caller makes before build()
      // still show up; the message constructor then makes its own copy.
      this.flowSizeByRatList = flowSizeByRatList;
      return this;
    }

    @Override
    public BtsimFlowReq build() {
      // Only these four fields are required; every other field may stay null and is then simply
      // left out when encoded.
      if (ufID == null
          || imsi == null
          || flowSizeUp == null
          || flowSizeDown == null) {
        // Takes value/name pairs so the exception message lists only the names whose values are
        // null, e.g. "imsi" alone when just that is missing.
        throw Internal.missingRequiredFields(ufID, "ufID",
            imsi, "imsi",
            flowSizeUp, "flowSizeUp",
            flowSizeDown, "flowSizeDown");
      }
      // Unknown fields gathered by addUnknownField during decode, or copied in by newBuilder, are
      // packed into bytes here and handed to the message.
      return new BtsimFlowReq(ufID, imsi, btsimName, flowSizeUp, flowSizeDown, systemFlowSizeUp, systemFlowSizeDown, seedFlowSizeUp, seedFlowSizeDown, plmn, lac, cell, longitude, latitude, flowFlag, flowType, bwTag, flowSizeByRatList, super.buildUnknownFields());
    }
  }
}
