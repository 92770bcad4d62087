/*
 * Defines a Wire protobuf message with fourteen required fields (reqId, username, imei, imsi,
 * startTime, endTime, mcc, six flow counters and a SeedCardType) whose instances are immutable
 * once built. Values are gathered on the nested Builder, whose build() refuses to create a message
 * while any field is null. The private adapter turns messages into protobuf bytes and back: encode
 * writes tags 1 to 14 in order followed by any preserved unknown bytes, and decode fills a Builder
 * tag by tag before calling build(). equals and hashCode cover every field plus the unknown bytes.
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

public final class SoftsimFlowUploadReq extends Message<SoftsimFlowUploadReq, SoftsimFlowUploadReq.Builder> {
  /**
   * Shared codec, handed to the Message superclass in the constructor so every instance encodes
   * and decodes through it.
   */
  public static final ProtoAdapter<SoftsimFlowUploadReq> ADAPTER = new ProtoAdapter_SoftsimFlowUploadReq();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf default values for each field; build() does not substitute them for nulls, so a
   * caller wanting a default must set it on the Builder explicitly.
   */
  public static final Integer DEFAULT_REQID = 0;

  public static final String DEFAULT_USERNAME = "";

  public static final Long DEFAULT_IMEI = 0L;

  public static final String DEFAULT_IMSI = "";

  public static final Integer DEFAULT_STARTTIME = 0;

  public static final Integer DEFAULT_ENDTIME = 0;

  public static final String DEFAULT_MCC = "";

  public static final Long DEFAULT_UPFLOW = 0L;

  public static final Long DEFAULT_DOWNFLOW = 0L;

  public static final Long DEFAULT_UPUSERFLOW = 0L;

  public static final Long DEFAULT_DOWNUSERFLOW = 0L;

  public static final Long DEFAULT_UPSYSFLOW = 0L;

  public static final Long DEFAULT_DOWNSYSFLOW = 0L;

  public static final SeedCardType DEFAULT_CARDTYPE = SeedCardType.SOFTSIM;

  /**
   * Declared uint32 on the wire but held in a Java Integer, so a value above 2147483647 reads back
   * as a negative number; the same holds for startTime and endTime.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer reqId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String username;

  /**
   * Declared uint64 but held in a Long, so a value at or above 2^63 appears negative in Java; the
   * same applies to each of the six flow counters.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long imei;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String imsi;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer startTime;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer endTime;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String mcc;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long upFlow;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long downFlow;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long upUserFlow;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long downUserFlow;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long upSysFlow;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long downSysFlow;

  /**
   * Enum encoded as a varint through SeedCardType.ADAPTER; decode shows what happens when the wire
   * carries a number the enum does not define.
   */
  @WireField(
      tag = 14,
      adapter = "com.ixvonia.framework.protocol.protobuf.SeedCardType#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final SeedCardType cardType;

  /**
   * Convenience form for messages with no unknown tags; passing ByteString.EMPTY means encode
   * appends nothing after tag 14.
   */
  public SoftsimFlowUploadReq(Integer reqId, String username, Long imei, String imsi,
      Integer startTime, Integer endTime, String mcc, Long upFlow, Long downFlow, Long upUserFlow,
      Long downUserFlow, Long upSysFlow, Long downSysFlow, SeedCardType cardType) {
    this(reqId, username, imei, imsi, startTime, endTime, mcc, upFlow, downFlow, upUserFlow, downUserFlow, upSysFlow, downSysFlow, cardType, ByteString.EMPTY);
  }

  /**
   * Stores the values exactly as given, with no null checks, while equals and hashCode call
   * methods on every field, so code that bypasses the Builder must pass non-null values.
   * unknownFields holds the raw bytes of tags this class does not recognize, kept so they survive
   * a decode and re-encode.
   */
  public SoftsimFlowUploadReq(Integer reqId, String username, Long imei, String imsi,
      Integer startTime, Integer endTime, String mcc, Long upFlow, Long downFlow, Long upUserFlow,
      Long downUserFlow, Long upSysFlow, Long downSysFlow, SeedCardType cardType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reqId = reqId;
    this.username = username;
    this.imei = imei;
    this.imsi = imsi;
    this.startTime = startTime;
    this.endTime = endTime;
    this.mcc = mcc;
    this.upFlow = upFlow;
    this.downFlow = downFlow;
    this.upUserFlow = upUserFlow;
    this.downUserFlow = downUserFlow;
    this.upSysFlow = upSysFlow;
    this.downSysFlow = downSysFlow;
    this.cardType = cardType;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so changing one field and
   * calling build() yields a new message with everything else carried over, unknown tags included,
   * while this message stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reqId = reqId;
    builder.username = username;
    builder.imei = imei;
    builder.imsi = imsi;
    builder.startTime = startTime;
    builder.endTime = endTime;
    builder.mcc = mcc;
    builder.upFlow = upFlow;
    builder.downFlow = downFlow;
    builder.upUserFlow = upUserFlow;
    builder.downUserFlow = downUserFlow;
    builder.upSysFlow = upSysFlow;
    builder.downSysFlow = downSysFlow;
    builder.cardType = cardType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equal only when the unknown bytes and all fourteen fields match, so two messages with
    // identical known fields but different unknown tags compare unequal.
    if (other == this) return true;
    if (!(other instanceof SoftsimFlowUploadReq)) return false;
    SoftsimFlowUploadReq o = (SoftsimFlowUploadReq) other;
    return unknownFields().equals(o.unknownFields())
        && reqId.equals(o.reqId)
        && username.equals(o.username)
        && imei.equals(o.imei)
        && imsi.equals(o.imsi)
        && startTime.equals(o.startTime)
        && endTime.equals(o.endTime)
        && mcc.equals(o.mcc)
        && upFlow.equals(o.upFlow)
        && downFlow.equals(o.downFlow)
        && upUserFlow.equals(o.upUserFlow)
        && downUserFlow.equals(o.downUserFlow)
        && upSysFlow.equals(o.upSysFlow)
        && downSysFlow.equals(o.downSysFlow)
        && cardType.equals(o.cardType);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; since
    // every field is final the cache cannot go stale, and a combination that happens to equal 0 is
    // just recomputed on each call. Each step multiplies by 37 before adding the next field, so
    // the order of terms fixes the value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reqId.hashCode();
      result = result * 37 + username.hashCode();
      result = result * 37 + imei.hashCode();
      result = result * 37 + imsi.hashCode();
      result = result * 37 + startTime.hashCode();
      result = result * 37 + endTime.hashCode();
      result = result * 37 + mcc.hashCode();
      result = result * 37 + upFlow.hashCode();
      result = result * 37 + downFlow.hashCode();
      result = result * 37 + upUserFlow.hashCode();
      result = result * 37 + downUserFlow.hashCode();
      result = result * 37 + upSysFlow.hashCode();
      result = result * 37 + downSysFlow.hashCode();
      result = result * 37 + cardType.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every field is appended with a leading ", " separator; the replace below swaps the first one
    // for the class name, so ", reqId=5, username=a, ..." becomes "SoftsimFlowUploadReq{reqId=5,
    // username=a, ...}". Unknown bytes are not printed.
    StringBuilder builder = new StringBuilder();
    builder.append(", reqId=").append(reqId);
    builder.append(", username=").append(username);
    builder.append(", imei=").append(imei);
    builder.append(", imsi=").append(imsi);
    builder.append(", startTime=").append(startTime);
    builder.append(", endTime=").append(endTime);
    builder.append(", mcc=").append(mcc);
    builder.append(", upFlow=").append(upFlow);
    builder.append(", downFlow=").append(downFlow);
    builder.append(", upUserFlow=").append(upUserFlow);
    builder.append(", downUserFlow=").append(downUserFlow);
    builder.append(", upSysFlow=").append(upSysFlow);
    builder.append(", downSysFlow=").append(downSysFlow);
    builder.append(", cardType=").append(cardType);
    return builder.replace(0, 2, "SoftsimFlowUploadReq{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED means that when this message is nested inside another, Wire writes it as a
   * byte-length prefix followed by its encoded fields.
   */
  private static final class ProtoAdapter_SoftsimFlowUploadReq extends ProtoAdapter<SoftsimFlowUploadReq> {
    ProtoAdapter_SoftsimFlowUploadReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SoftsimFlowUploadReq.class);
    }

    @Override
    public int encodedSize(SoftsimFlowUploadReq value) {
      // Must equal the number of bytes encode writes, because Wire uses it to size length
      // prefixes; each term counts the tag key plus the encoded value, and the unknown bytes are
      // added at their raw size. Adding a field means updating this sum and encode together.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.reqId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.username)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.imei)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.imsi)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.startTime)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.endTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.mcc)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.upFlow)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.downFlow)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.upUserFlow)
          + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.downUserFlow)
          + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.upSysFlow)
          + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.downSysFlow)
          + SeedCardType.ADAPTER.encodedSizeWithTag(14, value.cardType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SoftsimFlowUploadReq value) throws IOException {
      // Writes fields in ascending tag order and then the stored unknown bytes verbatim, so a
      // decoded message with unrecognized tags re-encodes them after the known ones.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.reqId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.imei);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.imsi);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.startTime);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.endTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.mcc);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.upFlow);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.downFlow);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.upUserFlow);
      ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.downUserFlow);
      ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.upSysFlow);
      ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.downSysFlow);
      SeedCardType.ADAPTER.encodeWithTag(writer, 14, value.cardType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SoftsimFlowUploadReq decode(ProtoReader reader) throws IOException {
      // Reads until nextTag returns -1 at the end of this message; the token from beginMessage is
      // handed back to endMessage so a nested message stops at its own length. If a tag appears
      // twice, the later value overwrites the earlier one on the Builder.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reqId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.imei(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.startTime(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.endTime(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.upFlow(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.downFlow(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.upUserFlow(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.downUserFlow(ProtoAdapter.UINT64.decode(reader)); break;
          case 12: builder.upSysFlow(ProtoAdapter.UINT64.decode(reader)); break;
          case 13: builder.downSysFlow(ProtoAdapter.UINT64.decode(reader)); break;
          // A number SeedCardType does not define raises EnumConstantNotFoundException; the number
          // is kept as a varint unknown field instead of being discarded, but cardType stays null,
          // so unless another tag 14 supplied a known value, build() below throws for the missing
          // field.
          case 14: {
            try {
              builder.cardType(SeedCardType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Unrecognized tags are read with the raw adapter for their wire encoding and stored on
          // the Builder, so they end up in unknownFields and encode writes them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Because build() enforces the required fields, input lacking any of tags 1 to 14 fails here
      // instead of producing a partial message.
      return builder.build();
    }

    @Override
    public SoftsimFlowUploadReq redact(SoftsimFlowUploadReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder whose public fields start null; they can be assigned directly or through the
   * setters, each of which overwrites the field and returns this for chaining.
   */
  public static final class Builder extends Message.Builder<SoftsimFlowUploadReq, Builder> {
    public Integer reqId;

    public String username;

    public Long imei;

    public String imsi;

    public Integer startTime;

    public Integer endTime;

    public String mcc;

    public Long upFlow;

    public Long downFlow;

    public Long upUserFlow;

    public Long downUserFlow;

    public Long upSysFlow;

    public Long downSysFlow;

    public SeedCardType cardType;

    public Builder() {
    }

    public Builder reqId(Integer reqId) {
      this.reqId = reqId;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder imei(Long imei) {
      this.imei = imei;
      return this;
    }

    public Builder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder startTime(Integer startTime) {
      this.startTime = startTime;
      return this;
    }

    public Builder endTime(Integer endTime) {
      this.endTime = endTime;
      return this;
    }

    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    public Builder upFlow(Long upFlow) {
      this.upFlow = upFlow;
      return this;
    }

    public Builder downFlow(Long downFlow) {
      this.downFlow = downFlow;
      return this;
    }

    public Builder upUserFlow(Long upUserFlow) {
      this.upUserFlow = upUserFlow;
      return this;
    }

    public Builder downUserFlow(Long downUserFlow) {
      this.downUserFlow = downUserFlow;
      return this;
    }

    public Builder upSysFlow(Long upSysFlow) {
      this.upSysFlow = upSysFlow;
      return this;
    }

    public Builder downSysFlow(Long downSysFlow) {
      this.downSysFlow = downSysFlow;
      return this;
    }

    public Builder cardType(SeedCardType cardType) {
      this.cardType = cardType;
      return this;
    }

    @Override
    public SoftsimFlowUploadReq build() {
      // Any null among the fourteen fields stops the build; missingRequiredFields takes value and
      // name pairs and builds an exception naming the unset ones, so a Builder with only reqId set
      // reports the other thirteen names.
      if (reqId == null
          || username == null
          || imei == null
          || imsi == null
          || startTime == null
          || endTime == null
          || mcc == null
          || upFlow == null
          || downFlow == null
          || upUserFlow == null
          || downUserFlow == null
          || upSysFlow == null
          || downSysFlow == null
          || cardType == null) {
        throw Internal.missingRequiredFields(reqId, "reqId",
            username, "username",
            imei, "imei",
            imsi, "imsi",
            startTime, "startTime",
            endTime, "endTime",
            mcc, "mcc",
            upFlow, "upFlow",
            downFlow, "downFlow",
            upUserFlow, "upUserFlow",
            downUserFlow, "downUserFlow",
            upSysFlow, "upSysFlow",
            downSysFlow, "downSysFlow",
            cardType, "cardType");
      }
      // buildUnknownFields supplies the bytes gathered through addUnknownField during decode or
      // copied in by newBuilder.
      return new SoftsimFlowUploadReq(reqId, username, imei, imsi, startTime, endTime, mcc, upFlow, downFlow, upUserFlow, downUserFlow, upSysFlow, downSysFlow, cardType, super.buildUnknownFields());
    }
  }
}
