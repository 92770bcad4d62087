/*
 * Immutable message carrying an imsi string, an act_type number, a fa_switch flag and an optional
 * Frequent_auth_action_ping, plus a Builder to assemble it and a ProtoAdapter for the protobuf
 * wire format. Callers set values on Builder and call build(), which rejects any missing required
 * field. decode feeds each parsed field into a Builder and ends with that same build(), so
 * incoming bytes that lack a required tag fail the same way. Tags the adapter does not recognise
 * are kept as unknown fields, carried through newBuilder() and written back after the known
 * fields. The hash code is computed lazily and cached on the message.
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

public final class S2c_frequent_auth_action extends Message<S2c_frequent_auth_action, S2c_frequent_auth_action.Builder> {
    /**
     * Shared codec instance; both constructors hand it to Message, so the message serializes
     * itself through this adapter.
     */
    public static final ProtoAdapter<S2c_frequent_auth_action> ADAPTER = new ProtoAdapter_S2c_frequent_auth_action();

    private static final long serialVersionUID = 0L;

    /**
     * Builder starts with every field null and build() does not substitute these defaults, so an
     * unset field is rejected rather than defaulted.
     */
    public static final String DEFAULT_IMSI = "";

    public static final Integer DEFAULT_ACT_TYPE = 0;

    public static final Boolean DEFAULT_FA_SWITCH = false;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String imsi;

    /**
     * 动作类型
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer act_type;

    /**
     * enable/disable
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED)
    public final Boolean fa_switch;

    /**
     * Optional tag 4: it may be null, and encoding, equality, hashing and toString each skip or
     * tolerate a null here.
     */
    @WireField(tag = 4, adapter = "com.ixvonia.framework.protocol.protobuf.Frequent_auth_action_ping#ADAPTER")
    public final Frequent_auth_action_ping ping_param;

    public S2c_frequent_auth_action(String imsi, Integer act_type, Boolean fa_switch, Frequent_auth_action_ping ping_param) {
        this(imsi, act_type, fa_switch, ping_param, ByteString.EMPTY);
    }

    /**
     * Required fields are not null-checked here; that check lives in Builder.build(). The shorter
     * constructor passes ByteString.EMPTY, meaning no unknown fields.
     */
    public S2c_frequent_auth_action(String imsi, Integer act_type, Boolean fa_switch, Frequent_auth_action_ping ping_param, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.imsi = imsi;
        this.act_type = act_type;
        this.fa_switch = fa_switch;
        this.ping_param = ping_param;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown-field bytes, so a builder that is not modified
        // rebuilds a message that encodes to the same bytes.
        Builder builder = new Builder();
        builder.imsi = imsi;
        builder.act_type = act_type;
        builder.fa_switch = fa_switch;
        builder.ping_param = ping_param;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof S2c_frequent_auth_action)) return false;
        S2c_frequent_auth_action o = (S2c_frequent_auth_action) other;
        // Required fields are compared with equals directly because build() guarantees they are
        // non-null; only ping_param goes through the null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && imsi.equals(o.imsi)
                && act_type.equals(o.act_type)
                && fa_switch.equals(o.fa_switch)
                && Internal.equals(ping_param, o.ping_param);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed. A
        // message whose hash really comes out as 0 therefore recomputes it on every call; each
        // step multiplies by 37 and adds the next field's hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + imsi.hashCode();
            result = result * 37 + act_type.hashCode();
            result = result * 37 + fa_switch.hashCode();
            result = result * 37 + (ping_param != null ? ping_param.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part is prefixed with ", ", and the first two characters are then replaced by the
        // type name, giving for example S2c_frequent_auth_action{imsi=x, act_type=1,
        // fa_switch=true}.
        builder.append(", imsi=").append(imsi);
        builder.append(", act_type=").append(act_type);
        builder.append(", fa_switch=").append(fa_switch);
        if (ping_param != null) builder.append(", ping_param=").append(ping_param);
        return builder.replace(0, 2, "S2c_frequent_auth_action{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<S2c_frequent_auth_action, Builder> {
        public String imsi;

        public Integer act_type;

        public Boolean fa_switch;

        public Frequent_auth_action_ping ping_param;

        public Builder() {
        }

        public Builder imsi(String imsi) {
            this.imsi = imsi;
            return this;
        }

        /**
         * 动作类型
         */
        public Builder act_type(Integer act_type) {
            this.act_type = act_type;
            return this;
        }

        /**
         * enable/disable
         */
        public Builder fa_switch(Boolean fa_switch) {
            this.fa_switch = fa_switch;
            return this;
        }

        public Builder ping_param(Frequent_auth_action_ping ping_param) {
            this.ping_param = ping_param;
            return this;
        }

        @Override
        public S2c_frequent_auth_action build() {
            // Internal.missingRequiredFields builds an exception naming each of the listed fields
            // that is null, so several missing fields are reported together.
            if (imsi == null
                    || act_type == null
                    || fa_switch == null) {
                throw Internal.missingRequiredFields(imsi, "imsi",
                        act_type, "act_type",
                        fa_switch, "fa_switch");
            }
            return new S2c_frequent_auth_action(imsi, act_type, fa_switch, ping_param, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_S2c_frequent_auth_action extends ProtoAdapter<S2c_frequent_auth_action> {
        ProtoAdapter_S2c_frequent_auth_action() {
            super(FieldEncoding.LENGTH_DELIMITED, S2c_frequent_auth_action.class);
        }

        @Override
        public int encodedSize(S2c_frequent_auth_action value) {
            // Must equal exactly the number of bytes encode writes. For example, an act_type of 1
            // costs 2 bytes (one key byte, one varint byte), and an absent ping_param costs 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.imsi)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.act_type)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.fa_switch)
                    + (value.ping_param != null ? Frequent_auth_action_ping.ADAPTER.encodedSizeWithTag(4, value.ping_param) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, S2c_frequent_auth_action value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imsi);
            // UINT32 writes the Integer as an unsigned varint, so a negative Integer takes 5 bytes
            // and decodes back to the same negative Integer.
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.act_type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.fa_switch);
            if (value.ping_param != null) {
                Frequent_auth_action_ping.ADAPTER.encodeWithTag(writer, 4, value.ping_param);
            }
            // Unknown fields are appended raw after the known tags, preserving data this adapter
            // cannot interpret.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public S2c_frequent_auth_action decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order; nextTag returns -1 at the end of the message bounded
            // by beginMessage, and endMessage closes that bound.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag that appears twice overwrites the earlier value through the setter,
                    // including tag 4, where the later nested message replaces the earlier one.
                    case 1: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.act_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.fa_switch(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.ping_param(Frequent_auth_action_ping.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored on the builder, so its bytes survive re-encoding.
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
        public S2c_frequent_auth_action redact(S2c_frequent_auth_action value) {
            Builder builder = value.newBuilder();
            // Redaction is delegated to the nested message's adapter and unknown fields are
            // dropped; the required values are kept, so the copy still passes build().
            if (builder.ping_param != null) builder.ping_param = Frequent_auth_action_ping.ADAPTER.redact(builder.ping_param);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
