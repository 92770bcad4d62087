/*
 * Holds one dual-SIM configuration record as an immutable Wire protobuf message with thirteen
 * required fields: a data channel, a config value for each SIM, and per-SIM existence, IMSI, PIN,
 * new-insert and PUK values. Values are collected in the mutable Builder, and its build checks
 * that every field is set before it calls the full constructor. The nested adapter writes the
 * message as protobuf bytes in tag order 1 to 13 and reads it back. Decoding goes through a fresh
 * Builder, so a byte stream that lacks any field fails at build. Tags and enum numbers that the
 * decoder does not recognize are kept as unknown-field bytes, carried through newBuilder and
 * written back out on encode.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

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
 * Instances are immutable because every field is final, which lets equals, hashCode and the
 * adapter read them without copying.
 */
public final class uc_glome_sim_user_config extends Message<uc_glome_sim_user_config, uc_glome_sim_user_config.Builder> {
    /**
     * The single adapter shared by every instance; the constructor hands it to the Message
     * superclass, and Wire uses it for all encoding and decoding of this type.
     */
    public static final ProtoAdapter<uc_glome_sim_user_config> ADAPTER = new ProtoAdapter_uc_glome_sim_user_config();

    private static final long serialVersionUID = 0L;

    /**
     * Default values for each field; neither the constructors nor Builder.build read them, so a
     * builder left without data_channel still fails instead of falling back to this value.
     */
    public static final uc_sim_channel DEFAULT_DATA_CHANNEL = uc_sim_channel.LANSATRA;

    public static final uc_sim_cfg DEFAULT_SIM1_CFG = uc_sim_cfg.DATA_CHANNEL;

    public static final uc_sim_cfg DEFAULT_SIM2_CFG = uc_sim_cfg.DATA_CHANNEL;

    public static final Integer DEFAULT_SIM1_EXIST = 0;

    public static final Integer DEFAULT_SIM2_EXIST = 0;

    public static final String DEFAULT_IMSI1 = "";

    public static final String DEFAULT_IMSI2 = "";

    public static final Boolean DEFAULT_PIN1 = false;

    public static final Boolean DEFAULT_PIN2 = false;

    public static final Boolean DEFAULT_NEW_INSERT1 = false;

    public static final Boolean DEFAULT_NEW_INSERT2 = false;

    public static final Boolean DEFAULT_PUK1 = false;

    public static final Boolean DEFAULT_PUK2 = false;

