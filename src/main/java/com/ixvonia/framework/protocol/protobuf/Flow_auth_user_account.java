/*
 * Defines the immutable Flow_auth_user_account message for the Wire protobuf runtime, with two
 * optional fields, a username string and a 64-bit unsigned number. Its Builder never rejects a
 * message, because no field is required. The private adapter writes only non-null fields, followed
 * by any preserved unknown bytes. When decoding, it fills a Builder tag by tag and keeps tags it
 * does not know.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Flow_auth_user_account extends Message<Flow_auth_user_account, Flow_auth_user_account.Builder> {
  public static final ProtoAdapter<Flow_auth_user_account> ADAPTER = new ProtoAdapter_Flow_auth_user_account();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied here: an absent field stays null.
   */
  public static final String DEFAULT_USERNAME = "";

  public static final Long DEFAULT_IMEI = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  /**
   * UINT64 is held in a signed Long, so 18446744073709551615 on the wire reads back as -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long imei;

  public Flow_auth_user_account(String username, Long imei) {
    this(username, imei, ByteString.EMPTY);
  }

  public Flow_auth_user_account(String username, Long imei, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.username = username;
    this.imei = imei;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.username = username;
    builder.imei = imei;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Flow_auth_user_account)) return false;
    Flow_auth_user_account o = (Flow_auth_user_account) other;
    // Both fields may be null, so both are compared with Internal.equals. Unknown fields must
    // match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(username, o.username)
        && Internal.equals(imei, o.imei);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 marks it as not computed. Each null field
    // contributes 0 before the multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (imei != null ? imei.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // When both fields are null the buffer is empty, and replace(0, 2, ...) clamps to the empty
    // range. The result is then just "Flow_auth_user_account{}".
    StringBuilder builder = new StringBuilder();
    if (username != null) builder.append(", username=").append(username);
    if (imei != null) builder.append(", imei=").append(imei);
    return builder.replace(0, 2, "Flow_auth_user_account{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Flow_auth_user_account, Builder> {
    public String username;

    public Long imei;

    public Builder() {
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder imei(Long imei) {
      this.imei = imei;
      return this;
    }

    @Override
    public Flow_auth_user_account build() {
      // No field is required, so build never throws, even for an empty builder.
      return new Flow_auth_user_account(username, imei, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Flow_auth_user_account extends ProtoAdapter<Flow_auth_user_account> {
    ProtoAdapter_Flow_auth_user_account() {
      super(FieldEncoding.LENGTH_DELIMITED, Flow_auth_user_account.class);
    }

    @Override
    public int encodedSize(Flow_auth_user_account value) {
      // Each field counts toward the size only when non-null, matching what encode writes.
      return (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.username) : 0)
          + (value.imei != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.imei) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Flow_auth_user_account value) throws IOException {
      if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
      if (value.imei != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.imei);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Flow_auth_user_account decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag seen more than once keeps its last value. Unknown tags are read with their own wire
      // encoding and stored.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.imei(ProtoAdapter.UINT64.decode(reader)); break;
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
    public Flow_auth_user_account redact(Flow_auth_user_account value) {
      // No field is altered by redaction, so the only change is that the unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
