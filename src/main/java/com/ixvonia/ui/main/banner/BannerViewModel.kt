/*
 * Holds the signed-in user for a banner screen and serializes it into a JSON login message; login
 * also runs a token pass through TokenManager. Callers load the user with initUserInfo and then
 * store it with updateUser. getLoginInfo reads only that stored copy, so calling it first gives a
 * message with null user fields.
 */
package com.ixvonia.ui.main.banner

import androidx.lifecycle.viewModelScope

import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.token.TokenManager
import com.ixvonia.ui.common.util.ImeiUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.main.web_mall.bean.LoginMsgBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BannerViewModel : BaseViewModel() {
    val userRepository = UserRepository()
    var userInfo: UserBean? = null

    /**
     * Runs the repository lookup on the IO dispatcher and returns its result without assigning it
     * to userInfo.
     */
    suspend fun initUserInfo() = withContext(Dispatchers.IO) {
        userRepository.user()
    }

    fun updateUser(user: UserBean) {
        this.userInfo = user
    }

    fun getLoginInfo(): String {
        // Skin mode 2 gives themeSwitch 1 and any other mode gives 0; a null user or
        // registerCountry falls back to iso2 "CN".
        val skinMode = SkinUtil.getSkinMode()
        return GsonUtils.toJson(
            LoginMsgBean(
                loginCustomerId = this.userInfo?.userId,
                access_token = this.userInfo?.accessToken,
                userCode = this.userInfo?.userCode,
                langType = RequestUtil.getLangType(),
                mvnoId = this.userInfo?.mvnoId,
                orgId = this.userInfo?.orgId,
                imei = ImeiUtil.getImei(),
                partnerCode = ServiceEnvironment.PARTNER_CODE,
                iso2 = this.userInfo?.registerCountry ?: "CN",
                mvnoCode = this.userInfo?.mvnoCode,
                orgCode = this.userInfo?.orgCode,
                themeSwitch = if (skinMode == 2) 1 else 0,
            )
        )
    }

    fun getUserAgent(): String {
        return "xxxx"
    }

    override fun start() {
    }

    /**
     * Fetches the user through a new UserRepository rather than the userRepository field, then
     * shows loading until either token callback dismisses it.
     */
    fun login() {
        viewModelScope.launch {
            val userBean = UserRepository().user()
            showLoading()
            TokenManager.instance.webHandleToken(
                userBean?.accessToken,
                success = {
                    dismissLoading()
                },
                error = {
                    dismissLoading()
                }
            )
        }
    }
}
