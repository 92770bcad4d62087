/*
 * Drives phone sign-in: login checks consent and country code, posts a LoginFormState, then calls
 * userRepository.login with loginType 1 and the country code. On failure, processLoginError sends
 * two resultCodes to risk-control verification with a retry of login, one to registration, and the
 * rest to commonProcessError. Registration fetches a verification code through
 * userRepository.getVerCode and opens VerificationCodeActivity. The fetch is skipped when the same
 * number got a code less than 60 seconds earlier, using a timestamp kept in KVUtils together with
 * lastVerCodeNumber held in this instance.
 */
package com.ixvonia.ui.login.login

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.data.login.LoginBean
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.util.RegexUtils
import com.ixvonia.ui.login.BaseLoginAndRegisterViewModel
import com.ixvonia.ui.login.data.LoginFormState
import com.ixvonia.ui.login.data.LoginResult
import com.ixvonia.ui.login.register.VerificationCodeActivity

class LoginWithPhoneViewModel : BaseLoginAndRegisterViewModel() {

    private val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = _loginForm

    private val _getVerCodeState = MutableLiveData<LoginResult>()
    val getVerCodeState: LiveData<LoginResult> = _getVerCodeState

    val loginData: LiveData<LoginBean> = loginRepository.createLoginLiveData()

    private val countryRepository = CountryRepository()

    /**
     * Holds the country code and phone, joined by one space, from the last successful code fetch.
     * It lives only in this instance, so after the ViewModel is recreated the cooldown shortcut is
     * not taken even though the stored timestamp survives.
     */
    @Volatile
    private var lastVerCodeNumber: String? = null

    fun login(
        countryCode: String,
        phone: String,
        password: String,
        randomId: String? = null,
        randomCode: String? = null,
    ) {
        // Phone format and password are not checked here. A false consent flag gives 6, checked
        // first, and a blank country code such as "  " gives 5.
        val checkDataLegitimacy = checkDataLegitimacy(countryCode, phone, password)
        if (checkDataLegitimacy != 0) {
            if (checkDataLegitimacy == 6) {
                // State 6 carries the phone, which is the same string setUserAgreeAuth keys the
                // consent flag by.
                _loginForm.postValue(
                    LoginFormState(
                        checkDataLegitimacy,
                        false,
                        phone
                    )
                )
            } else {
                _loginForm.postValue(LoginFormState(checkDataLegitimacy, false))
            }
            return
        }
        _loginForm.postValue(LoginFormState(checkDataLegitimacy, true))
        showLoading(false)
        userRepository.login(
            countryCode = countryCode,
            userCode = phone,
            password = password,
            loginType = 1,
            randomId = randomId,
            randomCode = randomCode,
            success = {
                processLoginSuccess(
                    countryCode,
                    phone,
                    password
                )
            },
            error = {
                processLoginError(
                    it,
                    countryCode = countryCode,
                    phone = phone,
                    password = password
                )
            })
    }

    private fun processLoginError(
        it: ResponseThrowable?,
        countryCode: String,
        phone: String,
        password: String
    ) {
        ULog.e("Login with Phone  error,errorCode = ${it?.code} , errorMsg = ${it?.msg}")
        //校验失败走风控，验证通过或不需要则正常走密码登录逻辑
        if (it?.code == 1006) {
            // Reached only for code 1006; the cause's resultCode picks the branch, and only the
            // codes listed get special handling.
            val serviceException = it.cause as ServiceException
            when (serviceException.resultCode) {
                "00000046",
                "01131040",
                -> {
                    ULog.i("LoginWithPhoneViewModel process phone Login Error" + " 触发风控，需要进行验证。")
                    // The retry reruns login with the same country code and passes txnId and
                    // gToken as randomId and randomCode, so validation and the form-state post
                    // repeat before the second request.
                    handleRiskControl(throwable = it,success = { txnId, gToken ->
                        login(
                            phone = phone,
                            password = password,
                            randomId = txnId,
                            randomCode = gToken,
                            countryCode = countryCode
                        )
                    }, error = {
                        dismissLoading()
                        commonProcessError(it)
                    })
                }

                /**
                 * ① 账号不存在，走注册流程
                 */
                "01020204" -> {
                    ULog.i("login USER_DOES_NOT_EXIST")
                    dismissLoading()
                    // Password format is checked only once the account is reported missing. On
                    // failure it posts state 2 and no code is requested.
                    if (!RegexUtils.isPassword(password)) {
                        ULog.i("login checkDataLegitimacy password is not conformity")
                        _loginForm.postValue(LoginFormState(2, false))
                        return
                    }
                    register(countryCode = countryCode, phone = phone, password = password)

                }
                // 提示错误信息 //
                else -> {
                    ULog.i("login serviceException else")
                    dismissLoading()
                    commonProcessError(it)

                }
            }
        } else {
            dismissLoading()
            commonProcessError(it)

        }
    }

