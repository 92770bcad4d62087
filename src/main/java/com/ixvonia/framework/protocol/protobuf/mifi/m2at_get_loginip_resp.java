/*
 * Models a reply that must carry both a login IP string and a result string, as a Wire protobuf
 * message with a Builder and a private adapter. decode reads tags 1 and 2 into the Builder and
 * finishes with build(), which throws while either field is null, so a message missing either tag
 * cannot be decoded. Other tags are kept as raw unknown fields: newBuilder() carries them over and
 * encode writes them after the two strings.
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

public final class m2at_get_loginip_resp extends Message<m2at_get_loginip_resp, m2at_get_loginip_resp.Builder> {
  public static final ProtoAdapter<m2at_get_loginip_resp> ADAPTER = new ProtoAdapter_m2at_get_loginip_resp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LOGINIP = "";

  public static final String DEFAULT_RESULT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String loginip;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  public m2at_get_loginip_resp(String loginip, String result) {
    this(loginip, result, ByteString.EMPTY);
  }

  public m2at_get_loginip_resp(String loginip, String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.loginip = loginip;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loginip = loginip;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_loginip_resp)) return false;
    m2at_get_loginip_resp o = (m2at_get_loginip_resp) other;
    return unknownFields().equals(o.unknownFields())
        && loginip.equals(o.loginip)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + loginip.hashCode();
      // The local result shadows the field, hence this.result. loginip is mixed in first, so
      // swapping the two values changes the hash.
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", loginip=").append(loginip);
    builder.append(", result=").append(result);
    // Both fields always appear in the text, so there is always a leading ", " for replace to
    // swap. A loginip of "a" and a result of "b" give m2at_get_loginip_resp{loginip=a, result=b}.
    return builder.replace(0, 2, "m2at_get_loginip_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_loginip_resp, Builder> {
    public String loginip;

    public String result;

    public Builder() {
    }

    public Builder loginip(String loginip) {
      this.loginip = loginip;
      return this;
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_loginip_resp build() {
      // Both required fields are checked together so the thrown error lists every null one by
      // name.
      if (loginip == null
          || result == null) {
        throw Internal.missingRequiredFields(loginip, "loginip",
            result, "result");
      }
      return new m2at_get_loginip_resp(loginip, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_loginip_resp extends ProtoAdapter<m2at_get_loginip_resp> {
    ProtoAdapter_m2at_get_loginip_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_loginip_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_loginip_resp value) {
      // A loginip of nine ASCII characters costs 1 tag byte + 1 length byte + 9 = 11 bytes. A
      // result of "ok" costs 1 + 1 + 2 = 4 bytes. That makes 15, plus the unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.loginip)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_loginip_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.loginip);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_loginip_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order, and a repeated tag overwrites the earlier value. The loop
      // stops when nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.loginip(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage to close this message's bounds before build()
      // validates the fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public m2at_get_loginip_resp redact(m2at_get_loginip_resp value) {
      // Redaction only strips unknown fields and keeps both strings, so the rebuilt message still
      // passes build().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
