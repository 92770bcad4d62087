/*
 * Wire protobuf message carrying a single required unsigned error code, with its Builder and
 * adapter. Decoding reads tags into a Builder and calls build(), which throws if tag 1 never
 * appeared, so a message built that way always has a non-null errorCode. Unrecognised tags survive
 * as unknown fields through newBuilder and encode.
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

public final class LogoutResp extends Message<LogoutResp, LogoutResp.Builder> {
  public static final ProtoAdapter<LogoutResp> ADAPTER = new ProtoAdapter_LogoutResp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * Required: equals, hashCode, toString, encodedSize and encode all read it without a null check,
   * so anyone calling a constructor directly must pass a value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public LogoutResp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public LogoutResp(Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof LogoutResp)) return false;
    LogoutResp o = (LogoutResp) other;
    // Unknown bytes count toward equality, so messages that differ only there are unequal.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed, so a hash that comes out as 0 is recomputed on each call.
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
    // errorCode always supplies the leading ", " that replace turns into "LogoutResp{"; errorCode
    // 0 prints "LogoutResp{errorCode=0}".
    builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "LogoutResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LogoutResp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public LogoutResp build() {
      // Missing errorCode throws the exception built by Internal.missingRequiredFields; decode
      // reaches this for input without tag 1.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new LogoutResp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LogoutResp extends ProtoAdapter<LogoutResp> {
    ProtoAdapter_LogoutResp() {
      super(FieldEncoding.LENGTH_DELIMITED, LogoutResp.class);
    }

    @Override
    public int encodedSize(LogoutResp value) {
      // The field is always counted: errorCode 0 with no unknown fields is 2 bytes, while 200 is 3
      // because its varint needs two bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LogoutResp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LogoutResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one wins.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read raw and kept so encode writes them back unchanged.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LogoutResp redact(LogoutResp value) {
      // Redaction keeps errorCode as it is and only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
