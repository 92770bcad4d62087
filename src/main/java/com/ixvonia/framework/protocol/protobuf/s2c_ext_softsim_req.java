/*
 * Holds one required unsigned 32-bit reason code and converts it to and from protobuf bytes
 * through the Wire runtime. Instances are immutable and are made through Builder, which rejects a
 * missing reason. The nested adapter writes reason under tag 1, then any unknown fields kept from
 * an earlier decode. It reads bytes back through the same Builder, so decoded messages pass the
 * same required-field check.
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

public final class s2c_ext_softsim_req extends Message<s2c_ext_softsim_req, s2c_ext_softsim_req.Builder> {
  /**
   * One shared adapter, handed to every instance's super constructor; encoding, decoding and
   * redaction all go through it.
   */
  public static final ProtoAdapter<s2c_ext_softsim_req> ADAPTER = new ProtoAdapter_s2c_ext_softsim_req();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REASON = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer reason;

  /**
   * Neither constructor checks reason for null, but equals and hashCode dereference it, so callers
   * must pass a non-null value.
   */
  public s2c_ext_softsim_req(Integer reason) {
    this(reason, ByteString.EMPTY);
  }

  public s2c_ext_softsim_req(Integer reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reason = reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reason = reason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof s2c_ext_softsim_req)) return false;
    s2c_ext_softsim_req o = (s2c_ext_softsim_req) other;
    return unknownFields().equals(o.unknownFields())
        && reason.equals(o.reason);
  }

  @Override
  public int hashCode() {
    // The hashCode field is cached in the Message base class, and 0 means not yet computed. A
    // result that happens to be 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reason.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", reason=").append(reason);
    // Each field is appended with a leading ", ", and the first two characters are then replaced.
    // For reason 7 this yields "s2c_ext_softsim_req{reason=7}".
    return builder.replace(0, 2, "s2c_ext_softsim_req{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<s2c_ext_softsim_req, Builder> {
    public Integer reason;

    public Builder() {
    }

    public Builder reason(Integer reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public s2c_ext_softsim_req build() {
      if (reason == null) {
        // Throws and names the missing field, so a decoded message lacking tag 1 is rejected the
        // same way as a hand-built one.
        throw Internal.missingRequiredFields(reason, "reason");
      }
      return new s2c_ext_softsim_req(reason, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_s2c_ext_softsim_req extends ProtoAdapter<s2c_ext_softsim_req> {
    ProtoAdapter_s2c_ext_softsim_req() {
      super(FieldEncoding.LENGTH_DELIMITED, s2c_ext_softsim_req.class);
    }

    @Override
    public int encodedSize(s2c_ext_softsim_req value) {
      // For example, reason 5 costs one key byte plus a one-byte varint, 2 bytes in all; reason
      // 300 needs a two-byte varint, 3 bytes in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, s2c_ext_softsim_req value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.reason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public s2c_ext_softsim_req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 appears twice, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reason(ProtoAdapter.UINT32.decode(reader)); break;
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
    public s2c_ext_softsim_req redact(s2c_ext_softsim_req value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; reason is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
