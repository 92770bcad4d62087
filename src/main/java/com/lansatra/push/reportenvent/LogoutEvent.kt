/*
 * Holds a logout report: a customerId set by the caller, a timestamp in milliseconds fixed when
 * the object is created, and the key names for both.
 */
package com.lansatra.push.reportenvent

class LogoutEvent {
    var customerId: String? = null
    //当前时间戳
    val timeStamp: Long = System.currentTimeMillis()

    override fun toString(): String {
        return "LogoutEvent(customerId=$customerId, timeStamp=$timeStamp)"
    }

    companion object {
        /**
         * 登出事件属性定义
         */
        const val CUSTOMERID = "customerId"
        const val TIME_STAMP = "timeStamp" //当前时间戳
    }
}
