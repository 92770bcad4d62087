/*
 * Defines an immutable protobuf message for a channel recovery event, with eight optional fields
 * tagged 1 to 8, two of which are nested messages (Comm_head and Mobile_net), built on the Wire
 * runtime. Instances come from Builder or the constructors, and the nested adapter converts them
 * to and from wire bytes, using Builder while decoding and newBuilder while redacting. Tags seen
 * on decode that this class does not define are kept as unknown fields, carried through newBuilder
 * and build, and written back after the known fields on encode. Any field may be null, meaning
 * absent, and null fields are skipped by encode, size, equals, hashCode and toString.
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

public final class Channel_recovery_event extends Message<Channel_recovery_event, Channel_recovery_event.Builder> {
  /**
   * Shared codec handed to the superclass in the constructor; encoding, decoding, size calculation
   * and redaction of this message all go through it.
   */
  public static final ProtoAdapter<Channel_recovery_event> ADAPTER = new ProtoAdapter_Channel_recovery_event();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are not filled in by build or decode: a field that was never set, or
   * never appeared on the wire, stays null.
   */
  public static final Integer DEFAULT_OCCUR_TIME = 0;

  public static final String DEFAULT_FAIL_TYPE = "";

  public static final String DEFAULT_PING_RESULT = "";

  public static final String DEFAULT_CURRENT_ASS_IP = "";

  public static final String DEFAULT_NEW_ASS_IP = "";

  public static final String DEFAULT_RECOVERY_ACTION = "";

  /**
   * The tag numbers in these annotations must match the ones used in encodedSize, encode and
   * decode below.
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER",
      tag = 1
  )
  public final Comm_head head;

  /**
   * 事件发生时间/时间戳
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 2
  )
  public final Integer occur_time;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String fail_type;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net#ADAPTER",
      tag = 4
  )
  public final Mobile_net net;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String ping_result;

  /**
   * 当前AS的服务器IP
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String current_ass_ip;

  /**
   * 新分配ASIP
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String new_ass_ip;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String recovery_action;

  public Channel_recovery_event(Comm_head head, Integer occur_time, String fail_type,
      Mobile_net net, String ping_result, String current_ass_ip, String new_ass_ip,
      String recovery_action) {
    // Convenience form for building new messages; ByteString.EMPTY means the message carries no
    // unknown fields.
    this(head, occur_time, fail_type, net, ping_result, current_ass_ip, new_ass_ip, recovery_action, ByteString.EMPTY);
  }

  public Channel_recovery_event(Comm_head head, Integer occur_time, String fail_type,
      Mobile_net net, String ping_result, String current_ass_ip, String new_ass_ip,
      String recovery_action, ByteString unknownFields) {
    // Gives the adapter and unknown fields to the Wire base class, which returns them later
    // through unknownFields().
    super(ADAPTER, unknownFields);
    this.head = head;
    this.occur_time = occur_time;
    this.fail_type = fail_type;
    this.net = net;
    this.ping_result = ping_result;
    this.current_ass_ip = current_ass_ip;
    this.new_ass_ip = new_ass_ip;
    this.recovery_action = recovery_action;
  }

  @Override
  public Builder newBuilder() {
    // Copies all eight fields plus the unknown fields into a fresh builder, so edits to the
    // builder leave this message, whose fields are final, unchanged.
    Builder builder = new Builder();
    builder.head = head;
    builder.occur_time = occur_time;
    builder.fail_type = fail_type;
    builder.net = net;
    builder.ping_result = ping_result;
    builder.current_ass_ip = current_ass_ip;
    builder.new_ass_ip = new_ass_ip;
    builder.recovery_action = recovery_action;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Channel_recovery_event)) return false;
    Channel_recovery_event o = (Channel_recovery_event) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra tags from decoding are not equal; Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(occur_time, o.occur_time)
        && Internal.equals(fail_type, o.fail_type)
        && Internal.equals(net, o.net)
        && Internal.equals(ping_result, o.ping_result)
        && Internal.equals(current_ass_ip, o.current_ass_ip)
        && Internal.equals(new_ass_ip, o.new_ass_ip)
        && Internal.equals(recovery_action, o.recovery_action);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
    // hash that genuinely comes out as zero is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0, so equal values in different fields give different results; for example, a
      // running value of 2 followed by a field hash of 5 gives 2*37+5 = 79.
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
      result = result * 37 + (fail_type != null ? fail_type.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      result = result * 37 + (ping_result != null ? ping_result.hashCode() : 0);
      result = result * 37 + (current_ass_ip != null ? current_ass_ip.hashCode() : 0);
      result = result * 37 + (new_ass_ip != null ? new_ass_ip.hashCode() : 0);
      result = result * 37 + (recovery_action != null ? recovery_action.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading comma and space; the replace at the end swaps
    // the first two characters for the class name and opening brace.
    if (head != null) builder.append(", head=").append(head);
    if (occur_time != null) builder.append(", occur_time=").append(occur_time);
    if (fail_type != null) builder.append(", fail_type=").append(fail_type);
    if (net != null) builder.append(", net=").append(net);
    if (ping_result != null) builder.append(", ping_result=").append(ping_result);
    if (current_ass_ip != null) builder.append(", current_ass_ip=").append(current_ass_ip);
    if (new_ass_ip != null) builder.append(", new_ass_ip=").append(new_ass_ip);
    if (recovery_action != null) builder.append(", recovery_action=").append(recovery_action);
    // When every field is null the builder is empty, and replace clamps its end to the length, so
    // the result is Channel_recovery_event{}.
    return builder.replace(0, 2, "Channel_recovery_event{").append('}').toString();
  }

  private static final class ProtoAdapter_Channel_recovery_event extends ProtoAdapter<Channel_recovery_event> {
    ProtoAdapter_Channel_recovery_event() {
      // LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed block of
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Channel_recovery_event.class);
    }

    @Override
    public int encodedSize(Channel_recovery_event value) {
      // Must add up exactly what encode writes, field by field with the same null checks, because
      // this size becomes the length prefix when the message is nested; for example, occur_time =
      // 5 costs 2 bytes (one tag byte and one varint byte), and fail_type "abc" costs 5 (tag,
      // length and three bytes).
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0)
          + (value.fail_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.fail_type) : 0)
          + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(4, value.net) : 0)
          + (value.ping_result != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ping_result) : 0)
          + (value.current_ass_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.current_ass_ip) : 0)
          + (value.new_ass_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.new_ass_ip) : 0)
          + (value.recovery_action != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.recovery_action) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Channel_recovery_event value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
      if (value.fail_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fail_type);
      if (value.net != null) Mobile_net.ADAPTER.encodeWithTag(writer, 4, value.net);
      if (value.ping_result != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ping_result);
      if (value.current_ass_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.current_ass_ip);
      if (value.new_ass_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.new_ass_ip);
      if (value.recovery_action != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.recovery_action);
      // Unknown fields are written raw after the known ones, so a message that is decoded and then
      // re-encoded keeps tags this class does not define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Channel_recovery_event decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's bounds; nextTag returns -1 at its end,
      // and endMessage must receive the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, its setter runs again and the last value read wins,
          // including for the nested messages.
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.occur_time(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.fail_type(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.net(Mobile_net.ADAPTER.decode(reader)); break;
          case 5: builder.ping_result(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.current_ass_ip(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.new_ass_ip(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.recovery_action(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 8 are read with the raw adapter for their wire type and stored
            // rather than skipped, so they survive re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields whose tags never appeared stay null in the built message.
      return builder.build();
    }

    @Override
    public Channel_recovery_event redact(Channel_recovery_event value) {
      // Redaction works on a copy: the two nested messages go through their own redact, the string
      // and integer fields are kept unchanged, and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.net != null) builder.net = Mobile_net.ADAPTER.redact(builder.net);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart with public fields that the adapter and newBuilder assign directly; each
   * setter returns this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<Channel_recovery_event, Builder> {
    public Comm_head head;

    /**
     * 事件发生时间/时间戳
     */
    public Integer occur_time;

    public String fail_type;

    public Mobile_net net;

    public String ping_result;

    /**
     * 当前AS的服务器IP
     */
    public String current_ass_ip;

    /**
     * 新分配ASIP
     */
    public String new_ass_ip;

    public String recovery_action;

    public Builder() {
    }

    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    /**
     * 事件发生时间/时间戳
     */
    public Builder occur_time(Integer occur_time) {
      this.occur_time = occur_time;
      return this;
    }

    public Builder fail_type(String fail_type) {
      this.fail_type = fail_type;
      return this;
    }

    public Builder net(Mobile_net net) {
      this.net = net;
      return this;
    }

    public Builder ping_result(String ping_result) {
      this.ping_result = ping_result;
      return this;
    }

    /**
     * 当前AS的服务器IP
     */
    public Builder current_ass_ip(String current_ass_ip) {
      this.current_ass_ip = current_ass_ip;
      return this;
    }

    /**
     * 新分配ASIP
     */
    public Builder new_ass_ip(String new_ass_ip) {
      this.new_ass_ip = new_ass_ip;
      return this;
    }

    public Builder recovery_action(String recovery_action) {
      this.recovery_action = recovery_action;
      return this;
    }

    @Override
    public Channel_recovery_event build() {
      // Unknown fields gathered through addUnknownField or addUnknownFields come from
      // buildUnknownFields; null fields are passed through as they are, and no field is checked as
      // required.
      return new Channel_recovery_event(head, occur_time, fail_type, net, ping_result, current_ass_ip, new_ass_ip, recovery_action, super.buildUnknownFields());
    }
  }
}
