/*
 * Holds one network measurement as an immutable protobuf message and converts it to and from wire
 * bytes. The fields are upload, download, delaytime, speederror, network, servername and batchNo
 * strings plus an int32 isfinish value. Instances come from Builder, whose build() rejects a
 * missing upload or download, or from the nested adapter's decode, which reads tags 1 to 8 into a
 * Builder and keeps any other tag as an unknown field. The shared ADAPTER handles sizing,
 * encoding, decoding and redaction. newBuilder copies an instance, unknown fields included, back
 * into a Builder so it can be changed and rebuilt.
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
 * Every field is final, and the super constructor keeps ADAPTER and the unknown-field bytes that
 * encode later writes back out unchanged.
 */
public final class NetworkStatusResult extends Message<NetworkStatusResult, NetworkStatusResult.Builder> {
    /**
     * One adapter instance serves every message of this type, and NetworkStatusTestReq uses it to
     * size, write, read and redact a result nested under its tag 2.
     */
    public static final ProtoAdapter<NetworkStatusResult> ADAPTER = new ProtoAdapter_NetworkStatusResult();

    public static final String DEFAULT_UPLOAD = "";

    public static final String DEFAULT_DOWNLOAD = "";

    public static final String DEFAULT_DELAYTIME = "";

    public static final String DEFAULT_SPEEDERROR = "";

    public static final String DEFAULT_NETWORK = "";

    public static final String DEFAULT_SERVERNAME = "";

    public static final String DEFAULT_BATCHNO = "";

    public static final Integer DEFAULT_ISFINISH = 0;

    private static final long serialVersionUID = 0L;

    /**
     * up stream, 单位 kbps 。
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String upload;

    /**
     * down stream, 单位kbps。
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String download;

    /**
     * Optional tag 3: when null it is skipped by encode, encodedSize and toString and counts as 0
     * in hashCode.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String delaytime;

    /**
     * speed error rate, 丢包率, * 表示百分比， 0.15表示百分之十五.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String speederror;

    /**
     * network, AP的SSID 或者是 Mobile。
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String network;

    /**
     * ucloud server name.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String servername;

    /**
     * time string。
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String batchNo;

    /**
     *
     服务器的全链路压力测评
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 8)
    public final Integer isfinish;

    /**
     * Use this form when there are no unknown fields to carry; it passes ByteString.EMPTY, so
     * encode appends nothing after the known fields.
     */
    public NetworkStatusResult(String upload, String download, String delaytime, String speederror, String network, String servername, String batchNo, Integer isfinish) {
        this(upload, download, delaytime, speederror, network, servername, batchNo, isfinish, ByteString.EMPTY);
    }

    /**
     * Unlike Builder.build(), this constructor does not check required fields, so callers must
     * pass non-null upload and download. equals, hashCode and encode use those two without null
     * checks.
     */
    public NetworkStatusResult(String upload, String download, String delaytime, String speederror, String network, String servername, String batchNo, Integer isfinish, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.upload = upload;
        this.download = download;
        this.delaytime = delaytime;
        this.speederror = speederror;
        this.network = network;
        this.servername = servername;
        this.batchNo = batchNo;
        this.isfinish = isfinish;
    }

