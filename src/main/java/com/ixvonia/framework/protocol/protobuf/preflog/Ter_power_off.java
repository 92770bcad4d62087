/*
 * Holds an immutable protocol buffer message with eight optional fields: a Comm_head, four 32-bit
 * integers, a Sys_start_type enum value and nested Position and Mobile_net messages, together with
 * any unrecognized fields as raw bytes. The Builder collects values and build creates the
 * instance, while newBuilder copies an instance back for modification. The private adapter writes
 * each non-null field under its tag in ascending order, reads fields in whatever order they
 * arrive, and keeps unknown tags so they are written back after the known ones. A field absent
 * from the input stays null after decoding.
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

public final class Ter_power_off extends Message<Ter_power_off, Ter_power_off.Builder> {
  /**
   * Single shared adapter used for every encode, decode and redact of this type, and handed to the
   * superclass constructor.
   */
  public static final ProtoAdapter<Ter_power_off> ADAPTER = new ProtoAdapter_Ter_power_off();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OCCUR_TIME = 0;

  public static final Integer DEFAULT_ONLINE_DURATION = 0;

  public static final Integer DEFAULT_POWERUP_DURATION = 0;

  public static final Sys_start_type DEFAULT_POWEROFF_TYPE = Sys_start_type.SYS_START_NONE;

  public static final Integer DEFAULT_POWER_LEFT = 0;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
  )
  public final Comm_head head;

  /**
   * Written with the INT32 adapter as a varint, so a negative value takes ten bytes on the wire
   * while small non-negative values take one.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer occur_time;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer online_duration;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer powerup_duration;

  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Sys_start_type#ADAPTER"
  )
  public final Sys_start_type poweroff_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer power_left;

  @WireField(
      tag = 7,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Position#ADAPTER"
  )
  public final Position pos;

  @WireField(
      tag = 8,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net#ADAPTER"
  )
  public final Mobile_net net;

  public Ter_power_off(Comm_head head, Integer occur_time, Integer online_duration,
      Integer powerup_duration, Sys_start_type poweroff_type, Integer power_left, Position pos,
      Mobile_net net) {
    // An empty byte string means no unknown fields are attached.
    this(head, occur_time, online_duration, powerup_duration, poweroff_type, power_left, pos, net, ByteString.EMPTY);
  }

  public Ter_power_off(Comm_head head, Integer occur_time, Integer online_duration,
      Integer powerup_duration, Sys_start_type poweroff_type, Integer power_left, Position pos,
      Mobile_net net, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.occur_time = occur_time;
    this.online_duration = online_duration;
    this.powerup_duration = powerup_duration;
    this.poweroff_type = poweroff_type;
    this.power_left = power_left;
    this.pos = pos;
    this.net = net;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.occur_time = occur_time;
    builder.online_duration = online_duration;
    builder.powerup_duration = powerup_duration;
    builder.poweroff_type = poweroff_type;
    builder.power_left = power_left;
    builder.pos = pos;
    builder.net = net;
    // Unknown fields are carried into the builder, so building again reproduces the same extra
    // bytes on encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ter_power_off)) return false;
    Ter_power_off o = (Ter_power_off) other;
    // Unknown bytes are compared first, then every field through Internal.equals, which treats two
    // nulls as equal and a null against a value as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(occur_time, o.occur_time)
        && Internal.equals(online_duration, o.online_duration)
        && Internal.equals(powerup_duration, o.powerup_duration)
        && Internal.equals(poweroff_type, o.poweroff_type)
        && Internal.equals(power_left, o.power_left)
        && Internal.equals(pos, o.pos)
        && Internal.equals(net, o.net);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Each field folds in
    // as result times 37 plus its hash or 0 for null, so with all eight fields null and unknown
    // fields hashing to h the result is h times 37 to the eighth power, wrapped to int.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
      result = result * 37 + (online_duration != null ? online_duration.hashCode() : 0);
      result = result * 37 + (powerup_duration != null ? powerup_duration.hashCode() : 0);
      result = result * 37 + (poweroff_type != null ? poweroff_type.hashCode() : 0);
      result = result * 37 + (power_left != null ? power_left.hashCode() : 0);
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (occur_time != null) builder.append(", occur_time=").append(occur_time);
    if (online_duration != null) builder.append(", online_duration=").append(online_duration);
    if (powerup_duration != null) builder.append(", powerup_duration=").append(powerup_duration);
    if (poweroff_type != null) builder.append(", poweroff_type=").append(poweroff_type);
    if (power_left != null) builder.append(", power_left=").append(power_left);
    if (pos != null) builder.append(", pos=").append(pos);
    if (net != null) builder.append(", net=").append(net);
    // Each present field adds a leading comma and space that replace turns into the type name;
    // when every field is null the buffer is empty and the result is Ter_power_off{}.
    return builder.replace(0, 2, "Ter_power_off{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Ter_power_off, Builder> {
    public Comm_head head;

    public Integer occur_time;

    public Integer online_duration;

    public Integer powerup_duration;

    public Sys_start_type poweroff_type;

    public Integer power_left;

    public Position pos;

    public Mobile_net net;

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

    public Builder online_duration(Integer online_duration) {
      this.online_duration = online_duration;
      return this;
    }

    public Builder powerup_duration(Integer powerup_duration) {
      this.powerup_duration = powerup_duration;
      return this;
    }

    public Builder poweroff_type(Sys_start_type poweroff_type) {
      this.poweroff_type = poweroff_type;
      return this;
    }

    public Builder power_left(Integer power_left) {
      this.power_left = power_left;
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

    @Override
    public Ter_power_off build() {
      // Every field is optional, so build succeeds whatever subset of values has been set.
      return new Ter_power_off(head, occur_time, online_duration, powerup_duration, poweroff_type, power_left, pos, net, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Ter_power_off extends ProtoAdapter<Ter_power_off> {
    ProtoAdapter_Ter_power_off() {
      super(FieldEncoding.LENGTH_DELIMITED, Ter_power_off.class);
    }

    @Override
    public int encodedSize(Ter_power_off value) {
      // Has to match encode exactly: a null field contributes no bytes, and unknown fields add
      // their raw size.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0)
          + (value.online_duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.online_duration) : 0)
          + (value.powerup_duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.powerup_duration) : 0)
          + (value.poweroff_type != null ? Sys_start_type.ADAPTER.encodedSizeWithTag(5, value.poweroff_type) : 0)
          + (value.power_left != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.power_left) : 0)
          + (value.pos != null ? Position.ADAPTER.encodedSizeWithTag(7, value.pos) : 0)
          + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(8, value.net) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ter_power_off value) throws IOException {
      // Fields are written in ascending tag order, followed by the unknown bytes exactly as
      // stored.
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
      if (value.online_duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.online_duration);
      if (value.powerup_duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.powerup_duration);
      if (value.poweroff_type != null) Sys_start_type.ADAPTER.encodeWithTag(writer, 5, value.poweroff_type);
      if (value.power_left != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.power_left);
      if (value.pos != null) Position.ADAPTER.encodeWithTag(writer, 7, value.pos);
      if (value.net != null) Mobile_net.ADAPTER.encodeWithTag(writer, 8, value.net);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ter_power_off decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message as bounded by the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.occur_time(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.online_duration(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.powerup_duration(ProtoAdapter.INT32.decode(reader)); break;
          // A number that Sys_start_type does not define raises EnumConstantNotFoundException. The
          // number is then stored as an unknown varint field under tag 5 and poweroff_type stays
          // null, so re-encoding still writes the original number.
          case 5: {
            try {
              builder.poweroff_type(Sys_start_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.power_left(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.pos(Position.ADAPTER.decode(reader)); break;
          case 8: builder.net(Mobile_net.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept as an
            // unknown field rather than discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested read opened by beginMessage so the reader resumes after this message's
      // bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Ter_power_off redact(Ter_power_off value) {
      // Only the three nested messages are redacted; the integer fields and poweroff_type are
      // copied unchanged. Clearing unknown fields also drops any unrecognized poweroff_type number
      // that decode had stored there.
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.pos != null) builder.pos = Position.ADAPTER.redact(builder.pos);
      if (builder.net != null) builder.net = Mobile_net.ADAPTER.redact(builder.net);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
