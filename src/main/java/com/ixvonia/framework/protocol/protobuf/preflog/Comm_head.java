/*
 * Defines a protobuf message of sixteen optional header values, together with a mutable Builder
 * and the Wire adapter that sizes, writes and reads it. Instances are immutable: the constructor
 * sets every field once, newBuilder copies them into a Builder, and build() makes a fresh
 * instance. ADAPTER handles tags 1 to 16 in order, writes only non-null fields, and keeps any tag
 * it does not recognize as unknown-field bytes, so that data survives a decode followed by a
 * re-encode. equals and hashCode include those unknown bytes; toString lists only the non-null
 * known fields.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Comm_head extends Message<Comm_head, Comm_head.Builder> {
  /**
   * Declared as the first static field so that it is already set when the constructor passes it to
   * super.
   */
  public static final ProtoAdapter<Comm_head> ADAPTER = new ProtoAdapter_Comm_head();

  /**
   * Message is Serializable, so this fixes the stream version for instances written with Java
   * serialization.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_* constants give readers a value to use when a field is null; the constructor and
   * decode shown here leave unset fields null and do not fill these in.
   */
  public static final Integer DEFAULT_TRANS_TIMES = 0;

  public static final Ter_type_e DEFAULT_TYPE = Ter_type_e.TER_TYPE_G1;

  public static final String DEFAULT_HOST_SW_VER = "";

  public static final String DEFAULT_EXT_SW_VER = "";

  public static final String DEFAULT_IMEI = "";

  public static final Integer DEFAULT_ACCESSID = 0;

  public static final String DEFAULT_USER_NAME = "";

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_POWER_CAP = 0;

  public static final Boolean DEFAULT_ISCONNECTWIFI = false;

  public static final Boolean DEFAULT_ISOPENHOSTPOT = false;

  public static final Boolean DEFAULT_ISSCREENON = false;

  public static final String DEFAULT_DEVICE_TYPE = "";

  public static final Integer DEFAULT_OCCUR_TIME = 0;

  public static final Integer DEFAULT_TEMPERATURE_CAP = 0;

  public static final Boolean DEFAULT_ISCHARGERONLINE = false;

  /**
   * 传输次数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer trans_times;

  /**
   * 终端类型
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_type_e#ADAPTER",
      tag = 2
  )
  public final Ter_type_e type;

  /**
   * 宿主软件版本
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String host_sw_ver;

  /**
   * 扩展软件版本
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String ext_sw_ver;

  /**
   * 国际移动号码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String imei;

  /**
   * Uses the UINT32 adapter under tag 6, so a negative Integer goes on the wire as its unsigned
   * 32-bit value.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer accessId;

  /**
   * 昵称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String user_name;

  /**
   * Written as a length-delimited string under tag 8; null means absent, and an empty string is
   * still written.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String sessionId;

  /**
   * 手机电量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public final Integer power_cap;

  /**
   * Tags 10 to 12 and 16 are BOOL, and each takes two bytes when set: one key byte and one value
   * byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 10
  )
  public final Boolean isConnectWifi;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 11
  )
  public final Boolean isOpenHostpot;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 12
  )
  public final Boolean isScreenOn;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 13
  )
  public final String device_type;

  /**
   * Uses INT32 rather than UINT32, so a negative value is sign-extended to a ten-byte varint,
   * while a non-negative value under 128 takes one byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 14
  )
  public final Integer occur_time;

  /**
   * Also INT32, so the same ten-byte cost applies to negative readings.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 15
  )
  public final Integer temperature_cap;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 16
  )
  public final Boolean isChargerOnline;

  public Comm_head(Integer trans_times, Ter_type_e type, String host_sw_ver, String ext_sw_ver,
      String imei, Integer accessId, String user_name, String sessionId, Integer power_cap,
      Boolean isConnectWifi, Boolean isOpenHostpot, Boolean isScreenOn, String device_type,
      Integer occur_time, Integer temperature_cap, Boolean isChargerOnline) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(trans_times, type, host_sw_ver, ext_sw_ver, imei, accessId, user_name, sessionId, power_cap, isConnectWifi, isOpenHostpot, isScreenOn, device_type, occur_time, temperature_cap, isChargerOnline, ByteString.EMPTY);
  }

  public Comm_head(Integer trans_times, Ter_type_e type, String host_sw_ver, String ext_sw_ver,
      String imei, Integer accessId, String user_name, String sessionId, Integer power_cap,
      Boolean isConnectWifi, Boolean isOpenHostpot, Boolean isScreenOn, String device_type,
      Integer occur_time, Integer temperature_cap, Boolean isChargerOnline, ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes; the adapter later uses those bytes in
    // encodedSize and encode.
    super(ADAPTER, unknownFields);
    this.trans_times = trans_times;
    this.type = type;
    this.host_sw_ver = host_sw_ver;
    this.ext_sw_ver = ext_sw_ver;
    this.imei = imei;
    this.accessId = accessId;
    this.user_name = user_name;
    this.sessionId = sessionId;
    this.power_cap = power_cap;
    this.isConnectWifi = isConnectWifi;
    this.isOpenHostpot = isOpenHostpot;
    this.isScreenOn = isScreenOn;
    this.device_type = device_type;
    this.occur_time = occur_time;
    this.temperature_cap = temperature_cap;
    this.isChargerOnline = isChargerOnline;
  }

  /**
   * The Builder gets the same field references, not deep copies. The unknown fields are added as
   * well, so a message rebuilt from this builder re-encodes any tags it did not recognize.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.trans_times = trans_times;
    builder.type = type;
    builder.host_sw_ver = host_sw_ver;
    builder.ext_sw_ver = ext_sw_ver;
    builder.imei = imei;
    builder.accessId = accessId;
    builder.user_name = user_name;
    builder.sessionId = sessionId;
    builder.power_cap = power_cap;
    builder.isConnectWifi = isConnectWifi;
    builder.isOpenHostpot = isOpenHostpot;
    builder.isScreenOn = isScreenOn;
    builder.device_type = device_type;
    builder.occur_time = occur_time;
    builder.temperature_cap = temperature_cap;
    builder.isChargerOnline = isChargerOnline;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Comm_head)) return false;
    Comm_head o = (Comm_head) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unknown bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(trans_times, o.trans_times)
        && Internal.equals(type, o.type)
        && Internal.equals(host_sw_ver, o.host_sw_ver)
        && Internal.equals(ext_sw_ver, o.ext_sw_ver)
        && Internal.equals(imei, o.imei)
        && Internal.equals(accessId, o.accessId)
        && Internal.equals(user_name, o.user_name)
        && Internal.equals(sessionId, o.sessionId)
        && Internal.equals(power_cap, o.power_cap)
        && Internal.equals(isConnectWifi, o.isConnectWifi)
        && Internal.equals(isOpenHostpot, o.isOpenHostpot)
        && Internal.equals(isScreenOn, o.isScreenOn)
        && Internal.equals(device_type, o.device_type)
        && Internal.equals(occur_time, o.occur_time)
        && Internal.equals(temperature_cap, o.temperature_cap)
        && Internal.equals(isChargerOnline, o.isChargerOnline);
  }

  @Override
  public int hashCode() {
    // Message holds the cached hash in hashCode, where 0 means not yet computed. If the computed
    // hash really is 0, it is recomputed on every call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with 0 for null. For example, if the
      // unknown fields hash to h and trans_times is 3, this step gives h * 37 + 3, and the next
      // field builds on that.
      result = result * 37 + (trans_times != null ? trans_times.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (host_sw_ver != null ? host_sw_ver.hashCode() : 0);
      result = result * 37 + (ext_sw_ver != null ? ext_sw_ver.hashCode() : 0);
      result = result * 37 + (imei != null ? imei.hashCode() : 0);
      result = result * 37 + (accessId != null ? accessId.hashCode() : 0);
      result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
      result = result * 37 + (sessionId != null ? sessionId.hashCode() : 0);
      result = result * 37 + (power_cap != null ? power_cap.hashCode() : 0);
      result = result * 37 + (isConnectWifi != null ? isConnectWifi.hashCode() : 0);
      result = result * 37 + (isOpenHostpot != null ? isOpenHostpot.hashCode() : 0);
      result = result * 37 + (isScreenOn != null ? isScreenOn.hashCode() : 0);
      result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
      result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
      result = result * 37 + (temperature_cap != null ? temperature_cap.hashCode() : 0);
      result = result * 37 + (isChargerOnline != null ? isChargerOnline.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", so the first prefix is always surplus, and absent
    // fields are left out entirely.
    if (trans_times != null) builder.append(", trans_times=").append(trans_times);
    if (type != null) builder.append(", type=").append(type);
    if (host_sw_ver != null) builder.append(", host_sw_ver=").append(host_sw_ver);
    if (ext_sw_ver != null) builder.append(", ext_sw_ver=").append(ext_sw_ver);
    if (imei != null) builder.append(", imei=").append(imei);
    if (accessId != null) builder.append(", accessId=").append(accessId);
    if (user_name != null) builder.append(", user_name=").append(user_name);
    if (sessionId != null) builder.append(", sessionId=").append(sessionId);
    if (power_cap != null) builder.append(", power_cap=").append(power_cap);
    if (isConnectWifi != null) builder.append(", isConnectWifi=").append(isConnectWifi);
    if (isOpenHostpot != null) builder.append(", isOpenHostpot=").append(isOpenHostpot);
    if (isScreenOn != null) builder.append(", isScreenOn=").append(isScreenOn);
    if (device_type != null) builder.append(", device_type=").append(device_type);
    if (occur_time != null) builder.append(", occur_time=").append(occur_time);
    if (temperature_cap != null) builder.append(", temperature_cap=").append(temperature_cap);
    if (isChargerOnline != null) builder.append(", isChargerOnline=").append(isChargerOnline);
    // Replaces the leading ", " with the class name. With every field null the builder is empty,
    // replace clamps its end to length 0, and the result is "Comm_head{}".
    return builder.replace(0, 2, "Comm_head{").append('}').toString();
  }

  /**
   * Fields are public and mutable, and the setters only assign and return this for chaining. No
   * setter checks its value, and build() accepts any combination of nulls.
   */
  public static final class Builder extends Message.Builder<Comm_head, Builder> {
    public Integer trans_times;

    public Ter_type_e type;

    public String host_sw_ver;

    public String ext_sw_ver;

    public String imei;

    public Integer accessId;

    public String user_name;

    public String sessionId;

    public Integer power_cap;

    public Boolean isConnectWifi;

    public Boolean isOpenHostpot;

    public Boolean isScreenOn;

    public String device_type;

    public Integer occur_time;

    public Integer temperature_cap;

    public Boolean isChargerOnline;

    public Builder() {
    }

    /**
     * 传输次数
     */
    public Builder trans_times(Integer trans_times) {
      this.trans_times = trans_times;
      return this;
    }

    /**
     * 终端类型
     */
    public Builder type(Ter_type_e type) {
      this.type = type;
      return this;
    }

    /**
     * 宿主软件版本
     */
    public Builder host_sw_ver(String host_sw_ver) {
      this.host_sw_ver = host_sw_ver;
      return this;
    }

    /**
     * 扩展软件版本
     */
    public Builder ext_sw_ver(String ext_sw_ver) {
      this.ext_sw_ver = ext_sw_ver;
      return this;
    }

    /**
     * 国际移动号码
     */
    public Builder imei(String imei) {
      this.imei = imei;
      return this;
    }

    public Builder accessId(Integer accessId) {
      this.accessId = accessId;
      return this;
    }

    /**
     * 昵称
     */
    public Builder user_name(String user_name) {
      this.user_name = user_name;
      return this;
    }

    public Builder sessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    /**
     * 手机电量
     */
    public Builder power_cap(Integer power_cap) {
      this.power_cap = power_cap;
      return this;
    }

    public Builder isConnectWifi(Boolean isConnectWifi) {
      this.isConnectWifi = isConnectWifi;
      return this;
    }

    public Builder isOpenHostpot(Boolean isOpenHostpot) {
      this.isOpenHostpot = isOpenHostpot;
      return this;
    }

    public Builder isScreenOn(Boolean isScreenOn) {
      this.isScreenOn = isScreenOn;
      return this;
    }

    public Builder device_type(String device_type) {
      this.device_type = device_type;
      return this;
    }

    public Builder occur_time(Integer occur_time) {
      this.occur_time = occur_time;
      return this;
    }

    public Builder temperature_cap(Integer temperature_cap) {
      this.temperature_cap = temperature_cap;
      return this;
    }

    public Builder isChargerOnline(Boolean isChargerOnline) {
      this.isChargerOnline = isChargerOnline;
      return this;
    }

    @Override
    public Comm_head build() {
      // buildUnknownFields turns whatever was added through addUnknownField or addUnknownFields
      // into the bytes the new message carries.
      return new Comm_head(trans_times, type, host_sw_ver, ext_sw_ver, imei, accessId, user_name, sessionId, power_cap, isConnectWifi, isOpenHostpot, isScreenOn, device_type, occur_time, temperature_cap, isChargerOnline, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Comm_head extends ProtoAdapter<Comm_head> {
    ProtoAdapter_Comm_head() {
      // LENGTH_DELIMITED is used because a message nested inside another message is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, Comm_head.class);
    }

    @Override
    public int encodedSize(Comm_head value) {
      // This sum must match exactly what encode writes, because callers use it to size buffers and
      // length prefixes. For example, with only trans_times = 5 set, the result is 2: one key byte
      // (tag 1, varint) plus one value byte. Unknown fields add their raw byte count.
      return (value.trans_times != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.trans_times) : 0)
          + (value.type != null ? Ter_type_e.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + (value.host_sw_ver != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.host_sw_ver) : 0)
          + (value.ext_sw_ver != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ext_sw_ver) : 0)
          + (value.imei != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.imei) : 0)
          + (value.accessId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.accessId) : 0)
          + (value.user_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_name) : 0)
          + (value.sessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.sessionId) : 0)
          + (value.power_cap != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.power_cap) : 0)
          + (value.isConnectWifi != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.isConnectWifi) : 0)
          + (value.isOpenHostpot != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.isOpenHostpot) : 0)
          + (value.isScreenOn != null ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.isScreenOn) : 0)
          + (value.device_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.device_type) : 0)
          + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.occur_time) : 0)
          + (value.temperature_cap != null ? ProtoAdapter.INT32.encodedSizeWithTag(15, value.temperature_cap) : 0)
          + (value.isChargerOnline != null ? ProtoAdapter.BOOL.encodedSizeWithTag(16, value.isChargerOnline) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Comm_head value) throws IOException {
      // Fields are written in tag order, and any null field is skipped, so an unset field leaves
      // no trace on the wire.
      if (value.trans_times != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.trans_times);
      if (value.type != null) Ter_type_e.ADAPTER.encodeWithTag(writer, 2, value.type);
      if (value.host_sw_ver != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.host_sw_ver);
      if (value.ext_sw_ver != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ext_sw_ver);
      if (value.imei != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.imei);
      if (value.accessId != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.accessId);
      if (value.user_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_name);
      if (value.sessionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sessionId);
      if (value.power_cap != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.power_cap);
      if (value.isConnectWifi != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isConnectWifi);
      if (value.isOpenHostpot != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.isOpenHostpot);
      if (value.isScreenOn != null) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isScreenOn);
      if (value.device_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.device_type);
      if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.occur_time);
      if (value.temperature_cap != null) ProtoAdapter.INT32.encodeWithTag(writer, 15, value.temperature_cap);
      if (value.isChargerOnline != null) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.isChargerOnline);
      // The preserved unknown bytes are written last, unchanged, after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Comm_head decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must pair up around the loop. The token lets the reader
      // confirm the nested message ended where its length said it would.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // replaces the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.trans_times(ProtoAdapter.UINT32.decode(reader)); break;
          // The braces give this case its own block for the try, which handles a number that has
          // no Ter_type_e constant.
          case 2: {
            try {
              builder.type(Ter_type_e.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched enum number is stored as a VARINT unknown field under tag 2, so it
              // is re-encoded rather than lost, while type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.host_sw_ver(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ext_sw_ver(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.accessId(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.user_name(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.sessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.power_cap(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.isConnectWifi(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.isOpenHostpot(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.isScreenOn(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.device_type(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.occur_time(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.temperature_cap(ProtoAdapter.INT32.decode(reader)); break;
          case 16: builder.isChargerOnline(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // For an unrecognized tag, the wire type decides how to read the raw value, which is
            // then kept under its tag and encoding so encode can write it back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields absent from the input stay null, since build() substitutes no defaults.
      return builder.build();
    }

    @Override
    public Comm_head redact(Comm_head value) {
      // Redaction here only drops unknown fields; every known field is copied unchanged into the
      // new message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
