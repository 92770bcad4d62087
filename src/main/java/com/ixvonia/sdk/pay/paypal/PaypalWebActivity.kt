package com.ixvonia.sdk.pay.paypal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixvonia.log.ULog
import java.nio.charset.Charset

/**
 * Shows the PayPal checkout page: the form fields built by PaypalImpl are posted to the PayPal
 * environment URL in a WebView. Reaching returnUrl counts as paid; leaving the page any other way
 * counts as not paid. PaypalImpl.RESULT_WEB is told once and cleared.
 */
class PaypalWebActivity : Activity() {

    companion object {
        private const val TAG = "PaypalWebActivity"
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_POST_DATA = "EXTRA_POST_DATA"
        private const val EXTRA_CHARSET = "EXTRA_CHARSET"
        private const val EXTRA_RETURN_URL = "EXTRA_RETURN_URL"

        fun startActivity(context: Context, url: String?, postData: String?, charset: String?, returnUrl: String?) {
            val intent = Intent(context, PaypalWebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_POST_DATA, postData)
            intent.putExtra(EXTRA_CHARSET, charset)
            intent.putExtra(EXTRA_RETURN_URL, returnUrl)
            if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var webView: WebView
    private var returnUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        returnUrl = intent.getStringExtra(EXTRA_RETURN_URL) ?: ""
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                ULog.d(TAG, "shouldOverrideUrlLoading $url")
                if (returnUrl.isNotEmpty() && url.startsWith(returnUrl, true)) {
                    finishWith(true)
                    return true
                }
                return false
            }
        }
        val charset = intent.getStringExtra(EXTRA_CHARSET)
            ?.let { runCatching { Charset.forName(it) }.getOrNull() } ?: Charsets.UTF_8
        val postData = (intent.getStringExtra(EXTRA_POST_DATA) ?: "").toByteArray(charset)
        webView.postUrl(intent.getStringExtra(EXTRA_URL) ?: "", postData)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else finishWith(false)
    }

    override fun onDestroy() {
        // Closed without reaching the return page: not paid. A configuration change recreates the
        // page, which still reports the result.
        if (!isChangingConfigurations) finishWith(false)
        webView.destroy()
        super.onDestroy()
    }

    private fun finishWith(success: Boolean) {
        val result = PaypalImpl.RESULT_WEB
        PaypalImpl.RESULT_WEB = null
        result?.invoke(success)
        if (!isFinishing) finish()
    }
}
