/*
 * Builds the data for a reconnect report. The constructor reads the endpoint id and the country
 * from the current endpoint of the push manager's targeting client, and records the creation time.
 * The caller sets the other fields afterwards. The companion constants are key strings spelled the
 * same as the matching field names.
 */
package com.lansatra.push.reportenvent

import com.lansatra.push.ConnectPushManager

class ReconnectEvent {

    companion object {

        const val ENDPOINTID = "endpointId"
        const val COUNTRY = "country"
        const val BAIDUTOKEN = "baidutoken"
        const val USERCODE = "usercode"
        const val IMEI ="imei"
        const val MESSAGEID ="messageId"
        const val CUSTOMERID ="customerId"
        const val TIME_STAMP ="timeStamp"
    }

    var endpointId:String? = null
    var country:String? = null
    var baidutoken:String = ""
    var usercode:String? = null
    var imei:String? = null
    var messageId:String? = null
    var customerId:String? = null
    var token: String? = null
    var appName: String? = null
    var version: String? = null
    var pushPlatform: String? = null
    val timeStamp:Long

    init {
        // Any null link in this safe-call chain leaves the value null. currentEndpoint() is called
        // again on the next line, so the two values come from separate calls.
        endpointId = ConnectPushManager.getInstance().pinpointManager?.targetingClient?.currentEndpoint()?.endpointId
        country = ConnectPushManager.getInstance().pinpointManager?.targetingClient?.currentEndpoint()?.location?.country
        timeStamp = System.currentTimeMillis()
    }

    override fun toString(): String {
        // token, appName, version and pushPlatform are left out of this text.
        return "ReconnectEvent(endpointId='$endpointId', country='$country', baidutoken='$baidutoken', usercode=$usercode, imei=$imei, messageId=$messageId, customerId=$customerId, timeStamp=$timeStamp)"
    }
}
