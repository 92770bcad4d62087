/*
 * Handles the result of switching to real-time tracking: success exits find mode when the helper
 * says it is active, calls stopHighLocation, dismisses loading and shows tracking mode.
 */
package com.ixvonia.ui.pet_track.ui.main.fragment

import android.text.TextUtils

import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter

class TrackingModeSwitchCallback(
    private val fragment: DeviceDetailFragment
) : DeviceDetailFragmentPresenter.ControlCallback {
    override fun onSuccess() {
        if (fragment.presenter.searchModeHelper.isInFindMode()) {
            ULog.d("切换至实时追踪 -----> 退出寻找模式")
            fragment.exitFindMode()
        }
        // Runs whether or not find mode was exited, so both paths stop high location before the
        // display changes.
        fragment.stopHighLocation()

        fragment.dismissLoading()
        fragment.showByMode(DeviceDetailFragment.MODE_TRACKING)
    }

    /**
     * Failure dismisses loading and toasts a non-empty error; mode is left as it is.
     */
    override fun onFail(error: String?) {
        fragment.dismissLoading()
        if (!error.isNullOrEmpty()) error.showToast()
    }
}
