/*
 * Holds the empty reply message for the Wire runtime, in the same shape as the heartbeat request.
 * No fields are declared, so its only content is whatever unknown-field bytes came off the wire.
 * ADAPTER decodes every tag into those bytes and encode copies them out again, while Builder
 * carries them through newBuilder and build. Equality and hashing see only the type.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PhySimHeartBeatResp extends Message<PhySimHeartBeatResp, PhySimHeartBeatResp.Builder> {
  public static final ProtoAdapter<PhySimHeartBeatResp> ADAPTER = new ProtoAdapter_PhySimHeartBeatResp();

  private static final long serialVersionUID = 0L;

  public PhySimHeartBeatResp() {
    this(ByteString.EMPTY);
  }

  public PhySimHeartBeatResp(ByteString unknownFields) {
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
    return other instanceof PhySimHeartBeatResp;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Replacing the first two characters of an empty builder only inserts the prefix, giving
    // "PhySimHeartBeatResp{}".
    return builder.replace(0, 2, "PhySimHeartBeatResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PhySimHeartBeatResp, Builder> {
    @Override
    public PhySimHeartBeatResp build() {
      return new PhySimHeartBeatResp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PhySimHeartBeatResp extends ProtoAdapter<PhySimHeartBeatResp> {
    ProtoAdapter_PhySimHeartBeatResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PhySimHeartBeatResp.class);
    }

    @Override
    public int encodedSize(PhySimHeartBeatResp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PhySimHeartBeatResp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PhySimHeartBeatResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Each tag before that is read raw with its
      // own wire encoding and kept as an unknown field, so re-encoding preserves it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PhySimHeartBeatResp redact(PhySimHeartBeatResp value) {
      // Clearing the unknown bytes leaves an instance that encodes to zero bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
