/*
 * Handles the reply to a ring request. Success needs no action, and a failure shows its error text
 * as a toast only when the text is not empty.
 */
package com.ixvonia.ui.pet_track.ui.main.presenter

import android.text.TextUtils
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.pet_track.ui.main.presenter.DeviceDetailFragmentPresenter.ControlCallback

/**
 * 通知设备响铃
 */
class RingDeviceCallback internal constructor():ControlCallback{

    override fun onSuccess() {

    }

    override fun onFail(error: String?) {
        if(!TextUtils.isEmpty(error)){
            error?.showToast()
        }
    }
}
