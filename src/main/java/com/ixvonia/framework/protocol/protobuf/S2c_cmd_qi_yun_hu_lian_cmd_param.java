/*
 * Carries a single required boolean, open, as a protobuf message that Wire encodes and decodes.
 * Instances come either from the Builder, whose build refuses a missing open, or from the nested
 * adapter's decode, which fills a Builder from the stream and then calls build, so both paths
 * enforce the same rule. Fields with tags other than 1 are kept as unknown bytes: encode writes
 * them back, encodedSize counts them, and only redact drops them. Equality, hashing and the text
 * form all cover open together with those bytes.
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

public final class S2c_cmd_qi_yun_hu_lian_cmd_param extends Message<S2c_cmd_qi_yun_hu_lian_cmd_param, S2c_cmd_qi_yun_hu_lian_cmd_param.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec with no per-message state; the constructor passes it to the Message superclass,
   * which links every instance to the nested adapter.
   */
  public static final ProtoAdapter<S2c_cmd_qi_yun_hu_lian_cmd_param> ADAPTER = new ProtoAdapter_S2c_cmd_qi_yun_hu_lian_cmd_param();

  /**
   * Builder.build does not read this; when open is unset it throws instead of falling back to
   * false.
   */
  public static final Boolean DEFAULT_OPEN = false;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Boolean open;

  /**
   * Stores open as given with no unknown fields; only the Builder path checks for null.
   */
  public S2c_cmd_qi_yun_hu_lian_cmd_param(Boolean open) {
    this(open, ByteString.EMPTY);
  }

  public S2c_cmd_qi_yun_hu_lian_cmd_param(Boolean open, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.open = open;
  }

  /**
   * Copies open and the unknown bytes, so calling build on an unchanged builder yields a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.open = open;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_cmd_qi_yun_hu_lian_cmd_param)) return false;
    S2c_cmd_qi_yun_hu_lian_cmd_param o = (S2c_cmd_qi_yun_hu_lian_cmd_param) other;
    return unknownFields().equals(o.unknownFields())
        && open.equals(o.open);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + open.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", open=").append(open);
    // Replaces the leading ", " with the class prefix, so open=true prints as
    // S2c_cmd_qi_yun_hu_lian_cmd_param{open=true}.
    return builder.replace(0, 2, "S2c_cmd_qi_yun_hu_lian_cmd_param{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<S2c_cmd_qi_yun_hu_lian_cmd_param, Builder> {
    public Boolean open;

    public Builder() {
    }

    public Builder open(Boolean open) {
      this.open = open;
      return this;
    }

    @Override
    public S2c_cmd_qi_yun_hu_lian_cmd_param build() {
      if (open == null) {
        throw Internal.missingRequiredFields(open, "open");
      }
      return new S2c_cmd_qi_yun_hu_lian_cmd_param(open, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S2c_cmd_qi_yun_hu_lian_cmd_param extends ProtoAdapter<S2c_cmd_qi_yun_hu_lian_cmd_param> {
    ProtoAdapter_S2c_cmd_qi_yun_hu_lian_cmd_param() {
      // LENGTH_DELIMITED makes Wire write this message with a length prefix when it is nested
      // inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, S2c_cmd_qi_yun_hu_lian_cmd_param.class);
    }

    @Override
    public int encodedSize(S2c_cmd_qi_yun_hu_lian_cmd_param value) {
      // Tag 1 with varint type takes a one-byte key and a boolean takes one byte, so a built
      // message with no unknown fields sizes to 2.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.open)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_cmd_qi_yun_hu_lian_cmd_param value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.open);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_cmd_qi_yun_hu_lian_cmd_param decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up; a repeated tag 1
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.open(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so its
            // bytes survive a decode followed by a re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when the stream had no tag 1, so a message without open fails to decode rather than
      // taking DEFAULT_OPEN.
      return builder.build();
    }

    @Override
    public S2c_cmd_qi_yun_hu_lian_cmd_param redact(S2c_cmd_qi_yun_hu_lian_cmd_param value) {
      // Removes only the unknown fields; open is not marked redacted, so it stays.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
