/*
 * Holds two optional Reg_status_e values, tagged 1 and 2, as an immutable protobuf message
 * together with any bytes the decoder did not recognise. ADAPTER's encode writes each non-null
 * field with its tag and then replays the kept unknown bytes. Its decode walks the tags into a
 * Builder whose build() creates the instance, and newBuilder copies an instance back into a
 * Builder for edits. A null field counts as absent: encode, encodedSize and toString skip it, and
 * hashCode adds zero for it.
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

public final class Mobile_reg_status extends Message<Mobile_reg_status, Mobile_reg_status.Builder> {
  public static final ProtoAdapter<Mobile_reg_status> ADAPTER = new ProtoAdapter_Mobile_reg_status();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, the Builder and decode never apply these defaults; an absent field stays
   * null, so callers that want REG_STATUS_NONE must substitute it themselves.
   */
  public static final Reg_status_e DEFAULT_CS_REG_STATUS = Reg_status_e.REG_STATUS_NONE;

  public static final Reg_status_e DEFAULT_PS_REG_STATUS = Reg_status_e.REG_STATUS_NONE;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Reg_status_e#ADAPTER"
  )
  public final Reg_status_e cs_reg_status;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Reg_status_e#ADAPTER"
  )
  public final Reg_status_e ps_reg_status;

  public Mobile_reg_status(Reg_status_e cs_reg_status, Reg_status_e ps_reg_status) {
    this(cs_reg_status, ps_reg_status, ByteString.EMPTY);
  }

  public Mobile_reg_status(Reg_status_e cs_reg_status, Reg_status_e ps_reg_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cs_reg_status = cs_reg_status;
    this.ps_reg_status = ps_reg_status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cs_reg_status = cs_reg_status;
    builder.ps_reg_status = ps_reg_status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Mobile_reg_status)) return false;
    Mobile_reg_status o = (Mobile_reg_status) other;
    // Unknown bytes take part in equality, so two messages with equal statuses but different
    // unrecognised fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cs_reg_status, o.cs_reg_status)
        && Internal.equals(ps_reg_status, o.ps_reg_status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
    // message whose hash really is zero simply recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cs_reg_status != null ? cs_reg_status.hashCode() : 0);
      result = result * 37 + (ps_reg_status != null ? ps_reg_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cs_reg_status != null) builder.append(", cs_reg_status=").append(cs_reg_status);
    if (ps_reg_status != null) builder.append(", ps_reg_status=").append(ps_reg_status);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class name: with only cs set this gives "Mobile_reg_status{cs_reg_status=...}", and with
    // both null the empty builder becomes "Mobile_reg_status{}".
    return builder.replace(0, 2, "Mobile_reg_status{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Mobile_reg_status, Builder> {
    public Reg_status_e cs_reg_status;

    public Reg_status_e ps_reg_status;

    public Builder() {
    }

    public Builder cs_reg_status(Reg_status_e cs_reg_status) {
      this.cs_reg_status = cs_reg_status;
      return this;
    }

    public Builder ps_reg_status(Reg_status_e ps_reg_status) {
      this.ps_reg_status = ps_reg_status;
      return this;
    }

    @Override
    public Mobile_reg_status build() {
      return new Mobile_reg_status(cs_reg_status, ps_reg_status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Mobile_reg_status extends ProtoAdapter<Mobile_reg_status> {
    ProtoAdapter_Mobile_reg_status() {
      super(FieldEncoding.LENGTH_DELIMITED, Mobile_reg_status.class);
    }

    @Override
    public int encodedSize(Mobile_reg_status value) {
      return (value.cs_reg_status != null ? Reg_status_e.ADAPTER.encodedSizeWithTag(1, value.cs_reg_status) : 0)
          + (value.ps_reg_status != null ? Reg_status_e.ADAPTER.encodedSizeWithTag(2, value.ps_reg_status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Mobile_reg_status value) throws IOException {
      if (value.cs_reg_status != null) Reg_status_e.ADAPTER.encodeWithTag(writer, 1, value.cs_reg_status);
      if (value.ps_reg_status != null) Reg_status_e.ADAPTER.encodeWithTag(writer, 2, value.ps_reg_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Mobile_reg_status decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If the number read is not a known Reg_status_e constant, the library's enum
              // adapter throws EnumConstantNotFoundException. The catch then stores the raw number
              // as an unknown varint under the same tag, so re-encoding keeps it, and
              // cs_reg_status stays at its earlier value or null. A repeated tag 1 overwrites the
              // earlier value.
              builder.cs_reg_status(Reg_status_e.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.ps_reg_status(Reg_status_e.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field, so fields this class does not declare are preserved rather than dropped.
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
    public Mobile_reg_status redact(Mobile_reg_status value) {
      // Only unknown bytes are removed; both status fields are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
