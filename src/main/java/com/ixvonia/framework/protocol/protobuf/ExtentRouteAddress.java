/*
 * Models a route-address record as an immutable Wire message with a required signed type, a
 * repeated list of address strings and an optional mcc string. Only type is checked by build(), so
 * address may be empty and mcc may stay null. A null mcc is left out of the encoding and out of
 * toString, and equality compares it null-safely. The adapter writes tags 1 to 3 and then the
 * unknown bytes, and decode appends each tag-2 string to the builder's list.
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

public final class ExtentRouteAddress extends Message<ExtentRouteAddress, ExtentRouteAddress.Builder> {
  public static final ProtoAdapter<ExtentRouteAddress> ADAPTER = new ProtoAdapter_ExtentRouteAddress();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  /**
   * build() does not apply this default, so an mcc that was never set stays null rather than
   * becoming this value.
   */
  public static final String DEFAULT_MCC = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer type;

  /**
   * 路由地址
   **/
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<String> address;

  /**
   * 国家码
   **/
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String mcc;

  public ExtentRouteAddress(Integer type, List<String> address, String mcc) {
    this(type, address, mcc, ByteString.EMPTY);
  }

  public ExtentRouteAddress(Integer type, List<String> address, String mcc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    // The message keeps an unmodifiable copy of the list, while mcc is stored as given and may be
    // null.
    this.address = Internal.immutableCopyOf("address", address);
    this.mcc = mcc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.address = Internal.copyOf("address", address);
    builder.mcc = mcc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExtentRouteAddress)) return false;
    ExtentRouteAddress o = (ExtentRouteAddress) other;
    // Uses Internal.equals for mcc because it can be null, while type and address are compared
    // directly.
    return unknownFields().equals(o.unknownFields())
        && type.equals(o.type)
        && address.equals(o.address)
        && Internal.equals(mcc, o.mcc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + address.hashCode();
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", type=").append(type);
    // An empty address list and a null mcc are left out, so a record holding only type 2 prints
    // ExtentRouteAddress{type=2}.
    if (!address.isEmpty()) builder.append(", address=").append(address);
    if (mcc != null) builder.append(", mcc=").append(mcc);
    return builder.replace(0, 2, "ExtentRouteAddress{").append('}').toString();
  }

  private static final class ProtoAdapter_ExtentRouteAddress extends ProtoAdapter<ExtentRouteAddress> {
    ProtoAdapter_ExtentRouteAddress() {
      super(FieldEncoding.LENGTH_DELIMITED, ExtentRouteAddress.class);
    }

    @Override
    public int encodedSize(ExtentRouteAddress value) {
      // The mcc term is 0 when mcc is null, matching encode, which skips tag 3 in that case; type
      // is INT32, so a negative type costs a ten-byte varint.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.address)
          + (value.mcc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.mcc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExtentRouteAddress value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.address);
      if (value.mcc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mcc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExtentRouteAddress decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 record adds one string, so two address records decode to a two-element list
          // in wire order.
          case 2: builder.address.add(ProtoAdapter.STRING.decode(reader)); break;
          // mcc is a single optional field; if tag 3 repeats, the last value read replaces the
          // earlier ones.
          case 3: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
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
    public ExtentRouteAddress redact(ExtentRouteAddress value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; type, address and mcc pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ExtentRouteAddress, Builder> {
    public Integer type;

    public List<String> address;

    public String mcc;

    public Builder() {
      // address starts empty, never null, so decode can append directly and a message built
      // without addresses encodes no tag-2 records.
      address = Internal.newMutableList();
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    /**
     * 路由地址
     */
    public Builder address(List<String> address) {
      // Null entries are rejected here; the list reference is stored as is and copied later by the
      // constructor.
      Internal.checkElementsNotNull(address);
      this.address = address;
      return this;
    }

    /**
     * 国家码
     */
    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    @Override
    public ExtentRouteAddress build() {
      // Only type is required; a builder with just type(1) builds fine, with an empty address list
      // and a null mcc.
      if (type == null) {
        throw Internal.missingRequiredFields(type, "type");
      }
      return new ExtentRouteAddress(type, address, mcc, super.buildUnknownFields());
    }
  }
}
