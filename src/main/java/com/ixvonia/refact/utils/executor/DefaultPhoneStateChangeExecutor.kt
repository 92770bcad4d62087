/*
 * Subscribes to the dispatcher's cell-location and signal-strength subjects. Each stream passes on
 * only items equal to that subject's current value, and any stream error is logged through JLog.
 * Each call to execute adds a fresh pair of subscriptions.
 */
package com.ixvonia.refact.utils.executor

import com.ixvonia.refact.devicemonitor.DeviceStateDispatcher
import com.ixvonia.refact.utils.JLog

object DefaultPhoneStateChangeExecutor {
    fun execute() {
        DeviceStateDispatcher.cardCellLocationSubject.filter { cellLocation ->
            cellLocation == DeviceStateDispatcher.cardCellLocationSubject.value
        }.subscribe({ cellInfo ->

        }, { throwable ->
            JLog.loge(this, "cardCellLocationSubject subscribe error: ${throwable.message}")
        })

        // Signal items that arrive faster than the subscriber consumes them are discarded instead
        // of buffered.
        DeviceStateDispatcher.cardSignalStrengthSubject.onBackpressureDrop().filter { signalStrength ->
            signalStrength == DeviceStateDispatcher.cardSignalStrengthSubject.value
        }.subscribe({ signalStrengthData ->
            val sub = signalStrengthData.subId
        }, { throwable ->
            JLog.loge(this, "cardSignalStrengthSubject subscribe error: ${throwable.message}")
        })
    }
}
