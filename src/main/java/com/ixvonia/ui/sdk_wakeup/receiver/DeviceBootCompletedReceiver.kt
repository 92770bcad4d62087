/*
 * Handles the boot-completed broadcast. It first passes the receiver, context and intent to the
 * analytics push tracking helper, then logs the wakeup through LogUtil.
 */
package com.ixvonia.ui.sdk_wakeup.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.ui.sdk_wakeup.utils.LogUtil

/*
设备开机自启
 */
class DeviceBootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        LogUtil.d("wake up due to boot completed")
    }
}
