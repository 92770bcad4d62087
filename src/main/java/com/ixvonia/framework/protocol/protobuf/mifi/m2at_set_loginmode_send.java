/*
 * Carries an optional string cmd as tag 1 and a required 32-bit integer loginmode as tag 2, for
 * the Wire runtime. The nested Builder gathers values, and build throws if loginmode is null. The
 * nested adapter sizes, writes and reads the fields in tag order. Decoding fills a Builder tag by
 * tag, keeps unknown tags as raw bytes for later re-encoding, and ends with build, so input
 * missing tag 2 fails. equals, hashCode, toString and the adapter all accept a null cmd.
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

public final class m2at_set_loginmode_send extends Message<m2at_set_loginmode_send, m2at_set_loginmode_send.Builder> {
  public static final ProtoAdapter<m2at_set_loginmode_send> ADAPTER = new ProtoAdapter_m2at_set_loginmode_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  public static final Integer DEFAULT_LOGINMODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer loginmode;

  public m2at_set_loginmode_send(String cmd, Integer loginmode) {
    this(cmd, loginmode, ByteString.EMPTY);
  }

  public m2at_set_loginmode_send(String cmd, Integer loginmode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
    this.loginmode = loginmode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.loginmode = loginmode;
    // Carrying the unknown bytes into the builder lets a modified copy still write them out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_set_loginmode_send)) return false;
    m2at_set_loginmode_send o = (m2at_set_loginmode_send) other;
    // Internal.equals makes two null cmd values compare equal. The kept unknown bytes must also
    // match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && loginmode.equals(o.loginmode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd contributes 0 to the hash. The 37 multiplier applied before each field keeps
      // field order significant.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      result = result * 37 + loginmode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // cmd is printed only when present. loginmode always adds its own leading ", ", so the replace
    // below always has a prefix to swap, as in m2at_set_loginmode_send{loginmode=1}.
    if (cmd != null) builder.append(", cmd=").append(cmd);
    builder.append(", loginmode=").append(loginmode);
    return builder.replace(0, 2, "m2at_set_loginmode_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_loginmode_send, Builder> {
    public String cmd;

    public Integer loginmode;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    public Builder loginmode(Integer loginmode) {
      this.loginmode = loginmode;
      return this;
    }

    @Override
    public m2at_set_loginmode_send build() {
      // Only loginmode is checked, so a builder with no cmd still builds.
      if (loginmode == null) {
        throw Internal.missingRequiredFields(loginmode, "loginmode");
      }
      return new m2at_set_loginmode_send(cmd, loginmode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_loginmode_send extends ProtoAdapter<m2at_set_loginmode_send> {
    ProtoAdapter_m2at_set_loginmode_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_loginmode_send.class);
    }

    @Override
    public int encodedSize(m2at_set_loginmode_send value) {
      // cmd adds bytes only when set. loginmode costs a key byte plus a varint, so loginmode 1
      // takes 2 bytes, and a negative value takes a 10-byte varint, 11 bytes in all.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.loginmode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_loginmode_send value) throws IOException {
      // cmd is written first so the fields go out in tag order, with any unknown bytes appended
      // last.
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.loginmode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_loginmode_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may come in any order, and a repeated tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.loginmode(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Peeking the wire type picks the raw adapter that can read an unknown tag's payload,
            // which the builder keeps.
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
    public m2at_set_loginmode_send redact(m2at_set_loginmode_send value) {
      Builder builder = value.newBuilder();
      // Drops only the unknown fields, leaving cmd and loginmode unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
