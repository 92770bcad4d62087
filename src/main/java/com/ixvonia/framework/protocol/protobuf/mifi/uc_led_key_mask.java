/*
 * Defines an immutable protobuf message with a single required boolean on tag 1, plus a Builder
 * and a Wire adapter that encodes, decodes and redacts it. Decode collects tags into a Builder and
 * keeps unrecognised ones as unknown-field bytes. build() rejects a message whose flag never
 * arrived.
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

public final class uc_led_key_mask extends Message<uc_led_key_mask, uc_led_key_mask.Builder> {
  public static final ProtoAdapter<uc_led_key_mask> ADAPTER = new ProtoAdapter_uc_led_key_mask();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not used as a fallback: build() throws when enable is unset instead of taking
   * false.
   */
  public static final Boolean DEFAULT_ENABLE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  public final Boolean enable;

  public uc_led_key_mask(Boolean enable) {
    this(enable, ByteString.EMPTY);
  }

  public uc_led_key_mask(Boolean enable, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enable = enable;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enable = enable;
    // Copying unknown fields keeps them through a rebuild and re-encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_led_key_mask)) return false;
    uc_led_key_mask o = (uc_led_key_mask) other;
    // enable is compared without a null guard, which holds for instances from build(); unknown
    // bytes also take part in equality.
    return unknownFields().equals(o.unknownFields())
        && enable.equals(o.enable);
  }

  @Override
  public int hashCode() {
    // Zero marks the inherited cache as empty, so a hash that works out to zero is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + enable.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", enable=").append(enable);
    // Swaps the leading ", " for the class name, giving for example
    // "uc_led_key_mask{enable=true}".
    return builder.replace(0, 2, "uc_led_key_mask{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_led_key_mask, Builder> {
    public Boolean enable;

    public Builder() {
    }

    public Builder enable(Boolean enable) {
      this.enable = enable;
      return this;
    }

    @Override
    public uc_led_key_mask build() {
      if (enable == null) {
        throw Internal.missingRequiredFields(enable, "enable");
      }
      return new uc_led_key_mask(enable, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_led_key_mask extends ProtoAdapter<uc_led_key_mask> {
    ProtoAdapter_uc_led_key_mask() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_led_key_mask.class);
    }

    @Override
    public int encodedSize(uc_led_key_mask value) {
      // Kept in step with encode(): one tagged bool plus the unknown bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_led_key_mask value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_led_key_mask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message; if tag 1 repeats, the last
      // value is the one kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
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
    public uc_led_key_mask redact(uc_led_key_mask value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
