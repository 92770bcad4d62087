/*
 * Carries the reply to an APN read as five required strings under tags 1 to 5: APN name,
 * authentication type, user name, password and command result. Every path that creates an instance
 * through Builder, including ADAPTER.decode, rejects a reply that lacks any of the five. equals,
 * hashCode and the adapter read the fields without null checks. ADAPTER writes the fields in tag
 * order followed by any retained unknown fields, and reads them back in whatever order they
 * arrive.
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
 * 读apn
 */
public final class m2at_get_apn_resp extends Message<m2at_get_apn_resp, m2at_get_apn_resp.Builder> {
  public static final ProtoAdapter<m2at_get_apn_resp> ADAPTER = new ProtoAdapter_m2at_get_apn_resp();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by build; an unset field makes build throw rather than
   * fall back to them.
   */
  public static final String DEFAULT_APN = "";

  public static final String DEFAULT_AUTHMODE = "";

  public static final String DEFAULT_USER = "";

  public static final String DEFAULT_PASSWD = "";

  public static final String DEFAULT_RESULT = "";

  /**
   * APN
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String apn;

  /**
   * 鉴权类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String authmode;

  /**
   * 鉴权用户名
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String user;

  /**
   * 鉴权密码
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String passwd;

  /**
   * 命令结果
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  public m2at_get_apn_resp(String apn, String authmode, String user, String passwd, String result) {
    this(apn, authmode, user, passwd, result, ByteString.EMPTY);
  }

  /**
   * Build and decode use this constructor; it keeps the unknown fields so encode writes them back
   * out.
   */
  public m2at_get_apn_resp(String apn, String authmode, String user, String passwd, String result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.apn = apn;
    this.authmode = authmode;
    this.user = user;
    this.passwd = passwd;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    // Every field and the unknown fields are copied, so edits on the Builder leave this immutable
    // instance unchanged.
    Builder builder = new Builder();
    builder.apn = apn;
    builder.authmode = authmode;
    builder.user = user;
    builder.passwd = passwd;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_apn_resp)) return false;
    m2at_get_apn_resp o = (m2at_get_apn_resp) other;
    // Unknown fields are compared first, then all five strings; two replies that differ only in
    // retained unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && apn.equals(o.apn)
        && authmode.equals(o.authmode)
        && user.equals(o.user)
        && passwd.equals(o.passwd)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // Starts from the unknown fields' hash and folds in each string with multiplier 37 in tag
    // order, caching the total; a total of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + apn.hashCode();
      result = result * 37 + authmode.hashCode();
      result = result * 37 + user.hashCode();
      result = result * 37 + passwd.hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field is printed, passwd included, and the leading ", " of the first part is then
    // replaced by the class name.
    builder.append(", apn=").append(apn);
    builder.append(", authmode=").append(authmode);
    builder.append(", user=").append(user);
    builder.append(", passwd=").append(passwd);
    builder.append(", result=").append(result);
    return builder.replace(0, 2, "m2at_get_apn_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_apn_resp, Builder> {
    public String apn;

    public String authmode;

    public String user;

    public String passwd;

    public String result;

    public Builder() {
    }

    /**
     * APN
     */
    public Builder apn(String apn) {
      this.apn = apn;
      return this;
    }

    /**
     * 鉴权类型
     */
    public Builder authmode(String authmode) {
      this.authmode = authmode;
      return this;
    }

    /**
     * 鉴权用户名
     */
    public Builder user(String user) {
      this.user = user;
      return this;
    }

    /**
     * 鉴权密码
     */
    public Builder passwd(String passwd) {
      this.passwd = passwd;
      return this;
    }

    /**
     * 命令结果
     */
    public Builder result(String result) {
      this.result = result;
      return this;
    }

    @Override
    public m2at_get_apn_resp build() {
      if (apn == null
          || authmode == null
          || user == null
          || passwd == null
          || result == null) {
        // All null fields are reported by name in one exception, e.g. only apn and passwd if just
        // those two setters were never called.
        throw Internal.missingRequiredFields(apn, "apn",
            authmode, "authmode",
            user, "user",
            passwd, "passwd",
            result, "result");
      }
      return new m2at_get_apn_resp(apn, authmode, user, passwd, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_apn_resp extends ProtoAdapter<m2at_get_apn_resp> {
    ProtoAdapter_m2at_get_apn_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_apn_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_apn_resp value) {
      // Each string costs a key byte + a length varint + its UTF-8 bytes; e.g. apn "net" is 1 + 1
      // + 3 = 5, and an empty string still costs 2 bytes, since required fields are always
      // written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.apn)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.authmode)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.passwd)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_apn_resp value) throws IOException {
      // Tags are written in ascending order and unknown fields go last, so a decoded message with
      // unknown tags between known ones is re-encoded with them moved to the end.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.apn);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.authmode);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.passwd);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_apn_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order; each case sets its Builder field, and a repeated tag keeps
      // the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.apn(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.authmode(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.passwd(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with their raw encoding and kept on the Builder instead
            // of being discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws here if the input lacked any of tags 1 to 5.
      return builder.build();
    }

    @Override
    public m2at_get_apn_resp redact(m2at_get_apn_resp value) {
      Builder builder = value.newBuilder();
      // Redaction removes only unknown fields; all five declared strings are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
