/*
 * Wire protobuf message carrying one optional unsigned cause code, with its Builder and adapter.
 * Decoding fills a Builder and calls build(), which never throws here because no field is
 * required. A message may therefore hold a null cause, which encodes to no known-field bytes at
 * all. Unrecognised tags are kept as unknown fields and written back after field 1.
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

public final class LogoutReq extends Message<LogoutReq, LogoutReq.Builder> {
  public static final ProtoAdapter<LogoutReq> ADAPTER = new ProtoAdapter_LogoutReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CAUSE = 0;

  /**
   * Optional: left null when absent rather than set to DEFAULT_CAUSE, and every use below checks
   * for null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cause;

  public LogoutReq(Integer cause) {
    this(cause, ByteString.EMPTY);
  }

  public LogoutReq(Integer cause, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cause = cause;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cause = cause;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LogoutReq)) return false;
    LogoutReq o = (LogoutReq) other;
    // Unknown bytes count toward equality, and two null causes compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cause, o.cause);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed, so a hash that comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cause != null ? cause.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cause != null) builder.append(", cause=").append(cause);
    // With a null cause the buffer is empty and replace clamps its end to the length, giving
    // "LogoutReq{}"; with cause 2 the result is "LogoutReq{cause=2}".
    return builder.replace(0, 2, "LogoutReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LogoutReq, Builder> {
    public Integer cause;

    public Builder() {
    }

    public Builder cause(Integer cause) {
      this.cause = cause;
      return this;
    }

    @Override
    public LogoutReq build() {
      // No required field, so build accepts a builder with nothing set.
      return new LogoutReq(cause, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LogoutReq extends ProtoAdapter<LogoutReq> {
    ProtoAdapter_LogoutReq() {
      super(FieldEncoding.LENGTH_DELIMITED, LogoutReq.class);
    }

    @Override
    public int encodedSize(LogoutReq value) {
      // A null cause with no unknown fields gives size 0; cause 5 gives 2 bytes, the key plus one
      // varint byte.
      return (value.cause != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.cause) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LogoutReq value) throws IOException {
      if (value.cause != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.cause);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LogoutReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one wins.
          case 1: builder.cause(ProtoAdapter.UINT32.decode(reader)); break;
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
    public LogoutReq redact(LogoutReq value) {
      // Redaction keeps cause as it is and only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
