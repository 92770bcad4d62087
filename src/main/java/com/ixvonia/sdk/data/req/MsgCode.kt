/*
 * Holds the integer message codes that tag requests and their matching responses, grouped as
 * request/response pairs. Every value is a fixed literal on a singleton object, so callers compare
 * against or send these numbers and must keep each pair matched. Most responses are the request
 * plus one, but not all, so look up the response constant rather than adding one to the request.
 */
package com.ixvonia.sdk.data.req

/**
 * description：msg code
 */
object MsgCode {
    /**
     * These request codes have no response constants in this object, and 21504 sits apart from the
     * run of 21005 to 21008.
     */
    val CMD_REQ_LOCATION_INFO: Int= 21005
    val CMD_REQ_SECOND_IMEI: Int= 21504
    val CMD_REQ_DEVICE_STATUS: Int= 21006
    val CMD_REQ_SERVICE_STATUS: Int= 21007
    val CMD_REQ_NETWORK_STATUS: Int= 21008

    /**
     * Decimal codes from here down to the G2 block pair an even request with the next odd
     * response, for example 10000 with 10001 and 90000 with 90001.
     */
    val CMD_REQ_GET_VERSION_INFO_FOTA: Int= 10000
    val CMD_RSP_GET_VERSION_INFO_FOTA: Int= 10001

    val CMD_REQ_GET_VERSION_INFO_HUME: Int= 90000
    val CMD_RSP_GET_VERSION_INFO_HUME: Int= 90001

    val CMD_REQ_PACK_UPLOAD_BEG: Int= 10002
    val CMD_RSP_PACK_UPLOAD_BEG: Int= 10003

    val CMD_REQ_PACK_UPLOAD_DAT: Int= 10004
    val CMD_RSP_PACK_UPLOAD_DAT: Int= 10005

    val CMD_REQ_PACK_UPLOAD_END: Int= 10006
    val CMD_RSP_PACK_UPLOAD_END: Int= 10007

    val CMD_REQ_UPDATE_PROGRESS: Int= 10008
    val CMD_RSP_UPDATE_PROGRESS: Int= 10009

    val CMD_REQ_WIFI_MODIFY: Int= 90002
    val CMD_RSP_WIFI_MODIFY: Int= 90003

    val CMD_REQ_HALT_DEVICE: Int= 90004
    val CMD_RSP_HALT_DEVICE: Int= 90005

    val CMD_REQ_GET_BATTERY: Int= 90006
    val CMD_RSP_GET_BATTERY: Int= 90007

    val CMD_REQ_CONNECTED_NUM: Int= 90008
    val CMD_RSP_CONNECTED_NUM: Int= 90009

    /**
     * G2 codes are the small decimals 1 to 8, odd for requests and even for responses. None of
     * them equals a hex code below, the lowest of which is 0x0015, or 21.
     */
    val G2_REQ_DEVICE_INFO: Int= 1
    val G2_RSP_DEVICE_INFO: Int= 2

    val G2_REQ_AUTH: Int= 3
    val G2_RSP_AUTH: Int= 4

    val G2_REQ_LOGIN: Int= 5
    val G2_RSP_LOGIN: Int= 6

    val G2_REQ_LOGOUT: Int= 7
    val G2_RSP_LOGOUT: Int= 8
    /**
     * From here the codes are written in hex, and most pairs still step by one, for example 0x0029
     * and 0x002A, which are 41 and 42.
     */
    val CMD_SIM_CFG_REQ: Int= 0x0015
    val CMD_SIM_CFG_RSP: Int= 0x0016
    val CMD_WIFI_SET_REQ: Int= 0x0027
    val CMD_WIFI_SET_RSP: Int= 0x0028
    val CMD_WIFI_BAND_SET_REQ: Int= 0x0029
    val CMD_WIFI_BAND_SET_RSP: Int= 0x002A
    val CMD_WIFI_BAND_GET_REQ: Int= 0x002B
    val CMD_WIFI_BAND_GET_RSP: Int= 0x002C
    val CMD_WIFI_BASE_INFO_REQ: Int= 0x0042
    val CMD_WIFI_BASE_INFO_RSP: Int= 0x0043
    val CMD_WIFI_CONNECTED_DEVICES_REQ: Int= 0x0044
    val CMD_WIFI_CONNECTED_DEVICES_RSP: Int= 0x0045
    val CMD_WIFI_BLACKLIST_REQ: Int= 0x0046
    val CMD_WIFI_BLACKLIST_RSP: Int= 0x0047
    val CMD_PRO_DATA_CFG_REQ: Int= 0x0048
    val CMD_PRO_DATA_CFG_RSP: Int= 0x0049
    val CMD_RESET_FACTORY_CFG_REQ: Int= 0x0033
    val CMD_RESET_FACTORY_CFG_RSP: Int= 0x0034
    val CMD_WIFI_ADD_BLACKLIST_REQ: Int= 0x004a
    val CMD_WIFI_ADD_BLACKLIST_RSP: Int= 0x004b
    val CMD_WIFI_REMOVE_BLACKLIST_REQ: Int= 0x004c
    val CMD_WIFI_REMOVE_BLACKLIST_RSP: Int= 0x004d
    val CMD_PRO_DATA_GET_CFG_REQ: Int= 0x004e
    val CMD_PRO_DATA_GET_CFG_RSP: Int= 0x004f
    val CMD_SIM_STATE_QUERY_REQ: Int= 0x0019
    val CMD_SIM_STATE_QUERY_RSP: Int= 0x001a

