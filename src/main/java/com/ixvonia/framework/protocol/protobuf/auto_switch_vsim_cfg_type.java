/*
 * Holds nine required unsigned 32-bit settings as an immutable Wire protobuf message, and converts
 * it to bytes and back. The nested adapter writes the fields by tag, 1 to 9 in order. When
 * reading, it fills a Builder, and the Builder's build call rejects any field that is still null,
 * so decoding and hand construction both end in the same check. Tags the adapter does not know are
 * kept as raw unknown fields and written back out after the known ones. newBuilder and redact copy
 * a message into a Builder to produce a changed copy.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class auto_switch_vsim_cfg_type extends Message<auto_switch_vsim_cfg_type, auto_switch_vsim_cfg_type.Builder> {
  public static final ProtoAdapter<auto_switch_vsim_cfg_type> ADAPTER = new ProtoAdapter_auto_switch_vsim_cfg_type();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are all zero, and decode does not apply them, so a field missing from the input
   * stays null in the builder and makes build fail.
   */
  public static final Integer DEFAULT_STRATEGY_ENABLE = 0;

  public static final Integer DEFAULT_STOP_ENABLE = 0;

  public static final Integer DEFAULT_NORMAL_SWITCH_COUNT = 0;

  public static final Integer DEFAULT_FIRST_SWITCH_COUNT = 0;

  public static final Integer DEFAULT_FIRST_DELAY_TIME = 0;

  public static final Integer DEFAULT_SECOND_SWITCH_COUNT = 0;

  public static final Integer DEFAULT_SECOND_DELAY_TIME = 0;

  public static final Integer DEFAULT_LOOP_SWITCH_TIME = 0;

  public static final Integer DEFAULT_IS_LOGOUT_RESET = 0;

  /**
   * Each field below is a required unsigned 32-bit value held in an Integer, and its tag number is
   * what identifies it on the wire. Changing a tag breaks compatibility with bytes already
   * encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer strategy_enable;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer stop_enable;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer normal_switch_count;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer first_switch_count;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer first_delay_time;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer second_switch_count;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer second_delay_time;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer loop_switch_time;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer is_logout_reset;

  public auto_switch_vsim_cfg_type(Integer strategy_enable, Integer stop_enable, Integer normal_switch_count, Integer first_switch_count, Integer first_delay_time, Integer second_switch_count, Integer second_delay_time, Integer loop_switch_time, Integer is_logout_reset) {
    // Convenience form that starts with ByteString.EMPTY, so the message carries no unknown
    // fields.
    this(strategy_enable, stop_enable, normal_switch_count, first_switch_count, first_delay_time, second_switch_count, second_delay_time, loop_switch_time, is_logout_reset, ByteString.EMPTY);
  }

  public auto_switch_vsim_cfg_type(Integer strategy_enable, Integer stop_enable, Integer normal_switch_count, Integer first_switch_count, Integer first_delay_time, Integer second_switch_count, Integer second_delay_time, Integer loop_switch_time, Integer is_logout_reset, ByteString unknownFields) {
    // The constructor checks nothing itself; the null check for required fields lives only in
    // Builder.build.
    super(ADAPTER, unknownFields);
    this.strategy_enable = strategy_enable;
    this.stop_enable = stop_enable;
    this.normal_switch_count = normal_switch_count;
    this.first_switch_count = first_switch_count;
    this.first_delay_time = first_delay_time;
    this.second_switch_count = second_switch_count;
    this.second_delay_time = second_delay_time;
    this.loop_switch_time = loop_switch_time;
    this.is_logout_reset = is_logout_reset;
  }

  @Override
  public Builder newBuilder() {
    // The message is immutable, so the builder receives every field plus the unknown fields, and a
    // caller can change one setting and build a new copy.
    Builder builder = new Builder();
    builder.strategy_enable = strategy_enable;
    builder.stop_enable = stop_enable;
    builder.normal_switch_count = normal_switch_count;
    builder.first_switch_count = first_switch_count;
    builder.first_delay_time = first_delay_time;
    builder.second_switch_count = second_switch_count;
    builder.second_delay_time = second_delay_time;
    builder.loop_switch_time = loop_switch_time;
    builder.is_logout_reset = is_logout_reset;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof auto_switch_vsim_cfg_type)) return false;
    auto_switch_vsim_cfg_type o = (auto_switch_vsim_cfg_type) other;
    // equals is called directly on each field, so this assumes every field is non-null, as build
    // ensures. Unknown fields take part, so two messages with equal settings but different extra
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && strategy_enable.equals(o.strategy_enable)
        && stop_enable.equals(o.stop_enable)
        && normal_switch_count.equals(o.normal_switch_count)
        && first_switch_count.equals(o.first_switch_count)
        && first_delay_time.equals(o.first_delay_time)
        && second_switch_count.equals(o.second_switch_count)
        && second_delay_time.equals(o.second_delay_time)
        && loop_switch_time.equals(o.loop_switch_time)
        && is_logout_reset.equals(o.is_logout_reset);
  }

  @Override
  public int hashCode() {
    // The hashCode field is inherited from Message, and 0 means not yet computed. The first call
    // stores the result, and later calls return it unchanged. A hash that really works out to 0 is
    // simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash. For example, a running value r
      // followed by a field whose hash is 5 becomes r*37+5, so the field order matters.
      result = result * 37 + strategy_enable.hashCode();
      result = result * 37 + stop_enable.hashCode();
      result = result * 37 + normal_switch_count.hashCode();
      result = result * 37 + first_switch_count.hashCode();
      result = result * 37 + first_delay_time.hashCode();
      result = result * 37 + second_switch_count.hashCode();
      result = result * 37 + second_delay_time.hashCode();
      result = result * 37 + loop_switch_time.hashCode();
      result = result * 37 + is_logout_reset.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry starts with ", ", and the replace below swaps the first two characters for the
    // class name and "{". The result looks like auto_switch_vsim_cfg_type{strategy_enable=1,
    // stop_enable=0, ...}.
    builder.append(", strategy_enable=").append(strategy_enable);
    builder.append(", stop_enable=").append(stop_enable);
    builder.append(", normal_switch_count=").append(normal_switch_count);
    builder.append(", first_switch_count=").append(first_switch_count);
    builder.append(", first_delay_time=").append(first_delay_time);
    builder.append(", second_switch_count=").append(second_switch_count);
    builder.append(", second_delay_time=").append(second_delay_time);
    builder.append(", loop_switch_time=").append(loop_switch_time);
    builder.append(", is_logout_reset=").append(is_logout_reset);
    return builder.replace(0, 2, "auto_switch_vsim_cfg_type{").append('}').toString();
  }

  /**
   * Does the encoding and decoding for the message; ADAPTER is the single instance, and it is also
   * passed to the message constructor.
   */
  private static final class ProtoAdapter_auto_switch_vsim_cfg_type extends ProtoAdapter<auto_switch_vsim_cfg_type> {
    ProtoAdapter_auto_switch_vsim_cfg_type() {
      // LENGTH_DELIMITED means that when this message is nested inside another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, auto_switch_vsim_cfg_type.class);
    }

    @Override
    public int encodedSize(auto_switch_vsim_cfg_type value) {
      // This must agree byte for byte with encode, so a field added to one must be added to the
      // other. Field numbers 1 to 9 all fit in a one-byte key, and values under 128 take one byte.
      // With all values under 128 and no unknown fields, the total is 9 times 2, or 18 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.strategy_enable)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.stop_enable)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.normal_switch_count)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.first_switch_count)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.first_delay_time)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.second_switch_count)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.second_delay_time)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.loop_switch_time)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.is_logout_reset)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, auto_switch_vsim_cfg_type value) throws IOException {
      // Known fields are written in ascending tag order, and the raw unknown-field bytes are
      // appended last, so re-encoding a decoded message keeps the tags it did not understand.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.strategy_enable);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.stop_enable);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.normal_switch_count);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.first_switch_count);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.first_delay_time);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.second_switch_count);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.second_delay_time);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.loop_switch_time);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.is_logout_reset);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public auto_switch_vsim_cfg_type decode(ProtoReader reader) throws IOException {
      // The builder starts with every field null, so any required tag missing from the input
      // leaves a null and causes build to throw.
      Builder builder = new Builder();
      // The beginMessage and endMessage calls must be paired around the loop. The token marks
      // where this message's bytes end, so nested reads stay in bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each decode overwrites the builder field, so the last
          // value read wins.
          case 1: builder.strategy_enable(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.stop_enable(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.normal_switch_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.first_switch_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.first_delay_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.second_switch_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.second_delay_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.loop_switch_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.is_logout_reset(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // For an unrecognised tag, the value is read according to its wire type and kept as an
            // unknown field rather than being dropped, so it survives a decode and re-encode.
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
    public auto_switch_vsim_cfg_type redact(auto_switch_vsim_cfg_type value) {
      // No field here is marked as redacted, so all nine values are kept, and only the unknown
      // fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable accumulator with public fields and chaining setters that return this. Nothing is
   * validated until build.
   */
  public static final class Builder extends Message.Builder<auto_switch_vsim_cfg_type, Builder> {
    public Integer strategy_enable;

    public Integer stop_enable;

    public Integer normal_switch_count;

    public Integer first_switch_count;

    public Integer first_delay_time;

    public Integer second_switch_count;

    public Integer second_delay_time;

    public Integer loop_switch_time;

    public Integer is_logout_reset;

    public Builder() {
    }

    public Builder strategy_enable(Integer strategy_enable) {
      this.strategy_enable = strategy_enable;
      return this;
    }

    public Builder stop_enable(Integer stop_enable) {
      this.stop_enable = stop_enable;
      return this;
    }

    public Builder normal_switch_count(Integer normal_switch_count) {
      this.normal_switch_count = normal_switch_count;
      return this;
    }

    public Builder first_switch_count(Integer first_switch_count) {
      this.first_switch_count = first_switch_count;
      return this;
    }

    public Builder first_delay_time(Integer first_delay_time) {
      this.first_delay_time = first_delay_time;
      return this;
    }

    public Builder second_switch_count(Integer second_switch_count) {
      this.second_switch_count = second_switch_count;
      return this;
    }

    public Builder second_delay_time(Integer second_delay_time) {
      this.second_delay_time = second_delay_time;
      return this;
    }

    public Builder loop_switch_time(Integer loop_switch_time) {
      this.loop_switch_time = loop_switch_time;
      return this;
    }

    public Builder is_logout_reset(Integer is_logout_reset) {
      this.is_logout_reset = is_logout_reset;
      return this;
    }

    @Override
    public auto_switch_vsim_cfg_type build() {
      // A null in any of the nine fields makes build throw. The exception names only the fields
      // that are null; for example, if only loop_switch_time was never set, it alone is reported.
      if (strategy_enable == null
          || stop_enable == null
          || normal_switch_count == null
          || first_switch_count == null
          || first_delay_time == null
          || second_switch_count == null
          || second_delay_time == null
          || loop_switch_time == null
          || is_logout_reset == null) {
        throw Internal.missingRequiredFields(strategy_enable, "strategy_enable",
            stop_enable, "stop_enable",
            normal_switch_count, "normal_switch_count",
            first_switch_count, "first_switch_count",
            first_delay_time, "first_delay_time",
            second_switch_count, "second_switch_count",
            second_delay_time, "second_delay_time",
            loop_switch_time, "loop_switch_time",
            is_logout_reset, "is_logout_reset");
      }
      // buildUnknownFields gathers whatever was added through addUnknownField or addUnknownFields,
      // either by decode or when copying through newBuilder.
      return new auto_switch_vsim_cfg_type(strategy_enable, stop_enable, normal_switch_count, first_switch_count, first_delay_time, second_switch_count, second_delay_time, loop_switch_time, is_logout_reset, super.buildUnknownFields());
    }
  }
}
