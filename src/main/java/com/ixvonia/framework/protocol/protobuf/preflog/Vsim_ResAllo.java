/*
 * Defines an immutable protobuf message with a Comm_head header, three INT32 values, two
 * rpc_err_type results and an imsi string, together with its Wire builder and binary adapter.
 * Callers either fill a Builder and call build, or decode bytes through ADAPTER. On encode,
 * ADAPTER writes the non-null fields in tag order and then any unknown bytes; encodedSize must add
 * up exactly the same fields so that length prefixes match. Unrecognised tags and unrecognised
 * enum numbers survive a decode-encode round trip as unknown fields, and those bytes also count in
 * equals and hashCode.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Every field is final and nullable; null means the field was absent on the wire or never set, and
 * such a field is skipped by encode and toString.
 */
public final class Vsim_ResAllo extends Message<Vsim_ResAllo, Vsim_ResAllo.Builder> {
    /**
     * One shared adapter serves encoding, decoding and redaction, and the constructor also hands
     * it to the Message base class.
     */
    public static final ProtoAdapter<Vsim_ResAllo> ADAPTER = new ProtoAdapter_Vsim_ResAllo();
    /**
     * build does not apply these defaults, so a field left unset stays null instead of taking
     * these values.
     */
    public static final rpc_err_type DEFAULT_DECODERESULT = rpc_err_type.RPC_E_SUCCESS;
    public static final String DEFAULT_IMSI = "";
    public static final rpc_err_type DEFAULT_RESALLORESULT = rpc_err_type.RPC_E_SUCCESS;
    public static final Integer DEFAULT_RESREQTIME = Integer.valueOf(0);
    public static final Integer DEFAULT_RESRESTIME = Integer.valueOf(0);
    public static final Integer DEFAULT_TRANSDELAY = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * The tag attribute fixes the wire number, not the declaration order here; encode writes tags
     * 1 through 7 in ascending order.
     */
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER", tag = 1)
    public final Comm_head head;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.preflog.rpc_err_type#ADAPTER", tag = 7)
    public final rpc_err_type decodeResult;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String imsi;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.preflog.rpc_err_type#ADAPTER", tag = 4)
    public final rpc_err_type resAlloResult;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer resReqTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer resResTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 6)
    public final Integer transDelay;

    /**
     * Mutable staging object: each setter overwrites the previous value and returns this for
     * chaining, and nothing is validated, so passing null clears a field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Vsim_ResAllo, Builder> {
        public rpc_err_type decodeResult;
        public Comm_head head;
        public String imsi;
        public rpc_err_type resAlloResult;
        public Integer resReqTime;
        public Integer resResTime;
        public Integer transDelay;

        public Builder head(Comm_head head) {
            this.head = head;
            return this;
        }

        public Builder resReqTime(Integer resReqTime) {
            this.resReqTime = resReqTime;
            return this;
        }

        public Builder resResTime(Integer resResTime) {
            this.resResTime = resResTime;
            return this;
        }

        public Builder resAlloResult(rpc_err_type resAlloResult) {
            this.resAlloResult = resAlloResult;
            return this;
        }

        public Builder imsi(String imsi) {
            this.imsi = imsi;
            return this;
        }

        public Builder transDelay(Integer transDelay) {
            this.transDelay = transDelay;
            return this;
        }

        public Builder decodeResult(rpc_err_type decodeResult) {
            this.decodeResult = decodeResult;
            return this;
        }

        /**
         * Snapshots the current fields, plus any unknown bytes gathered by addUnknownField or
         * addUnknownFields, into a new immutable message.
         */
        public Vsim_ResAllo build() {
            return new Vsim_ResAllo(this.head, this.resReqTime, this.resResTime, this.resAlloResult, this.imsi, this.transDelay, this.decodeResult, super.buildUnknownFields());
        }
    }

    /**
     * encodedSize and encode must visit the same non-null fields with the same tags, or the length
     * written ahead of an enclosing message would not match the bytes that follow.
     */
    private static final class ProtoAdapter_Vsim_ResAllo extends ProtoAdapter<Vsim_ResAllo> {
        ProtoAdapter_Vsim_ResAllo() {
            // LENGTH_DELIMITED because a nested message of this type is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Vsim_ResAllo.class);
        }

        /**
         * Adds key plus payload size for each present field, then the raw unknown bytes. Example:
         * resReqTime = 5 costs 2 bytes (key 0x10 from tag 2 with varint type, then a one-byte
         * varint); a 15-character ASCII imsi costs 17 bytes (key, length byte, 15 payload bytes);
         * a negative INT32 costs 11 bytes because it is sign-extended to a 10-byte varint.
         */
        public int encodedSize(Vsim_ResAllo value) {
            return (((((((value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0) + (value.resReqTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.resReqTime) : 0)) + (value.resResTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.resResTime) : 0)) + (value.resAlloResult != null ? rpc_err_type.ADAPTER.encodedSizeWithTag(4, value.resAlloResult) : 0)) + (value.imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.imsi) : 0)) + (value.transDelay != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.transDelay) : 0)) + (value.decodeResult != null ? rpc_err_type.ADAPTER.encodedSizeWithTag(7, value.decodeResult) : 0)) + value.unknownFields().size();
        }

        /**
         * Fields go out in ascending tag order, whatever order they were set in.
         */
        public void encode(ProtoWriter writer, Vsim_ResAllo value) throws IOException {
            if (value.head != null) {
                Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            }
            if (value.resReqTime != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.resReqTime);
            }
            if (value.resResTime != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.resResTime);
            }
            if (value.resAlloResult != null) {
                rpc_err_type.ADAPTER.encodeWithTag(writer, 4, value.resAlloResult);
            }
            if (value.imsi != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.imsi);
            }
            if (value.transDelay != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.transDelay);
            }
            if (value.decodeResult != null) {
                rpc_err_type.ADAPTER.encodeWithTag(writer, 7, value.decodeResult);
            }
            // Unknown bytes are appended last and verbatim, so data this class does not model is
            // passed on unchanged.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Fields may arrive in any order; if a tag repeats, the later value overwrites the earlier
         * one because each case simply calls the builder setter.
         */
        public Vsim_ResAllo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bounds; endMessage must receive the token
                // from beginMessage before the result is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.head(Comm_head.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.resReqTime(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.resResTime(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        // A number not defined in rpc_err_type raises
                        // EnumConstantNotFoundException; it is then kept as an unknown VARINT
                        // under the same tag, so encode re-emits it while resAlloResult stays
                        // null.
                        try {
                            builder.resAlloResult(rpc_err_type.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 5:
                        builder.imsi(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.transDelay(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 7:
                        // Same handling as tag 4, keeping an unrecognised number under tag 7.
                        try {
                            builder.decodeResult(rpc_err_type.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    default:
                        // An unrecognised tag is read using its actual wire encoding and stored as
                        // a raw value, so the reader stays aligned and the field reappears in
                        // encode output.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Only head goes through its own adapter's redact; the other fields are copied as they
         * are.
         */
        public Vsim_ResAllo redact(Vsim_ResAllo value) {
            Builder builder = value.newBuilder();
            if (builder.head != null) {
                builder.head = Comm_head.ADAPTER.redact(builder.head);
            }
            // Dropping unknown fields means the redacted copy no longer carries unrecognised tags
            // or enum numbers.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Convenience form for a message with no unknown fields.
     */
    public Vsim_ResAllo(Comm_head head, Integer resReqTime, Integer resResTime, rpc_err_type resAlloResult, String imsi, Integer transDelay, rpc_err_type decodeResult) {
        this(head, resReqTime, resResTime, resAlloResult, imsi, transDelay, decodeResult, ByteString.EMPTY);
    }

    /**
     * Assigns the given references directly with no validation; unknownFields holds encoded bytes
     * of fields this class does not model.
     */
    public Vsim_ResAllo(Comm_head head, Integer resReqTime, Integer resResTime, rpc_err_type resAlloResult, String imsi, Integer transDelay, rpc_err_type decodeResult, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.head = head;
        this.resReqTime = resReqTime;
        this.resResTime = resResTime;
        this.resAlloResult = resAlloResult;
        this.imsi = imsi;
        this.transDelay = transDelay;
        this.decodeResult = decodeResult;
    }

    /**
     * Copies every field and the unknown bytes into a fresh builder, so editing that builder
     * leaves this message untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = this.head;
        builder.resReqTime = this.resReqTime;
        builder.resResTime = this.resResTime;
        builder.resAlloResult = this.resAlloResult;
        builder.imsi = this.imsi;
        builder.transDelay = this.transDelay;
        builder.decodeResult = this.decodeResult;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares all seven fields and the unknown bytes, so two messages that differ only in
     * preserved unknown data, such as an unrecognised enum number, are not equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Vsim_ResAllo)) {
            return false;
        }
        Vsim_ResAllo o = (Vsim_ResAllo) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.head, o.head) && Internal.equals(this.resReqTime, o.resReqTime) && Internal.equals(this.resResTime, o.resResTime) && Internal.equals(this.resAlloResult, o.resAlloResult) && Internal.equals(this.imsi, o.imsi) && Internal.equals(this.transDelay, o.transDelay) && Internal.equals(this.decodeResult, o.decodeResult)) {
            return true;
        }
        return false;
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash that
     * really comes out as 0 is recomputed on each call, with the same result.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds with multiplier 37, starting from the hash of the unknown bytes and using 0 for
        // each null field; it covers the same fields as equals, so equal messages hash alike.
        int hashCode = ((((((((((((((unknownFields().hashCode() * 37) + (this.head != null ? this.head.hashCode() : 0)) * 37) + (this.resReqTime != null ? this.resReqTime.hashCode() : 0)) * 37) + (this.resResTime != null ? this.resResTime.hashCode() : 0)) * 37) + (this.resAlloResult != null ? this.resAlloResult.hashCode() : 0)) * 37) + (this.imsi != null ? this.imsi.hashCode() : 0)) * 37) + (this.transDelay != null ? this.transDelay.hashCode() : 0)) * 37) + (this.decodeResult != null ? this.decodeResult.hashCode() : 0));
        result = hashCode;
        this.hashCode = hashCode;
        return result;
    }

    /**
     * Appends only the non-null fields, each prefixed by a comma and a space.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.head != null) {
            builder.append(", head=");
            builder.append(this.head);
        }
        if (this.resReqTime != null) {
            builder.append(", resReqTime=");
            builder.append(this.resReqTime);
        }
        if (this.resResTime != null) {
            builder.append(", resResTime=");
            builder.append(this.resResTime);
        }
        if (this.resAlloResult != null) {
            builder.append(", resAlloResult=");
            builder.append(this.resAlloResult);
        }
        if (this.imsi != null) {
            builder.append(", imsi=");
            builder.append(this.imsi);
        }
        if (this.transDelay != null) {
            builder.append(", transDelay=");
            builder.append(this.transDelay);
        }
        if (this.decodeResult != null) {
            builder.append(", decodeResult=");
            builder.append(this.decodeResult);
        }
        // Swaps the first entry's leading comma and space for the class name and brace; with no
        // fields set the buffer is empty, replace clamps the end to the length, and the result is
        // Vsim_ResAllo{}.
        StringBuilder replace = builder.replace(0, 2, "Vsim_ResAllo{");
        replace.append('}');
        return replace.toString();
    }
}
