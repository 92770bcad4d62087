/*
 * Holds an optional unsigned 64-bit imsi and an optional unsigned 32-bit reason, and converts them
 * to and from protobuf bytes through the Wire runtime. Either field may stay null, and every
 * method checks for null before using a field. A null field is skipped in encoding, size, hashing
 * and toString. The adapter writes imsi under tag 1, reason under tag 2, then any unknown fields,
 * and decodes through Builder, whose build() checks nothing.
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

public final class softsimError extends Message<softsimError, softsimError.Builder> {
  public static final ProtoAdapter<softsimError> ADAPTER = new ProtoAdapter_softsimError();

  private static final long serialVersionUID = 0L;

  /**
   * The defaults are not substituted anywhere here; an absent field stays null rather than
   * becoming 0.
   */
  public static final Long DEFAULT_IMSI = 0L;

  public static final Integer DEFAULT_REASON = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long imsi;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer reason;

  public softsimError(Long imsi, Integer reason) {
    this(imsi, reason, ByteString.EMPTY);
  }

  public softsimError(Long imsi, Integer reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.imsi = imsi;
    this.reason = reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.imsi = imsi;
    builder.reason = reason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof softsimError)) return false;
    softsimError o = (softsimError) other;
    // Internal.equals treats two nulls as equal, so two messages with neither field set compare
    // equal if their unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(reason, o.reason);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field contributes 0, so a null imsi hashes the same as one whose Long hash is 0.
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When both fields are null the builder is empty. replace(0, 2, ...) then clamps to length 0,
    // and the result is "softsimError{}".
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (reason != null) builder.append(", reason=").append(reason);
    return builder.replace(0, 2, "softsimError{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<softsimError, Builder> {
    public Long imsi;

    public Integer reason;

    public Builder() {
    }

    public Builder imsi(Long imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder reason(Integer reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public softsimError build() {
      // No required fields, so building never throws. An empty Builder yields a message that
      // encodes to zero bytes plus any unknown fields.
      return new softsimError(imsi, reason, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_softsimError extends ProtoAdapter<softsimError> {
    ProtoAdapter_softsimError() {
      super(FieldEncoding.LENGTH_DELIMITED, softsimError.class);
    }

    @Override
    public int encodedSize(softsimError value) {
      // Null fields cost nothing. For example, imsi 1 with reason null is 2 bytes: one key byte
      // and one varint byte.
      return (value.imsi != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imsi) : 0)
          + (value.reason != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.reason) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, softsimError value) throws IOException {
      // A null field is omitted entirely rather than written as 0, so a decoder sees the tag as
      // absent.
      if (value.imsi != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imsi);
      if (value.reason != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.reason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public softsimError decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Values are read into a signed Long and Integer, so an unsigned value above
          // Long.MAX_VALUE or Integer.MAX_VALUE shows as negative in Java.
          case 1: builder.imsi(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.reason(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Tags missing from the input leave their fields null, and the message still builds.
      return builder.build();
    }

    @Override
    public softsimError redact(softsimError value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; imsi and reason are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
