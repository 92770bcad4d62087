/*
 * Defines an immutable protobuf message, built on the Wire library, with two string fields (tags
 * 1–2) and five uint32 fields (tags 3–7), any of which may be null to mean "not set". Instances
 * come from the constructors or from Builder, and newBuilder copies a message back into a Builder
 * for editing. The nested adapter, published as ADAPTER, sizes and writes the set fields in
 * ascending tag order and then the unknown fields. It decodes by filling a Builder, so tags it
 * does not know survive a decode-then-encode round trip. equals, hashCode and toString all cover
 * the seven fields, and equals and hashCode also cover the unknown fields.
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

public final class file_opt_config_param extends Message<file_opt_config_param, file_opt_config_param.Builder> {
    /**
     * A single stateless adapter shared by every instance; each constructor hands it to the
     * Message base class.
     */
    public static final ProtoAdapter<file_opt_config_param> ADAPTER = new ProtoAdapter_file_opt_config_param();
    /**
     * The constructors, builder and decoder never substitute these defaults, so an absent field
     * stays null rather than taking the value given here.
     */
    public static final String DEFAULT_AUTO_CFG = "";
    public static final Integer DEFAULT_ACTION = 0;
    public static final Integer DEFAULT_FILE_SIZE = 0;
    public static final Integer DEFAULT_FON_FRE = 0;
    public static final Integer DEFAULT_FON_TIME = 0;
    public static final Integer DEFAULT_TOTAL_SIZE = 0;
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_MANUAL_CFG = "";
    /**
     * A null value is omitted entirely on encode; it is not written as an empty string.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String auto_cfg;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String manual_cfg;

    /**
     * UINT32 is carried in a signed Integer, so wire values above Integer.MAX_VALUE read back as
     * negatives: for example, 4294967295 decodes as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer action;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer fon_fre;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer fon_time;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer total_size;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public final Integer file_size;

    public file_opt_config_param(String auto_cfg, String manual_cfg, Integer action, Integer fon_fre, Integer fon_time, Integer total_size, Integer file_size) {
        // Starts with no unknown fields, which is what a freshly built message needs.
        this(auto_cfg, manual_cfg, action, fon_fre, fon_time, total_size, file_size, ByteString.EMPTY);
    }

    /**
     * References are stored exactly as given, with no null checks, so any combination of unset
     * fields is allowed.
     */
    public file_opt_config_param(String auto_cfg, String manual_cfg, Integer action, Integer fon_fre, Integer fon_time, Integer total_size, Integer file_size, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.auto_cfg = auto_cfg;
        this.manual_cfg = manual_cfg;
        this.action = action;
        this.fon_fre = fon_fre;
        this.fon_time = fon_time;
        this.total_size = total_size;
        this.file_size = file_size;
    }

    /**
     * Copies the unknown fields as well, so calling build() on the result unchanged gives a
     * message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.auto_cfg = auto_cfg;
        builder.manual_cfg = manual_cfg;
        builder.action = action;
        builder.fon_fre = fon_fre;
        builder.fon_time = fon_time;
        builder.total_size = total_size;
        builder.file_size = file_size;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof file_opt_config_param)) return false;
        file_opt_config_param o = (file_opt_config_param) other;
        // Because unknown fields are compared, two messages with identical known fields but
        // different extra tags are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(auto_cfg, o.auto_cfg)
                && Internal.equals(manual_cfg, o.manual_cfg)
                && Internal.equals(action, o.action)
                && Internal.equals(fon_fre, o.fon_fre)
                && Internal.equals(fon_time, o.fon_time)
                && Internal.equals(total_size, o.total_size)
                && Internal.equals(file_size, o.file_size);
    }

    public int hashCode() {
        int result = hashCode;
        // Zero in the inherited hashCode cache means "not yet computed", so a message whose hash
        // really works out to 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null contributing 0; the field order therefore affects the result.
            result = result * 37 + (auto_cfg != null ? auto_cfg.hashCode() : 0);
            result = result * 37 + (manual_cfg != null ? manual_cfg.hashCode() : 0);
            result = result * 37 + (action != null ? action.hashCode() : 0);
            result = result * 37 + (fon_fre != null ? fon_fre.hashCode() : 0);
            result = result * 37 + (fon_time != null ? fon_time.hashCode() : 0);
            result = result * 37 + (total_size != null ? total_size.hashCode() : 0);
            result = result * 37 + (file_size != null ? file_size.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", ", and a null field is skipped entirely rather
        // than printed as null.
        if (auto_cfg != null) builder.append(", auto_cfg=").append(auto_cfg);
        if (manual_cfg != null) builder.append(", manual_cfg=").append(manual_cfg);
        if (action != null) builder.append(", action=").append(action);
        if (fon_fre != null) builder.append(", fon_fre=").append(fon_fre);
        if (fon_time != null) builder.append(", fon_time=").append(fon_time);
        if (total_size != null) builder.append(", total_size=").append(total_size);
        if (file_size != null) builder.append(", file_size=").append(file_size);
        // Replacing the first two characters swaps the leading ", " for the type name. For
        // example, ", action=3" becomes "file_opt_config_param{action=3}"; with every field null,
        // the empty buffer becomes "file_opt_config_param{}".
        return builder.replace(0, 2, "file_opt_config_param{").append('}').toString();
    }

    /**
     * A mutable holder whose fields may also be set directly; each setter returns this so calls
     * can be chained.
     */
    public static final class Builder extends Message.Builder<file_opt_config_param, Builder> {
        public String auto_cfg;
        public String manual_cfg;
        public Integer action;
        public Integer fon_fre;
        public Integer fon_time;
        public Integer total_size;
        public Integer file_size;

        public Builder auto_cfg(String auto_cfg) {
            this.auto_cfg = auto_cfg;
            return this;
        }

        public Builder manual_cfg(String manual_cfg) {
            this.manual_cfg = manual_cfg;
            return this;
        }

        public Builder action(Integer action) {
            this.action = action;
            return this;
        }

        public Builder fon_fre(Integer fon_fre) {
            this.fon_fre = fon_fre;
            return this;
        }

        public Builder fon_time(Integer fon_time) {
            this.fon_time = fon_time;
            return this;
        }

        public Builder total_size(Integer total_size) {
            this.total_size = total_size;
            return this;
        }

        public Builder file_size(Integer file_size) {
            this.file_size = file_size;
            return this;
        }

        public file_opt_config_param build() {
            // No validation is done, so unset fields stay null; unknown fields added through
            // addUnknownField during decode are attached here.
            return new file_opt_config_param(auto_cfg, manual_cfg, action, fon_fre, fon_time, total_size, file_size, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_file_opt_config_param extends ProtoAdapter<file_opt_config_param> {
        ProtoAdapter_file_opt_config_param() {
            // LENGTH_DELIMITED makes this message be written as a length-prefixed byte field when
            // it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, file_opt_config_param.class);
        }

        @Override
        public int encodedSize(file_opt_config_param value) {
            // Adds up the tag-plus-value size of each non-null field plus the raw unknown bytes.
            // It has to agree with encode byte for byte, because a length prefix written from this
            // number would otherwise mismatch the bytes that follow.
            return (value.auto_cfg != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.auto_cfg) : 0)
                    + (value.manual_cfg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.manual_cfg) : 0)
                    + (value.action != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.action) : 0)
                    + (value.fon_fre != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.fon_fre) : 0)
                    + (value.fon_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.fon_time) : 0)
                    + (value.total_size != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.total_size) : 0)
                    + (value.file_size != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.file_size) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, file_opt_config_param value) throws IOException {
            // Fields go out in tag order 1 to 7, and null fields produce no bytes.
            if (value.auto_cfg != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auto_cfg);
            if (value.manual_cfg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.manual_cfg);
            if (value.action != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.action);
            if (value.fon_fre != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.fon_fre);
            if (value.fon_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.fon_time);
            if (value.total_size != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.total_size);
            if (value.file_size != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.file_size);
            // Unknown fields are emitted last as the raw bytes captured during decode, tags
            // included.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public file_opt_config_param decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here is passed to endMessage, which closes this message's bounds
            // on the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, the setter simply overwrites the field, so
                    // the last occurrence wins.
                    case 1: builder.auto_cfg(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.manual_cfg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.action(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.fon_fre(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.fon_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.total_size(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.file_size(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept as an unknown field instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fields missing from the input stay null in the built message.
            return builder.build();
        }

        @Override
        public file_opt_config_param redact(file_opt_config_param value) {
            // Only the unknown fields are cleared; none of the seven known fields is marked for
            // redaction, so all of them are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
