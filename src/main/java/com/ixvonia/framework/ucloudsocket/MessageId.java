package com.ixvonia.framework.ucloudsocket;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * What a service-socket envelope carries (MessageTag.id).
 */
public enum MessageId implements WireEnum {
    UNKNOWN_REQ(0),
    UCLOUD_SERVICE_EVENT(1);

    public static final ProtoAdapter<MessageId> ADAPTER = ProtoAdapter.newEnumAdapter(MessageId.class);

    private final int value;

    MessageId(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static MessageId fromValue(int value) {
        for (MessageId v : values()) {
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
