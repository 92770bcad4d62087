/*
 * Holds a request message with one required string, langtype, at protobuf tag 1, and converts it
 * to and from the wire format through the Wire runtime. Builder collects the value, and build()
 * refuses a missing langtype. The nested adapter's decode fills a Builder and then calls build().
 * Its encode writes langtype followed by any unknown fields kept from decoding, so unrecognised
 * tags survive a decode-encode round trip.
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

public final class user_account_display_req_type extends Message<user_account_display_req_type, user_account_display_req_type.Builder> {
    /**
     * Shared codec for this message; the base Message is handed this same instance, and encoding,
     * decoding, sizing and redaction all go through it.
     */
    public static final ProtoAdapter<user_account_display_req_type> ADAPTER = new ProtoAdapter_user_account_display_req_type();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_LANGTYPE = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String langtype;

    public user_account_display_req_type(String langtype) {
        this(langtype, ByteString.EMPTY);
    }

    public user_account_display_req_type(String langtype, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.langtype = langtype;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.langtype = langtype;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two messages with the same langtype but different
     * preserved extra fields are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof user_account_display_req_type)) return false;
        user_account_display_req_type o = (user_account_display_req_type) other;
        return unknownFields().equals(o.unknownFields())
                && langtype.equals(o.langtype);
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash that
     * itself comes out as 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + langtype.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * The field adds a leading ", " and the first two characters are then replaced with the class
     * prefix; for langtype "en" the text goes from ", langtype=en" to
     * "user_account_display_req_type{langtype=en}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", langtype=").append(langtype);
        return builder.replace(0, 2, "user_account_display_req_type{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<user_account_display_req_type, Builder> {
        public String langtype;

        public Builder() {
        }

        public Builder langtype(String langtype) {
            this.langtype = langtype;
            return this;
        }

        /**
         * A decoded message that never carried tag 1 fails here rather than yielding a null
         * langtype.
         */
        @Override
        public user_account_display_req_type build() {
            if (langtype == null) {
                throw Internal.missingRequiredFields(langtype, "langtype");
            }
            return new user_account_display_req_type(langtype, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_user_account_display_req_type extends ProtoAdapter<user_account_display_req_type> {
        ProtoAdapter_user_account_display_req_type() {
            super(FieldEncoding.LENGTH_DELIMITED, user_account_display_req_type.class);
        }

        /**
         * Counts the tag key, length prefix and UTF-8 bytes, plus any preserved unknown bytes;
         * langtype "en" gives 1 + 1 + 2 = 4 bytes.
         */
        @Override
        public int encodedSize(user_account_display_req_type value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.langtype)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, user_account_display_req_type value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.langtype);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public user_account_display_req_type decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; a repeated tag 1
            // overwrites the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.langtype(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag is read raw by its wire encoding and stored, so fields with
                    // other tags are not dropped and encode can write them back.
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

        /**
         * Drops only the preserved unknown fields; langtype is kept as is.
         */
        @Override
        public user_account_display_req_type redact(user_account_display_req_type value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
