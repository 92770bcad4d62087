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

public final class S2c_RTU_Phone_Call extends Message<S2c_RTU_Phone_Call, S2c_RTU_Phone_Call.Builder> {
  public static final ProtoAdapter<S2c_RTU_Phone_Call> ADAPTER = new ProtoAdapter_S2c_RTU_Phone_Call();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied on decode. A message without tag 1 fails in build() instead of taking this
   * default.
   */
  public static final String DEFAULT_PHONE_NUM = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String phone_num;

  public S2c_RTU_Phone_Call(String phone_num) {
    this(phone_num, ByteString.EMPTY);
  }

  public S2c_RTU_Phone_Call(String phone_num, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phone_num = phone_num;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.phone_num = phone_num;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_RTU_Phone_Call)) return false;
    S2c_RTU_Phone_Call o = (S2c_RTU_Phone_Call) other;
    return unknownFields().equals(o.unknownFields())
        && phone_num.equals(o.phone_num);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 marks "not computed yet". The fields are final, so the cached value never goes stale.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + phone_num.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", phone_num=").append(phone_num);
    // Drops the leading ", " and adds the prefix, so ", phone_num=5" becomes
    // "S2c_RTU_Phone_Call{phone_num=5}".
    return builder.replace(0, 2, "S2c_RTU_Phone_Call{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<S2c_RTU_Phone_Call, Builder> {
    public String phone_num;

    public Builder() {
    }

    public Builder phone_num(String phone_num) {
      this.phone_num = phone_num;
      return this;
    }

    @Override
    public S2c_RTU_Phone_Call build() {
      if (phone_num == null) {
        throw Internal.missingRequiredFields(phone_num, "phone_num");
      }
      return new S2c_RTU_Phone_Call(phone_num, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S2c_RTU_Phone_Call extends ProtoAdapter<S2c_RTU_Phone_Call> {
    ProtoAdapter_S2c_RTU_Phone_Call() {
      // Written as a length-prefixed field when this message is nested in another.
      super(FieldEncoding.LENGTH_DELIMITED, S2c_RTU_Phone_Call.class);
    }

    @Override
    public int encodedSize(S2c_RTU_Phone_Call value) {
      // Counts a tag byte, a length varint, then the UTF-8 bytes, so "12345" takes 1 + 1 + 5 = 7
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_num)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_RTU_Phone_Call value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_num);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_RTU_Phone_Call decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If tag 1 appears more than once, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.phone_num(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are kept raw so they survive a re-encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws, naming phone_num, when tag 1 was never read.
      return builder.build();
    }

    @Override
    public S2c_RTU_Phone_Call redact(S2c_RTU_Phone_Call value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed, and phone_num is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
