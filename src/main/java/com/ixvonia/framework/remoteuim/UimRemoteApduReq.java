/*
 * Holds a required ApduStatus and optional response bytes as an immutable Wire protobuf message.
 * ApduStatus binds its two constants to wire numbers 0 and 1. Builder gathers the values and
 * build() demands a status. The nested adapter writes status as field 1, the response as field 2
 * only when non-null, then retained unknown fields, and its decode fills a Builder so parsed bytes
 * face the same requirement.
 */
package com.ixvonia.framework.remoteuim;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UimRemoteApduReq extends Message<UimRemoteApduReq, UimRemoteApduReq.Builder> {
    public static final ProtoAdapter<UimRemoteApduReq> ADAPTER = new ProtoAdapter_UimRemoteApduReq();
    /**
     * These defaults are only published: a missing response stays null, and a missing status is
     * never filled with UIM_REMOTE_SUCCESS but makes build() throw.
     */
    public static final UimRemoteApduReq.ApduStatus DEFAULT_STATUS = UimRemoteApduReq.ApduStatus.UIM_REMOTE_SUCCESS;
    public static final ByteString DEFAULT_APDURESPONSE = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.ixvonia.framework.remoteuim.UimRemoteApduReq$ApduStatus#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final UimRemoteApduReq.ApduStatus status;
    /**
     * Null means absent; an empty ByteString is different, since the encoder checks only for null
     * and still writes a zero-length field 2.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString apduResponse;

    public UimRemoteApduReq(UimRemoteApduReq.ApduStatus status, ByteString apduResponse) {
        this(status, apduResponse, ByteString.EMPTY);
    }

    public UimRemoteApduReq(UimRemoteApduReq.ApduStatus status, ByteString apduResponse, ByteString unknownFields) {
        // No null checks; equals and hashCode dereference status, so build() is the guard.
        super(ADAPTER, unknownFields);
        this.status = status;
        this.apduResponse = apduResponse;
    }

    public UimRemoteApduReq.Builder newBuilder() {
        UimRemoteApduReq.Builder builder = new UimRemoteApduReq.Builder();
        builder.status = this.status;
        builder.apduResponse = this.apduResponse;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof UimRemoteApduReq)) {
            return false;
        } else {
            UimRemoteApduReq o = (UimRemoteApduReq)other;
            // status is required and compared directly; the optional response goes through
            // Internal.equals, and unknown fields must match too.
            return this.unknownFields().equals(o.unknownFields()) && this.status.equals(o.status) && Internal.equals(this.apduResponse, o.apduResponse);
        }
    }

    public int hashCode() {
        // Cached with 0 meaning not yet computed; the fields are final, so a recomputation always
        // yields the same value.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.status.hashCode();
            result = result * 37 + (this.apduResponse != null?this.apduResponse.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part opens with a separator that the final replace turns into the class name, e.g.
        // UimRemoteApduReq{status=UIM_REMOTE_FAILURE}.
        builder.append(", status=");
        builder.append(this.status);
        if(this.apduResponse != null) {
            builder.append(", apduResponse=");
            builder.append(this.apduResponse);
        }

        return builder.replace(0, 2, "UimRemoteApduReq{").append('}').toString();
    }

    /**
     * Wire numbers come from the constructor arguments, not declaration order, and getValue() is
     * what gets encoded, so renumbering a constant changes the wire format.
     */
    public static enum ApduStatus implements WireEnum {
        UIM_REMOTE_SUCCESS(0),
        UIM_REMOTE_FAILURE(1);

        public static final ProtoAdapter<UimRemoteApduReq.ApduStatus> ADAPTER = ProtoAdapter.newEnumAdapter(UimRemoteApduReq.ApduStatus.class);
        private final int value;

        private ApduStatus(int value) {
            this.value = value;
        }

        public static UimRemoteApduReq.ApduStatus fromValue(int value) {
            switch(value) {
                case 0:
                    return UIM_REMOTE_SUCCESS;
                case 1:
                    return UIM_REMOTE_FAILURE;
                // Any other number, e.g. 2, gives null; the message decoder then keeps that number
                // as an unknown field.
                default:
                    return null;
            }
        }

        public int getValue() {
            return this.value;
        }
    }

    private static final class ProtoAdapter_UimRemoteApduReq extends ProtoAdapter<UimRemoteApduReq> {
        ProtoAdapter_UimRemoteApduReq() {
            super(FieldEncoding.LENGTH_DELIMITED, UimRemoteApduReq.class);
        }

        public int encodedSize(UimRemoteApduReq value) {
            // Status always counts; e.g. UIM_REMOTE_FAILURE with a 2-byte response takes 2 bytes
            // for key and varint plus 4 for key, length and data, 6 in all.
            return UimRemoteApduReq.ApduStatus.ADAPTER.encodedSizeWithTag(1, value.status) + (value.apduResponse != null?ProtoAdapter.BYTES.encodedSizeWithTag(2, value.apduResponse):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UimRemoteApduReq value) throws IOException {
            // Written even when it is UIM_REMOTE_SUCCESS with value 0, because proto2 emits
            // required fields whatever their value.
            UimRemoteApduReq.ApduStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
            if(value.apduResponse != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.apduResponse);
            }

            writer.writeBytes(value.unknownFields());
        }

        public UimRemoteApduReq decode(ProtoReader reader) throws IOException {
            UimRemoteApduReq.Builder builder = new UimRemoteApduReq.Builder();
            // The token pairs with endMessage, which checks that the nested bytes were consumed
            // exactly.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        try {
                            builder.status(UimRemoteApduReq.ApduStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unmatched status number is kept as a raw varint instead of
                            // failing here, but status stays unset, so build() throws unless
                            // another tag 1 occurrence supplies a valid one.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 2:
                        builder.apduResponse(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read by the raw adapter for their wire type and
                        // kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Drops unknown fields only; status and response pass through unchanged.
         */
        public UimRemoteApduReq redact(UimRemoteApduReq value) {
            UimRemoteApduReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public mutable fields with chaining setters that accept null; a missing status is only
     * reported by build().
     */
    public static final class Builder extends Message.Builder<UimRemoteApduReq, UimRemoteApduReq.Builder> {
        public UimRemoteApduReq.ApduStatus status;
        public ByteString apduResponse;

        public Builder() {
        }

        public UimRemoteApduReq.Builder status(UimRemoteApduReq.ApduStatus status) {
            this.status = status;
            return this;
        }

        public UimRemoteApduReq.Builder apduResponse(ByteString apduResponse) {
            this.apduResponse = apduResponse;
            return this;
        }

        public UimRemoteApduReq build() {
            if(this.status == null) {
                throw Internal.missingRequiredFields(this.status, "status");
            } else {
                return new UimRemoteApduReq(this.status, this.apduResponse, this.buildUnknownFields());
            }
        }
    }
}
