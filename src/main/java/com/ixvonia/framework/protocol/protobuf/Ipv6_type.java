/*
 * Wire protobuf message for an IPv6 address, held as a repeated uint32 list under tag 1, plus a
 * required uint32 port under tag 2. build() checks only the port, so an empty address list is
 * accepted. The message keeps an immutable copy of the list and gives builders a mutable copy.
 * Decode appends list values one by one and keeps the last port seen. Ip_type embeds this message
 * as its tag 2 field, and unknown tags survive a decode and re-encode.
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
import java.util.List;

import okio.ByteString;

public final class Ipv6_type extends Message<Ipv6_type, Ipv6_type.Builder> {
  public static final ProtoAdapter<Ipv6_type> ADAPTER = new ProtoAdapter_Ipv6_type();

  private static final long serialVersionUID = 0L;

  /**
   * Builder does not read this value; a missing port makes build() throw rather than use a
   * default.
   */
  public static final Integer DEFAULT_PORT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> ipv6;

  /**
   * port is required while ipv6 may be empty; for example ipv6=[] with port=443 builds without
   * error.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer port;

  public Ipv6_type(List<Integer> ipv6, Integer port) {
    this(ipv6, port, ByteString.EMPTY);
  }

  public Ipv6_type(List<Integer> ipv6, Integer port, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copy, so the builder's list can be reused or changed afterwards without affecting
    // this message.
    this.ipv6 = Internal.immutableCopyOf("ipv6", ipv6);
    this.port = port;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipv6 = Internal.copyOf("ipv6", ipv6);
    builder.port = port;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ipv6_type)) return false;
    Ipv6_type o = (Ipv6_type) other;
    // ipv6 is never null after construction and port is non-null when built through Builder, so
    // both are compared with equals directly.
    return unknownFields().equals(o.unknownFields())
        && ipv6.equals(o.ipv6)
        && port.equals(o.port);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ipv6.hashCode();
      result = result * 37 + port.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty address list is left out: ipv6=[] and port=443 give "Ipv6_type{port=443}".
    if (!ipv6.isEmpty()) builder.append(", ipv6=").append(ipv6);
    builder.append(", port=").append(port);
    return builder.replace(0, 2, "Ipv6_type{").append('}').toString();
  }

  private static final class ProtoAdapter_Ipv6_type extends ProtoAdapter<Ipv6_type> {
    ProtoAdapter_Ipv6_type() {
      super(FieldEncoding.LENGTH_DELIMITED, Ipv6_type.class);
    }

    @Override
    public int encodedSize(Ipv6_type value) {
      // The list size comes first, then the required port, which is always counted.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.ipv6)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.port)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ipv6_type value) throws IOException {
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.ipv6);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.port);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ipv6_type decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 value is appended in the order it arrives; a later tag 2 overwrites an
          // earlier port.
          case 1: builder.ipv6.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.port(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws through missingRequiredFields if no tag 2 appeared in the input.
      return builder.build();
    }

    @Override
    public Ipv6_type redact(Ipv6_type value) {
      // Only unknown fields are dropped; the address list and the port are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Ipv6_type, Builder> {
    public List<Integer> ipv6;

    public Integer port;

    public Builder() {
      ipv6 = Internal.newMutableList();
    }

    public Builder ipv6(List<Integer> ipv6) {
      // Null elements are refused; the list is stored as given and copied only in build().
      Internal.checkElementsNotNull(ipv6);
      this.ipv6 = ipv6;
      return this;
    }

    public Builder port(Integer port) {
      this.port = port;
      return this;
    }

    @Override
    public Ipv6_type build() {
      if (port == null) {
        // Only port is checked, so a builder with an empty address list still succeeds.
        throw Internal.missingRequiredFields(port, "port");
      }
      return new Ipv6_type(ipv6, port, super.buildUnknownFields());
    }
  }
}
