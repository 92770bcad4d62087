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

/**
 * S2c_CMD_system_notify_push: a notification the server pushes to the terminal.
 */
public final class S2c_system_notify_push extends Message<S2c_system_notify_push, S2c_system_notify_push.Builder> {
  public static final ProtoAdapter<S2c_system_notify_push> ADAPTER = new ProtoAdapter_S2c_system_notify_push();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_TITLE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String content;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  public S2c_system_notify_push(String content, String title) {
    this(content, title, ByteString.EMPTY);
  }

  public S2c_system_notify_push(String content, String title, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.content = content;
    this.title = title;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.content = content;
    builder.title = title;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_system_notify_push)) return false;
    S2c_system_notify_push o = (S2c_system_notify_push) other;
    return unknownFields().equals(o.unknownFields())
        && content.equals(o.content)
        && Internal.equals(title, o.title);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + content.hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", content=").append(content);
    if (title != null) builder.append(", title=").append(title);
    return builder.replace(0, 2, "S2c_system_notify_push{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<S2c_system_notify_push, Builder> {
    public String content;
    public String title;

    public Builder() {
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    public S2c_system_notify_push build() {
      if (content == null) {
        throw Internal.missingRequiredFields(content, "content");
      }
      return new S2c_system_notify_push(content, title, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S2c_system_notify_push extends ProtoAdapter<S2c_system_notify_push> {
    ProtoAdapter_S2c_system_notify_push() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_system_notify_push.class);
    }

    @Override
    public int encodedSize(S2c_system_notify_push value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.content)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_system_notify_push value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_system_notify_push decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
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
    public S2c_system_notify_push redact(S2c_system_notify_push value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
