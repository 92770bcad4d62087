/*
 * Defines an immutable Wire protobuf message carrying an optional cmd string at tag 1, two
 * required strings, username at tag 2 and passwd at tag 3, and any unknown fields from decoding.
 * Builder.build rejects a missing username or passwd, and decode finishes through build, so input
 * lacking either tag fails. encode writes the fields in tag order, skipping cmd when it is null,
 * and then appends the unknown fields. equals, hashCode and toString treat cmd as nullable and the
 * other two as set. ADAPTER is the nested adapter the superclass uses for size, encoding, decoding
 * and redaction.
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
 * 为账户灌入账号信息
 */
public final class m2at_set_account_send extends Message<m2at_set_account_send, m2at_set_account_send.Builder> {
  public static final ProtoAdapter<m2at_set_account_send> ADAPTER = new ProtoAdapter_m2at_set_account_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_PASSWD = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String cmd;

  /**
   * 账户名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String username;

  /**
   * 密码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final String passwd;

  public m2at_set_account_send(String cmd, String username, String passwd) {
    // With no unknown fields given, the message starts with the empty ByteString.
    this(cmd, username, passwd, ByteString.EMPTY);
  }

  /**
   * Callers using this constructor directly must pass a non-null username and passwd, because
   * equals, hashCode and the adapter read them with no null checks.
   */
  public m2at_set_account_send(String cmd, String username, String passwd, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
    this.username = username;
    this.passwd = passwd;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.username = username;
    builder.passwd = passwd;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_set_account_send)) return false;
    m2at_set_account_send o = (m2at_set_account_send) other;
    // Unknown fields take part in equality, so two messages with the same three strings but
    // different leftover tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && username.equals(o.username)
        && passwd.equals(o.passwd);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed, so a
    // hash of zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Terms are folded in tag order with multiplier 37. A null cmd contributes 0, and the
      // required fields are hashed directly.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      result = result * 37 + username.hashCode();
      result = result * 37 + passwd.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only cmd is optional. When it is null, the first pair written is username's, and its leading
    // ", " is the one replace swaps for the class prefix.
    if (cmd != null) builder.append(", cmd=").append(cmd);
    builder.append(", username=").append(username);
    builder.append(", passwd=").append(passwd);
    return builder.replace(0, 2, "m2at_set_account_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_account_send, Builder> {
    public String cmd;

    public String username;

    public String passwd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    /**
     * 账户名称
     */
    public Builder username(String username) {
      this.username = username;
      return this;
    }

    /**
     * 密码
     */
    public Builder passwd(String passwd) {
      this.passwd = passwd;
      return this;
    }

    @Override
    public m2at_set_account_send build() {
      if (username == null
          || passwd == null) {
        // Wire lists only the names whose paired values are null, so the exception names username,
        // passwd or both.
        throw Internal.missingRequiredFields(username, "username",
            passwd, "passwd");
      }
      return new m2at_set_account_send(cmd, username, passwd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_account_send extends ProtoAdapter<m2at_set_account_send> {
    ProtoAdapter_m2at_set_account_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_account_send.class);
    }

    @Override
    public int encodedSize(m2at_set_account_send value) {
      // Example: with cmd null, username "ab" and passwd "xyz", the size is 0 + (1+1+2) + (1+1+3)
      // = 9 bytes before unknown fields.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.passwd)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_account_send value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.passwd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_account_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Each known tag overwrites its builder
      // field, so a repeated tag keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.passwd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 to 3 are read with the raw adapter for their wire type and kept,
            // so encode writes them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build enforces the two required fields, so input missing tag 2 or 3 throws here instead of
      // returning a message.
      return builder.build();
    }

    @Override
    public m2at_set_account_send redact(m2at_set_account_send value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
