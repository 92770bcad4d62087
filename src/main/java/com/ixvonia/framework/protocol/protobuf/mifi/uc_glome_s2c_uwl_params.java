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
 * URL white-list settings sent with uc_glome_s2c_advert_params.
 */
public final class uc_glome_s2c_uwl_params extends Message<uc_glome_s2c_uwl_params, uc_glome_s2c_uwl_params.Builder> {
  public static final ProtoAdapter<uc_glome_s2c_uwl_params> ADAPTER = new ProtoAdapter_uc_glome_s2c_uwl_params();

  private static final long serialVersionUID = 0L;

  public static final uc_uwl_mode DEFAULT_UWL_MODE = uc_uwl_mode.UWL_DISABLE;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_uwl_mode#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final uc_uwl_mode uwl_mode;

  public uc_glome_s2c_uwl_params(uc_uwl_mode uwl_mode) {
    this(uwl_mode, ByteString.EMPTY);
  }

  public uc_glome_s2c_uwl_params(uc_uwl_mode uwl_mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uwl_mode = uwl_mode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uwl_mode = uwl_mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_glome_s2c_uwl_params)) return false;
    uc_glome_s2c_uwl_params o = (uc_glome_s2c_uwl_params) other;
    return unknownFields().equals(o.unknownFields())
        && uwl_mode.equals(o.uwl_mode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uwl_mode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", uwl_mode=").append(uwl_mode);
    return builder.replace(0, 2, "uc_glome_s2c_uwl_params{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_glome_s2c_uwl_params, Builder> {
    public uc_uwl_mode uwl_mode;

    public Builder() {
    }

    public Builder uwl_mode(uc_uwl_mode uwl_mode) {
      this.uwl_mode = uwl_mode;
      return this;
    }

    @Override
    public uc_glome_s2c_uwl_params build() {
      if (uwl_mode == null) {
        throw Internal.missingRequiredFields(uwl_mode, "uwl_mode");
      }
      return new uc_glome_s2c_uwl_params(uwl_mode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_glome_s2c_uwl_params extends ProtoAdapter<uc_glome_s2c_uwl_params> {
    ProtoAdapter_uc_glome_s2c_uwl_params() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_glome_s2c_uwl_params.class);
    }

    @Override
    public int encodedSize(uc_glome_s2c_uwl_params value) {
      return uc_uwl_mode.ADAPTER.encodedSizeWithTag(1, value.uwl_mode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_glome_s2c_uwl_params value) throws IOException {
      uc_uwl_mode.ADAPTER.encodeWithTag(writer, 1, value.uwl_mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_glome_s2c_uwl_params decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.uwl_mode(uc_uwl_mode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public uc_glome_s2c_uwl_params redact(uc_glome_s2c_uwl_params value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
