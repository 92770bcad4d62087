/*
 * Carries one required unsigned 32-bit errorCode as an immutable Wire message, with a nested
 * adapter for sizing, encoding, decoding and redaction and a Builder for construction. decode
 * reads tags into a Builder and finishes with build(), which throws when errorCode never arrived.
 * Unrecognized tags are stored as unknown fields and appended after errorCode when the message is
 * written again.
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

public final class ExtSoftsimUploadErrorRsp extends Message<ExtSoftsimUploadErrorRsp, ExtSoftsimUploadErrorRsp.Builder> {
  public static final ProtoAdapter<ExtSoftsimUploadErrorRsp> ADAPTER = new ProtoAdapter_ExtSoftsimUploadErrorRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer errorCode;

  public ExtSoftsimUploadErrorRsp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  /**
   * No null check happens here; the required-field check lives in Builder.build(), which is the
   * path decode uses.
   */
  public ExtSoftsimUploadErrorRsp(Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies errorCode and the unknown fields, so the builder can be changed and rebuilt without
    // touching this instance.
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExtSoftsimUploadErrorRsp)) return false;
    ExtSoftsimUploadErrorRsp o = (ExtSoftsimUploadErrorRsp) other;
    // Two responses match only when both errorCode and the retained unknown bytes are equal, so an
    // extra unknown tag makes otherwise equal messages differ.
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
    builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "ExtSoftsimUploadErrorRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_ExtSoftsimUploadErrorRsp extends ProtoAdapter<ExtSoftsimUploadErrorRsp> {
    ProtoAdapter_ExtSoftsimUploadErrorRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ExtSoftsimUploadErrorRsp.class);
    }

    @Override
    public int encodedSize(ExtSoftsimUploadErrorRsp value) {
      // Sum of the tag-1 field and the raw unknown bytes; it has to agree with encode, because an
      // outer message writes this number as this one's length prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExtSoftsimUploadErrorRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExtSoftsimUploadErrorRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read whole with the raw adapter for their wire encoding, which
            // leaves the reader positioned at the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ExtSoftsimUploadErrorRsp redact(ExtSoftsimUploadErrorRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; errorCode passes through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ExtSoftsimUploadErrorRsp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public ExtSoftsimUploadErrorRsp build() {
      // For example, a Builder on which errorCode(...) was never called fails here instead of
      // producing a message.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new ExtSoftsimUploadErrorRsp(errorCode, super.buildUnknownFields());
    }
  }
}
