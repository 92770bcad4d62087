/*
 * Maps the wire numbers 0 and 1 to enum constants and back, with an adapter built from the enum
 * class to encode and decode it as a field.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Trans_channel_type_e implements WireEnum {
    CHANNEL_TYPE_INVALID(0),

    CHANNEL_TYPE_DCH(1);

    public static final ProtoAdapter<Trans_channel_type_e> ADAPTER = ProtoAdapter.newEnumAdapter(Trans_channel_type_e.class);

    private final int value;

    private Trans_channel_type_e(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null for any number other than 0 or 1.
     */
    public static Trans_channel_type_e fromValue(int value) {
        switch (value) {
            case 0: return CHANNEL_TYPE_INVALID;
            case 1: return CHANNEL_TYPE_DCH;
            default: return null;
        }
    }
}
