/*
 * Holds an immutable protobuf message with a required action and optional addr_type and addr, and
 * converts it to and from bytes through ADAPTER. Builder collects fields and build refuses a
 * missing action; decode fills a Builder tag by tag and ends with build, so input without a usable
 * tag 1 fails to decode. encodedSize and encode must count and write the same fields, because Wire
 * writes the length prefix of a nested message from encodedSize before calling encode.
 * Unrecognised tags and unknown action numbers are kept as unknown fields and written back out
 * unchanged.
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

public final class Flow_useup_info extends Message<Flow_useup_info, Flow_useup_info.Builder> {
  public static final ProtoAdapter<Flow_useup_info> ADAPTER = new ProtoAdapter_Flow_useup_info();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class reads the DEFAULT_ constants: an absent addr_type or addr stays null
   * after decode or build rather than becoming 0 or the empty string.
   */
  public static final Flow_useup_action DEFAULT_ACTION = Flow_useup_action.FLOW_USEUP_ACTION_REFUSE;

  public static final Integer DEFAULT_ADDR_TYPE = 0;

  public static final String DEFAULT_ADDR = "";

  /**
   * 当流量用完持续一段时间后，再有上网需求后的动作。如果忽略此参数，则下一次流量用完，再有上网之时的动作依然是按照上次设置的动作
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.Flow_useup_action#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Flow_useup_action action;

  /**
   * 3代表是ipv6的端点
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer addr_type;

  /**
   * action为FLOW_USEUP_ACTION_REDIRECT时，表示重定向的地址，如127.0.0.1这种，类型为字符串
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String addr;

  public Flow_useup_info(Flow_useup_action action, Integer addr_type, String addr) {
    this(action, addr_type, addr, ByteString.EMPTY);
  }

  public Flow_useup_info(Flow_useup_action action, Integer addr_type, String addr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.action = action;
    this.addr_type = addr_type;
    this.addr = addr;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.action = action;
    builder.addr_type = addr_type;
    builder.addr = addr;
    // Unknown fields are copied too, so a message rebuilt from this builder encodes to the same
    // bytes; redact depends on this copy and then clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Flow_useup_info)) return false;
    Flow_useup_info o = (Flow_useup_info) other;
    // Unknown fields take part in equality, so two messages with equal declared fields but
    // different unrecognised tags are not equal; the optional fields use Internal.equals so that
    // two nulls match.
    return unknownFields().equals(o.unknownFields())
        && action.equals(o.action)
        && Internal.equals(addr_type, o.addr_type)
        && Internal.equals(addr, o.addr);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // A cached value of 0 means not yet computed, so a hash that really is 0 is recomputed on
    // every call. The fields are folded in order as ((u*37+a)*37+t)*37+s, where u is the
    // unknown-field hash and a null optional field adds 0.
    if (result == 0) {
      int hashCode = unknownFields().hashCode();
      hashCode = hashCode * 37 + action.hashCode();
      hashCode = hashCode * 37 + (addr_type != null ? addr_type.hashCode() : 0);
      hashCode = hashCode * 37 + (addr != null ? addr.hashCode() : 0);
      result = hashCode;
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", action=").append(action);
    if (addr_type != null) builder.append(", addr_type=").append(addr_type);
    if (addr != null) builder.append(", addr=").append(addr);
    // Every part begins with ", ", so replacing the first two characters puts the class name in
    // front; ", action=FLOW_USEUP_ACTION_REFUSE" becomes
    // "Flow_useup_info{action=FLOW_USEUP_ACTION_REFUSE}".
    return builder.replace(0, 2, "Flow_useup_info{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Flow_useup_info, Builder> {
    public Flow_useup_action action;

    public Integer addr_type;

    public String addr;

    public Builder() {
    }

    /**
     * 当流量用完持续一段时间后，再有上网需求后的动作。如果忽略此参数，则下一次流量用完，再有上网之时的动作依然是按照上次设置的动作
     */
    public Builder action(Flow_useup_action action) {
      this.action = action;
      return this;
    }

    /**
     * 3代表是ipv6的端点
     */
    public Builder addr_type(Integer addr_type) {
      this.addr_type = addr_type;
      return this;
    }

    /**
     * action为FLOW_USEUP_ACTION_REDIRECT时，表示重定向的地址，如127.0.0.1这种，类型为字符串
     */
    public Builder addr(String addr) {
      this.addr = addr;
      return this;
    }

    @Override
    public Flow_useup_info build() {
      if (action == null) {
        // Only action is checked; addr_type and addr may be left null.
        throw Internal.missingRequiredFields(action, "action");
      }
      return new Flow_useup_info(action, addr_type, addr, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Flow_useup_info extends ProtoAdapter<Flow_useup_info> {
    ProtoAdapter_Flow_useup_info() {
      super(FieldEncoding.LENGTH_DELIMITED, Flow_useup_info.class);
    }

    @Override
    public int encodedSize(Flow_useup_info value) {
      // action is always counted, the optional fields only when non-null, and unknown fields by
      // their raw byte length, mirroring encode exactly.
      return Flow_useup_action.ADAPTER.encodedSizeWithTag(1, value.action)
          + (value.addr_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.addr_type) : 0)
          + (value.addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.addr) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Flow_useup_info value) throws IOException {
      Flow_useup_action.ADAPTER.encodeWithTag(writer, 1, value.action);
      if (value.addr_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.addr_type);
      if (value.addr != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.addr);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Flow_useup_info decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.action(Flow_useup_action.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An action number with no constant, say 7, is stored as unknown varint field 1 with
              // value 7 so it survives re-encoding; if no valid tag 1 follows, action stays null
              // and build throws. A later valid tag 1 would overwrite an earlier one.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.addr_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.addr(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type is peeked so the raw adapter can read the value without knowing its
            // meaning, keeping it for re-emission.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Flow_useup_info redact(Flow_useup_info value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; none of the declared fields is marked for redaction,
      // so all three are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
