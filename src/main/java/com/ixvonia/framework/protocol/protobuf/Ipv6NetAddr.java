/*
 * Wire protobuf message holding a list of uint32 values under repeated tag 1, with no other
 * fields. The message keeps an immutable copy of the list, while Builder and newBuilder work on a
 * mutable one. Decode appends each tag-1 value in the order it arrives. An empty list is valid and
 * encodes to no tag-1 bytes. Unknown tags survive a decode and re-encode.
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

public final class Ipv6NetAddr extends Message<Ipv6NetAddr, Ipv6NetAddr.Builder> {
  public static final ProtoAdapter<Ipv6NetAddr> ADAPTER = new ProtoAdapter_Ipv6NetAddr();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> addr;

  public Ipv6NetAddr(List<Integer> addr) {
    this(addr, ByteString.EMPTY);
  }

  public Ipv6NetAddr(List<Integer> addr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an immutable copy, so later changes to the caller's or builder's list do not reach
    // this message.
    this.addr = Internal.immutableCopyOf("addr", addr);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copy, so editing the builder cannot change this instance.
    builder.addr = Internal.copyOf("addr", addr);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ipv6NetAddr)) return false;
    Ipv6NetAddr o = (Ipv6NetAddr) other;
    // List equality compares elements in order, so [1, 2] and [2, 1] differ.
    return unknownFields().equals(o.unknownFields())
        && addr.equals(o.addr);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + addr.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, giving "Ipv6NetAddr{}".
    if (!addr.isEmpty()) builder.append(", addr=").append(addr);
    return builder.replace(0, 2, "Ipv6NetAddr{").append('}').toString();
  }

  private static final class ProtoAdapter_Ipv6NetAddr extends ProtoAdapter<Ipv6NetAddr> {
    ProtoAdapter_Ipv6NetAddr() {
      super(FieldEncoding.LENGTH_DELIMITED, Ipv6NetAddr.class);
    }

    @Override
    public int encodedSize(Ipv6NetAddr value) {
      // asRepeated writes every element under tag 1; an empty list adds 0 bytes.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.addr)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ipv6NetAddr value) throws IOException {
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.addr);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ipv6NetAddr decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one value, so the order on the wire becomes the list
          // order.
          case 1: builder.addr.add(ProtoAdapter.UINT32.decode(reader)); break;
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
    public Ipv6NetAddr redact(Ipv6NetAddr value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Ipv6NetAddr, Builder> {
    /**
     * Starts as an empty mutable list so decode can append to it without calling a setter first.
     */
    public List<Integer> addr;

    public Builder() {
      addr = Internal.newMutableList();
    }

    public Builder addr(List<Integer> addr) {
      // Null elements are rejected up front; the list itself is then stored as given and only
      // copied in build().
      Internal.checkElementsNotNull(addr);
      this.addr = addr;
      return this;
    }

    @Override
    public Ipv6NetAddr build() {
      // There are no required fields, so a fresh builder builds a message with an empty list.
      return new Ipv6NetAddr(addr, super.buildUnknownFields());
    }
  }
}
