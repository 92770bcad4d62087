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

/**
 * Task sent by the server to the RTU (AssResp tag 27). key names the task in
 * Rtu_Task_Req_Ack and Rtu_Task_Result_Upload.
 */
public final class Rtu_Task_Req extends Message<Rtu_Task_Req, Rtu_Task_Req.Builder> {
  public static final ProtoAdapter<Rtu_Task_Req> ADAPTER = new ProtoAdapter_Rtu_Task_Req();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_KEY = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String key;

  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.RtuTask#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final RtuTask task;

  public Rtu_Task_Req(String key, RtuTask task) {
    this(key, task, ByteString.EMPTY);
  }

  public Rtu_Task_Req(String key, RtuTask task, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    this.task = task;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key = key;
    builder.task = task;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Rtu_Task_Req)) return false;
    Rtu_Task_Req o = (Rtu_Task_Req) other;
    return unknownFields().equals(o.unknownFields())
        && key.equals(o.key)
        && task.equals(o.task);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + key.hashCode();
      result = result * 37 + task.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", key=").append(key);
    builder.append(", task=").append(task);
    return builder.replace(0, 2, "Rtu_Task_Req{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Rtu_Task_Req, Builder> {
    public String key;
    public RtuTask task;

    public Builder() {
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder task(RtuTask task) {
      this.task = task;
      return this;
    }

    @Override
    public Rtu_Task_Req build() {
      if (key == null
          || task == null) {
        throw Internal.missingRequiredFields(key, "key",
            task, "task");
      }
      return new Rtu_Task_Req(key, task, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Rtu_Task_Req extends ProtoAdapter<Rtu_Task_Req> {
    ProtoAdapter_Rtu_Task_Req() {
      super(FieldEncoding.LENGTH_DELIMITED, Rtu_Task_Req.class);
    }

    @Override
    public int encodedSize(Rtu_Task_Req value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
          + RtuTask.ADAPTER.encodedSizeWithTag(2, value.task)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Rtu_Task_Req value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
      RtuTask.ADAPTER.encodeWithTag(writer, 2, value.task);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Rtu_Task_Req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.task(RtuTask.ADAPTER.decode(reader)); break;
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

    @Override
    public Rtu_Task_Req redact(Rtu_Task_Req value) {
      Builder builder = value.newBuilder();
      builder.task = RtuTask.ADAPTER.redact(builder.task);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
