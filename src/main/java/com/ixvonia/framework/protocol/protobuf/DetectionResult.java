/*
 * Holds a message of seven required signed 32-bit integers, tagged 1 to 7, plus any unrecognized
 * fields from the wire. A Builder collects the values, and its build refuses while any of the
 * seven is null. Decoding through ADAPTER ends in the same build, so input missing any tag cannot
 * be read. encode writes the fields in tag order and then the retained unknown bytes, and
 * encodedSize must sum exactly those same parts.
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

public final class DetectionResult extends Message<DetectionResult, DetectionResult.Builder> {
  public static final ProtoAdapter<DetectionResult> ADAPTER = new ProtoAdapter_DetectionResult();

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are not applied by build, so a field left unset still makes build throw
   * rather than fall back to 0.
   */
  public static final Integer DEFAULT_DNS = 0;

  public static final Integer DEFAULT_MAXTIME = 0;

  public static final Integer DEFAULT_AVGTIME = 0;

  public static final Integer DEFAULT_MINTIME = 0;

  public static final Integer DEFAULT_HTTP = 0;

  public static final Integer DEFAULT_DOWNLOADBYTE = 0;

  public static final Integer DEFAULT_DOWNLOADTIME = 0;

  /**
   * Each field's annotation names INT32, and encode, encodedSize and decode must use that same
   * adapter for the same tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer dns;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer maxtime;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer avgtime;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer mintime;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer http;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer downloadbyte;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer downloadtime;

  public DetectionResult(Integer dns, Integer maxtime, Integer avgtime, Integer mintime,
      Integer http, Integer downloadbyte, Integer downloadtime) {
    this(dns, maxtime, avgtime, mintime, http, downloadbyte, downloadtime, ByteString.EMPTY);
  }

  /**
   * The argument order matches tags 1 to 7, so swapping two Integer arguments still compiles but
   * writes each value under the other's tag.
   */
  public DetectionResult(Integer dns, Integer maxtime, Integer avgtime, Integer mintime,
      Integer http, Integer downloadbyte, Integer downloadtime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.dns = dns;
    this.maxtime = maxtime;
    this.avgtime = avgtime;
    this.mintime = mintime;
    this.http = http;
    this.downloadbyte = downloadbyte;
    this.downloadtime = downloadtime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.dns = dns;
    builder.maxtime = maxtime;
    builder.avgtime = avgtime;
    builder.mintime = mintime;
    builder.http = http;
    builder.downloadbyte = downloadbyte;
    builder.downloadtime = downloadtime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DetectionResult)) return false;
    DetectionResult o = (DetectionResult) other;
    // Unknown fields take part in equality, so two messages with equal seven values but different
    // extra wire fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && dns.equals(o.dns)
        && maxtime.equals(o.maxtime)
        && avgtime.equals(o.avgtime)
        && mintime.equals(o.mintime)
        && http.equals(o.http)
        && downloadbyte.equals(o.downloadbyte)
        && downloadtime.equals(o.downloadtime);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Integer.hashCode is the integer itself, and each step computes result*37 + value, so the
      // order matters: swapping the dns and maxtime values changes the hash.
      result = result * 37 + dns.hashCode();
      result = result * 37 + maxtime.hashCode();
      result = result * 37 + avgtime.hashCode();
      result = result * 37 + mintime.hashCode();
      result = result * 37 + http.hashCode();
      result = result * 37 + downloadbyte.hashCode();
      result = result * 37 + downloadtime.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", dns=").append(dns);
    builder.append(", maxtime=").append(maxtime);
    builder.append(", avgtime=").append(avgtime);
    builder.append(", mintime=").append(mintime);
    builder.append(", http=").append(http);
    builder.append(", downloadbyte=").append(downloadbyte);
    builder.append(", downloadtime=").append(downloadtime);
    return builder.replace(0, 2, "DetectionResult{").append('}').toString();
  }

  private static final class ProtoAdapter_DetectionResult extends ProtoAdapter<DetectionResult> {
    ProtoAdapter_DetectionResult() {
      super(FieldEncoding.LENGTH_DELIMITED, DetectionResult.class);
    }

    @Override
    public int encodedSize(DetectionResult value) {
      // Each field costs one tag byte plus a varint, and negative values are sign-extended and
      // always take 10 bytes. So dns=100 costs 2 bytes, while maxtime=-1 costs 11.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.dns)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.maxtime)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.avgtime)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.mintime)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.http)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.downloadbyte)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.downloadtime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DetectionResult value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.dns);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.maxtime);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.avgtime);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.mintime);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.http);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.downloadbyte);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.downloadtime);
      // Unknown fields are appended unchanged, so fields this class does not define survive a
      // decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DetectionResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // -1 marks the end of this message; a repeated tag overwrites the earlier value, so the last
      // one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.dns(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.maxtime(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.avgtime(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.mintime(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.http(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.downloadbyte(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.downloadtime(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any tag outside 1 to 7 is kept raw with its encoding, for encode to replay.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DetectionResult redact(DetectionResult value) {
      // All seven values are kept; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DetectionResult, Builder> {
    public Integer dns;

    public Integer maxtime;

    public Integer avgtime;

    public Integer mintime;

    public Integer http;

    public Integer downloadbyte;

    public Integer downloadtime;

    public Builder dns(Integer dns) {
      this.dns = dns;
      return this;
    }

    public Builder maxtime(Integer maxtime) {
      this.maxtime = maxtime;
      return this;
    }

    public Builder avgtime(Integer avgtime) {
      this.avgtime = avgtime;
      return this;
    }

    public Builder mintime(Integer mintime) {
      this.mintime = mintime;
      return this;
    }

    public Builder http(Integer http) {
      this.http = http;
      return this;
    }

    public Builder downloadbyte(Integer downloadbyte) {
      this.downloadbyte = downloadbyte;
      return this;
    }

    public Builder downloadtime(Integer downloadtime) {
      this.downloadtime = downloadtime;
      return this;
    }

    @Override
    public DetectionResult build() {
      // missingRequiredFields gets value/name pairs and names only the null ones, so a Builder
      // with just dns set reports the other six names.
      if (dns == null
          || maxtime == null
          || avgtime == null
          || mintime == null
          || http == null
          || downloadbyte == null
          || downloadtime == null) {
        throw Internal.missingRequiredFields(dns, "dns",
            maxtime, "maxtime",
            avgtime, "avgtime",
            mintime, "mintime",
            http, "http",
            downloadbyte, "downloadbyte",
            downloadtime, "downloadtime");
      }
      return new DetectionResult(dns, maxtime, avgtime, mintime, http, downloadbyte, downloadtime, super.buildUnknownFields());
    }
  }
}
