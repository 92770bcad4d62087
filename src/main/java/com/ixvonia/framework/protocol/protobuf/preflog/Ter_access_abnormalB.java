/*
 * Defines an immutable protobuf message with ten optional fields, built on the Wire library: four
 * nested messages (tags 1, 5, 6, 7), four int32 counters or times and two booleans. A Builder
 * collects field values and then creates the message. The private adapter turns messages into
 * bytes and back, computing sizes and dropping unknown data on redaction. Decoding fills a Builder
 * tag by tag and keeps unrecognised tags as unknown fields, so encoding the result writes them
 * back out after the known fields. Any field may be null, meaning absent: null fields are left out
 * of the encoded bytes, the hash and the text form.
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

public final class Ter_access_abnormalB extends Message<Ter_access_abnormalB, Ter_access_abnormalB.Builder> {
  /**
   * Shared codec for this type; it is the adapter passed to the superclass constructor and the one
   * other messages use to nest this type.
   */
  public static final ProtoAdapter<Ter_access_abnormalB> ADAPTER = new ProtoAdapter_Ter_access_abnormalB();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OCCUR_TIME = 0;

  public static final Boolean DEFAULT_WIFI_ON = false;

  public static final Integer DEFAULT_WIFI_CLIENT_COUNT = 0;

  public static final Integer DEFAULT_SSIM_LAC_CHANGE_TIMES = 0;

  public static final Integer DEFAULT_SSIM_CELL_CHANGE_TIMES = 0;

  public static final Boolean DEFAULT_IS_LOGIN = false;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
  )
  public final Comm_head head;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer occur_time;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean wifi_on;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer wifi_client_count;

  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Position#ADAPTER"
  )
  public final Position pos;

  @WireField(
      tag = 6,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net#ADAPTER"
  )
  public final Mobile_net net;

  @WireField(
      tag = 7,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Err_info#ADAPTER"
  )
  public final Err_info last_err;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ssim_lac_change_times;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ssim_cell_change_times;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_login;

  /**
   * Convenience constructor for callers with no unknown fields to carry, passing an empty
   * ByteString.
   */
  public Ter_access_abnormalB(Comm_head head, Integer occur_time, Boolean wifi_on,
      Integer wifi_client_count, Position pos, Mobile_net net, Err_info last_err,
      Integer ssim_lac_change_times, Integer ssim_cell_change_times, Boolean is_login) {
    this(head, occur_time, wifi_on, wifi_client_count, pos, net, last_err, ssim_lac_change_times, ssim_cell_change_times, is_login, ByteString.EMPTY);
  }

  /**
   * Stores references only, with no null or range checks, so any combination of absent fields is
   * accepted.
   */
  public Ter_access_abnormalB(Comm_head head, Integer occur_time, Boolean wifi_on,
      Integer wifi_client_count, Position pos, Mobile_net net, Err_info last_err,
      Integer ssim_lac_change_times, Integer ssim_cell_change_times, Boolean is_login,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.occur_time = occur_time;
    this.wifi_on = wifi_on;
    this.wifi_client_count = wifi_client_count;
    this.pos = pos;
    this.net = net;
    this.last_err = last_err;
    this.ssim_lac_change_times = ssim_lac_change_times;
    this.ssim_cell_change_times = ssim_cell_change_times;
    this.is_login = is_login;
  }

  /**
   * Copies field references and unknown fields into a fresh Builder, so changing the builder
   * leaves this message untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.occur_time = occur_time;
    builder.wifi_on = wifi_on;
    builder.wifi_client_count = wifi_client_count;
    builder.pos = pos;
    builder.net = net;
    builder.last_err = last_err;
    builder.ssim_lac_change_times = ssim_lac_change_times;
    builder.ssim_cell_change_times = ssim_cell_change_times;
    builder.is_login = is_login;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count toward equality, so two messages with identical known fields but
   * different unrecognised bytes compare unequal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ter_access_abnormalB)) return false;
    Ter_access_abnormalB o = (Ter_access_abnormalB) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(occur_time, o.occur_time)
        && Internal.equals(wifi_on, o.wifi_on)
        && Internal.equals(wifi_client_count, o.wifi_client_count)
        && Internal.equals(pos, o.pos)
        && Internal.equals(net, o.net)
        && Internal.equals(last_err, o.last_err)
        && Internal.equals(ssim_lac_change_times, o.ssim_lac_change_times)
        && Internal.equals(ssim_cell_change_times, o.ssim_cell_change_times)
        && Internal.equals(is_login, o.is_login);
  }

  /**
   * The result is cached in the inherited hashCode field, where zero means not yet computed; a
   * hash that works out to zero is therefore recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 when null. For example, a
      // running value of 2 with head hashing to 5 gives 2*37+5 = 79.
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
      result = result * 37 + (wifi_on != null ? wifi_on.hashCode() : 0);
      result = result * 37 + (wifi_client_count != null ? wifi_client_count.hashCode() : 0);
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      result = result * 37 + (last_err != null ? last_err.hashCode() : 0);
      result = result * 37 + (ssim_lac_change_times != null ? ssim_lac_change_times.hashCode() : 0);
      result = result * 37 + (ssim_cell_change_times != null ? ssim_cell_change_times.hashCode() : 0);
      result = result * 37 + (is_login != null ? is_login.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field appends ", name=value". The first two characters are then swapped for the
   * class prefix, so a message holding only wifi_on=true prints as
   * Ter_access_abnormalB{wifi_on=true}. If every field is null, the clamped replace yields
   * Ter_access_abnormalB{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (occur_time != null) builder.append(", occur_time=").append(occur_time);
    if (wifi_on != null) builder.append(", wifi_on=").append(wifi_on);
    if (wifi_client_count != null) builder.append(", wifi_client_count=").append(wifi_client_count);
    if (pos != null) builder.append(", pos=").append(pos);
    if (net != null) builder.append(", net=").append(net);
    if (last_err != null) builder.append(", last_err=").append(last_err);
    if (ssim_lac_change_times != null) builder.append(", ssim_lac_change_times=").append(ssim_lac_change_times);
    if (ssim_cell_change_times != null) builder.append(", ssim_cell_change_times=").append(ssim_cell_change_times);
    if (is_login != null) builder.append(", is_login=").append(is_login);
    return builder.replace(0, 2, "Ter_access_abnormalB{").append('}').toString();
  }

  /**
   * Declared LENGTH_DELIMITED because an embedded message travels as a length prefix followed by
   * its bytes.
   */
  private static final class ProtoAdapter_Ter_access_abnormalB extends ProtoAdapter<Ter_access_abnormalB> {
    ProtoAdapter_Ter_access_abnormalB() {
      super(FieldEncoding.LENGTH_DELIMITED, Ter_access_abnormalB.class);
    }

    /**
     * Must total exactly the bytes encode writes, because a length prefix taken from this size
     * frames the message when it is nested. For example, wifi_on=true costs one key byte plus one
     * value byte, 2 in all; occur_time=-1 costs one key byte plus ten varint bytes, since negative
     * int32 values are sign-extended to 64 bits.
     */
    @Override
    public int encodedSize(Ter_access_abnormalB value) {
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0)
          + (value.wifi_on != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.wifi_on) : 0)
          + (value.wifi_client_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.wifi_client_count) : 0)
          + (value.pos != null ? Position.ADAPTER.encodedSizeWithTag(5, value.pos) : 0)
          + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(6, value.net) : 0)
          + (value.last_err != null ? Err_info.ADAPTER.encodedSizeWithTag(7, value.last_err) : 0)
          + (value.ssim_lac_change_times != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.ssim_lac_change_times) : 0)
          + (value.ssim_cell_change_times != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.ssim_cell_change_times) : 0)
          + (value.is_login != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_login) : 0)
          + value.unknownFields().size();
    }

    /**
     * Known fields are written in ascending tag order, and unknown fields are copied verbatim at
     * the end, so bytes from an unrecognised tag survive a decode-encode round trip.
     */
    @Override
    public void encode(ProtoWriter writer, Ter_access_abnormalB value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
      if (value.wifi_on != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.wifi_on);
      if (value.wifi_client_count != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.wifi_client_count);
      if (value.pos != null) Position.ADAPTER.encodeWithTag(writer, 5, value.pos);
      if (value.net != null) Mobile_net.ADAPTER.encodeWithTag(writer, 6, value.net);
      if (value.last_err != null) Err_info.ADAPTER.encodeWithTag(writer, 7, value.last_err);
      if (value.ssim_lac_change_times != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.ssim_lac_change_times);
      if (value.ssim_cell_change_times != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.ssim_cell_change_times);
      if (value.is_login != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_login);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads until nextTag reports -1 at the end of this message's bounds. A tag seen twice
     * overwrites the builder field, so the last occurrence wins, and nested messages are replaced
     * rather than merged.
     */
    @Override
    public Ter_access_abnormalB decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage, so the reader can restore the
      // enclosing message's limit once this one ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.occur_time(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.wifi_on(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.wifi_client_count(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.pos(Position.ADAPTER.decode(reader)); break;
          case 6: builder.net(Mobile_net.ADAPTER.decode(reader)); break;
          case 7: builder.last_err(Err_info.ADAPTER.decode(reader)); break;
          case 8: builder.ssim_lac_change_times(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.ssim_cell_change_times(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.is_login(ProtoAdapter.BOOL.decode(reader)); break;
          // For an unrecognised tag, the wire type is read first so the raw adapter for that
          // encoding can consume the value, which is then kept as an unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Builds a copy in which each nested message is passed through its own adapter's redact,
     * scalar fields are carried over unchanged and unknown fields are removed.
     */
    @Override
    public Ter_access_abnormalB redact(Ter_access_abnormalB value) {
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.pos != null) builder.pos = Position.ADAPTER.redact(builder.pos);
      if (builder.net != null) builder.net = Mobile_net.ADAPTER.redact(builder.net);
      if (builder.last_err != null) builder.last_err = Err_info.ADAPTER.redact(builder.last_err);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable, non-validating collector: its fields are public and can be set directly or through
   * the chaining setters, and build accepts nulls in any field.
   */
  public static final class Builder extends Message.Builder<Ter_access_abnormalB, Builder> {
    public Comm_head head;

    public Integer occur_time;

    public Boolean wifi_on;

    public Integer wifi_client_count;

    public Position pos;

    public Mobile_net net;

    public Err_info last_err;

    public Integer ssim_lac_change_times;

    public Integer ssim_cell_change_times;

    public Boolean is_login;

    public Builder() {
    }

    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    public Builder occur_time(Integer occur_time) {
      this.occur_time = occur_time;
      return this;
    }

    public Builder wifi_on(Boolean wifi_on) {
      this.wifi_on = wifi_on;
      return this;
    }

    public Builder wifi_client_count(Integer wifi_client_count) {
      this.wifi_client_count = wifi_client_count;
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

    public Builder last_err(Err_info last_err) {
      this.last_err = last_err;
      return this;
    }

    public Builder ssim_lac_change_times(Integer ssim_lac_change_times) {
      this.ssim_lac_change_times = ssim_lac_change_times;
      return this;
    }

    public Builder ssim_cell_change_times(Integer ssim_cell_change_times) {
      this.ssim_cell_change_times = ssim_cell_change_times;
      return this;
    }

    public Builder is_login(Boolean is_login) {
      this.is_login = is_login;
      return this;
    }

    /**
     * Freezes the current values, plus any unknown fields added through the superclass, into a new
     * message; the builder stays usable afterwards.
     */
    @Override
    public Ter_access_abnormalB build() {
      return new Ter_access_abnormalB(head, occur_time, wifi_on, wifi_client_count, pos, net, last_err, ssim_lac_change_times, ssim_cell_change_times, is_login, super.buildUnknownFields());
    }
  }
}
