/*
 * Hosts a web mall page in a DSBridge DWebView and exposes native functions to its JavaScript
 * through JsApi. initArgs reads three launch extras: area, type and title. initData then loads the
 * user through the view model, may look up a title for the area, and only after that loads the
 * mall URL. The same three fields go back to the page through getInfo, and WebLoading forwards
 * them when it reopens the activity. The WebViewClient sends payment schemes and other-host links
 * out of the WebView, and it turns some network errors into the "http_error" state of a
 * ViewStateManager, whose listener reloads the page. isValid debounces page-triggered navigation
 * using one shared timestamp.
 */
package com.ixvonia.ui.main.web_mall

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.databinding.ActivityWebMallBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.BannerUtil

import kotlin.math.abs

import kotlinx.coroutines.launch

import wendu.dsbridge.DWebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_WEB_MALL)
class WebMallActivity : CommonActivity() {

    private var area: String? = null //多国应用上一个房区id
    private var type: Int? = null //SIMPackage.country_type
    private var title: String? = null //上一个房区的国家名

    protected val viewModel by viewModels<WebMallViewModel>()
    private val binding by lazy { ActivityWebMallBinding.inflate(layoutInflater)}

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): WebMallViewModel {
        return viewModel
    }

    /**
     * Returns true after copying the extras. A missing type becomes -1, and area and title stay
     * null when they are absent.
     */
    override fun initArgs(intent: Intent) =
        kotlin.run {
            area = intent.getStringExtra("area")
            type = intent.getIntExtra("type", -1)
            title = intent.getStringExtra("title")
            ULog.d(TAG, "initArgs area = $area , type = $type , title = $title")
            true
        }

    /**
     * The bridge object is registered with a null namespace, so the page calls the JsApi methods
     * by their bare names.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        hideTop()
        val dWebView: DWebView = binding.dWebview
        initWebView(dWebView)
        openHardwareAcceleration(binding.dWebview)
        binding.dWebview.addJavascriptObject(JsApi(), null)
        WebView.setWebContentsDebuggingEnabled(false)
    }

    /**
     * Back first steps through the WebView history and calls back() only when there is none left.
     * Returning true consumes the key, so the default handling does not also run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            //按返回键
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.dWebview.canGoBack()) {
                    binding.dWebview.goBack()
                } else {
                    back()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The page loads only when initUserInfo yields a user; if it returns null, nothing is loaded.
     * For type 1 the intent's title is kept, and otherwise, when an area is present, the view
     * model supplies the title.
     */
    override fun initData() {
        lifecycleScope.launch {
            val userBean = viewModel.initUserInfo()
            if (userBean != null) {
                viewModel.updateUser(userBean)
                if (type != 1) {
                    if (area != null) {
                        title = viewModel.getTitle(area!!)
                    }
                }
                initPage()
            }
        }

        //网络错误状态下点击重新加载页面
        stateManager = ViewStateManager.builder(this).contentView(binding.webContent).overallView(binding.parentView)
                .listener { state, _ ->
                    when (state) {
                        "http_error" -> {
                            reLoadPage()
                        }
                    }
                }.bulid()
    }

    /**
     * The URL is fetched from the view model each time, and shouldOverrideUrlLoading compares link
     * hosts against this same URL. Every loadUrl in this class is mirrored by JSHookAop.loadUrl
     * with the same arguments.
     */
    private fun initPage() {
        val loadUrl = viewModel.getPackageLoadUrl()
        val webView = binding.dWebview
        webView.loadUrl(loadUrl)
        JSHookAop.loadUrl(webView, loadUrl)
        ULog.d("WebMallActivity loadUrl = $loadUrl")
    }

    /**
     * Clears the error state before reloading, so the content view is shown again while the retry
     * runs.
     */
    private fun reLoadPage(){
        stateManager?.reset()
        binding.dWebview.reload()
        ULog.d("WebMallActivity webView reload")
    }

    /**
     * Keeps the view model's user in step with the repository LiveData while the activity is
     * active. Null emissions are only logged, so the last user stays in place.
     */
    override fun doBusiness() {
        viewModel.userRepository.userLiveData().observe(this){ user ->
            if(user != null){
                viewModel.updateUser(user)
            }else{
                ULog.d("userRepository userLiveData is null")
            }
        }
    }

    /**
     * The view model's user agent text is prefixed to the stock WebView agent rather than
     * replacing it. Network images are blocked here and unblocked in onPageFinished, so the first
     * page draws its text before images arrive. The web database lives in a private app directory
     * named db.
     */
    private fun initWebView(webView: DWebView) {
        webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        val webSettings = webView.settings
        val userAgentString = viewModel.getUserAgent() + webSettings.userAgentString
        webSettings.userAgentString = userAgentString
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.textSize = WebSettings.TextSize.NORMAL
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        //设置支持缩放
        webSettings.setSupportZoom(true)
        webSettings.displayZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        val databasePath = applicationContext.getDir("db", Context.MODE_PRIVATE).path
        webSettings.databasePath = databasePath
        webSettings.setGeolocationEnabled(true)
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSettings.blockNetworkImage = true
        // 设置系统2外部的连接也需要用该webview进行加载
        webView.webViewClient = initWebViewClient()
        webView.webChromeClient = initWebChromeClient()
    }

    private fun initWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * Runs for every new navigation, so an error state left over from an earlier load is
             * cleared once loading starts again.
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.d(TAG, "WebMallActivity onPageStarted")
                stateManager?.reset()
            }

            /**
             * The settings object persists, so images remain unblocked for all later pages in this
             * WebView.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d(TAG, "WebMallActivity onPageFinished")
                view?.apply {
                    settings?.blockNetworkImage = false
                }
            }

            /**
             * Give application a chance to handle the url itself.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Cases are tested in order. Each of the three app-scheme branches hands the URL
                // to an external app via ACTION_VIEW. If no app can take it, the exception is
                // swallowed and the URL falls through to the checks below, where a non-http scheme
                // ends in view.loadUrl.
                ULog.d(TAG, "shouldOverrideUrlLoading url = $url")
                //无法打开对应应用时交给webview加载
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    } catch (e: Exception) {
                    }
                } else if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    } catch (e: Exception) {
                    }
                } else if (url.startsWith("upwrp://uppayservice/?")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    } catch (e: Exception) {
                    }
                } else if (url.startsWith("https://wx.tenpay.com")) {
                    // For this payment host, the Referer header is the scheme and host of the
                    // first redirect_url parameter, with path and query dropped. If the parameter
                    // is absent, the empty list throws at index 0, the failure is logged and the
                    // default referer is kept.
                    var referer = "http://webmall.example"
                    try {
                        val uri = Uri.parse(url)
                        val redirect_url = uri.getQueryParameters("redirect_url")[0]
                        val redirect_uri = Uri.parse(redirect_url)
                        val scheme = (redirect_uri?.scheme ?: "").trim()
                        val host = (redirect_uri?.host ?: "").trim()
                        if (!scheme.isEmpty() && !host.isEmpty()) {
                            referer = "$scheme://$host"
                        }
                    } catch (ex: Exception) {
                        ULog.i("parse url fail: url=$url exception=$ex")
                    }
                    val map = hashMapOf(Pair("referer", referer))
                    view.loadUrl(url, map)
                    JSHookAop.loadUrl(view, url, map)
                    return true
                }
                // A link to another site than the mall page's opens in the browser, away from the bridge
                if (url.startsWith("http", true) && !Uri.parse(url).host.equals(Uri.parse(viewModel.getPackageLoadUrl()).host, true)) {
                    BannerUtil.click(url, false)
                    return true
                }
                // Same-host links and other schemes are loaded explicitly rather than by returning
                // false, so each of these navigations also passes through JSHookAop.
                view.loadUrl(url)
                JSHookAop.loadUrl(view, url)
                return true
            }

            /**
             * Calling super cancels the load, which is the platform's default on a certificate
             * error. The error is only logged and no error state is shown.
             */
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                ULog.i(TAG, "onReceivedSslError: ------->errorCode" + error)
            }

            /**
             * Only the codes that handleError accepts switch to the error state; every other code
             * is just logged.
             */
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                ULog.i(TAG, "onReceivedError: ------->errorCode" + errorCode + ":" + description)
                if (handleError(errorCode, description)) {
                    showErrorPage("3", "onReceivedError -------> errorCode" + errorCode + ":" + description)
                }
            }

            // 只在SDK（>=23）中生效
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val code = error?.errorCode
                    val msg = error?.description
                    ULog.i(TAG, "onReceivedError:" + error + " , code = " + code + " , msg = " + msg)
                    // Failures of subresources such as images are ignored. msg.toString() turns a
                    // null description into the text "null", which cannot match the host-lookup
                    // descriptions.
                    if (request?.isForMainFrame == true && handleError(code, msg.toString())) {
                        showErrorPage("4", "onReceivedError code = " + code + " , msg = " + msg)
                    }
                } else {
                    ULog.i(TAG, "onReceivedError:" + error)
                }
            }

            /**
             * Notify the host application that an HTTP error has been received from the server while loading a resource.
             */
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                // 这个方法在 6.0才出现
                val statusCode = errorResponse?.statusCode
                val message = errorResponse?.reasonPhrase
                ULog.d("onReceivedHttpError , code = $statusCode ,message = $message")
            }
        }
    }

    /**
     * Timeouts and connection failures always count as page errors. A host-lookup failure counts
     * only with one of the two descriptions checked, and a null or other code gives false. For
     * example, ERROR_HOST_LOOKUP with any other description returns false, and the page stays as
     * rendered.
     */
    private fun handleError(errorCode: Int?, description: String?): Boolean {
        return if (errorCode == WebViewClient.ERROR_TIMEOUT) {
            true
        } else if (errorCode == WebViewClient.ERROR_CONNECT) {
            true
        } else if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
            description == "net::ERR_INTERNET_DISCONNECTED" || description == "net::ERR_NAME_NOT_RESOLVED"
        } else {
            false
        }
    }


    private fun initWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            /**
             * The bar reappears on the first progress event of each load and hides again once
             * progress reaches 100.
             */
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                if (binding.progressBar.visibility == View.GONE)
                    binding.progressBar.visibility = View.VISIBLE

                binding.progressBar.progress = newProgress
                binding.progressBar.postInvalidate()

                if (newProgress >= 100) {
                    binding.progressBar.visibility = View.GONE
                }
                ULog.d("WebChromeClient progressBar progress $newProgress")
            }

            // android 6.0以下通过title获取
            override fun onReceivedTitle(view: WebView?, title: String) {
                super.onReceivedTitle(view, title)
                ULog.i(TAG, "onReceivedTitle:title ------>" + title)
                // Below API 23 the request-based error callback is unavailable, so the title
                // stands in for it. For example, a title "Error 404" switches to the error state.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                        showErrorPage("1", "onReceivedTitle")
                    }
                }
            }
        }
    }

    /**
     * Every caller ends in the same "http_error" state, which is handled by the listener
     * registered in initData.
     */
    private fun showErrorPage(code: String? = null, msg: String? = null) {
        ULog.d("errorMessage = ")
        stateManager?.showState("http_error")
    }

    /**
     * The page calls these methods through the bridge, and as JavascriptInterface methods they run
     * on a WebView background thread, not the main thread. Each takes the single untyped argument
     * sent from JavaScript.
     */
    inner class JsApi {
        @JavascriptInterface
        fun getLoginMsg(msg :Any?) :String? {
            ULog.d("WebMallActivity JSApi getLoginMsg ,params msg = $msg")
            // May return null. Only the length is logged, so the login text itself stays out of
            // the log.
            val result = viewModel.getLoginMsg()
            ULog.d("WebMallActivity JSApi getLoginMsg , loginMsg length = ${result?.length}")
            return result
        }


        /**
         * 供h5调用,获取当前环境的渠道码
         */
        @JavascriptInterface
        fun getChannelCode(msg :Any?) : String {
            ULog.d("WebMallActivity JSApi getChannelCode ,params msg = $msg")
            // Falls back to an empty string when no banner channel code is set, so the page never
            // receives null.
            val channelCode = ServiceEnvironment.BANNER_CHANNEL_CODE ?:  ""
            ULog.d("WebMallActivity JSApi getChannelCode , channelCode = $channelCode")
            return channelCode
        }

        @JavascriptInterface
        fun getInfo(msg :Any?) :String? {
            ULog.d("WebMallActivity JSApi getInfo ,params msg = $msg")
            // A missing type is sent as -1, matching the default in initArgs; area and title may
            // be null.
            val info = viewModel.getInfo(msg , area , type ?: -1 , title)
            ULog.d("WebMallActivity JSApi getInfo , info = $info")
            return info
        }

        @JavascriptInterface
        fun showProductDetail(goodsId :Any?) {
            ULog.d("WebMallActivity JSApi showProductDetail , goodsId = $goodsId")
            // isValid drops repeats within the debounce window, so a double tap in the page opens
            // the detail page once.
            if (isValid()){
                viewModel.toGoodsDetails(goodsId as String)
            }
        }

        @JavascriptInterface
        fun closeDialog(msg :Any?) : String {
            // The activity is finished before the reply is built. The reply appends closeDialog to
            // the argument's text: "x" gives "xcloseDialog" and null gives "nullcloseDialog".
            finish()
            ULog.d("WebMallActivity JSApi closeDialog")
            return msg.toString() + "closeDialog"
        }


        /**
         * 供h5 调用,跳转native指定g功能页面
         */
        @JavascriptInterface
        fun jumpToNativePage(msg :Any?) {
            ULog.d("WebMallActivity JSApi jumpToNativePage ,params msg = $msg")
            if (isValid()){
                // This shares lastClickTime with showProductDetail, so of any two debounced calls
                // within 500 ms, only the first goes through.
                BannerUtil.jumpToNativePage(msg.toString())
            }
        }


        @JavascriptInterface
        fun WebLoading(msg: Any?){
            ULog.d("WebMallActivity JSApi WebLoading ,params msg = $msg")
            msg?.let {
                // singleCountry becomes true only when the page passes boolean true. Any other
                // non-null value sets it false, reopens this activity through ARouter with the
                // current type, title and area, and finishes this instance. A null argument
                // changes nothing.
                WebAppConfig.singleCountry = it == true
                if (it != true) {
                    ARouter.getInstance().build(MyApplication.instance.routeManager.webMallActivity)
                        .withInt("type", type ?: -1)
                        .withString("title", title)
                        .withString("area", area)
                        .navigation()
                    finish()
                }
            }
        }
    }


    private fun openHardwareAcceleration(webView: WebView?) {
        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Only the fields change and the page is not reloaded; the new values reach the page through
     * later getInfo and WebLoading calls.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { initArgs(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each WebView directly inside webContent is destroyed before all children are detached,
        // so the native WebView does not outlive the activity.
        binding.webContent.apply {
            children.filterIsInstance<WebView>().forEach {
                it.destroy()
            }
            removeAllViews()
        }
        Log.d("debug" , "WebMallActivity onDestroy")
    }

    companion object {
        /**
         * Minimum gap in milliseconds between accepted debounced calls. A gap of exactly 500 is
         * still rejected, because isValid needs a larger one.
         */
        private const val DEBOUNCING_DEFAULT_VALUE = 500L
    }

    /**
     * Time of the last accepted debounced call. Starting at zero lets the first call pass, since
     * the current time is far past 500.
     */
    private var lastClickTime: Long = 0L
    /**
     * Created in initData. Until then, the null-safe calls make error callbacks and reloads skip
     * the state change.
     */
    private var stateManager: ViewStateManager? = null

    /**
     * Worked example: last 1000 and current 1400 give a gap of 400, which is not over 500, so the
     * call fails and lastClickTime stays 1000. At 1501 the gap is 501 and the call passes. abs
     * also lets a clock that moved backwards count as a gap.
     */
    private fun isValid(): Boolean {
        val current = System.currentTimeMillis()
        ULog.d("isValid current = $current , last = $lastClickTime")
        if (abs(current - lastClickTime) > DEBOUNCING_DEFAULT_VALUE) {
            lastClickTime = current
            ULog.d("isValid true")
            return true
        } else {
            ULog.d("isValid false")
            return false
        }
    }
}
