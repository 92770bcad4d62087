/*
 * Holds an immutable status report made of a portal-status enum, three unsigned counters and a
 * text field, and reads and writes it as a protobuf message through Wire. Values go into a Builder
 * whose build() throws unless all five fields are set. The nested adapter decodes tags into a
 * Builder and then calls build(), so parsed data meets the same requirement. Encoding writes the
 * fields in tag order and then the retained unknown fields, and encodedSize() mirrors that same
 * sequence.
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

public final class uc_glome_exp_info extends Message<uc_glome_exp_info, uc_glome_exp_info.Builder> {
  public static final ProtoAdapter<uc_glome_exp_info> ADAPTER = new ProtoAdapter_uc_glome_exp_info();

  private static final long serialVersionUID = 0L;

  /**
   * build() never substitutes these defaults; an unset field makes it throw, so callers must set
   * each value themselves.
   */
  public static final uc_portal_status DEFAULT_STATE_TYPE = uc_portal_status.EXP_CONNECTING;

  public static final Integer DEFAULT_ERR_CODE = 0;

  public static final Integer DEFAULT_RUN_STEP = 0;

  public static final Integer DEFAULT_MORE_INFO_FLAG = 0;

  public static final String DEFAULT_MORE_INFO = "";

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_portal_status#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final uc_portal_status state_type;

  /**
   * UINT32 values live in a signed Integer, so a wire number above Integer.MAX_VALUE appears here
   * as negative; the same holds for run_step and more_info_flag.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer err_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer run_step;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer more_info_flag;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String more_info;

  public uc_glome_exp_info(uc_portal_status state_type, Integer err_code, Integer run_step, Integer more_info_flag, String more_info) {
    this(state_type, err_code, run_step, more_info_flag, more_info, ByteString.EMPTY);
  }

  /**
   * Assigns the fields without checking for null; only the Builder path enforces that all five are
   * present. unknownFields keeps parsed tags this class does not define.
   */
  public uc_glome_exp_info(uc_portal_status state_type, Integer err_code, Integer run_step, Integer more_info_flag, String more_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.state_type = state_type;
    this.err_code = err_code;
    this.run_step = run_step;
    this.more_info_flag = more_info_flag;
    this.more_info = more_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.state_type = state_type;
    builder.err_code = err_code;
    builder.run_step = run_step;
    builder.more_info_flag = more_info_flag;
    builder.more_info = more_info;
    // Copying the unknown fields lets a builder-edited copy still carry them when re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_glome_exp_info)) return false;
    uc_glome_exp_info o = (uc_glome_exp_info) other;
    // Unrecognised bytes take part in equality, and the unguarded field equals() calls assume the
    // non-null values that build() guarantees.
    return unknownFields().equals(o.unknownFields())
        && state_type.equals(o.state_type)
        && err_code.equals(o.err_code)
        && run_step.equals(o.run_step)
        && more_info_flag.equals(o.more_info_flag)
        && more_info.equals(o.more_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that happens to equal 0 is therefore recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + state_type.hashCode();
      result = result * 37 + err_code.hashCode();
      result = result * 37 + run_step.hashCode();
      result = result * 37 + more_info_flag.hashCode();
      result = result * 37 + more_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", state_type=").append(state_type);
    builder.append(", err_code=").append(err_code);
    builder.append(", run_step=").append(run_step);
    builder.append(", more_info_flag=").append(more_info_flag);
    builder.append(", more_info=").append(more_info);
    // The first ", " is replaced by "uc_glome_exp_info{", so the text reads
    // "uc_glome_exp_info{state_type=..., err_code=..., ...}".
    return builder.replace(0, 2, "uc_glome_exp_info{").append('}').toString();
  }

  /**
   * Unchecked, mutable collector whose setters return this and overwrite any earlier value.
   */
  public static final class Builder extends Message.Builder<uc_glome_exp_info, Builder> {
    public uc_portal_status state_type;

    public Integer err_code;

    public Integer run_step;

    public Integer more_info_flag;

    public String more_info;

    public Builder() {
    }

    public Builder state_type(uc_portal_status state_type) {
      this.state_type = state_type;
      return this;
    }

    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder run_step(Integer run_step) {
      this.run_step = run_step;
      return this;
    }

    public Builder more_info_flag(Integer more_info_flag) {
      this.more_info_flag = more_info_flag;
      return this;
    }

    public Builder more_info(String more_info) {
      this.more_info = more_info;
      return this;
    }

    @Override
    public uc_glome_exp_info build() {
      // A single null among the five fields fails the build, and the exception from
      // Internal.missingRequiredFields names the missing ones.
      if (state_type == null
          || err_code == null
          || run_step == null
          || more_info_flag == null
          || more_info == null) {
        throw Internal.missingRequiredFields(state_type, "state_type",
            err_code, "err_code",
            run_step, "run_step",
            more_info_flag, "more_info_flag",
            more_info, "more_info");
      }
      return new uc_glome_exp_info(state_type, err_code, run_step, more_info_flag, more_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_glome_exp_info extends ProtoAdapter<uc_glome_exp_info> {
    ProtoAdapter_uc_glome_exp_info() {
      // LENGTH_DELIMITED makes this message length-prefixed when it is embedded in another one.
      super(FieldEncoding.LENGTH_DELIMITED, uc_glome_exp_info.class);
    }

    @Override
    public int encodedSize(uc_glome_exp_info value) {
      // This must match encode() byte for byte, because an enclosing length prefix is computed
      // from it: five tagged fields plus the size of the raw unknown fields.
      return uc_portal_status.ADAPTER.encodedSizeWithTag(1, value.state_type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.err_code)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.run_step)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.more_info_flag)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.more_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_glome_exp_info value) throws IOException {
      uc_portal_status.ADAPTER.encodeWithTag(writer, 1, value.state_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.err_code);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.run_step);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.more_info_flag);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.more_info);
      // Retained unknown fields are appended unchanged after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_glome_exp_info decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.state_type(uc_portal_status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised enum number is kept as a varint unknown field under tag 1, leaving
              // state_type null; build() then throws unless another tag-1 entry carried a known
              // constant.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // When a tag repeats, the setter overwrites the earlier value, so the last occurrence is
          // kept.
          case 2: builder.err_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.run_step(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.more_info_flag(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.more_info(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and stored for re-encoding
            // rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Finishing through build() means input lacking any of tags 1 to 5 throws instead of
      // yielding a partial record.
      return builder.build();
    }

    @Override
    public uc_glome_exp_info redact(uc_glome_exp_info value) {
      // With no field marked redacted, redaction keeps every value and only strips the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
