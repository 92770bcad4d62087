/*
 * Drives email sign-in: login checks input locally, posts a LoginFormState to loginFormState, then
 * calls userRepository.login with loginType 0. Failures go to processLoginError, which picks a
 * branch from the ServiceException resultCode. Two codes start risk-control verification and
 * re-run login with the returned txnId and gToken, one starts registration, one resends an
 * activation email, and the rest go to commonProcessError. Registration either opens
 * EmailRegisterActivity or, when queryCountry yields exactly one country, posts newRegisterInfo
 * for the screen to act on.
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
import com.ixvonia.ui.common.data.login.LoginBean
import com.ixvonia.ui.common.util.RegexUtils
import com.ixvonia.ui.login.BaseLoginAndRegisterViewModel
import com.ixvonia.ui.login.data.LoginFormState
import com.ixvonia.ui.login.data.RegisterInfo
import com.ixvonia.ui.login.register.EmailRegisterActivity

class LoginWithEmailViewModel : BaseLoginAndRegisterViewModel() {
    private val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = _loginForm

    /**
     * 只有一个国家时，用于直接注册的注册信息
     */
    val newRegisterInfo = MutableLiveData<RegisterInfo>()


    /**
     * Exposed for the screen to observe login results; the value comes from loginRepository and
     * this class never posts to it.
     */
    val loginData: LiveData<LoginBean> = loginRepository.createLoginLiveData()

    fun login(
        email: String,
        password: String,
        randomId: String? = null,
        randomCode: String? = null
    ) {
        // Only the consent flag and email format are checked here. The password is checked only
        // after the server reports the missing-account code, so an ill-formed password still
        // reaches the login request.
        val dataLegitimacy = checkDataLegitimacy(email, password)
        if (dataLegitimacy != 0) {
            // State 6 also carries the email, which is the same account string setUserAgreeAuth
            // keys the consent flag by.
            if (dataLegitimacy == 6) {
                _loginForm.postValue(
                    LoginFormState(
                        dataLegitimacy,
                        false,
                        email
                    )
                )
            } else {
                _loginForm.postValue(LoginFormState(dataLegitimacy, false))
            }
            return
        }
        // Posted before the request, so observers see a true result for passing validation even if
        // the server then rejects the login.
        _loginForm.postValue(LoginFormState(dataLegitimacy, true))
        /**
         *1、如果验证通过则显示接口请求 loading
         *2、如果验证不通过则需要展示错误的提示
         *3、如果请求失败，则需要展示后台返回的错误提示
         */
        showLoading(false)
        userRepository.login(
            userCode = email,
            password = password,
            loginType = 0,
            randomId = randomId,
            randomCode = randomCode,
            success = {
                processLoginSuccess(email = email, password = password)
            }, error = {
                ULog.e("Login with Email  Normal plan error, errorCode = ${it?.code} , errorMsg = ${it?.msg}")
                processLoginError(it, email, password)
            })
    }

    private fun processLoginError(
        it: ResponseThrowable?,
        email: String,
        password: String
    ) {
        ULog.e("Login with Email error ,errorCode = ${it?.code} , errorMsg = ${it?.msg}")
        //校验失败走风控，验证通过或不需要则正常走密码登录逻辑
        if (it?.code == 1006) {
            // Reached only for code 1006; the cause is cast to ServiceException and its resultCode
            // selects the branch below.
            val serviceException = it.cause as ServiceException
            when (serviceException.resultCode) {
                "00000046",
                "01131040",
                -> {
                    ULog.i("login with email 触发风控，需要进行验证。")
                    // The retry calls login again, so validation and the LoginFormState post run
                    // once more before the second request. Loading is not dismissed on this path;
                    // only the error callback or the later outcome dismisses it.
                    handleRiskControl(throwable = it,success = { txnId, gToken ->
                        login(
                            email = email, password = password,
                            randomId = txnId, randomCode = gToken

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
                    dismissLoading()
                    // This is the only password format check. On failure it posts state 2 and
                    // stops before any registration.
                    if (!RegexUtils.isPassword(password)) {
                        ULog.i("login checkDataLegitimacy password is not conformity")
                        _loginForm.postValue(LoginFormState(2, false))
                        return
                    }
                    register(email = email, password = password)

                }
                // ③ 已注册未激活，重新发送激活邮件 //
                "01020208" -> {
                    dismissLoading()
                    sendActivationEmail(email, null)
                }
                // 提示错误信息 //
                else -> {
                    dismissLoading()
                    commonProcessError(it)
                }
            }
        } else {
            // A null throwable or any code other than 1006 lands here.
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
     * 账号不存在时进入注册流程：只有一个国家时直接发布注册信息，否则跳转到邮箱注册页面。
     */
    fun register(email: String, password: String) {
        //判断是不是有一个国家 //
        queryCountry {
            dismissLoading()
            ULog.d("login with email ,queryCountry size = ${it?.size}")
            // A null list or any size other than one, including an empty list, opens
            // EmailRegisterActivity with the typed account and password. For example, two
            // countries open the activity, while a single country posts newRegisterInfo built from
            // its iso2 and countryName.
            if (it == null || it.size != 1) {
                val bundle = Bundle()
                bundle.putString("account", email)
                bundle.putString("password", password)
                ActivityUtils.startActivity(
                    bundle,
                    EmailRegisterActivity::class.java
                )
            } else {
                //一个国家

                newRegisterInfo.postValue(
                    RegisterInfo(
                        email,
                        password,
                        0,
                        it.first().iso2,
                        it.first().countryName
                    )
                )
            }
        }
    }


    private fun checkDataLegitimacy(email: String, password: String): Int {
        // Consent is stored per account under "KEY_WITHDRAW_AUTH" plus the email and defaults to
        // true. An account never written by setUserAgreeAuth therefore passes, and only an
        // explicit false returns 6.
        if (!KVUtils.getInstance().getBoolean("KEY_WITHDRAW_AUTH" + email, true)) {
            ULog.i("login the user not agree auth")
            return 6
        }
        if (!RegexUtils.isEmail(email)) {
            ULog.i("login checkDataLegitimacy email is not conformity")
            return 1
        }
        ULog.i("login checkDataLegitimacy success")
        return 0
    }

    /**
     * Writes the per-account flag read by checkDataLegitimacy. Passing false makes every later
     * login for that account stop at state 6 without a request.
     */
    fun setUserAgreeAuth(account: String, agree: Boolean) {
        KVUtils.getInstance().put("KEY_WITHDRAW_AUTH" + account, agree)
    }

    override fun start() {

    }
}
