/*
 * Builds the LoginTypeInfo descriptor for each sign-in option, pairing a logo drawable, a fixed
 * login type key and a title string. The Google, Alipay and WeChat entries also set loginIcon.
 */
package com.ixvonia.ui.login.utils

import com.ixvonia.ui.common.R
import com.ixvonia.ui.login.data.LoginTypeInfo

object LoginUtils {

    fun getPhoneLoginInfo(): LoginTypeInfo {
        // The phone entry passes the logo by name, while the others pass it as the first
        // positional argument.
        return LoginTypeInfo(loginLogo = R.drawable.ui_login_phone_logo, loginType = "PHONE", title = R.string.ui_login_continue_with_phone)
    }

    fun getEmailLoginInfo(): LoginTypeInfo {
        return LoginTypeInfo(R.drawable.ui_login_email_logo, loginType = "EMAIL", title =  R.string.ui_login_continue_with_email)
    }

    fun getGoogleLoginInfo(): LoginTypeInfo {
        // Only this entry and the Alipay and WeChat ones set loginIcon; phone and email leave it
        // unset.
        return LoginTypeInfo(R.drawable.ui_login_google_logo, loginType = "GOOGLE", title = R.string.ui_login_login_with_google, loginIcon = R.drawable.ui_login_google_icon)
    }

    fun getAliLoginInfo(): LoginTypeInfo {
        return LoginTypeInfo(R.drawable.ui_login_ali_logo, loginType = "ALIPAY", title = R.string.ui_login_login_with_ali, loginIcon = R.drawable.ui_login_ali_icon)
    }

    fun getWechatLoginInfo(): LoginTypeInfo {
        return LoginTypeInfo(R.drawable.ui_login_wechat_logo, loginType = "WEIXIN", title = R.string.ui_login_login_with_wechat, loginIcon = R.drawable.ui_login_wechat_icon)
    }



}
