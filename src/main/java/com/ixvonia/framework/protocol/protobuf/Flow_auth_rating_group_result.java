/*
 * Immutable Wire protobuf message that carries one rating group's grant: a group id, a duration,
 * uplink and downlink amounts, and a repeated list of QoS results. Values are collected in the
 * nested Builder, whose build() refuses to proceed if any of the four scalars is still null. The
 * private adapter writes fields by tags 1 to 5 and reads them back into a Builder. It keeps
 * unrecognised tags as unknown fields, so they survive a decode and re-encode. newBuilder() and
 * redact() work on a builder copy and leave the original message unchanged.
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

/**
 * 配额授信回应结果各rating-Group结果
 */
public final class Flow_auth_rating_group_result extends Message<Flow_auth_rating_group_result, Flow_auth_rating_group_result.Builder> {
  /**
   * Shared codec handed to the superclass by the constructor; encoding, decoding, sizing and
   * redaction all run through it.
   */
  public static final ProtoAdapter<Flow_auth_rating_group_result> ADAPTER = new ProtoAdapter_Flow_auth_rating_group_result();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GROUP_ID = 0;

  public static final Integer DEFAULT_DURATION = 0;

  public static final Long DEFAULT_UP_FLOW = 0L;

  public static final Long DEFAULT_DOWN_FLOW = 0L;

  /**
   * rating groupId
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer group_id;

  /**
   * Required field under tag 2, carried as an unsigned 32-bit varint held in a Java Integer.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Integer duration;

  /**
   * 分配到的上行流量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final Long up_flow;

  /**
   * 分配到的下行流量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final Long down_flow;

  /**
   * 流量分配时Qos结果
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.User_qos_result#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 5
  )
  public final List<User_qos_result> qos_result;

  public Flow_auth_rating_group_result(Integer group_id, Integer duration, Long up_flow,
      Long down_flow, List<User_qos_result> qos_result) {
    // Convenience form for messages with no unknown fields to preserve.
    this(group_id, duration, up_flow, down_flow, qos_result, ByteString.EMPTY);
  }

  public Flow_auth_rating_group_result(Integer group_id, Integer duration, Long up_flow,
      Long down_flow, List<User_qos_result> qos_result, ByteString unknownFields) {
    // The base class stores the unknown fields; equals, hashCode and the encoder read them back
    // through unknownFields().
    super(ADAPTER, unknownFields);
    this.group_id = group_id;
    this.duration = duration;
    this.up_flow = up_flow;
    this.down_flow = down_flow;
    // Stores an immutable version of the list, so the message cannot be changed through the list
    // after construction.
    this.qos_result = Internal.immutableCopyOf("qos_result", qos_result);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_id = group_id;
    builder.duration = duration;
    builder.up_flow = up_flow;
    builder.down_flow = down_flow;
    // The builder gets its own mutable list, so adding to it does not touch this message.
    builder.qos_result = Internal.copyOf("qos_result", qos_result);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Flow_auth_rating_group_result)) return false;
    Flow_auth_rating_group_result o = (Flow_auth_rating_group_result) other;
    // Scalars are compared with equals() directly, which relies on them being non-null. Unknown
    // fields count too, so two messages that differ only in unrecognised tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && group_id.equals(o.group_id)
        && duration.equals(o.duration)
        && up_flow.equals(o.up_flow)
        && down_flow.equals(o.down_flow)
        && qos_result.equals(o.qos_result);
  }

  @Override
  public int hashCode() {
    // The hash is cached lazily in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + group_id.hashCode();
      result = result * 37 + duration.hashCode();
      result = result * 37 + up_flow.hashCode();
      result = result * 37 + down_flow.hashCode();
      result = result * 37 + qos_result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", group_id=").append(group_id);
    builder.append(", duration=").append(duration);
    builder.append(", up_flow=").append(up_flow);
    builder.append(", down_flow=").append(down_flow);
    if (!qos_result.isEmpty()) builder.append(", qos_result=").append(qos_result);
    // Every part starts with ", ", and replace(0, 2, ...) swaps that leading separator for the
    // class name. For example, ", group_id=7, duration=60, ..." becomes
    // "Flow_auth_rating_group_result{group_id=7, duration=60, ...}".
    return builder.replace(0, 2, "Flow_auth_rating_group_result{").append('}').toString();
  }

  /**
   * Mutable staging area: its fields are public and may stay null until build() checks them.
   */
  public static final class Builder extends Message.Builder<Flow_auth_rating_group_result, Builder> {
    public Integer group_id;

    public Integer duration;

    public Long up_flow;

    public Long down_flow;

    public List<User_qos_result> qos_result;

    public Builder() {
      // Starts with an empty mutable list so decode can add QoS entries one at a time.
      qos_result = Internal.newMutableList();
    }

    public Builder group_id(Integer group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }

    public Builder up_flow(Long up_flow) {
      this.up_flow = up_flow;
      return this;
    }

    public Builder down_flow(Long down_flow) {
      this.down_flow = down_flow;
      return this;
    }

    public Builder qos_result(List<User_qos_result> qos_result) {
      // Null entries are rejected up front. The given list is kept by reference until build().
      Internal.checkElementsNotNull(qos_result);
      this.qos_result = qos_result;
      return this;
    }

    @Override
    public Flow_auth_rating_group_result build() {
      // All four scalars are required, while qos_result may be empty. For example, with only
      // group_id set, the thrown exception names duration, up_flow and down_flow.
      if (group_id == null
          || duration == null
          || up_flow == null
          || down_flow == null) {
        throw Internal.missingRequiredFields(group_id, "group_id",
            duration, "duration",
            up_flow, "up_flow",
            down_flow, "down_flow");
      }
      return new Flow_auth_rating_group_result(group_id, duration, up_flow, down_flow, qos_result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Flow_auth_rating_group_result extends ProtoAdapter<Flow_auth_rating_group_result> {
    ProtoAdapter_Flow_auth_rating_group_result() {
      // LENGTH_DELIMITED means that, when nested in a parent message, it is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, Flow_auth_rating_group_result.class);
    }

    @Override
    public int encodedSize(Flow_auth_rating_group_result value) {
      // Adds up every tagged field plus the raw unknown bytes, which must match exactly what
      // encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.duration)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.up_flow)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.down_flow)
          + User_qos_result.ADAPTER.asRepeated().encodedSizeWithTag(5, value.qos_result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Flow_auth_rating_group_result value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.duration);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.up_flow);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.down_flow);
      // Each QoS entry becomes its own tag-5 record, and an empty list writes nothing.
      User_qos_result.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.qos_result);
      // Unknown fields kept from an earlier decode are appended after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Flow_auth_rating_group_result decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which closes reading at this
      // message's boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.duration(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.up_flow(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.down_flow(ProtoAdapter.UINT64.decode(reader)); break;
          // Each occurrence of tag 5 appends one entry, so entries keep their order from the byte
          // stream.
          case 5: builder.qos_result.add(User_qos_result.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their wire type and stored rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails if any of tags 1 to 4 never appeared in the input.
      return builder.build();
    }

    @Override
    public Flow_auth_rating_group_result redact(Flow_auth_rating_group_result value) {
      // Nested QoS entries are redacted with their own adapter and unknown fields are dropped,
      // while the scalars pass through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.qos_result, User_qos_result.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
