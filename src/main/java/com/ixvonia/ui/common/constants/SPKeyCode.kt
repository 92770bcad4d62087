/*
 * Names the keys under which the app saves and reads cached settings and flags, with nested
 * objects grouping keys for language, account, skin, network, configuration and message settings.
 * The string value is what gets stored, so changing a value, even just its spelling, leaves older
 * saved data under the old key, where the code no longer finds it. Two groups hold Int values
 * instead of keys: the home page positions and the skin modes.
 */
package com.ixvonia.ui.common.constants

object SPKeyCode {

    /**
     * 财务中心缓存，如果人民币能提现，并且提现账号为空，保存这个值文件，个人中心用到此key获取
     */
    const val KEY_WITHDRAW_AUTH = "KEY_WITHDRAW_AUTH"

    const val TO_NEWS_CENTER = "TO_NEWS_CENTER"
    const val SP_FIRST_START = "sp_first_start"
    /**
     * The value is the plain word "categoryCode", so any other entry saved under that same string
     * in the same store would share this slot.
     */
    const val SP_VPN_CATEGORY_CODE = "categoryCode"
    const val VPN_ZONE_NAME = "VPN_Zone_name"
    const val VPN_ZONE_TITLE = "VPN_Zone_title"
    const val VPN_TERMINAL_TYPE = "VPN_TERMINAL_TYPE"
    const val VPN_ORG = "vpn_org"

    /**
     * 已显示定位偏差提示tips
     */
    const val SP_HAD_SHOW_POSITIONING_DEVIATION_TIPS = "sp_had_show_positioning_deviation_tips"
    /**
     * 进入首页引导页
     */
    const val SP_HOME_GUIDE = "sp_home_guide"

    // 人脸云空间设备 ip 与 imei sp key
    const val SP_KEY_CLOUDSIM_GPS_DEVICE_LIST = "CloudSim_GPS_device_List"

    // 百度地图的经纬度传递
    // 百度地图纬度
    const val KEY_BAIDU_LATITUDE = "key_baidu_latitude"

    // 百度地图经度
    const val KEY_BAIDU_LONGITUDE = "key_baidu_longitude"

    // 网络优化记录时间
    const val KEY_NETWORK_OPTIMIZE_TIME = "key_network_optimize_time"

    // 设备卡通知状态 实际IMEI
    const val SP_LANSATRA_DEVICE_REAL_IMEI = "lansatra_device_real_imei"
    // 设备卡通知状态 LANSATRA_SN
    const val SP_LANSATRA_DEVICE_SN = "lansatra_device_sn"
    // 用户线上版本ID
    const val KEY_ONLINE_USER_ID = "key_online_user_id"
    // 存储上次打开VPN界面的 IMEI
    const val KEY_OPEN_VPN = "key_open_vpn"
    // 存储上次断开VPN界面的 IMEI
    const val KEY_CLOSE_VPN = "key_close_vpn"
    /**
     * The value has a "personal_" prefix that the constant name lacks.
     */
    const val SP_COUPON_COUNT = "personal_coupon_count"
    /**
     * 虚拟设备异化设备IMEI 保存与否
     */
    const val SP_ABSTRACT_DEVICE_IMEI = "abstract_device_imei"

    /**
     * 首页所选项
     */
    const val HOME_PAGE_ITEM_POSITION = "home_page_item_position"

    /**
     * The value names "goods" while the constant names "store service"; saved data is matched by
     * the value.
     */
    const val HOME_PAGE_STORE_SERVICE_ITEM_POSITION = "home_page_goods_item_position"

    /**
     * These four are values saved under HOME_PAGE_ITEM_POSITION, not keys. They are numbered from
     * 0 in the order device, location, store, mine, so adding a page means choosing an unused
     * number.
     */
    const val HOME_PAGE_ITEM_DEVICE = 0
    const val HOME_PAGE_ITEM_LOCATION = 1
    const val HOME_PAGE_ITEM_STORE = 2
    const val HOME_PAGE_ITEM_MINE = 3

