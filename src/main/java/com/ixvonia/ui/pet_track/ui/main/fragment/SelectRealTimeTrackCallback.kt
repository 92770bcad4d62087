/*
 * Success does nothing; failure toasts any non-empty error and clears the search-mode helper's
 * useRealTimeTrack flag, so real-time track is not left marked as in use.
 */
package com.ixvonia.ui.pet_track.ui.main.fragment

import android.text.TextUtils

import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter

class SelectRealTimeTrackCallback(
    private val fragment: DeviceDetailFragment
) : DeviceDetailFragmentPresenter.ControlCallback {
    override fun onSuccess() {
    }

    override fun onFail(error: String?) {
        if (!error.isNullOrEmpty()) error.showToast()
        fragment.presenter.searchModeHelper.useRealTimeTrack = false
    }
}
