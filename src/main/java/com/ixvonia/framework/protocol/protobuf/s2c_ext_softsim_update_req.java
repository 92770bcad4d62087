/*
 * Carries two required fields, an unsigned 32-bit type and an update_info string, and converts
 * them to and from protobuf bytes through the Wire runtime. Builder collects the values and
 * refuses to build while either one is null. The nested adapter writes type under tag 1, then
 * update_info under tag 2, then any unknown fields from an earlier decode. It decodes in any tag
 * order back into the same Builder, so the required-field check applies to parsed data too.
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

import okio.ByteString;

public final class s2c_ext_softsim_update_req extends Message<s2c_ext_softsim_update_req, s2c_ext_softsim_update_req.Builder> {
  public static final ProtoAdapter<s2c_ext_softsim_update_req> ADAPTER = new ProtoAdapter_s2c_ext_softsim_update_req();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_UPDATE_INFO = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String update_info;

  /**
   * Neither constructor checks for null. equals, hashCode and the adapter's encodedSize all
   * dereference both fields, so both must be non-null.
   */
  public s2c_ext_softsim_update_req(Integer type, String update_info) {
    this(type, update_info, ByteString.EMPTY);
  }

  public s2c_ext_softsim_update_req(Integer type, String update_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.update_info = update_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.update_info = update_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof s2c_ext_softsim_update_req)) return false;
    s2c_ext_softsim_update_req o = (s2c_ext_softsim_update_req) other;
    return unknownFields().equals(o.unknownFields())
        && type.equals(o.type)
        && update_info.equals(o.update_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached value of 0 means not yet computed, so a hash that works out to exactly 0 is
    // recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + field hash, so the order type then update_info is
      // part of the result.
      result = result * 37 + type.hashCode();
      result = result * 37 + update_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", type=").append(type);
    builder.append(", update_info=").append(update_info);
    // With type 1 and update_info "x", the leading ", " is replaced to give
    // "s2c_ext_softsim_update_req{type=1, update_info=x}".
    return builder.replace(0, 2, "s2c_ext_softsim_update_req{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<s2c_ext_softsim_update_req, Builder> {
    public Integer type;

    public String update_info;

    public Builder() {
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder update_info(String update_info) {
      this.update_info = update_info;
      return this;
    }

    @Override
    public s2c_ext_softsim_update_req build() {
      if (type == null
          || update_info == null) {
        // Both fields are passed, but only the null ones are named in the thrown exception. An
        // empty string is non-null and passes.
        throw Internal.missingRequiredFields(type, "type",
            update_info, "update_info");
      }
      return new s2c_ext_softsim_update_req(type, update_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_s2c_ext_softsim_update_req extends ProtoAdapter<s2c_ext_softsim_update_req> {
    ProtoAdapter_s2c_ext_softsim_update_req() {
      super(FieldEncoding.LENGTH_DELIMITED, s2c_ext_softsim_update_req.class);
    }

    @Override
    public int encodedSize(s2c_ext_softsim_update_req value) {
      // For example, type 1 takes 2 bytes, a key byte plus a one-byte varint. update_info "abc"
      // takes 5 bytes: a key byte, a length byte and three UTF-8 bytes. Together with no unknown
      // fields that totals 7 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.update_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, s2c_ext_softsim_update_req value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.update_info);
      // Unknown fields always follow the known ones, so a decode-then-encode round trip can
      // reorder them relative to the input bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public s2c_ext_softsim_update_req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order. A repeated tag overwrites the Builder's earlier value, and
      // -1 marks the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.update_info(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are read raw by their wire type and kept so they survive
            // re-encoding.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public s2c_ext_softsim_update_req redact(s2c_ext_softsim_update_req value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; type and update_info pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
