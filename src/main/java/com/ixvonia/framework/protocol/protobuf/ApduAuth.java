/*
 * ApduAuth is a protobuf message with six fields, and it converts between Java objects and the
 * protobuf binary format through the Wire runtime. Instances are immutable and are made either by
 * Builder.build or by decoding bytes with the shared ADAPTER. ADAPTER's encodedSize and encode
 * write fields 1 to 6 in tag order, skipping null optional fields, and then add any unknown
 * fields. decode fills a Builder and calls build, so bytes that lack imsi or data fail to decode.
 * Unknown tags are kept through decode, newBuilder and re-encode, and only redact removes them.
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

public final class ApduAuth extends Message<ApduAuth, ApduAuth.Builder> {
    /**
     * One shared adapter instance; every ApduAuth passes it to the superclass, and it is used to
     * encode and decode any instance.
     */
    public static final ProtoAdapter<ApduAuth> ADAPTER = new ProtoAdapter_ApduAuth();

    private static final long serialVersionUID = 0L;

    /**
     * The decoder never applies these defaults: an optional field that is absent from the input
     * stays null.
     */
    public static final Long DEFAULT_IMSI = 0L;

    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

    public static final Integer DEFAULT_SERIAL = 0;

    public static final ByteString DEFAULT_FILEID = ByteString.EMPTY;

    public static final Long DEFAULT_SEEDFLOWSIZ = 0L;

    public static final Integer DEFAULT_AUTHTYPE = 0;

    /**
     * Tag 1 is an unsigned 64-bit value held in a signed Long, so any value above Long.MAX_VALUE
     * reads as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long imsi;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED
    )
    public final ByteString data;

    /**
     * Tag 3 is an unsigned 32-bit value held in an Integer, so 4294967295 on the wire reads as -1.
     * Null means the field is absent and it is not written.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer serial;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString fileID;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long seedflowsiz;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer authType;

    public ApduAuth(Long imsi, ByteString data, Integer serial, ByteString fileID, Long seedflowsiz, Integer authType) {
        // Delegates with ByteString.EMPTY, so a message built this way has no unknown fields.
        this(imsi, data, serial, fileID, seedflowsiz, authType, ByteString.EMPTY);
    }

    public ApduAuth(Long imsi, ByteString data, Integer serial, ByteString fileID, Long seedflowsiz, Integer authType, ByteString unknownFields) {
        // No null check is made here; only Builder.build enforces the required fields.
        super(ADAPTER, unknownFields);
        this.imsi = imsi;
        this.data = data;
        this.serial = serial;
        this.fileID = fileID;
        this.seedflowsiz = seedflowsiz;
        this.authType = authType;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so calling build on the unchanged builder
        // gives a message equal to this one.
        Builder builder = new Builder();
        builder.imsi = imsi;
        builder.data = data;
        builder.serial = serial;
        builder.fileID = fileID;
        builder.seedflowsiz = seedflowsiz;
        builder.authType = authType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) { return true; }
        if (!(other instanceof ApduAuth)) { return false; }
        ApduAuth o = (ApduAuth) other;
        // imsi and data are dereferenced directly and so must be non-null. Optional fields go
        // through Internal.equals, under which two nulls are equal. Unknown fields are part of
        // equality.
        return unknownFields().equals(o.unknownFields())
                && imsi.equals(o.imsi)
                && data.equals(o.data)
                && Internal.equals(serial, o.serial)
                && Internal.equals(fileID, o.fileID)
                && Internal.equals(seedflowsiz, o.seedflowsiz)
                && Internal.equals(authType, o.authType);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + imsi.hashCode();
            result = result * 37 + data.hashCode();
            // A null optional field adds 0, just as the value 0 would, so the hash alone cannot
            // tell absent from zero.
            result = result * 37 + (serial != null ? serial.hashCode() : 0);
            result = result * 37 + (fileID != null ? fileID.hashCode() : 0);
            result = result * 37 + (seedflowsiz != null ? seedflowsiz.hashCode() : 0);
            result = result * 37 + (authType != null ? authType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and the first two characters are replaced at the end. For
        // example, ", imsi=5, data=…" becomes "ApduAuth{imsi=5, data=…}".
        builder.append(", imsi=").append(imsi);
        builder.append(", data=").append(data);
        if (serial != null) { builder.append(", serial=").append(serial); }
        if (fileID != null) { builder.append(", fileID=").append(fileID); }
        if (seedflowsiz != null) { builder.append(", seedflowsiz=").append(seedflowsiz); }
        if (authType != null) { builder.append(", authType=").append(authType); }
        return builder.replace(0, 2, "ApduAuth{").append('}').toString();
    }

    private static final class ProtoAdapter_ApduAuth extends ProtoAdapter<ApduAuth> {
        ProtoAdapter_ApduAuth() {
            super(FieldEncoding.LENGTH_DELIMITED, ApduAuth.class);
        }

        @Override
        public int encodedSize(ApduAuth value) {
            // This must match encode field for field, with the same null checks, or a length
            // prefix written for this message would disagree with the bytes that follow.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imsi)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data)
                    + (value.serial != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.serial) : 0)
                    + (value.fileID != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.fileID) : 0)
                    + (value.seedflowsiz != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.seedflowsiz) : 0)
                    + (value.authType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.authType) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApduAuth value) throws IOException {
            // imsi and data are written without a null check, so both must be set. The
            // unknown-field bytes go last, verbatim.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imsi);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data);
            if (value.serial != null) { ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.serial); }
            if (value.fileID != null) { ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.fileID); }
            if (value.seedflowsiz != null) { ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.seedflowsiz); }
            if (value.authType != null) { ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.authType); }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApduAuth decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage, which closes this
            // message's length-delimited scope.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each setter overwrites the earlier value, so if a tag repeats, the last one
                    // wins.
                    case 1: builder.imsi(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.data(ProtoAdapter.BYTES.decode(reader)); break;
                    case 3: builder.serial(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.fileID(ProtoAdapter.BYTES.decode(reader)); break;
                    case 5: builder.seedflowsiz(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.authType(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unknown tag is read with the raw adapter for its wire type and kept,
                        // so re-encoding the message writes it out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws here if tag 1 or tag 2 never appeared in the input.
            return builder.build();
        }

        @Override
        public ApduAuth redact(ApduAuth value) {
            // No field is marked redacted, so the copy keeps all known values and drops only the
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable, chainable builder. Its fields are public and may be set directly, and the setters
     * only assign.
     */
    public static final class Builder extends Message.Builder<ApduAuth, Builder> {
        public Long imsi;

        public ByteString data;

        public Integer serial;

        public ByteString fileID;

        public Long seedflowsiz;

        public Integer authType;

        public Builder() {
        }

        public Builder imsi(Long imsi) {
            this.imsi = imsi;
            return this;
        }

        public Builder data(ByteString data) {
            this.data = data;
            return this;
        }

        public Builder serial(Integer serial) {
            this.serial = serial;
            return this;
        }

        public Builder fileID(ByteString fileID) {
            this.fileID = fileID;
            return this;
        }

        public Builder seedflowsiz(Long seedflowsiz) {
            this.seedflowsiz = seedflowsiz;
            return this;
        }

        public Builder authType(Integer authType) {
            this.authType = authType;
            return this;
        }

        @Override
        public ApduAuth build() {
            // Only imsi and data are checked. The exception names whichever of the two is null.
            if (imsi == null
                    || data == null) {
                throw Internal.missingRequiredFields(imsi, "imsi",
                        data, "data");
            }
            return new ApduAuth(imsi, data, serial, fileID, seedflowsiz, authType, super.buildUnknownFields());
        }
    }
}
