/*
 * Models a Wire protobuf request with a required nested PlmnInfo, signed lac and cellid, a
 * required boolean is_srAuth_detect, an unsigned curr_action_status and optional longitude and
 * latitude doubles, together with its codec. Required fields are checked only in Builder.build().
 * Both callers and ADAPTER.decode go through build(), so a decoded payload that misses any
 * required field throws. The optional doubles use null to mean absent: encode, encodedSize,
 * hashCode and toString skip them then, and equals compares them null-safely. redact passes the
 * nested PlmnInfo through its own adapter and drops unknown fields.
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

public final class GetSrFreqAuthActionCfgReq extends Message<GetSrFreqAuthActionCfgReq, GetSrFreqAuthActionCfgReq.Builder> {
    public static final ProtoAdapter<GetSrFreqAuthActionCfgReq> ADAPTER = new ProtoAdapter_GetSrFreqAuthActionCfgReq();

    /**
     * build() does not apply these DEFAULT_ constants. A required field left null makes it throw,
     * and an unset optional coordinate stays null and is omitted.
     */
    public static final Integer DEFAULT_LAC = 0;

    public static final Integer DEFAULT_CELLID = 0;

    public static final Double DEFAULT_LONGITUDE = 0.0d;

    public static final Double DEFAULT_LATITUDE = 0.0d;

    public static final Boolean DEFAULT_IS_SRAUTH_DETECT = false;

    public static final Integer DEFAULT_CURR_ACTION_STATUS = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Required, tag 1: a nested message that PlmnInfo.ADAPTER encodes length-delimited.
     */
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.PlmnInfo#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final PlmnInfo plmnInfo;

    /**
     * lac and cellid use INT32, so a negative value such as -1 is sign-extended and takes ten
     * varint bytes plus one tag byte, eleven in total.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer lac;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer cellid;

    /**
     * Optional, with null meaning absent. When present, DOUBLE writes 8 fixed bytes after a
     * one-byte tag, 9 in total.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 4)
    public final Double longitude;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 5)
    public final Double latitude;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 6)
    public final Boolean is_srAuth_detect;

    /**
     * UINT32 treats the Integer's bits as unsigned, so -1 goes out as 4294967295 in five varint
     * bytes, against the ten that INT32 needs for lac.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 7)
    public final Integer curr_action_status;

    public GetSrFreqAuthActionCfgReq(PlmnInfo plmnInfo, Integer lac, Integer cellid, Double longitude, Double latitude, Boolean is_srAuth_detect, Integer curr_action_status) {
        this(plmnInfo, lac, cellid, longitude, latitude, is_srAuth_detect, curr_action_status, ByteString.EMPTY);
    }

    /**
     * The arguments are stored unchecked; the required-field checks live only in Builder.build().
     */
    public GetSrFreqAuthActionCfgReq(PlmnInfo plmnInfo, Integer lac, Integer cellid, Double longitude, Double latitude, Boolean is_srAuth_detect, Integer curr_action_status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.plmnInfo = plmnInfo;
        this.lac = lac;
        this.cellid = cellid;
        this.longitude = longitude;
        this.latitude = latitude;
        this.is_srAuth_detect = is_srAuth_detect;
        this.curr_action_status = curr_action_status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.plmnInfo = plmnInfo;
        builder.lac = lac;
        builder.cellid = cellid;
        builder.longitude = longitude;
        builder.latitude = latitude;
        builder.is_srAuth_detect = is_srAuth_detect;
        builder.curr_action_status = curr_action_status;
        // Unknown fields are carried across, so a builder round trip keeps them until redact
        // clears them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetSrFreqAuthActionCfgReq)) return false;
        GetSrFreqAuthActionCfgReq o = (GetSrFreqAuthActionCfgReq) other;
        // Required fields are compared with equals directly. The optional doubles go through
        // Internal.equals, so two absent values count as equal.
        return unknownFields().equals(o.unknownFields())
                && plmnInfo.equals(o.plmnInfo)
                && lac.equals(o.lac)
                && cellid.equals(o.cellid)
                && Internal.equals(longitude, o.longitude)
                && Internal.equals(latitude, o.latitude)
                && is_srAuth_detect.equals(o.is_srAuth_detect)
                && curr_action_status.equals(o.curr_action_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + plmnInfo.hashCode();
            result = result * 37 + lac.hashCode();
            result = result * 37 + cellid.hashCode();
            // An absent coordinate contributes 0, matching the null-safe comparison in equals.
            // Each step multiplies by 37, so the order of fields affects the hash.
            result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
            result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
            result = result * 37 + is_srAuth_detect.hashCode();
            result = result * 37 + curr_action_status.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", plmnInfo=").append(plmnInfo);
        builder.append(", lac=").append(lac);
        builder.append(", cellid=").append(cellid);
        // Absent coordinates are left out of the text while required fields always print, e.g.
        // GetSrFreqAuthActionCfgReq{plmnInfo=..., lac=1, cellid=2, is_srAuth_detect=false,
        // curr_action_status=0}.
        if (longitude != null) builder.append(", longitude=").append(longitude);
        if (latitude != null) builder.append(", latitude=").append(latitude);
        builder.append(", is_srAuth_detect=").append(is_srAuth_detect);
        builder.append(", curr_action_status=").append(curr_action_status);
        return builder.replace(0, 2, "GetSrFreqAuthActionCfgReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetSrFreqAuthActionCfgReq, Builder> {
        public PlmnInfo plmnInfo;

        public Integer lac;

        public Integer cellid;

        public Double longitude;

        public Double latitude;

        public Boolean is_srAuth_detect;

        public Integer curr_action_status;

        /**
         * All fields start null; callers and decode fill them through the setters before build().
         */
        public Builder() {
        }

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

        public Builder is_srAuth_detect(Boolean is_srAuth_detect) {
            this.is_srAuth_detect = is_srAuth_detect;
            return this;
        }

        public Builder curr_action_status(Integer curr_action_status) {
            this.curr_action_status = curr_action_status;
            return this;
        }

        @Override
        public GetSrFreqAuthActionCfgReq build() {
            // All five required fields are checked together, so the exception names every missing
            // one at once, not just the first. longitude and latitude may stay null.
            if (plmnInfo == null
                    || lac == null
                    || cellid == null
                    || is_srAuth_detect == null
                    || curr_action_status == null) {
                throw Internal.missingRequiredFields(plmnInfo, "plmnInfo",
                        lac, "lac",
                        cellid, "cellid",
                        is_srAuth_detect, "is_srAuth_detect",
                        curr_action_status, "curr_action_status");
            }
            return new GetSrFreqAuthActionCfgReq(plmnInfo, lac, cellid, longitude, latitude, is_srAuth_detect, curr_action_status, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetSrFreqAuthActionCfgReq extends ProtoAdapter<GetSrFreqAuthActionCfgReq> {
        ProtoAdapter_GetSrFreqAuthActionCfgReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSrFreqAuthActionCfgReq.class);
        }

        @Override
        public int encodedSize(GetSrFreqAuthActionCfgReq value) {
            // This must mirror encode field for field. The two optional doubles add 0 when null,
            // so a message with both present is 18 bytes larger than the same message with
            // neither.
            return PlmnInfo.ADAPTER.encodedSizeWithTag(1, value.plmnInfo)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.lac)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.cellid)
                    + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.longitude) : 0)
                    + (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.latitude) : 0)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_srAuth_detect)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.curr_action_status)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetSrFreqAuthActionCfgReq value) throws IOException {
            // Fields are written in tag order 1 to 7, the optional ones only when non-null, with
            // the unknown bytes last.
            PlmnInfo.ADAPTER.encodeWithTag(writer, 1, value.plmnInfo);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.lac);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.cellid);
            if (value.longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.longitude);
            if (value.latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.latitude);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_srAuth_detect);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.curr_action_status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetSrFreqAuthActionCfgReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order. Each case calls a setter, so a repeated tag replaces
            // the value read earlier instead of merging with it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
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
                    case 6:
                        builder.is_srAuth_detect(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.curr_action_status(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Tags outside 1 to 7 are read raw in the encoding they arrived in and kept as
                    // unknown fields, which encode writes back after the known ones.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the required-field check, so input that lacks any of tags 1, 2, 3, 6 or
            // 7 ends in an exception rather than a partial message.
            return builder.build();
        }

        @Override
        public GetSrFreqAuthActionCfgReq redact(GetSrFreqAuthActionCfgReq value) {
            Builder builder = value.newBuilder();
            // Only the nested PlmnInfo goes through its adapter's redact; the scalars and
            // coordinates are kept. Because the required fields stay set, build() succeeds.
            builder.plmnInfo = PlmnInfo.ADAPTER.redact(builder.plmnInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
