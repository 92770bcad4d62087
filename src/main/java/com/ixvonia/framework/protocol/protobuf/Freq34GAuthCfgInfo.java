/*
 * Defines an immutable protobuf message of ten required int32 settings on the Wire runtime, with a
 * builder and a binary adapter. Values enter through the constructors or through Builder, whose
 * build() refuses to produce an instance until all ten fields are set. ADAPTER writes the fields
 * in tag order 1 to 10, followed by any preserved unknown bytes. It reads them back into a Builder
 * before calling build(), so decoding fails when a required tag is absent. equals and hashCode
 * cover the ten fields plus the unknown bytes, and newBuilder lets a caller copy an instance and
 * change selected fields.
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

public final class Freq34GAuthCfgInfo extends Message<Freq34GAuthCfgInfo, Freq34GAuthCfgInfo.Builder> {
    /**
     * Codec used by the Message superclass for encoding and by callers to decode bytes into this
     * type; the shown adapter holds no fields, so the one instance can be shared.
     */
    public static final ProtoAdapter<Freq34GAuthCfgInfo> ADAPTER = new ProtoAdapter_Freq34GAuthCfgInfo();
    /**
     * All ten defaults are zero; build() never substitutes them, so an unset field still makes
     * build() throw rather than fall back to 0.
     */
    public static final Integer DEFAULT_CNT_THRESHOLD_L2W = 0;
    public static final Integer DEFAULT_CNT_THRESHOLD_L2W_FAIL = 0;
    public static final Integer DEFAULT_CNT_THRESHOLD_W2L = 0;
    public static final Integer DEFAULT_CNT_THRESHOLD_W2L_FAIL = 0;
    public static final Integer DEFAULT_DURATION = 0;
    public static final Integer DEFAULT_FREQ_SWITCH_IS_ENABLE = 0;
    public static final Integer DEFAULT_LOCK_L = 0;
    public static final Integer DEFAULT_LOCK_W = 0;
    public static final Integer DEFAULT_SIGNAL_THRESHOLD_L = 0;
    public static final Integer DEFAULT_SIGNAL_THRESHOLD_W = 0;
    private static final long serialVersionUID = 0;
    /**
     * Java declaration order here is alphabetical and differs from wire order; the tag numbers
     * alone decide how each value is encoded, so renumbering a tag breaks compatibility with
     * already encoded data.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 7
    )
    public final Integer cnt_threshold_l2w;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 8
    )
    public final Integer cnt_threshold_l2w_fail;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 9
    )
    public final Integer cnt_threshold_w2l;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 10
    )
    public final Integer cnt_threshold_w2l_fail;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Integer duration;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer freq_switch_is_enable;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Integer lock_l;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 5
    )
    public final Integer lock_w;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Integer signal_threshold_l;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 6
    )
    public final Integer signal_threshold_w;

    /**
     * Parameters follow tag order 1 through 10, not the field declaration order. No null check is
     * made, so a null argument only surfaces later as a NullPointerException in equals or
     * hashCode.
     */
    public Freq34GAuthCfgInfo(Integer freq_switch_is_enable, Integer duration, Integer lock_l, Integer signal_threshold_l, Integer lock_w, Integer signal_threshold_w, Integer cnt_threshold_l2w, Integer cnt_threshold_l2w_fail, Integer cnt_threshold_w2l, Integer cnt_threshold_w2l_fail) {
        this(freq_switch_is_enable, duration, lock_l, signal_threshold_l, lock_w, signal_threshold_w, cnt_threshold_l2w, cnt_threshold_l2w_fail, cnt_threshold_w2l, cnt_threshold_w2l_fail, ByteString.EMPTY);
    }

    /**
     * Used by build() and by decoding to carry bytes for tags outside 1 to 10; the superclass
     * stores them and encode re-emits them.
     */
    public Freq34GAuthCfgInfo(Integer freq_switch_is_enable, Integer duration, Integer lock_l, Integer signal_threshold_l, Integer lock_w, Integer signal_threshold_w, Integer cnt_threshold_l2w, Integer cnt_threshold_l2w_fail, Integer cnt_threshold_w2l, Integer cnt_threshold_w2l_fail, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.freq_switch_is_enable = freq_switch_is_enable;
        this.duration = duration;
        this.lock_l = lock_l;
        this.signal_threshold_l = signal_threshold_l;
        this.lock_w = lock_w;
        this.signal_threshold_w = signal_threshold_w;
        this.cnt_threshold_l2w = cnt_threshold_l2w;
        this.cnt_threshold_l2w_fail = cnt_threshold_l2w_fail;
        this.cnt_threshold_w2l = cnt_threshold_w2l;
        this.cnt_threshold_w2l_fail = cnt_threshold_w2l_fail;
    }

    /**
     * Copies every field and the unknown bytes, so build() on an unchanged builder returns an
     * instance equal to this one; redact relies on this copy before clearing unknown fields.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.freq_switch_is_enable = this.freq_switch_is_enable;
        builder.duration = this.duration;
        builder.lock_l = this.lock_l;
        builder.signal_threshold_l = this.signal_threshold_l;
        builder.lock_w = this.lock_w;
        builder.signal_threshold_w = this.signal_threshold_w;
        builder.cnt_threshold_l2w = this.cnt_threshold_l2w;
        builder.cnt_threshold_l2w_fail = this.cnt_threshold_l2w_fail;
        builder.cnt_threshold_w2l = this.cnt_threshold_w2l;
        builder.cnt_threshold_w2l_fail = this.cnt_threshold_w2l_fail;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Freq34GAuthCfgInfo)) {
            return false;
        }
        Freq34GAuthCfgInfo o = (Freq34GAuthCfgInfo) other;
        // Unknown bytes take part in the comparison, so two messages with identical ten values but
        // different preserved unknown fields are not equal. Each field is dereferenced, so all
        // must be non-null.
        if (unknownFields().equals(o.unknownFields()) && this.freq_switch_is_enable.equals(o.freq_switch_is_enable) && this.duration.equals(o.duration) && this.lock_l.equals(o.lock_l) && this.signal_threshold_l.equals(o.signal_threshold_l) && this.lock_w.equals(o.lock_w) && this.signal_threshold_w.equals(o.signal_threshold_w) && this.cnt_threshold_l2w.equals(o.cnt_threshold_l2w) && this.cnt_threshold_l2w_fail.equals(o.cnt_threshold_l2w_fail) && this.cnt_threshold_w2l.equals(o.cnt_threshold_w2l) && this.cnt_threshold_w2l_fail.equals(o.cnt_threshold_w2l_fail)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // this.hashCode is the cache inherited from Message, 0 on a new instance; a zero is read
        // as not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds the unknown bytes' hash and then the ten fields, in tag order, with multiplier 37,
        // wrapping on int overflow. Example with unknown-bytes hash h and all ten fields 0: each
        // step is previous*37 + 0, giving h*37^10. A result that happens to be 0 is never treated
        // as cached, so it is recomputed on every call.
        int result2 = (((((((((((((((((((unknownFields().hashCode() * 37) + this.freq_switch_is_enable.hashCode()) * 37) + this.duration.hashCode()) * 37) + this.lock_l.hashCode()) * 37) + this.signal_threshold_l.hashCode()) * 37) + this.lock_w.hashCode()) * 37) + this.signal_threshold_w.hashCode()) * 37) + this.cnt_threshold_l2w.hashCode()) * 37) + this.cnt_threshold_l2w_fail.hashCode()) * 37) + this.cnt_threshold_w2l.hashCode()) * 37) + this.cnt_threshold_w2l_fail.hashCode();
        // Caching holds because all ten fields are final and the okio ByteString of unknown bytes
        // is immutable.
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry begins with ", " so all appends share one pattern; the leading separator is
        // replaced below.
        builder.append(", freq_switch_is_enable=");
        builder.append(this.freq_switch_is_enable);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", lock_l=");
        builder.append(this.lock_l);
        builder.append(", signal_threshold_l=");
        builder.append(this.signal_threshold_l);
        builder.append(", lock_w=");
        builder.append(this.lock_w);
        builder.append(", signal_threshold_w=");
        builder.append(this.signal_threshold_w);
        builder.append(", cnt_threshold_l2w=");
        builder.append(this.cnt_threshold_l2w);
        builder.append(", cnt_threshold_l2w_fail=");
        builder.append(this.cnt_threshold_l2w_fail);
        builder.append(", cnt_threshold_w2l=");
        builder.append(this.cnt_threshold_w2l);
        builder.append(", cnt_threshold_w2l_fail=");
        builder.append(this.cnt_threshold_w2l_fail);
        // Swaps characters 0 and 1, the first ", ", for the type name and brace. With
        // freq_switch_is_enable 1 and duration 30 the text starts
        // "Freq34GAuthCfgInfo{freq_switch_is_enable=1, duration=30, ". Unknown fields are not
        // printed.
        StringBuilder replace = builder.replace(0, 2, "Freq34GAuthCfgInfo{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable collector used both by callers and by ADAPTER.decode; its fields stay null until set
     * and may be set repeatedly, with the last value winning.
     */
    public static final class Builder extends Message.Builder<Freq34GAuthCfgInfo, Builder> {
        public Integer cnt_threshold_l2w;
        public Integer cnt_threshold_l2w_fail;
        public Integer cnt_threshold_w2l;
        public Integer cnt_threshold_w2l_fail;
        public Integer duration;
        public Integer freq_switch_is_enable;
        public Integer lock_l;
        public Integer lock_w;
        public Integer signal_threshold_l;
        public Integer signal_threshold_w;

        /**
         * Each setter stores the value as given, null included, and returns this for chaining; all
         * validation waits for build().
         */
        public Builder freq_switch_is_enable(Integer freq_switch_is_enable) {
            this.freq_switch_is_enable = freq_switch_is_enable;
            return this;
        }

        public Builder duration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public Builder lock_l(Integer lock_l) {
            this.lock_l = lock_l;
            return this;
        }

        public Builder signal_threshold_l(Integer signal_threshold_l) {
            this.signal_threshold_l = signal_threshold_l;
            return this;
        }

        public Builder lock_w(Integer lock_w) {
            this.lock_w = lock_w;
            return this;
        }

        public Builder signal_threshold_w(Integer signal_threshold_w) {
            this.signal_threshold_w = signal_threshold_w;
            return this;
        }

        public Builder cnt_threshold_l2w(Integer cnt_threshold_l2w) {
            this.cnt_threshold_l2w = cnt_threshold_l2w;
            return this;
        }

        public Builder cnt_threshold_l2w_fail(Integer cnt_threshold_l2w_fail) {
            this.cnt_threshold_l2w_fail = cnt_threshold_l2w_fail;
            return this;
        }

        public Builder cnt_threshold_w2l(Integer cnt_threshold_w2l) {
            this.cnt_threshold_w2l = cnt_threshold_w2l;
            return this;
        }

        public Builder cnt_threshold_w2l_fail(Integer cnt_threshold_w2l_fail) {
            this.cnt_threshold_w2l_fail = cnt_threshold_w2l_fail;
            return this;
        }

        public Freq34GAuthCfgInfo build() {
            // Only nullness is checked: no range applies, so any int32 value including negatives
            // is accepted.
            if (this.freq_switch_is_enable != null && this.duration != null && this.lock_l != null && this.signal_threshold_l != null && this.lock_w != null && this.signal_threshold_w != null && this.cnt_threshold_l2w != null && this.cnt_threshold_l2w_fail != null && this.cnt_threshold_w2l != null && this.cnt_threshold_w2l_fail != null) {
                // buildUnknownFields hands over the bytes gathered through addUnknownField during
                // decoding or copied in by newBuilder.
                return new Freq34GAuthCfgInfo(this.freq_switch_is_enable, this.duration, this.lock_l, this.signal_threshold_l, this.lock_w, this.signal_threshold_w, this.cnt_threshold_l2w, this.cnt_threshold_l2w_fail, this.cnt_threshold_w2l, this.cnt_threshold_w2l_fail, super.buildUnknownFields());
            }
            // Reached when at least one field is null; the helper receives value and name pairs
            // and returns an exception naming the missing fields, which is thrown here.
            throw Internal.missingRequiredFields(this.freq_switch_is_enable, "freq_switch_is_enable", this.duration, "duration", this.lock_l, "lock_l", this.signal_threshold_l, "signal_threshold_l", this.lock_w, "lock_w", this.signal_threshold_w, "signal_threshold_w", this.cnt_threshold_l2w, "cnt_threshold_l2w", this.cnt_threshold_l2w_fail, "cnt_threshold_l2w_fail", this.cnt_threshold_w2l, "cnt_threshold_w2l", this.cnt_threshold_w2l_fail, "cnt_threshold_w2l_fail");
        }
    }

    private static final class ProtoAdapter_Freq34GAuthCfgInfo extends ProtoAdapter<Freq34GAuthCfgInfo> {
        ProtoAdapter_Freq34GAuthCfgInfo() {
            // LENGTH_DELIMITED because, when nested inside another message, this message's whole
            // encoding is written as one length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, Freq34GAuthCfgInfo.class);
        }

        public int encodedSize(Freq34GAuthCfgInfo value) {
            // Must equal exactly what encode writes, since an enclosing writer uses it for the
            // length prefix. Each field costs a one-byte key for tags 1 to 10 plus its varint:
            // value 5 takes 1 byte, 2 in total, while a negative int32 such as -1 is sign-extended
            // to a 10-byte varint, 11 in total. Unknown bytes count at their raw size.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.freq_switch_is_enable) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.duration) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.lock_l) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.signal_threshold_l) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.lock_w) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.signal_threshold_w) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.cnt_threshold_l2w) + ProtoAdapter.INT32.encodedSizeWithTag(8, value.cnt_threshold_l2w_fail) + ProtoAdapter.INT32.encodedSizeWithTag(9, value.cnt_threshold_w2l) + ProtoAdapter.INT32.encodedSizeWithTag(10, value.cnt_threshold_w2l_fail) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Freq34GAuthCfgInfo value) throws IOException {
            // Fields are written in ascending tag order, matching encodedSize term by term; decode
            // accepts them in any order.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.freq_switch_is_enable);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.duration);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.lock_l);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.signal_threshold_l);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.lock_w);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.signal_threshold_w);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.cnt_threshold_l2w);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.cnt_threshold_l2w_fail);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.cnt_threshold_w2l);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.cnt_threshold_w2l_fail);
            // Unknown bytes are appended verbatim after the known fields, so data for tags this
            // type does not define survives a decode and re-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public Freq34GAuthCfgInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be handed to endMessage to close this message's bounds
            // when it is nested.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 once this message's bytes are used up; only then is the
                // builder finalised.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value through the setter, so
                            // the last occurrence wins.
                            builder.freq_switch_is_enable(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.duration(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.lock_l(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.signal_threshold_l(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 5:
                            builder.lock_w(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 6:
                            builder.signal_threshold_w(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.cnt_threshold_l2w(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 8:
                            builder.cnt_threshold_l2w_fail(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 9:
                            builder.cnt_threshold_w2l(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 10:
                            builder.cnt_threshold_w2l_fail(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are kept, not dropped: the raw value is read with
                            // the adapter for its wire encoding and stored with its tag.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // build() throws if any of tags 1 to 10 never appeared, so incomplete input
                    // fails to decode instead of yielding a partial message.
                    return builder.build();
                }
            }
        }

        /**
         * No field is marked for redaction, so all ten values are kept and only the unknown bytes
         * are removed; build() succeeds whenever the source instance has all ten fields set.
         */
        public Freq34GAuthCfgInfo redact(Freq34GAuthCfgInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
