/*
 * Runs the reset-password screen's server calls: resetUserPassword asks the user repository to
 * reset the password and publishes a ResetPasswordState carrying the phone credentials, and
 * loginWithPhone signs in and publishes through the inherited login result. A blank required input
 * ends either call with only a log line. A login error with code 1006 and a risk-control result
 * code runs verification and then repeats the login with the returned verification pair.
 */
package com.ixvonia.ui.login.resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.data.login.LoginBean
import com.ixvonia.ui.common.repository.LoginRepository
import com.ixvonia.ui.login.BaseLoginAndRegisterViewModel
import com.ixvonia.ui.login.data.LoginResult
import com.ixvonia.ui.login.data.ResetPasswordState

class ResetPasswordViewModel : BaseLoginAndRegisterViewModel() {

    override fun start() {

    }

    /**
     * Written only from the repository's success callback, using postValue so it can be set off
     * the main thread; failures never post here.
     */
    private val _resetPasswordState: MutableLiveData<ResetPasswordState> = MutableLiveData()
    val resetPasswordState: LiveData<ResetPasswordState> = _resetPasswordState

    fun resetUserPassword(
        countryCode: String?,phone: String?,
        password: String?,verCode: String?) {
        // Each check returns before the repository call, so a blank field gives observers no
        // state, toast or error, only a log entry.
        if (countryCode.isNullOrBlank()) {
            ULog.e("ResetPasswordViewModel resetUerPassword error countryCode is null or empty")
            return
        }
        if (phone.isNullOrBlank()) {
            ULog.e("ResetPasswordViewModel resetUerPassword error phone is null or empty")
            return
        }
        if (password.isNullOrBlank()) {
            ULog.e("ResetPasswordViewModel resetUerPassword error password is null or empty")
            return
        }
        if (verCode.isNullOrBlank()) {
            ULog.e("ResetPasswordViewModel resetUerPassword error verCode is null or empty")
            return
        }
        userRepository.resetUserPassword(countryCode, phone, password, verCode, {
            ULog.i("ResetPasswordViewModel resetPassword success")
            showToast(R.string.ui_common_reset_password_succed)
            // The bean uses loginType 1, the same value loginWithPhone sends, and carries the
            // phone as account and the new password as pwd.
            _resetPasswordState.postValue(ResetPasswordState(true, loginInfo=LoginBean(id = null, countryCode = countryCode,
                account = phone,pwd = password, loginType = 1)))
        }, {
            commonProcessError(it)
        })
    }
    /**
     * description: 使用手机号密码登录
     */
    fun loginWithPhone(
        countryCode: String?,
        phone: String,
        password: String,
        randomId:String? = null,
        randomCode:String? = null
    ) {
        if (countryCode.isNullOrBlank()){
            ULog.e("ResetPasswordViewModel loginWithPhone error countryCode is null or empty")
            return
        }
        // Only countryCode is checked here because phone and password are non-null by type;
        // randomId and randomCode are null on a first attempt and set only on the retry after
        // verification.
        userRepository.login(countryCode, phone, password,
            loginType = 1,randomId = randomId,randomCode = randomCode,
            success = {
                ULog.i("Login with Phone success")
                _loginResult.postValue(LoginResult(true))
                LoginRepository().setLogin(countryCode, phone, password, 1)
            },error = {
                ULog.e("Login with Phone error,errorCode = ${it?.code} , errorMsg = ${it?.msg}")
                when (it?.code) {
                    1006 -> {
                        // For code 1006 the branch depends on the resultCode of the cause, read as
                        // a ServiceException.
                        when ((it.cause as ServiceException).resultCode) {
                            "00000046", "01131040" -> {
                                ULog.i("ResetPasswordViewModel login With Phone " +
                                        "触发风控，需要进行验证。")
                                // After a successful verification the login is repeated with the
                                // same countryCode, phone and password plus the returned randomId
                                // and randomCode; the same error on the retry enters this branch
                                // again.
                                handleRiskControl(
                                    it,
                                    success = { randomId: String, randomCode: String ->
                                        loginWithPhone(
                                            countryCode,
                                            phone,
                                            password,
                                            randomId,
                                            randomCode
                                        )
                                    }, error = {
                                        commonProcessError(it)
                                    })
                            }
                            else -> {
                                commonProcessError(it)
                            }
                        }
                    }
                    else -> {
                        // Errors without a message post nothing, so the user gets no feedback for
                        // them.
                        it?.msg?.let { msg ->
                            status.postValue(SnackStatus(msg, null))
                        }
                    }
                }
            })
    }

}
