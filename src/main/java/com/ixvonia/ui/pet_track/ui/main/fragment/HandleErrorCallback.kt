/*
 * Dismisses the fragment's loading indicator on both outcomes; failure also toasts the error text,
 * skipped when it is null or empty, and success shows nothing further.
 */
package com.ixvonia.ui.pet_track.ui.main.fragment

import android.text.TextUtils

import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter

class HandleErrorCallback(
    private val fragment: DeviceDetailFragment
) : DeviceDetailFragmentPresenter.ControlCallback {
    override fun onSuccess() {
        fragment.dismissLoading()
    }

    override fun onFail(error: String?) {
        fragment.dismissLoading()
        if (!error.isNullOrEmpty()) error.showToast()
    }
}
