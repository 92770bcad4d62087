/*
 * Defines a message that carries a required unsigned 64-bit device identifier (tag 1) and a
 * repeated list of SupplemenUf entries (tag 2), and converts it to and from the protobuf wire
 * format. Instances are immutable: Builder gathers the values, build() checks that imei is set,
 * and the constructor freezes the list. The nested adapter decodes by filling a Builder field by
 * field and encodes fields in tag order, followed by any unknown fields kept from decoding, so
 * they survive a round trip.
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

public final class SupplemenUploadFlowsize extends Message<SupplemenUploadFlowsize, SupplemenUploadFlowsize.Builder> {
  public static final ProtoAdapter<SupplemenUploadFlowsize> ADAPTER = new ProtoAdapter_SupplemenUploadFlowsize();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor or Builder; build() rejects a missing imei rather than falling
   * back to this zero.
   */
  public static final Long DEFAULT_IMEI = 0L;

  /**
   * 设备标识
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long imei;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.SupplemenUf#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SupplemenUf> supplementUf;

  public SupplemenUploadFlowsize(Long imei, List<SupplemenUf> supplementUf) {
    this(imei, supplementUf, ByteString.EMPTY);
  }

  public SupplemenUploadFlowsize(Long imei, List<SupplemenUf> supplementUf, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.imei = imei;
    // Freezes the list so later edits to a caller's or builder's list cannot change an already
    // built message.
    this.supplementUf = Internal.immutableCopyOf("supplementUf", supplementUf);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.imei = imei;
    // Gives the builder its own mutable copy, so adding to builder.supplementUf leaves this
    // message's list unchanged.
    builder.supplementUf = Internal.copyOf("supplementUf", supplementUf);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SupplemenUploadFlowsize)) return false;
    SupplemenUploadFlowsize o = (SupplemenUploadFlowsize) other;
    // Unknown fields take part in equality, so two messages with the same imei and entries differ
    // if one kept extra decoded tags.
    return unknownFields().equals(o.unknownFields())
        && imei.equals(o.imei)
        && supplementUf.equals(o.supplementUf);
  }

  @Override
  public int hashCode() {
    // The base class caches the hash in hashCode; a computed value of zero is not cached and is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + imei.hashCode();
      result = result * 37 + supplementUf.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", imei=").append(imei);
    if (!supplementUf.isEmpty()) builder.append(", supplementUf=").append(supplementUf);
    // Swaps the leading ", " for the class name, e.g. imei=5 with an empty list gives
    // "SupplemenUploadFlowsize{imei=5}".
    return builder.replace(0, 2, "SupplemenUploadFlowsize{").append('}').toString();
  }

  private static final class ProtoAdapter_SupplemenUploadFlowsize extends ProtoAdapter<SupplemenUploadFlowsize> {
    ProtoAdapter_SupplemenUploadFlowsize() {
      super(FieldEncoding.LENGTH_DELIMITED, SupplemenUploadFlowsize.class);
    }

    @Override
    public int encodedSize(SupplemenUploadFlowsize value) {
      // Must agree byte for byte with encode(): the tag plus varint for imei, one tagged
      // length-delimited record per list entry (nothing for an empty list), then the raw unknown
      // bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imei)
          + SupplemenUf.ADAPTER.asRepeated().encodedSizeWithTag(2, value.supplementUf)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SupplemenUploadFlowsize value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imei);
      SupplemenUf.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.supplementUf);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SupplemenUploadFlowsize decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the enclosing message ends; a repeated tag 1 keeps its last
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.imei(ProtoAdapter.UINT64.decode(reader)); break;
          // Each tag-2 record appends one element, so list order follows wire order.
          case 2: builder.supplementUf.add(SupplemenUf.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire type and stored on the builder, which is
            // how they are written back by encode().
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
    public SupplemenUploadFlowsize redact(SupplemenUploadFlowsize value) {
      Builder builder = value.newBuilder();
      // Redacts each list element with its own adapter, drops unknown fields and leaves imei as
      // is.
      Internal.redactElements(builder.supplementUf, SupplemenUf.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SupplemenUploadFlowsize, Builder> {
    public Long imei;

    public List<SupplemenUf> supplementUf;

    public Builder() {
      supplementUf = Internal.newMutableList();
    }

    /**
     * 设备标识
     */
    public Builder imei(Long imei) {
      this.imei = imei;
      return this;
    }

    public Builder supplementUf(List<SupplemenUf> supplementUf) {
      // Throws if any element is null; the list is stored without copying, and the copy is only
      // made in the message constructor.
      Internal.checkElementsNotNull(supplementUf);
      this.supplementUf = supplementUf;
      return this;
    }

    @Override
    public SupplemenUploadFlowsize build() {
      // Stops a message being built, or decoded, without the required tag 1.
      if (imei == null) {
        throw Internal.missingRequiredFields(imei, "imei");
      }
      return new SupplemenUploadFlowsize(imei, supplementUf, super.buildUnknownFields());
    }
  }
}
