/*
 * Ter_data_event is an immutable protobuf message with four optional fields: a nested head, an
 * int32 occur_time, a bool isDataOn and a string id, under tags 1 to 4. Values are collected in a
 * Builder and frozen by build(). ADAPTER writes only non-null fields and appends any unrecognized
 * bytes. Decoding reads tags until the message ends, and unknown tags are kept as raw unknown
 * fields.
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

public final class Ter_data_event extends Message<Ter_data_event, Ter_data_event.Builder> {
  /**
   * The constructor hands this adapter to the Message superclass, and it is the only adapter this
   * class creates.
   */
  public static final ProtoAdapter<Ter_data_event> ADAPTER = new ProtoAdapter_Ter_data_event();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OCCUR_TIME = 0;

  /**
   * A tag absent from the wire leaves the field null, not set to these defaults, so readers must
   * tell unset apart from false, 0 or "".
   */
  public static final Boolean DEFAULT_ISDATAON = false;

  public static final String DEFAULT_ID = "";

  /**
   * Tags 1 to 4 are what identify the fields in encoded bytes, so renumbering them makes earlier
   * data unreadable.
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
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDataOn;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public Ter_data_event(Comm_head head, Integer occur_time, Boolean isDataOn, String id) {
    this(head, occur_time, isDataOn, id, ByteString.EMPTY);
  }

  /**
   * Decode and newBuilder pass in the unrecognized bytes, which are stored so they can be written
   * back unchanged.
   */
  public Ter_data_event(Comm_head head, Integer occur_time, Boolean isDataOn, String id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.occur_time = occur_time;
    this.isDataOn = isDataOn;
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.occur_time = occur_time;
    builder.isDataOn = isDataOn;
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ter_data_event)) return false;
    Ter_data_event o = (Ter_data_event) other;
    // Messages that differ only in their unrecognized bytes still compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(occur_time, o.occur_time)
        && Internal.equals(isDataOn, o.isDataOn)
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // A result of 0 is treated as not yet cached, so a message whose hash really is 0 is
    // recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
      result = result * 37 + (isDataOn != null ? isDataOn.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (occur_time != null) builder.append(", occur_time=").append(occur_time);
    if (isDataOn != null) builder.append(", isDataOn=").append(isDataOn);
    if (id != null) builder.append(", id=").append(id);
    // Dropping the first ", " through replace(0, 2, ...) makes, for example, only isDataOn=true
    // print as "Ter_data_event{isDataOn=true}".
    return builder.replace(0, 2, "Ter_data_event{").append('}').toString();
  }

  /**
   * The fields are public and unchecked, so build() accepts any mix of null and set values.
   */
  public static final class Builder extends Message.Builder<Ter_data_event, Builder> {
    public Comm_head head;

    public Integer occur_time;

    public Boolean isDataOn;

    public String id;

    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    public Builder occur_time(Integer occur_time) {
      this.occur_time = occur_time;
      return this;
    }

    public Builder isDataOn(Boolean isDataOn) {
      this.isDataOn = isDataOn;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public Ter_data_event build() {
      return new Ter_data_event(head, occur_time, isDataOn, id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Ter_data_event extends ProtoAdapter<Ter_data_event> {
    ProtoAdapter_Ter_data_event() {
      // LENGTH_DELIMITED makes this message be written with a length prefix whenever it is nested.
      super(FieldEncoding.LENGTH_DELIMITED, Ter_data_event.class);
    }

    @Override
    public int encodedSize(Ter_data_event value) {
      // This must equal the byte count encode produces, because parent messages write it as the
      // length prefix.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0)
          + (value.isDataOn != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isDataOn) : 0)
          + (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ter_data_event value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
      if (value.isDataOn != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isDataOn);
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.id);
      // Unknown bytes are written last, after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ter_data_event decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag() returns -1 at the end of this message. A repeated tag
      // overwrites its earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.occur_time(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.isDataOn(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1 to 4 are read by wire type and kept, so a later encode re-emits
          // them.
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
    public Ter_data_event redact(Ter_data_event value) {
      // Only head is redacted recursively. occur_time, isDataOn and id are kept as they are, and
      // all unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
