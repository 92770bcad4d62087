/*
 * Defines a protobuf response with one required errorCode carried as an unsigned 32-bit varint on
 * tag 1, together with its Wire adapter and builder. Decoding reads tags into a Builder, keeps
 * unrecognised tags as raw bytes, and calls build(), which rejects input that lacks errorCode.
 * Encoding writes tag 1 and then the kept unknown bytes, so unmodelled fields survive a round
 * trip. Because the Java field is a signed Integer, wire values above Integer.MAX_VALUE show up as
 * negative numbers; for example, 4294967295 decodes to -1.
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

public final class UploadInfoToAppResp extends Message<UploadInfoToAppResp, UploadInfoToAppResp.Builder> {
  public static final ProtoAdapter<UploadInfoToAppResp> ADAPTER = new ProtoAdapter_UploadInfoToAppResp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public UploadInfoToAppResp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  /**
   * errorCode is not checked here. equals, hashCode and the adapter all dereference it, so it must
   * be non-null.
   */
  public UploadInfoToAppResp(Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof UploadInfoToAppResp)) return false;
    UploadInfoToAppResp o = (UploadInfoToAppResp) other;
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means "not computed", so a real hash of 0 is recalculated on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With an unknown-field hash of 2 and errorCode 7, this step gives 2*37+7 = 81.
      result = result * 37 + errorCode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    // The leading ", " is replaced by the class prefix, giving for example
    // UploadInfoToAppResp{errorCode=7}.
    return builder.replace(0, 2, "UploadInfoToAppResp{").append('}').toString();
  }

  private static final class ProtoAdapter_UploadInfoToAppResp extends ProtoAdapter<UploadInfoToAppResp> {
    ProtoAdapter_UploadInfoToAppResp() {
      super(FieldEncoding.LENGTH_DELIMITED, UploadInfoToAppResp.class);
    }

    @Override
    public int encodedSize(UploadInfoToAppResp value) {
      // UINT32 treats the int as unsigned, so a negative errorCode takes five value bytes, while 0
      // to 127 take one. This sum must equal what encode() writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UploadInfoToAppResp value) throws IOException {
      // Unknown bytes are written after the known field, and their length is already counted by
      // encodedSize.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UploadInfoToAppResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed back to endMessage so the reader can leave this message's body
      // correctly.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The unsigned read yields the raw 32 bits as an int, which is why large wire values
          // appear negative.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is kept, together with its wire type, for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if tag 1 never arrived.
      return builder.build();
    }

    @Override
    public UploadInfoToAppResp redact(UploadInfoToAppResp value) {
      // Only unknown fields are dropped, and errorCode is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UploadInfoToAppResp, Builder> {
    public Integer errorCode;

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public UploadInfoToAppResp build() {
      // A missing errorCode is rejected here, both for hand-built messages and for decoded input.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new UploadInfoToAppResp(errorCode, super.buildUnknownFields());
    }
  }
}
