/*
 * Defines a message holding one required unsigned 32-bit errorCode at tag 1, plus unrecognised
 * wire data kept as unknownFields. Instances are made directly or through the Builder, whose
 * build() refuses a null errorCode. The private adapter encodes tag 1 then the unknown bytes, and
 * decodes by filling a Builder and calling build(), so input without tag 1 fails to decode.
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

public final class Upload_SessionId_Resp extends Message<Upload_SessionId_Resp, Upload_SessionId_Resp.Builder> {
  public static final ProtoAdapter<Upload_SessionId_Resp> ADAPTER = new ProtoAdapter_Upload_SessionId_Resp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * Decoded with UINT32 into a signed Integer, so wire values above 2147483647 appear negative;
   * the constructors do not check for null, only build() does.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public Upload_SessionId_Resp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  /**
   * Passes ADAPTER and the preserved unknown bytes to Message; the shorter constructor supplies
   * ByteString.EMPTY.
   */
  public Upload_SessionId_Resp(Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof Upload_SessionId_Resp)) return false;
    Upload_SessionId_Resp o = (Upload_SessionId_Resp) other;
    // Equal only when both the unknown bytes and errorCode match.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // Uses the hash cached in Message, with 0 meaning not yet computed; the value is
    // unknownFields().hashCode() * 37 + errorCode.hashCode().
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
    // The leading ", " is replaced by the class prefix, e.g. errorCode 3 prints
    // "Upload_SessionId_Resp{errorCode=3}".
    builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "Upload_SessionId_Resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Upload_SessionId_Resp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public Upload_SessionId_Resp build() {
      if (errorCode == null) {
        // Reports errorCode as missing through Internal.missingRequiredFields, which builds the
        // exception thrown here.
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new Upload_SessionId_Resp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Upload_SessionId_Resp extends ProtoAdapter<Upload_SessionId_Resp> {
    ProtoAdapter_Upload_SessionId_Resp() {
      super(FieldEncoding.LENGTH_DELIMITED, Upload_SessionId_Resp.class);
    }

    @Override
    public int encodedSize(Upload_SessionId_Resp value) {
      // Matches encode: tag 1 is always counted, then the raw unknown bytes; for errorCode 0 that
      // is one tag byte plus one varint byte, 2 in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Upload_SessionId_Resp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Upload_SessionId_Resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage; build() then throws if no tag 1 arrived.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Upload_SessionId_Resp redact(Upload_SessionId_Resp value) {
      // Drops only the unknown bytes; errorCode is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
