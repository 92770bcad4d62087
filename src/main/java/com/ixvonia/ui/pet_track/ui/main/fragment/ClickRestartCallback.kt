package com.ixvonia.ui.pet_track.ui.main.fragment

import android.text.TextUtils

import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.common.R
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter

class ClickRestartCallback(
    private val fragment: DeviceDetailFragment
) : DeviceDetailFragmentPresenter.ControlCallback {
    /**
     * Both outcomes dismiss loading; success shows the "committed" toast, a failure its non-empty error.
     */
    override fun onSuccess() {
        fragment.dismissLoading()
        R.string.gy_commit_succeed.showToast()
    }

    override fun onFail(error: String?) {
        fragment.dismissLoading()
        if (!error.isNullOrEmpty()) error.showToast()
    }
}
