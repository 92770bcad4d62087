/*
 * Defines an immutable protobuf message, in the Wire library's model, that carries a required
 * control value at tag 1, an optional unsigned 64-bit vsim_imsi at tag 2 and a repeated list of
 * PlmnInfo entries at tag 3. The nested Builder collects the fields, and its build() insists that
 * ctrl is set. The private adapter writes the fields in tag order and then any retained unknown
 * bytes. It decodes by filling a Builder and calling build(), and newBuilder() and redact() also
 * round-trip through the Builder, so a new field has to be added to the constructor, newBuilder,
 * equals, hashCode, toString, Builder, encodedSize, encode and decode together.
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

public final class Ter_Sleep_Notice_Req extends Message<Ter_Sleep_Notice_Req, Ter_Sleep_Notice_Req.Builder> {
    public static final ProtoAdapter<Ter_Sleep_Notice_Req> ADAPTER = new ProtoAdapter_Ter_Sleep_Notice_Req();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are only exposed as constants: neither build() nor decode substitutes them,
     * so an absent vsim_imsi stays null rather than 0.
     */
    public static final SleepNoticeCtrlE DEFAULT_CTRL = SleepNoticeCtrlE.SLEEP_NOTICE_CTRL_START;

    public static final Long DEFAULT_VSIM_IMSI = 0L;

    @WireField(
            tag = 1,
            adapter = "com.ixvonia.framework.protocol.protobuf.SleepNoticeCtrlE#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final SleepNoticeCtrlE ctrl;

    /**
     * Optional field where null means absent, and encode, encodedSize and toString all skip it.
     * The unsigned 64-bit value is carried in a signed Long, so numbers above Long.MAX_VALUE read
     * back negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long vsim_imsi;

    /**
     * Each tag-3 record on the wire becomes one element, kept in arrival order, and an empty list
     * encodes to no bytes at all.
     */
    @WireField(
            tag = 3,
            adapter = "com.ixvonia.framework.protocol.protobuf.PlmnInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PlmnInfo> eplmn;

    public Ter_Sleep_Notice_Req(SleepNoticeCtrlE ctrl, Long vsim_imsi, List<PlmnInfo> eplmn) {
        this(ctrl, vsim_imsi, eplmn, ByteString.EMPTY);
    }

    /**
     * Callers must pass a non-null ctrl, because only Builder.build() checks it while equals,
     * hashCode and encode use it directly.
     */
    public Ter_Sleep_Notice_Req(SleepNoticeCtrlE ctrl, Long vsim_imsi, List<PlmnInfo> eplmn, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ctrl = ctrl;
        this.vsim_imsi = vsim_imsi;
        this.eplmn = Internal.immutableCopyOf("eplmn", eplmn);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ctrl = ctrl;
        builder.vsim_imsi = vsim_imsi;
        // The builder needs its own mutable list, because decode appends to builder.eplmn and
        // redact rewrites its elements in place.
        builder.eplmn = Internal.copyOf("eplmn", eplmn);
        // Carrying the unknown bytes over lets an edit-and-rebuild keep fields this class does not
        // model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Ter_Sleep_Notice_Req)) return false;
        Ter_Sleep_Notice_Req o = (Ter_Sleep_Notice_Req) other;
        // Unknown bytes take part in equality, so two messages with the same known fields but
        // different extra bytes are unequal. vsim_imsi goes through Internal.equals because it may
        // be null.
        return unknownFields().equals(o.unknownFields())
                && ctrl.equals(o.ctrl)
                && Internal.equals(vsim_imsi, o.vsim_imsi)
                && eplmn.equals(o.eplmn);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache inherited from Message, and 0 means not yet computed, so a message
        // whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ctrl.hashCode();
            result = result * 37 + (vsim_imsi != null ? vsim_imsi.hashCode() : 0);
            result = result * 37 + eplmn.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ctrl=").append(ctrl);
        if (vsim_imsi != null) builder.append(", vsim_imsi=").append(vsim_imsi);
        if (!eplmn.isEmpty()) builder.append(", eplmn=").append(eplmn);
        // Each part starts with ", ", and the first two characters are swapped for the class
        // prefix: ", ctrl=X, vsim_imsi=5" becomes "Ter_Sleep_Notice_Req{ctrl=X, vsim_imsi=5}".
        // Because ctrl is always appended, there are always two characters to replace.
        return builder.replace(0, 2, "Ter_Sleep_Notice_Req{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Ter_Sleep_Notice_Req, Builder> {
        public SleepNoticeCtrlE ctrl;

        public Long vsim_imsi;

        public List<PlmnInfo> eplmn;

        public Builder() {
            // Starts with an empty mutable list so that decode can append tag-3 entries without a
            // null check.
            eplmn = Internal.newMutableList();
        }

        public Builder ctrl(SleepNoticeCtrlE ctrl) {
            this.ctrl = ctrl;
            return this;
        }

        public Builder vsim_imsi(Long vsim_imsi) {
            this.vsim_imsi = vsim_imsi;
            return this;
        }

        public Builder eplmn(List<PlmnInfo> eplmn) {
            // Rejects null elements up front, but keeps the caller's list by reference, so changes
            // the caller makes to it before build() reach the built message.
            Internal.checkElementsNotNull(eplmn);
            this.eplmn = eplmn;
            return this;
        }

        @Override
        public Ter_Sleep_Notice_Req build() {
            // ctrl is the only required field: vsim_imsi may stay null and eplmn may stay empty.
            if (ctrl == null) {
                throw Internal.missingRequiredFields(ctrl, "ctrl");
            }
            return new Ter_Sleep_Notice_Req(ctrl, vsim_imsi, eplmn, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Ter_Sleep_Notice_Req extends ProtoAdapter<Ter_Sleep_Notice_Req> {
        ProtoAdapter_Ter_Sleep_Notice_Req() {
            super(FieldEncoding.LENGTH_DELIMITED, Ter_Sleep_Notice_Req.class);
        }

        @Override
        public int encodedSize(Ter_Sleep_Notice_Req value) {
            // Must match encode term for term, since a message that nests this one uses this size
            // as the length prefix.
            return SleepNoticeCtrlE.ADAPTER.encodedSizeWithTag(1, value.ctrl)
                    + (value.vsim_imsi != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.vsim_imsi) : 0)
                    + PlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.eplmn)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Ter_Sleep_Notice_Req value) throws IOException {
            // ctrl is written unconditionally, then vsim_imsi only when non-null, then each list
            // element, and finally the stored unknown bytes verbatim.
            SleepNoticeCtrlE.ADAPTER.encodeWithTag(writer, 1, value.ctrl);
            if (value.vsim_imsi != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.vsim_imsi);
            PlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.eplmn);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Ter_Sleep_Notice_Req decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated tag 1 or 2
            // overwrites the earlier value, so the last one wins, while each tag 3 appends.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.ctrl(SleepNoticeCtrlE.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A ctrl number with no matching constant is kept as an unknown varint
                            // so it re-encodes unchanged. ctrl itself stays unset, however, so
                            // build() throws unless a known ctrl value also arrived.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.vsim_imsi(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.eplmn.add(PlmnInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read raw by its wire type and kept as an unknown field.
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
        public Ter_Sleep_Notice_Req redact(Ter_Sleep_Notice_Req value) {
            // No field here is treated as sensitive, so ctrl and vsim_imsi pass through unchanged.
            // Each PlmnInfo is replaced by its own redacted form, and the unknown bytes are
            // dropped.
            com.ixvonia.framework.protocol.protobuf.Ter_Sleep_Notice_Req.Builder builder = value.newBuilder();
            Internal.redactElements(builder.eplmn, PlmnInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
