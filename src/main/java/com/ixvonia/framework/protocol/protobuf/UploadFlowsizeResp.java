/*
 * Defines a protobuf message with one required signed 32-bit errorCode on tag 1, together with its
 * Wire adapter and builder. Decoding goes through the adapter. It reads tags into a Builder, keeps
 * unrecognised tags as raw bytes, and calls build(), which rejects input where errorCode never
 * arrived. Encoding writes tag 1 and then replays the kept unknown bytes, so a decode then encode
 * round trip preserves fields this class does not model. Fields are final, and newBuilder() copies
 * them back out when a changed copy is needed.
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

public final class UploadFlowsizeResp extends Message<UploadFlowsizeResp, UploadFlowsizeResp.Builder> {
  public static final ProtoAdapter<UploadFlowsizeResp> ADAPTER = new ProtoAdapter_UploadFlowsizeResp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public UploadFlowsizeResp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  /**
   * Unlike build(), this constructor does not check errorCode, so callers must pass a non-null
   * value because equals, hashCode and encoding all dereference it.
   */
  public UploadFlowsizeResp(Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof UploadFlowsizeResp)) return false;
    UploadFlowsizeResp o = (UploadFlowsizeResp) other;
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // The cached hashCode field treats 0 as "not computed yet", so a message whose real hash is 0
    // is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The multiplier 37 mixes the two parts: if the unknown-field hash were 1 and errorCode were
      // 5, the result would be 1*37+5 = 42.
      result = result * 37 + errorCode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    // Every field is appended with a leading ", ", and replace(0, 2, ...) turns that first
    // separator into the class prefix, giving for example UploadFlowsizeResp{errorCode=3}.
    return builder.replace(0, 2, "UploadFlowsizeResp{").append('}').toString();
  }

  private static final class ProtoAdapter_UploadFlowsizeResp extends ProtoAdapter<UploadFlowsizeResp> {
    ProtoAdapter_UploadFlowsizeResp() {
      super(FieldEncoding.LENGTH_DELIMITED, UploadFlowsizeResp.class);
    }

    @Override
    public int encodedSize(UploadFlowsizeResp value) {
      // This must match exactly what encode() writes: the tagged varint for field 1 plus the
      // unknown bytes verbatim. A negative errorCode costs ten value bytes because INT32
      // sign-extends to a 64-bit varint.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UploadFlowsizeResp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UploadFlowsizeResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be returned to endMessage so the reader can restore the
      // enclosing message's limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by its wire type and stored on the builder, so
            // encode() can write it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If tag 1 never appeared, build() throws, so a message without errorCode fails to decode
      // instead of yielding a null field.
      return builder.build();
    }

    @Override
    public UploadFlowsizeResp redact(UploadFlowsizeResp value) {
      // Redaction only drops unknown fields. errorCode is not marked redacted, so it passes
      // through untouched.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UploadFlowsizeResp, Builder> {
    public Integer errorCode;

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public UploadFlowsizeResp build() {
      // A builder created with new Builder() that never had errorCode set fails here, the same way
      // decoding fails for input that lacks tag 1.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new UploadFlowsizeResp(errorCode, super.buildUnknownFields());
    }
  }
}
