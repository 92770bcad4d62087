/*
 * Holds one protobuf message with fifteen optional fields and reads and writes it through the Wire
 * library. Field 13 is a repeated list of nested Wifi_usr_info messages. A Builder collects values
 * through chained setters, and build() passes them, plus any unknown fields, to the full
 * constructor. The nested adapter writes each non-null field in tag order and then the preserved
 * unknown bytes. Decoding runs the other way: it reads tags into a fresh Builder, keeps
 * unrecognised tags as unknown fields, and builds the result. equals, hashCode and toString cover
 * every field plus the unknown fields, and hashCode caches its result in the inherited hashCode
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
import java.util.List;

import okio.ByteString;

/**
 * Every field is final and set only by the constructor, so an instance cannot change once built;
 * newBuilder() is the way to derive a modified copy.
 */
public final class Counturl_flow extends Message<Counturl_flow, Counturl_flow.Builder> {
  /**
   * This single static adapter is passed to super() by every instance, and the nested ter_info
   * list is handled through Wifi_usr_info.ADAPTER.
   */
  public static final ProtoAdapter<Counturl_flow> ADAPTER = new ProtoAdapter_Counturl_flow();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not substitute these defaults, so a field left unset stays null and is left out
   * of encoding.
   */
  public static final String DEFAULT_IP_OR_DOMAIN = "";

  public static final Long DEFAULT_FLOW_COUNT = 0L;

  public static final Integer DEFAULT_TIMES = 0;

  public static final String DEFAULT_SRC_IP = "";

  public static final Integer DEFAULT_SRC_PORT = 0;

  public static final String DEFAULT_DST_IP = "";

  public static final Integer DEFAULT_DST_PORT = 0;

  public static final Integer DEFAULT_PROTOCOL = 0;

  public static final Integer DEFAULT_PAYLOAD_TYPE = 0;

  public static final String DEFAULT_PAYLOAD = "";

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Integer DEFAULT_USER_CNT = 0;

  public static final String DEFAULT_IMSI = "";

  public static final Integer DEFAULT_RECV_SEND = 0;

