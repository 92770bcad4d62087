/*
 * Holds a server-to-client message with a required unsigned reason code and a repeated list of
 * Softsim_recycle_order entries, and converts it to and from the protobuf wire format through the
 * Wire runtime. Callers fill the nested Builder, and build() checks that reason is set before it
 * creates the message and freezes the order list. The private adapter sizes, writes, reads and
 * redacts messages, and decode fills a fresh Builder tag by tag before it calls build(). Fields
 * with unrecognised tags are kept as unknown bytes and written back after the known fields, so
 * they survive a decode-encode round trip.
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

public final class S2c_softsim_recycle extends Message<S2c_softsim_recycle, S2c_softsim_recycle.Builder> {
  public static final ProtoAdapter<S2c_softsim_recycle> ADAPTER = new ProtoAdapter_S2c_softsim_recycle();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the builder nor the decoder reads this constant: an unset reason makes build() throw
   * instead of taking a default.
   */
  public static final Integer DEFAULT_REASON = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer reason;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.Softsim_recycle_order#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Softsim_recycle_order> orders;

  public S2c_softsim_recycle(Integer reason, List<Softsim_recycle_order> orders) {
    this(reason, orders, ByteString.EMPTY);
  }

  public S2c_softsim_recycle(Integer reason, List<Softsim_recycle_order> orders, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reason = reason;
    // Copies into an immutable list, so later changes to the caller's list or to a Builder's list
    // do not reach this message.
    this.orders = Internal.immutableCopyOf("orders", orders);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reason = reason;
    // A mutable copy, so adding to builder.orders leaves this message's immutable list unchanged.
    builder.orders = Internal.copyOf("orders", orders);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_softsim_recycle)) return false;
    S2c_softsim_recycle o = (S2c_softsim_recycle) other;
    // reason is dereferenced without a null check, which holds for any message produced by build()
    // or decode().
    return unknownFields().equals(o.unknownFields())
        && reason.equals(o.reason)
        && orders.equals(o.orders);
  }

  @Override
  public int hashCode() {
    // Cached in the Message base field, where 0 means not yet computed; a hash that really comes
    // out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reason.hashCode();
      result = result * 37 + orders.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", reason=").append(reason);
    if (!orders.isEmpty()) builder.append(", orders=").append(orders);
    // Each part starts with ", ", and the first two characters are then swapped for the prefix;
    // for example reason 3 with no orders gives ", reason=3", which becomes
    // "S2c_softsim_recycle{reason=3}".
    return builder.replace(0, 2, "S2c_softsim_recycle{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<S2c_softsim_recycle, Builder> {
    public Integer reason;

    public List<Softsim_recycle_order> orders;

    public Builder() {
      // Starts with an empty mutable list so decode() can append each tag-2 element in place.
      orders = Internal.newMutableList();
    }

    public Builder reason(Integer reason) {
      this.reason = reason;
      return this;
    }

    public Builder orders(List<Softsim_recycle_order> orders) {
      // Rejects null elements here, but keeps the list itself by reference until build() copies
      // it.
      Internal.checkElementsNotNull(orders);
      this.orders = orders;
      return this;
    }

    @Override
    public S2c_softsim_recycle build() {
      if (reason == null) {
        throw Internal.missingRequiredFields(reason, "reason");
      }
      return new S2c_softsim_recycle(reason, orders, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S2c_softsim_recycle extends ProtoAdapter<S2c_softsim_recycle> {
    ProtoAdapter_S2c_softsim_recycle() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_softsim_recycle.class);
    }

    @Override
    public int encodedSize(S2c_softsim_recycle value) {
      // Must add up to exactly the bytes encode() writes: one tagged varint for reason, one tagged
      // length-prefixed entry per order (nothing for an empty list), then the raw unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.reason)
          + Softsim_recycle_order.ADAPTER.asRepeated().encodedSizeWithTag(2, value.orders)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_softsim_recycle value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.reason);
      Softsim_recycle_order.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.orders);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_softsim_recycle decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; a second tag 1 overwrites the
      // earlier reason, while each tag 2 appends one more order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reason(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.orders.add(Softsim_recycle_order.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when no tag 1 was read, so a payload without a reason fails here instead of
      // yielding a message whose reason is null.
      return builder.build();
    }

    @Override
    public S2c_softsim_recycle redact(S2c_softsim_recycle value) {
      Builder builder = value.newBuilder();
      // Redacts each order through its own adapter and drops unknown fields, while reason is kept
      // as it is.
      Internal.redactElements(builder.orders, Softsim_recycle_order.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
