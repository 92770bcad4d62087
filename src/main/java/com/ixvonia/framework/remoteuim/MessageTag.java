/*
 * Defines an immutable Wire protobuf message with a required type and id, an optional error, a
 * fixed 32-bit token and raw payload bytes. Instances are assembled through Builder, whose build()
 * rejects a missing type or id. ProtoAdapter_MessageTag writes fields 1 to 5 in tag order,
 * skipping null optional ones, then appends unknown fields kept from decoding. Its decode feeds
 * every tag into a fresh Builder, so parsed input passes the same required-field check.
 */
package com.ixvonia.framework.remoteuim;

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
    /**
     * Every constructor passes this to the superclass; the adapter keeps no state of its own.
     */
    public static final ProtoAdapter<MessageTag> ADAPTER = new ProtoAdapter_MessageTag();
    /**
     * These defaults are only published: nothing in this class puts them in place of null, so an
     * unset error, token or payload stays null and is left out when encoding.
     */
    public static final MessageType DEFAULT_TYPE = MessageType.UIM_REMOTE_MSG_UNKNOWN;
    public static final MessageId DEFAULT_ID = MessageId.UNKNOWN_REQ;
    public static final Error DEFAULT_ERROR = Error.UIM_REMOTE_ERR_SUCCESS;
    public static final Integer DEFAULT_TOKEN = 0;
    public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.ixvonia.framework.remoteuim.MessageType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final MessageType type;
    @WireField(
            tag = 2,
            adapter = "com.ixvonia.framework.remoteuim.MessageId#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final MessageId id;
    @WireField(
            tag = 3,
            adapter = "com.ixvonia.framework.remoteuim.Error#ADAPTER"
    )
    public final Error error;
    /**
     * FIXED32 always takes four bytes whatever the value, so any token, even 1, costs five bytes
     * with its one-byte key.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
    )
    public final Integer token;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString payload;

    public MessageTag(MessageType type, MessageId id, Error error, Integer token, ByteString payload) {
        this(type, id, error, token, payload, ByteString.EMPTY);
    }

    public MessageTag(MessageType type, MessageId id, Error error, Integer token, ByteString payload, ByteString unknownFields) {
        // No null checks here; Builder.build() is the only place that insists on type and id, and
        // equals and hashCode dereference them directly.
        super(ADAPTER, unknownFields);
        this.type = type;
        this.id = id;
        this.error = error;
        this.token = token;
        this.payload = payload;
    }

    /**
     * Copies field references and unknown fields into a new Builder, so a changed copy can be
     * built while this instance stays as it is; redact depends on it.
     */
    public MessageTag.Builder newBuilder() {
        MessageTag.Builder builder = new MessageTag.Builder();
        builder.type = this.type;
        builder.id = this.id;
        builder.error = this.error;
        builder.token = this.token;
        builder.payload = this.payload;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof MessageTag)) {
            return false;
        } else {
            MessageTag o = (MessageTag)other;
            // The optional fields go through Internal.equals, which tolerates nulls. Unknown
            // fields count as well, so two decodes that differ only in unrecognized tags are
            // unequal.
            return this.unknownFields().equals(o.unknownFields()) && this.type.equals(o.type) && this.id.equals(o.id) && Internal.equals(this.error, o.error) && Internal.equals(this.token, o.token) && Internal.equals(this.payload, o.payload);
        }
    }

    public int hashCode() {
        // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; every
        // field is final, so recomputing when the real hash happens to be 0 gives the same answer.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.type.hashCode();
            result = result * 37 + this.id.hashCode();
            result = result * 37 + (this.error != null?this.error.hashCode():0);
            result = result * 37 + (this.token != null?this.token.hashCode():0);
            result = result * 37 + (this.payload != null?this.payload.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with a separator; the final replace swaps the first two characters for
        // the class name, giving e.g. MessageTag{type=..., id=UIM_REMOTE_RESET}.
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", id=");
        builder.append(this.id);
        if(this.error != null) {
            builder.append(", error=");
            builder.append(this.error);
        }

        if(this.token != null) {
            builder.append(", token=");
            builder.append(this.token);
        }

        if(this.payload != null) {
            builder.append(", payload=");
            builder.append(this.payload);
        }

        return builder.replace(0, 2, "MessageTag{").append('}').toString();
    }

    private static final class ProtoAdapter_MessageTag extends ProtoAdapter<MessageTag> {
        ProtoAdapter_MessageTag() {
            super(FieldEncoding.LENGTH_DELIMITED, MessageTag.class);
        }

        public int encodedSize(MessageTag value) {
            // Must match encode term for term: each optional field adds bytes only when non-null,
            // just as encode writes it only then.
            return MessageType.ADAPTER.encodedSizeWithTag(1, value.type) + MessageId.ADAPTER.encodedSizeWithTag(2, value.id) + (value.error != null?Error.ADAPTER.encodedSizeWithTag(3, value.error):0) + (value.token != null?ProtoAdapter.FIXED32.encodedSizeWithTag(4, value.token):0) + (value.payload != null?ProtoAdapter.BYTES.encodedSizeWithTag(5, value.payload):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MessageTag value) throws IOException {
            // Required fields are written unconditionally, relying on build() having refused a
            // null type or id.
            MessageType.ADAPTER.encodeWithTag(writer, 1, value.type);
            MessageId.ADAPTER.encodeWithTag(writer, 2, value.id);
            if(value.error != null) {
                Error.ADAPTER.encodeWithTag(writer, 3, value.error);
            }

            if(value.token != null) {
                ProtoAdapter.FIXED32.encodeWithTag(writer, 4, value.token);
            }

            if(value.payload != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.payload);
            }

            // Unknown fields are copied out verbatim after the known ones, so tags this class does
            // not recognize survive a decode-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public MessageTag decode(ProtoReader reader) throws IOException {
            MessageTag.Builder builder = new MessageTag.Builder();
            // The token from beginMessage must go back to endMessage, which checks that this
            // message's bytes were consumed exactly.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 means this message has no more fields; build() then throws if tag 1 or 2
                // never arrived.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A tag seen twice overwrites the earlier value in the builder.
                switch(tag) {
                    case 1:
                        try {
                            builder.type(MessageType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number without a constant, e.g. id 9, is kept as a raw
                            // varint unknown field instead of failing the decode; for type or id,
                            // build() still throws unless another occurrence supplies a valid
                            // value.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 2:
                        try {
                            builder.id(MessageId.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 3:
                        try {
                            builder.error(Error.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 4:
                        builder.token(ProtoAdapter.FIXED32.decode(reader));
                        break;
                    case 5:
                        builder.payload(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored, which keeps them for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Strips only unknown fields; every known field, payload included, passes through
         * unchanged.
         */
        public MessageTag redact(MessageTag value) {
            MessageTag.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public mutable fields with chaining setters that accept null; a null type or id is only
     * reported by build().
     */
    public static final class Builder extends Message.Builder<MessageTag, MessageTag.Builder> {
        public MessageType type;
        public MessageId id;
        public Error error;
        public Integer token;
        public ByteString payload;

        public Builder() {
        }

        public MessageTag.Builder type(MessageType type) {
            this.type = type;
            return this;
        }

        public MessageTag.Builder id(MessageId id) {
            this.id = id;
            return this;
        }

        public MessageTag.Builder error(Error error) {
            this.error = error;
            return this;
        }

        public MessageTag.Builder token(Integer token) {
            this.token = token;
            return this;
        }

        public MessageTag.Builder payload(ByteString payload) {
            this.payload = payload;
            return this;
        }

        public MessageTag build() {
            if(this.type == null || this.id == null) {
                // missingRequiredFields names only the arguments that are null, e.g. just id when
                // type was set.
                throw Internal.missingRequiredFields(this.type, "type", this.id, "id");
            } else {
                return new MessageTag(this.type, this.id, this.error, this.token, this.payload, this.buildUnknownFields());
            }
        }
    }
}
