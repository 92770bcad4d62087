/*
 * Models a single immutable record with seven optional values (a Comm_head, succTime, imsi, a
 * Position, a Mobile_net, a Trans_channel and vsim_ip) and serialises it as protobuf through the
 * Wire library. A Builder collects values, and both build and ADAPTER.decode create the instance
 * through the eight-argument constructor. Encoding writes each non-null value under tags 1 to 7,
 * followed by unrecognised bytes kept from an earlier decode, so foreign tags round-trip. Absent
 * values stay null; the DEFAULT_ constants are not applied by the constructor or decode.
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

public final class Vsim_EstSucc extends Message<Vsim_EstSucc, Vsim_EstSucc.Builder> {
  /**
   * Single codec instance passed to the Message superclass and used by callers for encoding,
   * decoding, sizing and redaction.
   */
  public static final ProtoAdapter<Vsim_EstSucc> ADAPTER = new ProtoAdapter_Vsim_EstSucc();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_SUCCTIME = 0;

  public static final String DEFAULT_IMSI = "";

  public static final Integer DEFAULT_VSIM_IP = 0;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
  )
  public final Comm_head head;

  /**
   * Encoded as a signed varint: 1 takes one byte after the tag, but any negative value is
   * sign-extended to ten bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer succTime;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imsi;

  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Position#ADAPTER"
  )
  public final Position pos;

  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net#ADAPTER"
  )
  public final Mobile_net net;

  @WireField(
      tag = 6,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Trans_channel#ADAPTER"
  )
  public final Trans_channel tr_chl;

  /**
   * Unsigned 32-bit on the wire but a signed Integer here, so 4294967295 reads back as -1; convert
   * with Integer.toUnsignedLong for arithmetic or comparison.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer vsim_ip;

  public Vsim_EstSucc(Comm_head head, Integer succTime, String imsi, Position pos,
      Mobile_net net, Trans_channel tr_chl, Integer vsim_ip) {
    // Starts a record with no carried-over unknown bytes.
    this(head, succTime, imsi, pos, net, tr_chl, vsim_ip, ByteString.EMPTY);
  }

  public Vsim_EstSucc(Comm_head head, Integer succTime, String imsi, Position pos,
      Mobile_net net, Trans_channel tr_chl, Integer vsim_ip, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.succTime = succTime;
    this.imsi = imsi;
    this.pos = pos;
    this.net = net;
    this.tr_chl = tr_chl;
    this.vsim_ip = vsim_ip;
  }

  /**
   * Copies the seven references and the unknown bytes into a new Builder, so changes made through
   * the builder never touch this record.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.succTime = succTime;
    builder.imsi = imsi;
    builder.pos = pos;
    builder.net = net;
    builder.tr_chl = tr_chl;
    builder.vsim_ip = vsim_ip;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Vsim_EstSucc)) return false;
    Vsim_EstSucc o = (Vsim_EstSucc) other;
    // Unrecognised bytes count toward equality, and Internal.equals lets two nulls match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(succTime, o.succTime)
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(pos, o.pos)
        && Internal.equals(net, o.net)
        && Internal.equals(tr_chl, o.tr_chl)
        && Internal.equals(vsim_ip, o.vsim_ip);
  }

  @Override
  public int hashCode() {
    // A 0 in the inherited cache field means not computed yet, so a hash that works out to 0 is
    // recomputed each time. Each value folds in as result * 37 plus its hash, or plus 0 when null,
    // so a running 2 followed by a head hashing to 10 gives 84.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (succTime != null ? succTime.hashCode() : 0);
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      result = result * 37 + (tr_chl != null ? tr_chl.hashCode() : 0);
      result = result * 37 + (vsim_ip != null ? vsim_ip.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (succTime != null) builder.append(", succTime=").append(succTime);
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (pos != null) builder.append(", pos=").append(pos);
    if (net != null) builder.append(", net=").append(net);
    if (tr_chl != null) builder.append(", tr_chl=").append(tr_chl);
    if (vsim_ip != null) builder.append(", vsim_ip=").append(vsim_ip);
    // Every present value starts with ", ", and replacing the first two characters swaps that
    // separator for the class name: ", succTime=7" becomes "Vsim_EstSucc{succTime=7}". When no
    // value is set the buffer is empty, the replace clips to length 0, and the output is
    // "Vsim_EstSucc{}".
    return builder.replace(0, 2, "Vsim_EstSucc{").append('}').toString();
  }

  private static final class ProtoAdapter_Vsim_EstSucc extends ProtoAdapter<Vsim_EstSucc> {
    ProtoAdapter_Vsim_EstSucc() {
      // LENGTH_DELIMITED means a containing message embeds this record behind a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, Vsim_EstSucc.class);
    }

    @Override
    public int encodedSize(Vsim_EstSucc value) {
      // Has to agree with encode on each tag and null check, since the writer sizes the length
      // prefix from it. The unknown bytes already carry their tags, so their byte count is added
      // directly.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.succTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.succTime) : 0)
          + (value.imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.imsi) : 0)
          + (value.pos != null ? Position.ADAPTER.encodedSizeWithTag(4, value.pos) : 0)
          + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(5, value.net) : 0)
          + (value.tr_chl != null ? Trans_channel.ADAPTER.encodedSizeWithTag(6, value.tr_chl) : 0)
          + (value.vsim_ip != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.vsim_ip) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vsim_EstSucc value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.succTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.succTime);
      if (value.imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imsi);
      if (value.pos != null) Position.ADAPTER.encodeWithTag(writer, 4, value.pos);
      if (value.net != null) Mobile_net.ADAPTER.encodeWithTag(writer, 5, value.net);
      if (value.tr_chl != null) Trans_channel.ADAPTER.encodeWithTag(writer, 6, value.tr_chl);
      if (value.vsim_ip != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.vsim_ip);
      // Unrecognised tags always follow tag 7, whatever their position in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vsim_EstSucc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag reports -1 at the bound set by beginMessage, and endMessage must receive the same
      // token. A repeated tag keeps the last value decoded.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.succTime(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.pos(Position.ADAPTER.decode(reader)); break;
          case 5: builder.net(Mobile_net.ADAPTER.decode(reader)); break;
          case 6: builder.tr_chl(Trans_channel.ADAPTER.decode(reader)); break;
          case 7: builder.vsim_ip(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags other than 1 to 7 are decoded as raw values of their wire type and stored, so a
            // later encode writes them back.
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
    public Vsim_EstSucc redact(Vsim_EstSucc value) {
      // Redacts each nested message through its own adapter on a copied builder, keeps succTime,
      // imsi and vsim_ip as they are, and clears the unknown bytes.
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.pos != null) builder.pos = Position.ADAPTER.redact(builder.pos);
      if (builder.net != null) builder.net = Mobile_net.ADAPTER.redact(builder.net);
      if (builder.tr_chl != null) builder.tr_chl = Trans_channel.ADAPTER.redact(builder.tr_chl);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object with public fields and chainable setters; no value is required before
   * build.
   */
  public static final class Builder extends Message.Builder<Vsim_EstSucc, Builder> {
    public Comm_head head;

    public Integer succTime;

    public String imsi;

    public Position pos;

    public Mobile_net net;

    public Trans_channel tr_chl;

    public Integer vsim_ip;

    public Builder() {
    }

    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    public Builder succTime(Integer succTime) {
      this.succTime = succTime;
      return this;
    }

    public Builder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder pos(Position pos) {
      this.pos = pos;
      return this;
    }

    public Builder net(Mobile_net net) {
      this.net = net;
      return this;
    }

    public Builder tr_chl(Trans_channel tr_chl) {
      this.tr_chl = tr_chl;
      return this;
    }

    public Builder vsim_ip(Integer vsim_ip) {
      this.vsim_ip = vsim_ip;
      return this;
    }

    @Override
    public Vsim_EstSucc build() {
      // Packs the current values and the unknown fields gathered during decode into a new
      // immutable record.
      return new Vsim_EstSucc(head, succTime, imsi, pos, net, tr_chl, vsim_ip, super.buildUnknownFields());
    }
  }
}
