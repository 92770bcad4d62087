/*
 * Immutable Wire protobuf message holding one required string, result, under tag 1, plus any
 * unknown fields kept from decoding. ADAPTER sizes, encodes and decodes it. Decode fills a
 * Builder, and build() rejects a null result, so a payload without tag 1 fails to decode.
 * newBuilder copies the field and unknown bytes back into a Builder, and redact uses that path to
 * strip the unknown bytes.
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

public final class m2at_set_ucftm_resp extends Message<m2at_set_ucftm_resp, m2at_set_ucftm_resp.Builder> {
  /**
   * The one shared adapter: the superclass constructor receives it, and all encoding, sizing and
   * decoding for this type go through it.
   */
  public static final ProtoAdapter<m2at_set_ucftm_resp> ADAPTER = new ProtoAdapter_m2at_set_ucftm_resp();

  private static final long serialVersionUID = 0L;

  /**
   * build() never applies this value; a missing result makes build() throw instead.
   */
  public static final String DEFAULT_RESULT = "";

  /**
   * Written as a length-delimited string, so a result of "OK" costs 4 bytes: key 0x0A, length 2,
   * then the two characters.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  public m2at_set_ucftm_resp(String result) {
    this(result, ByteString.EMPTY);
  }

  /**
   * Keeps unknownFields so bytes from tags this class does not know are written back out on
   * encode.
   */
  public m2at_set_ucftm_resp(String result, ByteString unknownFields) {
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
    if (!(other instanceof m2at_set_ucftm_resp)) return false;
    m2at_set_ucftm_resp o = (m2at_set_ucftm_resp) other;
    // Unknown fields count toward equality, so two messages with the same result but different
    // extra bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a hash
    // that really is 0 is recomputed on every call.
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
    // Each field is appended with a leading ", ". Replacing the first two characters with the
    // class name and brace yields m2at_set_ucftm_resp{result=OK}.
    return builder.replace(0, 2, "m2at_set_ucftm_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_ucftm_resp, Builder> {
    public String result;

    public Builder() {
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_set_ucftm_resp build() {
      // Only null is rejected; an empty string builds normally.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new m2at_set_ucftm_resp(result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_ucftm_resp extends ProtoAdapter<m2at_set_ucftm_resp> {
    ProtoAdapter_m2at_set_ucftm_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_ucftm_resp.class);
    }

    @Override
    public int encodedSize(m2at_set_ucftm_resp value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_ucftm_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      // Unknown bytes go after the known field, which matches the total that encodedSize counts.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_ucftm_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed back to endMessage so the reader returns to the bounds of any
      // enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire type and stored rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If tag 1 never appeared, result is still null and build() throws.
      return builder.build();
    }

    @Override
    public m2at_set_ucftm_resp redact(m2at_set_ucftm_resp value) {
      Builder builder = value.newBuilder();
      // Redaction only clears unknown fields; result is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
