package com.ixvonia.framework.ucloudsocket;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Result carried by a service-socket envelope (MessageTag.error).
 */
public enum Error implements WireEnum {
    IXVONIA_ERR_SUCCESS(0),
    IXVONIA_ERR_FAILURE(1);

    public static final ProtoAdapter<Error> ADAPTER = ProtoAdapter.newEnumAdapter(Error.class);

    private final int value;

    Error(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Error fromValue(int value) {
        for (Error v : values()) {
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
