/*
 * Pairs an optional unsigned 64-bit IMSI with an optional signed result code, and converts the
 * pair to and from protobuf bytes with Wire. Neither field is required, so build() never throws.
 * encode, encodedSize, equals, hashCode and toString all treat a null field as absent. encode and
 * encodedSize skip it, equals compares with a null-safe check, hashCode adds 0, and toString
 * leaves it out. Unknown tags are preserved and appended after the known fields.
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

public final class ExtSoftsimUpdateItem extends Message<ExtSoftsimUpdateItem, ExtSoftsimUpdateItem.Builder> {
  public static final ProtoAdapter<ExtSoftsimUpdateItem> ADAPTER = new ProtoAdapter_ExtSoftsimUpdateItem();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_IMSI = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  /**
   * 更新的desim的IMSI
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long imsi;

  /**
   * 更新结果
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer result;

  public ExtSoftsimUpdateItem(Long imsi, Integer result) {
    this(imsi, result, ByteString.EMPTY);
  }

  public ExtSoftsimUpdateItem(Long imsi, Integer result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Either value may be null, meaning that field is absent on the wire.
    this.imsi = imsi;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.imsi = imsi;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExtSoftsimUpdateItem)) return false;
    ExtSoftsimUpdateItem o = (ExtSoftsimUpdateItem) other;
    // Internal.equals treats two nulls as equal, so two empty items with no unknown fields compare
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, with both fields null the hash is the unknown-fields hash times 37 times 37,
      // that is times 1369.
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      // this.result is needed here because the local variable result hides the field.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (result != null) builder.append(", result=").append(result);
    // With both fields null the text is still empty, and replace on an empty builder just inserts
    // the prefix, giving "ExtSoftsimUpdateItem{}".
    return builder.replace(0, 2, "ExtSoftsimUpdateItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExtSoftsimUpdateItem, Builder> {
    public Long imsi;

    public Integer result;

    public Builder() {
    }

    /**
     * 更新的desim的IMSI
     */
    public Builder imsi(Long imsi) {
      this.imsi = imsi;
      return this;
    }

    /**
     * 更新结果
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    @Override
    public ExtSoftsimUpdateItem build() {
      // With no required fields, build always succeeds, even with both values null.
      return new ExtSoftsimUpdateItem(imsi, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExtSoftsimUpdateItem extends ProtoAdapter<ExtSoftsimUpdateItem> {
    ProtoAdapter_ExtSoftsimUpdateItem() {
      super(FieldEncoding.LENGTH_DELIMITED, ExtSoftsimUpdateItem.class);
    }

    @Override
    public int encodedSize(ExtSoftsimUpdateItem value) {
      // For example, no IMSI and result 1 gives 0 plus one key byte and one value byte, 2 in all.
      // Result -1 as INT32 is sign-extended to a ten-byte varint, giving 11. This must agree with
      // encode, because the size becomes the element's length prefix inside an enclosing message.
      return (value.imsi != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imsi) : 0)
          + (value.result != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.result) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExtSoftsimUpdateItem value) throws IOException {
      if (value.imsi != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imsi);
      if (value.result != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExtSoftsimUpdateItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 is read into a signed Long, so values above Long.MAX_VALUE come back negative.
          case 1: builder.imsi(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.result(ProtoAdapter.INT32.decode(reader)); break;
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
    public ExtSoftsimUpdateItem redact(ExtSoftsimUpdateItem value) {
      // Both values are kept, and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
