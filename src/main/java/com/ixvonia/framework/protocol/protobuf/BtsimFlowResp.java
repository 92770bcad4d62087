/*
 * Immutable Wire protobuf message with one required field, errorCode, written under tag 1 as an
 * unsigned 32-bit varint, plus any unrecognised fields kept as raw bytes. Builder.build() refuses
 * a null errorCode, and the adapter's decode sends every parsed field through a Builder, so
 * incoming data gets the same check. newBuilder copies a message back into a Builder, and redact
 * relies on it to drop the unknown bytes.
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

public final class BtsimFlowResp extends Message<BtsimFlowResp, BtsimFlowResp.Builder> {
  /**
   * A single adapter instance is shared by every message of this type. The constructor passes it
   * to Message so that the base class's encoding methods use it.
   */
  public static final ProtoAdapter<BtsimFlowResp> ADAPTER = new ProtoAdapter_BtsimFlowResp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor decode applies this default. A missing errorCode makes build() throw
   * instead of falling back to 0.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  public BtsimFlowResp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public BtsimFlowResp(Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BtsimFlowResp)) return false;
    BtsimFlowResp o = (BtsimFlowResp) other;
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in the inherited hashCode field, where zero means not yet computed. A
    // message whose real hash is 0 therefore recomputes it on every call.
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
    // Each field appends with a leading ", ". Replacing the first two characters turns ",
    // errorCode=5" into "BtsimFlowResp{errorCode=5}".
    return builder.replace(0, 2, "BtsimFlowResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BtsimFlowResp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public BtsimFlowResp build() {
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new BtsimFlowResp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BtsimFlowResp extends ProtoAdapter<BtsimFlowResp> {
    ProtoAdapter_BtsimFlowResp() {
      super(FieldEncoding.LENGTH_DELIMITED, BtsimFlowResp.class);
    }

    @Override
    public int encodedSize(BtsimFlowResp value) {
      // This size must equal what encode writes. For example, errorCode 5 costs one tag byte plus
      // one varint byte, which is 2 bytes before any unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BtsimFlowResp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BtsimFlowResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 repeats, the last value wins, and
      // if it never appears build() throws.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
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
    public BtsimFlowResp redact(BtsimFlowResp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
