/*
 * Names the string keys used on the app's event bus, so that senders and receivers use the same
 * channel. VERSION_UPDATE and QUERY_USING_GOODS_FAIL equal the literal keys BackgroundManager
 * posts Booleans on, and PERIODIC_TASK is the channel GoodsTimerTask posts on.
 */
package com.ixvonia.ui.common.background

object EventKeyCode {
    const val PERIODIC_TASK = "PERIODIC_TASK"

    const val AIRPLANE_MODE = "airplane_mode"

    const val NETWORK_STATE = "networkState"
    const val WIFI_STATE_CHANGE = "wifiStateChange"

    const val NETWORK_STATE_CHANGE = "networkStateChange"

    const val UPDATE_SERVICE_TIME = "update_service_time"

    const val UPDATE_EMERGENCY_TIME = "update_emergency_time"

    const val REFRESH_USER_GOODS = "refresh_user_goods"

    /**
     * true means the using-goods query failed with nothing cached; false means it succeeded.
     */
    const val QUERY_USING_GOODS_FAIL = "queryUsingGoodsFail"

    const val REFRESH_HOME_THREE = "refreshHomThree"
    const val REFRESH_MALL_GOODS = "refresh_mall_goods"//刷新套餐列表

    const val FINISH_PROMOTION_GOODS_ACTIVITY = "finish_promotion_goods_activity"

    const val NOTIFY_CBS_PAY_START_WEBVIEW = "notify_cbs_pay_start_webview"
    const val REFRESH_USER_BALANCE = "refresh_user_balance"
    const val REFRESH_USER_COUPON = "refresh_user_coupon"
    const val REFRESH_USER_POINTS = "refresh_user_points"
    const val PAY_STRIP_STATE = "PAY_STRIP_STATE"

    const val REFRESH_ALL_SKIN_VIEW = "refresh_all_skin_view"

    const val SET_NOTIFICATION = "set_notification"
    /**
     * false means no newer version was found; true means one exists.
     */
    const val VERSION_UPDATE = "version_update"

    const val WX_RESP_SENDAUTH = "WX_RESP_SENDAUTH"

    const val REFRESH_WEBAPP_CONFIG = "refresh_webapp_config"

    const val REFRESH_DEVICE_DETAIL = "refresh_device_detail"

    const val FINISH_GOODS_DETAIL_ACTIVITY = "finish_goods_detail_activity"

    const val PACKAGE_COUPON_TIP = "package_coupon_tip"

    const val REFRESH_ORDER = "refreshOrder" //刷新order

    /**
     * 返回到列出所有当前设备的套餐页面
     */
    const val RETURN_TO_ALL_PACKAGES_FRAGMENT = "return_to_all_packages_fragment"

}
