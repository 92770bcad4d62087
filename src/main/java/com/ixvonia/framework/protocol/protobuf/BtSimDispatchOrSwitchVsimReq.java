/*
 * Holds one immutable protobuf request message of twenty-three fields and converts it to and from
 * its binary form through the Wire runtime. Callers fill a Builder, and its build() rejects the
 * message when userCode, btsimName, saleId, expiredTime or orderId is null. The result is read
 * through public final fields. The nested adapter writes fields in ascending tag order from 1 to
 * 23, skipping null optional fields, and then appends any unknown field bytes. Decoding walks the
 * tags into a fresh Builder and ends with the same build() check, so a decoded message meets the
 * same required-field rule as a hand-built one.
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

public final class BtSimDispatchOrSwitchVsimReq extends Message<BtSimDispatchOrSwitchVsimReq, BtSimDispatchOrSwitchVsimReq.Builder> {
    public static final String DEFAULT_BTSIMNAME = "";

    public static final String DEFAULT_DEVICENAME = "";

    public static final String DEFAULT_DEVICETYPE = "";

    public static final String DEFAULT_ENCRYPTIONKEY = "";

    public static final String DEFAULT_IMEI = "";

    public static final String DEFAULT_LASTIMSI = "";

    public static final String DEFAULT_ORDERID = "";

    public static final String DEFAULT_PLMNLIST = "";

    public static final String DEFAULT_SALEID = "";

    public static final String DEFAULT_SOFTVERSION = "";

    public static final String DEFAULT_USERCODE = "";

    /**
     * Both constructors pass this instance to Message, so every message of this type encodes,
     * sizes and redacts through the nested adapter class.
     */
    public static final ProtoAdapter<BtSimDispatchOrSwitchVsimReq> ADAPTER = new ProtoAdapter_BtSimDispatchOrSwitchVsimReq();

    public static final Integer DEFAULT_BUSINESSFLAG = 0;

    public static final Integer DEFAULT_DISPTACHTYPE = 0;

    public static final Long DEFAULT_LAC = 0L;

    public static final Long DEFAULT_CELL = 0L;

    public static final Integer DEFAULT_NETWORKTYPE = 0;

    public static final Double DEFAULT_LATITUDE = 0.0D;

    public static final Double DEFAULT_LONGITUDE = 0.0D;

    public static final Integer DEFAULT_SUPPORTCAPBILITY = 0;

    public static final Long DEFAULT_DATETIME = 0L;

    public static final Long DEFAULT_EXPIREDTIME = 0L;

    public static final Integer DEFAULT_WORKMODE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String deviceType;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String lastImsi;

    /**
     * UINT32 values are written as varints, so a present workMode of 5 costs two bytes: one key
     * byte (5 << 3 | 0 = 40) and one value byte.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer workMode;

    /**
     * UINT64 is carried in a signed Long, so a wire value at or above 2^63 shows up here as a
     * negative number.
     */
    @WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long dateTime;

    /**
     * Marked REQUIRED, so build() throws while this is null. Because of that, equals, hashCode,
     * toString and encode use it without a null check.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String btsimName;

    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String softVersion;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long lac;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer businessFlag;

    /**
     * DOUBLE uses the 64-bit fixed encoding, so a present latitude always costs nine bytes: one
     * key byte (14 << 3 | 1 = 113) plus eight data bytes, whatever the value.
     */
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double latitude;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String imei;

    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer networkType;

    /**
     * Another REQUIRED field. It is written on every encode and is one of the five names that
     * build() can report as missing.
     */
    @WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String saleId;

    @WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String deviceName;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long cell;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer disptachType;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String userCode;

    /**
     * The only REQUIRED numeric field. equals compares it with Long.equals, so two messages with
     * the same numeric expiry are equal even when they hold different Long objects.
     */
    @WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED)
    public final Long expiredTime;

    @WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String encryptionKey;

    @WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer supportCapbility;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String plmnList;

    /**
     * The repeated field is never null in an instance, because the constructor always stores a
     * list. An empty list means that no tag 19 entries are written, and each element gets its own
     * key on the wire.
     */
    @WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REPEATED)
    public final List<Integer> encryptionType;

    @WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String orderId;

    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double longitude;

    public BtSimDispatchOrSwitchVsimReq(String userCode, String imei, String btsimName, String lastImsi, Integer workMode, Integer businessFlag, Integer disptachType, String plmnList, Long lac, Long cell, Integer networkType, String deviceType, String softVersion, Double latitude, Double longitude, Integer supportCapbility, Long dateTime, String encryptionKey, List<Integer> encryptionType, String saleId, Long expiredTime, String orderId, String deviceName) {
        // Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields
        // and encodes only the listed values.
        this(userCode, imei, btsimName, lastImsi, workMode, businessFlag, disptachType, plmnList, lac, cell, networkType, deviceType, softVersion, latitude, longitude, supportCapbility, dateTime, encryptionKey, encryptionType, saleId, expiredTime, orderId, deviceName, ByteString.EMPTY);
    }

    public BtSimDispatchOrSwitchVsimReq(String userCode, String imei, String btsimName, String lastImsi, Integer workMode, Integer businessFlag, Integer disptachType, String plmnList, Long lac, Long cell, Integer networkType, String deviceType, String softVersion, Double latitude, Double longitude, Integer supportCapbility, Long dateTime, String encryptionKey, List<Integer> encryptionType, String saleId, Long expiredTime, String orderId, String deviceName, ByteString unknownFields) {
        // Hands the shared ADAPTER and the unknown field bytes to Message, which keeps them for
        // unknownFields(), encoding and the cached hash code.
        super(ADAPTER, unknownFields);
        this.userCode = userCode;
        this.imei = imei;
        this.btsimName = btsimName;
        this.lastImsi = lastImsi;
        this.workMode = workMode;
        this.businessFlag = businessFlag;
        this.disptachType = disptachType;
        this.plmnList = plmnList;
        this.lac = lac;
        this.cell = cell;
        this.networkType = networkType;
        this.deviceType = deviceType;
        this.softVersion = softVersion;
        this.latitude = latitude;
        this.longitude = longitude;
        this.supportCapbility = supportCapbility;
        this.dateTime = dateTime;
        this.encryptionKey = encryptionKey;
        // Stores an immutable copy rather than the caller's list, so later edits to the list
        // passed in, or to a Builder's list, do not change this message or its cached hash code.
        this.encryptionType = Internal.immutableCopyOf("encryptionType", encryptionType);
        this.saleId = saleId;
        this.expiredTime = expiredTime;
        this.orderId = orderId;
        this.deviceName = deviceName;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field into a new Builder, so the message can be changed and rebuilt without
        // touching this instance.
        Builder builder = new Builder();
        builder.userCode = userCode;
        builder.imei = imei;
        builder.btsimName = btsimName;
        builder.lastImsi = lastImsi;
        builder.workMode = workMode;
        builder.businessFlag = businessFlag;
        builder.disptachType = disptachType;
        builder.plmnList = plmnList;
        builder.lac = lac;
        builder.cell = cell;
        builder.networkType = networkType;
        builder.deviceType = deviceType;
        builder.softVersion = softVersion;
        builder.latitude = latitude;
        builder.longitude = longitude;
        builder.supportCapbility = supportCapbility;
        builder.dateTime = dateTime;
        builder.encryptionKey = encryptionKey;
        // Gives the Builder its own mutable copy of the list. Adding elements through the Builder
        // then works even though this message holds an immutable list.
        builder.encryptionType = Internal.copyOf("encryptionType", encryptionType);
        builder.saleId = saleId;
        builder.expiredTime = expiredTime;
        builder.orderId = orderId;
        builder.deviceName = deviceName;
        // Carries over the unknown field bytes, so a decode, edit and re-encode round trip keeps
        // fields this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BtSimDispatchOrSwitchVsimReq)) return false;
        BtSimDispatchOrSwitchVsimReq o = (BtSimDispatchOrSwitchVsimReq) other;
        // Unknown fields are compared first, so two messages with identical known values but
        // different unknown bytes are not equal. The required fields and the list are compared
        // with plain equals because they are non-null in a built message. The optional fields go
        // through Internal.equals, which also accepts nulls.
        return unknownFields().equals(o.unknownFields())
                && userCode.equals(o.userCode)
                && Internal.equals(imei, o.imei)
                && btsimName.equals(o.btsimName)
                && Internal.equals(lastImsi, o.lastImsi)
                && Internal.equals(workMode, o.workMode)
                && Internal.equals(businessFlag, o.businessFlag)
                && Internal.equals(disptachType, o.disptachType)
                && Internal.equals(plmnList, o.plmnList)
                && Internal.equals(lac, o.lac)
                && Internal.equals(cell, o.cell)
                && Internal.equals(networkType, o.networkType)
                && Internal.equals(deviceType, o.deviceType)
                && Internal.equals(softVersion, o.softVersion)
                && Internal.equals(latitude, o.latitude)
                && Internal.equals(longitude, o.longitude)
                && Internal.equals(supportCapbility, o.supportCapbility)
                && Internal.equals(dateTime, o.dateTime)
                && Internal.equals(encryptionKey, o.encryptionKey)
                && encryptionType.equals(o.encryptionType)
                && saleId.equals(o.saleId)
                && expiredTime.equals(o.expiredTime)
                && orderId.equals(o.orderId)
                && Internal.equals(deviceName, o.deviceName);
    }

    @Override
    public int hashCode() {
        // Reads the hash cached in the inherited hashCode field. Zero means "not yet computed", so
        // a message whose real hash works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for a null optional field. The order of steps must match the field order used in
            // equals only in which fields it covers, but changing the order changes every hash
            // value.
            result = result * 37 + userCode.hashCode();
            result = result * 37 + (imei != null ? imei.hashCode() : 0);
            result = result * 37 + btsimName.hashCode();
            result = result * 37 + (lastImsi != null ? lastImsi.hashCode() : 0);
            result = result * 37 + (workMode != null ? workMode.hashCode() : 0);
            result = result * 37 + (businessFlag != null ? businessFlag.hashCode() : 0);
            result = result * 37 + (disptachType != null ? disptachType.hashCode() : 0);
            result = result * 37 + (plmnList != null ? plmnList.hashCode() : 0);
            result = result * 37 + (lac != null ? lac.hashCode() : 0);
            result = result * 37 + (cell != null ? cell.hashCode() : 0);
            result = result * 37 + (networkType != null ? networkType.hashCode() : 0);
            result = result * 37 + (deviceType != null ? deviceType.hashCode() : 0);
            result = result * 37 + (softVersion != null ? softVersion.hashCode() : 0);
            result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
            result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
            result = result * 37 + (supportCapbility != null ? supportCapbility.hashCode() : 0);
            result = result * 37 + (dateTime != null ? dateTime.hashCode() : 0);
            result = result * 37 + (encryptionKey != null ? encryptionKey.hashCode() : 0);
            result = result * 37 + encryptionType.hashCode();
            result = result * 37 + saleId.hashCode();
            result = result * 37 + expiredTime.hashCode();
            result = result * 37 + orderId.hashCode();
            result = result * 37 + (deviceName != null ? deviceName.hashCode() : 0);
            // Caching is harmless because every field is final and the list is immutable, so the
            // hash of an instance cannot change after it is first computed.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry is prefixed with ", ", including the first one. userCode is always appended
        // first, so the string always starts with those two characters, and they are replaced at
        // the end.
        builder.append(", userCode=").append(userCode);
        if (imei != null) builder.append(", imei=").append(imei);
        builder.append(", btsimName=").append(btsimName);
        if (lastImsi != null) builder.append(", lastImsi=").append(lastImsi);
        if (workMode != null) builder.append(", workMode=").append(workMode);
        if (businessFlag != null) builder.append(", businessFlag=").append(businessFlag);
        if (disptachType != null) builder.append(", disptachType=").append(disptachType);
        if (plmnList != null) builder.append(", plmnList=").append(plmnList);
        if (lac != null) builder.append(", lac=").append(lac);
        if (cell != null) builder.append(", cell=").append(cell);
        if (networkType != null) builder.append(", networkType=").append(networkType);
        if (deviceType != null) builder.append(", deviceType=").append(deviceType);
        if (softVersion != null) builder.append(", softVersion=").append(softVersion);
        if (latitude != null) builder.append(", latitude=").append(latitude);
        if (longitude != null) builder.append(", longitude=").append(longitude);
        if (supportCapbility != null) builder.append(", supportCapbility=").append(supportCapbility);
        if (dateTime != null) builder.append(", dateTime=").append(dateTime);
        if (encryptionKey != null) builder.append(", encryptionKey=").append(encryptionKey);
        // An empty encryptionType list is left out, just as null optional fields are left out
        // above.
        if (!encryptionType.isEmpty()) builder.append(", encryptionType=").append(encryptionType);
        builder.append(", saleId=").append(saleId);
        builder.append(", expiredTime=").append(expiredTime);
        builder.append(", orderId=").append(orderId);
        if (deviceName != null) builder.append(", deviceName=").append(deviceName);
        // Swaps the leading ", " for the class name and brace. For example ", userCode=u1,
        // btsimName=b1" becomes "BtSimDispatchOrSwitchVsimReq{userCode=u1, btsimName=b1" followed
        // by the remaining entries and a closing '}'.
        return builder.replace(0, 2, "BtSimDispatchOrSwitchVsimReq{").append('}').toString();
    }

    private static final class ProtoAdapter_BtSimDispatchOrSwitchVsimReq extends ProtoAdapter<BtSimDispatchOrSwitchVsimReq> {
        ProtoAdapter_BtSimDispatchOrSwitchVsimReq() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written as a length followed by the bytes produced by encode.
            super(FieldEncoding.LENGTH_DELIMITED, BtSimDispatchOrSwitchVsimReq.class);
        }

        @Override
        public int encodedSize(BtSimDispatchOrSwitchVsimReq value) {
            // The sum must match exactly what encode writes, because the size is used before
            // writing. For example, userCode "abc" adds five bytes: a key byte (1 << 3 | 2 = 10),
            // a length byte of 3, and three bytes of text. Tags 16 to 23 need two-byte keys; for
            // example tag 23 gives a key of 23 << 3 | 2 = 186, which is above 127. The unknown
            // field bytes are added unchanged because they are written back verbatim.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userCode)
                 + (value.imei != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.imei) : 0)
                 + ProtoAdapter.STRING.encodedSizeWithTag(3, value.btsimName)
                 + (value.lastImsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.lastImsi) : 0)
                 + (value.workMode != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.workMode) : 0)
                 + (value.businessFlag != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.businessFlag) : 0)
                 + (value.disptachType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.disptachType) : 0)
                 + (value.plmnList != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.plmnList) : 0)
                 + (value.lac != null ? ProtoAdapter.UINT64.encodedSizeWithTag(9, value.lac) : 0)
                 + (value.cell != null ? ProtoAdapter.UINT64.encodedSizeWithTag(10, value.cell) : 0)
                 + (value.networkType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.networkType) : 0)
                 + (value.deviceType != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.deviceType) : 0)
                 + (value.softVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.softVersion) : 0)
                 + (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(14, value.latitude) : 0)
                 + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(15, value.longitude) : 0)
                 + (value.supportCapbility != null ? ProtoAdapter.UINT32.encodedSizeWithTag(16, value.supportCapbility) : 0)
                 + (value.dateTime != null ? ProtoAdapter.UINT64.encodedSizeWithTag(17, value.dateTime) : 0)
                 + (value.encryptionKey != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.encryptionKey) : 0)
                 + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(19, value.encryptionType)
                 + ProtoAdapter.STRING.encodedSizeWithTag(20, value.saleId)
                 + ProtoAdapter.UINT64.encodedSizeWithTag(21, value.expiredTime)
                 + ProtoAdapter.STRING.encodedSizeWithTag(22, value.orderId)
                 + (value.deviceName != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.deviceName) : 0)
                 + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BtSimDispatchOrSwitchVsimReq value) throws IOException {
            // Required fields are written without a null test. Optional ones are written only when
            // non-null, so an unset optional field takes no bytes at all on the wire.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userCode);
            if (value.imei != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imei);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.btsimName);
            if (value.lastImsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lastImsi);
            if (value.workMode != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.workMode);
            if (value.businessFlag != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.businessFlag);
            if (value.disptachType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.disptachType);
            if (value.plmnList != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.plmnList);
            if (value.lac != null) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.lac);
            if (value.cell != null) ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.cell);
            if (value.networkType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.networkType);
            if (value.deviceType != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.deviceType);
            if (value.softVersion != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.softVersion);
            if (value.latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.latitude);
            if (value.longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 15, value.longitude);
            if (value.supportCapbility != null) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.supportCapbility);
            if (value.dateTime != null) ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.dateTime);
            if (value.encryptionKey != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.encryptionKey);
            // Writes each list element as its own tag 19 entry, in list order. An empty list
            // writes nothing.
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 19, value.encryptionType);
            ProtoAdapter.STRING.encodeWithTag(writer, 20, value.saleId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 21, value.expiredTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 22, value.orderId);
            if (value.deviceName != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.deviceName);
            // Unknown bytes are written after all known fields, not in their original position
            // among the tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BtSimDispatchOrSwitchVsimReq decode(ProtoReader reader) throws IOException {
            // Starts from an empty Builder, so any tag missing from the input stays null. Only the
            // required-field check in build() can reject the message.
            Builder builder = new Builder();
            // The token marks where this message's bytes end. It is handed back to endMessage once
            // every tag has been read.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. Each case reads exactly one
            // value, so a scalar tag that appears twice keeps the last value read.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.userCode(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.btsimName(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.lastImsi(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.workMode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.businessFlag(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.disptachType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.plmnList(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.lac(ProtoAdapter.UINT64.decode(reader)); break;
                    case 10: builder.cell(ProtoAdapter.UINT64.decode(reader)); break;
                    case 11: builder.networkType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 12: builder.deviceType(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.softVersion(ProtoAdapter.STRING.decode(reader)); break;
                    case 14: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 15: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 16: builder.supportCapbility(ProtoAdapter.UINT32.decode(reader)); break;
                    case 17: builder.dateTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 18: builder.encryptionKey(ProtoAdapter.STRING.decode(reader)); break;
                    // Appends rather than replaces, so each tag 19 entry on the wire adds one
                    // element to the list in arrival order. This relies on the Builder constructor
                    // having created a mutable list.
                    case 19: builder.encryptionType.add(ProtoAdapter.UINT32.decode(reader)); break;
                    case 20: builder.saleId(ProtoAdapter.STRING.decode(reader)); break;
                    case 21: builder.expiredTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 22: builder.orderId(ProtoAdapter.STRING.decode(reader)); break;
                    case 23: builder.deviceName(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // For a tag this class does not know, the wire type is peeked first, so
                        // that the raw adapter for that type can read exactly one value of the
                        // right length.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Keeps the unknown value together with its tag and encoding, so the
                        // message can write it back later.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // Closes the message started above, using the token recorded at the start.
            reader.endMessage(token);
            // A decoded message that lacks any of the five required fields makes build() throw
            // here, instead of returning a partial object.
            return builder.build();
        }

        @Override
        public BtSimDispatchOrSwitchVsimReq redact(BtSimDispatchOrSwitchVsimReq value) {
            // Keeps every known field value as it is. No field here is marked for redaction, so
            // only the unknown field bytes are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder whose public fields and chained setters can be filled in any order. Nothing
     * is checked until build().
     */
    public static final class Builder extends Message.Builder<BtSimDispatchOrSwitchVsimReq, Builder> {
        public String userCode;

        public String imei;

        public String btsimName;

        public String lastImsi;

        public Integer workMode;

        public Integer businessFlag;

        public Integer disptachType;

        public String plmnList;

        public Long lac;

        public Long cell;

        public Integer networkType;

        public String deviceType;

        public String softVersion;

        public Double latitude;

        public Double longitude;

        public Integer supportCapbility;

        public Long dateTime;

        public String encryptionKey;

        public List<Integer> encryptionType;

        public String saleId;

        public Long expiredTime;

        public String orderId;

        public String deviceName;

        public Builder() {
            // Starts with a mutable list, because decode appends to this field directly instead of
            // going through the setter.
            encryptionType = Internal.newMutableList();
        }

        public Builder userCode(String userCode) {
            this.userCode = userCode;
            return this;
        }

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder btsimName(String btsimName) {
            this.btsimName = btsimName;
            return this;
        }

        public Builder lastImsi(String lastImsi) {
            this.lastImsi = lastImsi;
            return this;
        }

        public Builder workMode(Integer workMode) {
            this.workMode = workMode;
            return this;
        }

        public Builder businessFlag(Integer businessFlag) {
            this.businessFlag = businessFlag;
            return this;
        }

        public Builder disptachType(Integer disptachType) {
            this.disptachType = disptachType;
            return this;
        }

        public Builder plmnList(String plmnList) {
            this.plmnList = plmnList;
            return this;
        }

        public Builder lac(Long lac) {
            this.lac = lac;
            return this;
        }

        public Builder cell(Long cell) {
            this.cell = cell;
            return this;
        }

        public Builder networkType(Integer networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder deviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder softVersion(String softVersion) {
            this.softVersion = softVersion;
            return this;
        }

        public Builder latitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder supportCapbility(Integer supportCapbility) {
            this.supportCapbility = supportCapbility;
            return this;
        }

        public Builder dateTime(Long dateTime) {
            this.dateTime = dateTime;
            return this;
        }

        public Builder encryptionKey(String encryptionKey) {
            this.encryptionKey = encryptionKey;
            return this;
        }

        /**
         * Rejects a list that contains null elements, then keeps the caller's list itself, not a
         * copy. Changes the caller makes to that list before build() are therefore included, and
         * the snapshot is taken only in the message constructor.
         */
        public Builder encryptionType(List<Integer> encryptionType) {
            Internal.checkElementsNotNull(encryptionType);
            this.encryptionType = encryptionType;
            return this;
        }

        public Builder saleId(String saleId) {
            this.saleId = saleId;
            return this;
        }

        public Builder expiredTime(Long expiredTime) {
            this.expiredTime = expiredTime;
            return this;
        }

        public Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder deviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        @Override
        public BtSimDispatchOrSwitchVsimReq build() {
            // Only these five fields must be set. Every other field may stay null, and an empty
            // encryptionType list is allowed.
            if (userCode == null
                    || btsimName == null
                    || saleId == null
                    || expiredTime == null
                    || orderId == null) {
                // Passes each value with its name, so the thrown exception can name the fields
                // that are still null, for example both saleId and orderId when neither was set.
                throw Internal.missingRequiredFields(userCode, "userCode",
                        btsimName, "btsimName",
                        saleId, "saleId",
                        expiredTime, "expiredTime",
                        orderId, "orderId");
            }
            // Attaches any unknown fields collected through addUnknownField during decode, or
            // copied in by newBuilder, so they survive into the built message.
            return new BtSimDispatchOrSwitchVsimReq(userCode, imei, btsimName, lastImsi, workMode, businessFlag, disptachType, plmnList, lac, cell, networkType, deviceType, softVersion, latitude, longitude, supportCapbility, dateTime, encryptionKey, encryptionType, saleId, expiredTime, orderId, deviceName, super.buildUnknownFields());
        }
    }
}
