/*
 * Wire enum for what triggers a speed detection, with four constants numbered 1 to 4 and no
 * constant for 0. ADAPTER converts between constants and these numbers.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 触发类型
 */
public enum Speed_detect_trig_type implements WireEnum {
    SPEED_DETECT_TRIG_PDP_DAIL(1),

    SPEED_DETECT_TRIG_POS_UPDATE(2),

    SPEED_DETECT_TRIG_PDP_OR_POS_UPDATE(3),

    SPEED_DETEST_CLOUD_CHECK(4);

    public static final ProtoAdapter<Speed_detect_trig_type> ADAPTER = ProtoAdapter.newEnumAdapter(Speed_detect_trig_type.class);

    /**
     * Wire number, always one more than the ordinal here (SPEED_DETECT_TRIG_POS_UPDATE has ordinal
     * 1 and value 2), so ordinal() cannot stand in for getValue().
     */
    private final int value;

    Speed_detect_trig_type(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Speed_detect_trig_type fromValue(int value) {
        // Returns null for any number without a constant, including 0.
        switch (value) {
            case 1: return SPEED_DETECT_TRIG_PDP_DAIL;
            case 2: return SPEED_DETECT_TRIG_POS_UPDATE;
            case 3: return SPEED_DETECT_TRIG_PDP_OR_POS_UPDATE;
            case 4: return SPEED_DETEST_CLOUD_CHECK;
            default: return null;
        }
    }

    @Override public int getValue() {
        return value;
    }
}
