package com.ixvonia.ui.common.base

import com.ixvonia.ui.common.socket.OldLocalSocketSender
import kotlinx.coroutines.delay

/**
 * Suspends the caller for 500 ms, then sends the same request as the BLE connect path.
 */
internal suspend fun setQuickPowerSaveStateDelayed(state: Int) {
    delay(500)
    OldLocalSocketSender.setQuickPowerSaveStateSocketFirst(state, 1)
}
