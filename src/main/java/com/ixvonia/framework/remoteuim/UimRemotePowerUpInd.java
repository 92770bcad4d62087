/*
 * Carries an optional 32-bit timeout and an optional voltage class as a protobuf message handled
 * by Wire, with the timeout under tag 1 and the voltage class under tag 2. Either field may be
 * null: equality, hashing, toString, size and encoding each handle an absent field, and the
 * Builder supplies no defaults. Changes go through newBuilder, which copies both fields and the
 * unknown-field bytes. The nested adapter writes the set fields in tag order followed by the
 * preserved unknown bytes. Its decode rebuilds through the Builder, keeping unrecognised tags and
 * unknown voltage class numbers as unknown fields.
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

public final class UimRemotePowerUpInd extends Message<UimRemotePowerUpInd, UimRemotePowerUpInd.Builder> {
  public static final ProtoAdapter<UimRemotePowerUpInd> ADAPTER = new ProtoAdapter_UimRemotePowerUpInd();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode fills this default in, so a missing tag 1 decodes to a null timeout.
   */
  public static final Integer DEFAULT_TIMEOUT = 0;

  public static final VoltageClass DEFAULT_VOLTAGECLASS = VoltageClass.UIM_REMOTE_VOLTAGE_CLASS_C_LOW;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
  )
  public final Integer timeout;

  @WireField(
      adapter = "com.ixvonia.framework.remoteuim.UimRemotePowerUpInd$VoltageClass#ADAPTER",
      tag = 2
  )
  public final VoltageClass voltageclass;

  public UimRemotePowerUpInd(Integer timeout, VoltageClass voltageclass) {
    this(timeout, voltageclass, ByteString.EMPTY);
  }

  public UimRemotePowerUpInd(Integer timeout, VoltageClass voltageclass, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timeout = timeout;
    this.voltageclass = voltageclass;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timeout = timeout;
    builder.voltageclass = voltageclass;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UimRemotePowerUpInd)) return false;
    UimRemotePowerUpInd o = (UimRemotePowerUpInd) other;
    // Compares the unknown bytes first, then each field with null-safe Internal.equals, so an
    // absent field equals only another absent field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timeout, o.timeout)
        && Internal.equals(voltageclass, o.voltageclass);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in with multiplier 37 and a null field adds 0, so the order of these
      // steps determines the hash; the result is cached in the inherited hashCode field.
      result = result * 37 + (timeout != null ? timeout.hashCode() : 0);
      result = result * 37 + (voltageclass != null ? voltageclass.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timeout != null) builder.append(", timeout=").append(timeout);
    if (voltageclass != null) builder.append(", voltageclass=").append(voltageclass);
    // Only set fields appear: with timeout 5 and no class the text becomes
    // UimRemotePowerUpInd{timeout=5}, and with neither field it becomes UimRemotePowerUpInd{}.
    return builder.replace(0, 2, "UimRemotePowerUpInd{").append('}').toString();
  }

  /**
   * Wire numbers run 0 through 5 in declaration order, and getValue returns the number written on
   * the wire.
   */
  public enum VoltageClass implements WireEnum {
    UIM_REMOTE_VOLTAGE_CLASS_C_LOW(0),

    UIM_REMOTE_VOLTAGE_CLASS_C(1),

    UIM_REMOTE_VOLTAGE_CLASS_C_HIGH(2),

    UIM_REMOTE_VOLTAGE_CLASS_B_LOW(3),

    UIM_REMOTE_VOLTAGE_CLASS_B(4),

    UIM_REMOTE_VOLTAGE_CLASS_B_HIGH(5);

    public static final ProtoAdapter<VoltageClass> ADAPTER = ProtoAdapter.newEnumAdapter(VoltageClass.class);

    private final int value;

    VoltageClass(int value) {
      this.value = value;
    }

    /**
     * Returns null for numbers outside 0 to 5, which the enum adapter reports to decode as
     * EnumConstantNotFoundException.
     */
    public static VoltageClass fromValue(int value) {
      switch (value) {
        case 0: return UIM_REMOTE_VOLTAGE_CLASS_C_LOW;
        case 1: return UIM_REMOTE_VOLTAGE_CLASS_C;
        case 2: return UIM_REMOTE_VOLTAGE_CLASS_C_HIGH;
        case 3: return UIM_REMOTE_VOLTAGE_CLASS_B_LOW;
        case 4: return UIM_REMOTE_VOLTAGE_CLASS_B;
        case 5: return UIM_REMOTE_VOLTAGE_CLASS_B_HIGH;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<UimRemotePowerUpInd, Builder> {
    public Integer timeout;

    public VoltageClass voltageclass;

    public Builder() {
    }

    public Builder timeout(Integer timeout) {
      this.timeout = timeout;
      return this;
    }

    public Builder voltageclass(VoltageClass voltageclass) {
      this.voltageclass = voltageclass;
      return this;
    }

    @Override
    public UimRemotePowerUpInd build() {
      // No field is checked, so any combination builds, including one with neither field set.
      return new UimRemotePowerUpInd(timeout, voltageclass, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UimRemotePowerUpInd extends ProtoAdapter<UimRemotePowerUpInd> {
    ProtoAdapter_UimRemotePowerUpInd() {
      super(FieldEncoding.LENGTH_DELIMITED, UimRemotePowerUpInd.class);
    }

    @Override
    public int encodedSize(UimRemotePowerUpInd value) {
      // Must equal what encode writes. Timeout 300 takes a one-byte key and a two-byte varint, and
      // UIM_REMOTE_VOLTAGE_CLASS_B takes a key byte and one value byte, 5 bytes in all before
      // unknown fields. A negative timeout costs a ten-byte varint because INT32 sign-extends.
      return (value.timeout != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.timeout) : 0)
          + (value.voltageclass != null ? VoltageClass.ADAPTER.encodedSizeWithTag(2, value.voltageclass) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UimRemotePowerUpInd value) throws IOException {
      // Fields go out in tag order and only when set, and the unknown bytes are appended last, as
      // they were read.
      if (value.timeout != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.timeout);
      if (value.voltageclass != null) VoltageClass.ADAPTER.encodeWithTag(writer, 2, value.voltageclass);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UimRemotePowerUpInd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag overwrites the earlier value for that
      // field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // INT32 decoding has no unknown-value case, so the timeout needs no catch.
          case 1: builder.timeout(ProtoAdapter.INT32.decode(reader)); break;
          case 2: {
            try {
              builder.voltageclass(VoltageClass.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown class number such as 9 is kept as a varint under tag 2 so it
              // round-trips, and voltageclass stays null unless another tag 2 sets it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 and 2 are read with the raw adapter for their encoding and stored
            // verbatim.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the frame opened by beginMessage, using its token, before building.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UimRemotePowerUpInd redact(UimRemotePowerUpInd value) {
      // Keeps both fields and strips only the unknown fields, since neither field is marked
      // redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
