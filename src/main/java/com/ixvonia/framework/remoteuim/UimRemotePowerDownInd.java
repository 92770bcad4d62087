/*
 * Carries an optional power-down mode, either the telecom interface or the card, as a protobuf
 * message handled by Wire. The mode may be null: the Builder accepts a missing mode, and equality,
 * hashing, toString, size and encoding each handle it when absent. The nested adapter writes the
 * mode under tag 1 followed by the preserved unknown-field bytes. Its decode rebuilds through the
 * Builder, keeping unrecognised tags and unknown mode numbers as unknown fields.
 */
package com.ixvonia.framework.remoteuim;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UimRemotePowerDownInd extends Message<UimRemotePowerDownInd, UimRemotePowerDownInd.Builder> {
  public static final ProtoAdapter<UimRemotePowerDownInd> ADAPTER = new ProtoAdapter_UimRemotePowerDownInd();

  private static final long serialVersionUID = 0L;

  /**
   * build and decode leave mode null rather than substituting this value, so a reader sees null
   * when tag 1 was absent.
   */
  public static final PowerDownMode DEFAULT_MODE = PowerDownMode.UIM_REMOTE_PDOWN_TELECOM_INTERFACE;

  @WireField(
      adapter = "com.ixvonia.framework.remoteuim.UimRemotePowerDownInd$PowerDownMode#ADAPTER",
      tag = 1
  )
  public final PowerDownMode mode;

  public UimRemotePowerDownInd(PowerDownMode mode) {
    this(mode, ByteString.EMPTY);
  }

  public UimRemotePowerDownInd(PowerDownMode mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mode = mode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mode = mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UimRemotePowerDownInd)) return false;
    UimRemotePowerDownInd o = (UimRemotePowerDownInd) other;
    // Internal.equals treats two null modes as equal, matching messages that both omitted tag 1.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mode, o.mode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null mode contributes 0, so the hash stays defined for messages without a mode.
      result = result * 37 + (mode != null ? mode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mode != null) builder.append(", mode=").append(mode);
    // With no mode the builder is empty; replace clamps the end to length 0, which yields
    // UimRemotePowerDownInd{}.
    return builder.replace(0, 2, "UimRemotePowerDownInd{").append('}').toString();
  }

  public enum PowerDownMode implements WireEnum {
    UIM_REMOTE_PDOWN_TELECOM_INTERFACE(0),

    UIM_REMOTE_PDOWN_CARD(1);

    public static final ProtoAdapter<PowerDownMode> ADAPTER = ProtoAdapter.newEnumAdapter(PowerDownMode.class);

    private final int value;

    PowerDownMode(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number other than 0 or 1; the enum adapter relies on this, and decode
     * turns such a number into an unknown field.
     */
    public static PowerDownMode fromValue(int value) {
      switch (value) {
        case 0: return UIM_REMOTE_PDOWN_TELECOM_INTERFACE;
        case 1: return UIM_REMOTE_PDOWN_CARD;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<UimRemotePowerDownInd, Builder> {
    public PowerDownMode mode;

    public Builder() {
    }

    public Builder mode(PowerDownMode mode) {
      this.mode = mode;
      return this;
    }

    @Override
    public UimRemotePowerDownInd build() {
      // There is no required check, so a missing mode builds a message whose mode is null.
      return new UimRemotePowerDownInd(mode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UimRemotePowerDownInd extends ProtoAdapter<UimRemotePowerDownInd> {
    ProtoAdapter_UimRemotePowerDownInd() {
      super(FieldEncoding.LENGTH_DELIMITED, UimRemotePowerDownInd.class);
    }

    @Override
    public int encodedSize(UimRemotePowerDownInd value) {
      // Contributes nothing for a null mode, mirroring encode; with UIM_REMOTE_PDOWN_CARD the cost
      // is one key byte plus one value byte, 2 in all.
      return (value.mode != null ? PowerDownMode.ADAPTER.encodedSizeWithTag(1, value.mode) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UimRemotePowerDownInd value) throws IOException {
      // The mode is written only when set, and the unknown-field bytes always follow the known
      // field.
      if (value.mode != null) PowerDownMode.ADAPTER.encodeWithTag(writer, 1, value.mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UimRemotePowerDownInd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag reports -1 at the end of this message; a later tag 1 replaces an
      // earlier mode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.mode(PowerDownMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown mode number, say 3, is preserved as a varint under tag 1, and the mode
              // stays null unless another tag 1 sets it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are decoded with the raw adapter for their encoding and kept, so
            // re-encoding reproduces them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with beginMessage through the token before the message is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UimRemotePowerDownInd redact(UimRemotePowerDownInd value) {
      // Keeps the mode and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
