/*
 * Lists the speed action kinds as a Wire enum whose numbers are distinct powers of two. fromValue
 * maps a single number back to its constant and returns null for anything else, so a combined
 * value such as 3 (1 plus 2) yields null.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum speedActionTypeE implements WireEnum {
    SPEED_ACTION_TYPE_PING(1),

    SPEED_ACTION_TYPE_DNS(2),

    SPEED_ACTION_TYPE_HTTP(4),

    SPEED_ACTION_TYPE_HTTP_DOWNLOAD(8);

    public static final ProtoAdapter<speedActionTypeE> ADAPTER = ProtoAdapter.newEnumAdapter(speedActionTypeE.class);

    private final int value;

    speedActionTypeE(int value) {
        this.value = value;
    }

    @Override public int getValue() {
        return value;
    }

    public static speedActionTypeE fromValue(int value) {
        switch (value) {
            case 1: return SPEED_ACTION_TYPE_PING;
            case 2: return SPEED_ACTION_TYPE_DNS;
            case 4: return SPEED_ACTION_TYPE_HTTP;
            case 8: return SPEED_ACTION_TYPE_HTTP_DOWNLOAD;
            default: return null;
        }
    }
}
