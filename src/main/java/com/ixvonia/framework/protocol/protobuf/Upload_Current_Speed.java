/*
 * Defines an immutable message with a required string flow_id, a required speed_limit_cuase
 * upload_cause and seven optional fields (one speed_limit_req_from enum and six unsigned 32-bit
 * integers), plus any unrecognised wire data kept as unknownFields. Values are assembled through
 * the nested Builder, whose build() rejects a missing required field, and newBuilder() copies an
 * instance back into a Builder for editing. The private adapter is exposed as ADAPTER and handed
 * to the Message base by each instance. It writes fields in tag order 1 to 9 followed by the
 * unknown bytes, and decodes by feeding each tag into a fresh Builder before calling build().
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

public final class Upload_Current_Speed extends Message<Upload_Current_Speed, Upload_Current_Speed.Builder> {
  /**
   * Shared by every instance through the super call in the full constructor; encoding, decoding,
   * sizing and redaction all go through it.
   */
  public static final ProtoAdapter<Upload_Current_Speed> ADAPTER = new ProtoAdapter_Upload_Current_Speed();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FLOW_ID = "";

  public static final speed_limit_cuase DEFAULT_UPLOAD_CAUSE = speed_limit_cuase.SPEED_LIMIT_CAUSE_QOS_SUCC;

  public static final speed_limit_req_from DEFAULT_QOS_DIRECT = speed_limit_req_from.SPEED_LIMIT_REQUEST_FROM_CLIENT;

  public static final Integer DEFAULT_QOS_ULSPEED = 0;

  public static final Integer DEFAULT_QOS_DLSPEED = 0;

  public static final Integer DEFAULT_RAT = 0;

  public static final Integer DEFAULT_CMD_SOURCE = 0;

  public static final Integer DEFAULT_PRIORITY_LEVEL = 0;

  public static final Integer DEFAULT_IF_DISPLAY = 0;

  /**
   * Tag 1, required: build() refuses null, and encode writes it unconditionally, unlike the
   * optional fields below.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String flow_id;

  /**
   * Tag 2, required enum; when decode meets a number speed_limit_cuase cannot map, that value goes
   * to unknownFields and this stays null, so build() then fails unless another tag 2 supplied a
   * known value.
   */
  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.speed_limit_cuase#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final speed_limit_cuase upload_cause;

  /**
   * Optional enum, null when absent; an unmappable number on the wire is kept as an unknown varint
   * field rather than dropped.
   */
  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.speed_limit_req_from#ADAPTER"
  )
  public final speed_limit_req_from qos_direct;

  /**
   * UINT32 fields carry an unsigned 32-bit value in a signed Integer, so a wire value above
   * 2147483647 reads back negative, e.g. 4294967295 becomes -1; null means absent and nothing is
   * written.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer qos_ulspeed;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer qos_dlspeed;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rat;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cmd_source;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer priority_level;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer if_display;

  /**
   * Convenience form for messages with no unknown fields; passes ByteString.EMPTY to the full
   * constructor.
   */
  public Upload_Current_Speed(String flow_id, speed_limit_cuase upload_cause,
      speed_limit_req_from qos_direct, Integer qos_ulspeed, Integer qos_dlspeed, Integer rat,
      Integer cmd_source, Integer priority_level, Integer if_display) {
    this(flow_id, upload_cause, qos_direct, qos_ulspeed, qos_dlspeed, rat, cmd_source, priority_level, if_display, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given without checking them; only Builder.build() enforces that
   * flow_id and upload_cause are non-null.
   */
  public Upload_Current_Speed(String flow_id, speed_limit_cuase upload_cause,
      speed_limit_req_from qos_direct, Integer qos_ulspeed, Integer qos_dlspeed, Integer rat,
      Integer cmd_source, Integer priority_level, Integer if_display, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.flow_id = flow_id;
    this.upload_cause = upload_cause;
    this.qos_direct = qos_direct;
    this.qos_ulspeed = qos_ulspeed;
    this.qos_dlspeed = qos_dlspeed;
    this.rat = rat;
    this.cmd_source = cmd_source;
    this.priority_level = priority_level;
    this.if_display = if_display;
  }

  /**
   * Copies every field into a new Builder, so edits made on it leave this instance untouched and
   * build() yields a separate message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.flow_id = flow_id;
    builder.upload_cause = upload_cause;
    builder.qos_direct = qos_direct;
    builder.qos_ulspeed = qos_ulspeed;
    builder.qos_dlspeed = qos_dlspeed;
    builder.rat = rat;
    builder.cmd_source = cmd_source;
    builder.priority_level = priority_level;
    builder.if_display = if_display;
    // Carries over the preserved unknown bytes so a message rebuilt from this Builder re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when the unknown bytes and all nine fields match; required fields use equals
   * directly, optional ones Internal.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Upload_Current_Speed)) return false;
    Upload_Current_Speed o = (Upload_Current_Speed) other;
    return unknownFields().equals(o.unknownFields())
        && flow_id.equals(o.flow_id)
        && upload_cause.equals(o.upload_cause)
        && Internal.equals(qos_direct, o.qos_direct)
        && Internal.equals(qos_ulspeed, o.qos_ulspeed)
        && Internal.equals(qos_dlspeed, o.qos_dlspeed)
        && Internal.equals(rat, o.rat)
        && Internal.equals(cmd_source, o.cmd_source)
        && Internal.equals(priority_level, o.priority_level)
        && Internal.equals(if_display, o.if_display);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value held in Message, with 0 meaning not yet computed, so a message
    // whose hash really is 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so field order affects the
      // result; an absent optional field contributes 0.
      result = result * 37 + flow_id.hashCode();
      result = result * 37 + upload_cause.hashCode();
      result = result * 37 + (qos_direct != null ? qos_direct.hashCode() : 0);
      result = result * 37 + (qos_ulspeed != null ? qos_ulspeed.hashCode() : 0);
      result = result * 37 + (qos_dlspeed != null ? qos_dlspeed.hashCode() : 0);
      result = result * 37 + (rat != null ? rat.hashCode() : 0);
      result = result * 37 + (cmd_source != null ? cmd_source.hashCode() : 0);
      result = result * 37 + (priority_level != null ? priority_level.hashCode() : 0);
      result = result * 37 + (if_display != null ? if_display.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every entry is prefixed with ", " and the final replace swaps the first two characters for
    // the class name and brace, e.g. flow_id "a" gives text starting
    // "Upload_Current_Speed{flow_id=a, upload_cause="; optional fields print only when set.
    StringBuilder builder = new StringBuilder();
    builder.append(", flow_id=").append(flow_id);
    builder.append(", upload_cause=").append(upload_cause);
    if (qos_direct != null) builder.append(", qos_direct=").append(qos_direct);
    if (qos_ulspeed != null) builder.append(", qos_ulspeed=").append(qos_ulspeed);
    if (qos_dlspeed != null) builder.append(", qos_dlspeed=").append(qos_dlspeed);
    if (rat != null) builder.append(", rat=").append(rat);
    if (cmd_source != null) builder.append(", cmd_source=").append(cmd_source);
    if (priority_level != null) builder.append(", priority_level=").append(priority_level);
    if (if_display != null) builder.append(", if_display=").append(if_display);
    return builder.replace(0, 2, "Upload_Current_Speed{").append('}').toString();
  }

  /**
   * Mutable accumulator with public fields; setters return this for chaining and may be called
   * repeatedly with the last value winning, which is how decode handles a repeated tag.
   */
  public static final class Builder extends Message.Builder<Upload_Current_Speed, Builder> {
    public String flow_id;

    public speed_limit_cuase upload_cause;

    public speed_limit_req_from qos_direct;

    public Integer qos_ulspeed;

    public Integer qos_dlspeed;

    public Integer rat;

    public Integer cmd_source;

    public Integer priority_level;

    public Integer if_display;

    public Builder() {
    }

    public Builder flow_id(String flow_id) {
      this.flow_id = flow_id;
      return this;
    }

    public Builder upload_cause(speed_limit_cuase upload_cause) {
      this.upload_cause = upload_cause;
      return this;
    }

    public Builder qos_direct(speed_limit_req_from qos_direct) {
      this.qos_direct = qos_direct;
      return this;
    }

    public Builder qos_ulspeed(Integer qos_ulspeed) {
      this.qos_ulspeed = qos_ulspeed;
      return this;
    }

    public Builder qos_dlspeed(Integer qos_dlspeed) {
      this.qos_dlspeed = qos_dlspeed;
      return this;
    }

    public Builder rat(Integer rat) {
      this.rat = rat;
      return this;
    }

    public Builder cmd_source(Integer cmd_source) {
      this.cmd_source = cmd_source;
      return this;
    }

    public Builder priority_level(Integer priority_level) {
      this.priority_level = priority_level;
      return this;
    }

    public Builder if_display(Integer if_display) {
      this.if_display = if_display;
      return this;
    }

    /**
     * Fails when either required field is null, with Internal.missingRequiredFields naming the
     * missing ones; optional fields may stay null.
     */
    @Override
    public Upload_Current_Speed build() {
      if (flow_id == null
          || upload_cause == null) {
        throw Internal.missingRequiredFields(flow_id, "flow_id",
            upload_cause, "upload_cause");
      }
      // buildUnknownFields collects the bytes added through addUnknownField and addUnknownFields,
      // so unrecognised data from decode survives into the message.
      return new Upload_Current_Speed(flow_id, upload_cause, qos_direct, qos_ulspeed, qos_dlspeed, rat, cmd_source, priority_level, if_display, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Upload_Current_Speed extends ProtoAdapter<Upload_Current_Speed> {
    ProtoAdapter_Upload_Current_Speed() {
      // Registered as length-delimited, the wire type a message takes when embedded in another.
      super(FieldEncoding.LENGTH_DELIMITED, Upload_Current_Speed.class);
    }

    /**
     * Must mirror encode exactly, with the same tags, the same null checks and the unknown bytes,
     * or a length prefix computed from it would not match the bytes actually written.
     */
    @Override
    public int encodedSize(Upload_Current_Speed value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.flow_id)
          + speed_limit_cuase.ADAPTER.encodedSizeWithTag(2, value.upload_cause)
          + (value.qos_direct != null ? speed_limit_req_from.ADAPTER.encodedSizeWithTag(3, value.qos_direct) : 0)
          + (value.qos_ulspeed != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.qos_ulspeed) : 0)
          + (value.qos_dlspeed != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.qos_dlspeed) : 0)
          + (value.rat != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.rat) : 0)
          + (value.cmd_source != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.cmd_source) : 0)
          + (value.priority_level != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.priority_level) : 0)
          + (value.if_display != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.if_display) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Upload_Current_Speed value) throws IOException {
      // Required fields are written without a null check; optional ones only when non-null, so an
      // absent field costs no bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flow_id);
      speed_limit_cuase.ADAPTER.encodeWithTag(writer, 2, value.upload_cause);
      if (value.qos_direct != null) speed_limit_req_from.ADAPTER.encodeWithTag(writer, 3, value.qos_direct);
      if (value.qos_ulspeed != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.qos_ulspeed);
      if (value.qos_dlspeed != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.qos_dlspeed);
      if (value.rat != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.rat);
      if (value.cmd_source != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.cmd_source);
      if (value.priority_level != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.priority_level);
      if (value.if_display != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.if_display);
      // Unknown fields go last, after tags 1 to 9, so decoding and re-encoding keeps data this
      // class does not recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Upload_Current_Speed decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage; nextTag returns -1 once
      // this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.flow_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.upload_cause(speed_limit_cuase.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Re-stores the unmapped number as a raw varint under tag 2 so re-encoding keeps it,
              // while upload_cause stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.qos_direct(speed_limit_req_from.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.qos_ulspeed(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.qos_dlspeed(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.rat(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.cmd_source(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.priority_level(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.if_display(ProtoAdapter.UINT32.decode(reader)); break;
          // Unknown tag: peekFieldEncoding gives its wire type so the matching raw adapter
          // consumes exactly that field's bytes, keeping the reader aligned for the next tag.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() enforces the required fields here, so input lacking tag 1 or a mappable tag 2
      // fails to decode.
      return builder.build();
    }

    @Override
    public Upload_Current_Speed redact(Upload_Current_Speed value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
