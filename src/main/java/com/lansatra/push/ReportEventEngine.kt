/*
 * Builds Amazon Pinpoint analytics events for push-service moments (login, logout, message
 * receipt, registration, going online, buy time and active time) and hands each one to the
 * analytics client. Each report method fills a model object from its arguments and asks the given
 * PinpointManager for its analytics client. It then creates a named event, copies fields into
 * string attributes, and calls recordAndSubmitEvent inside the same apply block. When the manager
 * or its client is null, no event is built and only an error line is logged. Otherwise the built
 * event is logged through PrivacyUtils. Every record-and-submit pair runs under a lock on the
 * ConnectPushManager class object, so these pairs never interleave with one another.
 */
package com.lansatra.push

import android.text.TextUtils
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent
import com.lansatra.push.reportenvent.LoginEvent
import com.lansatra.push.reportenvent.LogoutEvent
import com.lansatra.push.reportenvent.MsgReceiptEvent
import com.lansatra.push.reportenvent.ReconnectEvent
import com.lansatra.push.reportenvent.RegisterEvent
import com.ixvonia.log.ULog
import com.ixvonia.ui.growing.PrivacyUtils

/**
 * Holds no fields; every method gets its PinpointManager as a parameter, so one instance can be
 * shared or a new one made per call.
 */
class ReportEventEngine {

    /**
     * The trailing parameters version, pushPlatform, token and appName default to null, so callers
     * may omit them; they reach the event only when version is non-empty.
     */
    fun reportLoginEvent(
        userCode: String?, imei: String?, customerId: String?,
        messageId: String?, movoId: String?, country: String?,
        pinpointManager: PinpointManager?,
        version: String? = null,
        pushPlatform: String? = null,
        token: String? = null,
        appName: String? = null
    ) {
        // endpointId, applicationId, deviceplatform, deviceVersion, country and timeStamp are read
        // below but never set here, so their values come from the LoginEvent model itself.
        val loginEvent = LoginEvent()
        loginEvent.customerId = customerId
        loginEvent.imei = imei
        loginEvent.usercode = userCode
        loginEvent.messageId = messageId
        loginEvent.movoId = movoId
        loginEvent.version = version
        loginEvent.pushPlatform = pushPlatform
        loginEvent.token = token
        loginEvent.appName = appName
        // record and submit login event or log error
        val event = pinpointManager?.getAnalyticsClient()?.let { analyticsClient ->
            analyticsClient.createEvent("login_event").apply {
                // For login, baidutoken is always sent as an empty string and never taken from the
                // model.
                addAttribute("baidutoken", "")
                // TextUtils.isEmpty treats null and "" alike, so the caller's country is used only
                // when it has text; for example, country = "" falls back to loginEvent.country.
                addAttribute(
                    "country",
                    if (TextUtils.isEmpty(country)) loginEvent.country else country
                )
                addAttribute("customerId", loginEvent.customerId)
                addAttribute("endpointId", loginEvent.endpointId)
                addAttribute("imei", loginEvent.imei)
                addAttribute("messageId", loginEvent.messageId)
                addAttribute("usercode", loginEvent.usercode)
                addAttribute("applicationId", loginEvent.applicationId)
                addAttribute(
                    "deviceplatform",
                    loginEvent.deviceplatform
                )
                addAttribute(
                    "deviceVersion",
                    loginEvent.deviceVersion
                )
                addAttribute("movoId", loginEvent.movoId)
                // Attribute values are strings, so the timestamp is sent in its toString form.
                addAttribute("timeStamp", loginEvent.timeStamp.toString())
                // Example: version = "2.1" and token = null adds version, pushPlatform and appName
                // but skips token. version = null or "" adds none of the four. pushPlatform and
                // appName are added even when they are null.
                if (loginEvent.version.isNullOrEmpty().not()) {
                    addAttribute("version", loginEvent.version)
                    addAttribute("pushPlatform", loginEvent.pushPlatform)
                    if (loginEvent.token.isNullOrEmpty().not()) {
                        addAttribute("token", loginEvent.token)
                    }
                    addAttribute("appName", loginEvent.appName)
                }

                // Recording happens inside apply, so the event is already recorded and submitted
                // by the time apply returns it and it is assigned to event.
                recordAndSubmitEvent(analyticsClient, this)
            }
        }

        // event is what apply returned. It is null when the manager or its analytics
        // client is null, so this error line also covers a null client.
        if (event != null) {
            // The log line carries the model's string form together with what
            // PrivacyUtils.getPrivacyAnalyticsEvent returns for the built event.
            ULog.i("reportLoginEvent loginEvent = $loginEvent \n\n privacyEvent = ${PrivacyUtils.getPrivacyAnalyticsEvent(event)}")
        } else {
            ULog.e("reportLoginEvent but pinpointManager is null")
        }
    }

