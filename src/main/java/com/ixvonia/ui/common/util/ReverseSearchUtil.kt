/*
 * Rings, vibrates and posts a high-priority notification for a reverse-paging alert, and helps the
 * user reach the app's notification settings. startReSearch runs showNotification and then
 * startRingAndVibrator on one dedicated thread. Playback begins once the sound finishes loading,
 * and an 8-second job then stops sound and vibration and removes the notification. The object
 * keeps mutable state shared across calls: a lazily created SoundPool, Vibrator and
 * NotificationManager, the loaded sample id, the playing stream id, the debounce time and the
 * timeout job.
 */
package com.ixvonia.ui.common.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.manager.notification.Channel
import com.ixvonia.ui.common.manager.notification.NotificationManager.RESEARCH_NOTIFY_ID
import com.ixvonia.ui.common.manager.notification.NotificationReceiver

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

/**
 * 反向寻呼相关
 */
object ReverseSearchUtil {

    private var soundPool: SoundPool? = null
    private var vibrator: Vibrator? = null
    /**
     * SoundPool sample id from the last load call. It starts at 0, and stopRingAndVibrator stops a
     * stream only when this is non-zero.
     */
    private var load: Int? = 0
    /**
     * Stream id returned by play, used later to stop the looping ring; 0 if no pool was available.
     */
    private var streamId: Int = 0
    private var mChannelId = Channel.CHANNEL_IMPORTANT_NOTIFICATION.channelId
    /**
     * Time of the last accepted start, used for the 500 ms debounce.
     */
    var lastTime = 0L
    /**
     * Pending 8-second timeout for the current ring.
     */
    private var job: Job? = null

    /**
     * One thread runs both startReSearch work and the timeout, so the notification is posted
     * before ringing starts.
     */
    private val ringClientThread = newSingleThreadContext("ringClientThread")

    @Synchronized
    fun startReSearch(context: Context) {
        // Each call launches a new scope; @Synchronized only guards the launch, not the work
        // inside it.
        CoroutineScope(ringClientThread).launch {
            showNotification(context)
            startRingAndVibrator(context)
        }
    }
    /**
     * 开始响铃和震动
     */
    fun startRingAndVibrator(context: Context) {
        //500ms内重复调用只响应一次
        if(System.currentTimeMillis() - lastTime < 500) return
        // Example: a call at t=1000 is accepted, a call at t=1300 returns early, and a call at
        // t=1600 is accepted again.
        lastTime = System.currentTimeMillis()
        if (soundPool == null) {
            soundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        }

        if (vibrator == null) {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        // Stops any earlier stream and vibration first, so repeated alerts do not overlap.
        stopRingAndVibrator()

        // load returns the sample id at once but decodes asynchronously; playback waits for the
        // completion listener set below.
        load = soundPool?.load(context, R.raw.ring, 1)

        ULog.d("startRingAndVibrator load = $load")

        soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            streamId = soundPool?.play(load!!, 1.0f, 1.0f, 16, -1, 1.0f) ?: 0
            val pattern = longArrayOf(100, 400, 100, 400) // 停止 开启 停止 开启
            // Repeat index 1 keeps the pattern cycling until cancel is called.
            vibrator?.vibrate(pattern, 1)
            // Cancels an earlier timeout so an old timer cannot cut this new ring short.
            if(job?.isActive == true){
                job?.cancel()
                job = null
            }
            job = CoroutineScope(ringClientThread).launch {
                // After 8000 ms the timeout stops the ring, the vibration and the notification
                // together.
                delay(8000)
                soundPool.stop(streamId)
                vibrator?.cancel()

                // The timeout also removes notification RESEARCH_NOTIFY_ID, the same id that showNotification
                // posts.
                manager?.cancel(RESEARCH_NOTIFY_ID)
            }
        }
    }

    /**
     * 停止响铃和震动
     */
    fun stopRingAndVibrator() {
        ULog.d("stopRingAndVibrator load = $load")
        // A still-0 sample id means nothing was loaded, so no stream is stopped; vibration is
        // cancelled either way.
        load?.let {
            if(load == null || load != 0) {
                soundPool?.stop(streamId)
            }
        }
        vibrator?.cancel()//停止振动
    }

    /**
     * Ends an alert early, silencing it and removing its notification.
     */
    fun stopRingAndNotify() {
        stopRingAndVibrator()
        manager?.cancel(RESEARCH_NOTIFY_ID)
    }

    /**
     * 获取反向寻呼通道
     */
    private fun getImportantPushChannel(): Channel {
        return Channel.CHANNEL_IMPORTANT_NOTIFICATION
    }


    private var manager: NotificationManager? = null
    private var mPendingIntentClick: PendingIntent? = null
    private var mCancelPendingIntent: PendingIntent? = null

