/*
 * Holds a reply with two required fields, up_enable (int32, tag 1) and result (string, tag 2),
 * plus any unrecognised tags kept as raw bytes. Builder.build rejects a missing field, and decode
 * ends in build, so a decoded instance always has both fields. The nested adapter, published as
 * ADAPTER, sizes and writes tag 1, then tag 2, then the unknown bytes.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class m2at_get_vsimup_resp extends Message<m2at_get_vsimup_resp, m2at_get_vsimup_resp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<m2at_get_vsimup_resp> ADAPTER = new ProtoAdapter_m2at_get_vsimup_resp();

  /**
   * The defaults are not applied by this code; a missing field stays null and build rejects it.
   */
  public static final Integer DEFAULT_UP_ENABLE = 0;

  public static final String DEFAULT_RESULT = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer up_enable;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String result;

  public m2at_get_vsimup_resp(Integer up_enable, String result) {
    this(up_enable, result, ByteString.EMPTY);
  }

  /**
   * Callers must pass non-null values, because equals and hashCode dereference both without a
   * check.
   */
  public m2at_get_vsimup_resp(Integer up_enable, String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.up_enable = up_enable;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.up_enable = up_enable;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_vsimup_resp)) return false;
    m2at_get_vsimup_resp o = (m2at_get_vsimup_resp) other;
    // up_enable is compared with Integer.equals, by value rather than identity, and unknown fields
    // count as well.
    return unknownFields().equals(o.unknownFields())
        && up_enable.equals(o.up_enable)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 as the "not computed" marker, so a hash equal
    // to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + up_enable.hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", up_enable=").append(up_enable);
    builder.append(", result=").append(result);
    // Drops the leading ", ", so up_enable=1 with result ok prints
    // m2at_get_vsimup_resp{up_enable=1, result=ok}.
    return builder.replace(0, 2, "m2at_get_vsimup_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_vsimup_resp, Builder> {
    public Integer up_enable;

    public String result;

    public Builder() {
    }

    public Builder up_enable(Integer up_enable) {
      this.up_enable = up_enable;
      return this;
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_vsimup_resp build() {
      if (up_enable == null
          || result == null) {
        // Lists every unset required field in the exception; decode hits this when tag 1 or tag 2
        // is missing.
        throw Internal.missingRequiredFields(up_enable, "up_enable",
            result, "result");
      }
      return new m2at_get_vsimup_resp(up_enable, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_vsimup_resp extends ProtoAdapter<m2at_get_vsimup_resp> {
    ProtoAdapter_m2at_get_vsimup_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_vsimup_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_vsimup_resp value) {
      // For example, up_enable=1 takes a 1-byte key and a 1-byte varint (2 bytes), while a
      // negative int32 takes a 10-byte varint under protobuf's int32 encoding; result "ok" adds 4.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.up_enable)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_vsimup_resp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.up_enable);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
      // Unknown bytes are appended last, after the known fields, whatever their position in the
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_vsimup_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until -1 marks the end of this message; a repeated tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.up_enable(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their wire encoding and kept, so they are written
            // back out by encode.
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
    public m2at_get_vsimup_resp redact(m2at_get_vsimup_resp value) {
      // Only unknown fields are stripped; up_enable and result are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
