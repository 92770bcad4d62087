/*
 * Defines a Wire protobuf enum of reasons for switching vsim, with its single constant carried as
 * the number 100 on the wire.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Ter_switch_vsim_reason implements WireEnum {
    /**
     * 100 is the number written on the wire, so changing it alters the encoding of this constant.
     */
    TER_SWITCH_VSIM_SERVER_REQ(100);

    public static final ProtoAdapter<Ter_switch_vsim_reason> ADAPTER = ProtoAdapter.newEnumAdapter(Ter_switch_vsim_reason.class);

    private final int value;

    Ter_switch_vsim_reason(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null for any number other than 100.
     */
    public static Ter_switch_vsim_reason fromValue(int value) {
        switch (value) {
            case 100: return TER_SWITCH_VSIM_SERVER_REQ;
            default: return null;
        }
    }
}
