/*
 * Holds one flow authorization request as an immutable protobuf message and converts it to and
 * from the wire format with the Wire runtime. Callers fill a Builder, whose build() checks that
 * the five required fields (sn, req_type, auth_src, req_id, time_stamp) are set before calling the
 * full constructor, which freezes both lists. The nested adapter computes the encoded size, writes
 * fields in ascending tag order, reads them back into a fresh Builder and produces redacted
 * copies. newBuilder() turns a message back into an editable Builder and carries its unknown
 * fields, so a decode, edit and re-encode keeps wire data this class does not model.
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
 * Every field is final and both lists are frozen in the constructor, so changes made to a Builder
 * after build() never reach a message that was already built.
 */
public final class Flow_auth_req extends Message<Flow_auth_req, Flow_auth_req.Builder> {
    /**
     * This single adapter is handed to the superclass in the constructor, and Wire's Message
     * methods such as encode() delegate to it.
     */
    public static final ProtoAdapter<Flow_auth_req> ADAPTER = new ProtoAdapter_Flow_auth_req();
    /**
     * The defaults chain into each other: DEFAULT_REQ_ID, DEFAULT_TIME_STAMP and DEFAULT_LAC all
     * resolve to 0 through DEFAULT_SN, and the four flow defaults resolve to 0L through
     * DEFAULT_IMSI. Neither Builder nor constructor applies them, so a field left unset stays null
     * and is skipped by encode and toString rather than sent with its default value.
     */
    public static final Integer DEFAULT_SN = 0;
    public static final Flow_auth_req_type DEFAULT_REQ_TYPE = Flow_auth_req_type.FLOW_AUTH_REQ_INIT;
    public static final Flow_auth_src DEFAULT_AUTH_SRC = Flow_auth_src.FLOW_AUTH_SRC_USER;
    public static final Integer DEFAULT_REQ_ID = DEFAULT_SN;
    public static final Integer DEFAULT_TIME_STAMP = DEFAULT_REQ_ID;
    public static final Long DEFAULT_IMSI = 0L;
    public static final String DEFAULT_MCC = "";
    public static final String DEFAULT_MNC = "";
    public static final Flow_auth_rat_type DEFAULT_RAT = Flow_auth_rat_type.FLOW_AUTH_RAT_TYPE_2G;
    public static final Integer DEFAULT_LAC = DEFAULT_TIME_STAMP;
    public static final String DEFAULT_OLD_SESSIONID = "";
    public static final Long DEFAULT_SYS_UP_FLOW = DEFAULT_IMSI;
    public static final Long DEFAULT_SYS_DOWN_FLOW = DEFAULT_SYS_UP_FLOW;
    public static final String DEFAULT_LANG_TYPE = "";
    public static final Long DEFAULT_USER_UP_FLOW = DEFAULT_SYS_DOWN_FLOW;
    public static final Long DEFAULT_USER_DOWN_FLOW = DEFAULT_USER_UP_FLOW;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in a different order from their tags; on the wire only the tag number in
     * each annotation counts, and encode writes them in ascending tag order from 1 to 20.
     */
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.Flow_auth_user_account#ADAPTER", tag = 6)
    public final Flow_auth_user_account account;
    /**
     * A REQUIRED label means build() throws when the field is unset, and equals, hashCode and
     * toString read it without a null check.
     */
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.Flow_auth_src#ADAPTER", label = WireField.Label.REQUIRED, tag = 3)
    public final Flow_auth_src auth_src;
    /**
     * A UINT64 value travels in a signed Long, so a wire value above Long.MAX_VALUE, such as 2^64
     * - 1, is held here as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 7)
    public final Long imsi;
    /**
     * time_stamp is the only INT32 field; a negative value is written as a sign-extended ten-byte
     * varint, while a value of 0 takes a single byte.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 5)
    public final Integer time_stamp;
    /**
     * A UINT32 value is held in a signed Integer, so the wire value 4294967295 reads back as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 11)
    public final Integer lac;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.Ter_gps_position#ADAPTER", tag = 12)
    public final Ter_gps_position pos;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.Flow_auth_rat_type#ADAPTER", tag = 10)
    public final Flow_auth_rat_type rat;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 4)
    public final Integer req_id;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.Flow_auth_req_type#ADAPTER", label = WireField.Label.REQUIRED, tag = 2)
    public final Flow_auth_req_type req_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer sn;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 17)
    public final Long sys_down_flow;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 16)
    public final Long sys_up_flow;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String mnc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 18)
    public final String lang_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 19)
    public final Long user_up_flow;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 20)
    public final Long user_down_flow;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String mcc;
    /**
     * Repeated fields are never null on a built message because the constructor copies them; an
     * empty list encodes to zero bytes and is left out of toString.
     */
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.Flow_auth_rating_group_result#ADAPTER", label = WireField.Label.REPEATED, tag = 14)
    public final List<Flow_auth_rating_group_result> results;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
    public final String old_sessionid;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.User_qos_result#ADAPTER", label = WireField.Label.REPEATED, tag = 13)
    public final List<User_qos_result> qos_result;

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
     */
    public Flow_auth_req(Integer sn, Flow_auth_req_type req_type, Flow_auth_src auth_src, Integer req_id, Integer time_stamp, Flow_auth_user_account account, Long imsi, String mcc, String mnc, Flow_auth_rat_type rat, Integer lac, Ter_gps_position pos, List<User_qos_result> qos_result, List<Flow_auth_rating_group_result> results, String old_sessionid, Long sys_up_flow, Long sys_down_flow, String lang_type, Long user_up_flow, Long user_down_flow) {
        this(sn, req_type, auth_src, req_id, time_stamp, account, imsi, mcc, mnc, rat, lac, pos, qos_result, results, old_sessionid, sys_up_flow, sys_down_flow, lang_type, user_up_flow, user_down_flow, ByteString.EMPTY);
    }

