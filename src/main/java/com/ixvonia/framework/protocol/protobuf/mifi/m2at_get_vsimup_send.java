/*
 * Holds a request with one optional string field, cmd, at tag 1, plus any unrecognised tags kept
 * as raw bytes. build performs no checks, so cmd may be null; equals, hashCode, toString and the
 * adapter all handle that case. Decoding fills a Builder tag by tag and ends in build.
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

public final class m2at_get_vsimup_send extends Message<m2at_get_vsimup_send, m2at_get_vsimup_send.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<m2at_get_vsimup_send> ADAPTER = new ProtoAdapter_m2at_get_vsimup_send();

  /**
   * Not applied anywhere here; a cmd missing from the input is left null.
   */
  public static final String DEFAULT_CMD = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String cmd;

  public m2at_get_vsimup_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_get_vsimup_send(String cmd, ByteString unknownFields) {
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
    if (!(other instanceof m2at_get_vsimup_send)) return false;
    m2at_get_vsimup_send o = (m2at_get_vsimup_send) other;
    // Internal.equals makes two null cmd values equal, so the comparison then rests on the unknown
    // fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd contributes 0; the value is cached in the inherited hashCode field, where 0
      // means not computed.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    // If cmd is null the builder is empty and the replace still gives m2at_get_vsimup_send{}.
    return builder.replace(0, 2, "m2at_get_vsimup_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_get_vsimup_send, Builder> {
    public String cmd;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public m2at_get_vsimup_send build() {
      // Has no required fields to check, so it always succeeds, even with cmd unset.
      return new m2at_get_vsimup_send(cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_get_vsimup_send extends ProtoAdapter<m2at_get_vsimup_send> {
    ProtoAdapter_m2at_get_vsimup_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_vsimup_send.class);
    }

    @Override
    public int encodedSize(m2at_get_vsimup_send value) {
      // Must match encode: a null cmd contributes nothing, and any other value costs a key, a
      // length and the UTF-8 bytes.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_get_vsimup_send value) throws IOException {
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_get_vsimup_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The last tag 1 seen wins; tags other than 1 are kept with their wire encoding for
      // re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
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
    public m2at_get_vsimup_send redact(m2at_get_vsimup_send value) {
      // Removes only the unknown fields; cmd is unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
