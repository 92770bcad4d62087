/*
 * Immutable protobuf message for a download event with four nullable fields: a header, upgrade
 * info, an int32 size and an error-code enum. Instances come from Builder, either fresh or through
 * newBuilder() on an existing message, and are serialized by the nested adapter exposed as
 * ADAPTER. Encoding writes the non-null fields as tags 1 to 4, followed by any retained unknown
 * bytes. Decoding fills a Builder tag by tag and keeps unrecognised tags and enum numbers as
 * unknown fields, so a decode-then-encode round trip keeps them.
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
 * file download event
 */
public final class Ter_fota_file_download extends Message<Ter_fota_file_download, Ter_fota_file_download.Builder> {
  /**
   * Single codec for this type; both constructors hand it to Message, so every instance encodes
   * and decodes through it.
   */
  public static final ProtoAdapter<Ter_fota_file_download> ADAPTER = new ProtoAdapter_Ter_fota_file_download();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build applies these defaults: an absent field stays null, so a reader that
   * wants 0 or FOTA_UPGRADE_NONE must substitute it.
   */
  public static final Integer DEFAULT_FILE_SIZE = 0;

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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer file_size;

  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Fota_upgrade_errcode#ADAPTER"
  )
  public final Fota_upgrade_errcode errcode;

  public Ter_fota_file_download(Comm_head head, Fota_upg_info upg_info, Integer file_size,
      Fota_upgrade_errcode errcode) {
    this(head, upg_info, file_size, errcode, ByteString.EMPTY);
  }

  public Ter_fota_file_download(Comm_head head, Fota_upg_info upg_info, Integer file_size,
      Fota_upgrade_errcode errcode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.upg_info = upg_info;
    this.file_size = file_size;
    this.errcode = errcode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.upg_info = upg_info;
    builder.file_size = file_size;
    builder.errcode = errcode;
    // Copying the unknown fields too means newBuilder().build() yields a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ter_fota_file_download)) return false;
    Ter_fota_file_download o = (Ter_fota_file_download) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different retained bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(upg_info, o.upg_info)
        && Internal.equals(file_size, o.file_size)
        && Internal.equals(errcode, o.errcode);
  }

  @Override
  public int hashCode() {
    // Inherited cache field where 0 means not yet computed; a hash that works out to 0 is
    // recomputed on every call. The fields are final, so a cached value stays valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (upg_info != null ? upg_info.hashCode() : 0);
      result = result * 37 + (file_size != null ? file_size.hashCode() : 0);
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
    if (file_size != null) {
      builder.append(", file_size=");
      builder.append(file_size);
    }
    if (errcode != null) {
      builder.append(", errcode=");
      builder.append(errcode);
    }
    // Each part starts with ", ", and replacing the first two characters swaps that separator for
    // the type name, e.g. only file_size=5 gives Ter_fota_file_download{file_size=5}. With nothing
    // set, replace clamps the range on the empty buffer and gives Ter_fota_file_download{}.
    return builder.replace(0, 2, "Ter_fota_file_download{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Ter_fota_file_download, Builder> {
    public Comm_head head;

    public Fota_upg_info upg_info;

    public Integer file_size;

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

    public Builder file_size(Integer file_size) {
      this.file_size = file_size;
      return this;
    }

    public Builder errcode(Fota_upgrade_errcode errcode) {
      this.errcode = errcode;
      return this;
    }

    @Override
    public Ter_fota_file_download build() {
      // No field is required, so build never rejects missing values; buildUnknownFields packs
      // whatever addUnknownField collected.
      return new Ter_fota_file_download(head, upg_info, file_size, errcode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Ter_fota_file_download extends ProtoAdapter<Ter_fota_file_download> {
    ProtoAdapter_Ter_fota_file_download() {
      super(FieldEncoding.LENGTH_DELIMITED, Ter_fota_file_download.class);
    }

    @Override
    public int encodedSize(Ter_fota_file_download value) {
      // Must match encode byte for byte: null fields add nothing, and unknown fields add their raw
      // length because they are stored already tagged.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.upg_info != null ? Fota_upg_info.ADAPTER.encodedSizeWithTag(2, value.upg_info) : 0)
          + (value.file_size != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.file_size) : 0)
          + (value.errcode != null ? Fota_upgrade_errcode.ADAPTER.encodedSizeWithTag(4, value.errcode) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ter_fota_file_download value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.upg_info != null) Fota_upg_info.ADAPTER.encodeWithTag(writer, 2, value.upg_info);
      if (value.file_size != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.file_size);
      if (value.errcode != null) Fota_upgrade_errcode.ADAPTER.encodeWithTag(writer, 4, value.errcode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ter_fota_file_download decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // endMessage must get this token after the loop so the reader returns to the enclosing
      // message's position.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a tag that appears twice
      // overwrites the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.upg_info(Fota_upg_info.ADAPTER.decode(reader)); break;
          case 3: builder.file_size(ProtoAdapter.INT32.decode(reader)); break;
          case 4: {
            try {
              builder.errcode(Fota_upgrade_errcode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as a varint unknown field under
              // tag 4 instead of failing the decode, so encode writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and retained
            // rather than skipped.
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
    public Ter_fota_file_download redact(Ter_fota_file_download value) {
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.upg_info != null) builder.upg_info = Fota_upg_info.ADAPTER.redact(builder.upg_info);
      // Recurses into the two nested messages, keeps file_size and errcode unchanged, and drops
      // all unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
