package com.ixvonia.refact.business.heartbeat

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.utils.JLog

/**
 * The heartbeat by alarm, so it also fires while the phone sleeps: the first send after
 * `firstDelay` ms, then one every `period` ms; each fires USER_ALARM_HEART_BEAT_SEND_CMD.
 * [refresh] restarts the period (a heartbeat was answered), [stop] ends it.
 */
class HeartbeatTask(private val context: Context) {
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val action = context.packageName + ".HEARTBEAT_ALARM"
    private var period = 0L
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            JLog.logd(this@HeartbeatTask, "heartbeat alarm")
            ServiceManager.accessEntry.notifyEvent(AccessEventId.USER_ALARM_HEART_BEAT_SEND_CMD.ordinal)
            schedule(period)
        }
    }

    private val pendingIntent: PendingIntent by lazy {
        PendingIntent.getBroadcast(context, 0, Intent(action).setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun start(firstDelay: Long, period: Long) {
        this.period = period
        if (!registered) {
            context.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
            registered = true
        }
        schedule(if (firstDelay < 0) 0 else firstDelay)
    }

    fun refresh() = schedule(period)

    fun stop() {
        alarmManager.cancel(pendingIntent)
        if (registered) {
            context.unregisterReceiver(receiver)
            registered = false
        }
    }

    private fun schedule(delay: Long) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, pendingIntent)
    }
}
