/*
 * Defines a Wire protobuf message with one required byte-string field, modemCommand, along with
 * any unrecognised fields read from the wire. Builder collects the field and refuses to build
 * without it, while the nested adapter held in ADAPTER encodes the field under tag 1 and decodes
 * it back, passing other tags through as unknown fields.
 */
package com.ixvonia.framework.ucloudsocket;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UcloudServiceEventInd extends Message<UcloudServiceEventInd, UcloudServiceEventInd.Builder> {
  public static final ProtoAdapter<UcloudServiceEventInd> ADAPTER = new ProtoAdapter_UcloudServiceEventInd();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_MODEMCOMMAND = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final ByteString modemCommand;

  /**
   * Starts with no unknown fields; the constructors do not reject a null modemCommand, only
   * Builder.build() does.
   */
  public UcloudServiceEventInd(ByteString modemCommand) {
    this(modemCommand, ByteString.EMPTY);
  }

  public UcloudServiceEventInd(ByteString modemCommand, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.modemCommand = modemCommand;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.modemCommand = modemCommand;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UcloudServiceEventInd)) return false;
    UcloudServiceEventInd o = (UcloudServiceEventInd) other;
    // The field is compared with equals directly, and two messages that differ only in their
    // unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && modemCommand.equals(o.modemCommand);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + modemCommand.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", modemCommand=").append(modemCommand);
    return builder.replace(0, 2, "UcloudServiceEventInd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UcloudServiceEventInd, Builder> {
    public ByteString modemCommand;

    public Builder() {
    }

    public Builder modemCommand(ByteString modemCommand) {
      this.modemCommand = modemCommand;
      return this;
    }

    @Override
    public UcloudServiceEventInd build() {
      // An empty ByteString passes this check; only null is refused.
      if (modemCommand == null) {
        throw Internal.missingRequiredFields(modemCommand, "modemCommand");
      }
      return new UcloudServiceEventInd(modemCommand, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UcloudServiceEventInd extends ProtoAdapter<UcloudServiceEventInd> {
    ProtoAdapter_UcloudServiceEventInd() {
      super(FieldEncoding.LENGTH_DELIMITED, UcloudServiceEventInd.class);
    }

    @Override
    public int encodedSize(UcloudServiceEventInd value) {
      // The required field is always counted: a 10-byte command costs 12 bytes (key, length,
      // data), and an empty one still costs 2, plus the size of any unknown fields.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.modemCommand)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UcloudServiceEventInd value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.modemCommand);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UcloudServiceEventInd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 occurs more than once, each occurrence replaces the previous one, so the last
          // value wins.
          case 1: builder.modemCommand(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input without tag 1 leaves modemCommand null, and build() throws the
      // missing-required-fields exception.
      return builder.build();
    }

    @Override
    public UcloudServiceEventInd redact(UcloudServiceEventInd value) {
      // The copy keeps modemCommand unchanged and clears only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
