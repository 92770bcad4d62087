/*
 * Represents a reply that holds one required string, result, encoded as tag 1 through the Wire
 * runtime. Values are assembled in the nested Builder, whose build throws when result is null. The
 * nested adapter encodes and decodes messages. Decoding collects tags into a Builder, saves
 * unrecognized tags as raw bytes that later encoding writes back, and finishes with build, so
 * bytes lacking tag 1 are rejected.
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

public final class m2at_set_loginmode_resp extends Message<m2at_set_loginmode_resp, m2at_set_loginmode_resp.Builder> {
  public static final ProtoAdapter<m2at_set_loginmode_resp> ADAPTER = new ProtoAdapter_m2at_set_loginmode_resp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RESULT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  public m2at_set_loginmode_resp(String result) {
    // Uses an empty unknown-field set. Decoding instead reaches the two-argument constructor
    // through build, carrying the bytes it could not match.
    this(result, ByteString.EMPTY);
  }

  public m2at_set_loginmode_resp(String result, ByteString unknownFields) {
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
    if (!(other instanceof m2at_set_loginmode_resp)) return false;
    m2at_set_loginmode_resp o = (m2at_set_loginmode_resp) other;
    // Kept unknown bytes count toward equality along with result.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // Message's hashCode field caches the value, with 0 meaning not yet computed. A hash that
    // really is 0 is therefore recomputed on each call.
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
    builder.append(", result=").append(result);
    // The leading ", " of the first field is replaced with the class name and brace. For example,
    // result "done" prints as m2at_set_loginmode_resp{result=done}.
    return builder.replace(0, 2, "m2at_set_loginmode_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_loginmode_resp, Builder> {
    public String result;

    public Builder() {
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_set_loginmode_resp build() {
      // Null means tag 1 never arrived or was never set. An empty string is accepted.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new m2at_set_loginmode_resp(result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_loginmode_resp extends ProtoAdapter<m2at_set_loginmode_resp> {
    ProtoAdapter_m2at_set_loginmode_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_loginmode_resp.class);
    }

    @Override
    public int encodedSize(m2at_set_loginmode_resp value) {
      // A key byte, a varint length and the UTF-8 bytes make up tag 1. For example, result "done"
      // costs 1 + 1 + 4 = 6 bytes before any unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_loginmode_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_loginmode_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. If tag 1 appears twice, the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token must be the one beginMessage returned so the reader's nesting stays matched.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public m2at_set_loginmode_resp redact(m2at_set_loginmode_resp value) {
      Builder builder = value.newBuilder();
      // Redaction here removes only the unknown fields, and result stays as it was.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
