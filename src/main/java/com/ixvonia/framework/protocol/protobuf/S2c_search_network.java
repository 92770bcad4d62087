/*
 * Carries one required control value for a network search and converts it to and from the protobuf
 * wire format through the Wire library. The nested adapter writes the control under tag 1,
 * followed by any unknown bytes kept from decoding. It reads a message back by filling a Builder,
 * whose build() rejects a missing control. Instances are immutable, and newBuilder() copies the
 * state out so that a changed copy can be built.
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

public final class S2c_search_network extends Message<S2c_search_network, S2c_search_network.Builder> {
  public static final ProtoAdapter<S2c_search_network> ADAPTER = new ProtoAdapter_S2c_search_network();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not apply this value: a message whose ctrl was never set throws instead of taking
   * this default.
   */
  public static final Search_network_ctrl DEFAULT_CTRL = Search_network_ctrl.SEARCH_NETWORK_CTRL_STOP;

  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.Search_network_ctrl#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Search_network_ctrl ctrl;

  public S2c_search_network(Search_network_ctrl ctrl) {
    this(ctrl, ByteString.EMPTY);
  }

  public S2c_search_network(Search_network_ctrl ctrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ctrl = ctrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ctrl = ctrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S2c_search_network)) return false;
    S2c_search_network o = (S2c_search_network) other;
    // Unknown fields take part in equality, so two messages with the same ctrl but different kept
    // bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && ctrl.equals(o.ctrl);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ctrl.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", ctrl=").append(ctrl);
    // Each field is prefixed with ", ", so replacing the first two characters turns ", ctrl=X"
    // into "S2c_search_network{ctrl=X}".
    return builder.replace(0, 2, "S2c_search_network{").append('}').toString();
  }

  private static final class ProtoAdapter_S2c_search_network extends ProtoAdapter<S2c_search_network> {
    ProtoAdapter_S2c_search_network() {
      super(FieldEncoding.LENGTH_DELIMITED, S2c_search_network.class);
    }

    @Override
    public int encodedSize(S2c_search_network value) {
      return Search_network_ctrl.ADAPTER.encodedSizeWithTag(1, value.ctrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S2c_search_network value) throws IOException {
      Search_network_ctrl.ADAPTER.encodeWithTag(writer, 1, value.ctrl);
      // Unknown fields captured on decode are written back after the known field, so bytes this
      // class does not recognise survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S2c_search_network decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If tag 1 appears more than once, the later value overwrites the earlier one.
              builder.ctrl(Search_network_ctrl.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no matching constant is kept as an unknown varint under tag 1; ctrl
              // then stays null and build() below throws.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire type and stored as it is, so
            // it can be written back out.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public S2c_search_network redact(S2c_search_network value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<S2c_search_network, Builder> {
    public Search_network_ctrl ctrl;

    public Builder() {
    }

    public Builder ctrl(Search_network_ctrl ctrl) {
      this.ctrl = ctrl;
      return this;
    }

    @Override
    public S2c_search_network build() {
      if (ctrl == null) {
        throw Internal.missingRequiredFields(ctrl, "ctrl");
      }
      return new S2c_search_network(ctrl, super.buildUnknownFields());
    }
  }
}
