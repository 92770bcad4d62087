/*
 * An immutable protocol buffer message reporting a remote UIM event: one required Event plus eight
 * optional fields, each tied to a wire tag from 1 to 9. The nested adapter turns instances into
 * bytes and back, and decoding always goes through the Builder, whose build() rejects a missing
 * event. The nested enums map wire numbers to constants. Unrecognized tags and enum numbers met
 * while decoding are kept as unknown fields, so re-encoding reproduces them. Instances share no
 * state except a lazily cached hash.
 */
package com.ixvonia.framework.remoteuim;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UimRemoteEventReq extends Message<UimRemoteEventReq, UimRemoteEventReq.Builder> {
  /**
   * Shared codec for this message type; each constructor hands it to the superclass, so every
   * instance encodes and decodes through this one adapter.
   */
  public static final ProtoAdapter<UimRemoteEventReq> ADAPTER = new ProtoAdapter_UimRemoteEventReq();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class substitutes these defaults: the builder, the constructors and the
   * decoder keep an unset field as null, and the encoder then omits it.
   */
  public static final Event DEFAULT_EVENT = Event.UIM_REMOTE_STATUS_CONN_UNAVAILABLE;

  public static final ByteString DEFAULT_ATR = ByteString.EMPTY;

  public static final Boolean DEFAULT_WAKEUP_SUPPORT = false;

  public static final ErrorCause DEFAULT_ERROR_CODE = ErrorCause.UIM_REMOTE_CARD_ERROR_UNKNOWN;

  public static final Transport DEFAULT_TRANSPORT = Transport.UIM_REMOTE_TRANSPORT_OTHER;

  public static final Usage DEFAULT_USAGE = Usage.UIM_REMOTE_USAGE_REDUCED;

  public static final Integer DEFAULT_APDU_TIMEOUT = 0;

  public static final Integer DEFAULT_DISABLE_ALL_POLLING = 0;

  public static final Integer DEFAULT_POLL_TIMER = 0;

  /**
   * Required field: build() throws when it is null, which lets equals() and hashCode() dereference
   * it without a null check.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.remoteuim.UimRemoteEventReq$Event#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Event event;

  /**
   * Null means absent and writes nothing; an empty ByteString is present and encodes as tag 2 with
   * length 0.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString atr;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean wakeup_support;

  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.remoteuim.UimRemoteEventReq$ErrorCause#ADAPTER"
  )
  public final ErrorCause error_code;

  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.remoteuim.UimRemoteEventReq$Transport#ADAPTER"
  )
  public final Transport transport;

  @WireField(
      tag = 6,
      adapter = "com.ixvonia.framework.remoteuim.UimRemoteEventReq$Usage#ADAPTER"
  )
  public final Usage usage;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer apdu_timeout;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer disable_all_polling;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer poll_timer;

  /**
   * Same as the full constructor with no unknown fields attached.
   */
  public UimRemoteEventReq(Event event, ByteString atr, Boolean wakeup_support,
      ErrorCause error_code, Transport transport, Usage usage, Integer apdu_timeout,
      Integer disable_all_polling, Integer poll_timer) {
    this(event, atr, wakeup_support, error_code, transport, usage, apdu_timeout, disable_all_polling, poll_timer, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given with no required-field check; only Builder.build() enforces that
   * event is set.
   */
  public UimRemoteEventReq(Event event, ByteString atr, Boolean wakeup_support,
      ErrorCause error_code, Transport transport, Usage usage, Integer apdu_timeout,
      Integer disable_all_polling, Integer poll_timer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event = event;
    this.atr = atr;
    this.wakeup_support = wakeup_support;
    this.error_code = error_code;
    this.transport = transport;
    this.usage = usage;
    this.apdu_timeout = apdu_timeout;
    this.disable_all_polling = disable_all_polling;
    this.poll_timer = poll_timer;
  }

  /**
   * Copies every field and the unknown fields, so an edit-and-rebuild round trip keeps data this
   * class does not recognize.
   */
  @Override
  public Builder newBuilder()  {
    Builder builder = new Builder();
    builder.event = event;
    builder.atr = atr;
    builder.wakeup_support = wakeup_support;
    builder.error_code = error_code;
    builder.transport = transport;
    builder.usage = usage;
    builder.apdu_timeout = apdu_timeout;
    builder.disable_all_polling = disable_all_polling;
    builder.poll_timer = poll_timer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UimRemoteEventReq)) return false;
    UimRemoteEventReq o = (UimRemoteEventReq) other;
    // Unknown fields are compared first; event uses a direct equals() because it cannot be null in
    // a built message, while the optional fields use null-tolerant comparison.
    return unknownFields().equals(o.unknownFields())
        && event.equals(o.event)
        && Internal.equals(atr, o.atr)
        && Internal.equals(wakeup_support, o.wakeup_support)
        && Internal.equals(error_code, o.error_code)
        && Internal.equals(transport, o.transport)
        && Internal.equals(usage, o.usage)
        && Internal.equals(apdu_timeout, o.apdu_timeout)
        && Internal.equals(disable_all_polling, o.disable_all_polling)
        && Internal.equals(poll_timer, o.poll_timer);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 simply recomputes each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with an
      // absent field adding 0; for example running value 5 followed by a null atr gives 185.
      result = result * 37 + event.hashCode();
      result = result * 37 + (atr != null ? atr.hashCode() : 0);
      result = result * 37 + (wakeup_support != null ? wakeup_support.hashCode() : 0);
      result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
      result = result * 37 + (transport != null ? transport.hashCode() : 0);
      result = result * 37 + (usage != null ? usage.hashCode() : 0);
      result = result * 37 + (apdu_timeout != null ? apdu_timeout.hashCode() : 0);
      result = result * 37 + (disable_all_polling != null ? disable_all_polling.hashCode() : 0);
      result = result * 37 + (poll_timer != null ? poll_timer.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " and event always comes first, so the first two characters are
    // always ", ".
    builder.append(", event=").append(event);
    if (atr != null) builder.append(", atr=").append(atr);
    if (wakeup_support != null) builder.append(", wakeup_support=").append(wakeup_support);
    if (error_code != null) builder.append(", error_code=").append(error_code);
    if (transport != null) builder.append(", transport=").append(transport);
    if (usage != null) builder.append(", usage=").append(usage);
    if (apdu_timeout != null) builder.append(", apdu_timeout=").append(apdu_timeout);
    if (disable_all_polling != null) builder.append(", disable_all_polling=").append(disable_all_polling);
    if (poll_timer != null) builder.append(", poll_timer=").append(poll_timer);
    // Swaps the leading ", " for the class name, giving for example
    // "UimRemoteEventReq{event=UIM_REMOTE_STATUS_CARD_INSERTED, usage=UIM_REMOTE_USAGE_NORMAL}".
    return builder.replace(0, 2, "UimRemoteEventReq{").append('}').toString();
  }

  /**
   * Codec for the whole message; LENGTH_DELIMITED is how the message is framed when it is nested
   * inside another message.
   */
  private static final class ProtoAdapter_UimRemoteEventReq extends ProtoAdapter<UimRemoteEventReq> {
    ProtoAdapter_UimRemoteEventReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UimRemoteEventReq.class);
    }

    @Override
    public int encodedSize(UimRemoteEventReq value) {
      // Must mirror encode() exactly: the same fields, the same null checks and the raw unknown
      // bytes. For example, event CARD_INSERTED (value 2) under tag 1 costs a one-byte key plus a
      // one-byte varint, 2 bytes in total.
      return Event.ADAPTER.encodedSizeWithTag(1, value.event)
          + (value.atr != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.atr) : 0)
          + (value.wakeup_support != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.wakeup_support) : 0)
          + (value.error_code != null ? ErrorCause.ADAPTER.encodedSizeWithTag(4, value.error_code) : 0)
          + (value.transport != null ? Transport.ADAPTER.encodedSizeWithTag(5, value.transport) : 0)
          + (value.usage != null ? Usage.ADAPTER.encodedSizeWithTag(6, value.usage) : 0)
          + (value.apdu_timeout != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.apdu_timeout) : 0)
          + (value.disable_all_polling != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.disable_all_polling) : 0)
          + (value.poll_timer != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.poll_timer) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UimRemoteEventReq value) throws IOException {
      // Fields are written in ascending tag order, with event unconditionally; the unknown fields
      // kept from decoding go out last as raw bytes.
      Event.ADAPTER.encodeWithTag(writer, 1, value.event);
      if (value.atr != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.atr);
      if (value.wakeup_support != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.wakeup_support);
      if (value.error_code != null) ErrorCause.ADAPTER.encodeWithTag(writer, 4, value.error_code);
      if (value.transport != null) Transport.ADAPTER.encodeWithTag(writer, 5, value.transport);
      if (value.usage != null) Usage.ADAPTER.encodeWithTag(writer, 6, value.usage);
      if (value.apdu_timeout != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.apdu_timeout);
      if (value.disable_all_polling != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.disable_all_polling);
      if (value.poll_timer != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.poll_timer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UimRemoteEventReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once they are
      // used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number outside Event throws here and is kept as an unknown varint under tag
            // 1. If that was the only event seen, builder.event stays null and build() below
            // throws.
            try {
              builder.event(Event.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag overwrites the earlier value because each setter replaces the field, so
          // the last occurrence wins.
          case 2: builder.atr(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.wakeup_support(ProtoAdapter.BOOL.decode(reader)); break;
          // Same treatment as tag 1: an unknown ErrorCause number becomes an unknown varint under
          // tag 4, and error_code stays as it was.
          case 4: {
            try {
              builder.error_code(ErrorCause.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.transport(Transport.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              builder.usage(Usage.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // These three are read as signed 32-bit varints, so any int value, including negatives,
          // round-trips.
          case 7: builder.apdu_timeout(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.disable_all_polling(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.poll_timer(ProtoAdapter.INT32.decode(reader)); break;
          // For a tag this class does not know, the value is read raw according to its wire type
          // and kept with that same type, so it is written back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A message with no valid tag 1 fails here rather than returning a message without an event.
      return builder.build();
    }

    @Override
    public UimRemoteEventReq redact(UimRemoteEventReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Each constant carries its wire number in value; ADAPTER reads and writes those numbers as
   * varints.
   */
  public enum Event implements WireEnum {
    UIM_REMOTE_STATUS_CONN_UNAVAILABLE(0),

    UIM_REMOTE_STATUS_CONN_AVAILABLE(1),

    UIM_REMOTE_STATUS_CARD_INSERTED(2),

    UIM_REMOTE_STATUS_CARD_REMOVED(3),

    UIM_REMOTE_STATUS_CARD_ERROR(4),

    UIM_REMOTE_STATUS_CARD_RESET(5),

    UIM_REMOTE_STATUS_CARD_WAKEUP(6);

    public static final ProtoAdapter<Event> ADAPTER = ProtoAdapter.newEnumAdapter(Event.class);

    private final int value;

    Event(int value) {
      this.value = value;
    }

    /**
     * Maps wire numbers 0 to 6 to constants; any other number, such as 7 or -1, yields null rather
     * than an exception.
     */
    public static Event fromValue(int value) {
      switch (value) {
        case 0: return UIM_REMOTE_STATUS_CONN_UNAVAILABLE;
        case 1: return UIM_REMOTE_STATUS_CONN_AVAILABLE;
        case 2: return UIM_REMOTE_STATUS_CARD_INSERTED;
        case 3: return UIM_REMOTE_STATUS_CARD_REMOVED;
        case 4: return UIM_REMOTE_STATUS_CARD_ERROR;
        case 5: return UIM_REMOTE_STATUS_CARD_RESET;
        case 6: return UIM_REMOTE_STATUS_CARD_WAKEUP;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * cause of a card error
   */
  public enum ErrorCause implements WireEnum {
    /**
     * The numbering starts at 0 with UNKNOWN, which is the constant DEFAULT_ERROR_CODE names.
     */
    UIM_REMOTE_CARD_ERROR_UNKNOWN(0),

    UIM_REMOTE_CARD_ERROR_NO_LINK_EST(1),

    UIM_REMOTE_CARD_ERROR_CMD_TIMEOUT(2),

    UIM_REMOTE_CARD_ERROR_POWER_DOWN(3),

    UIM_REMOTE_CARD_ERROR_POWER_DOWN_TELECOM(4);

    public static final ProtoAdapter<ErrorCause> ADAPTER = ProtoAdapter.newEnumAdapter(ErrorCause.class);

    private final int value;

    ErrorCause(int value) {
      this.value = value;
    }

    /**
     * Covers numbers 0 to 4; anything else yields null.
     */
    public static ErrorCause fromValue(int value) {
      switch (value) {
        case 0: return UIM_REMOTE_CARD_ERROR_UNKNOWN;
        case 1: return UIM_REMOTE_CARD_ERROR_NO_LINK_EST;
        case 2: return UIM_REMOTE_CARD_ERROR_CMD_TIMEOUT;
        case 3: return UIM_REMOTE_CARD_ERROR_POWER_DOWN;
        case 4: return UIM_REMOTE_CARD_ERROR_POWER_DOWN_TELECOM;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * transport used for connection to remote card
   */
  public enum Transport implements WireEnum {
    UIM_REMOTE_TRANSPORT_OTHER(0),

    UIM_REMOTE_TRANSPORT_BLUETOOTH(1),

    UIM_REMOTE_TRANSPORT_IP(2);

    public static final ProtoAdapter<Transport> ADAPTER = ProtoAdapter.newEnumAdapter(Transport.class);

    private final int value;

    Transport(int value) {
      this.value = value;
    }

    /**
     * Covers numbers 0 to 2; anything else yields null.
     */
    public static Transport fromValue(int value) {
      switch (value) {
        case 0: return UIM_REMOTE_TRANSPORT_OTHER;
        case 1: return UIM_REMOTE_TRANSPORT_BLUETOOTH;
        case 2: return UIM_REMOTE_TRANSPORT_IP;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * usage mode of a remote card
   */
  public enum Usage implements WireEnum {
    UIM_REMOTE_USAGE_REDUCED(0),

    UIM_REMOTE_USAGE_NORMAL(1);

    public static final ProtoAdapter<Usage> ADAPTER = ProtoAdapter.newEnumAdapter(Usage.class);

    private final int value;

    Usage(int value) {
      this.value = value;
    }

    /**
     * Only 0 and 1 map to constants; any other number yields null.
     */
    public static Usage fromValue(int value) {
      switch (value) {
        case 0: return UIM_REMOTE_USAGE_REDUCED;
        case 1: return UIM_REMOTE_USAGE_NORMAL;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Mutable assembly point for a message: fields are public and each setter returns this for
   * chaining. The decoder fills one of these, and newBuilder() returns a copy of an existing
   * message.
   */
  public static final class Builder extends Message.Builder<UimRemoteEventReq, Builder> {
    public Event event;

    public ByteString atr;

    public Boolean wakeup_support;

    public ErrorCause error_code;

    public Transport transport;

    public Usage usage;

    public Integer apdu_timeout;

    public Integer disable_all_polling;

    public Integer poll_timer;

    /**
     * Every field starts as null, meaning absent; build() requires only event.
     */
    public Builder() {
    }

    /**
     * Setters store the value as given, null included; a null here makes build() fail.
     */
    public Builder event(Event event) {
      this.event = event;
      return this;
    }

    public Builder atr(ByteString atr) {
      this.atr = atr;
      return this;
    }

    public Builder wakeup_support(Boolean wakeup_support) {
      this.wakeup_support = wakeup_support;
      return this;
    }

    public Builder error_code(ErrorCause error_code) {
      this.error_code = error_code;
      return this;
    }

    public Builder transport(Transport transport) {
      this.transport = transport;
      return this;
    }

    public Builder usage(Usage usage) {
      this.usage = usage;
      return this;
    }

    public Builder apdu_timeout(Integer apdu_timeout) {
      this.apdu_timeout = apdu_timeout;
      return this;
    }

    public Builder disable_all_polling(Integer disable_all_polling) {
      this.disable_all_polling = disable_all_polling;
      return this;
    }

    public Builder poll_timer(Integer poll_timer) {
      this.poll_timer = poll_timer;
      return this;
    }

    /**
     * Unknown fields added through addUnknownField, including unrecognized enum numbers from
     * decoding, are bundled by buildUnknownFields() and attached to the new message.
     */
    @Override
    public UimRemoteEventReq build() {
      // The only validation: missingRequiredFields builds an exception naming "event", and build()
      // throws it.
      if (event == null) {
        throw Internal.missingRequiredFields(event, "event");
      }
      return new UimRemoteEventReq(event, atr, wakeup_support, error_code, transport, usage, apdu_timeout, disable_all_polling, poll_timer, super.buildUnknownFields());
    }
  }
}
