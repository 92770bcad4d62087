/*
 * Bundles one BLE click's event code, connection state, timing flag and click state.
 */
package com.ixvonia.ui.personal.device.t10

import com.ixvonia.sdk.bt.BleConnectState

data class BleClickEvent(
    val event: Int,
    var curState: BleConnectState?,
    var withinTime: Boolean,
    val clickState: Int
)
