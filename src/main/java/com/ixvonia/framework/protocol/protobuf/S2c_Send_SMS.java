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

public final class S2c_Send_SMS extends Message<S2c_Send_SMS, S2c_Send_SMS.Builder> {
  public static final ProtoAdapter<S2c_Send_SMS> ADAPTER = new ProtoAdapter_S2c_Send_SMS();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_PHONE_NUM = "";

  /**
   * Not applied on decode. A missing tag 3 leaves sms_value null.
   */
  public static final String DEFAULT_SMS_VALUE = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String phone_num;

  /**
   * Optional and may be null. A null value is left out of the encoding, toString and the hash.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String sms_value;

  public S2c_Send_SMS(Integer id, String phone_num, String sms_value) {
    this(id, phone_num, sms_value, ByteString.EMPTY);
  }

  public S2c_Send_SMS(Integer id, String phone_num, String sms_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.phone_num = phone_num;
    this.sms_value = sms_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.phone_num = phone_num;
    builder.sms_value = sms_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_Send_SMS)) return false;
    S2c_Send_SMS o = (S2c_Send_SMS) other;
    // Uses a null-safe compare only for sms_value. id and phone_num must be non-null, which
    // build() ensures but the constructors do not check.
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id)
        && phone_num.equals(o.phone_num)
        && Internal.equals(sms_value, o.sms_value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 means "not computed yet". The fields are final, so the cached value never goes stale.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + id.hashCode();
      result = result * 37 + phone_num.hashCode();
      result = result * 37 + (sms_value != null ? sms_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced below, so ", id=7, phone_num=123" becomes "S2c_Send_SMS{id=7,
    // phone_num=123}".
    builder.append(", id=").append(id);
    builder.append(", phone_num=").append(phone_num);
    if (sms_value != null) builder.append(", sms_value=").append(sms_value);
    return builder.replace(0, 2, "S2c_Send_SMS{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<S2c_Send_SMS, Builder> {
    public Integer id;

    public String phone_num;

    public String sms_value;

    public Builder() {
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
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
    public S2c_Send_SMS build() {
      if (id == null
          || phone_num == null) {
        // Names whichever of id and phone_num is missing. sms_value may stay null.
        throw Internal.missingRequiredFields(id, "id",
            phone_num, "phone_num");
      }
      return new S2c_Send_SMS(id, phone_num, sms_value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S2c_Send_SMS extends ProtoAdapter<S2c_Send_SMS> {
    ProtoAdapter_S2c_Send_SMS() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_Send_SMS.class);
    }

    @Override
    public int encodedSize(S2c_Send_SMS value) {
      // Must match encode field for field, so the tag-3 size counts only when encode writes it.
      // For example, id=300 takes 1 tag byte + 2 varint bytes = 3.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_num)
          + (value.sms_value != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sms_value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_Send_SMS value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_num);
      if (value.sms_value != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sms_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_Send_SMS decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends at -1. If a tag repeats, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.phone_num(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sms_value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are kept raw so a re-encode passes them through unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public S2c_Send_SMS redact(S2c_Send_SMS value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped, and all three known fields are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
