/*
 * Defines an immutable Wire protobuf message with a required unsigned 32-bit errorCode and
 * optional sessionId, usercode, password, serverTime and accessToken, each under a fixed tag from
 * 1 to 6. Instances come from the constructors or the nested Builder. The nested ProtoAdapter
 * turns them into bytes and back. Its decode method fills a Builder tag by tag and calls build
 * once the reader reports the end of the message. Tags the adapter does not know are kept as
 * unknown-field bytes, so a decoded message re-encodes them, and equals and hashCode include them.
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

/**
 * Simple login response.
 */
public final class SimpleLoginRsp extends Message<SimpleLoginRsp, SimpleLoginRsp.Builder> {
    /**
     * Single codec instance passed to every message through super, which is how the inherited
     * Message encode methods reach ProtoAdapter_SimpleLoginRsp.
     */
    public static final ProtoAdapter<SimpleLoginRsp> ADAPTER = new ProtoAdapter_SimpleLoginRsp();

    /**
     * No code in this class applies these defaults: a field absent on the wire stays null after
     * decoding, and callers who want the proto default must substitute it themselves.
     */
    public static final String DEFAULT_ACCESSTOKEN = "";

    public static final Integer DEFAULT_ERRORCODE = 0;

    public static final String DEFAULT_PASSWORD = "";

    public static final Double DEFAULT_SERVERTIME = 0.0d;

    public static final String DEFAULT_SESSIONID = "";

    public static final String DEFAULT_USERCODE = "";

    private static final long serialVersionUID = 0;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String accessToken;

    /**
     * Tag 1 is the only required field: Builder.build throws when it is unset, and the adapter
     * writes it unconditionally, so equals and hashCode call its methods without a null check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String password;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double serverTime;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sessionId;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String usercode;

    /**
     * Convenience form with no unknown fields, for replies built in code rather than decoded from
     * bytes.
     */
    public SimpleLoginRsp(Integer errorCode, String sessionId, String usercode, String password, Double serverTime, String accessToken) {
        this(errorCode, sessionId, usercode, password, serverTime, accessToken, ByteString.EMPTY);
    }

    public SimpleLoginRsp(Integer errorCode, String sessionId, String usercode, String password, Double serverTime, String accessToken, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.sessionId = sessionId;
        this.usercode = usercode;
        this.password = password;
        this.serverTime = serverTime;
        this.accessToken = accessToken;
    }

