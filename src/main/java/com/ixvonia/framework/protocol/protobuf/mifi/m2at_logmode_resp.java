/*
 * Protobuf message with one required string, result, under tag 1, plus unknown fields kept as raw
 * bytes. Instances come from Builder.build, which throws when result is unset, so decoding fails
 * on input that lacks tag 1. The nested adapter sizes, writes and reads the message. Equality,
 * hashing and toString all use result, and equality and hashing also use the unknown bytes.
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

public final class m2at_logmode_resp extends Message<m2at_logmode_resp, m2at_logmode_resp.Builder> {
  public static final ProtoAdapter<m2at_logmode_resp> ADAPTER = new ProtoAdapter_m2at_logmode_resp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RESULT = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String result;

  public m2at_logmode_resp(String result) {
    this(result, ByteString.EMPTY);
  }

  public m2at_logmode_resp(String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_logmode_resp)) return false;
    m2at_logmode_resp o = (m2at_logmode_resp) other;
    // build() never yields a null result, so result is compared directly without a null guard.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The local variable result holds the running hash, so this.result is needed to reach the
      // field.
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    // The ", " prefix is replaced by the type name, giving, for example,
    // m2at_logmode_resp{result=ok}.
    return builder.replace(0, 2, "m2at_logmode_resp{").append('}').toString();
  }

  private static final class ProtoAdapter_m2at_logmode_resp extends ProtoAdapter<m2at_logmode_resp> {
    ProtoAdapter_m2at_logmode_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_logmode_resp.class);
    }

    @Override
    public int encodedSize(m2at_logmode_resp value) {
      // result "ok" takes one tag byte, one length byte and two UTF-8 bytes, so 4 bytes before
      // unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_logmode_resp value) throws IOException {
      // result is required, so it is written unconditionally, and the unknown bytes are appended
      // after it.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_logmode_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read by their wire type and kept raw, so they are re-emitted
            // on encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws through build() when tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public m2at_logmode_resp redact(m2at_logmode_resp value) {
      Builder builder = value.newBuilder();
      // result is not marked for redaction, so it is kept and only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<m2at_logmode_resp, Builder> {
    public String result;

    public Builder() {
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_logmode_resp build() {
      // A null result makes Internal build an exception naming the result field.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new m2at_logmode_resp(result, super.buildUnknownFields());
    }
  }
}
