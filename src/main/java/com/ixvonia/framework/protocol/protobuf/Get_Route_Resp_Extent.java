/*
 * Defines an immutable protobuf message with a required Response_result at tag 1, a repeated list
 * of ExtentRouteAddress at tag 2 and an optional string at tag 3. A nested Builder collects the
 * values, and a nested adapter encodes and decodes the message. Decode feeds each field it reads
 * into a Builder and finishes with build(), which throws when result is absent. newBuilder() loads
 * a Builder from an existing message so a changed copy can be built.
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

public final class Get_Route_Resp_Extent extends Message<Get_Route_Resp_Extent, Get_Route_Resp_Extent.Builder> {
  public static final ProtoAdapter<Get_Route_Resp_Extent> ADAPTER = new ProtoAdapter_Get_Route_Resp_Extent();

  private static final long serialVersionUID = 0L;

  public static final Response_result DEFAULT_RESULT = Response_result.RESULT_SUCCE;

  public static final String DEFAULT_MSG = "";

  /**
   * 操作执行结果
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.Response_result#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Response_result result;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.ExtentRouteAddress#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ExtentRouteAddress> extentRouteAddress;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  public Get_Route_Resp_Extent(Response_result result,
      List<ExtentRouteAddress> extentRouteAddress, String msg) {
    this(result, extentRouteAddress, msg, ByteString.EMPTY);
  }

  /**
   * build() calls this constructor. unknownFields carries every tag this class does not declare,
   * so such tags are written back out unchanged when the message is re-encoded.
   */
  public Get_Route_Resp_Extent(Response_result result,
      List<ExtentRouteAddress> extentRouteAddress, String msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.extentRouteAddress = Internal.immutableCopyOf("extentRouteAddress", extentRouteAddress);
    this.msg = msg;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    // The builder receives a list from Internal.copyOf rather than the list this message holds,
    // since builder lists are appended to.
    builder.extentRouteAddress = Internal.copyOf("extentRouteAddress", extentRouteAddress);
    builder.msg = msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Get_Route_Resp_Extent)) return false;
    Get_Route_Resp_Extent o = (Get_Route_Resp_Extent) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && extentRouteAddress.equals(o.extentRouteAddress)
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really works out to 0 is recomputed on every call. Fields are combined as running * 37
    // + field hash. For example, 3 for unknown fields and 4 for result give 3 * 37 + 4 = 115.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + extentRouteAddress.hashCode();
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part begins with ", " and the replace turns those first two characters into the class
    // prefix. For example, RESULT_SUCCE with an empty list and a null msg gives
    // Get_Route_Resp_Extent{result=RESULT_SUCCE}.
    builder.append(", result=").append(result);
    if (!extentRouteAddress.isEmpty()) builder.append(", extentRouteAddress=").append(extentRouteAddress);
    if (msg != null) builder.append(", msg=").append(msg);
    return builder.replace(0, 2, "Get_Route_Resp_Extent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Get_Route_Resp_Extent, Builder> {
    public Response_result result;

    public List<ExtentRouteAddress> extentRouteAddress;

    public String msg;

    public Builder() {
      // The builder starts with an empty mutable list so that decode can add each tag-2 element to
      // it directly.
      extentRouteAddress = Internal.newMutableList();
    }

    public Builder result(Response_result result) {
      this.result = result;
      return this;
    }

    public Builder extentRouteAddress(List<ExtentRouteAddress> extentRouteAddress) {
      // Throws if any element is null, then uses the caller's list itself as the builder's list.
      Internal.checkElementsNotNull(extentRouteAddress);
      this.extentRouteAddress = extentRouteAddress;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public Get_Route_Resp_Extent build() {
      // result is the one required field. Because build() throws without it, messages from build()
      // or decode always carry a result, which equals and hashCode call methods on directly.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new Get_Route_Resp_Extent(result, extentRouteAddress, msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Get_Route_Resp_Extent extends ProtoAdapter<Get_Route_Resp_Extent> {
    ProtoAdapter_Get_Route_Resp_Extent() {
      super(FieldEncoding.LENGTH_DELIMITED, Get_Route_Resp_Extent.class);
    }

    @Override
    public int encodedSize(Get_Route_Resp_Extent value) {
      // This sum must match encode byte for byte: the same fields and tags, zero for a null msg,
      // and the stored unknown bytes.
      return Response_result.ADAPTER.encodedSizeWithTag(1, value.result)
          + ExtentRouteAddress.ADAPTER.asRepeated().encodedSizeWithTag(2, value.extentRouteAddress)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Get_Route_Resp_Extent value) throws IOException {
      Response_result.ADAPTER.encodeWithTag(writer, 1, value.result);
      ExtentRouteAddress.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.extentRouteAddress);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msg);
      // Unknown fields go last, written exactly as they were kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Get_Route_Resp_Extent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the message's end. Repeated result or msg tags
      // keep the last value, and every tag-2 occurrence appends one element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.result(Response_result.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.extentRouteAddress.add(ExtentRouteAddress.ADAPTER.decode(reader)); break;
          case 3: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          // Any undeclared tag is decoded in its raw wire encoding and stored as an unknown field.
          // This includes tag 4, which this message does not use.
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
    public Get_Route_Resp_Extent redact(Get_Route_Resp_Extent value) {
      Builder builder = value.newBuilder();
      // Redaction keeps result and msg, redacts every ExtentRouteAddress through that type's own
      // adapter, and clears the unknown fields.
      Internal.redactElements(builder.extentRouteAddress, ExtentRouteAddress.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
