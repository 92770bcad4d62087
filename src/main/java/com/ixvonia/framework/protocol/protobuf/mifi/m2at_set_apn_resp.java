/*
 * Represents a reply carrying one required string result at tag 1, as an immutable Wire message.
 * Builder holds the value until build checks that it is present. ADAPTER's decode fills a Builder
 * tag by tag and calls build, and encode writes result and then any unknown-field bytes kept from
 * decoding.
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

/**
 * 设置APN回应。
 */
public final class m2at_set_apn_resp extends Message<m2at_set_apn_resp, m2at_set_apn_resp.Builder> {
  /**
   * Shared codec handed to every instance through the superclass constructor and used for
   * encoding, decoding and redaction.
   */
  public static final ProtoAdapter<m2at_set_apn_resp> ADAPTER = new ProtoAdapter_m2at_set_apn_resp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RESULT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  public m2at_set_apn_resp(String result) {
    this(result, ByteString.EMPTY);
  }

  public m2at_set_apn_resp(String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    // Unknown fields are copied too, so a rebuilt message re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_set_apn_resp)) return false;
    m2at_set_apn_resp o = (m2at_set_apn_resp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The superclass hashCode field caches the hash; zero means not computed yet, so a hash of
    // exactly zero is recomputed on each call.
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
    // replace swaps the leading ", " for the prefix, giving for example
    // m2at_set_apn_resp{result=OK}.
    return builder.replace(0, 2, "m2at_set_apn_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_apn_resp, Builder> {
    public String result;

    public Builder() {
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_set_apn_resp build() {
      // A missing result throws here, whether the Builder was filled by hand or by decode.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new m2at_set_apn_resp(result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_apn_resp extends ProtoAdapter<m2at_set_apn_resp> {
    ProtoAdapter_m2at_set_apn_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_apn_resp.class);
    }

    @Override
    public int encodedSize(m2at_set_apn_resp value) {
      // Counts the tag key, the varint length and the UTF-8 bytes of result, then the raw
      // unknown-field bytes; encode must write exactly this many.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_apn_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_apn_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage takes back once nextTag reports -1.
      long token = reader.beginMessage();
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
      return builder.build();
    }

    @Override
    public m2at_set_apn_resp redact(m2at_set_apn_resp value) {
      // Only unknown fields are removed, since result is not marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
