/*
 * Holds an immutable request message with one required cause, optional scalar values and three
 * repeated lists, and converts it to and from protobuf bytes through the Wire library. The nested
 * adapter sizes and writes fields in tag order 1 to 12 and decodes them back into a Builder.
 * Unrecognised tags are kept as unknown fields, so they are written out again on re-encoding.
 * Messages come from the Builder, whose build() enforces the required field, or from the public
 * constructors. newBuilder() copies a message back into a Builder for edits.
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
 * Request to switch vsim: cause, plmn list,
 * lac, cellid, longitude, latitude and time stamp.
 */
public final class SwitchVsimReq extends Message<SwitchVsimReq, SwitchVsimReq.Builder> {
    /**
     * Shared codec for this type. The constructor hands it to the Message base class, and other
     * messages' field annotations can name it, as this class does with PlmnInfo#ADAPTER.
     */
    public static final ProtoAdapter<SwitchVsimReq> ADAPTER = new ProtoAdapter_SwitchVsimReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_CAUSE = 0;

    public static final Integer DEFAULT_SUBCAUSE = 0;

    public static final Integer DEFAULT_LAC = 0;

    public static final Integer DEFAULT_CELLID = 0;

    public static final Double DEFAULT_LONGITUDE = 0.0;

    public static final Double DEFAULT_LATITUDE = 0.0;

    public static final Long DEFAULT_TIME_STAMP = 0L;

    public static final Integer DEFAULT_IS_SUPPORT_SOFTSIM = 0;

    public static final String DEFAULT_ENCRYPTION_KEY = "";

