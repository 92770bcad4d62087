/*
 * Hosts one web view that loads guide pages, shows load progress in a progress bar and switches to
 * an error state when the main page fails. initView sets up the web view and installs the chrome
 * and view clients. initData builds the ViewStateManager that both clients use to show or clear
 * the http_error state, and its listener reloads the page. Subclasses supply the title, load pages
 * through showPageByUrl, and decide through showPageByLanguage and isShowEnPage what a 404 does.
 * getLanguageType maps a locale tag to the language value a subclass can use for that choice.
 */
package com.ixvonia.ui.common.base

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.children
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.databinding.CommonActivityGuideBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import java.util.Locale

abstract class BaseGuideActivity : CommonActivity() {
    /**
     * Inflated on first access, so bindingLayout and every client callback share one inflated
     * layout.
     */
    protected val binding by lazy {
        CommonActivityGuideBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until initData runs. Every use is a null-safe call, so page-start and error
     * events before then change no state.
     */
    private var stateManager: ViewStateManager? = null

    override fun bindViewModel(): Nothing? = null
    override fun bindingLayout() = binding.root

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        initTitle()

        binding.settingPrivacyWebview.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            domStorageEnabled = true

            // 滑动放大缩小
            builtInZoomControls = true
            // 放大缩小是否显示控制按钮
            displayZoomControls = false
            // Wide viewport with overview mode makes a page wider than the screen open zoomed out,
            // and pinch zoom stays available without on-screen buttons.
            useWideViewPort = true
            loadWithOverviewMode = true
        }

