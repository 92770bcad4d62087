/*
 * Hosts a DSBridge WebView that loads one of several web pages, chosen by the integer url_type
 * extra, once user info has been fetched through the view model. initArgs reads the intent extras,
 * initData resolves the user and then initPage maps urlType to a URL, and setTop decides whether a
 * title bar is shown. The WebViewClient hands payment schemes to external apps, adds a referer
 * header for one WeChat pay host, and turns some main-frame network errors into an "http_error"
 * state whose retry reloads the page. A file-chooser session is tracked by two callback fields and
 * fileChooserState. It moves through the camera permission request, a system chooser and
 * onActivityResult, and it usually ends in finishFileChooserWithResult. The page's scripts reach
 * native code through JsApi.
 */
package com.ixvonia.ui.main.common_web

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BindSuccessManager
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.ActivityWebMallBinding
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.repository.BalanceRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.BannerUtil
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.PermissionManager
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import wendu.dsbridge.DWebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * Registered with ARouter under the common web route, so other screens open it by path and pass
 * extras such as url_type, order_sn and url_title.
 */
@Route(path = RouteManager.Main.ACTIVITY_COMMON_WEB)
class CommonWebActivity : CommonActivity() {
    /**
     * The same viewModels instance is returned by bindViewModel, so the base class and this
     * activity share one CommonWebViewModel.
     */
    private val viewModel by viewModels<CommonWebViewModel>()

    override fun bindViewModel() = viewModel

    /**
     * Returns the root of the lazily inflated binding; whichever of this or initView touches
     * binding first creates the single instance.
     */
    override fun bindingLayout(): ConstraintLayout {
        return binding.root
    }

    private val binding by lazy {
        ActivityWebMallBinding.inflate(layoutInflater)
    }
    /**
     * Starts true and is set to false only in setTop's else branch, never back to true;
     * enableTarget35EdgeToEdge reads it to choose between base insets and manual padding.
     */
    private var mIsShowTop = true
    /**
     * Defaults to 0 when url_type is missing, and 0 matches no branch in initPage, so nothing is
     * loaded for it.
     */
    private var urlType: Int? = null

    /**
     * orderSn is used only by type 4 (invoice); deviceImei and deviceType go to the view model in
     * initData.
     */
    private var orderSn: String? = null
    private var deviceImei: String? = null
    private var deviceType: String? = null
    /**
     * Used only for the type 13 headline; when it is null the bar is shown without a headline
     * being set.
     */
    private var title: String? = null
    /**
     * The three promotion fields are filled from the coupon screen's result (request code 1);
     * promotionId is also sent back out when the coupon screen is opened again.
     */
    private var promotionCode: String? = null
    private var promotionId: String? = null
    private var promotionName: String? = null
    /**
     * Set by the page through payReturnUrl and used as the prefix of the success URL after an
     * Alipay or UnionPay payment.
     */
    private var returnUrl: String? = null
    /**
     * Timestamp of the last accepted JS click, in milliseconds; isValid compares against it and
     * updates it.
     */
    private var lastClickTime = 0L

    companion object {
        /**
         * Debounce window in milliseconds for the page-triggered navigations guarded by isValid.
         */
        const val DEBOUNCING_DEFAULT_VALUE = 500L
    }

    /**
     * Built in initData, so it is null before that; every use goes through ?. for this reason.
     */
    private var stateManager: ViewStateManager? = null

    /**
     * Also called from onNewIntent, where it overwrites the fields without reloading the page. It
     * always returns true.
     */
    override fun initArgs(intent: Intent): Boolean {
        urlType = intent.getIntExtra("url_type", 0)
        orderSn = intent.getStringExtra("order_sn")
        deviceImei = intent.getStringExtra("device_imei")
        deviceType = intent.getStringExtra("terminalType")
        title = intent.getStringExtra("url_title")
        return true
    }

    /**
     * setTop runs first so the bar state is known before the WebView is set up. The skin branch
     * makes the WebView background transparent so the parent's skin color shows through, and uses
     * a software layer; otherwise a hardware layer is used.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setTop()
        initWebView(binding.dWebview)
        if (isSupportSkin) {
            binding.parentView.setBackgroundColor(
                SkinManager.getInstance().getColor(R.color.color_bg_default)
            )
            binding.dWebview.setBackgroundColor(0)
            openHardwareAcceleration(binding.dWebview, View.LAYER_TYPE_SOFTWARE)
        } else {
            openHardwareAcceleration(binding.dWebview)
        }
        // A null namespace registers the JsApi methods at DSBridge's top level, so page scripts
        // call them by bare name.
        binding.dWebview.addJavascriptObject(JsApi(), null)
        // Static switch that turns off remote content debugging for every WebView in the process,
        // not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    /**
     * The back key first walks back through WebView history and only calls back() when there is
     * none; returning true consumes the key in both cases.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.dWebview.canGoBack()) {
                binding.dWebview.goBack()
            } else {
                back()
            }
            return true
        } else {
            return super.onKeyDown(keyCode,event)
        }
    }

    /**
     * async followed immediately by await runs initUserInfo in sequence. With a user, the user is
     * stored and the page loads. Without one, only types 8, 9 and 14 still load. For example,
     * urlType 1 with no user loads nothing until userLiveData emits in doBusiness.
     */
    override fun initData() {
        viewModel.setIntentData(urlType, deviceImei, deviceType)
        lifecycleScope.launch {
            val bean = async { viewModel.initUserInfo() }.await()
            if (bean != null) {
                viewModel.updateUser(bean)
                initPage()
            } else if (urlType == 8 || urlType == 9 || urlType == 14) {
                initPage()
            }
        }
        // The listener retries by reloading only for the "http_error" state, which is the type
        // showErrorPage sets.
        stateManager = ViewStateManager.builder(this)
            .contentView(binding.webContent)
            .overallView(binding.parentView)
            .listener { type, _ ->
                if (type == "http_error"){
                    reLoadPage()
                }
            }
            .bulid()
    }

