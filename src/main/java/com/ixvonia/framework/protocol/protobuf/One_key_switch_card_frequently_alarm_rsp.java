/*
 * Models a protobuf message on the Wire runtime whose only defined field is a required unsigned
 * 32-bit errorCode at tag 1. Instances are immutable and come from the constructors, from Builder,
 * or from ADAPTER.decode. ADAPTER.decode fills a Builder field by field and then calls build, so a
 * stream without tag 1 fails at that step. ADAPTER also sizes and writes the message. Tags it does
 * not recognise are kept as unknown fields, so decoding and then re-encoding preserves them.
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

public final class One_key_switch_card_frequently_alarm_rsp extends Message<One_key_switch_card_frequently_alarm_rsp, One_key_switch_card_frequently_alarm_rsp.Builder> {
    /**
     * Shared codec that the Message superclass uses for serialization; it is created once when the
     * class initialises.
     */
    public static final ProtoAdapter<One_key_switch_card_frequently_alarm_rsp> ADAPTER = new ProtoAdapter_One_key_switch_card_frequently_alarm_rsp();
    private static final long serialVersionUID = 0;
    /**
     * Declared default for errorCode; Builder.build never falls back to it, so an unset errorCode
     * still fails.
     */
    public static final Integer DEFAULT_ERRORCODE = Integer.valueOf(0);
    
    /**
     * Written as an unsigned varint, so a negative Integer goes out as its unsigned 32-bit form
     * and takes five bytes.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    public One_key_switch_card_frequently_alarm_rsp(Integer errorCode) {
        this(errorCode, ByteString.EMPTY);
    }
    
    public One_key_switch_card_frequently_alarm_rsp(Integer errorCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
    }
    
    /**
     * Returns a fresh Builder holding this message's errorCode and unknown fields, so a caller can
     * change a value and build a new message without touching this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = this.errorCode;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof One_key_switch_card_frequently_alarm_rsp)) {
            return false;
        } else {
            One_key_switch_card_frequently_alarm_rsp o = (One_key_switch_card_frequently_alarm_rsp)other;
            // Unknown fields take part in equality, so two messages with the same errorCode but
            // different retained extra tags are not equal. errorCode is dereferenced directly
            // because build never produces a null one.
            return this.unknownFields().equals(o.unknownFields()) && this.errorCode.equals(o.errorCode);
        }
    }

    public int hashCode() {
        // hashCode is the cache field inherited from Message; 0 means not yet computed, so a
        // message whose real hash is 0 recomputes on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.errorCode.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field is appended with a leading ", ", and the replace then swaps those two
        // characters for the class name and brace. For example, errorCode 7 gives
        // "One_key_switch_card_frequently_alarm_rsp{errorCode=7}".
        builder.append(", errorCode=").append(this.errorCode);
        return builder.replace(0, 2, "One_key_switch_card_frequently_alarm_rsp{").append('}').toString();
    }
    
    private static final class ProtoAdapter_One_key_switch_card_frequently_alarm_rsp extends ProtoAdapter<One_key_switch_card_frequently_alarm_rsp> {
        ProtoAdapter_One_key_switch_card_frequently_alarm_rsp() {
            super(FieldEncoding.LENGTH_DELIMITED, One_key_switch_card_frequently_alarm_rsp.class);
        }

        public int encodedSize(One_key_switch_card_frequently_alarm_rsp value) {
            // Must match encode byte for byte, because the writer uses it for length prefixes.
            // Example: errorCode 300 costs one key byte plus two varint bytes, so 3, plus the raw
            // length of any unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, One_key_switch_card_frequently_alarm_rsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            // Unknown fields are already in wire form, so they are appended after the known field
            // as raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        public One_key_switch_card_frequently_alarm_rsp decode(ProtoReader reader) throws IOException {
            One_key_switch_card_frequently_alarm_rsp.Builder builder = new One_key_switch_card_frequently_alarm_rsp.Builder();
            // The token from beginMessage is needed by endMessage to restore the reader's bounds,
            // so the two calls must stay paired.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // nextTag returns -1 at the end of this message's bytes. A repeated tag 1
                // overwrites the earlier value.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                    case 1:
                        builder.errorCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored instead of skipped, so they survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public One_key_switch_card_frequently_alarm_rsp redact(One_key_switch_card_frequently_alarm_rsp value) {
            One_key_switch_card_frequently_alarm_rsp.Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields; errorCode is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<One_key_switch_card_frequently_alarm_rsp, Builder> {
        public Integer errorCode;

        public Builder() {
        }
        
        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }
        public One_key_switch_card_frequently_alarm_rsp build() {
            if(null == this.errorCode) {
                // missingRequiredFields builds an exception naming errorCode; it is thrown here so
                // that no message with a null required field is ever returned.
                throw Internal.missingRequiredFields(new Object[]{this.errorCode, "errorCode"});
            } else {
                return new One_key_switch_card_frequently_alarm_rsp(this.errorCode, this.buildUnknownFields());
            }
        }
    }

}
