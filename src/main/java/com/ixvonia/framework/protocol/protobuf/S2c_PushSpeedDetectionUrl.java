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

public final class S2c_PushSpeedDetectionUrl extends Message<S2c_PushSpeedDetectionUrl, S2c_PushSpeedDetectionUrl.Builder> {
    public static final ProtoAdapter<S2c_PushSpeedDetectionUrl> ADAPTER = new ProtoAdapter_S2c_PushSpeedDetectionUrl();

    public static final Integer DEFAULT_SN = 0;

    /**
     * Shares the Integer object of DEFAULT_SN, so both defaults are 0. Changing DEFAULT_SN also
     * changes this one.
     */
    public static final Integer DEFAULT_ACTIONTYPE = DEFAULT_SN;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer sn;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Integer actionType;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<String> urls;

    public S2c_PushSpeedDetectionUrl(Integer sn, Integer actionType, List<String> urls) {
        this(sn, actionType, urls, ByteString.EMPTY);
    }

    public S2c_PushSpeedDetectionUrl(Integer sn, Integer actionType, List<String> urls, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sn = sn;
        this.actionType = actionType;
        // Keeps an unmodifiable copy, so later edits to the caller's list do not reach this
        // message.
        this.urls = Internal.immutableCopyOf("urls", urls);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sn = sn;
        builder.actionType = actionType;
        // Gives the builder its own mutable list, so appending to it cannot touch this message's
        // list.
        builder.urls = Internal.copyOf("urls", urls);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof S2c_PushSpeedDetectionUrl)) return false;
        S2c_PushSpeedDetectionUrl o = (S2c_PushSpeedDetectionUrl) other;
        // Calls equals directly on sn and actionType, so both must be non-null. build() ensures
        // that, but the public constructors do not check.
        return unknownFields().equals(o.unknownFields())
                && sn.equals(o.sn)
                && actionType.equals(o.actionType)
                && urls.equals(o.urls);
    }

    @Override
    public int hashCode() {
        // Zero means "not computed yet". A hash that really is 0 is recomputed on each call, which
        // is harmless because the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + sn.hashCode();
            result = result * 37 + actionType.hashCode();
            result = result * 37 + urls.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ", and the replace below swaps the first two characters for the
        // class prefix. For example, ", sn=1, actionType=2" becomes
        // "S2c_PushSpeedDetectionUrl{sn=1, actionType=2}".
        builder.append(", sn=").append(sn);
        builder.append(", actionType=").append(actionType);
        if (!urls.isEmpty()) builder.append(", urls=").append(urls);
        return builder.replace(0, 2, "S2c_PushSpeedDetectionUrl{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<S2c_PushSpeedDetectionUrl, Builder> {
        public Integer sn;

        public Integer actionType;

        public List<String> urls;

        public Builder() {
            // Starts non-null and mutable because decode appends to it directly.
            urls = Internal.newMutableList();
        }

        public Builder sn(Integer sn) {
            this.sn = sn;
            return this;
        }

        public Builder actionType(Integer actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder urls(List<String> urls) {
            Internal.checkElementsNotNull(urls);
            // Stores the caller's list itself, not a copy. It is copied when build() runs the
            // constructor.
            this.urls = urls;
            return this;
        }

        @Override
        public S2c_PushSpeedDetectionUrl build() {
            if (sn == null
                    || actionType == null) {
                throw Internal.missingRequiredFields(sn, "sn",
                        actionType, "actionType");
            }
            return new S2c_PushSpeedDetectionUrl(sn, actionType, urls, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_S2c_PushSpeedDetectionUrl extends ProtoAdapter<S2c_PushSpeedDetectionUrl> {
        ProtoAdapter_S2c_PushSpeedDetectionUrl() {
            super(FieldEncoding.LENGTH_DELIMITED, S2c_PushSpeedDetectionUrl.class);
        }

        @Override
        public int encodedSize(S2c_PushSpeedDetectionUrl value) {
            // Must count exactly what encode writes. A negative Integer is treated as unsigned: -1
            // becomes 4294967295, which takes 1 tag byte plus 5 varint bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sn)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.actionType)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.urls)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, S2c_PushSpeedDetectionUrl value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sn);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.actionType);
            // Each URL is written as its own tag-3 field, and an empty list writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.urls);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public S2c_PushSpeedDetectionUrl decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If tag 1 or 2 repeats, the last value
            // wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.sn(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.actionType(ProtoAdapter.UINT32.decode(reader)); break;
                    // Appends, so URL order and duplicates are kept as received.
                    case 3: builder.urls.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are kept raw so a re-encode passes them through unchanged.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 or tag 2 never appeared.
            return builder.build();
        }

        @Override
        public S2c_PushSpeedDetectionUrl redact(S2c_PushSpeedDetectionUrl value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so only unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
