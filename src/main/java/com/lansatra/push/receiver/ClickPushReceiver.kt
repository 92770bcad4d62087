/*
 * Turns a push-click broadcast into a JSON string of messageId, pushtype and messageBody. It
 * parses that string with MessageUtil and calls onClickAction(false, ...) on each
 * ConnectPushManager listener.
 */
package com.lansatra.push.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lansatra.push.ConnectPushManager
import com.lansatra.push.PushMessageListener
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.push.util.MessageUtil
import org.json.JSONObject

class ClickPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Runs before the null checks, so the tracking helper sees every broadcast, including the
        // ones dropped below.
        PushAutoTrackHelper.onBroadcastReceiver(this,context,intent)
        ULog.d("Push # 收到推送点击事件")
        if (intent == null) return
        val extras = intent.extras ?: return
        val jsonExtra = JSONObject()
        try {
            jsonExtra.put("messageId", extras.getString("messageId"))
            val pushType = extras.getString("pushtype")
            if (pushType != null) {
                // pushtype arrives as a string and is stored as an Int, so "3" becomes 3. A
                // non-numeric value throws, is logged, and ends onReceive with no listener called.
                jsonExtra.put("pushtype", pushType.toInt())
            }
            jsonExtra.put("messageBody", extras.getString("messageBody"))
        }catch (e: Exception){
            ULog.d("Push # 推送数据转换异常：$e")
            return
        }
        val baseMessage = MessageUtil.getBaseMessage(jsonExtra.toString())
        val listeners: List<PushMessageListener> = ConnectPushManager.instance.messageListeners
        for (listener: PushMessageListener in listeners) {
            listener.onClickAction(false, baseMessage)
        }

    }
}
