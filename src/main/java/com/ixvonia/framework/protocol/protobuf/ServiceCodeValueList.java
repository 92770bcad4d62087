/*
 * Protobuf message pairing an optional string code with a repeated list of ServiceParamValue
 * entries, with a Builder and a nested ProtoAdapter. Decoding appends one list element per tag-2
 * record in the order read, and encoding writes the code, then each element under tag 2, then any
 * unknown fields kept from decoding. The message holds its list through Internal.immutableCopyOf,
 * while newBuilder hands out a separate mutable copy, so edits on a builder do not reach an
 * already built message.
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

public final class ServiceCodeValueList extends Message<ServiceCodeValueList, ServiceCodeValueList.Builder> {
  public static final ProtoAdapter<ServiceCodeValueList> ADAPTER = new ProtoAdapter_ServiceCodeValueList();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_CODE is not applied anywhere in this class; an absent code stays null in the message.
   */
  public static final String DEFAULT_CODE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String code;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.ServiceParamValue#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ServiceParamValue> paramValues;

  public ServiceCodeValueList(String code, List<ServiceParamValue> paramValues) {
    this(code, paramValues, ByteString.EMPTY);
  }

  public ServiceCodeValueList(String code, List<ServiceParamValue> paramValues, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    // Holds an unmodifiable list, so the message cannot be changed through paramValues after
    // construction.
    this.paramValues = Internal.immutableCopyOf("paramValues", paramValues);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    // Mutable copy, so the builder can add or remove entries without touching this message's list.
    builder.paramValues = Internal.copyOf("paramValues", paramValues);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ServiceCodeValueList)) return false;
    ServiceCodeValueList o = (ServiceCodeValueList) other;
    // paramValues is compared with equals directly and element order matters, while code may be
    // null and goes through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && paramValues.equals(o.paramValues);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + paramValues.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    // An empty list is omitted just like a null code; with both absent, the replace on an empty
    // buffer still yields "ServiceCodeValueList{}".
    if (!paramValues.isEmpty()) builder.append(", paramValues=").append(paramValues);
    return builder.replace(0, 2, "ServiceCodeValueList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ServiceCodeValueList, Builder> {
    public String code;

    public List<ServiceParamValue> paramValues;

    public Builder() {
      // Starts with an empty mutable list so decode can append to paramValues without calling a
      // setter first.
      paramValues = Internal.newMutableList();
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder paramValues(List<ServiceParamValue> paramValues) {
      // Rejects null elements, then keeps the caller's list itself rather than a copy, so later
      // changes by the caller show up until build.
      Internal.checkElementsNotNull(paramValues);
      this.paramValues = paramValues;
      return this;
    }

    @Override
    public ServiceCodeValueList build() {
      return new ServiceCodeValueList(code, paramValues, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ServiceCodeValueList extends ProtoAdapter<ServiceCodeValueList> {
    ProtoAdapter_ServiceCodeValueList() {
      super(FieldEncoding.LENGTH_DELIMITED, ServiceCodeValueList.class);
    }

    @Override
    public int encodedSize(ServiceCodeValueList value) {
      // The repeated adapter adds one tagged, length-prefixed entry per element and contributes
      // nothing for an empty list, matching what encode writes.
      return (value.code != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.code) : 0)
          + ServiceParamValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.paramValues)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ServiceCodeValueList value) throws IOException {
      if (value.code != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code);
      ServiceParamValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.paramValues);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ServiceCodeValueList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 record is one element, appended in the order read, so repeats accumulate
          // instead of overwriting.
          case 2: builder.paramValues.add(ServiceParamValue.ADAPTER.decode(reader)); break;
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
    public ServiceCodeValueList redact(ServiceCodeValueList value) {
      Builder builder = value.newBuilder();
      // Redacts each nested entry through ServiceParamValue's own adapter, then drops this
      // message's unknown fields; code is kept as is.
      Internal.redactElements(builder.paramValues, ServiceParamValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
