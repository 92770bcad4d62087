/*
 * Carries three required strings, username, passwd and result, in an immutable Wire protobuf
 * message that the existing comment describes as a command reply. A Builder collects the fields,
 * and build() refuses to finish unless all three are set. The nested adapter encodes them as tags
 * 1, 2 and 3 followed by any unknown fields. Decoding takes the reverse path through a Builder, so
 * input missing any of the three tags throws at build().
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
 * 命令的返回
 */
public final class m2at_get_account_resp extends Message<m2at_get_account_resp, m2at_get_account_resp.Builder> {
  public static final ProtoAdapter<m2at_get_account_resp> ADAPTER = new ProtoAdapter_m2at_get_account_resp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_PASSWD = "";

  public static final String DEFAULT_RESULT = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String username;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String passwd;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final String result;

  public m2at_get_account_resp(String username, String passwd, String result) {
    this(username, passwd, result, ByteString.EMPTY);
  }

  /**
   * This four-argument form keeps the unknown fields gathered during decoding. The three-argument
   * form passes ByteString.EMPTY.
   */
  public m2at_get_account_resp(String username, String passwd, String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.username = username;
    this.passwd = passwd;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.username = username;
    builder.passwd = passwd;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_account_resp)) return false;
    m2at_get_account_resp o = (m2at_get_account_resp) other;
    return unknownFields().equals(o.unknownFields())
        && username.equals(o.username)
        && passwd.equals(o.passwd)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The local variable is named result, so the field is reached as this.result below. The cached
    // hash lives in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + username.hashCode();
      result = result * 37 + passwd.hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", username=").append(username);
    builder.append(", passwd=").append(passwd);
    builder.append(", result=").append(result);
    // For username "u", passwd "p" and result "ok", the output is
    // m2at_get_account_resp{username=u, passwd=p, result=ok}.
    return builder.replace(0, 2, "m2at_get_account_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_account_resp, Builder> {
    public String username;

    public String passwd;

    public String result;

    public Builder() {
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder passwd(String passwd) {
      this.passwd = passwd;
      return this;
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_account_resp build() {
      // All three fields are checked together so that one exception names every field that is
      // null. For example, when only passwd is unset, only passwd is reported.
      if (username == null
          || passwd == null
          || result == null) {
        throw Internal.missingRequiredFields(username, "username",
            passwd, "passwd",
            result, "result");
      }
      return new m2at_get_account_resp(username, passwd, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_account_resp extends ProtoAdapter<m2at_get_account_resp> {
    ProtoAdapter_m2at_get_account_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_account_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_account_resp value) {
      // Each string costs a tag byte, a length varint and its UTF-8 bytes. For "u", "p" and "ok"
      // that gives 3 + 3 + 4 = 10 bytes, before unknown fields are added.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.passwd)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_account_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passwd);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.result);
      // Unknown fields are written after the three known tags, so unrecognised data read by decode
      // is sent on unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_account_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order, and each case sets its own Builder field. A repeated tag
      // keeps its last value, and -1 marks the end of the message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.passwd(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag other than 1 to 3 is read raw using its wire encoding and stored as an unknown
          // field instead of being dropped.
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
    public m2at_get_account_resp redact(m2at_get_account_resp value) {
      // Redaction strips unknown fields only. username, passwd and result are copied unchanged
      // because none of them is marked as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
