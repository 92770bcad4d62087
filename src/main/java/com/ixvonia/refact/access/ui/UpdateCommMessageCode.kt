/*
 * Lists the integer codes passed back to update callbacks and turns a code into a log label made
 * of its name followed by the number in parentheses.
 */
package com.ixvonia.refact.access.ui

object UpdateCommMessageCode {
    //回调返回给更新所用的code
    const val UPDATE_SOFTSIM_START = 1
    const val UPDATE_SOFTSIM_OVER = 2
    const val SPEED_LIMIT_START = 3
    const val SPEED_LIMIT_STOP = 4
    const val WIFI_STATE_CHANGE = 5
    const val EXCEPTION_EVENT_START = 6
    const val EXCEPTION_EVENT_STOP = 7
    const val CODE_8 = 8
    const val MANUAL_UPDATE_SOFTSIM_RESULT = 9
    /**
     * PHY_FIRST_USAGE, SWITCH_CARD_RET, CLOUD_IMSI_TODAY_FLOW, CLOUDSIM_FLOW_UPLOAD_SUCESS and
     * ACCOUNT_CHANGE have no branch in codeToString, so they are logged as UNKNOWN with their
     * number, for example UNKNOWN(10).
     */
    const val PHY_FIRST_USAGE = 10
    const val SPEED_TEST_RET = 11
    const val SWITCH_CARD_RET = 12
    const val FUN_EXCEPTION = 13
    const val CLOUD_IMSI_TODAY_FLOW = 14
    const val CLOUDSIM_FLOW_UPLOAD_SUCESS = 15
    /**
     * The numbering skips here: 16 to 20, 22 to 25, 27, 30 and 31 have no name, and codeToString
     * reports them as UNKNOWN.
     */
    const val UC_SYSTEM_MODE = 21
    const val SEED_CARD_NO_NET_SHOW = 26
    const val SEED_CARD_NO_NET_HIDE = 28
    const val ACCOUNT_CHANGE = 29

    /**
     * The TIPS_BLESIM block runs from 33 to 45 with no gaps, and its member with value 32 is
     * declared separately at the end of the list.
     */
    const val TIPS_BLESIM_SWITCH_DDS_TO_SLOT0 = 33
    const val TIPS_BLESIM_SWITCH_DDS_TO_SLOT1 = 34
    const val TIPS_BLESIM_NOT_FOUND = 35
    const val TIPS_BLESIM_NOT_AVAILABLE = 36
    const val TIPS_BLESIM_NO_NET = 37
    const val TIPS_BLESIM_LOCATION_SWITCH_ON = 38
    const val TIPS_BLESIM_OK_SWITCH_DDS_TO_SLOT0 = 39
    const val TIPS_BLESIM_OK_SWITCH_DDS_TO_SLOT1 = 40
    const val TIPS_BLESIM_LOGOUT_SWITCH_DDS_TO_SLOT0 = 41
    const val TIPS_BLESIM_LOGOUT_SWITCH_DDS_TO_SLOT1 = 42
    const val TIPS_BLESIM_LOGOUT_ERROR_11 = 43
    const val TIPS_BLESIM_SLOT0_IS_ROAMING = 44
    const val TIPS_BLESIM_SLOT1_IS_ROAMING = 45

