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
 * Holds no state. Each report method copies its arguments into an event object, or straight into
 * attributes, then records and submits one Pinpoint event. When no analytics client is available,
 * nothing is sent and only an error is logged.
 */
class ReportEventEngine {

    /**
     * Sends "login_event". All arguments may be null. The trailing four are optional and only
     * matter together with a non-empty version.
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
        val loginEvent = LoginEvent()
        loginEvent.setCustomerId(customerId)
        loginEvent.setImei(imei)
        loginEvent.setUsercode(userCode)
        loginEvent.setMessageId(messageId)
        loginEvent.setMovoId(movoId)
        loginEvent.setVersion(version)
        loginEvent.setPushPlatform(pushPlatform)
        loginEvent.setToken(token)
        loginEvent.setAppName(appName)
        // record and submit login event or log error
        val appContext = pinpointManager?.getAnalyticsClient()?.let { analyticsClient ->
            analyticsClient.createEvent("login_event").apply {
                // The login event always sends baidutoken as an empty string.
                addAttribute("baidutoken", "")
                // An explicit country wins. A null or empty argument falls back to the country the
                // LoginEvent supplies.
                addAttribute(
                    "country",
                    if (TextUtils.isEmpty(country)) loginEvent.getCountry() else country
                )
                addAttribute("customerId", loginEvent.getCustomerId())
                addAttribute("endpointId", loginEvent.getEndpointId())
                addAttribute("imei", loginEvent.getImei())
                addAttribute("messageId", loginEvent.getMessageId())
                addAttribute("usercode", loginEvent.getUsercode())
                addAttribute("applicationId", loginEvent.getApplicationId())
                addAttribute(
                    "deviceplatform",
                    loginEvent.getDeviceplatform()
                )
                addAttribute(
                    "deviceVersion",
                    loginEvent.getDeviceVersion()
                )
                addAttribute("movoId", loginEvent.getMovoId())
                // Attribute values are strings, so the timestamp is converted with toString.
                addAttribute("timeStamp", loginEvent.getTimeStamp().toString())
                // The version, pushPlatform and appName attributes are sent only when version is
                // non-empty, so passing a platform or app name without a version drops them. A
                // token needs both a version and a non-empty value of its own.
                if (loginEvent.getVersion().isNullOrEmpty().not()) {
                    addAttribute("version", loginEvent.getVersion())
                    addAttribute("pushPlatform", loginEvent.getPushPlatform())
                    if (loginEvent.getToken().isNullOrEmpty().not()) {
                        addAttribute("token", loginEvent.getToken())
                    }
                    addAttribute("appName", loginEvent.getAppName())
                }

                // The event is recorded and submitted inside apply, so it has already been handed
                // to Pinpoint before the privacy log below runs.
                recordAndSubmitEvent(analyticsClient, this)
            }
        }

        // appContext is the event returned by apply. It is null when the manager or its analytics
        // client is null, so this error line also covers a null client.
        if (appContext != null) {
            ULog.i("reportLoginEvent loginEvent = $loginEvent \n\n privacyEvent = ${PrivacyUtils.getPrivacyAnalyticsEvent(appContext)}")
        } else {
            ULog.e("reportLoginEvent but pinpointManager is null")
        }
    }

    /**
     * The logout event carries only customerId and the event's own timestamp.
     */
    fun reportLogoutEvent(customerId: String?, pinpointManager: PinpointManager?) {

        val logoutEvent = LogoutEvent()
        logoutEvent.setCustomerId(customerId)

        val appContext =
            pinpointManager?.getAnalyticsClient()?.let { analyticsClient ->
                analyticsClient.createEvent("logout_event").apply {
                    addAttribute("customerId", logoutEvent.getCustomerId())
                    addAttribute("timeStamp", logoutEvent.getTimeStamp().toString())
                    recordAndSubmitEvent(analyticsClient, this)
                }
            }

        if (appContext != null) {
            ULog.i("reportLogoutEvent logoutEvent = $logoutEvent ,\n\n   privacyEvent =  ${PrivacyUtils.getPrivacyAnalyticsEvent(appContext)}")
        } else {
            ULog.e("reportLogoutEvent but pinpointManager is null")
        }
    }

