/*
 * Wire enum for the area a speed detection applies to, with five constants numbered 0 to 4.
 * ADAPTER reads and writes each constant by the number returned from getValue rather than by its
 * name.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 测速地域
 */
public enum Speed_detect_suit_area implements WireEnum {
    SPEED_DETECT_SUIT_COUNTRY(0),

    /**
     * PLMN区域
     */
    SPEED_DETECT_SUIT_COPS(1),

    /**
     * LAC区域
     */
    SPEED_DETECT_SUIT_LAC(2),

    SPEED_DETECT_SUIT_TER(3),

    /**
     * 适用所有地域
     */
    SPEED_DETECT_SUIT_ALL(4);

    public static final ProtoAdapter<Speed_detect_suit_area> ADAPTER = ProtoAdapter.newEnumAdapter(Speed_detect_suit_area.class);

    /**
     * Wire number of the constant. Here it happens to equal the ordinal, but encoding goes through
     * getValue.
     */
    private final int value;

    Speed_detect_suit_area(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Speed_detect_suit_area fromValue(int value) {
        // Maps a wire number back to its constant. Anything outside 0 to 4, such as 5 or -1,
        // returns null, so callers must handle null.
        switch (value) {
            case 0: return SPEED_DETECT_SUIT_COUNTRY;
            case 1: return SPEED_DETECT_SUIT_COPS;
            case 2: return SPEED_DETECT_SUIT_LAC;
            case 3: return SPEED_DETECT_SUIT_TER;
            case 4: return SPEED_DETECT_SUIT_ALL;
            default: return null;
        }
    }

    @Override public int getValue() {
        return value;
    }
}
