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
 * Result of an SMS the server asked the RTU to send (S2c_Send_SMS.id), AssReq tag 29.
 */
public final class RTU_Send_SMS_Result_Report extends Message<RTU_Send_SMS_Result_Report, RTU_Send_SMS_Result_Report.Builder> {
  public static final ProtoAdapter<RTU_Send_SMS_Result_Report> ADAPTER = new ProtoAdapter_RTU_Send_SMS_Result_Report();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ID = 0;

  public static final Integer DEFAULT_ERR_CODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer err_code;

  public RTU_Send_SMS_Result_Report(Integer id, Integer err_code) {
    this(id, err_code, ByteString.EMPTY);
  }

  public RTU_Send_SMS_Result_Report(Integer id, Integer err_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.err_code = err_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.err_code = err_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTU_Send_SMS_Result_Report)) return false;
    RTU_Send_SMS_Result_Report o = (RTU_Send_SMS_Result_Report) other;
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id)
        && err_code.equals(o.err_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + id.hashCode();
      result = result * 37 + err_code.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", id=").append(id);
    builder.append(", err_code=").append(err_code);
    return builder.replace(0, 2, "RTU_Send_SMS_Result_Report{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTU_Send_SMS_Result_Report, Builder> {
    public Integer id;
    public Integer err_code;

    public Builder() {
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    @Override
    public RTU_Send_SMS_Result_Report build() {
      if (id == null
          || err_code == null) {
        throw Internal.missingRequiredFields(id, "id",
            err_code, "err_code");
      }
      return new RTU_Send_SMS_Result_Report(id, err_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTU_Send_SMS_Result_Report extends ProtoAdapter<RTU_Send_SMS_Result_Report> {
    ProtoAdapter_RTU_Send_SMS_Result_Report() {
      super(FieldEncoding.LENGTH_DELIMITED, RTU_Send_SMS_Result_Report.class);
    }

    @Override
    public int encodedSize(RTU_Send_SMS_Result_Report value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.err_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTU_Send_SMS_Result_Report value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.err_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTU_Send_SMS_Result_Report decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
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
    public RTU_Send_SMS_Result_Report redact(RTU_Send_SMS_Result_Report value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
