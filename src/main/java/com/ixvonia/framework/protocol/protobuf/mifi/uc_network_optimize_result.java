/*
 * Holds one network optimization record as a protobuf message with two required enum fields, item
 * on tag 1 and optimize_info on tag 2, plus any unrecognized bytes kept as unknown fields.
 * Instances are immutable: newBuilder() copies everything into a Builder, and its build() rejects
 * a missing field. The nested adapter writes tag 1, tag 2, then the unknown bytes, and on read
 * feeds each tag into a Builder, so decoded messages pass the same required-field check.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 网络优化开关与结果
 */
public final class uc_network_optimize_result extends Message<uc_network_optimize_result, uc_network_optimize_result.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<uc_network_optimize_result> ADAPTER = new ProtoAdapter_uc_network_optimize_result();

  /**
   * Neither the Builder nor the decoder applies this default; build() throws instead of falling
   * back to it when item is unset.
   */
  public static final uc_network_optimize_item DEFAULT_ITEM = uc_network_optimize_item.OPTIMIZE;

  public static final uc_network_optimize_info DEFAULT_OPTIMIZE_INFO = uc_network_optimize_info.NOI_UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_network_optimize_item#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final uc_network_optimize_item item;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_network_optimize_info#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final uc_network_optimize_info optimize_info;

  public uc_network_optimize_result(uc_network_optimize_item item,
      uc_network_optimize_info optimize_info) {
    this(item, optimize_info, ByteString.EMPTY);
  }

  public uc_network_optimize_result(uc_network_optimize_item item,
      uc_network_optimize_info optimize_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item = item;
    this.optimize_info = optimize_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item = item;
    builder.optimize_info = optimize_info;
    // Copying the unknown bytes lets a modify-and-rebuild round trip keep fields this class does
    // not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_network_optimize_result)) return false;
    uc_network_optimize_result o = (uc_network_optimize_result) other;
    // Unknown bytes count toward equality, so equal enums with different unrecognized fields
    // compare unequal; both enums are dereferenced directly, relying on the non-null values
    // build() enforces.
    return unknownFields().equals(o.unknownFields())
        && item.equals(o.item)
        && optimize_info.equals(o.optimize_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // hashCode is the cache inherited from Message, and zero means not yet computed; a message
    // whose real hash is zero is recomputed on every call, with the same result since the fields
    // are final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + item.hashCode();
      result = result * 37 + optimize_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", item=").append(item);
    builder.append(", optimize_info=").append(optimize_info);
    // Each field is appended after ", ", and the first two characters are then replaced by the
    // class name and a brace, giving uc_network_optimize_result{item=..., optimize_info=...}.
    return builder.replace(0, 2, "uc_network_optimize_result{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_network_optimize_result, Builder> {
    public uc_network_optimize_item item;

    public uc_network_optimize_info optimize_info;

    public Builder() {
    }

    public Builder item(uc_network_optimize_item item) {
      this.item = item;
      return this;
    }

    public Builder optimize_info(uc_network_optimize_info optimize_info) {
      this.optimize_info = optimize_info;
      return this;
    }

    @Override
    public uc_network_optimize_result build() {
      // Both checks run before construction, so a partly filled Builder never yields a message;
      // the exception names whichever field is null.
      if (item == null
          || optimize_info == null) {
        throw Internal.missingRequiredFields(item, "item",
            optimize_info, "optimize_info");
      }
      return new uc_network_optimize_result(item, optimize_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_network_optimize_result extends ProtoAdapter<uc_network_optimize_result> {
    ProtoAdapter_uc_network_optimize_result() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_network_optimize_result.class);
    }

    @Override
    public int encodedSize(uc_network_optimize_result value) {
      // Must equal the number of bytes encode() writes, since it sizes the length prefix when this
      // message is nested; each enum adds its tag key plus its varint.
      return uc_network_optimize_item.ADAPTER.encodedSizeWithTag(1, value.item)
          + uc_network_optimize_info.ADAPTER.encodedSizeWithTag(2, value.optimize_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_network_optimize_result value) throws IOException {
      uc_network_optimize_item.ADAPTER.encodeWithTag(writer, 1, value.item);
      uc_network_optimize_info.ADAPTER.encodeWithTag(writer, 2, value.optimize_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_network_optimize_result decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.item(uc_network_optimize_item.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An int with no matching constant is kept as a varint unknown field under the same
              // tag so it survives re-encoding, but item stays null and build() throws unless a
              // later tag 1 decodes.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.optimize_info(uc_network_optimize_info.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored unchanged,
            // so encode() writes it back.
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
    public uc_network_optimize_result redact(uc_network_optimize_result value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so this only drops the unknown bytes and keeps both
      // enums.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
