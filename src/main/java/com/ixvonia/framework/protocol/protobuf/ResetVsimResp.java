/*
 * Defines a protobuf message with a single required UINT32 errorCode, along with a Builder that
 * enforces its presence and a private Wire adapter that encodes and decodes it. decode() fills a
 * Builder and calls build(), so input that lacks tag 1 fails there instead of producing a
 * half-filled message. Unknown tags are kept and written back after errorCode.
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

public final class ResetVsimResp extends Message<ResetVsimResp, ResetVsimResp.Builder> {
  public static final ProtoAdapter<ResetVsimResp> ADAPTER = new ProtoAdapter_ResetVsimResp();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_ERRORCODE is not applied here; a missing errorCode makes build() throw instead of
   * falling back to 0.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public ResetVsimResp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public ResetVsimResp(Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResetVsimResp)) return false;
    ResetVsimResp o = (ResetVsimResp) other;
    // errorCode is compared and hashed with no null check, relying on it being set, which build()
    // enforces for builder-made instances.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // errorCode is required, so it is always appended. replace(0, 2, ...) swaps the leading ", "
    // for the class name, giving for example ResetVsimResp{errorCode=3}.
    builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "ResetVsimResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ResetVsimResp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public ResetVsimResp build() {
      // The exception built by Internal.missingRequiredFields is thrown here, and during decode()
      // this turns a message without tag 1 into a failure.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new ResetVsimResp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ResetVsimResp extends ProtoAdapter<ResetVsimResp> {
    ProtoAdapter_ResetVsimResp() {
      super(FieldEncoding.LENGTH_DELIMITED, ResetVsimResp.class);
    }

    @Override
    public int encodedSize(ResetVsimResp value) {
      // Unlike an optional field there is no null guard: encode always writes tag 1, so it is
      // always counted here.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResetVsimResp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ResetVsimResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each occurrence overwrites the last, so the final
          // value wins.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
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
    public ResetVsimResp redact(ResetVsimResp value) {
      Builder builder = value.newBuilder();
      // Redaction keeps errorCode as it is and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
