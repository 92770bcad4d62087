/*
 * Defines a Wire protobuf response message whose only field is a required uint32 errorCode under
 * tag 1. Instances are immutable and are made either directly or through Builder. ADAPTER turns
 * them into bytes and back: decode reads tags into a Builder and then calls build(), which
 * enforces the required field. Any tags this class does not know are kept as unknownFields and
 * written back out on encode.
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

public final class UploadExtSoftsimListRsp extends Message<UploadExtSoftsimListRsp, UploadExtSoftsimListRsp.Builder> {
  public static final ProtoAdapter<UploadExtSoftsimListRsp> ADAPTER = new ProtoAdapter_UploadExtSoftsimListRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * errorCode
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  /**
   * Passes an empty ByteString, so a message built this way carries no unknown fields.
   */
  public UploadExtSoftsimListRsp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public UploadExtSoftsimListRsp(Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof UploadExtSoftsimListRsp)) return false;
    UploadExtSoftsimListRsp o = (UploadExtSoftsimListRsp) other;
    // Unknown field bytes count toward equality, so two messages with the same errorCode but
    // different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". For
    // example, with unknownFields hash h and errorCode 7 the result is h*37 + 7.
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
    // Every field text starts with ", ", and the first two characters are replaced with the class
    // prefix, so ", errorCode=7" becomes "UploadExtSoftsimListRsp{errorCode=7}".
    return builder.replace(0, 2, "UploadExtSoftsimListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UploadExtSoftsimListRsp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    /**
     * errorCode
     */
    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public UploadExtSoftsimListRsp build() {
      // Because decode ends in build(), input bytes that lack tag 1 fail here instead of producing
      // a message without an errorCode.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new UploadExtSoftsimListRsp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UploadExtSoftsimListRsp extends ProtoAdapter<UploadExtSoftsimListRsp> {
    ProtoAdapter_UploadExtSoftsimListRsp() {
      // LENGTH_DELIMITED is the encoding used when this message is nested inside another one as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, UploadExtSoftsimListRsp.class);
    }

    @Override
    public int encodedSize(UploadExtSoftsimListRsp value) {
      // For errorCode 7 this gives 1 tag byte plus 1 varint byte, which is 2, plus the raw length
      // of any unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UploadExtSoftsimListRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      // Unknown fields go after the known ones, so bytes that were decoded and then re-encoded
      // keep tags this class does not understand.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UploadExtSoftsimListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 appears twice, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire encoding and stored untouched, so
            // it survives a round trip.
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
    public UploadExtSoftsimListRsp redact(UploadExtSoftsimListRsp value) {
      // Redaction only drops unknown fields, and errorCode is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
