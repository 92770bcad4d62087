/*
 * Hosts a web page in a bridged WebView and lets that page call back into the app to close the
 * screen, refresh coupons or goods, open product, coupon, packet or balance screens, read login
 * data and start a native login. The target URL comes from intent extras: initArgs normalizes its
 * scheme, initData fetches user info before initLoadUrl appends the app version and loads the
 * page, and initView configures the WebView and registers two JavaScript bridges. The page's file
 * inputs are routed to the camera, video capture or a document picker through permission
 * launchers, and results return to the page through uploadMessageAboveL in onActivityResult.
 * Main-frame load errors switch stateManager to an error view whose tap reloads the page.
 */
package com.ixvonia.ui.main.banner

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.JoinInActivityResVo
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.FileUtils
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.IntentUtils
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.sdk.utils.UriUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.MainActivityBannerBinding
import com.ixvonia.ui.common.dialog.update.UpdateFromMarketUtil
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.BannerUtil
import com.ixvonia.ui.common.util.PackageUtil
import com.ixvonia.ui.common.util.PathUtils
import com.ixvonia.ui.common.util.PermissionManager

import java.io.File

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONObject

import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * Opened by route path; reads the extras url_path, url_title and show_top to decide what to load
 * and whether the native title bar is shown.
 */
@Route(path = RouteManager.Main.ACTIVITY_BANNER)
class BannerActivity: CommonActivity() {


    /**
     * Supplies user info, the user-agent prefix, login data for the page and native login.
     */
    private val viewModel by viewModels<BannerViewModel>()
    private val binding by lazy {
        MainActivityBannerBinding.inflate(layoutInflater)
    }
    /**
     * Built at the end of initData; later calls go through ?. so they do nothing while it is still
     * null.
     */
    private var stateManager: ViewStateManager? = null

    /**
     * Normalized in initArgs, passed to initLoadUrl, and read again by the WebViewClient as the
     * reference host for links.
     */
    protected var url: String? = null
    private var title: String? = null
    /**
     * Set from show_top in initData and also reported to the page by getNavigationBarInfo, so the
     * page and the native bar agree on who draws navigation.
     */
    private var isShowTop = true

    /**
     * Registered in initData; each requests one runtime permission and its callback picks the next
     * step of the file-chooser flow started in onShowFileChooser.
     */
    var registerTakePhoto: ActivityResultLauncher<String>? = null
    var registerTakeVideo: ActivityResultLauncher<String>? = null
    var registerForChooserFile: ActivityResultLauncher<String>? = null

