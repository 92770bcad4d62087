/*
 * Wraps a dynamically registered BroadcastReceiver in an RxJava 1 Observable that emits each
 * matching Intent. Each subscription registers its own receiver, and unsubscribing unregisters it.
 */
package com.ixvonia.refact.channel.transceiver.recovery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.refact.utils.JLog

import rx.Observable
import rx.lang.kotlin.add

class RxBroadcastReceiver(val context: Context) {


    fun fromObservable(intentFilter: IntentFilter) = Observable.create<Intent> {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // Reports the receive to the analytics helper before emitting.
                PushAutoTrackHelper.onBroadcastReceiver(this,context,intent)
                it.onNext(intent)
            }
        }
        JLog.logd(this, "registerReceiver $intentFilter")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Flagged not exported, so broadcasts from other apps are not delivered.
            context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter)
        }
        // Teardown runs on unsubscribe; without it the receiver would stay registered.
        it.add {
            JLog.logd(this, "unregisterReceiver $intentFilter")
            context.unregisterReceiver(broadcastReceiver)
        }
    }
}
