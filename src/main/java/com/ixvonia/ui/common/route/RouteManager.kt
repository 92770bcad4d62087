/*
 * Holds the default table of page routes as overridable string properties that callers read when
 * they need a navigation path, plus getCommonWebActivity for the shared web page. Paths come from
 * nested objects that are grouped mostly by the first segment of the path. Several properties
 * default to an empty string, so a subclass such as MyRouteManager has to supply a real path for
 * them. A subclass changes a route by overriding the property, and any nested object it declares
 * with the same name shadows the one here inside that subclass. All values are set at
 * construction, and the class holds no other state.
 */
package com.ixvonia.ui.common.route

/**
 * 常用页面路由
 */
open class RouteManager {

    /**
     * 首页
     */
    open val homeActivity = ""
    /**
     * 支付
     */
    open val payActivity = ""

    /**
     * u掌柜设备安装引导
     */
    open val deviceGuideActivity: String = "/main/activity_device_guide"

    /**
     * u掌柜设备安装引导WEBVIEW
     */
    open val deviceGuideWebActivity: String = "/main/activity_device_guide_web"

    /**
     * 首页卡片
     */
    open val homeCardFragment: String = Main.FRAGMENT_HOME_CARD

    /**
     * 流量账户
     */
    open val trafficAccount: String = Main.ACTIVITY_TRAFFIC_ACCOUNT

    /**
     * web商城
     */
    open val webMallActivity = Main.ACTIVITY_WEB_MALL

    /**
     * 配置界面
     */
    open val provisionActivity: String = Main.ACTIVITY_PROVISION

    /**
     * 设置界面
     */
    open val settingsActivity: String = Main.ACTIVITY_SETTINGS

    /**
     * 登录界面
     */
    open val loginActivity: String = Login.ACTIVITY_LOGIN

    /**
     * 服务追踪页面
     */
    open val perTracker: String = Track.ACTIVITY_PER_TRACKER

    /**
     * 坐标网络 网络状态页
     */
    open val emergencyNet: String = Track.ACTIVITY_EMERGENCY_NET

    /**
     * 飞行模式页面
     */
    open val airplaneMode: String = Track.ACTIVITY_AIRPLANE_MODE

    /**
     * 设置飞行模式页面
     */
    open val settingAirplaneMode: String = Track.ACTIVITY_SETTING_AIRPLANE_MODE

    /**
     * 我的套餐
     */
    open val myPacketActivity = ""

    /**
     * 流量统计
     */
    open val trafficStatisticsActivity = ""

    /**
     * ota卡
     */
    open val otaSimActivity = ""

    /**
     * Both OTA routes default to empty strings; MyRouteManager fills them with lansatra personal
     * paths.
     */
    open val otaSimDetailActivity = ""
    open val otaSimExtensionActivity = ""

    /**
     * Empty here and overridden in MyRouteManager with paths that lack the lansatra_ prefix.
     */
    open val otaSimPaketListActivity = ""
    open val otaSimExpiryPaketListActivity = ""


    /**
     * 引导界面
     */
    open val guideActivity: String = Main.ACTIVITY_GUIDE

    /**
     * 开始连接
     */
    open val connectActivity = ""

    /**
     * sim卡流量管理
     */
    open val simRoamActivity = ""

    /**
     * 流量保护
     */
    open val trafficProtectionActivity = ""

    /**
     * 开机自动连接
     */
    open val bootConnectionActivity = ""

    /**
     * 接收通知页
     */
    open val receiveNotifyActivity: String = Main.ACTIVITY_RECEIVE_NOTIFY

    /**
     * 接收邮件通知页
     */
    open val receiveEmailActivity: String = Main.ACTIVITY_RECEIVE_EMAIL

    /**
     * 主题
     */
    open val themeSwitchActivity: String = Main.ACTIVITY_THEME_SWITCH
    /**
     * 设置语言
     */
    open val languageActivity: String = Main.ACTIVITY_LANGUAGE

    /**
     * 使用指南
     */
    open val guidelinesActivity: String = Main.ACTIVITY_GUIDELINES

    /**
     * passwordActivity, accountManagerActivity, accountDeleteActivity and
     * personalizedServiceActivity are not overridden in MyRouteManager, so both classes return
     * these /main paths.
     */
    open val passwordActivity: String = Main.ACTIVITY_PASSWORD

    open val accountManagerActivity: String = Main.ACTIVITY_ACCOUNT_MANAGER

