/*
 * On success, switches the fragment's display to find mode before dismissing loading and showing
 * the commit-succeeded toast; on failure, dismisses loading and toasts any non-empty error while
 * leaving the displayed mode unchanged.
 */
package com.ixvonia.ui.pet_track.ui.main.fragment

import android.text.TextUtils

import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.common.R
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter

class SwitchModeCallback(
    private val fragment: DeviceDetailFragment
) : DeviceDetailFragmentPresenter.ControlCallback {
    override fun onSuccess() {
        fragment.showByMode(DeviceDetailFragment.MODE_FIND)
        fragment.dismissLoading()
        R.string.gy_commit_succeed.showToast()
    }

    override fun onFail(error: String?) {
        fragment.dismissLoading()
        if (!error.isNullOrEmpty()) error.showToast()
    }
}
