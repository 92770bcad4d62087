/*
 * Maps the two int codes 0 and 1 to disable/enable constants for a protobuf enum field.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum uc_uwl_mode implements WireEnum {
    UWL_DISABLE(0),
    UWL_ENABLE(1);

    public static final ProtoAdapter<uc_uwl_mode> ADAPTER = ProtoAdapter.newEnumAdapter(uc_uwl_mode.class);
    private final int value;

    private uc_uwl_mode(int value) {
        this.value = value;
    }

    /**
     * Any number other than 0 or 1 yields null instead of throwing.
     */
    public static uc_uwl_mode fromValue(int value) {
        switch (value) {
            case 0:
                return UWL_DISABLE;
            case 1:
                return UWL_ENABLE;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
