/*
 * Holds thirteen required 32-bit integer signal readings as an immutable Wire protobuf message and
 * converts it to and from the wire format. Callers fill a Builder, whose build() rejects any unset
 * reading, or decode bytes through ADAPTER, which also goes through the Builder. newBuilder() goes
 * the other way and copies a message back into a mutable Builder. The tags 1 to 13 in the
 * WireField annotations, encodedSize, encode and decode must all agree. Bytes under any other tag
 * are kept as unknown fields, so a decode-then-encode round trip keeps them, and equals, hashCode
 * and toString cover every reading.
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
 * Instances are immutable because every reading is a final Integer; to change one, call
 * newBuilder(), set the value and build() a new instance.
 */
public final class uc_led_signal extends Message<uc_led_signal, uc_led_signal.Builder> {
    /**
     * Single shared codec instance, used by decode and handed by the full constructor to Message
     * for encoding and redaction.
     */
    public static final ProtoAdapter<uc_led_signal> ADAPTER = new ProtoAdapter_uc_led_signal();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_MGSMSIGNALSTRENGTH = 0;

    public static final Integer DEFAULT_MGSMBITERRORRATE = 0;

    public static final Integer DEFAULT_MCDMADBM = 0;

    public static final Integer DEFAULT_MCDMAECIO = 0;

    public static final Integer DEFAULT_MEVDODBM = 0;

    public static final Integer DEFAULT_MEVDOECIO = 0;

    public static final Integer DEFAULT_MEVDOSNR = 0;

    public static final Integer DEFAULT_MLTESIGNALSTRENGTH = 0;

    public static final Integer DEFAULT_MLTERSRP = 0;

    public static final Integer DEFAULT_MLTERSRQ = 0;

    public static final Integer DEFAULT_MLTERSSNR = 0;

    public static final Integer DEFAULT_MLTECQI = 0;

    public static final Integer DEFAULT_MTDSCDMARSCP = 0;

    /**
     * Gsm信号
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer mGsmSignalStrength;

    /**
     * Like every reading here it is a required int32. The tag number, not the declaration order,
     * identifies it on the wire, so changing a tag breaks compatibility with already encoded data.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 2,
            label = WireField.Label.REQUIRED
    )
    public final Integer mGsmBitErrorRate;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3,
            label = WireField.Label.REQUIRED
    )
    public final Integer mCdmaDbm;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4,
            label = WireField.Label.REQUIRED
    )
    public final Integer mCdmaEcio;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 5,
            label = WireField.Label.REQUIRED
    )
    public final Integer mEvdoDbm;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 6,
            label = WireField.Label.REQUIRED
    )
    public final Integer mEvdoEcio;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 7,
            label = WireField.Label.REQUIRED
    )
    public final Integer mEvdoSnr;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 8,
            label = WireField.Label.REQUIRED
    )
    public final Integer mLteSignalStrength;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 9,
            label = WireField.Label.REQUIRED
    )
    public final Integer mLteRsrp;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 10,
            label = WireField.Label.REQUIRED
    )
    public final Integer mLteRsrq;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 11,
            label = WireField.Label.REQUIRED
    )
    public final Integer mLteRssnr;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 12,
            label = WireField.Label.REQUIRED
    )
    public final Integer mLteCqi;

    /**
     * Tag 13 is the highest known tag; any tag outside 1 to 13 falls to decode's default branch
     * and is kept as an unknown field.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 13,
            label = WireField.Label.REQUIRED
    )
    public final Integer mTdScdmaRscp;

    /**
     * Neither constructor checks for null, unlike Builder.build(), so callers that use them
     * directly must pass all thirteen readings themselves.
     */
    public uc_led_signal(Integer mGsmSignalStrength, Integer mGsmBitErrorRate, Integer mCdmaDbm, Integer mCdmaEcio, Integer mEvdoDbm, Integer mEvdoEcio, Integer mEvdoSnr, Integer mLteSignalStrength, Integer mLteRsrp, Integer mLteRsrq, Integer mLteRssnr, Integer mLteCqi, Integer mTdScdmaRscp) {
        this(mGsmSignalStrength, mGsmBitErrorRate, mCdmaDbm, mCdmaEcio, mEvdoDbm, mEvdoEcio, mEvdoSnr, mLteSignalStrength, mLteRsrp, mLteRsrq, mLteRssnr, mLteCqi, mTdScdmaRscp, ByteString.EMPTY);
    }

