/*
 * Sends a password-reset email through the user repository and reports the outcome to observers
 * through sendResetPasswordState. A send is skipped if the last successful send, stored as a
 * timestamp in key-value storage, was less than one minute ago.
 */
package com.ixvonia.ui.login.resetpassword

import androidx.lifecycle.MutableLiveData

import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.login.data.SendResetEmailState

class RetrievePasswordWithEmailViewModel : BaseViewModel() {

    override fun start() {

    }

    private val userRepository = UserRepository()

    val sendResetPasswordState = MutableLiveData<SendResetEmailState>()

    /**
     * 发送重置密码邮件，一分钟内不重复发送
     */
    fun sendResetPasswordEmail(email: String) {
        val lastResendTs =
            KVUtils.getInstance().getLong("ACTIVATE_EMAIL_TIME_STAMP", 0L)
        val currentTimeMs = System.currentTimeMillis()
        showLoading(false)
        // Within 60 000 ms of the stored time no request goes out, but observers still get a true
        // state. With the default of 0 the difference is huge, so the first call sends.
        if (currentTimeMs - lastResendTs < 1 * 60 * 1000) {
            sendResetPasswordState.postValue(SendResetEmailState(email, true))
        } else {
            userRepository.sendResetPasswordEmail(email, {
                // The timestamp is written only on success, so a failed send does not start the
                // one-minute wait.
                KVUtils.getInstance()
                    .put("ACTIVATE_EMAIL_TIME_STAMP", System.currentTimeMillis())
                status.value =
                    SnackStatus(getApp().getString(R.string.ui_login_email_already_send))
                sendResetPasswordState.postValue(SendResetEmailState(email, true))
            }, {
                this.dismissLoading()
                this.commonProcessError(it)
            })
        }
    }

}
