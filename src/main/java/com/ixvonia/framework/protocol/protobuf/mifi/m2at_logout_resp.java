/*
 * Holds a logout response with one required text field, result, and converts it to and from
 * protobuf bytes through the Wire library. Instances are immutable. New ones come from Builder,
 * whose build() rejects a missing result. The nested adapter decodes into that same Builder, so
 * decoded messages obey the same rule. Tags this class does not know are kept as unknown fields
 * and written back after result, so a decode and re-encode keeps them.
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

public final class m2at_logout_resp extends Message<m2at_logout_resp, m2at_logout_resp.Builder> {
  /**
   * Codec shared by all instances; each constructor hands it to the superclass, which uses it to
   * encode any instance.
   */
  public static final ProtoAdapter<m2at_logout_resp> ADAPTER = new ProtoAdapter_m2at_logout_resp();

  private static final long serialVersionUID = 0L;

  /**
   * Default value for result; neither build() nor decode applies it, so an unset result is still
   * an error.
   */
  public static final String DEFAULT_RESULT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  /**
   * Starts with no unknown fields. Unlike Builder.build(), this constructor does not check result
   * for null.
   */
  public m2at_logout_resp(String result) {
    this(result, ByteString.EMPTY);
  }

  public m2at_logout_resp(String result, ByteString unknownFields) {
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
    if (!(other instanceof m2at_logout_resp)) return false;
    m2at_logout_resp o = (m2at_logout_resp) other;
    // Calls result.equals directly, so it relies on result being non-null, which build() ensures.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really works out to 0 is therefore recomputed on every call.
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
    // The text starts with ", result=…" and its first two characters are swapped for the class
    // name. For example, result "ok" gives m2at_logout_resp{result=ok}.
    return builder.replace(0, 2, "m2at_logout_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_logout_resp, Builder> {
    public String result;

    public Builder() {
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_logout_resp build() {
      if (result == null) {
        // Throws instead of falling back to DEFAULT_RESULT, so a response without result cannot be
        // built.
        throw Internal.missingRequiredFields(result, "result");
      }
      return new m2at_logout_resp(result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_logout_resp extends ProtoAdapter<m2at_logout_resp> {
    ProtoAdapter_m2at_logout_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_logout_resp.class);
    }

    @Override
    public int encodedSize(m2at_logout_resp value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_logout_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_logout_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up. A repeated tag 1 calls
      // result() again, so the last value wins.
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
      reader.endMessage(token);
      // Decoding ends in build(), so a payload with no tag 1 fails to decode.
      return builder.build();
    }

    @Override
    public m2at_logout_resp redact(m2at_logout_resp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; result is carried over unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
