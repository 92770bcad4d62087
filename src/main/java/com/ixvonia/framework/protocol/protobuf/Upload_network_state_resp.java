/*
 * Carries a single required errorCode reply and converts it to and from the protobuf wire format
 * with the Wire runtime. Builder.build() refuses a null errorCode, so any instance produced by the
 * builder or by the decoder has it set. equals, hashCode, toString and the adapter rely on that
 * and use the field without null checks. Unknown tags read while decoding are kept and written
 * back after field 1.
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

public final class Upload_network_state_resp extends Message<Upload_network_state_resp, Upload_network_state_resp.Builder> {
  public static final ProtoAdapter<Upload_network_state_resp> ADAPTER = new ProtoAdapter_Upload_network_state_resp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * REQUIRED: enforced by Builder.build(), which the adapter's decode also goes through.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer errorCode;

  public Upload_network_state_resp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public Upload_network_state_resp(Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof Upload_network_state_resp)) return false;
    Upload_network_state_resp o = (Upload_network_state_resp) other;
    // Calls errorCode.equals directly, relying on errorCode being non-null as build() ensures.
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
    // Always appended, since errorCode is required; replace then trims the leading ", ", giving
    // for example "Upload_network_state_resp{errorCode=0}".
    builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "Upload_network_state_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Upload_network_state_resp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public Upload_network_state_resp build() {
      // A decoded payload without tag 1 also reaches this check, so decode throws an exception
      // naming the missing field instead of returning a message with a null code.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new Upload_network_state_resp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Upload_network_state_resp extends ProtoAdapter<Upload_network_state_resp> {
    ProtoAdapter_Upload_network_state_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, Upload_network_state_resp.class);
    }

    @Override
    public int encodedSize(Upload_network_state_resp value) {
      // Counted unconditionally: errorCode 0 adds 2 bytes, one for the tag and one for the varint.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Upload_network_state_resp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Upload_network_state_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public Upload_network_state_resp redact(Upload_network_state_resp value) {
      // Keeps errorCode and drops unknown fields; the rebuild passes the required-field check
      // because the value comes from an existing message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
