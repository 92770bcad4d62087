/*
 * Holds a device state report message with five protobuf fields and converts it to and from the
 * wire format through the Wire library. A Builder collects the field values, and build() produces
 * the immutable message but refuses it when type or imei is unset. Decoding reads tags into a
 * fresh Builder and ends with that same build(), so a decoded message obeys the same rule. The
 * nested adapter's encodedSize and encode write the same fields under the same null checks. Tags
 * the class does not declare are kept as unknown fields and written back out after the known ones.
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

@SuppressWarnings({"unused", "WeakerAccess"})
public final class StateReportReq extends Message<StateReportReq, StateReportReq.Builder> {
  // Shared codec for this type; the constructor passes it to the superclass, so encoding any
  // instance goes through it.
  public static final ProtoAdapter<StateReportReq> ADAPTER = new ProtoAdapter_StateReportReq();

  private static final long serialVersionUID = 0L;

  // These are the proto default values, but nothing in this class applies them, so an optional
  // field that was never set stays null rather than taking the default.
  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_IMEI = "";

  public static final String DEFAULT_STATE = "";

  public static final String DEFAULT_VERSION = "";

  public static final Long DEFAULT_TIME_STAMP = 0L;

  /**
   * 类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer type;

  /**
   * 设备标识
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String imei;

  /**
   * 状态信息
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String state;

  /**
   * 版本信息
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  /**
   * 本次状态上报的时间戳
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long time_stamp;

  // Builds a message with no unknown fields; neither constructor checks that type and imei are
  // non-null, since that check lives only in Builder.build().
  public StateReportReq(Integer type, String imei, String state, String version, Long time_stamp) {
    this(type, imei, state, version, time_stamp, ByteString.EMPTY);
  }

  public StateReportReq(Integer type, String imei, String state, String version, Long time_stamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.imei = imei;
    this.state = state;
    this.version = version;
    this.time_stamp = time_stamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.imei = imei;
    builder.state = state;
    builder.version = version;
    builder.time_stamp = time_stamp;
    // Copies the preserved unknown fields as well, so newBuilder().build() yields an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StateReportReq)) return false;
    StateReportReq o = (StateReportReq) other;
    // type and imei are compared with equals directly because build() guarantees they are
    // non-null, while the optional fields go through a null-tolerant comparison.
    return unknownFields().equals(o.unknownFields())
        && type.equals(o.type)
        && imei.equals(o.imei)
        && Internal.equals(state, o.state)
        && Internal.equals(version, o.version)
        && Internal.equals(time_stamp, o.time_stamp);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is rehashed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + imei.hashCode();
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (time_stamp != null ? time_stamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", type=").append(type);
    builder.append(", imei=").append(imei);
    if (state != null) builder.append(", state=").append(state);
    if (version != null) builder.append(", version=").append(version);
    if (time_stamp != null) builder.append(", time_stamp=").append(time_stamp);
    // Every part starts with a comma and a space, and the first two characters are then swapped
    // for the class name: type=1 and imei=abc give ", type=1, imei=abc", which becomes
    // "StateReportReq{type=1, imei=abc}".
    return builder.replace(0, 2, "StateReportReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StateReportReq, Builder> {
    public Integer type;

    public String imei;

    public String state;

    public String version;

    public Long time_stamp;

    public Builder() {
    }

    /**
     * 类型
     */
    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    /**
     * 设备标识
     */
    public Builder imei(String imei) {
      this.imei = imei;
      return this;
    }

    /**
     * 状态信息
     */
    public Builder state(String state) {
      this.state = state;
      return this;
    }

    /**
     * 版本信息
     */
    public Builder version(String version) {
      this.version = version;
      return this;
    }

    /**
     * 本次状态上报的时间戳
     */
    public Builder time_stamp(Long time_stamp) {
      this.time_stamp = time_stamp;
      return this;
    }

    @Override
    public StateReportReq build() {
      // Both required fields must be set; the thrown exception names whichever of type and imei
      // are null.
      if (type == null
          || imei == null) {
        throw Internal.missingRequiredFields(type, "type",
            imei, "imei");
      }
      return new StateReportReq(type, imei, state, version, time_stamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StateReportReq extends ProtoAdapter<StateReportReq> {
    ProtoAdapter_StateReportReq() {
      super(FieldEncoding.LENGTH_DELIMITED, StateReportReq.class);
    }

    @Override
    public int encodedSize(StateReportReq value) {
      // Must mirror encode: each optional field counts only when non-null, and the unknown fields
      // add their raw byte length.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.imei)
          + (value.state != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.state) : 0)
          + (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.version) : 0)
          + (value.time_stamp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.time_stamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StateReportReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imei);
      if (value.state != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.state);
      if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version);
      // time_stamp is unsigned 64-bit on the wire but held in a signed Long, so values above
      // Long.MAX_VALUE read back as negative.
      if (value.time_stamp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.time_stamp);
      // Unknown fields go last, as their already-encoded bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StateReportReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage to close this message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message ends; a tag seen twice keeps the last value, since
      // each setter replaces the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.state(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.time_stamp(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire encoding and kept, so re-encoding
            // the message does not drop them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if type or imei never appeared in the input.
      return builder.build();
    }

    @Override
    public StateReportReq redact(StateReportReq value) {
      // No field is marked for redaction, so all five declared fields are kept and only the
      // unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
