/*
 * Holds an immutable message with two optional int32 fields, authApduSN at tag 1 and authApduRtt
 * at tag 2, and converts it to and from the protobuf wire format through the nested Wire adapter.
 * Decoding fills a Builder tag by tag, and build() accepts any combination, including neither
 * field set. Encoding writes only the non-null fields and then any preserved unknown bytes. Absent
 * fields stay null throughout rather than taking the declared defaults.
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

public final class AuthApduInfo extends Message<AuthApduInfo, AuthApduInfo.Builder> {
    public static final ProtoAdapter<AuthApduInfo> ADAPTER = new ProtoAdapter_AuthApduInfo();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_AUTHAPDUSN = 0;

    /**
     * Both defaults are 0, and the second reuses the first's Integer. Nothing here substitutes
     * them for null fields.
     */
    public static final Integer DEFAULT_AUTHAPDURTT = DEFAULT_AUTHAPDUSN;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer authApduSN;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 2
    )
    public final Integer authApduRtt;

    public AuthApduInfo(Integer authApduSN, Integer authApduRtt) {
        this(authApduSN, authApduRtt, ByteString.EMPTY);
    }

    public AuthApduInfo(Integer authApduSN, Integer authApduRtt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.authApduSN = authApduSN;
        this.authApduRtt = authApduRtt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.authApduSN = authApduSN;
        builder.authApduRtt = authApduRtt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AuthApduInfo)) return false;
        AuthApduInfo o = (AuthApduInfo) other;
        // Internal.equals treats two nulls as equal, so an unset field matches only another unset
        // field and never an explicit 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(authApduSN, o.authApduSN)
                && Internal.equals(authApduRtt, o.authApduRtt);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field adds 0, the same as a field holding 0. Those two messages can share a
            // hash while equals still tells them apart.
            result = result * 37 + (authApduSN != null ? authApduSN.hashCode() : 0);
            result = result * 37 + (authApduRtt != null ? authApduRtt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (authApduSN != null) builder.append(", authApduSN=").append(authApduSN);
        if (authApduRtt != null) builder.append(", authApduRtt=").append(authApduRtt);
        // With both fields null nothing is appended, and replace on the empty builder clamps its
        // end to the length, yielding AuthApduInfo{}. With only authApduSN=5 the result is
        // AuthApduInfo{authApduSN=5}.
        return builder.replace(0, 2, "AuthApduInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_AuthApduInfo extends ProtoAdapter<AuthApduInfo> {
        ProtoAdapter_AuthApduInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, AuthApduInfo.class);
        }

        @Override
        public int encodedSize(AuthApduInfo value) {
            // Null fields add no bytes, matching encode(). For example, authApduSN=5 costs 1 tag
            // byte plus 1 varint byte, 300 needs 2 varint bytes, and a negative value takes 10
            // varint bytes under int32 encoding.
            return (value.authApduSN != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.authApduSN) : 0)
                    + (value.authApduRtt != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.authApduRtt) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AuthApduInfo value) throws IOException {
            if (value.authApduSN != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.authApduSN);
            if (value.authApduRtt != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.authApduRtt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AuthApduInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    // Any other tag is kept as an unknown field in its original encoding.
                    case 1: builder.authApduSN(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.authApduRtt(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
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
        public AuthApduInfo redact(AuthApduInfo value) {
            // Drops only the unknown fields and returns both int32 values unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AuthApduInfo, Builder> {
        public Integer authApduSN;

        public Integer authApduRtt;

        public Builder authApduSN(Integer authApduSN) {
            this.authApduSN = authApduSN;
            return this;
        }

        public Builder authApduRtt(Integer authApduRtt) {
            this.authApduRtt = authApduRtt;
            return this;
        }

        @Override
        public AuthApduInfo build() {
            // There is no required-field check, so any field left null stays null in the message.
            return new AuthApduInfo(authApduSN, authApduRtt, super.buildUnknownFields());
        }
    }
}
