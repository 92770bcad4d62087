/*
 * Holds a message carrying a repeated list of S2c_route_address entries under tag 1, with no
 * required fields, and converts it to and from protobuf wire format with the Wire library.
 * Decoding appends one address per tag-1 occurrence to the Builder's list. Encoding writes each
 * address as its own tag-1 entry, followed by the preserved unknown bytes. The message keeps an
 * immutable copy of the list, while newBuilder hands out a mutable one.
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

public final class S2c_redirect_route extends Message<S2c_redirect_route, S2c_redirect_route.Builder> {
  public static final ProtoAdapter<S2c_redirect_route> ADAPTER = new ProtoAdapter_S2c_redirect_route();

  private static final long serialVersionUID = 0L;

  /**
   * Each element is a nested message encoded with S2c_route_address.ADAPTER; an empty list
   * contributes no bytes for this field.
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_route_address#ADAPTER",
      tag = 1,
      label = WireField.Label.REPEATED
  )
  public final List<S2c_route_address> route;

  public S2c_redirect_route(List<S2c_route_address> route) {
    this(route, ByteString.EMPTY);
  }

  public S2c_redirect_route(List<S2c_route_address> route, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf gives the message an unmodifiable copy, so later changes to the
    // caller's or the builder's list do not reach it.
    this.route = Internal.immutableCopyOf("route", route);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets the builder add or remove entries without touching this message's list.
    builder.route = Internal.copyOf("route", route);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_redirect_route)) return false;
    S2c_redirect_route o = (S2c_redirect_route) other;
    // List equality compares element by element in order, so the same addresses in a different
    // order are unequal.
    return unknownFields().equals(o.unknownFields())
        && route.equals(o.route);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + route.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty route list is left out. With nothing appended, replace(0, 2, ...) on the empty
    // buffer still yields S2c_redirect_route{}, because the end index is clamped to the length.
    if (!route.isEmpty()) builder.append(", route=").append(route);
    return builder.replace(0, 2, "S2c_redirect_route{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_redirect_route extends ProtoAdapter<S2c_redirect_route> {
    ProtoAdapter_S2c_redirect_route() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_redirect_route.class);
    }

    @Override
    public int encodedSize(S2c_redirect_route value) {
      // Sums the keyed, length-prefixed size of every element, so the size grows with the list and
      // is zero for an empty one.
      return S2c_route_address.ADAPTER.asRepeated().encodedSizeWithTag(1, value.route)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_redirect_route value) throws IOException {
      S2c_route_address.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.route);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_redirect_route decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one address and appends it, so addresses keep their
          // input order and duplicates are kept.
          case 1: builder.route.add(S2c_route_address.ADAPTER.decode(reader)); break;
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
    public S2c_redirect_route redact(S2c_redirect_route value) {
      Builder builder = value.newBuilder();
      // Runs each address through S2c_route_address.ADAPTER's redaction before the unknown fields
      // are dropped.
      Internal.redactElements(builder.route, S2c_route_address.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<S2c_redirect_route, Builder> {
    public List<S2c_route_address> route;

    /**
     * Starts with an empty mutable list so decode can append to it directly without a setter.
     */
    public Builder() {
      route = Internal.newMutableList();
    }

    /**
     * Rejects null elements, then stores the given list itself; it is copied only when build
     * constructs the message.
     */
    public Builder route(List<S2c_route_address> route) {
      Internal.checkElementsNotNull(route);
      this.route = route;
      return this;
    }

    @Override
    public S2c_redirect_route build() {
      // With no required fields, build never fails for a missing value; an empty list yields a
      // message with no routes.
      return new S2c_redirect_route(route, super.buildUnknownFields());
    }
  }
}
