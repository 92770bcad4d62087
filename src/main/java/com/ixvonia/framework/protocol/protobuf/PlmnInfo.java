/*
 * Holds one immutable record with a required string plmn and three optional uint32 values, rat,
 * rssi and band, and converts it to and from protobuf bytes through Wire. build() rejects only a
 * null plmn. The ADAPTER always writes tag 1, writes tags 2 to 4 only when they are non-null, and
 * then appends the unknown bytes it kept. Decoding fills a Builder tag by tag, keeps unrecognised
 * tags so they survive re-encoding, and then validates through build().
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

public final class PlmnInfo extends Message<PlmnInfo, PlmnInfo.Builder> {
    /**
     * Assigned in the static block and handed to the superclass by the constructor; every encode
     * and decode of this type uses it.
     */
    public static final ProtoAdapter<PlmnInfo> ADAPTER;
    /**
     * The three Integer defaults are a single shared boxed zero; build() does not use them to fill
     * fields that are null.
     */
    public static final Integer DEFAULT_BAND;
    public static final Integer DEFAULT_RAT;
    public static final Integer DEFAULT_RSSI;
    public static final String DEFAULT_PLMN = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer band;
    /**
     * plmn is the only required field; the three Integer fields may be null and are then left off
     * the wire entirely.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String plmn;
    /**
     * uint32 values are held in Integer, so anything above Integer.MAX_VALUE is seen as negative
     * in Java.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer rat;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer rssi;

    private static final class ProtoAdapter_PlmnInfo extends ProtoAdapter<PlmnInfo> {
        ProtoAdapter_PlmnInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, PlmnInfo.class);
        }

        public int encodedSize(PlmnInfo value) {
            // Every optional field adds 0 when it is null, which mirrors the null checks in
            // encode; the two must stay in step, or the size would not match the bytes written.
            return (((ProtoAdapter.STRING.encodedSizeWithTag(1, value.plmn) + (value.rat != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rat) : 0)) + (value.rssi != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rssi) : 0)) + (value.band != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.band) : 0)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PlmnInfo value) throws IOException {
            // plmn is written without a null check because it is required.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.plmn);
            if (value.rat != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rat);
            }
            if (value.rssi != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rssi);
            }
            if (value.band != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.band);
            }
            writer.writeBytes(value.unknownFields());
        }

        public PlmnInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // Loops until nextTag returns -1 at the end of this message; if a tag repeats, its
                // last value wins, and any unknown tag is stored raw for re-encoding.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.plmn(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.rat(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.rssi(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.band(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // Fails with an exception if tag 1 never arrived; rat, rssi and band may be
                    // missing.
                    return builder.build();
                }
            }
        }

        public PlmnInfo redact(PlmnInfo value) {
            Message.Builder builder = value.newBuilder();
            // Keeps every declared field and drops only the unknown fields.
            builder.clearUnknownFields();
            return (PlmnInfo) builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PlmnInfo, Builder> {
        public Integer band;
        public String plmn;
        public Integer rat;
        public Integer rssi;

        public Builder plmn(String plmn) {
            this.plmn = plmn;
            return this;
        }

        public Builder rat(Integer rat) {
            this.rat = rat;
            return this;
        }

        public Builder rssi(Integer rssi) {
            this.rssi = rssi;
            return this;
        }

        public Builder band(Integer band) {
            this.band = band;
            return this;
        }

        public PlmnInfo build() {
            // A null rat, rssi or band is passed on as null rather than as a default.
            if (this.plmn != null) {
                return new PlmnInfo(this.plmn, this.rat, this.rssi, this.band, buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.plmn, "plmn");
        }
    }

    static {
        ADAPTER = new ProtoAdapter_PlmnInfo();
        Integer valueOf = Integer.valueOf(0);
        DEFAULT_RAT = valueOf;
        DEFAULT_RSSI = valueOf;
        DEFAULT_BAND = valueOf;
    }

    public PlmnInfo(String plmn, Integer rat, Integer rssi, Integer band) {
        this(plmn, rat, rssi, band, ByteString.EMPTY);
    }

    public PlmnInfo(String plmn, Integer rat, Integer rssi, Integer band, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.plmn = plmn;
        this.rat = rat;
        this.rssi = rssi;
        this.band = band;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.plmn = this.plmn;
        builder.rat = this.rat;
        builder.rssi = this.rssi;
        builder.band = this.band;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PlmnInfo)) {
            return false;
        }
        PlmnInfo o = (PlmnInfo) other;
        // plmn is compared directly, while the three optional fields use Internal.equals, so a
        // null matches a null. Unknown fields count toward equality.
        if (unknownFields().equals(o.unknownFields()) && this.plmn.equals(o.plmn) && Internal.equals(this.rat, o.rat) && Internal.equals(this.rssi, o.rssi) && Internal.equals(this.band, o.band)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A cached value of 0 means the hash has not been computed; a true hash of 0 is worked out
        // again on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode;
        int result = (unknownFields().hashCode() * 37) + this.plmn.hashCode();
        // hashCode2 starts at 0 so that a null band adds nothing. The variable hashCode is reused
        // first for the hash of each optional field, then for the running total.
        int hashCode2 = 0;
        if (this.rat != null) {
            hashCode = this.rat.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result * 37) + hashCode;
        if (this.rssi != null) {
            hashCode = this.rssi.hashCode();
        } else {
            hashCode = 0;
        }
        // Here hashCode stops holding the rssi hash and takes the running total, ((u*37 +
        // plmnHash)*37 + rat)*37 + rssi, where a null field counts as 0.
        hashCode = (result * 37) + hashCode;
        if (this.band != null) {
            hashCode2 = this.band.hashCode();
        }
        // For example, with rat=1, rssi=2, band=null and P = u*37 + plmnHash, the result is ((P*37
        // + 1)*37 + 2)*37 + 0.
        result = (hashCode * 37) + hashCode2;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // plmn is always appended first, so the string always begins with ", ", which the replace
        // below relies on; fields that are null are left out.
        builder.append(", plmn=");
        builder.append(this.plmn);
        if (this.rat != null) {
            builder.append(", rat=");
            builder.append(this.rat);
        }
        if (this.rssi != null) {
            builder.append(", rssi=");
            builder.append(this.rssi);
        }
        if (this.band != null) {
            builder.append(", band=");
            builder.append(this.band);
        }
        // Replaces the leading ", " with "PlmnInfo{", giving for example "PlmnInfo{plmn=x,
        // band=3}" when rat and rssi are null.
        StringBuilder replace = builder.replace(0, 2, "PlmnInfo{");
        replace.append('}');
        return replace.toString();
    }
}
