/*
 * Groups the string keys that screens use to put and read Intent extras, nested by feature so a
 * sender and its receiver refer to the same constant. Every member is a compile-time const, so its
 * value is inlined at each use and a changed value reaches a caller only when that caller is
 * rebuilt. Extras are matched by exact string, so two constants with equal values address the same
 * extra even across groups. BindDeviceType is the one group that holds Int codes rather than
 * string keys.
 */
package com.ixvonia.ui.common.constants

object IntentCode {

    /**
     * Scan results have two keys, so a general result and an ICCID result can travel together in
     * one Intent without overwriting each other.
     */
    object Scan {
        const val SCAN_TYPE = "scan_type"
        const val SCAN_RESULT = "scan_result"
        const val SCAN_RESULT_ICCID = "scan_result_iccid"
    }

    /**
     * Values mix snake_case and camelCase, so a receiver must use these constants and not guess a
     * key from the constant's name.
     */
    object Main {
        const val INTENT_KEY_TERMINALTYPE = "terminalType"
        const val INTENT_KEY_BUY_TERMINAL_TYPE = "buyTerminalType"
        const val INTENT_KEY_BUY_COUNT = "buyCount"
        const val INTENT_KEY_PAY_IMEI = "pay_imei"
        const val INTENT_KEY_PAY_TYPE = "pay_type"
        const val INTENT_KEY_GOODS_CODE = "goods_code"
        const val INTENT_KEY_COUPON_DATA = "couponData"
        const val INTENT_KEY_GOODS_ACTIVE = "goods_active"
        const val INTENT_KEY_GOODS_NAME = "goods_name"
        const val INTENT_KEY_GOODS_POINTS = "goods_points"
        const val INTENT_KEY_GOODS_TYPE = "goods_type"
        const val INTENT_KEY_DEVICE_IMEI = "device_imei"
        const val INTENT_KEY_REFERRER = "view_referrer"
        const val INTENT_KEY_SALES = "sales"
        const val INTENT_KEY_PROMOTION_METHOD = "promotionMethod"
        const val INTENT_KEY_CYS_ORDER_INFO = "cys_order_info"
        const val INTENT_KEY_SUB_SALES = "sub_sales"
        const val INTENT_KEY_PRECAL_ACTCODE = "precal_actcode"
        const val INTENT_KEY_TYPE = "type"
        /**
         * The value ends with a space, so reading or writing this extra only matches when both
         * sides use this constant and not a retyped literal.
         */
        const val INTENT_KEY_LOGIN_FROM_GOODS_DETAILS = "login_from_goods_details "

    }

    object Search{
        const val SEARCH_PACKAGE_TYPE = "search_package_type"
    }

    /**
     * PAY_IMEI and GOODS_CODE have the same values as Main.INTENT_KEY_PAY_IMEI and
     * Main.INTENT_KEY_GOODS_CODE, so either constant reaches the same extra. DEVICE_IMEI is
     * "deviceImei" while Main.INTENT_KEY_DEVICE_IMEI is "device_imei", so those two are different
     * extras.
     */
    object Track{
        const val SCENE_TYPE = "SceneType"
        const val DEVICE_IMEI = "deviceImei"
        const val DEVICE_NAME = "deviceName"
        const val PAY_IMEI = "pay_imei"

        /**
         * Unlike most keys here, the value is upper case and equals the constant name.
         */
        const val INTENT_KEY_UPGRADE_FLAG = "UPGRADE_FLAG"

        //商品的编码
        const val GOODS_CODE = "goods_code"

        //购买设备的国家
        const val DEVICE_ISO2 = "deviceIso2"
    }

    /**
     * These are Int codes 1 to 5, not extra keys. Each value is distinct, which is what lets a
     * receiver tell one source apart from another, so a new code must not reuse an existing
     * number.
     */
    object BindDeviceType{
        // 购买点数充值卡 Activity 返回标识
        const val PointOrRecharge = 0x01

        // 跳转物流页面 Activity 标识
        const val GoodsDetivity = 0x02

        // 跳转厂商页面 WebActivity 标识
        const val WebVip = 0x03

        // 经纬度位置
        const val LocationFragment = 0x04

        // 设备页面位置
        const val DeviceFragment = 0x05
    }


