/*
 * Wraps one required byte payload at tag 1 as an immutable message and moves it to and from
 * protobuf wire bytes. decode fills a Builder field by field and then builds it. encode and
 * encodedSize walk the same fields in the same order, so the reported size matches what is
 * written. Tags the adapter does not recognise are kept in unknownFields, written back after the
 * payload, and compared in equals and hashCode.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class uc_glome_wifi_client_up_down_event extends Message<uc_glome_wifi_client_up_down_event, uc_glome_wifi_client_up_down_event.Builder> {
  public static final ProtoAdapter<uc_glome_wifi_client_up_down_event> ADAPTER = new ProtoAdapter_uc_glome_wifi_client_up_down_event();//用于对象的序列和反序列化

  private static final long serialVersionUID = 0L;

  /**
   * Builder.build never applies this value, so leaving data unset still throws rather than
   * producing an empty payload.
   */
  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;//Bytes = ByteString
//The required keyword means that the field should always be set in the message, and omitting it might lead to application-specific exceptions
//whereas The optional keyword means that the client may or may not set the field. If it is not set, then the default value is used.
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final ByteString data;

  public uc_glome_wifi_client_up_down_event(ByteString data) {
    this(data, ByteString.EMPTY);
  }

  /**
   * Callers must pass non-null data, because equals, hashCode and the adapter dereference it and
   * only Builder.build checks for null.
   */
  public uc_glome_wifi_client_up_down_event(ByteString data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
  }

  /**
   * The message's fields are final, so edits to the returned builder never change this instance;
   * build makes a new message.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;//引用比较
    if (!(other instanceof uc_glome_wifi_client_up_down_event)) return false;//类型比较
    uc_glome_wifi_client_up_down_event o = (uc_glome_wifi_client_up_down_event) other;//类型转换
    return unknownFields().equals(o.unknownFields())//结构比较
        && data.equals(o.data);//结构比较
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + data.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", data=").append(data);
    // Replacing the first two characters drops the leading ", " so the text starts with the class
    // name and a brace.
    return builder.replace(0, 2, "uc_glome_wifi_client_up_down_event{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<uc_glome_wifi_client_up_down_event, Builder> {
    public ByteString data;

    public Builder data(ByteString data) {
      this.data = data;
      return this;
    }

    @Override
    public uc_glome_wifi_client_up_down_event build() {
      // A decoded message that never carried tag 1 fails here with Wire's missing-field exception
      // naming data, instead of yielding a null payload.
      if (data == null) {
        throw Internal.missingRequiredFields(data, "data");
      }
      return new uc_glome_wifi_client_up_down_event(data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_uc_glome_wifi_client_up_down_event extends ProtoAdapter<uc_glome_wifi_client_up_down_event> {
    ProtoAdapter_uc_glome_wifi_client_up_down_event() {
      super(FieldEncoding.LENGTH_DELIMITED, uc_glome_wifi_client_up_down_event.class);//对象序列化
	  //FieldEncoding表示信息都是二进制格式类型或长度等
    }

    @Override
    public int encodedSize(uc_glome_wifi_client_up_down_event value) {
      // The size is the tag byte plus the length varint plus the payload: 5 bytes cost 1 + 1 + 5 =
      // 7, and 200 bytes cost 1 + 2 + 200 = 203, before unknown fields are added.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.data)//计算编码后字节大小
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, uc_glome_wifi_client_up_down_event value) throws IOException {//对值进行编码并写入writer
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public uc_glome_wifi_client_up_down_event decode(ProtoReader reader) throws IOException {//从reader进行解码
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; a repeated tag 1 overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its peeked wire type and kept, so
            // re-encoding reproduces it.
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
    public uc_glome_wifi_client_up_down_event redact(uc_glome_wifi_client_up_down_event value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
