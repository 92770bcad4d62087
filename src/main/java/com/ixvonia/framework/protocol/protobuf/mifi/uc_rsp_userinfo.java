/*
 * Holds an immutable protobuf message with two optional string fields, username (tag 1) and pwd
 * (tag 2), plus any unrecognised fields kept as raw bytes. Changes go through newBuilder, which
 * copies everything into a mutable Builder whose build() makes a new instance. ADAPTER does the
 * wire work: decode fills a Builder tag by tag, while encodedSize and encode write only non-null
 * fields and then append the unknown bytes, so fields this class does not know survive a round
 * trip.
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

public final class uc_rsp_userinfo extends Message<uc_rsp_userinfo, uc_rsp_userinfo.Builder> {
  public static final ProtoAdapter<uc_rsp_userinfo> ADAPTER = new ProtoAdapter_uc_rsp_userinfo();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default here is applied by the constructors, build or decode; an absent field stays
   * null.
   */
  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_PWD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pwd;

  public uc_rsp_userinfo(String username, String pwd) {
    this(username, pwd, ByteString.EMPTY);
  }

  public uc_rsp_userinfo(String username, String pwd, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.username = username;
    this.pwd = pwd;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.username = username;
    builder.pwd = pwd;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_rsp_userinfo)) return false;
    uc_rsp_userinfo o = (uc_rsp_userinfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(username, o.username)
        && Internal.equals(pwd, o.pwd);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, with 0 meaning not yet computed, so a
    // hash that really comes out as 0 is recomputed on each call; a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (pwd != null ? pwd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (username != null) builder.append(", username=").append(username);
    if (pwd != null) builder.append(", pwd=").append(pwd);
    // Each present field is appended after a leading ", ", and replace swaps the first two
    // characters for the class prefix; with both fields null the buffer is empty, replace only
    // inserts, and the result is "uc_rsp_userinfo{}".
    return builder.replace(0, 2, "uc_rsp_userinfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_rsp_userinfo, Builder> {
    public String username;

    public String pwd;

    public Builder() {
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder pwd(String pwd) {
      this.pwd = pwd;
      return this;
    }

    @Override
    public uc_rsp_userinfo build() {
      return new uc_rsp_userinfo(username, pwd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_rsp_userinfo extends ProtoAdapter<uc_rsp_userinfo> {
    ProtoAdapter_uc_rsp_userinfo() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_rsp_userinfo.class);
    }

    @Override
    public int encodedSize(uc_rsp_userinfo value) {
      // Must agree byte for byte with encode. For example, username "ab" costs one key byte, one
      // length byte and two data bytes, 4 in all, and a null pwd adds nothing.
      return (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.username) : 0)
          + (value.pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pwd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_rsp_userinfo value) throws IOException {
      if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
      if (value.pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pwd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_rsp_userinfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage; a tag seen twice
      // overwrites the builder's earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pwd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw with the adapter for its wire type and stored so encode
            // can write it back.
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
    public uc_rsp_userinfo redact(uc_rsp_userinfo value) {
      // Only the unknown fields are dropped; username and pwd are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
