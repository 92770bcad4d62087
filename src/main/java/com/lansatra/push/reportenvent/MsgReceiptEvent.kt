/*
 * Holds a message receipt report. Construction fills the endpoint id from the current endpoint of
 * ConnectPushManager's pinpointManager and stamps the time. The caller sets usercode, imei,
 * messageId and customerId, and the companion constants give the matching key names.
 */
package com.lansatra.push.reportenvent

import com.lansatra.push.ConnectPushManager

class MsgReceiptEvent {
    //endpoint的id
    var endpointId: String? = null
    var usercode: String? = null
    //设备的imei
    var imei: String? = null
    var messageId: String? = null
    var customerId: String? = null
    //当前时间戳
    var timeStamp: Long = 0

    init {
        val pinpointManager = ConnectPushManager.instance.pinpointManager
        // Any null along the safe-call chain leaves endpointId null.
        endpointId = pinpointManager?.targetingClient?.currentEndpoint()?.endpointId
        timeStamp = System.currentTimeMillis()
    }

    override fun toString(): String {
        return "MsgReceiptEvent(endpointId='$endpointId', usercode=$usercode, imei=$imei, messageId=$messageId, customerId=$customerId, timeStamp=$timeStamp)"
    }

    companion object {
        /**
         * 消息回执事件属性定义
         */
        const val ENDPOINTID = "endpointId" //endpoint的id
        const val USERCODE = "usercode"
        const val IMEI = "imei" //设备的imei
        const val MESSAGEID = "messageId"
        const val CUSTOMERID = "customerId"
        const val TIME_STAMP = "timeStamp" //当前时间戳
    }
}
