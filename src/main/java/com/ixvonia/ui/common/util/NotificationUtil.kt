/*
 * Builds the app's notifications on a single channel and removes that channel. The public
 * createNotification first makes sure the channel exists on O and later. The private overload then
 * fills the builder, falling back to string resources for a missing title or text, and attaches
 * one PendingIntent that opens the given class. deleteNotificationChannel cancels a notification
 * and deletes the same channel, so a later createNotification creates it again.
 */
package com.ixvonia.ui.common.util

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication

object NotificationUtil {

    /**
     * This id is shared by creation and deletion; channels persist on the device, so renaming it
     * leaves the old channel behind.
     */
    val CHANNELID = "cloudsim_notification_channel_service"

    val CHANNELNAME = "cloudsim notification"

    //front station service notification id
    val NOTIFICATIONID = 1003


    object ServiceNotificationId {
        const val DOWNLOAD = 100
    }

    /**
     * create service notification
     * @param title Notification title
     * @param content Notification content information
     */
    fun createNotification(title: String?, content: String?, clz: Class<*>): Notification {
        createNotificationChannel(CHANNELID, CHANNELNAME, NotificationManager.IMPORTANCE_NONE)
        return createNotification(MyApplication.getInstance(), CHANNELID, title, content, clz)
    }

    /**
     * create notificationChannel
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String, importance: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = MyApplication.getInstance().getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            //create the channel if it doesn't exist yet
            var notificationChannel = notificationManager.getNotificationChannel(channelId)
            // An existing channel object is passed back as is, so the create call below does
            // nothing new when the channel exists and keeps any settings the user changed.
            if (notificationChannel == null) {
                notificationChannel =
                    NotificationChannel(channelId, channelName, importance)
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * create notification
     *
     * @param channelId notificationChannel channelId
     */
    private fun createNotification(
        context: Context,
        channelId: String,
        title: String?,
        content: String?,
        clz: Class<*>
    ): Notification {
        val builder = NotificationCompat.Builder(context, channelId)

        // Failures in resource lookups or icon decoding are printed and skipped, so the
        // notification is still built with the intents below.
        try {
            if (!title.isNullOrEmpty()) {
                builder.setContentTitle(title)
            } else {
                builder.setContentTitle(context.resources.getString(R.string.ui_common_notification_tittle))
            }
            if(!content.isNullOrEmpty()){
                builder.setContentText(content)
            } else {
                builder.setContentText(context.resources.getString(R.string.ui_common_notification_content))
            }
            builder.setSmallIcon(R.drawable.app_launcher) // 设置小图标
            builder.setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.app_launcher
                )
            ) // 设置大图标
        } catch (e: Exception) {
            e.printStackTrace()
        }
        builder.setAutoCancel(true)
        val intent = Intent(
            context,
            clz
        )

        // From Android 12 (above R) a PendingIntent needs an explicit mutability flag; earlier
        // versions take 0.
        val flag: Int =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_MUTABLE else 0
        // The PushAutoTrackHelper hooks receive the same context, request code, intent and flag as
        // the getActivity call they surround.
        PushAutoTrackHelper.hookIntentGetActivity(
            context,
            0,
            intent,
            flag
        )
        val pi =
            PendingIntent.getActivity(context, 0, intent, flag)
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            pi,
            context,
            0,
            intent,
            flag
        )

        // The same PendingIntent serves both, so dismissing the notification also opens clz, just
        // as tapping it does.
        builder.setDeleteIntent(pi)
        builder.setContentIntent(pi)
        return builder.build()
    }


    /**
     * delete notification channel
     */
    fun deleteNotificationChannel() {
        deleteNotificationChannel(CHANNELID)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun deleteNotificationChannel(channel: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = MyApplication.getInstance().getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            // The cancel sits inside the O check, so on older versions nothing is cancelled or
            // deleted.
            notificationManager.cancel(8808)
            notificationManager.deleteNotificationChannel(channel)
        }
    }
}
