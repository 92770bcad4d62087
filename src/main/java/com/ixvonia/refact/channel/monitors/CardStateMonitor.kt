package com.ixvonia.refact.channel.monitors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.SubscriptionManager
import com.ixvonia.refact.utils.JLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches the SIM cards in the phone's slots (SIM_STATE_CHANGED) and tells the listeners of every
 * change: slot, subscription id and state - 1 ready, 3 not ready / absent, 0 anything else.
 */
class CardStateMonitor(private val context: Context) {
    interface CardStateListen {
        fun cardStateChange(slotId: Int, subId: Int, simstate: Int)
    }

    private val listens = CopyOnWriteArrayList<CardStateListen>()
    private var started = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            val slotId = intent.getIntExtra("slot", intent.getIntExtra(SubscriptionManager.EXTRA_SLOT_INDEX, -1))
            val subId = intent.getIntExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, intent.getIntExtra("subscription", -1))
            val state = when (intent.getStringExtra("ss")) {
                "READY", "LOADED" -> 1
                "ABSENT", "NOT_READY", "CARD_IO_ERROR", "CARD_RESTRICTED" -> 3
                else -> 0
            }
            JLog.logd(this@CardStateMonitor, "card state slot=$slotId sub=$subId state=$state")
            listens.forEach { it.cardStateChange(slotId, subId, state) }
        }
    }

    /** Starts listening (once); listeners added before hear every change from then on. */
    @Synchronized
    fun start() {
        if (started) return
        started = true
        context.registerReceiver(receiver, IntentFilter("android.intent.action.SIM_STATE_CHANGED"))
    }

    fun addCardStateListen(listen: CardStateListen) {
        start()
        if (!listens.contains(listen)) listens.add(listen)
    }

    fun removeStatuListen(listen: CardStateListen) {
        listens.remove(listen)
    }
}
