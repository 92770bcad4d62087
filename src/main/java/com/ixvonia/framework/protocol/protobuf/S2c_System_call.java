package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class S2c_System_call extends Message<S2c_System_call, S2c_System_call.Builder> {
  public static final ProtoAdapter<S2c_System_call> ADAPTER = new ProtoAdapter_S2c_System_call();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied on decode. A message without tag 1 fails in build() instead.
   */
  public static final String DEFAULT_SYSTEM_CMD = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String system_cmd;

  public S2c_System_call(String system_cmd) {
    this(system_cmd, ByteString.EMPTY);
  }

  public S2c_System_call(String system_cmd, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.system_cmd = system_cmd;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.system_cmd = system_cmd;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_System_call)) return false;
    S2c_System_call o = (S2c_System_call) other;
    // system_cmd must be non-null here. build() ensures that, but the constructors do not check.
    return unknownFields().equals(o.unknownFields())
        && system_cmd.equals(o.system_cmd);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 marks "not computed yet". The fields are final, so the cached value never goes stale.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + system_cmd.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", system_cmd=").append(system_cmd);
    // Replaces the leading ", ", so ", system_cmd=abc" becomes "S2c_System_call{system_cmd=abc}".
    return builder.replace(0, 2, "S2c_System_call{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<S2c_System_call, Builder> {
    public String system_cmd;

    public Builder() {
    }

    public Builder system_cmd(String system_cmd) {
      this.system_cmd = system_cmd;
      return this;
    }

    @Override
    public S2c_System_call build() {
      if (system_cmd == null) {
        throw Internal.missingRequiredFields(system_cmd, "system_cmd");
      }
      return new S2c_System_call(system_cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S2c_System_call extends ProtoAdapter<S2c_System_call> {
    ProtoAdapter_S2c_System_call() {
      // Written as a length-prefixed field when nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, S2c_System_call.class);
    }

    @Override
    public int encodedSize(S2c_System_call value) {
      // Counts a tag byte, a length varint, then the UTF-8 bytes. "abc" takes 1 + 1 + 3 = 5 bytes,
      // and a 200-byte string needs a 2-byte length, giving 1 + 2 + 200 = 203.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.system_cmd)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_System_call value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.system_cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_System_call decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If tag 1 appears more than once, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.system_cmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are kept raw so a re-encode passes them through unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws, naming system_cmd, when tag 1 was never read.
      return builder.build();
    }

    @Override
    public S2c_System_call redact(S2c_System_call value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed, and system_cmd is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
