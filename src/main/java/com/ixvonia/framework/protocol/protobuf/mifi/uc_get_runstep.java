/*
 * Defines an immutable message holding one optional string, cmd, in field 1, and the codec that
 * converts it to and from protocol buffer bytes. Instances come from the constructors or Builder;
 * the nested adapter, exposed as ADAPTER, decodes into a Builder and calls build(), which never
 * rejects a missing field. A null cmd is omitted from the bytes, the size and toString, while
 * unknown fields read in are kept and written back after it.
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

public final class uc_get_runstep extends Message<uc_get_runstep, uc_get_runstep.Builder> {
  public static final ProtoAdapter<uc_get_runstep> ADAPTER = new ProtoAdapter_uc_get_runstep();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by decode or build: an absent cmd stays null instead of taking this default.
   */
  public static final String DEFAULT_CMD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  public uc_get_runstep(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public uc_get_runstep(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof uc_get_runstep)) return false;
    uc_get_runstep o = (uc_get_runstep) other;
    // Two null cmd values compare equal through Internal.equals; differing unknown fields still
    // make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd adds 0; the result is cached in the inherited hashCode field, with 0 meaning
      // not yet computed.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    // The leading ", " becomes the prefix: cmd "abc" gives "uc_get_runstep{cmd=abc}", and a null
    // cmd gives "uc_get_runstep{}".
    return builder.replace(0, 2, "uc_get_runstep{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_get_runstep, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public uc_get_runstep build() {
      return new uc_get_runstep(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_get_runstep extends ProtoAdapter<uc_get_runstep> {
    ProtoAdapter_uc_get_runstep() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_get_runstep.class);
    }

    @Override
    public int encodedSize(uc_get_runstep value) {
      // Must equal the bytes encode writes: cmd "abc" costs one key byte, one length byte and
      // three UTF-8 bytes, 5 in all.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_get_runstep value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_get_runstep decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier string, so the last one read wins.
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read raw by their wire encoding and kept, so they reach
            // unknownFields() and are re-encoded.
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
    public uc_get_runstep redact(uc_get_runstep value) {
      // Removes only the unknown fields; cmd is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
