/*
 * Defines an immutable protobuf message for a warning event, with six optional fields and the
 * bytes of any unrecognized fields, built with the Wire library. Instances are made through the
 * constructors or the Builder, and newBuilder copies an instance back into a Builder for edits.
 * The nested adapter writes only the non-null fields, in tag order, and then the saved unknown
 * bytes. When reading, it fills a Builder, keeping unknown tags and out-of-range enum numbers as
 * unknown fields so they survive a later write.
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

public final class Warning_event extends Message<Warning_event, Warning_event.Builder> {
  /**
   * Shared by every instance through the superclass constructor, and used when this message is
   * nested inside another.
   */
  public static final ProtoAdapter<Warning_event> ADAPTER = new ProtoAdapter_Warning_event();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the code shown: a field missing from the input
   * decodes to null, and a null field is not written.
   */
  public static final Integer DEFAULT_OCCUR_TIME = 0;

  public static final Warning_event_sub_id DEFAULT_SUB_ID = Warning_event_sub_id.WARNING_MODEM_RESET;

  public static final String DEFAULT_DETAIL = "";

  public static final String DEFAULT_SUB_ID2 = "";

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
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net_pos#ADAPTER"
  )
  public final Mobile_net_pos net_pos;

  /**
   * 异常告警类型
   */
  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Warning_event_sub_id#ADAPTER"
  )
  public final Warning_event_sub_id sub_id;

  /**
   * 详细信息
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String detail;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_id2;

  public Warning_event(Comm_head head, Integer occur_time, Mobile_net_pos net_pos,
      Warning_event_sub_id sub_id, String detail, String sub_id2) {
    // Starts with no unknown fields, so an event built in code carries only the six fields.
    this(head, occur_time, net_pos, sub_id, detail, sub_id2, ByteString.EMPTY);
  }

  public Warning_event(Comm_head head, Integer occur_time, Mobile_net_pos net_pos,
      Warning_event_sub_id sub_id, String detail, String sub_id2, ByteString unknownFields) {
    // Passes the adapter and the unknown bytes to the Wire base class, which holds them for
    // unknownFields(), encoding and equality.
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
    // Copies every field and the unknown bytes, so calling build() with no changes gives an
    // instance equal to this one.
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
    if (!(other instanceof Warning_event)) return false;
    Warning_event o = (Warning_event) other;
    // Unknown bytes take part in the comparison, so two events that differ only in preserved
    // unrecognized data are not equal.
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
    // The inherited hashCode field caches the result, and 0 means not yet computed; a hash that
    // really works out to 0 is recomputed on every call.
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
    // Each present field adds a ", name=value" piece, and the first two characters are then
    // swapped for the class name; with only occur_time set to 5 this gives
    // "Warning_event{occur_time=5}", and with all fields null it gives "Warning_event{}".
    return builder.replace(0, 2, "Warning_event{").append('}').toString();
  }

  /**
   * Mutable and not thread-safe; the setters return this so calls can be chained, and any field
   * may be left null because build() checks nothing.
   */
  public static final class Builder extends Message.Builder<Warning_event, Builder> {
    public Comm_head head;

    public Integer occur_time;

    public Mobile_net_pos net_pos;

    public Warning_event_sub_id sub_id;

    public String detail;

    public String sub_id2;

    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    public Builder occur_time(Integer occur_time) {
      this.occur_time = occur_time;
      return this;
    }

    public Builder net_pos(Mobile_net_pos net_pos) {
      this.net_pos = net_pos;
      return this;
    }

    public Builder sub_id(Warning_event_sub_id sub_id) {
      this.sub_id = sub_id;
      return this;
    }

    public Builder detail(String detail) {
      this.detail = detail;
      return this;
    }

    public Builder sub_id2(String sub_id2) {
      this.sub_id2 = sub_id2;
      return this;
    }

    @Override
    public Warning_event build() {
      // Includes the unknown fields gathered through addUnknownField, which decode uses for
      // unrecognized tags and enum numbers.
      return new Warning_event(head, occur_time, net_pos, sub_id, detail, sub_id2, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Warning_event extends ProtoAdapter<Warning_event> {
    ProtoAdapter_Warning_event() {
      // Length-delimited, so a Warning_event embedded in another message is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Warning_event.class);
    }

    @Override
    public int encodedSize(Warning_event value) {
      // Must add up the same pieces that encode writes: each non-null field with its tag, plus the
      // raw unknown bytes.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0)
          + (value.net_pos != null ? Mobile_net_pos.ADAPTER.encodedSizeWithTag(3, value.net_pos) : 0)
          + (value.sub_id != null ? Warning_event_sub_id.ADAPTER.encodedSizeWithTag(4, value.sub_id) : 0)
          + (value.detail != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.detail) : 0)
          + (value.sub_id2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.sub_id2) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Warning_event value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
      if (value.net_pos != null) Mobile_net_pos.ADAPTER.encodeWithTag(writer, 3, value.net_pos);
      if (value.sub_id != null) Warning_event_sub_id.ADAPTER.encodeWithTag(writer, 4, value.sub_id);
      if (value.detail != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.detail);
      if (value.sub_id2 != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sub_id2);
      // Unknown bytes are copied unchanged after the known fields, so data read from a newer
      // schema goes back out intact.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Warning_event decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which closes this message's
      // length-bounded section of the input.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message ends; a tag that repeats overwrites the earlier value
      // in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.occur_time(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.net_pos(Mobile_net_pos.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.sub_id(Warning_event_sub_id.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no constant, such as 9, is kept as a varint unknown field under tag
              // 4, so sub_id stays null but the value is written again on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.detail(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.sub_id2(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and saved
            // unchanged.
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
    public Warning_event redact(Warning_event value) {
      // Nested messages are redacted through their own adapters, the scalar and string fields are
      // kept as they are, and the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.net_pos != null) builder.net_pos = Mobile_net_pos.ADAPTER.redact(builder.net_pos);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
