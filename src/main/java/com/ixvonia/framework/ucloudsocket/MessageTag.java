/*
 * Defines a protobuf message, built on the Wire runtime, that carries a required type and id plus
 * an optional error, a 32-bit token and a byte payload. Instances are immutable: new ones come
 * from Builder, whose build() rejects a missing type or id, and changed copies start from
 * newBuilder(). The nested adapter held in ADAPTER converts instances to wire bytes and back,
 * writing known fields in tag order and keeping any unrecognised fields, so they survive a decode
 * followed by a re-encode.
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

public final class MessageTag extends Message<MessageTag, MessageTag.Builder> {
  public static final ProtoAdapter<MessageTag> ADAPTER = new ProtoAdapter_MessageTag();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor, builder and decoder never fill these DEFAULT_ values in, so an optional field
   * that is absent stays null.
   */
  public static final MessageType DEFAULT_TYPE = MessageType.IXVONIA_MSG_UNKNOWN;

  public static final MessageId DEFAULT_ID = MessageId.UNKNOWN_REQ;

  public static final Error DEFAULT_ERROR = Error.IXVONIA_ERR_SUCCESS;

  public static final Integer DEFAULT_TOKEN = 0;

  public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;

  @WireField(
      adapter = "com.ixvonia.framework.ucloudsocket.MessageType#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final MessageType type;

  @WireField(
      adapter = "com.ixvonia.framework.ucloudsocket.MessageId#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final MessageId id;

  /**
   * Error here is the package's own type, as the adapter string shows, and it shadows
   * java.lang.Error inside this file.
   */
  @WireField(
      adapter = "com.ixvonia.framework.ucloudsocket.Error#ADAPTER",
      tag = 3
  )
  public final Error error;

  /**
   * Encoded as fixed32, so any non-null token takes exactly four bytes plus a one-byte key,
   * whatever its value.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
      tag = 4
  )
  public final Integer token;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 5
  )
  public final ByteString payload;

  /**
   * Starts with no unknown fields; neither constructor checks type or id for null, only
   * Builder.build() does.
   */
  public MessageTag(MessageType type, MessageId id, Error error, Integer token, ByteString payload) {
    this(type, id, error, token, payload, ByteString.EMPTY);
  }

  public MessageTag(MessageType type, MessageId id, Error error, Integer token, ByteString payload, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.id = id;
    this.error = error;
    this.token = token;
    this.payload = payload;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.id = id;
    builder.error = error;
    builder.token = token;
    builder.payload = payload;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MessageTag)) return false;
    MessageTag o = (MessageTag) other;
    // Type and id are compared with equals directly, while the optional fields go through
    // Internal.equals, which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && type.equals(o.type)
        && id.equals(o.id)
        && Internal.equals(error, o.error)
        && Internal.equals(token, o.token)
        && Internal.equals(payload, o.payload);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + id.hashCode();
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (payload != null ? payload.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", type=").append(type);
    builder.append(", id=").append(id);
    if (error != null) builder.append(", error=").append(error);
    if (token != null) builder.append(", token=").append(token);
    if (payload != null) builder.append(", payload=").append(payload);
    // Each part is appended with a leading ", ", and the first two characters are then replaced by
    // the class name, so type A and id B print as MessageTag{type=A, id=B}.
    return builder.replace(0, 2, "MessageTag{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MessageTag, Builder> {
    public MessageType type;

    public MessageId id;

    public Error error;

    public Integer token;

    public ByteString payload;

    public Builder() {
    }

    public Builder type(MessageType type) {
      this.type = type;
      return this;
    }

    public Builder id(MessageId id) {
      this.id = id;
      return this;
    }

    public Builder error(Error error) {
      this.error = error;
      return this;
    }

    public Builder token(Integer token) {
      this.token = token;
      return this;
    }

    public Builder payload(ByteString payload) {
      this.payload = payload;
      return this;
    }

    @Override
    public MessageTag build() {
      // Both required fields are reported together in one exception, naming whichever of them are
      // null.
      if (type == null
          || id == null) {
        throw Internal.missingRequiredFields(type, "type",
            id, "id");
      }
      return new MessageTag(type, id, error, token, payload, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MessageTag extends ProtoAdapter<MessageTag> {
    ProtoAdapter_MessageTag() {
      super(FieldEncoding.LENGTH_DELIMITED, MessageTag.class);
    }

    @Override
    public int encodedSize(MessageTag value) {
      // Each optional field adds bytes only when it is non-null; for example, a token adds 5 bytes
      // (one key byte plus four), and a 3-byte payload adds 5 (key, length, data).
      return MessageType.ADAPTER.encodedSizeWithTag(1, value.type)
          + MessageId.ADAPTER.encodedSizeWithTag(2, value.id)
          + (value.error != null ? Error.ADAPTER.encodedSizeWithTag(3, value.error) : 0)
          + (value.token != null ? ProtoAdapter.FIXED32.encodedSizeWithTag(4, value.token) : 0)
          + (value.payload != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.payload) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MessageTag value) throws IOException {
      MessageType.ADAPTER.encodeWithTag(writer, 1, value.type);
      MessageId.ADAPTER.encodeWithTag(writer, 2, value.id);
      if (value.error != null) {
        Error.ADAPTER.encodeWithTag(writer, 3, value.error);
      }
      if (value.token != null) {
        ProtoAdapter.FIXED32.encodeWithTag(writer, 4, value.token);
      }
      if (value.payload != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.payload);
      }
      // Unknown fields are written back as raw bytes after all known fields, so their original
      // encoding is preserved.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MessageTag decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This reader token marks the nested message's bounds for endMessage and is unrelated to the
      // message's token field.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(MessageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as an unknown varint field. If
              // that happens for type or id, the field stays null and build() then throws.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.id(MessageId.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.error(Error.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.token(ProtoAdapter.FIXED32.decode(reader)); break;
          case 5: builder.payload(ProtoAdapter.BYTES.decode(reader)); break;
          // Tags outside 1 to 5 are read with the raw adapter for their wire encoding and stored
          // as unknown fields instead of being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A message missing type or id on the wire fails here with the missing-required-fields
      // exception.
      return builder.build();
    }

    @Override
    public MessageTag redact(MessageTag value) {
      // No field is marked for redaction, so the redacted copy keeps all five known fields and
      // drops only the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
