/*
 * Defines an immutable protobuf message with a required Route_Type at tag 1, optional strings at
 * tags 2 and 3, and a repeated string list at tag 4, read and written through the Wire library. A
 * Builder gathers the values and build() rejects a missing type. The nested adapter in ADAPTER
 * sizes, writes and reads the message, and decode appends each tag-4 entry to the builder's list
 * in wire order. Unrecognised tags are kept as unknown fields and re-emitted after the known ones.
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

public final class Get_Route_Req_Extent extends Message<Get_Route_Req_Extent, Get_Route_Req_Extent.Builder> {
  public static final ProtoAdapter<Get_Route_Req_Extent> ADAPTER = new ProtoAdapter_Get_Route_Req_Extent();

  private static final long serialVersionUID = 0L;

  public static final Route_Type DEFAULT_TYPE = Route_Type.TML;

  public static final String DEFAULT_CODE = "";

  public static final String DEFAULT_USER = "";

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.Route_Type#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Route_Type type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> mcc;

  public Get_Route_Req_Extent(Route_Type type, String code, String user, List<String> mcc) {
    this(type, code, user, mcc, ByteString.EMPTY);
  }

  public Get_Route_Req_Extent(Route_Type type, String code, String user, List<String> mcc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.code = code;
    this.user = user;
    // The message stores the list returned by Internal.immutableCopyOf, and the field name is
    // passed for its error text.
    this.mcc = Internal.immutableCopyOf("mcc", mcc);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.code = code;
    builder.user = user;
    // The builder gets its list through Internal.copyOf, so later add calls on the builder work on
    // that list, not on this message's list.
    builder.mcc = Internal.copyOf("mcc", mcc);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Get_Route_Req_Extent)) return false;
    Get_Route_Req_Extent o = (Get_Route_Req_Extent) other;
    // List equality is order-sensitive, so mcc ["a","b"] and ["b","a"] make unequal messages.
    // Unknown fields also count.
    return unknownFields().equals(o.unknownFields())
        && type.equals(o.type)
        && Internal.equals(code, o.code)
        && Internal.equals(user, o.user)
        && mcc.equals(o.mcc);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + mcc.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", type=").append(type);
    if (code != null) builder.append(", code=").append(code);
    if (user != null) builder.append(", user=").append(user);
    // An empty mcc list is left out, so it looks the same as a message that never had any entries.
    if (!mcc.isEmpty()) builder.append(", mcc=").append(mcc);
    return builder.replace(0, 2, "Get_Route_Req_Extent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Get_Route_Req_Extent, Builder> {
    public Route_Type type;

    public String code;

    public String user;

    public List<String> mcc;

    public Builder() {
      // The list starts empty, so decode can add to it without null checks, and an unset mcc
      // builds as an empty list rather than null.
      mcc = Internal.newMutableList();
    }

    public Builder type(Route_Type type) {
      this.type = type;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder user(String user) {
      this.user = user;
      return this;
    }

    public Builder mcc(List<String> mcc) {
      // Rejects null elements. The builder then keeps the caller's list object itself, so the
      // caller's edits before build() still show up.
      Internal.checkElementsNotNull(mcc);
      this.mcc = mcc;
      return this;
    }

    @Override
    public Get_Route_Req_Extent build() {
      if (type == null) {
        // Fails when tag 1 was missing, or when it held only an unknown enum number during decode.
        throw Internal.missingRequiredFields(type, "type");
      }
      return new Get_Route_Req_Extent(type, code, user, mcc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Get_Route_Req_Extent extends ProtoAdapter<Get_Route_Req_Extent> {
    ProtoAdapter_Get_Route_Req_Extent() {
      super(FieldEncoding.LENGTH_DELIMITED, Get_Route_Req_Extent.class);
    }

    @Override
    public int encodedSize(Get_Route_Req_Extent value) {
      return Route_Type.ADAPTER.encodedSizeWithTag(1, value.type)
          + (value.code != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.code) : 0)
          + (value.user != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.mcc)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Get_Route_Req_Extent value) throws IOException {
      Route_Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.code != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code);
      if (value.user != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user);
      // Uses the same repeated adapter as encodedSize, so the counted size and the written bytes
      // agree.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.mcc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Get_Route_Req_Extent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(Route_Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps an unrecognised enum number as an unknown varint on tag 1. type stays null
              // unless another tag-1 value decodes.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 occurrence appends one string, so entries keep their wire order, even if
          // other tags come between them.
          case 4: builder.mcc.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public Get_Route_Req_Extent redact(Get_Route_Req_Extent value) {
      // Drops only the unknown fields. mcc and the other known fields pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
