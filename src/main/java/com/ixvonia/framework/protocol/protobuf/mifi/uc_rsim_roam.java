/*
 * Holds the roaming setting for two SIM slots as a protobuf message with two required uc_sim_roam
 * fields, roam_sim1 on tag 1 and roam_sim2 on tag 2, plus unknown bytes. Changes go through
 * newBuilder() and build(), which refuses to create a message while either slot is null. The
 * nested adapter writes both tags, then the unknown bytes, and decodes by filling a Builder, so
 * malformed input fails in build().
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

public final class uc_rsim_roam extends Message<uc_rsim_roam, uc_rsim_roam.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<uc_rsim_roam> ADAPTER = new ProtoAdapter_uc_rsim_roam();

  /**
   * build() never uses these defaults, so a Builder with either slot unset throws instead of
   * falling back to ROAM_DISABLE.
   */
  public static final uc_sim_roam DEFAULT_ROAM_SIM1 = uc_sim_roam.ROAM_DISABLE;

  public static final uc_sim_roam DEFAULT_ROAM_SIM2 = uc_sim_roam.ROAM_DISABLE;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_sim_roam#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final uc_sim_roam roam_sim1;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_sim_roam#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final uc_sim_roam roam_sim2;

  public uc_rsim_roam(uc_sim_roam roam_sim1, uc_sim_roam roam_sim2) {
    this(roam_sim1, roam_sim2, ByteString.EMPTY);
  }

  public uc_rsim_roam(uc_sim_roam roam_sim1, uc_sim_roam roam_sim2, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roam_sim1 = roam_sim1;
    this.roam_sim2 = roam_sim2;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roam_sim1 = roam_sim1;
    builder.roam_sim2 = roam_sim2;
    // The unknown bytes go into the Builder too, so rebuilding after a change keeps fields this
    // class does not parse.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_rsim_roam)) return false;
    uc_rsim_roam o = (uc_rsim_roam) other;
    // Equality includes the unknown bytes and calls equals on both slots directly, relying on
    // build() having rejected null values.
    return unknownFields().equals(o.unknownFields())
        && roam_sim1.equals(o.roam_sim1)
        && roam_sim2.equals(o.roam_sim2);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A zero in the inherited cache means not yet computed; once computed, the hash is reused
    // because every input is final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + roam_sim1.hashCode();
      result = result * 37 + roam_sim2.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", roam_sim1=").append(roam_sim1);
    builder.append(", roam_sim2=").append(roam_sim2);
    // Each field is prefixed with ", ", and the leading two characters are then swapped for the
    // class name and a brace, giving uc_rsim_roam{roam_sim1=..., roam_sim2=...}.
    return builder.replace(0, 2, "uc_rsim_roam{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_rsim_roam, Builder> {
    public uc_sim_roam roam_sim1;

    public uc_sim_roam roam_sim2;

    public Builder() {
    }

    public Builder roam_sim1(uc_sim_roam roam_sim1) {
      this.roam_sim1 = roam_sim1;
      return this;
    }

    public Builder roam_sim2(uc_sim_roam roam_sim2) {
      this.roam_sim2 = roam_sim2;
      return this;
    }

    @Override
    public uc_rsim_roam build() {
      // Both slots are checked together, so the exception lists every missing name at once rather
      // than just the first.
      if (roam_sim1 == null
          || roam_sim2 == null) {
        throw Internal.missingRequiredFields(roam_sim1, "roam_sim1",
            roam_sim2, "roam_sim2");
      }
      return new uc_rsim_roam(roam_sim1, roam_sim2, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_rsim_roam extends ProtoAdapter<uc_rsim_roam> {
    ProtoAdapter_uc_rsim_roam() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_rsim_roam.class);
    }

    @Override
    public int encodedSize(uc_rsim_roam value) {
      // Has to match the bytes encode() writes exactly, since the total becomes the length prefix
      // when this message sits inside another.
      return uc_sim_roam.ADAPTER.encodedSizeWithTag(1, value.roam_sim1)
          + uc_sim_roam.ADAPTER.encodedSizeWithTag(2, value.roam_sim2)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_rsim_roam value) throws IOException {
      uc_sim_roam.ADAPTER.encodeWithTag(writer, 1, value.roam_sim1);
      uc_sim_roam.ADAPTER.encodeWithTag(writer, 2, value.roam_sim2);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_rsim_roam decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.roam_sim1(uc_sim_roam.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A value with no uc_sim_roam constant is saved as a varint unknown field under tag
              // 1; roam_sim1 stays null, so build() throws unless tag 1 appears again with a known
              // value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.roam_sim2(uc_sim_roam.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognized tags are decoded with the raw adapter for their wire type and kept for
            // re-encoding.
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
    public uc_rsim_roam redact(uc_rsim_roam value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped here, because neither roaming field is marked for
      // redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
