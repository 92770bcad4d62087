/*
 * Maps VPN error codes to localized message strings and reports which codes are recoverable, using
 * plain lookups with no shared state.
 */
package com.ixvonia.ui.personal.device.vpn.constants

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication

object VpnErrorCode {

    fun getVPNErrorMsg(code: Int): String {
        return when (code) {
            // Each branch shares one message template, most filled in with the code; 1007 uses a
            // template without it, and unlisted codes return an empty string.
            1002, 1005, 2001, 2002, 3001, 3002, 3004, 3005 -> {
                // MyApplication.app must be set before any call, or the !! throws.
                MyApplication.app!!.resources.getString(R.string.ui_common_vpn_error_1002, code.toString())
            }

            3003, 1001 -> {
                MyApplication.app!!.resources.getString(R.string.ui_common_vpn_error_1001, code.toString())
            }

            1007 -> {
                MyApplication.app!!.resources.getString(R.string.ui_common_vpn_error_1008)
            }

            1003, 1004, 1006, 2003, 2004 -> {
                MyApplication.app!!.resources.getString(R.string.ui_common_vpn_error_1003, code.toString())
            }

            2007 -> {
                MyApplication.app!!.resources.getString(R.string.ui_common_vpn_error_2007, code.toString())
            }

            else -> ""
        }
    }

    /**
     * 可恢复的 VPN 连接异常码
     */
    fun isRecoverableCode(code: Int): Boolean {
        return when (code) {
            0x07D5, 0x07D6, 0x07D8, 0x07D9, 0x07DA -> true
            else -> false
        }
    }

}