    /**
     * ADAPTER and the preserved unknown bytes go to Message, which serves them through
     * unknownFields() for encoding and equality.
     */
    public uc_led_signal(Integer mGsmSignalStrength, Integer mGsmBitErrorRate, Integer mCdmaDbm, Integer mCdmaEcio, Integer mEvdoDbm, Integer mEvdoEcio, Integer mEvdoSnr, Integer mLteSignalStrength, Integer mLteRsrp, Integer mLteRsrq, Integer mLteRssnr, Integer mLteCqi, Integer mTdScdmaRscp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mGsmSignalStrength = mGsmSignalStrength;
        this.mGsmBitErrorRate = mGsmBitErrorRate;
        this.mCdmaDbm = mCdmaDbm;
        this.mCdmaEcio = mCdmaEcio;
        this.mEvdoDbm = mEvdoDbm;
        this.mEvdoEcio = mEvdoEcio;
        this.mEvdoSnr = mEvdoSnr;
        this.mLteSignalStrength = mLteSignalStrength;
        this.mLteRsrp = mLteRsrp;
        this.mLteRsrq = mLteRsrq;
        this.mLteRssnr = mLteRssnr;
        this.mLteCqi = mLteCqi;
        this.mTdScdmaRscp = mTdScdmaRscp;
    }

    /**
     * Copies every reading and the unknown bytes, so build() on an unchanged builder yields a
     * message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mGsmSignalStrength = mGsmSignalStrength;
        builder.mGsmBitErrorRate = mGsmBitErrorRate;
        builder.mCdmaDbm = mCdmaDbm;
        builder.mCdmaEcio = mCdmaEcio;
        builder.mEvdoDbm = mEvdoDbm;
        builder.mEvdoEcio = mEvdoEcio;
        builder.mEvdoSnr = mEvdoSnr;
        builder.mLteSignalStrength = mLteSignalStrength;
        builder.mLteRsrp = mLteRsrp;
        builder.mLteRsrq = mLteRsrq;
        builder.mLteRssnr = mLteRssnr;
        builder.mLteCqi = mLteCqi;
        builder.mTdScdmaRscp = mTdScdmaRscp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(other instanceof uc_led_signal)) return false;
        uc_led_signal o = (uc_led_signal) other;
        // Unknown bytes are compared first, then each reading with Integer.equals. This
        // dereferences every field of this instance, so it depends on all readings being non-null,
        // as build() ensures.
        return unknownFields().equals(o.unknownFields())
                && mGsmSignalStrength.equals(o.mGsmSignalStrength)
                && mGsmBitErrorRate.equals(o.mGsmBitErrorRate)
                && mCdmaDbm.equals(o.mCdmaDbm)
                && mCdmaEcio.equals(o.mCdmaEcio)
                && mEvdoDbm.equals(o.mEvdoDbm)
                && mEvdoEcio.equals(o.mEvdoEcio)
                && mEvdoSnr.equals(o.mEvdoSnr)
                && mLteSignalStrength.equals(o.mLteSignalStrength)
                && mLteRsrp.equals(o.mLteRsrp)
                && mLteRsrq.equals(o.mLteRsrq)
                && mLteRssnr.equals(o.mLteRssnr)
                && mLteCqi.equals(o.mLteCqi)
                && mTdScdmaRscp.equals(o.mTdScdmaRscp);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field kept by Message, and 0 means not yet computed. A message
        // whose hash really comes out as 0 is recomputed on each call, but it still returns the
        // same value.
        int result = hashCode;
        if (result == 0) {
            // A 37-multiplier fold starts from the unknown-field hash h and adds each reading's
            // Integer hash, which is its int value. For example, with first readings 3 and 5 the
            // result goes h*37+3, then (h*37+3)*37+5. Int overflow wraps, which keeps the result
            // deterministic.
            result = unknownFields().hashCode();
            result = result * 37 + mGsmSignalStrength.hashCode();
            result = result * 37 + mGsmBitErrorRate.hashCode();
            result = result * 37 + mCdmaDbm.hashCode();
            result = result * 37 + mCdmaEcio.hashCode();
            result = result * 37 + mEvdoDbm.hashCode();
            result = result * 37 + mEvdoEcio.hashCode();
            result = result * 37 + mEvdoSnr.hashCode();
            result = result * 37 + mLteSignalStrength.hashCode();
            result = result * 37 + mLteRsrp.hashCode();
            result = result * 37 + mLteRsrq.hashCode();
            result = result * 37 + mLteRssnr.hashCode();
            result = result * 37 + mLteCqi.hashCode();
            result = result * 37 + mTdScdmaRscp.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", " so all thirteen can be appended the same way; the last step
        // swaps the first two characters for the class name.
        StringBuilder builder = new StringBuilder();
        builder.append(", mGsmSignalStrength=").append(mGsmSignalStrength);
        builder.append(", mGsmBitErrorRate=").append(mGsmBitErrorRate);
        builder.append(", mCdmaDbm=").append(mCdmaDbm);
        builder.append(", mCdmaEcio=").append(mCdmaEcio);
        builder.append(", mEvdoDbm=").append(mEvdoDbm);
        builder.append(", mEvdoEcio=").append(mEvdoEcio);
        builder.append(", mEvdoSnr=").append(mEvdoSnr);
        builder.append(", mLteSignalStrength=").append(mLteSignalStrength);
        builder.append(", mLteRsrp=").append(mLteRsrp);
        builder.append(", mLteRsrq=").append(mLteRsrq);
        builder.append(", mLteRssnr=").append(mLteRssnr);
        builder.append(", mLteCqi=").append(mLteCqi);
        builder.append(", mTdScdmaRscp=").append(mTdScdmaRscp);
        // replace(0, 2, ...) overwrites the leading ", ", so the text reads like
        // uc_led_signal{mGsmSignalStrength=-70, mGsmBitErrorRate=0, ...}. This needs at least two
        // characters in the buffer, which the appends above always supply.
        return builder.replace(0, 2, "uc_led_signal{").append('}').toString();
    }

    /**
     * FieldEncoding.LENGTH_DELIMITED tells Wire that this message, when nested in another, is
     * written as a length prefix followed by its bytes.
     */
    private static final class ProtoAdapter_uc_led_signal extends ProtoAdapter<uc_led_signal> {
        ProtoAdapter_uc_led_signal() {
            super(FieldEncoding.LENGTH_DELIMITED, uc_led_signal.class);
        }

