/*
 * Defines a Wire protobuf response message with two required fields, errorCode (uint32, tag 1) and
 * useRuleUpdate (bool, tag 4), plus two repeated fields: SoftsimInfo entries under tag 2 and
 * uint64 values under tag 3. Messages are immutable and are made through the constructors or
 * through Builder. Builder starts with empty mutable lists that the decoder appends to one element
 * at a time. ADAPTER encodes the fields in tag order and then the preserved unknown fields. Both
 * decode and manual building end in build(), which rejects a message that is missing either
 * required field.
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

public final class UploadExtSoftsimListRspPhone extends Message<UploadExtSoftsimListRspPhone, UploadExtSoftsimListRspPhone.Builder> {
  public static final ProtoAdapter<UploadExtSoftsimListRspPhone> ADAPTER = new ProtoAdapter_UploadExtSoftsimListRspPhone();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final Boolean DEFAULT_USERULEUPDATE = false;

  /**
   * errorCode
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  /**
   * softsims
   */
  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.SoftsimInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SoftsimInfo> softsims;

  /**
   * reclaimList
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> reclaimList;

  /**
   * useRuleUpdate
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  public final Boolean useRuleUpdate;

  public UploadExtSoftsimListRspPhone(Integer errorCode, List<SoftsimInfo> softsims, List<Long> reclaimList, Boolean useRuleUpdate) {
    this(errorCode, softsims, reclaimList, useRuleUpdate, ByteString.EMPTY);
  }

  public UploadExtSoftsimListRspPhone(Integer errorCode, List<SoftsimInfo> softsims, List<Long> reclaimList, Boolean useRuleUpdate, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    // Both lists pass through Internal.immutableCopyOf before they are stored, so the message
    // exposes them read-only.
    this.softsims = Internal.immutableCopyOf("softsims", softsims);
    this.reclaimList = Internal.immutableCopyOf("reclaimList", reclaimList);
    this.useRuleUpdate = useRuleUpdate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    // The builder receives lists from Internal.copyOf, so that redact and later edits work on the
    // builder's lists instead of the message's own.
    builder.softsims = Internal.copyOf("softsims", softsims);
    builder.reclaimList = Internal.copyOf("reclaimList", reclaimList);
    builder.useRuleUpdate = useRuleUpdate;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadExtSoftsimListRspPhone)) return false;
    UploadExtSoftsimListRspPhone o = (UploadExtSoftsimListRspPhone) other;
    // The lists are compared element by element in order, so the same SoftsimInfo entries in a
    // different order make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && softsims.equals(o.softsims)
        && reclaimList.equals(o.reclaimList)
        && useRuleUpdate.equals(o.useRuleUpdate);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is cached, and 0 means not computed. Each field folds in as result*37 + hash,
      // starting from the unknown-field hash and going in tag order.
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + softsims.hashCode();
      result = result * 37 + reclaimList.hashCode();
      result = result * 37 + useRuleUpdate.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    // Empty lists are left out of the text, while both required fields are always printed, for
    // example "UploadExtSoftsimListRspPhone{errorCode=0, useRuleUpdate=false}".
    if (!softsims.isEmpty()) builder.append(", softsims=").append(softsims);
    if (!reclaimList.isEmpty()) builder.append(", reclaimList=").append(reclaimList);
    builder.append(", useRuleUpdate=").append(useRuleUpdate);
    return builder.replace(0, 2, "UploadExtSoftsimListRspPhone{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UploadExtSoftsimListRspPhone, Builder> {
    public Integer errorCode;

    public List<SoftsimInfo> softsims;

    public List<Long> reclaimList;

    public Boolean useRuleUpdate;

    public Builder() {
      // Starting with empty mutable lists lets decode add to them directly, and it means a build()
      // that never sets the lists still gets empty lists.
      softsims = Internal.newMutableList();
      reclaimList = Internal.newMutableList();
    }

    /**
     * errorCode
     */
    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    /**
     * softsims
     */
    public Builder softsims(List<SoftsimInfo> softsims) {
      // Null elements are rejected at this point. The caller's list object itself is stored, so
      // any changes the caller makes to it before build() are included.
      Internal.checkElementsNotNull(softsims);
      this.softsims = softsims;
      return this;
    }

    /**
     * reclaimList
     */
    public Builder reclaimList(List<Long> reclaimList) {
      Internal.checkElementsNotNull(reclaimList);
      this.reclaimList = reclaimList;
      return this;
    }

    /**
     * useRuleUpdate
     */
    public Builder useRuleUpdate(Boolean useRuleUpdate) {
      this.useRuleUpdate = useRuleUpdate;
      return this;
    }

    @Override
    public UploadExtSoftsimListRspPhone build() {
      // Both required fields are checked together, so one exception reports every field that is
      // missing.
      if (errorCode == null
          || useRuleUpdate == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode",
            useRuleUpdate, "useRuleUpdate");
      }
      return new UploadExtSoftsimListRspPhone(errorCode, softsims, reclaimList, useRuleUpdate, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UploadExtSoftsimListRspPhone extends ProtoAdapter<UploadExtSoftsimListRspPhone> {
    ProtoAdapter_UploadExtSoftsimListRspPhone() {
      super(FieldEncoding.LENGTH_DELIMITED, UploadExtSoftsimListRspPhone.class);
    }

    @Override
    public int encodedSize(UploadExtSoftsimListRspPhone value) {
      // Each list element is sized with its own tag. For example, reclaimList [1, 2] adds (1 tag
      // byte + 1 varint byte) twice, which is 4 bytes, while an empty list adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + SoftsimInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.softsims)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.reclaimList)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.useRuleUpdate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UploadExtSoftsimListRspPhone value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      // Each SoftsimInfo is written as its own tag-2 record, and each reclaimList value as its own
      // tag-3 record, in list order.
      SoftsimInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.softsims);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.reclaimList);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.useRuleUpdate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UploadExtSoftsimListRspPhone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          // Every tag-2 or tag-3 record appends one element, so repeated entries build up in the
          // order they appear on the wire. Tags 1 and 4 keep their last value instead.
          case 2: builder.softsims.add(SoftsimInfo.ADAPTER.decode(reader)); break;
          case 3: builder.reclaimList.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.useRuleUpdate(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unknown tag is read by its wire encoding and kept, so re-encoding writes it back.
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
    public UploadExtSoftsimListRspPhone redact(UploadExtSoftsimListRspPhone value) {
      Builder builder = value.newBuilder();
      // Each SoftsimInfo is replaced by its redacted form from SoftsimInfo.ADAPTER. The
      // reclaimList values and the two scalar fields are kept unchanged, and only the unknown
      // fields are dropped.
      Internal.redactElements(builder.softsims, SoftsimInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
