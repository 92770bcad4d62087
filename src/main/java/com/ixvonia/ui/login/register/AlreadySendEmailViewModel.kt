/*
 * Supports the screen shown after an email has been sent. It can resend an activation or
 * password-reset email, open a mail app, and log in with email and password. Each request shows
 * loading first and passes its outcome through LiveData, while the inherited status field carries
 * snack messages. A failed login whose code and result code call for risk control goes through
 * handleRiskControl, which feeds riskId and checkCode back into login for a retry. A successful
 * login posts the result and then records the login through LoginRepository.
 */
package com.ixvonia.ui.login.register

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.repository.LoginRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.login.data.LoginResult
import com.ixvonia.ui.login.data.SendActivationEmailResult

class AlreadySendEmailViewModel : BaseViewModel() {

    /**
     * One repository instance serves both the email resends and the login calls.
     */
    private val userRepository = UserRepository()

    protected val _loginResult = MutableLiveData<LoginResult>()
    val loginResult : LiveData<LoginResult> = _loginResult

    private val _sendEmailResult = MutableLiveData<SendActivationEmailResult>()
    val sendEmailResult : LiveData<SendActivationEmailResult> = _sendEmailResult

    /**
     * businessType picks the request: "email_new_register" sends an activation email with
     * customerId, and "email_forgot_password" sends a reset email by address only. An empty or
     * null email only logs and clears the loading indicator.
     */
    fun resendEmail(email:String? , customerId:String?, businessType: String?){
        showLoading()
        if(email.isNullOrEmpty()) {
            ULog.i("AlreadySendEmailViewModel resendEmail email is null or empty")
            dismissLoading()
        } else if(businessType == "email_new_register") {
            userRepository.sendActivationEmail(email, customerId, null, {
                dismissLoading()
                val curTime = System.currentTimeMillis()
                // Both branches write the send time in milliseconds under the same key, so
                // whichever email was sent last sets it.
                KVUtils.getInstance().put("ACTIVATE_EMAIL_TIME_STAMP", curTime)
                status.postValue(
                    SnackStatus(Utils.getApp().getString(R.string.ui_login_email_already_send))
                )
                // The email and customerId come back with the success flag set to true. The reset
                // branch also echoes customerId, although its request never uses it.
                val result = SendActivationEmailResult(email, customerId, true)
                _sendEmailResult.postValue(result)
            }, {
                dismissLoading()
                commonProcessError(it)
            })
        } else if(businessType == "email_forgot_password") {
            userRepository.sendResetPasswordEmail(email, {
                dismissLoading()
                val curTime = System.currentTimeMillis()
                KVUtils.getInstance().put("ACTIVATE_EMAIL_TIME_STAMP", curTime)
                status.postValue(
                    SnackStatus(Utils.getApp().getString(R.string.ui_login_email_already_send))
                )
                val result = SendActivationEmailResult(email,customerId, true)
                _sendEmailResult.postValue(result)
                }, {
                dismissLoading()
                commonProcessError(it)
            })
        }
    }

    override fun start() {
    }

    /**
     * Checks whether any activity can handle a mailto SENDTO intent, then starts a freshly built
     * intent of the same kind.
     */
    fun openEmail() {
        var intentMail =  Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        var  resolveInfos =  Utils.getApp().packageManager.queryIntentActivities(intentMail, 0);
        if(resolveInfos.isNotEmpty()) {
            ActivityUtils.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
        } else {
            ULog.i("openEmail no email client chooserIntent is null ")
            // The start is still attempted when the query finds nothing. The snack is posted only
            // if the start itself throws.
            try {
                ActivityUtils.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
            } catch (ex: Exception) {
                ULog.i("openEmail no email client chooserIntent is null. Exception")
                status.postValue(
                    SnackStatus(Utils.getApp().getString(R.string.ui_common_cont_find_email_app)))
            }
        }
    }

        /**
         * randomId and randomCode are null on a first attempt and are filled in only when
         * processLoginFail retries after risk control. loginType 0 is also the value passed to
         * setLogin on success.
         */
        fun login(
                email: String,
                password: String,
                randomId: String? = null,
                randomCode: String? = null
    ) {
        showLoading(false)
        userRepository.login(null, email, password,
                randomId = randomId,
                randomCode = randomCode,
                loginType = 0,
                success = {
                    processLoginSuccess(email, password)
                }, error = {
            ULog.e("Login with Email  Normal plan error, errorCode = ${it?.code} , errorMsg = ${it?.msg}")
            processLoginFail(it, email, password)
        }
        )
    }

        /**
         * A null error has a null code and falls into the else branch. That branch clears loading
         * and shows nothing unless msg is non-null.
         */
        private fun processLoginFail(error: ResponseThrowable?, email: String, password: String) {
        when (error?.code) {
            //判断是否触发风控
            1006 -> {
                // For code 1006, the resultCode of the wrapped ServiceException decides whether
                // verification is needed or the error gets the common handling.
                when ((error.cause as ServiceException).resultCode) {
                    // 触发风控
                    "00000046", "01131040" -> {
                        ULog.i("login with email 触发风控，需要进行验证。")
                        // Loading is left showing here. On success, riskId and checkCode become
                        // randomId and randomCode, and login runs again with the same credentials.
                        handleRiskControl(error, success = { riskId, checkCode ->
                            login(email, password, riskId, checkCode)
                        }, error = {
                            dismissLoading()
                            commonProcessError(it)
                        })
                    }
                    else -> {
                        dismissLoading()
                        commonProcessError(error)
                    }
                }
            }
            else -> {
                dismissLoading()
                error?.msg?.let { status.postValue(SnackStatus(it, null)) }
            }
        }
    }

    /**
     * Loading is cleared and the result is posted before the login state is stored with the
     * credentials.
     */
    private fun processLoginSuccess(email: String, password: String) {
        ULog.i("Login with success")
        dismissLoading()
        _loginResult.postValue(LoginResult(result = true))

        val loginRepository = LoginRepository()
        loginRepository.setLogin(null, email, password, 0)
    }

}
