/*
 * Holds a response message with a required numeric error code, an optional user code and
 * date-time, and a repeated list of BtSimList entries, and converts it to and from protobuf bytes
 * through the Wire library. The message is immutable and stores its own unmodifiable copy of the
 * list, while newBuilder hands back a mutable copy so edits never reach the original. The nested
 * adapter encodes and sizes fields in the same order, delegating each list element to
 * BtSimList.ADAPTER. It decodes by appending every tag-4 entry to the builder's list before build
 * checks errorCode.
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

public final class BtSimInfoResp extends Message<BtSimInfoResp, BtSimInfoResp.Builder> {
  public static final ProtoAdapter<BtSimInfoResp> ADAPTER = new ProtoAdapter_BtSimInfoResp();

  private static final long serialVersionUID = 0L;

  /**
   * As in the other messages, these defaults are constants only; absent optional fields stay null
   * and an absent list stays empty.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final String DEFAULT_USERCODE = "";

  public static final Long DEFAULT_DATETIME = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userCode;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long dateTime;

  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.BtSimList#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BtSimList> btSimList;

  public BtSimInfoResp(Integer errorCode, String userCode, Long dateTime, List<BtSimList> btSimList) {
    this(errorCode, userCode, dateTime, btSimList, ByteString.EMPTY);
  }

  public BtSimInfoResp(Integer errorCode, String userCode, Long dateTime, List<BtSimList> btSimList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.userCode = userCode;
    this.dateTime = dateTime;
    // The list is copied into an immutable list, so later changes to the caller's list are not
    // seen and the message cannot be modified through this field.
    this.btSimList = Internal.immutableCopyOf("btSimList", btSimList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.userCode = userCode;
    builder.dateTime = dateTime;
    // A mutable copy lets the builder add or remove entries without touching this message's list.
    builder.btSimList = Internal.copyOf("btSimList", btSimList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BtSimInfoResp)) return false;
    BtSimInfoResp o = (BtSimInfoResp) other;
    // btSimList is compared element by element through List.equals, so order matters; two empty
    // lists are equal.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && Internal.equals(userCode, o.userCode)
        && Internal.equals(dateTime, o.dateTime)
        && btSimList.equals(o.btSimList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + (userCode != null ? userCode.hashCode() : 0);
      result = result * 37 + (dateTime != null ? dateTime.hashCode() : 0);
      result = result * 37 + btSimList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    if (userCode != null) builder.append(", userCode=").append(userCode);
    if (dateTime != null) builder.append(", dateTime=").append(dateTime);
    // An empty list is left out of the text, just as null optional fields are.
    if (!btSimList.isEmpty()) builder.append(", btSimList=").append(btSimList);
    return builder.replace(0, 2, "BtSimInfoResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BtSimInfoResp, Builder> {
    public Integer errorCode;

    public String userCode;

    public Long dateTime;

    public List<BtSimList> btSimList;

    public Builder() {
      // Starting with an empty mutable list lets decode append entries directly without a null
      // check.
      btSimList = Internal.newMutableList();
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder userCode(String userCode) {
      this.userCode = userCode;
      return this;
    }

    public Builder dateTime(Long dateTime) {
      this.dateTime = dateTime;
      return this;
    }

    public Builder btSimList(List<BtSimList> btSimList) {
      // Null elements are rejected here; the list itself is stored by reference until build copies
      // it.
      Internal.checkElementsNotNull(btSimList);
      this.btSimList = btSimList;
      return this;
    }

    @Override
    public BtSimInfoResp build() {
      // Only errorCode is required; an empty btSimList is allowed.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new BtSimInfoResp(errorCode, userCode, dateTime, btSimList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BtSimInfoResp extends ProtoAdapter<BtSimInfoResp> {
    ProtoAdapter_BtSimInfoResp() {
      super(FieldEncoding.LENGTH_DELIMITED, BtSimInfoResp.class);
    }

    @Override
    public int encodedSize(BtSimInfoResp value) {
      // The repeated adapter sums, for each entry, a key byte, the entry's length prefix and its
      // encoded size, and an empty list contributes 0; errorCode 0 alone costs 1 key byte plus 1
      // varint byte, 2 bytes in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + (value.userCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userCode) : 0)
          + (value.dateTime != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.dateTime) : 0)
          + BtSimList.ADAPTER.asRepeated().encodedSizeWithTag(4, value.btSimList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BtSimInfoResp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      if (value.userCode != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userCode);
      if (value.dateTime != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.dateTime);
      // Each entry is written as its own tag-4 length-delimited field, in list order.
      BtSimList.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.btSimList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BtSimInfoResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userCode(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.dateTime(ProtoAdapter.UINT64.decode(reader)); break;
          // Each tag-4 occurrence is decoded as a nested message and appended, so the list keeps
          // wire order.
          case 4: builder.btSimList.add(BtSimList.ADAPTER.decode(reader)); break;
          default: {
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
    public BtSimInfoResp redact(BtSimInfoResp value) {
      Builder builder = value.newBuilder();
      // Nested entries are redacted through their own adapter, replacing items in the builder's
      // copy of the list, before the unknown fields are cleared.
      Internal.redactElements(builder.btSimList, BtSimList.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
