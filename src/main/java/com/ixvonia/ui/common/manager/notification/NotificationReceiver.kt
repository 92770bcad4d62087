/*
 * Handles notification broadcasts: clicks, and the clicking or cancelling of a ring. onReceive
 * reads the message fields from the intent extras and reports a PushClick event for every click.
 * It also reports an ActivityPageView event for message types 99, 8 and 5. It then routes the
 * user: if the app process is in the foreground and no force launch is asked for, it opens the
 * link in place or the message center; otherwise it starts the splash screen in a new task with
 * the link as an extra. isOnForeground makes the foreground check from the running-process list.
 */
package com.ixvonia.ui.common.manager.notification

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.util.BannerUtil
import com.ixvonia.ui.common.util.ReverseSearchUtil
import org.json.JSONObject

class NotificationReceiver: BroadcastReceiver() {
    companion object {
        // 当点击消息时Action
        const val ACTION_CLICKED = "notification_clicked"

        /**
         * Read with getIntExtra, so a missing value becomes -1; it is only logged and never
         * affects routing.
         */
        const val TYPE = "type"
        // 消息类型: 5:活动消息，8:H5消息，99:跳转原生页面
        const val MSG_TYPE = "msg_type"
        // 消息的链接
        const val MSG_LINK_URL = "msg_link_url"
        // 是否将应用拉起至前台。true表示拉起，false表示不拉起。
        const val MSG_FORCE_LAUNCH = "forceLaunch"
        /**
         * The message id is reported as messageid and also forwarded to the splash screen under
         * this same key.
         */
        const val MSG_ID = "msg_id"
        const val MSG_CONTENT = "msg_content"
        /**
         * Types are compared as strings, so msg_type must be sent as a String extra; an Int extra
         * reads as null and matches none of them.
         */
        const val MSG_TYPE_JUMP_TO_NATIVE = "99"
        // 活动页
        const val MSG_TYPE_ACTIVE = "5"
        const val MSG_TYPE_H5 = "8"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Hands the broadcast to the analytics SDK's push tracking before any handling of its own.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val action = intent.action
        val type = intent.getIntExtra(TYPE, -1)
        val msgType = intent.getStringExtra(MSG_TYPE)
        val linkUrl = intent.getStringExtra(MSG_LINK_URL)
        // Defaults to false, so a notification without this extra stays inside a foreground app.
        val isForceLaunch = intent.getBooleanExtra(MSG_FORCE_LAUNCH, false)
        val msgId = intent.getStringExtra(MSG_ID)
        val msgContent = intent.getStringExtra(MSG_CONTENT)
        ULog.d(" action $action \ntype $type \nlinkUrl=$linkUrl\n forceLaunch = $isForceLaunch")
        // All click handling is gated on this action, so an intent with any other action skips it.
        if (ACTION_CLICKED == action) {
            ULog.d("notification_clicked")
            val isOnForeground = isOnForeground(context)
            ULog.d("notification_clicked type $type isOnForeground $isOnForeground")
            // 点击上报
            val json = JSONObject()
            json.put("messageid", msgId)
            json.put("push_content", msgContent)
            json.put("page_url", linkUrl)
            json.put("push_type", msgType)
            // Null extras leave their keys out of the JSON, because JSONObject.put with a null
            // value removes the name.
            StatisticsManagerImpl().track("PushClick", json)
            // 活动页面浏览上报
            when (msgType) {
                // Any other msgType, including null, skips the page-view report.
                MSG_TYPE_JUMP_TO_NATIVE, MSG_TYPE_H5, MSG_TYPE_ACTIVE-> {
                    val pageOpenJson = JSONObject()
                    pageOpenJson.put("activity_code", "")
                    pageOpenJson.put("activity_url", linkUrl)
                    pageOpenJson.put("referrer_type", "Push")
                    StatisticsManagerImpl().track("ActivityPageView", pageOpenJson)
                }
            }
            // 如果应用在前台且不需要拉起至前台，则跳转至活动详情页或消息中心
            if (isOnForeground && !isForceLaunch) {
                // Both a null and an empty link fall back to the message center.
                if (linkUrl.isNullOrEmpty()) {
                    ULog.d("ready skip to message")
                    // 点击跳转到消息中心
                    MyApplication.instance.routeManager.messageCenterActivity.let {
                        ARouter.getInstance()
                            .build(it)
                            .navigation()
                    }
                }
                else {
                    ULog.d("ready skip to custom page")
                    // Opens the link from within the running app, tagging the source page as
                    // notification_bar.
                    BannerUtil.clickLansaTraApp(
                        linkUrl, openSelf = true,
                        pageName = "notification_bar")
                }
            } else {
                // The activity class is looked up by name at runtime, so Class.forName throws if
                // that class is renamed or moved.
                val intent = Intent(context, Class.forName("com.ixvonia.ui.main.splash.SplashActivity"))
                // A receiver's Context is not an Activity, so starting an activity from it needs a
                // new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // TO_NEWS_CENTER marks the no-link case; otherwise the link itself is passed under
                // push_key.
                val from =  if (linkUrl.isNullOrEmpty()) "TO_NEWS_CENTER" else linkUrl
                ULog.d("ready skip to splash")
                intent.putExtra("push_key", from)
                intent.putExtra(MSG_ID, msgId)
                context.startActivity(intent)
            }
        }
        // Checked apart from the click branch; either ring action stops the ring.
        if (action == "notification_ring_click" ||
            action == "notification_ring_cancel") {
            ReverseSearchUtil.stopRingAndNotify()
        }
    }


    // app是否在前台
    private fun isOnForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taskList = am.runningAppProcesses
        if (taskList == null)
            return false
        val packageName = context.getPackageName()
        for (ti in taskList) {
            if (ti.processName == packageName && ti.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }
}
