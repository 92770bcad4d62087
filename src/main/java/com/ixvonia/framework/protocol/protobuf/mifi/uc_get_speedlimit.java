/*
 * Defines an immutable message with one optional string, cmd, in field 1, together with the codec
 * that encodes and decodes it as protocol buffer bytes. Builder produces instances without any
 * required check, and the nested adapter, exposed as ADAPTER, reads bytes into a Builder before
 * building. When cmd is null it is skipped in the encoded bytes, the size, the hash and toString.
 * Unknown fields found while decoding are preserved and appended after field 1 on encode.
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

public final class uc_get_speedlimit extends Message<uc_get_speedlimit, uc_get_speedlimit.Builder> {
  public static final ProtoAdapter<uc_get_speedlimit> ADAPTER = new ProtoAdapter_uc_get_speedlimit();

  private static final long serialVersionUID = 0L;

  /**
   * Never applied here: a cmd missing from the input decodes as null, not as this default.
   */
  public static final String DEFAULT_CMD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  public uc_get_speedlimit(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public uc_get_speedlimit(String cmd, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof uc_get_speedlimit)) return false;
    // Internal.equals makes two null cmd values equal; unknown fields are compared as well.
    uc_get_speedlimit o = (uc_get_speedlimit) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null cmd contributes 0; the value is cached in the inherited hashCode field, where 0 marks
      // it as not yet computed.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    // The first two characters are replaced by the prefix: cmd "on" prints
    // "uc_get_speedlimit{cmd=on}", a null cmd prints "uc_get_speedlimit{}".
    return builder.replace(0, 2, "uc_get_speedlimit{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_get_speedlimit, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public uc_get_speedlimit build() {
      return new uc_get_speedlimit(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_get_speedlimit extends ProtoAdapter<uc_get_speedlimit> {
    ProtoAdapter_uc_get_speedlimit() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_get_speedlimit.class);
    }

    @Override
    public int encodedSize(uc_get_speedlimit value) {
      // Kept in step with encode: cmd "on" sizes to one key byte, one length byte and two UTF-8
      // bytes, 4 in all, plus any unknown fields.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_get_speedlimit value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_get_speedlimit decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 read replaces the previous cmd, so duplicates resolve to the last one.
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read raw by wire encoding and saved so encode can write them out
            // again.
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
    public uc_get_speedlimit redact(uc_get_speedlimit value) {
      // Strips only the unknown fields and keeps cmd.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
