/*
 * Defines an immutable protobuf message for a login reply, holding an error code, a session id and
 * three unsigned numeric settings, together with its Builder and a Wire ProtoAdapter. Decoding
 * reads each tag into a Builder, and build() rejects input that lacks any of the five fields. It
 * then hands the values and any unrecognised tags, kept as raw bytes, to the constructor. Encoding
 * writes tags 1 to 5 in order and then appends those raw bytes. newBuilder copies a message back
 * into a Builder for changes, and the hash is cached in a field inherited from Message.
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

public final class PhySimLoginResp extends Message<PhySimLoginResp, PhySimLoginResp.Builder> {
  /**
   * This single adapter is passed to every instance through the superclass constructor, and
   * Message uses it to encode; callers also use it to decode bytes into this type.
   */
  public static final ProtoAdapter<PhySimLoginResp> ADAPTER = new ProtoAdapter_PhySimLoginResp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_UFTHRESHOLDINKBYTES = 0;

  public static final Integer DEFAULT_UFINTERVAL = 0;

  public static final Integer DEFAULT_HEARTBEATINTERVAL = 0;

  /**
   * All five fields are REQUIRED, so build() refuses to produce a message that has any of them
   * null. uint32 values sit in a Java Integer, so values above 2147483647 show up as negative
   * numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer errorCode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String sessionId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ufThresholdInKbytes;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ufInterval;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer heartBeatInterval;

  /**
   * This constructor creates a message with no unknown fields, and unlike Builder.build() it does
   * no null checks.
   */
  public PhySimLoginResp(Integer errorCode, String sessionId, Integer ufThresholdInKbytes,
      Integer ufInterval, Integer heartBeatInterval) {
    this(errorCode, sessionId, ufThresholdInKbytes, ufInterval, heartBeatInterval, ByteString.EMPTY);
  }

  public PhySimLoginResp(Integer errorCode, String sessionId, Integer ufThresholdInKbytes,
      Integer ufInterval, Integer heartBeatInterval, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
    this.sessionId = sessionId;
    this.ufThresholdInKbytes = ufThresholdInKbytes;
    this.ufInterval = ufInterval;
    this.heartBeatInterval = heartBeatInterval;
  }

  /**
   * Every field and the retained unknown-field bytes are copied, so newBuilder().build() gives an
   * equal message; redact depends on this copy.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.sessionId = sessionId;
    builder.ufThresholdInKbytes = ufThresholdInKbytes;
    builder.ufInterval = ufInterval;
    builder.heartBeatInterval = heartBeatInterval;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PhySimLoginResp)) return false;
    PhySimLoginResp o = (PhySimLoginResp) other;
    // Unknown fields count towards equality, so two messages with the same five values but
    // different extra tags are unequal. Required fields are compared with equals directly, with no
    // null handling.
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode)
        && sessionId.equals(o.sessionId)
        && ufThresholdInKbytes.equals(o.ufThresholdInKbytes)
        && ufInterval.equals(o.ufInterval)
        && heartBeatInterval.equals(o.heartBeatInterval);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash works out to 0 is recomputed on every call. The hash starts from the
    // unknown-field hash and folds in each field as result*37+hash, in tag order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      result = result * 37 + sessionId.hashCode();
      result = result * 37 + ufThresholdInKbytes.hashCode();
      result = result * 37 + ufInterval.hashCode();
      result = result * 37 + heartBeatInterval.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    builder.append(", sessionId=").append(sessionId);
    builder.append(", ufThresholdInKbytes=").append(ufThresholdInKbytes);
    builder.append(", ufInterval=").append(ufInterval);
    builder.append(", heartBeatInterval=").append(heartBeatInterval);
    // Every field is written with a leading ", ". Replacing the first two characters turns the
    // first separator into the class name, giving for example PhySimLoginResp{errorCode=0,
    // sessionId=..., ufThresholdInKbytes=...}.
    return builder.replace(0, 2, "PhySimLoginResp{").append('}').toString();
  }

  /**
   * This is a mutable staging area used both by callers and by decode. Setters overwrite earlier
   * values and return this for chaining, so if a tag is repeated in the input, the last value
   * wins.
   */
  public static final class Builder extends Message.Builder<PhySimLoginResp, Builder> {
    public Integer errorCode;

    public String sessionId;

    public Integer ufThresholdInKbytes;

    public Integer ufInterval;

    public Integer heartBeatInterval;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder sessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public Builder ufThresholdInKbytes(Integer ufThresholdInKbytes) {
      this.ufThresholdInKbytes = ufThresholdInKbytes;
      return this;
    }

    public Builder ufInterval(Integer ufInterval) {
      this.ufInterval = ufInterval;
      return this;
    }

    public Builder heartBeatInterval(Integer heartBeatInterval) {
      this.heartBeatInterval = heartBeatInterval;
      return this;
    }

    @Override
    public PhySimLoginResp build() {
      if (errorCode == null
          || sessionId == null
          || ufThresholdInKbytes == null
          || ufInterval == null
          || heartBeatInterval == null) {
        // The exception is built from the value and name pairs and thrown here, so build() never
        // returns a message with a null required field.
        throw Internal.missingRequiredFields(errorCode, "errorCode",
            sessionId, "sessionId",
            ufThresholdInKbytes, "ufThresholdInKbytes",
            ufInterval, "ufInterval",
            heartBeatInterval, "heartBeatInterval");
      }
      // Unknown fields collected through addUnknownField during decode are packed into bytes here
      // and kept so they can be re-encoded.
      return new PhySimLoginResp(errorCode, sessionId, ufThresholdInKbytes, ufInterval, heartBeatInterval, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PhySimLoginResp extends ProtoAdapter<PhySimLoginResp> {
    ProtoAdapter_PhySimLoginResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PhySimLoginResp.class);
    }

    @Override
    public int encodedSize(PhySimLoginResp value) {
      // This must count exactly what encode writes: each tagged field plus the raw unknown bytes.
      // Change both methods together whenever a field is added.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ufThresholdInKbytes)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.ufInterval)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.heartBeatInterval)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PhySimLoginResp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ufThresholdInKbytes);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.ufInterval);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.heartBeatInterval);
      // Unknown fields are written back unchanged after the known ones, so extra tags survive a
      // decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PhySimLoginResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to reach endMessage after the loop, and nextTag returns -1
      // once this message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.sessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ufThresholdInKbytes(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.ufInterval(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.heartBeatInterval(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire encoding and stored
          // instead of dropped, so encode can write it out again.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // This throws if the input lacked any of tags 1 to 5.
      return builder.build();
    }

    @Override
    public PhySimLoginResp redact(PhySimLoginResp value) {
      // No field is marked as redacted, so redaction only removes unknown fields and keeps all
      // five values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
