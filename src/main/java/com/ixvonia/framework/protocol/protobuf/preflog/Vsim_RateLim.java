/*
 * Holds one rate-limit record as an immutable Wire protobuf message with nine optional fields,
 * tags 1 to 9. These cover the common head, trigger time, target level, limit result, new upload
 * and download rates, position, mobile network and the vsim IMSI. Instances come from the nested
 * Builder or from decode, and newBuilder copies a message back into a Builder to make changed
 * copies. The private adapter turns messages into bytes and back: encodedSize and encode skip
 * every null field, and decode routes each tag to a Builder setter. Tags it does not model travel
 * along as unknown fields, so they survive a decode followed by an encode.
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

public final class Vsim_RateLim extends Message<Vsim_RateLim, Vsim_RateLim.Builder> {

    /**
     * Single codec for this type; the constructor hands it to the Message superclass, which uses
     * it when an instance is encoded or printed through Message's own methods.
     */
    public static final ProtoAdapter<Vsim_RateLim> ADAPTER = new ProtoAdapter_Vsim_RateLim();
    /**
     * Default values for the optional fields; the constructors and decode shown here never
     * substitute them, so a field absent from the wire stays null rather than taking these values.
     */
    public static final Integer DEFAULT_TRIGGERTIME = 0;
    public static final Integer DEFAULT_TARGETLEVEL = 0;
    public static final Limit_result_e DEFAULT_LIMITRESULT = Limit_result_e.LIMIT_RESULT_SUCCESS;
    public static final Long DEFAULT_NEWULRATE = 0L;
    public static final Long DEFAULT_NEWDLRATE = 0L;
    public static final String DEFAULT_VSIM_IMSI = "";
    /**
     * Message is Serializable, and this fixes the stream version for the class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * 流控触发时的话单公共头
     */
    @WireField(
            tag = 1,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
    )
    public final Comm_head head;
    /**
     * 流控触发时间
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer triggerTime;
    /**
     * 流控的目标流量级别
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer targetLevel;
    /**
     * 流控结果
     */
    @WireField(
            tag = 4,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Limit_result_e#ADAPTER"
    )
    public final Limit_result_e LimitResult;
    /**
     * 新的上传速率
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long newUlRate;
    /**
     * 新的下载速率
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long newDlRate;
    /**
     * 位置信息
     */
    @WireField(
            tag = 7,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Position#ADAPTER"
    )
    public final Position pos;
    /**
     * 移动网络信息
     */
    @WireField(
            tag = 8,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net#ADAPTER"
    )
    public final Mobile_net net;
    /**
     * vsim的IMSI
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String vsim_imsi;

    /**
     * Convenience constructor for a message with no unknown fields; it delegates with
     * ByteString.EMPTY, so the result compares and hashes like a decoded message that carried no
     * extra tags.
     */
    public Vsim_RateLim(Comm_head head, Integer triggerTime, Integer targetLevel,
                        Limit_result_e LimitResult, Long newUlRate, Long newDlRate, Position pos,
                        Mobile_net net, String vsim_imsi) {
        this(head, triggerTime, targetLevel, LimitResult, newUlRate, newDlRate, pos, net, vsim_imsi, ByteString.EMPTY);
    }

    /**
     * Every field may be null, meaning absent: it is then neither written by encode nor shown by
     * toString. unknownFields holds the raw bytes of tags this class does not model, kept by
     * Message for re-encoding and equality.
     */
    public Vsim_RateLim(Comm_head head, Integer triggerTime, Integer targetLevel,
                        Limit_result_e LimitResult, Long newUlRate, Long newDlRate, Position pos,
                        Mobile_net net, String vsim_imsi,
                        ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.head = head;
        this.triggerTime = triggerTime;
        this.targetLevel = targetLevel;
        this.LimitResult = LimitResult;
        this.newUlRate = newUlRate;
        this.newDlRate = newDlRate;
        this.pos = pos;
        this.net = net;
        this.vsim_imsi = vsim_imsi;
    }

    /**
     * The builder gets the same field references, and nested messages are shared rather than
     * copied; calling build() on it unchanged gives a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = head;
        builder.triggerTime = triggerTime;
        builder.targetLevel = targetLevel;
        builder.LimitResult = LimitResult;
        builder.newUlRate = newUlRate;
        builder.newDlRate = newDlRate;
        builder.pos = pos;
        builder.net = net;
        builder.vsim_imsi = vsim_imsi;
        // Carrying the unknown bytes across keeps them through a modify-and-rebuild cycle.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Vsim_RateLim)) return false;
        Vsim_RateLim o = (Vsim_RateLim) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognised tags are not equal. Internal.equals allows null, and two nulls
        // count as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(head, o.head)
                && Internal.equals(triggerTime, o.triggerTime)
                && Internal.equals(targetLevel, o.targetLevel)
                && Internal.equals(LimitResult, o.LimitResult)
                && Internal.equals(newUlRate, o.newUlRate)
                && Internal.equals(newDlRate, o.newDlRate)
                && Internal.equals(pos, o.pos)
                && Internal.equals(net, o.net)
                && Internal.equals(vsim_imsi, o.vsim_imsi);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on each call, which still gives the same
        // answer because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result * 37 plus its hash, with null counting as 0. With
            // unknown-field hash U, a null head and triggerTime 5, the first two steps give U *
            // 37, then U * 37 * 37 + 5.
            result = result * 37 + (head != null ? head.hashCode() : 0);
            result = result * 37 + (triggerTime != null ? triggerTime.hashCode() : 0);
            result = result * 37 + (targetLevel != null ? targetLevel.hashCode() : 0);
            result = result * 37 + (LimitResult != null ? LimitResult.hashCode() : 0);
            result = result * 37 + (newUlRate != null ? newUlRate.hashCode() : 0);
            result = result * 37 + (newDlRate != null ? newDlRate.hashCode() : 0);
            result = result * 37 + (pos != null ? pos.hashCode() : 0);
            result = result * 37 + (net != null ? net.hashCode() : 0);
            result = result * 37 + (vsim_imsi != null ? vsim_imsi.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields are listed, each with a leading ", ". For example, targetLevel = 3
        // alone gives ", targetLevel=3", and the replace below turns that into
        // "Vsim_RateLim{targetLevel=3}". With every field null the buffer is empty, and replace(0,
        // 2, ...) then just inserts, giving "Vsim_RateLim{}".
        StringBuilder builder = new StringBuilder();
        if (head != null) builder.append(", head=").append(head);
        if (triggerTime != null) builder.append(", triggerTime=").append(triggerTime);
        if (targetLevel != null) builder.append(", targetLevel=").append(targetLevel);
        if (LimitResult != null) builder.append(", LimitResult=").append(LimitResult);
        if (newUlRate != null) builder.append(", newUlRate=").append(newUlRate);
        if (newDlRate != null) builder.append(", newDlRate=").append(newDlRate);
        if (pos != null) builder.append(", pos=").append(pos);
        if (net != null) builder.append(", net=").append(net);
        if (vsim_imsi != null) builder.append(", vsim_imsi=").append(vsim_imsi);
        return builder.replace(0, 2, "Vsim_RateLim{").append('}').toString();
    }

    /**
     * Mutable collector for the fields; setters return the builder for chaining, and each build()
     * makes a new immutable message from the current values, so one builder can produce several
     * messages.
     */
    public static final class Builder extends Message.Builder<Vsim_RateLim, Builder> {
        /**
         * These public fields are also assigned directly by newBuilder and redact, bypassing the
         * setters, which do nothing beyond the assignment.
         */
        public Comm_head head;
        public Integer triggerTime;
        public Integer targetLevel;
        public Limit_result_e LimitResult;
        public Long newUlRate;
        public Long newDlRate;
        public Position pos;
        public Mobile_net net;
        public String vsim_imsi;

        /**
         * 流控触发时的话单公共头
         */
        public Builder head(Comm_head head) {
            this.head = head;
            return this;
        }

        /**
         * 流控触发时间
         */
        public Builder triggerTime(Integer triggerTime) {
            this.triggerTime = triggerTime;
            return this;
        }

        /**
         * 流控的目标流量级别
         */
        public Builder targetLevel(Integer targetLevel) {
            this.targetLevel = targetLevel;
            return this;
        }

        /**
         * 流控结果
         */
        public Builder LimitResult(Limit_result_e LimitResult) {
            this.LimitResult = LimitResult;
            return this;
        }

        /**
         * 新的上传速率
         */
        public Builder newUlRate(Long newUlRate) {
            this.newUlRate = newUlRate;
            return this;
        }

        /**
         * 新的下载速率
         */
        public Builder newDlRate(Long newDlRate) {
            this.newDlRate = newDlRate;
            return this;
        }

        /**
         * 位置信息
         */
        public Builder pos(Position pos) {
            this.pos = pos;
            return this;
        }

        /**
         * 移动网络信息
         */
        public Builder net(Mobile_net net) {
            this.net = net;
            return this;
        }

        /**
         * vsim的IMSI
         */
        public Builder vsim_imsi(String vsim_imsi) {
            this.vsim_imsi = vsim_imsi;
            return this;
        }

        @Override
        public Vsim_RateLim build() {
            // buildUnknownFields joins the unknown tags gathered through addUnknownField or
            // addUnknownFields into the single ByteString the message keeps.
            return new Vsim_RateLim(head, triggerTime, targetLevel, LimitResult, newUlRate, newDlRate, pos, net, vsim_imsi, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED because, when nested inside another message, this one is written as a
     * length prefix followed by its bytes.
     */
    private static final class ProtoAdapter_Vsim_RateLim extends ProtoAdapter<Vsim_RateLim> {
        ProtoAdapter_Vsim_RateLim() {
            super(FieldEncoding.LENGTH_DELIMITED, Vsim_RateLim.class);
        }

        @Override
        public int encodedSize(Vsim_RateLim value) {
            // Must agree byte for byte with encode below, since an enclosing writer uses this size
            // as the length prefix; adding a field means changing both methods together. Unknown
            // fields count at their raw byte size, which already includes their own tags.
            return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
                    + (value.triggerTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.triggerTime) : 0)
                    + (value.targetLevel != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.targetLevel) : 0)
                    + (value.LimitResult != null ? Limit_result_e.ADAPTER.encodedSizeWithTag(4, value.LimitResult) : 0)
                    + (value.newUlRate != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.newUlRate) : 0)
                    + (value.newDlRate != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.newDlRate) : 0)
                    + (value.pos != null ? Position.ADAPTER.encodedSizeWithTag(7, value.pos) : 0)
                    + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(8, value.net) : 0)
                    + (value.vsim_imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.vsim_imsi) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Vsim_RateLim value) throws IOException {
            // Fields go out in tag order, each only when non-null, and the unknown bytes are
            // appended unchanged at the end. A decode followed by an encode therefore keeps
            // unrecognised tags, though they move after the known ones.
            if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            if (value.triggerTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.triggerTime);
            if (value.targetLevel != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.targetLevel);
            if (value.LimitResult != null) Limit_result_e.ADAPTER.encodeWithTag(writer, 4, value.LimitResult);
            if (value.newUlRate != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.newUlRate);
            if (value.newDlRate != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.newDlRate);
            if (value.pos != null) Position.ADAPTER.encodeWithTag(writer, 7, value.pos);
            if (value.net != null) Mobile_net.ADAPTER.encodeWithTag(writer, 8, value.net);
            if (value.vsim_imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.vsim_imsi);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Vsim_RateLim decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage reads into this message's bounds and returns a token; nextTag gives -1
            // once those bounds are reached, and endMessage(token) returns the reader to the
            // enclosing level.
            long token = reader.beginMessage();
            // A tag seen twice goes through the setter again, so the later value replaces the
            // earlier one, nested messages included.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.head(Comm_head.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.triggerTime(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.targetLevel(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        // An enum number with no Limit_result_e constant is not dropped. It is
                        // kept as an unknown varint under tag 4, so LimitResult stays null but the
                        // number is written back on re-encode.
                        try {
                            builder.LimitResult(Limit_result_e.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        builder.newUlRate(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 6:
                        builder.newDlRate(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 7:
                        builder.pos(Position.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.net(Mobile_net.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.vsim_imsi(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type so reading
                        // can move past it, and its value is stored as an unknown field rather
                        // than lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Must run after the loop ends; it closes the bounds opened by beginMessage before the
            // message is built.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Vsim_RateLim redact(Vsim_RateLim value) {
            // Builds a copy for output where hidden data is unwanted: nested messages go through
            // their own adapters' redact, and unknown fields are dropped. The scalar fields and
            // vsim_imsi are kept as they are, since none of their WireField annotations asks for
            // redaction.
            Builder builder = value.newBuilder();
            if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
            if (builder.pos != null) builder.pos = Position.ADAPTER.redact(builder.pos);
            if (builder.net != null) builder.net = Mobile_net.ADAPTER.redact(builder.net);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
