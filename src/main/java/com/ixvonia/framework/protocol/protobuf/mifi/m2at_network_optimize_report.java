/*
 * Holds a network optimization report made of three required enum fields, item, operator_type and
 * optimize_info, and converts it to and from protobuf bytes through the Wire library. Builder
 * collects the fields, and build() refuses to create a report while any of them is null. The
 * nested adapter decodes into a Builder and finishes with build(), so decoded reports meet the
 * same rule. An enum number the local enum does not define does not stop parsing; it is kept as an
 * unknown varint field instead. That leaves the matching field null, and build() then fails.
 * Encoding writes tags 1, 2 and 3 in order, then any unknown fields.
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

/**
 * 网络优化上报消息
 */
public final class m2at_network_optimize_report extends Message<m2at_network_optimize_report, m2at_network_optimize_report.Builder> {
  public static final ProtoAdapter<m2at_network_optimize_report> ADAPTER = new ProtoAdapter_m2at_network_optimize_report();

  private static final long serialVersionUID = 0L;

  /**
   * Default for item; build() and decode never apply it, so a missing item still fails rather than
   * taking this value.
   */
  public static final uc_network_optimize_item DEFAULT_ITEM = uc_network_optimize_item.OPTIMIZE;

  /**
   * Default for operator_type, likewise not applied by build() or decode.
   */
  public static final uc_operator_type DEFAULT_OPERATOR_TYPE = uc_operator_type.OT_UNKNOWN;

  /**
   * Default for optimize_info, likewise not applied by build() or decode.
   */
  public static final uc_network_optimize_info DEFAULT_OPTIMIZE_INFO = uc_network_optimize_info.NOI_UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_network_optimize_item#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final uc_network_optimize_item item;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_operator_type#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final uc_operator_type operator_type;

  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_network_optimize_info#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final uc_network_optimize_info optimize_info;

  public m2at_network_optimize_report(uc_network_optimize_item item, uc_operator_type operator_type, uc_network_optimize_info optimize_info) {
    this(item, operator_type, optimize_info, ByteString.EMPTY);
  }

  public m2at_network_optimize_report(uc_network_optimize_item item, uc_operator_type operator_type, uc_network_optimize_info optimize_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item = item;
    this.operator_type = operator_type;
    this.optimize_info = optimize_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item = item;
    builder.operator_type = operator_type;
    builder.optimize_info = optimize_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_network_optimize_report)) return false;
    m2at_network_optimize_report o = (m2at_network_optimize_report) other;
    // Dereferences all three fields, so it relies on them being non-null, as build() ensures.
    return unknownFields().equals(o.unknownFields())
        && item.equals(o.item)
        && operator_type.equals(o.operator_type)
        && optimize_info.equals(o.optimize_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds the fields in tag order as result*37 plus each field's hash. Java enum hashes are
      // identity-based, so this value can differ between runs of the JVM.
      result = result * 37 + item.hashCode();
      result = result * 37 + operator_type.hashCode();
      result = result * 37 + optimize_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", item=").append(item);
    builder.append(", operator_type=").append(operator_type);
    builder.append(", optimize_info=").append(optimize_info);
    // Yields m2at_network_optimize_report{item=…, operator_type=…, optimize_info=…}, with each
    // value printed by its own toString.
    return builder.replace(0, 2, "m2at_network_optimize_report{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_network_optimize_report, Builder> {
    public uc_network_optimize_item item;

    public uc_operator_type operator_type;

    public uc_network_optimize_info optimize_info;

    public Builder() {
    }

    public Builder item(uc_network_optimize_item item) {
      this.item = item;
      return this;
    }

    public Builder operator_type(uc_operator_type operator_type) {
      this.operator_type = operator_type;
      return this;
    }

    public Builder optimize_info(uc_network_optimize_info optimize_info) {
      this.optimize_info = optimize_info;
      return this;
    }

    @Override
    public m2at_network_optimize_report build() {
      if (item == null
          || operator_type == null
          || optimize_info == null) {
        // Receives all three value–name pairs, so it can report every field left null, not just
        // the first.
        throw Internal.missingRequiredFields(item, "item",
            operator_type, "operator_type",
            optimize_info, "optimize_info");
      }
      return new m2at_network_optimize_report(item, operator_type, optimize_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_network_optimize_report extends ProtoAdapter<m2at_network_optimize_report> {
    ProtoAdapter_m2at_network_optimize_report() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_network_optimize_report.class);
    }

    @Override
    public int encodedSize(m2at_network_optimize_report value) {
      // Must agree with encode field for field. The sum is used as the length prefix when this
      // report is nested inside another message.
      return uc_network_optimize_item.ADAPTER.encodedSizeWithTag(1, value.item)
          + uc_operator_type.ADAPTER.encodedSizeWithTag(2, value.operator_type)
          + uc_network_optimize_info.ADAPTER.encodedSizeWithTag(3, value.optimize_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_network_optimize_report value) throws IOException {
      // Each enum is written as a varint under its tag, and unknown fields follow last. As a
      // result, unknown tags that came between known ones in the input end up at the end.
      uc_network_optimize_item.ADAPTER.encodeWithTag(writer, 1, value.item);
      uc_operator_type.ADAPTER.encodeWithTag(writer, 2, value.operator_type);
      uc_network_optimize_info.ADAPTER.encodeWithTag(writer, 3, value.optimize_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_network_optimize_report decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message. A tag seen twice is simply processed
      // again, so its last valid value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // The adapter throws EnumConstantNotFoundException when the number read has no
              // matching constant.
              builder.item(uc_network_optimize_item.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is saved as an unknown varint under the same tag, so re-encoding
              // sends it on. However, item stays unset, or keeps an earlier valid value if tag 1
              // appeared before. Unless that is so, or a later tag 1 is valid, build() throws.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.operator_type(uc_operator_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling as tag 1: an unrecognised number is kept as an unknown varint and
              // operator_type stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.optimize_info(uc_network_optimize_info.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling for optimize_info under tag 3.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // For other tags, read the wire type, decode the raw value with the matching adapter,
            // and keep it as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of the three tags was absent or carried only unrecognised numbers.
      return builder.build();
    }

    @Override
    public m2at_network_optimize_report redact(m2at_network_optimize_report value) {
      Builder builder = value.newBuilder();
      // Drops unknown fields, including any unrecognised enum numbers saved during decode, and
      // keeps the three enum fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
