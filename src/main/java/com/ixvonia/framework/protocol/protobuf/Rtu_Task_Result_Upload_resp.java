/*
 * Defines the one-field Wire protobuf reply to a task result upload: a required unsigned errorCode
 * plus any unknown fields. Builder.build() rejects a missing errorCode, ADAPTER.decode fills a
 * Builder and calls build(), and ADAPTER.encode writes tag 1 followed by the kept unknown bytes.
 */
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

public final class Rtu_Task_Result_Upload_resp extends Message<Rtu_Task_Result_Upload_resp, Rtu_Task_Result_Upload_resp.Builder> {
  public static final ProtoAdapter<Rtu_Task_Result_Upload_resp> ADAPTER = new ProtoAdapter_Rtu_Task_Result_Upload_resp();

  private static final long serialVersionUID = 0L;

  /**
   * Default only; build() does not apply it, so errorCode must be set even when it is 0.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * Sent as an unsigned varint: -1 is written as 4294967295 in five bytes, and a decoded value
   * above Integer.MAX_VALUE reads back negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public Rtu_Task_Result_Upload_resp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  /**
   * Performs no null check; only Builder.build() enforces that errorCode is present.
   */
  public Rtu_Task_Result_Upload_resp(Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof Rtu_Task_Result_Upload_resp)) return false;
    Rtu_Task_Result_Upload_resp o = (Rtu_Task_Result_Upload_resp) other;
    // Unknown bytes count toward equality, so replies that differ only in unrecognised fields are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed.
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
    // The leading ", " is replaced by the prefix below, giving for example
    // "Rtu_Task_Result_Upload_resp{errorCode=5}".
    builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "Rtu_Task_Result_Upload_resp{").append('}').toString();
  }

  private static final class ProtoAdapter_Rtu_Task_Result_Upload_resp extends ProtoAdapter<Rtu_Task_Result_Upload_resp> {
    ProtoAdapter_Rtu_Task_Result_Upload_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, Rtu_Task_Result_Upload_resp.class);
    }

    @Override
    public int encodedSize(Rtu_Task_Result_Upload_resp value) {
      // Must match encode() exactly, since it sets the length prefix when the reply is nested.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Rtu_Task_Result_Upload_resp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      // Unknown fields are copied through raw after tag 1.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Rtu_Task_Result_Upload_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 overwrites the earlier value; any other tag is kept as an unknown field.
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
      // A reply with no tag 1 throws here instead of producing a message with a null errorCode.
      return builder.build();
    }

    @Override
    public Rtu_Task_Result_Upload_resp redact(Rtu_Task_Result_Upload_resp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Rtu_Task_Result_Upload_resp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public Rtu_Task_Result_Upload_resp build() {
      // The exception names errorCode as the missing field.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new Rtu_Task_Result_Upload_resp(errorCode, super.buildUnknownFields());
    }
  }
}