    /**
     * Copies every field and the unknown-field bytes, so newBuilder().build() gives a message
     * equal to this one; redact starts from this copy before it drops the unknown fields.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = this.errorCode;
        builder.sessionId = this.sessionId;
        builder.usercode = this.usercode;
        builder.password = this.password;
        builder.serverTime = this.serverTime;
        builder.accessToken = this.accessToken;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SimpleLoginRsp)) {
            return false;
        }
        SimpleLoginRsp o = (SimpleLoginRsp) other;
        // Equal only when all six fields and the preserved unknown bytes match; Internal.equals
        // treats two nulls as equal, so an absent field matches another absent field.
        if (unknownFields().equals(o.unknownFields()) && this.errorCode.equals(o.errorCode) && Internal.equals(this.sessionId, o.sessionId) && Internal.equals(this.usercode, o.usercode) && Internal.equals(this.password, o.password) && Internal.equals(this.serverTime, o.serverTime) && Internal.equals(this.accessToken, o.accessToken)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The superclass hashCode field caches the result, with zero meaning not yet computed, so
        // a hash that really comes out as zero is simply recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        // Uses the same fields as equals, in tag order, each null field contributing 0, so equal
        // messages always hash alike.
        int result2 = (((unknownFields().hashCode() * 37) + this.errorCode.hashCode()) * 37) + (this.sessionId != null ? this.sessionId.hashCode() : 0);
        if (this.usercode != null) {
            hashCode = this.usercode.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 * 37) + hashCode;
        if (this.password != null) {
            hashCode = this.password.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode2;
        result2 = (result2 * 37) + hashCode;
        if (this.serverTime != null) {
            hashCode = this.serverTime.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 * 37) + hashCode;
        if (this.accessToken != null) {
            hashCode2 = this.accessToken.hashCode();
        } else {
            hashCode2 = 0;
        }
        result = result2 + hashCode2;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // Each present field is appended with a leading comma, then the first two characters are
        // swapped for the class prefix: ", errorCode=0, sessionId=abc" becomes
        // "SimpleLoginRsp{errorCode=0, sessionId=abc}".
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=").append(this.errorCode);
        if (this.sessionId != null) {
            builder.append(", sessionId=").append(this.sessionId);
        }
        if (this.usercode != null) {
            builder.append(", usercode=").append(this.usercode);
        }
        if (this.password != null) {
            builder.append(", password=").append(this.password);
        }
        if (this.serverTime != null) {
            builder.append(", serverTime=").append(this.serverTime);
        }
        if (this.accessToken != null) {
            builder.append(", accessToken=").append(this.accessToken);
        }
        return builder.replace(0, 2, "SimpleLoginRsp{").append('}').toString();
    }

    /**
     * Mutable collector for the fields; setters return this for chaining, and calling a setter
     * twice keeps the last value, which is also how decode treats a tag repeated on the wire.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SimpleLoginRsp, Builder> {
        public String accessToken;

        public Integer errorCode;

        public String password;

        public Double serverTime;

        public String sessionId;

        public String usercode;

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder usercode(String usercode) {
            this.usercode = usercode;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder serverTime(Double serverTime) {
            this.serverTime = serverTime;
            return this;
        }

        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        /**
         * Only errorCode is checked; the other fields may stay null. Without errorCode,
         * Internal.missingRequiredFields throws instead of a message being returned, so decode
         * fails for bytes lacking tag 1.
         */
        public SimpleLoginRsp build() {
            if (this.errorCode != null) {
                return new SimpleLoginRsp(this.errorCode, this.sessionId, this.usercode, this.password, this.serverTime, this.accessToken, buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.errorCode, "errorCode");
        }
    }

    /**
     * encodedSize and encode must cover the same fields in the same way, because Wire writes the
     * computed size as the length before the bytes when this message is embedded in another.
     */
    private static final class ProtoAdapter_SimpleLoginRsp extends ProtoAdapter<SimpleLoginRsp> {
        ProtoAdapter_SimpleLoginRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SimpleLoginRsp.class);
        }

        public int encodedSize(SimpleLoginRsp value) {
            // Sums the tag-plus-value size of each present field plus the raw unknown bytes; for
            // example errorCode 0 costs 2 bytes (key byte and one varint byte), serverTime costs 9
            // (key plus 8 fixed bytes) and usercode "abc" costs 5 (key, length byte, 3 bytes).
            return (((((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode) + (value.sessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionId) : 0)) + (value.usercode != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.usercode) : 0)) + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.password) : 0)) + (value.serverTime != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.serverTime) : 0)) + (value.accessToken != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.accessToken) : 0)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SimpleLoginRsp value) throws IOException {
            // Fields go out in tag order, with the unknown-field bytes copied after them;
            // errorCode is written even when it is 0.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            if (value.sessionId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionId);
            }
            if (value.usercode != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.usercode);
            }
            if (value.password != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.password);
            }
            if (value.serverTime != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.serverTime);
            }
            if (value.accessToken != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.accessToken);
            }
            writer.writeBytes(value.unknownFields());
        }

        public SimpleLoginRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs, and nextTag returns -1 once this
            // message's bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // UINT32 values are held in a Java Integer, so a wire value above
                        // Integer.MAX_VALUE reads back as a negative number.
                        builder.errorCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.sessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.usercode(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.password(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.serverTime(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 6:
                        builder.accessToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // A tag with no case here is read with the raw adapter for its wire type
                        // and stored on the builder, so the field passes unchanged through a
                        // decode and encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Redaction here only strips unknown fields, since no field carries a redaction marker;
         * all six known values are kept, and build cannot fail because errorCode is copied.
         */
        public SimpleLoginRsp redact(SimpleLoginRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
