/*
 * Holds three required values, an enable flag and the ssid and password strings, in an immutable
 * Wire protobuf message and converts it to and from protobuf bytes. Values reach the message
 * through the Builder, set by a caller or by the nested adapter's decode loop, or directly through
 * the constructors. build() throws while any of the three is null. The adapter writes tags 1 to 3
 * in order, followed by unrecognized bytes kept from decoding, so unknown fields survive a read
 * and re-encode.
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

public final class uc_glome_config_wifi extends Message<uc_glome_config_wifi, uc_glome_config_wifi.Builder> {
  public static final ProtoAdapter<uc_glome_config_wifi> ADAPTER = new ProtoAdapter_uc_glome_config_wifi();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not used to fill missing fields; build() throws instead.
   */
  public static final Boolean DEFAULT_ENABLE = false;

  public static final String DEFAULT_SSID = "";

  public static final String DEFAULT_PASSWORD = "";

  /**
   * The tag numbers here must match the ones used in encodedSize, encode and decode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  public final Boolean enable;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String ssid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String password;

  public uc_glome_config_wifi(Boolean enable, String ssid, String password) {
    this(enable, ssid, password, ByteString.EMPTY);
  }

  /**
   * No null checks happen here, but equals and hashCode call methods on all three fields, so
   * callers must pass non-null values.
   */
  public uc_glome_config_wifi(Boolean enable, String ssid, String password, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enable = enable;
    this.ssid = ssid;
    this.password = password;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enable = enable;
    builder.ssid = ssid;
    builder.password = password;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_glome_config_wifi)) return false;
    uc_glome_config_wifi o = (uc_glome_config_wifi) other;
    // Preserved unknown bytes count toward equality.
    return unknownFields().equals(o.unknownFields())
        && enable.equals(o.enable)
        && ssid.equals(o.ssid)
        && password.equals(o.password);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not computed yet. Each field then folds in as result * 37 + field
    // hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + enable.hashCode();
      result = result * 37 + ssid.hashCode();
      result = result * 37 + password.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", enable=").append(enable);
    builder.append(", ssid=").append(ssid);
    builder.append(", password=").append(password);
    // Drops the leading ", " and prefixes the class name, e.g. "uc_glome_config_wifi{enable=true,
    // ssid=a, password=b}".
    return builder.replace(0, 2, "uc_glome_config_wifi{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_glome_config_wifi, Builder> {
    public Boolean enable;

    public String ssid;

    public String password;

    public Builder() {
    }

    public Builder enable(Boolean enable) {
      this.enable = enable;
      return this;
    }

    public Builder ssid(String ssid) {
      this.ssid = ssid;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    @Override
    public uc_glome_config_wifi build() {
      if (enable == null
          || ssid == null
          || password == null) {
        // The thrown exception names every field that is still null.
        throw Internal.missingRequiredFields(enable, "enable", ssid, "ssid", password, "password");
      }
      return new uc_glome_config_wifi(enable, ssid, password, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_glome_config_wifi extends ProtoAdapter<uc_glome_config_wifi> {
    ProtoAdapter_uc_glome_config_wifi() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_glome_config_wifi.class);
    }

    @Override
    public int encodedSize(uc_glome_config_wifi value) {
      // Must match encode byte for byte. For example, enable with tag 1 costs one key byte plus
      // one value byte, and an empty ssid costs a key byte plus a zero length byte.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.ssid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.password)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_glome_config_wifi value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ssid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.password);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_glome_config_wifi decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
          // A repeated tag overwrites the earlier value, so the last one wins.
          case 2: builder.ssid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire type and stored so encode writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1, 2 or 3 was absent from the input.
      return builder.build();
    }

    @Override
    public uc_glome_config_wifi redact(uc_glome_config_wifi value) {
      // Only unknown fields are removed; ssid and password are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
