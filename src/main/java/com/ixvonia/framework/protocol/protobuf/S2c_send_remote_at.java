/*
 * Carries a remote AT request made of two required enum values, a board type and a default AT
 * choice, plus an optional AT string, and converts it to and from the protobuf wire format through
 * the Wire library. Encoding writes tag 1, tag 2 and, only when the string is present, tag 3,
 * followed by any unknown bytes kept from decoding. Decoding fills a Builder whose build() throws
 * if either enum is missing. Instances are immutable; newBuilder() copies all three fields and the
 * unknown bytes into a fresh Builder.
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

public final class S2c_send_remote_at extends Message<S2c_send_remote_at, S2c_send_remote_at.Builder> {
  public static final ProtoAdapter<S2c_send_remote_at> ADAPTER = new ProtoAdapter_S2c_send_remote_at();

  private static final long serialVersionUID = 0L;

  /**
   * build() applies neither enum default: a missing board_type or default_at makes it throw rather
   * than fall back to these constants.
   */
  public static final Remote_at_board DEFAULT_BOARD_TYPE = Remote_at_board.REMOTE_AT_TO_HOST;

  public static final Default_inside_at DEFAULT_DEFAULT_AT = Default_inside_at.DEFAULT_AT_REMOTE_USER;

  /**
   * An at_str that was never set stays null rather than taking this empty string. Null and empty
   * differ in equals and hashCode, and in encoding, where "" still writes tag 3 with length 0.
   */
  public static final String DEFAULT_AT_STR = "";

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.Remote_at_board#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Remote_at_board board_type;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.Default_inside_at#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Default_inside_at default_at;

  /**
   * This field is optional and may be null, so every method below checks it for null before using
   * it.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String at_str;

  public S2c_send_remote_at(Remote_at_board board_type, Default_inside_at default_at,
      String at_str) {
    this(board_type, default_at, at_str, ByteString.EMPTY);
  }

  public S2c_send_remote_at(Remote_at_board board_type, Default_inside_at default_at,
      String at_str, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.board_type = board_type;
    this.default_at = default_at;
    this.at_str = at_str;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.board_type = board_type;
    builder.default_at = default_at;
    builder.at_str = at_str;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_send_remote_at)) return false;
    S2c_send_remote_at o = (S2c_send_remote_at) other;
    // Both enums are compared with equals() directly, which needs them non-null, as build()
    // ensures; at_str goes through a comparison that accepts null.
    return unknownFields().equals(o.unknownFields())
        && board_type.equals(o.board_type)
        && default_at.equals(o.default_at)
        && Internal.equals(at_str, o.at_str);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + board_type.hashCode();
      result = result * 37 + default_at.hashCode();
      // A null at_str adds 0 after the multiply by 37, so it still shifts the result, just as an
      // empty string does.
      result = result * 37 + (at_str != null ? at_str.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", board_type=").append(board_type);
    builder.append(", default_at=").append(default_at);
    if (at_str != null) builder.append(", at_str=").append(at_str);
    // The leading ", " always comes from board_type, so the replace also works when at_str is left
    // out: ", board_type=A, default_at=B" becomes "S2c_send_remote_at{board_type=A,
    // default_at=B}".
    return builder.replace(0, 2, "S2c_send_remote_at{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_send_remote_at extends ProtoAdapter<S2c_send_remote_at> {
    ProtoAdapter_S2c_send_remote_at() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_send_remote_at.class);
    }

    @Override
    public int encodedSize(S2c_send_remote_at value) {
      // The size must equal the bytes that encode() writes; the at_str term is 0 when the string
      // is absent because encode() then skips tag 3.
      return Remote_at_board.ADAPTER.encodedSizeWithTag(1, value.board_type)
          + Default_inside_at.ADAPTER.encodedSizeWithTag(2, value.default_at)
          + (value.at_str != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.at_str) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_send_remote_at value) throws IOException {
      Remote_at_board.ADAPTER.encodeWithTag(writer, 1, value.board_type);
      Default_inside_at.ADAPTER.encodeWithTag(writer, 2, value.default_at);
      if (value.at_str != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.at_str);
      // Unknown bytes go last, after every known field, so a decode followed by an encode keeps
      // them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_send_remote_at decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.board_type(Remote_at_board.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised board number is kept as an unknown varint under tag 1, which
              // leaves board_type null so that build() throws.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.default_at(Default_inside_at.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The same fallback applies to tag 2: the raw number is kept, and default_at staying
              // null makes build() fail.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If tag 3 repeats, only the last string read is kept.
          case 3: builder.at_str(ProtoAdapter.STRING.decode(reader)); break;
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
    public S2c_send_remote_at redact(S2c_send_remote_at value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped; at_str and both enums are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<S2c_send_remote_at, Builder> {
    public Remote_at_board board_type;

    public Default_inside_at default_at;

    public String at_str;

    public Builder() {
    }

    public Builder board_type(Remote_at_board board_type) {
      this.board_type = board_type;
      return this;
    }

    public Builder default_at(Default_inside_at default_at) {
      this.default_at = default_at;
      return this;
    }

    public Builder at_str(String at_str) {
      this.at_str = at_str;
      return this;
    }

    @Override
    public S2c_send_remote_at build() {
      // Both required fields are checked together, so the exception names every missing field at
      // once.
      if (board_type == null
          || default_at == null) {
        throw Internal.missingRequiredFields(board_type, "board_type",
            default_at, "default_at");
      }
      return new S2c_send_remote_at(board_type, default_at, at_str, super.buildUnknownFields());
    }
  }
}
