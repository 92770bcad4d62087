/*
 * Immutable protobuf message built on the Wire library, holding one required string at tag 1 and
 * any unrecognized fields as raw bytes. Builder.build rejects a null string. Decoding fills a
 * Builder tag by tag and ends in build, so a payload missing tag 1 throws instead of producing a
 * message. Encoding writes tag 1 and then the stored unknown bytes.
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
 * Description:fota升级的回复消息
 */
public final class m2at_set_fota_update_resp extends Message<m2at_set_fota_update_resp, m2at_set_fota_update_resp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<m2at_set_fota_update_resp> ADAPTER = new ProtoAdapter_m2at_set_fota_update_resp();

  public static final String DEFAULT_RESULT = "";

  /**
   * 升级结果
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String result;

  public m2at_set_fota_update_resp(String result) {
    this(result, ByteString.EMPTY);
  }

  public m2at_set_fota_update_resp(String result, ByteString unknownFields) {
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
    if (!(other instanceof m2at_set_fota_update_resp)) return false;
    m2at_set_fota_update_resp o = (m2at_set_fota_update_resp) other;
    // Equality covers the unknown bytes as well as result, so extra unrecognized fields make
    // otherwise equal messages differ.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited hashCode field with 0 meaning not yet computed; the value is the
      // unknown-field hash times 37 plus the result hash.
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    // Dropping the leading ", " gives text like m2at_set_fota_update_resp{result=ok}.
    return builder.replace(0, 2, "m2at_set_fota_update_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_fota_update_resp, Builder> {
    public String result;

    public Builder() {
    }

    /**
     * 升级结果
     */
    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_set_fota_update_resp build() {
      // result is required, so build throws when it was never set, including after a decode that
      // saw no tag 1.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new m2at_set_fota_update_resp(result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_fota_update_resp extends ProtoAdapter<m2at_set_fota_update_resp> {
    ProtoAdapter_m2at_set_fota_update_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_fota_update_resp.class);
    }

    @Override
    public int encodedSize(m2at_set_fota_update_resp value) {
      // For result "ok" the size is one key byte, one length byte and two UTF-8 bytes, giving 4,
      // plus the length of any unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_fota_update_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_fota_update_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are stored raw by wire type so they re-encode unchanged.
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
    public m2at_set_fota_update_resp redact(m2at_set_fota_update_resp value) {
      // Redaction keeps result and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