    /**
     * A logout event carries only customerId and the model's timeStamp; no device or endpoint
     * fields are sent.
     */
    fun reportLogoutEvent(customerId: String?, pinpointManager: PinpointManager?) {

        val logoutEvent = LogoutEvent()
        logoutEvent.customerId = customerId

        val event =
            pinpointManager?.getAnalyticsClient()?.let { analyticsClient ->
                analyticsClient.createEvent("logout_event").apply {
                    addAttribute("customerId", logoutEvent.customerId)
                    addAttribute("timeStamp", logoutEvent.timeStamp.toString())
                    // The record-and-submit step follows the same order as in login: every
                    // attribute is added first, so the recorded event is complete.
                    recordAndSubmitEvent(analyticsClient, this)
                }
            }

        if (event != null) {
            ULog.i("reportLogoutEvent logoutEvent = $logoutEvent ,\n\n   privacyEvent =  ${PrivacyUtils.getPrivacyAnalyticsEvent(event)}")
        } else {
            ULog.e("reportLogoutEvent but pinpointManager is null")
        }
    }

    /**
     * A receipt event has no country, version or token attributes; its endpointId and timeStamp
     * come from the MsgReceiptEvent model.
     */
    fun reportReceiptEvent(
        userCode: String?, imei: String?, customerId: String?,
        messageId: String?, pinpointManager: PinpointManager?
    ) {
        val receiptEvent = MsgReceiptEvent()
        receiptEvent.customerId = customerId
        receiptEvent.imei = imei
        receiptEvent.messageId = messageId
        receiptEvent.usercode = userCode
        val event =
            pinpointManager?.getAnalyticsClient()?.let { analyticsClient ->
                analyticsClient.createEvent("receipt_event").apply {
                    addAttribute("customerId", receiptEvent.customerId)
                    addAttribute("endpointId", receiptEvent.endpointId)
                    addAttribute("imei", receiptEvent.imei)
                    addAttribute("messageId", receiptEvent.messageId)
                    addAttribute("usercode", receiptEvent.usercode)
                    addAttribute("timeStamp", receiptEvent.timeStamp.toString())
                    recordAndSubmitEvent(analyticsClient, this)
                }
            }
        if (event != null) {
            ULog.i("reportReceiptEvent ReceiptEvent = $receiptEvent \n\n privacyEvent = ${PrivacyUtils.getPrivacyAnalyticsEvent(event)}")
        } else {
            ULog.e("reportReceiptEvent but pinpointManager is null")
        }
    }

    /**
     * The event type is created as "regist_event", and each method passes its own literal string
     * to createEvent. Changing any of these strings changes the event type that gets recorded.
     */
    fun reportRegisterEvent(
        usercode: String?, imei: String?, customerId: String?,
        movoId: String?, country: String?, pinpointManager: PinpointManager?
    ) {
        val registerEvent = RegisterEvent()

        registerEvent.customerId = customerId
        registerEvent.usercode = usercode
        registerEvent.movoId = movoId
        registerEvent.imei = imei
        val event =
            pinpointManager?.getAnalyticsClient()?.let { analyticsClient ->
                analyticsClient.createEvent("regist_event").apply {
                    addAttribute("customerId", registerEvent.customerId)
                    addAttribute("endpointId", registerEvent.endpointId)
                    addAttribute("imei", registerEvent.imei)
                    addAttribute("applicationId", registerEvent.applicationId)
                    // A null baidutoken on the model is replaced by an empty string, so this
                    // attribute always gets a string value.
                    addAttribute(
                        "baidutoken",
                        if (registerEvent.baidutoken == null) "" else registerEvent.baidutoken
                    )
                    // The country fallback works as in login: null or "" means the model's country
                    // is used.
                    addAttribute(
                        "country",
                        if (TextUtils.isEmpty(country)) registerEvent.country else country
                    )
                    addAttribute("deviceplatform", registerEvent.deviceplatform)
                    addAttribute("deviceVersion", registerEvent.deviceVersion)
                    addAttribute("movoId", registerEvent.movoId)
                    addAttribute("usercode", registerEvent.usercode)
                    addAttribute("timeStamp", registerEvent.timeStamp.toString())
                    recordAndSubmitEvent(analyticsClient, this)
                }
            }

        if (event != null) {
            ULog.i("reportRegisterEvent registerEvent = $registerEvent \n\n privacyEvent = ${PrivacyUtils.getPrivacyAnalyticsEvent(event)}")
        } else {
            ULog.e("reportRegisterEvent but pinpointManager is null")
        }
    }

