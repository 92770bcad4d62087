package com.ixvonia.ui.common.udesk

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opens the online-service chat in the app's web page: the chat page of the platform configuration's
 * udeskConfig (path), with its web plug-in id for the app's language (English where the language has
 * none) and the signed-in user as the customer. Created and called by name (toOnlineService,
 * PayOnLineWebActivity); before the configuration has arrived there is no page to open.
 */
class UdeskWebController {

    fun startChatWeb() {
        val config = WebAppConfig.udeskConfig
        val path = config?.path
        if (path.isNullOrEmpty()) {
            ULog.e("UdeskWebController: no online-service page in the configuration")
            return
        }
        GlobalScope.launch {
            val user = UserRepository().user()
            val lang = RequestUtil.getLangType()
            val url = Uri.parse(path).buildUpon().apply {
                (config.webPluginId?.get(lang) ?: config.webPluginId?.get("en-US"))?.let { appendQueryParameter("web_plugin_id", it) }
                appendQueryParameter("language", lang)
                user?.let { appendQueryParameter("customer_token", it.userId) }
            }.build().toString()
            withContext(Dispatchers.Main) {
                ARouter.getInstance().build(MyApplication.instance.routeManager.bannerActivity)
                    .withString("url_title", MyApplication.instance.getString(R.string.ui_udesk_online_service))
                    .withString("url_path", url)
                    .navigation()
            }
        }
    }
}
