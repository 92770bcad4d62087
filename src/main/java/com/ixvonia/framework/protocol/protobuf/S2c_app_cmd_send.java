/*
 * Holds a server-to-client message made of an optional appId string and a required payload string,
 * with the nested ADAPTER converting it to and from protobuf bytes. Decoding collects tags 1 and 2
 * into a Builder and calls build(), which fails when no payload arrived. Fields with other tags
 * are kept, and encode writes them back after the known ones.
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

public final class S2c_app_cmd_send extends Message<S2c_app_cmd_send, S2c_app_cmd_send.Builder> {
    public static final ProtoAdapter<S2c_app_cmd_send> ADAPTER;
    public static final String DEFAULT_APPID = "";
    public static final String DEFAULT_PAYLOAD = "";
    private static final long serialVersionUID = 0;
    /**
     * Optional: a null appId is left out of the encoded bytes, the hash and the string form.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String appId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String payload;

    private static final class ProtoAdapter_S2c_app_cmd_send extends ProtoAdapter<S2c_app_cmd_send> {
        ProtoAdapter_S2c_app_cmd_send(FieldEncoding fieldEncoding, Class<S2c_app_cmd_send> type) {
            super(fieldEncoding, type);
        }

        public int encodedSize(S2c_app_cmd_send value) {
            // Must match what encode writes, so appId counts only when present. For example, "ab"
            // adds one key byte, one length byte and two UTF-8 bytes, 4 in all.
            return (value.appId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.appId) : 0) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.payload) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, S2c_app_cmd_send value) throws IOException {
            if (value.appId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appId);
            }
            // payload is written without a null test; a message made through build() always has
            // one.
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payload);
            writer.writeBytes(value.unknownFields());
        }

        public S2c_app_cmd_send decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        // A message with no tag-2 field ends here with the missing-field exception
                        // from build().
                        return builder.build();
                    case 1:
                        builder.appId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // A repeated tag overwrites the earlier value, so the last payload in the
                        // input wins.
                        builder.payload(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept as unknown fields
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Only the unknown fields are dropped; both strings are kept as they are.
         */
        public S2c_app_cmd_send redact(S2c_app_cmd_send value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<S2c_app_cmd_send, Builder> {
        public String appId;
        public String payload;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder payload(String payload) {
            this.payload = payload;
            return this;
        }

        /**
         * Only payload is checked, so appId may stay null.
         */
        public S2c_app_cmd_send build() {
            if (this.payload != null) {
                return new S2c_app_cmd_send(this.appId, this.payload, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.payload, "payload");
        }
    }

    public S2c_app_cmd_send(String appId, String payload) {
        this(appId, payload, ByteString.EMPTY);
    }

    public S2c_app_cmd_send(String appId, String payload, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.appId = appId;
        this.payload = payload;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.appId = this.appId;
        builder.payload = this.payload;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof S2c_app_cmd_send)) {
            return false;
        }
        S2c_app_cmd_send o = (S2c_app_cmd_send) other;
        // Internal.equals handles a null appId on either side, while payload is compared directly.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.appId, o.appId) && this.payload.equals(o.payload);
    }

    public int hashCode() {
        // Zero marks a hash that is not yet cached, so a result that really is zero is recomputed
        // on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        int base = unknownFields().hashCode() * 37;
        if (this.appId != null) {
            hashCode = this.appId.hashCode();
        } else {
            hashCode = 0;
        }
        // A null appId adds 0, so the result is (unknown-fields hash × 37 + appId hash) × 37 +
        // payload hash.
        result = ((base + hashCode) * 37) + this.payload.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.appId != null) {
            builder.append(", appId=").append(this.appId);
        }
        builder.append(", payload=").append(this.payload);
        // The first ", " is replaced by the class name and a brace. This gives, for example,
        // S2c_app_cmd_send{appId=a, payload=b}, or S2c_app_cmd_send{payload=b} when there is no
        // appId.
        return builder.replace(0, 2, "S2c_app_cmd_send{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_S2c_app_cmd_send(FieldEncoding.LENGTH_DELIMITED, S2c_app_cmd_send.class);
    }
}
