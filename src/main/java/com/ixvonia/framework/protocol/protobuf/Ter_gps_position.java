/*
 * Defines an immutable Wire protobuf message carrying two required doubles: longitude at tag 1 and
 * latitude at tag 2. The Builder refuses to build unless both are set. The adapter writes both as
 * fixed 8-byte values plus any retained unknown bytes, and it decodes through a Builder, so input
 * lacking either tag fails at build(). Every constructor and the Builder take longitude before
 * latitude, and because both have the same type, swapped arguments still compile.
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

public final class Ter_gps_position extends Message<Ter_gps_position, Ter_gps_position.Builder> {
    public static final ProtoAdapter<Ter_gps_position> ADAPTER = new ProtoAdapter_Ter_gps_position();

    private static final long serialVersionUID = 0L;

    /**
     * Defaults are published only, and a missing coordinate is never replaced with 0.
     */
    public static final Double DEFAULT_LONGITUDE = 0D;

    public static final Double DEFAULT_LATITUDE = 0D;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            label = WireField.Label.REQUIRED
    )
    public final Double longitude;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            label = WireField.Label.REQUIRED
    )
    public final Double latitude;

    public Ter_gps_position(Double longitude, Double latitude) {
        this(longitude, latitude, ByteString.EMPTY);
    }

    /**
     * Both coordinates must be non-null, since equals, hashCode and encode dereference them
     * directly.
     */
    public Ter_gps_position(Double longitude, Double latitude, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.longitude = longitude;
        builder.latitude = latitude;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Ter_gps_position)) return false;
        Ter_gps_position o = (Ter_gps_position) other;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 count as
        // different positions.
        return unknownFields().equals(o.unknownFields())
                && longitude.equals(o.longitude)
                && latitude.equals(o.latitude);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Double.hashCode is also bit-based, so it agrees with the equality above; a computed
            // 0 is not cached.
            result = result * 37 + longitude.hashCode();
            result = result * 37 + latitude.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", longitude=").append(longitude);
        builder.append(", latitude=").append(latitude);
        // Gives, for example, "Ter_gps_position{longitude=1.5, latitude=-2.0}", with both fields
        // always shown.
        return builder.replace(0, 2, "Ter_gps_position{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Ter_gps_position, Builder> {
        public Double longitude;

        public Double latitude;

        public Builder() {
        }

        public Builder longitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder latitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public Ter_gps_position build() {
            // Either coordinate being null blocks the build, and the resulting error names
            // whichever of the two were passed as null.
            if (longitude == null
                    || latitude == null) {
                throw Internal.missingRequiredFields(longitude, "longitude",
                        latitude, "latitude");
            }
            return new Ter_gps_position(longitude, latitude, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Ter_gps_position extends ProtoAdapter<Ter_gps_position> {
        ProtoAdapter_Ter_gps_position() {
            super(FieldEncoding.LENGTH_DELIMITED, Ter_gps_position.class);
        }

        @Override
        public int encodedSize(Ter_gps_position value) {
            // Each double costs one tag byte plus 8 value bytes, so without unknown fields the
            // size is always 18.
            return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.longitude)
                    + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.latitude)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Ter_gps_position value) throws IOException {
            // Fields are written in tag order with no null check, then the unknown bytes follow
            // verbatim.
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.longitude);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.latitude);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Ter_gps_position decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A repeated tag overwrites the earlier coordinate, so the last value wins; input ends
            // when nextTag returns -1.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 2: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
                    default: {
                        // Other tags are decoded raw by their wire type and retained as unknown
                        // fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Ter_gps_position redact(Ter_gps_position value) {
            com.ixvonia.framework.protocol.protobuf.Ter_gps_position.Builder builder = value.newBuilder();
            // Coordinates pass through unchanged, and only the retained unknown bytes are
            // discarded.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
