/*
 * Holds the settings of one log upload request as an immutable Wire protocol buffer message and
 * converts it to and from the wire format. Eleven optional fields sit under tags 1 to 11; all are
 * strings except the unsigned 32-bit server_port, and tags is the only repeated field. The nested
 * adapter measures, writes and reads the message field by field. Its decode fills a Builder, whose
 * build() calls the full constructor. Absent fields stay null rather than taking the DEFAULT_
 * values, and tags the adapter does not know are kept as unknown bytes and written back out on
 * encode.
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
import java.util.List;

import okio.ByteString;

public final class log_opt_upload_info extends Message<log_opt_upload_info, log_opt_upload_info.Builder> {
    /**
     * Shared adapter instance: the constructor passes it to Message, and callers use it to encode,
     * decode and size this message.
     */
    public static final ProtoAdapter<log_opt_upload_info> ADAPTER = new ProtoAdapter_log_opt_upload_info();

    /**
     * These defaults are not applied by build() or decode, which leave any absent field null.
     */
    public static final String DEFAULT_START_TIME = "";

    public static final String DEFAULT_END_TIME = "";

    public static final String DEFAULT_LEVEL = "";

    public static final String DEFAULT_MODE = "";

    public static final String DEFAULT_SERVER_ADDR = "";

    public static final Integer DEFAULT_SERVER_PORT = 0;

    public static final String DEFAULT_PATH = "";

    public static final String DEFAULT_USERNAME = "";

    public static final String DEFAULT_PASSWORD = "";

    public static final String DEFAULT_FILE_PATH_NAME = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String start_time;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String end_time;

    /**
     * Each element goes on the wire as its own tag-3 record. equals, hashCode, toString and encode
     * use it without a null check, so it must be non-null; the Builder starts it as an empty list.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> tags;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String level;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mode;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String server_addr;

    /**
     * Read and written as an unsigned varint but held in a signed Integer, so a wire value above
     * Integer.MAX_VALUE appears negative; for example, 4294967295 reads back as -1.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer server_port;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String path;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String username;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String password;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String file_path_name;

    /**
     * Builds a message with no unknown fields, for callers that set only the declared fields.
     */
    public log_opt_upload_info(String start_time, String end_time, List<String> tags, String level, String mode, String server_addr, Integer server_port, String path, String username, String password, String file_path_name) {
        this(start_time, end_time, tags, level, mode, server_addr, server_port, path, username, password, file_path_name, ByteString.EMPTY);
    }

    /**
     * Full constructor, used by Builder.build() with the unknown bytes gathered during decode;
     * other fields are stored as given, nulls included.
     */
    public log_opt_upload_info(String start_time, String end_time, List<String> tags, String level, String mode, String server_addr, Integer server_port, String path, String username, String password, String file_path_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.start_time = start_time;
        this.end_time = end_time;
        // Wire's immutableCopyOf gives the message its own unmodifiable list, so later edits to
        // the builder's list do not reach this message.
        this.tags = Internal.immutableCopyOf("tags", tags);
        this.level = level;
        this.mode = mode;
        this.server_addr = server_addr;
        this.server_port = server_port;
        this.path = path;
        this.username = username;
        this.password = password;
        this.file_path_name = file_path_name;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder. tags goes through
     * Internal.copyOf, giving a mutable copy, so changing the builder leaves this message
     * untouched.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.start_time = start_time;
        builder.end_time = end_time;
        builder.tags = Internal.copyOf("tags", tags);
        builder.level = level;
        builder.mode = mode;
        builder.server_addr = server_addr;
        builder.server_port = server_port;
        builder.path = path;
        builder.username = username;
        builder.password = password;
        builder.file_path_name = file_path_name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown bytes count too, so two messages with the same declared fields but different unknown
     * data are not equal. Internal.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof log_opt_upload_info)) return false;
        log_opt_upload_info o = (log_opt_upload_info) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(start_time, o.start_time)
                && Internal.equals(end_time, o.end_time)
                && tags.equals(o.tags)
                && Internal.equals(level, o.level)
                && Internal.equals(mode, o.mode)
                && Internal.equals(server_addr, o.server_addr)
                && Internal.equals(server_port, o.server_port)
                && Internal.equals(path, o.path)
                && Internal.equals(username, o.username)
                && Internal.equals(password, o.password)
                && Internal.equals(file_path_name, o.file_path_name);
    }

    /**
     * The result is cached in the hashCode field inherited from Message, where 0 means not yet
     * computed. Each step multiplies the running value by 37 and adds the next field's hash, with
     * 0 for a null field. For example, a running value r followed by a null level gives r*37.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            result = result * 37 + tags.hashCode();
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (mode != null ? mode.hashCode() : 0);
            result = result * 37 + (server_addr != null ? server_addr.hashCode() : 0);
            result = result * 37 + (server_port != null ? server_port.hashCode() : 0);
            result = result * 37 + (path != null ? path.hashCode() : 0);
            result = result * 37 + (username != null ? username.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (file_path_name != null ? file_path_name.hashCode() : 0);
            // The message is immutable, so the cached value stays valid; a hash that really works
            // out to 0 is recomputed on every call.
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present part is appended with a leading ", ", and replace(0, 2, ...) swaps the first ",
     * " for the class name and brace. With only level "INFO" set, ", level=INFO" becomes
     * "log_opt_upload_info{level=INFO}". With nothing set the builder is empty; replace clamps its
     * end to the length, giving "log_opt_upload_info{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (start_time != null) builder.append(", start_time=").append(start_time);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        if (!tags.isEmpty()) builder.append(", tags=").append(tags);
        if (level != null) builder.append(", level=").append(level);
        if (mode != null) builder.append(", mode=").append(mode);
        if (server_addr != null) builder.append(", server_addr=").append(server_addr);
        if (server_port != null) builder.append(", server_port=").append(server_port);
        if (path != null) builder.append(", path=").append(path);
        if (username != null) builder.append(", username=").append(username);
        if (password != null) builder.append(", password=").append(password);
        if (file_path_name != null) builder.append(", file_path_name=").append(file_path_name);
        return builder.replace(0, 2, "log_opt_upload_info{").append('}').toString();
    }

    /**
     * Declared LENGTH_DELIMITED, so when this message sits inside another it is written as a
     * length-prefixed block.
     */
    private static final class ProtoAdapter_log_opt_upload_info extends ProtoAdapter<log_opt_upload_info> {
        ProtoAdapter_log_opt_upload_info() {
            super(FieldEncoding.LENGTH_DELIMITED, log_opt_upload_info.class);
        }

        /**
         * Must equal the byte count encode writes, so it uses the same null checks and tags: each
         * present field costs its tag, length and payload, plus the raw size of the unknown bytes.
         * A change to one method needs the same change in the other.
         */
        @Override
        public int encodedSize(log_opt_upload_info value) {
            return (value.start_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.start_time) : 0)
                    + (value.end_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_time) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.tags)
                    + (value.level != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.level) : 0)
                    + (value.mode != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.mode) : 0)
                    + (value.server_addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.server_addr) : 0)
                    + (value.server_port != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.server_port) : 0)
                    + (value.path != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.path) : 0)
                    + (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.username) : 0)
                    + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.password) : 0)
                    + (value.file_path_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.file_path_name) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order, skipping nulls, then appends the unknown
         * bytes.
         */
        @Override
        public void encode(ProtoWriter writer, log_opt_upload_info value) throws IOException {
            if (value.start_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_time);
            if (value.end_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_time);
            // Writes one tag-3 record per element; an empty list writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tags);
            if (value.level != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.level);
            if (value.mode != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mode);
            if (value.server_addr != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.server_addr);
            if (value.server_port != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.server_port);
            if (value.path != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.path);
            if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.username);
            if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.password);
            if (value.file_path_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.file_path_name);
            // Unknown bytes are copied out as they were read, so fields from a wider schema
            // survive a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage and endMessage mark the bounds of this message in the stream, and nextTag
         * returns -1 once the bounds are reached. Any tag may appear in any order.
         */
        @Override
        public log_opt_upload_info decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.start_time(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.end_time(ProtoAdapter.STRING.decode(reader)); break;
                    // Every tag-3 record appends to the list. For the single-valued fields, a tag
                    // seen twice keeps the last value, because each call overwrites the builder
                    // field.
                    case 3: builder.tags.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.level(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.mode(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.server_addr(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.server_port(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.path(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.username(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.password(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.file_path_name(ProtoAdapter.STRING.decode(reader)); break;
                    // Reads an unrecognised tag raw, according to its wire encoding, and stores it
                    // so encode can write it back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // No field is required here, so build() accepts whatever was read, including an empty
            // message.
            return builder.build();
        }

        /**
         * Returns a copy with the unknown bytes removed. No declared field carries a redaction
         * mark, so all eleven are kept as they are.
         */
        @Override
        public log_opt_upload_info redact(log_opt_upload_info value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder whose public fields decode and callers fill before build().
     */
    public static final class Builder extends Message.Builder<log_opt_upload_info, Builder> {
        public String start_time;

        public String end_time;

        public List<String> tags;

        public String level;

        public String mode;

        public String server_addr;

        public Integer server_port;

        public String path;

        public String username;

        public String password;

        public String file_path_name;

        /**
         * Starting with an empty mutable list lets decode add tag-3 values directly without
         * calling tags().
         */
        public Builder() {
            tags = Internal.newMutableList();
        }

        public Builder start_time(String start_time) {
            this.start_time = start_time;
            return this;
        }

        public Builder end_time(String end_time) {
            this.end_time = end_time;
            return this;
        }

        /**
         * checkElementsNotNull rejects a list holding null. The caller's list itself is stored, so
         * changes the caller makes to it before build() show up in the result.
         */
        public Builder tags(List<String> tags) {
            Internal.checkElementsNotNull(tags);
            this.tags = tags;
            return this;
        }

        public Builder level(String level) {
            this.level = level;
            return this;
        }

        public Builder mode(String mode) {
            this.mode = mode;
            return this;
        }

        public Builder server_addr(String server_addr) {
            this.server_addr = server_addr;
            return this;
        }

        public Builder server_port(Integer server_port) {
            this.server_port = server_port;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder username(String username) {
            this.username = username;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder file_path_name(String file_path_name) {
            this.file_path_name = file_path_name;
            return this;
        }

        /**
         * Passes the fields through unchanged. The constructor's copy of tags is what keeps the
         * built message separate from this builder.
         */
        @Override
        public log_opt_upload_info build() {
            return new log_opt_upload_info(start_time, end_time, tags, level, mode, server_addr, server_port, path, username, password, file_path_name, super.buildUnknownFields());
        }
    }
}
