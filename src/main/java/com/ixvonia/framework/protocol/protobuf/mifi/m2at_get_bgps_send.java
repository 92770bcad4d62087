/*
 * Wire protobuf message with one optional string field, cmd, at tag 1. The nested adapter converts
 * instances to bytes and back. The Builder collects field values, both for callers and for decode,
 * and newBuilder copies an existing instance back into a Builder. Tags the class does not know are
 * kept as raw bytes in the base Message and written again after cmd, so they survive a decode and
 * re-encode.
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

public final class m2at_get_bgps_send extends Message<m2at_get_bgps_send, m2at_get_bgps_send.Builder> {
  public static final String DEFAULT_CMD = "";
  private static final long serialVersionUID = 0L;
  /**
   * Passed to the base Message by every constructor, so encoding any instance goes through this
   * single adapter.
   */
  public static final ProtoAdapter<m2at_get_bgps_send> ADAPTER = new ProtoAdapter_m2at_get_bgps_send();
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cmd;

  public m2at_get_bgps_send(String cmd) {
    this(cmd, ByteString.EMPTY);
  }

  public m2at_get_bgps_send(String cmd, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
  }

  public m2at_get_bgps_send.Builder newBuilder() {
    m2at_get_bgps_send.Builder builder = new m2at_get_bgps_send.Builder();
    builder.cmd = this.cmd;
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof m2at_get_bgps_send)) {
      return false;
    } else {
      m2at_get_bgps_send o = (m2at_get_bgps_send)other;
      return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.cmd, o.cmd);
    }
  }

  public int hashCode() {
    // The base class caches the hash in this field, with 0 meaning not yet computed. A hash that
    // really works out to 0 is therefore recomputed on each call.
    int result = this.hashCode;
    if(result == 0) {
      result = this.unknownFields().hashCode();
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

    // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps the first one for
    // the type name. When cmd is null the builder is empty, replace clamps its end to length 0,
    // and the result is m2at_get_bgps_send{}.
    return builder.replace(0, 2, "m2at_get_bgps_send{").append('}').toString();
  }

  private static final class ProtoAdapter_m2at_get_bgps_send extends ProtoAdapter<m2at_get_bgps_send> {
    ProtoAdapter_m2at_get_bgps_send() {
      super(FieldEncoding.LENGTH_DELIMITED, m2at_get_bgps_send.class);
    }

    public int encodedSize(m2at_get_bgps_send value) {
      // Example: cmd "abc" costs 1 tag byte, 1 length byte and 3 bytes of text, which is 5, plus
      // the size of any kept unknown fields. A null cmd adds nothing.
      return (value.cmd != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmd):0) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, m2at_get_bgps_send value) throws IOException {
      if(value.cmd != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmd);
      }

      writer.writeBytes(value.unknownFields());
    }

    public m2at_get_bgps_send decode(ProtoReader reader) throws IOException {
      m2at_get_bgps_send.Builder builder = new m2at_get_bgps_send.Builder();
      long token = reader.beginMessage();

      while(true) {
        // nextTag returns -1 once the message ends. A repeated tag 1 just overwrites cmd, so the
        // last value wins. Input with no tag 1 leaves cmd null, not DEFAULT_CMD.
        int tag = reader.nextTag();
        if(tag == -1) {
          reader.endMessage(token);
          return builder.build();
        }

        switch(tag) {
          case 1:
            builder.cmd(ProtoAdapter.STRING.decode(reader));
            break;
          default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }

    public m2at_get_bgps_send redact(m2at_get_bgps_send value) {
      m2at_get_bgps_send.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<m2at_get_bgps_send, m2at_get_bgps_send.Builder> {
    public String cmd;

    public Builder() {
    }

    public m2at_get_bgps_send.Builder cmd(String cmd) {
      this.cmd = cmd;
      return this;
    }

    public m2at_get_bgps_send build() {
      return new m2at_get_bgps_send(this.cmd, super.buildUnknownFields());
    }
  }
}
