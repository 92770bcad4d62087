/*
 * Carries two optional int32 readings, tagged 1 and 2, as an immutable protobuf message plus any
 * unrecognised bytes. ADAPTER encodes each non-null field and appends the kept unknown bytes, and
 * it decodes by filling a Builder whose build() makes the instance; newBuilder goes the other way
 * for edits. A null field is treated as absent everywhere: encode, encodedSize, toString and
 * hashCode skip it.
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

public final class Mobile_signal extends Message<Mobile_signal, Mobile_signal.Builder> {
  public static final ProtoAdapter<Mobile_signal> ADAPTER = new ProtoAdapter_Mobile_signal();

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are not applied anywhere in this class; an absent reading decodes as null,
   * not 0.
   */
  public static final Integer DEFAULT_SIG_STRENGTH = 0;

  public static final Integer DEFAULT_SIG_QUALITY = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sig_strength;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sig_quality;

  public Mobile_signal(Integer sig_strength, Integer sig_quality) {
    this(sig_strength, sig_quality, ByteString.EMPTY);
  }

  /**
   * Both readings may be null; unknownFields is handed to Message and written back verbatim by
   * encode after the known fields.
   */
  public Mobile_signal(Integer sig_strength, Integer sig_quality, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sig_strength = sig_strength;
    this.sig_quality = sig_quality;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sig_strength = sig_strength;
    builder.sig_quality = sig_quality;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Mobile_signal)) return false;
    Mobile_signal o = (Mobile_signal) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sig_strength, o.sig_strength)
        && Internal.equals(sig_quality, o.sig_quality);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Worked example: with unknown-field hash u, strength 5 and quality 3 give (u*37 + 5)*37 +
      // 3, because an Integer hashes to its own value.
      result = result * 37 + (sig_strength != null ? sig_strength.hashCode() : 0);
      result = result * 37 + (sig_quality != null ? sig_quality.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sig_strength != null) builder.append(", sig_strength=").append(sig_strength);
    if (sig_quality != null) builder.append(", sig_quality=").append(sig_quality);
    // For strength 5 and a null quality the text is "Mobile_signal{sig_strength=5}"; the replace
    // drops the first ", " separator.
    return builder.replace(0, 2, "Mobile_signal{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Mobile_signal, Builder> {
    public Integer sig_strength;

    public Integer sig_quality;

    public Builder() {
    }

    public Builder sig_strength(Integer sig_strength) {
      this.sig_strength = sig_strength;
      return this;
    }

    public Builder sig_quality(Integer sig_quality) {
      this.sig_quality = sig_quality;
      return this;
    }

    @Override
    public Mobile_signal build() {
      return new Mobile_signal(sig_strength, sig_quality, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Mobile_signal extends ProtoAdapter<Mobile_signal> {
    ProtoAdapter_Mobile_signal() {
      super(FieldEncoding.LENGTH_DELIMITED, Mobile_signal.class);
    }

    @Override
    public int encodedSize(Mobile_signal value) {
      // These are plain int32 varints. Tag 1 with value 5 costs 2 bytes, one key byte and one
      // value byte, while any negative value such as -80 is sign-extended to a 10-byte varint, 11
      // bytes in all.
      return (value.sig_strength != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.sig_strength) : 0)
          + (value.sig_quality != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.sig_quality) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Mobile_signal value) throws IOException {
      if (value.sig_strength != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sig_strength);
      if (value.sig_quality != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.sig_quality);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Mobile_signal decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // int32 needs no enum check, so these cases read directly; a repeated tag overwrites the
          // earlier value, so the last one wins.
          case 1: builder.sig_strength(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.sig_quality(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Other tags are kept with their raw wire type and are written back by encode after
            // the known fields.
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
    public Mobile_signal redact(Mobile_signal value) {
      // Redaction only clears unknown fields; both readings survive.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
