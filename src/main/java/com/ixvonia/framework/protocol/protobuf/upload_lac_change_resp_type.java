/*
 * Immutable Wire protobuf message whose single field is a required uint32 errorCode at tag 1. A
 * ProtoAdapter singleton reads it by walking the tags into a Builder and writes it as the
 * errorCode varint followed by any preserved unknown bytes. Builder.build is the shared exit for
 * both decoding and newBuilder copies, and it throws when errorCode is null.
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

public final class upload_lac_change_resp_type extends Message<upload_lac_change_resp_type, upload_lac_change_resp_type.Builder> {
  /**
   * Created once at class load; each instance is passed this adapter through the Message
   * superclass and uses it to encode.
   */
  public static final ProtoAdapter<upload_lac_change_resp_type> ADAPTER = new ProtoAdapter_upload_lac_change_resp_type();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * Tag 1 is written with varint wire type, so its key is a single byte.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public upload_lac_change_resp_type(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  /**
   * Takes the unknown bytes as given; build passes the bytes collected while decoding.
   */
  public upload_lac_change_resp_type(Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    // Carries the unknown fields into the builder so that a later build or redact still sees them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof upload_lac_change_resp_type)) return false;
    upload_lac_change_resp_type o = (upload_lac_change_resp_type) other;
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash combines the unknown fields first and errorCode second, matching the fields that
    // equals compares.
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
    // The builder holds ", errorCode=3" here; replacing its first two characters gives
    // upload_lac_change_resp_type{errorCode=3}.
    return builder.replace(0, 2, "upload_lac_change_resp_type{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<upload_lac_change_resp_type, Builder> {
    public Integer errorCode;

    /**
     * Returns this so calls can be chained before build.
     */
    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public upload_lac_change_resp_type build() {
      // A null errorCode, whether never set or cleared, makes build throw the exception built by
      // Internal.missingRequiredFields, naming errorCode.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new upload_lac_change_resp_type(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_upload_lac_change_resp_type extends ProtoAdapter<upload_lac_change_resp_type> {
    ProtoAdapter_upload_lac_change_resp_type() {
      super(FieldEncoding.LENGTH_DELIMITED, upload_lac_change_resp_type.class);
    }

    @Override
    public int encodedSize(upload_lac_change_resp_type value) {
      // For errorCode 1 this is 2 bytes (key plus one varint byte), plus the length of any unknown
      // bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, upload_lac_change_resp_type value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public upload_lac_change_resp_type decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Pairs with endMessage below; every field read between them belongs to this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The peeked wire type picks the raw adapter, so the value is consumed intact and can
            // be written back later.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails here if the input had no tag 1, since nothing set errorCode.
      return builder.build();
    }

    @Override
    public upload_lac_change_resp_type redact(upload_lac_change_resp_type value) {
      Builder builder = value.newBuilder();
      // newBuilder copies errorCode and the unknown fields, and the next line clears only the
      // latter.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
