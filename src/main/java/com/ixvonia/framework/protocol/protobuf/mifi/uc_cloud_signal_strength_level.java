/*
 * Wraps one required unsigned 32-bit level under tag 1 as an immutable Wire message, converted to
 * and from bytes by ADAPTER. Builder.build refuses a null level, and decode ends in build, so
 * input lacking tag 1 fails. Unknown tags survive decoding and re-encoding as unknown fields.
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

public final class uc_cloud_signal_strength_level extends Message<uc_cloud_signal_strength_level, uc_cloud_signal_strength_level.Builder> {
  public static final ProtoAdapter<uc_cloud_signal_strength_level> ADAPTER = new ProtoAdapter_uc_cloud_signal_strength_level();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default. The constructors never apply it, so a missing level is rejected rather than
   * becoming 0.
   */
  public static final Integer DEFAULT_LEVEL = 0;

  /**
   * Held in a signed Java Integer. UINT32 values above 2147483647 decode as negative numbers, and
   * a negative level encodes as a five-byte varint.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer level;

  public uc_cloud_signal_strength_level(Integer level) {
    this(level, ByteString.EMPTY);
  }

  public uc_cloud_signal_strength_level(Integer level, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.level = level;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.level = level;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_cloud_signal_strength_level)) return false;
    uc_cloud_signal_strength_level o = (uc_cloud_signal_strength_level) other;
    // level is required, so it is compared with its own equals rather than a null-safe helper.
    return unknownFields().equals(o.unknownFields())
        && level.equals(o.level);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Integer.hashCode is the value itself, so level 5 with unknown-field hash u gives u*37 + 5.
      result = result * 37 + level.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace swaps the leading ", " for the type name, so level 5 prints
    // uc_cloud_signal_strength_level{level=5}.
    builder.append(", level=").append(level);
    return builder.replace(0, 2, "uc_cloud_signal_strength_level{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_cloud_signal_strength_level, Builder> {
    public Integer level;

    public Builder() {
    }

    public Builder level(Integer level) {
      this.level = level;
      return this;
    }

    @Override
    public uc_cloud_signal_strength_level build() {
      // missingRequiredFields builds an exception naming level. A decode without tag 1 ends here
      // too.
      if (level == null) {
        throw Internal.missingRequiredFields(level, "level");
      }
      return new uc_cloud_signal_strength_level(level, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_cloud_signal_strength_level extends ProtoAdapter<uc_cloud_signal_strength_level> {
    ProtoAdapter_uc_cloud_signal_strength_level() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_cloud_signal_strength_level.class);
    }

    @Override
    public int encodedSize(uc_cloud_signal_strength_level value) {
      // The size is 1 tag byte plus the varint, so level 5 gives 2 bytes and level 300 gives 3.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.level)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_cloud_signal_strength_level value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.level);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_cloud_signal_strength_level decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 overwrites level, so the last one wins. Other tags are kept as unknown
      // fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.level(ProtoAdapter.UINT32.decode(reader)); break;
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
    public uc_cloud_signal_strength_level redact(uc_cloud_signal_strength_level value) {
      // No field is marked redacted, so level is kept and only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
