/*
 * Reports one event as an immutable protobuf message with six optional fields. It combines a
 * nested Comm_head and Mobile_net_pos, an int32 occur_time, a Normal_event_sub_id enum and two
 * strings. Values reach the constructor through Builder, and the nested adapter encodes the fields
 * in tag order 1 to 6 and decodes them by tag. Nested messages are sized, encoded, decoded and
 * redacted by calling their own ADAPTERs. Enum numbers not defined in Normal_event_sub_id are kept
 * as unknown fields instead of failing the parse.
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
 * 事件上报
 */
public final class Normal_event extends Message<Normal_event, Normal_event.Builder> {
  /**
   * Codec that every constructor passes to the superclass; it also handles nested fields through
   * their own adapters.
   */
  public static final ProtoAdapter<Normal_event> ADAPTER = new ProtoAdapter_Normal_event();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OCCUR_TIME = 0;

  public static final Normal_event_sub_id DEFAULT_SUB_ID = Normal_event_sub_id.NORMAL_USER_CLICK_DIALOG;

  public static final String DEFAULT_DETAIL = "";

  public static final String DEFAULT_SUB_ID2 = "";

  /**
   * 公共头部
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
  )
  public final Comm_head head;

  /**
   * 事件发生时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer occur_time;

  /**
   * 事件发生网络位置
   */
  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net_pos#ADAPTER"
  )
  public final Mobile_net_pos net_pos;

  /**
   * 事件子id
   */
  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Normal_event_sub_id#ADAPTER"
  )
  public final Normal_event_sub_id sub_id;

  /**
   * 事件详细信息
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String detail;

  /**
   * 事件子id2
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_id2;

  public Normal_event(Comm_head head, Integer occur_time, Mobile_net_pos net_pos,
      Normal_event_sub_id sub_id, String detail, String sub_id2) {
    // Uses an empty unknown-field set, so encoding writes only the six declared fields.
    this(head, occur_time, net_pos, sub_id, detail, sub_id2, ByteString.EMPTY);
  }

  public Normal_event(Comm_head head, Integer occur_time, Mobile_net_pos net_pos,
      Normal_event_sub_id sub_id, String detail, String sub_id2, ByteString unknownFields) {
    // Fields are stored as given, with no null check and no default applied, so an absent field
    // stays null and is left out of encoding.
    super(ADAPTER, unknownFields);
    this.head = head;
    this.occur_time = occur_time;
    this.net_pos = net_pos;
    this.sub_id = sub_id;
    this.detail = detail;
    this.sub_id2 = sub_id2;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.occur_time = occur_time;
    builder.net_pos = net_pos;
    builder.sub_id = sub_id;
    builder.detail = detail;
    builder.sub_id2 = sub_id2;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Normal_event)) return false;
    Normal_event o = (Normal_event) other;
    // Unknown fields are compared first, and nested head and net_pos are compared with their own
    // equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(occur_time, o.occur_time)
        && Internal.equals(net_pos, o.net_pos)
        && Internal.equals(sub_id, o.sub_id)
        && Internal.equals(detail, o.detail)
        && Internal.equals(sub_id2, o.sub_id2);
  }

  @Override
  public int hashCode() {
    // The cached hash is rebuilt only while the field holds 0. Each field is folded in with
    // multiplier 37, in the same order equals checks them.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
      result = result * 37 + (net_pos != null ? net_pos.hashCode() : 0);
      result = result * 37 + (sub_id != null ? sub_id.hashCode() : 0);
      result = result * 37 + (detail != null ? detail.hashCode() : 0);
      result = result * 37 + (sub_id2 != null ? sub_id2.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (occur_time != null) builder.append(", occur_time=").append(occur_time);
    if (net_pos != null) builder.append(", net_pos=").append(net_pos);
    if (sub_id != null) builder.append(", sub_id=").append(sub_id);
    if (detail != null) builder.append(", detail=").append(detail);
    if (sub_id2 != null) builder.append(", sub_id2=").append(sub_id2);
    // Present fields each add a comma-space, and replace turns the first pair into the
    // Normal_event{ prefix; nested messages print through their own toString.
    return builder.replace(0, 2, "Normal_event{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Normal_event, Builder> {
    public Comm_head head;

    public Integer occur_time;

    public Mobile_net_pos net_pos;

    public Normal_event_sub_id sub_id;

    public String detail;

    public String sub_id2;

    /**
     * 公共头部
     */
    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    /**
     * 事件发生时间
     */
    public Builder occur_time(Integer occur_time) {
      this.occur_time = occur_time;
      return this;
    }

    /**
     * 事件发生网络位置
     */
    public Builder net_pos(Mobile_net_pos net_pos) {
      this.net_pos = net_pos;
      return this;
    }

    /**
     * 事件子id
     */
    public Builder sub_id(Normal_event_sub_id sub_id) {
      this.sub_id = sub_id;
      return this;
    }

    /**
     * 事件详细信息
     */
    public Builder detail(String detail) {
      this.detail = detail;
      return this;
    }

    /**
     * 事件子id2
     */
    public Builder sub_id2(String sub_id2) {
      this.sub_id2 = sub_id2;
      return this;
    }

    @Override
    public Normal_event build() {
      return new Normal_event(head, occur_time, net_pos, sub_id, detail, sub_id2, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Normal_event extends ProtoAdapter<Normal_event> {
    ProtoAdapter_Normal_event() {
      super(FieldEncoding.LENGTH_DELIMITED, Normal_event.class);
    }

    @Override
    public int encodedSize(Normal_event value) {
      // Must match encode byte for byte, because this sum is the length prefix when this event is
      // nested in another message. A nested field counts its tag, its length prefix and its
      // content. detail "abc" costs one tag byte, one length byte and three content bytes, 5 in
      // all.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0)
          + (value.net_pos != null ? Mobile_net_pos.ADAPTER.encodedSizeWithTag(3, value.net_pos) : 0)
          + (value.sub_id != null ? Normal_event_sub_id.ADAPTER.encodedSizeWithTag(4, value.sub_id) : 0)
          + (value.detail != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.detail) : 0)
          + (value.sub_id2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.sub_id2) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Normal_event value) throws IOException {
      // Fields are written in ascending tag order, and null fields are skipped entirely.
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
      if (value.net_pos != null) Mobile_net_pos.ADAPTER.encodeWithTag(writer, 3, value.net_pos);
      if (value.sub_id != null) Normal_event_sub_id.ADAPTER.encodeWithTag(writer, 4, value.sub_id);
      if (value.detail != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.detail);
      if (value.sub_id2 != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sub_id2);
      // Unknown bytes go after all known fields, including those saved from an unrecognized enum
      // value in tag 4.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Normal_event decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag is handled as it arrives until nextTag returns -1, so fields may come in any
      // order. A repeated tag replaces the earlier value, even for nested messages.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.occur_time(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.net_pos(Mobile_net_pos.ADAPTER.decode(reader)); break;
          case 4: {
            // Only the enum field is wrapped, because an undefined number there would otherwise
            // abort the whole decode.
            try {
              builder.sub_id(Normal_event_sub_id.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The number is widened to long and stored as a varint under tag 4, leaving sub_id
              // null, so re-encoding writes the same number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.detail(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.sub_id2(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other unknown tags are read according to their wire type and saved so that they can
            // be re-emitted.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must use the token from beginMessage so the reader closes exactly this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Normal_event redact(Normal_event value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, so their unknown fields are
      // removed as well.
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.net_pos != null) builder.net_pos = Mobile_net_pos.ADAPTER.redact(builder.net_pos);
      // Clearing happens after the nested redaction, and the scalar and string fields are left
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
