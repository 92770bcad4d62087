/*
 * Wraps one optional command string for a request for the web side's state as a Wire protobuf
 * message. Instances are immutable. The Builder collects cmd and any unknown fields, and the
 * nested adapter writes cmd under tag 1 followed by the retained unknown bytes. Decoding goes back
 * through the Builder, and it keeps tags this class does not know, so a decode-then-encode round
 * trip does not drop them.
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
 * 获取web端状态的命令
 */
public final class uc_get_web_state extends Message<uc_get_web_state, uc_get_web_state.Builder> {
  /**
   * Shared adapter handed to the superclass by every constructor; size calculation, encoding and
   * decoding for this type all go through it.
   */
  public static final ProtoAdapter<uc_get_web_state> ADAPTER = new ProtoAdapter_uc_get_web_state();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  /**
   * 命令名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String cmd;

  public uc_get_web_state(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of unrecognised tags so that encode can write them back; the
   * one-argument constructor passes an empty ByteString.
   */
  public uc_get_web_state(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof uc_get_web_state)) return false;
    uc_get_web_state o = (uc_get_web_state) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache in the base message, where 0 means not yet computed, so a result that
    // really is 0 is recomputed on every call.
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
    // Each field is appended with a leading ", ", which is swapped for the type prefix here; when
    // cmd is null the builder is empty, replace clamps its end to 0, and the result is
    // uc_get_web_state{}.
    return builder.replace(0, 2, "uc_get_web_state{").append('}').toString();
  }

  private static final class ProtoAdapter_uc_get_web_state extends ProtoAdapter<uc_get_web_state> {
    ProtoAdapter_uc_get_web_state() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_get_web_state.class);
    }

    @Override
    public int encodedSize(uc_get_web_state value) {
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_get_web_state value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_get_web_state decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if tag 1 occurs twice, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire type and stored on the
            // builder, so re-encoding keeps it.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public uc_get_web_state redact(uc_get_web_state value) {
      // Only the unknown fields are removed; cmd is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<uc_get_web_state, Builder> {
    public String cmd;

    public Builder() {
    }

    /**
     * 命令名称
     */
    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public uc_get_web_state build() {
      return new uc_get_web_state(cmd, super.buildUnknownFields());
    }
  }
}
