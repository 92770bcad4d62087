/*
 * Immutable Wire protobuf message with eight optional fields: plmn as a string under tag 1, rat as
 * an unsigned 32-bit value under tag 2, and lac, cid and four flow-size counters as unsigned
 * 64-bit values under tags 3 to 8. Any field may be null, and a null field is left out of the wire
 * bytes entirely rather than written as its default. Builder collects the values and build()
 * rejects nothing, so an empty Builder yields a valid message with all fields null. The nested
 * adapter sizes, encodes and decodes the fields in tag order, and it keeps unrecognised tags as
 * raw bytes so they survive a decode followed by a re-encode.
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

public final class BtsimFlowSizeByRat extends Message<BtsimFlowSizeByRat, BtsimFlowSizeByRat.Builder> {
  public static final ProtoAdapter<BtsimFlowSizeByRat> ADAPTER = new ProtoAdapter_BtsimFlowSizeByRat();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies the DEFAULT_ constants. A field absent from the input stays null
   * after decode, so readers must handle null or substitute these values themselves.
   */
  public static final String DEFAULT_PLMN = "";

  public static final Integer DEFAULT_RAT = 0;

  public static final Long DEFAULT_LAC = 0L;

  public static final Long DEFAULT_CID = 0L;

  public static final Long DEFAULT_FLOWSIZEUP = 0L;

  public static final Long DEFAULT_FLOWSIZEDOWN = 0L;

  public static final Long DEFAULT_SYSTEMFLOWSIZEUP = 0L;

  public static final Long DEFAULT_SYSTEMFLOWSIZEDOWN = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String plmn;

  /**
   * The wire value is an unsigned 32-bit number, but it is held in a signed Integer. A sent value
   * of 4294967295 therefore reads back as -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rat;

  /**
   * This and the other UINT64 fields are held in a signed Long, so any count above Long.MAX_VALUE
   * reads back as a negative number.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long lac;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long cid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long flowSizeUp;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long flowSizeDown;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long systemFlowSizeUp;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long systemFlowSizeDown;

  public BtsimFlowSizeByRat(String plmn, Integer rat, Long lac, Long cid, Long flowSizeUp,
      Long flowSizeDown, Long systemFlowSizeUp, Long systemFlowSizeDown) {
    this(plmn, rat, lac, cid, flowSizeUp, flowSizeDown, systemFlowSizeUp, systemFlowSizeDown, ByteString.EMPTY);
  }

  /**
   * The given references are stored as they are, with no null checks. unknownFields holds the
   * bytes of tags this class does not know, and the shorter constructor passes ByteString.EMPTY
   * when there are none.
   */
  public BtsimFlowSizeByRat(String plmn, Integer rat, Long lac, Long cid, Long flowSizeUp,
      Long flowSizeDown, Long systemFlowSizeUp, Long systemFlowSizeDown, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.plmn = plmn;
    this.rat = rat;
    this.lac = lac;
    this.cid = cid;
    this.flowSizeUp = flowSizeUp;
    this.flowSizeDown = flowSizeDown;
    this.systemFlowSizeUp = systemFlowSizeUp;
    this.systemFlowSizeDown = systemFlowSizeDown;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.plmn = plmn;
    builder.rat = rat;
    builder.lac = lac;
    builder.cid = cid;
    builder.flowSizeUp = flowSizeUp;
    builder.flowSizeDown = flowSizeDown;
    builder.systemFlowSizeUp = systemFlowSizeUp;
    builder.systemFlowSizeDown = systemFlowSizeDown;
    // Copying the unknown bytes into the builder lets a modified copy keep fields this class does
    // not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BtsimFlowSizeByRat)) return false;
    BtsimFlowSizeByRat o = (BtsimFlowSizeByRat) other;
    // Internal.equals treats two nulls as equal, so unset fields match each other, but an unset
    // field never matches one set to 0. The unknown bytes must also match exactly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(plmn, o.plmn)
        && Internal.equals(rat, o.rat)
        && Internal.equals(lac, o.lac)
        && Internal.equals(cid, o.cid)
        && Internal.equals(flowSizeUp, o.flowSizeUp)
        && Internal.equals(flowSizeDown, o.flowSizeDown)
        && Internal.equals(systemFlowSizeUp, o.systemFlowSizeUp)
        && Internal.equals(systemFlowSizeDown, o.systemFlowSizeDown);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Each null field contributes 0 at its step. The result is cached in the inherited hashCode
    // field, but a real hash of 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (plmn != null ? plmn.hashCode() : 0);
      result = result * 37 + (rat != null ? rat.hashCode() : 0);
      result = result * 37 + (lac != null ? lac.hashCode() : 0);
      result = result * 37 + (cid != null ? cid.hashCode() : 0);
      result = result * 37 + (flowSizeUp != null ? flowSizeUp.hashCode() : 0);
      result = result * 37 + (flowSizeDown != null ? flowSizeDown.hashCode() : 0);
      result = result * 37 + (systemFlowSizeUp != null ? systemFlowSizeUp.hashCode() : 0);
      result = result * 37 + (systemFlowSizeDown != null ? systemFlowSizeDown.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped. When all eight are null the builder is empty, replace clamps its
    // end to length 0, and the result is "BtsimFlowSizeByRat{}".
    if (plmn != null) builder.append(", plmn=").append(plmn);
    if (rat != null) builder.append(", rat=").append(rat);
    if (lac != null) builder.append(", lac=").append(lac);
    if (cid != null) builder.append(", cid=").append(cid);
    if (flowSizeUp != null) builder.append(", flowSizeUp=").append(flowSizeUp);
    if (flowSizeDown != null) builder.append(", flowSizeDown=").append(flowSizeDown);
    if (systemFlowSizeUp != null) builder.append(", systemFlowSizeUp=").append(systemFlowSizeUp);
    if (systemFlowSizeDown != null) builder.append(", systemFlowSizeDown=").append(systemFlowSizeDown);
    return builder.replace(0, 2, "BtsimFlowSizeByRat{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BtsimFlowSizeByRat, Builder> {
    public String plmn;

    public Integer rat;

    public Long lac;

    public Long cid;

    public Long flowSizeUp;

    public Long flowSizeDown;

    public Long systemFlowSizeUp;

    public Long systemFlowSizeDown;

    public Builder() {
    }

    public Builder plmn(String plmn) {
      this.plmn = plmn;
      return this;
    }

    public Builder rat(Integer rat) {
      this.rat = rat;
      return this;
    }

    public Builder lac(Long lac) {
      this.lac = lac;
      return this;
    }

    public Builder cid(Long cid) {
      this.cid = cid;
      return this;
    }

    public Builder flowSizeUp(Long flowSizeUp) {
      this.flowSizeUp = flowSizeUp;
      return this;
    }

    public Builder flowSizeDown(Long flowSizeDown) {
      this.flowSizeDown = flowSizeDown;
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

    @Override
    public BtsimFlowSizeByRat build() {
      // No field is required, so this never throws. It passes the builder's current values, nulls
      // included, straight to the constructor.
      return new BtsimFlowSizeByRat(plmn, rat, lac, cid, flowSizeUp, flowSizeDown, systemFlowSizeUp, systemFlowSizeDown, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BtsimFlowSizeByRat extends ProtoAdapter<BtsimFlowSizeByRat> {
    ProtoAdapter_BtsimFlowSizeByRat() {
      super(FieldEncoding.LENGTH_DELIMITED, BtsimFlowSizeByRat.class);
    }

    @Override
    public int encodedSize(BtsimFlowSizeByRat value) {
      // Each present field costs a tag byte plus its payload, and absent fields cost nothing. For
      // example, plmn "abc" takes 1 + 1 length byte + 3 bytes = 5, and rat 2 takes 2, so a message
      // with only those two fields is 7 bytes before unknown bytes.
      return (value.plmn != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.plmn) : 0)
          + (value.rat != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rat) : 0)
          + (value.lac != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.lac) : 0)
          + (value.cid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid) : 0)
          + (value.flowSizeUp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.flowSizeUp) : 0)
          + (value.flowSizeDown != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.flowSizeDown) : 0)
          + (value.systemFlowSizeUp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.systemFlowSizeUp) : 0)
          + (value.systemFlowSizeDown != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.systemFlowSizeDown) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BtsimFlowSizeByRat value) throws IOException {
      // Fields are written in tag order with the unknown bytes last, which matches the sum in
      // encodedSize.
      if (value.plmn != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.plmn);
      if (value.rat != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rat);
      if (value.lac != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.lac);
      if (value.cid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
      if (value.flowSizeUp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.flowSizeUp);
      if (value.flowSizeDown != null) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.flowSizeDown);
      if (value.systemFlowSizeUp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.systemFlowSizeUp);
      if (value.systemFlowSizeDown != null) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.systemFlowSizeDown);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BtsimFlowSizeByRat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes end. If a tag repeats, the setter overwrites
      // the earlier value, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.plmn(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.rat(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.lac(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.cid(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.flowSizeUp(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.flowSizeDown(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.systemFlowSizeUp(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.systemFlowSizeDown(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read using the encoding found on the wire and stored under
            // that tag, so encode later writes it back in the unknown-bytes block.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BtsimFlowSizeByRat redact(BtsimFlowSizeByRat value) {
      // Redaction here only drops the unknown bytes; all eight known fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
