/*
 * Supplies this app's route paths by overriding RouteManager's properties, most of which are empty
 * strings in the base class, with lansatra-prefixed paths from its own nested Common, Main and
 * Personal objects. Callers holding a plain RouteManager reference get these paths through dynamic
 * dispatch. Members declared here as open val rather than override can only be reached through a
 * MyRouteManager-typed reference. Two members work out their value on each access:
 * getCommonWebActivity checks the application's guest-login state, and webMallActivity reads
 * WebAppConfig.singleCountry. The other members hold values fixed when the instance is built.
 */
package com.ixvonia.ui.common.route

import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.constants.AppConstants

/**
 * 常用页面路由
 */
open class MyRouteManager : RouteManager() {
    /**
     * Inside this class the simple name Main means MyRouteManager.Main, which shadows
     * RouteManager.Main. So Main.ACTIVITY_HOME resolves to "/main/lansatra_activity_home", and
     * only constants declared in the nested objects below can be reached without qualification.
     */
    override val homeActivity: String = Main.ACTIVITY_HOME
    /**
     * payActivity is an empty string in the base class. This is the only route taken from
     * MyRouteManager.Common, which shadows RouteManager.Common inside this class.
     */
    override val payActivity: String = Common.ACTIVITY_PAY
    /**
     * MyRouteManager.Main.ACTIVITY_TRAFFIC_ACCOUNT and RouteManager.Main.ACTIVITY_TRAFFIC_ACCOUNT
     * share a name but hold different paths. Through this class, trafficAccount yields the
     * lansatra path, not the base default.
     */
    override val trafficAccount: String = Main.ACTIVITY_TRAFFIC_ACCOUNT

    /**
     * The five OTA and packet routes from here down replace empty base defaults, so a plain
     * RouteManager instance would return empty paths for them.
     */
    override val myPacketActivity: String = Personal.ACTIVITY_MY_PACKET
    override val trafficStatisticsActivity: String = Personal.ACTIVITY_TRAFFIC_STATISTICS
    override val otaSimActivity: String = Personal.ACTIVITY_OTA_SIM_CARD
    override val otaSimDetailActivity: String = Personal.ACTIVITY_OTA_SIM_DETAIL
    override val otaSimExtensionActivity: String = Personal.ACTIVITY_OTA_SIM_EXTENSION

    /**
     * These paths must match the targets' registered paths character for character. Unlike their
     * neighbours they carry no lansatra_ prefix.
     */
    override val otaSimPaketListActivity: String = Personal.ACTIVITY_OTA_SIM_PACKET_LIST
    override val otaSimExpiryPaketListActivity: String = Personal.ACTIVITY_OTA_SIM_EXPIRY_PACKET_LIST


    /**
     * faqActivity is empty in the base class, while faqDetailActivity further down is new here and
     * has no base counterpart.
     */
    override val faqActivity: String = Main.ACTIVITY_FAQ
    /**
     * Declared open but not override because RouteManager has no commonScanActivity. It is visible
     * only through a MyRouteManager-typed reference, and subclasses may still replace it.
     */
    open val commonScanActivity: String = Main.ACTIVITY_COMMON_SCAN

    /**
     * 游客登录时，除默认类型和类型8外都跳转登录页
     */
    override fun getCommonWebActivity(urlType: Int): String {
        // Read on every call rather than cached, so the result follows the current guest state.
        // isLogin is true for any session that is not a guest login.
        val isLogin = !MyApplication.instance.backgroundManager.isGuestLogin()
        // -1 is the default declared on RouteManager.getCommonWebActivity. An override inherits it
        // and cannot restate it, so a call with no argument passes -1 and guests still get the web
        // page. Only urlType TYPE_FAQ (8) is also allowed for guests; every other type sends a guest to
        // login.
        return if (isLogin || urlType == -1 || urlType == AppConstants.WebUrlType.TYPE_FAQ) {
            // Qualified with RouteManager because the bare Main here is MyRouteManager.Main, which
            // has no ACTIVITY_COMMON_WEB. For example, a logged-in user passing urlType 3 gets
            // this path, the same value the base method returns.
            RouteManager.Main.ACTIVITY_COMMON_WEB
        } else {
            // A guest passing urlType 3 reaches this branch and receives the login route instead
            // of the web page.
            RouteManager.Login.ACTIVITY_LOGIN
        }
    }