    /**
     * 缓存给HomeFrag，然后头部展示所连接设备的icc
     */
    const val CONNECT_TYPE = "connect_type"

    /** 财务页  是否显示 GP 评价框 */
    const val KEY_GOOGLE_PLAY_REVIEW = "key_google_play_review"
    // esim tips 广告 广告时效
    const val KEY_PAY_ESIM_DIALOG_VALIDITY = "key_esim_dialog_validity"
    // 权限提示 广告时效
    const val KEY_PERMISSION_VALIDITY = "key_permission_validity_"

    //服务条款弹窗标示
    const val KEY_SWITCH_IS_CHECKED = "isChecked"

    // 深度链接地址
    const val KEY_DEEP_LINK_URL = "key_deep_link_url"

    // 登录到订单界面的参数
    const val Cache_MEMORY_KEY_LOGIN_FORM_GOODS_CODE = "login_form_goods_bean "
    // push 唯一标识
    const val PUSH_KEY = "push_key"

    // 公告用户故障上报tips点击消失
    const val LAST_MESSAGE_ID = "Last_lessage_id"

    /**
     * Country and language are saved as two separate entries, so a stored locale is only complete
     * when both are written.
     */
    object LanguageConfig {
        const val LOCALE_COUNTRY_KEY = "locale_country"
        const val LOCALE_LANGUAGE_KEY = "locale_language"
    }

    object Account {
        /**
         * The value ends in an underscore; keep it exactly as written, since stored entries are
         * found by this exact string.
         */
        const val KEY_SWITCH_PERSONALIZED_SERVICE = "switch_personalized_service_"
    }

    object Skin {
        const val SKIN_MODE = "skin_mode"

        object Mode {
            /**
             * These are the values saved under SKIN_MODE. -1 is the default and means following
             * the system, so 0 cannot serve as the "not set" case.
             */
            const val SKIN_MODE_DEFAULT = -1    //跟随系统
            const val SKIN_MODE_LIGHT = 0       //日间模式
            const val SKIN_MODE_DARK = 1        //夜间模式
            const val SKIN_MODE_SVIP = 2        //SVIP模式
        }
    }

    /**
     * Each of these keys holds a separate network setting, so turning one on or off leaves the
     * others untouched.
     */
    object NetSettings {
        const val KEY_BOOT_CONNECTION = "boot_connection"
        const val KEY_SIM_ROAM = "sim_roam"
        const val KEY_AUTO_SWITCH_PACKAGE = "auto_switch_package"
        const val KEY_TRAFFIC_PROTECTION = "traffic_protection"
        const val KEY_OCCUPY_SLOT = "occupy_slot"
        const val KEY_TRAFFIC_ACCOUNT = "traffic_account"
    }

    /**
     * Most of the keys below have values equal to their constant names in upper case, and the rest
     * use lower or camel case, so reading with a hand-written string must copy the exact value.
     */
    object Config {
        const val URL_TAG = "URL_TAG"

        //登录用户类型（游客/注册用户）
        const val LOGIN_TYPE_GUEST = "login_type_guest"