  /**
   * 	ip或者域名
   * 
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ip_or_domain;

  /**
   * 	流量
   * 
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long flow_count;

  /**
   * 	次数
   * 
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer times;

  /**
   * Tag 4 is written as a length-delimited string only when non-null, so null means absent while
   * an empty string is still written with its tag and a zero length.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String src_ip;

  /**
   * 	源端口
   * 
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer src_port;

  /**
   * Tag 6 follows the same null-versus-empty rule as src_ip.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dst_ip;

  /**
   * 	目的端口
   * 
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer dst_port;

  /**
   * 	协议号
   * 
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer protocol;

  /**
   * 	负载类型
   * 
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer payload_type;

  /**
   * 	包内容
   * 
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payload;

  /**
   * 	时间戳
   * 
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  /**
   * 	用户数
   * 
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer user_cnt;

  /**
   * 	终端信息
   * 
   */
  @WireField(
      tag = 13,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Wifi_usr_info#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Wifi_usr_info> ter_info;

  /**
   * Tag 14 is a plain string, written only when non-null.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imsi;

  /**
   * 	上行/下行
   * 
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer recv_send;

  /**
   * Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields.
   */
  public Counturl_flow(String ip_or_domain, Long flow_count, Integer times, String src_ip,
      Integer src_port, String dst_ip, Integer dst_port, Integer protocol, Integer payload_type,
      String payload, Long timestamp, Integer user_cnt, List<Wifi_usr_info> ter_info, String imsi,
      Integer recv_send) {
    this(ip_or_domain, flow_count, times, src_ip, src_port, dst_ip, dst_port, protocol, payload_type, payload, timestamp, user_cnt, ter_info, imsi, recv_send, ByteString.EMPTY);
  }

  public Counturl_flow(String ip_or_domain, Long flow_count, Integer times, String src_ip,
      Integer src_port, String dst_ip, Integer dst_port, Integer protocol, Integer payload_type,
      String payload, Long timestamp, Integer user_cnt, List<Wifi_usr_info> ter_info, String imsi,
      Integer recv_send, ByteString unknownFields) {
    // The adapter and unknown fields go to the superclass, which serves them back through
    // unknownFields() for equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.ip_or_domain = ip_or_domain;
    this.flow_count = flow_count;
    this.times = times;
    this.src_ip = src_ip;
    this.src_port = src_port;
    this.dst_ip = dst_ip;
    this.dst_port = dst_port;
    this.protocol = protocol;
    this.payload_type = payload_type;
    this.payload = payload;
    this.timestamp = timestamp;
    this.user_cnt = user_cnt;
    // ter_info goes through Internal.immutableCopyOf instead of being assigned directly; equals,
    // hashCode and toString call methods on it without a null check.
    this.ter_info = Internal.immutableCopyOf("ter_info", ter_info);
    this.imsi = imsi;
    this.recv_send = recv_send;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ip_or_domain = ip_or_domain;
    builder.flow_count = flow_count;
    builder.times = times;
    builder.src_ip = src_ip;
    builder.src_port = src_port;
    builder.dst_ip = dst_ip;
    builder.dst_port = dst_port;
    builder.protocol = protocol;
    builder.payload_type = payload_type;
    builder.payload = payload;
    builder.timestamp = timestamp;
    builder.user_cnt = user_cnt;
    builder.ter_info = Internal.copyOf("ter_info", ter_info);
    builder.imsi = imsi;
    builder.recv_send = recv_send;
    // Carrying the unknown fields over means that a message rebuilt from this builder re-encodes
    // the tags that this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Counturl_flow)) return false;
    Counturl_flow o = (Counturl_flow) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unrecognised tags are not equal. ter_info is compared by list equality, which depends on
    // element order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ip_or_domain, o.ip_or_domain)
        && Internal.equals(flow_count, o.flow_count)
        && Internal.equals(times, o.times)
        && Internal.equals(src_ip, o.src_ip)
        && Internal.equals(src_port, o.src_port)
        && Internal.equals(dst_ip, o.dst_ip)
        && Internal.equals(dst_port, o.dst_port)
        && Internal.equals(protocol, o.protocol)
        && Internal.equals(payload_type, o.payload_type)
        && Internal.equals(payload, o.payload)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(user_cnt, o.user_cnt)
        && ter_info.equals(o.ter_info)
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(recv_send, o.recv_send);
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed hash, so a message whose hash really comes out as 0 recomputes it
    // on each call; the result is the same every time because the fields are final.
    if (hashCode != 0) return hashCode;

    // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field, so the
    // field order here fixes the result and must stay in step with equals.
    int result = unknownFields().hashCode();
    result = result * 37 + (ip_or_domain != null ? ip_or_domain.hashCode() : 0);
    result = result * 37 + (flow_count != null ? flow_count.hashCode() : 0);
    result = result * 37 + (times != null ? times.hashCode() : 0);
    result = result * 37 + (src_ip != null ? src_ip.hashCode() : 0);
    result = result * 37 + (src_port != null ? src_port.hashCode() : 0);
    result = result * 37 + (dst_ip != null ? dst_ip.hashCode() : 0);
    result = result * 37 + (dst_port != null ? dst_port.hashCode() : 0);
    result = result * 37 + (protocol != null ? protocol.hashCode() : 0);
    result = result * 37 + (payload_type != null ? payload_type.hashCode() : 0);
    result = result * 37 + (payload != null ? payload.hashCode() : 0);
    result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
    result = result * 37 + (user_cnt != null ? user_cnt.hashCode() : 0);
    result = result * 37 + ter_info.hashCode();
    result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
    result = result * 37 + (recv_send != null ? recv_send.hashCode() : 0);
    // This stores the result in the inherited cache checked at the top of the method.
    hashCode = result;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " so that the first two characters can be swapped for
    // the header later.
    if (ip_or_domain != null) builder.append(", ip_or_domain=").append(ip_or_domain);
    if (flow_count != null) builder.append(", flow_count=").append(flow_count);
    if (times != null) builder.append(", times=").append(times);
    if (src_ip != null) builder.append(", src_ip=").append(src_ip);
    if (src_port != null) builder.append(", src_port=").append(src_port);
    if (dst_ip != null) builder.append(", dst_ip=").append(dst_ip);
    if (dst_port != null) builder.append(", dst_port=").append(dst_port);
    if (protocol != null) builder.append(", protocol=").append(protocol);
    if (payload_type != null) builder.append(", payload_type=").append(payload_type);
    if (payload != null) builder.append(", payload=").append(payload);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (user_cnt != null) builder.append(", user_cnt=").append(user_cnt);
    if (!ter_info.isEmpty()) builder.append(", ter_info=").append(ter_info);
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (recv_send != null) builder.append(", recv_send=").append(recv_send);
    // Example: with only times=3 set, the text is ", times=3", and replacing the first two
    // characters gives "Counturl_flow{times=3}". With nothing set and an empty list, the
    // StringBuilder is empty, replace clamps its end to length 0, and the result is
    // "Counturl_flow{}".
    return builder.replace(0, 2, "Counturl_flow{").append('}').toString();
  }

  /**
   * The Builder's fields are public and mutable; decode writes into them directly, and build()
   * hands them to the full constructor.
   */
  public static final class Builder extends Message.Builder<Counturl_flow, Builder> {
    public String ip_or_domain;

    public Long flow_count;

    public Integer times;

    public String src_ip;

    public Integer src_port;

    public String dst_ip;

    public Integer dst_port;

    public Integer protocol;

    public Integer payload_type;

    public String payload;

    public Long timestamp;

    public Integer user_cnt;

    public List<Wifi_usr_info> ter_info;

    public String imsi;

    public Integer recv_send;

    public Builder() {
      // ter_info starts as a mutable list because decode appends to it one element per tag-13
      // entry.
      ter_info = Internal.newMutableList();
    }

    /**
     * 	ip或者域名
     * 
     */
    public Builder ip_or_domain(String ip_or_domain) {
      this.ip_or_domain = ip_or_domain;
      return this;
    }

    /**
     * 	流量
     * 
     */
    public Builder flow_count(Long flow_count) {
      this.flow_count = flow_count;
      return this;
    }

    /**
     * 	次数
     * 
     */
    public Builder times(Integer times) {
      this.times = times;
      return this;
    }

    public Builder src_ip(String src_ip) {
      this.src_ip = src_ip;
      return this;
    }

    /**
     * 	源端口
     * 
     */
    public Builder src_port(Integer src_port) {
      this.src_port = src_port;
      return this;
    }

    public Builder dst_ip(String dst_ip) {
      this.dst_ip = dst_ip;
      return this;
    }

    /**
     * 	目的端口
     * 
     */
    public Builder dst_port(Integer dst_port) {
      this.dst_port = dst_port;
      return this;
    }

    /**
     * 	协议号
     * 
     */
    public Builder protocol(Integer protocol) {
      this.protocol = protocol;
      return this;
    }

    /**
     * 	负载类型
     * 
     */
    public Builder payload_type(Integer payload_type) {
      this.payload_type = payload_type;
      return this;
    }

    /**
     * 	包内容
     * 
     */
    public Builder payload(String payload) {
      this.payload = payload;
      return this;
    }

    /**
     * 	时间戳
     * 
     */
    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * 	用户数
     * 
     */
    public Builder user_cnt(Integer user_cnt) {
      this.user_cnt = user_cnt;
      return this;
    }

    /**
     * 	终端信息
     * 
     */
    public Builder ter_info(List<Wifi_usr_info> ter_info) {
      // A list containing a null element is rejected here, before it is stored.
      Internal.checkElementsNotNull(ter_info);
      this.ter_info = ter_info;
      return this;
    }

    public Builder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    /**
     * 	上行/下行
     * 
     */
    public Builder recv_send(Integer recv_send) {
      this.recv_send = recv_send;
      return this;
    }

    @Override
    public Counturl_flow build() {
      // buildUnknownFields() gathers what addUnknownField collected during decode or what
      // newBuilder copied in.
      return new Counturl_flow(ip_or_domain, flow_count, times, src_ip, src_port, dst_ip, dst_port, protocol, payload_type, payload, timestamp, user_cnt, ter_info, imsi, recv_send, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Counturl_flow extends ProtoAdapter<Counturl_flow> {
    ProtoAdapter_Counturl_flow() {
      // Messages use the length-delimited wire type, which is how a Counturl_flow nested in
      // another message is framed.
      super(FieldEncoding.LENGTH_DELIMITED, Counturl_flow.class);
    }

    @Override
    public int encodedSize(Counturl_flow value) {
      // Each present field costs one key byte plus its payload, because tags 1 to 15 fit in a
      // single key byte. Example: times=3 costs 1 key byte plus 1 varint byte, 2 in total. A
      // missing field adds 0, and the repeated adapter adds one key and length prefix per list
      // element.
      return (value.ip_or_domain != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip_or_domain) : 0)
          + (value.flow_count != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.flow_count) : 0)
          + (value.times != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.times) : 0)
          + (value.src_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.src_ip) : 0)
          + (value.src_port != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.src_port) : 0)
          + (value.dst_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.dst_ip) : 0)
          + (value.dst_port != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.dst_port) : 0)
          + (value.protocol != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.protocol) : 0)
          + (value.payload_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.payload_type) : 0)
          + (value.payload != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.payload) : 0)
          + (value.timestamp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(11, value.timestamp) : 0)
          + (value.user_cnt != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.user_cnt) : 0)
          + Wifi_usr_info.ADAPTER.asRepeated().encodedSizeWithTag(13, value.ter_info)
          + (value.imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.imsi) : 0)
          + (value.recv_send != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.recv_send) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Counturl_flow value) throws IOException {
      // The write order follows tag numbers, and every branch must use the same adapter as
      // encodedSize for the same field, or the precomputed length will not match the bytes
      // written.
      if (value.ip_or_domain != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip_or_domain);
      if (value.flow_count != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.flow_count);
      if (value.times != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.times);
      if (value.src_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.src_ip);
      if (value.src_port != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.src_port);
      if (value.dst_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.dst_ip);
      if (value.dst_port != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.dst_port);
      if (value.protocol != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.protocol);
      if (value.payload_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.payload_type);
      if (value.payload != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.payload);
      if (value.timestamp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.timestamp);
      if (value.user_cnt != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.user_cnt);
      // This runs with no null check because the list is never null here. An empty list writes
      // nothing, and each element is written as its own tag-13 entry.
      Wifi_usr_info.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.ter_info);
      if (value.imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.imsi);
      if (value.recv_send != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.recv_send);
      // Unknown fields are appended raw after all known tags, so they survive a decode and
      // re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Counturl_flow decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once the tag loop finishes; it
      // marks the limit of this message within the stream.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a scalar tag appears more than once, the
      // setter overwrites it, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ip_or_domain(ProtoAdapter.STRING.decode(reader)); break;
          // UINT64 maps to a signed Long, so values at or above 2^63 come back negative; UINT32
          // fields behave the same way with Integer above 2^31-1, where 4294967295 decodes as -1.
          case 2: builder.flow_count(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.times(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.src_ip(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.src_port(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.dst_ip(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.dst_port(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.protocol(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.payload_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.payload(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          // user_cnt is INT32 rather than UINT32, so a negative count is allowed but its varint is
          // sign-extended to 10 bytes on the wire.
          case 12: builder.user_cnt(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-13 entry decodes one nested Wifi_usr_info and appends it, so the list order
          // matches the order of entries on the wire.
          case 13: builder.ter_info.add(Wifi_usr_info.ADAPTER.decode(reader)); break;
          case 14: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.recv_send(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // The tag's wire encoding is read without a schema and its raw value decoded, then
            // recorded so that encode can write it back unchanged.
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
    public Counturl_flow redact(Counturl_flow value) {
      // redact starts from a copy of the message, runs the Wifi_usr_info adapter's redact on each
      // list element, and drops all unknown fields. The scalar fields are kept as they are,
      // because this method does not touch them.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.ter_info, Wifi_usr_info.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
