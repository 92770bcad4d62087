/*
 * Checks whether a usable network exists, logs the result and posts it as true or false on the
 * "networkState" event bus channel.
 */
package com.ixvonia.ui.common.background

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.util.NetworkUtil

suspend fun checkNetState() {
    val hasAvailableNet = if (NetworkUtil.isAvailableNetwork()) {
        ULog.i("network state: real available")
        true
    } else {
        ULog.i("network state: has not available net")
        false
    }
    LiveEventBus.get("networkState", Boolean::class.java).post(hasAvailableNet)
}
