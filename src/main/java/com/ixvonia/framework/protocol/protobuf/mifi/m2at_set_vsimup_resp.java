/*
 * Immutable Wire protobuf message holding one required string, result, under tag 1, plus retained
 * unknown fields. Its adapter decodes into a Builder, and build() rejects a null result, so a
 * payload lacking tag 1 cannot be decoded. newBuilder copies state back into a Builder, and redact
 * uses it to remove unknown bytes.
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

public final class m2at_set_vsimup_resp extends Message<m2at_set_vsimup_resp, m2at_set_vsimup_resp.Builder> {
  /**
   * The one shared adapter: the superclass constructor receives it, and all sizing, encoding and
   * decoding for this type use it.
   */
  public static final ProtoAdapter<m2at_set_vsimup_resp> ADAPTER = new ProtoAdapter_m2at_set_vsimup_resp();

  private static final long serialVersionUID = 0L;

  /**
   * build() never applies this value; a null result makes build() throw instead.
   */
  public static final String DEFAULT_RESULT = "";

  /**
   * Length-delimited string, so a result of "OK" encodes as 4 bytes: key 0x0A, length 2, and two
   * bytes of text.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  public m2at_set_vsimup_resp(String result) {
    this(result, ByteString.EMPTY);
  }

  /**
   * Stores unknownFields so unrecognised tags from a decoded payload survive re-encoding.
   */
  public m2at_set_vsimup_resp(String result, ByteString unknownFields) {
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
    if (!(other instanceof m2at_set_vsimup_resp)) return false;
    m2at_set_vsimup_resp o = (m2at_set_vsimup_resp) other;
    // Unknown bytes count toward equality, not just result.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The Message hashCode field caches the result, and 0 stands for not computed, so a real hash
    // of 0 is recomputed each call.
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
    // The leading ", " is replaced by the class name and brace, giving
    // m2at_set_vsimup_resp{result=OK}.
    return builder.replace(0, 2, "m2at_set_vsimup_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_vsimup_resp, Builder> {
    public String result;

    public Builder() {
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_set_vsimup_resp build() {
      // Only null is rejected; any string, including an empty one, is accepted.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new m2at_set_vsimup_resp(result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_vsimup_resp extends ProtoAdapter<m2at_set_vsimup_resp> {
    ProtoAdapter_m2at_set_vsimup_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_vsimup_resp.class);
    }

    @Override
    public int encodedSize(m2at_set_vsimup_resp value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_vsimup_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      // Unknown bytes follow the known field, matching the count in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_vsimup_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must go to endMessage so the reader's limit is restored for the
      // enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier value, so the last one read wins.
          case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by wire type and kept as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when no tag 1 was read, because result is still null.
      return builder.build();
    }

    @Override
    public m2at_set_vsimup_resp redact(m2at_set_vsimup_resp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; result passes through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