    open val accountDeleteActivity: String = Main.ACTIVITY_ACCOUNT_DELETE

    open val personalizedServiceActivity: String = Main.ACTIVITY_PERSONALIZED_SERVICE

    /**
     * 帮助中心
     */
    open val faqActivity = ""

    /**
     * 套餐详情
     */
    open val goodsDetailActivity: String = Main.ACTIVITY_GOODS_DETAIL

    /**
     * 商城搜索
     */
    open val mallSearch: String = Main.ACTIVITY_MALL_SEARCH

    /**
     * 联网故障修复
     */
    open val networkRepair: String = Main.ACTIVITY_NETWORK_REPAIR

    /**
     * 搜索结果列表页
     */
    open val goodList: String = Main.ACTIVITY_GOOD_LIST

    /**
     * 优惠券
     */
    open val couponActivity: String = Main.ACTIVITY_COUPON

    /**
     * 二维码界面
     */
    open val scanActivity: String = Main.ACTIVITY_SCAN

    /**
     * 联系我们
     */
    open val contactUsActivity: String = Main.ACTIVITY_CONTACT_US

    /**
     * 隐私协议
     */
    open val privacyAgreementActivity: String = Main.ACTIVITY_PRIVACY_AGREEMENT

    /**
     * 广告弹框
     */
    open val bannerActivity: String = Main.ACTIVITY_BANNER

    /**
     * 套餐商品
     */
    open val promotionActivity: String = Main.ACTIVITY_PROMOTION_GOODS

    /**
     * 商城国家选择列表
     */
    open val countryListActivity: String = Main.ACTIVITY_COUNTRY_LIST

    /**
     * 自动流量包列表
     */
    open val autoSwitchPkgActivity: String = Main.ACTIVITY_AUTO_SWITCH_PKG

    /**
     * 国家套餐详情 diy套餐详情
     */
    open val diyPackageActivity = ""

    /**
     * 消息中心
     */
    open val messageCenterActivity: String = Growing.ACTIVITY_MESSAGE_CENTER

    /**
     * 功能反馈
     */
    open val feedbackActivity: String = Personal.ACTIVITY_FEEDBACK

    /**
     * 账户信息
     */
    open val accountInfoActivity: String = Personal.ACTIVITY_ACCOUNT_INFO

    /**
     * 充值卡充值
     */
    open val rechargeCardActivity: String = Personal.ACTIVITY_RECHARGE_CARD

    /**
     * 调试页面
     */
    open val debugActivity: String = Personal.ACTIVITY_DEBUG

    /**
     * 余额界面
     */
    open val balanceActivity: String = Personal.ACTIVITY_BALANCE

    /**
     * 订单列表
     */
    open val orderManagerActivity: String = Personal.ACTIVITY_ORDER_MANAGER

    /**
     * 实名认证
     */
    open val realNameVerify: String = Personal.ACTIVITY_REAL_NAME_VERIFY

    /**
     * u掌柜设备列表
     */
    open val deviceListFragment: String = Personal.FRAGMENT_DEVICE_LIST

    /**
     * u掌柜设备列表功能页面
     */
    open val devicePageFragment: String = Personal.FRAGMENT_DEVICE_PAGE

    /**
     * u掌柜流量场景详情
     */
    open val sceneDetailActivity: String = Personal.ACTIVITY_SCENE_DETAIL

    /**
     * u掌柜设备详情
     */
    open val deviceDetailActivity: String = Personal.ACTIVITY_DEVICE_DETAIL

    /**
     * u掌柜流量场景描述
     */
    open val sceneDescriptionActivity: String = Personal.ACTIVITY_SCENE_DESCRIPTION

    /**
     * u掌柜发票设置
     */
    open val invoiceActivity: String = Personal.ACTIVITY_INVOICE

    /**
     * 优惠券
     */
    open val accountCouponActivity: String = Personal.ACTIVITY_ACCOUNT_COUPON

    /**
     * pending界面
     */
    open val pendingActivity: String = Common.ACTIVITY_PENDING

    /**
     * cysPay界面
     */
    open val cysPayActivity: String = Common.ACTIVITY_CYBERSOURCE

    /**
     * 接收消息页
     */
    open val receiveMessageActivity: String = Main.ACTIVITY_RECEIVE_MESSAGE

    /**
     * 积分兑换成功
     */
    open val exchangePointSuccessActivity: String = Personal.ACTIVITY_EXCHANGE_POINTS_SUCCESS

