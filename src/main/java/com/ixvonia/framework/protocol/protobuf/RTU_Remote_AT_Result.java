/*
 * Holds a required unsigned err_code and an optional text at_resp as a Wire protobuf message. A
 * Builder collects both, and build() throws only when err_code is unset. The static ADAPTER writes
 * field 1, then field 2 if at_resp is not null, then preserved unknown fields. Its decode fills a
 * Builder before the same check.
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

public final class RTU_Remote_AT_Result extends Message<RTU_Remote_AT_Result, RTU_Remote_AT_Result.Builder> {
  public static final ProtoAdapter<RTU_Remote_AT_Result> ADAPTER = new ProtoAdapter_RTU_Remote_AT_Result();

  private static final long serialVersionUID = 0L;

  /**
   * build() doesn't apply these defaults: an unset at_resp stays null rather than becoming the
   * empty string, and encode then omits field 2.
   */
  public static final Integer DEFAULT_ERR_CODE = 0;

  public static final String DEFAULT_AT_RESP = "";

  /**
   * err_code
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer err_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String at_resp;

  public RTU_Remote_AT_Result(Integer err_code, String at_resp) {
    this(err_code, at_resp, ByteString.EMPTY);
  }

  public RTU_Remote_AT_Result(Integer err_code, String at_resp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.err_code = err_code;
    this.at_resp = at_resp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.err_code = err_code;
    builder.at_resp = at_resp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTU_Remote_AT_Result)) return false;
    RTU_Remote_AT_Result o = (RTU_Remote_AT_Result) other;
    // at_resp is compared through Internal.equals since it may be null; a null at_resp and an
    // empty one are not equal.
    return unknownFields().equals(o.unknownFields())
        && err_code.equals(o.err_code)
        && Internal.equals(at_resp, o.at_resp);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + err_code.hashCode();
      // A null at_resp contributes 0; the result is cached in the inherited hashCode field, where
      // zero means not yet computed.
      result = result * 37 + (at_resp != null ? at_resp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", err_code=").append(err_code);
    // err_code 0 with at_resp "OK" gives RTU_Remote_AT_Result{err_code=0, at_resp=OK}; a null
    // at_resp leaves that part out.
    if (at_resp != null) builder.append(", at_resp=").append(at_resp);
    return builder.replace(0, 2, "RTU_Remote_AT_Result{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTU_Remote_AT_Result, Builder> {
    public Integer err_code;

    public String at_resp;

    public Builder() {
    }

    /**
     * err_code
     */
    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder at_resp(String at_resp) {
      this.at_resp = at_resp;
      return this;
    }

    @Override
    public RTU_Remote_AT_Result build() {
      // Only err_code is checked; at_resp may be left null.
      if (err_code == null) {
        throw Internal.missingRequiredFields(err_code, "err_code");
      }
      return new RTU_Remote_AT_Result(err_code, at_resp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTU_Remote_AT_Result extends ProtoAdapter<RTU_Remote_AT_Result> {
    ProtoAdapter_RTU_Remote_AT_Result() {
      super(FieldEncoding.LENGTH_DELIMITED, RTU_Remote_AT_Result.class);
    }

    @Override
    public int encodedSize(RTU_Remote_AT_Result value) {
      // err_code 0 with at_resp "OK" counts 2 bytes for field 1 and 4 for field 2 (key, length,
      // two bytes), 6 in all; the null check must match the one in encode.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.err_code)
          + (value.at_resp != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.at_resp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTU_Remote_AT_Result value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.err_code);
      // An empty but non-null at_resp is still written, as a key byte and a zero length.
      if (value.at_resp != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.at_resp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTU_Remote_AT_Result decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; repeated tags 1 or 2 keep the last value, and other tags
      // are preserved as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.err_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.at_resp(ProtoAdapter.STRING.decode(reader)); break;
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
    public RTU_Remote_AT_Result redact(RTU_Remote_AT_Result value) {
      // at_resp is kept; only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
