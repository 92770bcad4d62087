/*
 * Wraps one optional string, cmd, as an immutable protobuf message with the same flow as its
 * sibling types: a Builder gathers the value, build creates the instance, and ADAPTER handles
 * size, encoding and decoding. Tags outside the known one are carried as unknown fields, so a
 * decode followed by an encode writes them back unchanged; redact returns a copy without them.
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

public final class m2at_get_pkg_send extends Message<m2at_get_pkg_send, m2at_get_pkg_send.Builder> {
  /**
   * Single adapter instance used by the superclass and by callers for every conversion of this
   * type.
   */
  public static final ProtoAdapter<m2at_get_pkg_send> ADAPTER = new ProtoAdapter_m2at_get_pkg_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  public m2at_get_pkg_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_get_pkg_send(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof m2at_get_pkg_send)) return false;
    m2at_get_pkg_send o = (m2at_get_pkg_send) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    // The cached hash in the superclass field starts at 0; a value that itself computes to 0 is
    // simply recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    // The first ", " is overwritten by the type name; when cmd is null the builder is empty, and
    // the result is m2at_get_pkg_send{}.
    return builder.replace(0, 2, "m2at_get_pkg_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_pkg_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_get_pkg_send build() {
      return new m2at_get_pkg_send(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_pkg_send extends ProtoAdapter<m2at_get_pkg_send> {
    ProtoAdapter_m2at_get_pkg_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_pkg_send.class);
    }

    @Override
    public int encodedSize(m2at_get_pkg_send value) {
      // Has to match encode exactly, so a null cmd adds nothing; cmd "AT" adds 1 key byte, 1
      // length byte and 2 bytes of text, 4 in all.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_pkg_send value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_pkg_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag gives -1 at the end of the message; if tag 1 appears twice,
      // the later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by the raw adapter for their wire type and kept, so
            // that they are written back after cmd on encode.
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
    public m2at_get_pkg_send redact(m2at_get_pkg_send value) {
      // cmd is kept unchanged; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
