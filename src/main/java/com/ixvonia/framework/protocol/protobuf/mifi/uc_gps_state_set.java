/*
 * Wraps a single required GPS switch state at tag 1 as an immutable protobuf message. decode loads
 * a Builder from the reader, and build refuses a missing state. encodedSize and encode cover the
 * state and then the unknown-field bytes in matching order. Unrecognised tags and undefined enum
 * numbers survive in unknownFields, which equals and hashCode also compare.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class uc_gps_state_set extends Message<uc_gps_state_set, uc_gps_state_set.Builder> {
  public static final ProtoAdapter<uc_gps_state_set> ADAPTER = new ProtoAdapter_uc_gps_state_set();

  private static final long serialVersionUID = 0L;

  /**
   * Builder.build does not fall back to this NONE value, so leaving the state unset still throws.
   */
  public static final uc_gps_switch_state DEFAULT_GPS_SWITCH_STATE = uc_gps_switch_state.NONE;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_gps_switch_state#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final uc_gps_switch_state gps_switch_state;

  public uc_gps_state_set(uc_gps_switch_state gps_switch_state) {
    this(gps_switch_state, ByteString.EMPTY);
  }

  /**
   * Pass a non-null state, because equals, hashCode and the adapter dereference it and only the
   * Builder checks for null.
   */
  public uc_gps_state_set(uc_gps_switch_state gps_switch_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gps_switch_state = gps_switch_state;
  }

  /**
   * The fields are final, so edits to the returned builder cannot alter this message; build makes
   * a new one.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gps_switch_state = gps_switch_state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_gps_state_set)) return false;
    uc_gps_state_set o = (uc_gps_state_set) other;
    // Two messages with the same state but different unknown fields compare unequal.
    return unknownFields().equals(o.unknownFields())
        && gps_switch_state.equals(o.gps_switch_state);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + gps_switch_state.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With SATELLITE this yields uc_gps_state_set{gps_switch_state=SATELLITE} after the leading ",
    // " is swapped for the class prefix.
    StringBuilder builder = new StringBuilder();
    builder.append(", gps_switch_state=").append(gps_switch_state);
    return builder.replace(0, 2, "uc_gps_state_set{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_gps_state_set, Builder> {
    public uc_gps_switch_state gps_switch_state;

    public Builder gps_switch_state(uc_gps_switch_state gps_switch_state) {
      this.gps_switch_state = gps_switch_state;
      return this;
    }

    @Override
    public uc_gps_state_set build() {
      if (gps_switch_state == null) {
        throw Internal.missingRequiredFields(gps_switch_state, "gps_switch_state");
      }
      return new uc_gps_state_set(gps_switch_state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_gps_state_set extends ProtoAdapter<uc_gps_state_set> {
    ProtoAdapter_uc_gps_state_set() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_gps_state_set.class);
    }

    @Override
    public int encodedSize(uc_gps_state_set value) {
      // NETWORK (1) takes a one-byte tag and a one-byte varint, 2 bytes, plus any unknown-field
      // bytes.
      return uc_gps_switch_state.ADAPTER.encodedSizeWithTag(1, value.gps_switch_state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_gps_state_set value) throws IOException {
      uc_gps_switch_state.ADAPTER.encodeWithTag(writer, 1, value.gps_switch_state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_gps_state_set decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.gps_switch_state(uc_gps_switch_state.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage returns the reader's limit to the enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public uc_gps_state_set redact(uc_gps_state_set value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
