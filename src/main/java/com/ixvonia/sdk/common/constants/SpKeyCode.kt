package com.ixvonia.sdk.common.constants

/**
 * <pre>
 *     desc   : SharedPreferences SpKey值
 * </pre>
 */
object SpKeyCode {
    /** 用户是否注册过         */
    const val USER_REGISTER_FIRST = "USER_REGISTER_FIRST"

    /** key-TSM IP列表         */
    const val TSM_IP_LIST = "TSM_IP_LIST"
}
