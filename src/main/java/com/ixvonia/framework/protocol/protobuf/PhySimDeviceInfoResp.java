/*
 * Models a one-field Wire protobuf message whose only content is a required unsigned 32-bit
 * errCode at tag 1. ADAPTER encodes it as that field plus any retained unknown fields. It decodes
 * by filling a Builder whose build rejects a missing errCode. Instances are immutable, so a change
 * means calling newBuilder, setting the value and building again.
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

public final class PhySimDeviceInfoResp extends Message<PhySimDeviceInfoResp, PhySimDeviceInfoResp.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PhySimDeviceInfoResp> ADAPTER = new ProtoAdapter_PhySimDeviceInfoResp();

    /**
     * Declared default for errCode; build does not use it, so an unset errCode fails.
     */
    public static final Integer DEFAULT_ERRCODE = Integer.valueOf(0);

    /**
     * Its key is the single byte 0x08, followed by the value as an unsigned varint.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer errCode;


    public PhySimDeviceInfoResp(Integer errCodeP) {
        this(errCodeP, ByteString.EMPTY);
    }

    /**
     * The superclass keeps ADAPTER and the unknown fields; only errCode is stored here.
     */
    public PhySimDeviceInfoResp(Integer errCodeP, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errCode = errCodeP;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errCode = this.errCode;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof PhySimDeviceInfoResp)) {
            return false;
        } else {
            PhySimDeviceInfoResp o = (PhySimDeviceInfoResp)other;
            // Unknown fields count toward equality, and errCode is compared directly since build
            // never leaves it null.
            return this.unknownFields().equals(o.unknownFields()) && this.errCode.equals(o.errCode);
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field; 0 means not yet computed.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.errCode.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // For example, errCode 3 becomes "PhySimDeviceInfoResp{errCode=3}" once the leading ", "
        // is replaced.
        builder.append(", errCode=").append(this.errCode);
        return builder.replace(0, 2, "PhySimDeviceInfoResp{").append('}').toString();
    }

    private static final class ProtoAdapter_PhySimDeviceInfoResp extends ProtoAdapter<PhySimDeviceInfoResp> {

        ProtoAdapter_PhySimDeviceInfoResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PhySimDeviceInfoResp.class);
        }

        public int encodedSize(PhySimDeviceInfoResp value) {
            // Example: errCode 0 costs 1 key byte + 1 value byte = 2, and values from 128 to 16383
            // cost 3.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errCode) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PhySimDeviceInfoResp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errCode);
            // Unknown fields follow the known field as raw, already-encoded bytes.
            writer.writeBytes(value.unknownFields());
        }
        public PhySimDeviceInfoResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Paired with endMessage below to bound reading to this message.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier errCode.
                        builder.errCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read by wire type and stored, so re-encoding keeps
                        // them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                // Throws here if tag 1 was never read.
                return builder.build();
            }
        }

        public PhySimDeviceInfoResp redact(PhySimDeviceInfoResp value) {
            Builder builder = value.newBuilder();
            // Redaction only clears unknown fields; errCode is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PhySimDeviceInfoResp, Builder> {
        public Integer errCode;

        public Builder() {
        }

        public Builder errCode(Integer errCodeP) {
            this.errCode = errCodeP;
            return this;
        }

        public PhySimDeviceInfoResp build() {
            if(null == this.errCode) {
                // The exception names errCode as the missing field; no instance is created.
                throw Internal.missingRequiredFields(new Object[]{this.errCode, "errCode"});
            } else {
                return new PhySimDeviceInfoResp(this.errCode, this.buildUnknownFields());
            }
        }
    }

}
