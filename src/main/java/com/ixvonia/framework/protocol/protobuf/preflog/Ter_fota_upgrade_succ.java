/*
 * Holds an immutable protocol buffer message with two optional nested messages, a Comm_head at tag
 * 1 and a Fota_upg_info at tag 2, plus any unrecognized fields kept as raw bytes. Instances come
 * from the constructors or the Builder, and newBuilder copies one back into a mutable Builder. The
 * private ADAPTER encodes, decodes and redacts the message by handing each field to the adapter of
 * its own type, so a null field is left off the wire.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Ter_fota_upgrade_succ extends Message<Ter_fota_upgrade_succ, Ter_fota_upgrade_succ.Builder> {
  /**
   * Single shared adapter through which all wire encoding and decoding of this type passes; the
   * superclass constructor also receives it.
   */
  public static final ProtoAdapter<Ter_fota_upgrade_succ> ADAPTER = new ProtoAdapter_Ter_fota_upgrade_succ();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
  )
  public final Comm_head head;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Fota_upg_info#ADAPTER"
  )
  public final Fota_upg_info upg_info;

  public Ter_fota_upgrade_succ(Comm_head head, Fota_upg_info upg_info) {
    // An empty byte string means the message carries no unknown fields.
    this(head, upg_info, ByteString.EMPTY);
  }

  public Ter_fota_upgrade_succ(Comm_head head, Fota_upg_info upg_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.upg_info = upg_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.upg_info = upg_info;
    // Unknown fields are copied too, so a rebuilt message re-encodes the same extra tags it was
    // decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ter_fota_upgrade_succ)) return false;
    Ter_fota_upgrade_succ o = (Ter_fota_upgrade_succ) other;
    // Unknown bytes take part in equality, so two messages with equal head and upg_info but
    // different unrecognized fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(upg_info, o.upg_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // result that itself works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (upg_info != null ? upg_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (upg_info != null) builder.append(", upg_info=").append(upg_info);
    // Each present field adds a leading comma and space, and replace swaps the first two
    // characters for the type name; with both fields null the buffer is empty and the result is
    // Ter_fota_upgrade_succ{}.
    return builder.replace(0, 2, "Ter_fota_upgrade_succ{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Ter_fota_upgrade_succ, Builder> {
    public Comm_head head;

    public Fota_upg_info upg_info;

    public Builder() {
    }

    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    public Builder upg_info(Fota_upg_info upg_info) {
      this.upg_info = upg_info;
      return this;
    }

    @Override
    public Ter_fota_upgrade_succ build() {
      return new Ter_fota_upgrade_succ(head, upg_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Ter_fota_upgrade_succ extends ProtoAdapter<Ter_fota_upgrade_succ> {
    ProtoAdapter_Ter_fota_upgrade_succ() {
      super(FieldEncoding.LENGTH_DELIMITED, Ter_fota_upgrade_succ.class);
    }

    @Override
    public int encodedSize(Ter_fota_upgrade_succ value) {
      // Must agree byte for byte with encode: null fields add nothing and unknown fields add their
      // raw length.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.upg_info != null ? Fota_upg_info.ADAPTER.encodedSizeWithTag(2, value.upg_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ter_fota_upgrade_succ value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.upg_info != null) Fota_upg_info.ADAPTER.encodeWithTag(writer, 2, value.upg_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ter_fota_upgrade_succ decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message, bounded by the token from beginMessage,
      // are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.upg_info(Fota_upg_info.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire encoding and kept on
            // the builder, so it survives a decode and re-encode.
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
    public Ter_fota_upgrade_succ redact(Ter_fota_upgrade_succ value) {
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.upg_info != null) builder.upg_info = Fota_upg_info.ADAPTER.redact(builder.upg_info);
      // Nested messages are redacted through their own adapters, and all unknown fields are
      // dropped from the copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
