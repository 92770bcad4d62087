/*
 * Defines a Wire protobuf message whose five fields are all required: four uint32 values (tags 1
 * to 4) and a nested uc_glome_s2c_uwl_params message (tag 5), with unrecognized fields kept as raw
 * bytes. The Builder gathers values, and its build refuses to produce an instance while any of the
 * five is null, so every built instance has all fields set. The private adapter encodes fields in
 * tag order and delegates tag 5 to the nested message's own ADAPTER. It decodes by filling a
 * Builder and calling build, so incomplete input fails rather than yielding defaults.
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

public final class uc_glome_s2c_advert_params extends Message<uc_glome_s2c_advert_params, uc_glome_s2c_advert_params.Builder> {
  public static final ProtoAdapter<uc_glome_s2c_advert_params> ADAPTER = new ProtoAdapter_uc_glome_s2c_advert_params();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class: decode leaves absent fields null, and
   * build then throws.
   */
  public static final Integer DEFAULT_PACKAGE_MODE = 0;

  public static final Integer DEFAULT_ADVERT_INTERVAL = 0;

  public static final Integer DEFAULT_ADVERT_AUTO_IGNORE_INTERVAL = 0;

  public static final Integer DEFAULT_ADVERT_TEMP_ALLOW_INTERVAL = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer package_mode;

  /**
   * 广告内容间隔
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Integer advert_interval;

  /**
   * 自动推送广告的忽略周期
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final Integer advert_auto_ignore_interval;

  /**
   * 临时允许广告推送的持续时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final Integer advert_temp_allow_interval;

  /**
   * Written and read as a length-delimited nested message through the ADAPTER named in the
   * annotation.
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_glome_s2c_uwl_params#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 5
  )
  public final uc_glome_s2c_uwl_params s2c_uwl_params;

  public uc_glome_s2c_advert_params(Integer package_mode, Integer advert_interval, Integer advert_auto_ignore_interval, Integer advert_temp_allow_interval, uc_glome_s2c_uwl_params s2c_uwl_params) {
    this(package_mode, advert_interval, advert_auto_ignore_interval, advert_temp_allow_interval, s2c_uwl_params, ByteString.EMPTY);
  }

  public uc_glome_s2c_advert_params(Integer package_mode, Integer advert_interval, Integer advert_auto_ignore_interval, Integer advert_temp_allow_interval, uc_glome_s2c_uwl_params s2c_uwl_params, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.package_mode = package_mode;
    this.advert_interval = advert_interval;
    this.advert_auto_ignore_interval = advert_auto_ignore_interval;
    this.advert_temp_allow_interval = advert_temp_allow_interval;
    this.s2c_uwl_params = s2c_uwl_params;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown bytes, so build on the returned builder yields an equal
    // message until a setter changes something.
    Builder builder = new Builder();
    builder.package_mode = package_mode;
    builder.advert_interval = advert_interval;
    builder.advert_auto_ignore_interval = advert_auto_ignore_interval;
    builder.advert_temp_allow_interval = advert_temp_allow_interval;
    builder.s2c_uwl_params = s2c_uwl_params;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_glome_s2c_advert_params)) return false;
    uc_glome_s2c_advert_params o = (uc_glome_s2c_advert_params) other;
    // All five fields are compared with equals and no null checks, relying on build having set
    // them; the nested message uses its own equals, and unknown fields must match too.
    return unknownFields().equals(o.unknownFields())
        && package_mode.equals(o.package_mode)
        && advert_interval.equals(o.advert_interval)
        && advert_auto_ignore_interval.equals(o.advert_auto_ignore_interval)
        && advert_temp_allow_interval.equals(o.advert_temp_allow_interval)
        && s2c_uwl_params.equals(o.s2c_uwl_params);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached in the hashCode field inherited from Message, where 0 means not yet computed, so a
    // hash that comes out as zero is recalculated on each call; each step multiplies by 37 and
    // adds the next field's hash.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + package_mode.hashCode();
      result = result * 37 + advert_interval.hashCode();
      result = result * 37 + advert_auto_ignore_interval.hashCode();
      result = result * 37 + advert_temp_allow_interval.hashCode();
      result = result * 37 + s2c_uwl_params.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", package_mode=").append(package_mode);
    builder.append(", advert_interval=").append(advert_interval);
    builder.append(", advert_auto_ignore_interval=").append(advert_auto_ignore_interval);
    builder.append(", advert_temp_allow_interval=").append(advert_temp_allow_interval);
    builder.append(", s2c_uwl_params=").append(s2c_uwl_params);
    // The leading ", " of the first part is replaced by the class prefix, so package_mode 1 starts
    // the text as uc_glome_s2c_advert_params{package_mode=1, and the nested message prints through
    // its own toString.
    return builder.replace(0, 2, "uc_glome_s2c_advert_params{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_glome_s2c_advert_params, Builder> {
    public Integer package_mode;

    public Integer advert_interval;

    public Integer advert_auto_ignore_interval;

    public Integer advert_temp_allow_interval;

    public uc_glome_s2c_uwl_params s2c_uwl_params;

    public Builder() {
    }

    public Builder package_mode(Integer package_mode) {
      this.package_mode = package_mode;
      return this;
    }

    /**
     * 广告内容间隔
     */
    public Builder advert_interval(Integer advert_interval) {
      this.advert_interval = advert_interval;
      return this;
    }

    /**
     * 自动推送广告的忽略周期
     */
    public Builder advert_auto_ignore_interval(Integer advert_auto_ignore_interval) {
      this.advert_auto_ignore_interval = advert_auto_ignore_interval;
      return this;
    }

    /**
     * 临时允许广告推送的持续时间
     */
    public Builder advert_temp_allow_interval(Integer advert_temp_allow_interval) {
      this.advert_temp_allow_interval = advert_temp_allow_interval;
      return this;
    }

    public Builder s2c_uwl_params(uc_glome_s2c_uwl_params s2c_uwl_params) {
      this.s2c_uwl_params = s2c_uwl_params;
      return this;
    }

    @Override
    public uc_glome_s2c_advert_params build() {
      // Any null among the five fields fails the build; missingRequiredFields receives each value
      // paired with its name so the exception can list the missing ones.
      if (package_mode == null
          || advert_interval == null
          || advert_auto_ignore_interval == null
          || advert_temp_allow_interval == null
          || s2c_uwl_params == null) {
        throw Internal.missingRequiredFields(package_mode, "package_mode",
            advert_interval, "advert_interval",
            advert_auto_ignore_interval, "advert_auto_ignore_interval",
            advert_temp_allow_interval, "advert_temp_allow_interval",
            s2c_uwl_params, "s2c_uwl_params");
      }
      return new uc_glome_s2c_advert_params(package_mode, advert_interval, advert_auto_ignore_interval, advert_temp_allow_interval, s2c_uwl_params, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_glome_s2c_advert_params extends ProtoAdapter<uc_glome_s2c_advert_params> {
    ProtoAdapter_uc_glome_s2c_advert_params() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_glome_s2c_advert_params.class);
    }

    @Override
    public int encodedSize(uc_glome_s2c_advert_params value) {
      // Must match encode exactly. Each uint32 adds one key byte plus its varint, so package_mode
      // 0 costs 2 bytes and advert_interval 300 costs 3. The tag 5 term comes from the nested
      // adapter's encodedSizeWithTag, which for a length-delimited message also counts the key and
      // the length prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.package_mode)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.advert_interval)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.advert_auto_ignore_interval)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.advert_temp_allow_interval)
          + uc_glome_s2c_uwl_params.ADAPTER.encodedSizeWithTag(5, value.s2c_uwl_params)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_glome_s2c_advert_params value) throws IOException {
      // Fields are written unconditionally in tag order because build guarantees they are
      // non-null; unknown bytes go last so they survive a decode and re-encode.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.package_mode);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.advert_interval);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.advert_auto_ignore_interval);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.advert_temp_allow_interval);
      uc_glome_s2c_uwl_params.ADAPTER.encodeWithTag(writer, 5, value.s2c_uwl_params);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_glome_s2c_advert_params decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of the bounds opened by beginMessage; a
      // repeated tag overwrites the earlier value, so a second tag 5 replaces the first nested
      // message instead of merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.package_mode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.advert_interval(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.advert_auto_ignore_interval(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.advert_temp_allow_interval(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.s2c_uwl_params(uc_glome_s2c_uwl_params.ADAPTER.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire type and stored as
          // unknown fields rather than dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build applies the required-field check, so a payload missing any of tags 1 to 5 makes
      // decode throw instead of returning a partial message.
      return builder.build();
    }

    @Override
    public uc_glome_s2c_advert_params redact(uc_glome_s2c_advert_params value) {
      Builder builder = value.newBuilder();
      // The nested message goes through its own adapter's redact, the four uint32 fields stay as
      // they are, and this level's unknown fields are dropped before rebuilding.
      builder.s2c_uwl_params = uc_glome_s2c_uwl_params.ADAPTER.redact(builder.s2c_uwl_params);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