    inner class JSHook {

        private fun autoLogin() {
            ULog.d("autoLogin")
        }

        @JavascriptInterface
        fun paygoCallback(status: Int) {
            ULog.d("paygoCallback ：$status")
        }

        @JavascriptInterface
        fun closeDialog() {
            finish()
        }

        @JavascriptInterface
        fun getCouponCallback(isSuccessed: Boolean) {
            ULog.d("getCouponCallback ：$isSuccessed")
            if (isSuccessed) {
                LiveEventBus.get("refresh_user_coupon", Boolean::class.java).post(true)
            }
        }

        @JavascriptInterface
        fun getPackageCallback(isSuccessed: Boolean) {
            ULog.d("getPackageCallback ：$isSuccessed")
            if (isSuccessed) {
                LiveEventBus.get("refresh_user_goods", Boolean::class.java).post(true)
            }
        }

        @JavascriptInterface
        fun showProductDetail(goodsCode: Any?) {
            ULog.d("showProductDetail goodsCode:$goodsCode")
            if (MyApplication.instance.backgroundManager.isGuestLogin()) {
                ARouter.getInstance().build(MyApplication.instance.routeManager.loginActivity).navigation()
                return
            }

            val bundle = ARouter.getInstance().build(MyApplication.instance.routeManager.goodsDetailActivity)
            bundle.withString("goods_code", goodsCode as String)
            bundle.withString("view_referrer", "banner")
            bundle.navigation()

        }

        @JavascriptInterface
        fun showCoupon(data: Any?){
            ULog.d("JoinInActivityResVo ：$data")
            if (data == null) return
            val jsonObject = data as String?
            val list = GsonUtils.fromJson<List<JoinInActivityResVo>>(jsonObject, GsonUtils.getListType(JoinInActivityResVo::class.java))
            var coupon = 0
            var packet = 0
            var balance = 0

            list.forEach {
                when(it.type){
                    1 -> coupon++
                    2 -> packet++
                    3 -> balance++
                    else ->{

                    }
                }
            }
            // The guest check comes after parsing, so a guest still has the payload parsed and
            // logged before being redirected.
            if (MyApplication.instance.backgroundManager.isGuestLogin()) {
                ARouter.getInstance().build(MyApplication.instance.routeManager.loginActivity).navigation()
                return
            }

            if(packet == 0 && balance == 0 && coupon > 0){
                ARouter.getInstance().build(MyApplication.instance.routeManager.accountCouponActivity).navigation()
            }else if(coupon == 0 && balance == 0 && packet > 0){
                ARouter.getInstance().build(MyApplication.instance.routeManager.myPacketActivity).navigation()
            }else if(coupon == 0 && packet == 0 && balance > 0){
                ARouter.getInstance().build(MyApplication.instance.routeManager.balanceActivity).navigation()
            }else{
                ARouter.getInstance().build(MyApplication.instance.routeManager.homeActivity).withInt("home_page_item_position", 2).navigation()
            }
            finish()
        }

        /**
         * Not exposed to the page; builds a javascript: URL that calls the page's
         * userLoginAgainAfterPayGoSuccess with the token as a single-quoted string argument.
         */
        fun loadJS(token: String) {
            val url = "javascript:userLoginAgainAfterPayGoSuccess('$token')"
            binding.webView.loadUrl(url)
            // Reports the same load to the analytics hook so manual loadUrl calls are tracked like
            // ordinary ones.
            JSHookAop.loadUrl(binding.webView, url)
        }
    }

