/*
 * Holds one immutable data-call status record (a link state, six text fields and a numeric sleep
 * status) and converts it to and from the protobuf wire format through Wire. A Builder collects
 * the values, and build() refuses to produce a record unless all seven fields are set. The nested
 * adapter's decode() fills a Builder tag by tag and finishes with build(), so a parsed message is
 * held to the same rule. encode() and encodedSize() walk the fields in the same tag order and
 * append the unknown fields kept from parsing, so unrecognised bytes survive a decode-encode round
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

public final class uc_glome_datacall_state extends Message<uc_glome_datacall_state, uc_glome_datacall_state.Builder> {
  public static final ProtoAdapter<uc_glome_datacall_state> ADAPTER = new ProtoAdapter_uc_glome_datacall_state();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build(), which throws when a field is unset, so a caller who
   * wants these values must pass them in explicitly.
   */
  public static final uc_glome_datacall DEFAULT_DATACALLSTATE = uc_glome_datacall.LINK_DOWN;

  public static final String DEFAULT_IP_TYPE = "";

  public static final String DEFAULT_DNS = "";

  public static final String DEFAULT_IPADDRESS = "";

  public static final String DEFAULT_GATEWAY = "";

  public static final String DEFAULT_NETMASK = "";

  public static final Integer DEFAULT_SLEEP_STATUS = 0;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_glome_datacall#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final uc_glome_datacall dataCallState;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String ip_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String dns;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String ipaddress;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String gateway;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String netmask;

  /**
   * Carried as UINT32 in a signed Integer, so a wire value above Integer.MAX_VALUE reads back as a
   * negative number.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer sleep_status;

  public uc_glome_datacall_state(uc_glome_datacall dataCallState, String ip_type, String dns, String ipaddress, String gateway, String netmask, Integer sleep_status) {
    this(dataCallState, ip_type, dns, ipaddress, gateway, netmask, sleep_status, ByteString.EMPTY);
  }

  /**
   * Stores the values as given without null checks; the Builder's build() is what enforces that
   * all seven are present. unknownFields holds the parsed fields that this class does not name.
   */
  public uc_glome_datacall_state(uc_glome_datacall dataCallState, String ip_type, String dns, String ipaddress, String gateway, String netmask, Integer sleep_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.dataCallState = dataCallState;
    this.ip_type = ip_type;
    this.dns = dns;
    this.ipaddress = ipaddress;
    this.gateway = gateway;
    this.netmask = netmask;
    this.sleep_status = sleep_status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.dataCallState = dataCallState;
    builder.ip_type = ip_type;
    builder.dns = dns;
    builder.ipaddress = ipaddress;
    builder.gateway = gateway;
    builder.netmask = netmask;
    builder.sleep_status = sleep_status;
    // Copying the unknown fields lets a record edited through the builder still re-encode them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_glome_datacall_state)) return false;
    uc_glome_datacall_state o = (uc_glome_datacall_state) other;
    // Unknown fields count toward equality, so two records with the same seven values but
    // different unrecognised bytes are not equal. The unguarded equals() calls rely on every field
    // being non-null, as build() ensures.
    return unknownFields().equals(o.unknownFields())
        && dataCallState.equals(o.dataCallState)
        && ip_type.equals(o.ip_type)
        && dns.equals(o.dns)
        && ipaddress.equals(o.ipaddress)
        && gateway.equals(o.gateway)
        && netmask.equals(o.netmask)
        && sleep_status.equals(o.sleep_status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // record whose hash works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + dataCallState.hashCode();
      result = result * 37 + ip_type.hashCode();
      result = result * 37 + dns.hashCode();
      result = result * 37 + ipaddress.hashCode();
      result = result * 37 + gateway.hashCode();
      result = result * 37 + netmask.hashCode();
      result = result * 37 + sleep_status.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", dataCallState=").append(dataCallState);
    builder.append(", ip_type=").append(ip_type);
    builder.append(", dns=").append(dns);
    builder.append(", ipaddress=").append(ipaddress);
    builder.append(", gateway=").append(gateway);
    builder.append(", netmask=").append(netmask);
    builder.append(", sleep_status=").append(sleep_status);
    // Every field adds a leading comma and space; replacing the first two characters turns the
    // opening ", dataCallState=" into "uc_glome_datacall_state{dataCallState=" and leaves the
    // remaining separators intact.
    return builder.replace(0, 2, "uc_glome_datacall_state{").append('}').toString();
  }

  /**
   * Mutable, unchecked holder; each setter returns this for chaining, and a later call overwrites
   * an earlier one.
   */
  public static final class Builder extends Message.Builder<uc_glome_datacall_state, Builder> {
    public uc_glome_datacall dataCallState;

    public String ip_type;

    public String dns;

    public String ipaddress;

    public String gateway;

    public String netmask;

    public Integer sleep_status;

    public Builder() {
    }

    public Builder dataCallState(uc_glome_datacall dataCallState) {
      this.dataCallState = dataCallState;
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

    public Builder sleep_status(Integer sleep_status) {
      this.sleep_status = sleep_status;
      return this;
    }

    @Override
    public uc_glome_datacall_state build() {
      // Any single unset field fails the whole build; Internal.missingRequiredFields puts the
      // names of the null ones into the thrown exception.
      if (dataCallState == null
          || ip_type == null
          || dns == null
          || ipaddress == null
          || gateway == null
          || netmask == null
          || sleep_status == null) {
        throw Internal.missingRequiredFields(dataCallState, "dataCallState",
            ip_type, "ip_type",
            dns, "dns",
            ipaddress, "ipaddress",
            gateway, "gateway",
            netmask, "netmask",
            sleep_status, "sleep_status");
      }
      // buildUnknownFields() supplies whatever unknown fields were added during decoding or copied
      // in by newBuilder().
      return new uc_glome_datacall_state(dataCallState, ip_type, dns, ipaddress, gateway, netmask, sleep_status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_glome_datacall_state extends ProtoAdapter<uc_glome_datacall_state> {
    ProtoAdapter_uc_glome_datacall_state() {
      // LENGTH_DELIMITED means that when this record is nested in another message it is written
      // with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, uc_glome_datacall_state.class);
    }

    @Override
    public int encodedSize(uc_glome_datacall_state value) {
      // This total must equal the bytes encode() writes, because a length prefix for this record
      // is sized from it. It is one tagged entry per field plus the raw size of the unknown
      // fields.
      return uc_glome_datacall.ADAPTER.encodedSizeWithTag(1, value.dataCallState)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.ip_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.dns)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ipaddress)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.gateway)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.netmask)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.sleep_status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_glome_datacall_state value) throws IOException {
      uc_glome_datacall.ADAPTER.encodeWithTag(writer, 1, value.dataCallState);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ip_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dns);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ipaddress);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gateway);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.netmask);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.sleep_status);
      // Unknown fields go last, byte for byte, after the seven known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_glome_datacall_state decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage() returns a token that endMessage() needs in order to check that the message
      // ended where its length said; nextTag() returns -1 at that end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.dataCallState(uc_glome_datacall.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as a varint unknown field under
              // tag 1 instead of failing the read. dataCallState then stays null, so build() below
              // throws unless some tag-1 entry in the message supplied a known value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag simply overwrites the earlier value through the setter, so the last
          // occurrence wins.
          case 2: builder.ip_type(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.dns(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ipaddress(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.gateway(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.netmask(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.sleep_status(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags this class does not define are read raw by their wire type and kept, so
            // encode() can write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Decoding ends through build(), so input missing any of the seven tags throws rather than
      // returning a partial record.
      return builder.build();
    }

    @Override
    public uc_glome_datacall_state redact(uc_glome_datacall_state value) {
      // No field here is marked redacted, so redaction keeps all seven values and only drops the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
