/*
 * Suspends while the view model updates its current device map to the given value.
 */
package com.ixvonia.ui.personal.device.t10.search.item.vm

internal class MapUpdateOnLocationChange(
    private val viewModel: ItemDeviceMapsViewModel,
    private val map: Int
) {
    suspend fun run() {
        viewModel.updateCurDeviceMap(map)
    }
}
