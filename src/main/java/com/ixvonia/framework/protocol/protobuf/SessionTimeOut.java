/*
 * Holds an immutable Wire protobuf message with one required unsigned 32-bit field, tag 1. The
 * Builder collects the value and build() rejects a null, so built instances and decoded ones pass
 * the same check. The private adapter always writes tag 1 and then any retained unknown-field
 * bytes.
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

public final class SessionTimeOut extends Message<SessionTimeOut, SessionTimeOut.Builder> {
  public static final ProtoAdapter<SessionTimeOut> ADAPTER = new ProtoAdapter_SessionTimeOut();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public SessionTimeOut(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  /**
   * Unlike build(), the constructors do not check errorCode, so callers must pass a non-null value
   * because equals and hashCode call methods on it.
   */
  public SessionTimeOut(Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SessionTimeOut)) return false;
    SessionTimeOut o = (SessionTimeOut) other;
    // Equality needs matching unknown-field bytes as well as an equal errorCode.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds errorCode into the unknown-field hash with a multiplier of 37; the result is cached
      // in the inherited field, where 0 means not computed.
      result = result * 37 + errorCode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    // The leading ", " is replaced by the prefix, so errorCode 7 prints as
    // SessionTimeOut{errorCode=7}.
    return builder.replace(0, 2, "SessionTimeOut{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SessionTimeOut, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public SessionTimeOut build() {
      if (errorCode == null) {
        // The returned exception names errorCode as missing; decoded bytes that lack tag 1 end
        // here too, so that input fails instead of yielding a message.
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new SessionTimeOut(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SessionTimeOut extends ProtoAdapter<SessionTimeOut> {
    ProtoAdapter_SessionTimeOut() {
      super(FieldEncoding.LENGTH_DELIMITED, SessionTimeOut.class);
    }

    @Override
    public int encodedSize(SessionTimeOut value) {
      int size = 0;
      // Tag 1 is always counted. For errorCode 5 that is one key byte plus one varint byte, so 2.
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SessionTimeOut value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SessionTimeOut decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The unsigned wire value is stored in a Java Integer, so a value above 2147483647 comes
          // back negative.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded raw and kept so that encode re-emits them.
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
    public SessionTimeOut redact(SessionTimeOut value) {
      // Rebuilding runs the required-field check again; only unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
