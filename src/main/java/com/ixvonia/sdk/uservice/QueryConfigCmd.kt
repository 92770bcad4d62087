/*
 * Groups the string keys for configuration commands as named constants. Most values repeat their
 * own constant name, but some do not. LOGIN_WITHOUT_ACCOUNT maps to a key with a SUPPORT_ prefix,
 * and CMD_TRAFFIC_PROTECTION maps to a different name.
 */
package com.ixvonia.sdk.uservice

object QueryConfigCmd {
    const val ROM_SUPPORT_SEED_NETWORK_LIMIT_BY_UID_AND_IP: String =
        "ROM_SUPPORT_SEED_NETWORK_LIMIT_BY_UID_AND_IP"
    const val GET_DEFAULT_IMEI: String = "GET_DEFAULT_IMEI"
    const val SUPPORT_APP_SID: String = "SUPPORT_APP_SID"
    const val SUPPORT_SERVICE_SID: String = "SUPPORT_SERVICE_SID"
    /**
     * Unlike most keys here, this value ends in a colon.
     */
    const val QUERY_OEM_CONFIG: String = "QUERY_OEM_CONFIG:"
    const val QUERY_NEW_SOFTSIM: String = "QUERY_NEW_SOFTSIM"
    const val LOGIN_WITHOUT_ACCOUNT: String = "SUPPORT_LOGIN_WITHOUT_ACCOUNT"
    const val LOGIN_WITHOUT_ACCOUNT_FORMAT: String = "SUPPORT_LOGIN_WITHOUT_ACCOUNT_FORMAT"
    const val SUPPORT_STANDBYLINE: String = "SUPPORT_STANDBYLINE"
    const val SUPPORT_REMOTESIM: String = "SUPPORT_REMOTESIM"
    const val SUPPORT_STARTUP: String = "SUPPORT_STARTUP"
    /**
     * Declared as a plain val rather than const, so it cannot be used where a compile-time
     * constant is required.
     */
    val CMD_TRAFFIC_PROTECTION: String = "CLOUD_FLOW_PROTECT_SWITCH"
    const val OPTIMIZATION_IS_MAX_SWITCH_CNT = "IS_MAX_SWITCH_CNT"
    const val SUPPORT_PERSONAL_COUPON: String = "SUPPORT_PERSONAL_COUPON"
    const val SUPPORT_PERSONAL_YUE: String = "SUPPORT_PERSONAL_YUE"
    /**
     * This value and SERVER_MODE end with an underscore, the same text that SIGNE holds.
     */
    const val SERVER_NAME = "SERVER_NAME_"
    const val SERVER_MODE = "SERVER_MODE_"
    const val SIGNE = "_"
    const val USER_REAL_NAME_DONE: String = "USER_REAL_NAME_DONE"
    const val UClOUD_REAL_NAME_VERIFICATION_SYSTEM: String =
        "UClOUD_REAL_NAME_VERIFICATION_SYSTEM"
    const val LANSATRA_DEVICE_ID = "LANSATRA_DEVICE_ID"
}
