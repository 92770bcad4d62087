/*
 * Holds a response message and converts it to and from the wire format through the Wire runtime.
 * It has a required unsigned status code at tag 1, optional amount, rate and accumulated_flow
 * doubles, optional unit, country_name, dispaly_flag and cssType strings, and a repeated list of
 * user_account_combo_type entries at tag 6. Builder gathers values, and build() refuses a missing
 * errorCode. The nested adapter writes fields in tag order, skipping null optionals, and decode
 * fills a fresh Builder tag by tag before calling build(). Optional fields use null for absent in
 * encode, equals, hashCode and toString, while the list is empty when nothing was added.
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

public final class user_account_display_resp_type extends Message<user_account_display_resp_type, user_account_display_resp_type.Builder> {
    public static final ProtoAdapter<user_account_display_resp_type> ADAPTER = new ProtoAdapter_user_account_display_resp_type();

    private static final long serialVersionUID = 0;

    /**
     * Absent optional fields stay null on the message rather than taking these values, and
     * encoding writes nothing for them.
     */
    public static final Integer DEFAULT_ERRORCODE = 0;

    public static final Double DEFAULT_AMOUNT = 0D;

    public static final Double DEFAULT_RATE = 0D;

    public static final String DEFAULT_UNIT = "";

    public static final String DEFAULT_COUNTRY_NAME = "";

    public static final String DEFAULT_DISPALY_FLAG = "";

    public static final Double DEFAULT_ACCUMULATED_FLOW = 0D;

    public static final String DEFAULT_CSSTYPE = "";

    /**
     * Declared as uint32 but held in a Java Integer, so wire values of 2^31 and above read back as
     * negative numbers; it is written on every encode since it is required.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double amount;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double rate;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String unit;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String country_name;

    /**
     * Each element is a separate tag-6 entry on the wire; the order in the list is the order
     * written and read.
     */
    @WireField(
            tag = 6,
            adapter = "com.ixvonia.framework.protocol.protobuf.user_account_combo_type#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<user_account_combo_type> user_account_combo;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String dispaly_flag;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double accumulated_flow;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cssType;

    public user_account_display_resp_type(Integer errorCode, Double amount, Double rate, String unit, String country_name, List<user_account_combo_type> user_account_combo, String dispaly_flag, Double accumulated_flow, String cssType) {
        this(errorCode, amount, rate, unit, country_name, user_account_combo, dispaly_flag, accumulated_flow, cssType, ByteString.EMPTY);
    }

    public user_account_display_resp_type(Integer errorCode, Double amount, Double rate, String unit, String country_name, List<user_account_combo_type> user_account_combo, String dispaly_flag, Double accumulated_flow, String cssType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.amount = amount;
        this.rate = rate;
        this.unit = unit;
        this.country_name = country_name;
        this.user_account_combo = Internal.immutableCopyOf("user_account_combo", user_account_combo);
        this.dispaly_flag = dispaly_flag;
        this.accumulated_flow = accumulated_flow;
        this.cssType = cssType;
    }

    /**
     * Seeds a Builder with every field and the unknown fields, so changing one value and calling
     * build() yields a modified message while this one, whose fields are final, stays as is.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = errorCode;
        builder.amount = amount;
        builder.rate = rate;
        builder.unit = unit;
        builder.country_name = country_name;
        builder.user_account_combo = Internal.copyOf("user_account_combo", user_account_combo);
        builder.dispaly_flag = dispaly_flag;
        builder.accumulated_flow = accumulated_flow;
        builder.cssType = cssType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof user_account_display_resp_type)) return false;
        user_account_display_resp_type o = (user_account_display_resp_type) other;
        // errorCode is compared with equals directly because build() never lets it be null. The
        // optional fields go through Internal.equals, which treats two nulls as equal, and the
        // list compares element by element in order.
        return unknownFields().equals(o.unknownFields())
                && errorCode.equals(o.errorCode)
                && Internal.equals(amount, o.amount)
                && Internal.equals(rate, o.rate)
                && Internal.equals(unit, o.unit)
                && Internal.equals(country_name, o.country_name)
                && user_account_combo.equals(o.user_account_combo)
                && Internal.equals(dispaly_flag, o.dispaly_flag)
                && Internal.equals(accumulated_flow, o.accumulated_flow)
                && Internal.equals(cssType, o.cssType);
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning not yet computed. Each step
     * multiplies by 37 and adds the next field's hash, with 0 for a null optional; an empty list
     * still contributes 1, per the List hash contract.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + errorCode.hashCode();
            result = result * 37 + (amount != null ? amount.hashCode() : 0);
            result = result * 37 + (rate != null ? rate.hashCode() : 0);
            result = result * 37 + (unit != null ? unit.hashCode() : 0);
            result = result * 37 + (country_name != null ? country_name.hashCode() : 0);
            result = result * 37 + user_account_combo.hashCode();
            result = result * 37 + (dispaly_flag != null ? dispaly_flag.hashCode() : 0);
            result = result * 37 + (accumulated_flow != null ? accumulated_flow.hashCode() : 0);
            result = result * 37 + (cssType != null ? cssType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Leaves out null optionals and an empty list. errorCode always appears first, so its leading
     * ", " is what the replace at the end swaps for the class prefix; errorCode 0 and rate 1.5
     * give "user_account_display_resp_type{errorCode=0, rate=1.5}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=").append(errorCode);
        if (amount != null) builder.append(", amount=").append(amount);
        if (rate != null) builder.append(", rate=").append(rate);
        if (unit != null) builder.append(", unit=").append(unit);
        if (country_name != null) builder.append(", country_name=").append(country_name);
        if (!user_account_combo.isEmpty()) builder.append(", user_account_combo=").append(user_account_combo);
        if (dispaly_flag != null) builder.append(", dispaly_flag=").append(dispaly_flag);
        if (accumulated_flow != null) builder.append(", accumulated_flow=").append(accumulated_flow);
        if (cssType != null) builder.append(", cssType=").append(cssType);
        return builder.replace(0, 2, "user_account_display_resp_type{").append('}').toString();
    }

    /**
     * Mutable collector for the message fields; the public fields may also be assigned directly,
     * which skips the element check done by the list setter.
     */
    public static final class Builder extends Message.Builder<user_account_display_resp_type, Builder> {
        public Integer errorCode;

        public Double amount;

        public Double rate;

        public String unit;

        public String country_name;

        public List<user_account_combo_type> user_account_combo;

        public String dispaly_flag;

        public Double accumulated_flow;

        public String cssType;

        /**
         * Starts the list empty and mutable so decode can append to it directly and an unset list
         * builds as empty rather than null.
         */
        public Builder() {
            user_account_combo = Internal.newMutableList();
        }

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder amount(Double amount) {
            this.amount = amount;
            return this;
        }

        public Builder rate(Double rate) {
            this.rate = rate;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder country_name(String country_name) {
            this.country_name = country_name;
            return this;
        }

        /**
         * Rejects null elements, then keeps the caller's list object itself, replacing whatever
         * was there before, including entries already appended during decoding.
         */
        public Builder user_account_combo(List<user_account_combo_type> user_account_combo) {
            Internal.checkElementsNotNull(user_account_combo);
            this.user_account_combo = user_account_combo;
            return this;
        }

        public Builder dispaly_flag(String dispaly_flag) {
            this.dispaly_flag = dispaly_flag;
            return this;
        }

        public Builder accumulated_flow(Double accumulated_flow) {
            this.accumulated_flow = accumulated_flow;
            return this;
        }

        public Builder cssType(String cssType) {
            this.cssType = cssType;
            return this;
        }

        /**
         * Only errorCode is checked; every optional may be null and the list may be empty.
         */
        @Override
        public user_account_display_resp_type build() {
            if (errorCode == null) {
                throw Internal.missingRequiredFields(errorCode, "errorCode");
            }
            return new user_account_display_resp_type(errorCode, amount, rate, unit, country_name, user_account_combo, dispaly_flag, accumulated_flow, cssType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_user_account_display_resp_type extends ProtoAdapter<user_account_display_resp_type> {
        ProtoAdapter_user_account_display_resp_type() {
            super(FieldEncoding.LENGTH_DELIMITED, user_account_display_resp_type.class);
        }

        /**
         * Adds each present field's key plus payload, the list's per-element entries and the
         * preserved unknown bytes. errorCode 0 with amount 2.5 and nothing else costs 2 + 9 = 11
         * bytes: a one-byte key and a one-byte varint for the code, plus a one-byte key and eight
         * fixed bytes for the double.
         */
        @Override
        public int encodedSize(user_account_display_resp_type value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
                    + (value.amount != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.amount) : 0)
                    + (value.rate != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.rate) : 0)
                    + (value.unit != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.unit) : 0)
                    + (value.country_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.country_name) : 0)
                    + user_account_combo_type.ADAPTER.asRepeated().encodedSizeWithTag(6, value.user_account_combo)
                    + (value.dispaly_flag != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.dispaly_flag) : 0)
                    + (value.accumulated_flow != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.accumulated_flow) : 0)
                    + (value.cssType != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.cssType) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, then the raw unknown bytes, mirroring the terms
         * summed in encodedSize; errorCode is written even when it is 0.
         */
        @Override
        public void encode(ProtoWriter writer, user_account_display_resp_type value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            if (value.amount != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.amount);
            if (value.rate != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.rate);
            if (value.unit != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.unit);
            if (value.country_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country_name);
            // An empty list writes nothing; each element becomes its own tag-6 entry.
            user_account_combo_type.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.user_account_combo);
            if (value.dispaly_flag != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.dispaly_flag);
            if (value.accumulated_flow != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.accumulated_flow);
            if (value.cssType != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cssType);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Starts from an empty Builder, so any tag missing from the input stays null or empty, and
         * build() at the end throws only when tag 1 never appeared.
         */
        @Override
        public user_account_display_resp_type decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated non-list tag overwrites the earlier value, so the last occurrence
                    // wins.
                    case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.amount(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 3: builder.rate(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 4: builder.unit(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.country_name(ProtoAdapter.STRING.decode(reader)); break;
                    // Appends straight to the builder's list instead of using the setter, so
                    // multiple tag-6 entries accumulate in arrival order.
                    case 6: builder.user_account_combo.add(user_account_combo_type.ADAPTER.decode(reader)); break;
                    case 7: builder.dispaly_flag(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.accumulated_flow(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 9: builder.cssType(ProtoAdapter.STRING.decode(reader)); break;
                    // Unknown tags are decoded raw by their wire encoding and stored, which is
                    // what lets encode write them back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage using its token.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps every scalar and string field, passes each list element through its own adapter's
         * redaction, and drops the unknown fields.
         */
        @Override
        public user_account_display_resp_type redact(user_account_display_resp_type value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.user_account_combo, user_account_combo_type.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
