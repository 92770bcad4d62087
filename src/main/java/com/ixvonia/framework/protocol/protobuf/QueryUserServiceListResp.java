/*
 * Holds a response with a required unsigned errorCode, an optional cause text and a list of
 * ServiceCodeValueList entries, and converts it to and from protobuf bytes with Wire. Callers fill
 * a Builder and call build(), which refuses a missing errorCode. The static ADAPTER writes fields
 * 1, 2 and 3 in that order, then any unknown fields kept from decoding. Its decode reads tags into
 * a fresh Builder and ends with the same build() check, and newBuilder() copies an immutable
 * instance back into a Builder for editing or redaction.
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
import java.util.List;

import okio.ByteString;

/**
 * 查询用户服务列表响应
 */
public final class QueryUserServiceListResp extends Message<QueryUserServiceListResp, QueryUserServiceListResp.Builder> {
  public static final ProtoAdapter<QueryUserServiceListResp> ADAPTER = new ProtoAdapter_QueryUserServiceListResp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final String DEFAULT_CAUSE = "";

  /**
   * errorCode
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer errorCode;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String cause;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.ServiceCodeValueList#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<ServiceCodeValueList> serCodeValueList;

  public QueryUserServiceListResp(Integer errorCode, String cause,
      List<ServiceCodeValueList> serCodeValueList) {
    this(errorCode, cause, serCodeValueList, ByteString.EMPTY);
  }

  public QueryUserServiceListResp(Integer errorCode, String cause,
      List<ServiceCodeValueList> serCodeValueList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.cause = cause;
    // Stored as an immutable copy, so changes the caller later makes to the passed list don't
    // reach this message.
    this.serCodeValueList = Internal.immutableCopyOf("serCodeValueList", serCodeValueList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.cause = cause;
    // Gives the builder its own mutable list, so adding or redacting elements there leaves this
    // message's list as it was.
    builder.serCodeValueList = Internal.copyOf("serCodeValueList", serCodeValueList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryUserServiceListResp)) return false;
    QueryUserServiceListResp o = (QueryUserServiceListResp) other;
    // Unknown fields count toward equality; cause goes through Internal.equals because it may be
    // null.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && Internal.equals(cause, o.cause)
        && serCodeValueList.equals(o.serCodeValueList);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with zero meaning not yet computed, so a
    // hash that itself comes out as zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + (cause != null ? cause.hashCode() : 0);
      result = result * 37 + serCodeValueList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    if (cause != null) builder.append(", cause=").append(cause);
    if (!serCodeValueList.isEmpty()) builder.append(", serCodeValueList=").append(serCodeValueList);
    // errorCode is always written first and each part starts with ", ", so replacing the first two
    // characters yields the header: errorCode 5, cause "ok" and an empty list give
    // QueryUserServiceListResp{errorCode=5, cause=ok}.
    return builder.replace(0, 2, "QueryUserServiceListResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryUserServiceListResp, Builder> {
    public Integer errorCode;

    public String cause;

    public List<ServiceCodeValueList> serCodeValueList;

    public Builder() {
      serCodeValueList = Internal.newMutableList();
    }

    /**
     * errorCode
     */
    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder cause(String cause) {
      this.cause = cause;
      return this;
    }

    public Builder serCodeValueList(List<ServiceCodeValueList> serCodeValueList) {
      Internal.checkElementsNotNull(serCodeValueList);
      this.serCodeValueList = serCodeValueList;
      return this;
    }

    @Override
    public QueryUserServiceListResp build() {
      // errorCode is required, so both a partly filled builder and decoded input without tag 1
      // fail here.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new QueryUserServiceListResp(errorCode, cause, serCodeValueList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryUserServiceListResp extends ProtoAdapter<QueryUserServiceListResp> {
    ProtoAdapter_QueryUserServiceListResp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryUserServiceListResp.class);
    }

    @Override
    public int encodedSize(QueryUserServiceListResp value) {
      // Must count exactly the bytes encode writes: with errorCode 5 and cause "ok", field 1 takes
      // a key byte plus one varint byte (2), field 2 takes key, length and two characters (4), and
      // an empty list adds 0, giving 6 bytes plus any unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + (value.cause != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.cause) : 0)
          + ServiceCodeValueList.ADAPTER.asRepeated().encodedSizeWithTag(3, value.serCodeValueList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryUserServiceListResp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      if (value.cause != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cause);
      ServiceCodeValueList.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.serCodeValueList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryUserServiceListResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 or 2 overwrites the
      // earlier value, while each tag 3 appends one more list element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.cause(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.serCodeValueList.add(ServiceCodeValueList.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept on the
            // builder, so encode writes them back out.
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
    public QueryUserServiceListResp redact(QueryUserServiceListResp value) {
      Builder builder = value.newBuilder();
      // Redacts each nested element through its own adapter and drops unknown fields; errorCode
      // and cause carry over unchanged.
      Internal.redactElements(builder.serCodeValueList, ServiceCodeValueList.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
