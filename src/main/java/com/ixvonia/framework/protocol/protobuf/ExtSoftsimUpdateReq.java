/*
 * Bundles a required IMEI string, a required integer filetype and a list of ExtSoftsimUpdateItem
 * entries into one protobuf message, read and written through Wire. Values go into a Builder,
 * whose build() stops if either required field is null. It then hands them to the constructor,
 * which freezes the list. decode() follows the same path, adding one item for each tag 3
 * occurrence, so a payload missing tag 1 or tag 2 fails to decode. Unknown tags are kept and
 * re-emitted after the known fields.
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

public final class ExtSoftsimUpdateReq extends Message<ExtSoftsimUpdateReq, ExtSoftsimUpdateReq.Builder> {
  public static final ProtoAdapter<ExtSoftsimUpdateReq> ADAPTER = new ProtoAdapter_ExtSoftsimUpdateReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IMEI = "";

  public static final Integer DEFAULT_FILETYPE = 0;

  /**
   * 需要下载或者更新desim的IMEI
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String imei;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer filetype;

  /**
   * 需要下载或者更新的desim的IMSI集合
   */
  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.ExtSoftsimUpdateItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ExtSoftsimUpdateItem> simItem;

  public ExtSoftsimUpdateReq(String imei, Integer filetype, List<ExtSoftsimUpdateItem> simItem) {
    this(imei, filetype, simItem, ByteString.EMPTY);
  }

  public ExtSoftsimUpdateReq(String imei, Integer filetype, List<ExtSoftsimUpdateItem> simItem,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.imei = imei;
    this.filetype = filetype;
    // immutableCopyOf snapshots the list, so a list later changed by a builder or caller cannot
    // alter this message.
    this.simItem = Internal.immutableCopyOf("simItem", simItem);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.imei = imei;
    builder.filetype = filetype;
    // The builder gets a separate mutable list, so adding items or redacting them in place leaves
    // this message untouched.
    builder.simItem = Internal.copyOf("simItem", simItem);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExtSoftsimUpdateReq)) return false;
    ExtSoftsimUpdateReq o = (ExtSoftsimUpdateReq) other;
    // The required fields are non-null after build(). Item lists must match element by element and
    // in order.
    return unknownFields().equals(o.unknownFields())
        && imei.equals(o.imei)
        && filetype.equals(o.filetype)
        && simItem.equals(o.simItem);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + imei.hashCode();
      result = result * 37 + filetype.hashCode();
      result = result * 37 + simItem.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", imei=").append(imei);
    builder.append(", filetype=").append(filetype);
    if (!simItem.isEmpty()) builder.append(", simItem=").append(simItem);
    // Example: imei "1", filetype 2 and no items give "ExtSoftsimUpdateReq{imei=1, filetype=2}",
    // because an empty item list is left out.
    return builder.replace(0, 2, "ExtSoftsimUpdateReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExtSoftsimUpdateReq, Builder> {
    public String imei;

    public Integer filetype;

    public List<ExtSoftsimUpdateItem> simItem;

    public Builder() {
      // The empty mutable list lets decode add items directly.
      simItem = Internal.newMutableList();
    }

    /**
     * 需要下载或者更新desim的IMEI
     */
    public Builder imei(String imei) {
      this.imei = imei;
      return this;
    }

    public Builder filetype(Integer filetype) {
      this.filetype = filetype;
      return this;
    }

    /**
     * 需要下载或者更新的desim的IMSI集合
     */
    public Builder simItem(List<ExtSoftsimUpdateItem> simItem) {
      // The given list is rejected if it or any element is null, and is then kept by reference
      // until the constructor copies it.
      Internal.checkElementsNotNull(simItem);
      this.simItem = simItem;
      return this;
    }

    @Override
    public ExtSoftsimUpdateReq build() {
      // Both required fields are checked together, so the exception names each one that is
      // missing; for example, an empty builder reports both imei and filetype.
      if (imei == null
          || filetype == null) {
        throw Internal.missingRequiredFields(imei, "imei",
            filetype, "filetype");
      }
      return new ExtSoftsimUpdateReq(imei, filetype, simItem, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExtSoftsimUpdateReq extends ProtoAdapter<ExtSoftsimUpdateReq> {
    ProtoAdapter_ExtSoftsimUpdateReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ExtSoftsimUpdateReq.class);
    }

    @Override
    public int encodedSize(ExtSoftsimUpdateReq value) {
      // For example, imei "1" (key, length and one byte: 3), filetype 2 (key and value: 2) and no
      // items (0) give 5 bytes plus any unknown fields. Each item adds a key byte, a length prefix
      // and that item's own encodedSize.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.imei)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.filetype)
          + ExtSoftsimUpdateItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.simItem)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExtSoftsimUpdateReq value) throws IOException {
      // Fields are written in tag order with unknown fields last. decode does not depend on this
      // order, since it switches on each tag as it arrives.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imei);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.filetype);
      ExtSoftsimUpdateItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.simItem);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExtSoftsimUpdateReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.filetype(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag 3 occurrence is decoded as one complete item and appended, which keeps the
          // wire order.
          case 3: builder.simItem.add(ExtSoftsimUpdateItem.ADAPTER.decode(reader)); break;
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
    public ExtSoftsimUpdateReq redact(ExtSoftsimUpdateReq value) {
      Builder builder = value.newBuilder();
      // Each item is passed through its own adapter's redact, which drops its unknown fields, and
      // then this message's unknown fields are cleared.
      Internal.redactElements(builder.simItem, ExtSoftsimUpdateItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
