/*
 * Holds the fields of one firmware-upgrade log record (two int32 times, an mcc string, a board
 * enum and two software strings) and converts it to and from protobuf bytes with the Wire library.
 * Records are built through Builder or a constructor, and newBuilder copies an existing record
 * back into a Builder. The nested adapter writes each non-null field under tags 1 to 6 and then
 * the stored unknown bytes. Decoding reads tags back into a Builder and keeps any tag it does not
 * know, so re-encoding does not lose it.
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

public final class Fota_upg_info extends Message<Fota_upg_info, Fota_upg_info.Builder> {
  /**
   * Single codec instance; the constructor hands it to Message, and the nested adapter's encode,
   * decode and redact do the actual work.
   */
  public static final ProtoAdapter<Fota_upg_info> ADAPTER = new ProtoAdapter_Fota_upg_info();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding never applies these defaults: a field missing from the input stays null in the built
   * record.
   */
  public static final Integer DEFAULT_START_TIME = 0;

  public static final Integer DEFAULT_END_TIME = 0;

  public static final String DEFAULT_MCC = "";

  public static final Fota_upgrade_board DEFAULT_BOARD = Fota_upgrade_board.FOTA_UPGRADE_BOARD_LOCAL;

  public static final String DEFAULT_CUR_SOFTWARE = "";

  public static final String DEFAULT_TARGET_SOFTWARE = "";

  /**
   * 起始时间
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer start_time;

  /**
   * 结束时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer end_time;

  /**
   * mcc
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mcc;

  /**
   * 升级主体
   */
  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Fota_upgrade_board#ADAPTER"
  )
  public final Fota_upgrade_board board;

  /**
   * 当前固件版本
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cur_software;

  /**
   * 目标固件版本
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String target_software;

  public Fota_upg_info(Integer start_time, Integer end_time, String mcc, Fota_upgrade_board board,
      String cur_software, String target_software) {
    // Records built this way carry no unknown fields, so they encode to exactly the six known
    // fields.
    this(start_time, end_time, mcc, board, cur_software, target_software, ByteString.EMPTY);
  }

  public Fota_upg_info(Integer start_time, Integer end_time, String mcc, Fota_upgrade_board board,
      String cur_software, String target_software, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes; unknownFields() later returns these bytes
    // for equals, hashCode and encoding.
    super(ADAPTER, unknownFields);
    this.start_time = start_time;
    this.end_time = end_time;
    this.mcc = mcc;
    this.board = board;
    this.cur_software = cur_software;
    this.target_software = target_software;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown bytes, so newBuilder().build() yields a record equal to
    // this one.
    Builder builder = new Builder();
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.mcc = mcc;
    builder.board = board;
    builder.cur_software = cur_software;
    builder.target_software = target_software;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Fota_upg_info)) return false;
    Fota_upg_info o = (Fota_upg_info) other;
    // Unknown fields take part in equality, so two records with the same six values but different
    // leftover bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(mcc, o.mcc)
        && Internal.equals(board, o.board)
        && Internal.equals(cur_software, o.cur_software)
        && Internal.equals(target_software, o.target_software);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, where 0 means "not computed yet"; a record whose
    // hash really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so a null field adds 0 but still shifts the
      // result; swapping two field values usually changes the hash.
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      result = result * 37 + (board != null ? board.hashCode() : 0);
      result = result * 37 + (cur_software != null ? cur_software.hashCode() : 0);
      result = result * 37 + (target_software != null ? target_software.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (mcc != null) builder.append(", mcc=").append(mcc);
    if (board != null) builder.append(", board=").append(board);
    if (cur_software != null) builder.append(", cur_software=").append(cur_software);
    if (target_software != null) builder.append(", target_software=").append(target_software);
    // Every field is appended with a leading ", ", and replace(0, 2, ...) swaps the first ", " for
    // the class name; with only mcc = "460" set this gives Fota_upg_info{mcc=460}, and with no
    // fields set it gives Fota_upg_info{}.
    return builder.replace(0, 2, "Fota_upg_info{").append('}').toString();
  }

  /**
   * Mutable holder with public fields; the setters return this so calls can be chained before
   * build().
   */
  public static final class Builder extends Message.Builder<Fota_upg_info, Builder> {
    public Integer start_time;

    public Integer end_time;

    public String mcc;

    public Fota_upgrade_board board;

    public String cur_software;

    public String target_software;

    public Builder() {
    }

    /**
     * 起始时间
     */
    public Builder start_time(Integer start_time) {
      this.start_time = start_time;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder end_time(Integer end_time) {
      this.end_time = end_time;
      return this;
    }

    /**
     * mcc
     */
    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    /**
     * 升级主体
     */
    public Builder board(Fota_upgrade_board board) {
      this.board = board;
      return this;
    }

    /**
     * 当前固件版本
     */
    public Builder cur_software(String cur_software) {
      this.cur_software = cur_software;
      return this;
    }

    /**
     * 目标固件版本
     */
    public Builder target_software(String target_software) {
      this.target_software = target_software;
      return this;
    }

    @Override
    public Fota_upg_info build() {
      // buildUnknownFields() hands over the bytes gathered by addUnknownFields or addUnknownField,
      // so decoded records keep tags they did not recognise.
      return new Fota_upg_info(start_time, end_time, mcc, board, cur_software, target_software, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Fota_upg_info extends ProtoAdapter<Fota_upg_info> {
    ProtoAdapter_Fota_upg_info() {
      // A nested message is written as a length-prefixed field, which is why its encoding is
      // LENGTH_DELIMITED.
      super(FieldEncoding.LENGTH_DELIMITED, Fota_upg_info.class);
    }

    @Override
    public int encodedSize(Fota_upg_info value) {
      // Must add up exactly what encode writes, with the same null checks. For example, start_time
      // = 5 alone costs 2 bytes: a 1-byte key for tag 1 and a 1-byte varint; a negative int32
      // takes 10 bytes for the value as a protobuf varint.
      return (value.start_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.start_time) : 0)
          + (value.end_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.end_time) : 0)
          + (value.mcc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.mcc) : 0)
          + (value.board != null ? Fota_upgrade_board.ADAPTER.encodedSizeWithTag(4, value.board) : 0)
          + (value.cur_software != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.cur_software) : 0)
          + (value.target_software != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.target_software) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Fota_upg_info value) throws IOException {
      // Fields are written in ascending tag order, and only those that are not null.
      if (value.start_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.start_time);
      if (value.end_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.end_time);
      if (value.mcc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mcc);
      if (value.board != null) Fota_upgrade_board.ADAPTER.encodeWithTag(writer, 4, value.board);
      if (value.cur_software != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cur_software);
      if (value.target_software != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.target_software);
      // Unknown bytes are copied as they are, after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Fota_upg_info decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which checks that the reader
      // stopped at the message's end.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up; a repeated tag calls the setter
      // again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.start_time(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.end_time(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.board(Fota_upgrade_board.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A board number that Fota_upgrade_board does not list, for example 7, is kept as an
              // unknown varint under tag 4 instead of failing the whole decode; board stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.cur_software(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.target_software(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and stored as an unknown field, so it is
            // written back out on re-encode.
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
    public Fota_upg_info redact(Fota_upg_info value) {
      Builder builder = value.newBuilder();
      // The redacted copy keeps all six known fields and drops only the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
