/*
 * Carries a reply with two required values, an int32 under tag 1 and a string under tag 2, as an
 * immutable Wire protobuf message. ADAPTER's decode collects fields into a Builder whose build
 * fails if either value is missing. encode writes tag 1, tag 2, then any unknown fields kept from
 * decoding. newBuilder turns a message back into a Builder for edited copies, and hashCode caches
 * its value in the field inherited from Message.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class m2at_get_wifiap_resp extends Message<m2at_get_wifiap_resp, m2at_get_wifiap_resp.Builder> {
    /**
     * Shared adapter passed to Message by both constructors.
     */
    public static final ProtoAdapter<m2at_get_wifiap_resp> ADAPTER = new ProtoAdapter_m2at_get_wifiap_resp();
    public static final String DEFAULT_RESULT = "";
    public static final Integer DEFAULT_WIFIAP = 0;
    private static final long serialVersionUID = 0;
    /**
     * Declared before wifiap but tagged 2, so it is written second. Tag numbers, not field order,
     * fix the byte layout.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String result;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer wifiap;

    /**
     * Begins with no unknown fields. Null values are not rejected here; only Builder.build checks
     * them.
     */
    public m2at_get_wifiap_resp(Integer wifiap, String result) {
        this(wifiap, result, ByteString.EMPTY);
    }

    public m2at_get_wifiap_resp(Integer wifiap, String result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.wifiap = wifiap;
        this.result = result;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.wifiap = this.wifiap;
        builder.result = this.result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof m2at_get_wifiap_resp)) {
            return false;
        }
        m2at_get_wifiap_resp o = (m2at_get_wifiap_resp) other;
        // Unknown fields take part, so two messages with the same values differ if only one kept
        // extra decoded tags.
        if (!unknownFields().equals(o.unknownFields()) || !this.wifiap.equals(o.wifiap) || !this.result.equals(o.result)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int cached = this.hashCode;
        // Zero stands for "not computed", so a message hashing to 0 recomputes every time.
        if (cached != 0) {
            return cached;
        }
        // With hashes 1 for unknown fields, 2 for wifiap and 3 for result: (1*37+2)*37+3 = 1446.
        int computed = (((unknownFields().hashCode() * 37) + this.wifiap.hashCode()) * 37) + this.result.hashCode();
        this.hashCode = computed;
        return computed;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", wifiap=");
        builder.append(this.wifiap);
        builder.append(", result=");
        builder.append(this.result);
        // The first two characters are the leading ", ", so wifiap 1 and result "ok" print as
        // m2at_get_wifiap_resp{wifiap=1, result=ok}.
        StringBuilder replace = builder.replace(0, 2, "m2at_get_wifiap_resp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_m2at_get_wifiap_resp extends ProtoAdapter<m2at_get_wifiap_resp> {
        ProtoAdapter_m2at_get_wifiap_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_get_wifiap_resp.class);
        }

        public int encodedSize(m2at_get_wifiap_resp value) {
            // Has to agree with encode. Wifiap 300 needs a tag byte plus a two-byte varint, and
            // result "ok" needs a tag byte, a length byte and two data bytes, for 7 bytes before
            // unknown fields. Negative int32 values take ten varint bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.wifiap) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, m2at_get_wifiap_resp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.wifiap);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
            writer.writeBytes(value.unknownFields());
        }

        public m2at_get_wifiap_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs this beginMessage with the endMessage below.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // If tag 1 appears twice, the later value replaces the earlier.
                    builder.wifiap(ProtoAdapter.INT32.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Unrecognized tags are read raw by their wire type and stored, so re-encoding
                    // keeps them.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.result(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public m2at_get_wifiap_resp redact(m2at_get_wifiap_resp value) {
            Builder builder = value.newBuilder();
            // Keeps both declared values and strips only unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<m2at_get_wifiap_resp, Builder> {
        public String result;
        public Integer wifiap;

        public Builder wifiap(Integer wifiap) {
            this.wifiap = wifiap;
            return this;
        }

        public Builder result(String result) {
            this.result = result;
            return this;
        }

        public m2at_get_wifiap_resp build() {
            Integer wifiap = this.wifiap;
            if (wifiap != null) {
                String result = this.result;
                if (result != null) {
                    return new m2at_get_wifiap_resp(wifiap, result, super.buildUnknownFields());
                }
            }
            // Thrown when wifiap or result is still null; the exception lists the names of the
            // absent fields.
            throw Internal.missingRequiredFields(wifiap, "wifiap", this.result, "result");
        }
    }
}
