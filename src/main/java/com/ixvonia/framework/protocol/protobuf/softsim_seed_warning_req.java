/*
 * Defines an immutable Wire protocol-buffer message that carries a username, imei, type, mcc and
 * an optional detail string, along with its builder and binary adapter. Callers fill a Builder and
 * call build(), which rejects a missing required field. The nested adapter writes tags 1 to 5 in
 * order, then any unknown fields. Its decode reads tags into a fresh Builder, so parsed bytes pass
 * the same required-field check. Unknown fields survive a decode-encode round trip, and newBuilder
 * copies them, so edits keep them too.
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

public final class softsim_seed_warning_req extends Message<softsim_seed_warning_req, softsim_seed_warning_req.Builder> {
    public static final String DEFAULT_DETAIL = "";
    public static final String DEFAULT_USERNAME = "";
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<softsim_seed_warning_req> ADAPTER = new ProtoAdapter_softsim_seed_warning_req();

    public static final Long DEFAULT_IMEI = 0L;
    public static final Integer DEFAULT_MCC = 0;
    public static final Integer DEFAULT_TYPE = 0;

    /**
     * Tag 1 is required, so build() and decode both fail when it is absent. equals and hashCode
     * call its methods without a null check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String username;

    /**
     * The wire type is UINT64 but the Java type is a signed Long, so a wire value above
     * Long.MAX_VALUE reads back negative. Its bits still re-encode unchanged.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long imei;

    /**
     * INT32 writes a negative value as a ten-byte varint, so it costs more space than a small
     * positive one.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer mcc;

    /**
     * This is the only optional field, and null means absent. encode, encodedSize, toString and
     * equals each handle null separately.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String detail;

    public softsim_seed_warning_req(String username, Long imei, Integer type, Integer mcc, String detail) {
        this(username, imei, type, mcc, detail, ByteString.EMPTY);
    }

    /**
     * Performs no validation. Callers using it directly must pass non-null username, imei, type
     * and mcc, because equals and hashCode dereference them.
     */
    public softsim_seed_warning_req(String username, Long imei, Integer type, Integer mcc, String detail, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.username = username;
        this.imei = imei;
        this.type = type;
        this.mcc = mcc;
        this.detail = detail;
    }

    /**
     * Returns a mutable copy that includes the unknown fields. For example,
     * msg.newBuilder().mcc(x).build() changes one field and keeps everything else.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.username = username;
        builder.imei = imei;
        builder.type = type;
        builder.mcc = mcc;
        builder.detail = detail;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof softsim_seed_warning_req)) return false;
        softsim_seed_warning_req o = (softsim_seed_warning_req) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different extra tags are not equal. detail goes through Internal.equals because it may
        // be null.
        return unknownFields().equals(o.unknownFields())
                && username.equals(o.username)
                && imei.equals(o.imei)
                && type.equals(o.type)
                && mcc.equals(o.mcc)
                && Internal.equals(detail, o.detail);
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash is actually 0 therefore recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + username.hashCode();
            result = result * 37 + imei.hashCode();
            result = result * 37 + type.hashCode();
            result = result * 37 + mcc.hashCode();
            result = result * 37 + (detail != null ? detail.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " and the replace below swaps those first two characters for
        // the class name. With detail null this gives softsim_seed_warning_req{username=a, imei=1,
        // type=2, mcc=3}.
        builder.append(", username=").append(username);
        builder.append(", imei=").append(imei);
        builder.append(", type=").append(type);
        builder.append(", mcc=").append(mcc);
        if (detail != null) builder.append(", detail=").append(detail);
        return builder.replace(0, 2, "softsim_seed_warning_req{").append('}').toString();
    }

    /**
     * A mutable, unvalidated holder whose fields may stay null until build() checks them. Each
     * setter returns this for chaining, and a later call overwrites an earlier value.
     */
    public static final class Builder extends Message.Builder<softsim_seed_warning_req, Builder> {
        public String username;

        public Long imei;

        public Integer type;

        public Integer mcc;

        public String detail;

        public Builder() {
        }

        public Builder username(String username) {
            this.username = username;
            return this;
        }

        public Builder imei(Long imei) {
            this.imei = imei;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder mcc(Integer mcc) {
            this.mcc = mcc;
            return this;
        }

        public Builder detail(String detail) {
            this.detail = detail;
            return this;
        }

        @Override
        public softsim_seed_warning_req build() {
            // Only detail may be null. If any of the other four is missing, missingRequiredFields
            // builds an exception that names each missing one, e.g. both imei and mcc when neither
            // was set.
            if (username == null
                    || imei == null
                    || type == null
                    || mcc == null) {
                throw Internal.missingRequiredFields(
                        username, "username",
                        imei, "imei",
                        type, "type",
                        mcc, "mcc");
            }
            // buildUnknownFields packs the unknown fields added by decode or newBuilder into the
            // immutable message.
            return new softsim_seed_warning_req(username, imei, type, mcc, detail, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_softsim_seed_warning_req extends ProtoAdapter<softsim_seed_warning_req> {
        ProtoAdapter_softsim_seed_warning_req() {
            super(FieldEncoding.LENGTH_DELIMITED, softsim_seed_warning_req.class);
        }

        @Override
        public int encodedSize(softsim_seed_warning_req value) {
            // The total must equal exactly what encode writes, so both skip detail on the same
            // null check.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.username)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.imei)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.type)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.mcc)
                    + (value.detail != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.detail) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, softsim_seed_warning_req value) throws IOException {
            // Fields go out in ascending tag order, followed by the stored raw unknown-field
            // bytes. Re-encoding a decoded message therefore reproduces tags this class does not
            // model.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.imei);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.type);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.mcc);
            if (value.detail != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.detail);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public softsim_seed_warning_req decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage must get back to close this message's
            // bounds. nextTag yields -1 at the end of those bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, the setter overwrites the earlier value, so
                    // the last occurrence wins.
                    case 1: builder.username(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.imei(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.type(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.mcc(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.detail(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags other than 1 to 5 are read with the generic adapter for their wire type
                    // and kept rather than dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Bytes that lack a required tag throw here, after the whole message has been
            // consumed.
            return builder.build();
        }

        @Override
        public softsim_seed_warning_req redact(softsim_seed_warning_req value) {
            // No field is marked for redaction, so all known values are kept and only unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
