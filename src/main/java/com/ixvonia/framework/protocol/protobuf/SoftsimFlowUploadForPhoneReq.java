/*
 * Holds fourteen required values (strings, unsigned 32- and 64-bit numbers and one SeedCardType)
 * as an immutable Wire protobuf message with tags 1 to 14. Values are gathered in the nested
 * Builder, whose build() produces a message only when every field is set, and newBuilder() copies
 * a message back into a Builder so edited copies can be made. ADAPTER writes the fields in tag
 * order followed by any unknown-field bytes, and reads them back tag by tag into a Builder, so
 * decoding ends in the same all-fields-present check. Unrecognised tags are kept as unknownFields,
 * count in equals and hashCode, and are written out again on encode.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

    /**
     * Every field is final and assigned once in the constructor, so an instance never changes
     * after creation. Callers of the public constructors must pass non-null values, because equals
     * and hashCode call methods on every field; build() and decode always meet this, since build()
     * refuses any null.
     */
    public final class SoftsimFlowUploadForPhoneReq extends Message<SoftsimFlowUploadForPhoneReq, SoftsimFlowUploadForPhoneReq.Builder> {
        /**
         * Declared before the other statics and passed to Message by every constructor, so it
         * exists before any instance does and all Wire encoding of an instance goes through the
         * private adapter below.
         */
        public static final ProtoAdapter<SoftsimFlowUploadForPhoneReq> ADAPTER = new SoftsimFlowUploadForPhoneReq.ProtoAdapter_SoftsimFlowUploadForPhoneReq();
        private static final long serialVersionUID = 0L;
        /**
         * build() and decode do not fall back to these defaults, so a Builder field left null
         * still fails the required-field check even though a default exists for it.
         */
        public static final Integer DEFAULT_REQID = 0;
        public static final String DEFAULT_USERNAME = "";
        public static final Long DEFAULT_IMEI = 0L;
        public static final String DEFAULT_IMSI = "";
        /**
         * Declared without an initializer and assigned in the static block below; the other
         * defaults declared without a value are filled the same way.
         */
        public static final Integer DEFAULT_STARTTIME;
        public static final Integer DEFAULT_ENDTIME;
        public static final String DEFAULT_MCC = "";
        public static final Long DEFAULT_UPFLOW;
        public static final Long DEFAULT_DOWNFLOW;
        public static final Long DEFAULT_UPUSERFLOW;
        public static final Long DEFAULT_DOWNUSERFLOW;
        public static final Long DEFAULT_UPSYSFLOW;
        public static final Long DEFAULT_DOWNSYSFLOW;
        public static final SeedCardType DEFAULT_CARDTYPE;
        /**
         * Encoded as a protobuf uint32 but held in a signed Integer, so wire values above
         * 2147483647 read back negative; for example 4294967295 on the wire becomes -1 here.
         * startTime and endTime behave the same way.
         */
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT32",
                label = Label.REQUIRED,
                tag = 1
        )
        public final Integer reqId;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = Label.REQUIRED,
                tag = 2
        )
        public final String username;
        /**
         * Unsigned 64-bit on the wire but a signed Long here, so values at or above 2^63 read back
         * negative; the flow counters at tags 8 to 13 share this range rule.
         */
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT64",
                label = Label.REQUIRED,
                tag = 3
        )
        public final Long imei;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = Label.REQUIRED,
                tag = 4
        )
        public final String imsi;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT32",
                label = Label.REQUIRED,
                tag = 5
        )
        public final Integer startTime;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT32",
                label = Label.REQUIRED,
                tag = 6
        )
        public final Integer endTime;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = Label.REQUIRED,
                tag = 7
        )
        public final String mcc;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT64",
                label = Label.REQUIRED,
                tag = 8
        )
        public final Long upFlow;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT64",
                label = Label.REQUIRED,
                tag = 9
        )
        public final Long downFlow;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT64",
                label = Label.REQUIRED,
                tag = 10
        )
        public final Long upUserFlow;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT64",
                label = Label.REQUIRED,
                tag = 11
        )
        public final Long downUserFlow;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT64",
                label = Label.REQUIRED,
                tag = 12
        )
        public final Long upSysFlow;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT64",
                label = Label.REQUIRED,
                tag = 13
        )
        public final Long downSysFlow;
        /**
         * Read and written through SeedCardType.ADAPTER instead of a scalar adapter; a number it
         * cannot map is handled by the EnumConstantNotFoundException branch in decode.
         */
        @WireField(
                adapter = "com.ixvonia.framework.protocol.protobuf.SeedCardType#ADAPTER",
                label = Label.REQUIRED,
                tag = 14
        )
        public final SeedCardType cardType;

        /**
         * Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields
         * and encodes only tags 1 to 14.
         */
        public SoftsimFlowUploadForPhoneReq(Integer reqId, String username, Long imei, String imsi, Integer startTime, Integer endTime, String mcc, Long upFlow, Long downFlow, Long upUserFlow, Long downUserFlow, Long upSysFlow, Long downSysFlow, SeedCardType cardType) {
            this(reqId, username, imei, imsi, startTime, endTime, mcc, upFlow, downFlow, upUserFlow, downUserFlow, upSysFlow, downSysFlow, cardType, ByteString.EMPTY);
        }

        /**
         * Stores the references as given without null checks; unknownFields goes to Message, which
         * returns it from unknownFields() for equality, hashing and re-encoding.
         */
        public SoftsimFlowUploadForPhoneReq(Integer reqId, String username, Long imei, String imsi, Integer startTime, Integer endTime, String mcc, Long upFlow, Long downFlow, Long upUserFlow, Long downUserFlow, Long upSysFlow, Long downSysFlow, SeedCardType cardType, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.reqId = reqId;
            this.username = username;
            this.imei = imei;
            this.imsi = imsi;
            this.startTime = startTime;
            this.endTime = endTime;
            this.mcc = mcc;
            this.upFlow = upFlow;
            this.downFlow = downFlow;
            this.upUserFlow = upUserFlow;
            this.downUserFlow = downUserFlow;
            this.upSysFlow = upSysFlow;
            this.downSysFlow = downSysFlow;
            this.cardType = cardType;
        }

        /**
         * Copies every field and the unknown fields into a fresh Builder, so calling build() on it
         * without changes yields a message equal to this one; redact depends on this full copy
         * before it drops the unknown fields.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.reqId = this.reqId;
            builder.username = this.username;
            builder.imei = this.imei;
            builder.imsi = this.imsi;
            builder.startTime = this.startTime;
            builder.endTime = this.endTime;
            builder.mcc = this.mcc;
            builder.upFlow = this.upFlow;
            builder.downFlow = this.downFlow;
            builder.upUserFlow = this.upUserFlow;
            builder.downUserFlow = this.downUserFlow;
            builder.upSysFlow = this.upSysFlow;
            builder.downSysFlow = this.downSysFlow;
            builder.cardType = this.cardType;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        /**
         * Two messages are equal only when their unknown-field bytes and all fourteen values
         * match; the unknown fields are compared first, and the && chain stops at the first
         * difference.
         */
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof SoftsimFlowUploadForPhoneReq)) {
                return false;
            } else {
                SoftsimFlowUploadForPhoneReq o = (SoftsimFlowUploadForPhoneReq)other;
                return this.unknownFields().equals(o.unknownFields()) && this.reqId.equals(o.reqId) && this.username.equals(o.username) && this.imei.equals(o.imei) && this.imsi.equals(o.imsi) && this.startTime.equals(o.startTime) && this.endTime.equals(o.endTime) && this.mcc.equals(o.mcc) && this.upFlow.equals(o.upFlow) && this.downFlow.equals(o.downFlow) && this.upUserFlow.equals(o.upUserFlow) && this.downUserFlow.equals(o.downUserFlow) && this.upSysFlow.equals(o.upSysFlow) && this.downSysFlow.equals(o.downSysFlow) && this.cardType.equals(o.cardType);
            }
        }

        /**
         * Computes the hash lazily and caches it in the hashCode field inherited from Message.
         * Because 0 means not yet computed, a message whose hash really is 0 is recomputed on
         * every call, still giving the same result.
         */
        public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Each step multiplies the running value by 37 before adding the next hash, so
                // position matters: swapping the values of upFlow and downFlow generally changes
                // the result.
                result = result * 37 + this.reqId.hashCode();
                result = result * 37 + this.username.hashCode();
                result = result * 37 + this.imei.hashCode();
                result = result * 37 + this.imsi.hashCode();
                result = result * 37 + this.startTime.hashCode();
                result = result * 37 + this.endTime.hashCode();
                result = result * 37 + this.mcc.hashCode();
                result = result * 37 + this.upFlow.hashCode();
                result = result * 37 + this.downFlow.hashCode();
                result = result * 37 + this.upUserFlow.hashCode();
                result = result * 37 + this.downUserFlow.hashCode();
                result = result * 37 + this.upSysFlow.hashCode();
                result = result * 37 + this.downSysFlow.hashCode();
                result = result * 37 + this.cardType.hashCode();
                // Concurrent callers may each compute and store the value, but they all store the
                // same number because every input is a final field.
                this.hashCode = result;
            }

            return result;
        }

        /**
         * Lists the fourteen values but not the unknown fields, so two unequal messages can print
         * the same text.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(", reqId=").append(this.reqId);
            builder.append(", username=").append(this.username);
            builder.append(", imei=").append(this.imei);
            builder.append(", imsi=").append(this.imsi);
            builder.append(", startTime=").append(this.startTime);
            builder.append(", endTime=").append(this.endTime);
            builder.append(", mcc=").append(this.mcc);
            builder.append(", upFlow=").append(this.upFlow);
            builder.append(", downFlow=").append(this.downFlow);
            builder.append(", upUserFlow=").append(this.upUserFlow);
            builder.append(", downUserFlow=").append(this.downUserFlow);
            builder.append(", upSysFlow=").append(this.upSysFlow);
            builder.append(", downSysFlow=").append(this.downSysFlow);
            builder.append(", cardType=").append(this.cardType);
            // Every entry was appended with a leading comma and space; replacing the first two
            // characters turns, for example, the start ", reqId=7, username=a" into
            // "SoftsimFlowUploadForPhoneReq{reqId=7, username=a", and the closing brace is
            // appended last.
            return builder.replace(0, 2, "SoftsimFlowUploadForPhoneReq{").append('}').toString();
        }

        static {
            // Fills the blank defaults by chaining: both time defaults end up as DEFAULT_REQID
            // (0), the six flow defaults as DEFAULT_IMEI (0L), and the card type default is
            // SeedCardType.SOFTSIM.
            DEFAULT_STARTTIME = DEFAULT_REQID;
            DEFAULT_ENDTIME = DEFAULT_STARTTIME;
            DEFAULT_UPFLOW = DEFAULT_IMEI;
            DEFAULT_DOWNFLOW = DEFAULT_UPFLOW;
            DEFAULT_UPUSERFLOW = DEFAULT_DOWNFLOW;
            DEFAULT_DOWNUSERFLOW = DEFAULT_UPUSERFLOW;
            DEFAULT_UPSYSFLOW = DEFAULT_DOWNUSERFLOW;
            DEFAULT_DOWNSYSFLOW = DEFAULT_UPSYSFLOW;
            DEFAULT_CARDTYPE = SeedCardType.SOFTSIM;
        }

        /**
         * Mutable collector whose fields all start null. Each setter overwrites, so the last call
         * for a field wins, which is also what happens in decode when a tag appears twice.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<SoftsimFlowUploadForPhoneReq, Builder> {
            public Integer reqId;
            public String username;
            public Long imei;
            public String imsi;
            public Integer startTime;
            public Integer endTime;
            public String mcc;
            public Long upFlow;
            public Long downFlow;
            public Long upUserFlow;
            public Long downUserFlow;
            public Long upSysFlow;
            public Long downSysFlow;
            public SeedCardType cardType;

            public Builder() {
            }

            public Builder reqId(Integer reqId) {
                this.reqId = reqId;
                return this;
            }

            public Builder username(String username) {
                this.username = username;
                return this;
            }

            public Builder imei(Long imei) {
                this.imei = imei;
                return this;
            }

            public Builder imsi(String imsi) {
                this.imsi = imsi;
                return this;
            }

            public Builder startTime(Integer startTime) {
                this.startTime = startTime;
                return this;
            }

            public Builder endTime(Integer endTime) {
                this.endTime = endTime;
                return this;
            }

            public Builder mcc(String mcc) {
                this.mcc = mcc;
                return this;
            }

            public Builder upFlow(Long upFlow) {
                this.upFlow = upFlow;
                return this;
            }

            public Builder downFlow(Long downFlow) {
                this.downFlow = downFlow;
                return this;
            }

            public Builder upUserFlow(Long upUserFlow) {
                this.upUserFlow = upUserFlow;
                return this;
            }

            public Builder downUserFlow(Long downUserFlow) {
                this.downUserFlow = downUserFlow;
                return this;
            }

            public Builder upSysFlow(Long upSysFlow) {
                this.upSysFlow = upSysFlow;
                return this;
            }

            public Builder downSysFlow(Long downSysFlow) {
                this.downSysFlow = downSysFlow;
                return this;
            }

            public Builder cardType(SeedCardType cardType) {
                this.cardType = cardType;
                return this;
            }

            /**
             * Returns a message only when all fourteen fields are non-null, attaching the unknown
             * fields gathered through addUnknownField or addUnknownFields.
             */
            public SoftsimFlowUploadForPhoneReq build() {
                if (this.reqId != null && this.username != null && this.imei != null && this.imsi != null && this.startTime != null && this.endTime != null && this.mcc != null && this.upFlow != null && this.downFlow != null && this.upUserFlow != null && this.downUserFlow != null && this.upSysFlow != null && this.downSysFlow != null && this.cardType != null) {
                    return new SoftsimFlowUploadForPhoneReq(this.reqId, this.username, this.imei, this.imsi, this.startTime, this.endTime, this.mcc, this.upFlow, this.downFlow, this.upUserFlow, this.downUserFlow, this.upSysFlow, this.downSysFlow, this.cardType, super.buildUnknownFields());
                } else {
                    // Otherwise throws the exception from Internal.missingRequiredFields, which
                    // names the fields still null; a Builder with only reqId set reports the other
                    // thirteen.
                    throw Internal.missingRequiredFields(this.reqId, "reqId", this.username, "username", this.imei, "imei", this.imsi, "imsi", this.startTime, "startTime", this.endTime, "endTime", this.mcc, "mcc", this.upFlow, "upFlow", this.downFlow, "downFlow", this.upUserFlow, "upUserFlow", this.downUserFlow, "downUserFlow", this.upSysFlow, "upSysFlow", this.downSysFlow, "downSysFlow", this.cardType, "cardType");
                }
            }
        }

        /**
         * Declared LENGTH_DELIMITED, which is how the whole message is framed when it is nested
         * inside another message.
         */
        private static final class ProtoAdapter_SoftsimFlowUploadForPhoneReq extends ProtoAdapter<SoftsimFlowUploadForPhoneReq> {
            ProtoAdapter_SoftsimFlowUploadForPhoneReq() {
                super(FieldEncoding.LENGTH_DELIMITED, SoftsimFlowUploadForPhoneReq.class);
            }

            /**
             * Must agree byte for byte with encode, because Wire uses this size for length
             * prefixes. For example reqId 300 costs one key byte plus a two-byte varint, three
             * bytes, and username "abc" costs a key byte, a length byte and three data bytes, five
             * in all.
             */
            public int encodedSize(SoftsimFlowUploadForPhoneReq value) {
                return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.reqId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.username) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.imei) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.imsi) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.startTime) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.endTime) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.mcc) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.upFlow) + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.downFlow) + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.upUserFlow) + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.downUserFlow) + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.upSysFlow) + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.downSysFlow) + SeedCardType.ADAPTER.encodedSizeWithTag(14, value.cardType) + value.unknownFields().size();
            }

            /**
             * Writes tags 1 to 14 in ascending order, each value including zeros since every field
             * is required, then the stored unknown-field bytes.
             */
            public void encode(ProtoWriter writer, SoftsimFlowUploadForPhoneReq value) throws IOException {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.reqId);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username);
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.imei);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.imsi);
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.startTime);
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.endTime);
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.mcc);
                ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.upFlow);
                ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.downFlow);
                ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.upUserFlow);
                ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.downUserFlow);
                ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.upSysFlow);
                ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.downSysFlow);
                SeedCardType.ADAPTER.encodeWithTag(writer, 14, value.cardType);
                // Unknown fields are already in encoded form, so they are copied as bytes; they
                // end up after the known tags even if they arrived before them.
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Fills a fresh Builder as tags arrive, in any order; the loops end only through the
             * return at the end of the message or an exception.
             */
            public SoftsimFlowUploadForPhoneReq decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // The token pairs this call with the endMessage below, which closes the message
                // this call opened; the two calls must stay matched.
                long token = reader.beginMessage();

                while(true) {
                    while(true) {
                        int tag = reader.nextTag();
                        // nextTag returns -1 once the message's fields are used up; build() then
                        // throws if any of the fourteen tags never arrived.
                        if (tag == -1) {
                            reader.endMessage(token);
                            return builder.build();
                        }

                        try {
                            switch (tag) {
                                case 1:
                                    builder.reqId(ProtoAdapter.UINT32.decode(reader));
                                    break;
                                case 2:
                                    builder.username(ProtoAdapter.STRING.decode(reader));
                                    break;
                                case 3:
                                    builder.imei(ProtoAdapter.UINT64.decode(reader));
                                    break;
                                case 4:
                                    builder.imsi(ProtoAdapter.STRING.decode(reader));
                                    break;
                                case 5:
                                    builder.startTime(ProtoAdapter.UINT32.decode(reader));
                                    break;
                                case 6:
                                    builder.endTime(ProtoAdapter.UINT32.decode(reader));
                                    break;
                                case 7:
                                    builder.mcc(ProtoAdapter.STRING.decode(reader));
                                    break;
                                case 8:
                                    builder.upFlow(ProtoAdapter.UINT64.decode(reader));
                                    break;
                                case 9:
                                    builder.downFlow(ProtoAdapter.UINT64.decode(reader));
                                    break;
                                case 10:
                                    builder.upUserFlow(ProtoAdapter.UINT64.decode(reader));
                                    break;
                                case 11:
                                    builder.downUserFlow(ProtoAdapter.UINT64.decode(reader));
                                    break;
                                case 12:
                                    builder.upSysFlow(ProtoAdapter.UINT64.decode(reader));
                                    break;
                                case 13:
                                    builder.downSysFlow(ProtoAdapter.UINT64.decode(reader));
                                    break;
                                case 14:
                                    builder.cardType(SeedCardType.ADAPTER.decode(reader));
                                    break;
                                default:
                                    // Tags outside 1 to 14 are read with the raw adapter for their
                                    // wire type and stored as unknown fields, so they survive a
                                    // decode followed by an encode.
                                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                    builder.addUnknownField(tag, fieldEncoding, value);
                            }
                        } catch (com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number SeedCardType.ADAPTER cannot map is kept as a varint unknown
                            // field under the tag being read. cardType keeps any value an earlier
                            // tag 14 gave it; otherwise it stays null and build() fails naming
                            // cardType.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                    }
                }
            }

            /**
             * Keeps all fourteen values, since none is marked redacted, and returns a copy with
             * the unknown fields removed.
             */
            public SoftsimFlowUploadForPhoneReq redact(SoftsimFlowUploadForPhoneReq value) {
                com.squareup.wire.Message.Builder<SoftsimFlowUploadForPhoneReq, Builder> builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
