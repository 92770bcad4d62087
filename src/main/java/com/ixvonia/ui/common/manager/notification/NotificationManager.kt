/*
 * Posts push message notifications and routes their clicks. sendNewMessageNotification derives an
 * integer type from msgId with getType and records it in ids. It then uses that type both as the
 * PendingIntent request code and as the notification id, so a later message of the same type
 * replaces the earlier one. createNotificationCompatBuilder creates the system push channel on
 * Android O and later before each build. sendClickAction broadcasts the same click intent without
 * posting anything, and cancelNotification cancels every id recorded in ids and then empties it.
 */
package com.ixvonia.ui.common.manager.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.AppUtils
import com.ixvonia.sdk.utils.EncodeUtils
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.message.MessageBean
import com.ixvonia.ui.common.util.DeviceUtil

@SuppressLint("StaticFieldLeak")
object NotificationManager {

    /**
     * Held only in memory and may contain duplicates when types repeat, so cancelNotification
     * reaches only notifications posted in the current process.
     */
    private val ids = mutableListOf<Int>()

    private fun getSystemPushChannel(): Channel {
        return Channel.CHANNEL_SYSTEM_PUSH
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createSystemPushChannel(context: Context): String {
        ULog.d("create SilentModeNotification")
        // The channel is constructed with IMPORTANCE_HIGH, but the block below lowers it to
        // IMPORTANCE_LOW and clears the sound before the channel is registered.
        val notificationChannel = android.app.NotificationChannel(
            getSystemPushChannel().channelId,
            context.getString(getSystemPushChannel().channelName),
            android.app.NotificationManager.IMPORTANCE_HIGH
        ).also {
            it.description = context.getString(getSystemPushChannel().description)
            it.setShowBadge(true)
            it.enableVibration(false)
            it.enableLights(false)
            it.lightColor = Color.BLUE
            it.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            it.importance = android.app.NotificationManager.IMPORTANCE_LOW
            it.setSound(null, null)
        }

        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as android.app.NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
        return getSystemPushChannel().channelId
    }

    fun createNotificationCompatBuilder(context: Context): NotificationCompat.Builder {
        // Below Android O no channel exists, so channelId is null and the builder falls back to
        // the constructor that takes no channel.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createSystemPushChannel(context)
        } else {
            null
        }
        val builder = if (!channelId.isNullOrEmpty()) NotificationCompat.Builder(
            context,
            channelId
        ) else NotificationCompat.Builder(context)
        // Both branches pick the same drawable, so the DeviceUtil check has no effect on the icon.
        val smallIcon = if (DeviceUtil.isLansatra()) R.drawable.app_launcher else R.drawable.app_launcher
        val largeIcon = if (DeviceUtil.isLansatra()) R.drawable.app_launcher else R.drawable.app_launcher
        builder.apply {
            setSmallIcon(smallIcon)
            setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources, largeIcon
                )
            )
            // Sets the light to stay on for 300 ms and off for 0 ms.
            setLights(Color.BLUE, 300, 0)
            setDefaults(Notification.DEFAULT_ALL)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setPriority(NotificationCompat.PRIORITY_LOW)
        }
        return builder
    }

    fun sendClickAction(msgId: String, platform: String?, msgBean :MessageBean) = run {
        val type = getType(msgId)
        val context = Utils.getApp().applicationContext
        val intent = getClickIntent(context, type, msgBean, msgId)
        // Any non-null platform, even an empty one, adds forceLaunch.
        if (platform != null){
            intent.putExtra("forceLaunch", true)
        }
        // The intent targets NotificationReceiver by default, so the broadcast goes to that
        // receiver.
        context.sendBroadcast(intent)
    }

    fun sendNewMessageNotification(msgId: String, msgBean: MessageBean, clazz: Class<*>, isActivity: Boolean) = run {
        val type = getType(msgId)
        ids.add(type)
        val app = Utils.getApp()
        val context = app.applicationContext
        val clickIntent = getClickIntent(context, type, msgBean, msgId, clazz)
        ULog.e("Push $ sendNewMessageNotification SDK VERSION =${Build.VERSION.SDK_INT}")
        // Above Android R, that is API 31 and later, a PendingIntent must declare its mutability,
        // so FLAG_IMMUTABLE is added there.
        val flag = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R){
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        }else{
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Each post uses the notification type as request code, since extras don't distinguish
        // PendingIntents. With FLAG_UPDATE_CURRENT, a new post only updates the extras of an
        // earlier notification with the same type, which it replaces.
        val pendingIntent = if (isActivity){
            PendingIntent.getActivity(context, type, clickIntent, flag)
        }else{
            PendingIntent.getBroadcast(context, type, clickIntent, flag)
        }
        // 监听通知滑走行为的 Intent，当前未设置到通知上
        val dismissIntent = Intent(context, NotificationReceiver::class.java).apply {
            action = "notification_cancelled"
            putExtra("type", type)
        }

        val decodeHtml2String = EncodeUtils.htmlDecode2String(msgBean.content)
        // If the decoded content still contains HTML, it is rendered to plain text so that tags
        // are not shown in the notification.
        val decodeHtmlString = if (EncodeUtils.checkHtml(decodeHtml2String)){
            HtmlCompat.fromHtml(decodeHtml2String, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        }else{
            EncodeUtils.htmlDecode2String(msgBean.content).toString()
        }
        val bigStyle = NotificationCompat.BigTextStyle()
        bigStyle.setBigContentTitle(msgBean.title)
        bigStyle.bigText(decodeHtmlString)
        // Building through createNotificationCompatBuilder registers the system push channel again
        // on each post for Android O and later.
        val notification = createNotificationCompatBuilder(app)
            .setContentTitle(msgBean.title)
            .setContentText(decodeHtmlString)
            .setAutoCancel(true)
            .setGroupSummary(false)
            .setGroup(AppUtils.getAppPackageName())
            .setContentIntent(pendingIntent)
            .setStyle(bigStyle)
            .build()
        // Because type is the notification id, posting a second message whose msgId ends in the
        // same digits replaces the first notification.
        app.getSystemService(Context.NOTIFICATION_SERVICE).apply {
            (this as android.app.NotificationManager).notify(type, notification).also {
                // Reports the posted notification to the analytics SDK's push tracking, using the
                // same id.
                PushAutoTrackHelper.onNotify(this, type, notification)
            }
        }

    }

    fun getClickIntent(appContext: Context?, type: Int, msgBean: MessageBean, msgId: String, clazz: Class<*> = NotificationReceiver::class.java): Intent {
        return Intent(appContext, clazz).also {
            it.action = "notification_clicked"
            it.putExtra("type", type)
            it.putExtra("msg_type", msgBean.ext)
            it.putExtra("msg_link_url", msgBean.url)
            it.putExtra("msg_id", msgId)
            it.putExtra("msg_content", msgBean.content)
        }
    }


    /**
     * Parses the last five characters of msgId, or only the last character when msgId is shorter
     * than five. For example, "msg123456" gives substring 4..8, that is "23456", and so 23456,
     * while "42" gives index 1..1, that is "2". An empty msgId or non-numeric characters throw,
     * and the type falls back to 2.
     */
    private fun getType(msgId: String): Int {
        val parseInt = try {
            val msgIdCut = msgId.length
            val msgIdCutLast = msgIdCut - 1
            val msgIdCutStart = msgIdCut - 5
            Integer.parseInt(msgId.substring((if (msgIdCutStart >= 0) msgIdCutStart else msgIdCutLast)..msgIdCutLast))
        }catch (e: Exception){
            ULog.e(e.localizedMessage ?: "no msg")
            2
        }
        ULog.d("msgId $msgId msgIdCutInt type $parseInt")
        return parseInt
    }

    const val SMART_POWER_SAVE_NOTIFY_ID = 1003
    const val RESEARCH_NOTIFY_ID = 1004

    /**
     * Cancels each recorded id, then clears the list so that a second call does nothing.
     */
    fun cancelNotification() {
        ids.forEach {
            Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE).apply {
                (this as android.app.NotificationManager).cancel(it)
            }
        }
        ids.clear()
    }

}