        @Override
        public int encodedSize(uc_led_signal value) {
            // The total must equal what encode() writes, because the nested length prefix comes
            // from it. Each reading costs one key byte, since tags up to 15 fit in one, plus its
            // varint. For example, 5 totals 2 bytes, 300 totals 3, and any negative value,
            // sign-extended to 10 bytes, totals 11.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.mGsmSignalStrength)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.mGsmBitErrorRate)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.mCdmaDbm)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.mCdmaEcio)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.mEvdoDbm)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.mEvdoEcio)
                    + ProtoAdapter.INT32.encodedSizeWithTag(7, value.mEvdoSnr)
                    + ProtoAdapter.INT32.encodedSizeWithTag(8, value.mLteSignalStrength)
                    + ProtoAdapter.INT32.encodedSizeWithTag(9, value.mLteRsrp)
                    + ProtoAdapter.INT32.encodedSizeWithTag(10, value.mLteRsrq)
                    + ProtoAdapter.INT32.encodedSizeWithTag(11, value.mLteRssnr)
                    + ProtoAdapter.INT32.encodedSizeWithTag(12, value.mLteCqi)
                    + ProtoAdapter.INT32.encodedSizeWithTag(13, value.mTdScdmaRscp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, uc_led_signal value) throws IOException {
            // Readings are written in ascending tag order. Decoders accept any order, but a fixed
            // order keeps the output bytes deterministic.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.mGsmSignalStrength);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.mGsmBitErrorRate);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.mCdmaDbm);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.mCdmaEcio);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.mEvdoDbm);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.mEvdoEcio);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.mEvdoSnr);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.mLteSignalStrength);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.mLteRsrp);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.mLteRsrq);
            ProtoAdapter.INT32.encodeWithTag(writer, 11, value.mLteRssnr);
            ProtoAdapter.INT32.encodeWithTag(writer, 12, value.mLteCqi);
            ProtoAdapter.INT32.encodeWithTag(writer, 13, value.mTdScdmaRscp);
            // Unknown fields are written back verbatim after the known ones, which is why
            // encodedSize adds their raw size.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public uc_led_signal decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage. Until then, nextTag
            // returns -1 at the end of this message's bytes rather than at the end of the whole
            // stream.
            long token = reader.beginMessage();
            // Tags may arrive in any order or repeat. Each setter simply overwrites, so for a
            // repeated tag the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.mGsmSignalStrength(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.mGsmBitErrorRate(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.mCdmaDbm(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.mCdmaEcio(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.mEvdoDbm(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.mEvdoEcio(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.mEvdoSnr(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.mLteSignalStrength(ProtoAdapter.INT32.decode(reader)); break;
                    case 9: builder.mLteRsrp(ProtoAdapter.INT32.decode(reader)); break;
                    case 10: builder.mLteRsrq(ProtoAdapter.INT32.decode(reader)); break;
                    case 11: builder.mLteRssnr(ProtoAdapter.INT32.decode(reader)); break;
                    case 12: builder.mLteCqi(ProtoAdapter.INT32.decode(reader)); break;
                    case 13: builder.mTdScdmaRscp(ProtoAdapter.INT32.decode(reader)); break;
                    // The unrecognised value is read with the raw adapter for its wire type and
                    // stored on the builder, so encode re-emits it.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any of the thirteen tags was absent from the input, because build()
            // requires every reading.
            return builder.build();
        }

        @Override
        public uc_led_signal redact(uc_led_signal value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator whose public fields and chained setters write the same slots; every slot
     * starts null until set.
     */
    public static final class Builder extends Message.Builder<uc_led_signal, Builder> {
        public Integer mGsmSignalStrength;

        public Integer mGsmBitErrorRate;

        public Integer mCdmaDbm;

        public Integer mCdmaEcio;

        public Integer mEvdoDbm;

        public Integer mEvdoEcio;

        public Integer mEvdoSnr;

        public Integer mLteSignalStrength;

        public Integer mLteRsrp;

        public Integer mLteRsrq;

        public Integer mLteRssnr;

        public Integer mLteCqi;

        public Integer mTdScdmaRscp;

        public Builder() {
        }

        /**
         * Setters return this for chaining and accept null, which build() later rejects.
         */
        public Builder mGsmSignalStrength(Integer mGsmSignalStrength) {
            this.mGsmSignalStrength = mGsmSignalStrength;
            return this;
        }

        public Builder mGsmBitErrorRate(Integer mGsmBitErrorRate) {
            this.mGsmBitErrorRate = mGsmBitErrorRate;
            return this;
        }

        public Builder mCdmaDbm(Integer mCdmaDbm) {
            this.mCdmaDbm = mCdmaDbm;
            return this;
        }

        public Builder mCdmaEcio(Integer mCdmaEcio) {
            this.mCdmaEcio = mCdmaEcio;
            return this;
        }

        public Builder mEvdoDbm(Integer mEvdoDbm) {
            this.mEvdoDbm = mEvdoDbm;
            return this;
        }

        public Builder mEvdoEcio(Integer mEvdoEcio) {
            this.mEvdoEcio = mEvdoEcio;
            return this;
        }

        public Builder mEvdoSnr(Integer mEvdoSnr) {
            this.mEvdoSnr = mEvdoSnr;
            return this;
        }

        public Builder mLteSignalStrength(Integer mLteSignalStrength) {
            this.mLteSignalStrength = mLteSignalStrength;
            return this;
        }

        public Builder mLteRsrp(Integer mLteRsrp) {
            this.mLteRsrp = mLteRsrp;
            return this;
        }

        public Builder mLteRsrq(Integer mLteRsrq) {
            this.mLteRsrq = mLteRsrq;
            return this;
        }

        public Builder mLteRssnr(Integer mLteRssnr) {
            this.mLteRssnr = mLteRssnr;
            return this;
        }

        public Builder mLteCqi(Integer mLteCqi) {
            this.mLteCqi = mLteCqi;
            return this;
        }

        public Builder mTdScdmaRscp(Integer mTdScdmaRscp) {
            this.mTdScdmaRscp = mTdScdmaRscp;
            return this;
        }

        @Override
        public uc_led_signal build() {
            // Any null reading aborts the build, whether it was never set or was explicitly set to
            // null.
            if (mGsmSignalStrength == null
                    || mGsmBitErrorRate == null
                    || mCdmaDbm == null
                    || mCdmaEcio == null
                    || mEvdoDbm == null
                    || mEvdoEcio == null
                    || mEvdoSnr == null
                    || mLteSignalStrength == null
                    || mLteRsrp == null
                    || mLteRsrq == null
                    || mLteRssnr == null
                    || mLteCqi == null
                    || mTdScdmaRscp == null) {
                // The value/name pairs let Internal.missingRequiredFields name only the null
                // fields in its exception, so they must stay in step with the checks above.
                throw Internal.missingRequiredFields(mGsmSignalStrength, "mGsmSignalStrength",
                        mGsmBitErrorRate, "mGsmBitErrorRate",
                        mCdmaDbm, "mCdmaDbm",
                        mCdmaEcio, "mCdmaEcio",
                        mEvdoDbm, "mEvdoDbm",
                        mEvdoEcio, "mEvdoEcio",
                        mEvdoSnr, "mEvdoSnr",
                        mLteSignalStrength, "mLteSignalStrength",
                        mLteRsrp, "mLteRsrp",
                        mLteRsrq, "mLteRsrq",
                        mLteRssnr, "mLteRssnr",
                        mLteCqi, "mLteCqi",
                        mTdScdmaRscp, "mTdScdmaRscp");
            }
            // buildUnknownFields() turns the fields gathered by addUnknownField or
            // addUnknownFields into the bytes the new message keeps.
            return new uc_led_signal(mGsmSignalStrength, mGsmBitErrorRate, mCdmaDbm, mCdmaEcio, mEvdoDbm, mEvdoEcio, mEvdoSnr, mLteSignalStrength, mLteRsrp, mLteRsrq, mLteRssnr, mLteCqi, mTdScdmaRscp, super.buildUnknownFields());
        }
    }
}
