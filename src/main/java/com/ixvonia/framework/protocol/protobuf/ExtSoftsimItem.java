/*
 * Defines an immutable protobuf message of eighteen tagged fields, five of them required and one a
 * repeated string list, plus the Wire adapter that turns it into bytes and back. Values are
 * gathered in the nested Builder, whose build checks the required fields before calling the full
 * constructor. The private adapter's decode fills a Builder tag by tag, while encode and
 * encodedSize walk the same fields in tag order and must agree byte for byte. Tags the adapter
 * does not recognise are kept as unknown-field bytes. Those bytes are carried through newBuilder,
 * equals and hashCode, written back by encode, and dropped only by redact.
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

/**
 * Every field is final, which lets hashCode cache its result in the inherited hashCode slot
 * without the cached value going stale.
 */
public final class ExtSoftsimItem extends Message<ExtSoftsimItem, ExtSoftsimItem.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * One shared adapter, handed to every instance through the super call and used for all
     * encoding, decoding and redaction of this type.
     */
    public static final ProtoAdapter<ExtSoftsimItem> ADAPTER = new ProtoAdapter_ExtSoftsimItem();

    /**
     * Zero default for the Long fields; DEFAULT_TIMESTAMP and DEFAULT_TERMOFVALIDITY below point
     * at this same boxed Long rather than creating their own.
     */
    public static final Long DEFAULT_IMSI = Long.valueOf(0L);

    public static final Long DEFAULT_TIMESTAMP = DEFAULT_IMSI;

    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);

    public static final Integer DEFAULT_REASON = Integer.valueOf(0);

    /**
     * Boolean defaults are false, the protobuf default for an absent bool.
     */
    public static final Boolean DEFAULT_ISUSED = Boolean.valueOf(false);

    public static final String DEFAULT_MCC = "";

    public static final String DEFAULT_MNC = "";

    public static final Boolean DEFAULT_PLMNBINEXIST = Boolean.valueOf(false);

    public static final Boolean DEFAULT_RATEBINEXIST = Boolean.valueOf(false);

    public static final Boolean DEFAULT_FPLMNBINEXIST = Boolean.valueOf(false);

    public static final String DEFAULT_APN = "";

    public static final String DEFAULT_VIMEI = "";

    public static final String DEFAULT_PLMNREF = "";

    public static final String DEFAULT_RATEREF = "";

    public static final String DEFAULT_FPLMNREF = "";

    public static final Integer DEFAULT_PRIORITY = Integer.valueOf(0);

    public static final Long DEFAULT_TERMOFVALIDITY = DEFAULT_IMSI;

    /**
     * Tags 1 to 5 are REQUIRED: Builder.build refuses to produce a message while any of them is
     * null, and encode writes them without a null check. UINT64 is held in a signed Long, so a
     * wire value at or above 2^63 shows up negative in Java, though it round-trips unchanged.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long imsi;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long timestamp;

    /**
     * INT32 values are sign-extended to 64 bits on the wire, so a negative type costs a ten-byte
     * varint.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer reason;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean isUsed;

    /**
     * Tags 6 to 17 are optional and null means absent. Encode and encodedSize skip them, toString
     * leaves them out, hashCode adds 0 for them, and equals compares them with the null-aware
     * Internal.equals.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mcc;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mnc;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean plmnbinExist;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ratebinExist;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean fplmnbinExist;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String apn;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String vimei;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String plmnref;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rateref;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String fplmnref;

    /**
     * Optional INT32, so a negative priority also costs ten bytes when present.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer priority;

    /**
     * Optional UINT64, with the same signed-Long reading as imsi and timestamp.
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long termOfValidity;

    /**
     * Repeated: each element goes out as its own tag-18 entry, and decode appends one element per
     * entry. Order is therefore kept and duplicates are allowed, and an empty list contributes no
     * bytes at all.
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uasbleMcc;

    /**
     * Convenience constructor for a message without unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public ExtSoftsimItem(Long imsi, Long timestamp, Integer type, Integer reason, Boolean isUsed, String mcc, String mnc, Boolean plmnbinExist, Boolean ratebinExist, Boolean fplmnbinExist, String apn, String vimei, String plmnref, String rateref, String fplmnref, Integer priority, Long termOfValidity, List<String> uasbleMcc) {
        this(imsi, timestamp, type, reason, isUsed, mcc, mnc, plmnbinExist, ratebinExist, fplmnbinExist, apn, vimei, plmnref, rateref, fplmnref, priority, termOfValidity, uasbleMcc, ByteString.EMPTY);
    }

    /**
     * Callers using this directly must supply the five required values themselves, because the
     * check on them lives only in Builder.build.
     */
    public ExtSoftsimItem(Long imsi, Long timestamp, Integer type, Integer reason, Boolean isUsed, String mcc, String mnc, Boolean plmnbinExist, Boolean ratebinExist, Boolean fplmnbinExist, String apn, String vimei, String plmnref, String rateref, String fplmnref, Integer priority, Long termOfValidity, List<String> uasbleMcc, ByteString unknownFields) {
        // The super call registers ADAPTER and the unknown-field bytes with the base Message,
        // which serves them back through unknownFields().
        super(ADAPTER, unknownFields);
        this.imsi = imsi;
        this.timestamp = timestamp;
        this.type = type;
        this.reason = reason;
        this.isUsed = isUsed;
        this.mcc = mcc;
        this.mnc = mnc;
        this.plmnbinExist = plmnbinExist;
        this.ratebinExist = ratebinExist;
        this.fplmnbinExist = fplmnbinExist;
        this.apn = apn;
        this.vimei = vimei;
        this.plmnref = plmnref;
        this.rateref = rateref;
        this.fplmnref = fplmnref;
        this.priority = priority;
        this.termOfValidity = termOfValidity;
        this.uasbleMcc = Internal.immutableCopyOf("uasbleMcc", uasbleMcc);
    }

    /**
     * Seeds a fresh Builder with every value from this message, so a caller can change a few
     * fields and build a modified copy.
     */
    public ExtSoftsimItem.Builder newBuilder() {
        ExtSoftsimItem.Builder builder = new ExtSoftsimItem.Builder();
        builder.imsi = this.imsi;
        builder.timestamp = this.timestamp;
        builder.type = this.type;
        builder.reason = this.reason;
        builder.isUsed = this.isUsed;
        builder.mcc = this.mcc;
        builder.mnc = this.mnc;
        builder.plmnbinExist = this.plmnbinExist;
        builder.ratebinExist = this.ratebinExist;
        builder.fplmnbinExist = this.fplmnbinExist;
        builder.apn = this.apn;
        builder.vimei = this.vimei;
        builder.plmnref = this.plmnref;
        builder.rateref = this.rateref;
        builder.fplmnref = this.fplmnref;
        builder.priority = this.priority;
        builder.termOfValidity = this.termOfValidity;
        // Internal.copyOf gives the builder a list of its own to add to, separate from the list
        // this message holds.
        builder.uasbleMcc = Internal.copyOf("uasbleMcc", this.uasbleMcc);
        // Carrying the unknown fields over means a message rebuilt from this builder re-encodes
        // the same unrecognised bytes.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Compares the unknown fields plus all eighteen fields, the same set that hashCode mixes, so
     * equal messages get equal hashes.
     */
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ExtSoftsimItem)) {
            return false;
        } else {
            ExtSoftsimItem o = (ExtSoftsimItem)other;
            // Unknown fields are compared first, so two messages whose known fields match still
            // differ if only one carried extra unrecognised bytes.
            return this.unknownFields().equals(o.unknownFields())
                    && this.imsi.equals(o.imsi)
                    && this.timestamp.equals(o.timestamp)
                    && this.type.equals(o.type)
                    && this.reason.equals(o.reason)
                    && this.isUsed.equals(o.isUsed)
                    && Internal.equals(this.mcc, o.mcc)
                    && Internal.equals(this.mnc, o.mnc)
                    && Internal.equals(this.plmnbinExist, o.plmnbinExist)
                    && Internal.equals(this.ratebinExist, o.ratebinExist)
                    && Internal.equals(this.fplmnbinExist, o.fplmnbinExist)
                    && Internal.equals(this.apn, o.apn)
                    && Internal.equals(this.vimei, o.vimei)
                    && Internal.equals(this.plmnref, o.plmnref)
                    && Internal.equals(this.rateref, o.rateref)
                    && Internal.equals(this.fplmnref, o.fplmnref)
                    && Internal.equals(this.priority, o.priority)
                    && Internal.equals(this.termOfValidity, o.termOfValidity)
                    && this.uasbleMcc.equals(o.uasbleMcc);
        }
    }

    /**
     * Lazily computes and caches the hash, since the message never changes after construction.
     */
    public int hashCode() {
        // this.hashCode is the inherited cache slot, where 0 means not yet computed.
        int result = this.hashCode;
        // If the real hash happens to be 0, it is recomputed on each call; the result is still
        // correct, only not cached.
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with int overflow simply
            // wrapping. For example, with unknown-field hash h and imsi 5, the running value after
            // this line is 37*h + 5, since Long.hashCode(5) is 5.
            result = result * 37 + this.imsi.hashCode();
            result = result * 37 + this.timestamp.hashCode();
            result = result * 37 + this.type.hashCode();
            result = result * 37 + this.reason.hashCode();
            result = result * 37 + this.isUsed.hashCode();
            result = result * 37 + (this.mcc != null?this.mcc.hashCode():0);
            result = result * 37 + (this.mnc != null?this.mnc.hashCode():0);
            result = result * 37 + (this.plmnbinExist != null?this.plmnbinExist.hashCode():0);
            result = result * 37 + (this.ratebinExist != null?this.ratebinExist.hashCode():0);
            result = result * 37 + (this.fplmnbinExist != null?this.fplmnbinExist.hashCode():0);
            result = result * 37 + (this.apn != null?this.apn.hashCode():0);
            result = result * 37 + (this.vimei != null?this.vimei.hashCode():0);
            result = result * 37 + (this.plmnref != null?this.plmnref.hashCode():0);
            result = result * 37 + (this.rateref != null?this.rateref.hashCode():0);
            result = result * 37 + (this.fplmnref != null?this.fplmnref.hashCode():0);
            result = result * 37 + (this.priority != null?this.priority.hashCode():0);
            result = result * 37 + (this.termOfValidity != null?this.termOfValidity.hashCode():0);
            // List.hashCode depends on element order, matching the ordered List.equals used in
            // equals.
            result = result * 37 + this.uasbleMcc.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Lists every field that is set, after the class name; null optionals and an empty list are
     * omitted.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part begins with a comma and a space. imsi is always appended, so the buffer holds
        // at least those two characters when the final replace runs.
        builder.append(", imsi=").append(this.imsi);
        builder.append(", timestamp=").append(this.timestamp);
        builder.append(", type=").append(this.type);
        builder.append(", reason=").append(this.reason);
        builder.append(", isUsed=").append(this.isUsed);
        if(this.mcc != null) {
            builder.append(", mcc=").append(this.mcc);
        }

        if(this.mnc != null) {
            builder.append(", mnc=").append(this.mnc);
        }

        if(this.plmnbinExist != null) {
            builder.append(", plmnbinExist=").append(this.plmnbinExist);
        }

        if(this.ratebinExist != null) {
            builder.append(", ratebinExist=").append(this.ratebinExist);
        }

        if(this.fplmnbinExist != null) {
            builder.append(", fplmnbinExist=").append(this.fplmnbinExist);
        }

        if(this.apn != null) {
            builder.append(", apn=").append(this.apn);
        }

        if(this.vimei != null) {
            builder.append(", vimei=").append(this.vimei);
        }

        if(this.plmnref != null) {
            builder.append(", plmnref=").append(this.plmnref);
        }

        if(this.rateref != null) {
            builder.append(", rateref=").append(this.rateref);
        }

        if(this.fplmnref != null) {
            builder.append(", fplmnref=").append(this.fplmnref);
        }

        if(this.priority != null) {
            builder.append(", priority=").append(this.priority);
        }

        if(this.termOfValidity != null) {
            builder.append(", termOfValidity=").append(this.termOfValidity);
        }

        if(!this.uasbleMcc.isEmpty()) {
            builder.append(", uasbleMcc=").append(this.uasbleMcc);
        }

        // Swaps the leading comma and space for the class prefix. For example, ", imsi=5,
        // timestamp=9" becomes "ExtSoftsimItem{imsi=5, timestamp=9}".
        return builder.replace(0, 2, "ExtSoftsimItem{").append('}').toString();
    }

    /**
     * Wire adapter that knows this message's tags and wire types, used through ADAPTER for every
     * conversion.
     */
    private static final class ProtoAdapter_ExtSoftsimItem extends ProtoAdapter<ExtSoftsimItem> {
        ProtoAdapter_ExtSoftsimItem() {
            // LENGTH_DELIMITED because a message nested inside another is written as a length
            // prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ExtSoftsimItem.class);
        }

        /**
         * Must return exactly the number of bytes encode writes, since a writer relies on it for
         * length prefixes, so any term added to encode needs its twin here. Example: imsi 300
         * under tag 1 costs 3 bytes, one for the key (1 << 3 | 0 = 8) and two for the varint of
         * 300.
         */
        public int encodedSize(ExtSoftsimItem value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.imsi)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.type)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.reason)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isUsed)
                    + (value.mcc != null?ProtoAdapter.STRING.encodedSizeWithTag(6, value.mcc):0)
                    + (value.mnc != null?ProtoAdapter.STRING.encodedSizeWithTag(7, value.mnc):0)
                    + (value.plmnbinExist != null?ProtoAdapter.BOOL.encodedSizeWithTag(8, value.plmnbinExist):0)
                    + (value.ratebinExist != null?ProtoAdapter.BOOL.encodedSizeWithTag(9, value.ratebinExist):0)
                    + (value.fplmnbinExist != null?ProtoAdapter.BOOL.encodedSizeWithTag(10, value.fplmnbinExist):0)
                    + (value.apn != null?ProtoAdapter.STRING.encodedSizeWithTag(11, value.apn):0)
                    + (value.vimei != null?ProtoAdapter.STRING.encodedSizeWithTag(12, value.vimei):0)
                    + (value.plmnref != null?ProtoAdapter.STRING.encodedSizeWithTag(13, value.plmnref):0)
                    + (value.rateref != null?ProtoAdapter.STRING.encodedSizeWithTag(14, value.rateref):0)
                    + (value.fplmnref != null?ProtoAdapter.STRING.encodedSizeWithTag(15, value.fplmnref):0)
                    + (value.priority != null?ProtoAdapter.INT32.encodedSizeWithTag(16, value.priority):0)
                    + (value.termOfValidity != null?ProtoAdapter.UINT64.encodedSizeWithTag(17, value.termOfValidity):0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.uasbleMcc)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, the required ones first and unconditionally and
         * each optional one only when non-null. The list follows, and the unknown-field bytes are
         * appended last exactly as they were kept.
         */
        public void encode(ProtoWriter writer, ExtSoftsimItem value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.imsi);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.type);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.reason);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isUsed);
            // This null check mirrors the matching term in encodedSize; changing one without the
            // other breaks the size agreement.
            if(value.mcc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mcc);
            }

            if(value.mnc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.mnc);
            }

            if(value.plmnbinExist != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.plmnbinExist);
            }

            if(value.ratebinExist != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.ratebinExist);
            }

            if(value.fplmnbinExist != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.fplmnbinExist);
            }

            if(value.apn != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.apn);
            }

            if(value.vimei != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.vimei);
            }

            if(value.plmnref != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.plmnref);
            }

            if(value.rateref != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.rateref);
            }

            if(value.fplmnref != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.fplmnref);
            }

            if(value.priority != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 16, value.priority);
            }

            if(value.termOfValidity != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.termOfValidity);
            }

            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.uasbleMcc);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads fields in whatever order they arrive until the end of this message, then builds,
         * which applies the required-field check.
         */
        public ExtSoftsimItem decode(ProtoReader reader) throws IOException {
            ExtSoftsimItem.Builder builder = new ExtSoftsimItem.Builder();
            // The token from beginMessage marks this nesting level and must go back to endMessage
            // once nextTag reports -1.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    // Throws if any of tags 1 to 5 never appeared in the input, because build
                    // checks them.
                    return builder.build();
                }

                // For a scalar tag that appears twice, the setter overwrites the earlier value, so
                // the last occurrence wins; only tag 18 accumulates.
                switch(tag) {
                    case 1:
                        builder.imsi(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.timestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.type(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.reason(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.isUsed(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.mcc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.mnc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.plmnbinExist(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        builder.ratebinExist(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 10:
                        builder.fplmnbinExist(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 11:
                        builder.apn(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.vimei(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.plmnref(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 14:
                        builder.rateref(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 15:
                        builder.fplmnref(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 16:
                        builder.priority(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 17:
                        builder.termOfValidity(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 18:
                        // Adds directly to the builder's list, which the Builder constructor
                        // created mutable for exactly this.
                        builder.uasbleMcc.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unrecognised tags are read in the raw form their wire encoding implies and
                    // stored in the builder. A later encode therefore writes them back instead of
                    // losing them.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Drops only the unknown fields. No known field carries a redaction mark, so all eighteen
         * values pass through unchanged.
         */
        public ExtSoftsimItem redact(ExtSoftsimItem value) {
            ExtSoftsimItem.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator whose public fields can be set directly or through chained setters that
     * return this. Apart from the null-element check in the uasbleMcc setter, nothing is validated
     * until build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ExtSoftsimItem, ExtSoftsimItem.Builder> {
        public Long imsi;
        public Long timestamp;
        public Integer type;
        public Integer reason;
        public Boolean isUsed;
        public String mcc;
        public String mnc;
        public Boolean plmnbinExist;
        public Boolean ratebinExist;
        public Boolean fplmnbinExist;
        public String apn;
        public String vimei;
        public String plmnref;
        public String rateref;
        public String fplmnref;
        public Integer priority;
        public Long termOfValidity;
        public List<String> uasbleMcc;

        /**
         * Starts with an empty mutable list so that decode can append elements without first
         * calling a setter.
         */
        public Builder() {
            this.uasbleMcc = Internal.newMutableList();
        }

        public ExtSoftsimItem.Builder imsi(Long imsi) {
            this.imsi = imsi;
            return this;
        }

        public ExtSoftsimItem.Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public ExtSoftsimItem.Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public ExtSoftsimItem.Builder reason(Integer reason) {
            this.reason = reason;
            return this;
        }

        public ExtSoftsimItem.Builder isUsed(Boolean isUsed) {
            this.isUsed = isUsed;
            return this;
        }

        public ExtSoftsimItem.Builder mcc(String mcc) {
            this.mcc = mcc;
            return this;
        }

        public ExtSoftsimItem.Builder mnc(String mnc) {
            this.mnc = mnc;
            return this;
        }

        public ExtSoftsimItem.Builder plmnbinExist(Boolean plmnbinExist) {
            this.plmnbinExist = plmnbinExist;
            return this;
        }

        public ExtSoftsimItem.Builder ratebinExist(Boolean ratebinExist) {
            this.ratebinExist = ratebinExist;
            return this;
        }

        public ExtSoftsimItem.Builder fplmnbinExist(Boolean fplmnbinExist) {
            this.fplmnbinExist = fplmnbinExist;
            return this;
        }

        public ExtSoftsimItem.Builder apn(String apn) {
            this.apn = apn;
            return this;
        }

        public ExtSoftsimItem.Builder vimei(String vimei) {
            this.vimei = vimei;
            return this;
        }

        public ExtSoftsimItem.Builder plmnref(String plmnref) {
            this.plmnref = plmnref;
            return this;
        }

        public ExtSoftsimItem.Builder rateref(String rateref) {
            this.rateref = rateref;
            return this;
        }

        public ExtSoftsimItem.Builder fplmnref(String fplmnref) {
            this.fplmnref = fplmnref;
            return this;
        }

        public ExtSoftsimItem.Builder priority(Integer priority) {
            this.priority = priority;
            return this;
        }

        public ExtSoftsimItem.Builder termOfValidity(Long termOfValidity) {
            this.termOfValidity = termOfValidity;
            return this;
        }

        /**
         * Rejects a list containing a null element, then keeps the given list object itself.
         * Changes the caller makes to it afterwards still reach this builder until build.
         */
        public ExtSoftsimItem.Builder uasbleMcc(List<String> uasbleMcc) {
            Internal.checkElementsNotNull(uasbleMcc);
            this.uasbleMcc = uasbleMcc;
            return this;
        }

        /**
         * Only the five required fields are checked here; null optionals and an empty list are
         * accepted.
         */
        public ExtSoftsimItem build() {
            if(this.imsi != null && this.timestamp != null && this.type != null && this.reason != null && this.isUsed != null) {
                // buildUnknownFields supplies whatever decode or newBuilder added as unknown
                // fields.
                return new ExtSoftsimItem(this.imsi, this.timestamp, this.type, this.reason, this.isUsed, this.mcc, this.mnc, this.plmnbinExist, this.ratebinExist, this.fplmnbinExist, this.apn, this.vimei, this.plmnref, this.rateref, this.fplmnref, this.priority, this.termOfValidity, this.uasbleMcc, this.buildUnknownFields());
            } else {
                // The array alternates each value with its field name so the thrown exception can
                // name every missing required field. For example, with imsi and type both null, it
                // names those two.
                throw Internal.missingRequiredFields(new Object[]{this.imsi, "imsi", this.timestamp, "timestamp", this.type, "type", this.reason, "reason", this.isUsed, "isUsed"});
            }
        }
    }
}