    /**
     * Unlike the other methods, customerId and messageId here are non-null Strings. The first log
     * line runs before the manager check, so it appears even when no event is sent.
     */
    fun reportOnlineEvent(
        usercode: String?, imei: String?, customerId: String,
        messageId: String, country: String?, pinpointManager: PinpointManager?,
        version: String? = null,
        pushPlatform: String? = null,
        token: String? = null,
        appName: String? = null
    ) {
        ULog.i("reportOnLineEvent customerId = $customerId,messageId = $messageId")
        // The ReconnectEvent model backs the event named "online_event"; the model's endpointId,
        // country and timeStamp are read without being set here.
        val reconnectEvent = ReconnectEvent()
        reconnectEvent.usercode = usercode
        reconnectEvent.imei = imei
        reconnectEvent.messageId = messageId
        reconnectEvent.customerId = customerId
        reconnectEvent.version = version
        reconnectEvent.pushPlatform = pushPlatform
        reconnectEvent.token = token
        reconnectEvent.appName = appName
        val event =
            pinpointManager?.getAnalyticsClient()?.let { analyticsClient ->
                analyticsClient.createEvent("online_event").apply {
                    addAttribute("customerId", reconnectEvent.customerId)
                    addAttribute("endpointId", reconnectEvent.endpointId)
                    addAttribute("messageId", reconnectEvent.messageId)
                    // As in login, baidutoken is fixed to an empty string for this event.
                    addAttribute("baidutoken", "")
                    addAttribute("imei", reconnectEvent.imei)
                    addAttribute("usercode", reconnectEvent.usercode)
                    addAttribute(
                        "country",
                        if (TextUtils.isEmpty(country)) reconnectEvent.country else country
                    )
                    addAttribute("timeStamp", reconnectEvent.timeStamp.toString())
                    // The gating is the same as in login: version must be non-empty for version,
                    // pushPlatform and appName to be added, and token must also be non-empty to be
                    // added.
                    if (reconnectEvent.version.isNullOrEmpty().not()) {
                        addAttribute("version", reconnectEvent.version)
                        addAttribute("pushPlatform", reconnectEvent.pushPlatform)
                        if (reconnectEvent.token.isNullOrEmpty().not()){
                            addAttribute("token", reconnectEvent.token)
                        }
                        addAttribute("appName", reconnectEvent.appName)
                    }
                    recordAndSubmitEvent(analyticsClient, this)
                }
            }

        if (event != null) {
            ULog.i("reportOnlineEvent reconnectEvent = $reconnectEvent \n\n privacyEvent = ${PrivacyUtils.getPrivacyAnalyticsEvent(event)}")
        } else {
            ULog.e("reportOnlineEvent but pinpointManager is null")
        }
    }

    /**
     * No model object is used; customerId and imei go straight in, and time is sent as its decimal
     * string, so 90L becomes "90".
     */
    fun reportBuyTimeEvent(imei:String?, customerId:String?, time:Long, pinpointManager: PinpointManager?) {

        val event = pinpointManager?.getAnalyticsClient()?.let { analyticsClient ->
            analyticsClient.createEvent("buytime_event").apply {
                addAttribute("customerId", customerId)
                addAttribute("imei", imei)
                // The time value is passed through unchanged; its unit is whatever the caller
                // supplies.
                addAttribute("time", time.toString())
                recordAndSubmitEvent(analyticsClient, this)
            }
        }

        if (event != null) {
            ULog.i("reportBuyTimeEvent reportBuyTimeEvent , privacyEvent = ${PrivacyUtils.getPrivacyAnalyticsEvent(event)}")
        } else {
            ULog.e("reportBuyTimeEvent but pinpointManager is null")
        }
    }

    /**
     * This method has the same shape as reportBuyTimeEvent and differs only in the event name
     * "activetime_event".
     */
    fun reportActiveTimeEvent(imei:String?, customerId:String?, time:Long, pinpointManager: PinpointManager?) {

        val event = pinpointManager?.getAnalyticsClient()?.let { analyticsClient ->
            analyticsClient.createEvent("activetime_event").apply {
                addAttribute("customerId", customerId)
                addAttribute("imei", imei)
                addAttribute("time", time.toString())
                recordAndSubmitEvent(analyticsClient, this)
            }
        }

        if (event != null) {
            ULog.i("reportActiveTimeEvent reportActiveTimeEvent , privacyEvent = ${PrivacyUtils.getPrivacyAnalyticsEvent(event)}")
        } else {
            ULog.e("reportActiveTimeEvent but pinpointManager is null")
        }
    }

    // records and submits under the ConnectPushManager class lock
    private fun recordAndSubmitEvent(analyticsClient: AnalyticsClient, analyticsEvent: AnalyticsEvent) {
        // Locking on the Class object rather than on this instance means the lock is shared by
        // every ReportEventEngine and by any code that synchronizes on
        // ConnectPushManager::class.java. Record and submit therefore run as one unit, with no
        // other locked caller between them.
        synchronized(ConnectPushManager::class.java) {
            // recordEvent must come before submitEvents, so that the submit includes the event
            // just recorded.
            analyticsClient.recordEvent(analyticsEvent)
            analyticsClient.submitEvents()
        }
    }

}
