/*
 * Wraps a single required unsigned err_code as a Wire protobuf message. A Builder collects the
 * value, and build() throws if it is missing. ADAPTER encodes it as field 1 followed by any
 * unknown fields kept from decoding, and decodes by filling a Builder and calling the same
 * build(), so input without tag 1 is rejected.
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

public final class RTU_Phone_Call_Report extends Message<RTU_Phone_Call_Report, RTU_Phone_Call_Report.Builder> {
  /**
   * Handed to the Message superclass by both constructors, so every encoding of an instance runs
   * through ProtoAdapter_RTU_Phone_Call_Report.
   */
  public static final ProtoAdapter<RTU_Phone_Call_Report> ADAPTER = new ProtoAdapter_RTU_Phone_Call_Report();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERR_CODE = 0;

  /**
   * err_code
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer err_code;

  public RTU_Phone_Call_Report(Integer err_code) {
    this(err_code, ByteString.EMPTY);
  }

  public RTU_Phone_Call_Report(Integer err_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.err_code = err_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.err_code = err_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTU_Phone_Call_Report)) return false;
    RTU_Phone_Call_Report o = (RTU_Phone_Call_Report) other;
    // Two reports with the same err_code but different preserved unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && err_code.equals(o.err_code);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; zero marks it as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + err_code.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", err_code=").append(err_code);
    // The leading ", " is replaced by the header, so err_code 3 gives
    // RTU_Phone_Call_Report{err_code=3}.
    return builder.replace(0, 2, "RTU_Phone_Call_Report{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTU_Phone_Call_Report, Builder> {
    public Integer err_code;

    public Builder() {
    }

    /**
     * err_code
     */
    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    @Override
    public RTU_Phone_Call_Report build() {
      // Tag 1 is required, so both a partly filled builder and a decoded message lacking it fail
      // here.
      if (err_code == null) {
        throw Internal.missingRequiredFields(err_code, "err_code");
      }
      return new RTU_Phone_Call_Report(err_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTU_Phone_Call_Report extends ProtoAdapter<RTU_Phone_Call_Report> {
    ProtoAdapter_RTU_Phone_Call_Report() {
      super(FieldEncoding.LENGTH_DELIMITED, RTU_Phone_Call_Report.class);
    }

    @Override
    public int encodedSize(RTU_Phone_Call_Report value) {
      // err_code 3 costs one key byte plus one varint byte; values of 128 or more need further
      // varint bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.err_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTU_Phone_Call_Report value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.err_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTU_Phone_Call_Report decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag 1 overwrites the earlier value, and other
      // tags are kept as unknown fields for re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.err_code(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RTU_Phone_Call_Report redact(RTU_Phone_Call_Report value) {
      // Redaction here only drops unknown fields, since err_code is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
