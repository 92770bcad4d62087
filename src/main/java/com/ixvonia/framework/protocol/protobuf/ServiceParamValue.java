/*
 * Holds an immutable Wire protobuf message with two optional string fields, tag 1 and tag 2.
 * Values are set on the nested Builder, which the decoder also fills, and build() turns them into
 * the message; newBuilder() copies an instance back into a Builder so it can be edited. The
 * private adapter writes each non-null field with its tag and then the retained unknown-field
 * bytes, so tags this type does not map survive a decode and re-encode.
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

public final class ServiceParamValue extends Message<ServiceParamValue, ServiceParamValue.Builder> {
  /**
   * Passed to the superclass by the constructor, so this codec serializes every instance of the
   * type.
   */
  public static final ProtoAdapter<ServiceParamValue> ADAPTER = new ProtoAdapter_ServiceParamValue();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PARAM = "";

  public static final String DEFAULT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String param;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public ServiceParamValue(String param, String value) {
    this(param, value, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes for tags this type does not map; the shorter constructor passes
   * ByteString.EMPTY.
   */
  public ServiceParamValue(String param, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.param = param;
    this.value = value;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.param = param;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ServiceParamValue)) return false;
    ServiceParamValue o = (ServiceParamValue) other;
    // Unknown fields count toward equality, so equal param and value with different unrecognized
    // tags are unequal; a null field equals only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(param, o.param)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (param != null ? param.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (param != null) builder.append(", param=").append(param);
    if (value != null) builder.append(", value=").append(value);
    // Each part starts with ", ", and the first two characters are swapped for the type prefix.
    // Param "a" with value null gives ServiceParamValue{param=a}, and with both fields null the
    // empty builder becomes ServiceParamValue{}.
    return builder.replace(0, 2, "ServiceParamValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ServiceParamValue, Builder> {
    public String param;

    public String value;

    public Builder() {
    }

    public Builder param(String param) {
      this.param = param;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public ServiceParamValue build() {
      return new ServiceParamValue(param, value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ServiceParamValue extends ProtoAdapter<ServiceParamValue> {
    ProtoAdapter_ServiceParamValue() {
      super(FieldEncoding.LENGTH_DELIMITED, ServiceParamValue.class);
    }

    @Override
    public int encodedSize(ServiceParamValue value) {
      int size = 0;
      // Must match the bytes that encode writes, and a null field adds 0. For param "ab" this is
      // one tag byte, one length byte and two characters, so 4.
      size += value.param != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.param) : 0;
      size += value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ServiceParamValue value) throws IOException {
      if (value.param != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.param);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ServiceParamValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag that repeats overwrites the earlier
      // value through the setter, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.param(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored, so it
            // is carried along rather than dropped.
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
    public ServiceParamValue redact(ServiceParamValue value) {
      // Only unknown fields are cleared; param and value are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
