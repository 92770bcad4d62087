/*
 * Defines a protobuf message with a required UINT64 imsi and an optional UINT32 resetCause, along
 * with a Builder that rejects a missing imsi and a private Wire adapter for the wire form.
 * decode() reads tags into a fresh Builder and calls build(), so input without tag 1 fails instead
 * of producing a message. encodedSize and encode treat imsi as always present and skip resetCause
 * when it is null. Unknown tags round-trip after the known fields.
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

public final class Reset_VsimReq extends Message<Reset_VsimReq, Reset_VsimReq.Builder> {
  public static final ProtoAdapter<Reset_VsimReq> ADAPTER = new ProtoAdapter_Reset_VsimReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither DEFAULT_ constant is applied when a field is absent: a missing imsi makes build()
   * throw, and a missing resetCause stays null.
   */
  public static final Long DEFAULT_IMSI = 0L;

  public static final Integer DEFAULT_RESETCAUSE = 0;

  /**
   * UINT64 is held in a signed Long, so a wire value above 9223372036854775807 reads back
   * negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long imsi;

  /**
   * This field is optional. A null means tag 2 was absent, and the field is then left out when
   * encoding. equals treats two nulls as equal, and a null adds 0 to the hash.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer resetCause;

  public Reset_VsimReq(Long imsi, Integer resetCause) {
    this(imsi, resetCause, ByteString.EMPTY);
  }

  public Reset_VsimReq(Long imsi, Integer resetCause, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.imsi = imsi;
    this.resetCause = resetCause;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.imsi = imsi;
    builder.resetCause = resetCause;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Reset_VsimReq)) return false;
    Reset_VsimReq o = (Reset_VsimReq) other;
    // imsi is compared directly, relying on build() having enforced it, while resetCause goes
    // through the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && imsi.equals(o.imsi)
        && Internal.equals(resetCause, o.resetCause);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + imsi.hashCode();
      result = result * 37 + (resetCause != null ? resetCause.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // imsi is always printed because it is required, while resetCause appears only when set; with
    // resetCause null this gives, for example, Reset_VsimReq{imsi=5}.
    builder.append(", imsi=").append(imsi);
    if (resetCause != null) builder.append(", resetCause=").append(resetCause);
    return builder.replace(0, 2, "Reset_VsimReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Reset_VsimReq, Builder> {
    public Long imsi;

    public Integer resetCause;

    public Builder() {
    }

    public Builder imsi(Long imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder resetCause(Integer resetCause) {
      this.resetCause = resetCause;
      return this;
    }

    @Override
    public Reset_VsimReq build() {
      // Only imsi is checked, and resetCause may stay null. The exception comes from
      // Internal.missingRequiredFields and names the imsi field.
      if (imsi == null) {
        throw Internal.missingRequiredFields(imsi, "imsi");
      }
      return new Reset_VsimReq(imsi, resetCause, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Reset_VsimReq extends ProtoAdapter<Reset_VsimReq> {
    ProtoAdapter_Reset_VsimReq() {
      super(FieldEncoding.LENGTH_DELIMITED, Reset_VsimReq.class);
    }

    @Override
    public int encodedSize(Reset_VsimReq value) {
      // The size must agree with encode: imsi always adds its tag and varint, resetCause adds only
      // when non-null, and the raw unknown bytes are added last.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imsi)
          + (value.resetCause != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.resetCause) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Reset_VsimReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imsi);
      if (value.resetCause != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.resetCause);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Reset_VsimReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.imsi(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.resetCause(ProtoAdapter.UINT32.decode(reader)); break;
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
    public Reset_VsimReq redact(Reset_VsimReq value) {
      // Redaction keeps imsi and resetCause and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