    /**
     * 扫码绑定，绑定完成后自己返回还是经纬度返回
     */
    object Scene{
        /**
         * A receiver reads the result from this one key, whichever way the scene was switched.
         */
        const val SWITCH_SCENE_RESULT = "switch_scene_result"
    }

    /**
     * SIM_ICCID and OTA_SIM_INFO both have the value "sim_iccid". Setting both on one Intent
     * therefore leaves one value, the one written last, and a reader of either constant gets that
     * value.
     */
    object Common{
        /**
         * 绑定iccid（eSim）和imei的key
         */
        const val SIM_ICCID = "sim_iccid"

        // OTA 跳转到VPN所需 ICCID Key
        const val OTA_SIM_INFO = "sim_iccid"

        // OTA 跳转到VPN所需 不跳转到VPN详情Key
        const val OTA_SIM_NOT_DETAIL_PAGE = "sim_not_detail_page"

        // WEB 界面所需参数
        // WEB 检查 URL 类型
        const val INTENT_KEY_URL_TYPE = "url_type"

        // 加载 URL 地址
        const val URL_PATH = "url_path"

        // 加载 URL 页面标题
        const val URL_TITLE = "url_title"

        // H5 检查返回按钮是否显示
        const val INTENT_KEY_SHOW_TOP = "show_top"

        const val IS_SUPPORT_SKIN = "is_support_skin"

        const val IS_DETAIL_JUMP = "is_detail_jump"

        const val BIND_SCENE_TYPE = "bind_scene_type"

        const val BIND_DEVICE_TYPE = "bind_device_type"
    }

    object Push{
        /**
         * This is a broadcast or intent action name, not an extra key, and its value is namespaced
         * with the app's package prefix.
         */
        const val INTENT_PUSH_ACTION = "com.ixvonia.iot.push.action"
    }

    object Personal{
        // 跳转页面，登录所需信息
        const val LOGIN_MSG = "login_msg"

        // 加微信 wifi 连接 ssid
        const val WIFI_INFO = "wifi_info"

        // 多设备，新增设备选项是否显示
        const val SHOW_ADD_ITEM = "showAddItem"

        // 设备点击对象
        const val DEVICE_ITEM = "device_item"

        // 设备信息获取后是否连接到 checkDeviceActivity
        const val DEVICE_SOCKET_CONNECTED = "device_socket_connected"

        // 设备是否PingXX成功，并可用百度地图
        const val DEVICE_SUPPORT_BAIDU_MAP = "device_support_baidu_map"

        // 设备是否PingXX成功，并使用Google地图
        const val DEVICE_SHOW_GOOGLE_MAP = "device_show_google_map"

        // 设备详情跳转离网，请显示离网信息
        const val AIRPLANE_TIME = "airplane_time"
        /**
         * This is read together with AIRPLANE_TIME, and its value differs by only the "start"
         * part, so the two must not be swapped.
         */
        const val AIRPLANE_START_TIME = "airplane_start_time"

        // 续费支付，请显示支付结果
        const val ORDER_PAY_RESULT = "pay_result"

        // 离网上网相关
        const val KID_NETWORKING_MODE = "kid_networking_mode"
        const val KID_NETWORKING_CATORY_TYPE = "kid_networking_catory_type"

        // 推送跳转 order_status 和 param 组装
        const val RECEIVE_MESSAGE_PARAM = "receive_message_param"
        /**
         * From here on, the values carry a "personal_" prefix that the constant names lack. For
         * example, ORDER_ID is stored as "personal_order_id", so the constants must be used rather
         * than names derived from them.
         */
        const val PACKET_RELATION_ID = "personal_relation_id"
        const val PACKET_GOODS_IMEI = "personal_goods_imei"
        const val PACKET_PKG_IN_USING="personal_goods_in_using"
        const val ORDER_STATUS="personal_order_status"
        const val ORDER_TYPE="personal_order_type"
        const val ORDER_CATEGORYCODE="personal_categoryCode"
        const val ORDER_ID="personal_order_id"

        // 订单详情SN
        const val ORDER_SN = "order_sn"

        //到首页
        const val ORDER_MANAGER_TAB_INDEX = "order_manager_tab_index"

    }

    /**
     * The key's value equals its constant name.
     */
    object Growing {
        /** 腾讯私有化埋点 token */
        const val MESSAGE_TOKEN = "MESSAGE_TOKEN"
    }
}
