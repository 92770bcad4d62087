/*
 * Defines an immutable Wire protobuf message with a single required uint32 errorCode. A Builder
 * collects the value, and build() throws while it is null. The private adapter writes tag 1 as a
 * varint, followed by any unknown bytes kept from decoding. Decoding refills a Builder, and then
 * build() runs the same check.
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

public final class Upload_Speed_Result_Resp extends Message<Upload_Speed_Result_Resp, Upload_Speed_Result_Resp.Builder> {
  public static final ProtoAdapter<Upload_Speed_Result_Resp> ADAPTER = new ProtoAdapter_Upload_Speed_Result_Resp();

  private static final long serialVersionUID = 0L;

  /**
   * build() never uses this default; an unset errorCode still makes it throw.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * Required: encode writes it on every call with no null check; 0 costs 2 bytes, one for the key
   * and one for the varint.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public Upload_Speed_Result_Resp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  /**
   * Performs no null check; only Builder.build() enforces the required field.
   */
  public Upload_Speed_Result_Resp(Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof Upload_Speed_Result_Resp)) return false;
    Upload_Speed_Result_Resp o = (Upload_Speed_Result_Resp) other;
    // Unknown bytes are compared too, so equal errorCodes with different retained unknown fields
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // A cached 0 reads as not yet computed, so a message whose hash is really 0 recomputes it on
    // every call.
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
    // The leading ", " is swapped for the class name, giving
    // "Upload_Speed_Result_Resp{errorCode=7}" for 7.
    return builder.replace(0, 2, "Upload_Speed_Result_Resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Upload_Speed_Result_Resp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public Upload_Speed_Result_Resp build() {
      // errorCode is the only field, so an empty builder always fails here.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new Upload_Speed_Result_Resp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Upload_Speed_Result_Resp extends ProtoAdapter<Upload_Speed_Result_Resp> {
    ProtoAdapter_Upload_Speed_Result_Resp() {
      super(FieldEncoding.LENGTH_DELIMITED, Upload_Speed_Result_Resp.class);
    }

    @Override
    public int encodedSize(Upload_Speed_Result_Resp value) {
      // Must equal what encode writes: the key and varint for tag 1 plus the raw unknown-field
      // length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Upload_Speed_Result_Resp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Upload_Speed_Result_Resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, each setter call overwrites the last, so the final value wins.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tags are read by wire type and kept, so encode can write them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here when tag 1 never appeared.
      return builder.build();
    }

    @Override
    public Upload_Speed_Result_Resp redact(Upload_Speed_Result_Resp value) {
      // The only change is dropping unknown bytes, because errorCode has no redacted flag.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
