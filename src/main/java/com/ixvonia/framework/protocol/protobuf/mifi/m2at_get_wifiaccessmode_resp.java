/*
 * Carries a reply made of two required values, an int32 under tag 1 and a string under tag 2, as
 * an immutable Wire protobuf message. ADAPTER converts it to and from bytes. decode feeds each
 * field into a Builder and finishes with Builder.build, which rejects a message missing either
 * value. encode writes both fields, then any unknown fields kept from an earlier decode.
 * newBuilder copies a message back into a Builder so an edited copy can be built, and hashCode
 * caches its result in the hashCode field inherited from Message.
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

public final class m2at_get_wifiaccessmode_resp extends Message<m2at_get_wifiaccessmode_resp, m2at_get_wifiaccessmode_resp.Builder> {
    /**
     * One shared adapter that every constructor hands to Message, so the message encodes itself
     * through it.
     */
    public static final ProtoAdapter<m2at_get_wifiaccessmode_resp> ADAPTER = new ProtoAdapter_m2at_get_wifiaccessmode_resp();
    public static final Integer DEFAULT_ACCESSMODE = 0;
    public static final String DEFAULT_RESULT = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer accessmode;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String result;

    /**
     * Starts with no unknown fields. Neither constructor checks for null; only Builder.build does.
     */
    public m2at_get_wifiaccessmode_resp(Integer accessmode, String result) {
        this(accessmode, result, ByteString.EMPTY);
    }

    public m2at_get_wifiaccessmode_resp(Integer accessmode, String result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.accessmode = accessmode;
        this.result = result;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.accessmode = this.accessmode;
        builder.result = this.result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof m2at_get_wifiaccessmode_resp)) {
            return false;
        }
        m2at_get_wifiaccessmode_resp o = (m2at_get_wifiaccessmode_resp) other;
        // Unknown fields count too, so a decoded message carrying extra tags is not equal to one
        // built from the same two values alone.
        if (!unknownFields().equals(o.unknownFields()) || !this.accessmode.equals(o.accessmode) || !this.result.equals(o.result)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int cached = this.hashCode;
        // Zero marks a hash not yet computed, so a message whose hash really is 0 recomputes it on
        // every call.
        if (cached != 0) {
            return cached;
        }
        // Folds each part in with factor 37: hashes 1, 2 and 3 for unknown fields, accessmode and
        // result give (1*37+2)*37+3 = 1446.
        int computed = (((unknownFields().hashCode() * 37) + this.accessmode.hashCode()) * 37) + this.result.hashCode();
        this.hashCode = computed;
        return computed;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", accessmode=");
        builder.append(this.accessmode);
        builder.append(", result=");
        builder.append(this.result);
        // Replaces the leading ", " with the class prefix, so accessmode 5 and result "ok" print
        // as m2at_get_wifiaccessmode_resp{accessmode=5, result=ok}.
        StringBuilder replace = builder.replace(0, 2, "m2at_get_wifiaccessmode_resp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_m2at_get_wifiaccessmode_resp extends ProtoAdapter<m2at_get_wifiaccessmode_resp> {
        ProtoAdapter_m2at_get_wifiaccessmode_resp() {
            super(FieldEncoding.LENGTH_DELIMITED, m2at_get_wifiaccessmode_resp.class);
        }

        public int encodedSize(m2at_get_wifiaccessmode_resp value) {
            // Must match what encode writes. Accessmode 5 takes one tag byte and one varint byte,
            // and result "ok" takes a tag byte, a length byte and two data bytes, for 6 bytes plus
            // the unknown bytes. A negative int32 takes a ten-byte varint.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.accessmode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, m2at_get_wifiaccessmode_resp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.accessmode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
            // Unknown fields are written last, after the known tags, as the raw bytes kept at
            // decode.
            writer.writeBytes(value.unknownFields());
        }

        public m2at_get_wifiaccessmode_resp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage goes back to endMessage to close this message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    builder.accessmode(ProtoAdapter.INT32.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Any other tag is kept as raw bytes with its wire type, so a later encode
                    // passes it through.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.result(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public m2at_get_wifiaccessmode_resp redact(m2at_get_wifiaccessmode_resp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; both declared values stay.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<m2at_get_wifiaccessmode_resp, Builder> {
        public Integer accessmode;
        public String result;

        public Builder accessmode(Integer accessmode) {
            this.accessmode = accessmode;
            return this;
        }

        public Builder result(String result) {
            this.result = result;
            return this;
        }

        public m2at_get_wifiaccessmode_resp build() {
            Integer accessmode = this.accessmode;
            if (accessmode != null) {
                String result = this.result;
                if (result != null) {
                    return new m2at_get_wifiaccessmode_resp(accessmode, result, super.buildUnknownFields());
                }
            }
            // Reached when either value is null, whether never set or never seen while decoding.
            // The exception names the missing fields.
            throw Internal.missingRequiredFields(accessmode, "accessmode", this.result, "result");
        }
    }
}
