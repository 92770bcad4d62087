/*
 * Immutable protobuf message for an upgrade failure event with three nullable fields: header (tag
 * 1), upgrade info (tag 2) and an error-code enum (tag 3). Builder assembles instances, and the
 * nested adapter published as ADAPTER converts them to and from bytes. Decoding collects fields
 * into a Builder and retains unrecognised tags and unknown enum numbers as unknown fields, which
 * encode then writes back after the known fields.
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

/**
 * upgrade fail event
 */
public final class Ter_fota_upgrade_fail extends Message<Ter_fota_upgrade_fail, Ter_fota_upgrade_fail.Builder> {
  public static final ProtoAdapter<Ter_fota_upgrade_fail> ADAPTER = new ProtoAdapter_Ter_fota_upgrade_fail();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied on decode or build; a missing errcode stays null.
   */
  public static final Fota_upgrade_errcode DEFAULT_ERRCODE = Fota_upgrade_errcode.FOTA_UPGRADE_NONE;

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

  /**
   * Tag 3 is the error code here, while the download event uses tag 3 for file_size, so decoding
   * one type's bytes as the other would misplace fields.
   */
  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Fota_upgrade_errcode#ADAPTER"
  )
  public final Fota_upgrade_errcode errcode;

  public Ter_fota_upgrade_fail(Comm_head head, Fota_upg_info upg_info,
      Fota_upgrade_errcode errcode) {
    this(head, upg_info, errcode, ByteString.EMPTY);
  }

  public Ter_fota_upgrade_fail(Comm_head head, Fota_upg_info upg_info,
      Fota_upgrade_errcode errcode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.upg_info = upg_info;
    this.errcode = errcode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.upg_info = upg_info;
    builder.errcode = errcode;
    // Carrying the unknown fields over lets an edit through the builder keep bytes this version
    // could not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ter_fota_upgrade_fail)) return false;
    Ter_fota_upgrade_fail o = (Ter_fota_upgrade_fail) other;
    // Retained unknown bytes take part in the comparison along with the three null-aware field
    // checks.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(upg_info, o.upg_info)
        && Internal.equals(errcode, o.errcode);
  }

  @Override
  public int hashCode() {
    // A result of 0 is indistinguishable from not yet cached, so in that case the hash is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (upg_info != null ? upg_info.hashCode() : 0);
      result = result * 37 + (errcode != null ? errcode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) {
      builder.append(", head=");
      builder.append(head);
    }
    if (upg_info != null) {
      builder.append(", upg_info=");
      builder.append(upg_info);
    }
    if (errcode != null) {
      builder.append(", errcode=");
      builder.append(errcode);
    }
    // Swaps the leading ", " of the first part for the type name, e.g. only errcode set gives
    // Ter_fota_upgrade_fail{errcode=...}; with nothing set the output is Ter_fota_upgrade_fail{}.
    return builder.replace(0, 2, "Ter_fota_upgrade_fail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Ter_fota_upgrade_fail, Builder> {
    public Comm_head head;

    public Fota_upg_info upg_info;

    public Fota_upgrade_errcode errcode;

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

    public Builder errcode(Fota_upgrade_errcode errcode) {
      this.errcode = errcode;
      return this;
    }

    @Override
    public Ter_fota_upgrade_fail build() {
      // Accepts all-null fields; no value is checked.
      return new Ter_fota_upgrade_fail(head, upg_info, errcode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Ter_fota_upgrade_fail extends ProtoAdapter<Ter_fota_upgrade_fail> {
    ProtoAdapter_Ter_fota_upgrade_fail() {
      super(FieldEncoding.LENGTH_DELIMITED, Ter_fota_upgrade_fail.class);
    }

    @Override
    public int encodedSize(Ter_fota_upgrade_fail value) {
      // Sums the same fields encode writes, so the length prefix computed for a nested message
      // matches the bytes actually written.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.upg_info != null ? Fota_upg_info.ADAPTER.encodedSizeWithTag(2, value.upg_info) : 0)
          + (value.errcode != null ? Fota_upgrade_errcode.ADAPTER.encodedSizeWithTag(3, value.errcode) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ter_fota_upgrade_fail value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.upg_info != null) Fota_upg_info.ADAPTER.encodeWithTag(writer, 2, value.upg_info);
      if (value.errcode != null) Fota_upgrade_errcode.ADAPTER.encodeWithTag(writer, 3, value.errcode);
      // Unknown fields are already tagged bytes and are appended unchanged after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ter_fota_upgrade_fail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds this message; endMessage with it restores the reader for the enclosing
      // message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.upg_info(Fota_upg_info.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.errcode(Fota_upgrade_errcode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unknown enum numbers become a varint unknown field under tag 3 instead of aborting
              // the decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is decoded by its wire type and kept, so newer senders' fields survive
            // a re-encode.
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
    public Ter_fota_upgrade_fail redact(Ter_fota_upgrade_fail value) {
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.upg_info != null) builder.upg_info = Fota_upg_info.ADAPTER.redact(builder.upg_info);
      // Nested messages are redacted recursively, errcode stays as it is, and all unknown fields
      // are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
