/*
 * A Wire enum of speed limit causes numbered 0 to 3. getValue supplies each constant's wire number
 * and fromValue maps it back. fromValue returns null for unknown numbers such as 4, so callers
 * must handle a null result.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum speed_limit_cuase implements WireEnum {
    SPEED_LIMIT_CAUSE_QOS_SUCC(0),
    SPEED_LIMIT_CAUSE_QOS_FAIL(1),
    SPEED_LIMIT_CAUSE_QUERY_QOS(2),

    SPEED_LIMIT_CAUSE_QOS_PRIORITY_ERROR(3);

    public static final ProtoAdapter<speed_limit_cuase> ADAPTER = ProtoAdapter.newEnumAdapter(speed_limit_cuase.class);

    private final int value;

    speed_limit_cuase(int value) {
        this.value = value;
    }

    @Override public int getValue() {
        return value;
    }

    public static speed_limit_cuase fromValue(int value) {
        switch (value) {
            case 0: return SPEED_LIMIT_CAUSE_QOS_SUCC;
            case 1: return SPEED_LIMIT_CAUSE_QOS_FAIL;
            case 2: return SPEED_LIMIT_CAUSE_QUERY_QOS;
            case 3: return SPEED_LIMIT_CAUSE_QOS_PRIORITY_ERROR;
            default: return null;
        }
    }
}
