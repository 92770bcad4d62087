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
 * Server reply to RTU_Remote_AT_Result (AssResp tag 47).
 */
public final class RTU_Remote_AT_Result_resp extends Message<RTU_Remote_AT_Result_resp, RTU_Remote_AT_Result_resp.Builder> {
  public static final ProtoAdapter<RTU_Remote_AT_Result_resp> ADAPTER = new ProtoAdapter_RTU_Remote_AT_Result_resp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public RTU_Remote_AT_Result_resp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public RTU_Remote_AT_Result_resp(Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTU_Remote_AT_Result_resp)) return false;
    RTU_Remote_AT_Result_resp o = (RTU_Remote_AT_Result_resp) other;
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "RTU_Remote_AT_Result_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTU_Remote_AT_Result_resp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public RTU_Remote_AT_Result_resp build() {
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new RTU_Remote_AT_Result_resp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTU_Remote_AT_Result_resp extends ProtoAdapter<RTU_Remote_AT_Result_resp> {
    ProtoAdapter_RTU_Remote_AT_Result_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, RTU_Remote_AT_Result_resp.class);
    }

    @Override
    public int encodedSize(RTU_Remote_AT_Result_resp value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTU_Remote_AT_Result_resp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTU_Remote_AT_Result_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RTU_Remote_AT_Result_resp redact(RTU_Remote_AT_Result_resp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
