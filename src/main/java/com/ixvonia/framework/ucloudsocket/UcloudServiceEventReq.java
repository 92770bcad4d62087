/*
 * Defines the request message for this socket layer as a Wire protocol buffer: one required event
 * enum plus five optional fields (raw bytes, a numeric and a string sub-event, an error cause and
 * a timeout). Callers fill a Builder, whose build() rejects a missing event. The nested adapter
 * turns messages into bytes and back, and it keeps tags it does not know as unknown fields so that
 * a re-encode carries them through. Equality, hashing and toString cover the same six fields plus
 * those unknown bytes.
 */
package com.ixvonia.framework.ucloudsocket;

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

/**
 * Instances are immutable; to change one, call newBuilder(), edit the copy and build again.
 */
public final class UcloudServiceEventReq
    extends Message<UcloudServiceEventReq, UcloudServiceEventReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UcloudServiceEventReq> ADAPTER = new ProtoAdapter_UcloudServiceEventReq();

  /**
   * The DEFAULT_ constants hold the protobuf default for each field, but neither the constructors
   * nor the builder fill them in, so an unset field stays null.
   */
  public static final Event DEFAULT_EVENT = Event.IXVONIA_REQUEST_EVENT_GET_MCFG_STATUS;

  public static final ByteString DEFAULT_EVENTBYTE = ByteString.EMPTY;

  public static final ErrorCause DEFAULT_ERROR_CODE = ErrorCause.IXVONIA_ERROR_CAUSE_UNKNOWN;

  public static final String DEFAULT_SUBEVENTSTRING = "";

  public static final Integer DEFAULT_SUBEVENT = 0;

  /**
   * Tag numbers are each field's identity on the wire; changing one makes old and new encodings
   * disagree.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.ucloudsocket.UcloudServiceEventReq$Event#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Event event;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString eventByte;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer subEvent;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subEventString;

  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.ucloudsocket.UcloudServiceEventReq$ErrorCause#ADAPTER"
  )
  public final ErrorCause error_code;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer eventTimeout;

  /**
   * This is the same Integer 0 as DEFAULT_SUBEVENT, so both defaults are zero.
   */
  public static final Integer DEFAULT_EVENTTIMEOUT = DEFAULT_SUBEVENT;

  /**
   * Convenience form for callers with no unknown fields to keep; it passes ByteString.EMPTY.
   */
  public UcloudServiceEventReq(Event event, ByteString eventByte, Integer subEvent,
      String subEventString, ErrorCause error_code, Integer eventTimeout) {
    this(event, eventByte, subEvent, subEventString, error_code, eventTimeout, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given with no null check, so only build() enforces the required event.
   */
  public UcloudServiceEventReq(Event event, ByteString eventByte,  Integer subEvent,
      String subEventString, ErrorCause error_code, Integer eventTimeout, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event = event;
    this.eventByte = eventByte;
    this.subEvent = subEvent;
    this.subEventString = subEventString;
    this.error_code = error_code;
    this.eventTimeout = eventTimeout;
  }

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so building it unchanged
   * gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event = event;
    builder.eventByte = eventByte;
    builder.subEvent = subEvent;
    builder.subEventString = subEventString;
    builder.error_code = error_code;
    builder.eventTimeout = eventTimeout;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UcloudServiceEventReq)) return false;
    UcloudServiceEventReq o = (UcloudServiceEventReq) other;
    // event is compared with a direct equals call because build() never leaves it null. The
    // optional fields go through Internal.equals, so two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && event.equals(o.event)
        && Internal.equals(eventByte, o.eventByte)
        && Internal.equals(subEvent, o.subEvent)
        && Internal.equals(subEventString, o.subEventString)
        && Internal.equals(error_code, o.error_code)
        && Internal.equals(eventTimeout, o.eventTimeout);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and zero means it has not been computed
    // yet. A message whose real hash is zero is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, and a null optional field adds 0,
      // so field order changes the result.
      result = result * 37 + event.hashCode();
      result = result * 37 + (eventByte != null ? eventByte.hashCode() : 0);
      result = result * 37 + (subEvent != null ? subEvent.hashCode() : 0);
      result = result * 37 + (subEventString != null ? subEventString.hashCode() : 0);
      result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
      result = result * 37 + (eventTimeout != null ? eventTimeout.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", ", and the replace below swaps those first two characters for the
    // class prefix, e.g. "UcloudServiceEventReq{event=IXVONIA_REQUEST_EVENT_GET_MCFG_STATUS,
    // subEvent=3}".
    builder.append(", event=").append(event);
    // Null optional fields are left out of the text entirely instead of being printed as null.
    if (eventByte != null) builder.append(", eventByte=").append(eventByte);
    if (subEvent != null) builder.append(", subEvent=").append(subEvent);
    if (subEventString != null) builder.append(", subEventString=").append(subEventString);
    if (error_code != null) builder.append(", error_code=").append(error_code);
    if (eventTimeout != null) builder.append(", eventTimeout=").append(eventTimeout);
    return builder.replace(0, 2, "UcloudServiceEventReq{").append('}').toString();
  }

  /**
   * Maps wire numbers to request events; only number 0 has a constant.
   */
  public enum Event implements WireEnum {
    IXVONIA_REQUEST_EVENT_GET_MCFG_STATUS(0);

    public static final ProtoAdapter<Event> ADAPTER = ProtoAdapter.newEnumAdapter(Event.class);

    private final int value;

    Event(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Event fromValue(int value) {
      // Any other number gives null; for example, fromValue(5) returns null.
      switch(value) {
        case 0: return IXVONIA_REQUEST_EVENT_GET_MCFG_STATUS;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Error causes carried in field 5; as with Event, only number 0 is known.
   */
  public enum ErrorCause implements WireEnum {
    IXVONIA_ERROR_CAUSE_UNKNOWN(0);

    public static final ProtoAdapter<ErrorCause> ADAPTER = ProtoAdapter.newEnumAdapter(ErrorCause.class);

    private final int value;

    ErrorCause(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ErrorCause fromValue(int value) {
      switch(value) {
        case 0: return IXVONIA_ERROR_CAUSE_UNKNOWN;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Mutable staging area: its public fields can be set directly or through the setters, which
   * return this for chaining.
   */
  public static final class Builder extends Message.Builder<UcloudServiceEventReq, Builder> {
    public Event event;

    public ByteString eventByte;

    public Integer subEvent;

    public String subEventString;

    public ErrorCause error_code;

    public Integer eventTimeout;

    public Builder() {
    }

    public Builder event(Event event) {
      this.event = event;
      return this;
    }

    public Builder eventByte(ByteString eventByte) {
      this.eventByte = eventByte;
      return this;
    }

    public Builder subEvent(Integer subEvent) {
      this.subEvent = subEvent;
      return this;
    }

    public Builder subEventString(String subEventString) {
      this.subEventString = subEventString;
      return this;
    }

    public Builder error_code(ErrorCause error_code) {
      this.error_code = error_code;
      return this;
    }

    public Builder eventTimeout(Integer eventTimeout) {
      this.eventTimeout = eventTimeout;
      return this;
    }

    @Override
    public UcloudServiceEventReq build() {
      // event is the one required field, so a builder without it throws the exception that
      // Internal.missingRequiredFields returns.
      if (event == null) {
        throw Internal.missingRequiredFields(event, "event");
      }
      return new UcloudServiceEventReq(event, eventByte, subEvent, subEventString, error_code, eventTimeout, super.buildUnknownFields());
    }
  }

  /**
   * The adapter declares the length-delimited encoding, which is the one a nested protobuf message
   * uses.
   */
  private static final class ProtoAdapter_UcloudServiceEventReq extends ProtoAdapter<UcloudServiceEventReq> {
    ProtoAdapter_UcloudServiceEventReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UcloudServiceEventReq.class);
    }

    @Override
    public int encodedSize(UcloudServiceEventReq value) {
      // The size must equal exactly what encode writes: field 1 always counts, the other fields
      // count only when non-null, and then the raw unknown bytes are added. For example, event 0
      // with subEvent 3 and nothing else takes one key byte and one value byte per field, 4 bytes
      // in all.
      return Event.ADAPTER.encodedSizeWithTag(1, value.event)
          + (value.eventByte != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.eventByte) : 0)
          + (value.subEvent != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.subEvent) : 0)
          + (value.subEventString != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.subEventString) : 0)
          + (value.error_code != null ? ErrorCause.ADAPTER.encodedSizeWithTag(5, value.error_code) : 0)
          + (value.eventTimeout != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.eventTimeout) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UcloudServiceEventReq value) throws IOException {
      // Field 1 is written unconditionally, matching encodedSize.
      Event.ADAPTER.encodeWithTag(writer, 1, value.event);
      if (value.eventByte != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.eventByte);
      }
      if (value.subEvent != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.subEvent);
      }
      if (value.subEventString != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subEventString);
      }
      if (value.error_code != null) {
        ErrorCause.ADAPTER.encodeWithTag(writer, 5, value.error_code);
      }
      if (value.eventTimeout != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.eventTimeout);
      }
      // Unknown fields go last, after the known tags, as they were collected on decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UcloudServiceEventReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, so nextTag returns -1 at its end
      // instead of reading into what follows.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An event number with no constant, such as 7, is kept as an unknown varint field
              // instead. event then stays unset, and build() below throws for the missing required
              // field.
              builder.event(Event.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.eventByte(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.subEvent(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.subEventString(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              // Unlike tag 1, an unknown error cause only moves the number into the unknown fields
              // and leaves error_code null, which build() accepts.
              builder.error_code(ErrorCause.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.eventTimeout(ProtoAdapter.INT32.decode(reader)); break;
          // A tag this class does not know is read with the raw adapter for its wire encoding and
          // stored verbatim, so encode writes it back out.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A field repeated on the wire overwrites the earlier builder value, so the last occurrence
      // wins.
      return builder.build();
    }

    /**
     * Only the unknown fields are dropped; no field here is marked redacted, so all six known
     * fields survive.
     */
    @Override
    public UcloudServiceEventReq redact(UcloudServiceEventReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
