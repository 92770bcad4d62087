/*
 * Holds the device's web endpoints as compile-time string constants, each formed by appending a
 * goform or page path to HOST. Because they are const val, Kotlin inlines their values into
 * calling code. Changing HOST or a path therefore takes effect only in modules recompiled against
 * this object. getPortalLoginUrl is the only member built at run time, and it takes its host from
 * HostSetting.of instead of HOST.
 */
package com.ixvonia.sdk.client.wif

object WifiUrl {
    /**
     * Being const, these gateway hosts can be spliced into other const strings at compile time, as
     * HOST does with the first one.
     */
    const val DEFAULT_GATEWAY_LANSATRA_U5 = "192.168.225.1"
    const val DEFAULT_GATEWAY_LANSATRA = "192.168.43.1"
    const val DEFAULT_GATEWAY_LANSATRA_CPE = "192.168.169.1"
    /**
     * HOST ends with a slash, so every path below is appended without a leading one. Every
     * constant built from HOST stays fixed to this gateway.
     */
    const val HOST = "http://${DEFAULT_GATEWAY_LANSATRA_U5}/"

    /**
     * Carries its query parameters inline and is fixed to HOST, unlike getPortalLoginUrl below,
     * which uses different query values.
     */
    const val PORTAL_LOGIN = HOST + "goform/login?username=app&password=YXBwIzEyMw=="

    fun getPortalLoginUrl(host: String): String {
        // The host is resolved through HostSetting.of at call time, so the result can point at a
        // gateway other than HOST.
        return "http://${com.ixvonia.sdk.env.HostSetting.of(host)}/goform/login?username=admin&password=YWRtaW4="
    }

    /**
     * These are HTML pages rather than goform endpoints.
     */
    const val PORTAL_SUPER_LINK = HOST + "wifi_relay.html"
    const val PORTAL_NET_OPTIMIZE = HOST + "optimize.html"
    const val PORTAL_INDEX = HOST + "index.html"


    /**
     *  address:http://192.168.225.1/goform/appGetAjaxSimInfo
     *  获取sim卡 相关信息
     */
    const val GET_SIM_INFO = HOST + "goform/appGetAjaxSimInfo"

    /**
     * 获取更多设置信息
     */
    const val GET_SETTING_INFO = HOST + "goform/appGetAjaxSettingsMoreInfo"

    /**
     * Setter paths for individual switches and Wi-Fi settings, each a fixed path under HOST.
     */
    const val SET_WIFI6_PROTOCOL_SWITCH = HOST + "goform/appSetWiFi6ProtocolSwitch"
    const val SET_5G_SWITCH_STATUS = HOST + "goform/appSetWeb5GAction"
    const val SET_SMART_NETWORK_SWITCH_STATUS = HOST + "goform/appSetSmartSwitchNetwork"
    const val SWITCH_DATA_CHANNEL = HOST + "goform/appSetSimSelect"
    const val SET_ROAM_SWITCH = HOST + "goform/appSetSimRoam"
    const val SET_HOTSPOT_AUTO_SLEEP_SELECT = HOST + "goform/appSetHotspotAutoSleepSelect"
    const val GET_CONNECTED_WIFI_INFO = HOST + "goform/appGetAjaxWiFiInfo"
    const val SET_CONNECTED_WIFI_INFO = HOST + "goform/appSetWiFiInfo"

    //kid net work line
    const val GET_AJAXKID_NETWORKING_MODE = HOST + "goform/appGetAjaxKidNetworkingMode"
    /**
     * There is a single set path for the kid networking mode.
     */
    const val SET_AJAXKID_NETWORKING_MODE = HOST + "goform/appSetKidNetworkingMode"
    const val GET_KID_NETWORKING_LISTS = HOST + "goform/appGetAjaxKidNetworkingLists"
    const val SET_KID_NETWORKING_LISTS = HOST + "goform/appSetKidNetworkingLists"



    /**
     * 获取设备当前已连接wifi设备的列表
     */
    const val GET_CONNECTED_DEVICES = HOST + "goform/appGetAjaxWiFiClients"

    /**
     * 获取主页信息
     */
    const val GET_HOME_INFO = HOST + "goform/appGetAjaxIndexInfo"

    /**
     * 获取wifi 黑名单列表
     */
    const val GET_BLACKLIST_DEVICES = HOST + "goform/appGetAjaxWiFiBlackLists"

    /**
     * 加入或移出黑名单
     */
    const val ADD_OR_REMOVE_BLACKLIST = HOST + "goform/appSetWiFiClientLists"


    /**
     * 重置所有默认配置
     */
    const val RESET_FACTORY = HOST + "goform/appSetDefaultSettings"


    /**
     * 切换语言
     */
    const val SET_CUR_LANGUAGE = HOST + "goform/appSetLanguage"



    /**
     *  获取设备加入的wifi relay 信息
     */
    const val GET_WIFI_RELAY_ADDED = HOST + "goform/appGetAjaxWiFiRelayAddedLists"


    /**
     *  获取所有的wifi relay 信息
     */
    const val GET_WIFI_RELAY_SCAN = HOST + "goform/appGetAjaxWiFiRelayScan"

    /**
     * Relay action and relay status are two separate endpoints.
     */
    const val SET_WIFI_RELAY_ACTION = HOST + "goform/appSetWiFiRelayAction"

    /**
     * This endpoint sets the relay status.
     */
    const val SET_WIFI_RELAY_STATUS = HOST + "goform/appSetWiFiRelayStatus"

    /**
     *
     * 获取APN列表
     *
     */
    const val GET_APN_INFO = HOST + "goform/appGetAjaxApnInformation"

    /**
     * 设置 APN 信息
     */
    const val SET_APN_INFO = HOST + "goform/appSetApnInformation"

    /**
     * 设置Setting的省流量
     */
    const val SET_ECONOMIZE_DATA_USAGE = HOST + "goform/appSetEconomizeDataUsage"

    /**
     * 优化上网
     */
    const val SET_OPTIMIZE_NETWORK = HOST + "goform/appSetOptimizeNetwork"

    /**
     * 设置 PIN/PUK 操作
     */
    const val SET_PIN_PUK = HOST + "goform/appSetPinPukActionReq"



}
