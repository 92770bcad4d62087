/*
 * Event-type strings used to label reports. EVENT_ONLINE is the only one without a Chinese label.
 */
package com.lansatra.push.reportenvent

object ReportEventType {
    const val EVENT_REGISTER = "regist_event" //注册事件
    const val EVENT_RECEIPT = "receipt_event" //回执事件
    const val EVENT_ACTIVE_TIME = "activetime_event" //激活时间
    const val EVENT_BUY_TIME = "buytime_event" //购买时间
    const val EVENT_LOGIN = "login_event" //登录事件
    const val EVENT_LOGOUT = "logout_event" //登出事件
    const val EVENT_ONLINE = "online_event"
}
