/*
 * Receives Xiaomi push SDK callbacks and forwards three of them to the listeners held by
 * ConnectPushManager. A clicked notification becomes onClickAction, an arrived notification
 * becomes onMessage, and a successful register command becomes onTokenRefresh. Both notification
 * paths read the payload from the extra map under the key "message" and parse it with MessageUtil.
 * The other callbacks only log.
 */
package com.lansatra.push.mi

import android.content.Context
import com.lansatra.push.ConnectPushManager
import com.lansatra.push.PushMessageListener
import com.lansatra.push.PushPlatform
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.push.util.MessageUtil
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class MiPushReceiver : PushMessageReceiver() {
    private val TAG = "MiPushTag"
    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage?) {
        super.onReceivePassThroughMessage(context, message)
        ULog.d("$TAG onReceivePassThroughMessage # $message")
    }

    /**
     * 通知点击事件
     */
    override fun onNotificationMessageClicked(context: Context?, message: MiPushMessage?) {
        super.onNotificationMessageClicked(context, message)
        ULog.d("$TAG onNotificationMessageClicked # $message")
        // A missing message or extra map ends the handler before any listener is called.
        if (message == null || message.extra == null) {
            return
        }
        try {
            // Kotlin's Map.getValue throws NoSuchElementException when the key is absent, so a
            // payload without "message" falls into the catch below and no listener is notified.
            val value = message.extra.getValue("message")
            val baseMessage = MessageUtil.getBaseMessage(value)
            // Tags the parsed message as Xiaomi. If parsing gave null, the safe call skips this
            // and listeners receive null.
            baseMessage?.platform = PushPlatform.XIAOMI.value
            val listeners: List<PushMessageListener> = ConnectPushManager.instance.messageListeners
            for (listener: PushMessageListener in listeners) {
                // Passes true here, while ClickPushReceiver passes false for the same listener
                // call.
                listener.onClickAction(true, baseMessage)
            }
        } catch (e: Exception) {
            ULog.d("parse notification clicked exception: $e")
        }
    }

    /**
     * 通知回调事件
     */
    override fun onNotificationMessageArrived(context: Context?, message: MiPushMessage?) {
        super.onNotificationMessageArrived(context, message)
        ULog.d("$TAG onNotificationMessageArrived # $message")
        if (message == null || message.extra == null) {
            return
        }
        try {
            val value = message.extra.getValue("message")
            val baseMessage = MessageUtil.getBaseMessage(value)
            val listeners: List<PushMessageListener> = ConnectPushManager.instance.messageListeners
            for (listener: PushMessageListener in listeners) {
                // Unlike the click path, the platform is not stored on the message but passed as a
                // separate argument.
                listener.onMessage(PushPlatform.XIAOMI, baseMessage)
            }
        } catch (e: Exception) {
            ULog.d("parse notification arrived exception: $e")
        }
    }

    override fun onReceiveMessage(context: Context?, message: MiPushMessage?) {
        super.onReceiveMessage(context, message)
        ULog.d("$TAG onReceiveMessage # $message")
    }

    /**
     * 注册结果回调
     */
    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage?) {
        super.onReceiveRegisterResult(context, message)
        ULog.d("$TAG onReceiveRegisterResult # $message")
    }

    /**
     * 命令参数回调
     */
    override fun onCommandResult(context: Context?, message: MiPushCommandMessage?) {
        super.onCommandResult(context, message)
        if (message != null) {
            val command = message.command
            var token: String? = null
            // The token is the first command argument when the list is non-empty. A null or empty
            // list leaves it null.
            if ((message.commandArguments?.size ?: 0) > 0) {
                token = message.commandArguments[0]
            }
            //注册结果回调
            if ("register" == command && token != null && message.resultCode == 0L) {
                val listeners: List<PushMessageListener> = ConnectPushManager.instance.messageListeners
                for (listener: PushMessageListener in listeners) {
                    listener.onTokenRefresh(PushPlatform.XIAOMI, token)
                }
            }
        }

        ULog.d("$TAG onCommandResult # $message")
    }

    /**
     * 权限回调
     */
    override fun onRequirePermissions(context: Context?, permissions: Array<out String>?) {
        super.onRequirePermissions(context, permissions)
        ULog.d("$TAG onRequirePermissions # $permissions")
    }
}