    /**
     * Required fields are not checked here; build() is the path that rejects missing ones, so
     * direct callers must pass them non-null themselves.
     */
    public Flow_auth_req(Integer sn, Flow_auth_req_type req_type, Flow_auth_src auth_src, Integer req_id, Integer time_stamp, Flow_auth_user_account account, Long imsi, String mcc, String mnc, Flow_auth_rat_type rat, Integer lac, Ter_gps_position pos, List<User_qos_result> qos_result, List<Flow_auth_rating_group_result> results, String old_sessionid, Long sys_up_flow, Long sys_down_flow, String lang_type, Long user_up_flow, Long user_down_flow, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sn = sn;
        this.req_type = req_type;
        this.auth_src = auth_src;
        this.req_id = req_id;
        this.time_stamp = time_stamp;
        this.account = account;
        this.imsi = imsi;
        this.mcc = mcc;
        this.mnc = mnc;
        this.rat = rat;
        this.lac = lac;
        this.pos = pos;
        // Each list is copied into an immutable list, so later changes to the caller's list,
        // usually a Builder's, do not alter this message.
        this.qos_result = Internal.immutableCopyOf("qos_result", qos_result);
        this.results = Internal.immutableCopyOf("results", results);
        this.old_sessionid = old_sessionid;
        this.sys_up_flow = sys_up_flow;
        this.sys_down_flow = sys_down_flow;
        this.lang_type = lang_type;
        this.user_up_flow = user_up_flow;
        this.user_down_flow = user_down_flow;
    }

