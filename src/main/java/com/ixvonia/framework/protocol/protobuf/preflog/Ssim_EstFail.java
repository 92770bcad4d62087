/*
 * An immutable protobuf message for the Wire library. It holds a Comm_head header, an int32
 * errorTime and six nested messages under tags 1 and 3 to 9. Callers fill a Builder and call
 * build() to get an instance. The private ProtoAdapter_Ssim_EstFail sizes, encodes, decodes and
 * redacts instances, and is reached through the shared ADAPTER. Decoding feeds each recognised tag
 * into a Builder and keeps every other tag, including the unused tag 2, as raw unknown fields, so
 * re-encoding a decoded message writes those bytes back out.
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

/**
 * Every field is final and may be null, and a null field is left out of the encoded output.
 * Equality and hashing also cover the retained unknown-field bytes.
 */
public final class Ssim_EstFail extends Message<Ssim_EstFail, Ssim_EstFail.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Ssim_EstFail> ADAPTER = new ProtoAdapter_Ssim_EstFail();

  /**
   * The declared default for errorTime. build() never puts it in, so an errorTime that was never
   * set stays null rather than 0.
   */
  public static final Integer DEFAULT_ERRORTIME = 0;

  /**
   * Each tag number in these annotations must match the literal tags used in encodedSize, encode
   * and decode below, or a field would be written and read under different numbers.
   */
  @WireField(
          tag = 1,
          adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
  )
  public final Comm_head head;

  @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer errorTime;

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

  @WireField(
          tag = 7,
          adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Sys_start_info#ADAPTER"
  )
  public final Sys_start_info sys_start;

  @WireField(
          tag = 8,
          adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Seed_card#ADAPTER"
  )
  public final Seed_card ssim_info;

  @WireField(
          tag = 9,
          adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Net_mbr#ADAPTER"
  )
  public final Net_mbr mbr;

  /**
   * For callers with no unknown fields; it passes ByteString.EMPTY so unknownFields() is never
   * null.
   */
  public Ssim_EstFail(Comm_head head, Integer errorTime, Position pos, Mobile_net net, Err_info err, Sys_start_info sys_start, Seed_card ssim_info, Net_mbr mbr) {
    this(head, errorTime, pos, net, err, sys_start, ssim_info, mbr, ByteString.EMPTY);
  }

  public Ssim_EstFail(Comm_head head, Integer errorTime, Position pos, Mobile_net net, Err_info err, Sys_start_info sys_start, Seed_card ssim_info, Net_mbr mbr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.errorTime = errorTime;
    this.pos = pos;
    this.net = net;
    this.err = err;
    this.sys_start = sys_start;
    this.ssim_info = ssim_info;
    this.mbr = mbr;
  }

  /**
   * Copies field references and the unknown-field bytes into a fresh Builder, so a caller can
   * change one field and rebuild without touching this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.errorTime = errorTime;
    builder.pos = pos;
    builder.net = net;
    builder.err = err;
    builder.sys_start = sys_start;
    builder.ssim_info = ssim_info;
    builder.mbr = mbr;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first. Two messages with equal known fields but different
   * unrecognised bytes are therefore not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ssim_EstFail)) return false;
    Ssim_EstFail o = (Ssim_EstFail) other;
    return unknownFields().equals(o.unknownFields())
            && Internal.equals(head, o.head)
            && Internal.equals(errorTime, o.errorTime)
            && Internal.equals(pos, o.pos)
            && Internal.equals(net, o.net)
            && Internal.equals(err, o.err)
            && Internal.equals(sys_start, o.sys_start)
            && Internal.equals(ssim_info, o.ssim_info)
            && Internal.equals(mbr, o.mbr);
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
   * message whose real hash is 0 is recomputed on every call. Null fields add 0 before the next
   * multiply by 37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (errorTime != null ? errorTime.hashCode() : 0);
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      result = result * 37 + (err != null ? err.hashCode() : 0);
      result = result * 37 + (sys_start != null ? sys_start.hashCode() : 0);
      result = result * 37 + (ssim_info != null ? ssim_info.hashCode() : 0);
      result = result * 37 + (mbr != null ? mbr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", and the first two characters are then
   * replaced by the prefix. With only errorTime = 5 set, ", errorTime=5" becomes
   * "Ssim_EstFail{errorTime=5}". With every field null, the replace on the empty buffer yields
   * "Ssim_EstFail{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (errorTime != null) builder.append(", errorTime=").append(errorTime);
    if (pos != null) builder.append(", pos=").append(pos);
    if (net != null) builder.append(", net=").append(net);
    if (err != null) builder.append(", err=").append(err);
    if (sys_start != null) builder.append(", sys_start=").append(sys_start);
    if (ssim_info != null) builder.append(", ssim_info=").append(ssim_info);
    if (mbr != null) builder.append(", mbr=").append(mbr);
    return builder.replace(0, 2, "Ssim_EstFail{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED tells Wire to write this message, when nested in another, as a length prefix
   * followed by its bytes.
   */
  private static final class ProtoAdapter_Ssim_EstFail extends ProtoAdapter<Ssim_EstFail> {
    ProtoAdapter_Ssim_EstFail() {
      super(FieldEncoding.LENGTH_DELIMITED, Ssim_EstFail.class);
    }

    @Override
    public int encodedSize(Ssim_EstFail value) {
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
              + (value.errorTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.errorTime) : 0)
              + (value.pos != null ? Position.ADAPTER.encodedSizeWithTag(4, value.pos) : 0)
              + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(5, value.net) : 0)
              + (value.err != null ? Err_info.ADAPTER.encodedSizeWithTag(6, value.err) : 0)
              + (value.sys_start != null ? Sys_start_info.ADAPTER.encodedSizeWithTag(7, value.sys_start) : 0)
              + (value.ssim_info != null ? Seed_card.ADAPTER.encodedSizeWithTag(8, value.ssim_info) : 0)
              + (value.mbr != null ? Net_mbr.ADAPTER.encodedSizeWithTag(9, value.mbr) : 0)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ssim_EstFail value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.errorTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.errorTime);
      if (value.pos != null) Position.ADAPTER.encodeWithTag(writer, 4, value.pos);
      if (value.net != null) Mobile_net.ADAPTER.encodeWithTag(writer, 5, value.net);
      if (value.err != null) Err_info.ADAPTER.encodeWithTag(writer, 6, value.err);
      if (value.sys_start != null) Sys_start_info.ADAPTER.encodeWithTag(writer, 7, value.sys_start);
      if (value.ssim_info != null) Seed_card.ADAPTER.encodeWithTag(writer, 8, value.ssim_info);
      if (value.mbr != null) Net_mbr.ADAPTER.encodeWithTag(writer, 9, value.mbr);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ssim_EstFail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 3: builder.errorTime(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.pos(Position.ADAPTER.decode(reader)); break;
          case 5: builder.net(Mobile_net.ADAPTER.decode(reader)); break;
          case 6: builder.err(Err_info.ADAPTER.decode(reader)); break;
          case 7: builder.sys_start(Sys_start_info.ADAPTER.decode(reader)); break;
          case 8: builder.ssim_info(Seed_card.ADAPTER.decode(reader)); break;
          case 9: builder.mbr(Net_mbr.ADAPTER.decode(reader)); break;
          // Any unrecognised tag is read by the raw adapter for its wire encoding and kept. This
          // lets a round trip keep fields this class does not know about.
          default: {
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
    public Ssim_EstFail redact(Ssim_EstFail value) {
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.pos != null) builder.pos = Position.ADAPTER.redact(builder.pos);
      if (builder.net != null) builder.net = Mobile_net.ADAPTER.redact(builder.net);
      if (builder.err != null) builder.err = Err_info.ADAPTER.redact(builder.err);
      if (builder.sys_start != null) builder.sys_start = Sys_start_info.ADAPTER.redact(builder.sys_start);
      if (builder.ssim_info != null) builder.ssim_info = Seed_card.ADAPTER.redact(builder.ssim_info);
      if (builder.mbr != null) builder.mbr = Net_mbr.ADAPTER.redact(builder.mbr);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable holder with public fields and chaining setters. build() makes no field required, so
   * a Builder with nothing set still produces a valid, empty message.
   */
  public static final class Builder extends Message.Builder<Ssim_EstFail, Builder> {
    public Comm_head head;

    public Integer errorTime;

    public Position pos;

    public Mobile_net net;

    public Err_info err;

    public Sys_start_info sys_start;

    public Seed_card ssim_info;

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

    public Builder sys_start(Sys_start_info sys_start) {
      this.sys_start = sys_start;
      return this;
    }

    public Builder ssim_info(Seed_card ssim_info) {
      this.ssim_info = ssim_info;
      return this;
    }

    public Builder mbr(Net_mbr mbr) {
      this.mbr = mbr;
      return this;
    }

    @Override
    public Ssim_EstFail build() {
      // buildUnknownFields gathers whatever was added through addUnknownField during decode or
      // addUnknownFields in newBuilder.
      return new Ssim_EstFail(head, errorTime, pos, net, err, sys_start, ssim_info, mbr, super.buildUnknownFields());
    }
  }
}