    @Override
    public Builder newBuilder() {
        // The copy shares the same immutable field values, so editing the builder never changes
        // this instance.
        Builder builder = new Builder();
        builder.upload = upload;
        builder.download = download;
        builder.delaytime = delaytime;
        builder.speederror = speederror;
        builder.network = network;
        builder.servername = servername;
        builder.batchNo = batchNo;
        builder.isfinish = isfinish;
        // Carrying the unknown fields over means a decode, edit and re-encode cycle keeps tags
        // this class does not know about.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference check skips the field-by-field walk.
        if (other == this) return true;
        if (!(other instanceof NetworkStatusResult)) return false;
        NetworkStatusResult o = (NetworkStatusResult) other;
        // Unknown bytes must match too, so two results with equal known fields but different extra
        // tags are unequal. upload and download are compared directly because build() never lets
        // them be null, while the optional fields use a comparison that accepts null on either
        // side.
        return unknownFields().equals(o.unknownFields())
                && upload.equals(o.upload)
                && download.equals(o.download)
                && Internal.equals(delaytime, o.delaytime)
                && Internal.equals(speederror, o.speederror)
                && Internal.equals(network, o.network)
                && Internal.equals(servername, o.servername)
                && Internal.equals(batchNo, o.batchNo)
                && Internal.equals(isfinish, o.isfinish);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A
        // result that happens to hash to 0 is therefore recomputed on every call, which is
        // harmless since the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in by multiplying the running value by 37, so the same values
            // in a different order give a different hash.
            result = result * 37 + upload.hashCode();
            result = result * 37 + download.hashCode();
            result = result * 37 + (delaytime != null ? delaytime.hashCode() : 0);
            result = result * 37 + (speederror != null ? speederror.hashCode() : 0);
            result = result * 37 + (network != null ? network.hashCode() : 0);
            result = result * 37 + (servername != null ? servername.hashCode() : 0);
            result = result * 37 + (batchNo != null ? batchNo.hashCode() : 0);
            result = result * 37 + (isfinish != null ? isfinish.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part is appended with a leading ", ", and the last step swaps the first two
        // characters for the class prefix. For example, upload "512" and download "1024" with
        // nothing else set give NetworkStatusResult{upload=512, download=1024}.
        StringBuilder builder = new StringBuilder();
        builder.append(", upload=").append(upload);
        builder.append(", download=").append(download);
        if (delaytime != null) builder.append(", delaytime=").append(delaytime);
        if (speederror != null) builder.append(", speederror=").append(speederror);
        if (network != null) builder.append(", network=").append(network);
        if (servername != null) builder.append(", servername=").append(servername);
        if (batchNo != null) builder.append(", batchNo=").append(batchNo);
        if (isfinish != null) builder.append(", isfinish=").append(isfinish);
        return builder.replace(0, 2, "NetworkStatusResult{").append('}').toString();
    }

    /**
     * A mutable collector whose public fields all start null. Decode fills it tag by tag,
     * newBuilder fills it from an existing message, and build() turns it into the immutable
     * message.
     */
    public static final class Builder extends Message.Builder<NetworkStatusResult, Builder> {
        public String upload;

        public String download;

        public String delaytime;

        public String speederror;

        public String network;

        public String servername;

        public String batchNo;

        public Integer isfinish;

        public Builder() {
        }

        /**
         * up stream, 单位 kbps 。
         */
        public Builder upload(String upload) {
            this.upload = upload;
            return this;
        }

        /**
         * down stream, 单位kbps。
         */
        public Builder download(String download) {
            this.download = download;
            return this;
        }

        /**
         * Setters return the builder so calls can be chained; passing null clears an optional
         * field so it is not encoded.
         */
        public Builder delaytime(String delaytime) {
            this.delaytime = delaytime;
            return this;
        }

        /**
         * speed error rate, 丢包率, * 表示百分比， 0.15表示百分之十五.
         */
        public Builder speederror(String speederror) {
            this.speederror = speederror;
            return this;
        }

        /**
         * network, AP的SSID 或者是 Mobile。
         */
        public Builder network(String network) {
            this.network = network;
            return this;
        }

        /**
         * ucloud server name.
         */
        public Builder servername(String servername) {
            this.servername = servername;
            return this;
        }

        /**
         * time string。
         */
        public Builder batchNo(String batchNo) {
            this.batchNo = batchNo;
            return this;
        }

        /**
         *
         服务器的全链路压力测评
         */
        public Builder isfinish(Integer isfinish) {
            this.isfinish = isfinish;
            return this;
        }

        @Override
        public NetworkStatusResult build() {
            // Only tags 1 and 2 are required. A decoded message missing either one fails here
            // rather than producing a result with a null upload or download.
            if (upload == null
                    || download == null) {
                throw Internal.missingRequiredFields(upload, "upload",
                        download, "download");
            }
            // buildUnknownFields hands over whatever addUnknownField or addUnknownFields
            // collected, or an empty ByteString if there were none.
            return new NetworkStatusResult(upload, download, delaytime, speederror, network, servername, batchNo, isfinish, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NetworkStatusResult extends ProtoAdapter<NetworkStatusResult> {
        ProtoAdapter_NetworkStatusResult() {
            // LENGTH_DELIMITED tells an enclosing message to write this one as a length prefix
            // followed by its bytes, which is how NetworkStatusTestReq embeds it.
            super(FieldEncoding.LENGTH_DELIMITED, NetworkStatusResult.class);
        }

        @Override
        public int encodedSize(NetworkStatusResult value) {
            // This sum must match exactly what encode writes, because an enclosing message uses it
            // as the length prefix. Each present string costs one key byte, a length varint and
            // its UTF-8 bytes, so upload "512" costs 1+1+3 = 5 bytes. An isfinish of 1 costs 1+1 =
            // 2 bytes, while a negative isfinish takes a 10-byte varint.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.upload) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.download) + (value.delaytime != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.delaytime) : 0) + (value.speederror != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.speederror) : 0) + (value.network != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.network) : 0) + (value.servername != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.servername) : 0) + (value.batchNo != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.batchNo) : 0) + (value.isfinish != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.isfinish) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NetworkStatusResult value) throws IOException {
            // Fields are written in tag order, with the two required ones unconditionally; a null
            // upload or download would fail here.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.upload);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.download);
            if (value.delaytime != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.delaytime);
            }
            if (value.speederror != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.speederror);
            }
            if (value.network != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.network);
            }
            if (value.servername != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.servername);
            }
            if (value.batchNo != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.batchNo);
            }
            if (value.isfinish != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.isfinish);
            }
            // Unknown fields are written last as raw bytes that already carry their own tags, so
            // they are emitted as they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NetworkStatusResult decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message began, and endMessage uses it to return the
            // reader to the enclosing level once this message's bytes are used up.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, so the loop reads only this
            // message even when it is nested.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, each setter call overwrites the previous
                    // one, so the last value on the wire wins.
                    case 1: builder.upload(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.download(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.delaytime(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.speederror(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.network(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.servername(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.batchNo(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.isfinish(ProtoAdapter.INT32.decode(reader)); break;
                    // For a tag outside 1 to 8, the wire type is peeked and read with the matching
                    // raw adapter, then stored as an unknown field so re-encoding preserves it.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the required-field check, so bytes lacking tag 1 or 2 make decode throw
            // instead of returning a partial result.
            return builder.build();
        }

        @Override
        public NetworkStatusResult redact(NetworkStatusResult value) {
            // No field here is marked for redaction, so all eight known values stay and only the
            // unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
