/*
 * Pushes true into DeviceStateDispatcher.shutdownSubject when the shutdown broadcast arrives, but
 * only once Framework and ServiceManager report they are initialised.
 */
package com.ixvonia.refact.devicemonitor.monitors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.refact.Framework
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.devicemonitor.DeviceStateDispatcher
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.TimeUtils

class ShutdownReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // Once true has been emitted the subject's value stays true, so later broadcasts fall to
        // the else branch and are only logged.
        if(Framework.isInited() && ServiceManager.isInited() && !DeviceStateDispatcher.shutdownSubject.value) {
            // uptimeMillis stops during deep sleep while elapsedRealtime keeps counting, so
            // logging both shows how long the device slept.
            JLog.logk(this, "ACTION_SHUTDOWN, system time:${TimeUtils.timeDuration(SystemClock.uptimeMillis())}"
                    + ", addd sleep:${TimeUtils.timeDuration(SystemClock.elapsedRealtime())}")
            DeviceStateDispatcher.shutdownSubject.onNext(true)
        }
        else {
            JLog.logk(this, "ACTION_SHUTDOWN: IGNORE: ${Framework.isInited()}"
                    + ", ${ServiceManager.isInited()}"
                    + ", ${DeviceStateDispatcher.shutdownSubject.value}.")
        }
    }
}
