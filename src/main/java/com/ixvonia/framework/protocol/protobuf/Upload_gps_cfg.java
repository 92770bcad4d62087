/*
 * Immutable message holding two optional GPS switch states, together with its Wire adapter and
 * builder. Values are set on Builder and frozen by build(). ADAPTER writes each non-null field
 * under its tag, then appends any retained unknown bytes. Decoding fills a fresh Builder tag by
 * tag, and it keeps unrecognised tags and enum numbers outside Gps_switch_state as unknown fields,
 * so they survive a decode and re-encode.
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

public final class Upload_gps_cfg extends Message<Upload_gps_cfg, Upload_gps_cfg.Builder> {
  public static final ProtoAdapter<Upload_gps_cfg> ADAPTER = new ProtoAdapter_Upload_gps_cfg();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the builder apply these defaults, so an unset state stays null.
   */
  public static final Gps_switch_state DEFAULT_NETWORK_GPS_SWITCH_STATE = Gps_switch_state.SWITCH_OFF;

  public static final Gps_switch_state DEFAULT_HARD_GPS_SWITCH_STATE = Gps_switch_state.SWITCH_OFF;

  /**
   * 表示app是否开启网络GPS定位。SWITCH_ON=表示网络定位开启，SWITCH_OFF=表示网络定位关闭。
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.Gps_switch_state#ADAPTER"
  )
  public final Gps_switch_state network_gps_switch_state;

  /**
   * 表示app是否开启硬件GPS定位。SWITCH_ON=表示硬件定位开启，SWITCH_OFF=表示硬件定位关闭。
   */
  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.Gps_switch_state#ADAPTER"
  )
  public final Gps_switch_state hard_gps_switch_state;

  public Upload_gps_cfg(Gps_switch_state network_gps_switch_state,
      Gps_switch_state hard_gps_switch_state) {
    this(network_gps_switch_state, hard_gps_switch_state, ByteString.EMPTY);
  }

  public Upload_gps_cfg(Gps_switch_state network_gps_switch_state,
      Gps_switch_state hard_gps_switch_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.network_gps_switch_state = network_gps_switch_state;
    this.hard_gps_switch_state = hard_gps_switch_state;
  }

  @Override
  public Builder newBuilder() {
    // Copies both states and the unknown bytes, so calling build() on the result yields a message
    // equal to this one.
    Builder builder = new Builder();
    builder.network_gps_switch_state = network_gps_switch_state;
    builder.hard_gps_switch_state = hard_gps_switch_state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Upload_gps_cfg)) return false;
    Upload_gps_cfg o = (Upload_gps_cfg) other;
    // Retained unknown bytes take part in equality, so two messages with the same states can still
    // be unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(network_gps_switch_state, o.network_gps_switch_state)
        && Internal.equals(hard_gps_switch_state, o.hard_gps_switch_state);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed, so a message whose real hash is zero simply
    // recomputes it on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (network_gps_switch_state != null ? network_gps_switch_state.hashCode() : 0);
      result = result * 37 + (hard_gps_switch_state != null ? hard_gps_switch_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (network_gps_switch_state != null) builder.append(", network_gps_switch_state=").append(network_gps_switch_state);
    if (hard_gps_switch_state != null) builder.append(", hard_gps_switch_state=").append(hard_gps_switch_state);
    // Every part starts with a comma and a space, and replacing the first two characters turns
    // that separator into the prefix. With only the hardware state set to SWITCH_OFF, this gives
    // Upload_gps_cfg{hard_gps_switch_state=SWITCH_OFF}. With nothing set, the empty builder
    // becomes Upload_gps_cfg{}.
    return builder.replace(0, 2, "Upload_gps_cfg{").append('}').toString();
  }

  private static final class ProtoAdapter_Upload_gps_cfg extends ProtoAdapter<Upload_gps_cfg> {
    ProtoAdapter_Upload_gps_cfg() {
      // Because the encoding is length-delimited, a nested copy of this message is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Upload_gps_cfg.class);
    }

    @Override
    public int encodedSize(Upload_gps_cfg value) {
      // This must match encode byte for byte. Null fields add nothing here because encode skips
      // them, and unknown bytes count at their raw size.
      return (value.network_gps_switch_state != null ? Gps_switch_state.ADAPTER.encodedSizeWithTag(1, value.network_gps_switch_state) : 0)
          + (value.hard_gps_switch_state != null ? Gps_switch_state.ADAPTER.encodedSizeWithTag(2, value.hard_gps_switch_state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Upload_gps_cfg value) throws IOException {
      if (value.network_gps_switch_state != null) Gps_switch_state.ADAPTER.encodeWithTag(writer, 1, value.network_gps_switch_state);
      if (value.hard_gps_switch_state != null) Gps_switch_state.ADAPTER.encodeWithTag(writer, 2, value.hard_gps_switch_state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Upload_gps_cfg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage. Until then, nextTag returns only
      // tags inside this message, and -1 at its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.network_gps_switch_state(Gps_switch_state.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.hard_gps_switch_state(Gps_switch_state.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire encoding and then stored, so
            // its bytes can be re-emitted later.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Upload_gps_cfg redact(Upload_gps_cfg value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Upload_gps_cfg, Builder> {
    /**
     * Null means unset. build() passes it through as null, and the adapter then writes nothing for
     * tag 1.
     */
    public Gps_switch_state network_gps_switch_state;

    public Gps_switch_state hard_gps_switch_state;

    public Builder() {
    }

    /**
     * 表示app是否开启网络GPS定位。SWITCH_ON=表示网络定位开启，SWITCH_OFF=表示网络定位关闭。
     */
    public Builder network_gps_switch_state(Gps_switch_state network_gps_switch_state) {
      this.network_gps_switch_state = network_gps_switch_state;
      return this;
    }

    /**
     * 表示app是否开启硬件GPS定位。SWITCH_ON=表示硬件定位开启，SWITCH_OFF=表示硬件定位关闭。
     */
    public Builder hard_gps_switch_state(Gps_switch_state hard_gps_switch_state) {
      this.hard_gps_switch_state = hard_gps_switch_state;
      return this;
    }

    @Override
    public Upload_gps_cfg build() {
      // No field is required here, so build() never rejects a builder. buildUnknownFields gathers
      // whatever was added through addUnknownField.
      return new Upload_gps_cfg(network_gps_switch_state, hard_gps_switch_state, super.buildUnknownFields());
    }
  }
}
