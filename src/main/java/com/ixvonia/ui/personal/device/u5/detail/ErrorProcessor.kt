/*
 * Turns device error codes into localized, user-facing messages read from string resources through
 * the application instance. Cloud-card codes are integers, and some of them are formatted with a
 * fixed numeric argument. Wi-Fi HTTP codes are compared as exact strings. Both methods return a
 * generic message for codes they do not list, so callers always get text back.
 */
package com.ixvonia.ui.personal.device.u5.detail

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication

object ErrorProcessor{
    /** 云卡错误码提示文案 */
    fun getCloudCardErrorMsg(code: Int): String {
        var result: String = when(code) {
            // getString with an argument runs String.format on the resource text. For example,
            // 3040000 yields ui_personal_3040000 with 12 in its placeholder. A text with more
            // placeholders than arguments would throw, while extra arguments are ignored.
            3040000 -> MyApplication.getInstance().getString(R.string.ui_personal_3040000, 12)
            3040013 -> MyApplication.getInstance().getString(R.string.ui_personal_3040013, 65)
            1087 -> MyApplication.getInstance().getString(R.string.ui_personal_1087, 111)
            // Called without arguments, so the resource text is returned as stored, without
            // formatting.
            1160010 -> MyApplication.getInstance().getString(R.string.ui_personal_1160010)
            1160011 -> MyApplication.getInstance().getString(R.string.ui_personal_1160011)
            2160012 -> MyApplication.getInstance().getString(R.string.ui_personal_2160012)
            1067 -> MyApplication.getInstance().getString(R.string.ui_personal_1067, 100)
            1014 -> MyApplication.getInstance().getString(R.string.ui_personal_1014)
            1029 -> MyApplication.getInstance().getString(R.string.ui_personal_1029, 118)
            1012 -> MyApplication.getInstance().getString(R.string.ui_personal_1012, 106)
            // Here the argument equals the code itself, as it also does for 1100 and 1030, while
            // most other entries pass a different number.
            1024 -> MyApplication.getInstance().getString(R.string.ui_personal_1024, 1024)
            1100 -> MyApplication.getInstance().getString(R.string.ui_personal_1100, 1100)
            1010 -> MyApplication.getInstance().getString(R.string.ui_personal_1010)
            1013 -> MyApplication.getInstance().getString(R.string.ui_personal_1013, 107)
            1030 -> MyApplication.getInstance().getString(R.string.ui_personal_1030, 1030)
            1028 -> MyApplication.getInstance().getString(R.string.ui_personal_1028, 14)
            1160006 -> MyApplication.getInstance().getString(R.string.ui_personal_1160006)
            1160001 -> MyApplication.getInstance().getString(R.string.ui_personal_1160001)
            1160002 -> MyApplication.getInstance().getString(R.string.ui_personal_1160002)
            1160004 -> MyApplication.getInstance().getString(R.string.ui_personal_1160004)
            1160013 -> MyApplication.getInstance().getString(R.string.ui_personal_1160013, 5)
            1160014 -> MyApplication.getInstance().getString(R.string.ui_personal_1160014, 118)
            1160018 -> MyApplication.getInstance().getString(R.string.ui_personal_1160018, 14)
            else -> {
                // Unlisted codes fall back to a generic network-status text that shows the code;
                // for example, 42 gives that text formatted with 42.
                MyApplication.getInstance().getString(R.string.ui_personal_network_status_exception_with_code, code)
            }
        }
        return result
    }

    /** Wi-Fi-Http 错误码提示文案 */
    fun getWifiHttpErrorMsg(code: String?): String {
        // Matching is exact string equality, so neither a code written without leading zeros, such
        // as "1", nor an unlisted code such as "00000003" hits a listed case.
        var result: String = when(code) {
            "00000001"-> MyApplication.getInstance().getString(R.string.ui_personal_wifi_error_00000001)
            "00000002"-> MyApplication.getInstance().getString(R.string.ui_personal_wifi_error_00000002)
            "00000005"-> MyApplication.getInstance().getString(R.string.ui_personal_wifi_error_00000005)
            "00000006"-> MyApplication.getInstance().getString(R.string.ui_personal_wifi_error_00000006)
            "00000007"-> MyApplication.getInstance().getString(R.string.ui_personal_wifi_error_00000007)
            "00000008"-> MyApplication.getInstance().getString(R.string.ui_personal_wifi_error_00000008)
            "00000009"-> MyApplication.getInstance().getString(R.string.ui_personal_wifi_error_00000009)
            "00000010"-> MyApplication.getInstance().getString(R.string.ui_personal_wifi_error_00000010)
            "00000011"-> MyApplication.getInstance().getString(R.string.ui_personal_wifi_error_00000011)
            "00000012"-> MyApplication.getInstance().getString(R.string.ui_personal_wifi_error_00000012)
            "00000016"-> MyApplication.getInstance().getString(R.string.ui_personal_wifi_error_00000016)
            "00000017"-> MyApplication.getInstance().getString(R.string.ui_personal_wifi_error_00000017)
            // A null code gets its own invalid-operation text instead of the fallback below.
            null -> MyApplication.getInstance().getString(R.string.ui_personal_operation_invalid)
            else -> {
                // Any other non-null code reuses the text for "00000001".
                MyApplication.getInstance().getString(R.string.ui_personal_wifi_error_00000001)
            }
        }
        return result
    }
}
