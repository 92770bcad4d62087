/*
 * Turns each received broadcast into a Boolean on DeviceStateDispatcher.airplaneModeSubject and
 * logs it as ON or OFF first.
 */
package com.ixvonia.refact.devicemonitor.monitors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.refact.devicemonitor.DeviceStateDispatcher
import com.ixvonia.refact.utils.JLog

/**
 * 飞行模式变化监听
 */
class AirPlaneModeMonitor : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // A missing "state" extra reads as false, so it is logged and emitted as OFF.
        val state = intent.getBooleanExtra("state", false)
        JLog.logk(this, "AirPlaneMode ${if (state) "ON" else "OFF"}.")
        DeviceStateDispatcher.airplaneModeSubject.onNext(state)
    }
}
