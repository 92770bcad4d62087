/*
 * Defines an immutable protobuf message with a required Response_result at tag 1, a repeated list
 * of RouteAddress at tag 2 and an optional string at tag 4. It also holds a nested Builder and a
 * nested adapter that turns the message into bytes and back. Decoding fills a Builder field by
 * field and then calls build(), which refuses a missing result. newBuilder() goes the other way:
 * it loads a Builder from an existing message so the message can be changed and rebuilt.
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

public final class Get_Route_Resp_ASS extends Message<Get_Route_Resp_ASS, Get_Route_Resp_ASS.Builder> {
  public static final ProtoAdapter<Get_Route_Resp_ASS> ADAPTER = new ProtoAdapter_Get_Route_Resp_ASS();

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
      adapter = "com.ixvonia.framework.protocol.protobuf.RouteAddress#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RouteAddress> routeAddress;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  public Get_Route_Resp_ASS(Response_result result, List<RouteAddress> routeAddress, String msg) {
    this(result, routeAddress, msg, ByteString.EMPTY);
  }

  /**
   * build() calls this constructor. unknownFields holds every tag this class does not declare, so
   * those tags survive a decode followed by a re-encode.
   */
  public Get_Route_Resp_ASS(Response_result result, List<RouteAddress> routeAddress, String msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.routeAddress = Internal.immutableCopyOf("routeAddress", routeAddress);
    this.msg = msg;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    // The builder gets a list from Internal.copyOf, not this message's own list. Decode and
    // callers append to builder lists.
    builder.routeAddress = Internal.copyOf("routeAddress", routeAddress);
    builder.msg = msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Get_Route_Resp_ASS)) return false;
    Get_Route_Resp_ASS o = (Get_Route_Resp_ASS) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && routeAddress.equals(o.routeAddress)
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // hashCode is the inherited cache, and 0 means it has not been computed yet, so a hash that
    // really works out to 0 is recomputed on every call. Each field is folded in as running * 37 +
    // field hash. For example, an unknown-field hash of 5 and a result hash of 2 give 5 * 37 + 2 =
    // 187 before the list is added.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // Every part starts with ", ", and the final replace swaps the first two characters for the
    // class prefix. For example, RESULT_SUCCE, an empty list and msg "ok" give
    // Get_Route_Resp_ASS{result=RESULT_SUCCE, msg=ok}.
    builder.append(", result=").append(result);
    if (!routeAddress.isEmpty()) builder.append(", routeAddress=").append(routeAddress);
    if (msg != null) builder.append(", msg=").append(msg);
    return builder.replace(0, 2, "Get_Route_Resp_ASS{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Get_Route_Resp_ASS, Builder> {
    public Response_result result;

    public List<RouteAddress> routeAddress;

    public String msg;

    public Builder() {
      // The builder starts with an empty mutable list so that decode can append each tag-2 element
      // straight into this field.
      routeAddress = Internal.newMutableList();
    }

    public Builder result(Response_result result) {
      this.result = result;
      return this;
    }

    public Builder routeAddress(List<RouteAddress> routeAddress) {
      // Rejects a list that contains null elements, then keeps the given list itself as the
      // builder's list.
      Internal.checkElementsNotNull(routeAddress);
      this.routeAddress = routeAddress;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public Get_Route_Resp_ASS build() {
      // result is the only required field, and an unset one makes build() throw. So any message
      // from build() or decode has a non-null result, which equals and hashCode dereference
      // directly.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new Get_Route_Resp_ASS(result, routeAddress, msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Get_Route_Resp_ASS extends ProtoAdapter<Get_Route_Resp_ASS> {
    ProtoAdapter_Get_Route_Resp_ASS() {
      super(FieldEncoding.LENGTH_DELIMITED, Get_Route_Resp_ASS.class);
    }

    @Override
    public int encodedSize(Get_Route_Resp_ASS value) {
      // This sum must equal exactly the bytes that encode writes: the same three fields under the
      // same tags, nothing for a null msg, plus the raw unknown-field bytes.
      return Response_result.ADAPTER.encodedSizeWithTag(1, value.result)
          + RouteAddress.ADAPTER.asRepeated().encodedSizeWithTag(2, value.routeAddress)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Get_Route_Resp_ASS value) throws IOException {
      Response_result.ADAPTER.encodeWithTag(writer, 1, value.result);
      RouteAddress.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.routeAddress);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg);
      // Unknown fields are written after the known ones, byte for byte as they were kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Get_Route_Resp_ASS decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A later result or msg replaces an earlier
      // one, and each tag-2 occurrence adds one element.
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
          case 2: builder.routeAddress.add(RouteAddress.ADAPTER.decode(reader)); break;
          case 4: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read in its raw wire encoding and kept as an unknown field. This
          // includes tag 3, which this message does not declare.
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
    public Get_Route_Resp_ASS redact(Get_Route_Resp_ASS value) {
      Builder builder = value.newBuilder();
      // Redaction keeps result and msg, redacts each RouteAddress through that type's own adapter,
      // and drops all unknown fields.
      Internal.redactElements(builder.routeAddress, RouteAddress.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
