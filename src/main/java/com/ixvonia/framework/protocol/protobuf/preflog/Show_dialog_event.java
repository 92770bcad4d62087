/*
 * Immutable message holding a nested Comm_head under tag 1, a signed 32-bit occur_time, two
 * strings error_code and error_msg, and a Boolean is_dialog, plus unrecognised wire bytes kept as
 * unknown fields. Builder gathers values, build() hands them to the full constructor, and
 * newBuilder() copies an instance back out. ADAPTER sizes, encodes, decodes and redacts by reading
 * the public fields, and it passes head to Comm_head.ADAPTER at each of those steps. A null field
 * is absent and is left out of the bytes, hash and text.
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

public final class Show_dialog_event extends Message<Show_dialog_event, Show_dialog_event.Builder> {
  public static final ProtoAdapter<Show_dialog_event> ADAPTER = new ProtoAdapter_Show_dialog_event();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OCCUR_TIME = 0;

  public static final String DEFAULT_ERROR_CODE = "";

  public static final String DEFAULT_ERROR_MSG = "";

  /**
   * Like the other defaults, this one is never substituted for null by the builder or decoder, so
   * an unset is_dialog stays null rather than false.
   */
  public static final Boolean DEFAULT_IS_DIALOG = false;

  /**
   * This field is sized, encoded, decoded and redacted through Comm_head.ADAPTER, which the
   * adapter below calls directly.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
  )
  public final Comm_head head;

  /**
   * INT32 uses plain varints, so a negative occur_time is sign-extended and costs ten bytes plus
   * its key, while 1000 costs two bytes plus its key.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer occur_time;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_code;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_msg;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_dialog;

  public Show_dialog_event(Comm_head head, Integer occur_time, String error_code, String error_msg,
      Boolean is_dialog) {
    this(head, occur_time, error_code, error_msg, is_dialog, ByteString.EMPTY);
  }

  public Show_dialog_event(Comm_head head, Integer occur_time, String error_code, String error_msg,
      Boolean is_dialog, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.occur_time = occur_time;
    this.error_code = error_code;
    this.error_msg = error_msg;
    this.is_dialog = is_dialog;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.occur_time = occur_time;
    builder.error_code = error_code;
    builder.error_msg = error_msg;
    builder.is_dialog = is_dialog;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Show_dialog_event)) return false;
    Show_dialog_event o = (Show_dialog_event) other;
    // Unknown fields count toward equality, so two events differ if either holds different
    // unrecognised bytes. head is compared through its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(occur_time, o.occur_time)
        && Internal.equals(error_code, o.error_code)
        && Internal.equals(error_msg, o.error_msg)
        && Internal.equals(is_dialog, o.is_dialog);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // result of exactly 0 is redone on each call. Each field's hash is added after the running
    // total is multiplied by 37, and a null field adds 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
      result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      result = result * 37 + (is_dialog != null ? is_dialog.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (occur_time != null) builder.append(", occur_time=").append(occur_time);
    if (error_code != null) builder.append(", error_code=").append(error_code);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (is_dialog != null) builder.append(", is_dialog=").append(is_dialog);
    // replace swaps the first field's leading ", " for the prefix, so with only is_dialog true the
    // text is Show_dialog_event{is_dialog=true}. head prints through its own toString.
    return builder.replace(0, 2, "Show_dialog_event{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Show_dialog_event, Builder> {
    public Comm_head head;

    public Integer occur_time;

    public String error_code;

    public String error_msg;

    public Boolean is_dialog;

    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    public Builder occur_time(Integer occur_time) {
      this.occur_time = occur_time;
      return this;
    }

    public Builder error_code(String error_code) {
      this.error_code = error_code;
      return this;
    }

    public Builder error_msg(String error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    public Builder is_dialog(Boolean is_dialog) {
      this.is_dialog = is_dialog;
      return this;
    }

    @Override
    public Show_dialog_event build() {
      // Unknown fields gathered by addUnknownField during decoding, or copied in by newBuilder,
      // are passed into the new instance here.
      return new Show_dialog_event(head, occur_time, error_code, error_msg, is_dialog, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Show_dialog_event extends ProtoAdapter<Show_dialog_event> {
    ProtoAdapter_Show_dialog_event() {
      super(FieldEncoding.LENGTH_DELIMITED, Show_dialog_event.class);
    }

    @Override
    public int encodedSize(Show_dialog_event value) {
      // This must equal what encode writes. is_dialog adds 2 bytes, a key and one value byte,
      // whenever it is non-null, even when it is false.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0)
          + (value.error_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_code) : 0)
          + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_msg) : 0)
          + (value.is_dialog != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_dialog) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Show_dialog_event value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
      if (value.error_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_code);
      if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_msg);
      // Only null is skipped, so an explicit false or an empty string is still written with its
      // tag.
      if (value.is_dialog != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_dialog);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Show_dialog_event decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1 at this message's end. A repeated tag, head
      // included, replaces the earlier value rather than merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.occur_time(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.error_code(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.is_dialog(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire encoding and stored,
            // so encode writes them back after the known fields.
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
    public Show_dialog_event redact(Show_dialog_event value) {
      Builder builder = value.newBuilder();
      // The nested head is redacted through its own adapter before unknown fields are cleared.
      // occur_time, both error strings and is_dialog pass through unchanged.
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
