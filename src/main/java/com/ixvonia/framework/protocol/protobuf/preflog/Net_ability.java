/*
 * Pairs two optional Net_ability_type values, up and down, tagged 1 and 2, in an immutable
 * protobuf message that also keeps unrecognised bytes. ADAPTER's encode writes each present value
 * as its enum number and then the unknown bytes. Its decode fills a Builder, and build() turns
 * that Builder into the message, while newBuilder copies an instance back for changes. Null means
 * the field was absent, and encode, encodedSize, toString and hashCode skip it.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Net_ability extends Message<Net_ability, Net_ability.Builder> {
  public static final ProtoAdapter<Net_ability> ADAPTER = new ProtoAdapter_Net_ability();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not substituted for missing fields; an unset ability stays null, which is
   * distinct from NET_ABILITY_TYPE_NONE with number 0.
   */
  public static final Net_ability_type DEFAULT_UP_ABILITY = Net_ability_type.NET_ABILITY_TYPE_NONE;

  public static final Net_ability_type DEFAULT_DOWN_ABILITY = Net_ability_type.NET_ABILITY_TYPE_NONE;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Net_ability_type#ADAPTER"
  )
  public final Net_ability_type up_ability;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Net_ability_type#ADAPTER"
  )
  public final Net_ability_type down_ability;

  public Net_ability(Net_ability_type up_ability, Net_ability_type down_ability) {
    this(up_ability, down_ability, ByteString.EMPTY);
  }

  public Net_ability(Net_ability_type up_ability, Net_ability_type down_ability, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.up_ability = up_ability;
    this.down_ability = down_ability;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.up_ability = up_ability;
    builder.down_ability = down_ability;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Net_ability)) return false;
    Net_ability o = (Net_ability) other;
    // Equality compares the unknown bytes as well as both abilities, and hashCode below folds in
    // the same three parts, so equal messages hash alike.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(up_ability, o.up_ability)
        && Internal.equals(down_ability, o.down_ability);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (up_ability != null ? up_ability.hashCode() : 0);
      result = result * 37 + (down_ability != null ? down_ability.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (up_ability != null) builder.append(", up_ability=").append(up_ability);
    if (down_ability != null) builder.append(", down_ability=").append(down_ability);
    return builder.replace(0, 2, "Net_ability{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Net_ability, Builder> {
    public Net_ability_type up_ability;

    public Net_ability_type down_ability;

    public Builder() {
    }

    public Builder up_ability(Net_ability_type up_ability) {
      this.up_ability = up_ability;
      return this;
    }

    public Builder down_ability(Net_ability_type down_ability) {
      this.down_ability = down_ability;
      return this;
    }

    @Override
    public Net_ability build() {
      return new Net_ability(up_ability, down_ability, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Net_ability extends ProtoAdapter<Net_ability> {
    ProtoAdapter_Net_ability() {
      super(FieldEncoding.LENGTH_DELIMITED, Net_ability.class);
    }

    @Override
    public int encodedSize(Net_ability value) {
      // Each present value costs one key byte plus its varint number: up NET_ABILITY_TYPE_LTE (11)
      // and down NET_ABILITY_TYPE_GSM (9) give 2 + 2 = 4 bytes before any unknown fields.
      return (value.up_ability != null ? Net_ability_type.ADAPTER.encodedSizeWithTag(1, value.up_ability) : 0)
          + (value.down_ability != null ? Net_ability_type.ADAPTER.encodedSizeWithTag(2, value.down_ability) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Net_ability value) throws IOException {
      // Known fields go out in tag order, and then the stored unknown bytes are appended
      // unchanged, including enum numbers that decode could not map.
      if (value.up_ability != null) Net_ability_type.ADAPTER.encodeWithTag(writer, 1, value.up_ability);
      if (value.down_ability != null) Net_ability_type.ADAPTER.encodeWithTag(writer, 2, value.down_ability);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Net_ability decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Net_ability_type.fromValue returns null for numbers outside 0 to 13, and the enum
              // adapter turns that into EnumConstantNotFoundException. For a value of 14 the catch
              // records 14 as an unknown varint on tag 1, and up_ability stays null or keeps an
              // earlier value.
              builder.up_ability(Net_ability_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.down_ability(Net_ability_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags other than 1 and 2 are read with the raw adapter for their wire type and
            // preserved as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested read that beginMessage opened with this token before the builder is
      // turned into the message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Net_ability redact(Net_ability value) {
      // Only the unknown bytes are dropped, so numbers that failed enum mapping are lost in the
      // redacted copy while both known abilities remain.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
