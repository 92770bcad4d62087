/*
 * Shows a payment page in a WebView and reports the outcome through the shared
 * PayOnlineImpl.RESULT_WEB callback. The page drives the flow by calling JSApi methods. Those
 * methods either close the screen or hand an order string or transaction number to the Alipay or
 * UnionPay SDK, and a successful SDK result also closes the screen. Navigations to app schemes and
 * to the WeChat pay host are intercepted in webShouldOverrideUrlLoading and opened by intent or
 * reloaded with a referer. Leaving through back, a non-success leaveCashier or destruction clears
 * RESULT_WEB, so each payment reports through it at most once.
 */
package com.ixvonia.sdk.pay.payonline

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.R
import com.ixvonia.sdk.base.BaseDWebActivity
import wendu.dsbridge.DWebView

class PayOnLineWebActivity : BaseDWebActivity() {

    val info = JsonObject()
    companion object {
        const val INTENT_URL = "INTENT_URL"
    }

    /**
     * The decor flags let the page draw under a transparent status bar. initData runs before
     * initView so url is already filled in from the intent when the view is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = decorView.systemUiVisibility or option
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        setStatusIconColor(this, true)
        initData()
        initView()
    }

    /**
     * @param dark 状态栏图标颜色 true为黑色，false为白色
     */
    fun setStatusIconColor(activity: Activity, dark: Boolean) {
        // Light-status-bar icons exist only from API 23, so on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            var systemUi = decorView.systemUiVisibility
            systemUi = if (dark) {
                //设置状态栏黑色图标
                systemUi or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                //恢复状态栏白色图标
                systemUi and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.systemUiVisibility = systemUi
        }
    }

    private fun initData() {
        url = intent.getStringExtra(INTENT_URL)
        if (!(url?.startsWith("http://") == true || url?.startsWith("HTTP://") == true || url?.startsWith("https://") == true || url?.startsWith("HTTPS://") == true || url?.startsWith("file://") == true || url?.startsWith("FILE://") == true)) {
            url = "http://" + url
        }
        val uri = Uri.parse(url)
        ULog.d("PayOnLineWebActivity url = ${url} , parse = $uri")
    }

    /**
     * Returns null; the address for this screen comes from the intent in initData instead.
     */
    override fun setUrl(): String? {
        return null
    }

    override fun initDWebView() {

        DWebView.setWebContentsDebuggingEnabled(false)


        // JS 交互的接口模型
        curDWebView?.addJavascriptObject(JSApi(), null)

        curDWebView?.settings?.cacheMode = WebSettings.LOAD_DEFAULT

        curDWebView?.settings?.domStorageEnabled = true
        curDWebView?.settings?.databaseEnabled = true

        val databasePath = applicationContext.getDir("db", MODE_PRIVATE).path
        // Web database files go into the app-private "db" directory.
        curDWebView?.settings?.databasePath = databasePath

        applicationContext.getDir("cache", MODE_PRIVATE).path

        DWebView.setWebContentsDebuggingEnabled(false)

        // Runs after the settings above, so the base setup starts from the configured WebView.
        super.initDWebView()
    }

    inner class JSApi {
        /**
         * 您离开了收银台，如果调用该方法，表示关闭网页并返回上一个界面。
         */
        @JavascriptInterface
        @Keep
        fun leaveCashier(msg: Any) {
            // msg arrives as Any, and the == checks below match only when it equals one of the
            // three strings.
            ULog.d("JSApi leaveCashier ,params msg = $msg, info = $info")
            // The three values count as paid; RESULT_WEB stays set here and is cleared by
            // onDestroy once finish() tears the screen down.
            if(msg == "SUCCESS" || msg == "FINISH" || msg == "HASPAID") {
                PayOnlineImpl.RESULT_WEB?.invoke(true)
            } else {
                PayOnlineImpl.RESULT_WEB?.invoke(false)
                PayOnlineImpl.RESULT_WEB = null
            }
            finish()
        }

        /**
         * msg 为 JSON，其中 orderString 交给支付宝 SDK 发起支付
         */
        @JavascriptInterface
        @Keep
        fun alipay(msg: Any) {
            ULog.d("alipay msg:$msg")
            // msg must be a JSON object holding a string orderString; anything else throws from
            // the parse or from the lookup.
            val appPayRequest = JsonParser().parse(msg.toString()).asJsonObject
            val orderStr = appPayRequest["orderString"].asString
            LansatraSDKManager.payManager.alipay.pay(this@PayOnLineWebActivity, orderStr) { payResult ->
                if (payResult.resultStatus == "9000") {
                    ULog.d("alipay success")
                    PayOnlineImpl.RESULT_WEB?.invoke(true)
                    finish()
                } else {
                    ULog.d("alipay fail:" + payResult.result)
                    // Gson turns this into {"params":{"code":0,"result":"fail"}}, wrapped as the
                    // single argument of the page's payResult call.
                    val errJson = listOf(Gson().toJson(OnlinePayResult(OnlinePayResult.Params(0,"fail"))))
                    // The check only logs whether the page defines payResult; callHandler below
                    // runs either way.
                    curDWebView?.hasJavascriptMethod("payResult"){
                        ULog.d("check hasJavascriptMethod payResult , $it")
                    }
                    curDWebView?.callHandler("payResult", errJson.toTypedArray()){

                    }
                }
            }
        }

        @JavascriptInterface
        @Keep
        fun isWXAppInstalled(msg: Any) : String {
            val msgApi: IWXAPI? = WXAPIFactory.createWXAPI(this@PayOnLineWebActivity, null)
            // The bridge returns the answer as the string "true" or "false"; when no API object is
            // created it reports "true".
            return if(msgApi != null) "${msgApi.isWXAppInstalled}" else "true"
        }

        /**
         * msg 为 JSON，其中 appPayTn 交给银联 SDK 发起支付
         */
        @JavascriptInterface
        @Keep
        fun unionpay(msg: Any) {
            ULog.d("unionpay msg:$msg")

            val appPayRequest = JsonParser().parse(msg.toString()).asJsonObject
            // A missing appPayTn field throws here, and the SDK is never called.
            val appPayTn = appPayRequest["appPayTn"].asString
            LansatraSDKManager.payManager.unionPay.pay(this@PayOnLineWebActivity, appPayTn) {payResult ->
                if(payResult == "success") {
                    ULog.i("unionpay success")

                    PayOnlineImpl.RESULT_WEB?.invoke(true)

                    finish()
                }else{
                    ULog.i("unionpay fail")
                }
            }
        }

        /**
         * 页面间接口
         * 与APP原生联系我们模块交互接口。示例用法：
         * window._jsbridge.jumpToNativePage(“toContactUsActivity”)
         * @param msg
         */
        @Keep
        @JavascriptInterface
        fun jumpToNativePage(msg: Any?) {
            ULog.d("WebMallActivity JSApi jumpToNativePage ,params msg = $msg")
            // Only the exact String "toContactUsActivity" acts; any other value or a null is
            // ignored.
            if(msg is String) {
                if(msg == "toContactUsActivity") toOnlineService()
            }
        }
    }

