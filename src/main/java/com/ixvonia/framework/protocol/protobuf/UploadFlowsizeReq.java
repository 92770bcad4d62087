/*
 * Defines an immutable protobuf message with fifteen numbered fields (five unsigned 32-bit, seven
 * unsigned 64-bit, two doubles and one string) and the Wire adapter that turns it into bytes and
 * back. Instances come from the Builder, whose build() rejects any of the seven required fields
 * left null, or from the adapter's decode, which fills a Builder tag by tag and then calls
 * build(). The adapter sizes and writes fields in tag order, skips null optional fields, and
 * appends unknown fields kept from decoding so they survive a round trip. equals, hashCode,
 * toString and the adapter all assume the required fields are non-null and check only the optional
 * ones.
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

public final class UploadFlowsizeReq extends Message<UploadFlowsizeReq, UploadFlowsizeReq.Builder> {
  /**
   * The single shared adapter. Every constructor passes it to Message, so encoding an instance and
   * decoding bytes into one both go through the nested class below.
   */
  public static final ProtoAdapter<UploadFlowsizeReq> ADAPTER = new ProtoAdapter_UploadFlowsizeReq();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the fields, in tag order. build() and decode never read them: an optional
   * field that was never set stays null and is left off the wire. A caller who wants these values
   * must apply them itself.
   */
  public static final Integer DEFAULT_UFID = 0;

  public static final Long DEFAULT_IMSI = 0L;

  public static final Long DEFAULT_FLOWSIZEUP = 0L;

  public static final Long DEFAULT_FLOWSIZEDOWN = 0L;

  public static final Long DEFAULT_SYSTEMFLOWSIZEUP = 0L;

  public static final Long DEFAULT_SYSTEMFLOWSIZEDOWN = 0L;

  public static final Long DEFAULT_SEEDFLOWSIZEUP = 0L;

  public static final Long DEFAULT_SEEDFLOWSIZEDOWN = 0L;

  public static final String DEFAULT_PLMN = "";

  public static final Integer DEFAULT_LAC = 0;

  public static final Integer DEFAULT_CID = 0;

  public static final Double DEFAULT_LONGITUDE = 0D;

  public static final Double DEFAULT_LATITUDE = 0D;

  public static final Integer DEFAULT_FLOW_FLAG = 0;

  public static final Integer DEFAULT_FLOWTYPE = 0;

  /**
   * Required tags 1 to 6 and 9 have no null check in equals, hashCode or encode, because build()
   * refuses to create a message while any of them is null.
   */
  @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32",
          label = WireField.Label.REQUIRED
  )
  public final Integer ufId;

  /**
   * uint64 is held in a signed Long, so values of 2^63 or more read back as negative. For example,
   * 2^64-1 arrives as -1L.
   */
  @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64",
          label = WireField.Label.REQUIRED
  )
  public final Long imsi;

  @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64",
          label = WireField.Label.REQUIRED
  )
  public final Long flowSizeup;

  @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64",
          label = WireField.Label.REQUIRED
  )
  public final Long flowSizedown;

  @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64",
          label = WireField.Label.REQUIRED
  )
  public final Long systemFlowSizeUp;

  @WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64",
          label = WireField.Label.REQUIRED
  )
  public final Long systemFlowSizeDown;

  /**
   * Optional tags 7 and 8 have no required label. A null value here means the field is absent, and
   * encode then writes nothing for it.
   */
  @WireField(
          tag = 7,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long seedflowSizeUp;

  @WireField(
          tag = 8,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long seedflowSizeDown;

  @WireField(
          tag = 9,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED
  )
  public final String plmn;

  /**
   * uint32 is held in a signed Integer, so a wire value of 4294967295 reads back as -1. Compare
   * such values with Integer.toUnsignedLong when order matters.
   */
  @WireField(
          tag = 10,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lac;

  @WireField(
          tag = 11,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cid;

  /**
   * DOUBLE uses fixed 64-bit encoding. With tag 12, the key is one byte and the value eight, so
   * this field adds 9 bytes whenever it is non-null.
   */
  @WireField(
          tag = 12,
          adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double longitude;

  @WireField(
          tag = 13,
          adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double latitude;

  @WireField(
          tag = 14,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer flow_flag;

  @WireField(
          tag = 15,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer flowType;

  /**
   * Convenience constructor for messages with no carried-over unknown fields. It delegates with
   * ByteString.EMPTY, so unknownFields() is never null.
   */
  public UploadFlowsizeReq(Integer ufId, Long imsi, Long flowSizeup, Long flowSizedown, Long systemFlowSizeUp, Long systemFlowSizeDown, Long seedflowSizeUp, Long seedflowSizeDown, String plmn, Integer lac, Integer cid, Double longitude, Double latitude, Integer flow_flag, Integer flowType) {
    this(ufId, imsi, flowSizeup, flowSizedown, systemFlowSizeUp, systemFlowSizeDown, seedflowSizeUp, seedflowSizeDown, plmn, lac, cid, longitude, latitude, flow_flag, flowType, ByteString.EMPTY);
  }

  /**
   * Takes arguments as given, with no required-field checks. Code that passes a null for a
   * required field gets a message that equals, hashCode and encode will fail on.
   */
  public UploadFlowsizeReq(Integer ufId, Long imsi, Long flowSizeup, Long flowSizedown, Long systemFlowSizeUp, Long systemFlowSizeDown, Long seedflowSizeUp, Long seedflowSizeDown, String plmn, Integer lac, Integer cid, Double longitude, Double latitude, Integer flow_flag, Integer flowType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ufId = ufId;
    this.imsi = imsi;
    this.flowSizeup = flowSizeup;
    this.flowSizedown = flowSizedown;
    this.systemFlowSizeUp = systemFlowSizeUp;
    this.systemFlowSizeDown = systemFlowSizeDown;
    this.seedflowSizeUp = seedflowSizeUp;
    this.seedflowSizeDown = seedflowSizeDown;
    this.plmn = plmn;
    this.lac = lac;
    this.cid = cid;
    this.longitude = longitude;
    this.latitude = latitude;
    this.flow_flag = flow_flag;
    this.flowType = flowType;
  }

  /**
   * Copies every field and the retained unknown fields into a fresh Builder. Calling build() on it
   * unchanged returns a message equal to this one, which is how redact produces its copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ufId = ufId;
    builder.imsi = imsi;
    builder.flowSizeup = flowSizeup;
    builder.flowSizedown = flowSizedown;
    builder.systemFlowSizeUp = systemFlowSizeUp;
    builder.systemFlowSizeDown = systemFlowSizeDown;
    builder.seedflowSizeUp = seedflowSizeUp;
    builder.seedflowSizeDown = seedflowSizeDown;
    builder.plmn = plmn;
    builder.lac = lac;
    builder.cid = cid;
    builder.longitude = longitude;
    builder.latitude = latitude;
    builder.flow_flag = flow_flag;
    builder.flowType = flowType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Checks unknown fields first, then each field in tag order. Required fields call equals
   * directly because they are non-null. Optional fields go through Internal.equals, so two nulls
   * count as equal and null against a value does not.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadFlowsizeReq)) return false;
    UploadFlowsizeReq o = (UploadFlowsizeReq) other;
    return unknownFields().equals(o.unknownFields())
            && ufId.equals(o.ufId)
            && imsi.equals(o.imsi)
            && flowSizeup.equals(o.flowSizeup)
            && flowSizedown.equals(o.flowSizedown)
            && systemFlowSizeUp.equals(o.systemFlowSizeUp)
            && systemFlowSizeDown.equals(o.systemFlowSizeDown)
            && Internal.equals(seedflowSizeUp, o.seedflowSizeUp)
            && Internal.equals(seedflowSizeDown, o.seedflowSizeDown)
            && plmn.equals(o.plmn)
            && Internal.equals(lac, o.lac)
            && Internal.equals(cid, o.cid)
            && Internal.equals(longitude, o.longitude)
            && Internal.equals(latitude, o.latitude)
            && Internal.equals(flow_flag, o.flow_flag)
            && Internal.equals(flowType, o.flowType);
  }

  /**
   * Caches the result in the hashCode field that Message provides, with 0 meaning "not yet
   * computed". A message whose hash really is 0 is recomputed on every call. The multiply-by-37
   * chain makes field order matter, and a null optional field contributes 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ufId.hashCode();
      result = result * 37 + imsi.hashCode();
      result = result * 37 + flowSizeup.hashCode();
      result = result * 37 + flowSizedown.hashCode();
      result = result * 37 + systemFlowSizeUp.hashCode();
      result = result * 37 + systemFlowSizeDown.hashCode();
      result = result * 37 + (seedflowSizeUp != null ? seedflowSizeUp.hashCode() : 0);
      result = result * 37 + (seedflowSizeDown != null ? seedflowSizeDown.hashCode() : 0);
      result = result * 37 + plmn.hashCode();
      result = result * 37 + (lac != null ? lac.hashCode() : 0);
      result = result * 37 + (cid != null ? cid.hashCode() : 0);
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      result = result * 37 + (flow_flag != null ? flow_flag.hashCode() : 0);
      result = result * 37 + (flowType != null ? flowType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Every entry, including the first, is written with a leading ", ". Because ufId is required and
   * always appended first, the first two characters are always ", ", and replace(0, 2, ...) swaps
   * them for the class name. For example, ", ufId=1, imsi=2" becomes "UploadFlowsizeReq{ufId=1,
   * imsi=2}". Null optional fields are omitted entirely.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", ufId=").append(ufId);
    builder.append(", imsi=").append(imsi);
    builder.append(", flowSizeup=").append(flowSizeup);
    builder.append(", flowSizedown=").append(flowSizedown);
    builder.append(", systemFlowSizeUp=").append(systemFlowSizeUp);
    builder.append(", systemFlowSizeDown=").append(systemFlowSizeDown);
    if (seedflowSizeUp != null) builder.append(", seedflowSizeUp=").append(seedflowSizeUp);
    if (seedflowSizeDown != null) builder.append(", seedflowSizeDown=").append(seedflowSizeDown);
    builder.append(", plmn=").append(plmn);
    if (lac != null) builder.append(", lac=").append(lac);
    if (cid != null) builder.append(", cid=").append(cid);
    if (longitude != null) builder.append(", longitude=").append(longitude);
    if (latitude != null) builder.append(", latitude=").append(latitude);
    if (flow_flag != null) builder.append(", flow_flag=").append(flow_flag);
    if (flowType != null) builder.append(", flowType=").append(flowType);
    return builder.replace(0, 2, "UploadFlowsizeReq{").append('}').toString();
  }

  /**
   * Length-delimited encoding is how the message is framed when nested in another message. The
   * field layout itself is defined by the three overrides below.
   */
  private static final class ProtoAdapter_UploadFlowsizeReq extends ProtoAdapter<UploadFlowsizeReq> {
    ProtoAdapter_UploadFlowsizeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UploadFlowsizeReq.class);
    }

    /**
     * Must agree byte for byte with encode: the same fields, the same null checks and the same
     * unknown-field bytes. A length prefix computed from this would otherwise disagree with what
     * is written. Every tag from 1 to 15 fits a one-byte key. For example, ufId=5 costs 2 bytes,
     * while ufId=300 costs 3 because its varint needs two bytes.
     */
    @Override
    public int encodedSize(UploadFlowsizeReq value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ufId)
              + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.imsi)
              + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.flowSizeup)
              + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.flowSizedown)
              + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.systemFlowSizeUp)
              + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.systemFlowSizeDown)
              + (value.seedflowSizeUp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.seedflowSizeUp) : 0)
              + (value.seedflowSizeDown != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.seedflowSizeDown) : 0)
              + ProtoAdapter.STRING.encodedSizeWithTag(9, value.plmn)
              + (value.lac != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.lac) : 0)
              + (value.cid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.cid) : 0)
              + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(12, value.longitude) : 0)
              + (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(13, value.latitude) : 0)
              + (value.flow_flag != null ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value.flow_flag) : 0)
              + (value.flowType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.flowType) : 0)
              + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order. Required fields are written unconditionally and
     * optional ones only when non-null, so an absent optional field is distinct from one set to
     * zero.
     */
    @Override
    public void encode(ProtoWriter writer, UploadFlowsizeReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ufId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.imsi);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.flowSizeup);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.flowSizedown);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.systemFlowSizeUp);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.systemFlowSizeDown);
      if (value.seedflowSizeUp != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.seedflowSizeUp);
      }
      if (value.seedflowSizeDown != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.seedflowSizeDown);
      }
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.plmn);
      if (value.lac != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.lac);
      }
      if (value.cid != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.cid);
      }
      if (value.longitude != null) {
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 12, value.longitude);
      }
      if (value.latitude != null) {
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 13, value.latitude);
      }
      if (value.flow_flag != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.flow_flag);
      }
      if (value.flowType != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.flowType);
      }
      // Raw bytes of fields this class has no tag for, recorded by decode's default branch. They
      // are re-emitted after the known fields so relaying a message does not drop them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UploadFlowsizeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once the loop finishes;
      // together they mark where this message ends in the input.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. If a tag appears twice, the later value
      // overwrites the earlier one in the builder, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ufId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.imsi(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.flowSizeup(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.flowSizedown(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.systemFlowSizeUp(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.systemFlowSizeDown(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.seedflowSizeUp(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.seedflowSizeDown(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.plmn(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.lac(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.cid(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 13: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 14: builder.flow_flag(ProtoAdapter.UINT32.decode(reader)); break;
          case 15: builder.flowType(ProtoAdapter.UINT32.decode(reader)); break;
          // Any tag outside 1 to 15 is read using its own wire encoding and kept as an unknown
          // field rather than skipped, which is what lets encode write it back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If the input lacked any of the seven required tags, build() throws here, so decode never
      // returns a partially filled message.
      return builder.build();
    }

    /**
     * Produces a copy that keeps every known field and drops only the unknown-field bytes, since
     * no field here is marked for redaction.
     */
    @Override
    public UploadFlowsizeReq redact(UploadFlowsizeReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, with public fields and chaining setters that accept anything, including null.
   * Validation happens only in build(). One builder can be reused to make several messages,
   * because build() copies the current values into a new instance.
   */
  public static final class Builder extends Message.Builder<UploadFlowsizeReq, Builder> {
    public Integer ufId;

    public Long imsi;

    public Long flowSizeup;

    public Long flowSizedown;

    public Long systemFlowSizeUp;

    public Long systemFlowSizeDown;

    public Long seedflowSizeUp;

    public Long seedflowSizeDown;

    public String plmn;

    public Integer lac;

    public Integer cid;

    public Double longitude;

    public Double latitude;

    public Integer flow_flag;

    public Integer flowType;

    public Builder() {
    }

    public Builder ufId(Integer ufId) {
      this.ufId = ufId;
      return this;
    }

    public Builder imsi(Long imsi) {
      this.imsi = imsi;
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

    public Builder seedflowSizeUp(Long seedflowSizeUp) {
      this.seedflowSizeUp = seedflowSizeUp;
      return this;
    }

    public Builder seedflowSizeDown(Long seedflowSizeDown) {
      this.seedflowSizeDown = seedflowSizeDown;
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

    public Builder longitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder latitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder flow_flag(Integer flow_flag) {
      this.flow_flag = flow_flag;
      return this;
    }

    public Builder flowType(Integer flowType) {
      this.flowType = flowType;
      return this;
    }

    /**
     * Checks exactly tags 1 to 6 and 9, the fields labelled required. Optional fields may stay
     * null.
     */
    @Override
    public UploadFlowsizeReq build() {
      if (ufId == null
              || imsi == null
              || flowSizeup == null
              || flowSizedown == null
              || systemFlowSizeUp == null
              || systemFlowSizeDown == null
              || plmn == null) {
        // missingRequiredFields builds an exception naming each null field from these value-name
        // pairs, and it is thrown here. For example, an unset imsi and plmn are both reported in
        // one exception.
        throw Internal.missingRequiredFields(ufId, "ufId",
                imsi, "imsi",
                flowSizeup, "flowSizeup",
                flowSizedown, "flowSizedown",
                systemFlowSizeUp, "systemFlowSizeUp",
                systemFlowSizeDown, "systemFlowSizeDown",
                plmn, "plmn");
      }
      // buildUnknownFields collects what decode or newBuilder added through addUnknownField(s) and
      // passes it to the full constructor along with the set fields.
      return new UploadFlowsizeReq(ufId, imsi, flowSizeup, flowSizedown, systemFlowSizeUp, systemFlowSizeDown, seedflowSizeUp, seedflowSizeDown, plmn, lac, cid, longitude, latitude, flow_flag, flowType, super.buildUnknownFields());
    }
  }
}
