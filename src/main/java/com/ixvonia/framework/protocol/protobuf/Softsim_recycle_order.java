/*
 * Holds an immutable record of one required string and a repeated list of strings, and converts it
 * to and from the protobuf wire format with the Wire library. ADAPTER.decode reads tags into a
 * Builder and finishes with build(), which is where the required string is enforced. newBuilder()
 * goes the other way for edits. Tags this class does not recognize survive a decode and encode
 * round trip as unknownFields.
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

public final class Softsim_recycle_order extends Message<Softsim_recycle_order, Softsim_recycle_order.Builder> {
  public static final ProtoAdapter<Softsim_recycle_order> ADAPTER = new ProtoAdapter_Softsim_recycle_order();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied in this class. order is required, and build() fails instead of
   * substituting it.
   */
  public static final String DEFAULT_ORDER = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String order;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> imsis;

  /**
   * Passes empty unknown fields, so encoding writes only order and imsis.
   */
  public Softsim_recycle_order(String order, List<String> imsis) {
    this(order, imsis, ByteString.EMPTY);
  }

  /**
   * Does not check order for null. Only Builder.build() does, and equals and hashCode call methods
   * on order directly.
   */
  public Softsim_recycle_order(String order, List<String> imsis, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order = order;
    this.imsis = Internal.immutableCopyOf("imsis", imsis);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order = order;
    builder.imsis = Internal.copyOf("imsis", imsis);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Softsim_recycle_order)) return false;
    Softsim_recycle_order o = (Softsim_recycle_order) other;
    // Unknown fields count toward equality, and the list comparison is order-sensitive, so the
    // same strings in another order are unequal.
    return unknownFields().equals(o.unknownFields())
        && order.equals(o.order)
        && imsis.equals(o.imsis);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in the inherited field, where 0 means not yet computed, so a hash
    // that is really 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + order.hashCode();
      result = result * 37 + imsis.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", order=").append(order);
    if (!imsis.isEmpty()) builder.append(", imsis=").append(imsis);
    // order is always appended first, so the string always starts with ", " for the replace. For
    // example, order A with imsis [x, y] gives Softsim_recycle_order{order=A, imsis=[x, y]}, and
    // an empty list leaves the imsis part out.
    return builder.replace(0, 2, "Softsim_recycle_order{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Softsim_recycle_order, Builder> {
    public String order;

    public List<String> imsis;

    public Builder() {
      imsis = Internal.newMutableList();
    }

    public Builder order(String order) {
      this.order = order;
      return this;
    }

    /**
     * Rejects null elements but stores the caller's list object, so later edits to it before
     * build() reach the message.
     */
    public Builder imsis(List<String> imsis) {
      Internal.checkElementsNotNull(imsis);
      this.imsis = imsis;
      return this;
    }

    @Override
    public Softsim_recycle_order build() {
      // decode also ends here, so a payload without tag 1 throws instead of producing a message.
      if (order == null) {
        throw Internal.missingRequiredFields(order, "order");
      }
      return new Softsim_recycle_order(order, imsis, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Softsim_recycle_order extends ProtoAdapter<Softsim_recycle_order> {
    ProtoAdapter_Softsim_recycle_order() {
      super(FieldEncoding.LENGTH_DELIMITED, Softsim_recycle_order.class);
    }

    @Override
    public int encodedSize(Softsim_recycle_order value) {
      // The sum must match what encode writes byte for byte, unknown bytes included, because it
      // sizes the message when written length-delimited.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.order)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.imsis)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Softsim_recycle_order value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.imsis);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Softsim_recycle_order decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 replaces the earlier value, so the last one read wins. Each tag 2 appends
      // one more string.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.order(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.imsis.add(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are decoded by their wire encoding and stored so they are written
          // back on encode.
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
    public Softsim_recycle_order redact(Softsim_recycle_order value) {
      // Only unknown fields are removed. order and imsis are plain strings with no nested adapter,
      // so they stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
