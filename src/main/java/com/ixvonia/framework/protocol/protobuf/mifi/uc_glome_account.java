/*
 * Holds one account's flow data as a Wire protobuf message: a name, two double byte counts, start
 * and end times as unsigned 64-bit values, a used flag and two optional note strings. Tags 1 to 6
 * are required and tags 7 and 8 optional. Builder.build enforces the required set, and decode
 * always finishes through that build, so parsed input lacking a required tag fails instead of
 * yielding a partial object. The adapter writes tags 1 to 8 in order and then any retained unknown
 * bytes, and encodedSize adds up that same sequence.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class uc_glome_account extends Message<uc_glome_account, uc_glome_account.Builder> {
  public static final ProtoAdapter<uc_glome_account> ADAPTER = new ProtoAdapter_uc_glome_account();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf default values for each field; neither the Builder nor decode applies them, so an
   * absent note stays null rather than becoming an empty string.
   */
  public static final String DEFAULT_NAME = "";

  public static final Double DEFAULT_INTFLOWBYTE = 0d;

  public static final Double DEFAULT_SURPLUSFLOWBYTE = 0d;

  public static final Long DEFAULT_START_TIME = 0L;

  public static final Long DEFAULT_END_TIME = 0L;

  public static final Boolean DEFAULT_ISUSED = false;

  public static final String DEFAULT_FREE_NOTES = "";

  public static final String DEFAULT_FREE_END_NOTES = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Double intflowbyte;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final Double surplusflowbyte;

  /**
   * UINT64 travels in a signed Long, so a wire value above Long.MAX_VALUE reads back as a negative
   * Long and is written out again as the same 64 bits.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final Long start_time;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 5
  )
  public final Long end_time;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      tag = 6
  )
  public final Boolean isused;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String free_notes;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String free_end_notes;

  /**
   * Neither constructor checks the required fields, while equals and hashCode dereference all six,
   * so a direct caller must supply them non-null, as Builder.build ensures.
   */
  public uc_glome_account(String name, Double intflowbyte, Double surplusflowbyte, Long start_time,
      Long end_time, Boolean isused, String free_notes, String free_end_notes) {
    this(name, intflowbyte, surplusflowbyte, start_time, end_time, isused, free_notes, free_end_notes, ByteString.EMPTY);
  }

  public uc_glome_account(String name, Double intflowbyte, Double surplusflowbyte, Long start_time,
      Long end_time, Boolean isused, String free_notes, String free_end_notes,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.intflowbyte = intflowbyte;
    this.surplusflowbyte = surplusflowbyte;
    this.start_time = start_time;
    this.end_time = end_time;
    this.isused = isused;
    this.free_notes = free_notes;
    this.free_end_notes = free_end_notes;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.intflowbyte = intflowbyte;
    builder.surplusflowbyte = surplusflowbyte;
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.isused = isused;
    builder.free_notes = free_notes;
    builder.free_end_notes = free_end_notes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_glome_account)) return false;
    uc_glome_account o = (uc_glome_account) other;
    // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ; the two
    // optional notes are compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && name.equals(o.name)
        && intflowbyte.equals(o.intflowbyte)
        && surplusflowbyte.equals(o.surplusflowbyte)
        && start_time.equals(o.start_time)
        && end_time.equals(o.end_time)
        && isused.equals(o.isused)
        && Internal.equals(free_notes, o.free_notes)
        && Internal.equals(free_end_notes, o.free_end_notes);
  }

  @Override
  public int hashCode() {
    // Cached like the other messages: the six required fields are hashed without null checks, and
    // a null note contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + name.hashCode();
      result = result * 37 + intflowbyte.hashCode();
      result = result * 37 + surplusflowbyte.hashCode();
      result = result * 37 + start_time.hashCode();
      result = result * 37 + end_time.hashCode();
      result = result * 37 + isused.hashCode();
      result = result * 37 + (free_notes != null ? free_notes.hashCode() : 0);
      result = result * 37 + (free_end_notes != null ? free_end_notes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Required fields always print, even when null; notes print only when set. The leading ", " is
    // replaced by the prefix, so ", name=a, ..." becomes "uc_glome_account{name=a, ...}".
    builder.append(", name=").append(name);
    builder.append(", intflowbyte=").append(intflowbyte);
    builder.append(", surplusflowbyte=").append(surplusflowbyte);
    builder.append(", start_time=").append(start_time);
    builder.append(", end_time=").append(end_time);
    builder.append(", isused=").append(isused);
    if (free_notes != null) builder.append(", free_notes=").append(free_notes);
    if (free_end_notes != null) builder.append(", free_end_notes=").append(free_end_notes);
    return builder.replace(0, 2, "uc_glome_account{").append('}').toString();
  }

  private static final class ProtoAdapter_uc_glome_account extends ProtoAdapter<uc_glome_account> {
    ProtoAdapter_uc_glome_account() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_glome_account.class);
    }

    @Override
    public int encodedSize(uc_glome_account value) {
      // Must equal the byte count encode writes: required fields are always counted, notes only
      // when non-null, plus the raw unknown bytes; a mismatch would corrupt the length prefix of
      // an enclosing message.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.intflowbyte)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.surplusflowbyte)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.start_time)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.end_time)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isused)
          + (value.free_notes != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.free_notes) : 0)
          + (value.free_end_notes != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.free_end_notes) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_glome_account value) throws IOException {
      // Tags are written in ascending order with the unknown bytes last; decode dispatches on each
      // tag, so it accepts them in any order.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.intflowbyte);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.surplusflowbyte);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.start_time);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.end_time);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isused);
      if (value.free_notes != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.free_notes);
      if (value.free_end_notes != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.free_end_notes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_glome_account decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, so the last occurrence wins; required tags
      // are not checked until build at the end.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.intflowbyte(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.surplusflowbyte(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.start_time(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.end_time(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.isused(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.free_notes(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.free_end_notes(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is kept with its wire type so that encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Throws from build if any of tags 1 to 6 was absent, and only after the whole message has
      // been read.
      return builder.build();
    }

    @Override
    public uc_glome_account redact(uc_glome_account value) {
      // Only the unknown fields are removed; all eight declared fields, notes included, are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<uc_glome_account, Builder> {
    public String name;

    public Double intflowbyte;

    public Double surplusflowbyte;

    public Long start_time;

    public Long end_time;

    public Boolean isused;

    public String free_notes;

    public String free_end_notes;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder intflowbyte(Double intflowbyte) {
      this.intflowbyte = intflowbyte;
      return this;
    }

    public Builder surplusflowbyte(Double surplusflowbyte) {
      this.surplusflowbyte = surplusflowbyte;
      return this;
    }

    public Builder start_time(Long start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder end_time(Long end_time) {
      this.end_time = end_time;
      return this;
    }

    public Builder isused(Boolean isused) {
      this.isused = isused;
      return this;
    }

    public Builder free_notes(String free_notes) {
      this.free_notes = free_notes;
      return this;
    }

    public Builder free_end_notes(String free_end_notes) {
      this.free_end_notes = free_end_notes;
      return this;
    }

    @Override
    public uc_glome_account build() {
      // Only the six required fields are checked; either note may be null. If any of the six is
      // null, missingRequiredFields builds an exception naming each null one, so a missing
      // start_time alone reports start_time.
      if (name == null
          || intflowbyte == null
          || surplusflowbyte == null
          || start_time == null
          || end_time == null
          || isused == null) {
        throw Internal.missingRequiredFields(name, "name",
            intflowbyte, "intflowbyte",
            surplusflowbyte, "surplusflowbyte",
            start_time, "start_time",
            end_time, "end_time",
            isused, "isused");
      }
      // super.buildUnknownFields turns the fields added through addUnknownField into the
      // ByteString the message keeps.
      return new uc_glome_account(name, intflowbyte, surplusflowbyte, start_time, end_time, isused, free_notes, free_end_notes, super.buildUnknownFields());
    }
  }
}
