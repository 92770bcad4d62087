/*
 * Pairs a required unsigned 32-bit type and a list of route_address strings with an optional mcc
 * string, and converts them to and from protobuf bytes through the nested adapter. type is always
 * written, and Builder.build() throws when it is null. Each address gets its own tag 2 entry. mcc
 * is written under tag 3 only when it is non-null. Unrecognised tags are kept as unknown-field
 * bytes so that re-encoding writes them back. S2c_redirect_route_extent holds a list of these
 * entries.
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

public final class S2c_route_address_extent extends Message<S2c_route_address_extent, S2c_route_address_extent.Builder> {
  public static final ProtoAdapter<S2c_route_address_extent> ADAPTER = new ProtoAdapter_S2c_route_address_extent();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_MCC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> route_address;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mcc;

  public S2c_route_address_extent(Integer type, List<String> route_address, String mcc) {
    this(type, route_address, mcc, ByteString.EMPTY);
  }

  public S2c_route_address_extent(Integer type, List<String> route_address, String mcc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    // Takes an immutable copy of the addresses, so edits to the caller's list made after
    // construction are not seen by this message.
    this.route_address = Internal.immutableCopyOf("route_address", route_address);
    this.mcc = mcc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    // Gives the Builder its own list that can be changed, separate from this message's immutable
    // list.
    builder.route_address = Internal.copyOf("route_address", route_address);
    builder.mcc = mcc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_route_address_extent)) return false;
    S2c_route_address_extent o = (S2c_route_address_extent) other;
    // type is compared without a null check because build() guarantees it. mcc goes through
    // Internal.equals, so two null values count as equal.
    return unknownFields().equals(o.unknownFields())
        && type.equals(o.type)
        && route_address.equals(o.route_address)
        && Internal.equals(mcc, o.mcc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + route_address.hashCode();
      // A null mcc adds 0, which keeps hashCode consistent with the null-safe mcc comparison in
      // equals().
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", type=").append(type);
    if (!route_address.isEmpty()) builder.append(", route_address=").append(route_address);
    if (mcc != null) builder.append(", mcc=").append(mcc);
    // type is always appended first, so the replace always strips the leading ", ". For example,
    // with mcc "x" and no addresses the result is "S2c_route_address_extent{type=2, mcc=x}".
    return builder.replace(0, 2, "S2c_route_address_extent{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_route_address_extent extends ProtoAdapter<S2c_route_address_extent> {
    ProtoAdapter_S2c_route_address_extent() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_route_address_extent.class);
    }

    @Override
    public int encodedSize(S2c_route_address_extent value) {
      // For type 2, no addresses and mcc "x": 2 bytes for type, 0 for the empty list, and 1 + 1 +
      // 1 = 3 for mcc, so 5 bytes in total.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.route_address)
          + (value.mcc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.mcc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_route_address_extent value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.route_address);
      // A null mcc is skipped here, matching encodedSize(), so the size and the bytes written
      // agree.
      if (value.mcc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mcc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_route_address_extent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If type or mcc appears more than once, the last occurrence wins. Each tag 2 entry
          // instead adds another address.
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.route_address.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws when tag 1 never appeared, so input without a type fails to decode.
      return builder.build();
    }

    @Override
    public S2c_route_address_extent redact(S2c_route_address_extent value) {
      Builder builder = value.newBuilder();
      // Keeps type, the addresses and mcc, and drops only unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<S2c_route_address_extent, Builder> {
    public Integer type;

    public List<String> route_address;

    public String mcc;

    public Builder() {
      // Starts with an empty list that can be changed, so decode() can append to it.
      route_address = Internal.newMutableList();
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder route_address(List<String> route_address) {
      // Throws on any null element. The list passed in is then stored by reference, and build()
      // makes the immutable copy.
      Internal.checkElementsNotNull(route_address);
      this.route_address = route_address;
      return this;
    }

    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    @Override
    public S2c_route_address_extent build() {
      // Only type is required. A missing mcc or an empty address list is accepted.
      if (type == null) {
        throw Internal.missingRequiredFields(type, "type");
      }
      return new S2c_route_address_extent(type, route_address, mcc, super.buildUnknownFields());
    }
  }
}
