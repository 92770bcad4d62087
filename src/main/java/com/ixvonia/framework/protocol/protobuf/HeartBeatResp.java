/*
 * Defines a protobuf message that declares no fields and carries only unknown fields. Its adapter
 * encodes exactly those unknown bytes, so an instance made with no arguments encodes to an empty
 * payload. Decoding turns every tag it meets into an unknown field, and build() wraps those fields
 * in a new message.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class HeartBeatResp extends Message<HeartBeatResp, HeartBeatResp.Builder> {
  public static final ProtoAdapter<HeartBeatResp> ADAPTER = new ProtoAdapter_HeartBeatResp();

  private static final long serialVersionUID = 0L;

  public HeartBeatResp() {
    this(ByteString.EMPTY);
  }

  public HeartBeatResp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Any HeartBeatResp equals any other, whatever unknown fields either holds, matching the
    // hashCode of 0.
    return other instanceof HeartBeatResp;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Appending to an empty builder after inserting the prefix always gives HeartBeatResp{}, since
    // there are no fields to list.
    return builder.replace(0, 2, "HeartBeatResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HeartBeatResp, Builder> {
    @Override
    public HeartBeatResp build() {
      return new HeartBeatResp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HeartBeatResp extends ProtoAdapter<HeartBeatResp> {
    ProtoAdapter_HeartBeatResp() {
      super(FieldEncoding.LENGTH_DELIMITED, HeartBeatResp.class);
    }

    @Override
    public int encodedSize(HeartBeatResp value) {
      // The size equals the byte count of the unknown fields, which is exactly what encode writes
      // out.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HeartBeatResp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HeartBeatResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No tag is declared, so each field is decoded in its raw wire encoding and kept as an
          // unknown field for re-encoding.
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
    public HeartBeatResp redact(HeartBeatResp value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields removes all content, so the redacted message encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
