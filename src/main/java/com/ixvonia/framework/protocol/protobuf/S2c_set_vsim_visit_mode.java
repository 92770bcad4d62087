/*
 * Carries one required Vsim_visit_mode value and converts it to and from the protobuf wire format
 * through the Wire library. The adapter encodes the mode under tag 1, then any unknown bytes kept
 * from an earlier decode. Decoding collects tags into a Builder whose build() throws if no valid
 * mode arrived. Instances are immutable, and changes go through newBuilder() and build().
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

public final class S2c_set_vsim_visit_mode extends Message<S2c_set_vsim_visit_mode, S2c_set_vsim_visit_mode.Builder> {
  public static final ProtoAdapter<S2c_set_vsim_visit_mode> ADAPTER = new ProtoAdapter_S2c_set_vsim_visit_mode();

  private static final long serialVersionUID = 0L;

  /**
   * build() never uses this constant, so an unset visit_mode fails rather than defaulting to it.
   */
  public static final Vsim_visit_mode DEFAULT_VISIT_MODE = Vsim_visit_mode.VSIM_VISIT_ENABLE_LOCAL_VSIM_BIN;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.Vsim_visit_mode#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Vsim_visit_mode visit_mode;

  public S2c_set_vsim_visit_mode(Vsim_visit_mode visit_mode) {
    this(visit_mode, ByteString.EMPTY);
  }

  public S2c_set_vsim_visit_mode(Vsim_visit_mode visit_mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.visit_mode = visit_mode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.visit_mode = visit_mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_set_vsim_visit_mode)) return false;
    S2c_set_vsim_visit_mode o = (S2c_set_vsim_visit_mode) other;
    // Equality covers the kept unknown bytes as well, so equal modes alone do not make two
    // messages equal.
    return unknownFields().equals(o.unknownFields())
        && visit_mode.equals(o.visit_mode);
  }

  @Override
  public int hashCode() {
    // The hash is cached on first use; a computed value of 0 cannot be told apart from "not
    // cached" and is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + visit_mode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", visit_mode=").append(visit_mode);
    // The first two characters, ", ", are swapped for the class name and brace, giving
    // "S2c_set_vsim_visit_mode{visit_mode=X}".
    return builder.replace(0, 2, "S2c_set_vsim_visit_mode{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_set_vsim_visit_mode extends ProtoAdapter<S2c_set_vsim_visit_mode> {
    ProtoAdapter_S2c_set_vsim_visit_mode() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_set_vsim_visit_mode.class);
    }

    @Override
    public int encodedSize(S2c_set_vsim_visit_mode value) {
      return Vsim_visit_mode.ADAPTER.encodedSizeWithTag(1, value.visit_mode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_set_vsim_visit_mode value) throws IOException {
      Vsim_visit_mode.ADAPTER.encodeWithTag(writer, 1, value.visit_mode);
      // Unknown bytes follow the known field, which keeps encodedSize() above equal to the bytes
      // written here.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_set_vsim_visit_mode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If tag 1 repeats, the last readable mode wins.
              builder.visit_mode(Vsim_visit_mode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An out-of-range number is kept as an unknown varint on tag 1, and if no valid mode
              // was read, build() throws.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 are decoded with the raw adapter for their wire type and kept
            // verbatim for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the length-delimited scope that beginMessage opened, using the token
      // returned by that call.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public S2c_set_vsim_visit_mode redact(S2c_set_vsim_visit_mode value) {
      Builder builder = value.newBuilder();
      // Redaction removes only the unknown bytes; the required mode is kept, so build() cannot
      // fail here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<S2c_set_vsim_visit_mode, Builder> {
    public Vsim_visit_mode visit_mode;

    public Builder() {
    }

    public Builder visit_mode(Vsim_visit_mode visit_mode) {
      this.visit_mode = visit_mode;
      return this;
    }

    @Override
    public S2c_set_vsim_visit_mode build() {
      // A Builder that never received a valid mode cannot produce a message; the exception names
      // the missing field.
      if (visit_mode == null) {
        throw Internal.missingRequiredFields(visit_mode, "visit_mode");
      }
      return new S2c_set_vsim_visit_mode(visit_mode, super.buildUnknownFields());
    }
  }
}
