/*
 * Handles HMS push callbacks. Message data is converted by MessageUtil and handed to each
 * ConnectPushManager listener as HUAWEI, and new non-empty tokens are forwarded the same way.
 * Token errors and intent messages are only logged after the superclass has handled them.
 */
package com.lansatra.push.huawei

import android.content.Intent

import com.lansatra.push.ConnectPushManager
import com.lansatra.push.PushPlatform
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.push.util.MessageUtil

class HuaweiPushService : HmsMessageService() {
    /**
     * Prefix for every log line, taken from the runtime class name.
     */
    private val tag = javaClass.simpleName

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        ULog.d("$tag # onMessageReceived: ${message?.data}")
        // A null message is logged and dropped before any listener is called.
        if (message == null) {
            ULog.d("$tag # Received message entity is null!")
            return
        }
        // The data payload is converted once, and the same result is shared by all listeners.
        val baseMessage = MessageUtil.getBaseMessage(message.data)
        ConnectPushManager.getInstance().messageListeners.forEach {
            it.onMessage(PushPlatform.HUAWEI, baseMessage)
        }
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        ULog.d("$tag # onNewToken: $token")
        // huawei token
        if (token.isNullOrEmpty()) return
        ConnectPushManager.getInstance().messageListeners.forEach {
            it.onTokenRefresh(PushPlatform.HUAWEI, token)
        }
    }

    override fun onTokenError(exception: Exception?) {
        super.onTokenError(exception)
        ULog.d("$tag # onTokenError: $exception")
    }

    override fun handleIntentMessage(intent: Intent?) {
        super.handleIntentMessage(intent)
        ULog.d("$tag # handleIntentMessage: $intent")
    }
}
