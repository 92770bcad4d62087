/*
 * Wire protobuf response message with a single required uint32 errorCode at tag 1, kept immutable
 * once built. The adapter converts between bytes and instances, always going through the Builder,
 * whose build rejects a missing errorCode. Fields with other tags are kept as raw unknown bytes
 * and written back out after errorCode, so they survive a decode and re-encode.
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

public final class upload_basic_info_resp extends Message<upload_basic_info_resp, upload_basic_info_resp.Builder> {
  public static final ProtoAdapter<upload_basic_info_resp> ADAPTER = new ProtoAdapter_upload_basic_info_resp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * Boxed so that an absent value can be told apart from 0; Builder.build refuses to create an
   * instance while it is null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public upload_basic_info_resp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public upload_basic_info_resp(Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies both errorCode and the unknown bytes, so building from an unchanged builder gives an
    // equal message.
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof upload_basic_info_resp)) return false;
    upload_basic_info_resp o = (upload_basic_info_resp) other;
    // Equality needs the retained unknown bytes to match as well, so a decoded copy carrying an
    // extra unknown tag differs from one built directly with the same errorCode.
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
    return builder.replace(0, 2, "upload_basic_info_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<upload_basic_info_resp, Builder> {
    public Integer errorCode;

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public upload_basic_info_resp build() {
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new upload_basic_info_resp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_upload_basic_info_resp extends ProtoAdapter<upload_basic_info_resp> {
    ProtoAdapter_upload_basic_info_resp() {
      // LENGTH_DELIMITED means the message is written as a length-prefixed blob when it is
      // embedded as a field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, upload_basic_info_resp.class);
    }

    @Override
    public int encodedSize(upload_basic_info_resp value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, upload_basic_info_resp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      // Unknown bytes go after the known field, in the same order that encodedSize counts them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public upload_basic_info_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader returns to the
      // enclosing message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any tag other than 1 is read with the raw adapter for its wire type and stored, not
            // skipped.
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
    public upload_basic_info_resp redact(upload_basic_info_resp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; errorCode is not redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
