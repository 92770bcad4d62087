/*
 * An immutable Wire protobuf message with five optional fields under tags 1 to 5: a nested
 * Comm_head, three int32 values and a Wifi_off_reason enum. Instances are built directly or
 * through Builder, which ProtoAdapter_Ter_wifi_off also uses while decoding. The adapter's size
 * and encode steps skip null fields and append preserved unknown-field bytes, so fields unknown to
 * this class survive a decode–encode round trip. Unset fields stay null rather than taking the
 * DEFAULT_ values.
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
 * WIFI 关闭
 */
public final class Ter_wifi_off extends Message<Ter_wifi_off, Ter_wifi_off.Builder> {
  /**
   * The constructor passes this to super, so encoding and decoding for every instance go through
   * this adapter.
   */
  public static final ProtoAdapter<Ter_wifi_off> ADAPTER = new ProtoAdapter_Ter_wifi_off();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OCCUR_TIME = 0;

  public static final Integer DEFAULT_WIFI_WORK_DURATION = 0;

  public static final Wifi_off_reason DEFAULT_REASON = Wifi_off_reason.WIFI_OFF_REASON_NONE;

  public static final Integer DEFAULT_POWER_LEFT = 0;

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
  public final Integer wifi_work_duration;

  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Wifi_off_reason#ADAPTER"
  )
  public final Wifi_off_reason reason;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer power_left;

  public Ter_wifi_off(Comm_head head, Integer occur_time, Integer wifi_work_duration,
      Wifi_off_reason reason, Integer power_left) {
    // Starts with empty unknown fields, so a message built by hand carries only the five known
    // fields.
    this(head, occur_time, wifi_work_duration, reason, power_left, ByteString.EMPTY);
  }

  public Ter_wifi_off(Comm_head head, Integer occur_time, Integer wifi_work_duration,
      Wifi_off_reason reason, Integer power_left, ByteString unknownFields) {
    // Stores each argument as given, with no null checks; null means absent and is skipped by the
    // adapter.
    super(ADAPTER, unknownFields);
    this.head = head;
    this.occur_time = occur_time;
    this.wifi_work_duration = wifi_work_duration;
    this.reason = reason;
    this.power_left = power_left;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so calling build() on an unchanged builder gives
    // a message equal to this one.
    Builder builder = new Builder();
    builder.head = head;
    builder.occur_time = occur_time;
    builder.wifi_work_duration = wifi_work_duration;
    builder.reason = reason;
    builder.power_left = power_left;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ter_wifi_off)) return false;
    Ter_wifi_off o = (Ter_wifi_off) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(occur_time, o.occur_time)
        && Internal.equals(wifi_work_duration, o.wifi_work_duration)
        && Internal.equals(reason, o.reason)
        && Internal.equals(power_left, o.power_left);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
      result = result * 37 + (wifi_work_duration != null ? wifi_work_duration.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (power_left != null ? power_left.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (occur_time != null) builder.append(", occur_time=").append(occur_time);
    if (wifi_work_duration != null) builder.append(", wifi_work_duration=").append(wifi_work_duration);
    if (reason != null) builder.append(", reason=").append(reason);
    if (power_left != null) builder.append(", power_left=").append(power_left);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name. With only occur_time=5 set, ", occur_time=5" becomes
    // "Ter_wifi_off{occur_time=5}". With no fields set, the result is "Ter_wifi_off{}".
    return builder.replace(0, 2, "Ter_wifi_off{").append('}').toString();
  }

  /**
   * Mutable, with public fields, so callers and the decoder can set fields one at a time before
   * build().
   */
  public static final class Builder extends Message.Builder<Ter_wifi_off, Builder> {
    public Comm_head head;

    public Integer occur_time;

    public Integer wifi_work_duration;

    public Wifi_off_reason reason;

    public Integer power_left;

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

    public Builder wifi_work_duration(Integer wifi_work_duration) {
      this.wifi_work_duration = wifi_work_duration;
      return this;
    }

    public Builder reason(Wifi_off_reason reason) {
      this.reason = reason;
      return this;
    }

    public Builder power_left(Integer power_left) {
      this.power_left = power_left;
      return this;
    }

    @Override
    public Ter_wifi_off build() {
      // Also includes the unknown fields gathered through addUnknownField during decoding or
      // copied by newBuilder.
      return new Ter_wifi_off(head, occur_time, wifi_work_duration, reason, power_left, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Ter_wifi_off extends ProtoAdapter<Ter_wifi_off> {
    ProtoAdapter_Ter_wifi_off() {
      // Length-delimited because this message is written as a nested, length-prefixed value when
      // it sits inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, Ter_wifi_off.class);
    }

    @Override
    public int encodedSize(Ter_wifi_off value) {
      // Must count the same fields as encode. Each non-null field adds its tag and value size, and
      // the raw unknown-field bytes are added as-is.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0)
          + (value.wifi_work_duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.wifi_work_duration) : 0)
          + (value.reason != null ? Wifi_off_reason.ADAPTER.encodedSizeWithTag(4, value.reason) : 0)
          + (value.power_left != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.power_left) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ter_wifi_off value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
      if (value.wifi_work_duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.wifi_work_duration);
      if (value.reason != null) Wifi_off_reason.ADAPTER.encodeWithTag(writer, 4, value.reason);
      if (value.power_left != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.power_left);
      // Unknown-field bytes are written verbatim after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ter_wifi_off decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The begin/end token pair limits reading to this message's bytes; nextTag returns -1 when
      // they are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.head(Comm_head.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.occur_time(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 3: {
            builder.wifi_work_duration(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 4: {
            // A number with no matching Wifi_off_reason constant raises
            // EnumConstantNotFoundException. Its raw value is then kept as a varint unknown field
            // under tag 4, so reason stays null but re-encoding writes the number back.
            try {
              builder.reason(Wifi_off_reason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            builder.power_left(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept, which
            // lets newer senders' fields pass through.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If a tag appears more than once, the setter overwrites the earlier value, so the last
      // occurrence wins.
      return builder.build();
    }

    @Override
    public Ter_wifi_off redact(Ter_wifi_off value) {
      Builder builder = value.newBuilder();
      // Only the nested head is redacted; the int32 fields and reason are kept, and all unknown
      // fields are dropped.
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
