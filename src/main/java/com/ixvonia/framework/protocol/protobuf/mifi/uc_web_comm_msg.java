/*
 * Defines an immutable protobuf message holding one optional int32 `ret` at tag 1. Builder
 * collects the value and never rejects input, because nothing is required. ADAPTER writes `ret`
 * only when set, then the raw unknown fields. On decode it stores any other tag as unknown bytes,
 * so they survive re-encoding. equals and hashCode compare both `ret` and those unknown bytes.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class uc_web_comm_msg extends Message<uc_web_comm_msg, uc_web_comm_msg.Builder> {
    public static final ProtoAdapter<uc_web_comm_msg> ADAPTER = new ProtoAdapter_uc_web_comm_msg();
    /**
     * build() does not apply this default, so an unset `ret` stays null.
     */
    public static final Integer DEFAULT_RET = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Optional: every use checks for null, and a null value is left off the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer ret;

    public uc_web_comm_msg(Integer ret) {
        this(ret, ByteString.EMPTY);
    }

    public uc_web_comm_msg(Integer ret, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof uc_web_comm_msg)) {
            return false;
        } else {
            uc_web_comm_msg o = (uc_web_comm_msg) other;
            // Internal.equals lets two messages with a null `ret` compare equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret, o.ret);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The result is cached in the inherited hashCode field, where 0 means not computed
            // yet. A null `ret` adds 0 to the sum.
            result = this.unknownFields().hashCode() * 37 + (this.ret != null ? this.ret.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=").append(this.ret);
        }

        // With `ret` null the builder is empty, and StringBuilder.replace clamps the end index to
        // the length, so the output is "uc_web_comm_msg{}". With ret=0 it is
        // "uc_web_comm_msg{ret=0}".
        return builder.replace(0, 2, "uc_web_comm_msg{").append('}').toString();
    }

    private static final class ProtoAdapter_uc_web_comm_msg extends ProtoAdapter<uc_web_comm_msg> {
        ProtoAdapter_uc_web_comm_msg() {
            super(FieldEncoding.LENGTH_DELIMITED, uc_web_comm_msg.class);
        }

        public int encodedSize(uc_web_comm_msg value) {
            // Mirrors encode: a null `ret` adds no bytes, so an empty message with no unknown
            // fields has size 0.
            return (value.ret != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, uc_web_comm_msg value) throws IOException {
            if (value.ret != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
            }

            writer.writeBytes(value.unknownFields());
        }

        public uc_web_comm_msg decode(ProtoReader reader) throws IOException {
            uc_web_comm_msg.Builder builder = new uc_web_comm_msg.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // End of input returns whatever was read. An empty payload therefore decodes to a
                // message with `ret` null rather than failing.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.ret(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Keeps unrecognised tags as raw bytes in their own wire encoding, so they
                        // are written back out by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Drops only the unknown fields. `ret` is kept.
         */
        public uc_web_comm_msg redact(uc_web_comm_msg value) {
            uc_web_comm_msg.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<uc_web_comm_msg, uc_web_comm_msg.Builder> {
        public Integer ret;

        public Builder() {
        }

        public uc_web_comm_msg.Builder ret(Integer ret) {
            this.ret = ret;
            return this;
        }

        /**
         * No field is checked here, unlike messages with required fields.
         */
        public uc_web_comm_msg build() {
            return new uc_web_comm_msg(this.ret, super.buildUnknownFields());
        }
    }
}
