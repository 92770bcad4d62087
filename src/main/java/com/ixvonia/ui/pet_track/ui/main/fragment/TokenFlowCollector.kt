/*
 * Logs each received token map; each map containing the fragment's mac as a key triggers another
 * presenter bindAndInitAws call.
 */
package com.ixvonia.ui.pet_track.ui.main.fragment

import com.ixvonia.log.ULog

import kotlinx.coroutines.flow.FlowCollector

class TokenFlowCollector(
    private val fragment: DeviceDetailFragment
) : FlowCollector<Map<String, String>> {
    override suspend fun emit(value: Map<String, String>) {
        ULog.d("TrackTokenManager tokens=$value")
        if (value.containsKey(fragment.mac)) {
            fragment.presenter.bindAndInitAws()
        }
    }
}
