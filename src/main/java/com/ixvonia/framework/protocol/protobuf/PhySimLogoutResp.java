/*
 * Defines an immutable protobuf message for a logout reply that holds one required unsigned error
 * code, along with its Builder and Wire adapter. Decoding reads tag 1 into a Builder and keeps
 * other tags as raw bytes. Its final build() call rejects input that has no error code. Encoding
 * always writes tag 1 and then the retained bytes, and the hash is cached in the field inherited
 * from Message.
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

public final class PhySimLogoutResp extends Message<PhySimLogoutResp, PhySimLogoutResp.Builder> {
  public static final ProtoAdapter<PhySimLogoutResp> ADAPTER = new ProtoAdapter_PhySimLogoutResp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * Marked REQUIRED, so messages created through the Builder or decode always have a non-null
   * errorCode. Values above 2147483647 appear negative in this Integer.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  /**
   * This creates a message with no unknown fields, and it does not check errorCode for null.
   */
  public PhySimLogoutResp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public PhySimLogoutResp(Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PhySimLogoutResp)) return false;
    PhySimLogoutResp o = (PhySimLogoutResp) other;
    // errorCode is compared directly, with no null handling, and unknown fields take part in
    // equality.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // 0 means the hash has not been computed yet, so a message whose hash is 0 is hashed again on
    // each call.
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
    // The leading ", " is replaced by the class prefix, so an errorCode of 3 prints as
    // PhySimLogoutResp{errorCode=3}.
    return builder.replace(0, 2, "PhySimLogoutResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PhySimLogoutResp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public PhySimLogoutResp build() {
      // This check also covers decode, so a reply with no tag 1 fails with an exception rather
      // than producing a message.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new PhySimLogoutResp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PhySimLogoutResp extends ProtoAdapter<PhySimLogoutResp> {
    ProtoAdapter_PhySimLogoutResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PhySimLogoutResp.class);
    }

    @Override
    public int encodedSize(PhySimLogoutResp value) {
      // Tag 1 is always counted because errorCode is required, matching the unconditional write in
      // encode.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PhySimLogoutResp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PhySimLogoutResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are stored with their wire encoding and written back after
            // errorCode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PhySimLogoutResp redact(PhySimLogoutResp value) {
      // Only unknown fields are removed; errorCode is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
