/*
 * Defines an empty protobuf message for the Wire runtime. It declares no fields, so an instance
 * carries only the unknown-field bytes it was decoded with. The static ADAPTER reads every tag
 * into those bytes and writes them back unchanged, and newBuilder followed by build carries them
 * across. Equality and hashing ignore those bytes, so any two instances compare equal.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PhySimHeartBeatReq extends Message<PhySimHeartBeatReq, PhySimHeartBeatReq.Builder> {
  public static final ProtoAdapter<PhySimHeartBeatReq> ADAPTER = new ProtoAdapter_PhySimHeartBeatReq();

  private static final long serialVersionUID = 0L;

  public PhySimHeartBeatReq() {
    this(ByteString.EMPTY);
  }

  public PhySimHeartBeatReq(ByteString unknownFields) {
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
    // Equality looks only at the type, so two instances with different unknown fields are still
    // equal; hashCode returning 0 keeps that consistent.
    return other instanceof PhySimHeartBeatReq;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replacing its first two characters just inserts the prefix, and the
    // result is "PhySimHeartBeatReq{}".
    return builder.replace(0, 2, "PhySimHeartBeatReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PhySimHeartBeatReq, Builder> {
    @Override
    public PhySimHeartBeatReq build() {
      return new PhySimHeartBeatReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PhySimHeartBeatReq extends ProtoAdapter<PhySimHeartBeatReq> {
    ProtoAdapter_PhySimHeartBeatReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PhySimHeartBeatReq.class);
    }

    @Override
    public int encodedSize(PhySimHeartBeatReq value) {
      // This must equal the number of bytes encode writes, because when this message is a
      // length-delimited field its size is written before its body.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PhySimHeartBeatReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PhySimHeartBeatReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PhySimHeartBeatReq redact(PhySimHeartBeatReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