    /**
     * Among the members from here down to accessDeviceActivity, only diyPackageActivity,
     * trafficProtectionActivity and pointGoodsDetailActivity override base members; the rest are
     * new in this class.
     */
    override val diyPackageActivity: String = Main.ACTIVITY_DIY_PACKAGE
    open val faqDetailActivity: String = Main.ACTIVITY_FAQ_DETAIL
    open val selectCountryDiyActivity: String = Main.ACTIVITY_SELECT_COUNTRY_DIY
    open val manualBindingActivity: String = Personal.ACTIVITY_MANUAL_BINDING
    open val otaSimManualBindingActivity: String = Personal.ACTIVITY_OTA_SIM_MANUAL_BINDING
    open val deviceBindSuccessActivity: String = Personal.ACTIVITY_DEVICE_BIND_SUCCESS
    open val connectedListActivity = Personal.ACTIVITY_CONNECTED_LIST
    open val searchDeviceActivity = Personal.ACTIVITY_SEARCH_DEVICE
    open val searchDeviceMapsActivity = Personal.ACTIVITY_SEARCH_DEVICE_MAPS
    open val searchDeviceMapsT10Activity = Personal.ACTIVITY_SEARCH_DEVICE_MAPS_T10
    open val devicePowerSaveActivity = Personal.ACTIVITY_DEVICE_POWER_SAVE
    open val blackListActivity = Personal.ACTIVITY_BLACK_LIST
    open val simCardSetActivity = Personal.ACTIVITY_SIM_CARD_SET
    open val trafficProtectActivity = Personal.ACTIVITY_TRAFFIC_PROTECT
    /**
     * A getter, not a stored copy: it reads trafficProtectActivity on every access. A subclass
     * that overrides trafficProtectActivity therefore also changes what base-typed callers get
     * from trafficProtectionActivity.
     */
    override val trafficProtectionActivity get() = trafficProtectActivity
    override val pointGoodsDetailActivity = Main.ACTIVITY_POINT_GOODS_DETAIL
    open val VPNActivity = Personal.ACTIVITY_VPN
    open val VPNDetailActivity = Personal.ACTIVITY_VPN_DETAIL
    open val VPNConnectStatusActivity = Personal.ACTIVITY_VPN_CONNECT_STATUS
    open val VPNCountryListActivity = Personal.ACTIVITY_VPN_COUNTRY_LIST
    open val accessDeviceActivity = Personal.ACTIVITY_ACCESS_DEVICE

    /**
     * webf商城主页
     */
    override val webMallActivity: String get() = if (!WebAppConfig.singleCountry) RouteManager.Main.ACTIVITY_WEB_MALL_NATIVE else RouteManager.Main.ACTIVITY_WEB_MALL
    open val settingWifiActivity = Personal.ACTIVITY_SETTING_WIFI
    open val wifiInfoActivity = Personal.ACTIVITY_WIFI_INFO
    open val childNetControlActivity = Personal.ACTIVITY_CHILD_NET_CONTROL
    open val addWebsiteBlacklistActivity = Personal.ACTIVITY_ADD_WEBSITE_BLACKLIST
    /**
     * u5SimManagerActivity, applicationListActivity, networkOptimizationActivity and
     * hotspotAutoSleep are final, so a subclass cannot replace them. u5TrafficProtectActivity,
     * which sits among them, stays open.
     */
    val u5SimManagerActivity = Personal.ACTIVITY_U5_SIM_MANAGER
    val applicationListActivity = Personal.ACTIVITY_APPLICATION_LIST
    val networkOptimizationActivity = Personal.ACTIVITY_NETWORK_OPTIMIZATION
    open val u5TrafficProtectActivity = Personal.ACTIVITY_U5_TRAFFIC_PROTECT
    val hotspotAutoSleep = Personal.ACTIVITY_HOTSPOT_AUTO_SLEEP


    /**
     * Holds only the pay path and shadows RouteManager.Common for unqualified use inside this
     * class.
     */
    object Common {
        const val ACTIVITY_PAY = "/common/lansatra_activity_pay"
    }

    /**
     * This object has no web-mall constants, so webMallActivity has to name RouteManager.Main
     * explicitly for both of its paths.
     */
    object Main {
        const val ACTIVITY_HOME = "/main/lansatra_activity_home"
        const val ACTIVITY_TRAFFIC_ACCOUNT = "/main/lansatra_activity_traffic_account"
        const val ACTIVITY_FAQ = "/main/lansatra_activity_faq"
        const val ACTIVITY_COMMON_SCAN = "/main/lansatra_activity_common_scan"
        const val ACTIVITY_DIY_PACKAGE = "/main/lansatra_activity_diy_package"
        const val ACTIVITY_FAQ_DETAIL = "/main/lansatra_activity_faq_detail"
        const val ACTIVITY_SELECT_COUNTRY_DIY = "/main/lansatra_activity_select_country_diy"
        const val ACTIVITY_POINT_GOODS_DETAIL = "/main/lansatra_activity_point_goods_detail"
    }

