/*
 * Wraps one required byte string, apduCommand, as an immutable Wire protobuf message. Builder
 * gathers the bytes and build() refuses a null command. The nested adapter writes the command as
 * field 1 followed by retained unknown fields, and its decode fills a Builder so parsed input
 * meets the same check.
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

public final class UimRemoteApduInd extends Message<UimRemoteApduInd, UimRemoteApduInd.Builder> {
    public static final ProtoAdapter<UimRemoteApduInd> ADAPTER = new ProtoAdapter_UimRemoteApduInd();
    /**
     * Only published: an absent apduCommand is never replaced by this value; instead decoding
     * throws at build().
     */
    public static final ByteString DEFAULT_APDUCOMMAND = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED
    )
    public final ByteString apduCommand;

    public UimRemoteApduInd(ByteString apduCommand) {
        this(apduCommand, ByteString.EMPTY);
    }

    public UimRemoteApduInd(ByteString apduCommand, ByteString unknownFields) {
        // No null check here; equals and hashCode dereference apduCommand, so direct callers must
        // pass bytes, as build() guarantees.
        super(ADAPTER, unknownFields);
        this.apduCommand = apduCommand;
    }

    public UimRemoteApduInd.Builder newBuilder() {
        UimRemoteApduInd.Builder builder = new UimRemoteApduInd.Builder();
        builder.apduCommand = this.apduCommand;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof UimRemoteApduInd)) {
            return false;
        } else {
            UimRemoteApduInd o = (UimRemoteApduInd)other;
            return this.unknownFields().equals(o.unknownFields()) && this.apduCommand.equals(o.apduCommand);
        }
    }

    public int hashCode() {
        // Cached with 0 meaning not yet computed; recomputing is harmless since the field is
        // final.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.apduCommand.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", apduCommand=");
        builder.append(this.apduCommand);
        // Replaces the leading separator with the class name, giving
        // UimRemoteApduInd{apduCommand=...}.
        return builder.replace(0, 2, "UimRemoteApduInd{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UimRemoteApduInd, UimRemoteApduInd.Builder> {
        public ByteString apduCommand;

        public Builder() {
        }

        public UimRemoteApduInd.Builder apduCommand(ByteString apduCommand) {
            this.apduCommand = apduCommand;
            return this;
        }

        public UimRemoteApduInd build() {
            // Only null is rejected; an empty ByteString passes, so a zero-length command is a
            // valid message.
            if(this.apduCommand == null) {
                throw Internal.missingRequiredFields(this.apduCommand, "apduCommand");
            } else {
                return new UimRemoteApduInd(this.apduCommand, this.buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_UimRemoteApduInd extends ProtoAdapter<UimRemoteApduInd> {
        ProtoAdapter_UimRemoteApduInd() {
            super(FieldEncoding.LENGTH_DELIMITED, UimRemoteApduInd.class);
        }

        public int encodedSize(UimRemoteApduInd value) {
            // The command is always counted because it is required; a 4-byte command costs one key
            // byte, one length byte and four data bytes, 6 in all.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.apduCommand) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UimRemoteApduInd value) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.apduCommand);
            // Unknown fields follow the command verbatim, preserving tags this class does not
            // read.
            writer.writeBytes(value.unknownFields());
        }

        public UimRemoteApduInd decode(ProtoReader reader) throws IOException {
            UimRemoteApduInd.Builder builder = new UimRemoteApduInd.Builder();
            // The token pairs with endMessage, which checks that the nested bytes were consumed
            // exactly.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Any tag other than 1 is kept as an unknown field; a repeated tag 1 replaces the
                // earlier command.
                if(tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                } else {
                    builder.apduCommand(ProtoAdapter.BYTES.decode(reader));
                }
            }
        }

        public UimRemoteApduInd redact(UimRemoteApduInd value) {
            UimRemoteApduInd.Builder builder = value.newBuilder();
            // Only unknown fields are cleared; the command bytes stay as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
