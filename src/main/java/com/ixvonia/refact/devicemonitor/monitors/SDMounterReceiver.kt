/*
 * On every broadcast it receives, it runs the tracking hook, logs, and pushes true into
 * DeviceStateDispatcher.sdMounterSubject.
 */
package com.ixvonia.refact.devicemonitor.monitors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.refact.devicemonitor.DeviceStateDispatcher
import com.ixvonia.refact.utils.JLog

/**
 * 检查SD卡挂载
 */
class SDMounterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        JLog.logd(this,"onReceive: sd MounterReceiver.")
        // The intent's action is never checked, so every delivered broadcast emits the same value.
        DeviceStateDispatcher.sdMounterSubject.onNext(true)
    }
}
