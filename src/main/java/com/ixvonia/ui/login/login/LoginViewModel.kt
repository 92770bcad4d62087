/*
 * Drives the login screen. It exposes the repository's user LiveData and checks a third-party
 * account with the backend, posting the outcome to checkSocialUserResult. A success, or error 1006
 * carrying one of two result codes, is posted as a successful CheckSocialUserState. For ALIPAY and
 * WEIXIN, the server's openId is copied into userData first. Any other error dismisses loading and
 * goes to commonProcessError. It also turns Google sign-in status codes into snackbar messages and
 * reports whether Play Services is usable.
 */
package com.ixvonia.ui.login.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.ixvonia.sdk.client.bss.entity.response.CheckSocialUserData
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.login.BaseLoginAndRegisterViewModel
import com.ixvonia.ui.login.data.CheckSocialUserState
import com.ixvonia.ui.login.data.SocialUserData

open class LoginViewModel : BaseLoginAndRegisterViewModel() {
    val checkSocialUserResult = MutableLiveData<CheckSocialUserState>()

    /**
     * Taken once from the repository when the view model is built; userInfo only exposes it
     * read-only.
     */
    private val _userInfo: LiveData<UserBean> = userRepository.userLiveData()
    val userInfo: LiveData<UserBean>
        get() = _userInfo

    override fun start() {

    }

    fun checkSocialUser(userData: SocialUserData) {
        // For GOOGLE a null token is passed; every other platform sends userData.token.
        val token = if (userData.socialType == "GOOGLE") {
            null
        } else {
            userData.token
        }

        showLoading(false)
        userRepository.checkSocialUser(token, userData.openId, userData.email, userData.socialType, userData.thirdPartyKey, success = {
            //检查成功，在第三方平台是支付宝和微信时，从verifyToken中取openId否则从登陆参数中取openID
            if (it is CheckSocialUserData) {
                if (userData.socialType == "ALIPAY" || userData.socialType == "WEIXIN") {
                    userData.openId = it.openId
                }
            }
            checkSocialUserResult.postValue(CheckSocialUserState(true, resultCode = "00000000", userData = userData))
        }, error = { throwable: ResponseThrowable? ->
            val needCodeMsgCode = throwable?.code
            if (needCodeMsgCode != null && needCodeMsgCode == 1006) {
                val resultCode = (throwable.cause as ServiceException).resultCode
                //兼容openid已存在和socialAPP不存在的情况并取出openId,放入账户信息中
                if (resultCode == "01020040" || resultCode == "01020100") {
                    val data = ((throwable.cause) as ServiceException).data
                    if (data is CheckSocialUserData) {
                        if (userData.socialType == "ALIPAY" || userData.socialType == "WEIXIN") {
                            userData.openId = data.openId
                        }
                    }
                    // These two result codes are reported as success, with the same openId copy as
                    // the success path.
                    checkSocialUserResult.postValue(CheckSocialUserState(true, resultCode = resultCode, userData = userData))
                } else {
                    dismissLoading()
                    commonProcessError(throwable)
                }
            } else {
                dismissLoading()
                commonProcessError(throwable)
            }
        })
    }

    //格式化google登陆错误
    fun googleLoginException(e: ApiException) {
        // Status codes other than the two handled here post nothing.
        when (e.statusCode) {
            //网络错误
            7 -> {
                status.postValue(SnackStatus(Utils.getApp().getString(com.ixvonia.sdk.R.string.sdk_service_error_connect)))
            }
            // google服务不存在
            GoogleSignInStatusCodes.SIGN_IN_FAILED -> {
                status.postValue(SnackStatus(Utils.getApp().getString(com.ixvonia.ui.common.R.string.ui_login_no_google_service)))
            }
        }
    }

    //检查是否google服务可用
    fun isSupportGoogle(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // True only when Play Services reports SUCCESS; any other result returns false.
        return googleApiAvailability.isGooglePlayServicesAvailable(MyApplication.getInstance()) == ConnectionResult.SUCCESS
    }
}
