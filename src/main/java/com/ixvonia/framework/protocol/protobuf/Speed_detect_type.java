/*
 * Wire enum with two constants that stop (0) or start (1) a speed detection. ADAPTER converts
 * between them and those numbers.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 测速类型
 */
public enum Speed_detect_type implements WireEnum {
    /**
     * 结束测速
     */
    SPEED_DETECT_TYPE_STOP(0),

    /**
     * 开始测速
     */
    SPEED_DETECT_TYPE_START(1);

    public static final ProtoAdapter<Speed_detect_type> ADAPTER = ProtoAdapter.newEnumAdapter(Speed_detect_type.class);

    private final int value;

    Speed_detect_type(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Speed_detect_type fromValue(int value) {
        // Only 0 and 1 map to constants; any other number, e.g. 2, returns null.
        switch (value) {
            case 0: return SPEED_DETECT_TYPE_STOP;
            case 1: return SPEED_DETECT_TYPE_START;
            default: return null;
        }
    }

    @Override public int getValue() {
        return value;
    }
}
