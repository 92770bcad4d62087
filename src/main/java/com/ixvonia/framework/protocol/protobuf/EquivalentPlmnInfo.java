/*
 * Holds one equivalent-PLMN entry as an immutable protobuf message with three required fields
 * (plmnType, plmn, supportedRat) and four optional band fields. The Builder collects values, and
 * build() rejects any entry that lacks a required field. The nested adapter converts instances to
 * tag-numbered protobuf bytes and back. Decoding goes through the Builder, so the same
 * required-field check applies to parsed data. Any tag other than 1 to 7 is kept as a raw unknown
 * field and carried through newBuilder, equals, hashCode and encode; only redact drops it.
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

public final class EquivalentPlmnInfo extends Message<EquivalentPlmnInfo, EquivalentPlmnInfo.Builder> {
    /**
     * Shared adapter handed to every instance's super constructor; encoding, sizing, decoding and
     * redaction all go through it.
     */
    public static final ProtoAdapter<EquivalentPlmnInfo> ADAPTER = new ProtoAdapter_EquivalentPlmnInfo();

    public static final Integer DEFAULT_PLMNTYPE = 0;

    public static final String DEFAULT_PLMN = "";

    /**
     * These constants are chained off earlier ones, so every numeric default resolves to 0 or 0L.
     * Changing DEFAULT_PLMNTYPE would also change the supportedRat, 2G and CDMA defaults, and
     * changing DEFAULT_UC_3GPP_3GBAND would change the LTE default.
     */
    public static final Integer DEFAULT_SUPPORTEDRAT = DEFAULT_PLMNTYPE;

    public static final Integer DEFAULT_UC_3GPP_2GBAND = DEFAULT_SUPPORTEDRAT;

    public static final Long DEFAULT_UC_3GPP_3GBAND = 0L;

    public static final Long DEFAULT_UC_3GPP_4GBAND = DEFAULT_UC_3GPP_3GBAND;

    public static final Integer DEFAULT_UC_3GPP2_BAND = DEFAULT_UC_3GPP_2GBAND;

    private static final long serialVersionUID = 0L;

    /**
     * Required: encode writes it unconditionally and equals/hashCode call methods on it, so it
     * must be non-null. Builder.build enforces this, but the public constructors accept null
     * without checking.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer plmnType;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String plmn;

    /**
     * Required like plmnType and plmn, with the same non-null expectation in encode, equals and
     * hashCode.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer supportedRat;

    /**
     * 2G band
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uc_3gpp_2gband;

    /**
     * 3G band
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uc_3gpp_3gband;

    /**
     * LTE band
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uc_3gpp_4gband;

    /**
     * CDMA band
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uc_3gpp2_band;

    public EquivalentPlmnInfo(Integer plmnType, String plmn, Integer supportedRat, Integer uc_3gpp_2gband, Long uc_3gpp_3gband, Long uc_3gpp_4gband, Integer uc_3gpp2_band) {
        // Passes ByteString.EMPTY, so an instance created through this constructor carries no
        // unknown fields.
        this(plmnType, plmn, supportedRat, uc_3gpp_2gband, uc_3gpp_3gband, uc_3gpp_4gband, uc_3gpp2_band, ByteString.EMPTY);
    }

    public EquivalentPlmnInfo(Integer plmnType, String plmn, Integer supportedRat, Integer uc_3gpp_2gband, Long uc_3gpp_3gband, Long uc_3gpp_4gband, Integer uc_3gpp2_band, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.plmnType = plmnType;
        this.plmn = plmn;
        this.supportedRat = supportedRat;
        this.uc_3gpp_2gband = uc_3gpp_2gband;
        this.uc_3gpp_3gband = uc_3gpp_3gband;
        this.uc_3gpp_4gband = uc_3gpp_4gband;
        this.uc_3gpp2_band = uc_3gpp2_band;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field into a fresh Builder, so a caller can change one value and build a
        // modified copy.
        Builder builder =  new Builder();
        builder.plmnType = plmnType;
        builder.plmn = plmn;
        builder.supportedRat = supportedRat;
        builder.uc_3gpp_2gband = uc_3gpp_2gband;
        builder.uc_3gpp_3gband = uc_3gpp_3gband;
        builder.uc_3gpp_4gband = uc_3gpp_4gband;
        builder.uc_3gpp2_band = uc_3gpp2_band;
        // Copying the unknown fields keeps tags this class does not recognise through a
        // newBuilder/build round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EquivalentPlmnInfo)) return false;
        EquivalentPlmnInfo o = (EquivalentPlmnInfo) other;
        // Required fields are compared with a direct equals call, which assumes they are non-null.
        // Optional ones use Internal.equals so that two nulls compare equal. Differing unknown
        // fields alone make two messages unequal.
        return unknownFields().equals(o.unknownFields())
                && plmnType.equals(o.plmnType)
                && plmn.equals(o.plmn)
                && supportedRat.equals(o.supportedRat)
                && Internal.equals(uc_3gpp_2gband, o.uc_3gpp_2gband)
                && Internal.equals(uc_3gpp_3gband, o.uc_3gpp_3gband)
                && Internal.equals(uc_3gpp_4gband, o.uc_3gpp_4gband)
                && Internal.equals(uc_3gpp2_band, o.uc_3gpp2_band);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means "not yet computed."
        // A message whose hash genuinely comes out as 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + plmnType.hashCode();
            result = result * 37 + plmn.hashCode();
            result = result * 37 + supportedRat.hashCode();
            // A null optional field contributes 0 before the next multiply by 37, matching the
            // null handling in equals.
            result = result * 37 + (uc_3gpp_2gband != null ? uc_3gpp_2gband.hashCode() : 0);
            result = result * 37 + (uc_3gpp_3gband != null ? uc_3gpp_3gband.hashCode() : 0);
            result = result * 37 + (uc_3gpp_4gband != null ? uc_3gpp_4gband.hashCode() : 0);
            result = result * 37 + (uc_3gpp2_band != null ? uc_3gpp2_band.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", plmnType=").append(plmnType);
        builder.append(", plmn=").append(plmn);
        builder.append(", supportedRat=").append(supportedRat);
        if (uc_3gpp_2gband != null) builder.append(", uc_3gpp_2gband=").append(uc_3gpp_2gband);
        if (uc_3gpp_3gband != null) builder.append(", uc_3gpp_3gband=").append(uc_3gpp_3gband);
        if (uc_3gpp_4gband != null) builder.append(", uc_3gpp_4gband=").append(uc_3gpp_4gband);
        if (uc_3gpp2_band != null) builder.append(", uc_3gpp2_band=").append(uc_3gpp2_band);
        // Every field is appended with a leading ", ". Because plmnType is always appended first,
        // characters 0 to 2 are always that separator, and they are swapped for the class name.
        // For example, plmnType=1, plmn=x and supportedRat=2 with no bands gives
        // EquivalentPlmnInfo{plmnType=1, plmn=x, supportedRat=2}. Unknown fields are not printed.
        return builder.replace(0, 2, "EquivalentPlmnInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<EquivalentPlmnInfo, Builder> {
        /**
         * Public fields start as null and can be assigned directly or through the chaining setters
         * below; nothing is validated until build().
         */
        public Integer plmnType;

        public String plmn;

        public Integer supportedRat;

        public Integer uc_3gpp_2gband;

        public Long uc_3gpp_3gband;

        public Long uc_3gpp_4gband;

        public Integer uc_3gpp2_band;

        public Builder() {
        }

        /**
         * Accepts null and returns this for chaining; a missing value is only reported by build().
         */
        public Builder plmnType(Integer plmnType) {
            this.plmnType = plmnType;
            return this;
        }

        public Builder plmn(String plmn) {
            this.plmn = plmn;
            return this;
        }

        public Builder supportedRat(Integer supportedRat) {
            this.supportedRat = supportedRat;
            return this;
        }

        /**
         * 2G band
         */
        public Builder uc_3gpp_2gband(Integer uc_3gpp_2gband) {
            this.uc_3gpp_2gband = uc_3gpp_2gband;
            return this;
        }

        /**
         * 3G band
         */
        public Builder uc_3gpp_3gband(Long uc_3gpp_3gband) {
            this.uc_3gpp_3gband = uc_3gpp_3gband;
            return this;
        }

        /**
         * LTE band
         */
        public Builder uc_3gpp_4gband(Long uc_3gpp_4gband) {
            this.uc_3gpp_4gband = uc_3gpp_4gband;
            return this;
        }

        /**
         * CDMA band
         */
        public Builder uc_3gpp2_band(Integer uc_3gpp2_band) {
            this.uc_3gpp2_band = uc_3gpp2_band;
            return this;
        }

        @Override
        public EquivalentPlmnInfo build() {
            // Only the three required fields are checked. The optional bands may remain null and
            // are then left out of the encoding.
            if (plmnType == null
                    || plmn == null
                    || supportedRat == null) {
                // Internal.missingRequiredFields builds an exception naming whichever of the
                // listed values are null.
                throw Internal.missingRequiredFields(plmnType, "plmnType",
                        plmn, "plmn",
                        supportedRat, "supportedRat");
            }
            // buildUnknownFields gathers whatever addUnknownField or addUnknownFields collected,
            // such as the unrecognised tags from decode.
            return new EquivalentPlmnInfo(plmnType, plmn, supportedRat, uc_3gpp_2gband, uc_3gpp_3gband, uc_3gpp_4gband, uc_3gpp2_band, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_EquivalentPlmnInfo extends ProtoAdapter<EquivalentPlmnInfo> {
        ProtoAdapter_EquivalentPlmnInfo() {
            // LENGTH_DELIMITED is the wire type used when this message is embedded as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, EquivalentPlmnInfo.class);
        }

        @Override
        public int encodedSize(EquivalentPlmnInfo value) {
            // The size must equal exactly what encode writes. It therefore uses the same tags, the
            // same adapters and the same null skips, and counts unknown fields by their raw byte
            // length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.plmnType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.plmn)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.supportedRat)
                    + (value.uc_3gpp_2gband != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.uc_3gpp_2gband) : 0)
                    + (value.uc_3gpp_3gband != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.uc_3gpp_3gband) : 0)
                    + (value.uc_3gpp_4gband != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.uc_3gpp_4gband) : 0)
                    + (value.uc_3gpp2_band != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.uc_3gpp2_band) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EquivalentPlmnInfo value) throws IOException {
            // Known fields are written in ascending tag order and unknown fields are appended
            // afterwards. After re-encoding, unknown tags therefore always follow the known ones,
            // whatever their original position.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.plmnType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.plmn);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.supportedRat);
            // A null optional field is skipped entirely rather than written as its default, so the
            // decoder will see it as absent.
            if (value.uc_3gpp_2gband != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.uc_3gpp_2gband);
            }
            if (value.uc_3gpp_3gband != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.uc_3gpp_3gband);
            }
            if (value.uc_3gpp_4gband != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.uc_3gpp_4gband);
            }
            if (value.uc_3gpp2_band != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.uc_3gpp2_band);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EquivalentPlmnInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader can check
            // that it consumed exactly this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. If a tag repeats, each setter call
            // overwrites the previous value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.plmnType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.plmn(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.supportedRat(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.uc_3gpp_2gband(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.uc_3gpp_3gband(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.uc_3gpp_4gband(ProtoAdapter.UINT64.decode(reader)); break;
                    case 7: builder.uc_3gpp2_band(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored alongside that encoding, so encode can write it back
                        // unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // If tag 1, 2 or 3 never appeared in the input, build throws, so decode rejects
            // payloads missing a required field.
            return builder.build();
        }

        @Override
        public EquivalentPlmnInfo redact(EquivalentPlmnInfo value) {
            // No field of this message is marked for redaction, so only the unknown fields are
            // removed. build() then re-runs the required-field check, which passes because the
            // values come from an existing instance.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
