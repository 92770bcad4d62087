/*
 * Defines an immutable protobuf message with nine optional fields, six of them nested messages,
 * plus the Wire adapter that converts it to and from the wire format. Instances come either from
 * the Builder or from decode, which fills a Builder tag by tag and then calls build. encode and
 * encodedSize walk the same fields in tag order 1 to 9 and then append any unknown fields kept
 * from decoding. A null field means absent: it is skipped when encoding, left out of toString and
 * counted as 0 in the hash. Nested values are handled by the adapters of their own types.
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

public final class Ter_conn_rebuild extends Message<Ter_conn_rebuild, Ter_conn_rebuild.Builder> {
  /**
   * This single shared adapter is handed to the superclass by the constructor, so every instance
   * encodes through it.
   */
  public static final ProtoAdapter<Ter_conn_rebuild> ADAPTER = new ProtoAdapter_Ter_conn_rebuild();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied anywhere in this class: build passes null fields through unchanged,
   * so an absent occur_time or ip stays null.
   */
  public static final Integer DEFAULT_OCCUR_TIME = 0;

  public static final String DEFAULT_IMSI = "";

  /**
   * Refers to the same boxed 0 as DEFAULT_OCCUR_TIME, so both defaults are the Integer 0.
   */
  public static final Integer DEFAULT_IP = DEFAULT_OCCUR_TIME;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
  )
  public final Comm_head head;

  /**
   * Signed INT32: a negative value is sign-extended and takes 10 bytes on the wire, against 5
   * bytes for the same bits sent as UINT32 like ip.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer occur_time;

  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net#ADAPTER"
  )
  public final Mobile_net net;

  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Err_info#ADAPTER"
  )
  public final Err_info err;

  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Position#ADAPTER"
  )
  public final Position pos;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imsi;

  @WireField(
      tag = 7,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Net_mbr#ADAPTER"
  )
  public final Net_mbr mbr;

  /**
   * Held in a signed Java Integer but written as an unsigned varint, so values above 2147483647
   * appear as negatives; for example -1 stands for 4294967295 and takes 5 bytes.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ip;

  @WireField(
      tag = 9,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Net_ability#ADAPTER"
  )
  public final Net_ability ability;

  public Ter_conn_rebuild(Comm_head head, Integer occur_time, Mobile_net net, Err_info err,
      Position pos, String imsi, Net_mbr mbr, Integer ip, Net_ability ability) {
    // Convenience form for new messages that carry no unknown fields.
    this(head, occur_time, net, err, pos, imsi, mbr, ip, ability, ByteString.EMPTY);
  }

  public Ter_conn_rebuild(Comm_head head, Integer occur_time, Mobile_net net, Err_info err,
      Position pos, String imsi, Net_mbr mbr, Integer ip, Net_ability ability, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes, which encode later writes back
    // unchanged.
    super(ADAPTER, unknownFields);
    this.head = head;
    this.occur_time = occur_time;
    this.net = net;
    this.err = err;
    this.pos = pos;
    this.imsi = imsi;
    this.mbr = mbr;
    this.ip = ip;
    this.ability = ability;
  }

  @Override
  public Builder newBuilder() {
    // Copies references, not contents; the unknown fields are carried over so that a message
    // rebuilt from this builder still re-encodes them.
    Builder builder = new Builder();
    builder.head = head;
    builder.occur_time = occur_time;
    builder.net = net;
    builder.err = err;
    builder.pos = pos;
    builder.imsi = imsi;
    builder.mbr = mbr;
    builder.ip = ip;
    builder.ability = ability;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ter_conn_rebuild)) return false;
    Ter_conn_rebuild o = (Ter_conn_rebuild) other;
    // Unknown fields take part in the comparison, so two messages with equal known fields but
    // different leftover bytes from decoding are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(occur_time, o.occur_time)
        && Internal.equals(net, o.net)
        && Internal.equals(err, o.err)
        && Internal.equals(pos, o.pos)
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(mbr, o.mbr)
        && Internal.equals(ip, o.ip)
        && Internal.equals(ability, o.ability);
  }

  @Override
  public int hashCode() {
    // hashCode is the inherited cache, where 0 means not yet computed, so a message whose hash
    // really is 0 simply recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null, folding the nine
      // fields in tag order onto the unknown-field hash.
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      result = result * 37 + (err != null ? err.hashCode() : 0);
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      result = result * 37 + (mbr != null ? mbr.hashCode() : 0);
      result = result * 37 + (ip != null ? ip.hashCode() : 0);
      result = result * 37 + (ability != null ? ability.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (occur_time != null) builder.append(", occur_time=").append(occur_time);
    if (net != null) builder.append(", net=").append(net);
    if (err != null) builder.append(", err=").append(err);
    if (pos != null) builder.append(", pos=").append(pos);
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (mbr != null) builder.append(", mbr=").append(mbr);
    if (ip != null) builder.append(", ip=").append(ip);
    if (ability != null) builder.append(", ability=").append(ability);
    // Each present field was prefixed with ", ", so replacing the first two characters gives
    // "Ter_conn_rebuild{head=..."; with every field null the buffer is empty and the result is
    // "Ter_conn_rebuild{}".
    return builder.replace(0, 2, "Ter_conn_rebuild{").append('}').toString();
  }

  private static final class ProtoAdapter_Ter_conn_rebuild extends ProtoAdapter<Ter_conn_rebuild> {
    ProtoAdapter_Ter_conn_rebuild() {
      // LENGTH_DELIMITED because a message nested in another is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Ter_conn_rebuild.class);
    }

    @Override
    public int encodedSize(Ter_conn_rebuild value) {
      // This must equal the byte count that encode writes, field for field, because callers use it
      // for length prefixes; any change to one of the two methods needs the same change in the
      // other.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0)
          + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(3, value.net) : 0)
          + (value.err != null ? Err_info.ADAPTER.encodedSizeWithTag(4, value.err) : 0)
          + (value.pos != null ? Position.ADAPTER.encodedSizeWithTag(5, value.pos) : 0)
          + (value.imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.imsi) : 0)
          + (value.mbr != null ? Net_mbr.ADAPTER.encodedSizeWithTag(7, value.mbr) : 0)
          + (value.ip != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.ip) : 0)
          + (value.ability != null ? Net_ability.ADAPTER.encodedSizeWithTag(9, value.ability) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ter_conn_rebuild value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
      if (value.net != null) Mobile_net.ADAPTER.encodeWithTag(writer, 3, value.net);
      if (value.err != null) Err_info.ADAPTER.encodeWithTag(writer, 4, value.err);
      if (value.pos != null) Position.ADAPTER.encodeWithTag(writer, 5, value.pos);
      if (value.imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.imsi);
      if (value.mbr != null) Net_mbr.ADAPTER.encodeWithTag(writer, 7, value.mbr);
      if (value.ip != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.ip);
      if (value.ability != null) Net_ability.ADAPTER.encodeWithTag(writer, 9, value.ability);
      // Unknown fields kept from decoding go after the known ones, so a message that is read and
      // written again keeps data this class has no fields for.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ter_conn_rebuild decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage below, which closes this message's bounds so that a nested
      // decode stops at its own end.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a tag that appears twice overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.occur_time(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.net(Mobile_net.ADAPTER.decode(reader)); break;
          case 4: builder.err(Err_info.ADAPTER.decode(reader)); break;
          case 5: builder.pos(Position.ADAPTER.decode(reader)); break;
          case 6: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.mbr(Net_mbr.ADAPTER.decode(reader)); break;
          case 8: builder.ip(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.ability(Net_ability.ADAPTER.decode(reader)); break;
          default: {
            // Tags outside 1 to 9 are read according to their wire encoding and stored with their
            // tag rather than discarded.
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
    public Ter_conn_rebuild redact(Ter_conn_rebuild value) {
      // Only the six nested message fields go through their own adapters' redact; occur_time, imsi
      // and ip are copied as they are, and the unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.net != null) builder.net = Mobile_net.ADAPTER.redact(builder.net);
      if (builder.err != null) builder.err = Err_info.ADAPTER.redact(builder.err);
      if (builder.pos != null) builder.pos = Position.ADAPTER.redact(builder.pos);
      if (builder.mbr != null) builder.mbr = Net_mbr.ADAPTER.redact(builder.mbr);
      if (builder.ability != null) builder.ability = Net_ability.ADAPTER.redact(builder.ability);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Ter_conn_rebuild, Builder> {
    /**
     * The fields are public, so redact and callers can set them directly as well as through the
     * chained setters.
     */
    public Comm_head head;

    public Integer occur_time;

    public Mobile_net net;

    public Err_info err;

    public Position pos;

    public String imsi;

    public Net_mbr mbr;

    public Integer ip;

    public Net_ability ability;

    public Builder() {
    }

    /**
     * Each setter stores the value as given, null included, and returns this for chaining.
     */
    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    public Builder occur_time(Integer occur_time) {
      this.occur_time = occur_time;
      return this;
    }

    public Builder net(Mobile_net net) {
      this.net = net;
      return this;
    }

    public Builder err(Err_info err) {
      this.err = err;
      return this;
    }

    public Builder pos(Position pos) {
      this.pos = pos;
      return this;
    }

    public Builder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder mbr(Net_mbr mbr) {
      this.mbr = mbr;
      return this;
    }

    public Builder ip(Integer ip) {
      this.ip = ip;
      return this;
    }

    public Builder ability(Net_ability ability) {
      this.ability = ability;
      return this;
    }

    @Override
    public Ter_conn_rebuild build() {
      // No check is made for unset fields: any field left unset stays null in the message,
      // alongside the unknown fields collected during decode.
      return new Ter_conn_rebuild(head, occur_time, net, err, pos, imsi, mbr, ip, ability, super.buildUnknownFields());
    }
  }
}
