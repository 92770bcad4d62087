/*
 * Defines an immutable Wire protobuf message with three required enum fields for board, work mode
 * and band, plus a Builder that assembles it and a nested adapter that sizes, writes, reads and
 * redacts it. Callers set all three fields on a Builder and call build, or call newBuilder on an
 * existing message to change a copy. The adapter writes tags 1 to 3 and then any retained unknown
 * bytes. Decoding reads tags in any order into a Builder and finishes with build, so a stream that
 * leaves any of the three fields unset fails there. Unknown tags and unrecognized enum numbers are
 * kept as unknown fields and written back on encode.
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

public final class S2c_rtt_work_mode_set extends Message<S2c_rtt_work_mode_set, S2c_rtt_work_mode_set.Builder> {
  /**
   * Shared codec for this type; both constructors hand it to the Message base class.
   */
  public static final ProtoAdapter<S2c_rtt_work_mode_set> ADAPTER = new ProtoAdapter_S2c_rtt_work_mode_set();

  private static final long serialVersionUID = 0L;

  /**
   * build does not substitute these defaults; a field left null makes build throw instead.
   */
  public static final Rtt_workmode_board DEFAULT_BOARD_TYPE = Rtt_workmode_board.RTT_WORKMODE_TO_HOST;

  public static final Rtt_workmode_type DEFAULT_WORK_MODE = Rtt_workmode_type.RTT_WORKMODE_TYPE_2GONLY;

  public static final Rtt_fq_band_type DEFAULT_BANDS = Rtt_fq_band_type.RTT_FQ_BAND_FULL;

  /**
   * Board the work mode applies to
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.Rtt_workmode_board#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Rtt_workmode_board board_type;

  /**
   * Mode of work
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.Rtt_workmode_type#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Rtt_workmode_type work_mode;

  /**
   * Band configuration
   */
  @WireField(
      adapter = "com.ixvonia.framework.protocol.protobuf.Rtt_fq_band_type#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final Rtt_fq_band_type bands;

  /**
   * Creates a message with no unknown fields. Unlike build, neither constructor checks the
   * required fields for null.
   */
  public S2c_rtt_work_mode_set(Rtt_workmode_board board_type, Rtt_workmode_type work_mode,
      Rtt_fq_band_type bands) {
    this(board_type, work_mode, bands, ByteString.EMPTY);
  }

  public S2c_rtt_work_mode_set(Rtt_workmode_board board_type, Rtt_workmode_type work_mode,
      Rtt_fq_band_type bands, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.board_type = board_type;
    this.work_mode = work_mode;
    this.bands = bands;
  }

  /**
   * Returns a fresh Builder holding this message's values and unknown bytes, so a caller can
   * change one field and build a new message while this one stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.board_type = board_type;
    builder.work_mode = work_mode;
    builder.bands = bands;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_rtt_work_mode_set)) return false;
    S2c_rtt_work_mode_set o = (S2c_rtt_work_mode_set) other;
    // Unknown fields take part in equality, so two messages with the same three values differ if
    // one kept extra tags from decoding.
    return unknownFields().equals(o.unknownFields())
        && board_type.equals(o.board_type)
        && work_mode.equals(o.work_mode)
        && bands.equals(o.bands);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field in the Message base, where 0 means not yet computed, so a result
    // that happens to be 0 is recomputed on every call. Each field folds in as result * 37 + its
    // hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + board_type.hashCode();
      result = result * 37 + work_mode.hashCode();
      result = result * 37 + bands.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", board_type=").append(board_type);
    builder.append(", work_mode=").append(work_mode);
    builder.append(", bands=").append(bands);
    // Every field is appended with a leading ", ", and replace(0, 2, ...) swaps the first one for
    // the class name and brace, turning ", board_type=X, work_mode=Y, bands=Z" into
    // "S2c_rtt_work_mode_set{board_type=X, work_mode=Y, bands=Z}".
    return builder.replace(0, 2, "S2c_rtt_work_mode_set{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<S2c_rtt_work_mode_set, Builder> {
    public Rtt_workmode_board board_type;

    public Rtt_workmode_type work_mode;

    public Rtt_fq_band_type bands;

    public Builder() {
    }

    public Builder board_type(Rtt_workmode_board board_type) {
      this.board_type = board_type;
      return this;
    }

    public Builder work_mode(Rtt_workmode_type work_mode) {
      this.work_mode = work_mode;
      return this;
    }

    public Builder bands(Rtt_fq_band_type bands) {
      this.bands = bands;
      return this;
    }

    @Override
    public S2c_rtt_work_mode_set build() {
      // missingRequiredFields receives every value and name pair and reports whichever are null in
      // the exception it returns. On success, the unknown fields collected by the Builder are
      // attached to the new message.
      if (board_type == null
          || work_mode == null
          || bands == null) {
        throw Internal.missingRequiredFields(board_type, "board_type",
            work_mode, "work_mode",
            bands, "bands");
      }
      return new S2c_rtt_work_mode_set(board_type, work_mode, bands, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S2c_rtt_work_mode_set extends ProtoAdapter<S2c_rtt_work_mode_set> {
    ProtoAdapter_S2c_rtt_work_mode_set() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_rtt_work_mode_set.class);
    }

    @Override
    public int encodedSize(S2c_rtt_work_mode_set value) {
      // Must equal the bytes encode writes: each field's size including its tag, plus the raw
      // unknown bytes.
      return Rtt_workmode_board.ADAPTER.encodedSizeWithTag(1, value.board_type)
          + Rtt_workmode_type.ADAPTER.encodedSizeWithTag(2, value.work_mode)
          + Rtt_fq_band_type.ADAPTER.encodedSizeWithTag(3, value.bands)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_rtt_work_mode_set value) throws IOException {
      Rtt_workmode_board.ADAPTER.encodeWithTag(writer, 1, value.board_type);
      Rtt_workmode_type.ADAPTER.encodeWithTag(writer, 2, value.work_mode);
      Rtt_fq_band_type.ADAPTER.encodeWithTag(writer, 3, value.bands);
      // Unknown bytes go last, so re-encoding a decoded message keeps tags this class does not
      // know.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_rtt_work_mode_set decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage; nextTag returns -1 at this
      // message's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.board_type(Rtt_workmode_board.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.work_mode(Rtt_workmode_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.bands(Rtt_fq_band_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as is, so it
            // survives a later encode.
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
    public S2c_rtt_work_mode_set redact(S2c_rtt_work_mode_set value) {
      // Redaction only drops unknown fields; the three enum values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
