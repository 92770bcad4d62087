package com.ixvonia.ui.login.utils

import com.ixvonia.ui.common.R
import com.ixvonia.ui.login.data.LoginTypeInfo

/**
 * Builds the entries for each login option. The type string distinguishes the options, and only
 * Google, Alipay and WeChat set an arrow.
 */
object LoginUtils {

    fun getPhoneLoginInfo(): LoginTypeInfo {
        // Phone and email pass no arrow, so LoginTypeInfo's default applies.
        return LoginTypeInfo(logo = R.drawable.ui_login_phone_logo, type = "PHONE", title = R.string.ui_login_continue_with_phone)
    }

    fun getEmailLoginInfo(): LoginTypeInfo {
        return LoginTypeInfo(R.drawable.ui_login_email_logo, type = "EMAIL", title =  R.string.ui_login_continue_with_email)
    }

    fun getGoogleLoginInfo(): LoginTypeInfo {
        return LoginTypeInfo(R.drawable.ui_login_google_logo, type = "GOOGLE", title = R.string.ui_login_login_with_google, arrow = R.drawable.ui_login_google_icon)
    }

    fun getAliLoginInfo(): LoginTypeInfo {
        return LoginTypeInfo(R.drawable.ui_login_ali_logo, type = "ALIPAY", title = R.string.ui_login_login_with_ali, arrow = R.drawable.ui_login_ali_icon)
    }

    fun getWechatLoginInfo(): LoginTypeInfo {
        return LoginTypeInfo(R.drawable.ui_login_wechat_logo, type = "WEIXIN", title = R.string.ui_login_login_with_wechat, arrow = R.drawable.ui_login_wechat_icon)
    }



}