    /**
     * Shadows RouteManager.Personal inside this class, so a base constant such as
     * ACTIVITY_FEEDBACK is not reachable through the bare name Personal.
     */
    object Personal {
        const val ACTIVITY_MY_PACKET = "/personal/lansatra_activity_my_packet"
        const val ACTIVITY_TRAFFIC_STATISTICS = "/personal/lansatra_activity_traffic_statistics"
        const val ACTIVITY_OTA_SIM_CARD = "/personal/lansatra_activity_ota_sim_card"
        const val ACTIVITY_OTA_SIM_PACKET_LIST = "/personal/activity_ota_sim_packet_list"
        const val ACTIVITY_OTA_SIM_EXPIRY_PACKET_LIST = "/personal/activity_ota_sim_expiry_packet_list"
        const val ACTIVITY_OTA_SIM_DETAIL = "/personal/lansatra_activity_ota_sim_detail"
        const val ACTIVITY_OTA_SIM_EXTENSION = "/personal/lansatra_activity_ota_sim_extension"
        const val ACTIVITY_MANUAL_BINDING = "/personal/lansatra_activity_manual_binding"
        const val ACTIVITY_OTA_SIM_MANUAL_BINDING = "/personal/lansatra_activity_ota_sim_manual_binding"
        const val ACTIVITY_DEVICE_BIND_SUCCESS = "/personal/lansatra_activity_device_bind_success"
        const val ACTIVITY_CONNECTED_LIST = "/personal/lansatra_activity_connected_list"
        const val ACTIVITY_SEARCH_DEVICE = "/personal/lansatra_activity_search_device"
        /**
         * The value drops the device segment, so the constant name does not spell out the route
         * string.
         */
        const val ACTIVITY_SEARCH_DEVICE_MAPS = "/personal/lansatra_activity_search_maps"
        const val ACTIVITY_SEARCH_DEVICE_MAPS_T10 = "/personal/lansatra_activity_search_maps_t10"
        const val ACTIVITY_DEVICE_POWER_SAVE = "/personal/lansatra_activity_device_power_save"
        const val ACTIVITY_BLACK_LIST = "/personal/lansatra_activity_black_list"
        const val ACTIVITY_SIM_CARD_SET = "/personal/lansatra_activity_sim_card_set"
        const val ACTIVITY_TRAFFIC_PROTECT = "/personal/lansatra_activity_traffic_protect"
        const val ACTIVITY_VPN = "/personal/lansatra_activity_vpn"
        const val ACTIVITY_VPN_DETAIL = "/personal/lansatra_activity_vpn_detail"
        const val ACTIVITY_VPN_CONNECT_STATUS = "/personal/lansatra_activity_vpn_connect_status"
        const val ACTIVITY_VPN_COUNTRY_LIST = "/personal/lansatra_activity_vpn_country_list"
        const val ACTIVITY_ACCESS_DEVICE = "/personal/lansatra_activity_access_device"
        const val ACTIVITY_SETTING_WIFI = "/personal/lansatra_activity_setting_wifi"
        const val ACTIVITY_WIFI_INFO = "/personal/lansatra_activity_wifi_info"
        const val ACTIVITY_CHILD_NET_CONTROL = "/personal/lansatra_activity_child_net_control"
        const val ACTIVITY_ADD_WEBSITE_BLACKLIST = "/personal/lansatra_activity_add_website_blacklist"
        const val ACTIVITY_U5_SIM_MANAGER = "/personal/lansatra_activity_u5_sim_manager"
        const val ACTIVITY_APPLICATION_LIST = "/personal/lansatra_activity_application_list"
        const val ACTIVITY_NETWORK_OPTIMIZATION = "/personal/lansatra_activity_network_optimization"
        const val ACTIVITY_U5_TRAFFIC_PROTECT = "/personal/lansatra_activity_u5_traffic_protect"
        const val ACTIVITY_HOTSPOT_AUTO_SLEEP = "/personal/lansatra_activity_hotspot_auto_sleep"

    }
}
