/*
 * Immutable Wire protobuf message carrying a required error code, repeated PlmnInfo entries and
 * URL strings, and several optional unsigned integers. The Builder collects values through public
 * fields or chained setters, and build() rejects a missing errorCode. The nested adapter writes
 * fields in tag order 1 to 8 and then any unknown fields. It decodes by looping over tags into a
 * Builder, keeping unrecognised tags as unknown fields so they are written back on re-encode.
 * equals and hashCode include those unknown fields, and the hash is cached after first use.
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
import java.util.List;

import okio.ByteString;

public final class SpeedDetectionUrlResp extends Message<SpeedDetectionUrlResp, SpeedDetectionUrlResp.Builder> {
    /**
     * Single adapter instance, handed to every message through the constructor's super call and
     * used to size, encode, decode and redact this type.
     */
    public static final ProtoAdapter<SpeedDetectionUrlResp> ADAPTER = new ProtoAdapter_SpeedDetectionUrlResp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ERRORCODE = Integer.valueOf(0);

    public static final Integer DEFAULT_LAC = Integer.valueOf(0);

    public static final Integer DEFAULT_SN = Integer.valueOf(0);

    public static final Integer DEFAULT_ACTIONTYPE = Integer.valueOf(0);

    public static final Integer DEFAULT_DELAYTIME = Integer.valueOf(0);

    public static final Integer DEFAULT_DOWNLOADRATE = Integer.valueOf(0);

    /**
     * Required field: build() throws when it is null, and equals, hashCode and the adapter use it
     * without a null check. Like the other UINT32 fields, values above Integer.MAX_VALUE appear as
     * negative Java ints, e.g. 4294967295 reads as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    /**
     * plmn列表
     */
    @WireField(
            tag = 2,
            adapter = "com.ixvonia.framework.protocol.protobuf.PlmnInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PlmnInfo> plmnarray;

    /**
     * Optional field: null means absent, so encode, encodedSize and toString skip it and equals
     * compares it null-safely; lac, sn, actionType, delayTime and downloadRate all follow this
     * rule.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lac;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sn;

    /**
     * 动作类型
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer actionType;

    /**
     * url列表
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> urls;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer delayTime;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer downloadRate;

    /**
     * Builds a message with no unknown fields.
     */
    public SpeedDetectionUrlResp(Integer errorCode, List<PlmnInfo> plmnarray, Integer lac, Integer sn,
              Integer actionType, List<String> urls, Integer delayTime, Integer downloadRate) {
        this(errorCode, plmnarray, lac, sn, actionType, urls, delayTime, downloadRate, ByteString.EMPTY);
    }

    public SpeedDetectionUrlResp(Integer errorCode, List<PlmnInfo> plmnarray, Integer lac, Integer sn,
              Integer actionType, List<String> urls, Integer delayTime, Integer downloadRate,
              ByteString unknownFields) {
        // Registers ADAPTER and the unknown field bytes in the Message base class, where encode
        // reads them back through unknownFields().
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.plmnarray = Internal.immutableCopyOf("plmnarray", plmnarray);
        this.lac = lac;
        this.sn = sn;
        this.actionType = actionType;
        this.urls = Internal.immutableCopyOf("urls", urls);
        this.delayTime = delayTime;
        this.downloadRate = downloadRate;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so a message can be changed
     * and rebuilt. redact depends on this carrying everything over before it strips parts.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = errorCode;
        builder.plmnarray = Internal.copyOf("plmnarray", plmnarray);
        builder.lac = lac;
        builder.sn = sn;
        builder.actionType = actionType;
        builder.urls = Internal.copyOf("urls", urls);
        builder.delayTime = delayTime;
        builder.downloadRate = downloadRate;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SpeedDetectionUrlResp)) return false;
        SpeedDetectionUrlResp o = (SpeedDetectionUrlResp) other;
        // Unknown fields are compared first. errorCode and both lists are dereferenced directly,
        // so they must be non-null, while the optional Integers go through Internal.equals, which
        // tolerates null.
        return unknownFields().equals(o.unknownFields())
                && errorCode.equals(o.errorCode)
                && plmnarray.equals(o.plmnarray)
                && Internal.equals(lac, o.lac)
                && Internal.equals(sn, o.sn)
                && Internal.equals(actionType, o.actionType)
                && urls.equals(o.urls)
                && Internal.equals(delayTime, o.delayTime)
                && Internal.equals(downloadRate, o.downloadRate);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, and 0 means not yet computed. A
        // message whose hash really is 0 recomputes the same value on every call, which is still
        // correct.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + errorCode.hashCode();
            result = result * 37 + plmnarray.hashCode();
            result = result * 37 + (lac != null ? lac.hashCode() : 0);
            result = result * 37 + (sn != null ? sn.hashCode() : 0);
            result = result * 37 + (actionType != null ? actionType.hashCode() : 0);
            result = result * 37 + urls.hashCode();
            result = result * 37 + (delayTime != null ? delayTime.hashCode() : 0);
            result = result * 37 + (downloadRate != null ? downloadRate.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ", and because errorCode is always appended there is always a
        // leading separator for the replace below.
        builder.append(", errorCode=").append(errorCode);
        if (!plmnarray.isEmpty()) builder.append(", plmnarray=").append(plmnarray);
        if (lac != null) builder.append(", lac=").append(lac);
        if (sn != null) builder.append(", sn=").append(sn);
        if (actionType != null) builder.append(", actionType=").append(actionType);
        if (!urls.isEmpty()) builder.append(", urls=").append(urls);
        if (delayTime != null) builder.append(", delayTime=").append(delayTime);
        if (downloadRate != null) builder.append(", downloadRate=").append(downloadRate);
        // Replaces the first two characters, the leading ", ", with the type name. For example,
        // errorCode 0 with nothing else set gives "SpeedDetectionUrlResp{errorCode=0}".
        return builder.replace(0, 2, "SpeedDetectionUrlResp{").append('}').toString();
    }

    private static final class ProtoAdapter_SpeedDetectionUrlResp extends ProtoAdapter<SpeedDetectionUrlResp> {
        ProtoAdapter_SpeedDetectionUrlResp() {
            // LENGTH_DELIMITED because the message is written as a length-prefixed byte block when
            // embedded in another message.
            super(FieldEncoding.LENGTH_DELIMITED, SpeedDetectionUrlResp.class);
        }

        @Override
        public int encodedSize(SpeedDetectionUrlResp value) {
            // Must agree byte for byte with encode, so null optionals add 0, just as encode skips
            // them. For example, errorCode 5 costs 2 bytes (one tag byte, one varint byte), and
            // errorCode 300 costs 3 bytes because 300 needs two varint bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
                    + PlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.plmnarray)
                    + (value.lac != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.lac) : 0)
                    + (value.sn != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.sn) : 0)
                    + (value.actionType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.actionType) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.urls)
                    + (value.delayTime != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.delayTime) : 0)
                    + (value.downloadRate != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.downloadRate) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SpeedDetectionUrlResp value) throws IOException {
            // Fields are written in tag order, and each element of a repeated field is written
            // with its own tag, so an empty list writes nothing.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            PlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.plmnarray);
            if (value.lac != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.lac);
            if (value.sn != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.sn);
            if (value.actionType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.actionType);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.urls);
            if (value.delayTime != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.delayTime);
            if (value.downloadRate != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.downloadRate);
            // Unknown fields kept from decode are appended last as raw bytes and counted in
            // encodedSize through unknownFields().size().
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SpeedDetectionUrlResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop, which
            // closes this message's bounds in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a singular tag appears more than once, each setter call overwrites the
                    // last, so the final occurrence wins. Tags 2 and 6 instead append, keeping
                    // wire order in the lists.
                    case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.plmnarray.add(PlmnInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.lac(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.sn(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.actionType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.urls.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.delayTime(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.downloadRate(ProtoAdapter.UINT32.decode(reader)); break;
                    // Any tag other than 1 to 8 is read raw according to its wire encoding and
                    // stored as an unknown field, so a round trip keeps it.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() fails if tag 1 never appeared, e.g. input holding only tag 3.
            return builder.build();
        }

        @Override
        public SpeedDetectionUrlResp redact(SpeedDetectionUrlResp value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.plmnarray, PlmnInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object with public fields that may be set directly; nothing is checked until
     * build().
     */
    public static final class Builder extends Message.Builder<SpeedDetectionUrlResp, Builder> {
        public Integer errorCode;

        public List<PlmnInfo> plmnarray;

        public Integer lac;

        public Integer sn;

        public Integer actionType;

        public List<String> urls;

        public Integer delayTime;

        public Integer downloadRate;

        public Builder() {
            // Both lists start empty and mutable, because decode adds elements to them directly
            // instead of using the setters.
            plmnarray = Internal.newMutableList();
            urls = Internal.newMutableList();
        }

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        /**
         * plmn列表
         */
        public Builder plmnarray(List<PlmnInfo> plmnarray) {
            // Rejects a list holding null elements. The caller's list is then stored by reference,
            // so later edits to it change what this builder holds until build().
            Internal.checkElementsNotNull(plmnarray);
            this.plmnarray = plmnarray;
            return this;
        }

        public Builder lac(Integer lac) {
            this.lac = lac;
            return this;
        }

        public Builder sn(Integer sn) {
            this.sn = sn;
            return this;
        }

        /**
         * 动作类型
         */
        public Builder actionType(Integer actionType) {
            this.actionType = actionType;
            return this;
        }

        /**
         * url列表
         */
        public Builder urls(List<String> urls) {
            Internal.checkElementsNotNull(urls);
            this.urls = urls;
            return this;
        }

        public Builder delayTime(Integer delayTime) {
            this.delayTime = delayTime;
            return this;
        }

        public Builder downloadRate(Integer downloadRate) {
            this.downloadRate = downloadRate;
            return this;
        }

        @Override
        public SpeedDetectionUrlResp build() {
            // errorCode is the only field checked; every other field may stay null or empty.
            if (errorCode == null) {
                throw Internal.missingRequiredFields(errorCode, "errorCode");
            }
            // super.buildUnknownFields() collects what addUnknownField and addUnknownFields
            // stored, which is how decode and newBuilder carry unknown fields into the new
            // message.
            return new SpeedDetectionUrlResp(errorCode, plmnarray, lac, sn, actionType, urls, delayTime, downloadRate, super.buildUnknownFields());
        }
    }
}
