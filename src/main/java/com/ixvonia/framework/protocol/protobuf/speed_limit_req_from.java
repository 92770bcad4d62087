/*
 * A Wire enum with two request sources: client (1) and network (2). fromValue maps those numbers
 * back to constants and returns null for any other input, including 0, which has no constant here.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum speed_limit_req_from implements WireEnum {
    SPEED_LIMIT_REQUEST_FROM_CLIENT(1),

    SPEED_LIMIT_REQUEST_FROM_NETWORK(2);

    public static final ProtoAdapter<speed_limit_req_from> ADAPTER = ProtoAdapter.newEnumAdapter(speed_limit_req_from.class);

    private final int value;

    speed_limit_req_from(int value) {
        this.value = value;
    }

    @Override public int getValue() {
        return value;
    }

    public static speed_limit_req_from fromValue(int value) {
        switch (value) {
            case 1: return SPEED_LIMIT_REQUEST_FROM_CLIENT;
            case 2: return SPEED_LIMIT_REQUEST_FROM_NETWORK;
            default: return null;
        }
    }
}