    /**
     * Registered with the bridge in the default (null) namespace; repeats several JSHook handlers
     * and adds login, navigation-bar and browser calls, with getNavigationBarInfo overriding the
     * interface method.
     */
    inner class JSApi: com.lansatra.web_message_channel.JSApi {

        @JavascriptInterface
        fun closeDialog() {
            ULog.d("closeDialog")
            finish()
        }

        @JavascriptInterface
        fun urlBack() {
            runOnUiThread { binding.webView.goBack() }
        }

        @JavascriptInterface
        fun getCouponCallback(isSuccessed: Boolean) {
            ULog.d("getCouponCallback ：$isSuccessed")
            if (isSuccessed) {
                LiveEventBus.get("refresh_user_coupon", Boolean::class.java).post(true)
            }
        }

        @JavascriptInterface
        fun getPackageCallback(isSuccessed: Boolean) {
            ULog.d("getPackageCallback ：$isSuccessed")
            if (isSuccessed) {
                LiveEventBus.get("refresh_user_goods", Boolean::class.java).post(true)
            }
        }

        @JavascriptInterface
        fun showProductDetail(goodsCode: Any?) {
            ULog.d("showProductDetail goodsCode:$goodsCode")
            if (MyApplication.instance.backgroundManager.isGuestLogin()) {
                ARouter.getInstance().build(MyApplication.instance.routeManager.loginActivity).navigation()
                return
            }

            val bundle = ARouter.getInstance().build(MyApplication.instance.routeManager.goodsDetailActivity)
            bundle.withString("goods_code", goodsCode as String)
            bundle.withString("view_referrer", "banner")
            bundle.navigation()

        }

        @JavascriptInterface
        fun showCoupon(data: Any?){
            ULog.d("JoinInActivityResVo ：$data")
            if (data == null) return
            val jsonObject = data as String?
            val list = GsonUtils.fromJson<List<JoinInActivityResVo>>(jsonObject, GsonUtils.getListType(JoinInActivityResVo::class.java))
            var coupon = 0
            var packet = 0
            var balance = 0

            list.forEach {
                when(it.type){
                    1 -> coupon++
                    2 -> packet++
                    3 -> balance++
                    else ->{

                    }
                }
            }
            if (MyApplication.instance.backgroundManager.isGuestLogin()) {
                ARouter.getInstance().build(MyApplication.instance.routeManager.loginActivity).navigation()
                return
            }

            if(packet == 0 && balance == 0 && coupon > 0){
                ARouter.getInstance().build(MyApplication.instance.routeManager.accountCouponActivity).navigation()
            }else if(coupon == 0 && balance == 0 && packet > 0){
                ARouter.getInstance().build(MyApplication.instance.routeManager.myPacketActivity).navigation()
            }else if(coupon == 0 && packet == 0 && balance > 0){
                ARouter.getInstance().build(MyApplication.instance.routeManager.balanceActivity).navigation()
            }else{
                ARouter.getInstance().build(MyApplication.instance.routeManager.homeActivity).withInt("home_page_item_position", 2).navigation()
            }
            finish()
        }

        @JavascriptInterface
        fun getLoginMsg(msg: Any?): String {
            ULog.d("BannerActivity JSApi getLoginMsg ,params msg = $msg")
            val loginMsg = viewModel.getLoginInfo()
            ULog.d("BannerActivity JSApi getLoginMsg , loginMsg = $loginMsg")
            return loginMsg
        }

        @JavascriptInterface
        override fun getNavigationBarInfo(msg: Any, handler: CompletionHandler<JSONObject>) {
            ULog.d("BannerActivity getNavigationBarInfo ,params msg = $msg")
            val info = JSONObject()
            info.put("showWebNavigationBar", if (isShowTop) "0" else "1")
            handler.complete(info)
        }

        @JavascriptInterface
        fun openBrowser(msg: Any?) {
            ULog.d("BannerActivity openBrowser ,params msg = $msg")
            try {
                val intent = IntentUtils.getOpenBrowserIntent((msg as String?) ?: "")
                app.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ULog.d("openBrowser exception:$e")
            }
        }

        @JavascriptInterface
        fun nativeLogin(msg: Any?) {
            viewModel.login()
        }
    }

    override fun initArgs(intent: Intent): Boolean {
        url = intent.getStringExtra("url_path")
        title = intent.getStringExtra("url_title")
        if (url?.startsWith("http://") != true
            && url?.startsWith("HTTP://") != true
            && url?.startsWith("https://") != true
            && url?.startsWith("HTTPS://") != true
            && url?.startsWith("file://") != true
            && url?.startsWith("FILE://") != true
            && url?.startsWith("LansaTraIot", true) != true) {
            //如果传过来的链接默认不带协议则默认未http协议
            url = "http://$url"
        }
        // Parsed only for the log line that follows.
        val localUri = Uri.parse(url)
        ULog.d("BannerActivity url = $url , parse = $localUri")
        return super.initArgs(intent)
    }

    override fun bindingLayout(): View = binding.root

    override fun bindViewModel(): BaseViewModel = viewModel

