/*
 * Immutable message carrying a fa_switch flag, an imsi string and six unsigned counters (interval,
 * auth_count, continuous_count, duration, sr_count, tau_count), all required, plus a Builder to
 * assemble it and a ProtoAdapter for the protobuf wire format. Values are set on Builder and
 * checked together in build(), which throws if any of the eight is null. decode parses tags in any
 * order into a fresh Builder and finishes with that same build(), so a payload missing a required
 * tag fails instead of producing a partial message. Unrecognised tags are kept as unknown fields,
 * copied by newBuilder() and re-emitted after the known fields. The hash code is computed once and
 * cached on the message.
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

public final class S2c_frequent_auth_detection_param extends Message<S2c_frequent_auth_detection_param, S2c_frequent_auth_detection_param.Builder> {
    /**
     * Single codec instance; the constructors pass it to Message, so encoding a message goes
     * through this adapter.
     */
    public static final ProtoAdapter<S2c_frequent_auth_detection_param> ADAPTER = new ProtoAdapter_S2c_frequent_auth_detection_param();

    private static final long serialVersionUID = 0L;

    /**
     * Builder fields start null and build() does not fall back to these defaults, so leaving any
     * field unset makes build() throw rather than use the zero or false shown here.
     */
    public static final Boolean DEFAULT_FA_SWITCH = false;

    public static final String DEFAULT_IMSI = "";

    public static final Integer DEFAULT_INTERVAL = 0;

    public static final Integer DEFAULT_AUTH_COUNT = 0;

    public static final Integer DEFAULT_CONTINUOUS_COUNT = 0;

    public static final Integer DEFAULT_DURATION = 0;

    public static final Integer DEFAULT_SR_COUNT = 0;

    public static final Integer DEFAULT_TAU_COUNT = 0;

    /**
     * enable/disable
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED)
    public final Boolean fa_switch;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String imsi;

    /**
     * Tags 3 to 8 are all required UINT32 counters: on the wire they are unsigned varints, while
     * in Java they are Integers, so a value above 2147483647 appears as a negative Integer.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer interval;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer auth_count;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer continuous_count;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer duration;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer sr_count;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer tau_count;

    public S2c_frequent_auth_detection_param(Boolean fa_switch, String imsi, Integer interval, Integer auth_count, Integer continuous_count, Integer duration, Integer sr_count, Integer tau_count) {
        this(fa_switch, imsi, interval, auth_count, continuous_count, duration, sr_count, tau_count, ByteString.EMPTY);
    }

    /**
     * Stores the values exactly as given; the required-field null check happens in
     * Builder.build(), not here. The shorter constructor passes ByteString.EMPTY for no unknown
     * fields.
     */
    public S2c_frequent_auth_detection_param(Boolean fa_switch, String imsi, Integer interval, Integer auth_count, Integer continuous_count, Integer duration, Integer sr_count, Integer tau_count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fa_switch = fa_switch;
        this.imsi = imsi;
        this.interval = interval;
        this.auth_count = auth_count;
        this.continuous_count = continuous_count;
        this.duration = duration;
        this.sr_count = sr_count;
        this.tau_count = tau_count;
    }

    @Override
    public Builder newBuilder() {
        // Copies all eight values and the unknown-field bytes, so the caller can change one
        // counter and rebuild while everything else stays as it was.
        Builder builder = new Builder();
        builder.fa_switch = fa_switch;
        builder.imsi = imsi;
        builder.interval = interval;
        builder.auth_count = auth_count;
        builder.continuous_count = continuous_count;
        builder.duration = duration;
        builder.sr_count = sr_count;
        builder.tau_count = tau_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof S2c_frequent_auth_detection_param)) return false;
        S2c_frequent_auth_detection_param o = (S2c_frequent_auth_detection_param) other;
        // Every field is required, so all are compared with plain equals, relying on build()
        // having rejected nulls. Unknown fields take part too, so two messages differing only in
        // unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && fa_switch.equals(o.fa_switch)
                && imsi.equals(o.imsi)
                && interval.equals(o.interval)
                && auth_count.equals(o.auth_count)
                && continuous_count.equals(o.continuous_count)
                && duration.equals(o.duration)
                && sr_count.equals(o.sr_count)
                && tau_count.equals(o.tau_count);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
        // result that is truly 0 is recomputed on each call. The value starts from the
        // unknown-field hash, then each field in tag order is folded in as result * 37 + field
        // hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + fa_switch.hashCode();
            result = result * 37 + imsi.hashCode();
            result = result * 37 + interval.hashCode();
            result = result * 37 + auth_count.hashCode();
            result = result * 37 + continuous_count.hashCode();
            result = result * 37 + duration.hashCode();
            result = result * 37 + sr_count.hashCode();
            result = result * 37 + tau_count.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each entry starts with ", ", and the replace below swaps the first two characters for
        // the type name, e.g. S2c_frequent_auth_detection_param{fa_switch=true, imsi=x,
        // interval=5, ...}.
        builder.append(", fa_switch=").append(fa_switch);
        builder.append(", imsi=").append(imsi);
        builder.append(", interval=").append(interval);
        builder.append(", auth_count=").append(auth_count);
        builder.append(", continuous_count=").append(continuous_count);
        builder.append(", duration=").append(duration);
        builder.append(", sr_count=").append(sr_count);
        builder.append(", tau_count=").append(tau_count);
        return builder.replace(0, 2, "S2c_frequent_auth_detection_param{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<S2c_frequent_auth_detection_param, Builder> {
        public Boolean fa_switch;

        public String imsi;

        public Integer interval;

        public Integer auth_count;

        public Integer continuous_count;

        public Integer duration;

        public Integer sr_count;

        public Integer tau_count;

        public Builder() {
        }

        /**
         * enable/disable
         */
        public Builder fa_switch(Boolean fa_switch) {
            this.fa_switch = fa_switch;
            return this;
        }

        public Builder imsi(String imsi) {
            this.imsi = imsi;
            return this;
        }

        public Builder interval(Integer interval) {
            this.interval = interval;
            return this;
        }

        public Builder auth_count(Integer auth_count) {
            this.auth_count = auth_count;
            return this;
        }

        public Builder continuous_count(Integer continuous_count) {
            this.continuous_count = continuous_count;
            return this;
        }

        public Builder duration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public Builder sr_count(Integer sr_count) {
            this.sr_count = sr_count;
            return this;
        }

        public Builder tau_count(Integer tau_count) {
            this.tau_count = tau_count;
            return this;
        }

        @Override
        public S2c_frequent_auth_detection_param build() {
            // All eight are tested in one condition, and Internal.missingRequiredFields then
            // builds an exception naming every null field. If both interval and tau_count are
            // unset, both names are reported.
            if (fa_switch == null
                    || imsi == null
                    || interval == null
                    || auth_count == null
                    || continuous_count == null
                    || duration == null
                    || sr_count == null
                    || tau_count == null) {
                throw Internal.missingRequiredFields(fa_switch, "fa_switch",
                        imsi, "imsi",
                        interval, "interval",
                        auth_count, "auth_count",
                        continuous_count, "continuous_count",
                        duration, "duration",
                        sr_count, "sr_count",
                        tau_count, "tau_count");
            }
            // buildUnknownFields collects whatever unknown tags were added during decode or copied
            // by newBuilder(), so they survive the round trip.
            return new S2c_frequent_auth_detection_param(fa_switch, imsi, interval, auth_count, continuous_count, duration, sr_count, tau_count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_S2c_frequent_auth_detection_param extends ProtoAdapter<S2c_frequent_auth_detection_param> {
        ProtoAdapter_S2c_frequent_auth_detection_param() {
            super(FieldEncoding.LENGTH_DELIMITED, S2c_frequent_auth_detection_param.class);
        }

        @Override
        public int encodedSize(S2c_frequent_auth_detection_param value) {
            // The sum must match encode byte for byte. For example, fa_switch costs 2 bytes and
            // interval 5 costs 2 bytes (key 24 plus one varint byte). An interval of 300 costs 3,
            // and a 15-character ASCII imsi costs 17 (key, length byte, 15 bytes).
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.fa_switch)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.imsi)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.interval)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.auth_count)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.continuous_count)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.duration)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.sr_count)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.tau_count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, S2c_frequent_auth_detection_param value) throws IOException {
            // All eight fields are written unconditionally in ascending tag order, since none is
            // optional; unknown fields follow last.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.fa_switch);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imsi);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.interval);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.auth_count);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.continuous_count);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.duration);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.sr_count);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.tau_count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public S2c_frequent_auth_detection_param decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token marking where this message's bytes end; nextTag yields
            // -1 once that limit is reached, and endMessage(token) restores the outer reader
            // state.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag repeats, the setter overwrites the earlier value, so the last
                    // occurrence wins.
                    case 1: builder.fa_switch(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.interval(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.auth_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.continuous_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.duration(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.sr_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.tau_count(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded with the raw adapter for its wire type
                        // and kept on the builder rather than discarded, so re-encoding keeps it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // A payload missing any of the eight required tags fails here with the
            // missingRequiredFields exception, not with a partially filled message.
            return builder.build();
        }

        @Override
        public S2c_frequent_auth_detection_param redact(S2c_frequent_auth_detection_param value) {
            // There are no nested messages to redact, so redaction only drops unknown fields. All
            // required values remain, so build() still succeeds.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
