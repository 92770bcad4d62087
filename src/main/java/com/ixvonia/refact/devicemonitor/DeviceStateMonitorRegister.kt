/*
 * Registers the device-state broadcast receivers and monitors on the application context in one
 * startup call. The mobile-data monitor is chosen by platform version. Nothing here unregisters
 * them, so they live as long as that context.
 */
package com.ixvonia.refact.devicemonitor

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.devicemonitor.monitors.AirPlaneModeMonitor
import com.ixvonia.refact.devicemonitor.monitors.DataConnectionStateMonitor
import com.ixvonia.refact.devicemonitor.monitors.DataConnectionStateMonitorPreVersion
import com.ixvonia.refact.devicemonitor.monitors.SDMounterReceiver
import com.ixvonia.refact.devicemonitor.monitors.ShutdownReceiver
import com.ixvonia.refact.devicemonitor.monitors.WiFiStateMonitor

object DeviceStateMonitorRegister {

    /**
     * ServiceManager.appContext must be ready before this is called. Each call creates and
     * registers fresh receiver instances, so a second call would deliver every broadcast twice.
     */
    fun registerOnceWhenInit() {
        // 注册关机广播监听器
        ServiceManager.appContext.registerReceiver(
                ShutdownReceiver(),
                IntentFilter(Intent.ACTION_SHUTDOWN)
        )

        // 注册移动网络状态监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android R and above, the data-connection monitor is set up through its own init
            // instead of the CONNECTIVITY_ACTION broadcast used below.
            DataConnectionStateMonitor.init()
        } else {
            ServiceManager.appContext.registerReceiver(
                DataConnectionStateMonitorPreVersion(),
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }

        // 注册SDCard插拔事件监听
        val sdcardFilter = IntentFilter()
        // Only the mounted action is listened for, so removal events do not reach
        // SDMounterReceiver.
        sdcardFilter.addAction(Intent.ACTION_MEDIA_MOUNTED)
        // Media broadcasts carry a file URI, and an IntentFilter with no data scheme would not
        // match intents that have data. This line is therefore needed for delivery.
        sdcardFilter.addDataScheme("file")
        ServiceManager.appContext.registerReceiver(
                SDMounterReceiver(),
                sdcardFilter
        )

        // 注册AirPlaneMode模式变化监听
        ServiceManager.appContext.registerReceiver(
                AirPlaneModeMonitor(),
                IntentFilter("android.intent.action.AIRPLANE_MODE")
        )

        // 网络状态变化监听
        ServiceManager.appContext.registerReceiver(
                WiFiStateMonitor(),
                IntentFilter("android.net.wifi.STATE_CHANGE")
        )
    }

    var isNetworkConnected: Boolean = false
}