    /**
     * None of the values 46 to 55 has a branch in codeToString, so 50, for example, prints as
     * UNKNOWN(50).
     */
    const val BLESIM_DISPATCH_VSIM_COMPLETE = 46
    const val BLESIM_WRITE_VSIM_SUCCESS = 47
    const val BLESIM_WRITE_VSIM_FAILED = 48
    const val BLESIM_AUTH_START = 49
    const val BLESIM_AUTH_SUCCESS = 50
    const val BLESIM_AUTH_FAILED = 51
    const val BLESIM_NO_NETWORK = 52
    const val BLESIM_BLE_SWITCH_ON = 53
    const val BLESIM_BLE_SWITCH_OFF = 54
    const val BLESIM_BLE_NO_NANE = 55
    /**
     * This is declared out of numeric order: 32 falls just before the TIPS_BLESIM block, and
     * codeToString does list it.
     */
    const val TIPS_BLESIM_AUTH_SUCESS_CLOSE_WIFI = 32
    /**
     * Matches the code against the named constants and appends the raw number, so 32 gives
     * TIPS_BLESIM_AUTH_SUCESS_CLOSE_WIFI(32). Values must stay distinct, because when takes the
     * first matching branch and a duplicated number would always print the earlier name.
     */
    fun codeToString(code: Int): String {
        return when(code) {
            UPDATE_SOFTSIM_START -> "UPDATE_SOFTSIM_START"
            UPDATE_SOFTSIM_OVER -> "UPDATE_SOFTSIM_OVER"
            SPEED_LIMIT_START -> "SPEED_LIMIT_START"
            SPEED_LIMIT_STOP -> "SPEED_LIMIT_STOP"
            WIFI_STATE_CHANGE -> "WIFI_STATE_CHANGE"
            EXCEPTION_EVENT_START -> "EXCEPTION_EVENT_START"
            EXCEPTION_EVENT_STOP -> "EXCEPTION_EVENT_STOP"
            CODE_8 -> "CODE_8"
            MANUAL_UPDATE_SOFTSIM_RESULT -> "MANUAL_UPDATE_SOFTSIM_RESULT"
            SPEED_TEST_RET -> "SPEED_TEST_RET"
            FUN_EXCEPTION -> "FUN_EXCEPTION"
            UC_SYSTEM_MODE -> "UC_SYSTEM_MODE"
            SEED_CARD_NO_NET_SHOW -> "SEED_CARD_NO_NET_SHOW"
            SEED_CARD_NO_NET_HIDE -> "SEED_CARD_NO_NET_HIDE"
            TIPS_BLESIM_AUTH_SUCESS_CLOSE_WIFI -> "TIPS_BLESIM_AUTH_SUCESS_CLOSE_WIFI"
            TIPS_BLESIM_SWITCH_DDS_TO_SLOT0 -> "TIPS_BLESIM_SWITCH_DDS_TO_SLOT0"
            TIPS_BLESIM_SWITCH_DDS_TO_SLOT1 -> "TIPS_BLESIM_SWITCH_DDS_TO_SLOT1"
            TIPS_BLESIM_NOT_FOUND -> "TIPS_BLESIM_NOT_FOUND"
            TIPS_BLESIM_NOT_AVAILABLE -> "TIPS_BLESIM_NOT_AVAILABLE"
            TIPS_BLESIM_NO_NET -> "TIPS_BLESIM_NO_NET"
            TIPS_BLESIM_LOCATION_SWITCH_ON -> "TIPS_BLESIM_LOCATION_SWITCH_ON"
            TIPS_BLESIM_OK_SWITCH_DDS_TO_SLOT0 -> "TIPS_BLESIM_OK_SWITCH_DDS_TO_SLOT0"
            TIPS_BLESIM_OK_SWITCH_DDS_TO_SLOT1 -> "TIPS_BLESIM_OK_SWITCH_DDS_TO_SLOT1"
            TIPS_BLESIM_LOGOUT_SWITCH_DDS_TO_SLOT0 -> "TIPS_BLESIM_LOGOUT_SWITCH_DDS_TO_SLOT0"
            TIPS_BLESIM_LOGOUT_SWITCH_DDS_TO_SLOT1 -> "TIPS_BLESIM_LOGOUT_SWITCH_DDS_TO_SLOT1"
            TIPS_BLESIM_LOGOUT_ERROR_11 -> "TIPS_BLESIM_LOGOUT_ERROR_11"
            TIPS_BLESIM_SLOT0_IS_ROAMING -> "TIPS_BLESIM_SLOT0_IS_ROAMING"
            TIPS_BLESIM_SLOT1_IS_ROAMING -> "TIPS_BLESIM_SLOT1_IS_ROAMING"
            else -> "UNKNOWN"
        } + "($code)"
    }
}
