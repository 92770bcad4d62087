package com.ixvonia.ui.common.util

import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.constants.IntentCode

/**
 * Opens a link taken from a banner, message, tool tile or web page.
 * - `LansaTraIot://group/page?k=v` opens the native page routed at `/group/page`, the query
 *   parameters passed on as string extras;
 * - an http(s) link opens in the app's web page (openSelf) or in the system browser.
 */
object BannerUtil {

    private const val SCHEME_APP = "LansaTraIot"
    private const val KEY_URL_PATH = "url_path"

    /**
     * @param data the clicked item (banner image, tool bean...), position its 1-based place in its
     * list, pageName / source / sensors_act where the click came from; all only logged.
     */
    @JvmStatic
    @JvmOverloads
    fun clickLansaTraApp(
        url: String?, openSelf: Boolean, data: Any? = null, position: Int = 0,
        pageName: String? = null, source: String? = null, sensors_act: String? = null,
        showTop: Boolean = true
    ) {
        ULog.d("BannerUtil click position=$position page=$pageName source=$source act=$sensors_act data=$data")
        if (url.isNullOrEmpty()) return
        if (isAppLink(url)) {
            openNative(Uri.parse(url))
        } else {
            openWeb(url, openSelf, showTop)
        }
    }

    /** A link that is not the app's own scheme: opened as a web page. */
    @JvmStatic
    @JvmOverloads
    fun click(url: String?, openSelf: Boolean, data: Any? = null, position: Int = 0, pageName: String? = null, showTop: Boolean = true) {
        clickLansaTraApp(url, openSelf, data, position, pageName, showTop = showTop)
    }

    /** From inside a web page: only the app's own links are followed, never another web page. */
    @JvmStatic
    fun clickLansaTraAppWithoutH5(url: String?) {
        if (url != null && isAppLink(url)) openNative(Uri.parse(url))
        else ULog.d("BannerUtil not an app link: $url")
    }

    /** A page request from a web page's script: an app link or a route path such as `/main/xxx`. */
    @JvmStatic
    fun jumpToNativePage(msg: String?) {
        if (msg.isNullOrBlank()) return
        val target = msg.trim()
        if (target.startsWith("/")) {
            openNative(Uri.parse("$SCHEME_APP:/$target"))
        } else {
            clickLansaTraAppWithoutH5(target)
        }
    }

    private fun isAppLink(url: String) = SCHEME_APP.equals(Uri.parse(url).scheme, ignoreCase = true)

    private fun openNative(uri: Uri) {
        val path = "/" + listOfNotNull(uri.host, uri.path?.trim('/')).filter { it.isNotEmpty() }.joinToString("/")
        if (path.length <= 1) return
        val postcard = ARouter.getInstance().build(path)
        for (key in uri.queryParameterNames) {
            postcard.withString(key, uri.getQueryParameter(key))
        }
        postcard.navigation()
    }

    /** [showTop] off hides the web page's title bar (BannerActivity's "show_top"). */
    private fun openWeb(url: String, openSelf: Boolean, showTop: Boolean = true) {
        if (openSelf) {
            ARouter.getInstance()
                .build(MyApplication.instance.routeManager.bannerActivity)
                .withString(KEY_URL_PATH, url)
                .withBoolean(IntentCode.Common.INTENT_KEY_SHOW_TOP, showTop)
                .navigation()
        } else {
            try {
                app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                ULog.e("BannerUtil cannot open $url", e)
            }
        }
    }
}