        setWebClient()
    }

    private fun setWebClient() {
        binding.settingPrivacyWebview.settings.javaScriptEnabled = true
        // Exposes JSApi to page script, so a page can call closeDialog to finish this activity.
        binding.settingPrivacyWebview.addJavascriptObject(JSApi(), null)

        binding.settingPrivacyWebview.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // Answers every location request with a denial that is not remembered, so the
                // origin is refused again on its next request.
                callback.invoke(origin, false, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }


            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                ULog.d("WebChromeClient progressBar progress $newProgress")
                // The bar is made visible on every update and hidden once progress reaches 100, so
                // a later reload shows it again.
                if (binding.progressBar.visibility == View.GONE) {
                    binding.progressBar.visibility = View.VISIBLE
                }
                binding.progressBar.progress = newProgress
                binding.progressBar.postInvalidate()
                if (newProgress >= 100) {
                    binding.progressBar.visibility = View.GONE
                }
            }

            // 低版本系统通过H5的Title判断页面是否出错
            override fun onReceivedTitle(view: WebView?, title: String) {
                super.onReceivedTitle(view, title)
                ULog.i(TAG, "onReceivedTitle:title ------>$title")
                // Below Android M only, because from M on the request-aware error callbacks handle
                // failures. Any title containing 404, 500 or Error, for example "Error loading",
                // shows the error state.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404")
                        || title.contains("500")
                        || title.contains("Error")
                    ) {
                        showErrorPage("1","onReceivedTitle")
                    }
                }
            }
        }

        binding.settingPrivacyWebview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                ULog.d("onPageStarted:$url")
                // Clears any error state left by an earlier failed load before the new page draws.
                stateManager?.reset()
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // This older callback has no request, so on pre-M devices it cannot tell a
                // main-frame failure from a subresource failure.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && handleError(errorCode, description)) {
                    showErrorPage("3", "onReceivedError -------> errorCode$errorCode:$description")
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                //注意：此处的错误码是负数
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request?.isForMainFrame == true) {
                    val code = error?.errorCode
                    val msg = error?.description
                    ULog.i(TAG, "onReceivedError:$error , code = $code , msg = $msg")
                    if (handleError(code, msg.toString())) {
                        showErrorPage(
                            "4",
                            "onReceivedError code = $code , msg = $msg"
                        )
                    }
                } else {
                    ULog.i(TAG, "onReceivedError:$error")
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                val errorCode = errorResponse?.statusCode
                ULog.d(
                    "onReceivedHttpError , code = $errorCode " +
                            ",message = ${errorResponse?.reasonPhrase}" +
                            "=request=${request?.url}"
                )
                // Only main-frame 404 and 500 responses act. With the default isShowEnPage, a 404
                // loads the English page. A 500, or a 404 when a subclass returns false, shows the
                // error state.
                if (request?.isForMainFrame == true && (errorCode == 500 || errorCode == 404)) {
                    if (errorCode == 404 && isShowEnPage()) {
                        showPageByLanguage("en")
                    } else {
                        showErrorPage("1","onReceivedTitle")
                    }
                }
            }


            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false lets the web view load every link itself instead of handing it
                // to another app.
                return false
            }
        }
    }

    abstract fun initTitle()

    override fun initData() {
        // When the listener receives the http_error flag, the web view reloads the current page.
        stateManager = ViewStateManager.builder(this)
            .contentView(binding.settingPrivacyWebview)
            .overallView(binding.parentView)
            .listener { flag, _ ->
                when (flag) {
                    "http_error" -> {
                        binding.settingPrivacyWebview.reload()
                    }
                }
            }
            .bulid()
    }

    /*显示错误页面*/
    private fun showErrorPage(code: String? = null, msg: String? = null) {
        ULog.d("show error code:$code msg:$msg")
        // code and msg only go to the log, so every caller ends in the same http_error state.
        stateManager?.showState("http_error")
    }

    /**
     * Timeout and connect errors count as page-breaking. A host lookup failure counts only when
     * the description is net::ERR_INTERNET_DISCONNECTED. Every other code, including null, returns
     * false.
     */
    private fun handleError(errorCode: Int?, description: String?): Boolean =
        when (errorCode) {
            WebViewClient.ERROR_TIMEOUT -> true /* 超时 */
            WebViewClient.ERROR_CONNECT -> true
            WebViewClient.ERROR_HOST_LOOKUP -> description == "net::ERR_INTERNET_DISCONNECTED"
            else -> false
        }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys each web view directly under parentView, then removes all children, after the
        // base class has run its own onDestroy.
        for (view in binding.parentView.children) {
            if (view is WebView) {
                view.destroy()
            }
        }
        binding.parentView.removeAllViews()
        ULog.d("${this.javaClass.simpleName} onDestroy")
    }


    protected abstract fun showPageByLanguage(language: String)

    /**
     * The default true sends a main-frame 404 to the English page.
     */
    protected open fun isShowEnPage(): Boolean = true

    /**
     * A listed tag comes back lowercased, for example de-DE gives de-de. Any other tag gives en,
     * including en-US or an already lowercase de-de. Lowercasing follows the default locale's
     * rules.
     */
    protected fun getLanguageType(currLanguageType: String): String {
        when (currLanguageType) {
            "ar-AE", /*区域（阿拉伯联合酋长国）*/
            "bg-BG", /*区域（保加利亚）*/
            "cs-CZ", /*区域（捷克）*/
            "da-DK", /*区域（丹麦）*/
            "de-DE", /*区域（德国）*/
            "el-GR", /*区域（希腊）*/
            "es-ES", /*区域（西班牙）*/
            "et-EE", /*区域（爱沙尼亚）*/
            "fi-FI", /*区域（芬兰）*/
            "fr-FR", /*区域（法国）*/
            "hr-HR", /*区域（克罗地亚）*/
            "hu-HU", /*区域（匈牙利）*/
            "id-ID", /*区域（印度尼西亚）*/
            "in-ID", /*区域（印度尼西亚）*/
            "is-IS", /*区域（冰岛）*/
            "it-IT", /*区域（意大利）*/
            "ja-JP", /*区域（日本）*/
            "km-KH", /*区域（柬埔寨）*/
            "ko-KR", /*区域（韩国）*/
            "lo-LA", /*区域（老挝）*/
            "lt-LT", /*区域（立陶宛）*/
            "lv-LV", /*区域（拉脱维亚）*/
            "ms-MY", /*区域（马来西亚）*/
            "nb-NO", /*区域（挪威）*/
            "nl-NL", /*区域（荷兰）*/
            "pl-PL", /*区域（波兰）*/
            "pt-PT", /*区域（葡萄牙）*/
            "ro-RO", /*区域（罗马尼亚）*/
            "ru-RU", /*区域（俄国）*/
            "sk-SK", /*区域（斯洛伐克）*/
            "sl-SI", /*区域（斯洛文尼亚）*/
            "sq-AL", /*区域（阿尔巴尼亚）*/
            "sv-SE", /*区域（瑞典）*/
            "th-TH", /*区域（泰国）*/
            "tr-TR", /*区域（土耳其）*/
            "uz-UZ", /*区域（乌兹别克斯坦）*/
            "vi-VN", /*区域（越南）*/
            "zh-CN", /*区域（中国大陆）*/
            "zh-HK", /*区域（中国香港特别行政区）*/
            "zh-TW"  /*区域（中国台湾）*/ ->
                return currLanguageType.lowercase(Locale.getDefault())
        }
        return "en"
    }

    /**
     * Only methods marked with JavascriptInterface are callable from page script.
     */
    inner class JSApi {
        @JavascriptInterface
        fun closeDialog(msg: Any?): String {
            // Finishes the activity, then returns the argument's text with closeDialog appended.
            // For example, ok gives okcloseDialog, and a null argument gives nullcloseDialog.
            this@BaseGuideActivity.finish()
            ULog.d("${this@BaseGuideActivity.javaClass.simpleName} JSApi closeDialog")
            return msg.toString() + "closeDialog"
        }
    }

    fun showPageByUrl(showUrl: String) {
        ULog.d("showUrl: $showUrl")
        // Starting the load fires onPageStarted, which resets any error state before the new page
        // shows.
        binding.settingPrivacyWebview.loadUrl(showUrl)
    }

}
