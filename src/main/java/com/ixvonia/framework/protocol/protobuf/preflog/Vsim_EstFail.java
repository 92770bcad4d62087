/*
 * Holds one immutable record of eight optional values (a Comm_head, errorTime, imsi, a Position, a
 * Mobile_net, an Err_info, vsim_ip and a Net_mbr) and converts it to and from protobuf bytes
 * through the Wire library. Callers either fill a Builder and call build, or decode bytes through
 * ADAPTER. Both paths end in the nine-argument constructor. The private adapter writes each
 * non-null value under tags 1 to 8 and then appends any bytes it did not recognise, so unknown
 * tags survive a decode and re-encode. A null value means absent on the wire, and neither the
 * constructor nor decode substitutes the DEFAULT_ constants.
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

public final class Vsim_EstFail extends Message<Vsim_EstFail, Vsim_EstFail.Builder> {
  /**
   * Shared codec handed to the Message superclass by every instance; callers use it to encode,
   * decode, size and redact records of this type.
   */
  public static final ProtoAdapter<Vsim_EstFail> ADAPTER = new ProtoAdapter_Vsim_EstFail();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORTIME = 0;

  public static final String DEFAULT_IMSI = "";

  public static final Integer DEFAULT_VSIM_IP = 0;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
  )
  public final Comm_head head;

  /**
   * Signed varint on the wire: a non-negative value such as 300 takes two bytes plus the tag,
   * while a negative one such as -1 is sign-extended to ten bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer errorTime;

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
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Err_info#ADAPTER"
  )
  public final Err_info err;

  /**
   * Carried as unsigned 32-bit in a signed Integer, so a wire value above Integer.MAX_VALUE, such
   * as 4294967295, appears here as -1; use Integer.toUnsignedLong when treating it as a number.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer vsim_ip;

  @WireField(
      tag = 8,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Net_mbr#ADAPTER"
  )
  public final Net_mbr mbr;

  public Vsim_EstFail(Comm_head head, Integer errorTime, String imsi, Position pos,
      Mobile_net net, Err_info err, Integer vsim_ip, Net_mbr mbr) {
    this(head, errorTime, imsi, pos, net, err, vsim_ip, mbr, ByteString.EMPTY);
  }

  /**
   * Assigns the references as given, with no null checks. unknownFields holds raw tagged bytes
   * that encode writes back unchanged after the known tags.
   */
  public Vsim_EstFail(Comm_head head, Integer errorTime, String imsi, Position pos,
      Mobile_net net, Err_info err, Integer vsim_ip, Net_mbr mbr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.errorTime = errorTime;
    this.imsi = imsi;
    this.pos = pos;
    this.net = net;
    this.err = err;
    this.vsim_ip = vsim_ip;
    this.mbr = mbr;
  }

  /**
   * Copies each field reference and the unknown bytes into a fresh Builder, so edits to the
   * builder leave this instance untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.errorTime = errorTime;
    builder.imsi = imsi;
    builder.pos = pos;
    builder.net = net;
    builder.err = err;
    builder.vsim_ip = vsim_ip;
    builder.mbr = mbr;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Vsim_EstFail)) return false;
    Vsim_EstFail o = (Vsim_EstFail) other;
    // Unknown bytes take part in equality, so two records with the same eight values but different
    // unrecognised tags are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(errorTime, o.errorTime)
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(pos, o.pos)
        && Internal.equals(net, o.net)
        && Internal.equals(err, o.err)
        && Internal.equals(vsim_ip, o.vsim_ip)
        && Internal.equals(mbr, o.mbr);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a result that is
    // itself 0 is recomputed on each call. Each step multiplies by 37 and adds the next hash, with
    // null counting as 0: a running 5 followed by a null head gives 185.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (errorTime != null ? errorTime.hashCode() : 0);
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      result = result * 37 + (err != null ? err.hashCode() : 0);
      result = result * 37 + (vsim_ip != null ? vsim_ip.hashCode() : 0);
      result = result * 37 + (mbr != null ? mbr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (errorTime != null) builder.append(", errorTime=").append(errorTime);
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (pos != null) builder.append(", pos=").append(pos);
    if (net != null) builder.append(", net=").append(net);
    if (err != null) builder.append(", err=").append(err);
    if (vsim_ip != null) builder.append(", vsim_ip=").append(vsim_ip);
    if (mbr != null) builder.append(", mbr=").append(mbr);
    // Every present value was prefixed with ", ", and replacing the first two characters turns the
    // leading separator into the class name: ", imsi=X" becomes "Vsim_EstFail{imsi=X}". With all
    // values null the buffer is empty, the replace clips to length 0, and the result is
    // "Vsim_EstFail{}".
    return builder.replace(0, 2, "Vsim_EstFail{").append('}').toString();
  }

  private static final class ProtoAdapter_Vsim_EstFail extends ProtoAdapter<Vsim_EstFail> {
    ProtoAdapter_Vsim_EstFail() {
      // LENGTH_DELIMITED makes an enclosing message write this record as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, Vsim_EstFail.class);
    }

    @Override
    public int encodedSize(Vsim_EstFail value) {
      // Must match encode tag for tag and null check for null check, because this size becomes the
      // length prefix. Unknown bytes already include their own tags, so their raw size is added
      // unchanged.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.errorTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.errorTime) : 0)
          + (value.imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.imsi) : 0)
          + (value.pos != null ? Position.ADAPTER.encodedSizeWithTag(4, value.pos) : 0)
          + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(5, value.net) : 0)
          + (value.err != null ? Err_info.ADAPTER.encodedSizeWithTag(6, value.err) : 0)
          + (value.vsim_ip != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.vsim_ip) : 0)
          + (value.mbr != null ? Net_mbr.ADAPTER.encodedSizeWithTag(8, value.mbr) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vsim_EstFail value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.errorTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.errorTime);
      if (value.imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imsi);
      if (value.pos != null) Position.ADAPTER.encodeWithTag(writer, 4, value.pos);
      if (value.net != null) Mobile_net.ADAPTER.encodeWithTag(writer, 5, value.net);
      if (value.err != null) Err_info.ADAPTER.encodeWithTag(writer, 6, value.err);
      if (value.vsim_ip != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.vsim_ip);
      if (value.mbr != null) Net_mbr.ADAPTER.encodeWithTag(writer, 8, value.mbr);
      // Unknown tags are always written last, after tag 8, wherever they appeared in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vsim_EstFail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage bounds the read so that nextTag returns -1 at this record's end, and
      // endMessage must be called with the same token. If a tag repeats, the value read last wins,
      // because each setter overwrites.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.errorTime(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.pos(Position.ADAPTER.decode(reader)); break;
          case 5: builder.net(Mobile_net.ADAPTER.decode(reader)); break;
          case 6: builder.err(Err_info.ADAPTER.decode(reader)); break;
          case 7: builder.vsim_ip(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.mbr(Net_mbr.ADAPTER.decode(reader)); break;
          default: {
            // Any tag outside 1 to 8 is read with the raw adapter for its wire type and stored in
            // the builder, so that encode re-emits it.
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
    public Vsim_EstFail redact(Vsim_EstFail value) {
      // Works on a copy: each nested message is replaced by its own adapter's redaction,
      // errorTime, imsi and vsim_ip pass through unchanged, and unknown bytes are dropped.
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.pos != null) builder.pos = Position.ADAPTER.redact(builder.pos);
      if (builder.net != null) builder.net = Mobile_net.ADAPTER.redact(builder.net);
      if (builder.err != null) builder.err = Err_info.ADAPTER.redact(builder.err);
      if (builder.mbr != null) builder.mbr = Net_mbr.ADAPTER.redact(builder.mbr);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, chainable staging object whose fields are public so newBuilder can assign them
   * directly; nothing has to be set before build.
   */
  public static final class Builder extends Message.Builder<Vsim_EstFail, Builder> {
    public Comm_head head;

    public Integer errorTime;

    public String imsi;

    public Position pos;

    public Mobile_net net;

    public Err_info err;

    public Integer vsim_ip;

    public Net_mbr mbr;

    public Builder() {
    }

    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    public Builder errorTime(Integer errorTime) {
      this.errorTime = errorTime;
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

    public Builder err(Err_info err) {
      this.err = err;
      return this;
    }

    public Builder vsim_ip(Integer vsim_ip) {
      this.vsim_ip = vsim_ip;
      return this;
    }

    public Builder mbr(Net_mbr mbr) {
      this.mbr = mbr;
      return this;
    }

    @Override
    public Vsim_EstFail build() {
      // Combines the current values with the unknown fields collected through addUnknownField into
      // a new immutable record.
      return new Vsim_EstFail(head, errorTime, imsi, pos, net, err, vsim_ip, mbr, super.buildUnknownFields());
    }
  }
}
