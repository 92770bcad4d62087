/*
 * Tells the view model the map was zoomed, passing true.
 */
package com.ixvonia.ui.personal.device.t10.search.item.vm

internal class DeviceListMapZoomAction(
    private val viewModel: ItemDeviceMapsViewModel
) {
    fun run() {
        viewModel.onMapZoom(true)
    }
}
