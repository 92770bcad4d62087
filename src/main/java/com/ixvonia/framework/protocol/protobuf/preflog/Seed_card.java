/*
 * Immutable message with two optional strings, iccid under tag 1 and imsi under tag 2, and an
 * optional unsigned 32-bit ssim_ip under tag 3, plus unrecognised wire bytes kept as unknown
 * fields. Builder gathers values, build() feeds them to the full constructor, and newBuilder()
 * copies them back out. ADAPTER reads the public fields to size, encode, decode and redact. A null
 * field is absent and is left out of the bytes, hash and text.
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

public final class Seed_card extends Message<Seed_card, Seed_card.Builder> {
  public static final ProtoAdapter<Seed_card> ADAPTER = new ProtoAdapter_Seed_card();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ICCID = "";

  public static final String DEFAULT_IMSI = "";

  /**
   * The builder and decoder keep an unset ssim_ip as null rather than this 0.
   */
  public static final Integer DEFAULT_SSIM_IP = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iccid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imsi;

  /**
   * The value is held in a signed Integer but written as unsigned. A negative Integer stands for a
   * value above 2147483647 and encodes as a five-byte varint.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ssim_ip;

  public Seed_card(String iccid, String imsi, Integer ssim_ip) {
    this(iccid, imsi, ssim_ip, ByteString.EMPTY);
  }

  public Seed_card(String iccid, String imsi, Integer ssim_ip, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.iccid = iccid;
    this.imsi = imsi;
    this.ssim_ip = ssim_ip;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.iccid = iccid;
    builder.imsi = imsi;
    builder.ssim_ip = ssim_ip;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Seed_card)) return false;
    Seed_card o = (Seed_card) other;
    // Unknown fields are compared first, so identical iccid, imsi and ssim_ip with different
    // unrecognised bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(iccid, o.iccid)
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(ssim_ip, o.ssim_ip);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is computed once into the inherited hashCode field, and because 0 means not yet
    // computed, a hash of exactly 0 is redone each call. Each step multiplies by 37 before adding
    // the next field's hash, and a null field adds 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (iccid != null ? iccid.hashCode() : 0);
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      result = result * 37 + (ssim_ip != null ? ssim_ip.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (iccid != null) builder.append(", iccid=").append(iccid);
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (ssim_ip != null) builder.append(", ssim_ip=").append(ssim_ip);
    // replace swaps the leading ", " of the first present field for the prefix, so setting only
    // ssim_ip to 7 gives Seed_card{ssim_ip=7}.
    return builder.replace(0, 2, "Seed_card{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Seed_card, Builder> {
    public String iccid;

    public String imsi;

    public Integer ssim_ip;

    public Builder iccid(String iccid) {
      this.iccid = iccid;
      return this;
    }

    public Builder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder ssim_ip(Integer ssim_ip) {
      this.ssim_ip = ssim_ip;
      return this;
    }

    @Override
    public Seed_card build() {
      return new Seed_card(iccid, imsi, ssim_ip, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Seed_card extends ProtoAdapter<Seed_card> {
    ProtoAdapter_Seed_card() {
      super(FieldEncoding.LENGTH_DELIMITED, Seed_card.class);
    }

    @Override
    public int encodedSize(Seed_card value) {
      // This must equal what encode writes. A string costs a key byte, a length varint and its
      // UTF-8 bytes, so a 15-character ASCII iccid takes 1 + 1 + 15 = 17 bytes, and ssim_ip 300
      // takes 1 + 2 = 3.
      return (value.iccid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.iccid) : 0)
          + (value.imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.imsi) : 0)
          + (value.ssim_ip != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ssim_ip) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Seed_card value) throws IOException {
      if (value.iccid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.iccid);
      if (value.imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imsi);
      if (value.ssim_ip != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ssim_ip);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Seed_card decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.iccid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 3: builder.ssim_ip(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire encoding reads the value without knowing its
            // meaning, so it can be stored and written back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Seed_card redact(Seed_card value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed, and iccid, imsi and ssim_ip are copied through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
