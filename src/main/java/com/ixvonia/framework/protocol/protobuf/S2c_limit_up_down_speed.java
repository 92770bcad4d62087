/*
 * Represents one protobuf message with seven required fields and converts it to and from wire
 * bytes through ADAPTER. Instances are immutable and are created through Builder, whose build()
 * refuses to produce a message while any field is null. newBuilder() copies a message back into a
 * Builder for editing. The nested adapter's encode writes tags 1 to 7 in order and then the kept
 * unknown bytes; encodedSize must add up exactly the same pieces, and decode fills a Builder tag
 * by tag before building it. equals, hashCode and toString all rely on the non-null guarantee that
 * build() gives.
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

public final class S2c_limit_up_down_speed extends Message<S2c_limit_up_down_speed, S2c_limit_up_down_speed.Builder> {
  /**
   * One shared codec for this type, handed to the Message superclass in the constructor, so
   * encoding any instance goes through this adapter.
   */
  public static final ProtoAdapter<S2c_limit_up_down_speed> ADAPTER = new ProtoAdapter_S2c_limit_up_down_speed();

  /**
   * Proto default for ctrl. Nothing in this class applies it, so a Builder left without ctrl still
   * fails in build() rather than falling back to this value.
   */
  public static final Limit_speed_ctrl DEFAULT_CTRL = Limit_speed_ctrl.LIMIT_SPEED_CTRL_GET_QOS;

  public static final Integer DEFAULT_UP_SPEED = 0;

  public static final Integer DEFAULT_DOWN_SPEED = 0;

  public static final Integer DEFAULT_IF_DISPLAY = 0;

  public static final Integer DEFAULT_CMD_SOURCE = 0;

  public static final Integer DEFAULT_PRIORITY_LEVEL = 0;

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FLOW_ID = "";

  /**
   * Tag numbers in these annotations must match the ones used in the adapter's encodedSize, encode
   * and decode; changing a number in one place alone makes the bytes disagree with the declared
   * field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String flow_id;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.Limit_speed_ctrl#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Limit_speed_ctrl ctrl;

  /**
   * Held as a Java Integer but written as an unsigned 32-bit varint, so values above 2147483647
   * appear here as negative ints.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer up_speed;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer down_speed;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer if_display;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer cmd_source;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer priority_level;

  public S2c_limit_up_down_speed(String flow_id, Limit_speed_ctrl ctrl, Integer up_speed, Integer down_speed, Integer if_display, Integer cmd_source, Integer priority_level) {
    this(flow_id, ctrl, up_speed, down_speed, if_display, cmd_source, priority_level, ByteString.EMPTY);
  }

  /**
   * Takes unknownFields so that bytes with tags this class does not know survive a decode and
   * re-encode; the shorter constructor passes an empty ByteString. Neither constructor checks for
   * null, so only build() enforces the required fields.
   */
  public S2c_limit_up_down_speed(String flow_id, Limit_speed_ctrl ctrl, Integer up_speed, Integer down_speed, Integer if_display, Integer cmd_source, Integer priority_level, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.flow_id = flow_id;
    this.ctrl = ctrl;
    this.up_speed = up_speed;
    this.down_speed = down_speed;
    this.if_display = if_display;
    this.cmd_source = cmd_source;
    this.priority_level = priority_level;
  }

  /**
   * Copies every field and the kept unknown bytes, so calling build() on the result without
   * changes gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.flow_id = flow_id;
    builder.ctrl = ctrl;
    builder.up_speed = up_speed;
    builder.down_speed = down_speed;
    builder.if_display = if_display;
    builder.cmd_source = cmd_source;
    builder.priority_level = priority_level;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares the unknown bytes first and then each field with equals() directly, which depends on
   * all seven fields being non-null, as build() ensures.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_limit_up_down_speed)) return false;
    S2c_limit_up_down_speed o = (S2c_limit_up_down_speed) other;
    return unknownFields().equals(o.unknownFields())
        && flow_id.equals(o.flow_id)
        && ctrl.equals(o.ctrl)
        && up_speed.equals(o.up_speed)
        && down_speed.equals(o.down_speed)
        && if_display.equals(o.if_display)
        && cmd_source.equals(o.cmd_source)
        && priority_level.equals(o.priority_level);
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes it on each call. The hash starts from the unknown
   * bytes' hash, and each step multiplies by 37 and adds the next field's hash.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + flow_id.hashCode();
      result = result * 37 + ctrl.hashCode();
      result = result * 37 + up_speed.hashCode();
      result = result * 37 + down_speed.hashCode();
      result = result * 37 + if_display.hashCode();
      result = result * 37 + cmd_source.hashCode();
      result = result * 37 + priority_level.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Every part starts with ", ", and the final replace swaps those first two characters for the
   * type name. A flow_id of "a" therefore gives "S2c_limit_up_down_speed{flow_id=a, ctrl=..." with
   * no leading comma.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", flow_id=").append(flow_id);
    builder.append(", ctrl=").append(ctrl);
    builder.append(", up_speed=").append(up_speed);
    builder.append(", down_speed=").append(down_speed);
    builder.append(", if_display=").append(if_display);
    builder.append(", cmd_source=").append(cmd_source);
    builder.append(", priority_level=").append(priority_level);
    return builder.replace(0, 2, "S2c_limit_up_down_speed{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_limit_up_down_speed extends ProtoAdapter<S2c_limit_up_down_speed> {
    ProtoAdapter_S2c_limit_up_down_speed() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_limit_up_down_speed.class);
    }

    /**
     * Must add up the same pieces that encode() writes, because callers use it to size that
     * output. Required fields are counted even when 0: an up_speed of 0 costs two bytes, one for
     * the tag-3 key and one for the zero varint.
     */
    @Override
    public int encodedSize(S2c_limit_up_down_speed value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.flow_id)
          + Limit_speed_ctrl.ADAPTER.encodedSizeWithTag(2, value.ctrl)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.up_speed)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.down_speed)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.if_display)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.cmd_source)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.priority_level)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_limit_up_down_speed value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flow_id);
      Limit_speed_ctrl.ADAPTER.encodeWithTag(writer, 2, value.ctrl);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.up_speed);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.down_speed);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.if_display);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.cmd_source);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.priority_level);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_limit_up_down_speed decode(ProtoReader reader) throws IOException {
      // beginMessage and endMessage bracket the read so that the reader stops at this message's
      // end, where nextTag returns -1 and the loop ends. If a tag appears twice, the last value
      // wins, because each setter overwrites the previous one.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.flow_id(ProtoAdapter.STRING.decode(reader)); break;
          }
          case 2: {
            // An enum number the Limit_speed_ctrl adapter does not know is kept as a raw varint
            // unknown field instead. ctrl then stays null unless another tag-2 value decodes, and
            // build() will throw.
            try {
              builder.ctrl(Limit_speed_ctrl.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            builder.up_speed(ProtoAdapter.UINT32.decode(reader)); break;
          }
          case 4: {
            builder.down_speed(ProtoAdapter.UINT32.decode(reader)); break;
          }
          case 5: {
            builder.if_display(ProtoAdapter.UINT32.decode(reader)); break;
          }
          case 6: {
            builder.cmd_source(ProtoAdapter.UINT32.decode(reader)); break;
          }
          case 7: {
            builder.priority_level(ProtoAdapter.UINT32.decode(reader)); break;
          }
          default: {
            // Any other tag is read according to its wire type and kept as unknown-field bytes,
            // which encode() later writes back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // build() throws here if any of the seven required tags was absent from the input.
      return builder.build();
    }

    /**
     * Clears only the unknown fields; every declared field is kept as it is.
     */
    @Override
    public S2c_limit_up_down_speed redact(S2c_limit_up_down_speed value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chaining setters;
   * nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<S2c_limit_up_down_speed, Builder> {
    public String flow_id;

    public Limit_speed_ctrl ctrl;

    public Integer up_speed;

    public Integer down_speed;

    public Integer if_display;

    public Integer cmd_source;

    public Integer priority_level;

    public Builder() {
    }

    public Builder flow_id(String flow_id) {
      this.flow_id = flow_id;
      return this;
    }

    public Builder ctrl(Limit_speed_ctrl ctrl) {
      this.ctrl = ctrl;
      return this;
    }

    public Builder up_speed(Integer up_speed) {
      this.up_speed = up_speed;
      return this;
    }

    public Builder down_speed(Integer down_speed) {
      this.down_speed = down_speed;
      return this;
    }

    public Builder if_display(Integer if_display) {
      this.if_display = if_display;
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

    @Override
    public S2c_limit_up_down_speed build() {
      // Checks all seven fields at once. Internal.missingRequiredFields receives every value-name
      // pair so that it can report each field left null.
      if (flow_id == null
          || ctrl == null
          || up_speed == null
          || down_speed == null
          || if_display == null
          || cmd_source == null
          || priority_level == null) {
        throw Internal.missingRequiredFields(flow_id, "flow_id",
            ctrl, "ctrl",
            up_speed, "up_speed",
            down_speed, "down_speed",
            if_display, "if_display",
            cmd_source, "cmd_source",
            priority_level, "priority_level");
      }
      // buildUnknownFields turns the unknown fields added during decode, or copied in by
      // newBuilder, into the bytes the new message keeps.
      return new S2c_limit_up_down_speed(flow_id, ctrl, up_speed, down_speed, if_display, cmd_source, priority_level, super.buildUnknownFields());
    }
  }
}
