/*
 * Declares an ARouter provider for the app language query. Its default getAppLanguage forwards to
 * whichever provider is registered at the route below, and test does nothing.
 */
package com.lansatra.api_protocol_manager.language

import android.content.pm.PackageManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.lansatra.api_protocol_manager.common.Message
import com.lansatra.api_protocol_manager.common.Result

interface LanguageService: IProvider {

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppLanguage(arguments: Message , callback: Result?) {
        // The cast fails if the route resolves to a provider of another type.
        val languageService = ARouter.getInstance().build("/app_language_module/get").navigation() as LanguageService
        languageService.getAppLanguage(arguments, callback)
    }

    fun test(arguments: Message , callback: Result?) {

    }

}
