/*
 * Wire enum for Rtt_workmode_board with two constants on values 0 and 1; getValue gives a
 * constant's wire number, fromValue reverses it, and ADAPTER is built on the pair.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Rtt_workmode_board implements WireEnum {
    RTT_WORKMODE_TO_HOST(0),

    RTT_WORKMODE_TO_LOCAL(1);

    public static final ProtoAdapter<Rtt_workmode_board> ADAPTER = ProtoAdapter.newEnumAdapter(Rtt_workmode_board.class);

    private final int value;

    Rtt_workmode_board(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Rtt_workmode_board fromValue(int value) {
        // Only 0 and 1 are mapped; any other input returns null, which callers must check before
        // using the result.
        switch(value) {
            case 0: return RTT_WORKMODE_TO_HOST;
            case 1: return RTT_WORKMODE_TO_LOCAL;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
