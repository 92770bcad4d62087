/*
 * Tracks outgoing request packets for a fixed set of command values, counting resends per command
 * and starting a 30-second timer once a command's count reaches 5; when that timer fires, all
 * tracking is cleared. send records each packet id under its command's Counter while holding the
 * counters lock. recv finds the Counter that holds a matching id, cancels its timer and drops it.
 * setupAccessStateListener must be called for the counters to also be cleared whenever a
 * transition to DefaultState is broadcast.
 */
package com.ixvonia.refact.channel.transceiver.recovery

import android.os.SystemClock
import android.util.SparseArray

import com.ixvonia.framework.protocol.protobuf.AppCmd
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.statemachine.state.DefaultState
import com.ixvonia.refact.business.repo.StateTransitionMsg
import com.ixvonia.refact.utils.JLog

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription

object PacketRecode {
    private val counters = SparseArray<Counter>()
    private val counter = SparseArray<Counter>()

    fun setupAccessStateListener() {
        val stateTransitionOb = ServiceManager.componentRepo.listenBroadcast(StateTransitionMsg::class.java)
                .filter { it.state is DefaultState }
        stateTransitionOb.subscribe({
            clean(counters)
        }, {
            JLog.logd(this, "stateTransitionOb err:${it.message}")
        })
    }

    /**
     * Cancels each pending timer before clearing, so no stale callback stays armed; it locks the
     * map it is given, so it serializes with send and recv.
     */
    fun clean(counters: SparseArray<Counter>) {
        synchronized(counters) {
            if (counters.size() > 0) {
                JLog.logd(counters, "clean timeout task, count")
                val size = counters.size()
                for (i in 0 until size) {
                    val value = counters.valueAt(i)
                    value.cancelWaitTimeout()
                }
                counters.clear()
            }
        }
    }

    class Counter(val cmd: Int) {
        companion object {
            /**
             * Minimum gap between count increments (30000 ms).
             */
            val toMillis = TimeUnit.SECONDS.toMillis(30)
        }

        /**
         * Every id passed to incrementId, kept for recv's lookup; ids are never removed, and
         * duplicates stay.
         */
        private val ids = ArrayList<Short>()
        @Volatile
        var count: Int = 0
        /**
         * Time of the last increment; starting at 0 means the first call increments once the
         * device has been up more than 30 seconds.
         */
        var time: Long = 0
        private var subscribe: Subscription? = null

        fun findId(id: Short) = ids.any { it == id }

        fun incrementId(id: Short): Int {
            ids.add(id)
            return incrementIntervalAndGet()
        }

        // The count grows by at most one per toMillis interval
        private fun incrementIntervalAndGet(): Int {
            // Example: with time=100000, a call at 120000 gives a 20000 gap, so count stays; a
            // call at 131000 gives 31000, so count rises and time becomes 131000.
            return if (SystemClock.elapsedRealtime() - time > toMillis) {
                time = SystemClock.elapsedRealtime()
                ++count
            } else {
                count
            }
        }

        override fun toString(): String {
            return "count=$count"
        }

        fun waitTimeOut(callback: () -> Unit) {
            // Only one timer runs per Counter: calls made while it is pending are ignored, but
            // once it fires or is cancelled a new one can start.
            if (subscribe != null && !subscribe!!.isUnsubscribed) {
                JLog.logd(this, "waitTimeOut working")
                return
            } else {
                JLog.logd(this, "waitTimeOut 30 seconds ")
                // Observable.timer emits on RxJava's computation scheduler, so the callback runs
                // off the caller's thread.
                subscribe = Observable.timer(30, TimeUnit.SECONDS)
                        .subscribe {
                            callback()
                        }
            }
        }

        fun cancelWaitTimeout() {
            subscribe?.unsubscribe()
        }
    }

    fun send(cmd: Int, id: Short) {
        if (cmd == AppCmd.CMD_BTSIM_AUTH_REQ.value
                || cmd == AppCmd.CMD_BTSIMINFO_REQ.value
                || cmd == AppCmd.CMD_BTSIM_DISPATCH_OR_SWITCH_VSIM_REQ.value
                || cmd == AppCmd.CMD_LOGIN_REQ.value
                || cmd == AppCmd.CMD_DSIPACTH_VSIM_REQ.value
                || cmd == AppCmd.CMD_SWITCH_VSIM_REQ.value
                || cmd == AppCmd.CMD_APDU_REQ.value
                || cmd == 17) {
            synchronized(counters) {
                // A new Counter is made when cmd is absent; the put then stores it.
                val counter = counters.get(cmd, Counter(cmd))
                val inc = counter.incrementId(id)
                counters.put(cmd, counter)
                // Because of the interval rule, reaching 5 needs five increments, each more than
                // 30 seconds after the last.
                if (inc >= 5) {
                    JLog.logd(this, "waitTimeOut id:$id, cmd:$cmd, count:$inc")
                    // The callback runs later on the timer thread, and clean takes the lock
                    // itself.
                    counter.waitTimeOut {
                        clean(counters)
                        JLog.logd(this, "timeout switchSeedCard")
                    }
                }
            }
        }
    }

    fun recv(cmd: Int, id: Short) {
        synchronized(counters) {
            (0 until counters.size())
                    .firstOrNull {
                        val valueAt = counters.valueAt(it)
                        valueAt.findId(id)
                    }
                    ?.let {
                        val valueAt = counters.valueAt(it)
                        JLog.logd(this, "recv ss ${valueAt.cmd}")
                        valueAt.cancelWaitTimeout()
                        counters.remove(valueAt.cmd)
                    }
        }
        synchronized(counter) {
            (0 until counter.size())
                    .firstOrNull {
                        val valueAt = counter.valueAt(it)
                        valueAt.findId(id)
                    }
                    ?.let {
                        val valueAt = counter.valueAt(it)
                        JLog.logd(this, "recv cloudCounters  ${valueAt.cmd}")
                        valueAt.cancelWaitTimeout()
                        counter.remove(valueAt.cmd)
                    }
        }
    }
}
