/*
 * Defines a protobuf message with four optional unsigned counters (two 64-bit, two 32-bit) and the
 * Wire adapter that sizes, writes, reads and redacts it. Decoding reads tags into a Builder and
 * then calls build. Encoding writes only the non-null fields in tag order, followed by any unknown
 * field bytes kept from decoding. Fields are final, so a change means newBuilder, set, then build.
 * Because every field is optional, a missing field stays null and build never throws.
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

public final class FlowAuthParam extends Message<FlowAuthParam, FlowAuthParam.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * All four defaults are zero: the threshold reuses DEFAULT_OVERDRAFT's 0L and the resend
     * interval reuses the upload interval's 0. An absent field still decodes as null, because
     * decode only sets fields whose tags appear.
     */
    public static final Long DEFAULT_OVERDRAFT = 0L;
    public static final Long DEFAULT_OVERDRAFT_UPLOAD_THREHOLD = DEFAULT_OVERDRAFT;
    public static final Integer DEFAULT_OVERDRAFT_UPLOAD_INTERVAL = 0;
    public static final Integer DEFAULT_INIT_REQ_RESEND_INTERVAL = DEFAULT_OVERDRAFT_UPLOAD_INTERVAL;
    /**
     * The constructor passes this single adapter to super. When the message is nested in another
     * message, the adapter treats it as a length-delimited field.
     */
    public static final ProtoAdapter<FlowAuthParam> ADAPTER = new ProtoAdapter<FlowAuthParam>(FieldEncoding.LENGTH_DELIMITED, FlowAuthParam.class) {

        // Must equal the byte count encode writes, since the output is sized from it. Each
        // non-null field costs its tag key plus its varint; for example, overdraft=300 takes 1 key
        // byte plus 2 varint bytes, 3 in all. Unknown fields add their raw length.
        public int encodedSize(FlowAuthParam value) {
            return ((value.overdraft != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.overdraft):0) + (value.overdraft_upload_threhold != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.overdraft_upload_threhold):0) + (value.overdraft_upload_interval != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.overdraft_upload_interval):0) + (value.init_req_resend_interval != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.init_req_resend_interval):0)) + value.unknownFields().size();
        }

        // Writes tags 1 to 4 in order and skips nulls, so a message with every field null and no
        // unknown fields encodes to zero bytes.
        public void encode(ProtoWriter writer, FlowAuthParam value) throws IOException {
            if(value.overdraft != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.overdraft);
            }

            if(value.overdraft_upload_threhold != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.overdraft_upload_threhold);
            }

            if(value.overdraft_upload_interval != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.overdraft_upload_interval);
            }

            if(value.init_req_resend_interval != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.init_req_resend_interval);
            }

            // Re-emits fields that were read from input but have no case in decode, so they
            // survive a decode/encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public FlowAuthParam decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message's bounds. The token must be handed back
            // to endMessage once nextTag returns -1 at that bound.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                if((tag = reader.nextTag()) != -1) {
                    // If a tag appears twice, the later value overwrites the earlier one in the
                    // builder, so the last occurrence wins.
                    switch(tag) {
                        case 1:
                            builder.overdraft(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.overdraft_upload_threhold(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.overdraft_upload_interval(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.init_req_resend_interval(ProtoAdapter.UINT32.decode(reader));
                            break;
                        // Tags without a case are read with the raw adapter for their wire
                        // encoding and kept as unknown field bytes rather than dropped.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }

                    continue;
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        // Keeps all four known values, since none of them is marked for redaction, and drops only
        // the unknown fields.
        public FlowAuthParam redact(FlowAuthParam value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    };
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long overdraft;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long overdraft_upload_threhold;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer overdraft_upload_interval;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer init_req_resend_interval;

    public FlowAuthParam(Long overdraft, Long overdraft_upload_threhold, Integer overdraft_upload_interval, Integer init_req_resend_interval) {
        this(overdraft, overdraft_upload_threhold, overdraft_upload_interval, init_req_resend_interval, ByteString.EMPTY);
    }

    public FlowAuthParam(Long overdraft, Long overdraft_upload_threhold, Integer overdraft_upload_interval, Integer init_req_resend_interval, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.overdraft = overdraft;
        this.overdraft_upload_threhold = overdraft_upload_threhold;
        this.overdraft_upload_interval = overdraft_upload_interval;
        this.init_req_resend_interval = init_req_resend_interval;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so calling build on an
     * unmodified builder gives an equal message.
     */
    @SuppressWarnings("deprecation")
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.overdraft = this.overdraft;
        builder.overdraft_upload_threhold = this.overdraft_upload_threhold;
        builder.overdraft_upload_interval = this.overdraft_upload_interval;
        builder.init_req_resend_interval = this.init_req_resend_interval;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof FlowAuthParam)) {
            return false;
        } else {
            FlowAuthParam o = (FlowAuthParam)other;
            // Unknown bytes take part in equality, so two messages with the same four values but
            // different unknown fields are unequal. Internal.equals handles the nullable fields.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.overdraft, o.overdraft) && Internal.equals(this.overdraft_upload_threhold, o.overdraft_upload_threhold) && Internal.equals(this.overdraft_upload_interval, o.overdraft_upload_interval) && Internal.equals(this.init_req_resend_interval, o.init_req_resend_interval);
        }
    }

    public int hashCode() {
        // Caches the result in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that really comes out as 0 is simply recomputed on each call. A null field
        // contributes 0 to the base-37 fold.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.overdraft != null?this.overdraft.hashCode():0);
            result = result * 37 + (this.overdraft_upload_threhold != null?this.overdraft_upload_threhold.hashCode():0);
            result = result * 37 + (this.overdraft_upload_interval != null?this.overdraft_upload_interval.hashCode():0);
            result = result * 37 + (this.init_req_resend_interval != null?this.init_req_resend_interval.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.overdraft != null) {
            builder.append(", overdraft=");
            builder.append(this.overdraft);
        }

        if(this.overdraft_upload_threhold != null) {
            builder.append(", overdraft_upload_threhold=");
            builder.append(this.overdraft_upload_threhold);
        }

        if(this.overdraft_upload_interval != null) {
            builder.append(", overdraft_upload_interval=");
            builder.append(this.overdraft_upload_interval);
        }

        if(this.init_req_resend_interval != null) {
            builder.append(", init_req_resend_interval=");
            builder.append(this.init_req_resend_interval);
        }

        // Every appended part begins with ", ", so replacing the first two characters opens the
        // text. For example, ", overdraft=5" becomes FlowAuthParam{overdraft=5}. With every field
        // null the buffer is empty and the result is FlowAuthParam{}.
        return builder.replace(0, 2, "FlowAuthParam{").append('}').toString();
    }

    /**
     * Mutable staging object used by decode and newBuilder. Setters return this for chaining, and
     * the fields are public so they can also be assigned directly.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<FlowAuthParam, Builder> {
        public Long overdraft;
        public Long overdraft_upload_threhold;
        public Integer overdraft_upload_interval;
        public Integer init_req_resend_interval;

        public Builder() {
        }

        public Builder overdraft(Long overdraft) {
            this.overdraft = overdraft;
            return this;
        }

        public Builder overdraft_upload_threhold(Long overdraft_upload_threhold) {
            this.overdraft_upload_threhold = overdraft_upload_threhold;
            return this;
        }

        public Builder overdraft_upload_interval(Integer overdraft_upload_interval) {
            this.overdraft_upload_interval = overdraft_upload_interval;
            return this;
        }

        public Builder init_req_resend_interval(Integer init_req_resend_interval) {
            this.init_req_resend_interval = init_req_resend_interval;
            return this;
        }

        /**
         * Accepts any mix of nulls and attaches the unknown fields collected through
         * addUnknownField or addUnknownFields.
         */
        public FlowAuthParam build() {
            return new FlowAuthParam(this.overdraft, this.overdraft_upload_threhold, this.overdraft_upload_interval, this.init_req_resend_interval, this.buildUnknownFields());
        }
    }
}
