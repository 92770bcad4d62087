/*
 * Wraps one required opaque byte payload, data, in a protobuf message that Wire encodes and
 * decodes; nothing in this class interprets the payload. Messages come from the Builder or from
 * the nested adapter's decode, which fills a Builder and calls build, so on both paths a missing
 * payload is refused. Tags other than 1 are kept as unknown bytes and written back by encode, so a
 * decode followed by an encode preserves them. redact strips only those unknown bytes.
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

public final class S2c_cmd_req extends Message<S2c_cmd_req, S2c_cmd_req.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single stateless codec given to the Message superclass by the constructor and used for every
   * instance.
   */
  public static final ProtoAdapter<S2c_cmd_req> ADAPTER = new ProtoAdapter_S2c_cmd_req();

  /**
   * Builder.build does not fall back to this; only null counts as missing, so an explicitly set
   * empty ByteString passes.
   */
  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final ByteString data;

  public S2c_cmd_req(ByteString data) {
    this(data, ByteString.EMPTY);
  }

  public S2c_cmd_req(ByteString data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
  }

  /**
   * Okio ByteString is immutable, so the builder and the message can share the same payload
   * instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_cmd_req)) return false;
    S2c_cmd_req o = (S2c_cmd_req) other;
    return unknownFields().equals(o.unknownFields())
        && data.equals(o.data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // ByteString hashes by content, so two messages with equal bytes get equal hashes; the
      // result is cached with 0 meaning not yet computed.
      result = result * 37 + data.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", data=").append(data);
    // Overwrites the leading ", " with the class prefix, giving S2c_cmd_req{data=...}, with the
    // payload printed in ByteString's own text form.
    return builder.replace(0, 2, "S2c_cmd_req{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<S2c_cmd_req, Builder> {
    public ByteString data;

    public Builder() {
    }

    public Builder data(ByteString data) {
      this.data = data;
      return this;
    }

    @Override
    public S2c_cmd_req build() {
      if (data == null) {
        throw Internal.missingRequiredFields(data, "data");
      }
      return new S2c_cmd_req(data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S2c_cmd_req extends ProtoAdapter<S2c_cmd_req> {
    ProtoAdapter_S2c_cmd_req() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_cmd_req.class);
    }

    @Override
    public int encodedSize(S2c_cmd_req value) {
      // The key for tag 1 with length-delimited type is one byte, followed by a varint length and
      // then the bytes: 3 bytes size to 1 + 1 + 3 = 5, and 200 bytes to 1 + 2 + 200 = 203.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_cmd_req value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data);
      // Unknown bytes are appended unchanged after the known field, which is how they round-trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_cmd_req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier payload rather than being concatenated to it, so
          // the last one wins.
          case 1: builder.data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared; a present but zero-length payload builds normally.
      return builder.build();
    }

    @Override
    public S2c_cmd_req redact(S2c_cmd_req value) {
      // Clears only the unknown fields; data is not marked redacted, so it is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
