/*
 * Wire protobuf message for an IPv4 address and a port, both required uint32 fields under tags 1
 * and 2. Builder.build rejects a missing field, so instances from the builder or from the
 * adapter's decode always carry both, and the adapter writes both without null checks. Unknown
 * tags survive a decode and re-encode through unknownFields. Ip_type embeds this message as its
 * tag 1 field.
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

public final class Ipv4_type extends Message<Ipv4_type, Ipv4_type.Builder> {
  public static final ProtoAdapter<Ipv4_type> ADAPTER = new ProtoAdapter_Ipv4_type();

  private static final long serialVersionUID = 0L;

  /**
   * Builder does not read this value: an unset field makes build() throw instead of falling back
   * to it.
   */
  public static final Integer DEFAULT_IPV4 = 0;

  public static final Integer DEFAULT_PORT = 0;

  /**
   * A uint32 on the wire is held in a Java Integer, so values above Integer.MAX_VALUE show up as
   * negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ipv4;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer port;

  public Ipv4_type(Integer ipv4, Integer port) {
    this(ipv4, port, ByteString.EMPTY);
  }

  public Ipv4_type(Integer ipv4, Integer port, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ipv4 = ipv4;
    this.port = port;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipv4 = ipv4;
    builder.port = port;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ipv4_type)) return false;
    Ipv4_type o = (Ipv4_type) other;
    // Calls equals on ipv4 and port directly, relying on them being non-null, which build()
    // guarantees.
    return unknownFields().equals(o.unknownFields())
        && ipv4.equals(o.ipv4)
        && port.equals(o.port);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ipv4.hashCode();
      result = result * 37 + port.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", ipv4=").append(ipv4);
    builder.append(", port=").append(port);
    // Example: ipv4=1 and port=80 build ", ipv4=1, port=80", and replacing the first two
    // characters gives "Ipv4_type{ipv4=1, port=80}".
    return builder.replace(0, 2, "Ipv4_type{").append('}').toString();
  }

  private static final class ProtoAdapter_Ipv4_type extends ProtoAdapter<Ipv4_type> {
    ProtoAdapter_Ipv4_type() {
      super(FieldEncoding.LENGTH_DELIMITED, Ipv4_type.class);
    }

    @Override
    public int encodedSize(Ipv4_type value) {
      // There are no null checks because both fields are required; the size always includes both
      // tags.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ipv4)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.port)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ipv4_type value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ipv4);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.port);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ipv4_type decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Fields are accepted in any order, and a repeated tag keeps only the last value.
          case 1: builder.ipv4(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.port(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws through missingRequiredFields when either tag was absent from the input.
      return builder.build();
    }

    @Override
    public Ipv4_type redact(Ipv4_type value) {
      // There are no nested messages, so redaction only drops unknown fields; ipv4 and port pass
      // through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Ipv4_type, Builder> {
    public Integer ipv4;

    public Integer port;

    public Builder() {
    }

    public Builder ipv4(Integer ipv4) {
      this.ipv4 = ipv4;
      return this;
    }

    public Builder port(Integer port) {
      this.port = port;
      return this;
    }

    @Override
    public Ipv4_type build() {
      // Both required fields are checked together so one error names every missing one, for
      // example both "ipv4" and "port" on a fresh builder.
      if (ipv4 == null
          || port == null) {
        throw Internal.missingRequiredFields(ipv4, "ipv4",
            port, "port");
      }
      return new Ipv4_type(ipv4, port, super.buildUnknownFields());
    }
  }
}
