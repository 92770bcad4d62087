/*
 * Defines an immutable protobuf message holding a required unsigned status number and five
 * optional text fields for a data connection, together with a Builder and a Wire ProtoAdapter. The
 * adapter writes the fields in tag order 1 to 6 and skips null strings. Decode fills a Builder tag
 * by tag, and build() then checks that tag 1 arrived. Tags this class does not know are kept as
 * raw unknown-field bytes. newBuilder() copies them, encode writes them back, and only redact()
 * removes them.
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

public final class uc_led_datacall extends Message<uc_led_datacall, uc_led_datacall.Builder> {
  /**
   * One shared adapter that every instance passes to the Message superclass; it does the encoding,
   * decoding and redaction.
   */
  public static final ProtoAdapter<uc_led_datacall> ADAPTER = new ProtoAdapter_uc_led_datacall();

  private static final long serialVersionUID = 0L;

  /**
   * None of these declared defaults is applied in this class: build() rejects a missing status and
   * leaves unset strings null rather than empty.
   */
  public static final Integer DEFAULT_DATACALL_STATUS = 0;

  public static final String DEFAULT_IP_TYPE = "";

  public static final String DEFAULT_DNS = "";

  public static final String DEFAULT_IPADDRESS = "";

  public static final String DEFAULT_GATEWAY = "";

  public static final String DEFAULT_NETMASK = "";

  /**
   * Required on the wire and encoded as an unsigned varint, so a number above Integer.MAX_VALUE
   * reads back as a negative Java Integer.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer datacall_status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ip_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dns;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipaddress;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gateway;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String netmask;

  public uc_led_datacall(Integer datacall_status, String ip_type, String dns, String ipaddress,
      String gateway, String netmask) {
    this(datacall_status, ip_type, dns, ipaddress, gateway, netmask, ByteString.EMPTY);
  }

  /**
   * Stores the values exactly as given, without checking the required status; only Builder.build()
   * enforces it.
   */
  public uc_led_datacall(Integer datacall_status, String ip_type, String dns, String ipaddress,
      String gateway, String netmask, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.datacall_status = datacall_status;
    this.ip_type = ip_type;
    this.dns = dns;
    this.ipaddress = ipaddress;
    this.gateway = gateway;
    this.netmask = netmask;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.datacall_status = datacall_status;
    builder.ip_type = ip_type;
    builder.dns = dns;
    builder.ipaddress = ipaddress;
    builder.gateway = gateway;
    builder.netmask = netmask;
    // Copying unknown fields lets a decode, rebuild and encode round trip keep them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_led_datacall)) return false;
    uc_led_datacall o = (uc_led_datacall) other;
    // Unknown bytes count toward equality, so two messages with equal known fields but different
    // preserved tags are not equal. The status is compared with no null guard, which holds for any
    // message made by build(); the strings use null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && datacall_status.equals(o.datacall_status)
        && Internal.equals(ip_type, o.ip_type)
        && Internal.equals(dns, o.dns)
        && Internal.equals(ipaddress, o.ipaddress)
        && Internal.equals(gateway, o.gateway)
        && Internal.equals(netmask, o.netmask);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where zero means not yet computed, so a
    // result that happens to be zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 before each addition makes field order matter; null strings add 0.
      result = result * 37 + datacall_status.hashCode();
      result = result * 37 + (ip_type != null ? ip_type.hashCode() : 0);
      result = result * 37 + (dns != null ? dns.hashCode() : 0);
      result = result * 37 + (ipaddress != null ? ipaddress.hashCode() : 0);
      result = result * 37 + (gateway != null ? gateway.hashCode() : 0);
      result = result * 37 + (netmask != null ? netmask.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", datacall_status=").append(datacall_status);
    if (ip_type != null) builder.append(", ip_type=").append(ip_type);
    if (dns != null) builder.append(", dns=").append(dns);
    if (ipaddress != null) builder.append(", ipaddress=").append(ipaddress);
    if (gateway != null) builder.append(", gateway=").append(gateway);
    if (netmask != null) builder.append(", netmask=").append(netmask);
    // Each field is appended with a leading comma and the status is always first, so replacing the
    // first two characters turns ", datacall_status=1, dns=x" into
    // "uc_led_datacall{datacall_status=1, dns=x}".
    return builder.replace(0, 2, "uc_led_datacall{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_led_datacall, Builder> {
    public Integer datacall_status;

    public String ip_type;

    public String dns;

    public String ipaddress;

    public String gateway;

    public String netmask;

    public Builder() {
    }

    public Builder datacall_status(Integer datacall_status) {
      this.datacall_status = datacall_status;
      return this;
    }

    public Builder ip_type(String ip_type) {
      this.ip_type = ip_type;
      return this;
    }

    public Builder dns(String dns) {
      this.dns = dns;
      return this;
    }

    public Builder ipaddress(String ipaddress) {
      this.ipaddress = ipaddress;
      return this;
    }

    public Builder gateway(String gateway) {
      this.gateway = gateway;
      return this;
    }

    public Builder netmask(String netmask) {
      this.netmask = netmask;
      return this;
    }

    @Override
    public uc_led_datacall build() {
      // A decoded message without tag 1, or a Builder whose status was never set, fails here with
      // an exception instead of falling back to DEFAULT_DATACALL_STATUS.
      if (datacall_status == null) {
        throw Internal.missingRequiredFields(datacall_status, "datacall_status");
      }
      return new uc_led_datacall(datacall_status, ip_type, dns, ipaddress, gateway, netmask, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_led_datacall extends ProtoAdapter<uc_led_datacall> {
    ProtoAdapter_uc_led_datacall() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_led_datacall.class);
    }

    @Override
    public int encodedSize(uc_led_datacall value) {
      // Must count exactly the bytes encode() writes: the status always, each string only when
      // non-null, plus the raw unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.datacall_status)
          + (value.ip_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ip_type) : 0)
          + (value.dns != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.dns) : 0)
          + (value.ipaddress != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ipaddress) : 0)
          + (value.gateway != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.gateway) : 0)
          + (value.netmask != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.netmask) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_led_datacall value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.datacall_status);
      if (value.ip_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ip_type);
      if (value.dns != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dns);
      if (value.ipaddress != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ipaddress);
      if (value.gateway != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gateway);
      if (value.netmask != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.netmask);
      // Unknown fields go after the known tags, in their original byte form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_led_datacall decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this message's
      // bounds.
      long token = reader.beginMessage();
      // If a tag repeats, the later value overwrites the earlier one in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.datacall_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.ip_type(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.dns(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ipaddress(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.gateway(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.netmask(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, so
            // they survive re-encoding.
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
    public uc_led_datacall redact(uc_led_datacall value) {
      // Redaction only drops unknown fields; every known field, including the address strings, is
      // kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
