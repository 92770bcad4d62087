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
 * Acknowledges an Rtu_Task_Req by its key (AssReq tag 33).
 */
public final class Rtu_Task_Req_Ack extends Message<Rtu_Task_Req_Ack, Rtu_Task_Req_Ack.Builder> {
  public static final ProtoAdapter<Rtu_Task_Req_Ack> ADAPTER = new ProtoAdapter_Rtu_Task_Req_Ack();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_KEY = "";

  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public Rtu_Task_Req_Ack(String key, Integer errorCode) {
    this(key, errorCode, ByteString.EMPTY);
  }

  public Rtu_Task_Req_Ack(String key, Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    this.errorCode = errorCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key = key;
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Rtu_Task_Req_Ack)) return false;
    Rtu_Task_Req_Ack o = (Rtu_Task_Req_Ack) other;
    return unknownFields().equals(o.unknownFields())
        && key.equals(o.key)
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + key.hashCode();
      result = result * 37 + errorCode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", key=").append(key);
    builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "Rtu_Task_Req_Ack{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Rtu_Task_Req_Ack, Builder> {
    public String key;
    public Integer errorCode;

    public Builder() {
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public Rtu_Task_Req_Ack build() {
      if (key == null
          || errorCode == null) {
        throw Internal.missingRequiredFields(key, "key",
            errorCode, "errorCode");
      }
      return new Rtu_Task_Req_Ack(key, errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Rtu_Task_Req_Ack extends ProtoAdapter<Rtu_Task_Req_Ack> {
    ProtoAdapter_Rtu_Task_Req_Ack() {
      super(FieldEncoding.LENGTH_DELIMITED, Rtu_Task_Req_Ack.class);
    }

    @Override
    public int encodedSize(Rtu_Task_Req_Ack value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Rtu_Task_Req_Ack value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Rtu_Task_Req_Ack decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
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
    public Rtu_Task_Req_Ack redact(Rtu_Task_Req_Ack value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
