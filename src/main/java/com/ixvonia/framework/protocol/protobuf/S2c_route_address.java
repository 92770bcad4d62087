/*
 * Pairs a required unsigned 32-bit type with a list of route_address strings, and converts the
 * pair to and from protobuf bytes through the nested adapter. type is always written and must be
 * present. Builder.build() throws when it is null, so decoding input that has no tag 1 fails. Each
 * string is written under its own tag 2 entry, and decoding adds one string for each of them.
 * Unrecognised tags are kept as unknown-field bytes and written back out on encode.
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

public final class S2c_route_address extends Message<S2c_route_address, S2c_route_address.Builder> {
  public static final ProtoAdapter<S2c_route_address> ADAPTER = new ProtoAdapter_S2c_route_address();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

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

  public S2c_route_address(Integer type, List<String> route_address) {
    this(type, route_address, ByteString.EMPTY);
  }

  public S2c_route_address(Integer type, List<String> route_address, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    // Takes an immutable copy, so edits to the caller's list or a Builder's list made after
    // construction are not seen.
    this.route_address = Internal.immutableCopyOf("route_address", route_address);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.route_address = Internal.copyOf("route_address", route_address);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_route_address)) return false;
    S2c_route_address o = (S2c_route_address) other;
    // Calls type.equals directly, which relies on type being non-null. build() ensures this.
    return unknownFields().equals(o.unknownFields())
        && type.equals(o.type)
        && route_address.equals(o.route_address);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + route_address.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // type is always appended first, so the replace below always removes the ", " of ", type=".
    // For example, the output is "S2c_route_address{type=1, route_address=[ab]}".
    builder.append(", type=").append(type);
    if (!route_address.isEmpty()) builder.append(", route_address=").append(route_address);
    return builder.replace(0, 2, "S2c_route_address{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_route_address extends ProtoAdapter<S2c_route_address> {
    ProtoAdapter_S2c_route_address() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_route_address.class);
    }

    @Override
    public int encodedSize(S2c_route_address value) {
      // For type 1 and addresses ["ab"]: 2 bytes for type, then 1 tag + 1 length + 2 characters =
      // 4 for the string, so 6 bytes plus any unknown-field bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.route_address)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_route_address value) throws IOException {
      // type is written with no null check, so a message built without type through the public
      // constructor would fail here.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.route_address);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_route_address decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          // Strings are added in wire order, and repeated tag 2 entries accumulate rather than
          // overwrite.
          case 2: builder.route_address.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws when no tag 1 was read, so input without a type is rejected here.
      return builder.build();
    }

    @Override
    public S2c_route_address redact(S2c_route_address value) {
      Builder builder = value.newBuilder();
      // Keeps type and every address, and drops only unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<S2c_route_address, Builder> {
    public Integer type;

    public List<String> route_address;

    public Builder() {
      // Starts with an empty list that can be changed, so decode() can append strings to it
      // directly.
      route_address = Internal.newMutableList();
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder route_address(List<String> route_address) {
      // Throws on a null element. The list passed in is then stored by reference until build()
      // copies it.
      Internal.checkElementsNotNull(route_address);
      this.route_address = route_address;
      return this;
    }

    @Override
    public S2c_route_address build() {
      // Enforces the required label on type. This is the only check before the message is created.
      if (type == null) {
        throw Internal.missingRequiredFields(type, "type");
      }
      return new S2c_route_address(type, route_address, super.buildUnknownFields());
    }
  }
}
