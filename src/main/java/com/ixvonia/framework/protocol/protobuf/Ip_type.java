/*
 * Holds an address that may have an IPv4 part, an IPv6 part, both or neither, as a Wire protobuf
 * message with two optional nested messages under tags 1 and 2. Callers create instances through
 * Builder or the constructors. The nested ADAPTER turns them into bytes and back, passing each
 * present field to Ipv4_type.ADAPTER or Ipv6_type.ADAPTER. Fields with unrecognised tags are kept
 * in unknownFields, so a decode followed by an encode keeps them. Instances never change after
 * construction, which is what lets hashCode cache its result.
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

public final class Ip_type extends Message<Ip_type, Ip_type.Builder> {
  /**
   * Single adapter instance handed to the Message base; encoding, decoding, sizing and redaction
   * of this type all go through it.
   */
  public static final ProtoAdapter<Ip_type> ADAPTER = new ProtoAdapter_Ip_type();

  private static final long serialVersionUID = 0L;

  /**
   * Optional: null means there is no IPv4 part, and nothing stops both fields from being set at
   * once.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.Ipv4_type#ADAPTER"
  )
  public final Ipv4_type Ipv4_ip;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.Ipv6_type#ADAPTER"
  )
  public final Ipv6_type Ipv6_ip;

  public Ip_type(Ipv4_type Ipv4_ip, Ipv6_type Ipv6_ip) {
    this(Ipv4_ip, Ipv6_ip, ByteString.EMPTY);
  }

  public Ip_type(Ipv4_type Ipv4_ip, Ipv6_type Ipv6_ip, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Ipv4_ip = Ipv4_ip;
    this.Ipv6_ip = Ipv6_ip;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Ipv4_ip = Ipv4_ip;
    builder.Ipv6_ip = Ipv6_ip;
    // Unknown fields are copied as well, so build() on an unchanged builder gives a message equal
    // to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ip_type)) return false;
    Ip_type o = (Ip_type) other;
    // The comparison accepts null for either optional field. Unknown fields take part, so two
    // messages that differ only in unrecognised tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(Ipv4_ip, o.Ipv4_ip)
        && Internal.equals(Ipv6_ip, o.Ipv6_ip);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (Ipv4_ip != null ? Ipv4_ip.hashCode() : 0);
      result = result * 37 + (Ipv6_ip != null ? Ipv6_ip.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Ipv4_ip != null) builder.append(", Ipv4_ip=").append(Ipv4_ip);
    if (Ipv6_ip != null) builder.append(", Ipv6_ip=").append(Ipv6_ip);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class prefix. With no fields the builder is empty, replace clamps the end to length 0, and
    // the result is "Ip_type{}".
    return builder.replace(0, 2, "Ip_type{").append('}').toString();
  }

  private static final class ProtoAdapter_Ip_type extends ProtoAdapter<Ip_type> {
    ProtoAdapter_Ip_type() {
      super(FieldEncoding.LENGTH_DELIMITED, Ip_type.class);
    }

    @Override
    public int encodedSize(Ip_type value) {
      // Must agree byte for byte with encode, because a parent message writes this length as the
      // prefix before the body; an absent field adds 0 bytes.
      return (value.Ipv4_ip != null ? Ipv4_type.ADAPTER.encodedSizeWithTag(1, value.Ipv4_ip) : 0)
          + (value.Ipv6_ip != null ? Ipv6_type.ADAPTER.encodedSizeWithTag(2, value.Ipv6_ip) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ip_type value) throws IOException {
      if (value.Ipv4_ip != null) Ipv4_type.ADAPTER.encodeWithTag(writer, 1, value.Ipv4_ip);
      if (value.Ipv6_ip != null) Ipv6_type.ADAPTER.encodeWithTag(writer, 2, value.Ipv6_ip);
      // Unknown fields are written after the known ones, as the raw bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ip_type decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up; endMessage(token)
      // then closes that scope.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 in the input replaces the earlier value rather than merging with it.
          case 1: builder.Ipv4_ip(Ipv4_type.ADAPTER.decode(reader)); break;
          case 2: builder.Ipv6_ip(Ipv6_type.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read according to their wire type and kept rather than
            // dropped.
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
    public Ip_type redact(Ip_type value) {
      // Nested parts are redacted through their own adapters, and unknown fields are cleared
      // because their contents cannot be inspected.
      Builder builder = value.newBuilder();
      if (builder.Ipv4_ip != null) builder.Ipv4_ip = Ipv4_type.ADAPTER.redact(builder.Ipv4_ip);
      if (builder.Ipv6_ip != null) builder.Ipv6_ip = Ipv6_type.ADAPTER.redact(builder.Ipv6_ip);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public mutable fields let callers set values directly as well as through the chained setters.
   */
  public static final class Builder extends Message.Builder<Ip_type, Builder> {
    public Ipv4_type Ipv4_ip;

    public Ipv6_type Ipv6_ip;

    public Builder() {
    }

    public Builder Ipv4_ip(Ipv4_type Ipv4_ip) {
      this.Ipv4_ip = Ipv4_ip;
      return this;
    }

    public Builder Ipv6_ip(Ipv6_type Ipv6_ip) {
      this.Ipv6_ip = Ipv6_ip;
      return this;
    }

    @Override
    public Ip_type build() {
      // Both fields may still be null here, because no field is checked.
      return new Ip_type(Ipv4_ip, Ipv6_ip, super.buildUnknownFields());
    }
  }
}
