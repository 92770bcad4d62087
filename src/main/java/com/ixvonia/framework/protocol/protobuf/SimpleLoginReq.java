/*
 * Holds an immutable Wire protobuf message for a login request, with five required fields on tags
 * 1 to 5 and an optional unsigned 64-bit field on tag 6. Values are set on the nested Builder, and
 * build() throws unless all five required fields are non-null; the decoder fills the same Builder,
 * so incoming bytes go through that check too. The private adapter always writes the required tags
 * in tag order, then imei when present, then retained unknown-field bytes. newBuilder() copies
 * every field and the unknown fields back so an instance can be edited and rebuilt.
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

public final class SimpleLoginReq extends Message<SimpleLoginReq, SimpleLoginReq.Builder> {
  public static final ProtoAdapter<SimpleLoginReq> ADAPTER = new ProtoAdapter_SimpleLoginReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LOGINTYPE = 0;

  public static final String DEFAULT_USERCODE = "";

  public static final String DEFAULT_PASSWORD = "";

  public static final String DEFAULT_DEVICETYPE = "";

  public static final String DEFAULT_VERSION = "";

  /**
   * Decode does not apply this value or the other DEFAULT_ constants; an absent imei stays null on
   * the message.
   */
  public static final Long DEFAULT_IMEI = 0L;

  /**
   * Unsigned 32-bit on the wire but held as a Java Integer, so wire values above 2147483647 read
   * as negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer loginType;

  /**
   * User account information
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String usercode;

  /**
   * User password
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String password;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String deviceType;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String version;

  /**
   * device IMEI
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long imei;

  public SimpleLoginReq(Integer loginType, String usercode, String password, String deviceType,
      String version, Long imei) {
    this(loginType, usercode, password, deviceType, version, imei, ByteString.EMPTY);
  }

  /**
   * No null checks happen here; the required-field rule is enforced only by Builder.build(), and
   * equals and hashCode call methods on those five fields directly.
   */
  public SimpleLoginReq(Integer loginType, String usercode, String password, String deviceType,
      String version, Long imei, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.loginType = loginType;
    this.usercode = usercode;
    this.password = password;
    this.deviceType = deviceType;
    this.version = version;
    this.imei = imei;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loginType = loginType;
    builder.usercode = usercode;
    builder.password = password;
    builder.deviceType = deviceType;
    builder.version = version;
    builder.imei = imei;
    // Carrying the unknown fields over keeps them through an edit-and-rebuild cycle.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SimpleLoginReq)) return false;
    SimpleLoginReq o = (SimpleLoginReq) other;
    // The five required fields are compared with their own equals, while the optional imei uses
    // the null-tolerant Internal.equals; unknown-field bytes must match too.
    return unknownFields().equals(o.unknownFields())
        && loginType.equals(o.loginType)
        && usercode.equals(o.usercode)
        && password.equals(o.password)
        && deviceType.equals(o.deviceType)
        && version.equals(o.version)
        && Internal.equals(imei, o.imei);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + loginType.hashCode();
      result = result * 37 + usercode.hashCode();
      result = result * 37 + password.hashCode();
      result = result * 37 + deviceType.hashCode();
      result = result * 37 + version.hashCode();
      // Only imei gets a null guard, adding 0 when absent; the value is cached in the inherited
      // field, where 0 means not yet computed.
      result = result * 37 + (imei != null ? imei.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Required fields are always printed, and imei appears only when set; the first ", " is then
    // replaced by the type prefix.
    builder.append(", loginType=").append(loginType);
    builder.append(", usercode=").append(usercode);
    builder.append(", password=").append(password);
    builder.append(", deviceType=").append(deviceType);
    builder.append(", version=").append(version);
    if (imei != null) builder.append(", imei=").append(imei);
    return builder.replace(0, 2, "SimpleLoginReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SimpleLoginReq, Builder> {
    public Integer loginType;

    public String usercode;

    public String password;

    public String deviceType;

    public String version;

    public Long imei;

    public Builder() {
    }

    public Builder loginType(Integer loginType) {
      this.loginType = loginType;
      return this;
    }

    public Builder usercode(String usercode) {
      this.usercode = usercode;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder deviceType(String deviceType) {
      this.deviceType = deviceType;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public Builder imei(Long imei) {
      this.imei = imei;
      return this;
    }

    @Override
    public SimpleLoginReq build() {
      // Any one null among the five required fields fails the build; imei may be null.
      if (loginType == null
          || usercode == null
          || password == null
          || deviceType == null
          || version == null) {
        // The exception lists the name of each required field that is null, not only the first.
        throw Internal.missingRequiredFields(loginType, "loginType",
            usercode, "usercode",
            password, "password",
            deviceType, "deviceType",
            version, "version");
      }
      return new SimpleLoginReq(loginType, usercode, password, deviceType, version, imei, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SimpleLoginReq extends ProtoAdapter<SimpleLoginReq> {
    ProtoAdapter_SimpleLoginReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SimpleLoginReq.class);
    }

    @Override
    public int encodedSize(SimpleLoginReq value) {
      int size = 0;
      // Required fields are counted unconditionally. For loginType 1 that is a key byte plus one
      // varint byte, so 2, and usercode "u1" adds a key byte, a length byte and two characters, so
      // 4.
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.loginType);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.usercode);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.password);
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.deviceType);
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.version);
      // Must match encode exactly, so imei is counted under the same null test that guards its
      // write.
      size += value.imei != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.imei) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SimpleLoginReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.loginType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.usercode);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.password);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.deviceType);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.version);
      // Unknown-field bytes go after tag 6, so a re-encoded message puts unrecognized tags after
      // the known ones.
      if (value.imei != null) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.imei);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SimpleLoginReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order, and a repeated tag overwrites the earlier value; the loop
      // ends when nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.loginType(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.usercode(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.deviceType(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          // UINT64 is read into a Java Long, so a wire value above Long.MAX_VALUE comes back
          // negative.
          case 6: builder.imei(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Other tags are decoded with the raw adapter for their wire encoding and stored, so
            // they are kept rather than skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input that lacks any of tags 1 to 5 makes build() throw here instead of returning a
      // partial message.
      return builder.build();
    }

    @Override
    public SimpleLoginReq redact(SimpleLoginReq value) {
      // Only unknown fields are dropped; every declared field, password included, is kept and the
      // required-field check runs again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
