/*
 * Defines the user parameter query request, a protobuf message with one optional string field, mcc
 * under tag 1, plus any unknown fields. The Builder collects mcc, and the Wire ADAPTER turns the
 * message into bytes and back. equals, hashCode and toString all use mcc together with the unknown
 * fields. newBuilder copies both into a fresh Builder, so build() on it yields an equal message.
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

/**
 * 查询用户参数
 */
public final class QueryUserParamReq extends Message<QueryUserParamReq, QueryUserParamReq.Builder> {
  public static final ProtoAdapter<QueryUserParamReq> ADAPTER = new ProtoAdapter_QueryUserParamReq();

  private static final long serialVersionUID = 0L;

  /**
   * A missing mcc decodes to null, not to this empty default.
   */
  public static final String DEFAULT_MCC = "";

  /**
   * 国家码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String mcc;

  public QueryUserParamReq(String mcc) {
    this(mcc, ByteString.EMPTY);
  }

  public QueryUserParamReq(String mcc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mcc = mcc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mcc = mcc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryUserParamReq)) return false;
    QueryUserParamReq o = (QueryUserParamReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mcc, o.mcc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, with 0 meaning not yet computed. For example,
    // unknown-field hash h and mcc m give h*37+m.hashCode(), and a null mcc adds 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When mcc is null nothing is appended, and replace on the empty buffer gives
    // QueryUserParamReq{}. Otherwise the leading ", " is replaced, so mcc "abc" gives
    // QueryUserParamReq{mcc=abc}.
    if (mcc != null) builder.append(", mcc=").append(mcc);
    return builder.replace(0, 2, "QueryUserParamReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryUserParamReq, Builder> {
    public String mcc;

    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    @Override
    public QueryUserParamReq build() {
      return new QueryUserParamReq(mcc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryUserParamReq extends ProtoAdapter<QueryUserParamReq> {
    ProtoAdapter_QueryUserParamReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryUserParamReq.class);
    }

    @Override
    public int encodedSize(QueryUserParamReq value) {
      // The size must match what encode writes: a null mcc contributes nothing, so a request with
      // no mcc and no unknown fields encodes to zero bytes.
      return (value.mcc != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.mcc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryUserParamReq value) throws IOException {
      if (value.mcc != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mcc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryUserParamReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, leaving the last mcc.
          case 1: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are kept raw as unknown fields, and encode writes them back after mcc.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QueryUserParamReq redact(QueryUserParamReq value) {
      Builder builder = value.newBuilder();
      // mcc is not marked redacted, so redaction keeps it and only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
