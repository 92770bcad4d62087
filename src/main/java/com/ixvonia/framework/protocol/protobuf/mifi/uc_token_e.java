/*
 * Maps names to int markers that bound consecutive blocks of values: 0–10000 first, then
 * 10000-wide blocks from 10001 up to 90000. Each block has a _MIN and a _MAX constant, and
 * fromValue maps a number back to a constant.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum uc_token_e implements WireEnum {
    RESERVE_MIN(0),
    RESERVE_MAX(10000),
    WEB_MIN(10001),
    WEB_MAX(20000),
    USERVICE_MIN(20001),
    USERVICE_MAX(30000),
    LED_MIN(30001),
    LED_MAX(40000),
    JAVASERVICE_MIN(40001),
    JAVASERVICE_MAX(50000),
    GPS_MIN(50001),
    GPS_MAX(60000),
    FOTA_MIN(60001),
    FOTA_MAX(70000),
    ENGPC_MIN(70001),
    ENGPC_MAX(80000),
    M2AT_MIN(80001),
    M2AT_MAX(90000);

    /**
     * Writes each constant as a varint of getValue() and reads one back by number.
     */
    public static final ProtoAdapter<uc_token_e> ADAPTER = ProtoAdapter.newEnumAdapter(uc_token_e.class);
    private final int value;

    private uc_token_e(int value) {
        this.value = value;
    }

    /**
     * Only the 18 listed boundary numbers resolve. A number inside a block, such as 15000, returns
     * null rather than the block's constant.
     */
    public static uc_token_e fromValue(int value) {
        switch (value) {
            case 0:
                return RESERVE_MIN;
            case 10000:
                return RESERVE_MAX;
            case 10001:
                return WEB_MIN;
            case 20000:
                return WEB_MAX;
            case 20001:
                return USERVICE_MIN;
            case 30000:
                return USERVICE_MAX;
            case 30001:
                return LED_MIN;
            case 40000:
                return LED_MAX;
            case 40001:
                return JAVASERVICE_MIN;
            case 50000:
                return JAVASERVICE_MAX;
            case 50001:
                return GPS_MIN;
            case 60000:
                return GPS_MAX;
            case 60001:
                return FOTA_MIN;
            case 70000:
                return FOTA_MAX;
            case 70001:
                return ENGPC_MIN;
            case 80000:
                return ENGPC_MAX;
            case 80001:
                return M2AT_MIN;
            case 90000:
                return M2AT_MAX;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
