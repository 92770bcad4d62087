/*
 * Hosts an invoice web page in a dsbridge DWebView and gives that page a small JavaScript API.
 * initArgs stores the "login_msg" extra before the base class handles the intent, and the page
 * reads it back through getLoginMsg. The page is loaded with GET and an empty body. Links whose
 * host differs from the starting host are reported as overridden, and the page can close the
 * activity through closeDialog.
 */
package com.ixvonia.ui.personal.order

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebView

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseDWebActivity
import com.ixvonia.ui.common.base.BaseViewModel

import wendu.dsbridge.DWebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Personal.ACTIVITY_INVOICE)
class InvoiceWebviewActivity : BaseDWebActivity() {

    var payGoParam: String? = null

    override fun initDWebView() {
        // Debugging is turned off before the base class sets up the view.
        DWebView.setWebContentsDebuggingEnabled(false)//关闭WebView调试
        // The API object is registered before super.initDWebView, so it is already in place when
        // the base setup runs. It is registered without a namespace.
        curDWebView?.addJavascriptObject(JSApi(), null)
        super.initDWebView()
    }

    override fun webOnPageFinished(view: WebView, url: String) {
    }

    override fun webOnReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
    }

    override fun setUrl(): String? {
        if (intent.extras != null) {
            return intent?.extras?.getString("")
        }
        return null
    }

    override fun webShouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // The base class loads this.url (the "url_path" extra); setUrl() is never called.
        val startHost = this.url?.let { Uri.parse(it).host }
        val host = url?.let { Uri.parse(it).host }
        return startHost != null && host != startHost
    }

    override fun setPostData(): ByteArray = ByteArray(0)

    override fun initData() {
    }

    override fun initArgs(intent: Intent): Boolean {
        // This value stays null when the extra is absent.
        payGoParam = intent.getStringExtra("login_msg")
        return super.initArgs(intent)
    }

    override fun isPost(): Boolean = false

    override fun bindViewModel(): BaseViewModel? {
        return null
    }

    override fun doBusiness() {

    }

    inner class JSApi {
        @JavascriptInterface
        fun closeDialog(msg: Any): String {
            // finish() ends the activity, and the echoed string is still returned to the page.
            finish();
            return msg.toString() + "closeDialog";
        }
        @JavascriptInterface
        fun invoiceCallback(msg: Any): String {
            ULog.d("JSApi invoiceCallback 1 params")

            return msg.toString() + "invoiceCallback"
        }

        @JavascriptInterface
        fun invoiceCallback(msg: Any, orderSN: String, invoiceStatus: String): String {
            ULog.d("JSApi invoiceCallback 2 params")

            return orderSN
        }

        @JavascriptInterface
        fun getLoginMsg(msg: Any): String {
            // Returns an empty string when no login_msg extra was given.
            return payGoParam ?: ""
        }
    }
}
