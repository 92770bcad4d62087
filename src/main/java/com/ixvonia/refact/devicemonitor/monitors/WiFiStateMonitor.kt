/*
 * Follows Wi-Fi connection changes from broadcasts and pushes the NetworkInfo state into
 * DeviceStateDispatcher.wifiStateSubject.
 */
package com.ixvonia.refact.devicemonitor.monitors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.refact.devicemonitor.DeviceStateDispatcher
import com.ixvonia.refact.utils.JLog

class WiFiStateMonitor : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        var networkInfo = intent.getParcelableExtra<NetworkInfo?>(WifiManager.EXTRA_NETWORK_INFO)
        // Broadcasts without a NetworkInfo extra are ignored entirely.
        if(networkInfo != null) {
            // WifiInfo is read only for the log line.
            var wifiInfo = intent.getParcelableExtra<WifiInfo?>(WifiManager.EXTRA_WIFI_INFO)
            val state = networkInfo.state
            JLog.logd(this, "WifiStateChange: networkInfo:$networkInfo, wifiInfo:$wifiInfo.")
            // Emits only on change, so two broadcasts in a row with state CONNECTED push a single
            // value.
            if(state != DeviceStateDispatcher.wifiStateSubject.value) {
                DeviceStateDispatcher.wifiStateSubject.onNext(state)
            }
        }
    }
}