    private fun showErrorMsg(it: ResponseThrowable?) {
        _loginForm.postValue(
            LoginFormState(
                loginFormState = 9,
                result = false,
                message = if (it?.code == 1006) {
                    (it.cause as ServiceException).resultDesc
                } else {
                    it?.msg
                }
            )
        )

    }

    /**
     * 账号不存在时获取验证码并跳转到验证码页面；60 秒内已获取过验证码则直接跳转。
     */
    private fun register(
        countryCode: String, phone: String, password: String, randomId: String? = null,
        randomCode: String? = null
    ) {
        // The timestamp sits under one shared key, so the window only ever applies to the number
        // in lastVerCodeNumber. For example, fetching for number B after number A makes a later
        // call for A request a new code.
        val lastTime = KVUtils.getInstance().getLong("verCode_time_stamp", 0L)
        // This is a 60000 ms cooldown per number. If the last successful fetch for this number was
        // at t, a call at t+45000 skips the request and opens the verification screen directly,
        // while a call at t+61000 or for another number requests a new code.
        if (lastVerCodeNumber == "$countryCode $phone" && System.currentTimeMillis() - lastTime < 60000L) {
            registerGotoVerCodeActivity(countryCode, phone, password)
            dismissLoading()
            return
        }
        // randomId and randomCode are null on the first call and are filled only by the
        // risk-control retry below.
        userRepository.getVerCode(countryCode, phone, 1, randomId, randomCode, {
            ULog.i("get VerCode with Phone success")
            // Timestamp and number are recorded only on success, so a failed fetch never starts
            // the cooldown.
            KVUtils.getInstance().put("verCode_time_stamp", System.currentTimeMillis())
            lastVerCodeNumber = "$countryCode $phone"
            registerGotoVerCodeActivity(countryCode, phone, password)
            dismissLoading()
        }, {
            ULog.e("LoginWithPhoneViewModel getVerCode,errorCode = ${it?.code} , errorMsg = ${it?.msg}")
            // For non-1006 errors, the message is shown as a SnackStatus on status. If the message
            // is null, the loading is dismissed and nothing is shown.
            if (it?.code != 1006) {
                dismissLoading()
                val msg = it?.msg
                if (msg != null) {
                    status.postValue(SnackStatus(msg, null))
                }
            } else {
                val resultCode = (it?.cause as ServiceException).resultCode
                // For the two risk-control codes, the retry calls register again, which runs the
                // cooldown check before fetching with the returned txnId and gToken.
                if (resultCode != "00000046" && resultCode != "01131040") {
                    dismissLoading()
                    commonProcessError(it)
                } else {
                    ULog.i("LoginWithPhoneViewModel getVerCode 触发风控，需要进行验证。")
                    handleRiskControl(throwable = it, success = { txnId, gToken ->
                        register(countryCode, phone, password, txnId, gToken)
                    }, error = {
                        dismissLoading()
                        commonProcessError(it)
                    })
                }
            }
        })
    }

    private fun registerGotoVerCodeActivity(
        countryCode: String,
        phone: String,
        password: String
    ) {
        // The verification screen receives the phone under "account", alongside countryCode and
        // password.
        val bundle = Bundle()
        bundle.putString("countryCode", countryCode)
        bundle.putString("account", phone)
        bundle.putString("password", password)
        ActivityUtils.startActivity(bundle, VerificationCodeActivity::class.java)
    }

    private fun checkDataLegitimacy(countryCode: String, phone: String, password: String): Int {
        // Consent is stored per account under "KEY_WITHDRAW_AUTH" plus the phone and defaults to
        // true, so only an explicit false written by setUserAgreeAuth returns 6.
        if (!KVUtils.getInstance().getBoolean("KEY_WITHDRAW_AUTH" + phone, true)) {
            ULog.i("login the user not agree auth")
            return 6
        }
        if (countryCode.isBlank()) {
            ULog.i("login checkDataLegitimacy countryCode is empty")
            return 5
        }
        ULog.i("login checkDataLegitimacy success")
        return 0
    }

    /**
     * Writes the per-account flag read by checkDataLegitimacy. Passing false stops later logins
     * for that phone at state 6 without a request.
     */
    fun setUserAgreeAuth(account: String, agree: Boolean) {
        KVUtils.getInstance().put("KEY_WITHDRAW_AUTH" + account, agree)
    }

    override fun start() {
    }
}
