/*
 * Wraps one required string field, result, as a protobuf message for the Wire runtime. The nested
 * Builder collects the value, and its build refuses to finish without it. The nested adapter
 * writes and reads the value as tag 1. Decoding reads tags into a Builder, keeps tags it does not
 * recognize as raw bytes so they survive re-encoding, and then calls build, so input without tag 1
 * fails.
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

public final class m2at_set_loginip_resp extends Message<m2at_set_loginip_resp, m2at_set_loginip_resp.Builder> {
  public static final ProtoAdapter<m2at_set_loginip_resp> ADAPTER = new ProtoAdapter_m2at_set_loginip_resp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RESULT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  public m2at_set_loginip_resp(String result) {
    // Starts with no unknown fields. The decoder reaches the two-argument constructor through
    // build instead, passing along the bytes it did not recognize.
    this(result, ByteString.EMPTY);
  }

  public m2at_set_loginip_resp(String result, ByteString unknownFields) {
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
    if (!(other instanceof m2at_set_loginip_resp)) return false;
    m2at_set_loginip_resp o = (m2at_set_loginip_resp) other;
    // Two messages with equal result but different kept unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in Message's hashCode field, where 0 means not yet computed. A message
    // whose real hash is 0 is simply recomputed on every call.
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
    // Each field is appended with a leading ", ", and the first two characters are then replaced
    // by the class name and brace. For example, result "ok" gives
    // m2at_set_loginip_resp{result=ok}.
    return builder.replace(0, 2, "m2at_set_loginip_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_loginip_resp, Builder> {
    public String result;

    public Builder() {
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_set_loginip_resp build() {
      // Null means tag 1 was never set or decoded. An empty string passes this check.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new m2at_set_loginip_resp(result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_loginip_resp extends ProtoAdapter<m2at_set_loginip_resp> {
    ProtoAdapter_m2at_set_loginip_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_loginip_resp.class);
    }

    @Override
    public int encodedSize(m2at_set_loginip_resp value) {
      // Tag 1 costs one key byte, a varint length and the UTF-8 bytes. For example, result "ok" is
      // 1 + 1 + 2 = 4 bytes, plus any kept unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_loginip_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_loginip_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A repeated tag 1 overwrites the
      // earlier value in the builder.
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
      // Takes the token from beginMessage so the reader closes exactly the message it opened.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public m2at_set_loginip_resp redact(m2at_set_loginip_resp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped. The result field carries no redaction marking and is
      // copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
