/*
 * Wire protobuf message with one optional string field, cmd, at tag 1, laid out the same way as
 * the other single-cmd send messages. Instances are immutable. Changes go through newBuilder,
 * which copies cmd and the kept unknown bytes into a Builder, and build, which makes a fresh
 * instance. The adapter encodes cmd only when it is non-null. On decode it keeps any other tag as
 * raw bytes so they can be written back unchanged.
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

public final class m2at_get_bgpsinfo_send extends Message<m2at_get_bgpsinfo_send, m2at_get_bgpsinfo_send.Builder> {
  public static final String DEFAULT_CMD = "";
  private static final long serialVersionUID = 0L;
  /**
   * Handed to the base Message in the constructors, so serialization of any instance uses this
   * adapter.
   */
  public static final ProtoAdapter<m2at_get_bgpsinfo_send> ADAPTER = new ProtoAdapter_m2at_get_bgpsinfo_send();
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  public m2at_get_bgpsinfo_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_get_bgpsinfo_send(String cmd, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
  }

  public m2at_get_bgpsinfo_send.Builder newBuilder() {
    m2at_get_bgpsinfo_send.Builder builder = new m2at_get_bgpsinfo_send.Builder();
    builder.cmd = this.cmd;
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof m2at_get_bgpsinfo_send)) {
      return false;
    } else {
      m2at_get_bgpsinfo_send o = (m2at_get_bgpsinfo_send)other;
      // Internal.equals handles a null cmd on either side, so two instances with null cmd and the
      // same unknown bytes are equal.
      return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.cmd, o.cmd);
    }
  }

  public int hashCode() {
    int result = this.hashCode;
    if(result == 0) {
      result = this.unknownFields().hashCode();
      // A null cmd adds 0, so it hashes the same as having no field at all. The total is cached in
      // the base class field unless it comes out as 0.
      result = result * 37 + (this.cmd != null?this.cmd.hashCode():0);
      this.hashCode = result;
    }

    return result;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    if(this.cmd != null) {
      builder.append(", cmd=");
      builder.append(this.cmd);
    }

    // Replaces the leading ", " with the type name. With cmd null the builder is empty and the
    // output is just m2at_get_bgpsinfo_send{}.
    return builder.replace(0, 2, "m2at_get_bgpsinfo_send{").append('}').toString();
  }

  private static final class ProtoAdapter_m2at_get_bgpsinfo_send extends ProtoAdapter<m2at_get_bgpsinfo_send> {
    ProtoAdapter_m2at_get_bgpsinfo_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_bgpsinfo_send.class);
    }

    public int encodedSize(m2at_get_bgpsinfo_send value) {
      // Example: a 200-byte ASCII cmd needs a 2-byte length varint because 200 exceeds 127. That
      // gives 1 + 2 + 200 = 203, plus any unknown-field bytes.
      return (value.cmd != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd):0) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, m2at_get_bgpsinfo_send value) throws IOException {
      if(value.cmd != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      }

      writer.writeBytes(value.unknownFields());
    }

    public m2at_get_bgpsinfo_send decode(ProtoReader reader) throws IOException {
      m2at_get_bgpsinfo_send.Builder builder = new m2at_get_bgpsinfo_send.Builder();
      long token = reader.beginMessage();

      while(true) {
        int tag = reader.nextTag();
        if(tag == -1) {
          reader.endMessage(token);
          return builder.build();
        }

        switch(tag) {
          case 1:
            // The last tag 1 in the input wins. If the tag never appears, cmd stays null and is
            // not replaced by DEFAULT_CMD.
            builder.cmd(ProtoAdapter.STRING.decode(reader));
            break;
          default:
            // Reads the wire type before consuming the field, so the raw value is decoded with the
            // matching adapter and stored under its original tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }

    public m2at_get_bgpsinfo_send redact(m2at_get_bgpsinfo_send value) {
      m2at_get_bgpsinfo_send.Builder builder = value.newBuilder();
      // Keeps cmd, which is not marked redacted, and removes only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<m2at_get_bgpsinfo_send, m2at_get_bgpsinfo_send.Builder> {
    public String cmd;

    public Builder() {
    }

    public m2at_get_bgpsinfo_send.Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    public m2at_get_bgpsinfo_send build() {
      return new m2at_get_bgpsinfo_send(this.cmd, super.buildUnknownFields());
    }
  }
}
