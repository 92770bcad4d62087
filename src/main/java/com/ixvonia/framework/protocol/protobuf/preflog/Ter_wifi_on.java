/*
 * Holds one immutable protobuf message made of a Comm_head, two unsigned 32-bit integers, a
 * boolean, two strings and two enum values, and converts it to and from wire bytes through the
 * Wire library. The nested adapter is the only path in and out of bytes. Decode fills a Builder
 * tag by tag and then calls build. Encode and encodedSize walk the same eight fields in tag order
 * and must stay in step, so that the computed size matches the bytes actually written. Any field
 * may be null, which means absent, and fields with unrecognized tags travel alongside as raw
 * unknown-field bytes that survive a decode-encode round trip.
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

import okio.ByteString;

public final class Ter_wifi_on extends Message<Ter_wifi_on, Ter_wifi_on.Builder> {
    /**
     * Default values declared for the fields; neither the constructors nor the Builder substitute
     * them, so a field left unset stays null rather than taking its default.
     */
    public static final String DEFAULT_PASSWD = "";

    public static final String DEFAULT_SSID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Single adapter instance that every constructor hands to the superclass; it performs all
     * encoding, decoding and redaction for this type.
     */
    public static final ProtoAdapter<Ter_wifi_on> ADAPTER = new ProtoAdapter_Ter_wifi_on();

    public static final Integer DEFAULT_OCCUR_TIME = 0;

    public static final Wifi_work_mode DEFAULT_WORK_MODE = Wifi_work_mode.WIFI_WORK_MODE_NONE;

    /**
     * Reuses the same Integer object as DEFAULT_OCCUR_TIME, so both defaults are 0.
     */
    public static final Integer DEFAULT_WIFI_CHANNEL = Ter_wifi_on.DEFAULT_OCCUR_TIME;

    public static final Boolean DEFAULT_SSID_BROADCAST = false;

    public static final Wifi_encrypt_type DEFAULT_ENCRYPT = Wifi_encrypt_type.WIFI_ENCRYTP_TYPE_NONE;

    /**
     * Tag numbers in these annotations must match the case labels in decode and the tags passed by
     * encode and encodedSize; changing one without the others breaks round trips.
     */
    @WireField(
            tag = 1,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
    )
    public final Comm_head head;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer occur_time;

    @WireField(
            tag = 3,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Wifi_work_mode#ADAPTER"
    )
    public final Wifi_work_mode work_mode;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer wifi_channel;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ssid_broadcast;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ssid;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String passwd;

    @WireField(
            tag = 8,
            adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Wifi_encrypt_type#ADAPTER"
    )
    public final Wifi_encrypt_type encrypt;

    /**
     * Builds a message with no unknown fields by delegating with ByteString.EMPTY.
     */
    public Ter_wifi_on(Comm_head head, Integer occur_time, Wifi_work_mode work_mode,
            Integer wifi_channel, Boolean ssid_broadcast, String ssid, String passwd,
            Wifi_encrypt_type encrypt) {
        this(head, occur_time, work_mode, wifi_channel, ssid_broadcast, ssid, passwd, encrypt, ByteString.EMPTY);
    }

    /**
     * Stores the fields as given, with no null or range check. unknownFields holds the raw bytes
     * of tags this class does not recognize, and they are written back out after the known fields.
     */
    public Ter_wifi_on(Comm_head head, Integer occur_time, Wifi_work_mode work_mode,
            Integer wifi_channel, Boolean ssid_broadcast, String ssid, String passwd,
            Wifi_encrypt_type encrypt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.head = head;
        this.occur_time = occur_time;
        this.work_mode = work_mode;
        this.wifi_channel = wifi_channel;
        this.ssid_broadcast = ssid_broadcast;
        this.ssid = ssid;
        this.passwd = passwd;
        this.encrypt = encrypt;
    }

    /**
     * Copies every field and the unknown-field bytes, so newBuilder().build() yields a message
     * equal to this one; redact relies on this to start from a full copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.head = head;
        builder.occur_time = occur_time;
        builder.work_mode = work_mode;
        builder.wifi_channel = wifi_channel;
        builder.ssid_broadcast = ssid_broadcast;
        builder.ssid = ssid;
        builder.passwd = passwd;
        builder.encrypt = encrypt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Ter_wifi_on)) {
            return false;
        }
        Ter_wifi_on o = (Ter_wifi_on) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(head, o.head)
                && Internal.equals(occur_time, o.occur_time)
                && Internal.equals(work_mode, o.work_mode)
                && Internal.equals(wifi_channel, o.wifi_channel)
                && Internal.equals(ssid_broadcast, o.ssid_broadcast)
                && Internal.equals(ssid, o.ssid)
                && Internal.equals(passwd, o.passwd)
                && Internal.equals(encrypt, o.encrypt);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the superclass's hashCode field, where 0 means not yet computed; a
        // hash that happens to be 0 is simply recomputed on each call. Each step multiplies by 37
        // and adds the next field's hash, or 0 for null, in tag order.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (head != null ? head.hashCode() : 0);
            result = result * 37 + (occur_time != null ? occur_time.hashCode() : 0);
            result = result * 37 + (work_mode != null ? work_mode.hashCode() : 0);
            result = result * 37 + (wifi_channel != null ? wifi_channel.hashCode() : 0);
            result = result * 37 + (ssid_broadcast != null ? ssid_broadcast.hashCode() : 0);
            result = result * 37 + (ssid != null ? ssid.hashCode() : 0);
            result = result * 37 + (passwd != null ? passwd.hashCode() : 0);
            result = result * 37 + (encrypt != null ? encrypt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields are appended, each prefixed with ", ".
        StringBuilder builder = new StringBuilder();
        if (head != null) {
            builder.append(", head=");
            builder.append(head);
        }
        if (occur_time != null) {
            builder.append(", occur_time=");
            builder.append(occur_time);
        }
        if (work_mode != null) {
            builder.append(", work_mode=");
            builder.append(work_mode);
        }
        if (wifi_channel != null) {
            builder.append(", wifi_channel=");
            builder.append(wifi_channel);
        }
        if (ssid_broadcast != null) {
            builder.append(", ssid_broadcast=");
            builder.append(ssid_broadcast);
        }
        if (ssid != null) {
            builder.append(", ssid=");
            builder.append(ssid);
        }
        if (passwd != null) {
            builder.append(", passwd=");
            builder.append(passwd);
        }
        if (encrypt != null) {
            builder.append(", encrypt=");
            builder.append(encrypt);
        }
        // Replaces the leading ", " before the first field with the class name. With only
        // occur_time=5 set this gives Ter_wifi_on{occur_time=5}, and with nothing set the empty
        // builder becomes Ter_wifi_on{}.
        return builder.replace(0, 2, "Ter_wifi_on{").append('}').toString();
    }

    /**
     * Adapter for the whole message as a length-delimited value, so a Ter_wifi_on nested in
     * another message is written with a length prefix.
     */
    private static final class ProtoAdapter_Ter_wifi_on extends ProtoAdapter<Ter_wifi_on> {
        ProtoAdapter_Ter_wifi_on() {
            super(FieldEncoding.LENGTH_DELIMITED, Ter_wifi_on.class);
        }

        @Override
        public int encodedSize(Ter_wifi_on value) {
            // Sums, for each non-null field, its key plus payload size, then adds the raw unknown
            // bytes. For example, occur_time 300 costs 3 bytes: one for the tag-2 key and two for
            // the varint. This must skip exactly the fields encode skips.
            return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
                    + (value.occur_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.occur_time) : 0)
                    + (value.work_mode != null ? Wifi_work_mode.ADAPTER.encodedSizeWithTag(3, value.work_mode) : 0)
                    + (value.wifi_channel != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.wifi_channel) : 0)
                    + (value.ssid_broadcast != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.ssid_broadcast) : 0)
                    + (value.ssid != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ssid) : 0)
                    + (value.passwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.passwd) : 0)
                    + (value.encrypt != null ? Wifi_encrypt_type.ADAPTER.encodedSizeWithTag(8, value.encrypt) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Ter_wifi_on value) throws IOException {
            // Fields are written in ascending tag order, and null ones are omitted entirely rather
            // than written as defaults.
            if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            if (value.occur_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.occur_time);
            if (value.work_mode != null) Wifi_work_mode.ADAPTER.encodeWithTag(writer, 3, value.work_mode);
            if (value.wifi_channel != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.wifi_channel);
            if (value.ssid_broadcast != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.ssid_broadcast);
            if (value.ssid != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ssid);
            if (value.passwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.passwd);
            if (value.encrypt != null) Wifi_encrypt_type.ADAPTER.encodeWithTag(writer, 8, value.encrypt);
            // Unknown-field bytes go last, already carrying their own keys.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Ter_wifi_on decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the field loop so the reader stops at this
            // message's length limit, where nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
                    case 2: builder.occur_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: {
                        // A number with no matching Wifi_work_mode constant is not dropped; it is
                        // kept as a varint unknown field under tag 3, so re-encoding writes the
                        // same number back.
                        try {
                            builder.work_mode(Wifi_work_mode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.wifi_channel(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.ssid_broadcast(ProtoAdapter.BOOL.decode(reader)); break;
                    case 6: builder.ssid(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.passwd(ProtoAdapter.STRING.decode(reader)); break;
                    // Same fallback as tag 3: an unmatched Wifi_encrypt_type number is preserved
                    // as a varint unknown field under tag 8.
                    case 8: {
                        try {
                            builder.encrypt(Wifi_encrypt_type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Unrecognized tags are read with the raw adapter for their wire encoding and
                    // stored as unknown fields instead of being skipped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() does no validation, so input that lacks some or all fields decodes to a
            // message whose missing fields are null.
            return builder.build();
        }

        @Override
        public Ter_wifi_on redact(Ter_wifi_on value) {
            // Starts from a full copy, passes head through its own adapter's redact, and drops
            // unknown fields; the other fields are kept unchanged.
            Builder builder = value.newBuilder();
            if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder whose public fields can be set directly or through the chaining setters; each
     * setter returns this and accepts null to clear a field.
     */
    public static final class Builder extends Message.Builder<Ter_wifi_on, Builder> {
        public Comm_head head;

        public Integer occur_time;

        public Wifi_work_mode work_mode;

        public Integer wifi_channel;

        public Boolean ssid_broadcast;

        public String ssid;

        public String passwd;

        public Wifi_encrypt_type encrypt;

        public Builder() {
        }

        public Builder head(Comm_head head) {
            this.head = head;
            return this;
        }

        public Builder occur_time(Integer occur_time) {
            this.occur_time = occur_time;
            return this;
        }

        public Builder work_mode(Wifi_work_mode work_mode) {
            this.work_mode = work_mode;
            return this;
        }

        public Builder wifi_channel(Integer wifi_channel) {
            this.wifi_channel = wifi_channel;
            return this;
        }

        public Builder ssid_broadcast(Boolean ssid_broadcast) {
            this.ssid_broadcast = ssid_broadcast;
            return this;
        }

        public Builder ssid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public Builder passwd(String passwd) {
            this.passwd = passwd;
            return this;
        }

        public Builder encrypt(Wifi_encrypt_type encrypt) {
            this.encrypt = encrypt;
            return this;
        }

        @Override
        public Ter_wifi_on build() {
            // buildUnknownFields collects the bytes added through addUnknownField or
            // addUnknownFields during decode or newBuilder.
            return new Ter_wifi_on(head, occur_time, work_mode, wifi_channel, ssid_broadcast, ssid, passwd, encrypt, super.buildUnknownFields());
        }
    }
}
