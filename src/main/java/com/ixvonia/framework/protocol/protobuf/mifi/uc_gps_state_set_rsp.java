/*
 * Holds two required unsigned 32-bit numbers, result at tag 1 and errorCode at tag 2, as an
 * immutable message with protobuf encoding. decode collects both into a Builder in whatever order
 * they arrive, and build fails unless both were seen. encode writes tag 1, then tag 2, then the
 * unknown-field bytes, the same order encodedSize sums. Both numbers and any unknown fields take
 * part in equals and hashCode.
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

public final class uc_gps_state_set_rsp extends Message<uc_gps_state_set_rsp, uc_gps_state_set_rsp.Builder> {
  public static final ProtoAdapter<uc_gps_state_set_rsp> ADAPTER = new ProtoAdapter_uc_gps_state_set_rsp();

  private static final long serialVersionUID = 0L;

  /**
   * build does not apply these defaults, so an absent result or errorCode still throws.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * Wire keeps uint32 in a Java Integer, so wire values above Integer.MAX_VALUE appear as
   * negatives; 4294967295 decodes as -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Integer errorCode;

  public uc_gps_state_set_rsp(Integer result, Integer errorCode) {
    this(result, errorCode, ByteString.EMPTY);
  }

  /**
   * Both numbers must be non-null, because equals, hashCode and the adapter dereference them and
   * only Builder.build checks.
   */
  public uc_gps_state_set_rsp(Integer result, Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errorCode = errorCode;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_gps_state_set_rsp)) return false;
    uc_gps_state_set_rsp o = (uc_gps_state_set_rsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // this.result is required because the local int named result shadows the field.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + errorCode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "uc_gps_state_set_rsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_gps_state_set_rsp, Builder> {
    public Integer result;

    public Integer errorCode;

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public uc_gps_state_set_rsp build() {
      // One check covers both fields, and the exception lists whichever of result and errorCode
      // are still null.
      if (result == null
          || errorCode == null) {
        throw Internal.missingRequiredFields(result, "result",
            errorCode, "errorCode");
      }
      return new uc_gps_state_set_rsp(result, errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_gps_state_set_rsp extends ProtoAdapter<uc_gps_state_set_rsp> {
    ProtoAdapter_uc_gps_state_set_rsp() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_gps_state_set_rsp.class);
    }

    @Override
    public int encodedSize(uc_gps_state_set_rsp value) {
      // Each field costs a tag byte plus its varint: result 0 and errorCode 300 give (1 + 1) + (1
      // + 2) = 5 bytes before unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_gps_state_set_rsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_gps_state_set_rsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may come in any order, and a repeat overwrites the earlier value. Anything other than
      // 1 or 2 is kept as an unknown field by its peeked wire type.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token restores the reader's bounds to the enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public uc_gps_state_set_rsp redact(uc_gps_state_set_rsp value) {
      // Redaction keeps result and errorCode and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
