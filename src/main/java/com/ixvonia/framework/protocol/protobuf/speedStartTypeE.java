/*
 * Lists the speed start kinds as a Wire enum numbered 0 to 3, with 0 as the first constant.
 * getValue gives the wire number, and fromValue reverses it, returning null rather than throwing
 * for any number outside 0 to 3.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum speedStartTypeE implements WireEnum {
    SPEED_START_TYPE_PDP(0),

    SPEED_ACTION_TYPE_POS_CHANGE(1),

    SPEED_ACTION_TYPE_MANUAL(2),

    SPEED_ACTION_TYPE_CLOUD_CHECK(3);

    public static final ProtoAdapter<speedStartTypeE> ADAPTER = ProtoAdapter.newEnumAdapter(speedStartTypeE.class);

    private final int value;

    speedStartTypeE(int value) {
        this.value = value;
    }

    @Override public int getValue() {
        return value;
    }

    public static speedStartTypeE fromValue(int value) {
        switch (value) {
            case 0: return SPEED_START_TYPE_PDP;
            case 1: return SPEED_ACTION_TYPE_POS_CHANGE;
            case 2: return SPEED_ACTION_TYPE_MANUAL;
            case 3: return SPEED_ACTION_TYPE_CLOUD_CHECK;
            default: return null;
        }
    }
}