    fun reportReceiptEvent(
        userCode: String?, imei: String?, customerId: String?,
        messageId: String?, pinpointManager: PinpointManager?
    ) {
        val receiptEvent = MsgReceiptEvent()
        receiptEvent.setCustomerId(customerId)
        receiptEvent.setImei(imei)
        receiptEvent.setMessageId(messageId)
        receiptEvent.setUsercode(userCode)
        val appContext =
            pinpointManager?.getAnalyticsClient()?.let { analyticsClient ->
                analyticsClient.createEvent("receipt_event").apply {
                    addAttribute("customerId", receiptEvent.getCustomerId())
                    addAttribute("endpointId", receiptEvent.getEndpointId())
                    addAttribute("imei", receiptEvent.getImei())
                    addAttribute("messageId", receiptEvent.getMessageId())
                    addAttribute("usercode", receiptEvent.getUsercode())
                    addAttribute("timeStamp", receiptEvent.getTimeStamp().toString())
                    recordAndSubmitEvent(analyticsClient, this)
                }
            }
        if (appContext != null) {
            ULog.i("reportReceiptEvent ReceiptEvent = $receiptEvent \n\n privacyEvent = ${PrivacyUtils.getPrivacyAnalyticsEvent(appContext)}")
        } else {
            ULog.e("reportReceiptEvent but pinpointManager is null")
        }
    }

    fun reportRegisterEvent(
        usercode: String?, imei: String?, customerId: String?,
        movoId: String?, country: String?, pinpointManager: PinpointManager?
    ) {
        val registerEvent = RegisterEvent()

        registerEvent.setCustomerId(customerId)
        registerEvent.setUsercode(usercode)
        registerEvent.setMovoId(movoId)
        registerEvent.setImei(imei)
        val appContext =
            pinpointManager?.getAnalyticsClient()?.let { analyticsClient ->
                analyticsClient.createEvent("regist_event").apply {
                    addAttribute("customerId", registerEvent.getCustomerId())
                    addAttribute("endpointId", registerEvent.getEndpointId())
                    addAttribute("imei", registerEvent.getImei())
                    addAttribute("applicationId", registerEvent.getApplicationId())
                    // A null baidutoken becomes "", so this attribute always carries a string.
                    addAttribute(
                        "baidutoken",
                        if (registerEvent.getBaidutoken() == null) "" else registerEvent.getBaidutoken()
                    )
                    addAttribute(
                        "country",
                        if (TextUtils.isEmpty(country)) registerEvent.getCountry() else country
                    )
                    addAttribute("deviceplatform", registerEvent.getDeviceplatform())
                    addAttribute("deviceVersion", registerEvent.getDeviceVersion())
                    addAttribute("movoId", registerEvent.getMovoId())
                    addAttribute("usercode", registerEvent.getUsercode())
                    addAttribute("timeStamp", registerEvent.getTimeStamp().toString())
                    recordAndSubmitEvent(analyticsClient, this)
                }
            }

        if (appContext != null) {
            ULog.i("reportRegisterEvent registerEvent = $registerEvent \n\n privacyEvent = ${PrivacyUtils.getPrivacyAnalyticsEvent(appContext)}")
        } else {
            ULog.e("reportRegisterEvent but pinpointManager is null")
        }
    }

