/*
 * Shows a Midtrans payment page in a WebView and reports one true or false result through
 * MidtransPayImpl.RESULT_WEB. startActivity passes the page URL and return URL as extras, and
 * onCreate reads them in initArgs before initView sets up the WebView and loads the page.
 * shouldOverrideUrlLoading decides where each navigation goes: a return-URL match reports success,
 * a GoPay deep link goes to an external app, and any other link loads in the same WebView.
 * Pressing back on the first page, failing to open the GoPay app, or finishing without success
 * reports failure. Each report clears the callback, so only the first one reaches the caller.
 */
package com.ixvonia.sdk.pay.midtrans

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.ixvonia.log.ULog
import com.ixvonia.sdk.databinding.ActivityMidtransWebBinding

class MidtransWebActivity : AppCompatActivity() {

    companion object {

        val EXTRA_URL = "EXTRA_URL"

        val RETURN_URL = "RETURN_URL"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with an application or service context, not
         * only an Activity. A null url or returnUrl is stored as a null extra, and initArgs reads
         * it back as an empty string.
         */
        fun startActivity(context: Context, url: String?, returnUrl: String?) {
            val intent = Intent(context, MidtransWebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(RETURN_URL, returnUrl)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private val TAG: String = this.javaClass.simpleName

    private val viewModel: MidtransWebViewModel by viewModels()

    /**
     * Empty means no return URL was given, which turns off success detection in
     * shouldOverrideUrlLoading.
     */
    private var returnUrl = ""

    /**
     * Page URL after initArgs has made sure it starts with http or https; when it is empty,
     * initView loads nothing.
     */
    private var loadUrl = ""

    private val bindingMidtransWeb by lazy {
        ActivityMidtransWebBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, which reads loadUrl; the navigation checks also need returnUrl
        // to be set.
        initArgs(intent)
        
        setContentView(bindingMidtransWeb.root)
        initData()
        initView()
    }

    private fun initView() {
        initWebView(bindingMidtransWeb.webView)
        openHardwareAcceleration(bindingMidtransWeb.webView)
        WebView.setWebContentsDebuggingEnabled(false)

        if (loadUrl.isNotEmpty()) {
            val webView = bindingMidtransWeb.webView
            webView.loadUrl(loadUrl)
            JSHookAop.loadUrl(webView,loadUrl)
        }
    }

    private fun initData() {

    }

    private fun initArgs(intent: Intent?) {
        val url = intent?.getStringExtra(EXTRA_URL) ?: ""
        returnUrl = intent?.getStringExtra(RETURN_URL) ?: ""
        loadUrl = when (!(url.startsWith("http://") || url.startsWith("HTTP://") || url.startsWith(
            "https://"
        ) || url.startsWith("HTTPS://"))) {
            true -> {
                "http://${url}"
            }
            else -> url
        }

        // Logs the raw extra rather than loadUrl, so the added prefix does not show here.
        val parse = Uri.parse(url)
        ULog.d(TAG, "url = $url , parse = $parse")
    }

    private fun initWebView(webView: WebView) {
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        webView.settings.apply {
            // The view model's prefix is put in front of the WebView's default user agent.
            userAgentString = "${viewModel.userAgent}${webView.settings.userAgentString}"
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            textSize = WebSettings.TextSize.NORMAL
            javaScriptEnabled = true

            allowFileAccess = true

            setSupportZoom(true)
            displayZoomControls = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            loadWithOverviewMode = true
            builtInZoomControls = true
            mixedContentMode =
                WebSettings.MIXED_CONTENT_NEVER_ALLOW
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            databaseEnabled = true
            val dir = applicationContext.getDir("db", Context.MODE_PRIVATE).path
            databasePath = dir

            val appCacheDir =
                applicationContext.getDir("cache", Context.MODE_PRIVATE).path
            setGeolocationEnabled(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webView.webViewClient = initWebViewClient()
        webView.webChromeClient = initWebChromeClient()
    }

    private fun initWebChromeClient(): WebChromeClient =
        object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }

    private fun initWebViewClient(): WebViewClient =
        object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                ULog.d(TAG, "onPageStarted--$url")

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                ULog.d(TAG, "onPageFinished--$url")

            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                ULog.d(TAG, "failingUrl:$failingUrl")
            }

            // Always returns true, so the WebView never follows a link by itself; the branches
            // below decide what happens, and ordinary links are loaded again through view.loadUrl.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String
            ): Boolean {
                ULog.d(TAG, "shouldOverrideUrlLoading-- $url,returnUrl = $returnUrl")
                when{
                    // Reaching the return URL means the payment went through
                    returnUrl.isNotEmpty() && isReturnUrl(url) ->{
                        ULog.d(TAG, "midtrans pay success")
                        onPaySuccess()
                        // finish leads to onDestroy calling onPayFail, but onPaySuccess has
                        // already cleared the callback, so the caller sees only success.
                        finish()
                    }
                    else ->{
                        // Opens the GoPay link with an ACTION_VIEW intent; if no app can handle
                        // it, startActivity throws, and the payment is reported as failed and the
                        // screen closes.
                        if (url.startsWith("gojek://gopay/merchanttransfer?")) {//Gopay
                            try {
                                val gopayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                startActivity(gopayIntent)
                                return true
                            } catch (e: Exception) {
                                ULog.d(TAG, "gopay app open failed: ${e.message}")
                                onPayFail()
                                finish()
                            }
                            return true
                        }

                        if (view != null) {
                            view.loadUrl(url)
                            JSHookAop.loadUrl(view,url)
                        }
                    }
                }

                return true
            }

            override fun onReceivedSslError(
                view: WebView, handler: SslErrorHandler,
                error: SslError
            ) {
                handler.cancel()
            }
        }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
                // Back goes through the page history first; only on the first page does it count
                // as leaving the payment and report failure.
                if (bindingMidtransWeb.webView.canGoBack()) {
                    bindingMidtransWeb.webView.goBack()
                } else {
                    onPayFail()
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * If returnUrl has no scheme or host, the raw strings get a case-insensitive prefix test.
     * Otherwise scheme and host must match ignoring case, ports must be equal (Uri gives -1 when
     * none is written), and the current path must start with the return path. So a return path of
     * /done matches /done/ok with any query, but a port written on only one side fails.
     */
    private fun isReturnUrl(url: String): Boolean {
        val target = Uri.parse(returnUrl)
        if (target.scheme == null || target.host == null) {
            return url.startsWith(returnUrl, true)
        }
        val current = Uri.parse(url)
        return target.scheme.equals(current.scheme, true) &&
                target.host.equals(current.host, true) &&
                target.port == current.port &&
                (current.path ?: "").startsWith(target.path ?: "")
    }

    private fun openHardwareAcceleration(webView: WebView?) {
        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Updates returnUrl and loadUrl for later navigation checks; the page already shown is not
     * reloaded here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let{
            initArgs(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports failure for any exit that has not reported yet; after an earlier report
        // RESULT_WEB is null and this does nothing.
        if (isFinishing) onPayFail()

        //释放WebView避免内存泄漏
        bindingMidtransWeb.webContainer.children.forEach {
            if (it is WebView) it.destroy()
        }
        bindingMidtransWeb.webContainer.removeAllViews()
        ULog.d(TAG, "WebMallActivity onDestroy")
    }

    /**
     * Calls the callback and then clears it, so any later onPaySuccess or onPayFail does nothing
     * and the caller gets one result.
     */
    fun onPaySuccess() {
        MidtransPayImpl.RESULT_WEB?.invoke(true)
        MidtransPayImpl.RESULT_WEB = null
    }

    fun onPayFail() {
        MidtransPayImpl.RESULT_WEB?.invoke(false)
        MidtransPayImpl.RESULT_WEB = null
    }
}
