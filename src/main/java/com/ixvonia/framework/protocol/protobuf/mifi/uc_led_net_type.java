/*
 * Defines an immutable protobuf message whose only field is a required uc_radio_tech enum on tag
 * 1, with a Builder and a Wire adapter. Encoding passes the enum to uc_radio_tech.ADAPTER and then
 * appends any preserved unknown bytes. On decode, a number that uc_radio_tech does not recognise
 * is kept as an unknown varint under tag 1 instead of failing. build() still throws unless some
 * occurrence of tag 1 mapped to a known constant.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class uc_led_net_type extends Message<uc_led_net_type, uc_led_net_type.Builder> {
  public static final ProtoAdapter<uc_led_net_type> ADAPTER = new ProtoAdapter_uc_led_net_type();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not apply this default: an unset radio_tech throws rather than becoming
   * RADIO_UNKNOWN.
   */
  public static final uc_radio_tech DEFAULT_RADIO_TECH = uc_radio_tech.RADIO_UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_radio_tech#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final uc_radio_tech radio_tech;

  public uc_led_net_type(uc_radio_tech radio_tech) {
    this(radio_tech, ByteString.EMPTY);
  }

  public uc_led_net_type(uc_radio_tech radio_tech, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.radio_tech = radio_tech;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.radio_tech = radio_tech;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_led_net_type)) return false;
    uc_led_net_type o = (uc_led_net_type) other;
    // Compares the enum without a null guard, which holds for any instance from build(); unknown
    // bytes also count.
    return unknownFields().equals(o.unknownFields())
        && radio_tech.equals(o.radio_tech);
  }

  @Override
  public int hashCode() {
    // Zero means the inherited cache is empty, so a hash that works out to zero is recomputed
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + radio_tech.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", radio_tech=").append(radio_tech);
    // Replaces the leading ", " so the result reads like
    // "uc_led_net_type{radio_tech=RADIO_UNKNOWN}".
    return builder.replace(0, 2, "uc_led_net_type{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_led_net_type, Builder> {
    public uc_radio_tech radio_tech;

    public Builder() {
    }

    public Builder radio_tech(uc_radio_tech radio_tech) {
      this.radio_tech = radio_tech;
      return this;
    }

    @Override
    public uc_led_net_type build() {
      if (radio_tech == null) {
        throw Internal.missingRequiredFields(radio_tech, "radio_tech");
      }
      return new uc_led_net_type(radio_tech, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_led_net_type extends ProtoAdapter<uc_led_net_type> {
    ProtoAdapter_uc_led_net_type() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_led_net_type.class);
    }

    @Override
    public int encodedSize(uc_led_net_type value) {
      return uc_radio_tech.ADAPTER.encodedSizeWithTag(1, value.radio_tech)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_led_net_type value) throws IOException {
      uc_radio_tech.ADAPTER.encodeWithTag(writer, 1, value.radio_tech);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_led_net_type decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // The enum adapter throws EnumConstantNotFoundException when the number has no
              // matching constant.
              builder.radio_tech(uc_radio_tech.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For example, a tag 1 carrying an unmatched number stores that number, widened to
              // long, as a VARINT unknown field and leaves radio_tech null. build() below then
              // throws unless another tag 1 held a known value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public uc_led_net_type redact(uc_led_net_type value) {
      Builder builder = value.newBuilder();
      // Redaction drops unknown fields, including any unmatched enum numbers stored under tag 1.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
