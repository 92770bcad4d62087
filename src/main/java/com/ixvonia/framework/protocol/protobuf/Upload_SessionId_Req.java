/*
 * Defines a message with no declared fields, so any data it carries is held only as unknownFields.
 * Decoding routes every tag into the Builder as an unknown field, encoding writes those bytes back
 * unchanged, and equality, hashing and redaction depend on them alone.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Upload_SessionId_Req extends Message<Upload_SessionId_Req, Upload_SessionId_Req.Builder> {
  public static final ProtoAdapter<Upload_SessionId_Req> ADAPTER = new ProtoAdapter_Upload_SessionId_Req();

  private static final long serialVersionUID = 0L;

  /**
   * Creates the empty message, whose encoded size is 0.
   */
  public Upload_SessionId_Req() {
    this(ByteString.EMPTY);
  }

  public Upload_SessionId_Req(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Upload_SessionId_Req)) return false;
    // With no declared fields, two instances are equal exactly when their unknown bytes match; any
    // two decoded from empty input are equal.
    return unknownFields().equals(((Upload_SessionId_Req) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace with end 2 is clamped to length 0 and just inserts the
    // prefix, giving "Upload_SessionId_Req{}".
    return builder.replace(0, 2, "Upload_SessionId_Req{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Upload_SessionId_Req, Builder> {
    public Builder() {
    }

    @Override
    public Upload_SessionId_Req build() {
      return new Upload_SessionId_Req(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Upload_SessionId_Req extends ProtoAdapter<Upload_SessionId_Req> {
    ProtoAdapter_Upload_SessionId_Req() {
      super(FieldEncoding.LENGTH_DELIMITED, Upload_SessionId_Req.class);
    }

    @Override
    public int encodedSize(Upload_SessionId_Req value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Upload_SessionId_Req value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Upload_SessionId_Req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag is unknown here; the peeked wire type picks the raw adapter that consumes the
      // field, so the loop stays in step with the input.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Upload_SessionId_Req redact(Upload_SessionId_Req value) {
      // Clearing the unknown fields leaves nothing, so redact always returns an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