    /**
     * 积分商品详情
     */
    open val pointGoodsDetailActivity = ""

    /**
     * 区号选择
     */
    open val countryCodeActivity: String = Login.ACTIVITY_COUNTRY_CODE

    /**
     * 通用webView
     */
    open fun getCommonWebActivity(urlType : Int = -1): String {
        // The base version ignores urlType and returns the common web route for every value. The
        // argument only affects the result in MyRouteManager's override, which gates guests.
        return Main.ACTIVITY_COMMON_WEB
    }

    /**
     * 转账支付
     */
    open val transferPayActivity: String = Common.ACTIVITY_TRANS_PAY

    /**
     * Not overridden in MyRouteManager. The property name says Card but the constant says CODE, so
     * search for the constant when tracing this route.
     */
    open val rechargeCardSucActivity: String = Personal.ACTIVITY_RECHARGE_CODE_SUC

    /**
     * 即将过期套餐列表
     */
    open val expiryPacketActivity: String = Personal.ACTIVITY_EXPIRY_PACKET

    /**
     * 流量迁移
     */
    open val flowMigrateActivity: String = Personal.ACTIVITY_FLOW_MIGRATE

    /**
     * The only route here that names a provider rather than a page or fragment; it has no override
     * in MyRouteManager.
     */
    open val pushProvider: String = Provider.PROVIDER_PUSH

    /**
     * Inside MyRouteManager the bare name Main resolves to that class's own object, so code there
     * has to write RouteManager.Main to reach these constants.
     */
    object Main {
        const val ACTIVITY_PROVISION = "/main/activity_provision"
        const val ACTIVITY_SETTINGS = "/main/activity_settings"
        const val ACTIVITY_RECEIVE_NOTIFY = "/main/activity_receive_notify"
        const val ACTIVITY_RECEIVE_EMAIL = "/main/activity_receive_email"
        const val ACTIVITY_THEME_SWITCH = "/main/activity_theme_switch"
        const val ACTIVITY_LANGUAGE = "/main/activity_language"
        const val ACTIVITY_PASSWORD = "/main/activity_password"
        const val ACTIVITY_COUPON = "/main/activity_coupon"
        const val ACTIVITY_CONTACT_US = "/main/activity_contact_us"
        const val ACTIVITY_PRIVACY_AGREEMENT = "/main/activity_privacy_agreement"
        const val ACTIVITY_PROMOTION_GOODS = "/main/activity_promotion_goods"
        const val ACTIVITY_AUTO_SWITCH_PKG = "/main/activity_auto_switch_pkg"
        /**
         * Returned by the base getCommonWebActivity for every urlType, and by MyRouteManager's
         * override for logged-in users and the allowed guest types.
         */
        const val ACTIVITY_COMMON_WEB = "/main/activity_common_web"
        const val ACTIVITY_GOODS_DETAIL = "/main/activity_goods_detail" // 套餐详情
        const val ACTIVITY_COUNTRY_LIST = "/main/activity_country_list"
        const val ACTIVITY_TRAFFIC_ACCOUNT = "/main/activity_traffic_account"
        /**
         * ACTIVITY_WEB_MALL is the base default for webMallActivity. MyRouteManager returns
         * ACTIVITY_WEB_MALL_NATIVE when WebAppConfig.singleCountry is false and ACTIVITY_WEB_MALL
         * when it is true.
         */
        const val ACTIVITY_WEB_MALL = "/main/activity_web_mall"
        const val ACTIVITY_WEB_MALL_NATIVE = "/main/activity_web_mall_native"
        /**
         * Fragment routes share the /main and /personal namespaces with activities; only the
         * FRAGMENT_ prefix on the constant name marks them apart.
         */
        const val FRAGMENT_HOME_CARD = "/main/fragment_home_card"
        const val ACTIVITY_SCAN = "/main/activity_scan"
        const val ACTIVITY_NETWORK_REPAIR = "/main/activity_network_repair"
        const val ACTIVITY_GUIDELINES = "/main/activity_guidelines"
        const val ACTIVITY_BANNER = "/main/activity_banner"
        const val ACTIVITY_MALL_SEARCH = "/main/activity_mall_search"
        const val ACTIVITY_GOOD_LIST = "/main/activity_good_list"
        const val ACTIVITY_GUIDE = "/main/activity_guide"
        const val ACTIVITY_ACCOUNT_DELETE = "/main/activity_account_delete"
        const val ACTIVITY_ACCOUNT_MANAGER = "/main/activity_account_manager"
        const val ACTIVITY_PERSONALIZED_SERVICE = "/main/activity_personalized_service"
        const val ACTIVITY_RECEIVE_MESSAGE = "/main/activity_receive_message"
        /**
         * These two values equal the string literals assigned to deviceGuideActivity and
         * deviceGuideWebActivity. Those properties do not reference the constants, so editing one
         * side leaves the other unchanged.
         */
        const val ACTIVITY_DEVICE_GUIDE = "/main/activity_device_guide"
        const val ACTIVITY_DEVICE_GUIDE_WEB = "/main/activity_device_guide_web"
    }