    /**
     * 显示反向寻呼通知栏
     */
    fun showNotification(context: Context) {
        // When notifications are disabled, posts 1 on the "set_notification" event; the
        // notification is still built and posted afterwards.
        if(notificationPermissionState(context).not()){
            LiveEventBus.get(
                "set_notification", Int::class.java
            ).post(1)
        }

        // The manager and the high-importance channel are created only on the first call; later
        // calls reuse them.
        if (manager == null) {
            manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            //特殊channel需要单独创建
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mChannelId = getImportantPushChannel().channelId
                val notificationChannel = NotificationChannel(
                    mChannelId,
                    app.getString(getImportantPushChannel().channelName),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    // The channel bypasses Do Not Disturb, uses a red light and hides content on
                    // the lock screen.
                    setBypassDnd(true)
                    enableLights(true)
                    setLightColor(Color.RED)
                    canShowBadge()
                    setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
                }
                manager?.createNotificationChannel(notificationChannel)
            }
        }
        // Above API 30, PendingIntent creation requires an explicit mutability flag; older
        // versions use 0.
        val versionSdkInt = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            PendingIntent.FLAG_MUTABLE
        } else {
            0
        }

        // Both PendingIntents are built once and reused. They share request code 0 but have
        // different actions, so they remain distinct.
        if (mPendingIntentClick == null) {
            val intentClick = Intent(context, NotificationReceiver::class.java)
                .setAction("notification_ring_click")

            mPendingIntentClick = PendingIntent.getBroadcast(context, 0, intentClick, versionSdkInt)
        }
        if (mCancelPendingIntent == null) {
            val intentCancel = Intent(context, NotificationReceiver::class.java)
                .setAction("notification_ring_cancel")
            mCancelPendingIntent =
                PendingIntent.getBroadcast(context, 0, intentCancel, versionSdkInt)
        }

        val title = Utils.getApp().resources?.getString(R.string.ui_common_reverse_search_notification_title)

        val builder = NotificationCompat.Builder(context, mChannelId)
        val style = NotificationCompat.BigTextStyle()
        style.setBigContentTitle("LansaTra")
        style.bigText(title)
        // DEFAULT_ALL applies the default sound, vibration and lights.
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setContentTitle("LansaTra")
        builder.setContentText(title)
        val icon = if (DeviceUtil.isLansatra()) R.drawable.app_launcher else R.drawable.app_launcher
        builder.setSmallIcon(icon)

        builder.setWhen(System.currentTimeMillis())
        builder.priority = NotificationCompat.PRIORITY_MAX
        builder.setStyle(style)
        // A tap sends the click action and dismisses the notification; swiping it away sends the
        // cancel action to NotificationReceiver.
        builder.setAutoCancel(true)

        builder.setContentIntent(mPendingIntentClick)
        builder.setDeleteIntent(mCancelPendingIntent)
        builder.build().apply {
            // The fixed id RESEARCH_NOTIFY_ID makes a new notification replace the previous one rather than
            // stack.
            manager?.notify(RESEARCH_NOTIFY_ID, this)
        }

    }


    /**
     * 权限状态
     */
    private fun notificationPermissionState(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * 弹出提示对话框
     */
    fun toSetNotificationDialog(context: Context) {
        // Runs on the Main dispatcher because the dialog must be shown from the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            TipDialog.builder(context)
                .title(context.getString(R.string.ui_common_post_notification_dialog_title)) // 标题
                .content(context.getString(R.string.ui_common_reverse_search_dialog_content))
                .selects(
                    BlackBtnBean(R.string.ui_common_cancel),
                    ThemeBtnBean(R.string.ui_common_setting)
                )
                .click { dialog, id ->
                    if (id == R.string.ui_common_setting) {
                        // Only the settings button opens settings; every button then dismisses the
                        // dialog.
                        toNotificationSetting(context)
                    }
                    dialog.dismiss()
                }
                .build()
                .show()
        }
    }

    fun toNotificationSetting(context: Context) {

        val intent = Intent()
        //小米手机走此通道
        if (!TextUtils.isEmpty(getSystemProperty()) && Build.MANUFACTURER == "Xiaomi") {
            // NEW_TASK lets a non-Activity context start the settings screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            //跳转到应用详情带有通知页面
            val componentName = ComponentName(
                "com.android.settings",
                "com.android.settings.Settings\$NotificationFilterActivity"
            )
            val data = Bundle()
            data.putString("appName", context.resources.getString(context.applicationInfo.labelRes))
            data.putString("packageName", context.packageName)
            data.putString(":android:show_fragment", "NotificationAccessSettings")
            intent.putExtras(data)
            intent.component = componentName

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above, opens this package's app details page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS // 26
            intent.data = Uri.fromParts("package", context.packageName, null)


        } else { // < 26
            // Below API 26, opens the legacy installed-app details screen, passing the package in
            // an extra.
            intent.action = Intent.ACTION_VIEW
            intent.setClassName(
                "com.android.settings", "com.android.settings.InstalledAppDetails"
            )
            intent.putExtra(
                "com.android.settings.ApplicationPkgName", context.packageName
            )
        }

        // If the target activity is missing, falls back to the general settings screen; any other
        // exception shows the dialog text as a toast.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val settingsIntent = Intent(Settings.ACTION_SETTINGS)
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(settingsIntent)
        } catch (exception: Exception) {
            context.resources.getString(R.string.ui_common_reverse_search_dialog_content).showLongToast()
        }
    }

    private fun getSystemProperty(): String? {
        var reader: BufferedReader? = null
        try {
            // Runs getprop and reads only the first line of its output; an IOException is logged
            // and yields null.
            val process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
            reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            val line = reader.readLine()
            reader.close()
            // readLine returns null when the command prints nothing, and the caller treats that
            // like an empty value.
            return line
        } catch (ex1: IOException) {
            ULog.e("Unable to read sysprop ro.miui.ui.version.name", ex1)
        } finally {
            try {
                reader?.close()
            } catch (ex2: IOException) {
                ULog.e("Exception while closing InputStream", ex2)
            }
        }
        return null
    }

}
