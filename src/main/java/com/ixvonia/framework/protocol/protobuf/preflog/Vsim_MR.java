/*
 * Defines an immutable Wire protobuf message that carries head, triggerTime, imsi, pos, net and
 * ueTxPower on tags 1, 2, 3, 4, 6 and 7. It comes with an adapter that encodes and decodes it and
 * a Builder used to create it. The adapter's decode loop fills a Builder and ends with build(),
 * while newBuilder() turns a message back into an editable Builder. Null fields count as absent
 * everywhere: they are skipped when encoding, sizing, comparing, hashing and printing. Bytes under
 * tags the adapter does not recognise are stored as unknown fields and written back out after the
 * known ones.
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

public final class Vsim_MR extends Message<Vsim_MR, Vsim_MR.Builder> {
  public static final ProtoAdapter<Vsim_MR> ADAPTER = new ProtoAdapter_Vsim_MR();

  private static final long serialVersionUID = 0L;

  /**
   * The builder and adapter never fill in these defaults. An unset triggerTime, imsi or ueTxPower
   * stays null and is left out of the encoding.
   */
  public static final Integer DEFAULT_TRIGGERTIME = 0;

  public static final String DEFAULT_IMSI = "";

  public static final Integer DEFAULT_UETXPOWER = 0;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Comm_head#ADAPTER",
      tag = 1
  )
  public final Comm_head head;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 2
  )
  public final Integer triggerTime;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String imsi;

  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Position#ADAPTER",
      tag = 4
  )
  public final Position pos;

  /**
   * Tag 5 is not mapped to any field, so input carrying it lands in the unknown fields through
   * decode's default branch.
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Mobile_net#ADAPTER",
      tag = 6
  )
  public final Mobile_net net;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 7
  )
  public final Integer ueTxPower;

  /**
   * Shortcut for messages with no unknown fields; it passes ByteString.EMPTY on.
   */
  public Vsim_MR(Comm_head head, Integer triggerTime, String imsi, Position pos, Mobile_net net,
      Integer ueTxPower) {
    this(head, triggerTime, imsi, pos, net, ueTxPower, ByteString.EMPTY);
  }

  /**
   * References are stored unchecked, and any of them may be null.
   */
  public Vsim_MR(Comm_head head, Integer triggerTime, String imsi, Position pos, Mobile_net net,
      Integer ueTxPower, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.triggerTime = triggerTime;
    this.imsi = imsi;
    this.pos = pos;
    this.net = net;
    this.ueTxPower = ueTxPower;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.triggerTime = triggerTime;
    builder.imsi = imsi;
    builder.pos = pos;
    builder.net = net;
    builder.ueTxPower = ueTxPower;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Vsim_MR)) return false;
    Vsim_MR o = (Vsim_MR) other;
    // Unknown fields take part in equality. A message decoded from data with an extra tag is
    // therefore unequal to one built only from the same known fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(triggerTime, o.triggerTime)
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(pos, o.pos)
        && Internal.equals(net, o.net)
        && Internal.equals(ueTxPower, o.ueTxPower);
  }

  @Override
  public int hashCode() {
    // The result is computed once and cached in the inherited hashCode field. A computed value of
    // 0 looks uncached and is recomputed each time. With only ueTxPower set to 1, the result is
    // the unknown-fields hash times 37 to the sixth power, plus 1, with int wraparound.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (triggerTime != null ? triggerTime.hashCode() : 0);
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + (net != null ? net.hashCode() : 0);
      result = result * 37 + (ueTxPower != null ? ueTxPower.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (triggerTime != null) builder.append(", triggerTime=").append(triggerTime);
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (pos != null) builder.append(", pos=").append(pos);
    if (net != null) builder.append(", net=").append(net);
    if (ueTxPower != null) builder.append(", ueTxPower=").append(ueTxPower);
    // Drops the leading ", " added by the first present field. With triggerTime 5 and ueTxPower 3
    // set, the output is Vsim_MR{triggerTime=5, ueTxPower=3}, and with nothing set it is
    // Vsim_MR{}.
    return builder.replace(0, 2, "Vsim_MR{").append('}').toString();
  }

  private static final class ProtoAdapter_Vsim_MR extends ProtoAdapter<Vsim_MR> {
    ProtoAdapter_Vsim_MR() {
      super(FieldEncoding.LENGTH_DELIMITED, Vsim_MR.class);
    }

    @Override
    public int encodedSize(Vsim_MR value) {
      // The sum has to equal what encode writes, because it becomes the length prefix when this
      // message is nested. Keep tags and null checks identical in both methods.
      return (value.head != null ? Comm_head.ADAPTER.encodedSizeWithTag(1, value.head) : 0)
          + (value.triggerTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.triggerTime) : 0)
          + (value.imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.imsi) : 0)
          + (value.pos != null ? Position.ADAPTER.encodedSizeWithTag(4, value.pos) : 0)
          + (value.net != null ? Mobile_net.ADAPTER.encodedSizeWithTag(6, value.net) : 0)
          + (value.ueTxPower != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.ueTxPower) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vsim_MR value) throws IOException {
      if (value.head != null) Comm_head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.triggerTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.triggerTime);
      if (value.imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imsi);
      if (value.pos != null) Position.ADAPTER.encodeWithTag(writer, 4, value.pos);
      if (value.net != null) Mobile_net.ADAPTER.encodeWithTag(writer, 6, value.net);
      if (value.ueTxPower != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.ueTxPower);
      // Unknown bytes go last, after every known field, whatever their position in the original
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vsim_MR decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop. The loop ends
      // when nextTag returns -1 at the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Repeated tags call the same setter again, so the last value read wins, for nested
            // messages as well as scalars.
            builder.head(Comm_head.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.triggerTime(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 3: {
            builder.imsi(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.pos(Position.ADAPTER.decode(reader));
            break;
          }
          case 6: {
            builder.net(Mobile_net.ADAPTER.decode(reader));
            break;
          }
          case 7: {
            builder.ueTxPower(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Any tag other than the six handled above is decoded with the raw adapter for its
            // wire type and kept, so it is not dropped on a round trip.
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
    public Vsim_MR redact(Vsim_MR value) {
      // Only head, pos and net pass through their adapters' redact. triggerTime, imsi and
      // ueTxPower are copied unchanged, and unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.head != null) builder.head = Comm_head.ADAPTER.redact(builder.head);
      if (builder.pos != null) builder.pos = Position.ADAPTER.redact(builder.pos);
      if (builder.net != null) builder.net = Mobile_net.ADAPTER.redact(builder.net);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public mutable fields plus chaining setters, with no validation or synchronisation. Each
   * build() call creates a new Vsim_MR from the field values at that moment.
   */
  public static final class Builder extends Message.Builder<Vsim_MR, Builder> {
    public Comm_head head;

    public Integer triggerTime;

    public String imsi;

    public Position pos;

    public Mobile_net net;

    public Integer ueTxPower;

    public Builder() {
    }

    public Builder head(Comm_head head) {
      this.head = head;
      return this;
    }

    public Builder triggerTime(Integer triggerTime) {
      this.triggerTime = triggerTime;
      return this;
    }

    public Builder imsi(String imsi) {
      this.imsi = imsi;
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

    public Builder ueTxPower(Integer ueTxPower) {
      this.ueTxPower = ueTxPower;
      return this;
    }

    @Override
    public Vsim_MR build() {
      // buildUnknownFields supplies whatever unknown fields were added, such as those decode keeps
      // for unrecognised tags.
      return new Vsim_MR(head, triggerTime, imsi, pos, net, ueTxPower, super.buildUnknownFields());
    }
  }
}
