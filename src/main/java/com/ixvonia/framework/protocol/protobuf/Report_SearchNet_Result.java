/*
 * Defines an immutable protobuf message holding a repeated list of PlmnInfo entries and six
 * optional scalar fields. It is built through its nested Builder and serialized by its private
 * Wire ProtoAdapter. Decoding fills a fresh Builder tag by tag and then calls build(), while
 * newBuilder() copies an existing instance back into a Builder for edits or redaction. encodedSize
 * and encode walk the same tags 1 to 7 and skip the same null fields, so the two must change
 * together. Unrecognized tags are kept as unknown fields and written back after the known ones.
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

public final class Report_SearchNet_Result extends Message<Report_SearchNet_Result, Report_SearchNet_Result.Builder> {
  /**
   * The constructor passes this shared adapter to Message through super(), and it is the codec
   * behind encode and decode for this type.
   */
  public static final ProtoAdapter<Report_SearchNet_Result> ADAPTER = new ProtoAdapter_Report_SearchNet_Result();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor, builder and decoder never apply any of these DEFAULT_ values. An absent field
   * stays null and is left out when encoding, so a caller that wants a default has to read it from
   * here.
   */
  public static final Integer DEFAULT_SMARTPRIORITYEN = 0;

  public static final Integer DEFAULT_EVENTREASON = 0;

  public static final String DEFAULT_SSIM_PLMN = "";

  public static final Integer DEFAULT_SSIM_REG_LAC = 0;

  public static final Integer DEFAULT_SSIM_REG_CELLID = 0;

  public static final Integer DEFAULT_SSIM_REG_RAT = 0;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.PlmnInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PlmnInfo> plmn;

  /**
   * UINT32 values are held in a signed Integer, so a wire value above 2147483647 reads back
   * negative; for example, 4294967295 decodes as -1. The same holds for tags 3, 5, 6 and 7.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer smartPriorityEN;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer eventReason;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ssim_plmn;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ssim_reg_lac;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ssim_reg_cellid;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ssim_reg_rat;

  public Report_SearchNet_Result(List<PlmnInfo> plmn, Integer smartPriorityEN, Integer eventReason,
      String ssim_plmn, Integer ssim_reg_lac, Integer ssim_reg_cellid, Integer ssim_reg_rat) {
    this(plmn, smartPriorityEN, eventReason, ssim_plmn, ssim_reg_lac, ssim_reg_cellid, ssim_reg_rat, ByteString.EMPTY);
  }

  public Report_SearchNet_Result(List<PlmnInfo> plmn, Integer smartPriorityEN, Integer eventReason,
      String ssim_plmn, Integer ssim_reg_lac, Integer ssim_reg_cellid, Integer ssim_reg_rat,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call methods on plmn with no null check, so they rely on this
    // step yielding a non-null list.
    this.plmn = Internal.immutableCopyOf("plmn", plmn);
    this.smartPriorityEN = smartPriorityEN;
    this.eventReason = eventReason;
    this.ssim_plmn = ssim_plmn;
    this.ssim_reg_lac = ssim_reg_lac;
    this.ssim_reg_cellid = ssim_reg_cellid;
    this.ssim_reg_rat = ssim_reg_rat;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Internal.copyOf gives the Builder a list of its own, since the list stored by the
    // constructor came from immutableCopyOf. Redaction and further adds then work on builder.plmn
    // without touching this message.
    builder.plmn = Internal.copyOf("plmn", plmn);
    builder.smartPriorityEN = smartPriorityEN;
    builder.eventReason = eventReason;
    builder.ssim_plmn = ssim_plmn;
    builder.ssim_reg_lac = ssim_reg_lac;
    builder.ssim_reg_cellid = ssim_reg_cellid;
    builder.ssim_reg_rat = ssim_reg_rat;
    // Unknown fields carry over, so a message decoded with unrecognized tags keeps them through a
    // newBuilder() and build() round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Report_SearchNet_Result)) return false;
    Report_SearchNet_Result o = (Report_SearchNet_Result) other;
    // Unknown fields are compared too, so two messages whose known fields match but whose
    // preserved unknown bytes differ are not equal. Internal.equals tolerates nulls, so two absent
    // optional fields compare equal.
    return unknownFields().equals(o.unknownFields())
        && plmn.equals(o.plmn)
        && Internal.equals(smartPriorityEN, o.smartPriorityEN)
        && Internal.equals(eventReason, o.eventReason)
        && Internal.equals(ssim_plmn, o.ssim_plmn)
        && Internal.equals(ssim_reg_lac, o.ssim_reg_lac)
        && Internal.equals(ssim_reg_cellid, o.ssim_reg_cellid)
        && Internal.equals(ssim_reg_rat, o.ssim_reg_rat);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 is recomputed on every call. Fields fold in with multiplier 37
    // in the same order as equals, and each absent field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + plmn.hashCode();
      result = result * 37 + (smartPriorityEN != null ? smartPriorityEN.hashCode() : 0);
      result = result * 37 + (eventReason != null ? eventReason.hashCode() : 0);
      result = result * 37 + (ssim_plmn != null ? ssim_plmn.hashCode() : 0);
      result = result * 37 + (ssim_reg_lac != null ? ssim_reg_lac.hashCode() : 0);
      result = result * 37 + (ssim_reg_cellid != null ? ssim_reg_cellid.hashCode() : 0);
      result = result * 37 + (ssim_reg_rat != null ? ssim_reg_rat.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) then swaps the
    // first separator for the class name. With nothing set the builder is empty, replace clamps to
    // the length, and the result is Report_SearchNet_Result{}. ssim_plmn is appended without
    // quotes.
    StringBuilder builder = new StringBuilder();
    if (!plmn.isEmpty()) builder.append(", plmn=").append(plmn);
    if (smartPriorityEN != null) builder.append(", smartPriorityEN=").append(smartPriorityEN);
    if (eventReason != null) builder.append(", eventReason=").append(eventReason);
    if (ssim_plmn != null) builder.append(", ssim_plmn=").append(ssim_plmn);
    if (ssim_reg_lac != null) builder.append(", ssim_reg_lac=").append(ssim_reg_lac);
    if (ssim_reg_cellid != null) builder.append(", ssim_reg_cellid=").append(ssim_reg_cellid);
    if (ssim_reg_rat != null) builder.append(", ssim_reg_rat=").append(ssim_reg_rat);
    return builder.replace(0, 2, "Report_SearchNet_Result{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Report_SearchNet_Result, Builder> {
    /**
     * The fields are public and can be set directly or through the fluent setters; build() reads
     * whatever they hold at that moment.
     */
    public List<PlmnInfo> plmn;

    public Integer smartPriorityEN;

    public Integer eventReason;

    public String ssim_plmn;

    public Integer ssim_reg_lac;

    public Integer ssim_reg_cellid;

    public Integer ssim_reg_rat;

    public Builder() {
      // Starting with a mutable list lets decode() add PlmnInfo entries one at a time through
      // builder.plmn.add.
      plmn = Internal.newMutableList();
    }

    public Builder plmn(List<PlmnInfo> plmn) {
      // A list with null elements is rejected before it is stored. The list itself is kept by
      // reference, so any change the caller makes to it before build() is seen by build().
      Internal.checkElementsNotNull(plmn);
      this.plmn = plmn;
      return this;
    }

    public Builder smartPriorityEN(Integer smartPriorityEN) {
      this.smartPriorityEN = smartPriorityEN;
      return this;
    }

    public Builder eventReason(Integer eventReason) {
      this.eventReason = eventReason;
      return this;
    }

    public Builder ssim_plmn(String ssim_plmn) {
      this.ssim_plmn = ssim_plmn;
      return this;
    }

    public Builder ssim_reg_lac(Integer ssim_reg_lac) {
      this.ssim_reg_lac = ssim_reg_lac;
      return this;
    }

    public Builder ssim_reg_cellid(Integer ssim_reg_cellid) {
      this.ssim_reg_cellid = ssim_reg_cellid;
      return this;
    }

    public Builder ssim_reg_rat(Integer ssim_reg_rat) {
      this.ssim_reg_rat = ssim_reg_rat;
      return this;
    }

    @Override
    public Report_SearchNet_Result build() {
      // No field is required, so build() does not fail on missing values; buildUnknownFields
      // gathers whatever addUnknownField or addUnknownFields collected.
      return new Report_SearchNet_Result(plmn, smartPriorityEN, eventReason, ssim_plmn, ssim_reg_lac, ssim_reg_cellid, ssim_reg_rat, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Report_SearchNet_Result extends ProtoAdapter<Report_SearchNet_Result> {
    ProtoAdapter_Report_SearchNet_Result() {
      // LENGTH_DELIMITED means that when this message is nested inside another, it is written as a
      // length prefix followed by its encoded bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Report_SearchNet_Result.class);
    }

    @Override
    public int encodedSize(Report_SearchNet_Result value) {
      // This must mirror encode exactly. The repeated adapter contributes nothing for an empty
      // list, and each null optional field adds nothing, matching the writes skipped in encode.
      // Unknown fields count at their raw byte size because encode writes them unchanged.
      return PlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.plmn)
          + (value.smartPriorityEN != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.smartPriorityEN) : 0)
          + (value.eventReason != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.eventReason) : 0)
          + (value.ssim_plmn != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ssim_plmn) : 0)
          + (value.ssim_reg_lac != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.ssim_reg_lac) : 0)
          + (value.ssim_reg_cellid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.ssim_reg_cellid) : 0)
          + (value.ssim_reg_rat != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.ssim_reg_rat) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Report_SearchNet_Result value) throws IOException {
      // Each PlmnInfo goes out as its own tag 1 entry, and an empty list writes nothing. Fields
      // are written in tag order 1 to 7, followed by the preserved unknown bytes.
      PlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.plmn);
      if (value.smartPriorityEN != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.smartPriorityEN);
      if (value.eventReason != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.eventReason);
      if (value.ssim_plmn != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ssim_plmn);
      if (value.ssim_reg_lac != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.ssim_reg_lac);
      if (value.ssim_reg_cellid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.ssim_reg_cellid);
      if (value.ssim_reg_rat != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.ssim_reg_rat);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Report_SearchNet_Result decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed to endMessage after the loop; nextTag returns -1 once this
      // message's fields are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence appends one element, so entries collect in wire order. For the
          // scalar tags, a later occurrence overwrites an earlier one, so the last value wins.
          case 1: builder.plmn.add(PlmnInfo.ADAPTER.decode(reader)); break;
          case 2: builder.smartPriorityEN(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.eventReason(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.ssim_plmn(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ssim_reg_lac(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.ssim_reg_cellid(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.ssim_reg_rat(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read with the generic adapter for its wire encoding and stored as
            // an unknown field, so encode() writes it back instead of dropping it.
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
    public Report_SearchNet_Result redact(Report_SearchNet_Result value) {
      Builder builder = value.newBuilder();
      // Every list element is redacted through PlmnInfo.ADAPTER, and all unknown fields are
      // dropped; the scalar fields are kept unchanged.
      Internal.redactElements(builder.plmn, PlmnInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
