/*
 * Wire enum for Rtt_workmode_type with six constants numbered 0 to 5 in declaration order.
 * getValue gives the wire number and fromValue reverses it; ADAPTER relies on both to encode and
 * decode the field.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Rtt_workmode_type implements WireEnum {
    RTT_WORKMODE_TYPE_2GONLY(0),

    RTT_WORKMODE_TYPE_3GONLY(1),

    RTT_WORKMODE_TYPE_4GONLY(2),

    RTT_WORKMODE_TYPE_3GPRIOR(3),

    RTT_WORKMODE_TYPE_4GPRIOR(4),

    RTT_WORKMODE_TYPE_3G4GPRIOR(5);

    public static final ProtoAdapter<Rtt_workmode_type> ADAPTER = ProtoAdapter.newEnumAdapter(Rtt_workmode_type.class);

    private final int value;

    Rtt_workmode_type(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Rtt_workmode_type fromValue(int value) {
        // The cases mirror the constructor values one to one, so a constant added above needs a
        // matching case here or it will not decode; numbers outside 0–5 return null.
        switch(value) {
            case 0: return RTT_WORKMODE_TYPE_2GONLY;
            case 1: return RTT_WORKMODE_TYPE_3GONLY;
            case 2: return RTT_WORKMODE_TYPE_4GONLY;
            case 3: return RTT_WORKMODE_TYPE_3GPRIOR;
            case 4: return RTT_WORKMODE_TYPE_4GPRIOR;
            case 5: return RTT_WORKMODE_TYPE_3G4GPRIOR;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
