/*
 * One_key_switch_card_frequently_alarm_req holds seven required fields: imei, a nested PlmnInfo,
 * cellid, lac, starttime, endTime and switch_card_cnt. It converts them to and from protobuf bytes
 * with the Wire runtime. The nested adapter writes tags 1 to 7 in order, passing tag 2 to
 * PlmnInfo.ADAPTER, then appends unknown fields kept from decoding. Decoding fills a Builder tag
 * by tag and finishes with build(), which throws if any of the seven is missing. equals, hashCode
 * and toString walk the same seven fields plus unknown bytes, so a new field must be added to
 * each.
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

public final class One_key_switch_card_frequently_alarm_req extends Message<One_key_switch_card_frequently_alarm_req, One_key_switch_card_frequently_alarm_req.Builder> {
  public static final ProtoAdapter<One_key_switch_card_frequently_alarm_req> ADAPTER = new ProtoAdapter_One_key_switch_card_frequently_alarm_req();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_IMEI = 0L;

  public static final Integer DEFAULT_CELLID = 0;

  public static final Integer DEFAULT_LAC = 0;

  public static final Long DEFAULT_STARTTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  public static final Integer DEFAULT_SWITCH_CARD_CNT = 0;

  /**
   * UINT64 values travel as unsigned varints but land in a signed Long, so a wire value above
   * Long.MAX_VALUE reads back negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long imei;

  /**
   * plmninfo is encoded by its own adapter as a length-delimited submessage under tag 2.
   */
  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.PlmnInfo#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final PlmnInfo plmninfo;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer cellid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer lac;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long starttime;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long endTime;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer switch_card_cnt;

  public One_key_switch_card_frequently_alarm_req(Long imei, PlmnInfo plmninfo, Integer cellid, Integer lac, Long starttime, Long endTime, Integer switch_card_cnt) {
    this(imei, plmninfo, cellid, lac, starttime, endTime, switch_card_cnt, ByteString.EMPTY);
  }

  /**
   * The constructors do no null checks; only Builder.build() enforces that all seven fields are
   * present.
   */
  public One_key_switch_card_frequently_alarm_req(Long imei, PlmnInfo plmninfo, Integer cellid, Integer lac, Long starttime, Long endTime, Integer switch_card_cnt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.imei = imei;
    this.plmninfo = plmninfo;
    this.cellid = cellid;
    this.lac = lac;
    this.starttime = starttime;
    this.endTime = endTime;
    this.switch_card_cnt = switch_card_cnt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.imei = imei;
    builder.plmninfo = plmninfo;
    builder.cellid = cellid;
    builder.lac = lac;
    builder.starttime = starttime;
    builder.endTime = endTime;
    builder.switch_card_cnt = switch_card_cnt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof One_key_switch_card_frequently_alarm_req)) return false;
    One_key_switch_card_frequently_alarm_req o = (One_key_switch_card_frequently_alarm_req) other;
    // Unknown bytes are compared first, then each field with equals, which for plmninfo uses
    // PlmnInfo's own equality.
    return unknownFields().equals(o.unknownFields())
        && imei.equals(o.imei)
        && plmninfo.equals(o.plmninfo)
        && cellid.equals(o.cellid)
        && lac.equals(o.lac)
        && starttime.equals(o.starttime)
        && endTime.equals(o.endTime)
        && switch_card_cnt.equals(o.switch_card_cnt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each step is result * 37 plus the next field's hash. With unknown-field hash h, every
      // scalar 0 (hash 0) and plmninfo hash p, the result is (37²h + p) * 37^5, wrapped to int.
      result = unknownFields().hashCode();
      result = result * 37 + imei.hashCode();
      result = result * 37 + plmninfo.hashCode();
      result = result * 37 + cellid.hashCode();
      result = result * 37 + lac.hashCode();
      result = result * 37 + starttime.hashCode();
      result = result * 37 + endTime.hashCode();
      result = result * 37 + switch_card_cnt.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", imei=").append(imei);
    builder.append(", plmninfo=").append(plmninfo);
    builder.append(", cellid=").append(cellid);
    builder.append(", lac=").append(lac);
    builder.append(", starttime=").append(starttime);
    builder.append(", endTime=").append(endTime);
    builder.append(", switch_card_cnt=").append(switch_card_cnt);
    // The first field's leading ", " becomes the class name, giving text such as
    // One_key_switch_card_frequently_alarm_req{imei=1, plmninfo=..., switch_card_cnt=3}.
    return builder.replace(0, 2, "One_key_switch_card_frequently_alarm_req{").append('}').toString();
  }

  private static final class ProtoAdapter_One_key_switch_card_frequently_alarm_req extends ProtoAdapter<One_key_switch_card_frequently_alarm_req> {
    ProtoAdapter_One_key_switch_card_frequently_alarm_req() {
      super(FieldEncoding.LENGTH_DELIMITED, One_key_switch_card_frequently_alarm_req.class);
    }

    @Override
    public int encodedSize(One_key_switch_card_frequently_alarm_req value) {
      // Each scalar costs a tag byte plus its varint, so cellid 300 is 1 + 2 = 3 bytes and imei 1
      // is 1 + 1 = 2. Tag 2 adds a tag byte and a length prefix around PlmnInfo's own size.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imei)
          + PlmnInfo.ADAPTER.encodedSizeWithTag(2, value.plmninfo)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.cellid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.lac)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.starttime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.endTime)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.switch_card_cnt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, One_key_switch_card_frequently_alarm_req value) throws IOException {
      // Fields are written in tag order 1 to 7. encodedSize must stay in step with these calls, or
      // the length prefix written for a nested copy will not match the bytes that follow.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imei);
      PlmnInfo.ADAPTER.encodeWithTag(writer, 2, value.plmninfo);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.cellid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.lac);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.starttime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.endTime);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.switch_card_cnt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public One_key_switch_card_frequently_alarm_req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order. A repeated tag overwrites the earlier value, so for tag 2
      // the last PlmnInfo replaces the earlier one instead of merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.imei(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.plmninfo(PlmnInfo.ADAPTER.decode(reader)); break;
          case 3: builder.cellid(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.lac(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.starttime(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.endTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.switch_card_cnt(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags outside 1 to 7 are read raw with their wire type and kept, so a later encode
            // writes them back.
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
    public One_key_switch_card_frequently_alarm_req redact(One_key_switch_card_frequently_alarm_req value) {
      Builder builder = value.newBuilder();
      // Redaction passes the nested PlmnInfo through its adapter's redact and drops unknown
      // fields, keeping the six scalar fields as they are.
      builder.plmninfo = PlmnInfo.ADAPTER.redact(builder.plmninfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<One_key_switch_card_frequently_alarm_req, Builder> {
    public Long imei;

    public PlmnInfo plmninfo;

    public Integer cellid;

    public Integer lac;

    public Long starttime;

    public Long endTime;

    public Integer switch_card_cnt;

    public Builder() {
    }

    public Builder imei(Long imei) {
      this.imei = imei;
      return this;
    }

    public Builder plmninfo(PlmnInfo plmninfo) {
      this.plmninfo = plmninfo;
      return this;
    }

    public Builder cellid(Integer cellid) {
      this.cellid = cellid;
      return this;
    }

    public Builder lac(Integer lac) {
      this.lac = lac;
      return this;
    }

    public Builder starttime(Long starttime) {
      this.starttime = starttime;
      return this;
    }

    public Builder endTime(Long endTime) {
      this.endTime = endTime;
      return this;
    }

    public Builder switch_card_cnt(Integer switch_card_cnt) {
      this.switch_card_cnt = switch_card_cnt;
      return this;
    }

    @Override
    public One_key_switch_card_frequently_alarm_req build() {
      // Every decode ends in this check, so a message missing any of tags 1 to 7 never comes out
      // of the adapter.
      if (imei == null
          || plmninfo == null
          || cellid == null
          || lac == null
          || starttime == null
          || endTime == null
          || switch_card_cnt == null) {
        // missingRequiredFields receives each value paired with its name and builds the exception
        // naming those that are null, such as cellid and lac when both are absent.
        throw Internal.missingRequiredFields(imei, "imei",
            plmninfo, "plmninfo",
            cellid, "cellid",
            lac, "lac",
            starttime, "starttime",
            endTime, "endTime",
            switch_card_cnt, "switch_card_cnt");
      }
      // super.buildUnknownFields() supplies the unknown tags gathered by addUnknownField or copied
      // in by newBuilder.
      return new One_key_switch_card_frequently_alarm_req(imei, plmninfo, cellid, lac, starttime, endTime, switch_card_cnt, super.buildUnknownFields());
    }
  }
}