    /**
     * 请参考uc_sim_channel
     */
    @WireField(
            tag = 1,
            adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_sim_channel#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final uc_sim_channel data_channel;

    /**
     * 请参考uc_sim_cfg
     */
    @WireField(
            tag = 2,
            adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_sim_cfg#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final uc_sim_cfg sim1_cfg;

    /**
     * 请参考uc_sim_cfg
     */
    @WireField(
            tag = 3,
            adapter = "com.ixvonia.framework.protocol.protobuf.mifi.uc_sim_cfg#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final uc_sim_cfg sim2_cfg;

    /**
     * sim1是否存在
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer sim1_exist;

    /**
     * sim2是否存在
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer sim2_exist;

    /**
     * sim1 IMSI号
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String imsi1;

    /**
     * sim2 IMSI号
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String imsi2;

    /**
     * sim1 pin码状态
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean pin1;

    /**
     * sim2 pin码状态
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean pin2;

    /**
     * sim1是否新插入
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean new_insert1;

    /**
     * sim2是否新插入
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean new_insert2;

    /**
     * sim1 puk码状态
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean puk1;

    /**
     * sim2 puk码状态
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean puk2;

    public uc_glome_sim_user_config(uc_sim_channel data_channel, uc_sim_cfg sim1_cfg, uc_sim_cfg sim2_cfg, Integer sim1_exist, Integer sim2_exist, String imsi1, String imsi2, Boolean pin1, Boolean pin2, Boolean new_insert1, Boolean new_insert2, Boolean puk1, Boolean puk2) {
        this(data_channel, sim1_cfg, sim2_cfg, sim1_exist, sim2_exist, imsi1, imsi2, pin1, pin2, new_insert1, new_insert2, puk1, puk2, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null checks; equals and hashCode dereference every
     * field, so callers using this constructor directly must pass non-null values, as build
     * enforces.
     */
    public uc_glome_sim_user_config(uc_sim_channel data_channel, uc_sim_cfg sim1_cfg, uc_sim_cfg sim2_cfg, Integer sim1_exist, Integer sim2_exist, String imsi1, String imsi2, Boolean pin1, Boolean pin2, Boolean new_insert1, Boolean new_insert2, Boolean puk1, Boolean puk2, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes, which unknownFields(),
        // encode, equals and hashCode read later.
        super(ADAPTER, unknownFields);
        this.data_channel = data_channel;
        this.sim1_cfg = sim1_cfg;
        this.sim2_cfg = sim2_cfg;
        this.sim1_exist = sim1_exist;
        this.sim2_exist = sim2_exist;
        this.imsi1 = imsi1;
        this.imsi2 = imsi2;
        this.pin1 = pin1;
        this.pin2 = pin2;
        this.new_insert1 = new_insert1;
        this.new_insert2 = new_insert2;
        this.puk1 = puk1;
        this.puk2 = puk2;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so changing the builder
     * and building again yields a new message while this one stays unchanged; the copy passes
     * build's check whenever this instance is complete.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.data_channel = data_channel;
        builder.sim1_cfg = sim1_cfg;
        builder.sim2_cfg = sim2_cfg;
        builder.sim1_exist = sim1_exist;
        builder.sim2_exist = sim2_exist;
        builder.imsi1 = imsi1;
        builder.imsi2 = imsi2;
        builder.pin1 = pin1;
        builder.pin2 = pin2;
        builder.new_insert1 = new_insert1;
        builder.new_insert2 = new_insert2;
        builder.puk1 = puk1;
        builder.puk2 = puk2;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown-field bytes and all thirteen fields match, so
     * a message decoded with an extra unrecognized tag differs from one built with the same known
     * values.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof uc_glome_sim_user_config)) return false;
        uc_glome_sim_user_config o = (uc_glome_sim_user_config) other;
        // Unknown fields are compared first, and each later equals call assumes its field is
        // non-null.
        return unknownFields().equals(o.unknownFields())
                && data_channel.equals(o.data_channel)
                && sim1_cfg.equals(o.sim1_cfg)
                && sim2_cfg.equals(o.sim2_cfg)
                && sim1_exist.equals(o.sim1_exist)
                && sim2_exist.equals(o.sim2_exist)
                && imsi1.equals(o.imsi1)
                && imsi2.equals(o.imsi2)
                && pin1.equals(o.pin1)
                && pin2.equals(o.pin2)
                && new_insert1.equals(o.new_insert1)
                && new_insert2.equals(o.new_insert2)
                && puk1.equals(o.puk1)
                && puk2.equals(o.puk2);
    }

    /**
     * Caches the result in the inherited hashCode field, which works because every field is final;
     * a computed hash of 0 looks the same as "not yet cached" and is recomputed on each call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, wrapping on int overflow;
            // for example, with an unknown-field hash of 1 and a data_channel hash of 2, the
            // running value is 1*37+2 = 39 before sim1_cfg is added.
            result = result * 37 + data_channel.hashCode();
            result = result * 37 + sim1_cfg.hashCode();
            result = result * 37 + sim2_cfg.hashCode();
            result = result * 37 + sim1_exist.hashCode();
            result = result * 37 + sim2_exist.hashCode();
            result = result * 37 + imsi1.hashCode();
            result = result * 37 + imsi2.hashCode();
            result = result * 37 + pin1.hashCode();
            result = result * 37 + pin2.hashCode();
            result = result * 37 + new_insert1.hashCode();
            result = result * 37 + new_insert2.hashCode();
            result = result * 37 + puk1.hashCode();
            result = result * 37 + puk2.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", " so all appends have the same shape, and the leading
        // separator is replaced at the end.
        StringBuilder builder = new StringBuilder();
        builder.append(", data_channel=").append(data_channel);
        builder.append(", sim1_cfg=").append(sim1_cfg);
        builder.append(", sim2_cfg=").append(sim2_cfg);
        builder.append(", sim1_exist=").append(sim1_exist);
        builder.append(", sim2_exist=").append(sim2_exist);
        builder.append(", imsi1=").append(imsi1);
        builder.append(", imsi2=").append(imsi2);
        builder.append(", pin1=").append(pin1);
        builder.append(", pin2=").append(pin2);
        builder.append(", new_insert1=").append(new_insert1);
        builder.append(", new_insert2=").append(new_insert2);
        builder.append(", puk1=").append(puk1);
        builder.append(", puk2=").append(puk2);
        // replace(0, 2, ...) swaps the first ", " for the class name and a brace, so ",
        // data_channel=X, sim1_cfg=Y" becomes "uc_glome_sim_user_config{data_channel=X,
        // sim1_cfg=Y" before '}' is appended; null fields print as null and the IMSI strings
        // appear in full.
        return builder.replace(0, 2, "uc_glome_sim_user_config{").append('}').toString();
    }

    /**
     * A mutable collector for the thirteen values; the public fields and the chained setters write
     * the same slots, and only build validates them.
     */
    public static final class Builder extends Message.Builder<uc_glome_sim_user_config, Builder> {
        public uc_sim_channel data_channel;

        public uc_sim_cfg sim1_cfg;

        public uc_sim_cfg sim2_cfg;

        public Integer sim1_exist;

        public Integer sim2_exist;

        public String imsi1;

        public String imsi2;

        public Boolean pin1;

        public Boolean pin2;

        public Boolean new_insert1;

        public Boolean new_insert2;

        public Boolean puk1;

        public Boolean puk2;

        /**
         * Starts with every field null, so each one must be assigned before build succeeds.
         */
        public Builder() {
        }

        /**
         * 请参考uc_sim_channel
         */
        public Builder data_channel(uc_sim_channel data_channel) {
            // Accepts null, which clears an earlier value and makes build fail later.
            this.data_channel = data_channel;
            return this;
        }

        /**
         * 请参考uc_sim_cfg
         */
        public Builder sim1_cfg(uc_sim_cfg sim1_cfg) {
            this.sim1_cfg = sim1_cfg;
            return this;
        }

        /**
         * 请参考uc_sim_cfg
         */
        public Builder sim2_cfg(uc_sim_cfg sim2_cfg) {
            this.sim2_cfg = sim2_cfg;
            return this;
        }

        /**
         * sim1是否存在
         */
        public Builder sim1_exist(Integer sim1_exist) {
            // Any int is stored; on encode the uint32 adapter sends a negative int as its unsigned
            // 32-bit form, for example -1 as 4294967295, and decoding gives back the same int.
            this.sim1_exist = sim1_exist;
            return this;
        }

        /**
         * sim2是否存在
         */
        public Builder sim2_exist(Integer sim2_exist) {
            this.sim2_exist = sim2_exist;
            return this;
        }

        /**
         * sim1 IMSI号
         */
        public Builder imsi1(String imsi1) {
            // An empty string passes build; only null is rejected.
            this.imsi1 = imsi1;
            return this;
        }

        /**
         * sim2 IMSI号
         */
        public Builder imsi2(String imsi2) {
            this.imsi2 = imsi2;
            return this;
        }

        /**
         * sim1 pin码状态
         */
        public Builder pin1(Boolean pin1) {
            this.pin1 = pin1;
            return this;
        }

        /**
         * sim2 pin码状态
         */
        public Builder pin2(Boolean pin2) {
            this.pin2 = pin2;
            return this;
        }

        /**
         * sim1是否新插入
         */
        public Builder new_insert1(Boolean new_insert1) {
            this.new_insert1 = new_insert1;
            return this;
        }

        /**
         * sim2是否新插入
         */
        public Builder new_insert2(Boolean new_insert2) {
            this.new_insert2 = new_insert2;
            return this;
        }

        /**
         * sim1 puk码状态
         */
        public Builder puk1(Boolean puk1) {
            this.puk1 = puk1;
            return this;
        }

        /**
         * sim2 puk码状态
         */
        public Builder puk2(Boolean puk2) {
            this.puk2 = puk2;
            return this;
        }

        /**
         * Rejects a builder that has any null field before constructing, so every built or decoded
         * message carries all thirteen values.
         */
        @Override
        public uc_glome_sim_user_config build() {
            if (data_channel == null
                    || sim1_cfg == null
                    || sim2_cfg == null
                    || sim1_exist == null
                    || sim2_exist == null
                    || imsi1 == null
                    || imsi2 == null
                    || pin1 == null
                    || pin2 == null
                    || new_insert1 == null
                    || new_insert2 == null
                    || puk1 == null
                    || puk2 == null) {
                // The helper receives value and name pairs and reports only the names whose value
                // is null; for example, a decoded stream missing tags 6 and 7 names imsi1 and
                // imsi2.
                throw Internal.missingRequiredFields(data_channel, "data_channel",
                        sim1_cfg, "sim1_cfg",
                        sim2_cfg, "sim2_cfg",
                        sim1_exist, "sim1_exist",
                        sim2_exist, "sim2_exist",
                        imsi1, "imsi1",
                        imsi2, "imsi2",
                        pin1, "pin1",
                        pin2, "pin2",
                        new_insert1, "new_insert1",
                        new_insert2, "new_insert2",
                        puk1, "puk1",
                        puk2, "puk2");
            }
            // buildUnknownFields gathers the unknown-field bytes added by newBuilder or by decode,
            // so they survive into the new message.
            return new uc_glome_sim_user_config(data_channel, sim1_cfg, sim2_cfg, sim1_exist, sim2_exist, imsi1, imsi2, pin1, pin2, new_insert1, new_insert2, puk1, puk2, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_uc_glome_sim_user_config extends ProtoAdapter<uc_glome_sim_user_config> {
        ProtoAdapter_uc_glome_sim_user_config() {
            // LENGTH_DELIMITED is the protobuf wire type of an embedded message, used when this
            // message is nested as a field of another one.
            super(FieldEncoding.LENGTH_DELIMITED, uc_glome_sim_user_config.class);
        }

        @Override
        public int encodedSize(uc_glome_sim_user_config value) {
            // Must agree byte for byte with encode: each term is the tag key plus the encoded
            // value, and the unknown bytes are added as they are because encode appends them
            // unchanged. For example, pin1 = true costs 2 bytes (one key byte for tag 8 and one
            // varint byte), and an empty imsi1 costs 2 bytes (key and zero length).
            return uc_sim_channel.ADAPTER.encodedSizeWithTag(1, value.data_channel)
                    + uc_sim_cfg.ADAPTER.encodedSizeWithTag(2, value.sim1_cfg)
                    + uc_sim_cfg.ADAPTER.encodedSizeWithTag(3, value.sim2_cfg)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.sim1_exist)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.sim2_exist)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.imsi1)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.imsi2)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.pin1)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.pin2)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.new_insert1)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.new_insert2)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.puk1)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.puk2)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, uc_glome_sim_user_config value) throws IOException {
            // Fields are written in ascending tag order, and the enum adapters write each
            // constant's number as a varint.
            uc_sim_channel.ADAPTER.encodeWithTag(writer, 1, value.data_channel);
            uc_sim_cfg.ADAPTER.encodeWithTag(writer, 2, value.sim1_cfg);
            uc_sim_cfg.ADAPTER.encodeWithTag(writer, 3, value.sim2_cfg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.sim1_exist);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.sim2_exist);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.imsi1);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.imsi2);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.pin1);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.pin2);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.new_insert1);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.new_insert2);
            ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.puk1);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.puk2);
            // Unknown fields are written last, in raw form, so their original position relative to
            // the known tags is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public uc_glome_sim_user_config decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage reads the length prefix and returns a token that endMessage must
            // receive, which bounds this message's bytes inside a larger stream.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; a tag that appears twice
            // in the input overwrites the earlier value, because the setters simply assign.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:{
                        // An enum number with no matching constant does not stop decoding; the
                        // number is kept as an unknown varint field under the same tag,
                        // data_channel stays null, and build at the end throws unless a later tag
                        // 1 brings a known value.
                        try {
                            builder.data_channel(uc_sim_channel.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2:{
                        // Same unknown-enum handling as tag 1, applied to sim1_cfg.
                        try {
                            builder.sim1_cfg(uc_sim_cfg.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3:{
                        // Same unknown-enum handling as tag 1, applied to sim2_cfg.
                        try {
                            builder.sim2_cfg(uc_sim_cfg.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4:{
                        // Reads a varint into a 32-bit int, so uint32 values above 2147483647 come
                        // back negative.
                        builder.sim1_exist(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 5:{
                        builder.sim2_exist(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 6:{
                        // Reads a length-prefixed UTF-8 string; a zero length gives an empty
                        // string, which counts as set.
                        builder.imsi1(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 7:{
                        builder.imsi2(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 8:{
                        builder.pin1(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 9:{
                        builder.pin2(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 10:{
                        builder.new_insert1(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 11:{
                        builder.new_insert2(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 12:{
                        builder.puk1(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 13:{
                        builder.puk2(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    default:{
                        // Any tag outside 1 to 13 is read with the wire type its key declares and
                        // stored as raw bytes, so extra fields are carried through to encode
                        // instead of being dropped or rejected.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // Restores the reader's bounds to those of the enclosing message; the required-field
            // check in build runs only after all of this message's bytes are consumed.
            reader.endMessage(token);
            // Throws when any of the thirteen tags was absent or held only unrecognized enum
            // numbers.
            return builder.build();
        }

        @Override
        public uc_glome_sim_user_config redact(uc_glome_sim_user_config value) {
            // Only the unknown fields are removed; no field is marked for redaction, so the IMSI
            // strings and all flags keep their values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            // The value is already complete, so this build passes the required-field check.
            return builder.build();
        }
    }
}
