/*
 * Holds one update record as an immutable Wire protobuf message: a header on tag 1 and a repeated
 * list of Counturl_flow entries on tag 2. Builder collects the header and a mutable list, and
 * build() passes them with the unknown fields to the constructor, which freezes the list. The
 * nested adapter writes the header when present, then each list element under tag 2, then unknown
 * bytes, and on decode appends every tag-2 element to the builder's list in arrival order.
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
import java.util.List;

import okio.ByteString;

/**
 * 计费url更新事件。
 */
public final class Ter_counturl_update extends Message<Ter_counturl_update, Ter_counturl_update.Builder> {
    public static final ProtoAdapter<Ter_counturl_update> ADAPTER = new ProtoAdapter_Ter_counturl_update();

    private static final long serialVersionUID = 0L;

    /**
     * 公共信息头
     */
    @WireField(
            tag = 1,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
    )
    public final Comm_head head;

    /**
     * 计费流量消息
     */
    @WireField(
            tag = 2,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Counturl_flow#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Counturl_flow> data;

    public Ter_counturl_update(Comm_head head, List<Counturl_flow> data) {
        this(head, data, ByteString.EMPTY);
    }

    public Ter_counturl_update(Comm_head head, List<Counturl_flow> data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.head = head;
        // The message keeps its own unmodifiable copy, so later changes to the builder's or
        // caller's list do not reach it; a null list or null element is rejected here.
        this.data = Internal.immutableCopyOf("data", data);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = head;
        // Gives the builder a separate mutable list, which redact relies on when it replaces
        // elements in place.
        builder.data = Internal.copyOf("data", data);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Ter_counturl_update)) return false;
        Ter_counturl_update o = (Ter_counturl_update) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(head, o.head)
                && data.equals(o.data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (head != null ? head.hashCode() : 0);
            result = result * 37 + data.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (head != null) builder.append(", head=").append(head);
        // An empty list is left out of the text entirely.
        if (!data.isEmpty()) builder.append(", data=").append(data);
        return builder.replace(0, 2, "Ter_counturl_update{").append('}').toString();
    }

    private static final class ProtoAdapter_Ter_counturl_update extends ProtoAdapter<Ter_counturl_update> {
        ProtoAdapter_Ter_counturl_update() {
            super(FieldEncoding.LENGTH_DELIMITED, Ter_counturl_update.class);
        }

        @Override
        public int encodedSize(Ter_counturl_update value) {
            return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
                    + Counturl_flow.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Ter_counturl_update value) throws IOException {
            if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            Counturl_flow.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Ter_counturl_update decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
                    // Each occurrence of tag 2 appends one element, so entries build up in wire
                    // order instead of replacing each other.
                    case 2: builder.data.add(Counturl_flow.ADAPTER.decode(reader)); break;
                    default: {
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
        public Ter_counturl_update redact(Ter_counturl_update value) {
            Builder builder = value.newBuilder();
            if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
            // Replaces each element with its redacted form inside the builder's copied list,
            // leaving the original message untouched.
            Internal.redactElements(builder.data, Counturl_flow.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Ter_counturl_update, Builder> {
        public Comm_head head;

        public List<Counturl_flow> data;

        public Builder() {
            // Starts with an empty mutable list so decode can add to it without a setter call.
            data = Internal.newMutableList();
        }

        /**
         * 公共信息头
         */
        public Builder head(Comm_head head) {
            this.head = head;
            return this;
        }

        /**
         * 计费流量消息
         */
        public Builder data(List<Counturl_flow> data) {
            // Rejects a list holding null elements before storing it; the builder keeps the
            // caller's list object itself, and only build() takes a copy.
            Internal.checkElementsNotNull(data);
            this.data = data;
            return this;
        }

        @Override
        public Ter_counturl_update build() {
            return new Ter_counturl_update(head, data, super.buildUnknownFields());
        }
    }
}