    /**
     * Unlike the other reports, customerId and messageId are non-null here. They are logged before
     * any event is built.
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
        val reconnectEvent = ReconnectEvent()
        reconnectEvent.setUsercode(usercode)
        reconnectEvent.setImei(imei)
        reconnectEvent.setMessageId(messageId)
        reconnectEvent.setCustomerId(customerId)
        reconnectEvent.setVersion(version)
        reconnectEvent.setPushPlatform(pushPlatform)
        reconnectEvent.setToken(token)
        reconnectEvent.setAppName(appName)
        val appContext =
            pinpointManager?.getAnalyticsClient()?.let { analyticsClient ->
                analyticsClient.createEvent("online_event").apply {
                    addAttribute("customerId", reconnectEvent.getCustomerId())
                    addAttribute("endpointId", reconnectEvent.getEndpointId())
                    addAttribute("messageId", reconnectEvent.getMessageId())
                    // The online event always sends baidutoken as an empty string.
                    addAttribute("baidutoken", "")
                    addAttribute("imei", reconnectEvent.getImei())
                    addAttribute("usercode", reconnectEvent.getUsercode())
                    addAttribute(
                        "country",
                        if (TextUtils.isEmpty(country)) reconnectEvent.getCountry() else country
                    )
                    addAttribute("timeStamp", reconnectEvent.getTimeStamp().toString())
                    // Same gating as the login event: without a version, pushPlatform, token and
                    // appName are left out.
                    if (reconnectEvent.getVersion().isNullOrEmpty().not()) {
                        addAttribute("version", reconnectEvent.getVersion())
                        addAttribute("pushPlatform", reconnectEvent.getPushPlatform())
                        if (reconnectEvent.getToken().isNullOrEmpty().not()){
                            addAttribute("token", reconnectEvent.getToken())
                        }
                        addAttribute("appName", reconnectEvent.getAppName())
                    }
                    recordAndSubmitEvent(analyticsClient, this)
                }
            }

        if (appContext != null) {
            ULog.i("reportOnlineEvent reconnectEvent = $reconnectEvent \n\n privacyEvent = ${PrivacyUtils.getPrivacyAnalyticsEvent(appContext)}")
        } else {
            ULog.e("reportOnlineEvent but pinpointManager is null")
        }
    }

    /**
     * The attributes come straight from the arguments, with no endpointId and no timeStamp. time
     * is sent as its decimal string, so 1500L becomes "1500".
     */
    fun reportBuyTimeEvent(imei:String?, customerId:String?, time:Long, pinpointManager: PinpointManager?) {

        val appContext = pinpointManager?.getAnalyticsClient()?.let { analyticsClient ->
            analyticsClient.createEvent("buytime_event").apply {
                addAttribute("customerId", customerId)
                addAttribute("imei", imei)
                addAttribute("time", time.toString())
                recordAndSubmitEvent(analyticsClient, this)
            }
        }

        if (appContext != null) {
            ULog.i("reportBuyTimeEvent reportBuyTimeEvent , privacyEvent = ${PrivacyUtils.getPrivacyAnalyticsEvent(appContext)}")
        } else {
            ULog.e("reportBuyTimeEvent but pinpointManager is null")
        }
    }

    /**
     * Same attribute set as reportBuyTimeEvent, under the event name "activetime_event".
     */
    fun reportActiveTimeEvent(imei:String?, customerId:String?, time:Long, pinpointManager: PinpointManager?) {

        val appContext = pinpointManager?.getAnalyticsClient()?.let { analyticsClient ->
            analyticsClient.createEvent("activetime_event").apply {
                addAttribute("customerId", customerId)
                addAttribute("imei", imei)
                addAttribute("time", time.toString())
                recordAndSubmitEvent(analyticsClient, this)
            }
        }

        if (appContext != null) {
            ULog.i("reportActiveTimeEvent reportActiveTimeEvent , privacyEvent = ${PrivacyUtils.getPrivacyAnalyticsEvent(appContext)}")
        } else {
            ULog.e("reportActiveTimeEvent but pinpointManager is null")
        }
    }

    // records and submits under the ConnectPushManager class lock
    private fun recordAndSubmitEvent(analyticsClient: AnalyticsClient, analyticsEvent: AnalyticsEvent) {
        // Any other code that synchronizes on the ConnectPushManager class object waits here too.
        // Record and submit stay in one block so no other caller can record between this event
        // being recorded and the submit.
        synchronized(ConnectPushManager::class.java) {
            analyticsClient.recordEvent(analyticsEvent)
            analyticsClient.submitEvents()
        }
    }

}
