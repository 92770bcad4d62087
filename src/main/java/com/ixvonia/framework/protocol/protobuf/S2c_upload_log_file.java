/*
 * A Wire protobuf message with three required enum fields (tags 1 to 3), two optional enum fields
 * (tags 4 and 5), two optional nested messages (tags 6 and 7), and any unknown fields kept as raw
 * bytes. Instances are immutable. The Builder collects values, and its build method rejects a
 * missing required field. The private adapter turns an instance into bytes field by field and
 * reads bytes back through the Builder; redact passes nested messages through their own adapters
 * and drops unknown fields. Equality and the cached hash cover all seven fields plus the unknown
 * bytes.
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

public final class S2c_upload_log_file extends Message<S2c_upload_log_file, S2c_upload_log_file.Builder> {
    /**
     * Every constructor call passes this adapter to the Message superclass, so encoding any
     * instance runs through the private adapter class below.
     */
    public static final ProtoAdapter<S2c_upload_log_file> ADAPTER = new ProtoAdapter_S2c_upload_log_file();
    /**
     * These are the proto defaults for the enum fields. Neither the Builder nor decode applies
     * them, so an absent field stays null and a reader must fall back to these constants itself.
     */
    public static final Log_opt_control_type DEFAULT_CONTROL = Log_opt_control_type.LOG_CONTROL_AUTO_SWITCH_ON;
    public static final Log_opt_channel_type DEFAULT_CHANNEL_OPT = Log_opt_channel_type.LOG_OPT_CHANNEL_HOST;
    public static final Log_opt_file_board_type DEFAULT_FILE_BOARD = Log_opt_file_board_type.LOG_OPT_HOST_FILE;
    public static final Log_opt_file_type DEFAULT_FILE_TYPE = Log_opt_file_type.LOG_TYPE_UC;
    public static final Log_opt_protocol_type DEFAULT_PROTOCOL = Log_opt_protocol_type.LOG_OPT_PROTOCOL_TYPE_FTP;
    private static final long serialVersionUID = 0;
    /**
     * Required: build fails when this is null, and encode writes it every time.
     */
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.Log_opt_control_type#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Log_opt_control_type control;
    /**
     * Optional, and declared before file_board although its tag is 4. Encode writes fields in the
     * tag order coded there, not in declaration order, so reordering these declarations changes
     * nothing on the wire.
     */
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.Log_opt_channel_type#ADAPTER",
            tag = 4
    )
    public final Log_opt_channel_type channel_opt;
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.Log_opt_file_board_type#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Log_opt_file_board_type file_board;
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.Log_opt_file_type#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Log_opt_file_type file_type;
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.Log_opt_protocol_type#ADAPTER",
            tag = 5
    )
    public final Log_opt_protocol_type protocol;
    /**
     * A nested message field. Unlike the enum fields, redact passes this through its own adapter.
     */
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.log_opt_upload_info#ADAPTER",
            tag = 6
    )
    public final log_opt_upload_info upload_info;
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.file_opt_config_param#ADAPTER",
            tag = 7
    )
    public final file_opt_config_param config_param;

    /**
     * Convenience constructor for values with no unknown fields. It does not check required
     * fields; only Builder.build enforces them.
     */
    public S2c_upload_log_file(Log_opt_control_type control, Log_opt_file_board_type file_board, Log_opt_file_type file_type, Log_opt_channel_type channel_opt, Log_opt_protocol_type protocol, log_opt_upload_info upload_info, file_opt_config_param config_param) {
        this(control, file_board, file_type, channel_opt, protocol, upload_info, config_param, ByteString.EMPTY);
    }

    /**
     * Stores the references as given. Message holds the unknown bytes, and encode writes them out
     * again after the known fields.
     */
    public S2c_upload_log_file(Log_opt_control_type control, Log_opt_file_board_type file_board, Log_opt_file_type file_type, Log_opt_channel_type channel_opt, Log_opt_protocol_type protocol, log_opt_upload_info upload_info, file_opt_config_param config_param, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.control = control;
        this.file_board = file_board;
        this.file_type = file_type;
        this.channel_opt = channel_opt;
        this.protocol = protocol;
        this.upload_info = upload_info;
        this.config_param = config_param;
    }

    /**
     * Copies all seven fields and the unknown bytes into a fresh Builder, so edits to the builder
     * never touch this instance; redact relies on this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.control = this.control;
        builder.file_board = this.file_board;
        builder.file_type = this.file_type;
        builder.channel_opt = this.channel_opt;
        builder.protocol = this.protocol;
        builder.upload_info = this.upload_info;
        builder.config_param = this.config_param;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Compares the unknown bytes first, then the required fields with their own equals, which
     * assumes they are non-null as build guarantees. Optional fields go through Internal.equals,
     * which treats two nulls as equal.
     */
    public boolean equals(Object other) {
        boolean equal;
        if (other == this) {
            equal = true;
        } else {
            if (other instanceof S2c_upload_log_file) {
                S2c_upload_log_file that = (S2c_upload_log_file) other;
                if (this.unknownFields().equals(that.unknownFields()) && this.control.equals(that.control) && this.file_board.equals(that.file_board) && this.file_type.equals(that.file_type) && Internal.equals(this.channel_opt, that.channel_opt) && Internal.equals(this.protocol, that.protocol) && Internal.equals(this.upload_info, that.upload_info) && Internal.equals(this.config_param, that.config_param)) {
                    equal = true;
                    return equal;
                }
            }

            equal = false;
        }

        return equal;
    }

    /**
     * The hash is cached in the Message field hashCode, where zero means not yet computed, so a
     * message whose hash happens to be zero is recomputed on every call. Each step multiplies the
     * running value by 37 and adds the next hash, in the order unknown bytes, control, file_board,
     * file_type, channel_opt, protocol, upload_info, config_param. A null optional field counts as
     * 0.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            int result1 = ((((this.unknownFields().hashCode() * 37 + this.control.hashCode()) * 37 + this.file_board.hashCode()) * 37 + this.file_type.hashCode()) * 37 + (this.channel_opt != null ? this.channel_opt.hashCode() : 0)) * 37;
            Log_opt_protocol_type protocolValue = this.protocol;
            result = ((result1 + (protocolValue != null ? this.protocol.hashCode() : 0)) * 37 + (this.upload_info != null ? this.upload_info.hashCode() : 0)) * 37;
            file_opt_config_param configParamValue = this.config_param;
            result = result + (configParamValue != null ? this.config_param.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Every part starts with a comma and a space. Because control always comes first, replacing
     * the first two characters gives, for example, S2c_upload_log_file{control=X, file_board=Y,
     * file_type=Z} when all optional fields are null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", control=");
        builder.append(this.control);
        builder.append(", file_board=");
        builder.append(this.file_board);
        builder.append(", file_type=");
        builder.append(this.file_type);
        // A null optional field is left out of the text rather than printed as null.
        if (this.channel_opt != null) {
            builder.append(", channel_opt=");
            builder.append(this.channel_opt);
        }

        if (this.protocol != null) {
            builder.append(", protocol=");
            builder.append(this.protocol);
        }

        if (this.upload_info != null) {
            builder.append(", upload_info=");
            builder.append(this.upload_info);
        }

        if (this.config_param != null) {
            builder.append(", config_param=");
            builder.append(this.config_param);
        }

        return builder.replace(0, 2, "S2c_upload_log_file{").append('}').toString();
    }

    /**
     * A mutable holder with public fields and chained setters. Setters accept null, and nothing is
     * checked until build.
     */
    public static final class Builder extends Message.Builder<S2c_upload_log_file, Builder> {
        public Log_opt_control_type control;
        public Log_opt_channel_type channel_opt;
        public Log_opt_file_board_type file_board;
        public Log_opt_file_type file_type;
        public Log_opt_protocol_type protocol;
        public log_opt_upload_info upload_info;
        public file_opt_config_param config_param;

        public Builder() {
        }

        public Builder control(Log_opt_control_type control) {
            this.control = control;
            return this;
        }

        public Builder file_board(Log_opt_file_board_type file_board) {
            this.file_board = file_board;
            return this;
        }

        public Builder file_type(Log_opt_file_type file_type) {
            this.file_type = file_type;
            return this;
        }

        public Builder channel_opt(Log_opt_channel_type channel_opt) {
            this.channel_opt = channel_opt;
            return this;
        }

        public Builder protocol(Log_opt_protocol_type protocol) {
            this.protocol = protocol;
            return this;
        }

        public Builder upload_info(log_opt_upload_info upload_info) {
            this.upload_info = upload_info;
            return this;
        }

        public Builder config_param(file_opt_config_param config_param) {
            this.config_param = config_param;
            return this;
        }

        /**
         * Only control, file_board and file_type are required; every other field may stay null. If
         * any required field is missing, Internal.missingRequiredFields builds an exception naming
         * each null one, and build throws it.
         */
        public S2c_upload_log_file build() {
            if (this.control != null && this.file_board != null && this.file_type != null) {
                return new S2c_upload_log_file(this.control, this.file_board, this.file_type, this.channel_opt, this.protocol, this.upload_info, this.config_param, this.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.control, "control", this.file_board, "file_board", this.file_type, "file_type");
            }
        }
    }

    private static final class ProtoAdapter_S2c_upload_log_file extends ProtoAdapter<S2c_upload_log_file> {
        ProtoAdapter_S2c_upload_log_file() {
            // LENGTH_DELIMITED because, when nested inside another message, this message is
            // written as a length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, S2c_upload_log_file.class);
        }

        /**
         * Must count exactly the bytes that encode writes: the three required fields always, each
         * optional field only when non-null, then the raw unknown bytes. The factor of one on the
         * optional terms leaves each sum unchanged.
         */
        public int encodedSize(S2c_upload_log_file value) {
            int requiredSize = Log_opt_control_type.ADAPTER.encodedSizeWithTag(1, value.control) + Log_opt_file_board_type.ADAPTER.encodedSizeWithTag(2, value.file_board) + Log_opt_file_type.ADAPTER.encodedSizeWithTag(3, value.file_type);
            Log_opt_channel_type channelOpt = value.channel_opt;
            int size = (requiredSize + (channelOpt != null ? Log_opt_channel_type.ADAPTER.encodedSizeWithTag(4, value.channel_opt) : 0)) * 1;
            Log_opt_protocol_type protocol = value.protocol;
            size += (protocol != null ? Log_opt_protocol_type.ADAPTER.encodedSizeWithTag(5, value.protocol) : 0) * 1;
            log_opt_upload_info uploadInfo = value.upload_info;
            size += (uploadInfo != null ? log_opt_upload_info.ADAPTER.encodedSizeWithTag(6, value.upload_info) : 0) * 1;
            file_opt_config_param configParam = value.config_param;
            return size + (configParam != null ? file_opt_config_param.ADAPTER.encodedSizeWithTag(7, value.config_param) : 0) + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 7 in ascending order, skipping null optional fields. The unknown bytes
         * are appended unchanged at the end, so fields this class does not know survive a decode
         * and re-encode.
         */
        public void encode(ProtoWriter writer, S2c_upload_log_file value) throws IOException {
            Log_opt_control_type.ADAPTER.encodeWithTag(writer, 1, value.control);
            Log_opt_file_board_type.ADAPTER.encodeWithTag(writer, 2, value.file_board);
            Log_opt_file_type.ADAPTER.encodeWithTag(writer, 3, value.file_type);
            if (value.channel_opt != null) {
                Log_opt_channel_type.ADAPTER.encodeWithTag(writer, 4, value.channel_opt);
            }

            if (value.protocol != null) {
                Log_opt_protocol_type.ADAPTER.encodeWithTag(writer, 5, value.protocol);
            }

            if (value.upload_info != null) {
                log_opt_upload_info.ADAPTER.encodeWithTag(writer, 6, value.upload_info);
            }

            if (value.config_param != null) {
                file_opt_config_param.ADAPTER.encodeWithTag(writer, 7, value.config_param);
            }

            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag by tag into a fresh Builder until nextTag returns -1 at the end of the
         * message. endMessage must run before build so the reader returns to the enclosing
         * position. A repeated tag overwrites the earlier value, and build throws if a required
         * tag never arrived.
         */
        public S2c_upload_log_file decode(ProtoReader reader) throws IOException {
            S2c_upload_log_file.Builder builder = new S2c_upload_log_file.Builder();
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
                            try {
                                // An enum number with no matching constant is kept as a varint
                                // unknown field instead of failing the read. For tags 1 to 3 this
                                // leaves the required field null, so build still throws.
                                builder.control(Log_opt_control_type.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 2:
                            try {
                                builder.file_board(Log_opt_file_board_type.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 3:
                            try {
                                builder.file_type(Log_opt_file_type.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 4:
                            try {
                                builder.channel_opt(Log_opt_channel_type.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 5:
                            try {
                                builder.protocol(Log_opt_protocol_type.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 6:
                            // Nested messages are decoded by their own adapters and need no enum
                            // fallback.
                            builder.upload_info(log_opt_upload_info.ADAPTER.decode(reader));
                            break;
                        case 7:
                            builder.config_param(file_opt_config_param.ADAPTER.decode(reader));
                            break;
                        default:
                            // Tags other than 1 to 7 are read with the raw adapter for their wire
                            // encoding and kept, so encode can write them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * Returns a copy with nested messages redacted by their own adapters and unknown fields
         * dropped; enum fields are kept as they are. build checks the required fields again, and
         * they are set on any instance made through build or decode.
         */
        public S2c_upload_log_file redact(S2c_upload_log_file value) {
            Builder builder = value.newBuilder();
            if (builder.upload_info != null) {
                builder.upload_info = log_opt_upload_info.ADAPTER.redact(builder.upload_info);
            }

            if (builder.config_param != null) {
                builder.config_param = file_opt_config_param.ADAPTER.redact(builder.config_param);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
