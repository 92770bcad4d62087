/*
 * Defines an immutable protobuf response with a required Response_result at tag 1, a repeated
 * RouteAddress list at tag 2 and an optional string at tag 3, read and written through the Wire
 * library. A Builder collects the values and build() rejects a missing result. The nested adapter
 * in ADAPTER sizes, writes and reads the message, and decodes each RouteAddress through that
 * type's own adapter. Unrecognised tags are kept as unknown fields, and redact also redacts every
 * nested RouteAddress.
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

public final class Get_Route_Resp extends Message<Get_Route_Resp, Get_Route_Resp.Builder> {
  public static final ProtoAdapter<Get_Route_Resp> ADAPTER = new ProtoAdapter_Get_Route_Resp();

  private static final long serialVersionUID = 0L;

  /**
   * A builder does not apply this default; an unset result still makes build() fail.
   */
  public static final Response_result DEFAULT_RESULT = Response_result.RESULT_SUCCE;

  public static final String DEFAULT_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.Response_result#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Response_result result;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.RouteAddress#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RouteAddress> routeAddress;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  public Get_Route_Resp(Response_result result, List<RouteAddress> routeAddress, String msg) {
    this(result, routeAddress, msg, ByteString.EMPTY);
  }

  public Get_Route_Resp(Response_result result, List<RouteAddress> routeAddress, String msg,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    // The message stores the list returned by Internal.immutableCopyOf, so the builder's add calls
    // during decode act on the builder's list, not on this field.
    this.routeAddress = Internal.immutableCopyOf("routeAddress", routeAddress);
    this.msg = msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.routeAddress = Internal.copyOf("routeAddress", routeAddress);
    builder.msg = msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Get_Route_Resp)) return false;
    Get_Route_Resp o = (Get_Route_Resp) other;
    // Compares routeAddress element by element in order, and unknown fields also count.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && routeAddress.equals(o.routeAddress)
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The local variable result shadows the field, so this.result is needed to reach the enum.
      // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + routeAddress.hashCode();
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    // An empty address list is omitted, so the text reads "Get_Route_Resp{result=...}" with only
    // the other set fields.
    if (!routeAddress.isEmpty()) builder.append(", routeAddress=").append(routeAddress);
    if (msg != null) builder.append(", msg=").append(msg);
    return builder.replace(0, 2, "Get_Route_Resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Get_Route_Resp, Builder> {
    public Response_result result;

    public List<RouteAddress> routeAddress;

    public String msg;

    public Builder() {
      // Starting with an empty list lets decode add entries directly, and lets a response with no
      // addresses build with an empty list rather than null.
      routeAddress = Internal.newMutableList();
    }

    public Builder result(Response_result result) {
      this.result = result;
      return this;
    }

    public Builder routeAddress(List<RouteAddress> routeAddress) {
      // Rejects null elements and then keeps the caller's list object as given.
      Internal.checkElementsNotNull(routeAddress);
      this.routeAddress = routeAddress;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public Get_Route_Resp build() {
      if (result == null) {
        // Fails when tag 1 was absent, or when it held only an enum number with no Response_result
        // constant.
        throw Internal.missingRequiredFields(result, "result");
      }
      return new Get_Route_Resp(result, routeAddress, msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Get_Route_Resp extends ProtoAdapter<Get_Route_Resp> {
    ProtoAdapter_Get_Route_Resp() {
      super(FieldEncoding.LENGTH_DELIMITED, Get_Route_Resp.class);
    }

    @Override
    public int encodedSize(Get_Route_Resp value) {
      // Each RouteAddress is counted as its tag, its length prefix and its own encoded size. An
      // empty list adds 0, and msg counts only when non-null.
      return Response_result.ADAPTER.encodedSizeWithTag(1, value.result)
          + RouteAddress.ADAPTER.asRepeated().encodedSizeWithTag(2, value.routeAddress)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Get_Route_Resp value) throws IOException {
      Response_result.ADAPTER.encodeWithTag(writer, 1, value.result);
      // Writes each address as a separate length-delimited tag-2 entry, in list order.
      RouteAddress.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.routeAddress);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Get_Route_Resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.result(Response_result.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown result number is kept as an unknown varint instead of being dropped.
              // result stays null unless another tag-1 value decodes, so build() fails.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-2 occurrence decodes one nested message and appends it, so the list follows
          // wire order.
          case 2: builder.routeAddress.add(RouteAddress.ADAPTER.decode(reader)); break;
          case 3: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The tag's wire type picks a raw adapter, so an unknown tag's value can be written
            // back unchanged.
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
    public Get_Route_Resp redact(Get_Route_Resp value) {
      Builder builder = value.newBuilder();
      // Replaces each address in the builder's list with the result of RouteAddress.ADAPTER's
      // redact, so any redaction rules of that type apply. The unknown fields are then dropped.
      Internal.redactElements(builder.routeAddress, RouteAddress.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
