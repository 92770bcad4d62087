/*
 * Holds the reply to a state report, a message whose only declared field is a required errorCode,
 * and converts it to and from the protobuf wire format through the Wire library. Its Builder
 * refuses to build without errorCode, and decoding ends with that same build(), so input lacking
 * tag 1 fails to decode. Tags other than 1 are kept as unknown fields and written back after
 * errorCode.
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

@SuppressWarnings({"unused", "WeakerAccess"})
public final class StateReportResp extends Message<StateReportResp, StateReportResp.Builder> {
  public static final ProtoAdapter<StateReportResp> ADAPTER = new ProtoAdapter_StateReportResp();

  private static final long serialVersionUID = 0L;

  // Not applied by build(), so a missing errorCode is rejected rather than defaulted.
  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  // Neither constructor checks errorCode for null; only Builder.build() does.
  public StateReportResp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public StateReportResp(Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof StateReportResp)) return false;
    StateReportResp o = (StateReportResp) other;
    // errorCode is compared directly because build() ensures it is non-null.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; a computed value of 0 is not remembered and is
    // recomputed on each call.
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
    // The leading ", " is replaced by the class name, so errorCode=5 prints as
    // "StateReportResp{errorCode=5}".
    return builder.replace(0, 2, "StateReportResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StateReportResp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    /**
     * 错误码
     */
    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public StateReportResp build() {
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new StateReportResp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StateReportResp extends ProtoAdapter<StateReportResp> {
    ProtoAdapter_StateReportResp() {
      super(FieldEncoding.LENGTH_DELIMITED, StateReportResp.class);
    }

    @Override
    public int encodedSize(StateReportResp value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StateReportResp value) throws IOException {
      // errorCode is unsigned 32-bit on the wire but held in a signed Integer, so values above
      // Integer.MAX_VALUE read back as negative.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StateReportResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Other tags are kept raw with their wire encoding so they survive re-encoding.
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
    public StateReportResp redact(StateReportResp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; errorCode is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
