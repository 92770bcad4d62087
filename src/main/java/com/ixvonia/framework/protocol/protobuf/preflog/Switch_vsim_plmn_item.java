/*
 * Holds one immutable record of five optional fields (two strings, an enum and two 32-bit
 * integers) and converts it to and from protobuf bytes through the Wire library. Callers fill a
 * Builder and call build, or pass values to a constructor. The nested adapter writes each non-null
 * field under tags 1 to 5 and reads them back the same way. Bytes under tags the adapter does not
 * know are kept in unknownFields, so a decode followed by an encode preserves them. A null field
 * means absent: it is neither written nor printed.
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

public final class Switch_vsim_plmn_item extends Message<Switch_vsim_plmn_item, Switch_vsim_plmn_item.Builder> {
  /**
   * A single shared adapter; each constructor hands it to Message, which uses it when the message
   * encodes itself.
   */
  public static final ProtoAdapter<Switch_vsim_plmn_item> ADAPTER = new ProtoAdapter_Switch_vsim_plmn_item();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build never apply these DEFAULT constants, so an unset field stays null.
   * A reader who wants the protobuf default must substitute the constant itself.
   */
  public static final String DEFAULT_MCC = "";

  public static final String DEFAULT_MNC = "";

  public static final Net_type_e DEFAULT_RAT = Net_type_e.NET_TYPE_2G;

  public static final Integer DEFAULT_RSSI_CODE = 0;

  public static final Integer DEFAULT_BAND = 0;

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

  /**
   * INT32 writes a negative value as a ten-byte sign-extended varint, so a negative rssi_code or
   * band takes more space than a small positive one.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rssi_code;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer band;

  public Switch_vsim_plmn_item(String mcc, String mnc, Net_type_e rat, Integer rssi_code,
      Integer band) {
    this(mcc, mnc, rat, rssi_code, band, ByteString.EMPTY);
  }

  /**
   * unknownFields must already be valid protobuf bytes, because encode copies them verbatim after
   * the known fields.
   */
  public Switch_vsim_plmn_item(String mcc, String mnc, Net_type_e rat, Integer rssi_code,
      Integer band, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mcc = mcc;
    this.mnc = mnc;
    this.rat = rat;
    this.rssi_code = rssi_code;
    this.band = band;
  }

  /**
   * Copies every field and the unknown bytes, so calling build on the returned Builder yields an
   * equal message until a setter changes something.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mcc = mcc;
    builder.mnc = mnc;
    builder.rat = rat;
    builder.rssi_code = rssi_code;
    builder.band = band;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Switch_vsim_plmn_item)) return false;
    Switch_vsim_plmn_item o = (Switch_vsim_plmn_item) other;
    // Unknown fields count toward equality, so two items with the same five values but different
    // preserved extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mcc, o.mcc)
        && Internal.equals(mnc, o.mnc)
        && Internal.equals(rat, o.rat)
        && Internal.equals(rssi_code, o.rssi_code)
        && Internal.equals(band, o.band);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field holds 0 until the hash is first computed, so a result that is
    // truly 0 is recomputed on every call, which is still correct. Each step multiplies the
    // running result by 37 and adds the next field's hash, using 0 for a null field.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      result = result * 37 + (mnc != null ? mnc.hashCode() : 0);
      result = result * 37 + (rat != null ? rat.hashCode() : 0);
      result = result * 37 + (rssi_code != null ? rssi_code.hashCode() : 0);
      result = result * 37 + (band != null ? band.hashCode() : 0);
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
    if (rssi_code != null) builder.append(", rssi_code=").append(rssi_code);
    if (band != null) builder.append(", band=").append(band);
    // Each present field appends a leading ", " pair. The replace(0, 2, ...) call swaps the first
    // ", " for the class prefix. When every field is null, the end index past the length is
    // clamped and the result is Switch_vsim_plmn_item{}.
    return builder.replace(0, 2, "Switch_vsim_plmn_item{").append('}').toString();
  }

  /**
   * A mutable collector that is not thread-safe. Each setter stores its argument unchecked, nulls
   * included, and returns this for chaining.
   */
  public static final class Builder extends Message.Builder<Switch_vsim_plmn_item, Builder> {
    public String mcc;

    public String mnc;

    public Net_type_e rat;

    public Integer rssi_code;

    public Integer band;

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

    public Builder rssi_code(Integer rssi_code) {
      this.rssi_code = rssi_code;
      return this;
    }

    public Builder band(Integer band) {
      this.band = band;
      return this;
    }

    @Override
    public Switch_vsim_plmn_item build() {
      // buildUnknownFields supplies whatever addUnknownField or addUnknownFields gathered,
      // including enum numbers that decode could not map.
      return new Switch_vsim_plmn_item(mcc, mnc, rat, rssi_code, band, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Switch_vsim_plmn_item extends ProtoAdapter<Switch_vsim_plmn_item> {
    ProtoAdapter_Switch_vsim_plmn_item() {
      // LENGTH_DELIMITED because a nested message of this type is written as a byte length
      // followed by its contents.
      super(FieldEncoding.LENGTH_DELIMITED, Switch_vsim_plmn_item.class);
    }

    @Override
    public int encodedSize(Switch_vsim_plmn_item value) {
      // This must count exactly what encode writes, with the same null checks and tags, because
      // the size becomes the length prefix when the item is nested. For example, mcc = "460" costs
      // one key byte, one length byte and three bytes of text, 5 in all.
      return (value.mcc != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.mcc) : 0)
          + (value.mnc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.mnc) : 0)
          + (value.rat != null ? Net_type_e.ADAPTER.encodedSizeWithTag(3, value.rat) : 0)
          + (value.rssi_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.rssi_code) : 0)
          + (value.band != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.band) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Switch_vsim_plmn_item value) throws IOException {
      if (value.mcc != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mcc);
      if (value.mnc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mnc);
      if (value.rat != null) Net_type_e.ADAPTER.encodeWithTag(writer, 3, value.rat);
      if (value.rssi_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.rssi_code);
      if (value.band != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.band);
      // Unknown bytes are written last, after tags 1 to 5, whatever their own tag numbers are.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Switch_vsim_plmn_item decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage once nextTag returns -1, closing
      // this message's scope in the reader.
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value through its setter, so the last occurrence of
      // a field wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mnc(ProtoAdapter.STRING.decode(reader)); break;
          // A rat number that Net_type_e.ADAPTER cannot map throws EnumConstantNotFoundException.
          // The raw number is then kept as an unknown varint under tag 3 and rat stays null, so
          // re-encoding writes the number back unchanged.
          case 3: {
            try {
              builder.rat(Net_type_e.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.rssi_code(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.band(ProtoAdapter.INT32.decode(reader)); break;
          // An unrecognized tag is read with the raw adapter for its wire type and stored, so its
          // data is kept rather than dropped.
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
    public Switch_vsim_plmn_item redact(Switch_vsim_plmn_item value) {
      Builder builder = value.newBuilder();
      // Redaction here drops only the unknown bytes. None of the five fields is marked redacted,
      // so their values are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