    /**
     * The message-centre route is the only one under /growing.
     */
    object Growing {
        const val ACTIVITY_MESSAGE_CENTER = "/growing/activity_message_center"
    }

    /**
     * Base Personal paths carry no lansatra_ prefix. MyRouteManager.Personal holds the prefixed
     * ones and shadows this object inside that class.
     */
    object Personal {
        const val ACTIVITY_FEEDBACK = "/personal/activity_feedback"
        const val ACTIVITY_ACCOUNT_INFO = "/personal/activity_account_info"
        const val ACTIVITY_RECHARGE_CARD = "/personal/activity_recharge_card"
        const val ACTIVITY_DEBUG = "/personal/activity_debug"
        const val ACTIVITY_BALANCE = "/personal/activity_balance"
        const val ACTIVITY_ORDER_MANAGER = "/personal/activity_order_manager"
        const val ACTIVITY_REAL_NAME_VERIFY = "/personal/activity_real_name_verify"
        const val FRAGMENT_DEVICE_LIST = "/personal/fragment_device_list"
        const val FRAGMENT_DEVICE_PAGE = "/personal/fragment_device_page"
        const val ACTIVITY_SCENE_DETAIL = "/personal/activity_scene_detail"
        const val ACTIVITY_DEVICE_DETAIL = "/personal/activity_device_detail"
        const val ACTIVITY_SCENE_DESCRIPTION = "/personal/activity_scene_description"
        const val ACTIVITY_INVOICE = "/personal/activity_invoice"
        const val ACTIVITY_ACCOUNT_COUPON = "/personal/activity_account_coupon"
        const val ACTIVITY_EXCHANGE_POINTS_SUCCESS = "/personal/activity_exchange_points_success"
        const val ACTIVITY_RECHARGE_CODE_SUC = "/personal/activity_recharge_code_suc"
        const val ACTIVITY_EXPIRY_PACKET = "/personal/activity_expiry_packet"
        const val ACTIVITY_FLOW_MIGRATE = "/personal/activity_flow_migrate"
        const val ACTIVITY_USER_GUIDE = "/personal/activity_user_guide"
    }

    /**
     * Not every value here starts with /track. ACTIVITY_EMERGENCY_NET sits under /emergency, and
     * ACTIVITY_GOODS_DETAIL has the same value as Main.ACTIVITY_GOODS_DETAIL, which is the
     * constant goodsDetailActivity uses.
     */
    object Track{
        const val ACTIVITY_PER_TRACKER = "/track/per_tracker"
        const val ACTIVITY_EMERGENCY_NET = "/emergency/net"
        const val ACTIVITY_AIRPLANE_MODE = "/track/airplane_mode"
        const val ACTIVITY_SETTING_AIRPLANE_MODE = "/track/setting_airplane_mode"
        const val ACTIVITY_GOODS_DETAIL = "/main/activity_goods_detail" // 套餐详情
    }

    /**
     * ACTIVITY_LOGIN backs loginActivity. It is also what MyRouteManager's getCommonWebActivity
     * returns to a guest for any urlType other than -1 and TYPE_FAQ.
     */
    object Login {
        const val ACTIVITY_LOGIN = "/login/activity_login"
        const val ACTIVITY_COUNTRY_CODE = "/login/activity_country_code"
    }

    /**
     * pendingActivity, cysPayActivity and transferPayActivity read from here. The base payActivity
     * is empty, and MyRouteManager takes its pay path from its own Common object.
     */
    object Common {
        const val ACTIVITY_PENDING = "/common/activity_pending"
        const val ACTIVITY_CYBERSOURCE = "/common/activity_cybersource"
        const val ACTIVITY_TRANS_PAY = "/common/activity_trans_pay"
    }

    object Provider {
        const val PROVIDER_PUSH = "/provider/push"
    }
}
