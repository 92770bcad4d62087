/*
 * Maps four int codes, 0 to 3, to user-type constants for use as a protobuf enum field through
 * ADAPTER.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum uc_user_type implements WireEnum {
    PERSONAL(0),
    AGENT_TO_PERSONAL(1),
    AGENT(2),
    RENT(3);

    public static final ProtoAdapter<uc_user_type> ADAPTER = ProtoAdapter.newEnumAdapter(uc_user_type.class);
    private final int value;

    private uc_user_type(int value) {
        this.value = value;
    }

    /**
     * Any code outside 0–3 returns null, so callers must handle a missing constant.
     */
    public static uc_user_type fromValue(int value) {
        switch (value) {
            case 0:
                return PERSONAL;
            case 1:
                return AGENT_TO_PERSONAL;
            case 2:
                return AGENT;
            case 3:
                return RENT;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