        //*****************国际站配置等信息*****************
        //国家ISO2
        const val GUEST_STATE_ISO2 = "GUEST_STATE_ISO2"
        //CMS微服务服务SID
        const val SID_SERVICE = "SID_SERVICE"
        //CMS微服务界面SID
        const val SID_UI = "SID_UI"
        //消息推送属性绑定的客户ID参数
        const val LOGIN_CUSTOMER_ID = "LOGIN_CUSTOMER_ID"
        //注册登录后是否需要绑定设备，true-注册后需要，false相反
        const val REGISTER_BIND_DEVICE = "REGISTER_BIND_DEVICE"
        //能改基础接口地址
        const val BASE_URL = "BASE_URL"
        //消息服务基础接口地址
        const val MP_BASE_URL = "MP_BASE_URL"
        //EC、财务服务基础接口地址
        const val PAY_BASE_URL = "PAY_BASE_URL"
        //是否支持微信、qq、Apple快捷登录、账号密码登录
        const val SUPPORT_AUTHENTICATION = "SUPPORT_AUTHENTICATION"
        //是否支持无需注册登录
        const val SUPPORT_LOGIN_WITHOUT_ACCOUNT = "SUPPORT_LOGIN_WITHOUT_ACCOUNT"
        //是否显示个人优惠券
        const val SUPPORT_PERSONAL_COUPON = "SUPPORT_PERSONAL_COUPON"
        //是否显示个人余额
        const val SUPPORT_PERSONAL_YUE = "SUPPORT_PERSONAL_YUE"
        //隐私协议同意状态
        const val PRIVACY_AGREE_STATE = "privacyAgreeState"
        //隐私协议版本号
        const val PRIVACY_AGREE_VERSION = "privacy_agree_version"
        //隐私协议本版是否更新(是否需要再次同意隐私协议)
        const val PRIVACY_AGREE_STATE_UPDATE = "privacyAgreeStateUpdate"
        /**
         * The OFF/ON ETAG pairs are kept per page (connect, device, home, my), with two further
         * bottom entries for home, so each page's two states are cached under separate keys.
         */
        const val OTA_UPDATEPATCH_URL = "OTA_UPDATEPATCH_URL"
        const val CONNECT_OFF_ETAG = "CONNECT_OFF_ETAG"
        const val CONNECT_ON_ETAG = "CONNECT_ON_ETAG"
        const val DEVICE_OFF_ETAG = "DEVICE_OFF_ETAG"
        const val DEVICE_ON_ETAG = "DEVICE_ON_ETAG"
        const val HOME_OFF_ETAG = "HOME_OFF_ETAG"
        const val HOME_ON_ETAG = "HOME_ON_ETAG"
        const val HOME_BOTTOM_ETAG = "HOME_BOTTOM_ETAG"
        const val HOME_CONNECT_BOTTOM_ETAG = "HOME_CONNECT_BOTTOM_ETAG"
        const val MY_ON_ETAG = "MY_ON_ETAG"
        const val MY_OFF_ETAG = "MY_OFF_ETAG"
        const val UPGRADE_URL = "UPGRADE_URL"
        const val HIDE_BLE_PERMISSION_DIALOG = "HIDE_BLE_PERMISSION_DIALOG"
        /**
         * The two regional base addresses have their own keys beside BASE_URL, so saving one does
         * not replace the others.
         */
        const val BASE_URL_CN = "BASE_URL_CN"
        const val BASE_URL_AE = "BASE_URL_AE"
        /**
         * The value is the same as the constant name.
         */
        const val UPDATE_CONFIG_TIME = "UPDATE_CONFIG_TIME"
        /** 提示设备开启定位权限对话框展示时间 */
        const val HIDE_MAPS_LOCATION_PERMISSION_TIPS = "HIDE_MAPS_LOCATION_PERMISSION_TIPS"
        /**
         * Kept apart from HIDE_MAPS_LOCATION_PERMISSION_TIPS, so hiding one tip does not hide the
         * other.
         */
        const val HIDE_DEVICE_POWER_SAVE_TIPS = "HIDE_DEVICE_POWER_SAVE_TIPS"
        /** 设备自定义昵称修改后，需要重启设备时提示 **/
        const val SHOW_DEVICE_MANAGE_TIPS = "SHOW_DEVICE_MANAGE_TIPS"
        /** 开启种子获取网络限制策略 **/
        const val SP_SEED_NETWORK_LIMIT_BY_UID_AND_IP = "SP_SEED_NETWORK_LIMIT_BY_UID_AND_IP"
    }

    /**
     * The dialog flag and the two receive switches are separate keys, so each one is saved and
     * read on its own.
     */
    object MessageSettings {
        const val KEY_NOTIFICATION_TIP_DIALOG = "key_notification_tip_dialog"
        const val KEY_RECEIVE_NOTIFY = "receive_notify"
        const val KEY_RECEIVE_EMAIL = "receive_email"
    }
}
