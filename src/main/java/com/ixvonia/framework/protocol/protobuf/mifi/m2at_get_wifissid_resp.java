/*
 * Immutable protobuf message holding two required strings, ssid under tag 1 and result under tag
 * 2, and keeping any unrecognised fields as raw bytes. The nested adapter converts between
 * instances and wire bytes. Decode feeds each tag into a Builder, and Builder.build is the one
 * place that rejects a message missing either string. newBuilder and redact work the other way,
 * copying an instance into a fresh Builder. Equality, hashing and the string form all use both
 * strings, and equality and hashing also include the unknown bytes.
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

public final class m2at_get_wifissid_resp extends Message<m2at_get_wifissid_resp, m2at_get_wifissid_resp.Builder> {
  public static final ProtoAdapter<m2at_get_wifissid_resp> ADAPTER = new ProtoAdapter_m2at_get_wifissid_resp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SSID = "";

  public static final String DEFAULT_RESULT = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String ssid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String result;

  public m2at_get_wifissid_resp(String ssid, String result) {
    this(ssid, result, ByteString.EMPTY);
  }

  /**
   * The unknown bytes go to the Message base, which lets the encoder write them back out after tag
   * 2.
   */
  public m2at_get_wifissid_resp(String ssid, String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ssid = ssid;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ssid = ssid;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_wifissid_resp)) return false;
    m2at_get_wifissid_resp o = (m2at_get_wifissid_resp) other;
    // Unknown bytes are compared first. Two messages with the same ssid and result but different
    // unrecognised fields are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && ssid.equals(o.ssid)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ssid.hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", ssid=").append(ssid);
    builder.append(", result=").append(result);
    // Each part starts with ", ", so replacing the first two characters gives, for example,
    // m2at_get_wifissid_resp{ssid=home, result=ok}.
    return builder.replace(0, 2, "m2at_get_wifissid_resp{").append('}').toString();
  }

  private static final class ProtoAdapter_m2at_get_wifissid_resp extends ProtoAdapter<m2at_get_wifissid_resp> {
    ProtoAdapter_m2at_get_wifissid_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_wifissid_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_wifissid_resp value) {
      // Each string costs one tag byte, a varint length and its UTF-8 bytes. For example, ssid
      // "abc" is 1+1+3 = 5 bytes and result "ok" is 1+1+2 = 4, so the message is 9 bytes plus any
      // unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ssid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_wifissid_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ssid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_wifissid_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes run out. A repeated tag overwrites the
      // earlier value in the builder, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ssid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read according to its wire type and stored raw, so it survives a
            // decode followed by a re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here, through build(), if tag 1 or tag 2 never appeared in the input.
      return builder.build();
    }

    @Override
    public m2at_get_wifissid_resp redact(m2at_get_wifissid_resp value) {
      // Neither field is marked for redaction, so the only change is that unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<m2at_get_wifissid_resp, Builder> {
    public String ssid;

    public String result;

    public Builder() {
    }

    public Builder ssid(String ssid) {
      this.ssid = ssid;
      return this;
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_wifissid_resp build() {
      if (ssid == null || result == null) {
        throw Internal.missingRequiredFields(ssid, "ssid", result, "result");
      }
      return new m2at_get_wifissid_resp(ssid, result, super.buildUnknownFields());
    }
  }
}
