/*
 * Defines an immutable message carrying one optional string, cmd, in field 1, and the codec that
 * maps it to and from protocol buffer bytes. Instances are made through the constructors or
 * Builder, whose build() accepts a null cmd. The nested adapter, exposed as ADAPTER, decodes into
 * a Builder and builds the result. A null cmd is left out of the bytes, the size, the hash and
 * toString, and unknown fields read in are preserved and re-emitted after field 1.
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

public final class uc_get_userinfo extends Message<uc_get_userinfo, uc_get_userinfo.Builder> {
  public static final ProtoAdapter<uc_get_userinfo> ADAPTER = new ProtoAdapter_uc_get_userinfo();

  private static final long serialVersionUID = 0L;

  /**
   * Not used by decode or build: when field 1 is absent, cmd is null rather than this default.
   */
  public static final String DEFAULT_CMD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  public uc_get_userinfo(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public uc_get_userinfo(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof uc_get_userinfo)) return false;
    // Internal.equals counts two null cmd values as equal; the unknown fields must match too.
    uc_get_userinfo o = (uc_get_userinfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd adds 0; the hash is cached in the inherited hashCode field, where 0 means it
      // still has to be computed.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    // Turns the leading ", " into the prefix: cmd "all" prints "uc_get_userinfo{cmd=all}", and a
    // null cmd prints "uc_get_userinfo{}".
    return builder.replace(0, 2, "uc_get_userinfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_get_userinfo, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public uc_get_userinfo build() {
      return new uc_get_userinfo(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_get_userinfo extends ProtoAdapter<uc_get_userinfo> {
    ProtoAdapter_uc_get_userinfo() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_get_userinfo.class);
    }

    @Override
    public int encodedSize(uc_get_userinfo value) {
      // Has to match encode exactly: cmd "all" costs one key byte, one length byte and three UTF-8
      // bytes, 5 in total, before unknown fields.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_get_userinfo value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_get_userinfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier cmd, so the last value read is kept.
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire encoding and stored so they survive
            // a round trip.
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
    public uc_get_userinfo redact(uc_get_userinfo value) {
      // Only the unknown fields are removed; cmd passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
