/*
 * Defines an immutable Wire protobuf message, One_key_switch_card_event, holding a Comm_head
 * header, a string id and key_step, INT32 times, BOOL results and INT32 rates and ids for the
 * network check, speed test, network search and switch-readiness steps, and a repeated list of
 * Plmn entries. Builder is the mutable side. Decode fills a fresh Builder tag by tag and calls
 * build, which hands every field to the full constructor. newBuilder goes the other way by copying
 * a message's fields back out. The nested adapter turns instances into bytes and back, and keeps
 * unknown tags so they survive a decode and a later re-encode.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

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
 * Fields are public final and set once in the constructor. A null field means its tag is absent,
 * and encode, encodedSize and toString all skip it.
 */
public final class One_key_switch_card_event extends Message<One_key_switch_card_event, One_key_switch_card_event.Builder> {
    /**
     * Shared adapter instance that the constructor passes to the Message base; encoding, decoding,
     * sizing and redaction for this type all go through it.
     */
    public static final ProtoAdapter<One_key_switch_card_event> ADAPTER = new ProtoAdapter_One_key_switch_card_event();

    /**
     * Fixes the serial version so that Java serialization of the message does not depend on a
     * computed class hash.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Schema defaults for the scalar fields. Decode and build do not fill them in, so a field
     * missing from the bytes stays null in the decoded message.
     */
    public static final String DEFAULT_ID = "";

    public static final Integer DEFAULT_ONE_KEY_START_TIME = 0;

    public static final Integer DEFAULT_ONE_KEY_END_TIME = 0;

    public static final Integer DEFAULT_CHECK_NET_START_TIME = 0;

    public static final Integer DEFAULT_CHECK_NET_END_TIME = 0;

    /**
     * A message decoded without tag 9 reports check_net_result as null, not as this false default.
     */
    public static final Boolean DEFAULT_CHECK_NET_RESULT = false;

    public static final Integer DEFAULT_SWITCH_CARD_REQ_TIME = 0;

    public static final Integer DEFAULT_SPEED_TEST_START_TIME = 0;

    public static final Integer DEFAULT_SPEED_TEST_END_TIME = 0;

    public static final Boolean DEFAULT_SPEED_TEST_RESULT = false;

    public static final Integer DEFAULT_SPEED_TEST_DOWNLOAD_RATE = 0;

    public static final Integer DEFAULT_SPEED_TEST_UPLOAD_RATE = 0;

    public static final Integer DEFAULT_SEARCH_NET_START_TIME = 0;

    public static final Integer DEFAULT_SEARCH_NET_END_TIME = 0;

    public static final Integer DEFAULT_SEARCH_NET_PHONE_ID = 0;

    public static final Integer DEFAULT_CAN_SWITCH_CARD_RESULT_TIME = 0;

    public static final Integer DEFAULT_CAN_SWITCH_CARD_RESULT = 0;

    public static final Integer DEFAULT_OCCUR_TIME = 0;

    public static final String DEFAULT_KEY_STEP = "";

    /**
     * Tag 1 holds a nested Comm_head message, written length-delimited through Comm_head.ADAPTER;
     * redact also passes it through that adapter.
     */
    @WireField(
            tag = 1,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
    )
    public final Comm_head head;

