/*
 * Declares an ARouter provider for user info. The default getAppUserInfo resolves the provider
 * registered at its route and passes the same message and callback on, so that provider completes
 * the call.
 */
package com.lansatra.api_protocol_manager.userinfo

import android.content.pm.PackageManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.lansatra.api_protocol_manager.common.Message
import com.lansatra.api_protocol_manager.common.Result

interface UserInfoService: IProvider {

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppUserInfo(arguments: Message , callback: Result?) {
        val userInfoService = ARouter.getInstance().build("/app_userinfo_module/get").navigation() as UserInfoService
        userInfoService.getAppUserInfo(arguments, callback)
    }
}
