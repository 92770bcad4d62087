/*
 * Defines an immutable protobuf message with sixteen required fields: four strings, eleven
 * unsigned 32-bit values held in Integer and one unsigned 64-bit value held in Long. It also
 * defines the Wire adapter and the builder that go with it. The nested adapter encodes the message
 * by writing tags 1 to 16 in order and then any unknown-field bytes. To decode, it feeds each tag
 * into a Builder, and the Builder's build() refuses to create a message while any field is null.
 * newBuilder() and redact() go the other way, copying a message back into a Builder, and a
 * computed hash code is cached on the instance.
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

public final class Frequent_auth_detection_result_req extends Message<Frequent_auth_detection_result_req, Frequent_auth_detection_result_req.Builder> {
    /**
     * The single adapter shared by every instance; the constructor passes it to super, so it is
     * initialised here before any instance can be created.
     */
    public static final ProtoAdapter<Frequent_auth_detection_result_req> ADAPTER = new ProtoAdapter_Frequent_auth_detection_result_req();

    /**
     * Zero or empty defaults, one per field; build() does not fall back on these constants, so a
     * field left null makes build() throw instead of taking its default.
     */
    public static final Long DEFAULT_APDU_TIME = 0L;

    public static final Integer DEFAULT_CELLID = 0;

    public static final Integer DEFAULT_CELLID_OLD = 0;

    public static final Integer DEFAULT_EXTM_CELLID = 0;

    public static final Integer DEFAULT_EXTM_LAC = 0;

    public static final String DEFAULT_EXTM_PLMN = "";

    public static final Integer DEFAULT_EXTM_RAT = 0;

    public static final String DEFAULT_IMEI = "";

    public static final String DEFAULT_IMSI = "";

    public static final String DEFAULT_PLMN = "";

    public static final Integer DEFAULT_RAT = 0;

    public static final Integer DEFAULT_SR_COUNT = 0;

    public static final Integer DEFAULT_TAC = 0;

    public static final Integer DEFAULT_TAC_OLD = 0;

    public static final Integer DEFAULT_TAU_COUNT = 0;

    public static final Integer DEFAULT_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Fields are declared alphabetically, but their wire tags follow the constructor's parameter
     * order, from imsi at tag 1 to extm_cellid at tag 16; here tag 12 is written as an unsigned
     * varint from the Long's 64 bits, so a value above Long.MAX_VALUE reads back negative in Java.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 12
    )
    public final Long apdu_time;

    /**
     * UINT32 fields keep the raw 32 bits in an Integer, so an unsigned value such as 4294967295
     * comes back from decoding as -1; the same holds for every other UINT32 field below.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 6
    )
    public final Integer cellid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 7
    )
    public final Integer cellid_old;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 16
    )
    public final Integer extm_cellid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 15
    )
    public final Integer extm_lac;

    /**
     * The four STRING fields (tags 1, 2, 3 and 13) are length-delimited on the wire, so an empty
     * string still costs a key byte and a zero-length byte.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 13
    )
    public final String extm_plmn;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 14
    )
    public final Integer extm_rat;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String imei;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String imsi;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final String plmn;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Integer rat;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 10
    )
    public final Integer sr_count;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 8
    )
    public final Integer tac;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 9
    )
    public final Integer tac_old;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 11
    )
    public final Integer tau_count;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 5
    )
    public final Integer type;

    /**
     * Convenience form for code that has no unknown fields to carry; it delegates with
     * ByteString.EMPTY, so the new message encodes exactly the sixteen known fields.
     */
    public Frequent_auth_detection_result_req(String imsi, String imei, String plmn, Integer rat, Integer type, Integer cellid, Integer cellid_old, Integer tac, Integer tac_old, Integer sr_count, Integer tau_count, Long apdu_time, String extm_plmn, Integer extm_rat, Integer extm_lac, Integer extm_cellid) {
        this(imsi, imei, plmn, rat, type, cellid, cellid_old, tac, tac_old, sr_count, tau_count, apdu_time, extm_plmn, extm_rat, extm_lac, extm_cellid, ByteString.EMPTY);
    }

    /**
     * Stores the arguments without null checks; only Builder.build() enforces non-null, and
     * equals, hashCode and encodedSize dereference or measure every field, so direct callers must
     * pass sixteen non-null values.
     */
    public Frequent_auth_detection_result_req(String imsi, String imei, String plmn, Integer rat, Integer type, Integer cellid, Integer cellid_old, Integer tac, Integer tac_old, Integer sr_count, Integer tau_count, Long apdu_time, String extm_plmn, Integer extm_rat, Integer extm_lac, Integer extm_cellid, ByteString byteString) {
        super(ADAPTER, byteString);
        this.imsi = imsi;
        this.imei = imei;
        this.plmn = plmn;
        this.rat = rat;
        this.type = type;
        this.cellid = cellid;
        this.cellid_old = cellid_old;
        this.tac = tac;
        this.tac_old = tac_old;
        this.sr_count = sr_count;
        this.tau_count = tau_count;
        this.apdu_time = apdu_time;
        this.extm_plmn = extm_plmn;
        this.extm_rat = extm_rat;
        this.extm_lac = extm_lac;
        this.extm_cellid = extm_cellid;
    }

    /**
     * Copies every field and the retained unknown bytes into a fresh Builder, so calling build()
     * on it right away yields a message equal to this one; redact() relies on this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.imsi = this.imsi;
        builder.imei = this.imei;
        builder.plmn = this.plmn;
        builder.rat = this.rat;
        builder.type = this.type;
        builder.cellid = this.cellid;
        builder.cellid_old = this.cellid_old;
        builder.tac = this.tac;
        builder.tac_old = this.tac_old;
        builder.sr_count = this.sr_count;
        builder.tau_count = this.tau_count;
        builder.apdu_time = this.apdu_time;
        builder.extm_plmn = this.extm_plmn;
        builder.extm_rat = this.extm_rat;
        builder.extm_lac = this.extm_lac;
        builder.extm_cellid = this.extm_cellid;
        // Carries unrecognised tags across, so editing one field through the builder does not lose
        // data that an earlier decode preserved.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality is structural over all sixteen fields plus the unknown-field bytes; two messages
     * with identical known fields but different unrecognised tags compare unequal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Frequent_auth_detection_result_req)) {
            return false;
        }
        Frequent_auth_detection_result_req frequent_auth_detection_result_req = (Frequent_auth_detection_result_req) o;
        // Unknown fields are compared first as the cheapest mismatch; each later equals call is
        // made on this instance's field and would fail on a null, which build() rules out.
        return unknownFields().equals(frequent_auth_detection_result_req.unknownFields()) && this.imsi.equals(frequent_auth_detection_result_req.imsi) && this.imei.equals(frequent_auth_detection_result_req.imei) && this.plmn.equals(frequent_auth_detection_result_req.plmn) && this.rat.equals(frequent_auth_detection_result_req.rat) && this.type.equals(frequent_auth_detection_result_req.type) && this.cellid.equals(frequent_auth_detection_result_req.cellid) && this.cellid_old.equals(frequent_auth_detection_result_req.cellid_old) && this.tac.equals(frequent_auth_detection_result_req.tac) && this.tac_old.equals(frequent_auth_detection_result_req.tac_old) && this.sr_count.equals(frequent_auth_detection_result_req.sr_count) && this.tau_count.equals(frequent_auth_detection_result_req.tau_count) && this.apdu_time.equals(frequent_auth_detection_result_req.apdu_time) && this.extm_plmn.equals(frequent_auth_detection_result_req.extm_plmn) && this.extm_rat.equals(frequent_auth_detection_result_req.extm_rat) && this.extm_lac.equals(frequent_auth_detection_result_req.extm_lac) && this.extm_cellid.equals(frequent_auth_detection_result_req.extm_cellid);
    }

    /**
     * Lazily computes and caches the hash in the hashCode field inherited from Message, using the
     * same field order as equals so equal messages hash alike.
     */
    public int hashCode() {
        int i = this.hashCode;
        // Zero is taken as "not yet computed"; a message whose real hash happens to be 0 is
        // recomputed on every call but still returns the right value.
        if (i != 0) {
            return i;
        }
        // Horner-style fold with multiplier 37, wrapping on int overflow: with an unknown-fields
        // hash of 1, an imsi hash of 2 and an imei hash of 3, the running value is 1*37+2=39 and
        // then 39*37+3=1446, and the fold continues through extm_cellid.
        i = (((((((((((((((((((((((((((((((unknownFields().hashCode() * 37) + this.imsi.hashCode()) * 37) + this.imei.hashCode()) * 37) + this.plmn.hashCode()) * 37) + this.rat.hashCode()) * 37) + this.type.hashCode()) * 37) + this.cellid.hashCode()) * 37) + this.cellid_old.hashCode()) * 37) + this.tac.hashCode()) * 37) + this.tac_old.hashCode()) * 37) + this.sr_count.hashCode()) * 37) + this.tau_count.hashCode()) * 37) + this.apdu_time.hashCode()) * 37) + this.extm_plmn.hashCode()) * 37) + this.extm_rat.hashCode()) * 37) + this.extm_lac.hashCode()) * 37) + this.extm_cellid.hashCode();
        // Caching is sound only because every field is final; the message cannot change after
        // construction.
        this.hashCode = i;
        return i;
    }

    /**
     * Builds the text by giving every field a leading ", " and then swapping the first two
     * characters for the class name and brace.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // This first separator is the one that replace(0, 2, ...) overwrites, so it must stay
        // exactly two characters.
        stringBuilder.append(", imsi=");
        stringBuilder.append(this.imsi);
        stringBuilder.append(", imei=");
        stringBuilder.append(this.imei);
        stringBuilder.append(", plmn=");
        stringBuilder.append(this.plmn);
        stringBuilder.append(", rat=");
        stringBuilder.append(this.rat);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", cellid=");
        stringBuilder.append(this.cellid);
        stringBuilder.append(", cellid_old=");
        stringBuilder.append(this.cellid_old);
        stringBuilder.append(", tac=");
        stringBuilder.append(this.tac);
        stringBuilder.append(", tac_old=");
        stringBuilder.append(this.tac_old);
        stringBuilder.append(", sr_count=");
        stringBuilder.append(this.sr_count);
        stringBuilder.append(", tau_count=");
        stringBuilder.append(this.tau_count);
        stringBuilder.append(", apdu_time=");
        stringBuilder.append(this.apdu_time);
        stringBuilder.append(", extm_plmn=");
        stringBuilder.append(this.extm_plmn);
        stringBuilder.append(", extm_rat=");
        stringBuilder.append(this.extm_rat);
        stringBuilder.append(", extm_lac=");
        stringBuilder.append(this.extm_lac);
        stringBuilder.append(", extm_cellid=");
        stringBuilder.append(this.extm_cellid);
        // For example ", imsi=A, imei=B..." becomes "Frequent_auth_detection_result_req{imsi=A,
        // imei=B..." before the closing brace is appended.
        stringBuilder.replace(0, 2, "Frequent_auth_detection_result_req{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * Encodes, measures, decodes and redacts this message for Wire; all three encoding paths must
     * use the same tag and scalar adapter for each field, or a written message would not read
     * back.
     */
    private static final class ProtoAdapter_Frequent_auth_detection_result_req extends ProtoAdapter<Frequent_auth_detection_result_req> {
        ProtoAdapter_Frequent_auth_detection_result_req() {
            // LENGTH_DELIMITED is the encoding used whenever this message is embedded as a field
            // of another message, so its byte count must be known before it is written.
            super(FieldEncoding.LENGTH_DELIMITED, Frequent_auth_detection_result_req.class);
        }

        /**
         * Returns the exact number of bytes encode() will write, which Wire needs when it writes a
         * length prefix for a nested message.
         */
        public int encodedSize(Frequent_auth_detection_result_req frequent_auth_detection_result_req) {
            // Each term counts key, length prefix where needed, and value: imsi "abc" costs 1 key
            // byte (tag 1, wire type 2 gives key 10) plus 1 length byte plus 3 bytes, 5 in all;
            // extm_cellid 300 costs 2 key bytes (tag 16 gives key 128, which needs two varint
            // bytes) plus 2 value bytes, 4 in all.
            return (((((((((((((((ProtoAdapter.STRING.encodedSizeWithTag(1, frequent_auth_detection_result_req.imsi) + ProtoAdapter.STRING.encodedSizeWithTag(2, frequent_auth_detection_result_req.imei)) + ProtoAdapter.STRING.encodedSizeWithTag(3, frequent_auth_detection_result_req.plmn)) + ProtoAdapter.UINT32.encodedSizeWithTag(4, frequent_auth_detection_result_req.rat)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, frequent_auth_detection_result_req.type)) + ProtoAdapter.UINT32.encodedSizeWithTag(6, frequent_auth_detection_result_req.cellid)) + ProtoAdapter.UINT32.encodedSizeWithTag(7, frequent_auth_detection_result_req.cellid_old)) + ProtoAdapter.UINT32.encodedSizeWithTag(8, frequent_auth_detection_result_req.tac)) + ProtoAdapter.UINT32.encodedSizeWithTag(9, frequent_auth_detection_result_req.tac_old)) + ProtoAdapter.UINT32.encodedSizeWithTag(10, frequent_auth_detection_result_req.sr_count)) + ProtoAdapter.UINT32.encodedSizeWithTag(11, frequent_auth_detection_result_req.tau_count)) + ProtoAdapter.UINT64.encodedSizeWithTag(12, frequent_auth_detection_result_req.apdu_time)) + ProtoAdapter.STRING.encodedSizeWithTag(13, frequent_auth_detection_result_req.extm_plmn)) + ProtoAdapter.UINT32.encodedSizeWithTag(14, frequent_auth_detection_result_req.extm_rat)) + ProtoAdapter.UINT32.encodedSizeWithTag(15, frequent_auth_detection_result_req.extm_lac)) + ProtoAdapter.UINT32.encodedSizeWithTag(16, frequent_auth_detection_result_req.extm_cellid)) + frequent_auth_detection_result_req.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order from 1 to 16; the order matches encodedSize
         * term for term, though protobuf readers accept fields in any order.
         */
        public void encode(ProtoWriter protoWriter, Frequent_auth_detection_result_req frequent_auth_detection_result_req) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, frequent_auth_detection_result_req.imsi);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, frequent_auth_detection_result_req.imei);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, frequent_auth_detection_result_req.plmn);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 4, frequent_auth_detection_result_req.rat);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 5, frequent_auth_detection_result_req.type);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 6, frequent_auth_detection_result_req.cellid);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 7, frequent_auth_detection_result_req.cellid_old);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 8, frequent_auth_detection_result_req.tac);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 9, frequent_auth_detection_result_req.tac_old);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 10, frequent_auth_detection_result_req.sr_count);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 11, frequent_auth_detection_result_req.tau_count);
            // The only UINT64 field; swapping it to UINT32 here or in decode would change both its
            // size and its decoded type.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 12, frequent_auth_detection_result_req.apdu_time);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 13, frequent_auth_detection_result_req.extm_plmn);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 14, frequent_auth_detection_result_req.extm_rat);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 15, frequent_auth_detection_result_req.extm_lac);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 16, frequent_auth_detection_result_req.extm_cellid);
            // Unrecognised fields kept from an earlier decode are appended raw after the known
            // ones, and their byte length is what encodedSize adds at the end.
            protoWriter.writeBytes(frequent_auth_detection_result_req.unknownFields());
        }

        /**
         * Reads tag/value pairs into a Builder until the reader reports the message end, then
         * builds, which throws if any of the sixteen required tags never arrived.
         */
        public Frequent_auth_detection_result_req decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage below so the reader stops
            // at this message's boundary when it is nested.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 once the current message's bytes are used up; every other
                // value is dispatched and the loop continues.
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // A tag seen twice simply calls the setter again, so the last
                            // occurrence wins: two tag 1 entries "a" then "b" leave imsi as "b".
                            builder.imsi(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.imei(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 3:
                            builder.plmn(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 4:
                            builder.rat(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 5:
                            builder.type(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 6:
                            builder.cellid(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 7:
                            builder.cellid_old(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 8:
                            builder.tac(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 9:
                            builder.tac_old(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 10:
                            builder.sr_count(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 11:
                            builder.tau_count(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 12:
                            builder.apdu_time(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 13:
                            builder.extm_plmn(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 14:
                            builder.extm_rat(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 15:
                            builder.extm_lac(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 16:
                            builder.extm_cellid(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        // Any tag outside 1 to 16 is not dropped; its wire encoding is peeked so
                        // the raw adapter for that encoding can read exactly one value.
                        default:
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            // The raw value is stored with its tag and encoding, which lets
                            // encode() write it back and lets equals tell such messages apart.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                    continue;
                }
                protoReader.endMessage(beginMessage);
                // A stream holding tags 1 to 15 but no tag 16 reaches here with extm_cellid null,
                // so build() throws and names extm_cellid rather than returning a partial message.
                return builder.build();
            }
        }

        /**
         * Returns a copy with only the unknown fields removed; no field here is marked for
         * redaction, so all sixteen known values pass through unchanged.
         */
        public Frequent_auth_detection_result_req redact(Frequent_auth_detection_result_req frequent_auth_detection_result_req) {
            Builder newBuilder = frequent_auth_detection_result_req.newBuilder();
            // Without this step the copy would still carry any unrecognised tag bytes from
            // decoding.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable staging area for a message; fields may be set in any order and any number of times,
     * and nothing is checked until build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Frequent_auth_detection_result_req, Builder> {
        /**
         * Public fields left null until set; a null here at build() time means the field is
         * missing, since build() accepts no defaults.
         */
        public Long apdu_time;

        public Integer cellid;

        public Integer cellid_old;

        public Integer extm_cellid;

        public Integer extm_lac;

        public String extm_plmn;

        public Integer extm_rat;

        public String imei;

        public String imsi;

        public String plmn;

        public Integer rat;

        public Integer sr_count;

        public Integer tac;

        public Integer tac_old;

        public Integer tau_count;

        public Integer type;

        /**
         * Each setter assigns without validation and returns this, so calls chain; passing null is
         * accepted here and only rejected by build().
         */
        public Builder imsi(String imsi) {
            this.imsi = imsi;
            return this;
        }

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder plmn(String plmn) {
            this.plmn = plmn;
            return this;
        }

        public Builder rat(Integer rat) {
            this.rat = rat;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder cellid(Integer cellid) {
            this.cellid = cellid;
            return this;
        }

        public Builder cellid_old(Integer cellid_old) {
            this.cellid_old = cellid_old;
            return this;
        }

        public Builder tac(Integer tac) {
            this.tac = tac;
            return this;
        }

        public Builder tac_old(Integer tac_old) {
            this.tac_old = tac_old;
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

        /**
         * Takes a Long because apdu_time is the single UINT64 field; every other numeric setter
         * takes an Integer.
         */
        public Builder apdu_time(Long apdu_time) {
            this.apdu_time = apdu_time;
            return this;
        }

        public Builder extm_plmn(String extm_plmn) {
            this.extm_plmn = extm_plmn;
            return this;
        }

        public Builder extm_rat(Integer extm_rat) {
            this.extm_rat = extm_rat;
            return this;
        }

        public Builder extm_lac(Integer extm_lac) {
            this.extm_lac = extm_lac;
            return this;
        }

        public Builder extm_cellid(Integer extm_cellid) {
            this.extm_cellid = extm_cellid;
            return this;
        }

        /**
         * Creates the immutable message only when all sixteen fields are non-null, attaching any
         * unknown fields added to this builder.
         */
        public Frequent_auth_detection_result_req build() {
            // The check covers exactly the sixteen fields the constructor takes, which keeps the
            // message's equals and hashCode free of nulls.
            if (this.imsi != null && this.imei != null && this.plmn != null && this.rat != null && this.type != null && this.cellid != null && this.cellid_old != null && this.tac != null && this.tac_old != null && this.sr_count != null && this.tau_count != null && this.apdu_time != null && this.extm_plmn != null && this.extm_rat != null && this.extm_lac != null && this.extm_cellid != null) {
                // buildUnknownFields gathers whatever addUnknownField or addUnknownFields
                // supplied, which is ByteString-backed data copied from a decode or newBuilder().
                return new Frequent_auth_detection_result_req(this.imsi, this.imei, this.plmn, this.rat, this.type, this.cellid, this.cellid_old, this.tac, this.tac_old, this.sr_count, this.tau_count, this.apdu_time, this.extm_plmn, this.extm_rat, this.extm_lac, this.extm_cellid, super.buildUnknownFields());
            }
            // Reached when at least one field is null; the value/name pairs let
            // Internal.missingRequiredFields list every missing name, not just the first, so a
            // builder missing both imsi and tac reports both.
            throw Internal.missingRequiredFields(this.imsi, "imsi", this.imei, "imei", this.plmn, "plmn", this.rat, "rat", this.type, "type", this.cellid, "cellid", this.cellid_old, "cellid_old", this.tac, "tac", this.tac_old, "tac_old", this.sr_count, "sr_count", this.tau_count, "tau_count", this.apdu_time, "apdu_time", this.extm_plmn, "extm_plmn", this.extm_rat, "extm_rat", this.extm_lac, "extm_lac", this.extm_cellid, "extm_cellid");
        }
    }
}
