/*
 * Wraps a single required unsigned 32-bit error code in an immutable Wire message. The nested
 * adapter sizes, writes, reads and redacts it, and decoding collects values in a Builder whose
 * build() refuses to create the message until errorCode is set. Tags this class does not recognize
 * survive a decode-then-encode round trip as unknown fields, which are written after errorCode.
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

public final class ExtSoftsimUpdateRsp extends Message<ExtSoftsimUpdateRsp, ExtSoftsimUpdateRsp.Builder> {
  /**
   * Both constructors hand this shared adapter to Message, so serializing any instance runs
   * through the nested adapter below.
   */
  public static final ProtoAdapter<ExtSoftsimUpdateRsp> ADAPTER = new ProtoAdapter_ExtSoftsimUpdateRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer errorCode;

  public ExtSoftsimUpdateRsp(Integer errorCode) {
    this(errorCode, ByteString.EMPTY);
  }

  public ExtSoftsimUpdateRsp(Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errorCode = errorCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExtSoftsimUpdateRsp)) return false;
    ExtSoftsimUpdateRsp o = (ExtSoftsimUpdateRsp) other;
    return unknownFields().equals(o.unknownFields())
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in Message's hashCode field; 0 counts as not yet computed, so a hash
    // that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errorCode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", errorCode=").append(errorCode);
    // Each field is appended after a ", " separator, and replace(0, 2, ...) turns the first
    // separator into the class name, so errorCode 5 prints ExtSoftsimUpdateRsp{errorCode=5}.
    return builder.replace(0, 2, "ExtSoftsimUpdateRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_ExtSoftsimUpdateRsp extends ProtoAdapter<ExtSoftsimUpdateRsp> {
    ProtoAdapter_ExtSoftsimUpdateRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ExtSoftsimUpdateRsp.class);
    }

    @Override
    public int encodedSize(ExtSoftsimUpdateRsp value) {
      // Must count exactly the bytes encode writes, since an enclosing message uses this as the
      // length prefix; errorCode 5 costs one key byte and one varint byte, 2 in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExtSoftsimUpdateRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExtSoftsimUpdateRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties nextTag's end signal (-1) and endMessage to this message's length scope, so
      // both calls must use the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one on the wire wins.
          case 1: builder.errorCode(ProtoAdapter.UINT32.decode(reader)); break;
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
    public ExtSoftsimUpdateRsp redact(ExtSoftsimUpdateRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ExtSoftsimUpdateRsp, Builder> {
    public Integer errorCode;

    public Builder() {
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public ExtSoftsimUpdateRsp build() {
      // Decoding bytes with no tag 1 ends here with an exception naming errorCode, rather than
      // with a message that holds null.
      if (errorCode == null) {
        throw Internal.missingRequiredFields(errorCode, "errorCode");
      }
      return new ExtSoftsimUpdateRsp(errorCode, super.buildUnknownFields());
    }
  }
}
