/*
 * Holds a report message with four required fields (imei, board_type, auto_switch and a nested
 * file_opt_config_param config) and converts it to and from protobuf wire format with the Wire
 * library. Callers fill a Builder, whose build() rejects any missing field, and get back a message
 * with final fields. ADAPTER encodes that message in tag order 1 to 4, followed by any preserved
 * unknown fields. Decoding runs the reverse path: ADAPTER reads tags into a fresh Builder and ends
 * with build(), so input lacking a required field fails. newBuilder() turns a message back into a
 * Builder, and redact() builds on it.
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

public final class report_qxdm_cfg_info extends Message<report_qxdm_cfg_info, report_qxdm_cfg_info.Builder> {
    /**
     * Single shared adapter, created in the static block; both constructors hand it to the Message
     * superclass, so instance-level encoding goes through it.
     */
    public static final ProtoAdapter<report_qxdm_cfg_info> ADAPTER;
    /**
     * Zero defaults for the scalar fields; the static block gives DEFAULT_AUTO_SWITCH the very
     * same Integer object as DEFAULT_BOARD_TYPE.
     */
    public static final Integer DEFAULT_AUTO_SWITCH;
    public static final Integer DEFAULT_BOARD_TYPE;
    public static final Long DEFAULT_IMEI;
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers, not declaration order, fix the wire layout: imei is 1, board_type 2,
     * auto_switch 3 and config 4.
     */
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.file_opt_config_param#ADAPTER", label = WireField.Label.REQUIRED, tag = 4)
    public final file_opt_config_param config;
    /**
     * A UINT32 value is carried in a signed Integer, so a wire value above 2147483647 shows up as
     * negative; for example, 4294967295 reads as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer auto_switch;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer board_type;
    /**
     * UINT64 in a signed Long behaves the same way: values from 2^63 upward appear negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long imei;

    private static final class ProtoAdapter_report_qxdm_cfg_info extends ProtoAdapter<report_qxdm_cfg_info> {
        ProtoAdapter_report_qxdm_cfg_info() {
            super(FieldEncoding.LENGTH_DELIMITED, report_qxdm_cfg_info.class);
        }

        public int encodedSize(report_qxdm_cfg_info value) {
            // Must count exactly the bytes that encode writes: each field's tag-plus-value size
            // plus the raw length of the unknown fields. A mismatch would break the length prefix
            // of any message that nests this one.
            return (((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imei) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.board_type)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.auto_switch)) + file_opt_config_param.ADAPTER.encodedSizeWithTag(4, value.config)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, report_qxdm_cfg_info value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imei);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.board_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.auto_switch);
            file_opt_config_param.ADAPTER.encodeWithTag(writer, 4, value.config);
            // Unknown fields captured at decode time are written back unchanged, so a round trip
            // keeps data this class has no field for.
            writer.writeBytes(value.unknownFields());
        }

        public report_qxdm_cfg_info decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the message bounds; nextTag returns -1 once they are reached, and
            // endMessage(token) closes them after the loop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    // A repeated tag just calls the setter again, so the last occurrence in the
                    // input wins.
                    case 1:
                        builder.imei(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.board_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.auto_switch(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.config(file_opt_config_param.ADAPTER.decode(reader));
                        break;
                    // Other tags are kept, not dropped: the wire encoding is peeked, the raw value
                    // is read with the matching adapter, and it is stored for re-encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public report_qxdm_cfg_info redact(report_qxdm_cfg_info value) {
            Builder builder = value.newBuilder();
            // Only the nested config is redacted, through its own adapter; the three scalars are
            // copied as they are and unknown fields are discarded.
            builder.config = file_opt_config_param.ADAPTER.redact(builder.config);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object: setters chain and may run in any order, and nothing is checked until
     * build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<report_qxdm_cfg_info, Builder> {
        public Integer auto_switch;
        public Integer board_type;
        public file_opt_config_param config;
        public Long imei;

        public Builder imei(Long imei) {
            this.imei = imei;
            return this;
        }

        public Builder board_type(Integer board_type) {
            this.board_type = board_type;
            return this;
        }

        public Builder auto_switch(Integer auto_switch) {
            this.auto_switch = auto_switch;
            return this;
        }

        public Builder config(file_opt_config_param config) {
            this.config = config;
            return this;
        }

        public report_qxdm_cfg_info build() {
            // All four fields are required. missingRequiredFields builds an exception naming the
            // null ones; a builder with only imei set reports board_type, auto_switch and config.
            if (this.imei == null || this.board_type == null || this.auto_switch == null || this.config == null) {
                throw Internal.missingRequiredFields(this.imei, "imei", this.board_type, "board_type", this.auto_switch, "auto_switch", this.config, "config");
            }
            return new report_qxdm_cfg_info(this.imei, this.board_type, this.auto_switch, this.config, super.buildUnknownFields());
        }
    }

    static {
        ADAPTER = new ProtoAdapter_report_qxdm_cfg_info();
        DEFAULT_IMEI = Long.valueOf(0);
        DEFAULT_BOARD_TYPE = Integer.valueOf(0);
        DEFAULT_AUTO_SWITCH = DEFAULT_BOARD_TYPE;
    }

    public report_qxdm_cfg_info(Long imei, Integer board_type, Integer auto_switch, file_opt_config_param config) {
        this(imei, board_type, auto_switch, config, ByteString.EMPTY);
    }

    /**
     * Stores the arguments without null checks; presence is enforced only by Builder.build().
     */
    public report_qxdm_cfg_info(Long imei, Integer board_type, Integer auto_switch, file_opt_config_param config, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.imei = imei;
        this.board_type = board_type;
        this.auto_switch = auto_switch;
        this.config = config;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.imei = this.imei;
        builder.board_type = this.board_type;
        builder.auto_switch = this.auto_switch;
        // config is handed over as the same object reference, not a copy.
        builder.config = this.config;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof report_qxdm_cfg_info)) {
            return false;
        }
        report_qxdm_cfg_info o = (report_qxdm_cfg_info) other;
        // Unknown fields count toward equality, so equal known fields with different extra data
        // compare unequal; the field calls assume non-null values.
        if (unknownFields().equals(o.unknownFields()) && this.imei.equals(o.imei) && this.board_type.equals(o.board_type) && this.auto_switch.equals(o.auto_switch) && this.config.equals(o.config)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (((((((unknownFields().hashCode() * 37) + this.imei.hashCode()) * 37) + this.board_type.hashCode()) * 37) + this.auto_switch.hashCode()) * 37) + this.config.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " and the final replace swaps the first two characters for the
        // class name, giving report_qxdm_cfg_info{imei=1, board_type=2, auto_switch=0,
        // config=...}.
        builder.append(", imei=").append(this.imei);
        builder.append(", board_type=").append(this.board_type);
        builder.append(", auto_switch=").append(this.auto_switch);
        builder.append(", config=").append(this.config);
        return builder.replace(0, 2, "report_qxdm_cfg_info{").append('}').toString();
    }
}
