/*
 * Holds a server-to-client instruction to switch the virtual SIM, with a required reason enum and
 * an optional signed subReason integer. It converts the message to and from protobuf bytes through
 * the Wire runtime. The Builder gathers both values, and build() refuses an unset reason. The
 * private adapter writes reason as tag 1, writes subReason as tag 2 only when it is set, then
 * writes any unknown bytes; decode rebuilds a message by feeding each tag into a new Builder. An
 * unrecognised reason number or tag is kept among the unknown fields, not dropped.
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

public final class S2c_switch_vsim extends Message<S2c_switch_vsim, S2c_switch_vsim.Builder> {
  public static final ProtoAdapter<S2c_switch_vsim> ADAPTER = new ProtoAdapter_S2c_switch_vsim();

  private static final long serialVersionUID = 0L;

  /**
   * Constants only: neither the Builder nor decode substitutes them, so an unset subReason stays
   * null.
   */
  public static final Ter_switch_vsim_reason DEFAULT_REASON = Ter_switch_vsim_reason.TER_SWITCH_VSIM_SERVER_REQ;

  public static final Integer DEFAULT_SUBREASON = 0;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.Ter_switch_vsim_reason#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Ter_switch_vsim_reason reason;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer subReason;

  public S2c_switch_vsim(Ter_switch_vsim_reason reason, Integer subReason) {
    this(reason, subReason, ByteString.EMPTY);
  }

  public S2c_switch_vsim(Ter_switch_vsim_reason reason, Integer subReason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reason = reason;
    this.subReason = subReason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reason = reason;
    builder.subReason = subReason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_switch_vsim)) return false;
    S2c_switch_vsim o = (S2c_switch_vsim) other;
    // reason is compared directly because build() never produces a null reason; subReason may be
    // null, so it goes through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && reason.equals(o.reason)
        && Internal.equals(subReason, o.subReason);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reason.hashCode();
      result = result * 37 + (subReason != null ? subReason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", reason=").append(reason);
    if (subReason != null) builder.append(", subReason=").append(subReason);
    // For example, reason TER_SWITCH_VSIM_SERVER_REQ with subReason 5 gives
    // "S2c_switch_vsim{reason=TER_SWITCH_VSIM_SERVER_REQ, subReason=5}", and with subReason null
    // the second part is left out.
    return builder.replace(0, 2, "S2c_switch_vsim{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<S2c_switch_vsim, Builder> {
    public Ter_switch_vsim_reason reason;

    public Integer subReason;

    public Builder() {
    }

    public Builder reason(Ter_switch_vsim_reason reason) {
      this.reason = reason;
      return this;
    }

    public Builder subReason(Integer subReason) {
      this.subReason = subReason;
      return this;
    }

    @Override
    public S2c_switch_vsim build() {
      // subReason is optional and is not checked here.
      if (reason == null) {
        throw Internal.missingRequiredFields(reason, "reason");
      }
      return new S2c_switch_vsim(reason, subReason, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S2c_switch_vsim extends ProtoAdapter<S2c_switch_vsim> {
    ProtoAdapter_S2c_switch_vsim() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_switch_vsim.class);
    }

    @Override
    public int encodedSize(S2c_switch_vsim value) {
      // Must equal the bytes encode() writes; the subReason term is 0 when subReason is null,
      // matching the write that encode() skips.
      return Ter_switch_vsim_reason.ADAPTER.encodedSizeWithTag(1, value.reason)
          + (value.subReason != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.subReason) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_switch_vsim value) throws IOException {
      Ter_switch_vsim_reason.ADAPTER.encodeWithTag(writer, 1, value.reason);
      if (value.subReason != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.subReason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_switch_vsim decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A reason number with no matching constant is kept as a varint unknown field under
              // tag 1, which leaves reason null, so build() below throws.
              builder.reason(Ter_switch_vsim_reason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A later tag 2 overwrites an earlier one, so the last value read wins.
          case 2: builder.subReason(ProtoAdapter.INT32.decode(reader)); break;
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
    public S2c_switch_vsim redact(S2c_switch_vsim value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; newBuilder() carries reason and subReason over unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
