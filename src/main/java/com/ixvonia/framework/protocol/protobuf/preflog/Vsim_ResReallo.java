/*
 * Holds an immutable Wire protobuf message with thirteen tagged fields. It also holds a nested
 * adapter that sizes, writes, reads and redacts the message, and a mutable Builder that decode and
 * redact both use to assemble the result. A scalar or nested field left null is omitted from the
 * wire. switch_param is a list written as zero or more tag-11 records. Tags the decoder does not
 * know, and tag-6 numbers the enum cannot map, are kept as unknown fields so that re-encoding
 * carries them along.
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

public final class Vsim_ResReallo extends Message<Vsim_ResReallo, Vsim_ResReallo.Builder> {
  /**
   * Codec shared by all instances; the constructor hands it to Message, so serialising an instance
   * routes through the nested adapter below.
   */
  public static final ProtoAdapter<Vsim_ResReallo> ADAPTER = new ProtoAdapter_Vsim_ResReallo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or the Builder, so a field that is
   * never set stays null rather than taking these values.
   */
  public static final Integer DEFAULT_RESREALLOREQTIME = 0;

  public static final Integer DEFAULT_RESREALLORESTIME = 0;

  public static final Integer DEFAULT_RESREALLOSN = 0;

  public static final rpc_err_type DEFAULT_RESREALLORESULT = rpc_err_type.RPC_E_SUCCESS;

  public static final String DEFAULT_OLDIMSI = "";

  public static final String DEFAULT_NEWIMSI = "";

  public static final Integer DEFAULT_SWITCHVSIMREASON = 0;

  public static final Integer DEFAULT_SWITCHVSIMSUBREASON = 0;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER"
  )
  public final Comm_head head;

  /**
   * Encoded as INT32, so a negative value costs ten bytes on the wire, because protobuf
   * sign-extends it to 64 bits.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer resRealloReqTime;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer resRealloResTime;

  /**
   * Encoded as UINT32 although held in an Integer, so -1 goes out as the five-byte varint for
   * 4294967295 and decodes back to -1.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer resRealloSN;

  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Err_info#ADAPTER"
  )
  public final Err_info err;

  @WireField(
      tag = 6,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.rpc_err_type#ADAPTER"
  )
  public final rpc_err_type resRealloResult;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String oldImsi;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String newImsi;

  @WireField(
      tag = 9,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net#ADAPTER"
  )
  public final Mobile_net net;

  @WireField(
      tag = 10,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Position#ADAPTER"
  )
  public final Position pos;

  /**
   * Each element is its own tag-11 record, and the order of elements is kept through encode and
   * decode.
   */
  @WireField(
      tag = 11,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Switch_vsim_plmn_item#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Switch_vsim_plmn_item> switch_param;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer switchVsimReason;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer switchVsimSubReason;

  /**
   * For callers with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public Vsim_ResReallo(Comm_head head, Integer resRealloReqTime, Integer resRealloResTime,
      Integer resRealloSN, Err_info err, rpc_err_type resRealloResult, String oldImsi,
      String newImsi, Mobile_net net, Position pos, List<Switch_vsim_plmn_item> switch_param,
      Integer switchVsimReason, Integer switchVsimSubReason) {
    this(head, resRealloReqTime, resRealloResTime, resRealloSN, err, resRealloResult, oldImsi, newImsi, net, pos, switch_param, switchVsimReason, switchVsimSubReason, ByteString.EMPTY);
  }

  public Vsim_ResReallo(Comm_head head, Integer resRealloReqTime, Integer resRealloResTime,
      Integer resRealloSN, Err_info err, rpc_err_type resRealloResult, String oldImsi,
      String newImsi, Mobile_net net, Position pos, List<Switch_vsim_plmn_item> switch_param,
      Integer switchVsimReason, Integer switchVsimSubReason, ByteString unknownFields) {
    // Unknown fields are stored in the base class and take part in encoding, equals and hashCode.
    super(ADAPTER, unknownFields);
    this.head = head;
    this.resRealloReqTime = resRealloReqTime;
    this.resRealloResTime = resRealloResTime;
    this.resRealloSN = resRealloSN;
    this.err = err;
    this.resRealloResult = resRealloResult;
    this.oldImsi = oldImsi;
    this.newImsi = newImsi;
    this.net = net;
    this.pos = pos;
    // Stores an immutable list, so the built message's elements cannot change even if the
    // Builder's list is edited later.
    this.switch_param = Internal.immutableCopyOf("switch_param", switch_param);
    this.switchVsimReason = switchVsimReason;
    this.switchVsimSubReason = switchVsimSubReason;
  }

  /**
   * Copies all thirteen fields into a fresh Builder. switch_param goes through Internal.copyOf, so
   * the builder gets its own mutable list and editing it leaves this message unchanged. Unknown
   * fields are carried over as well, which redact then clears.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.resRealloReqTime = resRealloReqTime;
    builder.resRealloResTime = resRealloResTime;
    builder.resRealloSN = resRealloSN;
    builder.err = err;
    builder.resRealloResult = resRealloResult;
    builder.oldImsi = oldImsi;
    builder.newImsi = newImsi;
    builder.net = net;
    builder.pos = pos;
    builder.switch_param = Internal.copyOf("switch_param", switch_param);
    builder.switchVsimReason = switchVsimReason;
    builder.switchVsimSubReason = switchVsimSubReason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so messages with identical known fields but different
   * unrecognised tags are unequal. Internal.equals accepts null on either side, and switch_param
   * is compared element by element in order.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Vsim_ResReallo)) return false;
    Vsim_ResReallo o = (Vsim_ResReallo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(resRealloReqTime, o.resRealloReqTime)
        && Internal.equals(resRealloResTime, o.resRealloResTime)
        && Internal.equals(resRealloSN, o.resRealloSN)
        && Internal.equals(err, o.err)
        && Internal.equals(resRealloResult, o.resRealloResult)
        && Internal.equals(oldImsi, o.oldImsi)
        && Internal.equals(newImsi, o.newImsi)
        && Internal.equals(net, o.net)
        && Internal.equals(pos, o.pos)
        && switch_param.equals(o.switch_param)
        && Internal.equals(switchVsimReason, o.switchVsimReason)
        && Internal.equals(switchVsimSubReason, o.switchVsimSubReason);
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. Each field
   * folds in as result * 37 + its hash, with null adding 0. For example, unknown fields hashing to
   * h followed by a null head gives h * 37 at that step.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (resRealloReqTime != null ? resRealloReqTime.hashCode() : 0);
      result = result * 37 + (resRealloResTime != null ? resRealloResTime.hashCode() : 0);
      result = result * 37 + (resRealloSN != null ? resRealloSN.hashCode() : 0);
      result = result * 37 + (err != null ? err.hashCode() : 0);
      result = result * 37 + (resRealloResult != null ? resRealloResult.hashCode() : 0);
      result = result * 37 + (oldImsi != null ? oldImsi.hashCode() : 0);
      result = result * 37 + (newImsi != null ? newImsi.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + switch_param.hashCode();
      result = result * 37 + (switchVsimReason != null ? switchVsimReason.hashCode() : 0);
      result = result * 37 + (switchVsimSubReason != null ? switchVsimSubReason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is written with a leading ", ", and the first two characters are then
   * replaced by the class name and brace. For example, only resRealloSN=5 set yields
   * Vsim_ResReallo{resRealloSN=5}. With nothing set, replace clamps to the empty buffer, giving
   * Vsim_ResReallo{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (resRealloReqTime != null) builder.append(", resRealloReqTime=").append(resRealloReqTime);
    if (resRealloResTime != null) builder.append(", resRealloResTime=").append(resRealloResTime);
    if (resRealloSN != null) builder.append(", resRealloSN=").append(resRealloSN);
    if (err != null) builder.append(", err=").append(err);
    if (resRealloResult != null) builder.append(", resRealloResult=").append(resRealloResult);
    if (oldImsi != null) builder.append(", oldImsi=").append(oldImsi);
    if (newImsi != null) builder.append(", newImsi=").append(newImsi);
    if (net != null) builder.append(", net=").append(net);
    if (pos != null) builder.append(", pos=").append(pos);
    if (!switch_param.isEmpty()) builder.append(", switch_param=").append(switch_param);
    if (switchVsimReason != null) builder.append(", switchVsimReason=").append(switchVsimReason);
    if (switchVsimSubReason != null) builder.append(", switchVsimSubReason=").append(switchVsimSubReason);
    return builder.replace(0, 2, "Vsim_ResReallo{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED because, when nested in another message, this one is written as a
   * length-prefixed block of bytes.
   */
  private static final class ProtoAdapter_Vsim_ResReallo extends ProtoAdapter<Vsim_ResReallo> {
    ProtoAdapter_Vsim_ResReallo() {
      super(FieldEncoding.LENGTH_DELIMITED, Vsim_ResReallo.class);
    }

    /**
     * Must match encode byte for byte, using the same null checks, tags and adapters. The repeated
     * adapter adds 0 for an empty list, and the unknown-field bytes are counted as they are
     * because encode writes them raw.
     */
    @Override
    public int encodedSize(Vsim_ResReallo value) {
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.resRealloReqTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.resRealloReqTime) : 0)
          + (value.resRealloResTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.resRealloResTime) : 0)
          + (value.resRealloSN != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.resRealloSN) : 0)
          + (value.err != null ? Err_info.ADAPTER.encodedSizeWithTag(5, value.err) : 0)
          + (value.resRealloResult != null ? rpc_err_type.ADAPTER.encodedSizeWithTag(6, value.resRealloResult) : 0)
          + (value.oldImsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.oldImsi) : 0)
          + (value.newImsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.newImsi) : 0)
          + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(9, value.net) : 0)
          + (value.pos != null ? Position.ADAPTER.encodedSizeWithTag(10, value.pos) : 0)
          + Switch_vsim_plmn_item.ADAPTER.asRepeated().encodedSizeWithTag(11, value.switch_param)
          + (value.switchVsimReason != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.switchVsimReason) : 0)
          + (value.switchVsimSubReason != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.switchVsimSubReason) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in tag order and appends the raw unknown bytes last, so unknown fields
     * that were decoded from the middle of a message move to the end on re-encoding.
     */
    @Override
    public void encode(ProtoWriter writer, Vsim_ResReallo value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.resRealloReqTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.resRealloReqTime);
      if (value.resRealloResTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.resRealloResTime);
      if (value.resRealloSN != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.resRealloSN);
      if (value.err != null) Err_info.ADAPTER.encodeWithTag(writer, 5, value.err);
      if (value.resRealloResult != null) rpc_err_type.ADAPTER.encodeWithTag(writer, 6, value.resRealloResult);
      if (value.oldImsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.oldImsi);
      if (value.newImsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.newImsi);
      if (value.net != null) Mobile_net.ADAPTER.encodeWithTag(writer, 9, value.net);
      if (value.pos != null) Position.ADAPTER.encodeWithTag(writer, 10, value.pos);
      // Emits one tag-11 record per element and nothing for an empty list, with no null check
      // because the list is always present.
      Switch_vsim_plmn_item.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.switch_param);
      if (value.switchVsimReason != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.switchVsimReason);
      if (value.switchVsimSubReason != null) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.switchVsimSubReason);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Fields may arrive in any order and may repeat. A later occurrence of a single-valued field
     * replaces the earlier one through its setter, while tag 11 appends to the list.
     */
    @Override
    public Vsim_ResReallo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once they
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.head(Comm_head.ADAPTER.decode(reader)); break;
          case 2: builder.resRealloReqTime(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.resRealloResTime(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.resRealloSN(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.err(Err_info.ADAPTER.decode(reader)); break;
          // A number that rpc_err_type cannot map, such as 99, is caught and stored as an unknown
          // tag-6 varint. resRealloResult then stays null, but 99 survives re-encoding.
          case 6: {
            try {
              builder.resRealloResult(rpc_err_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.oldImsi(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.newImsi(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.net(Mobile_net.ADAPTER.decode(reader)); break;
          case 10: builder.pos(Position.ADAPTER.decode(reader)); break;
          case 11: builder.switch_param.add(Switch_vsim_plmn_item.ADAPTER.decode(reader)); break;
          case 12: builder.switchVsimReason(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.switchVsimSubReason(ProtoAdapter.INT32.decode(reader)); break;
          // Reads any unrecognised tag with the raw adapter for its wire type and keeps it, so
          // nothing is lost when the message is passed along.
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

    /**
     * Runs the four nested messages through their own adapters' redact and redacts switch_param
     * elements in place in the builder's copy, so the original list is untouched. Scalar and
     * string fields are kept, and unknown fields are dropped.
     */
    @Override
    public Vsim_ResReallo redact(Vsim_ResReallo value) {
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.err != null) builder.err = Err_info.ADAPTER.redact(builder.err);
      if (builder.net != null) builder.net = Mobile_net.ADAPTER.redact(builder.net);
      if (builder.pos != null) builder.pos = Position.ADAPTER.redact(builder.pos);
      Internal.redactElements(builder.switch_param, Switch_vsim_plmn_item.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and can be set directly or through the chained setters; build can be called
   * repeatedly, and each call makes a separate immutable message.
   */
  public static final class Builder extends Message.Builder<Vsim_ResReallo, Builder> {
    public Comm_head head;

    public Integer resRealloReqTime;

    public Integer resRealloResTime;

    public Integer resRealloSN;

    public Err_info err;

    public rpc_err_type resRealloResult;

    public String oldImsi;

    public String newImsi;

    public Mobile_net net;

    public Position pos;

    public List<Switch_vsim_plmn_item> switch_param;

    public Integer switchVsimReason;

    public Integer switchVsimSubReason;

    /**
     * Starts with an empty mutable list so decode can add elements directly without a setter.
     */
    public Builder() {
      switch_param = Internal.newMutableList();
    }

    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    public Builder resRealloReqTime(Integer resRealloReqTime) {
      this.resRealloReqTime = resRealloReqTime;
      return this;
    }

    public Builder resRealloResTime(Integer resRealloResTime) {
      this.resRealloResTime = resRealloResTime;
      return this;
    }

    public Builder resRealloSN(Integer resRealloSN) {
      this.resRealloSN = resRealloSN;
      return this;
    }

    public Builder err(Err_info err) {
      this.err = err;
      return this;
    }

    public Builder resRealloResult(rpc_err_type resRealloResult) {
      this.resRealloResult = resRealloResult;
      return this;
    }

    public Builder oldImsi(String oldImsi) {
      this.oldImsi = oldImsi;
      return this;
    }

    public Builder newImsi(String newImsi) {
      this.newImsi = newImsi;
      return this;
    }

    public Builder net(Mobile_net net) {
      this.net = net;
      return this;
    }

    public Builder pos(Position pos) {
      this.pos = pos;
      return this;
    }

    /**
     * Replaces the list rather than appending to it, after Internal.checkElementsNotNull has
     * checked that no element is null. The list is held by reference, so edits the caller makes
     * before build are included.
     */
    public Builder switch_param(List<Switch_vsim_plmn_item> switch_param) {
      Internal.checkElementsNotNull(switch_param);
      this.switch_param = switch_param;
      return this;
    }

    public Builder switchVsimReason(Integer switchVsimReason) {
      this.switchVsimReason = switchVsimReason;
      return this;
    }

    public Builder switchVsimSubReason(Integer switchVsimSubReason) {
      this.switchVsimSubReason = switchVsimSubReason;
      return this;
    }

    /**
     * Passes the unknown fields gathered through addUnknownField or addUnknownFields into the new
     * message.
     */
    @Override
    public Vsim_ResReallo build() {
      return new Vsim_ResReallo(head, resRealloReqTime, resRealloResTime, resRealloSN, err, resRealloResult, oldImsi, newImsi, net, pos, switch_param, switchVsimReason, switchVsimSubReason, super.buildUnknownFields());
    }
  }
}
