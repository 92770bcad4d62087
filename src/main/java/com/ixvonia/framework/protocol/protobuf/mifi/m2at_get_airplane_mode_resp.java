/*
 * Carries the reply to an airplane-mode read as an immutable protobuf message with two required
 * fields: a result string under tag 1 and an int32 mode under tag 2. Instances come from the
 * constructors, from Builder.build, or from ADAPTER.decode. Decode feeds each wire field into a
 * Builder and then builds it, so a reply lacking either tag fails rather than holding nulls.
 * ADAPTER also sizes and writes the message, and newBuilder copies an instance back into a Builder
 * for editing.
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
 * 读飞行模式
 *  回复
 */
public final class m2at_get_airplane_mode_resp extends Message<m2at_get_airplane_mode_resp, m2at_get_airplane_mode_resp.Builder> {
  /**
   * Shared codec passed to the superclass by every constructor; encoding, decoding and redaction
   * of this type all go through it.
   */
  public static final ProtoAdapter<m2at_get_airplane_mode_resp> ADAPTER = new ProtoAdapter_m2at_get_airplane_mode_resp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by build, which rejects an unset field instead of falling back to
   * these values.
   */
  public static final String DEFAULT_RESULT = "";

  public static final Integer DEFAULT_MODE = 0;

  /**
   * 命令结果
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String result;

  /**
   * 飞行模式状态
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer mode;

  public m2at_get_airplane_mode_resp(String result, Integer mode) {
    this(result, mode, ByteString.EMPTY);
  }

  public m2at_get_airplane_mode_resp(String result, Integer mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.mode = mode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.mode = mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_get_airplane_mode_resp)) return false;
    m2at_get_airplane_mode_resp o = (m2at_get_airplane_mode_resp) other;
    // Fields are compared with equals directly; instances from build or decode always hold
    // non-null values, and retained unknown fields also count toward equality.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && mode.equals(o.mode);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed, so a hash that
    // happens to total 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + mode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    builder.append(", mode=").append(mode);
    // Every part starts with ", ", so replacing the first two characters with the class name gives
    // e.g. m2at_get_airplane_mode_resp{result=OK, mode=1}.
    return builder.replace(0, 2, "m2at_get_airplane_mode_resp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_airplane_mode_resp, Builder> {
    public String result;

    public Integer mode;

    public Builder() {
    }

    /**
     * 命令结果
     */
    public Builder result(String result) {
      this.result = result;
      return this;
    }

    /**
     * 飞行模式状态
     */
    public Builder mode(Integer mode) {
      this.mode = mode;
      return this;
    }

    @Override
    public m2at_get_airplane_mode_resp build() {
      if (result == null
          || mode == null) {
        // Reports the null fields by name, so a Builder missing either setter call cannot produce
        // a message.
        throw Internal.missingRequiredFields(result, "result",
            mode, "mode");
      }
      return new m2at_get_airplane_mode_resp(result, mode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_airplane_mode_resp extends ProtoAdapter<m2at_get_airplane_mode_resp> {
    ProtoAdapter_m2at_get_airplane_mode_resp() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_airplane_mode_resp.class);
    }

    @Override
    public int encodedSize(m2at_get_airplane_mode_resp value) {
      // Example: result "OK" and mode 1 cost 1 key byte + 1 length byte + 2 bytes, plus 1 key byte
      // + 1 varint byte, for 6 bytes in all; a negative mode takes a 10-byte varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.mode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_airplane_mode_resp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_airplane_mode_resp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier value
      // through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mode(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with their raw encoding and kept, so they survive a
            // decode and re-encode.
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
    public m2at_get_airplane_mode_resp redact(m2at_get_airplane_mode_resp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; result and mode are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
