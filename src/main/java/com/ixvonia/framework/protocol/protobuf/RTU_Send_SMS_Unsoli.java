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
 * SMS that reached the RTU unasked, reported to the server (AssReq tag 31).
 */
public final class RTU_Send_SMS_Unsoli extends Message<RTU_Send_SMS_Unsoli, RTU_Send_SMS_Unsoli.Builder> {
  public static final ProtoAdapter<RTU_Send_SMS_Unsoli> ADAPTER = new ProtoAdapter_RTU_Send_SMS_Unsoli();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PHONE_NUM = "";

  public static final String DEFAULT_SMS_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String phone_num;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String sms_value;

  public RTU_Send_SMS_Unsoli(String phone_num, String sms_value) {
    this(phone_num, sms_value, ByteString.EMPTY);
  }

  public RTU_Send_SMS_Unsoli(String phone_num, String sms_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phone_num = phone_num;
    this.sms_value = sms_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.phone_num = phone_num;
    builder.sms_value = sms_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTU_Send_SMS_Unsoli)) return false;
    RTU_Send_SMS_Unsoli o = (RTU_Send_SMS_Unsoli) other;
    return unknownFields().equals(o.unknownFields())
        && phone_num.equals(o.phone_num)
        && sms_value.equals(o.sms_value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + phone_num.hashCode();
      result = result * 37 + sms_value.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", phone_num=").append(phone_num);
    builder.append(", sms_value=").append(sms_value);
    return builder.replace(0, 2, "RTU_Send_SMS_Unsoli{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTU_Send_SMS_Unsoli, Builder> {
    public String phone_num;
    public String sms_value;

    public Builder() {
    }

    public Builder phone_num(String phone_num) {
      this.phone_num = phone_num;
      return this;
    }

    public Builder sms_value(String sms_value) {
      this.sms_value = sms_value;
      return this;
    }

    @Override
    public RTU_Send_SMS_Unsoli build() {
      if (phone_num == null
          || sms_value == null) {
        throw Internal.missingRequiredFields(phone_num, "phone_num",
            sms_value, "sms_value");
      }
      return new RTU_Send_SMS_Unsoli(phone_num, sms_value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTU_Send_SMS_Unsoli extends ProtoAdapter<RTU_Send_SMS_Unsoli> {
    ProtoAdapter_RTU_Send_SMS_Unsoli() {
      super(FieldEncoding.LENGTH_DELIMITED, RTU_Send_SMS_Unsoli.class);
    }

    @Override
    public int encodedSize(RTU_Send_SMS_Unsoli value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_num)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sms_value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTU_Send_SMS_Unsoli value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_num);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sms_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTU_Send_SMS_Unsoli decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.phone_num(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sms_value(ProtoAdapter.STRING.decode(reader)); break;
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
    public RTU_Send_SMS_Unsoli redact(RTU_Send_SMS_Unsoli value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