    /**
     * Maps urlType to a view model URL builder. For example, 4 gives getInvoiceUrl(orderSn) and 12
     * gives the portal login URL, which onPageFinished later forwards to the index page. Any other
     * value, including the default 0, gives null.
     */
    private fun initPage() {
        val url = when (urlType) {
            1 -> {
                viewModel.getVIPLoadUrl()
            }
            2 -> {
                viewModel.getPointLoadUrl()
            }
            3 -> {
                viewModel.getVIPBenefitUrl()
            }
            4 -> {
                viewModel.getInvoiceUrl(orderSn)
            }
            5 -> {
                viewModel.getVIPCreateOrderUrl()
            }
            6 -> {
                viewModel.getPayGoUrl()
            }
            7 -> {
                viewModel.getMessageSetting()
            }
            8 -> {
                viewModel.getFaqUrl()
            }
            9 -> {
                viewModel.getDevicesDetails()
            }
            10 -> {
                viewModel.getVPNFaqList()
            }
            11 -> {
                viewModel.getPortalNetOptimizeUrl()
            }
            12 -> {
                viewModel.getPortalLoginUrl()
            }
            13 -> {
                viewModel.getPortalSuperLinkUrl()
            }
            14 -> {
                viewModel.getGuideNewUser()
            }
            15 -> {
                viewModel.getGuideESim()
            }
            16 -> {
                viewModel.getFeedbackUrl()
            }
            else -> {
                null
            }
        }

        // A null URL leaves the WebView blank; the only log is for a URL that was loaded.
        url?.let {
            binding.dWebview.loadUrl(it)
            ULog.d("WebMallActivity loadUrl = $it")
        }
    }

    /**
     * Clears the error state, reapplies the bar and reloads whatever the WebView currently holds;
     * it does not go through initPage again.
     */
    private fun reLoadPage() {
        stateManager?.reset()
        setTop()
        binding.dWebview.reload()
        ULog.d("WebMallActivity webView reload")
    }

    /**
     * Only types 7, 11, 12 and 13 show the bar with a headline. Every other type hides it and
     * clears mIsShowTop.
     */
    private fun setTop() {
        when (urlType) {
            7 -> {
                showTop()
                setHeadline(R.string.ui_main_setting_receive_message_web)
            }
            11 -> {
                showTop()
                setHeadline(R.string.ui_common_connect_optimize)
            }
            12 -> {
                showTop()
                setHeadline("Wi-Fi")
            }
            13 -> {
                showTop()
                title?.let { setHeadline(it) }
            }
            else -> {
                mIsShowTop = false
                hideTop()
            }
        }
    }

    /**
     * When the bar is hidden, the parent view is padded by the status bar at the top and the base
     * root by the navigation bar at the bottom, so page content stays clear of both bars.
     */
    override fun enableTarget35EdgeToEdge() {
        if (mIsShowTop) {
            super.enableTarget35EdgeToEdge()
        } else {
            //sdk35 EdgeToEdge api
            setTopPaddingStatusBar(binding.parentView)
            setBottomPaddingNavigationBar(commActivityBaseBinding.root)
        }
    }

