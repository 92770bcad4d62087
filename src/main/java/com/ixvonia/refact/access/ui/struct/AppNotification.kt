/*
 * Runs the hosting service in the foreground with a low-importance notification and lets that
 * notification be refreshed later. init stores the service and its application context;
 * startForegroudService creates the channel, caches the NotificationManager and calls
 * startForeground; updateNotification rebuilds the same notification and reposts it through that
 * cached manager. Both builds read a seed ICCID and an activity class name from RunningStates, and
 * only when both are non-empty does the notification get a tap intent that opens that activity
 * with the ICCID as an extra. The calls need the order init, startForegroudService,
 * updateNotification, and below API 26 neither method does anything.
 */
package com.ixvonia.refact.access.ui.struct

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build

import com.ixvonia.refact.access.restore.RunningStates
import com.ixvonia.refact.utils.JLog

object AppNotification {
    /**
     * The channel with this id is created only in startForegroudService, and updateNotification
     * builds against it, so it relies on that earlier call.
     */
    private const val CHANNEL_ID = "MyApp::MyService"
    /**
     * Both methods use this request code, so they resolve to the same PendingIntent rather than
     * creating new ones.
     */
    private const val REQUEST_CODE = 10001
    /**
     * startForeground and notify share this id, so each update replaces the foreground
     * notification instead of adding a second one.
     */
    private const val SERVICE_NOTIFICATION_ID = 1003

    /**
     * This is lateinit: init must run before either notification method, or the first access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mService: Service
    private lateinit var mContext: Context

    /**
     * This stays null until startForegroudService runs on API 26 or later, so an earlier
     * updateNotification posts nothing because of the safe call.
     */
    var notificationManager: NotificationManager? = null
    fun init(service: Service) {
        mService = service
        mContext = service.applicationContext
    }
    fun startForegroudService() {
        // Below API 26 this returns without calling startForeground, so the service is not
        // promoted to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating the notification channel
            val notificationChannel =
                NotificationChannel(
                    CHANNEL_ID,
                    mContext.applicationInfo.loadLabel(mContext.packageManager),
                    NotificationManager.IMPORTANCE_LOW
                )

            notificationManager = mContext.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(notificationChannel)
            val iccid = RunningStates.getBtsimInfo("BTSIM_SEEDICCID")
            val skipPath = RunningStates.getBtsimInfo("BTSIM_SKIPPATH")
            JLog.logd(this,"startForegroudService appname："+mContext.applicationInfo.name + " onStartCommand: iccid" + iccid + " skipPath: " + skipPath + ",packageName " + mContext.packageName);
            var mPendingIntent : PendingIntent? = null
            // Both values must be non-empty; if either is empty, the notification is built without
            // a content intent and tapping it opens nothing.
            if (iccid.isNotEmpty() && skipPath.isNotEmpty()) {
                val mIntent = Intent()
                mIntent.putExtra("sim_iccid", iccid)
                // An explicit component in this package, with skipPath as the activity class name,
                // so the intent targets exactly that activity.
                mIntent.setClassName(mContext.packageName, skipPath)
                // Intents that differ only in extras, under the same request code, match an
                // existing PendingIntent. FLAG_UPDATE_CURRENT gives it the current sim_iccid.
                mPendingIntent = PendingIntent.getActivity(mContext, REQUEST_CODE, mIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }

            // These resources must exist in the app's own package: getIdentifier returns 0 when a
            // name is absent, and getString(0) then throws Resources.NotFoundException.
            val icon = mContext.resources.getIdentifier("ic_lansatra_launcher_foreground", "drawable", mContext.packageName)

            @SuppressLint("DiscouragedApi") val titleId = mContext.resources.getIdentifier("uservice_notification_title", "string", mContext.packageName)
            val title = mContext.resources.getString(titleId)

            @SuppressLint("DiscouragedApi") val contentId = mContext.resources.getIdentifier("uservice_notification_content", "string", mContext.packageName)
            val content = mContext.resources.getString(contentId)

            // The two builders differ only in setContentIntent, which is present only when an
            // activity target was found above.
            val notification:Notification = if(mPendingIntent == null) {
                Notification.Builder(
                    mContext,
                    CHANNEL_ID
                )
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(icon)
                    .setPriority(Notification.PRIORITY_LOW)
                    .build()
            } else {
                Notification.Builder(
                    mContext,
                    CHANNEL_ID
                )
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(mPendingIntent)
                    .setSmallIcon(icon)
                    .setPriority(Notification.PRIORITY_LOW)
                    .build()
            }
            // Foreground service started
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 the three-argument overload is used, which passes a foreground
                // service type flag along with the notification.
                mService.startForeground(SERVICE_NOTIFICATION_ID, notification,0x00000010)
            }else {
                mService.startForeground(SERVICE_NOTIFICATION_ID, notification)

            }
        }
    }

    /**
     * Recomputes the tap target from the current RunningStates values and reposts under the same
     * id without calling startForeground again. For example, once both values have become
     * non-empty, a later update makes the notification clickable.
     */
    fun updateNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val iccid = RunningStates.getBtsimInfo("BTSIM_SEEDICCID")
            val skipPath = RunningStates.getBtsimInfo("BTSIM_SKIPPATH")
            JLog.logd(this,"updateNotification onStartCommand: iccid" + iccid + " skipPath: " + skipPath + " packageName " + mContext.packageName);
            var mPendingIntent : PendingIntent? = null
            if (iccid.isNotEmpty() && skipPath.isNotEmpty()) {
                val mIntent = Intent()
                mIntent.putExtra("sim_iccid", iccid)
                mIntent.setClassName(mContext.packageName, skipPath)
                mPendingIntent = PendingIntent.getActivity(mContext, REQUEST_CODE, mIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }

            val icon = mContext.resources.getIdentifier("ic_lansatra_launcher_foreground", "drawable", mContext.packageName)
            @SuppressLint("DiscouragedApi") val titleId = mContext.resources.getIdentifier("uservice_notification_title", "string", mContext.packageName)
            val title = mContext.resources.getString(titleId)

            @SuppressLint("DiscouragedApi") val contentId = mContext.resources.getIdentifier("uservice_notification_content", "string", mContext.packageName)
            val content = mContext.resources.getString(contentId)

            val notification:Notification = if(mPendingIntent == null) {
                Notification.Builder(
                    mContext,
                    CHANNEL_ID
                )
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(icon)
                    .setPriority(Notification.PRIORITY_LOW)
                    .build()
            } else {
                Notification.Builder(
                    mContext,
                    CHANNEL_ID
                )
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(mPendingIntent)
                    .setSmallIcon(icon)
                    .setPriority(Notification.PRIORITY_LOW)
                    .build()
            }
            // Foreground service Update
            notificationManager?.notify(SERVICE_NOTIFICATION_ID, notification)
        }
    }
}
