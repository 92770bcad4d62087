/*
 * Lists the message ids, each bound to its protobuf wire number, that MessageTag carries in its
 * required id field. ADAPTER, built by Wire from this WireEnum, writes getValue() on encode and
 * maps numbers back through fromValue on decode.
 */
package com.ixvonia.framework.remoteuim;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MessageId implements WireEnum {
    UNKNOWN_REQ(0),

    UIM_REMOTE_EVENT(1),

    UIM_REMOTE_APDU(2),

    UIM_REMOTE_CONNECT(3),

    UIM_REMOTE_DISCONNECT(4),

    UIM_REMOTE_POWER_UP(5),

    UIM_REMOTE_POWER_DOWN(6),

    UIM_REMOTE_RESET(7);

    public static final ProtoAdapter<MessageId> ADAPTER = ProtoAdapter.newEnumAdapter(MessageId.class);

    private final int value;

    MessageId(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static MessageId fromValue(int value) {
        switch (value) {
            case 0: return UNKNOWN_REQ;
            case 1: return UIM_REMOTE_EVENT;
            case 2: return UIM_REMOTE_APDU;
            case 3: return UIM_REMOTE_CONNECT;
            case 4: return UIM_REMOTE_DISCONNECT;
            case 5: return UIM_REMOTE_POWER_UP;
            case 6: return UIM_REMOTE_POWER_DOWN;
            case 7: return UIM_REMOTE_RESET;
            // Any other number, e.g. 8, lands here; MessageTag's decoder then keeps that number as
            // a raw unknown field.
            default: return null;
        }
    }

    @Override public int getValue() { return value; }
}
