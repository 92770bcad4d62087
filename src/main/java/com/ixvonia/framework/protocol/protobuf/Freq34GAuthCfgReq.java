/*
 * Holds a request made of a required PlmnInfo, lac and cellid plus an optional longitude and
 * latitude, and turns it into protocol buffer bytes and back through the Wire runtime. Callers
 * fill the Builder, whose build() throws if any of the three required values is null, and the
 * private adapter writes the fields in tag order 1 to 5 and reads them back in any order through
 * the same Builder. newBuilder() copies an instance back into a Builder for edits, redact() strips
 * unknown fields and redacts the nested PlmnInfo, and hashCode caches its result in the inherited
 * hashCode field.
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

public final class Freq34GAuthCfgReq extends Message<Freq34GAuthCfgReq, Freq34GAuthCfgReq.Builder> {
    /**
     * One shared adapter: the constructor hands it to the Message superclass, and the WireField
     * annotations refer to it by name.
     */
    public static final ProtoAdapter<Freq34GAuthCfgReq> ADAPTER = new ProtoAdapter_Freq34GAuthCfgReq();
    public static final Double DEFAULT_LATITUDE = Double.valueOf(0.0d);
    public static final Integer DEFAULT_CELLID = Integer.valueOf(0);
    public static final Double DEFAULT_LONGITUDE = Double.valueOf(0.0d);
    public static final Integer DEFAULT_LAC = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Tag 3, a signed varint: cellid 300 takes one key byte plus two value bytes, while a negative
     * value such as -1 takes ten value bytes, 11 in all.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer cellid;
    /**
     * Optional and null when absent; encodedSize, encode, equals, hashCode and toString all treat
     * null as not present.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 5)
    public final Double latitude;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer lac;
    /**
     * Written as a fixed 8-byte double after a one-byte key, so a present longitude adds exactly 9
     * bytes to the encoding.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 4)
    public final Double longitude;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.PlmnInfo#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final PlmnInfo plmnInfo;

    /**
     * Mutable accumulator. The setters overwrite and return this for chaining, and the fields are
     * public so that redact can assign them directly.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Freq34GAuthCfgReq, Builder> {
        public Integer cellid;
        public Double latitude;
        public Integer lac;
        public Double longitude;
        public PlmnInfo plmnInfo;

        public Builder plmnInfo(PlmnInfo plmnInfo) {
            this.plmnInfo = plmnInfo;
            return this;
        }

        public Builder lac(Integer lac) {
            this.lac = lac;
            return this;
        }

        public Builder cellid(Integer cellid) {
            this.cellid = cellid;
            return this;
        }

        public Builder longitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder latitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * Unknown fields gathered by addUnknownField during decode are carried into the new
         * instance through buildUnknownFields().
         */
        public Freq34GAuthCfgReq build() {
            if (this.plmnInfo == null || this.lac == null || this.cellid == null) {
                throw Internal.missingRequiredFields(this.plmnInfo, "plmnInfo", this.lac, "lac", this.cellid, "cellid");
            }
            return new Freq34GAuthCfgReq(this.plmnInfo, this.lac, this.cellid, this.longitude, this.latitude, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED makes an enclosing message write this one as a length prefix followed by
     * its bytes.
     */
    private static final class ProtoAdapter_Freq34GAuthCfgReq extends ProtoAdapter<Freq34GAuthCfgReq> {
        ProtoAdapter_Freq34GAuthCfgReq() {
            super(FieldEncoding.LENGTH_DELIMITED, Freq34GAuthCfgReq.class);
        }

        public int encodedSize(Freq34GAuthCfgReq value) {
            // Must agree byte for byte with encode. For example, lac 10 and cellid 300 with no
            // coordinates give the PlmnInfo size plus 2 plus 3.
            return ((((PlmnInfo.ADAPTER.encodedSizeWithTag(1, value.plmnInfo) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.lac)) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.cellid)) + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.longitude) : 0)) + (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.latitude) : 0)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Freq34GAuthCfgReq value) throws IOException {
            // Required fields are written unconditionally in ascending tag order, and the nullable
            // ones only when set.
            PlmnInfo.ADAPTER.encodeWithTag(writer, 1, value.plmnInfo);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.lac);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.cellid);
            if (value.longitude != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.longitude);
            }
            if (value.latitude != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.latitude);
            }
            // Appending the preserved unknown bytes last lets a decoded message be re-encoded
            // without losing tags this class does not know.
            writer.writeBytes(value.unknownFields());
        }

        public Freq34GAuthCfgReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed back to endMessage once the loop ends, so that the reader
            // returns to the enclosing message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                // If a tag appears twice, the later value replaces the earlier one because each
                // setter overwrites.
                switch (tag) {
                    case 1:
                        builder.plmnInfo(PlmnInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.lac(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.cellid(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.longitude(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 5:
                        builder.latitude(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw with their wire encoding and kept, not
                        // dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Input that lacks tag 1, 2 or 3 makes build() throw here.
            return builder.build();
        }

        /**
         * No null check is needed before redacting plmnInfo, because build() already requires it.
         * The numeric fields are kept unchanged.
         */
        public Freq34GAuthCfgReq redact(Freq34GAuthCfgReq value) {
            Builder builder = value.newBuilder();
            builder.plmnInfo = PlmnInfo.ADAPTER.redact(builder.plmnInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public Freq34GAuthCfgReq(PlmnInfo plmnInfo, Integer lac, Integer cellid, Double longitude, Double latitude) {
        // Convenience form with no unknown fields. Neither constructor checks for nulls; only
        // Builder.build does.
        this(plmnInfo, lac, cellid, longitude, latitude, ByteString.EMPTY);
    }

    public Freq34GAuthCfgReq(PlmnInfo plmnInfo, Integer lac, Integer cellid, Double longitude, Double latitude, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.plmnInfo = plmnInfo;
        this.lac = lac;
        this.cellid = cellid;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Unknown fields are copied too, so newBuilder().build() reproduces an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.plmnInfo = this.plmnInfo;
        builder.lac = this.lac;
        builder.cellid = this.cellid;
        builder.longitude = this.longitude;
        builder.latitude = this.latitude;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Freq34GAuthCfgReq)) {
            return false;
        }
        Freq34GAuthCfgReq o = (Freq34GAuthCfgReq) other;
        // Required fields are compared with plain equals on the assumption that they are non-null,
        // while the optional doubles go through the null-safe Internal.equals.
        if (unknownFields().equals(o.unknownFields()) && this.plmnInfo.equals(o.plmnInfo) && this.lac.equals(o.lac) && this.cellid.equals(o.cellid) && Internal.equals(this.longitude, o.longitude) && Internal.equals(this.latitude, o.latitude)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Zero means not yet computed, so a message whose hash really is 0 is recomputed on every
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        // Unknown fields are folded in first, then each field in tag order with multiplier 37. A
        // null optional field contributes 0.
        int result2 = ((((((unknownFields().hashCode() * 37) + this.plmnInfo.hashCode()) * 37) + this.lac.hashCode()) * 37) + this.cellid.hashCode()) * 37;
        if (this.longitude != null) {
            hashCode = this.longitude.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.latitude != null) {
            hashCode = this.latitude.hashCode();
        } else {
            hashCode = 0;
        }
        result2 += hashCode;
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", plmnInfo=").append(this.plmnInfo);
        builder.append(", lac=").append(this.lac);
        builder.append(", cellid=").append(this.cellid);
        if (this.longitude != null) {
            builder.append(", longitude=").append(this.longitude);
        }
        if (this.latitude != null) {
            builder.append(", latitude=").append(this.latitude);
        }
        // Every part starts with ", ", so replacing the first two characters gives output such as
        // Freq34GAuthCfgReq{plmnInfo=..., lac=10, cellid=300}.
        return builder.replace(0, 2, "Freq34GAuthCfgReq{").append('}').toString();
    }
}