    private fun toOnlineService(){
        try {
            // The controller is looked up by name through reflection, so this module builds
            // without it; if it is missing or fails at run time, the exception is logged rather
            // than thrown.
            val clazz = Class.forName("com.ixvonia.ui.common.udesk.UdeskWebController")
            val constructor = clazz.getDeclaredConstructor()
            constructor.isAccessible = true
            val controller = constructor.newInstance()
            clazz.getMethod("startChatWeb").invoke(controller)
        }catch ( e: Exception){
            ULog.e(e)
        }
    }

    override fun webOnPageFinished(view: WebView, url: String) {

    }

    override fun setPostData(): ByteArray {
        return byteArrayOf()
    }

    /**
     * The base is told to load without a POST body, which is why setPostData returns an empty
     * array.
     */
    override fun isPost(): Boolean {
        return false
    }

    /**
     * Returning true means the WebView does not load the address itself; false lets normal loading
     * continue.
     */
    override fun webShouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        ULog.d("PayOnLineWebActivity url $url")
        // Any address starting with "alipay", including the "alipays:" scheme, is handed to an
        // installed app, and a failure to launch is only logged.
        if(url.startsWith("alipays:")||url.startsWith("alipay")){
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                ULog.d("alipay start activity fail e=$e")
            }
            return true
        }else if (url.startsWith("weixin://wap/pay?")) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // Without the WeChat app, the page steps back off the pay link with caching turned
                // off, and a toast tells the user WeChat is not installed.
                curDWebView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
                view.goBack()
                getString(R.string.sdk_pay_uninstall_wechat).showLongToast()
                ULog.d("weixin ActivityNotFoundException e=$e")
            }
            return true
        } else if(url.startsWith("upwrp://uppayservice/?") ) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            } catch (e: Exception) {
                ULog.d("unionpay start activity fail e=$e")
                return true
            }
        } else if(url.startsWith("https://wx.tenpay.com")){
            //以 redirect_url 的 scheme://host 作为 referer 加载
            val baseUrl: String? = try {
                val queryParameters = Uri.parse(url).getQueryParameters("redirect_url")
                val redirectUri = Uri.parse(queryParameters[0])
                val scheme = redirectUri.scheme?.trim()
                val host = redirectUri.host?.trim()
                if (!scheme.isNullOrEmpty() && !host.isNullOrEmpty()) {
                    "$scheme://$host"
                } else {
                    null
                }
            } catch (e: Exception) {
                ULog.i("parse url fail: url=$url exception=$e")
                null
            }
            // A redirect without a scheme or host, or one that failed to parse, falls back to this
            // fixed referer.
            val baseUrlFinal = baseUrl ?: "http://pay.example"
            val header = mapOf("referer" to baseUrlFinal)
            view.loadUrl(url, header)
            JSHookAop.loadUrl(view, url, header)
            return true
        }
        return false
    }

    override fun webOnReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {

    }

    /**
     * 重写 onBackPressed 方法, 判断 WebView 是否可以返回, 可返回则返回前一个页面
     */
    override fun onBackPressed() {
        // Back first walks the page history; only when no history is left is failure reported and
        // the screen closed.
        if (curDWebView?.canGoBack() == true) {
            curDWebView?.goBack()
            return
        }
        PayOnlineImpl.RESULT_WEB?.invoke(false)
        PayOnlineImpl.RESULT_WEB = null
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Clearing the slot here makes sure a finished screen never reports into a later payment's
        // callback.
        PayOnlineImpl.RESULT_WEB = null
        super.onDestroy()
    }

}
