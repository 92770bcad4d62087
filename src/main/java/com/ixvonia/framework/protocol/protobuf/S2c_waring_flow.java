/*
 * A Wire protobuf message with two required uint32 fields, alarm_type and value, plus unknown
 * fields kept as raw bytes. The Builder gathers both values, and build refuses to produce an
 * instance missing either. The private adapter writes and reads them as tags 1 and 2, and redact
 * only drops unknown fields.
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

public final class S2c_waring_flow extends Message<S2c_waring_flow, S2c_waring_flow.Builder> {
    public static final ProtoAdapter<S2c_waring_flow> ADAPTER = new ProtoAdapter_S2c_waring_flow();
    /**
     * Proto defaults of 0 for both fields. build does not apply them, so an unset field makes
     * build throw instead of defaulting.
     */
    public static final Integer DEFAULT_ALARM_TYPE = 0;
    public static final Integer DEFAULT_VALUE = 0;
    private static final long serialVersionUID = 0;
    /**
     * Held as Integer but written as uint32, so a negative Java value goes out as its unsigned
     * 32-bit counterpart; for example, -1 is encoded as 4294967295 and decodes back to -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer alarm_type;    // 报警类型
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Integer value;

    public S2c_waring_flow(Integer alarm_type, Integer value) {
        this(alarm_type, value, ByteString.EMPTY);
    }

    /**
     * Takes the values as given; only Builder.build checks that both are non-null.
     */
    public S2c_waring_flow(Integer alarm_type, Integer value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.alarm_type = alarm_type;
        this.value = value;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.alarm_type = this.alarm_type;
        builder.value = this.value;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Integer.equals compares numeric value, not identity, so two messages with the same numbers
     * and the same unknown bytes are equal even when built separately.
     */
    public boolean equals(Object other) {
        boolean equal;
        if (other == this) {
            equal = true;
        } else {
            if (other instanceof S2c_waring_flow) {
                S2c_waring_flow that = (S2c_waring_flow) other;
                if (this.unknownFields().equals(that.unknownFields()) && this.alarm_type.equals(that.alarm_type) && this.value.equals(that.value)) {
                    equal = true;
                    return equal;
                }
            }

            equal = false;
        }

        return equal;
    }

    /**
     * Cached in the Message field hashCode, where zero means not computed. With unknown bytes
     * hashing to u, alarm_type 2 and value 5 give (u*37+2)*37+5, which is u*1369+79. A result of
     * exactly zero is recomputed on each call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = ((this.unknownFields().hashCode() * 37 + this.alarm_type.hashCode()) * 37 + this.value.hashCode());
            this.hashCode = result;
        }

        return result;
    }

    /**
     * For those numbers this prints S2c_waring_flow{alarm_type=2, value=5}, with the leading comma
     * and space replaced by the class name.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", alarm_type=");
        builder.append(this.alarm_type);
        builder.append(", value=");
        builder.append(this.value);
        return builder.replace(0, 2, "S2c_waring_flow{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<S2c_waring_flow, Builder> {
        public Integer alarm_type;
        public Integer value;

        public Builder() {
        }

        public Builder alarm_type(Integer alarm_type) {
            this.alarm_type = alarm_type;
            return this;
        }

        public Builder value(Integer value) {
            this.value = value;
            return this;
        }

        /**
         * Both fields are required. If either is null, the exception from missingRequiredFields
         * names the missing ones and is thrown.
         */
        public S2c_waring_flow build() {
            if (this.alarm_type != null && this.value != null) {
                return new S2c_waring_flow(this.alarm_type, this.value, this.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.alarm_type, "alarm_type", this.value, "value");
            }
        }
    }

    private static final class ProtoAdapter_S2c_waring_flow extends ProtoAdapter<S2c_waring_flow> {
        ProtoAdapter_S2c_waring_flow() {
            super(FieldEncoding.LENGTH_DELIMITED, S2c_waring_flow.class);
        }

        /**
         * Each uint32 takes one tag byte plus one to five varint bytes. For alarm_type 2 and value
         * 300 that is 2 + 3 = 5 bytes before the unknown fields.
         */
        public int encodedSize(S2c_waring_flow value) {
            int alarmTypeSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.alarm_type);
            return alarmTypeSize + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.value) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, S2c_waring_flow value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.alarm_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.value);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Tag -1 ends the loop, and endMessage runs before build. A repeated tag keeps the last
         * value, and build throws if tag 1 or 2 never appeared.
         */
        public S2c_waring_flow decode(ProtoReader reader) throws IOException {
            S2c_waring_flow.Builder builder = new S2c_waring_flow.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.alarm_type(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.value(ProtoAdapter.UINT32.decode(reader));
                            break;
                        // Unrecognized tags are read with the adapter for their wire encoding and
                        // stored, so encode writes them out again.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * There are no nested messages to redact, so this only drops unknown fields and rebuilds.
         * build fails if either field is null.
         */
        public S2c_waring_flow redact(S2c_waring_flow value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
