/*
 * Defines the account query request, a protobuf message with no declared fields, so all it holds
 * is whatever unknown fields it carries. The Wire ADAPTER decodes every tag into those unknown
 * fields and encode writes them back unchanged. equals, hashCode and toString derive from the
 * unknown fields alone. newBuilder seeds a Builder with the same unknown fields, so a copy made
 * through it round-trips the same bytes.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 查询用户帐户
 */
public final class QueryUserAcountReq extends Message<QueryUserAcountReq, QueryUserAcountReq.Builder> {
  public static final ProtoAdapter<QueryUserAcountReq> ADAPTER = new ProtoAdapter_QueryUserAcountReq();

  private static final long serialVersionUID = 0L;

  public QueryUserAcountReq() {
    this(ByteString.EMPTY);
  }

  public QueryUserAcountReq(ByteString unknownFields) {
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
    // Two instances compare equal when their unknown fields match.
    if (other == this) return true;
    if (!(other instanceof QueryUserAcountReq)) return false;
    return unknownFields().equals(((QueryUserAcountReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so the buffer is empty and replace clamps its end to 0; the result is
    // always QueryUserAcountReq{}.
    return builder.replace(0, 2, "QueryUserAcountReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryUserAcountReq, Builder> {
    @Override
    public QueryUserAcountReq build() {
      return new QueryUserAcountReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryUserAcountReq extends ProtoAdapter<QueryUserAcountReq> {
    ProtoAdapter_QueryUserAcountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryUserAcountReq.class);
    }

    @Override
    public int encodedSize(QueryUserAcountReq value) {
      // With no declared fields the size is just the unknown bytes, so an instance from the
      // no-argument constructor encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryUserAcountReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryUserAcountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            // Each tag is kept raw under its own wire encoding, so a request sent with extra
            // fields re-encodes them unchanged.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QueryUserAcountReq redact(QueryUserAcountReq value) {
      Builder builder = value.newBuilder();
      // Redaction drops everything the message holds and leaves an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
