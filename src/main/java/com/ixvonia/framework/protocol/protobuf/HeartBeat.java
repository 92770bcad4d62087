/*
 * Defines a protobuf message with no declared fields, so its only content is whatever unknown
 * fields it carries. Its nested adapter writes just those unknown bytes, which means a HeartBeat
 * built with no arguments encodes to zero bytes. Decoding keeps every tag it meets as an unknown
 * field.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class HeartBeat extends Message<HeartBeat, HeartBeat.Builder> {
  public static final ProtoAdapter<HeartBeat> ADAPTER = new ProtoAdapter_HeartBeat();

  private static final long serialVersionUID = 0L;

  public HeartBeat() {
    this(ByteString.EMPTY);
  }

  public HeartBeat(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Any two HeartBeat instances are equal even when their unknown fields differ, which is
    // consistent with the constant hashCode below.
    return other instanceof HeartBeat;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, and the replace on an empty builder just inserts the prefix, so the
    // result is always HeartBeat{}.
    return builder.replace(0, 2, "HeartBeat{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HeartBeat, Builder> {
    @Override
    public HeartBeat build() {
      return new HeartBeat(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HeartBeat extends ProtoAdapter<HeartBeat> {
    ProtoAdapter_HeartBeat() {
      super(FieldEncoding.LENGTH_DELIMITED, HeartBeat.class);
    }

    @Override
    public int encodedSize(HeartBeat value) {
      // The encoded size is just the length of the kept unknown bytes, matching what encode
      // writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HeartBeat value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HeartBeat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared tags, every field read is stored raw as an unknown field, so
          // re-encoding reproduces it.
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
    public HeartBeat redact(HeartBeat value) {
      Builder builder = value.newBuilder();
      // Redacting drops all unknown fields, leaving a message that encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
