/*
 * Holds one immutable event record of ten optional fields, serialized with the Wire protobuf
 * runtime: a nested Comm_head at tag 1, eight int32 values at tags 2 to 9, and a nested
 * Mobile_net_pos at tag 10. Callers fill a Builder and call build(), which runs the full
 * constructor; newBuilder() goes the other way and copies a message back into a fresh Builder.
 * ADAPTER does the wire work: it sizes and encodes present fields, decodes bytes into a Builder,
 * and redacts nested messages. Unrecognized tags travel through every path as raw unknown-field
 * bytes, and hashCode caches its result in the inherited hashCode field.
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

public final class Cloud_sim_unavailable_time_event extends Message<Cloud_sim_unavailable_time_event, Cloud_sim_unavailable_time_event.Builder> {
    /**
     * The constructor hands this adapter to the Message superclass, so every instance encodes and
     * decodes through the private adapter class defined below.
     */
    public static final ProtoAdapter<Cloud_sim_unavailable_time_event> ADAPTER = new ProtoAdapter_Cloud_sim_unavailable_time_event();

    /**
     * Each of these zero defaults is separate from what the code stores: the constructors and the
     * Builder keep null for any field never set, and encode() then omits that field instead of
     * writing zero.
     */
    public static final Integer DEFAULT_END_TIME = Integer.valueOf(0);
    public static final Integer DEFAULT_OCCUR_TIME = Integer.valueOf(0);
    public static final Integer DEFAULT_START_TIME = Integer.valueOf(0);
    public static final Integer DEFAULT_UNAVAILABLE_TIME = Integer.valueOf(0);
    public static final Integer DEFAULT_UNAVAILABLE_TIME_FOR_LOGIN = Integer.valueOf(0);
    public static final Integer DEFAULT_UNAVAILABLE_TIME_FOR_RECOVERY = Integer.valueOf(0);
    public static final Integer DEFAULT_UNAVAILABLE_TIME_FOR_USER_CANCEL_LOGIN = Integer.valueOf(0);
    public static final Integer DEFAULT_UNAVAILABLE_TIME_FOR_USER_CANCEL_RECOVERY = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Each tag number here must match the tag passed in encodedSize, encode and the decode switch;
     * if one of them changes without the others, fields decode into the wrong slot or land among
     * the unknown fields.
     */
    @WireField(tag = 1, adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER")
    public final Comm_head head;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer occur_time;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer start_time;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer end_time;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer unavailable_time;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer unavailable_time_for_login;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer unavailable_time_for_user_cancel_login;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer unavailable_time_for_recovery;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer unavailable_time_for_user_cancel_recovery;

    @WireField(tag = 10, adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net_pos#ADAPTER")
    public final Mobile_net_pos net_pos;

    /**
     * Convenience form for messages built in code: it passes ByteString.EMPTY, so the message
     * carries no unknown fields.
     */
    public Cloud_sim_unavailable_time_event(Comm_head head, Integer occur_time, Integer start_time, Integer end_time, Integer unavailable_time, Integer unavailable_time_for_login, Integer unavailable_time_for_user_cancel_login, Integer unavailable_time_for_recovery, Integer unavailable_time_for_user_cancel_recovery, Mobile_net_pos net_pos) {
        this(head, occur_time, start_time, end_time, unavailable_time, unavailable_time_for_login, unavailable_time_for_user_cancel_login, unavailable_time_for_recovery, unavailable_time_for_user_cancel_recovery, net_pos, ByteString.EMPTY);
    }

    /**
     * Every argument may be null, and null means the field is absent; values are stored as given,
     * with no range or consistency check between the time fields.
     */
    public Cloud_sim_unavailable_time_event(Comm_head head, Integer occur_time, Integer start_time, Integer end_time, Integer unavailable_time, Integer unavailable_time_for_login, Integer unavailable_time_for_user_cancel_login, Integer unavailable_time_for_recovery, Integer unavailable_time_for_user_cancel_recovery, Mobile_net_pos net_pos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.head = head;
        this.occur_time = occur_time;
        this.start_time = start_time;
        this.end_time = end_time;
        this.unavailable_time = unavailable_time;
        this.unavailable_time_for_login = unavailable_time_for_login;
        this.unavailable_time_for_user_cancel_login = unavailable_time_for_user_cancel_login;
        this.unavailable_time_for_recovery = unavailable_time_for_recovery;
        this.unavailable_time_for_user_cancel_recovery = unavailable_time_for_user_cancel_recovery;
        this.net_pos = net_pos;
    }

    /**
     * Copies all ten fields and the unknown-field bytes, so calling build() on the returned
     * Builder without changes produces a message equal to this one; redact() depends on this copy
     * as its starting point.
     */
    public Cloud_sim_unavailable_time_event.Builder newBuilder() {
        Cloud_sim_unavailable_time_event.Builder builder = new Cloud_sim_unavailable_time_event.Builder();
        builder.head = this.head;
        builder.occur_time = this.occur_time;
        builder.start_time = this.start_time;
        builder.end_time = this.end_time;
        builder.unavailable_time = this.unavailable_time;
        builder.unavailable_time_for_login = this.unavailable_time_for_login;
        builder.unavailable_time_for_user_cancel_login = this.unavailable_time_for_user_cancel_login;
        builder.unavailable_time_for_recovery = this.unavailable_time_for_recovery;
        builder.unavailable_time_for_user_cancel_recovery = this.unavailable_time_for_user_cancel_recovery;
        builder.net_pos = this.net_pos;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first, then each field with Internal.equals, which treats two nulls
     * as equal, so two messages that both leave a field unset still match on it.
     */
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof Cloud_sim_unavailable_time_event)) {
            return false;
        } else {
            Cloud_sim_unavailable_time_event o = (Cloud_sim_unavailable_time_event)other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.head, o.head) && Internal.equals(this.occur_time, o.occur_time) && Internal.equals(this.start_time, o.start_time) && Internal.equals(this.end_time, o.end_time) && Internal.equals(this.unavailable_time, o.unavailable_time) && Internal.equals(this.unavailable_time_for_login, o.unavailable_time_for_login) && Internal.equals(this.unavailable_time_for_user_cancel_login, o.unavailable_time_for_user_cancel_login) && Internal.equals(this.unavailable_time_for_recovery, o.unavailable_time_for_recovery) && Internal.equals(this.unavailable_time_for_user_cancel_recovery, o.unavailable_time_for_user_cancel_recovery) && Internal.equals(this.net_pos, o.net_pos);
        }
    }

    /**
     * The cached value 0 stands for "not yet computed"; a message whose combined hash really is 0
     * gets it recomputed on every call, with the same result.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // Seeds with the unknown-field hash and folds in each field as result * 37 +
            // fieldHash, with 0 for a null field; for example a seed h followed by a null head
            // gives h * 37 before occur_time is added.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.head != null?this.head.hashCode():0);
            result = result * 37 + (this.occur_time != null?this.occur_time.hashCode():0);
            result = result * 37 + (this.start_time != null?this.start_time.hashCode():0);
            result = result * 37 + (this.end_time != null?this.end_time.hashCode():0);
            result = result * 37 + (this.unavailable_time != null?this.unavailable_time.hashCode():0);
            result = result * 37 + (this.unavailable_time_for_login != null?this.unavailable_time_for_login.hashCode():0);
            result = result * 37 + (this.unavailable_time_for_user_cancel_login != null?this.unavailable_time_for_user_cancel_login.hashCode():0);
            result = result * 37 + (this.unavailable_time_for_recovery != null?this.unavailable_time_for_recovery.hashCode():0);
            result = result * 37 + (this.unavailable_time_for_user_cancel_recovery != null?this.unavailable_time_for_user_cancel_recovery.hashCode():0);
            result = result * 37 + (this.net_pos != null?this.net_pos.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Lists only non-null fields, each written with a leading ", ", in tag order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.head != null) {
            builder.append(", head=");
            builder.append(this.head);
        }

        if(this.occur_time != null) {
            builder.append(", occur_time=");
            builder.append(this.occur_time);
        }

        if(this.start_time != null) {
            builder.append(", start_time=");
            builder.append(this.start_time);
        }

        if(this.end_time != null) {
            builder.append(", end_time=");
            builder.append(this.end_time);
        }

        if(this.unavailable_time != null) {
            builder.append(", unavailable_time=");
            builder.append(this.unavailable_time);
        }

        if(this.unavailable_time_for_login != null) {
            builder.append(", unavailable_time_for_login=");
            builder.append(this.unavailable_time_for_login);
        }

        if(this.unavailable_time_for_user_cancel_login != null) {
            builder.append(", unavailable_time_for_user_cancel_login=");
            builder.append(this.unavailable_time_for_user_cancel_login);
        }

        if(this.unavailable_time_for_recovery != null) {
            builder.append(", unavailable_time_for_recovery=");
            builder.append(this.unavailable_time_for_recovery);
        }

        if(this.unavailable_time_for_user_cancel_recovery != null) {
            builder.append(", unavailable_time_for_user_cancel_recovery=");
            builder.append(this.unavailable_time_for_user_cancel_recovery);
        }

        if(this.net_pos != null) {
            builder.append(", net_pos=");
            builder.append(this.net_pos);
        }

        // Replacing the first two characters swaps the leading ", " for the class name and an
        // opening brace; with only occur_time = 5 set, ", occur_time=5" becomes
        // "Cloud_sim_unavailable_time_event{occur_time=5}". When every field is null the builder
        // is empty, and StringBuilder.replace clamps the end index to the length, giving
        // "Cloud_sim_unavailable_time_event{}".
        return builder.replace(0, 2, "Cloud_sim_unavailable_time_event{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED is the wire type for an embedded message, so when another message nests
     * this one, the payload is written with a length prefix.
     */
    private static final class ProtoAdapter_Cloud_sim_unavailable_time_event extends ProtoAdapter<Cloud_sim_unavailable_time_event> {
        ProtoAdapter_Cloud_sim_unavailable_time_event() {
            super(FieldEncoding.LENGTH_DELIMITED, Cloud_sim_unavailable_time_event.class);
        }

        /**
         * Adds the tagged size of each non-null field plus the byte length of the unknown fields;
         * a null field adds 0. This sum must equal the number of bytes encode() writes, because an
         * enclosing message uses it as the length prefix.
         */
        public int encodedSize(Cloud_sim_unavailable_time_event value) {
            return (value.head != null?Comm_head.ADAPTER.encodedSizeWithTag(1, value.head):0) + (value.occur_time != null?ProtoAdapter.INT32.encodedSizeWithTag(2, value.occur_time):0) + (value.start_time != null?ProtoAdapter.INT32.encodedSizeWithTag(3, value.start_time):0) + (value.end_time != null?ProtoAdapter.INT32.encodedSizeWithTag(4, value.end_time):0) + (value.unavailable_time != null?ProtoAdapter.INT32.encodedSizeWithTag(5, value.unavailable_time):0) + (value.unavailable_time_for_login != null?ProtoAdapter.INT32.encodedSizeWithTag(6, value.unavailable_time_for_login):0) + (value.unavailable_time_for_user_cancel_login != null?ProtoAdapter.INT32.encodedSizeWithTag(7, value.unavailable_time_for_user_cancel_login):0) + (value.unavailable_time_for_recovery != null?ProtoAdapter.INT32.encodedSizeWithTag(8, value.unavailable_time_for_recovery):0) + (value.unavailable_time_for_user_cancel_recovery != null?ProtoAdapter.INT32.encodedSizeWithTag(9, value.unavailable_time_for_user_cancel_recovery):0) + (value.net_pos != null?Mobile_net_pos.ADAPTER.encodedSizeWithTag(10, value.net_pos):0) + value.unknownFields().size();
        }

        /**
         * Writes the present fields in ascending tag order and skips null ones; no field is
         * checked against its DEFAULT_ value, so an explicit zero is still written.
         */
        public void encode(ProtoWriter writer, Cloud_sim_unavailable_time_event value) throws IOException {
            if(value.head != null) {
                Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
            }

            if(value.occur_time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.occur_time);
            }

            if(value.start_time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.start_time);
            }

            if(value.end_time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.end_time);
            }

            if(value.unavailable_time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.unavailable_time);
            }

            if(value.unavailable_time_for_login != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.unavailable_time_for_login);
            }

            if(value.unavailable_time_for_user_cancel_login != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.unavailable_time_for_user_cancel_login);
            }

            if(value.unavailable_time_for_recovery != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.unavailable_time_for_recovery);
            }

            if(value.unavailable_time_for_user_cancel_recovery != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.unavailable_time_for_user_cancel_recovery);
            }

            if(value.net_pos != null) {
                Mobile_net_pos.ADAPTER.encodeWithTag(writer, 10, value.net_pos);
            }

            // Unknown fields are stored already encoded with their own tags, so they are copied to
            // the end as raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads fields into a fresh Builder until the reader reports the end of this message, then
         * builds the result; absent fields stay null.
         */
        public Cloud_sim_unavailable_time_event decode(ProtoReader reader) throws IOException {
            Cloud_sim_unavailable_time_event.Builder builder = new Cloud_sim_unavailable_time_event.Builder();
            // The token from beginMessage marks this message's bounds within the stream;
            // endMessage must receive the same token once nextTag returns -1.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                FieldEncoding fieldEncoding;
                // A tag that appears more than once simply calls its setter again, so the last
                // value read wins; for head and net_pos the later nested message replaces the
                // earlier one rather than merging with it.
                switch(tag) {
                    case 1:
                        builder.head(Comm_head.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.occur_time(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.start_time(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.end_time(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.unavailable_time(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.unavailable_time_for_login(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 7:
                        builder.unavailable_time_for_user_cancel_login(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 8:
                        builder.unavailable_time_for_recovery(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 9:
                        builder.unavailable_time_for_user_cancel_recovery(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 10:
                        builder.net_pos(Mobile_net_pos.ADAPTER.decode(reader));
                        break;
                    // Any tag outside 1 to 10 is decoded by the raw adapter for its wire encoding
                    // and saved with that encoding, so encode() writes it back out again.
                    default:
                        fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Starts from a copy of the message and passes both nested messages through their own
         * adapters' redact. The eight int32 fields are kept unchanged, and the unknown fields are
         * cleared, so the result never carries unrecognized data.
         */
        public Cloud_sim_unavailable_time_event redact(Cloud_sim_unavailable_time_event value) {
            Cloud_sim_unavailable_time_event.Builder builder = value.newBuilder();
            if(builder.head != null) {
                builder.head = Comm_head.ADAPTER.redact(builder.head);
            }

            if(builder.net_pos != null) {
                builder.net_pos = Mobile_net_pos.ADAPTER.redact(builder.net_pos);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable collector for the fields; every field starts as null, and each setter returns this
     * so calls can be chained before build().
     */
    public static final class Builder extends Message.Builder<Cloud_sim_unavailable_time_event, Cloud_sim_unavailable_time_event.Builder> {
        public Integer end_time;
        public Comm_head head;
        public Mobile_net_pos net_pos;
        public Integer occur_time;
        public Integer start_time;
        public Integer unavailable_time;
        public Integer unavailable_time_for_login;
        public Integer unavailable_time_for_recovery;
        public Integer unavailable_time_for_user_cancel_login;
        public Integer unavailable_time_for_user_cancel_recovery;

        public Builder() {
        }

        public Cloud_sim_unavailable_time_event.Builder head(Comm_head head) {
            this.head = head;
            return this;
        }

        public Cloud_sim_unavailable_time_event.Builder occur_time(Integer occur_time) {
            this.occur_time = occur_time;
            return this;
        }

        public Cloud_sim_unavailable_time_event.Builder start_time(Integer start_time) {
            this.start_time = start_time;
            return this;
        }

        public Cloud_sim_unavailable_time_event.Builder end_time(Integer end_time) {
            this.end_time = end_time;
            return this;
        }

        public Cloud_sim_unavailable_time_event.Builder unavailable_time(Integer unavailable_time) {
            this.unavailable_time = unavailable_time;
            return this;
        }

        public Cloud_sim_unavailable_time_event.Builder unavailable_time_for_login(Integer unavailable_time_for_login) {
            this.unavailable_time_for_login = unavailable_time_for_login;
            return this;
        }

        public Cloud_sim_unavailable_time_event.Builder unavailable_time_for_user_cancel_login(Integer unavailable_time_for_user_cancel_login) {
            this.unavailable_time_for_user_cancel_login = unavailable_time_for_user_cancel_login;
            return this;
        }

        public Cloud_sim_unavailable_time_event.Builder unavailable_time_for_recovery(Integer unavailable_time_for_recovery) {
            this.unavailable_time_for_recovery = unavailable_time_for_recovery;
            return this;
        }

        public Cloud_sim_unavailable_time_event.Builder unavailable_time_for_user_cancel_recovery(Integer unavailable_time_for_user_cancel_recovery) {
            this.unavailable_time_for_user_cancel_recovery = unavailable_time_for_user_cancel_recovery;
            return this;
        }

        public Cloud_sim_unavailable_time_event.Builder net_pos(Mobile_net_pos net_pos) {
            this.net_pos = net_pos;
            return this;
        }

        /**
         * Passes the current field values, plus the unknown fields gathered through
         * addUnknownField or copied by newBuilder(), to the full constructor. The Builder stays
         * usable afterward, so later changes do not affect a message already built.
         */
        public Cloud_sim_unavailable_time_event build() {
            return new Cloud_sim_unavailable_time_event(this.head, this.occur_time, this.start_time, this.end_time, this.unavailable_time, this.unavailable_time_for_login, this.unavailable_time_for_user_cancel_login, this.unavailable_time_for_recovery, this.unavailable_time_for_user_cancel_recovery, this.net_pos, this.buildUnknownFields());
        }
    }
}