    /**
     * show_top defaults to true; when the bar is hidden the title is ignored, otherwise url_title
     * becomes the headline.
     */
    override fun initData() {
        isShowTop = intent.getBooleanExtra("show_top", true)
        val getURLTitle = intent.getStringExtra("url_title")
        if (!isShowTop) {
            hideTop()
        } else if (getURLTitle != null) {
            setHeadline(getURLTitle)
        }
        // The update button opens this package's page in the app market; its layout is shown only
        // for custom-scheme URLs (see initView).
        binding.btnUpdate.setOnClickListener {
            UpdateFromMarketUtil.MarketUtil.launchAppDetail(this, packageName, "")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // On grant the camera opens; on denial the pending page callback is answered with null so
        // the page's file input is released, and a dialog offers the system settings page.
        registerTakePhoto = registerForActivityResult(ActivityResultContracts.RequestPermission()){
            if (it) {
                openCamera()
            } else {
                cancelFilePathCallback()
                PermissionManager.jumpSettingPageDialog(this, Manifest.permission.CAMERA)
            }
        }

        registerTakeVideo = registerForActivityResult(ActivityResultContracts.RequestPermission()){
            if (it) {
                takeVideo()
            } else {
                cancelFilePathCallback()
                PermissionManager.jumpSettingPageDialog(this, Manifest.permission.CAMERA)
            }
        }
        // The document picker is opened whether or not storage permission is granted.
        registerForChooserFile = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            takeFile()
        }
        
        // The page is loaded only after user info has been fetched and, when non-null, stored in
        // the view model, so the view model holds it before the page starts calling the bridge.
        lifecycleScope.launch {

            val deferred = async{
                viewModel.initUserInfo()
            }

            val userInfo = deferred.await()
            userInfo?.let {
                viewModel.updateUser(it)
            }
            val loadUrl = initLoadUrl(url)
            ULog.d("BannerActivity load url = $loadUrl")
            binding.webView.loadUrl(loadUrl)
            JSHookAop.loadUrl(binding.webView, loadUrl)
        }
        // The error state covers flContainer inside parentView; tapping it in the "http_error"
        // state calls reLoadPage.
        stateManager =
            ViewStateManager.builder(this)
                .contentView(binding.flContainer)
                .overallView(binding.parentView)
                .listener{ state, view ->
                    when(state) {
                        "http_error" -> {//页面加载异常，点击重新加载
                            reLoadPage()
                        }
                    }
                }.bulid()
    }

    /**
     * When the native bar is hidden, the root gets status-bar top padding and the content gets
     * navigation-bar bottom padding so the page does not draw under the system bars; otherwise the
     * base handling applies.
     */
    override fun enableTarget35EdgeToEdge() {
        if (!isShowTop) {
            setTopPaddingStatusBar(commActivityBaseBinding.root)
            setBottomPaddingNavigationBar(commActivityBaseBinding.content)
        } else {
            super.enableTarget35EdgeToEdge()
        }
    }


    /**
     * 页面加载异常，点击重新加载
     */
    private fun reLoadPage(){
        stateManager?.reset()
        if (!isShowTop) {
            hideTop()
        }
        binding.webView.reload()
    }

