/*
 * On success, dismisses loading and then starts finding the pet by the new mode; on failure,
 * dismisses loading and toasts the error if it is non-empty.
 */
package com.ixvonia.ui.pet_track.ui.main.fragment

import android.text.TextUtils

import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter

class CloseRangeSearchCallback(
    private val fragment: DeviceDetailFragment
) : DeviceDetailFragmentPresenter.ControlCallback {
    override fun onSuccess() {
        fragment.dismissLoading()
        fragment.startFindPetByNewMode()
    }

    override fun onFail(error: String?) {
        fragment.dismissLoading()
        if (!error.isNullOrEmpty()) error.showToast()
    }
}
