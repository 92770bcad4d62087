/*
 * Holds the fields of a login report and a string key for each of them. The constructor fills the
 * endpoint id, country and application id from the current endpoint of ConnectPushManager's
 * pinpointManager. It also sets the OS release, the fixed platform "ANDROID" and the creation
 * time. The user, device, token and app fields stay null until a caller sets them. The companion
 * constants repeat each property name as a key.
 */
package com.lansatra.push.reportenvent

import android.os.Build
import com.lansatra.push.ConnectPushManager

class LoginEvent {
    //endpoint的id
    var endpointId: String? = null
    //baidu token
    var baidutoken: String = ""
    //country的短名
    var country: String? = null
    var usercode: String? = null
    //设备的imei
    var imei: String? = null
    //登录数据的id
    var messageId: String? = null
    var customerId: String? = null
    var applicationId: String? = null
    //操作系统版本
    var deviceVersion: String = ""
    //操作系统
    var deviceplatform: String = ""
    var movoId: String? = null
    //当前时间戳
    var timeStamp: Long = 0
    //1.3特有字段
    var version: String? = null
    //推送平台
    var pushPlatform: String? = null
    //推送token
    var token: String? = null
    //APP名称
    var appName: String? = null

    init {
        // Every step of these chains is a safe call, so a missing manager, targeting client,
        // endpoint or location leaves the matching field null rather than throwing.
        val pinpointManager = ConnectPushManager.instance.pinpointManager
        endpointId = pinpointManager?.targetingClient?.currentEndpoint()?.endpointId
        baidutoken = ""
        country = pinpointManager?.targetingClient?.currentEndpoint()?.location?.country
        applicationId = pinpointManager?.targetingClient?.currentEndpoint()?.applicationId
        deviceVersion = "${Build.VERSION.RELEASE}"
        deviceplatform = "ANDROID"
        // Milliseconds since the epoch, taken once at construction.
        timeStamp = System.currentTimeMillis()
    }

    override fun toString(): String {
        // Wraps some values in quotes, so a null endpointId prints as 'null' in quotes while a
        // null usercode prints bare.
        return "LoginEvent(endpointId='$endpointId', baidutoken='$baidutoken', country='$country', usercode=$usercode, imei=$imei, " +
                "messageId=$messageId, customerId=$customerId, applicationId='$applicationId', deviceVersion='$deviceVersion', deviceplatform='$deviceplatform', " +
                "movoId=$movoId, timeStamp=$timeStamp, version='$version', pushPlatform='$pushPlatform', token='$token', appName='$appName')"
    }

    companion object {
        /**
         * 登录事件属性定义
         */
        const val ENDPOINTID = "endpointId" //endpoint的id
        const val BAIDUTOKEN = "baidutoken" //baidu token
        const val COUNTRY = "country" //country的短名
        const val USERCODE = "usercode"
        const val IMEI = "imei" //设备的imei
        const val MESSAGEID = "messageId" //登录数据的id
        const val CUSTOMERID = "customerId"
        const val APPLICATIONID = "applicationId"
        const val DEVICEVERSION = "deviceVersion" //操作系统版本
        const val DEVICEPLATFORM = "deviceplatform" //操作系统
        const val MOVOID = "movoId"
        const val TIME_STAMP = "timeStamp" //当前时间戳

        const val VERSION_13 = "version" //1.3特有字段
        const val PUSH_PLATFORM = "pushPlatform" //推送平台
        const val TOKEN = "token" //推送token
        const val APP_NAME = "appName" //APP名称
    }
}
