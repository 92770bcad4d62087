/*
 * Ter_cs_phonecall is an immutable protobuf message with seven optional fields under tags 1 to 7:
 * a nested head, an int32 occur_time, a nested net, int32 type and duration, and two strings.
 * Callers fill a mutable Builder and call build(), or call newBuilder() to copy an existing
 * message and change it. ADAPTER converts between the message and wire bytes. Its encode and
 * encodedSize skip null fields and append any unrecognized bytes. Its decode fills a Builder tag
 * by tag and keeps unknown tags so they survive a decode and re-encode.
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

public final class Ter_cs_phonecall extends Message<Ter_cs_phonecall, Ter_cs_phonecall.Builder> {
  public static final ProtoAdapter<Ter_cs_phonecall> ADAPTER = new ProtoAdapter_Ter_cs_phonecall();

  private static final long serialVersionUID = 0L;

  /**
   * A tag missing from the wire decodes to null, not to these defaults.
   */
  public static final Integer DEFAULT_OCCUR_TIME = 0;

  public static final Integer DEFAULT_TYPE = 0;

  public static final Integer DEFAULT_DURATION = 0;

  public static final String DEFAULT_IMSI = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  /**
   * The tag number, not the field name, identifies the field on the wire, so changing a tag breaks
   * compatibility with bytes that are already encoded.
   */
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
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net#ADAPTER"
  )
  public final Mobile_net net;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer duration;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imsi;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_number;

  public Ter_cs_phonecall(Comm_head head, Integer occur_time, Mobile_net net, Integer type,
      Integer duration, String imsi, String phone_number) {
    this(head, occur_time, net, type, duration, imsi, phone_number, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not recognize, so encode can write
   * them back out unchanged.
   */
  public Ter_cs_phonecall(Comm_head head, Integer occur_time, Mobile_net net, Integer type,
      Integer duration, String imsi, String phone_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.occur_time = occur_time;
    this.net = net;
    this.type = type;
    this.duration = duration;
    this.imsi = imsi;
    this.phone_number = phone_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.occur_time = occur_time;
    builder.net = net;
    builder.type = type;
    builder.duration = duration;
    builder.imsi = imsi;
    builder.phone_number = phone_number;
    // The unknown fields are copied too, so a message rebuilt from this builder re-encodes the
    // same unrecognized bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ter_cs_phonecall)) return false;
    Ter_cs_phonecall o = (Ter_cs_phonecall) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(occur_time, o.occur_time)
        && Internal.equals(net, o.net)
        && Internal.equals(type, o.type)
        && Internal.equals(duration, o.duration)
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(phone_number, o.phone_number);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose hash really is 0 is therefore recomputed on every call. Null fields contribute 0
    // before the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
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
    if (type != null) builder.append(", type=").append(type);
    if (duration != null) builder.append(", duration=").append(duration);
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (phone_number != null) builder.append(", phone_number=").append(phone_number);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) turns the first
    // separator into the prefix. For example, only type=4 set gives "Ter_cs_phonecall{type=4}".
    // With no fields set, the result is "Ter_cs_phonecall{}".
    return builder.replace(0, 2, "Ter_cs_phonecall{").append('}').toString();
  }

  /**
   * The setters only assign and return this for chaining. Nothing is validated, and any field may
   * be left null when build() is called.
   */
  public static final class Builder extends Message.Builder<Ter_cs_phonecall, Builder> {
    public Comm_head head;

    public Integer occur_time;

    public Mobile_net net;

    public Integer type;

    public Integer duration;

    public String imsi;

    public String phone_number;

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

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }

    public Builder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    @Override
    public Ter_cs_phonecall build() {
      // buildUnknownFields() collects the tags that decode added through addUnknownField.
      return new Ter_cs_phonecall(head, occur_time, net, type, duration, imsi, phone_number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Ter_cs_phonecall extends ProtoAdapter<Ter_cs_phonecall> {
    ProtoAdapter_Ter_cs_phonecall() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Ter_cs_phonecall.class);
    }

    @Override
    public int encodedSize(Ter_cs_phonecall value) {
      // This total must match exactly the bytes encode writes, because a parent message uses it as
      // this message's length prefix. Each null field adds 0.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0)
          + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(3, value.net) : 0)
          + (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.type) : 0)
          + (value.duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.duration) : 0)
          + (value.imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.imsi) : 0)
          + (value.phone_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.phone_number) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ter_cs_phonecall value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
      if (value.net != null) Mobile_net.ADAPTER.encodeWithTag(writer, 3, value.net);
      if (value.type != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.type);
      if (value.duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.duration);
      if (value.imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.imsi);
      if (value.phone_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.phone_number);
      // Unrecognized bytes go after all known fields in their original raw form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ter_cs_phonecall decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage, passed to endMessage, limits reading to this message's own
      // length when it is nested.
      long token = reader.beginMessage();
      // nextTag() returns -1 once the message's bytes are used up. Each setter simply overwrites,
      // so a tag that appears twice keeps its last value, including for head and net.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.occur_time(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.net(Mobile_net.ADAPTER.decode(reader)); break;
          case 4: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.duration(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          // For an unknown tag, the value is read with the raw adapter for its wire type and
          // stored, so the field is re-emitted on encode and not lost.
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
    public Ter_cs_phonecall redact(Ter_cs_phonecall value) {
      // Only the nested messages are redacted recursively. The scalar and string fields are copied
      // unchanged, and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.net != null) builder.net = Mobile_net.ADAPTER.redact(builder.net);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
