/*
 * Carries three protobuf fields for the Wire runtime: an optional string cmd as tag 1, a required
 * string loginip as tag 2, and a required 32-bit integer loginip_index as tag 3. The nested
 * Builder collects values, and its build throws while either required field is null. The nested
 * adapter sizes and writes the fields in tag order and reads them back into a Builder, keeping
 * unknown tags as raw bytes. Because decoding ends in build, input missing tag 2 or 3 fails.
 * equals, hashCode, toString and the adapter each allow cmd to be null.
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

public final class m2at_set_loginip_send extends Message<m2at_set_loginip_send, m2at_set_loginip_send.Builder> {
  public static final ProtoAdapter<m2at_set_loginip_send> ADAPTER = new ProtoAdapter_m2at_set_loginip_send();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CMD = "";

  public static final String DEFAULT_LOGINIP = "";

  public static final Integer DEFAULT_LOGINIP_INDEX = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String loginip;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer loginip_index;

  public m2at_set_loginip_send(String cmd, String loginip, Integer loginip_index) {
    this(cmd, loginip, loginip_index, ByteString.EMPTY);
  }

  public m2at_set_loginip_send(String cmd, String loginip, Integer loginip_index,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
    this.loginip = loginip;
    this.loginip_index = loginip_index;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.loginip = loginip;
    builder.loginip_index = loginip_index;
    // Copying the kept unknown bytes means a message rebuilt from this builder re-encodes them
    // too.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof m2at_set_loginip_send)) return false;
    m2at_set_loginip_send o = (m2at_set_loginip_send) other;
    // Internal.equals treats two null cmd values as equal. The unknown bytes also take part, so
    // otherwise identical messages can differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && loginip.equals(o.loginip)
        && loginip_index.equals(o.loginip_index);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cmd adds 0, so it hashes like a cmd whose hash is 0. Multiplying by 37 before each
      // field makes the result depend on field order.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      result = result * 37 + loginip.hashCode();
      result = result * 37 + loginip_index.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // cmd is printed only when set. loginip always follows with its own leading ", ", so the
    // replace below still finds that prefix, for example m2at_set_loginip_send{loginip=x,
    // loginip_index=0}.
    if (cmd != null) builder.append(", cmd=").append(cmd);
    builder.append(", loginip=").append(loginip);
    builder.append(", loginip_index=").append(loginip_index);
    return builder.replace(0, 2, "m2at_set_loginip_send{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<m2at_set_loginip_send, Builder> {
    public String cmd;

    public String loginip;

    public Integer loginip_index;

    public Builder() {
    }

    public Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    public Builder loginip(String loginip) {
      this.loginip = loginip;
      return this;
    }

    public Builder loginip_index(Integer loginip_index) {
      this.loginip_index = loginip_index;
      return this;
    }

    @Override
    public m2at_set_loginip_send build() {
      if (loginip == null
          || loginip_index == null) {
        // Both required pairs are passed so the exception can name each field that is null, not
        // just the first one checked.
        throw Internal.missingRequiredFields(loginip, "loginip",
            loginip_index, "loginip_index");
      }
      return new m2at_set_loginip_send(cmd, loginip, loginip_index, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_m2at_set_loginip_send extends ProtoAdapter<m2at_set_loginip_send> {
    ProtoAdapter_m2at_set_loginip_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_set_loginip_send.class);
    }

    @Override
    public int encodedSize(m2at_set_loginip_send value) {
      // An unset cmd adds nothing. Tag 3 costs a key byte plus a varint, so index 0 takes 2 bytes,
      // while a negative index needs a 10-byte varint and so 11 bytes.
      return (value.cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.loginip)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.loginip_index)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, m2at_set_loginip_send value) throws IOException {
      // Fields go out in tag order, and any kept unknown bytes follow unchanged at the end.
      if (value.cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.loginip);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.loginip_index);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public m2at_set_loginip_send decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order, and a repeated tag overwrites the earlier value in the
      // builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.loginip(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.loginip_index(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // The wire type of an unknown tag is peeked so the matching raw adapter can consume
            // its payload. The payload is then stored on the builder for re-encoding.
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
    public m2at_set_loginip_send redact(m2at_set_loginip_send value) {
      // Only the unknown fields are dropped, and cmd, loginip and loginip_index are copied as they
      // are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
