/*
 * Models a rule entry of two required strings, mccList and plmns, plus a required usermode number,
 * and converts it to and from protobuf wire format. A Builder gathers the three values and build()
 * throws if any of them is null; ADAPTER's decode ends in that call, so a message missing any tag
 * fails. Encoding writes tags 1, 2 and 3 in order, then any unknown fields kept from decoding, and
 * redact() discards those unknown fields.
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

public final class ruleItem extends Message<ruleItem, ruleItem.Builder> {
    public static final ProtoAdapter<ruleItem> ADAPTER;
    /**
     * Empty-string defaults for the two text fields; usermode's zero default is set in the static
     * block.
     */
    public static final String DEFAULT_MCCLIST = "";
    public static final String DEFAULT_PLMNS = "";
    public static final Integer DEFAULT_USERMODE;
    private static final long serialVersionUID = 0;
    /**
     * STRING fields go on the wire as a length-prefixed UTF-8 byte sequence under tag 1 and tag 2.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String mccList;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String plmns;
    /**
     * usermode is unsigned on the wire but a signed Integer here, so a value above 2147483647
     * decodes as negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer usermode;

    private static final class ProtoAdapter_ruleItem extends ProtoAdapter<ruleItem> {
        ProtoAdapter_ruleItem() {
            super(FieldEncoding.LENGTH_DELIMITED, ruleItem.class);
        }

        public int encodedSize(ruleItem value) {
            // Each string costs one tag byte, a varint length and its UTF-8 bytes: mccList "abc"
            // takes 1+1+3=5 bytes, and usermode 1 adds 2 more. The total must match what encode
            // writes.
            return ((ProtoAdapter.STRING.encodedSizeWithTag(1, value.mccList) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.plmns)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.usermode)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ruleItem value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mccList);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.plmns);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.usermode);
            // Unknown fields are appended after tag 3 exactly as they were read.
            writer.writeBytes(value.unknownFields());
        }

        public ruleItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // nextTag returns -1 at the bounds opened by beginMessage, and endMessage(token) must
            // follow the loop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag replaces the earlier value through the setter, so the
                        // last one read is used.
                        builder.mccList(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.plmns(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.usermode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Tags beyond 1 to 3 are decoded with the raw adapter for their peeked
                    // encoding and stored for re-encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public ruleItem redact(ruleItem value) {
            Builder builder = value.newBuilder();
            // The strings and usermode are copied as they are; only unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Setters return the builder for chaining and do no validation; checks happen only in build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ruleItem, Builder> {
        public String mccList;
        public String plmns;
        public Integer usermode;

        public Builder mccList(String mccList) {
            this.mccList = mccList;
            return this;
        }

        public Builder plmns(String plmns) {
            this.plmns = plmns;
            return this;
        }

        public Builder usermode(Integer usermode) {
            this.usermode = usermode;
            return this;
        }

        public ruleItem build() {
            // Only null is rejected, so an empty string counts as present. A builder missing plmns
            // and usermode gets an exception naming both.
            if (this.mccList == null || this.plmns == null || this.usermode == null) {
                throw Internal.missingRequiredFields(this.mccList, "mccList", this.plmns, "plmns", this.usermode, "usermode");
            }
            return new ruleItem(this.mccList, this.plmns, this.usermode, super.buildUnknownFields());
        }
    }

    static {
        ADAPTER = new ProtoAdapter_ruleItem();
        DEFAULT_USERMODE = Integer.valueOf(0);
    }

    public ruleItem(String mccList, String plmns, Integer usermode) {
        this(mccList, plmns, usermode, ByteString.EMPTY);
    }

    /**
     * Assigns the values with no checks; Builder.build() is the place that enforces presence.
     */
    public ruleItem(String mccList, String plmns, Integer usermode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mccList = mccList;
        this.plmns = plmns;
        this.usermode = usermode;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mccList = this.mccList;
        builder.plmns = this.plmns;
        builder.usermode = this.usermode;
        // Unknown fields are carried into the builder too, so rebuilding without changes
        // reproduces the same bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ruleItem)) {
            return false;
        }
        ruleItem o = (ruleItem) other;
        // String and Integer equality is by value, and unknown fields must match as well; all
        // three fields are assumed non-null.
        if (unknownFields().equals(o.unknownFields()) && this.mccList.equals(o.mccList) && this.plmns.equals(o.plmns) && this.usermode.equals(o.usermode)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        // The inherited hashCode field caches the result, and 0 means it has not been computed
        // yet.
        if (result != 0) {
            return result;
        }
        // Folds unknown fields, mccList, plmns and usermode in that order with the factor 37, so
        // the same values in different fields hash differently.
        result = (((((unknownFields().hashCode() * 37) + this.mccList.hashCode()) * 37) + this.plmns.hashCode()) * 37) + this.usermode.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", mccList=").append(this.mccList);
        builder.append(", plmns=").append(this.plmns);
        builder.append(", usermode=").append(this.usermode);
        // The replace turns the leading ", " into the class name, e.g. ruleItem{mccList=a,
        // plmns=b, usermode=1}.
        return builder.replace(0, 2, "ruleItem{").append('}').toString();
    }
}
