/*
 * Defines the Wire protobuf reply with two required uint32 fields, errorCode and reqId, as an
 * immutable message plus a Builder whose build() rejects a null field. The private adapter encodes
 * tag 1, tag 2 and then any preserved unknown bytes, and decodes tag by tag into a Builder before
 * calling build(), which throws if either tag was absent. equals and hashCode include the unknown
 * bytes.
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

public final class SoftsimFlowUploadRsp extends Message<SoftsimFlowUploadRsp, SoftsimFlowUploadRsp.Builder> {
  public static final ProtoAdapter<SoftsimFlowUploadRsp> ADAPTER = new ProtoAdapter_SoftsimFlowUploadRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf defaults only; build() never fills them in, so both fields must be set before
   * building.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final Integer DEFAULT_REQID = 0;

  /**
   * uint32 on the wire held in a Java Integer, so values above 2147483647 read back negative; the
   * same holds for reqId.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer reqId;

  public SoftsimFlowUploadRsp(Integer errorCode, Integer reqId) {
    this(errorCode, reqId, ByteString.EMPTY);
  }

  /**
   * No null checks here; equals and hashCode dereference both fields, so direct callers must pass
   * non-null values.
   */
  public SoftsimFlowUploadRsp(Integer errorCode, Integer reqId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.reqId = reqId;
  }

  /**
   * Carries both fields and the unknown bytes into the Builder so a rebuilt copy keeps any
   * unrecognized tags.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.reqId = reqId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SoftsimFlowUploadRsp)) return false;
    SoftsimFlowUploadRsp o = (SoftsimFlowUploadRsp) other;
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && reqId.equals(o.reqId);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed. Integer hashes equal
    // their values, so errorCode 0 and reqId 7 give (u*37+0)*37+7 = u*1369+7, where u is the hash
    // of the unknown bytes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + reqId.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // The leading ", " is replaced by the class name, so errorCode 0 and reqId 7 print as
    // "SoftsimFlowUploadRsp{errorCode=0, reqId=7}".
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    builder.append(", reqId=").append(reqId);
    return builder.replace(0, 2, "SoftsimFlowUploadRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_SoftsimFlowUploadRsp extends ProtoAdapter<SoftsimFlowUploadRsp> {
    ProtoAdapter_SoftsimFlowUploadRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SoftsimFlowUploadRsp.class);
    }

    @Override
    public int encodedSize(SoftsimFlowUploadRsp value) {
      // Has to match the bytes encode writes; with errorCode 0 and reqId 7 and no unknown bytes,
      // each field takes a one-byte key plus a one-byte varint, totalling 4.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.reqId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SoftsimFlowUploadRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.reqId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SoftsimFlowUploadRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag returns -1; a repeated tag overwrites the earlier value, and any other
      // tag is stored as an unknown field so encode writes it back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.reqId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public SoftsimFlowUploadRsp redact(SoftsimFlowUploadRsp value) {
      // Only the unknown bytes are dropped; errorCode and reqId are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SoftsimFlowUploadRsp, Builder> {
    public Integer errorCode;

    public Integer reqId;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder reqId(Integer reqId) {
      this.reqId = reqId;
      return this;
    }

    @Override
    public SoftsimFlowUploadRsp build() {
      // A missing errorCode or reqId throws with the unset names listed instead of producing a
      // message holding null.
      if (errorCode == null
          || reqId == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode",
            reqId, "reqId");
      }
      return new SoftsimFlowUploadRsp(errorCode, reqId, super.buildUnknownFields());
    }
  }
}
