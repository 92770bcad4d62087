/*
 * A Wire protobuf message with exactly two required UINT32 fields, opt_func (tag 1) and
 * switch_mask (tag 2), plus its adapter and builder. Both fields are always encoded. Decoding
 * fills a Builder and then calls build(), which fails if either tag is missing from the bytes.
 * Unknown tags read during decoding are kept and appended after the two known ones on encode, so
 * the message round-trips them.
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

public final class S2c_Local_opt_switch extends Message<S2c_Local_opt_switch, S2c_Local_opt_switch.Builder> {
  public static final ProtoAdapter<S2c_Local_opt_switch> ADAPTER = new ProtoAdapter_S2c_Local_opt_switch();

  private static final long serialVersionUID = 0L;

  /**
   * The shown code never assigns these defaults; because both fields are required, a built message
   * always carries explicit values.
   */
  public static final Integer DEFAULT_OPT_FUNC = 0;

  public static final Integer DEFAULT_SWITCH_MASK = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer opt_func;

  /**
   * As UINT32, values above Integer.MAX_VALUE appear as negative ints; for example, 0xFFFFFFFF
   * decodes to -1 and encodes back to the same five bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer switch_mask;

  public S2c_Local_opt_switch(Integer opt_func, Integer switch_mask) {
    this(opt_func, switch_mask, ByteString.EMPTY);
  }

  /**
   * Accepts nulls; the non-null guarantee comes only from Builder.build().
   */
  public S2c_Local_opt_switch(Integer opt_func, Integer switch_mask, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.opt_func = opt_func;
    this.switch_mask = switch_mask;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.opt_func = opt_func;
    builder.switch_mask = switch_mask;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_Local_opt_switch)) return false;
    S2c_Local_opt_switch o = (S2c_Local_opt_switch) other;
    // Both fields are required and compared with equals directly, and unknown-field bytes count
    // too.
    return unknownFields().equals(o.unknownFields())
        && opt_func.equals(o.opt_func)
        && switch_mask.equals(o.switch_mask);
  }

  @Override
  public int hashCode() {
    // Cached after the first computation in Message's hashCode field, where zero means not yet
    // computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + opt_func.hashCode();
      result = result * 37 + switch_mask.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced by the class name, giving for example
    // S2c_Local_opt_switch{opt_func=3, switch_mask=1}.
    builder.append(", opt_func=").append(opt_func);
    builder.append(", switch_mask=").append(switch_mask);
    return builder.replace(0, 2, "S2c_Local_opt_switch{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_Local_opt_switch extends ProtoAdapter<S2c_Local_opt_switch> {
    ProtoAdapter_S2c_Local_opt_switch() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_Local_opt_switch.class);
    }

    @Override
    public int encodedSize(S2c_Local_opt_switch value) {
      // Each field costs one key byte plus one to five varint bytes, so opt_func=3 and
      // switch_mask=1 give 2 + 2 = 4 bytes before the unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.opt_func)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.switch_mask)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_Local_opt_switch value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.opt_func);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.switch_mask);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_Local_opt_switch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end; if a tag repeats, its last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.opt_func(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.switch_mask(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are kept with their wire encoding so they survive re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if either tag 1 or tag 2 was absent.
      return builder.build();
    }

    @Override
    public S2c_Local_opt_switch redact(S2c_Local_opt_switch value) {
      // Drops only the unknown fields; both known values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<S2c_Local_opt_switch, Builder> {
    public Integer opt_func;

    public Integer switch_mask;

    public Builder() {
    }

    public Builder opt_func(Integer opt_func) {
      this.opt_func = opt_func;
      return this;
    }

    public Builder switch_mask(Integer switch_mask) {
      this.switch_mask = switch_mask;
      return this;
    }

    @Override
    public S2c_Local_opt_switch build() {
      // Checks both fields together so that the exception can name every missing field.
      if (opt_func == null
          || switch_mask == null) {
        throw Internal.missingRequiredFields(opt_func, "opt_func",
            switch_mask, "switch_mask");
      }
      return new S2c_Local_opt_switch(opt_func, switch_mask, super.buildUnknownFields());
    }
  }
}
