/*
 * Defines a protobuf request that pairs an optional appId string on tag 1 with a required payload
 * string on tag 2, together with its Wire adapter and builder. The adapter reads tags into a
 * Builder, keeps unrecognised tags as raw bytes, and calls build(), which fails if no payload was
 * read. appId is sized, written, hashed and printed only when non-null, while payload is handled
 * every time. newBuilder() copies both fields and the unknown bytes, so callers can derive
 * modified copies without touching the original.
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

public final class UploadInfoToAppReq extends Message<UploadInfoToAppReq, UploadInfoToAppReq.Builder> {
  public static final ProtoAdapter<UploadInfoToAppReq> ADAPTER = new ProtoAdapter_UploadInfoToAppReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_APPID = "";

  public static final String DEFAULT_PAYLOAD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String payload;

  public UploadInfoToAppReq(String appId, String payload) {
    this(appId, payload, ByteString.EMPTY);
  }

  /**
   * The caller must supply a non-null payload: equals, hashCode and encoding dereference it, and
   * only build() performs the null check.
   */
  public UploadInfoToAppReq(String appId, String payload, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.appId = appId;
    this.payload = payload;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appId = appId;
    builder.payload = payload;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadInfoToAppReq)) return false;
    UploadInfoToAppReq o = (UploadInfoToAppReq) other;
    // Internal.equals accepts a null appId on either side, while payload is compared directly on
    // the assumption that it is never null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(appId, o.appId)
        && payload.equals(o.payload);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null appId adds 0 before mixing. So with an unknown-field hash of 1, the running value
      // after this line is 37.
      result = result * 37 + (appId != null ? appId.hashCode() : 0);
      result = result * 37 + payload.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When appId is null, the first ", " belongs to payload and replace still strips it. That
    // gives UploadInfoToAppReq{payload=x}, or UploadInfoToAppReq{appId=a, payload=x} when appId is
    // "a".
    if (appId != null) builder.append(", appId=").append(appId);
    builder.append(", payload=").append(payload);
    return builder.replace(0, 2, "UploadInfoToAppReq{").append('}').toString();
  }

  private static final class ProtoAdapter_UploadInfoToAppReq extends ProtoAdapter<UploadInfoToAppReq> {
    ProtoAdapter_UploadInfoToAppReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UploadInfoToAppReq.class);
    }

    @Override
    public int encodedSize(UploadInfoToAppReq value) {
      // An absent appId costs nothing. A present one costs a key byte, a length varint and its
      // UTF-8 bytes, so appId "ab" adds 1+1+2 = 4 bytes.
      return (value.appId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.appId) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.payload)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UploadInfoToAppReq value) throws IOException {
      // Skipping a null appId has to mirror encodedSize, so that the computed size and the bytes
      // actually written agree.
      if (value.appId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payload);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UploadInfoToAppReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter simply assigns, so if a tag repeats in the input, the last occurrence
          // wins.
          case 1: builder.appId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.payload(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is kept with its wire type so that encode() re-emits it after
            // payload.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws when tag 2 was absent. appId stays null when tag 1 was absent.
      return builder.build();
    }

    @Override
    public UploadInfoToAppReq redact(UploadInfoToAppReq value) {
      // Only unknown fields are cleared. appId and payload are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UploadInfoToAppReq, Builder> {
    public String appId;

    public String payload;

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder payload(String payload) {
      this.payload = payload;
      return this;
    }

    @Override
    public UploadInfoToAppReq build() {
      // Only payload is enforced, so a builder with just appId set still throws here.
      if (payload == null) {
        throw Internal.missingRequiredFields(payload, "payload");
      }
      return new UploadInfoToAppReq(appId, payload, super.buildUnknownFields());
    }
  }
}