    /**
     * A user change updates the view model and reloads. The refresh_user_points event reloads only
     * the points page (type 2). A bind-success IMEI is forwarded to the page.
     */
    override fun doBusiness() {
        //监听用户信息
        viewModel.userRepository.userLiveData()
            .observe(this) {
                if (it != null) {
                    viewModel.updateUser(it)
                    reLoadPage()
                } else {
                    ULog.d("userRepository userLiveData is null")
                }
            }
        LiveEventBus.get(
            "refresh_user_points",
            Boolean::class.java
        )
            .observe(this) { refresh ->
                if (refresh) {
                    if (urlType == 2) {
                        reLoadPage()
                    }
                }
            }
        BindSuccessManager.instance.bindSuccessImei.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Clearing the shared value first means the same IMEI is not forwarded again when
                // the observer fires once more; the null that follows fails the isNullOrEmpty
                // check and is ignored.
                BindSuccessManager.instance.putBindSuccessImei(null)
                ULog.d("bindSuccessImei", "imei=${it}")
                // 将绑定成功的 imei 交给前端处理
                binding.dWebview.callHandler("getBindDevice", arrayOf(it))
            }
        }
    }

    /**
     * Prefixes the user agent with the view model's string, for example "X" + the default UA, so
     * the server can recognise the app. Images are blocked at first and unblocked in
     * onPageFinished.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(webView: DWebView) {
        webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        val webSettings: WebSettings = webView.settings
        webSettings.userAgentString = viewModel.getUserAgent() + webSettings.userAgentString
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.textSize = WebSettings.TextSize.NORMAL
        webSettings.javaScriptEnabled = true
        //支持多窗口
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.saveFormData = true
        webSettings.useWideViewPort = true
        //允许访问文件
        webSettings.allowFileAccess = true
        //支持缩放
        webSettings.setSupportZoom(true)
        //不显示缩放控件
        webSettings.displayZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //自适应屏幕
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        webSettings.allowUniversalAccessFromFileURLs = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        // Web database storage goes in the app-private "db" directory.
        val path = applicationContext.getDir("db", Context.MODE_PRIVATE).path
        webSettings.databasePath = path
        webSettings.setGeolocationEnabled(true)
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Once onPageFinished sets this to false nothing turns it back on, so only the first load
        // defers its network images.
        webSettings.blockNetworkImage = true
        webView.webViewClient = initWebViewClient()
        webView.webChromeClient = initWebChromeClient()
    }

    private fun initWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * Resetting on every navigation start clears an error overlay left over from an
             * earlier failed load.
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.d(TAG, "WebMallActivity onPageStarted $url")
                stateManager?.reset()
            }

            /**
             * Unblocks images. It also chains the portal pages: when the login URL finishes, the
             * index URL is loaded, and when the index finishes, history is cleared. The back key
             * then leaves the activity instead of returning to the login page. Matching is exact
             * string equality.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d(TAG, "WebMallActivity onPageFinished $url")
                if (view != null) {
                    val settings: WebSettings = view.settings
                    settings.blockNetworkImage = false
                }
                if (url == viewModel.getPortalLoginUrl()) {
                    if (view != null) {
                        view.loadUrl(viewModel.getPortalIndexUrl())
                    }
                } else if (url == viewModel.getPortalIndexUrl()) {
                    if (view != null) {
                        view.clearHistory()
                    }
                }

            }

            //低版本的处理方法
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Returning true means this method handled the URL and the WebView will not load
                // it; false lets the WebView load it normally.
                ULog.d(TAG, "shouldOverrideUrlLoading url = $url")
                if (url != null) {
                    // The "alipay" prefix also covers "alipays:". Any launch failure is only
                    // logged and true is still returned, so the WebView never tries the scheme
                    // itself.
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            )
                        } catch (e: Exception) {
                            ULog.d("weixin ActivityNotFoundException e=$e")
                        }
                        return true
                    }

                    //处理微信支付链接，包含两种情况，一种安装该应用的，一种未安装的情况
                    if (url.startsWith("weixin://wap/pay?")) {
                        // If no app handles the WeChat pay URL, the WebView steps back from the
                        // pay page and a toast says WeChat is not installed.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            view.goBack()
                            showLongToast(R.string.ui_common_uninstall_wechat)
                            ULog.d("weixin ActivityNotFoundException e=$e")
                        }
                        return true
                    }
                    // Unlike the other schemes, a failed launch returns false and leaves the URL
                    // to the WebView.
                    if (url.startsWith("upwrp://uppayservice/?")) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: Exception) {
                            return false
                        }
                        return true
                    }
                    if (url.startsWith("https://wx.tenpay.com")) {
                        var domain: String? = null
                        try {
                            val uri = Uri.parse(
                                Uri.parse(url).getQueryParameters("redirect_url")[0]
                            )
                            val scheme = uri.scheme.let {
                                it?.trim()
                            }
                            val host = uri.host.let {
                                it?.trim()
                            }
                            if (scheme?.isNotEmpty() == true && host?.isNotEmpty() == true) {
                                domain = "$scheme://$host"
                            }
                        } catch (e: Exception) {
                            ULog.i("parse url fail: url=$url exception=$e")
                        }

                        // 如果domain为空，就可以用随便的referer
                        if (domain == null) {
                            // Fallback referer, used when the redirect could not be parsed or
                            // lacked a scheme or host.
                            domain = "http://pay-referer.example"
                        }

                        //补充 referer header
                        val extraHeaders: MutableMap<String, String> = HashMap()
                        // The same URL is loaded again with the header, and true cancels the
                        // original navigation that had no header.
                        extraHeaders["referer"] = domain
                        view.loadUrl(url, extraHeaders)
                        return true
                    }
                }
                // Every other URL, and every null one, loads in the WebView as usual.
                return false
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The base WebViewClient implementation cancels the load; this override only adds
                // a log line.
                super.onReceivedSslError(view, handler, error)
              ULog.i("CommonWebActivity onReceivedSslError: ------->errorCode$error")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // An error page is shown only for main-frame errors that handleError accepts and
                // whose description is not one of four excluded texts. For example,
                // ERROR_HOST_LOOKUP with net::ERR_INTERNET_DISCONNECTED shows it. ERROR_TIMEOUT
                // with net::ERR_TIMED_OUT passes handleError but is excluded.
                super.onReceivedError(view, request, error)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val errorCode: Int? = error?.errorCode
                    val description: CharSequence? = error?.description
                    ULog.i("CommonWebActivity onReceivedError:$error , code = $errorCode , msg = $description")
                    if (request?.isForMainFrame == true && handleError(errorCode, description?.toString())) {
                        if (description.toString() != "net::ERR_TIMED_OUT"
                            && description.toString() != "net::ERR_CONNECTION_REFUSED"
                            && description.toString() != "net::ERR_UNKNOWN_URL_SCHEME"
                            && description.toString() != "net::ERR_CONNECTION_TIMED_OUT"
                        ) {
                            showErrorPage("4","onReceivedError code = $errorCode , msg = $description")
                        }
                    }
                } else
                    ULog.i("CommonWebActivity onReceivedError:$error")
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // HTTP status errors are only logged and never show the error state.
                super.onReceivedHttpError(view, request, errorResponse)
                val code: Int? = errorResponse?.statusCode
                ULog.d("onReceivedHttpError , code = $code ,message = ${errorResponse?.reasonPhrase}")
            }

        }
    }

    /**
     * Host lookup counts only for the disconnected or name-not-resolved descriptions. Timeout,
     * connect and unsupported-scheme codes always count, and everything else, including null, does
     * not.
     */
    private fun handleError(errorCode: Int?, description: String?): Boolean {
        return when (errorCode) {
            WebViewClient.ERROR_HOST_LOOKUP -> {
                description == "net::ERR_INTERNET_DISCONNECTED" || description == "net::ERR_NAME_NOT_RESOLVED"
            }
            WebViewClient.ERROR_TIMEOUT, WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_UNSUPPORTED_SCHEME -> {
                true
            }
            else -> false
        }
    }

    private fun initWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            //获取网页加载进度
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The bar is made visible whenever progress arrives while it is gone, and hidden
                // again at 100.
                super.onProgressChanged(view, newProgress)
                if (binding.progressBar.visibility == View.GONE) {
                    binding.progressBar.visibility = View.VISIBLE
                }
                binding.progressBar.progress = newProgress
                binding.progressBar.postInvalidate()
                if (newProgress >= 100) {
                    binding.progressBar.visibility = View.GONE
                }
                ULog.d("WebChromeClient progressBar progress $newProgress")
            }

            //获取Web页中的标题
            override fun onReceivedTitle(view: WebView?, title: String) {
                // Title-based error detection runs only below API 23, where the onReceivedError
                // overload above is not used. Any title containing "404", "500" or "Error" shows
                // the error page.
                super.onReceivedTitle(view, title)
                ULog.i(TAG, "onReceivedTitle:title ------>$title")
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404") || title.contains("500") || title.contains("Error"))
                        showErrorPage("1", "onReceivedTitle")
                }
            }

            /**
             * 文件上传回调：Android 5.0（API 21）及以上走此回调
             */
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Any callback still pending is answered with null before the new one is stored,
                // so the WebView never waits on two callbacks. Returning true tells the WebView
                // the app will deliver the result.
                ULog.d(
                    "CommonWebActivity",
                    "onShowFileChooser filePathCallback = $filePathCallback , params = $fileChooserParams , state=$fileChooserState"
                )
                // 若上一次有pending的回调，还没返回给WebView，就直接返回null，避免重复回调WebView
                if (hasPendingFileChooserCallback()) {
                    ULog.w(
                        "CommonWebActivity",
                        "onShowFileChooser: previous callback still pending, cancel it with null"
                    )
                    finishFileChooserCanceled()
                }
                // 使用 array 回调
                fileChooserCallbackSingle = null
                fileChooserCallbackArray = filePathCallback
                lastChooserIsArray = true
                startFileChooserFlow()
                return true
            }

            // Android 3.0 以下，openFileChooser(ValueCallback<Uri>)
            fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                // Same session handling as onShowFileChooser, but it stores the single-Uri
                // callback and clears the array one.
                ULog.d("CommonWebActivity", "openFileChooser <3.0 state=$fileChooserState")
                if (hasPendingFileChooserCallback()) {
                    ULog.w(
                        "CommonWebActivity",
                        "openFileChooser(<3.0): previous callback pending, cancel it with null"
                    )
                    finishFileChooserCanceled()
                }
                fileChooserCallbackArray = null
                fileChooserCallbackSingle = uploadMsg
                lastChooserIsArray = false
                startFileChooserFlow()
            }

            // Android 3.0+，openFileChooser(ValueCallback<Uri>, String)
            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                // Same as the one-argument form; acceptType is only logged, and the chooser always
                // asks for images.
                ULog.d("CommonWebActivity", "openFileChooser 3.0+ acceptType=$acceptType state=$fileChooserState")
                if (hasPendingFileChooserCallback()) {
                    ULog.w(
                        "CommonWebActivity",
                        "openFileChooser(3.0+): previous callback pending, cancel it with null"
                    )
                    finishFileChooserCanceled()
                }
                fileChooserCallbackArray = null
                fileChooserCallbackSingle = uploadMsg
                lastChooserIsArray = false
                startFileChooserFlow()
            }

            // Android 4.1，openFileChooser(ValueCallback<Uri>, String, String)
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>?,
                acceptType: String?,
                capture: String?
            ) {
                // Same handling again; acceptType and capture are only logged.
                ULog.d(
                    "CommonWebActivity",
                    "openFileChooser 4.1 acceptType=$acceptType capture=$capture state=$fileChooserState"
                )
                if (hasPendingFileChooserCallback()) {
                    ULog.w(
                        "CommonWebActivity",
                        "openFileChooser(4.1): previous callback pending, cancel it with null"
                    )
                    finishFileChooserCanceled()
                }
                fileChooserCallbackArray = null
                fileChooserCallbackSingle = uploadMsg
                lastChooserIsArray = false
                startFileChooserFlow()
            }
        }
    }

    /**
     * After each chooser entry point, at most one of these two callbacks is non-null;
     * finishFileChooserWithResult clears both.
     */
    private var fileChooserCallbackArray: ValueCallback<Array<Uri>>? = null
    private var fileChooserCallbackSingle: ValueCallback<Uri>? = null
    private var lastChooserIsArray: Boolean = false
    /**
     * A MediaStore row made ready for a camera photo. It is deleted at the end of the session
     * unless it is the Uri returned to the page.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Request codes that tell the chooser result and the camera permission result apart from other
     * results.
     */
    private val REQUEST_CODE_FILE_CHOOSER = 0x1001
    private val REQUEST_CODE_CAMERA_PERMISSION = 0x2001

    /**
     * IDLE means no session; PENDING_PERMISSION means waiting for the camera permission result;
     * WAITING_RESULT means the system chooser is open.
     */
    private enum class FileChooserState { IDLE, PENDING_PERMISSION, WAITING_RESULT }

    private var fileChooserState: FileChooserState = FileChooserState.IDLE

    /**
     * A session is pending while either callback is set.
     */
    private fun hasPendingFileChooserCallback(): Boolean {
        return fileChooserCallbackArray != null || fileChooserCallbackSingle != null
    }

    /**
     * 开始一次文件选择会话：申请权限或拉起选择器，并更新 fileChooserState
     */
    private fun startFileChooserFlow() {
        // 必须存在一个尚未完成的回调会话
        if (!hasPendingFileChooserCallback()) {
            // Without a callback there is nothing to answer, so the state is reset and no chooser
            // is opened.
            ULog.w("CommonWebActivity", "startFileChooserFlow called but no pending callback, ignore")
            fileChooserState = FileChooserState.IDLE
            return
        }

        ULog.d("CommonWebActivity", "startFileChooserFlow state before=$fileChooserState")

        // Maps the pair from checkAndOpenImageChooserInternal to the next state. (true, false)
        // waits for the permission, (false, true) waits for the chooser result, and (false, false)
        // ends the session with null.
        val (permissionRequested, chooserLaunched) = checkAndOpenImageChooserInternal()

        fileChooserState = when {
            permissionRequested -> {
                // 等待权限回调，回调里再决定是否启动选择器
                ULog.d("CommonWebActivity", "startFileChooserFlow -> waiting for permission result")
                FileChooserState.PENDING_PERMISSION
            }
            chooserLaunched -> {
                // 系统选择器已启动，等待 onActivityResult
                ULog.d("CommonWebActivity", "startFileChooserFlow -> chooser launched, waiting result")
                FileChooserState.WAITING_RESULT
            }
            else -> {
                // 没申请权限，也没有成功启动 chooser → 失败路径，必须结束掉这次会话
                ULog.e("CommonWebActivity", "startFileChooserFlow -> failed to launch chooser and no permission requested, cancel session")
                finishFileChooserCanceled()
                FileChooserState.IDLE
            }
        }

        ULog.d("CommonWebActivity", "startFileChooserFlow state after=$fileChooserState")
    }

    /** 用户取消 / 无可用应用等直接失败的场景 */
    private fun finishFileChooserCanceled() {
        // Ends the session with a null result, which the WebView takes as nothing chosen.
        finishFileChooserWithResult(null)
    }

    /**
     * 统一出口：只在这里给 WebView 回调，无论成功/失败/取消
     */
    private fun finishFileChooserWithResult(uri: Uri?) {
        // The array callback takes priority and receives a one-element array or null. An exception
        // from either callback is logged, and the finally block still clears both callbacks and
        // sets the state to IDLE. For example, when a gallery image is picked, its Uri differs
        // from cameraImageUri, so the empty camera row is deleted; a camera photo equals it and is
        // kept.
        val arrayCb = fileChooserCallbackArray
        val singleCb = fileChooserCallbackSingle

        ULog.d(
            "CommonWebActivity",
            "finishFileChooserWithResult uri=$uri , arrayCb=$arrayCb , singleCb=$singleCb , state=$fileChooserState , lastIsArray=$lastChooserIsArray"
        )

        try {
            when {
                arrayCb != null -> {
                    try {
                        if (uri != null) {
                            arrayCb.onReceiveValue(arrayOf(uri))
                        } else {
                            arrayCb.onReceiveValue(null)
                        }
                    } catch (e: Exception) {
                        ULog.e("CommonWebActivity", "finishFileChooserWithResult array callback error: $e")
                    }
                }

                singleCb != null -> {
                    try {
                        singleCb.onReceiveValue(uri)
                    } catch (e: Exception) {
                        ULog.e("CommonWebActivity", "finishFileChooserWithResult single callback error: $e")
                    }
                }

                else -> {
                    ULog.w("CommonWebActivity", "finishFileChooserWithResult called but callbacks are null")
                }
            }
        } finally {
            // 不管 WebView 回调是否成功，都要清理本地状态，防止下次复用脏数据
            fileChooserCallbackArray = null
            fileChooserCallbackSingle = null
            val pendingCameraUri = cameraImageUri
            if (pendingCameraUri != null && pendingCameraUri != uri) {
                try {
                    contentResolver.delete(pendingCameraUri, null, null)
                } catch (e: Exception) {
                    ULog.e("CommonWebActivity", "finishFileChooserWithResult delete camera uri error: $e")
                }
            }
            cameraImageUri = null
            fileChooserState = FileChooserState.IDLE
        }
    }

    /**
     * Shows the "http_error" state, whose retry listener is set in initData. state and msg play no
     * part in what is shown.
     */
    private fun showErrorPage(state: String? = null, msg: String? = null) {
        ULog.d("errorMessage = $state")
        stateManager?.showState("http_error")
        // API 35 and above gets top padding instead of the title bar.
        when (Build.VERSION.SDK_INT) {
            in 35..Int.MAX_VALUE -> {
                showTopPadding()
            }
            else -> {
                showTop()
            }
        }
    }

    /**
     * 设置 WebView 的 layer 类型，默认开启硬件加速
     */
    private fun openHardwareAcceleration(webView: WebView?, Layout_type: Int = View.LAYER_TYPE_HARDWARE) {
        // The layer type defaults to hardware; initView passes software for skinned screens.
        webView?.setLayerType(Layout_type, null)
    }

    /**
     * Only the extras are refreshed here; the current page stays loaded until something calls
     * initPage or reloads.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { initArgs(it) }
    }

    /**
     * WebView children of webContent are destroyed before the container is emptied; other views
     * are only removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webContent.children.forEach {
            (it as? WebView)?.destroy()
        }
        binding.webContent.removeAllViews()
        Log.d("debug", "WebMallActivity onDestroy")
    }

    /**
     * Accepts a call only when more than 500 ms have passed since the last accepted one. With
     * last=1000 and current=1300 the gap is 300, so it returns false and last stays 1000. At 1600
     * the gap is 600, so it returns true and last becomes 1600. abs also covers a clock that moved
     * backwards.
     */
    private fun isValid(): Boolean {
        val current = System.currentTimeMillis()
        ULog.d("isValid current = $current , last = $lastClickTime")
        val diff: Long = Math.abs(current - lastClickTime)
        val isDiff = diff > DEBOUNCING_DEFAULT_VALUE
        if (isDiff) lastClickTime = current
        ULog.d("isValid $isDiff")
        return isDiff
    }

    /**
     * Request code 1 is the coupon screen opened by toSelectedCoupon. Its three extras are passed
     * in order to the page's couponCallback handler.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1) {
            promotionCode = data?.getStringExtra("promotionCode")
            promotionId = data?.getStringExtra("promotionId")
            promotionName = data?.getStringExtra("quota")
            binding.dWebview.callHandler(
                "couponCallback", arrayOf(
                    promotionCode, promotionId, promotionName
                )
            )
        }

        // Only the chooser result is handled below; other request codes fall through.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            ULog.d(
                "CommonWebActivity",
                "onActivityResult FILE_CHOOSER, resultCode=$resultCode, data=$data, cameraImageUri=$cameraImageUri, arrayCb=$fileChooserCallbackArray, singleCb=$fileChooserCallbackSingle, state=$fileChooserState"
            )

            // 若当前根本不在“等待结果”状态，直接吞掉这次结果避免重复/野回调
            if (fileChooserState != FileChooserState.WAITING_RESULT) {
                // A result that arrives outside WAITING_RESULT is not delivered; a pending
                // callback is cancelled with null instead.
                ULog.w("CommonWebActivity", "onActivityResult: not in WAITING_RESULT state, ignore result")
                // 如果还有 pending 回调，就以 null 取消掉
                if (hasPendingFileChooserCallback()) {
                    finishFileChooserCanceled()
                } else {
                    cameraImageUri = null
                }
                return
            }

            // 状态上理论有结果，但回调其实已经不存在（异常时序），就不要再回调 WebView 了
            if (!hasPendingFileChooserCallback()) {
                // The state says a result is expected but no callback is left to receive it, so
                // only the local state is reset.
                ULog.w("CommonWebActivity", "onActivityResult: callbacks already null, state=$fileChooserState")
                cameraImageUri = null
                fileChooserState = FileChooserState.IDLE
                return
            }

            // A picked document comes back in data.data. A camera capture that wrote to
            // EXTRA_OUTPUT falls back to cameraImageUri. A non-OK result gives null.
            val uri: Uri? = if (resultCode == RESULT_OK) {
                try {
                    data?.data ?: cameraImageUri
                } catch (e: Exception) {
                    ULog.e("CommonWebActivity", "onActivityResult parse uri error: $e")
                    null
                }
            } else {
                // 用户取消 / 失败，uri 为 null
                null
            }

            finishFileChooserWithResult(uri)
        }
    }

    private fun openImageChooser(): Boolean {
        // 1) 相机 intent，不真正启动，只是放进 CHOOSER
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera row is created only when some app can handle image capture. If insert returns
        // null, EXTRA_OUTPUT is null too.
        if (captureIntent.resolveActivity(packageManager) != null) {
            try {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.TITLE, System.currentTimeMillis().toString())
                }
                cameraImageUri = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                )
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            } catch (e: Exception) {
                ULog.e("CommonWebActivity", "openImageChooser create image uri error: $e")
                cameraImageUri = null
            }
        }

        // 2) 相册 intent（OPENABLE），不指定具体 class，交给系统选择
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            // The gallery intent asks for any openable image without naming an app.
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }

        // 3) 组装成一个 CHOOSER
        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            // The gallery intent is the chooser's main choice, and the camera intent is added as
            // an extra option only when it resolves.
            putExtra(Intent.EXTRA_INTENT, getContentIntent)

            if (captureIntent.resolveActivity(packageManager) != null) {
                putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    arrayOf(captureIntent)
                )
            }

            putExtra(Intent.EXTRA_TITLE, "Select Picture")
        }

        // true means only that startActivityForResult did not throw; the outcome arrives later in
        // onActivityResult.
        return try {
            // 机型不支持时，通常在这里抛 ActivityNotFoundException
            @Suppress("DEPRECATION")
            startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER)
            true
        } catch (e: Exception) {
            ULog.e("CommonWebActivity", "openImageChooser error: $e")
            // 返回 false 给上层：本次无法继续选图，应该结束 WebView 的 pending 回调（传 null）
            false
        }
    }

    /**
     * 内部统一入口：
     *
     * @return Pair(permissionRequested, chooserLaunched)
     *
     * - (true, false): 本次只是申请了权限，尚未真正拉起选择器，等待 onRequestPermissionsResult
     * - (false, true): 已经拉起系统选择弹框，等待 onActivityResult
     * - (false, false): 既没申请权限，也没成功拉起 chooser，调用方需要 finishFileChooserCanceled()
     */
    private fun checkAndOpenImageChooserInternal(): Pair<Boolean, Boolean> {
        // Never returns both values true. On API 23 and above, a missing CAMERA permission is
        // requested even though the user might pick from the gallery, and no chooser opens until
        // the result comes back.
        var permissionRequested = false
        var chooserLaunched = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            ULog.d("CommonWebActivity", "checkAndOpenImageChooserInternal: request CAMERA permission")
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE_CAMERA_PERMISSION
            )
            permissionRequested = true
        } else {
            chooserLaunched = openImageChooser()
        }

        return Pair(permissionRequested, chooserLaunched)
    }

    /**
     * Acts only while a chooser callback is still pending. A grant runs the internal check again,
     * which now opens the chooser. A denial is handed to PermissionManager with handlers for a
     * later grant, a denial (dialog and cancel) and a permanent denial (settings dialog and
     * cancel).
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            ULog.d("CommonWebActivity", "onRequestPermissionsResult CAMERA, hasPending=${hasPendingFileChooserCallback()} state=$fileChooserState")
            // 若这时候 WebView 的回调已经被取消/清空，就不需要再弹选择器
            if (hasPendingFileChooserCallback()) {
                // grantResults can be empty when the request is interrupted, and that case is
                // treated as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限通过，继续打开选择器
                    val (permissionRequested, chooserLaunched) = checkAndOpenImageChooserInternal()
                    fileChooserState = when {
                        permissionRequested -> FileChooserState.PENDING_PERMISSION
                        chooserLaunched -> FileChooserState.WAITING_RESULT
                        else -> {
                            // 极端情况下权限刚刚授权却又没拉起 chooser，直接结束会话
                            ULog.e("CommonWebActivity", "onRequestPermissionsResult: chooser not launched after permission granted, cancel session")
                            finishFileChooserCanceled()
                            FileChooserState.IDLE
                        }
                    }
                } else {
                    // 权限被拒绝
                    PermissionManager.requestPermissionExplain(this,
                        Manifest.permission.CAMERA,
                        explainTitle = getString(R.string.ui_common_get_camera_permission),
                        explainContent = getString(R.string.ui_common_camera_permission_description),
                        granted = {
                            ULog.d("CommonWebActivity", "Camera permission granted on explanation, try opening chooser")
                            val (permissionRequested, chooserLaunched) = checkAndOpenImageChooserInternal()
                            fileChooserState = when {
                                permissionRequested -> FileChooserState.PENDING_PERMISSION
                                chooserLaunched -> FileChooserState.WAITING_RESULT
                                else -> {
                                    ULog.e("CommonWebActivity", "onRequestPermissionsResult(explain): chooser not launched, cancel session")
                                    finishFileChooserCanceled()
                                    FileChooserState.IDLE
                                }
                            }
                        },
                        denied = {
                            showLackPermissionsDialog()
                            ULog.w("CommonWebActivity", "Camera permission denied after explanation, cancel file chooser session")
                            // 权限真不给，就直接结束本次文件选择会话
                            finishFileChooserCanceled()
                        },
                        deniedValidity = { activity, permission ->
                            ULog.d("CommonWebActivity", "Camera permission denied with 'Don't ask again'")
                            PermissionManager.jumpSettingPageDialog(activity, permission)
                            finishFileChooserCanceled()
                        })
                }
            }
        }
    }

    /**
     * A non-cancelable notice with one button that only dismisses it; the chooser session was
     * already cancelled by the caller.
     */
    private fun showLackPermissionsDialog() {
        TipDialog.builder(mContext)
            .title(getString(R.string.ui_main_lack_permissions))
            .content(getString(R.string.ui_main_coupon_camera))
            .selects(ThemeBtnBean(R.string.ui_main_networkoptimization_know))
            .cancelable(false)
            .click { dialog_, which ->
                when (which) {
                    in listOf<Int>(R.string.ui_main_networkoptimization_know) -> {
                        dialog_.dismiss()
                    }
                }
            }
            .build().show()
    }

    /**
     * Methods that page scripts call through DSBridge. Most ignore their argument, and the ones
     * that start native navigation from a tap are debounced through isValid.
     */
    inner class JsApi {

        /**
         * Starts a balance query through a fresh BalanceRepository; msg is ignored.
         */
        @JavascriptInterface
        fun refreshBalance(msg: Any?) {
            ULog.d("refreshBalance")
            val balanceRepository = BalanceRepository()
            balanceRepository.queryBalance()
        }

        /**
         * Returns "APP" or "DSDS" depending on DeviceUtil's device check.
         */
        @JavascriptInterface
        fun getChannelType(msg: Any?): String {
            ULog.d("WebMallActivity JSApi getChannelCode ,params msg = $msg")
            return if (DeviceUtil.isLansatra()) "APP" else "DSDS"
        }

        @JavascriptInterface
        fun getAppChannel(msg: Any?): String {
            ULog.d("WebMallActivity JSApi getAppChannel ,params msg = $msg")
            return "APP"
        }

        /**
         * Returns the view model's login message unchanged, which may be null.
         */
        @JavascriptInterface
        fun getLoginMsg(msg: Any?): String? {
            ULog.d("WebMallActivity JSApi getLoginMsg ,params msg = $msg")
            val loginMsg = viewModel.getLoginMsg()
            ULog.d("WebMallActivity JSApi getLoginMsg , loginMsg = $loginMsg")
            return loginMsg
        }

        /**
         * A null channel code becomes an empty string, so the page always gets a string.
         */
        @JavascriptInterface
        fun getChannelCode(msg: Any?): String {
            ULog.d("WebMallActivity JSApi getChannelCode ,params msg = $msg")
            val channelCode = ServiceEnvironment.BANNER_CHANNEL_CODE?:""
            ULog.d("WebMallActivity JSApi getChannelCode , channelCode = $channelCode")
            return channelCode
        }

        /**
         * Finishes the activity and returns the text of msg with "closeDialog" appended; a null
         * msg gives "nullcloseDialog".
         */
        @JavascriptInterface
        fun closeDialog(msg: Any?): String {
            finish()
            ULog.d("WebMallActivity JSApi closeDialog")
            return msg.toString() + "closeDialog"
        }

        /**
         * msg is passed as text to BannerUtil, and only when outside the debounce window.
         */
        @JavascriptInterface
        fun jumpToNativePage(msg: Any?) {
            ULog.d("WebMallActivity JSApi jumpToNativePage ,params msg = $msg")
            if (isValid()){
                BannerUtil.jumpToNativePage(msg.toString())
            }
        }

        /**
         * Debounced like jumpToNativePage; the goods info is passed on as its string form.
         */
        @JavascriptInterface
        fun showPointGoodsDetail(pointGoodsInfo: Any?) {
            if (isValid()) {
                viewModel.toPointGoodsDetails(pointGoodsInfo.toString())
            }
        }

        /**
         * goodsId must arrive as a String, since the cast fails for any other type. Request code 1
         * routes the coupon result back to onActivityResult.
         */
        @JavascriptInterface
        fun toSelectedCoupon(goodsId: Any?) {
            ULog.d("WebMallActivity JSApi toSelectedCoupon , goodsId = $goodsId")
            ARouter.getInstance()
                .build(MyApplication.instance.routeManager.couponActivity)
                .withString("goodsId", goodsId as String)
                .withString("promotionId", promotionId)
                .withInt("buyCount", 1)
                .navigation(mActivity, 1)
        }

        /**
         * Refreshes VIP info and posts two refresh events. This activity also observes
         * refresh_user_points, so an open points page (type 2) reloads.
         */
        @JavascriptInterface
        fun updateVIPSuccessful(msg: Any?) {
            ULog.d("WebMallActivity JSApi updateVIPSuccessful")
            val userRepository = UserRepository()
            userRepository.queryUserVipInfo()
            LiveEventBus.get("refresh_user_goods", Boolean::class.java).post(true)
            LiveEventBus.get("refresh_user_points", Boolean::class.java).post(true)
        }

        @JavascriptInterface
        fun nativeLogin(msg: Any?) {
            this@CommonWebActivity.viewModel.login()
        }

        /**
         * Stores the return URL that alipay and unionpay build on after a successful payment.
         */
        @JavascriptInterface
        fun payReturnUrl(url: Any?) {
            ULog.d("WebMallActivity JSApi payReturnUrl , returnUrl = $url")
            returnUrl = url.toString()
        }

        /**
         * Returns "true" or "false" as text; if the API object is null, "true" is returned.
         */
        @JavascriptInterface
        fun isWXAppInstalled(msg: Any): String {
            val api = WXAPIFactory.createWXAPI(
                this@CommonWebActivity,
                null
            )
            return if (null != api) {
                api.isWXAppInstalled.toString() + ""
            } else {
                "true"
            }
        }

        @JavascriptInterface
        fun alipay(msg: Any) {
            ULog.i("alipay msg:$msg")
            val json = JsonParser().parse(msg.toString())
            val orderString = json.asJsonObject.get("orderString").asString
            val orderSn = json.asJsonObject.get("orderSn").asString
            LansatraSDKManager.payManager.alipay.pay(this@CommonWebActivity, orderString) {
                if (it.resultStatus == "9000") {
                    ULog.i("alipay success")
                    val url = returnUrl + "?payResult=SUCCESS&" + "orderSn=" + orderSn
                    binding.dWebview.loadUrl(url)
                } else {
                    ULog.i("alipay fail:${it.result}")
                }
            }
        }

        /**
         * Same flow as alipay, but it reads appPayTn and treats the callback text "success" as
         * success.
         */
        @JavascriptInterface
        fun unionpay(msg: Any) {
            ULog.i("unionpay msg:$msg")
            val json = JsonParser().parse(msg.toString())
            val appPayTn = json.asJsonObject.get("appPayTn").asString
            val orderSn = json.asJsonObject.get("orderSn").asString
            LansatraSDKManager.payManager.unionPay.pay(
                this@CommonWebActivity,
                appPayTn
            ) {
                if (it == "success") {
                    ULog.i("unionpay success")
                    val url = returnUrl + "?payResult=SUCCESS&" + "orderSn=" + orderSn
                    binding.dWebview.loadUrl(url)
                } else {
                    ULog.i("unionpay fail")
                }
            }
        }

        /**
         * Opens the device guide route with fixed type values; the argument is ignored.
         */
        @JavascriptInterface
        fun bindByType(mag: Any?) {
            ULog.d("WebMallActivity JSApi bindByType")
            ARouter.getInstance()
                .build(MyApplication.instance.routeManager.deviceGuideWebActivity)
                .withInt("INTENT_KEY_TYPE", 1)
                .withInt("bind_device_type", 3)
                .navigation(mActivity)
        }

        /**
         * Opens the scan screen with no request code, so no result comes back here.
         */
        @JavascriptInterface
        fun toScan(state: Any?) {
            ULog.d("WebMallActivity JSApi toScan state")
            ARouter.getInstance()
                .build(MyApplication.instance.myRouteManager.commonScanActivity)
                .navigation(mActivity)
        }
    }
}
