/*
 * Holds a ping message with a required unsigned interval (tag 1) and a required string address
 * (tag 2), and converts it to and from protocol buffer bytes through the Wire runtime.
 * Construction goes through the Builder, which throws unless both fields are set. The adapter
 * encodes interval, then address, then any preserved unknown bytes, and decodes in any order back
 * through the Builder. With no nested messages, redact only drops unknown fields, and equals and
 * hashCode compare and mix both fields directly.
 */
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

public final class Frequent_auth_action_ping extends Message<Frequent_auth_action_ping, Frequent_auth_action_ping.Builder> {
    public static final ProtoAdapter<Frequent_auth_action_ping> ADAPTER = new ProtoAdapter_Frequent_auth_action_ping();
    public static final String DEFAULT_ADDRESS = "";
    public static final Integer DEFAULT_INTERVAL = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Written as a key byte, a varint length and the UTF-8 bytes, so "abc" takes 1 + 1 + 3 = 5
     * bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String address;
    /**
     * UINT32 in an Integer: a value of 30 takes one key byte plus one value byte, and wire values
     * of 2^31 or more show up as negative Integers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer interval;

    public static final class Builder extends com.squareup.wire.Message.Builder<Frequent_auth_action_ping, Builder> {
        public String address;
        public Integer interval;

        public Builder interval(Integer interval) {
            this.interval = interval;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        /**
         * Both fields are mandatory, and the exception lists whichever names are still null.
         */
        public Frequent_auth_action_ping build() {
            if (this.interval == null || this.address == null) {
                throw Internal.missingRequiredFields(this.interval, "interval", this.address, "address");
            }
            return new Frequent_auth_action_ping(this.interval, this.address, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Frequent_auth_action_ping extends ProtoAdapter<Frequent_auth_action_ping> {
        ProtoAdapter_Frequent_auth_action_ping() {
            super(FieldEncoding.LENGTH_DELIMITED, Frequent_auth_action_ping.class);
        }

        public int encodedSize(Frequent_auth_action_ping value) {
            // Both fields are always counted. For example, interval 30 and address "abc" give 2 +
            // 5 = 7 bytes before unknown fields.
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, value.interval) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.address)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Frequent_auth_action_ping value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.interval);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address);
            writer.writeBytes(value.unknownFields());
        }

        public Frequent_auth_action_ping decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must reach endMessage after the loop, so that reading resumes within the
            // enclosing message's limits.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                } else if (tag == 1) {
                    builder.interval(ProtoAdapter.UINT32.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.address(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(token);
            // Input missing either tag makes build() throw.
            return builder.build();
        }

        public Frequent_auth_action_ping redact(Frequent_auth_action_ping value) {
            // Both fields are plain values, so redaction only clears unknown fields and rebuilds
            // the message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public Frequent_auth_action_ping(Integer interval, String address) {
        this(interval, address, ByteString.EMPTY);
    }

    /**
     * Neither constructor checks for nulls; only Builder.build does.
     */
    public Frequent_auth_action_ping(Integer interval, String address, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.interval = interval;
        this.address = address;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.interval = this.interval;
        builder.address = this.address;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Frequent_auth_action_ping)) {
            return false;
        }
        Frequent_auth_action_ping o = (Frequent_auth_action_ping) other;
        // Both fields are compared with plain equals, relying on build() having made them
        // non-null.
        if (unknownFields().equals(o.unknownFields()) && this.interval.equals(o.interval) && this.address.equals(o.address)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Zero is the uncomputed marker, so a hash that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = (((unknownFields().hashCode() * 37) + this.interval.hashCode()) * 37) + this.address.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", interval=").append(this.interval);
        builder.append(", address=").append(this.address);
        // The first ", " is replaced with the class name, giving for example
        // Frequent_auth_action_ping{interval=30, address=abc}.
        return builder.replace(0, 2, "Frequent_auth_action_ping{").append('}').toString();
    }
}
