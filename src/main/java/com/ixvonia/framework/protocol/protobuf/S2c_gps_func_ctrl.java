/*
 * Holds a GPS control command with a required control type and two optional switch states, and
 * converts it to and from protobuf bytes with the Wire library. The nested adapter writes tags 1
 * to 3 and then any preserved unknown bytes. Its decode fills a Builder whose build() rejects a
 * message with no control type. Instances are immutable, newBuilder() copies them back into a
 * Builder for edits, and equality and hashing cover the three fields plus the unknown bytes.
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

public final class S2c_gps_func_ctrl extends Message<S2c_gps_func_ctrl, S2c_gps_func_ctrl.Builder> {
  public static final ProtoAdapter<S2c_gps_func_ctrl> ADAPTER = new ProtoAdapter_S2c_gps_func_ctrl();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor decode substitutes these defaults, so an absent switch stays null and is
   * left out when encoding.
   */
  public static final Gps_ctrl_type DEFAULT_CTRL_TYPE = Gps_ctrl_type.SET_GPS_SWITCH;

  public static final Gps_switch_state DEFAULT_NETWORK_GPS_SWITCH = Gps_switch_state.SWITCH_OFF;

  public static final Gps_switch_state DEFAULT_HARD_GPS_SWITCH = Gps_switch_state.SWITCH_OFF;

  /**
   * Required on the wire: build() throws if it is null, and equals and hashCode call methods on it
   * without a null check because of that.
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.Gps_ctrl_type#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Gps_ctrl_type ctrl_type;

  /**
   * Optional: null means absent, and encodedSize, encode and toString all skip it.
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.Gps_switch_state#ADAPTER",
      tag = 2
  )
  public final Gps_switch_state network_gps_switch;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.Gps_switch_state#ADAPTER",
      tag = 3
  )
  public final Gps_switch_state hard_gps_switch;

  public S2c_gps_func_ctrl(Gps_ctrl_type ctrl_type, Gps_switch_state network_gps_switch, Gps_switch_state hard_gps_switch) {
    this(ctrl_type, network_gps_switch, hard_gps_switch, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are written back verbatim after the known fields, so tags this class does
   * not know survive a decode and re-encode.
   */
  public S2c_gps_func_ctrl(Gps_ctrl_type ctrl_type, Gps_switch_state network_gps_switch, Gps_switch_state hard_gps_switch, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ctrl_type = ctrl_type;
    this.network_gps_switch = network_gps_switch;
    this.hard_gps_switch = hard_gps_switch;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ctrl_type = ctrl_type;
    builder.network_gps_switch = network_gps_switch;
    builder.hard_gps_switch = hard_gps_switch;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_gps_func_ctrl)) return false;
    S2c_gps_func_ctrl o = (S2c_gps_func_ctrl) other;
    return unknownFields().equals(o.unknownFields())
        && ctrl_type.equals(o.ctrl_type)
        && Internal.equals(network_gps_switch, o.network_gps_switch)
        && Internal.equals(hard_gps_switch, o.hard_gps_switch);
  }

  @Override
  public int hashCode() {
    // The superclass field caches the hash, which works because every field is final; a hash that
    // works out to 0 looks uncomputed and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ctrl_type.hashCode();
      result = result * 37 + (network_gps_switch != null ? network_gps_switch.hashCode() : 0);
      result = result * 37 + (hard_gps_switch != null ? hard_gps_switch.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", ctrl_type=").append(ctrl_type);
    if (network_gps_switch != null) builder.append(", network_gps_switch=").append(network_gps_switch);
    if (hard_gps_switch != null) builder.append(", hard_gps_switch=").append(hard_gps_switch);
    // Each part starts with ", ", so the first two characters become the class name and brace;
    // with only ctrl_type set to SET_GPS_SWITCH this gives
    // S2c_gps_func_ctrl{ctrl_type=SET_GPS_SWITCH}.
    return builder.replace(0, 2, "S2c_gps_func_ctrl{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_gps_func_ctrl extends ProtoAdapter<S2c_gps_func_ctrl> {
    ProtoAdapter_S2c_gps_func_ctrl() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_gps_func_ctrl.class);
    }

    @Override
    public int encodedSize(S2c_gps_func_ctrl value) {
      // Must add up to exactly what encode writes, field by field, because Wire uses it as the
      // length prefix when this message is nested in another.
      return Gps_ctrl_type.ADAPTER.encodedSizeWithTag(1, value.ctrl_type)
          + (value.network_gps_switch != null ? Gps_switch_state.ADAPTER.encodedSizeWithTag(2, value.network_gps_switch) : 0)
          + (value.hard_gps_switch != null ? Gps_switch_state.ADAPTER.encodedSizeWithTag(3, value.hard_gps_switch) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_gps_func_ctrl value) throws IOException {
      Gps_ctrl_type.ADAPTER.encodeWithTag(writer, 1, value.ctrl_type);
      if (value.network_gps_switch != null) Gps_switch_state.ADAPTER.encodeWithTag(writer, 2, value.network_gps_switch);
      if (value.hard_gps_switch != null) Gps_switch_state.ADAPTER.encodeWithTag(writer, 3, value.hard_gps_switch);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_gps_func_ctrl decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number Gps_ctrl_type does not know throws instead of returning; the raw
              // number is kept as an unknown varint, ctrl_type stays unset, and build() then fails
              // unless a later tag 1 brings a known value.
              builder.ctrl_type(Gps_ctrl_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.network_gps_switch(Gps_switch_state.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.hard_gps_switch(Gps_switch_state.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read with the encoding they carry on the wire and kept as unknown
            // fields rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public S2c_gps_func_ctrl redact(S2c_gps_func_ctrl value) {
      // No field is marked redacted, so this keeps all three fields and drops only the unknown
      // bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Used by decode and newBuilder; setters return the builder for chaining and accept null until
   * build() checks ctrl_type.
   */
  public static final class Builder extends Message.Builder<S2c_gps_func_ctrl, Builder> {
    public Gps_ctrl_type ctrl_type;

    public Gps_switch_state network_gps_switch;

    public Gps_switch_state hard_gps_switch;

    public Builder() {
    }

    public Builder ctrl_type(Gps_ctrl_type ctrl_type) {
      this.ctrl_type = ctrl_type;
      return this;
    }

    public Builder network_gps_switch(Gps_switch_state network_gps_switch) {
      this.network_gps_switch = network_gps_switch;
      return this;
    }

    public Builder hard_gps_switch(Gps_switch_state hard_gps_switch) {
      this.hard_gps_switch = hard_gps_switch;
      return this;
    }

    @Override
    public S2c_gps_func_ctrl build() {
      if (ctrl_type == null) {
        throw Internal.missingRequiredFields(ctrl_type, "ctrl_type");
      }
      return new S2c_gps_func_ctrl(ctrl_type, network_gps_switch, hard_gps_switch, super.buildUnknownFields());
    }
  }
}
