/*
 * Defines an immutable protobuf message for a logout request that carries a single optional cause
 * code, along with its Builder and Wire adapter. Because cause is optional, each method accepts a
 * null cause: build() allows it, encoding leaves out tag 1, equality and hashing treat null as a
 * value, and toString prints no field. Decoding fills a Builder and keeps unknown tags as raw
 * bytes for re-encoding.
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

public final class PhySimLogoutReq extends Message<PhySimLogoutReq, PhySimLogoutReq.Builder> {
  public static final ProtoAdapter<PhySimLogoutReq> ADAPTER = new ProtoAdapter_PhySimLogoutReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CAUSE = 0;

  /**
   * The field has no REQUIRED label, so cause is null whenever tag 1 was missing from the input or
   * was never set.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cause;

  public PhySimLogoutReq(Integer cause) {
    this(cause, ByteString.EMPTY);
  }

  public PhySimLogoutReq(Integer cause, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cause = cause;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cause = cause;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PhySimLogoutReq)) return false;
    PhySimLogoutReq o = (PhySimLogoutReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cause, o.cause);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cause adds 0 to the hash, the same as a cause of 0, so those two messages share a
      // hash even though equals tells them apart.
      result = result * 37 + (cause != null ? cause.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cause != null) builder.append(", cause=").append(cause);
    // When cause is null the StringBuilder is empty, and replace clamps its end index to the
    // length, so the result is PhySimLogoutReq{}.
    return builder.replace(0, 2, "PhySimLogoutReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PhySimLogoutReq, Builder> {
    public Integer cause;

    public Builder() {
    }

    public Builder cause(Integer cause) {
      this.cause = cause;
      return this;
    }

    @Override
    public PhySimLogoutReq build() {
      // With no required fields, this build() never throws, and decode accepts an empty input.
      return new PhySimLogoutReq(cause, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PhySimLogoutReq extends ProtoAdapter<PhySimLogoutReq> {
    ProtoAdapter_PhySimLogoutReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PhySimLogoutReq.class);
    }

    @Override
    public int encodedSize(PhySimLogoutReq value) {
      // This must match encode, so tag 1 is counted only when cause is non-null.
      return (value.cause != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.cause) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PhySimLogoutReq value) throws IOException {
      if (value.cause != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.cause);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PhySimLogoutReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cause(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unknown tag is read by its wire encoding and kept, so encode can write the same
            // bytes back.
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
    public PhySimLogoutReq redact(PhySimLogoutReq value) {
      // Redaction only drops unknown fields, and cause is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
