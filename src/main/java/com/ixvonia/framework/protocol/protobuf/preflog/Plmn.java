/*
 * Immutable protobuf message holding one record: two strings, a Net_type_e, two int32 values and
 * an int64 time under tags 1 to 6. Instances come from the constructors or from Builder.build, and
 * the nested adapter converts them to and from the wire. encode writes each non-null field in tag
 * order and then any unknown bytes, while decode fills a Builder tag by tag. Fields absent on the
 * wire stay null, and this code never applies the DEFAULT_ constants. Bytes under tags it does not
 * know are kept as unknown fields, so decoding and then re-encoding carries them through.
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

public final class Plmn extends Message<Plmn, Plmn.Builder> {
  public static final ProtoAdapter<Plmn> ADAPTER = new ProtoAdapter_Plmn();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MCC = "";

  public static final String DEFAULT_MNC = "";

  public static final Net_type_e DEFAULT_RAT = Net_type_e.NET_TYPE_2G;

  public static final Integer DEFAULT_SIGNAL_QUALITY = 0;

  public static final Integer DEFAULT_SIGNAL_STRENGTH = 0;

  public static final Long DEFAULT_TIME = 0L;

  /**
   * Tag numbers are the fields' identity on the wire; changing one makes previously encoded data
   * decode into a different field or into unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mcc;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mnc;

  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Net_type_e#ADAPTER"
  )
  public final Net_type_e rat;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer signal_quality;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer signal_strength;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long time;

  public Plmn(String mcc, String mnc, Net_type_e rat, Integer signal_quality,
      Integer signal_strength, Long time) {
    // Shortcut for a message with no unknown fields, with ByteString.EMPTY standing for none.
    this(mcc, mnc, rat, signal_quality, signal_strength, time, ByteString.EMPTY);
  }

  public Plmn(String mcc, String mnc, Net_type_e rat, Integer signal_quality,
      Integer signal_strength, Long time, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown bytes, which back unknownFields() and
    // encoding.
    super(ADAPTER, unknownFields);
    this.mcc = mcc;
    this.mnc = mnc;
    this.rat = rat;
    this.signal_quality = signal_quality;
    this.signal_strength = signal_strength;
    this.time = time;
  }

  @Override
  public Builder newBuilder() {
    // Copies all six fields and the unknown bytes, so build() on the unchanged builder yields an
    // equal message. Setting builder fields afterwards does not touch this instance, whose fields
    // are final.
    Builder builder = new Builder();
    builder.mcc = mcc;
    builder.mnc = mnc;
    builder.rat = rat;
    builder.signal_quality = signal_quality;
    builder.signal_strength = signal_strength;
    builder.time = time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Plmn)) return false;
    Plmn o = (Plmn) other;
    // Unknown fields take part in equality, so two messages with the same six fields but different
    // unrecognised bytes are not equal. Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mcc, o.mcc)
        && Internal.equals(mnc, o.mnc)
        && Internal.equals(rat, o.rat)
        && Internal.equals(signal_quality, o.signal_quality)
        && Internal.equals(signal_strength, o.signal_strength)
        && Internal.equals(time, o.time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, where 0 means not yet computed, so a message
    // whose real hash is 0 is recomputed on every call. With unknown-field hash h and only mcc
    // set, the result is (h*37 + mcc.hashCode()) * 37^5, because each remaining null field adds 0
    // after another multiply.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      result = result * 37 + (mnc != null ? mnc.hashCode() : 0);
      result = result * 37 + (rat != null ? rat.hashCode() : 0);
      result = result * 37 + (signal_quality != null ? signal_quality.hashCode() : 0);
      result = result * 37 + (signal_strength != null ? signal_strength.hashCode() : 0);
      result = result * 37 + (time != null ? time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mcc != null) builder.append(", mcc=").append(mcc);
    if (mnc != null) builder.append(", mnc=").append(mnc);
    if (rat != null) builder.append(", rat=").append(rat);
    if (signal_quality != null) builder.append(", signal_quality=").append(signal_quality);
    if (signal_strength != null) builder.append(", signal_strength=").append(signal_strength);
    if (time != null) builder.append(", time=").append(time);
    // Every part starts with ", ", so replacing the first two characters with "Plmn{" removes the
    // leading separator. With all fields null the builder is empty, replace clamps its end index,
    // and the result is "Plmn{}".
    return builder.replace(0, 2, "Plmn{").append('}').toString();
  }

  /**
   * Uses LENGTH_DELIMITED because an embedded message is written as a length-prefixed run of
   * bytes.
   */
  private static final class ProtoAdapter_Plmn extends ProtoAdapter<Plmn> {
    ProtoAdapter_Plmn() {
      super(FieldEncoding.LENGTH_DELIMITED, Plmn.class);
    }

    @Override
    public int encodedSize(Plmn value) {
      // Must agree byte for byte with encode, since it supplies the length prefix when this
      // message is nested. For example, mcc "abc" costs 5 bytes: one key byte for tag 1, one
      // length byte and three data bytes. A negative signal_strength costs 11 bytes, because int32
      // negatives are sign-extended to a ten-byte varint.
      return (value.mcc != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.mcc) : 0)
          + (value.mnc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.mnc) : 0)
          + (value.rat != null ? Net_type_e.ADAPTER.encodedSizeWithTag(3, value.rat) : 0)
          + (value.signal_quality != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.signal_quality) : 0)
          + (value.signal_strength != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.signal_strength) : 0)
          + (value.time != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Plmn value) throws IOException {
      // Null fields are skipped entirely, so an unset field is never written as a default value.
      if (value.mcc != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mcc);
      if (value.mnc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mnc);
      if (value.rat != null) Net_type_e.ADAPTER.encodeWithTag(writer, 3, value.rat);
      if (value.signal_quality != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.signal_quality);
      if (value.signal_strength != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.signal_strength);
      if (value.time != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.time);
      // Unknown bytes go after all known fields, writing back whatever decode collected.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Plmn decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound this message inside the surrounding input, and nextTag
      // returns -1 once that bound is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mnc(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised rat number is not dropped. The exception carries the raw value, which
          // is stored as a varint unknown field under tag 3 so that re-encoding writes it back.
          case 3: {
            try {
              builder.rat(Net_type_e.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.signal_quality(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.signal_strength(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.time(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // For any other tag, the wire type picks a raw adapter, and the undecoded value is
            // kept as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If a known tag appears more than once, each setter call overwrites the previous value, so
      // the last one read wins.
      return builder.build();
    }

    @Override
    public Plmn redact(Plmn value) {
      // Redaction only drops unknown fields; none of the six fields is marked for redaction, so
      // all of them are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable companion of Plmn whose public fields can be assigned directly or through the chained
   * setters. Unset fields stay null, and build performs no checks.
   */
  public static final class Builder extends Message.Builder<Plmn, Builder> {
    public String mcc;

    public String mnc;

    public Net_type_e rat;

    public Integer signal_quality;

    public Integer signal_strength;

    public Long time;

    public Builder() {
    }

    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    public Builder mnc(String mnc) {
      this.mnc = mnc;
      return this;
    }

    public Builder rat(Net_type_e rat) {
      this.rat = rat;
      return this;
    }

    public Builder signal_quality(Integer signal_quality) {
      this.signal_quality = signal_quality;
      return this;
    }

    public Builder signal_strength(Integer signal_strength) {
      this.signal_strength = signal_strength;
      return this;
    }

    public Builder time(Long time) {
      this.time = time;
      return this;
    }

    @Override
    public Plmn build() {
      // buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields,
      // and each call creates a new Plmn instance.
      return new Plmn(mcc, mnc, rat, signal_quality, signal_strength, time, super.buildUnknownFields());
    }
  }
}
