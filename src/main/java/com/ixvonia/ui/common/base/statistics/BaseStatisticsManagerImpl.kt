/*
 * Default IStatisticsManager whose three operations do nothing, so events passed to track are
 * dropped. It is open, so a subclass can override them. The companion holds event name strings
 * that can be passed as track's eventName.
 */
package com.ixvonia.ui.common.base.statistics

import android.content.Context

import org.json.JSONObject

open class BaseStatisticsManagerImpl:IStatisticsManager {

    /** 统计事件 id */
    companion object {
        const val SPLASH = "splash"
        const val PUSH_NOTIFICATION_CLICK = "push_notification_click"
        const val MESSAGES_CLICK = "messages_click"
        const val COUPONS_CLICK = "coupons_click"
        const val HOME_TOOL_CLICK = "home_tool_click"
        const val PACKAGE_DETAIL_PURCHASE = "package_detail_purchase"
        const val PROMOTION_PAGE_PURCHASE = "promotion_page_purchase"
        const val PROMOTION_PAGE_RECEIVE = "promotion_page_receive"
        const val PACKAGE_DETAIL_PAY = "package_detail_pay"
        const val BANNER_CLICK = "banner_click"
        const val PURCHASE_AGAIN_CLICK = "purchase_again_click"
    }

    /**
     * Ignores both arguments. An override gets the event name and its JSON properties.
     */
    override fun track(eventName:String,properties:JSONObject) {

    }

    override fun initStatistics() {

    }

    override fun initSensorFocusSDK(context: Context) {

    }
}
