/*
 * Holds a reply with a result string and two int32 speeds as an immutable Wire protobuf message,
 * with all three fields required. ADAPTER.decode reads tags into a Builder and ends with build(),
 * which refuses any null field. Because of that check, equals, hashCode and toString call methods
 * on the fields directly. ADAPTER.encode writes tags 1 to 3 in order, followed by any unknown
 * fields kept from decoding. newBuilder() turns an instance back into a mutable Builder, and
 * redact relies on it.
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

public final class m2at_get_qos_resp extends Message<m2at_get_qos_resp, m2at_get_qos_resp.Builder> {
  public static final ProtoAdapter<m2at_get_qos_resp> ADAPTER = new ProtoAdapter_m2at_get_qos_resp();

  private static final long serialVersionUID = 0L;

  /**
   * build() never falls back to these defaults; it throws when a field is missing.
   */
  public static final String DEFAULT_RESULT = "";

  public static final Integer DEFAULT_WIFI_USB_SPEED = 0;

  public static final Integer DEFAULT_VSIM_SPEED = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String result;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Integer wifi_usb_speed;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final Integer vsim_speed;

  /**
   * Stores the arguments as given, with no unknown fields; only Builder.build() checks for null.
   */
  public m2at_get_qos_resp(String result, Integer wifi_usb_speed, Integer vsim_speed) {
    this(result, wifi_usb_speed, vsim_speed, ByteString.EMPTY);
  }

  public m2at_get_qos_resp(String result, Integer wifi_usb_speed, Integer vsim_speed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.wifi_usb_speed = wifi_usb_speed;
    this.vsim_speed = vsim_speed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.wifi_usb_speed = wifi_usb_speed;
    builder.vsim_speed = vsim_speed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_qos_resp)) return false;
    m2at_get_qos_resp o = (m2at_get_qos_resp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && wifi_usb_speed.equals(o.wifi_usb_speed)
        && vsim_speed.equals(o.vsim_speed);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means it has not been computed
    // yet. Each field is folded in as result * 37 + its hash, so result "" (hash 0) with speeds 5
    // and 3 gives ((h * 37 + 0) * 37 + 5) * 37 + 3, where h is the unknown fields' hash. A hash
    // that works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + wifi_usb_speed.hashCode();
      result = result * 37 + vsim_speed.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    builder.append(", wifi_usb_speed=").append(wifi_usb_speed);
    builder.append(", vsim_speed=").append(vsim_speed);
    // Every field appends a leading ", ", so replacing the first two characters produces
    // m2at_get_qos_resp{result=ok, wifi_usb_speed=5, vsim_speed=3}.
    return builder.replace(0, 2, "m2at_get_qos_resp{").append('}').toString();
  }

  private static final class ProtoAdapter_m2at_get_qos_resp extends ProtoAdapter<m2at_get_qos_resp> {
    ProtoAdapter_m2at_get_qos_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_qos_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_qos_resp value) {
      // This must match what encode writes byte for byte: each field's tag plus its encoded value,
      // plus the raw length of the stored unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.wifi_usb_speed)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.vsim_speed)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_qos_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.wifi_usb_speed);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.vsim_speed);
      // Unknown fields are written back exactly as they were read, so decoding and re-encoding
      // keeps tags this class does not define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_qos_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the message that beginMessage opened is used up. If a tag
      // appears twice, the later value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.wifi_usb_speed(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.vsim_speed(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any tag outside 1 to 3 is read with the raw adapter for its wire type and kept on
            // the builder instead of being dropped.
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
    public m2at_get_qos_resp redact(m2at_get_qos_resp value) {
      // No field is marked for redaction, so the copy keeps all three values and loses only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<m2at_get_qos_resp, Builder> {
    public String result;

    public Integer wifi_usb_speed;

    public Integer vsim_speed;

    public Builder() {
    }

    public Builder result(String result) {
      this.result = result;
      return this;
    }

    public Builder wifi_usb_speed(Integer wifi_usb_speed) {
      this.wifi_usb_speed = wifi_usb_speed;
      return this;
    }

    public Builder vsim_speed(Integer vsim_speed) {
      this.vsim_speed = vsim_speed;
      return this;
    }

    @Override
    public m2at_get_qos_resp build() {
      // This null check is also how decode rejects input that lacks any of tags 1 to 3.
      if (result == null
          || wifi_usb_speed == null
          || vsim_speed == null) {
        throw Internal.missingRequiredFields(result, "result",
            wifi_usb_speed, "wifi_usb_speed",
            vsim_speed, "vsim_speed");
      }
      return new m2at_get_qos_resp(result, wifi_usb_speed, vsim_speed, super.buildUnknownFields());
    }
  }
}
