/*
 * Shows the Stripe payment page in a DSBridge web view and exposes a JavaScript API to it.
 * initData reads the order fields from the Intent into the info JSON and sets the page url and its
 * expected origin. The navigation callbacks keep currentPageUrl up to date. The page can fetch
 * info only while its current url matches that origin. It ends the flow through jumpToNativePage,
 * which, like the back button, invokes StripePayImpl.RESULT_WEB and clears it.
 */
package com.ixvonia.sdk.pay.stripe

import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.google.gson.JsonObject
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.BaseDWebActivity
import com.ixvonia.sdk.utils.LangUtils
import wendu.dsbridge.DWebView

class StripePayWebviewActivity : BaseDWebActivity() {

    companion object{
        const val INTENT_URL = "INTENT_URL"
        //订单号
        const val INTENT_PARAMS_OUTTRADENO = "INTENT_PARAMS_OUTTRADENO"
        // access_token
        const val INTENT_PARAMS_ACCESS_TOKEN = "INTENT_PARAMS_ACCESS_TOKEN"
        const val INTENT_PARAMS_LOGINCUSTOMERID = "INTENT_PARAMS_LOGINCUSTOMERID"
        // 应用名称
        const val INTENT_PARAMS_PROJECTNAME = "INTENT_PARAMS_PROJECTNAME"
        //publishKey
        const val INTENT_PARAMS_PUBLISHKEY = "INTENT_PARAMS_PUBLISHKEY"
        //sessionId
        const val INTENT_PARAMS_SESSIONID = "INTENT_PARAMS_SESSIONID"
    }

    /**
     * Filled once in initData and returned as JSON text by JSApi.getInfo.
     */
    val info = JsonObject()

    // Origin of the configured payment page; page info is only handed to pages from it
    @Volatile
    private var expectedUri: Uri? = null

    // Url of the page currently shown (or being navigated to) in the main frame
    @Volatile
    private var currentPageUrl: String? = null

    /**
     * Compares scheme, host and port. Port is -1 when a url names none, so a url with no port and
     * the same url with :443 do not match. Returns false when either url is missing.
     */
    private fun isExpectedOrigin(pageUrl: String?): Boolean {
        val expected = expectedUri ?: return false
        val actual = Uri.parse(pageUrl ?: return false)
        return expected.scheme.equals(actual.scheme, true) &&
                expected.host.equals(actual.host, true) &&
                expected.port == actual.port
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind a transparent status bar.
        window.run {
            var flags = decorView.systemUiVisibility
            flags = flags or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            decorView.systemUiVisibility = flags
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
        // initData runs first so url, expectedUri and info are set before initView.
        initData()
        initView()
    }

    private fun initData() {
        val url = intent.getStringExtra(INTENT_URL)
        val langType = LangUtils.getLangType()
        val outTradeNo = intent.getStringExtra(INTENT_PARAMS_OUTTRADENO)
        val access_token = intent.getStringExtra(INTENT_PARAMS_ACCESS_TOKEN)
        val loginCustomerId = intent.getStringExtra(INTENT_PARAMS_LOGINCUSTOMERID)
        val projectName = intent.getStringExtra(INTENT_PARAMS_PROJECTNAME)
        val publishKey = intent.getStringExtra(INTENT_PARAMS_PUBLISHKEY)
        val sessionId = intent.getStringExtra(INTENT_PARAMS_SESSIONID)

        info.addProperty("langType",langType)
        info.addProperty("outTradeNo", outTradeNo ?: "")
        info.addProperty("access_token", access_token ?: "")
        info.addProperty("loginCustomerId", loginCustomerId ?: "")
        info.addProperty("projectName", projectName ?: "")
        info.addProperty("publishKey", publishKey ?: "")
        info.addProperty("sessionId", sessionId ?: "")
        this.url = url
        // Prepend http:// when the url has no known scheme
        if (!(this.url?.startsWith("http://") == true || this.url?.startsWith("HTTP://") == true || this.url?.startsWith("https://") == true || this.url?.startsWith("HTTPS://") == true || this.url?.startsWith("file://") == true || this.url?.startsWith("FILE://") == true)) {
            this.url = "http://" + this.url
        }
        val parse = Uri.parse(this.url)
        expectedUri = parse
        currentPageUrl = this.url
        // The query is cleared before logging, so parameters such as the access_token added by
        // StripePayImpl are not written to the log.
        ULog.d("StripePayWebviewActivity url = ${parse.buildUpon().clearQuery().build()}")
    }

    override fun initDWebView() {
        DWebView.setWebContentsDebuggingEnabled(false)//DWebView日志设置
        // Registers JSApi with a null namespace so the page can call getInfo and jumpToNativePage.
        curDWebView?.addJavascriptObject(JSApi(),null)
        super.initDWebView()
    }

    override fun webOnPageFinished(view: WebView, url: String) {
        currentPageUrl = url
    }

    override fun webOnReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
    }

    override fun setPostData(): ByteArray {
        return byteArrayOf()
    }

    override fun isPost(): Boolean {
        return false
    }

    override fun setUrl(): String? {
        if (intent.extras != null){
            return intent?.extras?.getString("")
        }
        return null
    }

    override fun webShouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Records the target before returning false, which lets the web view load it itself;
        // getInfo then checks against this new url.
        currentPageUrl = url
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaving by back counts as a failed payment. Clearing the slot lets the next payWap
        // register a fresh callback.
        StripePayImpl.RESULT_WEB?.invoke(false)
        StripePayImpl.RESULT_WEB = null
    }

    inner class JSApi{
        /**
         * JavascriptInterface methods are called on a background thread, which is why the fields
         * they read are volatile.
         */
        @JavascriptInterface
        fun getInfo(msg: Any): String {
            ULog.d("JSApi getInfo ,params msg = $msg")
            // Only the exact string stripeInfo gets data. Any other message, or a page from
            // another origin, gets an empty string.
            return when (msg) {
                "stripeInfo" -> {
                    if (isExpectedOrigin(currentPageUrl)) info.toString() else ""
                }
                else -> {
                    ""
                }
            }
        }

        @JavascriptInterface
        fun jumpToNativePage(msg: Any) {
            ULog.d("JSApi jumpToNativePage ,params msg = $msg")
            // toPaySuccess reports true and toPayCancel reports false. Each clears RESULT_WEB and
            // closes the page; other messages are ignored.
            when (msg) {
                "toPaySuccess" -> {
                    StripePayImpl.RESULT_WEB?.invoke(true)
                    StripePayImpl.RESULT_WEB = null
                    finish()
                }
                "toPayCancel" -> {
                    StripePayImpl.RESULT_WEB?.invoke(false)
                    StripePayImpl.RESULT_WEB = null
                    finish()
                }
                else -> {
                }
            }
        }
    }
}