    /**
     * The only required field. Builder.build() throws when it is null, and encodedSize, encode,
     * equals and hashCode use it without a null check. It is a uint32 held in a Java Integer, so
     * wire values above 2147483647 read back as negative numbers; for example, 4294967295 becomes
     * -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer cause;

    /**
     * Optional scalars like this one are null when absent, and encode and encodedSize skip a null
     * field. A null and an explicit 0 therefore differ on the wire: a 0 still costs a tag byte
     * plus one value byte.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer subCause;

    /**
     * Repeated field: each element is written as its own tag-3 entry. Decode appends one element
     * per tag-3 entry it meets, keeping wire order.
     */
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.PlmnInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<PlmnInfo> plmnList;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer lac;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer cellid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            tag = 6
    )
    public final Double longitude;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            tag = 7
    )
    public final Double latitude;

    /**
     * Unsigned 64-bit value held in a signed Long, so values at or above 2^63 show up as negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 8
    )
    public final Long time_stamp;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 9
    )
    public final Integer is_support_softSim;

    /**
     * Repeated uint32 values, written as one tag-10 entry per element by the repeated adapter
     * derived from UINT32.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED,
            tag = 10
    )
    public final List<Integer> encryption_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 11
    )
    public final String encryption_key;

    /**
     * Second PlmnInfo list, under tag 12. It is sized, written, decoded and redacted the same way
     * as plmnList.
     */
    @WireField(
            adapter = "com.ixvonia.framework.protocol.protobuf.PlmnInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 12
    )
    public final List<PlmnInfo> cloudPlmnList;

    public SwitchVsimReq(Integer cause, Integer subCause, List<PlmnInfo> plmnList, Integer lac,
                         Integer cellid,
                         Double longitude, Double latitude,
                         Long time_stamp, Integer is_support_softSim, List<Integer> encryption_type,
                         String encryption_key, List<PlmnInfo> cloudPlmnList) {
        // Constructor for callers with no unknown fields to carry; it passes an empty ByteString.
        this(cause, subCause, plmnList, lac, cellid, longitude, latitude, time_stamp,
                is_support_softSim, encryption_type, encryption_key, cloudPlmnList,
                ByteString.EMPTY);
    }

    /**
     * Main constructor. Scalar arguments are stored as given, while each list goes through
     * Internal.immutableCopyOf. Because of that, equals, hashCode, toString and the adapter call
     * list methods on these fields without null checks.
     */
    public SwitchVsimReq(Integer cause, Integer subCause, List<PlmnInfo> plmnList, Integer lac,
                         Integer cellid,
                         Double longitude, Double latitude,
                         Long time_stamp, Integer is_support_softSim, List<Integer> encryption_type,
                         String encryption_key, List<PlmnInfo> cloudPlmnList,
                         ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cause = cause;
        this.subCause = subCause;
        this.plmnList = Internal.immutableCopyOf("plmnList", plmnList);
        this.lac = lac;
        this.cellid = cellid;
        this.longitude = longitude;
        this.latitude = latitude;
        this.time_stamp = time_stamp;
        this.is_support_softSim = is_support_softSim;
        this.encryption_type = Internal.immutableCopyOf("encryption_type", encryption_type);
        this.encryption_key = encryption_key;
        this.cloudPlmnList = Internal.immutableCopyOf("cloudPlmnList", cloudPlmnList);
    }

    /**
     * Copies every field into a fresh Builder and turns the lists back into mutable ones via
     * Internal.copyOf, so builder edits stay off this message. It also carries the unknown fields,
     * so a rebuilt message re-encodes them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cause = cause;
        builder.subCause = subCause;
        builder.plmnList = Internal.copyOf("plmnList", plmnList);
        builder.lac = lac;
        builder.cellid = cellid;
        builder.longitude = longitude;
        builder.latitude = latitude;
        builder.time_stamp = time_stamp;
        builder.is_support_softSim = is_support_softSim;
        builder.encryption_type = Internal.copyOf("encryption_type", encryption_type);
        builder.encryption_key = encryption_key;
        builder.cloudPlmnList = Internal.copyOf("cloudPlmnList", cloudPlmnList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first, then each field in tag order. Optional scalars go through
     * Internal.equals, so two nulls match. The cause and the lists are compared directly, because
     * build() rejects a null cause and the lists come from the constructor's copies.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SwitchVsimReq)) return false;
        SwitchVsimReq o = (SwitchVsimReq) other;
        return unknownFields().equals(o.unknownFields())
                && cause.equals(o.cause)
                && Internal.equals(subCause, o.subCause)
                && plmnList.equals(o.plmnList)
                && Internal.equals(lac, o.lac)
                && Internal.equals(cellid, o.cellid)
                && Internal.equals(longitude, o.longitude)
                && Internal.equals(latitude, o.latitude)
                && Internal.equals(time_stamp, o.time_stamp)
                && Internal.equals(is_support_softSim, o.is_support_softSim)
                && encryption_type.equals(o.encryption_type)
                && Internal.equals(encryption_key, o.encryption_key)
                && cloudPlmnList.equals(o.cloudPlmnList);
    }

    /**
     * Caches the result in the hashCode field inherited from Message, with 0 meaning not yet
     * computed, so a message whose hash really is 0 recomputes it on every call. Each step
     * multiplies by 37 and adds the next field's hash, using 0 for a null optional. For example,
     * unknown-fields hash h and cause 5 give h*37+5 before subCause is folded in.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + cause.hashCode();
            result = result * 37 + (subCause != null ? subCause.hashCode() : 0);
            result = result * 37 + plmnList.hashCode();
            result = result * 37 + (lac != null ? lac.hashCode() : 0);
            result = result * 37 + (cellid != null ? cellid.hashCode() : 0);
            result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
            result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
            result = result * 37 + (time_stamp != null ? time_stamp.hashCode() : 0);
            result = result * 37 + (is_support_softSim != null ? is_support_softSim.hashCode() : 0);
            result = result * 37 + encryption_type.hashCode();
            result = result * 37 + (encryption_key != null ? encryption_key.hashCode() : 0);
            result = result * 37 + cloudPlmnList.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended as ", name=value", and cause always comes first, so the
     * buffer always starts with ", ". replace(0, 2, ...) then swaps that prefix for the class
     * name. With only cause 3 and lac 7 set, the result is SwitchVsimReq{cause=3, lac=7}. Null
     * fields and empty lists are left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", cause=").append(cause);
        if (subCause != null) builder.append(", subCause=").append(subCause);
        if (!plmnList.isEmpty()) builder.append(", plmnList=").append(plmnList);
        if (lac != null) builder.append(", lac=").append(lac);
        if (cellid != null) builder.append(", cellid=").append(cellid);
        if (longitude != null) builder.append(", longitude=").append(longitude);
        if (latitude != null) builder.append(", latitude=").append(latitude);
        if (time_stamp != null) builder.append(", time_stamp=").append(time_stamp);
        if (is_support_softSim != null)
            builder.append(", is_support_softSim=").append(is_support_softSim);
        if (!encryption_type.isEmpty())
            builder.append(", encryption_type=").append(encryption_type);
        if (encryption_key != null) builder.append(", encryption_key=").append(encryption_key);
        if (!cloudPlmnList.isEmpty()) builder.append(", cloudPlmnList=").append(cloudPlmnList);
        return builder.replace(0, 2, "SwitchVsimReq{").append('}').toString();
    }

    /**
     * Length-delimited codec, so when this message is nested inside another it is written with a
     * length prefix.
     */
    private static final class ProtoAdapter_SwitchVsimReq extends ProtoAdapter<SwitchVsimReq> {
        ProtoAdapter_SwitchVsimReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SwitchVsimReq.class);
        }

        /**
         * Wire writes a nested message's length prefix from this size, so each term must match the
         * bytes encode writes for the same field, null skipping included. For example, cause 5
         * costs 2 bytes: one tag byte and one varint byte. A longitude costs 9 bytes: a tag byte
         * plus eight fixed bytes. Unknown fields add their raw byte count.
         */
        @Override
        public int encodedSize(SwitchVsimReq value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.cause)
                    + (value.subCause != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.subCause) : 0)
                    + PlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.plmnList)
                    + (value.lac != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.lac) : 0)
                    + (value.cellid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.cellid) : 0)
                    + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.longitude) : 0)
                    + (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.latitude) : 0)
                    + (value.time_stamp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.time_stamp) : 0)
                    + (value.is_support_softSim != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.is_support_softSim) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(10, value.encryption_type)
                    + (value.encryption_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.encryption_key) : 0)
                    + PlmnInfo.ADAPTER.asRepeated().encodedSizeWithTag(12, value.cloudPlmnList)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and skips null optionals; the repeated adapters
         * write nothing for an empty list. Unknown fields kept from decoding are appended raw at
         * the end.
         */
        @Override
        public void encode(ProtoWriter writer, SwitchVsimReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.cause);
            if (value.subCause != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.subCause);
            PlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.plmnList);
            if (value.lac != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.lac);
            if (value.cellid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.cellid);
            if (value.longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.longitude);
            if (value.latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.latitude);
            if (value.time_stamp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.time_stamp);
            if (value.is_support_softSim != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.is_support_softSim);
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 10, value.encryption_type);
            if (value.encryption_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.encryption_key);
            PlmnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.cloudPlmnList);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag by tag until nextTag returns -1 at the end of the message. A repeated scalar
         * tag overwrites the earlier value, so the last one wins, while list tags append. build()
         * at the end throws if tag 1 never arrived.
         */
        @Override
        public SwitchVsimReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage, passed to endMessage below, bounds this message's
            // bytes. That lets the loop stop at the right place even when the message is nested in
            // a larger stream.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.cause(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.subCause(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.plmnList.add(PlmnInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.lac(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.cellid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.longitude(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 7:
                        builder.latitude(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 8:
                        builder.time_stamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 9:
                        builder.is_support_softSim(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.encryption_type.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        builder.encryption_key(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.cloudPlmnList.add(PlmnInfo.ADAPTER.decode(reader));
                        break;
                    // Unrecognised tag: peekFieldEncoding tells how the value is laid out, so the
                    // raw adapter can read past it. The value is stored so that encode writes it
                    // back out.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Builds a copy in which each PlmnInfo element of both lists is replaced by PlmnInfo's
         * redacted form, and unknown fields are dropped. All other fields keep their values.
         */
        @Override
        public SwitchVsimReq redact(SwitchVsimReq value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.plmnList, PlmnInfo.ADAPTER);
            Internal.redactElements(builder.cloudPlmnList, PlmnInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object for a message. Its fields are public and may be set directly or
     * through the chained setters, and decode fills one of these before calling build().
     */
    public static final class Builder extends Message.Builder<SwitchVsimReq, Builder> {
        public Integer cause;

        public Integer subCause;

        public List<PlmnInfo> plmnList;

        public Integer lac;

        public Integer cellid;

        public Double longitude;

        public Double latitude;

        public Long time_stamp;

        public Integer is_support_softSim;

        public List<Integer> encryption_type;

        public String encryption_key;

        public List<PlmnInfo> cloudPlmnList;

        /**
         * Lists start empty and mutable, so decode can add to them one element at a time. build()
         * also has lists to hand over when no list setter was called.
         */
        public Builder() {
            plmnList = Internal.newMutableList();
            encryption_type = Internal.newMutableList();
            cloudPlmnList = Internal.newMutableList();
        }

        public Builder cause(Integer cause) {
            this.cause = cause;
            return this;
        }

        public Builder subCause(Integer subCause) {
            this.subCause = subCause;
            return this;
        }

        /**
         * Rejects null elements up front, then keeps the caller's list itself rather than a copy.
         * Changes the caller makes to that list before build() therefore show up in the built
         * message.
         */
        public Builder plmnList(List<PlmnInfo> plmnList) {
            Internal.checkElementsNotNull(plmnList);
            this.plmnList = plmnList;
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

        public Builder time_stamp(Long time_stamp) {
            this.time_stamp = time_stamp;
            return this;
        }

        public Builder is_support_softSim(Integer is_support_softSim) {
            this.is_support_softSim = is_support_softSim;
            return this;
        }

        /**
         * Same element check as plmnList; the caller's list is held by reference until build().
         */
        public Builder encryption_type(List<Integer> encryption_type) {
            Internal.checkElementsNotNull(encryption_type);
            this.encryption_type = encryption_type;
            return this;
        }

        public Builder encryption_key(String encryption_key) {
            this.encryption_key = encryption_key;
            return this;
        }

        /**
         * Same element check and by-reference storage as the other two list setters.
         */
        public Builder cloudPlmnList(List<PlmnInfo> cloudPlmnList) {
            Internal.checkElementsNotNull(cloudPlmnList);
            this.cloudPlmnList = cloudPlmnList;
            return this;
        }

        /**
         * cause is the only field checked here, and every optional field may stay null. Unknown
         * fields gathered through addUnknownField or addUnknownFields are packed by
         * buildUnknownFields into the ByteString the message keeps.
         */
        @Override
        public SwitchVsimReq build() {
            if (cause == null) {
                // Internal.missingRequiredFields builds an exception naming the missing field, and
                // it is thrown here so no message without a cause leaves the builder.
                throw Internal.missingRequiredFields(cause, "cause");
            }
            return new SwitchVsimReq(cause, subCause, plmnList, lac, cellid, longitude, latitude,
                    time_stamp, is_support_softSim, encryption_type, encryption_key, cloudPlmnList,
                    super.buildUnknownFields());
        }
    }
}
