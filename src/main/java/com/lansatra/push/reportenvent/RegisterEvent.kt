/*
 * Builds the data for a register report. The constructor fills the endpoint id, application id and
 * country from the current endpoint of the push manager's targeting client. It fixes the device
 * version to the OS release, the platform to "ANDROID" and the time stamp to the creation time.
 * customerId, usercode, movoId and imei stay null until the caller sets them. The companion
 * constants are key strings named after the fields.
 */
package com.lansatra.push.reportenvent

import android.os.Build
import com.lansatra.push.ConnectPushManager

class RegisterEvent {
    companion object {
        const val ENDPOINTID = "endpointId"
        const val APPLICATIONID = "applicationId"
        const val COUNTRY = "country"
        const val BAIDUTOKEN = "baidutoken"
        const val DEVICEVERSION = "deviceVersion"
        const val DEVICEPLATFORM = "deviceplatform"
        const val CUSTOMERID = "customerId"
        const val USERCODE = "usercode"
        const val IMEI = "imei"
        const val MOVOID = "movoId"
        const val TIME_STAMP = "timeStamp"

    }

    var endpointId:String? = null
    var applicationId:String? = null
    var country:String? = null
    var baidutoken:String = ""
    val deviceVersion:String
    val deviceplatform:String
    var customerId:String? = null
    var usercode:String? = null
    var movoId:String? = null
    var imei:String? = null
    val timeStamp:Long

    init {
        // Each of these three lines calls currentEndpoint() separately, and any null step in a
        // chain leaves only that value null.
        endpointId = ConnectPushManager.getInstance().pinpointManager?.targetingClient?.currentEndpoint()?.endpointId
        applicationId = ConnectPushManager.getInstance().pinpointManager?.targetingClient?.currentEndpoint()?.applicationId
        country = ConnectPushManager.getInstance().pinpointManager?.targetingClient?.currentEndpoint()?.location?.country
        baidutoken = ""
        // Concatenating with an empty string always yields a non-null String for this non-null
        // property.
        deviceVersion =  "" + Build.VERSION.RELEASE
        deviceplatform = "ANDROID"
        // The time is in epoch milliseconds and is fixed once the object is built, so it is the
        // creation time, not the send time.
        timeStamp = System.currentTimeMillis()
    }

    override fun toString(): String {
        return "RegisterEvent(endpointId='$endpointId', applicationId='$applicationId', country='$country', " +
                "baidutoken='$baidutoken', deviceVersion='$deviceVersion', deviceplatform='$deviceplatform', " +
                "customerId=$customerId, usercode=$usercode, movoId=$movoId, imei=$imei, timeStamp=$timeStamp)"
    }
}
