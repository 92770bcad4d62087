/*
 * A Wire protobuf message for a response with two required uint32 fields (errorCode at tag 1,
 * action_status at tag 2) and three optional fields (uint32 action_type at tag 3, uint32
 * ping_interval at tag 4, string ping_address at tag 5). Values are gathered in Builder, whose
 * build() enforces the required pair. The nested adapter, held in the static ADAPTER and passed to
 * every instance's superclass, writes and reads the wire form; decode feeds a Builder. Tags it
 * does not recognise survive as unknown fields and are written back after the known ones, so a
 * round trip keeps them.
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

public final class GetSrFreqAuthActionCfgResp extends Message<GetSrFreqAuthActionCfgResp, GetSrFreqAuthActionCfgResp.Builder> {
    public static final ProtoAdapter<GetSrFreqAuthActionCfgResp> ADAPTER;
    /**
     * Each Integer default refers to the one declared before it, so all four are the same Integer
     * zero, and changing DEFAULT_ERRORCODE changes the others. Nothing in this class reads these
     * defaults: unset optional fields stay null.
     */
    public static final Integer DEFAULT_ERRORCODE = Integer.valueOf(0);
    public static final Integer DEFAULT_ACTION_STATUS = DEFAULT_ERRORCODE;
    public static final Integer DEFAULT_ACTION_TYPE = DEFAULT_ACTION_STATUS;
    public static final String DEFAULT_PING_ADDRESS = "";
    public static final Integer DEFAULT_PING_INTERVAL = DEFAULT_ACTION_TYPE;
    private static final long serialVersionUID = 0;
    /**
     * Declaration order differs from wire order; only the tag numbers decide placement and
     * matching when encoding and decoding.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer action_status;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer action_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer errorCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String ping_address;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer ping_interval;

    public static final class Builder extends com.squareup.wire.Message.Builder<GetSrFreqAuthActionCfgResp, Builder> {
        public Integer action_status;
        public Integer action_type;
        public Integer errorCode;
        public String ping_address;
        public Integer ping_interval;

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder action_status(Integer action_status) {
            this.action_status = action_status;
            return this;
        }

        public Builder action_type(Integer action_type) {
            this.action_type = action_type;
            return this;
        }

        public Builder ping_interval(Integer ping_interval) {
            this.ping_interval = ping_interval;
            return this;
        }

        public Builder ping_address(String ping_address) {
            this.ping_address = ping_address;
            return this;
        }

        /**
         * Fails when either required field is null, naming only the missing ones; for example, a
         * builder given only errorCode=0 fails naming action_status. Optional fields left unset
         * pass through as null.
         */
        public GetSrFreqAuthActionCfgResp build() {
            if (this.errorCode == null || this.action_status == null) {
                throw Internal.missingRequiredFields(this.errorCode, "errorCode", this.action_status, "action_status");
            }
            return new GetSrFreqAuthActionCfgResp(this.errorCode, this.action_status, this.action_type, this.ping_interval, this.ping_address, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetSrFreqAuthActionCfgResp extends ProtoAdapter<GetSrFreqAuthActionCfgResp> {
        ProtoAdapter_GetSrFreqAuthActionCfgResp() {
            // LENGTH_DELIMITED is the encoding used when this message is nested inside another
            // one.
            super(FieldEncoding.LENGTH_DELIMITED, GetSrFreqAuthActionCfgResp.class);
        }

        public int encodedSize(GetSrFreqAuthActionCfgResp value) {
            // Must agree byte for byte with encode, since the size is used for length prefixes.
            // Required fields are always counted and optional ones only when non-null, plus the
            // raw unknown-field bytes. Example: errorCode=0 and action_status=1 with the rest null
            // give a one-byte key plus a one-byte varint each, so 4 bytes.
            return ((((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.action_status)) + (value.action_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.action_type) : 0)) + (value.ping_interval != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.ping_interval) : 0)) + (value.ping_address != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ping_address) : 0)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetSrFreqAuthActionCfgResp value) throws IOException {
            // Required fields are written unconditionally and everything goes out in ascending tag
            // order.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.action_status);
            if (value.action_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.action_type);
            }
            if (value.ping_interval != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.ping_interval);
            }
            if (value.ping_address != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ping_address);
            }
            // Unknown fields are appended after all known fields as the raw bytes kept from
            // decoding.
            writer.writeBytes(value.unknownFields());
        }

        public GetSrFreqAuthActionCfgResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds and must be handed back to endMessage once the
            // loop ends.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 signals that this message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag occurs more than once, each setter call overwrites the previous
                        // value, so the last occurrence wins.
                        builder.errorCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.action_status(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.action_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.ping_interval(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.ping_address(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // The field's wire encoding is peeked so its raw value can be read and
                        // kept as an unknown field, not dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // build() makes decoding fail when tag 1 or tag 2 never appeared in the input.
            return builder.build();
        }

        /**
         * All five declared fields are kept as they are; only the unknown fields are removed.
         */
        public GetSrFreqAuthActionCfgResp redact(GetSrFreqAuthActionCfgResp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_GetSrFreqAuthActionCfgResp();
    }

    public GetSrFreqAuthActionCfgResp(Integer errorCode, Integer action_status, Integer action_type, Integer ping_interval, String ping_address) {
        this(errorCode, action_status, action_type, ping_interval, ping_address, ByteString.EMPTY);
    }

    /**
     * No required-field check happens here; only Builder.build() performs it.
     */
    public GetSrFreqAuthActionCfgResp(Integer errorCode, Integer action_status, Integer action_type, Integer ping_interval, String ping_address, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.action_status = action_status;
        this.action_type = action_type;
        this.ping_interval = ping_interval;
        this.ping_address = ping_address;
    }

    /**
     * Unknown fields are copied too, so building from this builder unchanged yields an instance
     * equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = this.errorCode;
        builder.action_status = this.action_status;
        builder.action_type = this.action_type;
        builder.ping_interval = this.ping_interval;
        builder.ping_address = this.ping_address;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof GetSrFreqAuthActionCfgResp) {
            GetSrFreqAuthActionCfgResp o = (GetSrFreqAuthActionCfgResp) other;
            // Unknown fields take part in equality. The optional fields use the null-aware
            // Internal.equals, while the required ones are called directly.
            if (unknownFields().equals(o.unknownFields()) && this.errorCode.equals(o.errorCode) && this.action_status.equals(o.action_status) && Internal.equals(this.action_type, o.action_type) && Internal.equals(this.ping_interval, o.ping_interval) && Internal.equals(this.ping_address, o.ping_address)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies by 37 and adds the next field's hash in tag order, starting from
        // the unknown fields; a null optional field adds 0.
        int result2 = (((unknownFields().hashCode() * 37) + this.errorCode.hashCode()) * 37) + this.action_status.hashCode();
        result = 0;
        int hashCode = (result2 * 37) + (this.action_type != null ? this.action_type.hashCode() : 0);
        result2 = (hashCode * 37) + (this.ping_interval != null ? this.ping_interval.hashCode() : 0);
        if (this.ping_address != null) {
            result = this.ping_address.hashCode();
        }
        result = (result2 * 37) + result;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=").append(this.errorCode);
        builder.append(", action_status=").append(this.action_status);
        if (this.action_type != null) {
            builder.append(", action_type=").append(this.action_type);
        }
        if (this.ping_interval != null) {
            builder.append(", ping_interval=").append(this.ping_interval);
        }
        if (this.ping_address != null) {
            builder.append(", ping_address=").append(this.ping_address);
        }
        // Each part starts with ", ", and the first two characters are replaced by the class
        // prefix. Example: errorCode=0, action_status=1 gives
        // GetSrFreqAuthActionCfgResp{errorCode=0, action_status=1}.
        return builder.replace(0, 2, "GetSrFreqAuthActionCfgResp{").append('}').toString();
    }
}
