/*
 * Lists two control codes with wire numbers 1 for start and 2 for stop, plus a Wire enum adapter
 * built from the class for protobuf encoding.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SleepNoticeCtrlE implements WireEnum {
    SLEEP_NOTICE_CTRL_START(1),
    SLEEP_NOTICE_CTRL_STOP(2);

    public static final ProtoAdapter<SleepNoticeCtrlE> ADAPTER = ProtoAdapter.newEnumAdapter(SleepNoticeCtrlE.class);
    private final int value;

    private SleepNoticeCtrlE(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number back to a constant; any number other than 1 or 2, such as 0, yields null.
     */
    public static SleepNoticeCtrlE fromValue(int value) {
        if (value == 1) {
            return SLEEP_NOTICE_CTRL_START;
        }
        if (value != 2) {
            return null;
        }
        return SLEEP_NOTICE_CTRL_STOP;
    }

    public int getValue() {
        return this.value;
    }
}
