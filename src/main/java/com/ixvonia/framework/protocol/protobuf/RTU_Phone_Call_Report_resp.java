/*
 * Carries one required unsigned errorCode as a Wire protobuf message. Values go through a Builder
 * whose build() throws when errorCode is unset. The static ADAPTER writes errorCode as field 1 and
 * appends preserved unknown fields; on decode it fills a Builder tag by tag before running the
 * same check.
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

public final class RTU_Phone_Call_Report_resp extends Message<RTU_Phone_Call_Report_resp, RTU_Phone_Call_Report_resp.Builder> {
  /**
   * Every constructor passes this to the Message superclass, so the adapter below is what
   * serialises any instance.
   */
  public static final ProtoAdapter<RTU_Phone_Call_Report_resp> ADAPTER = new ProtoAdapter_RTU_Phone_Call_Report_resp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  /**
   * errorCode
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer errorCode;

  public RTU_Phone_Call_Report_resp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public RTU_Phone_Call_Report_resp(Integer errorCode, ByteString unknownFields) {
    // unknownFields holds the bytes of tags this class doesn't know, kept so that re-encoding a
    // decoded message keeps them; the one-argument constructor passes ByteString.EMPTY.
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
    if (!(other instanceof RTU_Phone_Call_Report_resp)) return false;
    RTU_Phone_Call_Report_resp o = (RTU_Phone_Call_Report_resp) other;
    // Unknown fields take part in equality alongside errorCode.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // A zero in the cached hashCode field means not yet computed, so a true hash of zero is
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
    // errorCode 0 gives RTU_Phone_Call_Report_resp{errorCode=0} once the leading ", " is replaced.
    return builder.replace(0, 2, "RTU_Phone_Call_Report_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTU_Phone_Call_Report_resp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    /**
     * errorCode
     */
    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public RTU_Phone_Call_Report_resp build() {
      // errorCode is required, so decoded input missing tag 1 makes decode throw from here.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new RTU_Phone_Call_Report_resp(errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTU_Phone_Call_Report_resp extends ProtoAdapter<RTU_Phone_Call_Report_resp> {
    ProtoAdapter_RTU_Phone_Call_Report_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, RTU_Phone_Call_Report_resp.class);
    }

    @Override
    public int encodedSize(RTU_Phone_Call_Report_resp value) {
      // Must match what encode writes: even errorCode 0 costs two bytes, a key byte and a one-byte
      // varint, because this field is written unconditionally.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTU_Phone_Call_Report_resp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTU_Phone_Call_Report_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A later tag 1 replaces an earlier one; any other tag is read raw by its wire type and
      // stored as an unknown field.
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
    public RTU_Phone_Call_Report_resp redact(RTU_Phone_Call_Report_resp value) {
      // Redacting only clears unknown fields; errorCode survives unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
