/*
 * Defines an immutable Wire protobuf message that carries one required unsigned 32-bit errorCode
 * at tag 1, along with any unknown fields read from the wire. The nested adapter decodes bytes by
 * filling a Builder and calling build, and encodes an instance by writing errorCode followed by
 * the kept unknown bytes. newBuilder copies an instance back into a Builder, and redact uses that
 * same path to drop the unknown fields.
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

public final class upload_auto_switch_vsim_resp extends Message<upload_auto_switch_vsim_resp, upload_auto_switch_vsim_resp.Builder> {
  /**
   * Shared singleton codec; both constructors hand it to the Message base, so each instance
   * serializes itself through it.
   */
  public static final ProtoAdapter<upload_auto_switch_vsim_resp> ADAPTER = new ProtoAdapter_upload_auto_switch_vsim_resp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public upload_auto_switch_vsim_resp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public upload_auto_switch_vsim_resp(Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof upload_auto_switch_vsim_resp)) return false;
    upload_auto_switch_vsim_resp o = (upload_auto_switch_vsim_resp) other;
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a hash
    // that really is 0 is recomputed on each call. With unknown fields hashing to h and errorCode
    // 7, the result is h*37+7.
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
    // Replaces the leading ", " with the class name and a brace, so errorCode 5 prints as
    // upload_auto_switch_vsim_resp{errorCode=5}.
    return builder.replace(0, 2, "upload_auto_switch_vsim_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<upload_auto_switch_vsim_resp, Builder> {
    public Integer errorCode;

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public upload_auto_switch_vsim_resp build() {
      // The required field is checked here and not in the constructors, so decoding input that
      // lacks tag 1 fails at this point.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new upload_auto_switch_vsim_resp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_upload_auto_switch_vsim_resp extends ProtoAdapter<upload_auto_switch_vsim_resp> {
    ProtoAdapter_upload_auto_switch_vsim_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, upload_auto_switch_vsim_resp.class);
    }

    @Override
    public int encodedSize(upload_auto_switch_vsim_resp value) {
      // Tag 1 takes one key byte plus the varint of the value: errorCode 0 needs 2 bytes, and 300
      // needs 3. The raw unknown bytes are added after that, and the total must match what encode
      // writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, upload_auto_switch_vsim_resp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public upload_auto_switch_vsim_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the builder's value, so the last one wins.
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
    public upload_auto_switch_vsim_resp redact(upload_auto_switch_vsim_resp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
