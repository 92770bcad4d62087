/*
 * Holds an immutable Wire protobuf message with seven optional fields: four nested messages, two
 * enums (rat, band) and an int32 rssi, each encoded by its own type's ADAPTER. Instances come from
 * the constructors or from Builder, and newBuilder turns one back into a builder for edits. The
 * private adapter encodes set fields in tag order and decodes by tag, keeping unrecognised tags
 * and unknown enum numbers as unknown fields. It redacts by recursing into the nested messages.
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

public final class Mobile_net extends Message<Mobile_net, Mobile_net.Builder> {
  /**
   * The constructor passes this to Message, so serialising an instance goes through the private
   * adapter below.
   */
  public static final ProtoAdapter<Mobile_net> ADAPTER = new ProtoAdapter_Mobile_net();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the adapter use the DEFAULT_ constants. An unset field stays null
   * and is left out of the encoding.
   */
  public static final Net_type_e DEFAULT_RAT = Net_type_e.NET_TYPE_2G;

  public static final Net_band_e DEFAULT_BAND = Net_band_e.NET_BAND_CLASS_NONE;

  public static final Integer DEFAULT_RSSI = 0;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net_pos#ADAPTER",
      tag = 1
  )
  public final Mobile_net_pos net_pos;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Net_type_e#ADAPTER",
      tag = 2
  )
  public final Net_type_e rat;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Net_band_e#ADAPTER",
      tag = 3
  )
  public final Net_band_e band;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 4
  )
  public final Integer rssi;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_signal#ADAPTER",
      tag = 5
  )
  public final Mobile_signal signal;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_reg_status#ADAPTER",
      tag = 6
  )
  public final Mobile_reg_status reg;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Net_cell#ADAPTER",
      tag = 7
  )
  public final Net_cell cell;

  public Mobile_net(Mobile_net_pos net_pos, Net_type_e rat, Net_band_e band, Integer rssi,
      Mobile_signal signal, Mobile_reg_status reg, Net_cell cell) {
    this(net_pos, rat, band, rssi, signal, reg, cell, ByteString.EMPTY);
  }

  public Mobile_net(Mobile_net_pos net_pos, Net_type_e rat, Net_band_e band, Integer rssi,
      Mobile_signal signal, Mobile_reg_status reg, Net_cell cell, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.net_pos = net_pos;
    this.rat = rat;
    this.band = band;
    this.rssi = rssi;
    this.signal = signal;
    this.reg = reg;
    this.cell = cell;
  }

  /**
   * Copies each field reference and the unknown-field bytes into a new builder, so edits to the
   * builder never touch this instance, whose fields are final.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.net_pos = net_pos;
    builder.rat = rat;
    builder.band = band;
    builder.rssi = rssi;
    builder.signal = signal;
    builder.reg = reg;
    builder.cell = cell;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared too, so equal known fields still differ if one side kept extra
   * decoded tags. Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Mobile_net)) return false;
    Mobile_net o = (Mobile_net) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(net_pos, o.net_pos)
        && Internal.equals(rat, o.rat)
        && Internal.equals(band, o.band)
        && Internal.equals(rssi, o.rssi)
        && Internal.equals(signal, o.signal)
        && Internal.equals(reg, o.reg)
        && Internal.equals(cell, o.cell);
  }

  /**
   * Caches the result in the inherited hashCode field. A result of 0 cannot be told apart from
   * "not yet computed", so such a message recomputes on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds in the fields in tag order with multiplier 37, and a null adds 0. With unknown-field
      // hash u and only rssi=5 set, the result is u*37^7 + 5*37^3, and int overflow wraps.
      result = result * 37 + (net_pos != null ? net_pos.hashCode() : 0);
      result = result * 37 + (rat != null ? rat.hashCode() : 0);
      result = result * 37 + (band != null ? band.hashCode() : 0);
      result = result * 37 + (rssi != null ? rssi.hashCode() : 0);
      result = result * 37 + (signal != null ? signal.hashCode() : 0);
      result = result * 37 + (reg != null ? reg.hashCode() : 0);
      result = result * 37 + (cell != null ? cell.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field gets a ", " prefix, and the first two characters are then replaced by the
    // class name. Only rssi=5 gives "Mobile_net{rssi=5}"; with no fields set the result is
    // "Mobile_net{}".
    StringBuilder builder = new StringBuilder();
    if (net_pos != null) builder.append(", net_pos=").append(net_pos);
    if (rat != null) builder.append(", rat=").append(rat);
    if (band != null) builder.append(", band=").append(band);
    if (rssi != null) builder.append(", rssi=").append(rssi);
    if (signal != null) builder.append(", signal=").append(signal);
    if (reg != null) builder.append(", reg=").append(reg);
    if (cell != null) builder.append(", cell=").append(cell);
    return builder.replace(0, 2, "Mobile_net{").append('}').toString();
  }

  /**
   * build() does no validation, so any mix of null fields is accepted.
   */
  public static final class Builder extends Message.Builder<Mobile_net, Builder> {
    public Mobile_net_pos net_pos;

    public Net_type_e rat;

    public Net_band_e band;

    public Integer rssi;

    public Mobile_signal signal;

    public Mobile_reg_status reg;

    public Net_cell cell;

    public Builder() {
    }

    public Builder net_pos(Mobile_net_pos net_pos) {
      this.net_pos = net_pos;
      return this;
    }

    public Builder rat(Net_type_e rat) {
      this.rat = rat;
      return this;
    }

    public Builder band(Net_band_e band) {
      this.band = band;
      return this;
    }

    public Builder rssi(Integer rssi) {
      this.rssi = rssi;
      return this;
    }

    public Builder signal(Mobile_signal signal) {
      this.signal = signal;
      return this;
    }

    public Builder reg(Mobile_reg_status reg) {
      this.reg = reg;
      return this;
    }

    public Builder cell(Net_cell cell) {
      this.cell = cell;
      return this;
    }

    @Override
    public Mobile_net build() {
      return new Mobile_net(net_pos, rat, band, rssi, signal, reg, cell, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Mobile_net extends ProtoAdapter<Mobile_net> {
    ProtoAdapter_Mobile_net() {
      super(FieldEncoding.LENGTH_DELIMITED, Mobile_net.class);
    }

    /**
     * Must mirror encode field for field, because this size becomes the length prefix when the
     * message is nested. For example, rssi=5 costs one key byte plus one value byte, but rssi=-70
     * costs 1+10 bytes, because int32 negatives are sign-extended to 64 bits.
     */
    @Override
    public int encodedSize(Mobile_net value) {
      return (value.net_pos != null ? Mobile_net_pos.ADAPTER.encodedSizeWithTag(1, value.net_pos) : 0)
          + (value.rat != null ? Net_type_e.ADAPTER.encodedSizeWithTag(2, value.rat) : 0)
          + (value.band != null ? Net_band_e.ADAPTER.encodedSizeWithTag(3, value.band) : 0)
          + (value.rssi != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.rssi) : 0)
          + (value.signal != null ? Mobile_signal.ADAPTER.encodedSizeWithTag(5, value.signal) : 0)
          + (value.reg != null ? Mobile_reg_status.ADAPTER.encodedSizeWithTag(6, value.reg) : 0)
          + (value.cell != null ? Net_cell.ADAPTER.encodedSizeWithTag(7, value.cell) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Mobile_net value) throws IOException {
      if (value.net_pos != null) Mobile_net_pos.ADAPTER.encodeWithTag(writer, 1, value.net_pos);
      if (value.rat != null) Net_type_e.ADAPTER.encodeWithTag(writer, 2, value.rat);
      if (value.band != null) Net_band_e.ADAPTER.encodeWithTag(writer, 3, value.band);
      if (value.rssi != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.rssi);
      if (value.signal != null) Mobile_signal.ADAPTER.encodeWithTag(writer, 5, value.signal);
      if (value.reg != null) Mobile_reg_status.ADAPTER.encodeWithTag(writer, 6, value.reg);
      if (value.cell != null) Net_cell.ADAPTER.encodeWithTag(writer, 7, value.cell);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Mobile_net decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, and beginMessage and endMessage
      // must stay paired around the loop. If a tag repeats, the later value overwrites the earlier
      // one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.net_pos(Mobile_net_pos.ADAPTER.decode(reader)); break;
          case 2: {
            // An enum number with no matching constant is stored as a varint unknown field under
            // tag 2, so re-encoding writes it back. rat then stays null or keeps an earlier value.
            try {
              builder.rat(Net_type_e.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.band(Net_band_e.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.rssi(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.signal(Mobile_signal.ADAPTER.decode(reader)); break;
          case 6: builder.reg(Mobile_reg_status.ADAPTER.decode(reader)); break;
          case 7: builder.cell(Net_cell.ADAPTER.decode(reader)); break;
          // Tags outside 1 to 7 are read with the raw adapter for their wire type and kept rather
          // than skipped.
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
    public Mobile_net redact(Mobile_net value) {
      Builder builder = value.newBuilder();
      if (builder.net_pos != null) builder.net_pos = Mobile_net_pos.ADAPTER.redact(builder.net_pos);
      if (builder.signal != null) builder.signal = Mobile_signal.ADAPTER.redact(builder.signal);
      if (builder.reg != null) builder.reg = Mobile_reg_status.ADAPTER.redact(builder.reg);
      if (builder.cell != null) builder.cell = Net_cell.ADAPTER.redact(builder.cell);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