    /**
     * The back key first walks back through the WebView history and only leaves the screen via
     * back() when there is none; the event is consumed in both cases.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                back()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Renders the WebView on a hardware layer.
     */
    private fun openHardwareAcceleration() {
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * 配置WebView参数
     */
    private fun initWebView(webView: DWebView){

        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        val settings = webView.settings
        // The view model's string is prefixed to the default user agent, so the server can
        // recognize the app while still seeing the standard WebView agent.
        settings.userAgentString = viewModel.getUserAgent() + settings.userAgentString
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.setTextSize(WebSettings.TextSize.NORMAL)
        settings.javaScriptEnabled  = true//设置支持Js交互
        settings.useWideViewPort = true
        settings.loadsImagesAutomatically = true

        settings.defaultTextEncodingName = "UTF-8"
        settings.allowFileAccess = true;
        settings.setSupportZoom(true)
        settings.displayZoomControls = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.loadWithOverviewMode = true

        //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.builtInZoomControls = true

        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        val databasePath = applicationContext.getDir("db", Context.MODE_PRIVATE).path
        settings.setDatabasePath(databasePath)
        settings.setGeolocationEnabled(true)
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        //拦截图片
        settings.setBlockNetworkImage(true)
        webView.webViewClient = getWebViewClient()
        webView.webChromeClient = getWebChromeClient()
    }

    /**
     * A custom-scheme URL shows the update layout in place of the web container, but the WebView
     * is still configured and both bridges are registered either way.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        title?.let {
            setHeadline(it)
        }
        if (url?.startsWith("LansaTraIot", true) == true) {
            binding.flContainer.visibility = View.GONE
            binding.layoutUpdateVersion.visibility  = View.VISIBLE
        } else {
            binding.layoutUpdateVersion.visibility  = View.GONE
            binding.flContainer.visibility = View.VISIBLE
        }
        initWebView(binding.webView)
        openHardwareAcceleration()
        //添加JS对象
        binding.webView.addJavascriptObject(JSApi(), null)
        //添加paygo 回调函数
        binding.webView.addJavascriptInterface(JSHook(), "campaign")
        // This is a process-wide static switch, so it disables remote debugging for every WebView
        // in the app.
        WebView.setWebContentsDebuggingEnabled(false)
    }
    /**
     * onReceivedTitle treats titles containing "404", "500" or "Error" as a failed load, but only
     * below Android M, where onReceivedError does not get a WebResourceError.
     */
    private fun getWebChromeClient() : com.just.agentweb.WebChromeClient {
        return object : com.just.agentweb.WebChromeClient(){
            override fun onReceivedTitle(view: WebView?, title: String) {
                super.onReceivedTitle(view, title)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                        showErrorPage()
                    }
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                ULog.d("onShowFileChooser filePathCallback = $filePathCallback, fileChooserParams = $fileChooserParams")
                uploadMessageAboveL = filePathCallback
                if (fileChooserParams == null) {
                    openFiles(registerForChooserFile)
                    return true
                }
                val acceptTypes = fileChooserParams.acceptTypes
                val isCaptureEnabled = fileChooserParams.isCaptureEnabled
                val mode = fileChooserParams.mode
                val firstType = if (acceptTypes.isNotEmpty()) acceptTypes.first() else "type is null"
                ULog.d("onShowFileChooser acceptTypes = $acceptTypes, captureEnabled = $isCaptureEnabled, mode = $mode, firstType = $firstType")
                if (acceptTypes.isNotEmpty()) {
                    val type = acceptTypes.first()
                    if (type.startsWith("image") && isCaptureEnabled && mode == WebChromeClient.FileChooserParams.MODE_OPEN) {
                        registerTakePhoto?.launch(Manifest.permission.CAMERA)
                    }else if(type.startsWith("video") && isCaptureEnabled && mode == WebChromeClient.FileChooserParams.MODE_OPEN){
                        registerTakeVideo?.launch(Manifest.permission.CAMERA)
                    }else{
                        openFiles(registerForChooserFile)
                    }
                }else {
                    openFiles(registerForChooserFile)
                }
                return true
            }
        }
    }

    private fun initLoadUrl(url: String?) : String {
        // Device admin login page: query the device first
        if (url?.endsWith("/goform/login?username=admin&password=YWRtaW4=", true) == true) {
            LansatraSDKManager.getClientManager().deviceClient.queryDeviceFAQ(Uri.parse(url).host.orEmpty(), null, {
                finish()
                showLongToast(getString(R.string.please_connect_device_wifi))
            })
        }
        val suffix: String? =
            if (url != null && !url.contains("appVersion")){
                if (url.contains("?")) {
                    "${url}&appVersion=${PackageUtil.getAppVersionName()}"
                }else {
                    "${url}?appVersion=${PackageUtil.getAppVersionName()}"
                }
            }else {
                url
            }

        // suffix is null only when url is null, so a null URL yields an empty string.
        return if(suffix == null) url ?: "" else suffix

    }

