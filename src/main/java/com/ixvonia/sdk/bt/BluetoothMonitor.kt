/*
 * Listens for Bluetooth adapter state broadcasts, once registerListener has registered this
 * singleton, and turns STATE_ON and STATE_OFF into true or false emitted on
 * bluetoothStateLivedata. When the adapter goes off while BleConstant.reStartBt is set, it turns
 * Bluetooth back on through BtHelper.openBt and clears the flag.
 */
package com.ixvonia.sdk.bt

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.sdk.bt.constant.BleConstant
import com.ixvonia.sdk.common.socket.bt.BtHelper

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object BluetoothMonitor : BroadcastReceiver() {
    private var bindImei:String? = null
    private var deviceType:String? = null

    /**
     * With default settings it has no replay, so a state emitted while nobody collects is lost.
     */
    val bluetoothStateLivedata = MutableSharedFlow<Boolean>()

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val action = intent?.action
        when(action){
            BluetoothAdapter.ACTION_STATE_CHANGED ->{
                // With the -1 fallback, a missing extra matches neither branch, and turning-on or
                // turning-off states are ignored too.
                val blueState = intent!!.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                when(blueState){
                    BluetoothAdapter.STATE_ON ->{
                        updateBluetoothState(true)
                    }
                    BluetoothAdapter.STATE_OFF ->{
                        updateBluetoothState(false)
                        if(BleConstant.reStartBt){
                            BtHelper.openBt()
                            // Clearing the flag makes the restart one-shot, so the next STATE_OFF
                            // does not reopen Bluetooth.
                            BleConstant.reStartBt =false
                        }
                    }
                }
            }
        }
    }

    fun updateBluetoothState(state:Boolean) {
        // Emit suspends, so it runs in a coroutine and onReceive returns without waiting.
        GlobalScope.launch {
            bluetoothStateLivedata.emit(state)
        }
    }

    private var isRegisterListener = false
    fun registerListener(context: Context) {
        ULog.d("register Bluetooth listener bindImei:$bindImei deviceType:$deviceType")
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)

        context.registerReceiver(this, intentFilter)
        isRegisterListener = true
    }

    fun unRegisterListener(context: Context) {
        // The flag makes a second call, or a call before registering, do nothing instead of
        // letting unregisterReceiver throw.
        if (isRegisterListener) {
            context.unregisterReceiver(this)
            isRegisterListener = false
        }
    }

}
