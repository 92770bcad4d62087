/*
 * Receives FCM data messages and token refreshes, and passes both to ConnectPushManager's
 * listeners tagged as GCM. The incoming data map is first copied into a PushMessage from two
 * pinpoint.notification keys. Only the body is then converted by MessageUtil into the message each
 * listener gets.
 */
package com.lansatra.push.gcm

import com.lansatra.push.ConnectPushManager
import com.lansatra.push.PushPlatform
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.push.bean.PushMessage
import com.ixvonia.ui.common.push.util.MessageUtil

class GoogleFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // An exception from parsing or from a listener is logged here, so any listeners after it
        // in the loop are skipped for this message.
        try {
            val pushMessage = getPushMsg(remoteMessage)
            ULog.d("remoteMessage = $remoteMessage, pushMessage = $pushMessage")
            // getPushMsg returns null only when the message or its data map is null, so a message
            // without the pinpoint keys still reaches listeners with a null body.
            if (pushMessage != null) {
                ConnectPushManager.getInstance().messageListeners.forEach {
                    // The body is converted again for each listener rather than once per message.
                    val baseMessage = MessageUtil.getBaseMessage(pushMessage.body)
                    it.onMessage(PushPlatform.GCM, baseMessage)
                }
            }
        } catch (e: Exception) {
            ULog.i(e)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        ULog.d("Refreshed google FCM token: $token")
        // google FCM token
        if (token.isNullOrEmpty()) return
        ConnectPushManager.getInstance().messageListeners.forEach {
            it.onTokenRefresh(PushPlatform.GCM, token)
        }
    }

    private fun getPushMsg(remoteMessage: RemoteMessage?): PushMessage? {
        if (remoteMessage == null || remoteMessage.data == null) return null
        val map = remoteMessage.data
        val pushMessage = PushMessage()
        // A missing key leaves that PushMessage field at its default value. The title is filled
        // in, but onMessageReceived does not use it.
        if (map.containsKey("pinpoint.notification.title")) {
            pushMessage.title = map["pinpoint.notification.title"]
        }

        if (map.containsKey("pinpoint.notification.body")) {
            pushMessage.body = map["pinpoint.notification.body"]
        }
        return pushMessage
    }
}
