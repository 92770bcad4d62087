/*
 * Holds an activity and nullable remote coordinates and time so that run can later call the view
 * model's current-device location update, passing the values on unchanged, nulls included.
 */
package com.ixvonia.ui.personal.device.t10.search

import android.app.Activity

public class SearchDeviceMapsViewModelUpdateCurDeviceLocation (
    private val viewModel: SearchDeviceMapsViewModel,
    private val activity: Activity,
    private val remoteLatitude: Double?,
    private val remoteLongitude: Double?,
    private val remoteTime: Long?
) {
    fun run() {
        viewModel.updateCurDeviceLocation(activity, remoteLatitude, remoteLongitude, remoteTime)
    }
}
