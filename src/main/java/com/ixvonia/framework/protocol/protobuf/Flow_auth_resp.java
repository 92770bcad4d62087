/*
 * Defines the immutable Flow_auth_resp message for the Wire protobuf runtime, plus a mutable
 * Builder and a private adapter that convert it to and from the binary wire format. errorCode and
 * req_type are required, and build() refuses a message without them. The list and nested message
 * fields delegate to the adapters of their own types. When decoding, the adapter fills a Builder
 * tag by tag and then calls build(). Any unrecognised tag or enum number is kept as unknown-field
 * bytes, so encoding the message again writes those bytes back out.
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

public final class Flow_auth_resp extends Message<Flow_auth_resp, Flow_auth_resp.Builder> {
  public static final ProtoAdapter<Flow_auth_resp> ADAPTER = new ProtoAdapter_Flow_auth_resp();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_* constants are not applied by this class. An absent optional field stays null in
   * the message and is skipped when encoding.
   */
  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final Integer DEFAULT_SN = 0;

  public static final Flow_auth_req_type DEFAULT_REQ_TYPE = Flow_auth_req_type.FLOW_AUTH_REQ_INIT;

  public static final Flow_auth_ret_code DEFAULT_RET = Flow_auth_ret_code.FLOW_AUTH_RET_OK;

  public static final Flow_auth_src DEFAULT_AUTH_SRC = Flow_auth_src.FLOW_AUTH_SRC_USER;

  public static final Integer DEFAULT_REQ_ID = 0;

  /**
   * UINT32 is held in a signed Integer, so a wire value above 2147483647 appears negative. For
   * example, 4294967295 reads back as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer sn;

  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.Flow_auth_req_type#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Flow_auth_req_type req_type;

  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.Flow_auth_ret_code#ADAPTER"
  )
  public final Flow_auth_ret_code ret;

  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.Flow_auth_src#ADAPTER"
  )
  public final Flow_auth_src auth_src;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_id;

  /**
   * Each list element is written as its own tag-7 record, and an empty list writes nothing.
   */
  @WireField(
      tag = 7,
      adapter = "com.ixvonia.framework.protocol.protobuf.Flow_auth_rating_group#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Flow_auth_rating_group> groups;

  @WireField(
      tag = 8,
      adapter = "com.ixvonia.framework.protocol.protobuf.User_qos_set#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<User_qos_set> qos;

  @WireField(
      tag = 9,
      adapter = "com.ixvonia.framework.protocol.protobuf.Flow_useup_info#ADAPTER"
  )
  public final Flow_useup_info useup_info;

  public Flow_auth_resp(Integer errorCode, Integer sn, Flow_auth_req_type req_type,
      Flow_auth_ret_code ret, Flow_auth_src auth_src, Integer req_id,
      List<Flow_auth_rating_group> groups, List<User_qos_set> qos,
      Flow_useup_info useup_info) {
    this(errorCode, sn, req_type, ret, auth_src, req_id, groups, qos, useup_info, ByteString.EMPTY);
  }

  public Flow_auth_resp(Integer errorCode, Integer sn, Flow_auth_req_type req_type,
      Flow_auth_ret_code ret, Flow_auth_src auth_src, Integer req_id,
      List<Flow_auth_rating_group> groups, List<User_qos_set> qos, Flow_useup_info useup_info,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.sn = sn;
    this.req_type = req_type;
    this.ret = ret;
    this.auth_src = auth_src;
    this.req_id = req_id;
    // The message keeps immutable copies, so later changes to the caller's lists cannot alter it.
    this.groups = Internal.immutableCopyOf("groups", groups);
    this.qos = Internal.immutableCopyOf("qos", qos);
    this.useup_info = useup_info;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.sn = sn;
    builder.req_type = req_type;
    builder.ret = ret;
    builder.auth_src = auth_src;
    builder.req_id = req_id;
    // The builder gets mutable copies, so edits made through the builder never reach this message.
    builder.groups = Internal.copyOf("groups", groups);
    builder.qos = Internal.copyOf("qos", qos);
    builder.useup_info = useup_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Flow_auth_resp)) return false;
    Flow_auth_resp o = (Flow_auth_resp) other;
    // The required fields are compared with equals directly, since build() insists on them.
    // Optional fields go through Internal.equals, which treats two nulls as equal. Unknown fields
    // also count, so matching known fields with different unknown bytes still makes the messages
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && Internal.equals(sn, o.sn)
        && req_type.equals(o.req_type)
        && Internal.equals(ret, o.ret)
        && Internal.equals(auth_src, o.auth_src)
        && Internal.equals(req_id, o.req_id)
        && groups.equals(o.groups)
        && qos.equals(o.qos)
        && Internal.equals(useup_info, o.useup_info);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that truly comes out as 0 is recomputed on each call. Each step multiplies by 37 and
    // adds the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + (sn != null ? sn.hashCode() : 0);
      result = result * 37 + req_type.hashCode();
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (auth_src != null ? auth_src.hashCode() : 0);
      result = result * 37 + (req_id != null ? req_id.hashCode() : 0);
      result = result * 37 + groups.hashCode();
      result = result * 37 + qos.hashCode();
      result = result * 37 + (useup_info != null ? useup_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // errorCode is always appended first, so the text always starts with ", ". The final replace
    // swaps those two characters for the class prefix, giving for example
    // "Flow_auth_resp{errorCode=0, req_type=FLOW_AUTH_REQ_INIT}".
    builder.append(", errorCode=").append(errorCode);
    if (sn != null) builder.append(", sn=").append(sn);
    builder.append(", req_type=").append(req_type);
    if (ret != null) builder.append(", ret=").append(ret);
    if (auth_src != null) builder.append(", auth_src=").append(auth_src);
    if (req_id != null) builder.append(", req_id=").append(req_id);
    if (!groups.isEmpty()) builder.append(", groups=").append(groups);
    if (!qos.isEmpty()) builder.append(", qos=").append(qos);
    if (useup_info != null) builder.append(", useup_info=").append(useup_info);
    return builder.replace(0, 2, "Flow_auth_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Flow_auth_resp, Builder> {
    public Integer errorCode;

    public Integer sn;

    public Flow_auth_req_type req_type;

    public Flow_auth_ret_code ret;

    public Flow_auth_src auth_src;

    public Integer req_id;

    public List<Flow_auth_rating_group> groups;

    public List<User_qos_set> qos;

    public Flow_useup_info useup_info;

    /**
     * Both lists start empty rather than null, so decode can append to them straight away.
     */
    public Builder() {
      this.groups = Internal.newMutableList();
      this.qos = Internal.newMutableList();
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder sn(Integer sn) {
      this.sn = sn;
      return this;
    }

    public Builder req_type(Flow_auth_req_type req_type) {
      this.req_type = req_type;
      return this;
    }

    public Builder ret(Flow_auth_ret_code ret) {
      this.ret = ret;
      return this;
    }

    public Builder auth_src(Flow_auth_src auth_src) {
      this.auth_src = auth_src;
      return this;
    }

    public Builder req_id(Integer req_id) {
      this.req_id = req_id;
      return this;
    }

    public Builder groups(List<Flow_auth_rating_group> groups) {
      // The elements are checked for null, but the list itself is kept by reference. Edits to it
      // before build() therefore show up in the message, while build() copies it and later edits
      // do not.
      Internal.checkElementsNotNull(groups);
      this.groups = groups;
      return this;
    }

    public Builder qos(List<User_qos_set> qos) {
      Internal.checkElementsNotNull(qos);
      this.qos = qos;
      return this;
    }

    public Builder useup_info(Flow_useup_info useup_info) {
      this.useup_info = useup_info;
      return this;
    }

    @Override
    public Flow_auth_resp build() {
      // Only the two required fields are checked. The thrown exception names whichever of them are
      // null.
      if (errorCode == null
          || req_type == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode",
            req_type, "req_type");
      }
      return new Flow_auth_resp(errorCode, sn, req_type, ret, auth_src, req_id, groups, qos, useup_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Flow_auth_resp extends ProtoAdapter<Flow_auth_resp> {
    ProtoAdapter_Flow_auth_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, Flow_auth_resp.class);
    }

    @Override
    public int encodedSize(Flow_auth_resp value) {
      // The size must equal the number of bytes encode writes. Required fields are counted
      // unconditionally, optional ones only when non-null, and the raw unknown bytes are added
      // last.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + (value.sn != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.sn) : 0)
          + Flow_auth_req_type.ADAPTER.encodedSizeWithTag(3, value.req_type)
          + (value.ret != null ? Flow_auth_ret_code.ADAPTER.encodedSizeWithTag(4, value.ret) : 0)
          + (value.auth_src != null ? Flow_auth_src.ADAPTER.encodedSizeWithTag(5, value.auth_src) : 0)
          + (value.req_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.req_id) : 0)
          + Flow_auth_rating_group.ADAPTER.asRepeated().encodedSizeWithTag(7, value.groups)
          + User_qos_set.ADAPTER.asRepeated().encodedSizeWithTag(8, value.qos)
          + (value.useup_info != null ? Flow_useup_info.ADAPTER.encodedSizeWithTag(9, value.useup_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Flow_auth_resp value) throws IOException {
      // Known fields are written in tag order, followed by the preserved unknown bytes, so a
      // decode and encode round trip keeps them.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      if (value.sn != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sn);
      Flow_auth_req_type.ADAPTER.encodeWithTag(writer, 3, value.req_type);
      if (value.ret != null) Flow_auth_ret_code.ADAPTER.encodeWithTag(writer, 4, value.ret);
      if (value.auth_src != null) Flow_auth_src.ADAPTER.encodeWithTag(writer, 5, value.auth_src);
      if (value.req_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.req_id);
      Flow_auth_rating_group.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.groups);
      User_qos_set.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.qos);
      if (value.useup_info != null) Flow_useup_info.ADAPTER.encodeWithTag(writer, 9, value.useup_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Flow_auth_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs this call with endMessage after the loop, which closes the
      // length-delimited message body.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the body. A scalar tag seen twice keeps its last value,
      // while each tag 7 or 8 appends one more element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.sn(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: {
            try {
              builder.req_type(Flow_auth_req_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              builder.ret(Flow_auth_ret_code.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.auth_src(Flow_auth_src.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.req_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.groups.add(Flow_auth_rating_group.ADAPTER.decode(reader)); break;
          case 8: builder.qos.add(User_qos_set.ADAPTER.decode(reader)); break;
          case 9: builder.useup_info(Flow_useup_info.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw according to its own wire encoding and kept, so it
            // survives re-encoding.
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
    public Flow_auth_resp redact(Flow_auth_resp value) {
      // Redaction copies the message and runs each nested message through its own adapter's
      // redact, touching useup_info only when present. Unknown fields are dropped, and the scalar
      // and enum fields are kept unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.groups, Flow_auth_rating_group.ADAPTER);
      Internal.redactElements(builder.qos, User_qos_set.ADAPTER);
      if (builder.useup_info != null) builder.useup_info = Flow_useup_info.ADAPTER.redact(builder.useup_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
