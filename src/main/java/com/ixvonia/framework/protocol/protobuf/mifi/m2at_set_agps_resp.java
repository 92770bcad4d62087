/*
 * Defines an immutable Wire protobuf message with one required string, result, at tag 1, plus
 * unknown fields kept from decoding. Builder.build throws when result is null, and decode finishes
 * through build, so a payload without tag 1 fails to decode. equals, hashCode, encodedSize and
 * encode read result with no null check, so direct callers of the public constructors must pass a
 * non-null value. ADAPTER is the nested adapter that sizes, writes, reads and redacts these
 * messages.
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

public final class m2at_set_agps_resp extends Message<m2at_set_agps_resp, m2at_set_agps_resp.Builder> {
  public static final ProtoAdapter<m2at_set_agps_resp> ADAPTER = new ProtoAdapter_m2at_set_agps_resp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RESULT = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String result;

  public m2at_set_agps_resp(String result) {
    // With no unknown fields given, the message starts with the empty ByteString.
    this(result, ByteString.EMPTY);
  }

  public m2at_set_agps_resp(String result, ByteString unknownFields) {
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
    if (!(other instanceof m2at_set_agps_resp)) return false;
    m2at_set_agps_resp o = (m2at_set_agps_resp) other;
    // Unknown fields count toward equality, and result is compared directly because messages built
    // through the Builder or decode always have it set.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed, so a
    // hash of zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // result is always appended, and replace(0, 2, ...) turns its leading ", " into the class
    // prefix, so result "1" gives m2at_set_agps_resp{result=1}.
    builder.append(", result=").append(result);
    return builder.replace(0, 2, "m2at_set_agps_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_agps_resp, Builder> {
    public String result;

    public Builder() {
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_set_agps_resp build() {
      if (result == null) {
        // missingRequiredFields builds the exception naming the null field, here result.
        throw Internal.missingRequiredFields(result, "result");
      }
      return new m2at_set_agps_resp(result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_agps_resp extends ProtoAdapter<m2at_set_agps_resp> {
    ProtoAdapter_m2at_set_agps_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_agps_resp.class);
    }

    @Override
    public int encodedSize(m2at_set_agps_resp value) {
      // The required field is always sized. For result "ok" that is one key byte, one length byte
      // and two data bytes, 4, plus the unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_agps_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_agps_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites, so the last
      // value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 are read with the raw adapter for their wire type and kept, so
            // encode writes them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build enforces the required field, so input with no tag 1 throws here.
      return builder.build();
    }

    @Override
    public m2at_set_agps_resp redact(m2at_set_agps_resp value) {
      Builder builder = value.newBuilder();
      // Redaction drops only unknown fields and keeps result, so the rebuilt message still passes
      // the required check in build.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