    /**
     * Copies every field into a new Builder so a caller can change a few fields and call build()
     * again without touching this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sn = this.sn;
        builder.req_type = this.req_type;
        builder.auth_src = this.auth_src;
        builder.req_id = this.req_id;
        builder.time_stamp = this.time_stamp;
        builder.account = this.account;
        builder.imsi = this.imsi;
        builder.mcc = this.mcc;
        builder.mnc = this.mnc;
        builder.rat = this.rat;
        builder.lac = this.lac;
        builder.pos = this.pos;
        // Lists are copied into mutable lists because the message holds immutable ones and the
        // Builder and redact() add to or rewrite them in place.
        builder.qos_result = Internal.copyOf("qos_result", this.qos_result);
        builder.results = Internal.copyOf("results", this.results);
        builder.old_sessionid = this.old_sessionid;
        builder.sys_up_flow = this.sys_up_flow;
        builder.sys_down_flow = this.sys_down_flow;
        builder.lang_type = this.lang_type;
        builder.user_up_flow = this.user_up_flow;
        builder.user_down_flow = this.user_down_flow;
        // Unknown fields are carried over, so a message decoded from newer data keeps its extra
        // tags when rebuilt and re-encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown field bytes and all twenty fields match;
     * lists compare element by element in order.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Flow_auth_req)) {
            return false;
        }
        Flow_auth_req o = (Flow_auth_req) other;
        // Required fields are compared with a direct equals call, relying on build() having made
        // them non-null, while optional fields go through Internal.equals, which treats two nulls
        // as equal.
        return unknownFields().equals(o.unknownFields()) && this.sn.equals(o.sn) && this.req_type.equals(o.req_type) && this.auth_src.equals(o.auth_src) && this.req_id.equals(o.req_id) && this.time_stamp.equals(o.time_stamp) && Internal.equals(this.account, o.account) && Internal.equals(this.imsi, o.imsi) && Internal.equals(this.mcc, o.mcc) && Internal.equals(this.mnc, o.mnc) && Internal.equals(this.rat, o.rat) && Internal.equals(this.lac, o.lac) && Internal.equals(this.pos, o.pos) && this.qos_result.equals(o.qos_result) && this.results.equals(o.results) && Internal.equals(this.old_sessionid, o.old_sessionid) && Internal.equals(this.sys_up_flow, o.sys_up_flow) && Internal.equals(this.sys_down_flow, o.sys_down_flow) && Internal.equals(this.lang_type, o.lang_type) && Internal.equals(this.user_up_flow, o.user_up_flow) && Internal.equals(this.user_down_flow, o.user_down_flow);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 marks it as not yet
        // computed; a message whose hash really comes out as 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        // Fields are folded in tag order as h = h * 37 + fieldHash, starting from the unknown
        // field bytes; the required fields are folded without null checks.
        int hashCode2 = ((((((((((unknownFields().hashCode() * 37) + this.sn.hashCode()) * 37) + this.req_type.hashCode()) * 37) + this.auth_src.hashCode()) * 37) + this.req_id.hashCode()) * 37) + this.time_stamp.hashCode()) * 37;
        // Each optional field adds 0 when null, so an unset field and one whose own hash is 0
        // affect the result the same way.
        if (this.account != null) {
            hashCode = this.account.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 = (hashCode2 + hashCode) * 37;
        if (this.imsi != null) {
            hashCode = this.imsi.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 = (hashCode2 + hashCode) * 37;
        if (this.mcc != null) {
            hashCode = this.mcc.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 = (hashCode2 + hashCode) * 37;
        if (this.mnc != null) {
            hashCode = this.mnc.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 = (hashCode2 + hashCode) * 37;
        if (this.rat != null) {
            hashCode = this.rat.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 = (hashCode2 + hashCode) * 37;
        if (this.lac != null) {
            hashCode = this.lac.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 = (hashCode2 + hashCode) * 37;
        if (this.pos != null) {
            hashCode = this.pos.hashCode();
        } else {
            hashCode = 0;
        }
        // Lists are folded in unconditionally; an empty list still contributes its List.hashCode
        // of 1.
        hashCode2 = ((((hashCode2 + hashCode) * 37) + this.qos_result.hashCode()) * 37) + this.results.hashCode();
        hashCode2 *= 37;
        if (this.old_sessionid != null) {
            hashCode = this.old_sessionid.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 = (hashCode2 + hashCode) * 37;
        if (this.sys_up_flow != null) {
            hashCode = this.sys_up_flow.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 = (hashCode2 + hashCode) * 37;
        if (this.sys_down_flow != null) {
            hashCode = this.sys_down_flow.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 = (hashCode2 + hashCode) * 37;
        if (this.lang_type != null) {
            hashCode = this.lang_type.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 = (hashCode2 + hashCode) * 37;
        if (this.user_up_flow != null) {
            hashCode = this.user_up_flow.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 = (hashCode2 + hashCode) * 37;
        if (this.user_down_flow != null) {
            hashCode = this.user_down_flow.hashCode();
        } else {
            hashCode = 0;
        }
        result = hashCode2 + hashCode;
        // Storing the result lets later calls return at once; this is sound only because every
        // field is final.
        this.hashCode = result;
        return result;
    }

    /**
     * Produces a readable dump that lists required fields always and optional fields only when
     * set.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ", and sn is always appended first, so the string always begins
        // with a separator that the last line replaces.
        builder.append(", sn=").append(this.sn);
        builder.append(", req_type=").append(this.req_type);
        builder.append(", auth_src=").append(this.auth_src);
        builder.append(", req_id=").append(this.req_id);
        builder.append(", time_stamp=").append(this.time_stamp);
        if (this.account != null) {
            builder.append(", account=").append(this.account);
        }
        if (this.imsi != null) {
            builder.append(", imsi=").append(this.imsi);
        }
        if (this.mcc != null) {
            builder.append(", mcc=").append(this.mcc);
        }
        if (this.mnc != null) {
            builder.append(", mnc=").append(this.mnc);
        }
        if (this.rat != null) {
            builder.append(", rat=").append(this.rat);
        }
        if (this.lac != null) {
            builder.append(", lac=").append(this.lac);
        }
        if (this.pos != null) {
            builder.append(", pos=").append(this.pos);
        }
        // Lists are printed only when non-empty, matching encode, which writes nothing for an
        // empty list.
        if (!this.qos_result.isEmpty()) {
            builder.append(", qos_result=").append(this.qos_result);
        }
        if (!this.results.isEmpty()) {
            builder.append(", results=").append(this.results);
        }
        if (this.old_sessionid != null) {
            builder.append(", old_sessionid=").append(this.old_sessionid);
        }
        if (this.sys_up_flow != null) {
            builder.append(", sys_up_flow=").append(this.sys_up_flow);
        }
        if (this.sys_down_flow != null) {
            builder.append(", sys_down_flow=").append(this.sys_down_flow);
        }
        if (this.lang_type != null) {
            builder.append(", lang_type=").append(this.lang_type);
        }
        if (this.user_up_flow != null) {
            builder.append(", user_up_flow=").append(this.user_up_flow);
        }
        if (this.user_down_flow != null) {
            builder.append(", user_down_flow=").append(this.user_down_flow);
        }
        // The leading ", " is swapped for the class name: ", sn=1, req_type=X" becomes
        // "Flow_auth_req{sn=1, req_type=X}".
        return builder.replace(0, 2, "Flow_auth_req{").append('}').toString();
    }

    /**
     * Wire adapter that sizes, writes, reads and redacts this message; it is stateless, so the one
     * static instance serves every call.
     */
    private static final class ProtoAdapter_Flow_auth_req extends ProtoAdapter<Flow_auth_req> {
        ProtoAdapter_Flow_auth_req() {
            // LENGTH_DELIMITED tells Wire that, when nested in another message, this message is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Flow_auth_req.class);
        }

