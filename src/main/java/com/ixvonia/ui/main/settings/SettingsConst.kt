/*
 * Integer codes for settings sub-screens: RequestCode holds one code per setting and ResultCode
 * holds the matching result codes.
 */
package com.ixvonia.ui.main.settings

object SettingsConst {
    /**
     * Values run consecutively from 101 to 109, so a new request code must avoid this range to
     * stay distinct.
     */
    object RequestCode {
        const val REQUEST_CODE_SPECIAL_LINE = 101        // 特殊优惠线路选择
        const val REQUEST_CODE_TRAFFIC_ACCOUNT = 102     // 流量记账
        const val REQUEST_CODE_SIM_ROAM = 103            // 本地卡漫游
        const val REQUEST_CODE_TRAFFIC_PROTECTION = 104  // SIM/eSIM/无SIM流量保护
        const val REQUEST_CODE_BOOT_CONNECTION = 105     // 开机自动连接
        const val REQUEST_CODE_OCCUPY_SLOT = 106         // 占用物理插槽
        const val REQUEST_CODE_RECEIVE_NOTIFY = 107      // 接收推送通知
        const val REQUEST_CODE_RECEIVE_EMAIL = 108       // 接收邮箱推送通知
        const val REQUEST_CODE_AUTO_SWITCH_PACKAGE = 109

    }
    /**
     * Each result code is its request code times 100 plus 1, e.g. 101 becomes 10101 and 108
     * becomes 10801; REQUEST_CODE_AUTO_SWITCH_PACKAGE (109) has no entry here.
     */
    object ResultCode {
        const val RESULT_CODE_SPECIAL_LINE = 10101        // 特殊优惠线路选择
        const val RESULT_CODE_TRAFFIC_ACCOUNT = 10201     // 流量记账
        const val RESULT_CODE_SIM_ROAM = 10301            // 本地卡漫游
        const val RESULT_CODE_TRAFFIC_PROTECTION = 10401  // SIM/eSIM/无SIM流量保护
        const val RESULT_CODE_BOOT_CONNECTION = 10501     // 开机自动连接
        const val RESULT_CODE_OCCUPY_SLOT = 10601         // 占用物理插槽
        const val RESULT_CODE_RECEIVE_NOTIFY = 10701      // 接收推送通知
        const val RESULT_CODE_RECEIVE_EMAIL = 10801       // 接收邮箱推送通知
    }
}
