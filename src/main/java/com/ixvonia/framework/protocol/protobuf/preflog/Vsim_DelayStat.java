/*
 * Holds one immutable record of connection-delay measurements as a Wire protobuf message: a
 * header, eight optional int32 timings, two repeated lists and a nested position message, each
 * bound to a fixed tag from 1 to 12. The nested adapter class turns instances into wire bytes and
 * back. encodedSize and encode walk the fields in tag order, decode fills a Builder tag by tag,
 * and redact passes nested messages through their own redact. The Builder is the mutable side:
 * build hands its fields to the full constructor, which freezes the lists, and newBuilder copies
 * an instance back into a fresh Builder. Tags the adapter does not know survive a decode-encode
 * round trip as unknown fields.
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
 * vsim-delay-stat
 */
public final class Vsim_DelayStat extends Message<Vsim_DelayStat, Vsim_DelayStat.Builder> {
  public static final ProtoAdapter<Vsim_DelayStat> ADAPTER = new ProtoAdapter_Vsim_DelayStat();

  private static final long serialVersionUID = 0L;

  /**
   * Each DEFAULT_ constant holds 0, but decode here does not substitute them, so a timing absent
   * from the input stays null rather than becoming 0.
   */
  public static final Integer DEFAULT_SSIMREGDELAY = 0;

  public static final Integer DEFAULT_SSIMSOCKETDELAY = 0;

  public static final Integer DEFAULT_VSIMREGDELAY = 0;

  public static final Integer DEFAULT_VSIMSOCKETDELAY = 0;

  public static final Integer DEFAULT_VSIMSTARTREGDELAY = 0;

  public static final Integer DEFAULT_VSIMSTARTDIALDELAY = 0;

  public static final Integer DEFAULT_TOTALCONNDELAY = 0;

  public static final Integer DEFAULT_FIRSTFLOWDATADELAY = 0;

