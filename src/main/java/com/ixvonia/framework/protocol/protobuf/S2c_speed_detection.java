/*
 * Holds a server-to-client speed-detection command: a required detection control value plus an
 * optional trigger type and suit area, all three of them enums. It converts these to and from
 * protobuf bytes with the Wire runtime. Callers fill the nested Builder and call build(), which
 * rejects an unset detect_ctrl. The private adapter sizes and writes the set fields in tag order
 * and reads them back through a fresh Builder. Enum numbers that the local enum types do not know,
 * and unrecognised tags, are held as unknown fields and re-emitted after the known fields on
 * encode.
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

public final class S2c_speed_detection extends Message<S2c_speed_detection, S2c_speed_detection.Builder> {
  public static final ProtoAdapter<S2c_speed_detection> ADAPTER = new ProtoAdapter_S2c_speed_detection();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are constants only: the builder and decoder leave unset optional fields null
   * and never fill them in from here.
   */
  public static final Speed_detect_type DEFAULT_DETECT_CTRL = Speed_detect_type.SPEED_DETECT_TYPE_STOP;

  public static final Speed_detect_trig_type DEFAULT_TRIG_TYPE = Speed_detect_trig_type.SPEED_DETECT_TRIG_PDP_DAIL;

  public static final Speed_detect_suit_area DEFAULT_SUIT = Speed_detect_suit_area.SPEED_DETECT_SUIT_COUNTRY;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.Speed_detect_type#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Speed_detect_type detect_ctrl;

  /**
   * Optional: null means absent, and in that case tag 2 is neither counted nor written.
   */
  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.Speed_detect_trig_type#ADAPTER"
  )
  public final Speed_detect_trig_type trig_type;

  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.Speed_detect_suit_area#ADAPTER"
  )
  public final Speed_detect_suit_area suit;

  public S2c_speed_detection(Speed_detect_type detect_ctrl, Speed_detect_trig_type trig_type,
      Speed_detect_suit_area suit) {
    this(detect_ctrl, trig_type, suit, ByteString.EMPTY);
  }

  public S2c_speed_detection(Speed_detect_type detect_ctrl, Speed_detect_trig_type trig_type,
      Speed_detect_suit_area suit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.detect_ctrl = detect_ctrl;
    this.trig_type = trig_type;
    this.suit = suit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.detect_ctrl = detect_ctrl;
    builder.trig_type = trig_type;
    builder.suit = suit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_speed_detection)) return false;
    S2c_speed_detection o = (S2c_speed_detection) other;
    // detect_ctrl is compared directly because build() refuses to create a message without it; the
    // optional enums go through the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && detect_ctrl.equals(o.detect_ctrl)
        && Internal.equals(trig_type, o.trig_type)
        && Internal.equals(suit, o.suit);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + detect_ctrl.hashCode();
      // An absent optional field adds 0 at its step, so the 37-multiplier chain has the same
      // length for every message.
      result = result * 37 + (trig_type != null ? trig_type.hashCode() : 0);
      result = result * 37 + (suit != null ? suit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", detect_ctrl=").append(detect_ctrl);
    if (trig_type != null) builder.append(", trig_type=").append(trig_type);
    if (suit != null) builder.append(", suit=").append(suit);
    // With only detect_ctrl set, ", detect_ctrl=SPEED_DETECT_TYPE_STOP" becomes
    // "S2c_speed_detection{detect_ctrl=SPEED_DETECT_TYPE_STOP}".
    return builder.replace(0, 2, "S2c_speed_detection{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<S2c_speed_detection, Builder> {
    public Speed_detect_type detect_ctrl;

    public Speed_detect_trig_type trig_type;

    public Speed_detect_suit_area suit;

    public Builder() {
    }

    public Builder detect_ctrl(Speed_detect_type detect_ctrl) {
      this.detect_ctrl = detect_ctrl;
      return this;
    }

    public Builder trig_type(Speed_detect_trig_type trig_type) {
      this.trig_type = trig_type;
      return this;
    }

    public Builder suit(Speed_detect_suit_area suit) {
      this.suit = suit;
      return this;
    }

    @Override
    public S2c_speed_detection build() {
      // Only detect_ctrl is checked, so trig_type and suit may stay null.
      if (detect_ctrl == null) {
        throw Internal.missingRequiredFields(detect_ctrl, "detect_ctrl");
      }
      return new S2c_speed_detection(detect_ctrl, trig_type, suit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S2c_speed_detection extends ProtoAdapter<S2c_speed_detection> {
    ProtoAdapter_S2c_speed_detection() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_speed_detection.class);
    }

    @Override
    public int encodedSize(S2c_speed_detection value) {
      // Must match encode() term for term: the required field every time, each optional enum only
      // when it is non-null, plus the raw unknown bytes.
      return Speed_detect_type.ADAPTER.encodedSizeWithTag(1, value.detect_ctrl)
          + (value.trig_type != null ? Speed_detect_trig_type.ADAPTER.encodedSizeWithTag(2, value.trig_type) : 0)
          + (value.suit != null ? Speed_detect_suit_area.ADAPTER.encodedSizeWithTag(3, value.suit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_speed_detection value) throws IOException {
      // Written first and without a condition, so the output order is tag 1, then 2 and 3 when
      // set, then the unknown fields.
      Speed_detect_type.ADAPTER.encodeWithTag(writer, 1, value.detect_ctrl);
      if (value.trig_type != null) Speed_detect_trig_type.ADAPTER.encodeWithTag(writer, 2, value.trig_type);
      if (value.suit != null) Speed_detect_suit_area.ADAPTER.encodeWithTag(writer, 3, value.suit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_speed_detection decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number with no matching constant throws EnumConstantNotFoundException, and the
              // catch below stores the raw number as a varint unknown field under the same tag so
              // that re-encoding keeps it. For tag 1 this leaves detect_ctrl null, so build() at
              // the end throws: a payload whose only field is tag 1 carrying a number with no
              // constant fails to decode.
              builder.detect_ctrl(Speed_detect_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              // Same fallback as tag 1, but an unrecognised trig_type only leaves the optional
              // field null, and decoding still succeeds.
              builder.trig_type(Speed_detect_trig_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.suit(Speed_detect_suit_area.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Takes the wire type from the tag so that an unrecognised field of any encoding is
            // fully consumed and kept, and the reader stays aligned on the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws unless tag 1 decoded to a known constant.
      return builder.build();
    }

    @Override
    public S2c_speed_detection redact(S2c_speed_detection value) {
      Builder builder = value.newBuilder();
      // No field is redacted here, so redaction only drops unknown fields, including any enum
      // numbers that decode stored there.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
