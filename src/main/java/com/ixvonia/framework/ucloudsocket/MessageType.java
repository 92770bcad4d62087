package com.ixvonia.framework.ucloudsocket;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Kind of a service-socket envelope (MessageTag.type): request, response or indication.
 */
public enum MessageType implements WireEnum {
    IXVONIA_MSG_UNKNOWN(0),
    IXVONIA_MSG_REQUEST(1),
    IXVONIA_MSG_RESPONSE(2),
    IXVONIA_MSG_INDICATION(3);

    public static final ProtoAdapter<MessageType> ADAPTER = ProtoAdapter.newEnumAdapter(MessageType.class);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static MessageType fromValue(int value) {
        for (MessageType v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
