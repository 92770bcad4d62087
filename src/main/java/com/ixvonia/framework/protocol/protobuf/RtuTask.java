/*
 * Defines a Wire protobuf message holding a required task type enum (tag 1) and two optional
 * nested requests, an RtuSMSReq (tag 2) and an RtuUSSDReq (tag 3). The private adapter sizes and
 * encodes the enum, then each nested request only if it is non-null, then any unknown fields kept
 * from decoding. Decoding fills the nested Builder field by field and delegates the nested
 * messages to their own adapters. Redaction also goes down into both nested messages through their
 * adapters.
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

/**
 * RtuTask carries a task for the RTU: its type plus an optional SMS or USSD request.
 */
public final class RtuTask extends Message<RtuTask, RtuTask.Builder> {
    public static final ProtoAdapter<RtuTask> ADAPTER = new ProtoAdapter_RtuTask();

    private static final long serialVersionUID = 0L;

    /**
     * Build does not apply this default: a builder with no task_type makes build throw.
     */
    public static final RtuTaskType DEFAULT_TASK_TYPE = RtuTaskType.RTU_SMS;

    @WireField(
            tag = 1,
            adapter = "com.ixvonia.framework.protocol.protobuf.RtuTaskType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final RtuTaskType task_type;

    /**
     * Optional nested message: null means absent, it is skipped when encoding, and equals and
     * hashCode treat it null-safely.
     */
    @WireField(
            tag = 2,
            adapter = "com.ixvonia.framework.protocol.protobuf.RtuSMSReq#ADAPTER"
    )
    public final RtuSMSReq rtu_sms_req;

    @WireField(
            tag = 3,
            adapter = "com.ixvonia.framework.protocol.protobuf.RtuUSSDReq#ADAPTER"
    )
    public final RtuUSSDReq rtu_ussd_req;

    public RtuTask(RtuTaskType task_type, RtuSMSReq rtu_sms_req, RtuUSSDReq rtu_ussd_req) {
        this(task_type, rtu_sms_req, rtu_ussd_req, ByteString.EMPTY);
    }

    public RtuTask(RtuTaskType task_type, RtuSMSReq rtu_sms_req, RtuUSSDReq rtu_ussd_req,
                   ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.task_type = task_type;
        this.rtu_sms_req = rtu_sms_req;
        this.rtu_ussd_req = rtu_ussd_req;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.task_type = task_type;
        builder.rtu_sms_req = rtu_sms_req;
        builder.rtu_ussd_req = rtu_ussd_req;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RtuTask)) return false;
        RtuTask o = (RtuTask) other;
        // Internal.equals handles the optional nested messages, which may be null, while task_type
        // is compared directly.
        return unknownFields().equals(o.unknownFields())
                && task_type.equals(o.task_type)
                && Internal.equals(rtu_sms_req, o.rtu_sms_req)
                && Internal.equals(rtu_ussd_req, o.rtu_ussd_req);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field where 0 means not yet computed; an absent nested
        // message adds 0 at its step.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + task_type.hashCode();
            result = result * 37 + (rtu_sms_req != null ? rtu_sms_req.hashCode() : 0);
            result = result * 37 + (rtu_ussd_req != null ? rtu_ussd_req.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // task_type is always printed, the nested requests only when present, and the leading ", "
        // becomes the class prefix, giving e.g. RtuTask{task_type=RTU_SMS, rtu_sms_req=...}.
        builder.append(", task_type=").append(task_type);
        if (rtu_sms_req != null) builder.append(", rtu_sms_req=").append(rtu_sms_req);
        if (rtu_ussd_req != null) builder.append(", rtu_ussd_req=").append(rtu_ussd_req);
        return builder.replace(0, 2, "RtuTask{").append('}').toString();
    }

    private static final class ProtoAdapter_RtuTask extends ProtoAdapter<RtuTask> {
        ProtoAdapter_RtuTask() {
            super(FieldEncoding.LENGTH_DELIMITED, RtuTask.class);
        }

        @Override
        public int encodedSize(RtuTask value) {
            // Each optional field adds 0 when null, mirroring encode's null checks, so the
            // computed size stays equal to the bytes actually written.
            return RtuTaskType.ADAPTER.encodedSizeWithTag(1, value.task_type)
                    + (value.rtu_sms_req != null ? RtuSMSReq.ADAPTER.encodedSizeWithTag(2, value.rtu_sms_req) : 0)
                    + (value.rtu_ussd_req
                    != null ? RtuUSSDReq.ADAPTER.encodedSizeWithTag(3, value
                    .rtu_ussd_req) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RtuTask

                value) throws IOException {
            // The enum is written through RtuTaskType.ADAPTER; the nested messages follow only
            // when set, and unknown fields go last.
            RtuTaskType.ADAPTER.encodeWithTag(writer, 1, value.task_type);
            if (value.rtu_sms_req != null) {
                RtuSMSReq.ADAPTER.encodeWithTag(writer, 2, value.rtu_sms_req);
            }
            if (value.rtu_ussd_req != null) {
                RtuUSSDReq.ADAPTER.encodeWithTag(writer,
                        3, value.rtu_ussd_req);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RtuTask decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // A number with no matching RtuTaskType constant makes the enum
                            // adapter throw; the catch keeps that number as a varint unknown field
                            // under tag 1 instead of failing the whole decode.
                            builder.task_type(RtuTaskType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // If no valid tag 1 was read, task_type stays null and build below
                            // throws, e.g. when the only tag 1 carries an unmapped number.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)
                                    e.value);
                        }
                        break;
                    }
                    // A second tag 2 or tag 3 replaces the earlier nested message rather than
                    // merging with it.
                    case 2: builder.rtu_sms_req(RtuSMSReq.ADAPTER.decode(reader)); break;
                    case 3: builder.rtu_ussd_req(RtuUSSDReq.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded raw by their wire encoding and kept, so
                        // encode can write them back after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RtuTask redact(RtuTask value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters, which drop their unknown
            // fields, before this message's unknown fields are cleared.
            if (builder.rtu_sms_req != null) {
                builder.rtu_sms_req = RtuSMSReq.ADAPTER.redact(builder.rtu_sms_req);
            }
            if (builder.rtu_ussd_req != null) {
                builder.rtu_ussd_req = RtuUSSDReq.ADAPTER.redact(builder.rtu_ussd_req);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RtuTask, Builder> {
        public RtuTaskType task_type;

        public RtuSMSReq rtu_sms_req;

        public RtuUSSDReq rtu_ussd_req;

        public Builder task_type(RtuTaskType task_type) {
            this.task_type = task_type;
            return this;
        }

        public Builder rtu_sms_req(RtuSMSReq

                                           rtu_sms_req) {
            this.rtu_sms_req = rtu_sms_req;
            return this;
        }

        public Builder rtu_ussd_req(RtuUSSDReq

                                            rtu_ussd_req) {
            this.rtu_ussd_req = rtu_ussd_req;
            return this;
        }

        @Override
        public RtuTask build() {
            // task_type is the only required field; both nested requests may stay null, and the
            // unknown fields gathered on the builder go into the new message.
            if (task_type == null) {
                throw Internal.missingRequiredFields(task_type, "task_type");
            }
            return new RtuTask(task_type, rtu_sms_req, rtu_ussd_req, super.buildUnknownFields
                    ());
        }
    }
}
