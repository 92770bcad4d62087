package com.ixvonia.ui.common.base

import com.ixvonia.sdk.bt.BleConnectState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops null states. emit returns only after processor finishes, so states are handled one at a
 * time.
 */
class BleStateCollector(
    private val processor: suspend (state: BleConnectState) -> Unit
) : FlowCollector<BleConnectState?> {
    override suspend fun emit(value: BleConnectState?) {
        value?.run {
            processor(value)
        }
    }
}
