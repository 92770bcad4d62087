/*
 * Re-authenticates the signed-in user when a caller reports that its access token no longer works,
 * and hands the new access token back through callbacks. Both entry points read the stored login
 * record and choose a path from its login type and the device. The paths are a social-token
 * refresh, a password login, or, in handleToken only, a MAC-address login, and each successful
 * path ends in handleResult. handleToken runs synchronously on the instance monitor and first
 * compares the caller's token with the stored one. webHandleToken runs in a GlobalScope coroutine
 * under a separate ReentrantLock and skips that comparison. Service errors outside a short list of
 * result codes wipe the session through clearData and open the login screen.
 */
package com.ixvonia.ui.common.token

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.OauthResponse
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.DeviceUtils
import com.ixvonia.ui.common.ifBothNotNull
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.TrackerRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.DeviceUtil
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Open so a subclass such as MyTokenManager can override clearData; the instance in this companion
 * is a different object from MyTokenManager.instance.
 */
open class TokenManager {
    companion object {
        val instance = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = TokenManager()
    }

    /**
     * Guards only webHandleToken; handleToken and handleTrackToken lock the object's monitor
     * instead, so a web refresh can overlap with either of them.
     */
    private var lock = ReentrantLock()

    /**
     * Holds the instance monitor for the whole check and dispatch, so concurrent callers on one
     * instance take turns; if an earlier refresh has saved its new token by then, a later caller
     * reaches the "token is latest" branch and gets it without a request.
     */
    @Synchronized
    fun handleToken(
        token: String?,
        refreshToken: String? = null,
        success: ((String) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        try {
            //获取本地token refreshToken
            val userBean = runBlocking {
                UserRepository().user()
            }
            // A null or empty argument falls back to the stored refresh token, e.g. refreshToken =
            // "" uses userBean.refreshToken.
            val givenRefreshToken = if (refreshToken.isNullOrEmpty()) {
                //数据库的refreshToken
                userBean?.refreshToken
            } else {
                //传参的refreshToken
                refreshToken
            }
            //数据库的accessToken
            val accessToken = userBean?.accessToken
            // Re-authenticate only when nothing is stored or the stored token equals the one the
            // caller reports; e.g. caller "A" with stored "B" returns "B" below with no request,
            // while stored "A" starts a refresh.
            if (accessToken.isNullOrEmpty() || token == accessToken) {
                // Without a login record no branch runs and neither callback is invoked.
                val loginBean = UiDataBase.instance.loginDao().query()
                loginBean?.let {
                    val repository = UserRepository()
                    // Advan devices never take the social path even with a social login type; they
                    // go to the MAC-address branch instead.
                    if (it.loginType == AppConstants.LoginTypeCode.LOGIN_TYPE_SOCIAL && !DeviceUtil.isAdvanDevice()) {
                        //社交账号登陆
                        ifBothNotNull((givenRefreshToken ?: accessToken), token) { freshToken, iToken ->
                            repository.refreshSocialToken(
                                iToken,
                                freshToken,
                                false,
                                true,
                                {
                                    ULog.d("refreshSocialToken success")
                                    handleResult(it, success, error)
                                },
                                { error1 ->
                                    val errorCode = error1?.code
                                    // For SERVICE_ERROR (1006), the listed result codes go back to the caller. Any
                                    // other code clears the session and opens the login screen in
                                    // a new, cleared task, dropping the back stack.
                                    if (errorCode == ResponseThrowable.SERVICE_ERROR) {
                                        val code = (error1?.cause as ServiceException).resultCode
                                        when (code) {
                                            "00000007", "00000008", "01261047" -> {
                                                error?.invoke(error1)
                                            }
                                            else -> {
                                                // clearData runs before navigation, so the login
                                                // screen opens with the session already logged out.
                                                clearData()
                                                //跳转登陆页面
                                                ARouter.getInstance()
                                                    .build(MyApplication.instance.routeManager.loginActivity)
                                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                    .navigation()
                                            }
                                        }
                                    } else {
                                        // Errors whose code is not SERVICE_ERROR go to the caller
                                        // without clearing the session.
                                        error?.invoke(error1)
                                    }
                                })
                        }
                    } else if (DeviceUtil.isAdvanDevice()) {
                        //通过MAC地址登陆
                        val macAddress = DeviceUtils.getMacAddress()
                        // The MAC address from DeviceUtils is the credential passed here; neither
                        // the caller's token nor the refresh token is used on this path.
                        repository.advanLogin(macAddress, null, "ID", false, null, null, {
                            handleResult(it, success, error)
                        }, {
                            error?.invoke(it)
                        })
                    } else {
                        // Re-reads the login record for the password; a null or empty password
                        // means there is nothing to replay, so no request is made and neither
                        // callback runs.
                        val password = UiDataBase.instance.loginDao().query()?.pwd
                        if (!password.isNullOrEmpty()) {
                            //重新login
                            ULog.d("start login")
                            repository.login(
                                loginBean,
                                null,
                                null,
                                false,
                                null,
                                null,
                                true,
                                {
                                    handleResult(it, success, error)
                                },
                                { error1 ->
                                    val errorCode = error1?.code
                                    if (errorCode == ResponseThrowable.SERVICE_ERROR) {
                                        val code = (error1?.cause as ServiceException).resultCode
                                        when (code) {
                                            "00000007", "00000008", "01261047" -> {
                                                error?.invoke(error1)
                                            }
                                            else -> {
                                                // The password is read again when the error arrives;
                                                // if it has become empty, e.g. because another flow
                                                // already cleared the record, logout and navigation
                                                // are skipped and neither callback runs.
                                                val password1 =
                                                    UiDataBase.instance.loginDao().query()?.pwd
                                                if (!password1.isNullOrEmpty()) {
                                                    clearData()
                                                    //跳转登陆页面
                                                    ARouter.getInstance()
                                                        .build(MyApplication.instance.routeManager.loginActivity)
                                                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                        .navigation()
                                                }
                                            }
                                        }
                                    } else {
                                        error?.invoke(error1)
                                    }
                                })
                        } else {
                            //该用户未登陆，无需重新获取token
                            ULog.d("not login")
                        }
                    }
                }
            } else {
                //accessToken已是最新值
                ULog.d("token is latest")
                // accessToken is non-null here because the isNullOrEmpty check above was false.
                success?.invoke(accessToken)
                return
            }
        } catch (e: Exception) {
            // Exceptions thrown during the check or dispatch are only logged, and the caller then
            // receives neither callback.
            ULog.e("handle token Exception:" + e.localizedMessage)
        }
    }

    /**
     * Shares the instance monitor with handleToken, so a tracker OAuth request waits for token
     * handling in progress on the same instance and vice versa; the possibly null OauthResponse is
     * returned unchanged.
     */
    @Synchronized
    fun handleTrackToken(deviceIdentifier: String): OauthResponse? {
        return TrackerRepository().oauthSynchronize(deviceIdentifier)
    }

    /**
     * Returns at once; the work and both callbacks happen in the launched coroutine, so the caller
     * has no result when this call returns.
     */
    fun webHandleToken(
        token: String?,
        refreshToken: String? = null,
        success: ((String) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        GlobalScope.launch {
            try {
                ULog.d("start lock")
                // lock() sits inside the try, so the finally block runs even if locking fails; the
                // body never suspends, so the thread that locks is the one that unlocks.
                lock.lock()
                ULog.d("start check")
                val loginBean = UiDataBase.instance.loginDao().query()
                loginBean?.let {
                    val repository = UserRepository()
                    // Unlike handleToken there is no stale-token check and no Advan branch, so an
                    // Advan device falls through to the password login below.
                    if (it.loginType == AppConstants.LoginTypeCode.LOGIN_TYPE_SOCIAL && !DeviceUtil.isAdvanDevice()) {
                        // Only a null argument falls back to the stored refresh token; an empty
                        // string is passed on unchanged, unlike in handleToken.
                        val refreshToken1 = refreshToken ?: runBlocking { repository.user() }?.refreshToken
                        //社交账号登陆
                        ifBothNotNull(refreshToken1, token) { freshToken, iToken ->
                            repository.refreshSocialToken(
                                iToken,
                                freshToken,
                                false,
                                true,
                                {
                                    ULog.d("refreshSocialToken success")
                                    handleResult(it, success, error)
                                },
                                { error1 ->
                                    val errorCode = error1?.code
                                    if (errorCode == ResponseThrowable.SERVICE_ERROR) {
                                        val code = (error1?.cause as ServiceException).resultCode
                                        when (code) {
                                            "00000007", "00000008", "01261047" -> {
                                                error?.invoke(error1)
                                            }
                                            else -> {
                                                clearData()
                                                //跳转登陆页面
                                                ARouter.getInstance()
                                                    .build(MyApplication.instance.routeManager.loginActivity)
                                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                    .navigation()
                                            }
                                        }
                                    } else {
                                        error?.invoke(error1)
                                    }
                                })
                        }
                    } else {
                        val password = UiDataBase.instance.loginDao().query()?.pwd
                        if (!password.isNullOrEmpty()) {
                            //重新login
                            ULog.d("start login")
                            repository.login(
                                loginBean,
                                null,
                                null,
                                false,
                                null,
                                null,
                                true,
                                {
                                    handleResult(it, success, error)
                                },
                                { error1 ->
                                    val errorCode = error1?.code
                                    if (errorCode == ResponseThrowable.SERVICE_ERROR) {
                                        val code = (error1?.cause as ServiceException).resultCode
                                        when (code) {
                                            "00000007", "00000008", "01261047" -> {
                                                error?.invoke(error1)
                                            }
                                            else -> {
                                                // Same re-check as in handleToken: logout and login
                                                // navigation happen only while a password is still
                                                // stored.
                                                val password1 =
                                                    UiDataBase.instance.loginDao().query()?.pwd
                                                if (!password1.isNullOrEmpty()) {
                                                    clearData()
                                                    //跳转登陆页面
                                                    ARouter.getInstance()
                                                        .build(MyApplication.instance.routeManager.loginActivity)
                                                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                        .navigation()
                                                }
                                            }
                                        }
                                    } else {
                                        error?.invoke(error1)
                                    }
                                }
                            )
                        } else {
                            ULog.d("not login")
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions are logged and neither callback is invoked; the finally block still
                // releases the lock.
                ULog.e("handle token error", e)
            } finally {
                ULog.d("start unlock")
                try {
                    // unlock throws IllegalMonitorStateException when this thread does not hold
                    // the lock; catching it keeps that failure from escaping the coroutine.
                    lock.unlock()
                } catch (e: Exception) {
                    ULog.e("handleToken error = $e")
                }
            }
        }
    }

    /**
     * Common end of every successful re-authentication: passes the returned UserBean's access
     * token to success, or calls error(null) when there is none.
     */
    private fun handleResult(
        it: UserBean?,
        success: ((String) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        ULog.d("refresh token success")
        //login success,return new token
        if (it?.accessToken.isNullOrEmpty()) {
            ULog.i("accessToken is null or empty")
            // Error handlers must therefore accept null, e.g. when a login succeeds but returns
            // accessToken = "".
            error?.invoke(null)
        } else {
            it?.accessToken?.let { token ->
                ULog.d("current accessToken is:${token}")
                success?.invoke(token)
            }
        }
    }

    /**
     * Open so subclasses can add cleanup; every forced logout in this class goes through here
     * before the login screen opens.
     */
    open fun clearData() {
        MyApplication.instance.myBackgroundManager.logout()
    }

}
