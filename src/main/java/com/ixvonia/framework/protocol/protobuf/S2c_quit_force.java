/*
 * Holds a message with one required unsigned 32-bit field, force_type, plus any unknown fields,
 * and converts it to and from protobuf wire format with the Wire library. Decoding fills a Builder
 * and calls build, so input lacking tag 1 fails instead of yielding a message. Encoding writes tag
 * 1 and then the preserved unknown bytes.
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

public final class S2c_quit_force extends Message<S2c_quit_force, S2c_quit_force.Builder> {
  public static final ProtoAdapter<S2c_quit_force> ADAPTER = new ProtoAdapter_S2c_quit_force();

  private static final long serialVersionUID = 0L;

  /**
   * Zero default. Builder does not apply it, so force_type must still be set before build.
   */
  public static final Integer DEFAULT_FORCE_TYPE = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1,
      label = WireField.Label.REQUIRED
  )
  public final Integer force_type;

  /**
   * Bypasses Builder's null check; equals, hashCode and encode read the single field directly.
   */
  public S2c_quit_force(Integer force_type) {
    this(force_type, ByteString.EMPTY);
  }

  public S2c_quit_force(Integer force_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.force_type = force_type;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.force_type = force_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_quit_force)) return false;
    S2c_quit_force o = (S2c_quit_force) other;
    // Unknown bytes take part in equality alongside force_type.
    return unknownFields().equals(o.unknownFields())
        && force_type.equals(o.force_type);
  }

  @Override
  public int hashCode() {
    // Zero marks the inherited cache as empty; a computed hash of zero is simply recomputed on
    // later calls.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + force_type.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", force_type=").append(force_type);
    // Swaps the leading ", " for the class name, for example S2c_quit_force{force_type=2}.
    return builder.replace(0, 2, "S2c_quit_force{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_quit_force extends ProtoAdapter<S2c_quit_force> {
    ProtoAdapter_S2c_quit_force() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_quit_force.class);
    }

    @Override
    public int encodedSize(S2c_quit_force value) {
      // Tag 1 as a varint: values 0 to 127 cost 2 bytes including the key, and 128 to 16383 cost
      // 3. Keep this in step with encode.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.force_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_quit_force value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.force_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_quit_force decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 keeps the last value read.
          case 1: builder.force_type(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are kept as unknown fields, and encode writes them back after tag 1.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public S2c_quit_force redact(S2c_quit_force value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; force_type is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<S2c_quit_force, Builder> {
    public Integer force_type;

    public Builder() {
    }

    public Builder force_type(Integer force_type) {
      this.force_type = force_type;
      return this;
    }

    @Override
    public S2c_quit_force build() {
      // A null force_type, whether from an unset builder or from input without tag 1, throws here.
      if (force_type == null) {
        throw Internal.missingRequiredFields(force_type, "force_type");
      }
      return new S2c_quit_force(force_type, super.buildUnknownFields());
    }
  }
}
