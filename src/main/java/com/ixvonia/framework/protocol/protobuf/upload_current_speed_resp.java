/*
 * Holds one required unsigned 32-bit errorCode (tag 1) as an immutable Wire message, together with
 * unknown fields read from the wire. Decoding reads tags until the end of the message, fills a
 * Builder, and calls build, which throws when tag 1 never appeared. Encoding writes errorCode and
 * then the unknown bytes unchanged, and encodedSize must count exactly those bytes.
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

public final class upload_current_speed_resp extends Message<upload_current_speed_resp, upload_current_speed_resp.Builder> {
  public static final ProtoAdapter<upload_current_speed_resp> ADAPTER = new ProtoAdapter_upload_current_speed_resp();

  private static final long serialVersionUID = 0L;

  /**
   * Schema default for errorCode; build does not fall back to it, so a missing tag 1 still throws.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public upload_current_speed_resp(Integer errorCode) {
    // Starts with no unknown fields, so it compares equal to a decoded message only if that
    // message also had none.
    this(errorCode, ByteString.EMPTY);
  }

  public upload_current_speed_resp(Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof upload_current_speed_resp)) return false;
    upload_current_speed_resp o = (upload_current_speed_resp) other;
    // The field comparison runs after the unknown-bytes comparison and is skipped when those
    // differ.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // A value of 0 here means the hash has not been computed yet; otherwise the cached value is
    // returned without recomputing.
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
    // Drops the first two characters of ", errorCode=…" before adding the prefix, so errorCode 0
    // prints as upload_current_speed_resp{errorCode=0}.
    return builder.replace(0, 2, "upload_current_speed_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<upload_current_speed_resp, Builder> {
    public Integer errorCode;

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public upload_current_speed_resp build() {
      // This null check is the only place the required label is enforced, both for hand-built
      // messages and for decoded ones.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new upload_current_speed_resp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_upload_current_speed_resp extends ProtoAdapter<upload_current_speed_resp> {
    ProtoAdapter_upload_current_speed_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, upload_current_speed_resp.class);
    }

    @Override
    public int encodedSize(upload_current_speed_resp value) {
      // A value of 127 fits in one varint byte, giving 2 bytes with the key; 128 needs two, giving
      // 3; the unknown bytes come on top.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, upload_current_speed_resp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public upload_current_speed_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Marks the bounds of this message so nextTag returns -1 when they are reached, not at the
      // end of the whole stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 reads an unsigned varint into an Integer; a later tag 1 replaces an earlier
          // one.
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
    public upload_current_speed_resp redact(upload_current_speed_resp value) {
      Builder builder = value.newBuilder();
      // Rebuilding through the builder keeps errorCode but drops the unknown bytes, so the
      // required check runs again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
