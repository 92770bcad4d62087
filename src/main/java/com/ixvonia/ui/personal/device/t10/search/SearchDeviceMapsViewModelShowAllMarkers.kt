/*
 * Forwards a show-all-markers request to the view model's map operation and does nothing while it
 * is null.
 */
package com.ixvonia.ui.personal.device.t10.search

public class SearchDeviceMapsViewModelShowAllMarkers (
    private val viewModel: SearchDeviceMapsViewModel
) {
    fun run() {
        viewModel.mMapsOperation?.showAllMarkers()
    }
}