    val CMD_NETWORK_OPTIMIZATION_REQ: Int= 0x0093
    val CMD_NETWORK_OPTIMIZATION_RSP: Int= 0x0094

    /**
     * Restart and shutdown break the one-step rule: 0x0052 is answered by 0x0056 (82 to 86) and
     * 0x0053 by 0x0057 (83 to 87). The features pair, 0x0054 and 0x0055, lies between them.
     */
    val CMD_RESTART_DEVICE_REQ: Int= 0x0052
    val CMD_RESTART_DEVICE_RSP: Int= 0x0056

    val CMD_SHUTDOWN_DEVICE_REQ: Int= 0x0053
    val CMD_SHUTDOWN_DEVICE_RSP: Int= 0x0057

    val CMD_SUPPORT_FEATURES_REQ: Int= 0x0054
    val CMD_SUPPORT_FEATURES_RSP: Int= 0x0055

    val CMD_GET_COUNTRY_LIST_REQ: Int= 0x0058
    val CMD_GET_COUNTRY_LIST_RSP: Int= 0x0059

    val CMD_OPEN_VPN_REQ: Int= 0x005a
    val CMD_OPEN_VPN_RSP: Int= 0x005b

    val CMD_CLOSE_VPN_REQ: Int= 0x005c
    val CMD_CLOSE_VPN_RSP: Int= 0x005d

    val CMD_VPN_STATUS_REQ: Int= 0x005e
    val CMD_VPN_STATUS_RSP: Int= 0x005f

    val CMD_VPN_LOG_REQ: Int= 0x0060
    val CMD_VPN_LOG_RSP: Int= 0x0061

    /**
     * Like every entry here, these are plain val properties rather than const val, so Java callers
     * read them through getters on MsgCode.INSTANCE.
     */
    val CMD_QUERY_POWER_SAVE_STATE_REQ: Int= 0x00b0
    val CMD_QUERY_POWER_SAVE_STATE_RSP: Int= 0x00b1

    val CMD_SET_POWER_SAVE_STATE_REQ: Int= 0x00b2
    val CMD_SET_POWER_SAVE_STATE_RSP: Int= 0x00b3

    val CMD_SET_QUICK_POWER_SAVE_STATE_REQ: Int= 0x00b4
    val CMD_SET_QUICK_POWER_SAVE_STATE_RSP: Int= 0x00b5

    val CMD_OPEN_RING_TONE_REQ: Int= 0x00b6
    val CMD_OPEN_RING_TONE_RSP: Int= 0x00b7

    val CMD_QUERY_IMEI_REQ: Int= 0x00b8
    val CMD_QUERY_IMEI_RSP: Int= 0x00b9

    val CMD_APP_OPEN_RINGTONE_REQ: Int= 0x00ba
    val CMD_APP_OPEN_RINGTONE_RSP: Int= 0x00bb

    val CMD_STATIC_DEVICE_INFO_REQ: Int= 0x00bc
    val CMD_STATIC_DEVICE_INFO_RSP: Int= 0x00bd

    val CMD_BATTERY_LIFE_REQ: Int= 0x00be
    val CMD_BATTERY_LIFE_RSP: Int= 0x00bf

    val CMD_EMERGENCY_REQ: Int = 0x00c8
    val CMD_EMERGENCY_RSP: Int = 0x00c9

    /**
     * 0x0072 is 114 in decimal, below the 0x00b0 block declared above it, so declaration order
     * does not follow numeric order.
     */
    val CMD_QUERY_DEVICE_NETWORK_STATUS_REQ: Int= 0x0072
    val CMD_QUERY_DEVICE_NETWORK_STATUS_RSP: Int= 0x0073

    val CMD_QUERY_DEVICE_TEST_REQ: Int= 0x2710
    val CMD_QUERY_DEVICE_TEST_RSP: Int= 0x2711
}
