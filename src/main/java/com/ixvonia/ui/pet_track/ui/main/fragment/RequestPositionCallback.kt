/*
 * Reacts to a position request; when silentRequest is true both outcomes do nothing. Otherwise
 * success dismisses loading and queries the device position, and failure dismisses loading and
 * shows the error dialog.
 */
package com.ixvonia.ui.pet_track.ui.main.fragment

import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter

class RequestPositionCallback(
    private val silentRequest: Boolean,
    private val fragment: DeviceDetailFragment
) : DeviceDetailFragmentPresenter.ControlCallback {
    override fun onSuccess() {
        if (!silentRequest) fragment.dismissLoading()

        if (!silentRequest) fragment.presenter.queryDevicePosition(false)
    }

    override fun onFail(error: String?) {
        if (!silentRequest) {
            fragment.dismissLoading()
            fragment.showRequestLocationErrorDialog()
        }
    }
}
