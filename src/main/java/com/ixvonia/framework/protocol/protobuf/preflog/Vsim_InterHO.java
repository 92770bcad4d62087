/*
 * Defines an immutable Wire protobuf message with six optional fields on tags 1, 2, 3, 4, 7 and 8.
 * A private adapter converts it to and from the wire format, and a mutable Builder creates
 * instances. Decoding fills a Builder field by field and then calls build(), while newBuilder()
 * turns a message back into an editable Builder. A null field is left out of encoding, sizing,
 * equality, hashing and toString. Bytes under tags the adapter does not handle are kept as unknown
 * fields, so they survive a decode and encode round trip.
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

public final class Vsim_InterHO extends Message<Vsim_InterHO, Vsim_InterHO.Builder> {
  public static final ProtoAdapter<Vsim_InterHO> ADAPTER = new ProtoAdapter_Vsim_InterHO();

  private static final long serialVersionUID = 0L;

  /**
   * The builder and adapter never fill in these defaults. An unset imsi, triggerTime or
   * interHoType stays null and is omitted from the encoding, so readers must treat null as absent
   * rather than as 0 or INTER_HO_TYPE_INVALID.
   */
  public static final String DEFAULT_IMSI = "";

  public static final Integer DEFAULT_TRIGGERTIME = 0;

  public static final InterHoType_E DEFAULT_INTERHOTYPE = InterHoType_E.INTER_HO_TYPE_INVALID;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER",
      tag = 1
  )
  public final Comm_head head;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String imsi;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
  )
  public final Integer triggerTime;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.InterHoType_E#ADAPTER",
      tag = 4
  )
  public final InterHoType_E interHoType;

  /**
   * Tags 5 and 6 have no field here, so input carrying them is kept through decode's default
   * branch as unknown fields.
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Position#ADAPTER",
      tag = 7
  )
  public final Position pos;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net#ADAPTER",
      tag = 8
  )
  public final Mobile_net net;

  /**
   * Builds a new message with no unknown fields by delegating with ByteString.EMPTY.
   */
  public Vsim_InterHO(Comm_head head, String imsi, Integer triggerTime, InterHoType_E interHoType,
      Position pos, Mobile_net net) {
    this(head, imsi, triggerTime, interHoType, pos, net, ByteString.EMPTY);
  }

  /**
   * Stores the given references without null checks; any argument may be null and then counts as
   * absent.
   */
  public Vsim_InterHO(Comm_head head, String imsi, Integer triggerTime, InterHoType_E interHoType,
      Position pos, Mobile_net net, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.imsi = imsi;
    this.triggerTime = triggerTime;
    this.interHoType = interHoType;
    this.pos = pos;
    this.net = net;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.imsi = imsi;
    builder.triggerTime = triggerTime;
    builder.interHoType = interHoType;
    builder.pos = pos;
    builder.net = net;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields are compared first, so two messages with equal known fields but different
    // unrecognised bytes are not equal.
    if (other == this) return true;
    if (!(other instanceof Vsim_InterHO)) return false;
    Vsim_InterHO o = (Vsim_InterHO) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(triggerTime, o.triggerTime)
        && Internal.equals(interHoType, o.interHoType)
        && Internal.equals(pos, o.pos)
        && Internal.equals(net, o.net);
  }

  @Override
  public int hashCode() {
    // Uses the hashCode cache inherited from Message, where 0 means not yet computed, so a message
    // whose real hash is 0 is recomputed on every call. With all six fields null, the result is
    // the unknown-fields hash times 37 to the sixth power, wrapping on overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      result = result * 37 + (triggerTime != null ? triggerTime.hashCode() : 0);
      result = result * 37 + (interHoType != null ? interHoType.hashCode() : 0);
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (triggerTime != null) builder.append(", triggerTime=").append(triggerTime);
    if (interHoType != null) builder.append(", interHoType=").append(interHoType);
    if (pos != null) builder.append(", pos=").append(pos);
    if (net != null) builder.append(", net=").append(net);
    // Each present field prepends ", ", and replacing the first two characters swaps that
    // separator for the class name. For imsi "x" alone this gives Vsim_InterHO{imsi=x}; with
    // nothing set it gives Vsim_InterHO{}.
    return builder.replace(0, 2, "Vsim_InterHO{").append('}').toString();
  }

  private static final class ProtoAdapter_Vsim_InterHO extends ProtoAdapter<Vsim_InterHO> {
    ProtoAdapter_Vsim_InterHO() {
      super(FieldEncoding.LENGTH_DELIMITED, Vsim_InterHO.class);
    }

    @Override
    public int encodedSize(Vsim_InterHO value) {
      // Must match encode byte for byte, because this sum becomes the length prefix when the
      // message is nested elsewhere. Any change of tag or null check in one method needs the same
      // change in the other.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.imsi) : 0)
          + (value.triggerTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.triggerTime) : 0)
          + (value.interHoType != null ? InterHoType_E.ADAPTER.encodedSizeWithTag(4, value.interHoType) : 0)
          + (value.pos != null ? Position.ADAPTER.encodedSizeWithTag(7, value.pos) : 0)
          + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(8, value.net) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vsim_InterHO value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imsi);
      if (value.triggerTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.triggerTime);
      if (value.interHoType != null) InterHoType_E.ADAPTER.encodeWithTag(writer, 4, value.interHoType);
      if (value.pos != null) Position.ADAPTER.encodeWithTag(writer, 7, value.pos);
      if (value.net != null) Mobile_net.ADAPTER.encodeWithTag(writer, 8, value.net);
      // Unknown fields are appended after all known fields, so a decoded message may re-encode
      // with its fields in a different order than the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vsim_InterHO decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage tells endMessage where this message's bytes end. The loop
      // stops when nextTag returns -1 at that point.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A tag that occurs more than once calls the same setter again, so the last occurrence
            // replaces earlier ones, including for nested messages.
            builder.head(Comm_head.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.imsi(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.triggerTime(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 4: {
            // An enum number with no InterHoType_E constant leaves interHoType null and is kept as
            // a varint unknown field on tag 4. For example, a value of 99 is re-emitted as tag 4,
            // varint 99 at the end of the encoding.
            try {
              builder.interHoType(InterHoType_E.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            builder.pos(Position.ADAPTER.decode(reader));
            break;
          }
          case 8: {
            builder.net(Mobile_net.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as is.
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
    public Vsim_InterHO redact(Vsim_InterHO value) {
      // Starts from a copy and redacts only the three nested message fields through their own
      // adapters. imsi, triggerTime and interHoType are kept unchanged, and all unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.pos != null) builder.pos = Position.ADAPTER.redact(builder.pos);
      if (builder.net != null) builder.net = Mobile_net.ADAPTER.redact(builder.net);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and unsynchronised. Fields can be set directly or through the chaining setters,
   * nothing is validated, and each build() call creates a new message from the current values.
   */
  public static final class Builder extends Message.Builder<Vsim_InterHO, Builder> {
    public Comm_head head;

    public String imsi;

    public Integer triggerTime;

    public InterHoType_E interHoType;

    public Position pos;

    public Mobile_net net;

    public Builder() {
    }

    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    public Builder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    public Builder triggerTime(Integer triggerTime) {
      this.triggerTime = triggerTime;
      return this;
    }

    public Builder interHoType(InterHoType_E interHoType) {
      this.interHoType = interHoType;
      return this;
    }

    public Builder pos(Position pos) {
      this.pos = pos;
      return this;
    }

    public Builder net(Mobile_net net) {
      this.net = net;
      return this;
    }

    @Override
    public Vsim_InterHO build() {
      // buildUnknownFields collects the bytes added through addUnknownField or addUnknownFields,
      // which is how tags kept by decode reach the message.
      return new Vsim_InterHO(head, imsi, triggerTime, interHoType, pos, net, super.buildUnknownFields());
    }
  }
}
