/*
 * Turns adapter state-change broadcasts into a true or false callback for Bluetooth on and off.
 */
package com.ixvonia.ui.pet_track.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class BluetoothStateReceiver(val callback: ((Boolean) -> Unit)? = null) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        // Hands the broadcast to the tracking helper before any handling.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            val state = intent.getIntExtra(
                BluetoothAdapter.EXTRA_STATE,
                BluetoothAdapter.ERROR
            )
            // Transitional states such as turning on or off, and the ERROR default used when the
            // extra is missing, fall through without invoking the callback.
            when (state) {
                BluetoothAdapter.STATE_ON -> {
                    //蓝牙开启
                    callback?.invoke(true)
                }

                BluetoothAdapter.STATE_OFF -> {
//蓝牙关闭
                    callback?.invoke(false)
                }
            }
        }
    }
}