  /**
   * Optional nested header at tag 1; null means not set, and encode then writes nothing for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
  )
  public final Comm_head head;

  /**
   * SSIM注册的总时长
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ssimRegDelay;

  /**
   * SSIM建链的总时长
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ssimSocketDelay;

  /**
   * VSIM注册的总时长
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer vsimRegDelay;

  /**
   * VSIM建链的总时长
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer vsimSocketDelay;

  /**
   * VSIM开机流程中进行注册的总时长
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer vsimStartRegDelay;

  /**
   * VSIM开机流程中进行拨号的总时长
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer vsimStartDialDelay;

  /**
   * 登录过程中记录的rtt
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> loginRtt;

  /**
   * Repeated nested messages at tag 9. On a built instance this list is never null, because the
   * constructor copies it into an immutable list; an empty list encodes to zero bytes.
   */
  @WireField(
      tag = 9,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.AuthApduInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AuthApduInfo> authApdu;

  /**
   * Optional int32 at tag 10. Like the other scalar timings, null means absent, while 0 is a real
   * value that is still written to the wire.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer totalConnDelay;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer firstFlowDataDelay;

  /**
   * Optional nested message at tag 12, decoded with its own adapter; if tag 12 appears twice in
   * the input, the later value replaces the earlier one instead of being merged.
   */
  @WireField(
      tag = 12,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net_pos#ADAPTER"
  )
  public final Mobile_net_pos net_pos;

  /**
   * Convenience constructor for instances with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public Vsim_DelayStat(Comm_head head, Integer ssimRegDelay, Integer ssimSocketDelay,
      Integer vsimRegDelay, Integer vsimSocketDelay, Integer vsimStartRegDelay,
      Integer vsimStartDialDelay, List<Integer> loginRtt, List<AuthApduInfo> authApdu,
      Integer totalConnDelay, Integer firstFlowDataDelay, Mobile_net_pos net_pos) {
    this(head, ssimRegDelay, ssimSocketDelay, vsimRegDelay, vsimSocketDelay, vsimStartRegDelay, vsimStartDialDelay, loginRtt, authApdu, totalConnDelay, firstFlowDataDelay, net_pos, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build and therefore by decode; unknownFields holds the raw bytes of
   * unrecognized tags and goes to the superclass together with ADAPTER.
   */
  public Vsim_DelayStat(Comm_head head, Integer ssimRegDelay, Integer ssimSocketDelay,
      Integer vsimRegDelay, Integer vsimSocketDelay, Integer vsimStartRegDelay,
      Integer vsimStartDialDelay, List<Integer> loginRtt, List<AuthApduInfo> authApdu,
      Integer totalConnDelay, Integer firstFlowDataDelay, Mobile_net_pos net_pos,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.ssimRegDelay = ssimRegDelay;
    this.ssimSocketDelay = ssimSocketDelay;
    this.vsimRegDelay = vsimRegDelay;
    this.vsimSocketDelay = vsimSocketDelay;
    this.vsimStartRegDelay = vsimStartRegDelay;
    this.vsimStartDialDelay = vsimStartDialDelay;
    // The lists are copied into immutable lists, so later changes to the Builder's or caller's
    // list cannot alter this message, and equals and hashCode can use them without null checks.
    this.loginRtt = Internal.immutableCopyOf("loginRtt", loginRtt);
    this.authApdu = Internal.immutableCopyOf("authApdu", authApdu);
    this.totalConnDelay = totalConnDelay;
    this.firstFlowDataDelay = firstFlowDataDelay;
    this.net_pos = net_pos;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.ssimRegDelay = ssimRegDelay;
    builder.ssimSocketDelay = ssimSocketDelay;
    builder.vsimRegDelay = vsimRegDelay;
    builder.vsimSocketDelay = vsimSocketDelay;
    builder.vsimStartRegDelay = vsimStartRegDelay;
    builder.vsimStartDialDelay = vsimStartDialDelay;
    // Mutable copies let the new Builder append to or edit the lists without touching this
    // instance's frozen ones.
    builder.loginRtt = Internal.copyOf("loginRtt", loginRtt);
    builder.authApdu = Internal.copyOf("authApdu", authApdu);
    builder.totalConnDelay = totalConnDelay;
    builder.firstFlowDataDelay = firstFlowDataDelay;
    builder.net_pos = net_pos;
    // Carries unknown fields over, so a message rebuilt from this Builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Vsim_DelayStat)) return false;
    Vsim_DelayStat o = (Vsim_DelayStat) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized tags are not equal; the lists are compared directly because the
    // constructor never leaves them null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(ssimRegDelay, o.ssimRegDelay)
        && Internal.equals(ssimSocketDelay, o.ssimSocketDelay)
        && Internal.equals(vsimRegDelay, o.vsimRegDelay)
        && Internal.equals(vsimSocketDelay, o.vsimSocketDelay)
        && Internal.equals(vsimStartRegDelay, o.vsimStartRegDelay)
        && Internal.equals(vsimStartDialDelay, o.vsimStartDialDelay)
        && loginRtt.equals(o.loginRtt)
        && authApdu.equals(o.authApdu)
        && Internal.equals(totalConnDelay, o.totalConnDelay)
        && Internal.equals(firstFlowDataDelay, o.firstFlowDataDelay)
        && Internal.equals(net_pos, o.net_pos);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash comes out as exactly 0 is recomputed on each call, and the value stays
    // the same because the fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields fold in one at a time with multiplier 37 in tag order, and a null field counts as
      // 0, so reordering these lines changes the hash.
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (ssimRegDelay != null ? ssimRegDelay.hashCode() : 0);
      result = result * 37 + (ssimSocketDelay != null ? ssimSocketDelay.hashCode() : 0);
      result = result * 37 + (vsimRegDelay != null ? vsimRegDelay.hashCode() : 0);
      result = result * 37 + (vsimSocketDelay != null ? vsimSocketDelay.hashCode() : 0);
      result = result * 37 + (vsimStartRegDelay != null ? vsimStartRegDelay.hashCode() : 0);
      result = result * 37 + (vsimStartDialDelay != null ? vsimStartDialDelay.hashCode() : 0);
      result = result * 37 + loginRtt.hashCode();
      result = result * 37 + authApdu.hashCode();
      result = result * 37 + (totalConnDelay != null ? totalConnDelay.hashCode() : 0);
      result = result * 37 + (firstFlowDataDelay != null ? firstFlowDataDelay.hashCode() : 0);
      result = result * 37 + (net_pos != null ? net_pos.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry starts with ", " so the first two characters can be swapped for the class prefix
    // at the end; unset scalars and empty lists are left out.
    if (head != null) builder.append(", head=").append(head);
    if (ssimRegDelay != null) builder.append(", ssimRegDelay=").append(ssimRegDelay);
    if (ssimSocketDelay != null) builder.append(", ssimSocketDelay=").append(ssimSocketDelay);
    if (vsimRegDelay != null) builder.append(", vsimRegDelay=").append(vsimRegDelay);
    if (vsimSocketDelay != null) builder.append(", vsimSocketDelay=").append(vsimSocketDelay);
    if (vsimStartRegDelay != null) builder.append(", vsimStartRegDelay=").append(vsimStartRegDelay);
    if (vsimStartDialDelay != null) builder.append(", vsimStartDialDelay=").append(vsimStartDialDelay);
    if (!loginRtt.isEmpty()) builder.append(", loginRtt=").append(loginRtt);
    if (!authApdu.isEmpty()) builder.append(", authApdu=").append(authApdu);
    if (totalConnDelay != null) builder.append(", totalConnDelay=").append(totalConnDelay);
    if (firstFlowDataDelay != null) builder.append(", firstFlowDataDelay=").append(firstFlowDataDelay);
    if (net_pos != null) builder.append(", net_pos=").append(net_pos);
    // replace(0, 2, ...) overwrites the leading ", ". With no field set the builder is empty,
    // replace clamps the end to length 0, and the result is Vsim_DelayStat{}.
    return builder.replace(0, 2, "Vsim_DelayStat{").append('}').toString();
  }

  private static final class ProtoAdapter_Vsim_DelayStat extends ProtoAdapter<Vsim_DelayStat> {
    ProtoAdapter_Vsim_DelayStat() {
      super(FieldEncoding.LENGTH_DELIMITED, Vsim_DelayStat.class);
    }

    @Override
    public int encodedSize(Vsim_DelayStat value) {
      // The sum must match what encode writes byte for byte, since the writer uses it as the
      // length prefix when this message is nested; null scalars add nothing. loginRtt is not
      // packed, so each element carries its own one-byte key: [5, 300] costs 1+1 plus 1+2, which
      // is 5 bytes, and a negative int32 takes a 10-byte varint.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.ssimRegDelay != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.ssimRegDelay) : 0)
          + (value.ssimSocketDelay != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.ssimSocketDelay) : 0)
          + (value.vsimRegDelay != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.vsimRegDelay) : 0)
          + (value.vsimSocketDelay != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.vsimSocketDelay) : 0)
          + (value.vsimStartRegDelay != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.vsimStartRegDelay) : 0)
          + (value.vsimStartDialDelay != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.vsimStartDialDelay) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(8, value.loginRtt)
          + AuthApduInfo.ADAPTER.asRepeated().encodedSizeWithTag(9, value.authApdu)
          + (value.totalConnDelay != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.totalConnDelay) : 0)
          + (value.firstFlowDataDelay != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.firstFlowDataDelay) : 0)
          + (value.net_pos != null ? Mobile_net_pos.ADAPTER.encodedSizeWithTag(12, value.net_pos) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vsim_DelayStat value) throws IOException {
      // Fields go out in ascending tag order; the repeated lists are written unconditionally,
      // since an empty list produces no bytes.
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.ssimRegDelay != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ssimRegDelay);
      if (value.ssimSocketDelay != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ssimSocketDelay);
      if (value.vsimRegDelay != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.vsimRegDelay);
      if (value.vsimSocketDelay != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.vsimSocketDelay);
      if (value.vsimStartRegDelay != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.vsimStartRegDelay);
      if (value.vsimStartDialDelay != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.vsimStartDialDelay);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 8, value.loginRtt);
      AuthApduInfo.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.authApdu);
      if (value.totalConnDelay != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.totalConnDelay);
      if (value.firstFlowDataDelay != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.firstFlowDataDelay);
      if (value.net_pos != null) Mobile_net_pos.ADAPTER.encodeWithTag(writer, 12, value.net_pos);
      // Unknown fields are appended raw after the known ones, keeping tags this adapter does not
      // recognize intact.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vsim_DelayStat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read so the reader knows where this message's
      // bytes stop when it sits inside another; nextTag returns -1 at that boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.ssimRegDelay(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.ssimSocketDelay(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.vsimRegDelay(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.vsimSocketDelay(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.vsimStartRegDelay(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.vsimStartDialDelay(ProtoAdapter.INT32.decode(reader)); break;
          // Repeated tags append one element per occurrence, while a repeated occurrence of a
          // scalar tag such as 2 overwrites, so the last value read wins.
          case 8: builder.loginRtt.add(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.authApdu.add(AuthApduInfo.ADAPTER.decode(reader)); break;
          case 10: builder.totalConnDelay(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.firstFlowDataDelay(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.net_pos(Mobile_net_pos.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored in the
            // Builder, so build passes it into the message and encode later writes it back.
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
    public Vsim_DelayStat redact(Vsim_DelayStat value) {
      // Works on a Builder copy, so the input message stays unchanged.
      Builder builder = value.newBuilder();
      // Nested messages go through their own redact; the int32 timings and loginRtt carry no
      // redaction marking here and are kept as they are.
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      // Replaces each element of the Builder's authApdu copy with its redacted form.
      Internal.redactElements(builder.authApdu, AuthApduInfo.ADAPTER);
      if (builder.net_pos != null) builder.net_pos = Mobile_net_pos.ADAPTER.redact(builder.net_pos);
      // Unknown fields are dropped, so the redacted result carries only recognized tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used by decode and by callers. Fields are public and can be set directly
   * or through the chained setters, which all return this.
   */
  public static final class Builder extends Message.Builder<Vsim_DelayStat, Builder> {
    public Comm_head head;

    public Integer ssimRegDelay;

    public Integer ssimSocketDelay;

    public Integer vsimRegDelay;

    public Integer vsimSocketDelay;

    public Integer vsimStartRegDelay;

    public Integer vsimStartDialDelay;

    public List<Integer> loginRtt;

    public List<AuthApduInfo> authApdu;

    public Integer totalConnDelay;

    public Integer firstFlowDataDelay;

    public Mobile_net_pos net_pos;

    public Builder() {
      // Lists start empty and mutable so decode can add elements one tag at a time without null
      // checks.
      loginRtt = Internal.newMutableList();
      authApdu = Internal.newMutableList();
    }

    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    /**
     * SSIM注册的总时长
     */
    public Builder ssimRegDelay(Integer ssimRegDelay) {
      this.ssimRegDelay = ssimRegDelay;
      return this;
    }

    /**
     * SSIM建链的总时长
     */
    public Builder ssimSocketDelay(Integer ssimSocketDelay) {
      this.ssimSocketDelay = ssimSocketDelay;
      return this;
    }

    /**
     * VSIM注册的总时长
     */
    public Builder vsimRegDelay(Integer vsimRegDelay) {
      this.vsimRegDelay = vsimRegDelay;
      return this;
    }

    /**
     * VSIM建链的总时长
     */
    public Builder vsimSocketDelay(Integer vsimSocketDelay) {
      this.vsimSocketDelay = vsimSocketDelay;
      return this;
    }

    /**
     * VSIM开机流程中进行注册的总时长
     */
    public Builder vsimStartRegDelay(Integer vsimStartRegDelay) {
      this.vsimStartRegDelay = vsimStartRegDelay;
      return this;
    }

    /**
     * VSIM开机流程中进行拨号的总时长
     */
    public Builder vsimStartDialDelay(Integer vsimStartDialDelay) {
      this.vsimStartDialDelay = vsimStartDialDelay;
      return this;
    }

    /**
     * 登录过程中记录的rtt
     */
    public Builder loginRtt(List<Integer> loginRtt) {
      // checkElementsNotNull rejects null elements before they can reach encode. The list itself
      // is stored by reference, not copied, so changes the caller makes before build still show
      // up, and build then freezes a copy.
      Internal.checkElementsNotNull(loginRtt);
      this.loginRtt = loginRtt;
      return this;
    }

    /**
     * Same contract as loginRtt, applied to the tag 9 messages.
     */
    public Builder authApdu(List<AuthApduInfo> authApdu) {
      Internal.checkElementsNotNull(authApdu);
      this.authApdu = authApdu;
      return this;
    }

    public Builder totalConnDelay(Integer totalConnDelay) {
      this.totalConnDelay = totalConnDelay;
      return this;
    }

    public Builder firstFlowDataDelay(Integer firstFlowDataDelay) {
      this.firstFlowDataDelay = firstFlowDataDelay;
      return this;
    }

    public Builder net_pos(Mobile_net_pos net_pos) {
      this.net_pos = net_pos;
      return this;
    }

    @Override
    public Vsim_DelayStat build() {
      // buildUnknownFields gathers everything added through addUnknownField and addUnknownFields
      // into one ByteString. build can be called repeatedly, and each call produces a new instance
      // with its own list copies.
      return new Vsim_DelayStat(head, ssimRegDelay, ssimSocketDelay, vsimRegDelay, vsimSocketDelay, vsimStartRegDelay, vsimStartDialDelay, loginRtt, authApdu, totalConnDelay, firstFlowDataDelay, net_pos, super.buildUnknownFields());
    }
  }
}