    private fun getWebViewClient() : com.just.agentweb.WebViewClient {
        return object : com.just.agentweb.WebViewClient() {
            /**
             * Custom-scheme links are handed to BannerUtil, or to login for guests, and never
             * loaded by the WebView. HTTP links whose host differs from the loaded URL's host
             * (compared ignoring case) go to BannerUtil.click. Returning false lets the WebView
             * load same-host and other links itself.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                ULog.d("BannerActivity shouldOverrideUrlLoading url = $url")
                if (url != null && Uri.parse(url).scheme.equals("LansaTraIot", ignoreCase = true)) {
                    if (MyApplication.instance.backgroundManager.isGuestLogin())
                        ARouter.getInstance().build(MyApplication.instance.routeManager.loginActivity).navigation()
                    else BannerUtil.clickLansaTraAppWithoutH5(url)
                    return true
                }
                // A link to another site than the page loaded (this.url) opens in the browser, away from the bridge
                if (url?.startsWith("http", true) == true && !Uri.parse(url).host.equals(Uri.parse(this@BannerActivity.url).host, true)) {
                    BannerUtil.click(url, false)
                    return true
                }
                return false
            }


            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                ULog.d("BannerActivity onPageFinished ${url}")
                view?.settings?.run {
                    // Clears the image block set in initWebView once the page has finished.
                    blockNetworkImage = false
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                ULog.d("BannerActivity onPageStarted")
                // Each new navigation drops any error view left from an earlier failure.
                stateManager?.reset()
            }


            /**
             * From Android M on, the error view appears only for main-frame failures that
             * handleError accepts and whose description is none of the four listed. For example
             * ERROR_HOST_LOOKUP with "net::ERR_NAME_NOT_RESOLVED" shows it, while ERROR_TIMEOUT
             * with "net::ERR_TIMED_OUT" passes handleError but is excluded here. Failed
             * subresources never show it.
             */
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val errorCode = error?.errorCode
                    val description = error?.description
                    ULog.i(TAG, "onReceivedError:$error , code = $errorCode , msg = $description request=${request?.url} view.url=${view?.url}")
                    if(request?.isForMainFrame == true && handleError(errorCode, description.toString())) {
                        if (description.toString() != "net::ERR_TIMED_OUT"
                            && description.toString() != "net::ERR_CONNECTION_REFUSED"
                            && description.toString() != "net::ERR_UNKNOWN_URL_SCHEME"
                            && description.toString() != "net::ERR_CONNECTION_TIMED_OUT") {
                            showErrorPage()
                        }
                    }

                } else {
                    ULog.i(TAG, "onReceivedError:$error")
                }
            }

        }
    }

    /**
     * Timeout, connect and unsupported-scheme codes qualify outright; a host-lookup failure
     * qualifies only when the description reports no internet or an unresolved name; any other
     * code, including null, does not.
     */
    private fun handleError(errorCode: Int?, description: String): Boolean {
        return when(errorCode) {
            WebViewClient.ERROR_TIMEOUT -> true
            WebViewClient.ERROR_CONNECT -> true
            WebViewClient.ERROR_UNSUPPORTED_SCHEME -> true
            WebViewClient.ERROR_HOST_LOOKUP -> description == "net::ERR_INTERNET_DISCONNECTED" ||
                        description == "net::ERR_NAME_NOT_RESOLVED"
            else -> false
        }
    }

    /**
     * Set when a capture intent is launched with an output URI, then delivered to the page and
     * cleared on a successful result.
     */
    private var mCurrentImageUri: Uri? = null
    private var mCurrentVideoUri: Uri? = null

    /**
     * From Android Q on, inserts an empty row into MediaStore images (external volume when storage
     * is mounted, internal otherwise) and returns its URI, which can be null. Earlier versions
     * create a timestamped JPEG under the files path and return null when the file cannot be
     * created.
     */
    private fun createImageUri(): Uri? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val status = Environment.getExternalStorageState()
            return if (status == Environment.MEDIA_MOUNTED) {
                contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()
                )
            } else {
                contentResolver.insert(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI, ContentValues()
                )
            }
        }
        val imageFile = PathUtils.getFilesPathExternalFirst() + File.separator + "JPEG_" + TimeUtils.getNowString() + ".jpg"
        return if (FileUtils.createOrExistsFile(imageFile)) UriUtils.file2Uri(FileUtils.getFileByPath(imageFile)) else null
    }

    /**
     * Same as createImageUri but for MediaStore video rows or a timestamped .mp4 file.
     */
    private fun createVideoUri(): Uri? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val status = Environment.getExternalStorageState()
            return if (status == Environment.MEDIA_MOUNTED) {
                contentResolver.insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues()
                )
            } else {
                contentResolver.insert(
                    MediaStore.Video.Media.INTERNAL_CONTENT_URI, ContentValues()
                )
            }
        }
        val imageFile = PathUtils.getFilesPathExternalFirst() + File.separator + "Video_" + TimeUtils.getNowString() + ".mp4"
        return if (FileUtils.createOrExistsFile(imageFile)) UriUtils.file2Uri(FileUtils.getFileByPath(imageFile)) else null
    }

    /**
     * When no URI could be created the intent goes out without EXTRA_OUTPUT, and onActivityResult
     * then answers the page with null.
     */
    private fun openCamera() {
        val photoUri = createImageUri()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        if (photoUri != null) {
            mCurrentImageUri = photoUri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        ActivityUtils.startActivityForResult(this, intent, OPEN_CAMERA_REQUEST_CODE)
    }

    private fun takeVideo() {
        val videoUri = createVideoUri()
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        if (videoUri != null) {
            mCurrentVideoUri = videoUri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
        }
        ActivityUtils.startActivityForResult(this, intent, OPEN_VIDEO_REQUEST_CODE)
    }

    /**
     * Lets the user pick any openable file of any MIME type through a system chooser.
     */
    private fun takeFile() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_DEFAULT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        ActivityUtils.startActivityForResult(this, Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE)
    }

    /**
     * Answers the page's pending file request with null and forgets it, so the page's file input
     * does not stay waiting after a denial or cancel.
     */
    private fun cancelFilePathCallback() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL?.onReceiveValue(null)
            uploadMessageAboveL = null
        }
    }

    /**
     * Requests storage read permission; its launcher opens the picker regardless of the answer.
     */
    private fun openFiles(registerForChooserFile: ActivityResultLauncher<String>?) {
        registerForChooserFile?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Distinct request codes let onActivityResult tell picker, photo and video results apart.
     */
    private val FILE_CHOOSER_REQUEST_CODE = 10000

    private val OPEN_CAMERA_REQUEST_CODE = 10001

    private val OPEN_VIDEO_REQUEST_CODE = 10002

    /**
     * Set only in onShowFileChooser and cleared after every result, so at most one page file
     * request is pending at a time.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * On RESULT_OK each request code answers the page with its own data and the callback is then
     * dropped; any other result answers null through cancelFilePathCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data)
                }
            } else if (requestCode == OPEN_CAMERA_REQUEST_CODE) {
                if (mCurrentImageUri != null) {
                    uploadMessageAboveL?.onReceiveValue(arrayOf(mCurrentImageUri!!))
                    mCurrentImageUri = null
                } else {
                    uploadMessageAboveL?.onReceiveValue(null)
                }
            } else if(requestCode == OPEN_VIDEO_REQUEST_CODE){
                if(mCurrentVideoUri != null){
                    uploadMessageAboveL?.onReceiveValue(arrayOf(mCurrentVideoUri!!))
                    mCurrentVideoUri = null
                } else {
                    uploadMessageAboveL?.onReceiveValue(null)
                }
            }
            uploadMessageAboveL = null
        } else {
            cancelFilePathCallback()
        }
    }

    /**
     * A multi-select result fills the array from clipData, but a non-null dataString replaces it
     * with that single URI. For example picking two files usually gives two clipData items and no
     * dataString, so both URIs reach the page.
     */
    private fun onActivityResultAboveL(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && uploadMessageAboveL != null) {
            var results: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    var dataString: String? = intent.dataString
                    val clipData = intent.clipData
                    if (clipData != null) {
                        results = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                    }
                    if (dataString != null) results = arrayOf(Uri.parse(dataString))
                }
            }
            uploadMessageAboveL?.onReceiveValue(results)
        } else {
            uploadMessageAboveL?.onReceiveValue(null)

        }
    }

    /**
     * The title bar is forced visible together with the error view, so the user can still navigate
     * away when show_top was false.
     */
    private fun showErrorPage() {
        stateManager?.showState("http_error")
        showTop()
    }

    override fun doBusiness() {
    }

    /**
     * Destroys every WebView inside the container before removing the children, releasing their
     * resources with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.flContainer
            .children
            .forEach { if (it is WebView) it.destroy() }
        binding.flContainer.removeAllViews()
    }
}
