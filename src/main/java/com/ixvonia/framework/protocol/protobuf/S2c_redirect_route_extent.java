/*
 * Holds a list of S2c_route_address_extent entries and converts it to and from protobuf bytes
 * through the nested adapter. A message is immutable once built. To change one, call newBuilder(),
 * which copies the list into a Builder, edit the Builder, then call build() to get a new immutable
 * message. On the wire, every list element is written under tag 1. Decoding adds one element for
 * each tag 1 it meets. Any other tag is kept as unknown-field bytes and written back out on
 * encode, so decoding and then re-encoding keeps those bytes.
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

public final class S2c_redirect_route_extent extends Message<S2c_redirect_route_extent, S2c_redirect_route_extent.Builder> {
  public static final ProtoAdapter<S2c_redirect_route_extent> ADAPTER = new ProtoAdapter_S2c_redirect_route_extent();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_route_address_extent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<S2c_route_address_extent> route;

  public S2c_redirect_route_extent(List<S2c_route_address_extent> route) {
    this(route, ByteString.EMPTY);
  }

  public S2c_redirect_route_extent(List<S2c_route_address_extent> route, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Takes an immutable copy, so later edits to the caller's list or to a Builder's list never
    // reach this message.
    this.route = Internal.immutableCopyOf("route", route);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder needs its own list that can be changed, because redact() edits builder.route in
    // place before building.
    builder.route = Internal.copyOf("route", route);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_redirect_route_extent)) return false;
    S2c_redirect_route_extent o = (S2c_redirect_route_extent) other;
    return unknownFields().equals(o.unknownFields())
        && route.equals(o.route);
  }

  @Override
  public int hashCode() {
    // The base-class hashCode field starts at 0, so the first call computes the value and stores
    // it. If the computed value is itself 0, it is recomputed on every call, which still gives the
    // same answer.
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
    if (!route.isEmpty()) builder.append(", route=").append(route);
    // Every part is appended with a leading ", ", and replace(0, 2, ...) swaps the first two
    // characters for the class name and brace. With two entries the result is
    // "S2c_redirect_route_extent{route=[..., ...]}". With an empty list the builder is empty, so
    // the result is just "S2c_redirect_route_extent{}".
    return builder.replace(0, 2, "S2c_redirect_route_extent{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_redirect_route_extent extends ProtoAdapter<S2c_redirect_route_extent> {
    ProtoAdapter_S2c_redirect_route_extent() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_redirect_route_extent.class);
    }

    @Override
    public int encodedSize(S2c_redirect_route_extent value) {
      // Each element costs one tag byte, a length varint and its body. For example, two elements
      // of 10 bytes each give 2 × (1 + 1 + 10) = 24 bytes, plus the unknown-field bytes.
      return S2c_route_address_extent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.route)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_redirect_route_extent value) throws IOException {
      S2c_route_address_extent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.route);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_redirect_route_extent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage() and endMessage(token) must be paired around the loop so the reader knows
      // where this message's bytes end. nextTag() returns -1 once they are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The list follows wire order, one element for each tag 1 occurrence.
          case 1: builder.route.add(S2c_route_address_extent.ADAPTER.decode(reader)); break;
          default: {
            // Peeking the wire type is what lets an unrecognised field be read fully and kept,
            // rather than breaking the rest of the decode.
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
    public S2c_redirect_route_extent redact(S2c_redirect_route_extent value) {
      Builder builder = value.newBuilder();
      // Each nested entry is redacted by its own adapter, and unknown fields are dropped. The
      // message structure is otherwise kept.
      Internal.redactElements(builder.route, S2c_route_address_extent.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<S2c_redirect_route_extent, Builder> {
    public List<S2c_route_address_extent> route;

    public Builder() {
      // Starts with an empty list that can be changed, so decode() can append to it directly.
      route = Internal.newMutableList();
    }

    public Builder route(List<S2c_route_address_extent> route) {
      // Rejects any null element. The caller's list object is then stored as-is, not copied, until
      // build() makes the immutable copy.
      Internal.checkElementsNotNull(route);
      this.route = route;
      return this;
    }

    @Override
    public S2c_redirect_route_extent build() {
      return new S2c_redirect_route_extent(route, super.buildUnknownFields());
    }
  }
}