        /**
         * The total must equal the number of bytes encode writes, because the writer uses it as
         * the length prefix when this message is nested.
         */
        public int encodedSize(Flow_auth_req value) {
            int i;
            int i2 = 0;
            // Required fields are sized unconditionally; for example sn = 1 costs 2 bytes, one for
            // the key (tag 1, varint) and one for the value.
            int encodedSizeWithTag = ((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sn) + Flow_auth_req_type.ADAPTER.encodedSizeWithTag(2, value.req_type)) + Flow_auth_src.ADAPTER.encodedSizeWithTag(3, value.auth_src)) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.req_id);
            int encodedSizeWithTag2 = ProtoAdapter.INT32.encodedSizeWithTag(5, value.time_stamp);
            if (value.account != null) {
                i = Flow_auth_user_account.ADAPTER.encodedSizeWithTag(6, value.account);
            } else {
                i = 0;
            }
            // From here i holds the size of the five required fields plus the account, whose size
            // is 0 when account is null.
            i += encodedSizeWithTag + encodedSizeWithTag2;
            if (value.imsi != null) {
                i2 = ProtoAdapter.UINT64.encodedSizeWithTag(7, value.imsi);
            }
            // Optional fields add 0 when null; strings cost the key, a length varint and the UTF-8
            // bytes, so mcc = "460" costs 1 + 1 + 3 = 5 bytes.
            i2 = (((((((i + i2)) + (value.mcc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.mcc) : 0)) + (value.mnc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.mnc) : 0)) + (value.rat != null ? Flow_auth_rat_type.ADAPTER.encodedSizeWithTag(10, value.rat) : 0)) + (value.lac != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.lac) : 0)) + (value.pos != null ? Ter_gps_position.ADAPTER.encodedSizeWithTag(12, value.pos) : 0)) + User_qos_result.ADAPTER.asRepeated().encodedSizeWithTag(13, value.qos_result);
            // Tags 16 to 20 need a two-byte key, since 16 << 3 = 128 no longer fits in one varint
            // byte; unknown fields add their raw byte count because encode writes them as they
            // are.
            return (((((((i2 + Flow_auth_rating_group_result.ADAPTER.asRepeated().encodedSizeWithTag(14, value.results)) + (value.old_sessionid != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.old_sessionid) : 0)) + (value.sys_up_flow != null ? ProtoAdapter.UINT64.encodedSizeWithTag(16, value.sys_up_flow) : 0)) + (value.sys_down_flow != null ? ProtoAdapter.UINT64.encodedSizeWithTag(17, value.sys_down_flow) : 0)) + (value.lang_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.lang_type) : 0)) + (value.user_up_flow != null ? ProtoAdapter.UINT64.encodedSizeWithTag(19, value.user_up_flow) : 0)) + (value.user_down_flow != null ? ProtoAdapter.UINT64.encodedSizeWithTag(20, value.user_down_flow) : 0)) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and then the unknown field bytes, and must stay in
         * step with encodedSize.
         */
        public void encode(ProtoWriter writer, Flow_auth_req value) throws IOException {
            // The five required fields are written with no null check, relying on build() having
            // set them.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sn);
            Flow_auth_req_type.ADAPTER.encodeWithTag(writer, 2, value.req_type);
            Flow_auth_src.ADAPTER.encodeWithTag(writer, 3, value.auth_src);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.req_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.time_stamp);
            if (value.account != null) {
                Flow_auth_user_account.ADAPTER.encodeWithTag(writer, 6, value.account);
            }
            if (value.imsi != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.imsi);
            }
            if (value.mcc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.mcc);
            }
            if (value.mnc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.mnc);
            }
            if (value.rat != null) {
                Flow_auth_rat_type.ADAPTER.encodeWithTag(writer, 10, value.rat);
            }
            if (value.lac != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.lac);
            }
            if (value.pos != null) {
                Ter_gps_position.ADAPTER.encodeWithTag(writer, 12, value.pos);
            }
            // Each list element is written as its own tag 13 or 14 record, so an empty list writes
            // nothing.
            User_qos_result.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.qos_result);
            Flow_auth_rating_group_result.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.results);
            if (value.old_sessionid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.old_sessionid);
            }
            if (value.sys_up_flow != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 16, value.sys_up_flow);
            }
            if (value.sys_down_flow != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.sys_down_flow);
            }
            if (value.lang_type != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.lang_type);
            }
            if (value.user_up_flow != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 19, value.user_up_flow);
            }
            if (value.user_down_flow != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 20, value.user_down_flow);
            }
            // Unknown fields go last, so a decoded message re-encodes with its unrecognised tags
            // after the known ones rather than in their arrival order.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads fields in any order into a fresh Builder and builds the message when the input
         * ends.
         */
        public Flow_auth_req decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // check it stopped exactly at the end of this message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 once the message's bytes are used up, which exits the loop.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // A scalar tag that appears twice simply overwrites the earlier value,
                            // so the last occurrence wins.
                            builder.sn(ProtoAdapter.UINT32.decode(reader));
                            continue;
                        case 2:
                            try {
                                builder.req_type(Flow_auth_req_type.ADAPTER.decode(reader));
                                continue;
                            } catch (EnumConstantNotFoundException e) {
                                // An enum number this build does not know is kept as a raw VARINT
                                // unknown field so it survives re-encoding, but req_type stays
                                // null, so build() then fails unless another tag 2 sets a known
                                // value.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                continue;
                            }
                        case 3:
                            try {
                                builder.auth_src(Flow_auth_src.ADAPTER.decode(reader));
                                continue;
                            } catch (EnumConstantNotFoundException e2) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e2.value);
                                continue;
                            }
                        case 4:
                            builder.req_id(ProtoAdapter.UINT32.decode(reader));
                            continue;
                        case 5:
                            builder.time_stamp(ProtoAdapter.INT32.decode(reader));
                            continue;
                        case 6:
                            builder.account(Flow_auth_user_account.ADAPTER.decode(reader));
                            continue;
                        case 7:
                            builder.imsi(ProtoAdapter.UINT64.decode(reader));
                            continue;
                        case 8:
                            builder.mcc(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 9:
                            builder.mnc(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 10:
                            try {
                                builder.rat(Flow_auth_rat_type.ADAPTER.decode(reader));
                                continue;
                            } catch (EnumConstantNotFoundException e22) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e22.value);
                                continue;
                            }
                        case 11:
                            builder.lac(ProtoAdapter.UINT32.decode(reader));
                            continue;
                        case 12:
                            builder.pos(Ter_gps_position.ADAPTER.decode(reader));
                            continue;
                        case 13:
                            // Repeated elements are appended in the order they arrive, so several
                            // tag 13 records give a list in wire order.
                            builder.qos_result.add(User_qos_result.ADAPTER.decode(reader));
                            continue;
                        case 14:
                            builder.results.add(Flow_auth_rating_group_result.ADAPTER.decode(reader));
                            continue;
                        case 15:
                            builder.old_sessionid(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 16:
                            builder.sys_up_flow(ProtoAdapter.UINT64.decode(reader));
                            continue;
                        case 17:
                            builder.sys_down_flow(ProtoAdapter.UINT64.decode(reader));
                            continue;
                        case 18:
                            builder.lang_type(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 19:
                            builder.user_up_flow(ProtoAdapter.UINT64.decode(reader));
                            continue;
                        case 20:
                            builder.user_down_flow(ProtoAdapter.UINT64.decode(reader));
                            continue;
                        default:
                            // Any other tag is read with the raw adapter for its wire type and
                            // stored as an unknown field instead of being dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            continue;
                    }
                }
                reader.endMessage(token);
                // build() throws if any required field never arrived, so input missing, say, tag 4
                // fails here rather than yielding a partial message.
                return builder.build();
            }
        }

        /**
         * Returns a copy with nested messages and list elements redacted by their own adapters and
         * all unknown fields removed; none of this message's own fields carries a redacted flag,
         * so its scalar values are kept.
         */
        public Flow_auth_req redact(Flow_auth_req value) {
            Builder builder = value.newBuilder();
            if (builder.account != null) {
                builder.account = Flow_auth_user_account.ADAPTER.redact(builder.account);
            }
            if (builder.pos != null) {
                builder.pos = Ter_gps_position.ADAPTER.redact(builder.pos);
            }
            // Elements are replaced in place inside the Builder's lists, which newBuilder copied,
            // so the original message is untouched.
            Internal.redactElements(builder.qos_result, User_qos_result.ADAPTER);
            Internal.redactElements(builder.results, Flow_auth_rating_group_result.ADAPTER);
            // Unknown fields are dropped because their contents cannot be inspected for sensitive
            // data.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area for a message: the public fields can be set directly or through the
     * chainable setters, and only build() checks the required ones.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Flow_auth_req, Builder> {
        public Flow_auth_user_account account;
        public Flow_auth_src auth_src;
        public Long imsi;
        public Integer lac;
        public String lang_type;
        public String mcc;
        public String mnc;
        public String old_sessionid;
        public Ter_gps_position pos;
        public Flow_auth_rat_type rat;
        public Integer req_id;
        public Flow_auth_req_type req_type;
        public Integer sn;
        public Long sys_down_flow;
        public Long sys_up_flow;
        public Integer time_stamp;
        public Long user_down_flow;
        public Long user_up_flow;
        /**
         * Both lists start empty rather than null, so decode and callers can add to them directly
         * and build() never sees a null list.
         */
        public List<User_qos_result> qos_result = Internal.newMutableList();
        public List<Flow_auth_rating_group_result> results = Internal.newMutableList();

        public Builder sn(Integer sn) {
            this.sn = sn;
            return this;
        }

        public Builder req_type(Flow_auth_req_type req_type) {
            this.req_type = req_type;
            return this;
        }

        public Builder auth_src(Flow_auth_src auth_src) {
            this.auth_src = auth_src;
            return this;
        }

        public Builder req_id(Integer req_id) {
            this.req_id = req_id;
            return this;
        }

        public Builder time_stamp(Integer time_stamp) {
            this.time_stamp = time_stamp;
            return this;
        }

        public Builder account(Flow_auth_user_account account) {
            this.account = account;
            return this;
        }

        public Builder imsi(Long imsi) {
            this.imsi = imsi;
            return this;
        }

        public Builder mcc(String mcc) {
            this.mcc = mcc;
            return this;
        }

        public Builder mnc(String mnc) {
            this.mnc = mnc;
            return this;
        }

        public Builder rat(Flow_auth_rat_type rat) {
            this.rat = rat;
            return this;
        }

        public Builder lac(Integer lac) {
            this.lac = lac;
            return this;
        }

        public Builder pos(Ter_gps_position pos) {
            this.pos = pos;
            return this;
        }

        public Builder qos_result(List<User_qos_result> qos_result) {
            // A list with a null element is rejected here; the list itself is kept by reference,
            // so edits to it before build() still show up in the built message, which then copies
            // it.
            Internal.checkElementsNotNull(qos_result);
            this.qos_result = qos_result;
            return this;
        }

        public Builder results(List<Flow_auth_rating_group_result> results) {
            Internal.checkElementsNotNull(results);
            this.results = results;
            return this;
        }

        public Builder old_sessionid(String old_sessionid) {
            this.old_sessionid = old_sessionid;
            return this;
        }

        public Builder sys_up_flow(Long sys_up_flow) {
            this.sys_up_flow = sys_up_flow;
            return this;
        }

        public Builder sys_down_flow(Long sys_down_flow) {
            this.sys_down_flow = sys_down_flow;
            return this;
        }

        public Builder lang_type(String lang_type) {
            this.lang_type = lang_type;
            return this;
        }

        public Builder user_up_flow(Long user_up_flow) {
            this.user_up_flow = user_up_flow;
            return this;
        }

        public Builder user_down_flow(Long user_down_flow) {
            this.user_down_flow = user_down_flow;
            return this;
        }

        /**
         * Checks the required fields before building, so a built message always has sn, req_type,
         * auth_src, req_id and time_stamp set.
         */
        public Flow_auth_req build() {
            if (this.sn == null || this.req_type == null || this.auth_src == null || this.req_id == null || this.time_stamp == null) {
                // The thrown exception names only the missing fields; for example, leaving req_id
                // and time_stamp unset reports those two names.
                throw Internal.missingRequiredFields(this.sn, "sn", this.req_type, "req_type", this.auth_src, "auth_src", this.req_id, "req_id", this.time_stamp, "time_stamp");
            }
            // Unknown fields gathered through addUnknownField or addUnknownFields are turned into
            // bytes and attached to the new message.
            return new Flow_auth_req(this.sn, this.req_type, this.auth_src, this.req_id, this.time_stamp, this.account, this.imsi, this.mcc, this.mnc, this.rat, this.lac, this.pos, this.qos_result, this.results, this.old_sessionid, this.sys_up_flow, this.sys_down_flow, this.lang_type, this.user_up_flow, this.user_down_flow, super.buildUnknownFields());
        }
    }
}
