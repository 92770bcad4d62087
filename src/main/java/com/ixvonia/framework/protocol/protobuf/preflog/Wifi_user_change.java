/*
 * Holds one Wi-Fi user-change record as an immutable Wire protobuf message: a nested Comm_head,
 * four optional int32 fields and a repeated list of Wifi_usr_info entries. Builder gathers values
 * and build() freezes them into a message, while newBuilder() copies a message back into a fresh
 * Builder for edits. The nested adapter converts between messages and protobuf bytes. encodedSize
 * and encode skip exactly the same null fields, so the reported size matches the bytes written.
 * decode fills a Builder tag by tag, and tags it does not recognize are kept as unknown fields and
 * written back after the known ones.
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
import java.util.List;

import okio.ByteString;

public final class Wifi_user_change extends Message<Wifi_user_change, Wifi_user_change.Builder> {
  /**
   * The single codec for this type; each constructor hands it to Message so any instance can
   * serialize itself.
   */
  public static final ProtoAdapter<Wifi_user_change> ADAPTER = new ProtoAdapter_Wifi_user_change();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults, so a field that is never set, or is absent from
   * the input, stays null.
   */
  public static final Integer DEFAULT_OCCUR_TIME = 0;

  public static final Integer DEFAULT_LAST_USER_CNT = 0;

  public static final Integer DEFAULT_USER_CNT = 0;

  public static final Integer DEFAULT_WIFI_CHANNEL = 0;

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
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer last_user_cnt;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer user_cnt;

  /**
   * Each tag-5 record in the input appends one element. Because the builder starts with an empty
   * list, a message without tag 5 gets an empty list rather than null.
   */
  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Wifi_usr_info#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Wifi_usr_info> ter_info;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer wifi_channel;

  public Wifi_user_change(Comm_head head, Integer occur_time, Integer last_user_cnt,
      Integer user_cnt, List<Wifi_usr_info> ter_info, Integer wifi_channel) {
    // Same as the full constructor, but with no unknown fields.
    this(head, occur_time, last_user_cnt, user_cnt, ter_info, wifi_channel, ByteString.EMPTY);
  }

  public Wifi_user_change(Comm_head head, Integer occur_time, Integer last_user_cnt,
      Integer user_cnt, List<Wifi_usr_info> ter_info, Integer wifi_channel, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.occur_time = occur_time;
    this.last_user_cnt = last_user_cnt;
    this.user_cnt = user_cnt;
    // Keeps an immutable copy, so later changes to the caller's or a builder's list cannot alter
    // this message.
    this.ter_info = Internal.immutableCopyOf("ter_info", ter_info);
    this.wifi_channel = wifi_channel;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.occur_time = occur_time;
    builder.last_user_cnt = last_user_cnt;
    builder.user_cnt = user_cnt;
    // Makes a mutable copy, so adding to the builder's list leaves this message's immutable list
    // untouched.
    builder.ter_info = Internal.copyOf("ter_info", ter_info);
    builder.wifi_channel = wifi_channel;
    // Carries unrecognized tags over, so a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Wifi_user_change)) return false;
    Wifi_user_change o = (Wifi_user_change) other;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(occur_time, o.occur_time)
        && Internal.equals(last_user_cnt, o.last_user_cnt)
        && Internal.equals(user_cnt, o.user_cnt)
        && ter_info.equals(o.ter_info)
        && Internal.equals(wifi_channel, o.wifi_channel);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, where 0 means not yet computed. A message whose
    // real hash is 0 is therefore recomputed on every call. Each step multiplies by 37 and adds
    // the next field's hash, with null counting as 0, so the field order here matters.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
      result = result * 37 + (last_user_cnt != null ? last_user_cnt.hashCode() : 0);
      result = result * 37 + (user_cnt != null ? user_cnt.hashCode() : 0);
      result = result * 37 + ter_info.hashCode();
      result = result * 37 + (wifi_channel != null ? wifi_channel.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (occur_time != null) builder.append(", occur_time=").append(occur_time);
    if (last_user_cnt != null) builder.append(", last_user_cnt=").append(last_user_cnt);
    if (user_cnt != null) builder.append(", user_cnt=").append(user_cnt);
    if (!ter_info.isEmpty()) builder.append(", ter_info=").append(ter_info);
    if (wifi_channel != null) builder.append(", wifi_channel=").append(wifi_channel);
    // Every present field adds a leading ", ", and the replace swaps the first one for the class
    // prefix. For example, with only user_cnt=3 set, ", user_cnt=3" becomes
    // "Wifi_user_change{user_cnt=3}". With nothing set, the result is "Wifi_user_change{}".
    return builder.replace(0, 2, "Wifi_user_change{").append('}').toString();
  }

  private static final class ProtoAdapter_Wifi_user_change extends ProtoAdapter<Wifi_user_change> {
    ProtoAdapter_Wifi_user_change() {
      // Declares that, when nested in another message, this type is written as a length-prefixed
      // field.
      super(FieldEncoding.LENGTH_DELIMITED, Wifi_user_change.class);
    }

    @Override
    public int encodedSize(Wifi_user_change value) {
      // This must add up exactly what encode writes, field by field under the same null checks,
      // because the result is used as the length prefix of this message.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0)
          + (value.last_user_cnt != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.last_user_cnt) : 0)
          + (value.user_cnt != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.user_cnt) : 0)
          + Wifi_usr_info.ADAPTER.asRepeated().encodedSizeWithTag(5, value.ter_info)
          + (value.wifi_channel != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.wifi_channel) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Wifi_user_change value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
      if (value.last_user_cnt != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.last_user_cnt);
      if (value.user_cnt != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.user_cnt);
      // Writes one tag-5 record per list element; an empty list writes nothing.
      Wifi_usr_info.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.ter_info);
      if (value.wifi_channel != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.wifi_channel);
      // Unknown fields go last as raw bytes that already carry their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Wifi_user_change decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage; nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a singular tag appears more than once, the later value overwrites the earlier one
          // in the builder.
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.occur_time(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.last_user_cnt(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.user_cnt(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.ter_info.add(Wifi_usr_info.ADAPTER.decode(reader)); break;
          case 6: builder.wifi_channel(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // For an unrecognized tag, the value is read with the raw adapter for its wire type
            // and stored, so it survives re-encoding.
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
    public Wifi_user_change redact(Wifi_user_change value) {
      // Redacts the nested head and every ter_info element with their own adapters and drops
      // unknown fields. The int32 fields are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      Internal.redactElements(builder.ter_info, Wifi_usr_info.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Wifi_user_change, Builder> {
    public Comm_head head;

    public Integer occur_time;

    public Integer last_user_cnt;

    public Integer user_cnt;

    public List<Wifi_usr_info> ter_info;

    public Integer wifi_channel;

    public Builder() {
      // The list starts out empty and mutable, so decode can append tag-5 elements directly.
      ter_info = Internal.newMutableList();
    }

    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    public Builder occur_time(Integer occur_time) {
      this.occur_time = occur_time;
      return this;
    }

    public Builder last_user_cnt(Integer last_user_cnt) {
      this.last_user_cnt = last_user_cnt;
      return this;
    }

    public Builder user_cnt(Integer user_cnt) {
      this.user_cnt = user_cnt;
      return this;
    }

    public Builder ter_info(List<Wifi_usr_info> ter_info) {
      // Rejects a list containing a null element. The caller's list itself is stored and is copied
      // only when build runs.
      Internal.checkElementsNotNull(ter_info);
      this.ter_info = ter_info;
      return this;
    }

    public Builder wifi_channel(Integer wifi_channel) {
      this.wifi_channel = wifi_channel;
      return this;
    }

    @Override
    public Wifi_user_change build() {
      // Adds the unknown fields accumulated through addUnknownField or addUnknownFields.
      return new Wifi_user_change(head, occur_time, last_user_cnt, user_cnt, ter_info, wifi_channel, super.buildUnknownFields());
    }
  }
}
