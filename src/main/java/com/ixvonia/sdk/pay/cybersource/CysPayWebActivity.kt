package com.ixvonia.sdk.pay.cybersource

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixvonia.log.ULog

/**
 * Shows the CyberSource payment page: the auto-submitting form built by CbsPayImpl is loaded into
 * a WebView. Reaching returnUrl counts as paid; leaving the page any other way counts as not paid.
 * The listener is told once.
 */
class CysPayWebActivity : Activity() {

    interface PayListener {
        fun onPaySuccess()
        fun onPayFail(errorMsg: String?)
    }

    companion object {
        private const val TAG = "CysPayWebActivity"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_CONTENT = "EXTRA_CONTENT"
        private const val EXTRA_RETURN_URL = "EXTRA_RETURN_URL"

        private var payListener: PayListener? = null

        fun requestPayWebView(context: Context, title: String?, content: String?, returnUrl: String?, listener: PayListener?) {
            payListener = listener
            val intent = Intent(context, CysPayWebActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_CONTENT, content)
            intent.putExtra(EXTRA_RETURN_URL, returnUrl)
            if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var webView: WebView
    private var returnUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        returnUrl = intent.getStringExtra(EXTRA_RETURN_URL) ?: ""
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                ULog.d(TAG, "shouldOverrideUrlLoading $url")
                if (returnUrl.isNotEmpty() && url.startsWith(returnUrl, true)) {
                    finishWith(true, null)
                    return true
                }
                return false
            }
        }
        webView.loadDataWithBaseURL(null, intent.getStringExtra(EXTRA_CONTENT) ?: "", "text/html", "utf-8", null)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else finishWith(false, "cancel")
    }

    override fun onDestroy() {
        // Closed without reaching the return page: not paid.
        finishWith(false, "cancel")
        webView.destroy()
        super.onDestroy()
    }

    private fun finishWith(success: Boolean, errorMsg: String?) {
        val listener = payListener ?: return
        payListener = null
        if (success) listener.onPaySuccess() else listener.onPayFail(errorMsg)
        if (!isFinishing) finish()
    }
}
