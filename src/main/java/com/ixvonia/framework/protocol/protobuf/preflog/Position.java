/*
 * Immutable message of two optional doubles, longitude under tag 1 and latitude under tag 2, plus
 * unrecognised wire bytes kept as unknown fields. Builder collects values, and build() passes them
 * to the full constructor, while newBuilder() copies an instance back out for editing. ADAPTER
 * does all sizing, encoding, decoding and redaction by reading the public fields. A null field
 * counts as absent and is skipped.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Position extends Message<Position, Position.Builder> {
  public static final ProtoAdapter<Position> ADAPTER = new ProtoAdapter_Position();

  private static final long serialVersionUID = 0L;

  /**
   * The builder and decoder never substitute these defaults, so an unset field stays null rather
   * than becoming 0.0.
   */
  public static final Double DEFAULT_LONGITUDE = 0.0D;

  public static final Double DEFAULT_LATITUDE = 0.0D;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double longitude;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double latitude;

  public Position(Double longitude, Double latitude) {
    this(longitude, latitude, ByteString.EMPTY);
  }

  public Position(Double longitude, Double latitude, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.longitude = longitude;
    this.latitude = latitude;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.longitude = longitude;
    builder.latitude = latitude;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Position)) return false;
    Position o = (Position) other;
    // Unknown fields take part in equality, so equal coordinates with different unrecognised bytes
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(longitude, o.longitude)
        && Internal.equals(latitude, o.latitude);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash of exactly 0 is recomputed on each call. The value is (u*37 + a)*37 + b for
    // unknown-field hash u and coordinate hashes a and b, with a null coordinate counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (longitude != null) builder.append(", longitude=").append(longitude);
    if (latitude != null) builder.append(", latitude=").append(latitude);
    // Each present field starts with ", ", which replace swaps for the prefix. Longitude 1.5 alone
    // gives Position{longitude=1.5}, and with no fields set the result is Position{}.
    return builder.replace(0, 2, "Position{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Position, Builder> {
    public Double longitude;

    public Double latitude;

    public Builder longitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder latitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    @Override
    public Position build() {
      return new Position(longitude, latitude, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Position extends ProtoAdapter<Position> {
    ProtoAdapter_Position() {
      super(FieldEncoding.LENGTH_DELIMITED, Position.class);
    }

    @Override
    public int encodedSize(Position value) {
      // This must equal what encode writes. Each double costs one key byte plus eight fixed bytes,
      // so both coordinates with no unknown fields come to 9 + 9 = 18 bytes.
      return (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.longitude) : 0)
          + (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.latitude) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Position value) throws IOException {
      if (value.longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.longitude);
      if (value.latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.latitude);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Position decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
      // value, and unrecognised tags are kept so encode writes them back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 2: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          default: {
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
    public Position redact(Position value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
