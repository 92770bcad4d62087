package com.ixvonia.framework.remoteuim;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Kind of a remote-UIM envelope (MessageTag.type): request, response or indication.
 */
public enum MessageType implements WireEnum {
    UIM_REMOTE_MSG_UNKNOWN(0),
    UIM_REMOTE_MSG_REQUEST(1),
    UIM_REMOTE_MSG_RESPONSE(2),
    UIM_REMOTE_MSG_INDICATION(3);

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
