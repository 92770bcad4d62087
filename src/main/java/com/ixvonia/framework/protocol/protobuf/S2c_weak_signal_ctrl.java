/*
 * Immutable protobuf message carrying a required ctrl value and five optional integers, with a
 * Builder for construction and a nested ProtoAdapter for the wire format. Callers either fill a
 * Builder and call build, which refuses a missing ctrl, or decode bytes through ADAPTER, which
 * feeds each parsed field into a Builder and ends with the same build check. Encoding writes
 * fields in tag order 1 to 6, skipping null optionals, then appends any unknown fields kept from
 * decoding, so unrecognized tags survive a decode-encode round trip. equals and hashCode cover all
 * six fields plus those unknown bytes.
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

public final class S2c_weak_signal_ctrl extends Message<S2c_weak_signal_ctrl, S2c_weak_signal_ctrl.Builder> {
  /**
   * Single shared adapter; both constructors pass it to Message, so encoding any instance goes
   * through it.
   */
  public static final ProtoAdapter<S2c_weak_signal_ctrl> ADAPTER = new ProtoAdapter_S2c_weak_signal_ctrl();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied anywhere in this class: an absent field stays null in
   * the message, so a reader wanting 0 must substitute it itself.
   */
  public static final Integer DEFAULT_CTRL = 0;

  public static final Integer DEFAULT_MAX_CSQ = 0;

  public static final Integer DEFAULT_MIN_CSQ = 0;

  public static final Integer DEFAULT_TIME = 0;

  public static final Integer DEFAULT_LTE_WEAK_SIGNAL_MAX = 0;

  public static final Integer DEFAULT_LTE_WEAK_SIGNAL_MIN = 0;

  /**
   * ctrl and time are written as UINT32, so a negative Integer goes out as its unsigned 32-bit
   * form, e.g. -1 as 4294967295 in a 5-byte varint.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ctrl;

  /**
   * max_csq, min_csq and both lte_ fields use INT32, under which a negative value costs a 10-byte
   * varint, e.g. -1 takes 11 bytes with its tag.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer max_csq;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer min_csq;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer time;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer lte_weak_signal_max;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer lte_weak_signal_min;

  /**
   * Convenience form for building in code with no unknown fields attached.
   */
  public S2c_weak_signal_ctrl(Integer ctrl, Integer max_csq, Integer min_csq, Integer time, Integer lte_weak_signal_max, Integer lte_weak_signal_min) {
    this(ctrl, max_csq, min_csq, time, lte_weak_signal_max, lte_weak_signal_min, ByteString.EMPTY);
  }

  /**
   * Stores the Integer values as given; the required ctrl is checked only by Builder.build, not
   * here.
   */
  public S2c_weak_signal_ctrl(Integer ctrl, Integer max_csq, Integer min_csq, Integer time, Integer lte_weak_signal_max, Integer lte_weak_signal_min, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ctrl = ctrl;
    this.max_csq = max_csq;
    this.min_csq = min_csq;
    this.time = time;
    this.lte_weak_signal_max = lte_weak_signal_max;
    this.lte_weak_signal_min = lte_weak_signal_min;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a fresh Builder, so changing the builder and
    // rebuilding leaves this message untouched.
    Builder builder = new Builder();
    builder.ctrl = ctrl;
    builder.max_csq = max_csq;
    builder.min_csq = min_csq;
    builder.time = time;
    builder.lte_weak_signal_max = lte_weak_signal_max;
    builder.lte_weak_signal_min = lte_weak_signal_min;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_weak_signal_ctrl)) return false;
    S2c_weak_signal_ctrl o = (S2c_weak_signal_ctrl) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // unrecognized tags from decoding are not equal; ctrl is compared with equals directly and the
    // optional fields through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && ctrl.equals(o.ctrl)
        && Internal.equals(max_csq, o.max_csq)
        && Internal.equals(min_csq, o.min_csq)
        && Internal.equals(time, o.time)
        && Internal.equals(lte_weak_signal_max, o.lte_weak_signal_max)
        && Internal.equals(lte_weak_signal_min, o.lte_weak_signal_min);
  }

  @Override
  public int hashCode() {
    // hashCode is the field inherited from Message and holds 0 until computed; a hash that works
    // out to 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result*37 plus the next field's hash, with 0 standing in for a null optional,
      // in the same field order as equals.
      result = result * 37 + ctrl.hashCode();
      result = result * 37 + (max_csq != null ? max_csq.hashCode() : 0);
      result = result * 37 + (min_csq != null ? min_csq.hashCode() : 0);
      result = result * 37 + (time != null ? time.hashCode() : 0);
      result = result * 37 + (lte_weak_signal_max != null ? lte_weak_signal_max.hashCode() : 0);
      result = result * 37 + (lte_weak_signal_min != null ? lte_weak_signal_min.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " and the final replace swaps the first two characters for the
    // class prefix, e.g. ctrl=1 and time=5 give "S2c_weak_signal_ctrl{ctrl=1, time=5}".
    builder.append(", ctrl=").append(ctrl);
    if (max_csq != null) builder.append(", max_csq=").append(max_csq);
    if (min_csq != null) builder.append(", min_csq=").append(min_csq);
    if (time != null) builder.append(", time=").append(time);
    if (lte_weak_signal_max != null) builder.append(", lte_weak_signal_max=").append(lte_weak_signal_max);
    if (lte_weak_signal_min != null) builder.append(", lte_weak_signal_min=").append(lte_weak_signal_min);
    return builder.replace(0, 2, "S2c_weak_signal_ctrl{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and chained setters; setters accept null, and only build
   * enforces that ctrl is set.
   */
  public static final class Builder extends Message.Builder<S2c_weak_signal_ctrl, Builder> {
    public Integer ctrl;

    public Integer max_csq;

    public Integer min_csq;

    public Integer time;

    public Integer lte_weak_signal_max;

    public Integer lte_weak_signal_min;

    public Builder() {
    }

    public Builder ctrl(Integer ctrl) {
      this.ctrl = ctrl;
      return this;
    }

    public Builder max_csq(Integer max_csq) {
      this.max_csq = max_csq;
      return this;
    }

    public Builder min_csq(Integer min_csq) {
      this.min_csq = min_csq;
      return this;
    }

    public Builder time(Integer time) {
      this.time = time;
      return this;
    }

    public Builder lte_weak_signal_max(Integer lte_weak_signal_max) {
      this.lte_weak_signal_max = lte_weak_signal_max;
      return this;
    }

    public Builder lte_weak_signal_min(Integer lte_weak_signal_min) {
      this.lte_weak_signal_min = lte_weak_signal_min;
      return this;
    }

    @Override
    public S2c_weak_signal_ctrl build() {
      // A decoded message lacking tag 1 also ends here, so decode throws rather than returning a
      // message with a null ctrl.
      if (ctrl == null) {
        throw Internal.missingRequiredFields(ctrl, "ctrl");
      }
      return new S2c_weak_signal_ctrl(ctrl, max_csq, min_csq, time, lte_weak_signal_max, lte_weak_signal_min, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S2c_weak_signal_ctrl extends ProtoAdapter<S2c_weak_signal_ctrl> {
    ProtoAdapter_S2c_weak_signal_ctrl() {
      // LENGTH_DELIMITED because when embedded in a parent message this one is written as a
      // length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, S2c_weak_signal_ctrl.class);
    }

    @Override
    public int encodedSize(S2c_weak_signal_ctrl value) {
      // Must add up to exactly what encode writes, field for field, since a parent uses this size
      // as the length prefix; ctrl is always counted because it is required.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ctrl)
          + (value.max_csq != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.max_csq) : 0)
          + (value.min_csq != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.min_csq) : 0)
          + (value.time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.time) : 0)
          + (value.lte_weak_signal_max != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.lte_weak_signal_max) : 0)
          + (value.lte_weak_signal_min != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.lte_weak_signal_min) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_weak_signal_ctrl value) throws IOException {
      // ctrl is written unconditionally, while null optionals are left out entirely rather than
      // written as 0.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ctrl);
      if (value.max_csq != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.max_csq);
      if (value.min_csq != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.min_csq);
      if (value.time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.time);
      if (value.lte_weak_signal_max != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.lte_weak_signal_max);
      if (value.lte_weak_signal_min != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.lte_weak_signal_min);
      // Unknown fields kept from decoding are appended last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_weak_signal_ctrl decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so reading stops at this message's end, where
      // nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value through its setter, so the last
          // occurrence wins.
          case 1: builder.ctrl(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.max_csq(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.min_csq(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.time(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.lte_weak_signal_max(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.lte_weak_signal_min(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored on
            // the builder, so they are written back on re-encoding.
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
    public S2c_weak_signal_ctrl redact(S2c_weak_signal_ctrl value) {
      // No field here is marked for redaction, so redacting keeps all six values and only drops
      // the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
