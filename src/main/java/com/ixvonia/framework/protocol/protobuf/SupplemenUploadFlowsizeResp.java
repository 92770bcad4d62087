/*
 * Defines the reply message holding one required unsigned 32-bit errorCode (tag 1) and converts it
 * to and from the protobuf wire format. Builder gathers the value, build() refuses to proceed
 * without it, and the immutable message keeps any unknown decoded fields so re-encoding writes
 * them back unchanged.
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

public final class SupplemenUploadFlowsizeResp extends Message<SupplemenUploadFlowsizeResp, SupplemenUploadFlowsizeResp.Builder> {
  public static final ProtoAdapter<SupplemenUploadFlowsizeResp> ADAPTER = new ProtoAdapter_SupplemenUploadFlowsizeResp();

  private static final long serialVersionUID = 0L;

  /**
   * Not used as a fallback: a missing errorCode makes build() throw instead of taking this zero.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public SupplemenUploadFlowsizeResp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes are written back after errorCode by encode(); the one-argument
   * constructor passes an empty value.
   */
  public SupplemenUploadFlowsizeResp(Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof SupplemenUploadFlowsizeResp)) return false;
    SupplemenUploadFlowsizeResp o = (SupplemenUploadFlowsizeResp) other;
    // Equality also compares the kept unknown bytes, so replies with equal codes but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // A computed hash of zero is not cached and is worked out again on each call.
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
    builder.append(", errorCode=").append(errorCode);
    // Replacing the first two characters turns ", errorCode=3" into
    // "SupplemenUploadFlowsizeResp{errorCode=3}".
    return builder.replace(0, 2, "SupplemenUploadFlowsizeResp{").append('}').toString();
  }

  private static final class ProtoAdapter_SupplemenUploadFlowsizeResp extends ProtoAdapter<SupplemenUploadFlowsizeResp> {
    ProtoAdapter_SupplemenUploadFlowsizeResp() {
      super(FieldEncoding.LENGTH_DELIMITED, SupplemenUploadFlowsizeResp.class);
    }

    @Override
    public int encodedSize(SupplemenUploadFlowsizeResp value) {
      // Counts the tag byte and the varint of errorCode, e.g. code 3 takes two bytes, plus the
      // unknown bytes, matching what encode() writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SupplemenUploadFlowsizeResp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SupplemenUploadFlowsizeResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag() returns -1 at the end of this message; if tag 1 appears twice
      // the later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is decoded by its wire type and kept, so fields this class does not
            // know are not lost.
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
    public SupplemenUploadFlowsizeResp redact(SupplemenUploadFlowsizeResp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; errorCode is kept in the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SupplemenUploadFlowsizeResp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    /**
     * 错误码
     */
    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public SupplemenUploadFlowsizeResp build() {
      // Both direct building and decoding pass through here, so a reply lacking tag 1 fails
      // instead of carrying a null code.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new SupplemenUploadFlowsizeResp(errorCode, super.buildUnknownFields());
    }
  }
}
