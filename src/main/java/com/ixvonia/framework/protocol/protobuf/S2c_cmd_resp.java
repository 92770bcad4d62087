/*
 * Carries a single required unsigned 32-bit number, reval_int, in a protobuf message that Wire
 * encodes and decodes. The Builder and the adapter's decode both end in build, which rejects a
 * missing value, so every message from those paths holds a number. Tags other than 1 are preserved
 * as unknown bytes through decode and encode, and only redact removes them. Equality, hashing and
 * the text form cover reval_int together with those bytes.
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

public final class S2c_cmd_resp extends Message<S2c_cmd_resp, S2c_cmd_resp.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Stateless codec shared by all instances through the Message superclass.
   */
  public static final ProtoAdapter<S2c_cmd_resp> ADAPTER = new ProtoAdapter_S2c_cmd_resp();

  /**
   * Builder.build does not read this; an unset reval_int makes it throw rather than default to 0.
   */
  public static final Integer DEFAULT_REVAL_INT = 0;

  /**
   * UINT32 maps the unsigned protobuf type onto a Java Integer, so wire values above
   * Integer.MAX_VALUE show up here as negative numbers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer reval_int;

  /**
   * Keeps reval_int as given; the null check happens only in Builder.build.
   */
  public S2c_cmd_resp(Integer reval_int) {
    this(reval_int, ByteString.EMPTY);
  }

  public S2c_cmd_resp(Integer reval_int, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reval_int = reval_int;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reval_int = reval_int;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_cmd_resp)) return false;
    S2c_cmd_resp o = (S2c_cmd_resp) other;
    return unknownFields().equals(o.unknownFields())
        && reval_int.equals(o.reval_int);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Integer.hashCode is the value itself, mixed with the unknown-bytes hash; the result is
      // cached with 0 meaning not yet computed.
      result = result * 37 + reval_int.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", reval_int=").append(reval_int);
    // The leading ", " becomes the class prefix, so a value of 7 prints as
    // S2c_cmd_resp{reval_int=7}.
    return builder.replace(0, 2, "S2c_cmd_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<S2c_cmd_resp, Builder> {
    public Integer reval_int;

    public Builder() {
    }

    public Builder reval_int(Integer reval_int) {
      this.reval_int = reval_int;
      return this;
    }

    @Override
    public S2c_cmd_resp build() {
      if (reval_int == null) {
        throw Internal.missingRequiredFields(reval_int, "reval_int");
      }
      return new S2c_cmd_resp(reval_int, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S2c_cmd_resp extends ProtoAdapter<S2c_cmd_resp> {
    ProtoAdapter_S2c_cmd_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_cmd_resp.class);
    }

    @Override
    public int encodedSize(S2c_cmd_resp value) {
      // The key is one byte and the varint grows with the value: 0 sizes to 2, 300 sizes to 1 + 2
      // = 3, and a negative Integer takes a five-byte varint, giving 6.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.reval_int)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_cmd_resp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.reval_int);
      // Unknown bytes follow the known field unchanged so they round-trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_cmd_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read is kept.
          case 1: builder.reval_int(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when the stream had no tag 1, so decoding fails instead of yielding a message with
      // a null reval_int.
      return builder.build();
    }

    @Override
    public S2c_cmd_resp redact(S2c_cmd_resp value) {
      // Drops only the unknown fields; reval_int is not marked redacted and survives.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
