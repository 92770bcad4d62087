/*
 * Holds a server-to-client message with a required unsigned counter, ctr, and an optional nested
 * auto_switch_vsim_cfg_type value, converted to and from protobuf bytes by the nested ADAPTER.
 * Decoding gathers tags 1 and 2 into a Builder and ends in build(), which fails without ctr. The
 * nested value is decoded and redacted through its own type's ADAPTER. Fields with other tags are
 * kept and written back after the known ones.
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

public final class S2c_auto_switch_vsim extends Message<S2c_auto_switch_vsim, S2c_auto_switch_vsim.Builder> {
    public static final ProtoAdapter<S2c_auto_switch_vsim> ADAPTER;
    public static final Integer DEFAULT_CTR = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Optional nested message: a null value is skipped in encoding, size, hash and string form.
     */
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.auto_switch_vsim_cfg_type#ADAPTER", tag = 2)
    public final auto_switch_vsim_cfg_type auto_switch_vsim_cfg;
    /**
     * Decoded through the UINT32 adapter into an Integer, so wire values above 2147483647 read as
     * negative numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ctr;

    private static final class ProtoAdapter_S2c_auto_switch_vsim extends ProtoAdapter<S2c_auto_switch_vsim> {
        ProtoAdapter_S2c_auto_switch_vsim(FieldEncoding fieldEncoding, Class<S2c_auto_switch_vsim> type) {
            super(fieldEncoding, type);
        }

        public int encodedSize(S2c_auto_switch_vsim value) {
            // Adds up the ctr key and varint, the nested value's key, length prefix and body when
            // present, and the raw unknown bytes. For example, ctr 1 with no nested value and no
            // unknown fields comes to 2 bytes.
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ctr) + (value.auto_switch_vsim_cfg != null ? auto_switch_vsim_cfg_type.ADAPTER.encodedSizeWithTag(2, value.auto_switch_vsim_cfg) : 0)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, S2c_auto_switch_vsim value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ctr);
            // Must stay in step with encodedSize, which counts the nested value under the same
            // null test.
            if (value.auto_switch_vsim_cfg != null) {
                auto_switch_vsim_cfg_type.ADAPTER.encodeWithTag(writer, 2, value.auto_switch_vsim_cfg);
            }
            writer.writeBytes(value.unknownFields());
        }

        public S2c_auto_switch_vsim decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.ctr(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // A second tag-2 record replaces the first value as a whole rather than
                        // merging into it.
                        builder.auto_switch_vsim_cfg(auto_switch_vsim_cfg_type.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept as unknown fields
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Redacts the nested value with its own adapter and drops unknown fields, while ctr is
         * kept.
         */
        public S2c_auto_switch_vsim redact(S2c_auto_switch_vsim value) {
            Builder builder = value.newBuilder();
            if (builder.auto_switch_vsim_cfg != null) {
                builder.auto_switch_vsim_cfg = auto_switch_vsim_cfg_type.ADAPTER.redact(builder.auto_switch_vsim_cfg);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<S2c_auto_switch_vsim, Builder> {
        public auto_switch_vsim_cfg_type auto_switch_vsim_cfg;
        public Integer ctr;

        public Builder ctr(Integer ctr) {
            this.ctr = ctr;
            return this;
        }

        public Builder auto_switch_vsim_cfg(auto_switch_vsim_cfg_type auto_switch_vsim_cfg) {
            this.auto_switch_vsim_cfg = auto_switch_vsim_cfg;
            return this;
        }

        /**
         * ctr is the only required field, and a builder without it throws the exception built by
         * Internal.missingRequiredFields.
         */
        public S2c_auto_switch_vsim build() {
            if (this.ctr != null) {
                return new S2c_auto_switch_vsim(this.ctr, this.auto_switch_vsim_cfg, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.ctr, "ctr");
        }
    }

    public S2c_auto_switch_vsim(Integer ctr, auto_switch_vsim_cfg_type auto_switch_vsim_cfg) {
        this(ctr, auto_switch_vsim_cfg, ByteString.EMPTY);
    }

    public S2c_auto_switch_vsim(Integer ctr, auto_switch_vsim_cfg_type auto_switch_vsim_cfg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ctr = ctr;
        this.auto_switch_vsim_cfg = auto_switch_vsim_cfg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ctr = this.ctr;
        // The nested value is shared by reference rather than copied.
        builder.auto_switch_vsim_cfg = this.auto_switch_vsim_cfg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof S2c_auto_switch_vsim)) {
            return false;
        }
        S2c_auto_switch_vsim o = (S2c_auto_switch_vsim) other;
        // ctr is compared directly, and the nested value through Internal.equals, so two null
        // values count as equal.
        return unknownFields().equals(o.unknownFields()) && this.ctr.equals(o.ctr) && Internal.equals(this.auto_switch_vsim_cfg, o.auto_switch_vsim_cfg);
    }

    public int hashCode() {
        // Zero means no hash is cached yet, so a hash that works out to zero is recomputed on each
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        int base = (unknownFields().hashCode() * 37) + this.ctr.hashCode();
        if (this.auto_switch_vsim_cfg != null) {
            hashCode = this.auto_switch_vsim_cfg.hashCode();
        } else {
            hashCode = 0;
        }
        // A missing nested value adds 0, leaving (unknown-fields hash × 37 + ctr hash) × 37.
        result = (base * 37) + hashCode;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ctr=").append(this.ctr);
        if (this.auto_switch_vsim_cfg != null) {
            builder.append(", auto_switch_vsim_cfg=").append(this.auto_switch_vsim_cfg);
        }
        // The leading ", " before ctr is replaced, producing, for example,
        // S2c_auto_switch_vsim{ctr=3}.
        return builder.replace(0, 2, "S2c_auto_switch_vsim{").append('}').toString();
    }

    static {
        // Created in the static block so ADAPTER exists before any constructor passes it to the
        // superclass.
        ADAPTER = new ProtoAdapter_S2c_auto_switch_vsim(FieldEncoding.LENGTH_DELIMITED, S2c_auto_switch_vsim.class);
    }
}
