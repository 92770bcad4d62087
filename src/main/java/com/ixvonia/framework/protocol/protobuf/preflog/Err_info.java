/*
 * Holds one protobuf message of four optional integer error fields, plus any unknown fields read
 * from the wire, as an immutable value. Decoding reads tags into a Builder and then calls build().
 * newBuilder() copies the fields and unknown fields back into a Builder, so a value can be changed
 * and rebuilt. The adapter's encodedSize and encode both skip null fields and must stay in step,
 * because callers size the buffer before writing. The hash is cached in the inherited hashCode
 * field.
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

public final class Err_info extends Message<Err_info, Err_info.Builder> {
    /**
     * This adapter is passed to every instance through the constructor's super call, and it does
     * all the wire reading and writing.
     */
    public static final ProtoAdapter<Err_info> ADAPTER = new ProtoAdapter_Err_info();
    /**
     * These zero defaults are never applied by the constructor or build(), so a field that was not
     * set stays null rather than 0.
     */
    public static final Integer DEFAULT_ERR_TYPE = 0;
    public static final Integer DEFAULT_ERR_CODE = 0;
    public static final Integer DEFAULT_ERR_TYPE_NEW = 0;
    public static final Integer DEFAULT_ERR_CODE_NEW = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tags 1 and 2 use unsigned varints, while tags 3 and 4 below use signed INT32. Under standard
     * protobuf rules, a negative value in tags 3 or 4 takes ten bytes on the wire.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer err_type;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer err_code;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer err_type_new;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer err_code_new;

    public Err_info(Integer err_type, Integer err_code, Integer err_type_new, Integer err_code_new) {
        // Starts with no unknown fields, which suits values built directly in code.
        this(err_type, err_code, err_type_new, err_code_new, ByteString.EMPTY);
    }

    public Err_info(Integer err_type, Integer err_code, Integer err_type_new, Integer err_code_new, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_type = err_type;
        this.err_code = err_code;
        this.err_type_new = err_type_new;
        this.err_code_new = err_code_new;
    }

    public Err_info.Builder newBuilder() {
        Err_info.Builder builder = new Err_info.Builder();
        builder.err_type = this.err_type;
        builder.err_code = this.err_code;
        builder.err_type_new = this.err_type_new;
        builder.err_code_new = this.err_code_new;
        // Copying the unknown fields lets a decode, modify and re-encode round trip keep tags this
        // class does not know.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Err_info)) {
            return false;
        } else {
            Err_info o = (Err_info) other;
            // Unknown fields count toward equality, so two messages with the same four fields but
            // different unknown bytes are not equal. Internal.equals treats two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.err_type, o.err_type) && Internal.equals(this.err_code, o.err_code) && Internal.equals(this.err_type_new, o.err_type_new) && Internal.equals(this.err_code_new, o.err_code_new);
        }
    }

    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet. If the computed hash is
        // itself 0, it is recomputed on every call, which is still correct.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running result by 37 before adding the next field's hash,
            // so field order matters. A null field adds 0.
            result = result * 37 + (this.err_type != null ? this.err_type.hashCode() : 0);
            result = result * 37 + (this.err_code != null ? this.err_code.hashCode() : 0);
            result = result * 37 + (this.err_type_new != null ? this.err_type_new.hashCode() : 0);
            result = result * 37 + (this.err_code_new != null ? this.err_code_new.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.err_type != null) {
            builder.append(", err_type=");
            builder.append(this.err_type);
        }

        if (this.err_code != null) {
            builder.append(", err_code=");
            builder.append(this.err_code);
        }

        if (this.err_type_new != null) {
            builder.append(", err_type_new=");
            builder.append(this.err_type_new);
        }

        if (this.err_code_new != null) {
            builder.append(", err_code_new=");
            builder.append(this.err_code_new);
        }

        // Every appended part begins with ", ", and replacing the first two characters turns it
        // into the opening brace. With only err_code=5 set, ", err_code=5" becomes
        // "Err_info{err_code=5}". With no fields set, replace clamps the end to the empty length
        // and gives "Err_info{}".
        return builder.replace(0, 2, "Err_info{").append('}').toString();
    }

    private static final class ProtoAdapter_Err_info extends ProtoAdapter<Err_info> {
        ProtoAdapter_Err_info() {
            // LENGTH_DELIMITED is used because a message is written as a length-prefixed byte run
            // when it is nested.
            super(FieldEncoding.LENGTH_DELIMITED, Err_info.class);
        }

        public int encodedSize(Err_info value) {
            // The total is the size of each non-null field with its tag, plus the raw unknown
            // bytes. It must match exactly what encode writes.
            return (value.err_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.err_type) : 0) + (value.err_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.err_code) : 0) + (value.err_type_new != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.err_type_new) : 0) + (value.err_code_new != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.err_code_new) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Err_info value) throws IOException {
            if (value.err_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.err_type);
            }

            if (value.err_code != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.err_code);
            }

            if (value.err_type_new != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.err_type_new);
            }

            if (value.err_code_new != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.err_code_new);
            }

            // Unknown fields are written raw after the known tags, in the form they were read.
            writer.writeBytes(value.unknownFields());
        }

        public Err_info decode(ProtoReader reader) throws IOException {
            Err_info.Builder builder = new Err_info.Builder();
            // The token from beginMessage must be passed to endMessage to close this message's
            // bounds.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes. Only at that point is the builder
                // turned into a value.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.err_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.err_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.err_type_new(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.err_code_new(ProtoAdapter.INT32.decode(reader));
                        break;
                    // An unrecognised tag is decoded by its wire encoding and kept, so encode can
                    // write it back unchanged.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Redaction only removes the unknown fields; all four known fields are kept.
         */
        public Err_info redact(Err_info value) {
            Err_info.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable collector with public fields. Each setter returns the builder so calls can be
     * chained, and a later call for the same field overwrites an earlier one.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Err_info, Err_info.Builder> {
        public Integer err_code;
        public Integer err_code_new;
        public Integer err_type;
        public Integer err_type_new;

        public Builder() {
        }

        public Err_info.Builder err_type(Integer err_type) {
            this.err_type = err_type;
            return this;
        }

        public Err_info.Builder err_code(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Err_info.Builder err_type_new(Integer err_type_new) {
            this.err_type_new = err_type_new;
            return this;
        }

        public Err_info.Builder err_code_new(Integer err_code_new) {
            this.err_code_new = err_code_new;
            return this;
        }

        public Err_info build() {
            // No check is made here, so any field may be null, and the unknown fields gathered by
            // addUnknownField are attached.
            return new Err_info(this.err_type, this.err_code, this.err_type_new, this.err_code_new, this.buildUnknownFields());
        }
    }
}