    /**
     * Tag 2 is INT32 as a varint, so a value such as 5 takes one byte after the tag key, while any
     * negative value takes ten bytes.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer occur_time;

    /**
     * Tag 3 is a STRING written with a length prefix. An empty string is still written, because
     * encode skips a field only when it is null.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Tag 4 is a STRING handled the same way as id, and it is printed unquoted by toString.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key_step;

    /**
     * 全系统开始时间
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer one_key_start_time;

    /**
     * 全系统结束时间
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer one_key_end_time;

    /**
     * 测网开始时间
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer check_net_start_time;

    /**
     * 测网结束时间
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer check_net_end_time;

    /**
     * 测网结果
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean check_net_result;

    /**
     * 发起换卡时间
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer switch_card_req_time;

    /**
     * 测速开始时间
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer speed_test_start_time;

    /**
     * 测速结束时间
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer speed_test_end_time;

    /**
     * 测速结果
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean speed_test_result;

    /**
     * 下载速度
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer speed_test_download_rate;

    /**
     * 上传速度
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer speed_test_upload_rate;

    /**
     * 搜网开始时间
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer search_net_start_time;

    /**
     * 搜网结束时间
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer search_net_end_time;

    /**
     * 搜网结果的phone_id
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer search_net_phone_id;

    /**
     * 搜网结果，各卡得到的plmn
     */
    @WireField(
            tag = 19,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Plmn#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Plmn> search_net_plmn;

    /**
     * 到达可切卡时间点
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer can_switch_card_result_time;

    /**
     * 可切卡结果
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer can_switch_card_result;

    /**
     * Convenience constructor with no unknown fields. It delegates with ByteString.EMPTY, so
     * equals and hashCode treat it the same as a decoded message that carried no extra tags.
     */
    public One_key_switch_card_event(Comm_head head, Integer occur_time, String id, String key_step, Integer one_key_start_time, Integer one_key_end_time, Integer check_net_start_time, Integer check_net_end_time, Boolean check_net_result, Integer switch_card_req_time, Integer speed_test_start_time, Integer speed_test_end_time, Boolean speed_test_result, Integer speed_test_download_rate, Integer speed_test_upload_rate, Integer search_net_start_time, Integer search_net_end_time, Integer search_net_phone_id, List<Plmn> search_net_plmn, Integer can_switch_card_result_time, Integer can_switch_card_result) {
        this(head, occur_time, id, key_step, one_key_start_time, one_key_end_time, check_net_start_time, check_net_end_time, check_net_result, switch_card_req_time, speed_test_start_time, speed_test_end_time, speed_test_result, speed_test_download_rate, speed_test_upload_rate, search_net_start_time, search_net_end_time, search_net_phone_id, search_net_plmn, can_switch_card_result_time, can_switch_card_result, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build and by the convenience constructor. Scalar and string
     * arguments are stored as given, null included, and only the Plmn list is copied.
     */
    public One_key_switch_card_event(Comm_head head, Integer occur_time, String id, String key_step, Integer one_key_start_time, Integer one_key_end_time, Integer check_net_start_time, Integer check_net_end_time, Boolean check_net_result, Integer switch_card_req_time, Integer speed_test_start_time, Integer speed_test_end_time, Boolean speed_test_result, Integer speed_test_download_rate, Integer speed_test_upload_rate, Integer search_net_start_time, Integer search_net_end_time, Integer search_net_phone_id, List<Plmn> search_net_plmn, Integer can_switch_card_result_time, Integer can_switch_card_result, ByteString unknownFields) {
        // Passing ADAPTER lets the Message base serialize through this type's adapter and keep
        // unknownFields for re-encoding.
        super(ADAPTER, unknownFields);
        this.head = head;
        this.occur_time = occur_time;
        this.id = id;
        this.key_step = key_step;
        this.one_key_start_time = one_key_start_time;
        this.one_key_end_time = one_key_end_time;
        this.check_net_start_time = check_net_start_time;
        this.check_net_end_time = check_net_end_time;
        this.check_net_result = check_net_result;
        this.switch_card_req_time = switch_card_req_time;
        this.speed_test_start_time = speed_test_start_time;
        this.speed_test_end_time = speed_test_end_time;
        this.speed_test_result = speed_test_result;
        this.speed_test_download_rate = speed_test_download_rate;
        this.speed_test_upload_rate = speed_test_upload_rate;
        this.search_net_start_time = search_net_start_time;
        this.search_net_end_time = search_net_end_time;
        this.search_net_phone_id = search_net_phone_id;
        // Stores an immutable copy, so later changes to the caller's list or to a Builder's list
        // do not reach this message, and the field cannot be changed through the message.
        this.search_net_plmn = Internal.immutableCopyOf("search_net_plmn", search_net_plmn);
        this.can_switch_card_result_time = can_switch_card_result_time;
        this.can_switch_card_result = can_switch_card_result;
    }

    /**
     * Copies every field into a new Builder, so editing the builder and building again yields a
     * separate message while this one stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = head;
        builder.occur_time = occur_time;
        builder.id = id;
        builder.key_step = key_step;
        builder.one_key_start_time = one_key_start_time;
        builder.one_key_end_time = one_key_end_time;
        builder.check_net_start_time = check_net_start_time;
        builder.check_net_end_time = check_net_end_time;
        builder.check_net_result = check_net_result;
        builder.switch_card_req_time = switch_card_req_time;
        builder.speed_test_start_time = speed_test_start_time;
        builder.speed_test_end_time = speed_test_end_time;
        builder.speed_test_result = speed_test_result;
        builder.speed_test_download_rate = speed_test_download_rate;
        builder.speed_test_upload_rate = speed_test_upload_rate;
        builder.search_net_start_time = search_net_start_time;
        builder.search_net_end_time = search_net_end_time;
        builder.search_net_phone_id = search_net_phone_id;
        // Internal.copyOf makes a mutable copy of the stored immutable list, so
        // builder.search_net_plmn.add and redactElements can work on it without touching this
        // message.
        builder.search_net_plmn = Internal.copyOf("search_net_plmn", search_net_plmn);
        builder.can_switch_card_result_time = can_switch_card_result_time;
        builder.can_switch_card_result = can_switch_card_result;
        // Carries the unknown fields across, so a decode, edit and encode cycle keeps tags this
        // class does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first and then each field in tag order. Internal.equals treats two
     * nulls as equal, so an unset field matches only another unset field, and occur_time 0 differs
     * from an unset occur_time.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // The instanceof test also returns false for a null argument before any cast is attempted.
        if (!(other instanceof One_key_switch_card_event)) return false;
        One_key_switch_card_event o = (One_key_switch_card_event) other;
        // The Plmn list is compared with plain equals, element by element and in order, so the
        // same entries in a different order make two messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(head, o.head)
                && Internal.equals(occur_time, o.occur_time)
                && Internal.equals(id, o.id)
                && Internal.equals(key_step, o.key_step)
                && Internal.equals(one_key_start_time, o.one_key_start_time)
                && Internal.equals(one_key_end_time, o.one_key_end_time)
                && Internal.equals(check_net_start_time, o.check_net_start_time)
                && Internal.equals(check_net_end_time, o.check_net_end_time)
                && Internal.equals(check_net_result, o.check_net_result)
                && Internal.equals(switch_card_req_time, o.switch_card_req_time)
                && Internal.equals(speed_test_start_time, o.speed_test_start_time)
                && Internal.equals(speed_test_end_time, o.speed_test_end_time)
                && Internal.equals(speed_test_result, o.speed_test_result)
                && Internal.equals(speed_test_download_rate, o.speed_test_download_rate)
                && Internal.equals(speed_test_upload_rate, o.speed_test_upload_rate)
                && Internal.equals(search_net_start_time, o.search_net_start_time)
                && Internal.equals(search_net_end_time, o.search_net_end_time)
                && Internal.equals(search_net_phone_id, o.search_net_phone_id)
                && search_net_plmn.equals(o.search_net_plmn)
                && Internal.equals(can_switch_card_result_time, o.can_switch_card_result_time)
                && Internal.equals(can_switch_card_result, o.can_switch_card_result);
    }

    /**
     * Builds a polynomial with base 37 over the unknown fields and every field in tag order, then
     * caches it in the inherited hashCode field. It uses the same fields as equals, so equal
     * messages get equal hashes.
     */
    @Override
    public int hashCode() {
        // Zero marks a hash that has not been computed yet. A message whose real hash is zero
        // simply recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (head != null ? head.hashCode() : 0);
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // For example, a result of 10 before this line with occur_time 5 becomes 10 * 37 + 5 =
            // 375, and int overflow just wraps around.
            result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (key_step != null ? key_step.hashCode() : 0);
            result = result * 37 + (one_key_start_time != null ? one_key_start_time.hashCode() : 0);
            result = result * 37 + (one_key_end_time != null ? one_key_end_time.hashCode() : 0);
            result = result * 37 + (check_net_start_time != null ? check_net_start_time.hashCode() : 0);
            result = result * 37 + (check_net_end_time != null ? check_net_end_time.hashCode() : 0);
            result = result * 37 + (check_net_result != null ? check_net_result.hashCode() : 0);
            result = result * 37 + (switch_card_req_time != null ? switch_card_req_time.hashCode() : 0);
            result = result * 37 + (speed_test_start_time != null ? speed_test_start_time.hashCode() : 0);
            result = result * 37 + (speed_test_end_time != null ? speed_test_end_time.hashCode() : 0);
            result = result * 37 + (speed_test_result != null ? speed_test_result.hashCode() : 0);
            result = result * 37 + (speed_test_download_rate != null ? speed_test_download_rate.hashCode() : 0);
            result = result * 37 + (speed_test_upload_rate != null ? speed_test_upload_rate.hashCode() : 0);
            result = result * 37 + (search_net_start_time != null ? search_net_start_time.hashCode() : 0);
            result = result * 37 + (search_net_end_time != null ? search_net_end_time.hashCode() : 0);
            result = result * 37 + (search_net_phone_id != null ? search_net_phone_id.hashCode() : 0);
            // The list's hash is taken without a null check, matching the direct equals call on
            // the same field in equals.
            result = result * 37 + search_net_plmn.hashCode();
            result = result * 37 + (can_switch_card_result_time != null ? can_switch_card_result_time.hashCode() : 0);
            result = result * 37 + (can_switch_card_result != null ? can_switch_card_result.hashCode() : 0);
            // Concurrent first calls may each compute and store the hash, but they store the same
            // value because every input field is final.
            hashCode = result;
        }
        return result;
    }

    /**
     * Appends only non-null fields and a non-empty Plmn list, each prefixed by a comma and a
     * space, and then swaps the first separator for the class name and an opening brace.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (head != null) builder.append(", head=").append(head);
        if (occur_time != null) builder.append(", occur_time=").append(occur_time);
        if (id != null) builder.append(", id=").append(id);
        if (key_step != null) builder.append(", key_step=").append(key_step);
        if (one_key_start_time != null) builder.append(", one_key_start_time=").append(one_key_start_time);
        if (one_key_end_time != null) builder.append(", one_key_end_time=").append(one_key_end_time);
        if (check_net_start_time != null) builder.append(", check_net_start_time=").append(check_net_start_time);
        if (check_net_end_time != null) builder.append(", check_net_end_time=").append(check_net_end_time);
        if (check_net_result != null) builder.append(", check_net_result=").append(check_net_result);
        if (switch_card_req_time != null) builder.append(", switch_card_req_time=").append(switch_card_req_time);
        if (speed_test_start_time != null) builder.append(", speed_test_start_time=").append(speed_test_start_time);
        if (speed_test_end_time != null) builder.append(", speed_test_end_time=").append(speed_test_end_time);
        if (speed_test_result != null) builder.append(", speed_test_result=").append(speed_test_result);
        if (speed_test_download_rate != null) builder.append(", speed_test_download_rate=").append(speed_test_download_rate);
        if (speed_test_upload_rate != null) builder.append(", speed_test_upload_rate=").append(speed_test_upload_rate);
        if (search_net_start_time != null) builder.append(", search_net_start_time=").append(search_net_start_time);
        if (search_net_end_time != null) builder.append(", search_net_end_time=").append(search_net_end_time);
        if (search_net_phone_id != null) builder.append(", search_net_phone_id=").append(search_net_phone_id);
        if (!search_net_plmn.isEmpty()) builder.append(", search_net_plmn=").append(search_net_plmn);
        if (can_switch_card_result_time != null) builder.append(", can_switch_card_result_time=").append(can_switch_card_result_time);
        if (can_switch_card_result != null) builder.append(", can_switch_card_result=").append(can_switch_card_result);
        // replace(0, 2, ...) overwrites the leading separator. With only occur_time 5 set, ",
        // occur_time=5" becomes "One_key_switch_card_event{occur_time=5}". With nothing set, the
        // empty buffer gives "One_key_switch_card_event{}", because replace clamps the end index
        // to the length.
        return builder.replace(0, 2, "One_key_switch_card_event{").append('}').toString();
    }

    /**
     * Adapter that ties each field to its tag number and wire type. encodedSize, encode and decode
     * must agree on the same tag and type for every field, or bytes written by one will not read
     * back correctly through another.
     */
    private static final class ProtoAdapter_One_key_switch_card_event extends ProtoAdapter<One_key_switch_card_event> {
        ProtoAdapter_One_key_switch_card_event() {
            // LENGTH_DELIMITED means an enclosing message writes this one with a length prefix,
            // which is why encodedSize must match the bytes encode produces exactly.
            super(FieldEncoding.LENGTH_DELIMITED, One_key_switch_card_event.class);
        }

        @Override
        public int encodedSize(One_key_switch_card_event value) {
            // Adds up the tagged size of each non-null field, the whole repeated list and the raw
            // unknown bytes. For occur_time 5, the one-byte tag key plus the one-byte varint give
            // 2. An empty Plmn list adds 0.
            return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
                    + (value.occur_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time) : 0)
                    + (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.id) : 0)
                    + (value.key_step != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.key_step) : 0)
                    + (value.one_key_start_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.one_key_start_time) : 0)
                    + (value.one_key_end_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.one_key_end_time) : 0)
                    + (value.check_net_start_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.check_net_start_time) : 0)
                    + (value.check_net_end_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.check_net_end_time) : 0)
                    + (value.check_net_result != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.check_net_result) : 0)
                    + (value.switch_card_req_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.switch_card_req_time) : 0)
                    + (value.speed_test_start_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.speed_test_start_time) : 0)
                    + (value.speed_test_end_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.speed_test_end_time) : 0)
                    + (value.speed_test_result != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.speed_test_result) : 0)
                    + (value.speed_test_download_rate != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.speed_test_download_rate) : 0)
                    + (value.speed_test_upload_rate != null ? ProtoAdapter.INT32.encodedSizeWithTag(15, value.speed_test_upload_rate) : 0)
                    + (value.search_net_start_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.search_net_start_time) : 0)
                    + (value.search_net_end_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.search_net_end_time) : 0)
                    + (value.search_net_phone_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(18, value.search_net_phone_id) : 0)
                    + Plmn.ADAPTER.asRepeated().encodedSizeWithTag(19, value.search_net_plmn)
                    + (value.can_switch_card_result_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(20, value.can_switch_card_result_time) : 0)
                    + (value.can_switch_card_result != null ? ProtoAdapter.INT32.encodedSizeWithTag(21, value.can_switch_card_result) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order and skips nulls. Each Plmn becomes its own tag
         * 19 record, and the unknown field bytes go last, exactly as they were collected.
         */
        @Override
        public void encode(ProtoWriter writer, One_key_switch_card_event value) throws IOException {
            if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            if (value.occur_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id);
            if (value.key_step != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.key_step);
            if (value.one_key_start_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.one_key_start_time);
            if (value.one_key_end_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.one_key_end_time);
            if (value.check_net_start_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.check_net_start_time);
            if (value.check_net_end_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.check_net_end_time);
            if (value.check_net_result != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.check_net_result);
            if (value.switch_card_req_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.switch_card_req_time);
            if (value.speed_test_start_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.speed_test_start_time);
            if (value.speed_test_end_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.speed_test_end_time);
            if (value.speed_test_result != null) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.speed_test_result);
            if (value.speed_test_download_rate != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.speed_test_download_rate);
            if (value.speed_test_upload_rate != null) ProtoAdapter.INT32.encodeWithTag(writer, 15, value.speed_test_upload_rate);
            if (value.search_net_start_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.search_net_start_time);
            if (value.search_net_end_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 17, value.search_net_end_time);
            if (value.search_net_phone_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 18, value.search_net_phone_id);
            // The repeated field is written without a null check. Each element is a separate
            // length-delimited tag 19 entry, and an empty list writes nothing.
            Plmn.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.search_net_plmn);
            if (value.can_switch_card_result_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 20, value.can_switch_card_result_time);
            if (value.can_switch_card_result != null) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.can_switch_card_result);
            // Unknown fields always follow the known ones, so re-encoding a decoded message can
            // move them relative to the original byte order, but their content is kept.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message, sets the matching
         * builder field for each one, and builds once the loop ends.
         */
        @Override
        public One_key_switch_card_event decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes. The token must be handed
            // back so the reader can check the nested length and resume in the enclosing message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A singular tag that appears twice keeps its last value, because each case
                    // overwrites the builder field. For head, a later Comm_head replaces the
                    // earlier one rather than being merged into it.
                    case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
                    case 2: builder.occur_time(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.key_step(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.one_key_start_time(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.one_key_end_time(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.check_net_start_time(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.check_net_end_time(ProtoAdapter.INT32.decode(reader)); break;
                    case 9: builder.check_net_result(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.switch_card_req_time(ProtoAdapter.INT32.decode(reader)); break;
                    case 11: builder.speed_test_start_time(ProtoAdapter.INT32.decode(reader)); break;
                    case 12: builder.speed_test_end_time(ProtoAdapter.INT32.decode(reader)); break;
                    case 13: builder.speed_test_result(ProtoAdapter.BOOL.decode(reader)); break;
                    case 14: builder.speed_test_download_rate(ProtoAdapter.INT32.decode(reader)); break;
                    case 15: builder.speed_test_upload_rate(ProtoAdapter.INT32.decode(reader)); break;
                    case 16: builder.search_net_start_time(ProtoAdapter.INT32.decode(reader)); break;
                    case 17: builder.search_net_end_time(ProtoAdapter.INT32.decode(reader)); break;
                    case 18: builder.search_net_phone_id(ProtoAdapter.INT32.decode(reader)); break;
                    // Each tag 19 record appends one Plmn, so the list keeps wire order. This
                    // depends on the Builder constructor having created a mutable list.
                    case 19: builder.search_net_plmn.add(Plmn.ADAPTER.decode(reader)); break;
                    case 20: builder.can_switch_card_result_time(ProtoAdapter.INT32.decode(reader)); break;
                    case 21: builder.can_switch_card_result(ProtoAdapter.INT32.decode(reader)); break;
                    // Tags outside 1 to 21 are read with the raw adapter for their wire type and
                    // kept as unknown fields instead of being dropped. A varint under tag 22, for
                    // example, is stored and written back out by encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build goes through the full constructor, so the collected Plmn list is copied into
            // an immutable list and every tag that was never seen stays null.
            return builder.build();
        }

        /**
         * Returns a copy in which head and each Plmn pass through their own adapters' redact and
         * unknown fields are dropped. The scalar and string fields are kept as they are, since
         * none of their annotations marks them as redacted.
         */
        @Override
        public One_key_switch_card_event redact(One_key_switch_card_event value) {
            Builder builder = value.newBuilder();
            if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
            // Replaces the list elements in place in the builder's mutable copy, so the original
            // message's list is left untouched.
            Internal.redactElements(builder.search_net_plmn, Plmn.ADAPTER);
            // Clearing the unknown fields means the redacted output holds only fields this class
            // declares.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object with public fields and no synchronization. Setters store values as
     * given and return this for chaining, and only the Plmn list setter checks its argument.
     */
    public static final class Builder extends Message.Builder<One_key_switch_card_event, Builder> {
        public Comm_head head;

        public Integer occur_time;

        public String id;

        public String key_step;

        public Integer one_key_start_time;

        public Integer one_key_end_time;

        public Integer check_net_start_time;

        public Integer check_net_end_time;

        public Boolean check_net_result;

        public Integer switch_card_req_time;

        public Integer speed_test_start_time;

        public Integer speed_test_end_time;

        public Boolean speed_test_result;

        public Integer speed_test_download_rate;

        public Integer speed_test_upload_rate;

        public Integer search_net_start_time;

        public Integer search_net_end_time;

        public Integer search_net_phone_id;

        /**
         * Starts as an empty mutable list. Decode appends to it, while the setter replaces it with
         * the caller's own list.
         */
        public List<Plmn> search_net_plmn;

        public Integer can_switch_card_result_time;

        public Integer can_switch_card_result;

        public Builder() {
            // Creating the list up front lets decode add to it straight away and keeps a fresh
            // builder from passing a null list to build.
            search_net_plmn = Internal.newMutableList();
        }

        /**
         * Passing null clears the header, so encode and encodedSize then leave out tag 1.
         */
        public Builder head(Comm_head head) {
            this.head = head;
            return this;
        }

        public Builder occur_time(Integer occur_time) {
            this.occur_time = occur_time;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder key_step(String key_step) {
            this.key_step = key_step;
            return this;
        }

        public Builder one_key_start_time(Integer one_key_start_time) {
            this.one_key_start_time = one_key_start_time;
            return this;
        }

        public Builder one_key_end_time(Integer one_key_end_time) {
            this.one_key_end_time = one_key_end_time;
            return this;
        }

        public Builder check_net_start_time(Integer check_net_start_time) {
            this.check_net_start_time = check_net_start_time;
            return this;
        }

        public Builder check_net_end_time(Integer check_net_end_time) {
            this.check_net_end_time = check_net_end_time;
            return this;
        }

        /**
         * Only null leaves tag 9 out of the encoding; false is still written as a one-byte varint.
         */
        public Builder check_net_result(Boolean check_net_result) {
            this.check_net_result = check_net_result;
            return this;
        }

        public Builder switch_card_req_time(Integer switch_card_req_time) {
            this.switch_card_req_time = switch_card_req_time;
            return this;
        }

        public Builder speed_test_start_time(Integer speed_test_start_time) {
            this.speed_test_start_time = speed_test_start_time;
            return this;
        }

        public Builder speed_test_end_time(Integer speed_test_end_time) {
            this.speed_test_end_time = speed_test_end_time;
            return this;
        }

        public Builder speed_test_result(Boolean speed_test_result) {
            this.speed_test_result = speed_test_result;
            return this;
        }

        /**
         * No range check is made here; a negative rate is stored and encoded as a ten-byte varint.
         */
        public Builder speed_test_download_rate(Integer speed_test_download_rate) {
            this.speed_test_download_rate = speed_test_download_rate;
            return this;
        }

        public Builder speed_test_upload_rate(Integer speed_test_upload_rate) {
            this.speed_test_upload_rate = speed_test_upload_rate;
            return this;
        }

        public Builder search_net_start_time(Integer search_net_start_time) {
            this.search_net_start_time = search_net_start_time;
            return this;
        }

        public Builder search_net_end_time(Integer search_net_end_time) {
            this.search_net_end_time = search_net_end_time;
            return this;
        }

        public Builder search_net_phone_id(Integer search_net_phone_id) {
            this.search_net_phone_id = search_net_phone_id;
            return this;
        }

        /**
         * Checks that no element is null, then keeps a reference to the caller's list rather than
         * a copy. build copies it, so later changes to that list affect only messages built
         * afterwards.
         */
        public Builder search_net_plmn(List<Plmn> search_net_plmn) {
            Internal.checkElementsNotNull(search_net_plmn);
            this.search_net_plmn = search_net_plmn;
            return this;
        }

        public Builder can_switch_card_result_time(Integer can_switch_card_result_time) {
            this.can_switch_card_result_time = can_switch_card_result_time;
            return this;
        }

        public Builder can_switch_card_result(Integer can_switch_card_result) {
            this.can_switch_card_result = can_switch_card_result;
            return this;
        }

        @Override
        public One_key_switch_card_event build() {
            // Each call creates a new message from the builder's current values.
            // super.buildUnknownFields supplies the bytes gathered by addUnknownField or
            // addUnknownFields.
            return new One_key_switch_card_event(head, occur_time, id, key_step, one_key_start_time, one_key_end_time, check_net_start_time, check_net_end_time, check_net_result, switch_card_req_time, speed_test_start_time, speed_test_end_time, speed_test_result, speed_test_download_rate, speed_test_upload_rate, search_net_start_time, search_net_end_time, search_net_phone_id, search_net_plmn, can_switch_card_result_time, can_switch_card_result, super.buildUnknownFields());
        }
    }
}
