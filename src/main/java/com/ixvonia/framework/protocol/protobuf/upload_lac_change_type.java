/*
 * Holds an immutable Wire protobuf message that pairs an old and a new set of values, each made of
 * a string and two unsigned 32-bit integers. Instances come from Builder, which refuses to build
 * until all six fields are set, or from the nested adapter, which reads fields by tag into a
 * Builder and then builds. The adapter writes old values on odd tags 1, 3 and 5 and new values on
 * even tags 2, 4 and 6, in tag order, followed by any unknown fields kept from decoding.
 * newBuilder copies an instance back into a Builder so that an altered copy can be made.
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

public final class upload_lac_change_type extends Message<upload_lac_change_type, upload_lac_change_type.Builder> {
    /**
     * Assigned in the static block; both constructors pass it to super, so it must be set before
     * the first instance exists, which class initialization ensures.
     */
    public static final ProtoAdapter<upload_lac_change_type> ADAPTER;
    public static final String DEFAULT_NEW_PLMN = "";
    /**
     * The integer defaults get no value here; the static block sets all four to 0, while the
     * string defaults are empty strings.
     */
    public static final Integer DEFAULT_NEW_LAC;
    public static final Integer DEFAULT_NEW_CELLID;

    public static final String DEFAULT_OLD_PLMN = "";
    public static final Integer DEFAULT_OLD_LAC;
    public static final Integer DEFAULT_OLD_CELLID;
    private static final long serialVersionUID = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String new_plmn;
    /**
     * UINT32 travels as an unsigned varint but is held in a signed Integer, so a wire value of
     * 4294967295 reads back as -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Integer new_lac;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 6
    )
    public final Integer new_cellid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String old_plmn;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Integer old_lac;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 5
    )
    public final Integer old_cellid;

    /**
     * Same as the full constructor with no unknown fields; unlike Builder.build, it does not check
     * for nulls.
     */
    public upload_lac_change_type(String old_plmn, String new_plmn, Integer old_lac, Integer new_lac, Integer old_cellid, Integer new_cellid) {
        this(old_plmn, new_plmn, old_lac, new_lac, old_cellid, new_cellid, ByteString.EMPTY);
    }

    /**
     * The parameters are ordered old_plmn, new_plmn, old_lac, new_lac, old_cellid, new_cellid,
     * which is not tag order, so callers must match them by position. Every argument is expected
     * to be non-null, because equals, hashCode and the adapter use them directly.
     */
    public upload_lac_change_type(String old_plmn, String new_plmn, Integer old_lac, Integer new_lac, Integer old_cellid, Integer new_cellid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.old_plmn = old_plmn;
        this.new_plmn = new_plmn;
        this.old_lac = old_lac;
        this.new_lac = new_lac;
        this.old_cellid = old_cellid;
        this.new_cellid = new_cellid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.old_plmn = this.old_plmn;
        builder.new_plmn = this.new_plmn;
        builder.old_lac = this.old_lac;
        builder.new_lac = this.new_lac;
        builder.old_cellid = this.old_cellid;
        builder.new_cellid = this.new_cellid;
        // Unknown fields are carried over so that a copy rebuilt from this Builder re-encodes them
        // as well.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof upload_lac_change_type)) {
            return false;
        } else {
            upload_lac_change_type o = (upload_lac_change_type) other;
            // Unknown fields take part in the comparison, so two messages with the same six values
            // but different unknown bytes are unequal.
            return this.unknownFields().equals(o.unknownFields()) && this.old_plmn.equals(o.old_plmn) && this.new_plmn.equals(o.new_plmn) && this.old_lac.equals(o.old_lac) && this.new_lac.equals(o.new_lac) && this.old_cellid.equals(o.old_cellid) && this.new_cellid.equals(o.new_cellid);
        }
    }

    public int hashCode() {
        // hashCode is the cache field inherited from Message, where 0 means not yet computed; a
        // result that itself equals 0 is simply recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next hash: for example, a
            // running value of 2 and a field hash of 5 give 2*37+5 = 79.
            result = result * 37 + this.old_plmn.hashCode();
            result = result * 37 + this.new_plmn.hashCode();
            result = result * 37 + this.old_lac.hashCode();
            result = result * 37 + this.new_lac.hashCode();
            result = result * 37 + this.old_cellid.hashCode();
            result = result * 37 + this.new_cellid.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and the return statement replaces the first two characters
        // with the class name, giving for example upload_lac_change_type{old_plmn=a, new_plmn=b,
        // old_lac=1, ...}.
        builder.append(", old_plmn=").append(this.old_plmn);
        builder.append(", new_plmn=").append(this.new_plmn);
        builder.append(", old_lac=").append(this.old_lac);
        builder.append(", new_lac=").append(this.new_lac);
        builder.append(", old_cellid=").append(this.old_cellid);
        builder.append(", new_cellid=").append(this.new_cellid);
        return builder.replace(0, 2, "upload_lac_change_type{").append('}').toString();
    }

    static {
        // The chained assignments share one boxed 0, so all four integer defaults equal 0.
        ADAPTER = new ProtoAdapter_upload_lac_change_type();
        DEFAULT_OLD_LAC = 0;
        DEFAULT_NEW_LAC = DEFAULT_OLD_LAC;
        DEFAULT_OLD_CELLID = DEFAULT_NEW_LAC;
        DEFAULT_NEW_CELLID = DEFAULT_OLD_CELLID;
    }

    private static final class ProtoAdapter_upload_lac_change_type extends ProtoAdapter<upload_lac_change_type> {
        ProtoAdapter_upload_lac_change_type() {
            // LENGTH_DELIMITED because, when nested, this message is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, upload_lac_change_type.class);
        }

        public int encodedSize(upload_lac_change_type value) {
            // Adds each field's key size to its payload size; for example, old_lac = 0 on tag 3
            // costs 1 key byte plus 1 varint byte, so 2, and old_plmn "abc" on tag 1 costs 1 + 1 +
            // 3 = 5. When the message is nested, this total becomes the length prefix, so it must
            // match what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.old_plmn) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.new_plmn) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.old_lac) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.new_lac) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.old_cellid) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.new_cellid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, upload_lac_change_type value) throws IOException {
            // Required fields are written even when they are 0 or empty, always in tag order,
            // whatever the constructor's parameter order.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.old_plmn);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.new_plmn);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.old_lac);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.new_lac);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.old_cellid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.new_cellid);
            writer.writeBytes(value.unknownFields());
        }

        public upload_lac_change_type decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage so the reader can check
            // that the message ended where its length said.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag gives -1 once this message's bytes are used up; if any of the six tags
                // never appeared, build then throws instead of returning.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A tag that arrives twice overwrites the earlier value, so the last one wins.
                switch (tag) {
                    case 1:
                        builder.old_plmn(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.new_plmn(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.old_lac(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.new_lac(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.old_cellid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.new_cellid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw by their wire type and kept as unknown
                        // fields, so encode writes them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Only unknown fields are dropped; none of the six declared fields is marked for
         * redaction, so their values stay.
         */
        public upload_lac_change_type redact(upload_lac_change_type value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area: its public fields and chained setters can be set in any order, and
     * nothing is checked until build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<upload_lac_change_type, Builder> {
        public String old_plmn;
        public String new_plmn;
        public Integer old_lac;
        public Integer new_lac;
        public Integer old_cellid;
        public Integer new_cellid;

        public Builder() {
        }

        public Builder old_plmn(String old_plmn) {
            this.old_plmn = old_plmn;
            return this;
        }

        public Builder new_plmn(String new_plmn) {
            this.new_plmn = new_plmn;
            return this;
        }

        public Builder old_lac(Integer old_lac) {
            this.old_lac = old_lac;
            return this;
        }

        public Builder new_lac(Integer new_lac) {
            this.new_lac = new_lac;
            return this;
        }

        public Builder old_cellid(Integer old_cellid) {
            this.old_cellid = old_cellid;
            return this;
        }

        public Builder new_cellid(Integer new_cellid) {
            this.new_cellid = new_cellid;
            return this;
        }

        public upload_lac_change_type build() {
            // All six fields are required; for example, leaving only new_cellid unset makes build
            // throw the exception from Internal.missingRequiredFields naming new_cellid.
            if (this.old_plmn != null && this.new_plmn != null && this.old_lac != null && this.new_lac != null && this.old_cellid != null && this.new_cellid != null) {
                return new upload_lac_change_type(this.old_plmn, this.new_plmn, this.old_lac, this.new_lac, this.old_cellid, this.new_cellid, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.old_plmn, "old_plmn", this.new_plmn, "new_plmn", this.old_lac, "old_lac", this.new_lac, "new_lac", this.old_cellid, "old_cellid", this.new_cellid, "new_cellid");
            }
        }
    }
}
