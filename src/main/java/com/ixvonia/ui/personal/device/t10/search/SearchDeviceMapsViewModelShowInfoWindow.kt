/*
 * Opens the info window, labelled with curDeviceName, only when a marker whose first value equals
 * curDeviceImei exists.
 */
package com.ixvonia.ui.personal.device.t10.search

public class SearchDeviceMapsViewModelShowInfoWindow(
    private val viewModel: SearchDeviceMapsViewModel
) {

    fun run() {
        // A null curDeviceImei opens nothing, and each matching marker triggers its own
        // showInfoWindow call.
        viewModel.mMapsOperation?.getMarkers()?.forEach{
            if(it.first == viewModel.curDeviceImei){
                viewModel.curDeviceImei?.let {
                    viewModel.mMapsOperation?.showInfoWindow(it, viewModel.curDeviceName)
                }
            }
        }
    }
}
