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

/**
 * S2c_CMD_system_notify_fun: switches the system notification function on (1) or off (0).
 */
public final class S2c_system_notify_fun extends Message<S2c_system_notify_fun, S2c_system_notify_fun.Builder> {
  public static final ProtoAdapter<S2c_system_notify_fun> ADAPTER = new ProtoAdapter_S2c_system_notify_fun();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ENABLE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer enable;

  public S2c_system_notify_fun(Integer enable) {
    this(enable, ByteString.EMPTY);
  }

  public S2c_system_notify_fun(Integer enable, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enable = enable;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enable = enable;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_system_notify_fun)) return false;
    S2c_system_notify_fun o = (S2c_system_notify_fun) other;
    return unknownFields().equals(o.unknownFields())
        && enable.equals(o.enable);
  }

  @Override
  public int hashCode() {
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
    return builder.replace(0, 2, "S2c_system_notify_fun{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<S2c_system_notify_fun, Builder> {
    public Integer enable;

    public Builder() {
    }

    public Builder enable(Integer enable) {
      this.enable = enable;
      return this;
    }

    @Override
    public S2c_system_notify_fun build() {
      if (enable == null) {
        throw Internal.missingRequiredFields(enable, "enable");
      }
      return new S2c_system_notify_fun(enable, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S2c_system_notify_fun extends ProtoAdapter<S2c_system_notify_fun> {
    ProtoAdapter_S2c_system_notify_fun() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_system_notify_fun.class);
    }

    @Override
    public int encodedSize(S2c_system_notify_fun value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.enable)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_system_notify_fun value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.enable);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_system_notify_fun decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enable(ProtoAdapter.UINT32.decode(reader)); break;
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
    public S2c_system_notify_fun redact(S2c_system_notify_fun value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
