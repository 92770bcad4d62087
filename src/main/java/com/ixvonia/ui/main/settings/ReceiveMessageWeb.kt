/*
 * Web settings page shown in a DWebView that exposes a JavaScript bridge to the loaded page.
 * Through the bridge the page can close this activity, report invoice callbacks, and read a string
 * passed in the launching intent under receive_message_param. Loading is a plain GET: no post data
 * is sent, and URL navigation is left to the WebView.
 */
package com.ixvonia.ui.main.settings

import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebView

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseDWebActivity
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.databinding.CommPageDwebviewWithTitleBinding

import wendu.dsbridge.DWebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_RECEIVE_MESSAGE)
class ReceiveMessageWeb : BaseDWebActivity() {
    private val binding by lazy {
        CommPageDwebviewWithTitleBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        return null
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_main_setting_receive_message_web)
        initErrorPage()
        initDWebView()
    }

    override fun doBusiness() {

    }

    /**
     * Registers the JSApi object without a namespace before the base class setup runs, and
     * switches web contents debugging off.
     */
    override fun initDWebView() {
        DWebView.setWebContentsDebuggingEnabled(false)
        curDWebView?.addJavascriptObject(JSApi(), null)
        super.initDWebView()
    }

    var param: String? = null


    /**
     * Each method is called from the page's script and returns a string back to it. The inner
     * class reads param and finishes the enclosing activity directly.
     */
    inner class JSApi {
        @JavascriptInterface
        fun closeDialog(msg: Any): String {
            this@ReceiveMessageWeb.finish()
            return "${msg}closeDialog"
        }

        @JavascriptInterface
        fun invoiceCallback(msg: Any): String {
            ULog.d("JSApi invoiceCallback 1 params")
            return "${msg}invoiceCallback"
        }

        /**
         * Overload taking order details. It returns only orderSN, while the one-argument form
         * echoes msg with a suffix.
         */
        @JavascriptInterface
        fun invoiceCallback(msg: Any, orderSN: String, invoiceStatus: String): String {
            ULog.d("JSApi invoiceCallback 2 params")
            return orderSN
        }

        /**
         * Gives the page whatever initArgs read from the intent, or an empty string when that
         * extra was missing.
         */
        @JavascriptInterface
        fun getLoginMsg(msg: Any): String {
            return param ?: ""
        }
    }

    override fun initArgs(intent: Intent): Boolean {
        param = intent.getStringExtra("receive_message_param")
        return super.initArgs(intent)
    }

    override fun isPost(): Boolean {
        return false
    }

    override fun setUrl(): String? {
        return if (getIntent().extras != null) intent.extras!!.getString("") else null
    }

    override fun setPostData(): ByteArray {
        return ByteArray(0)
    }

    override fun webShouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }

    override fun webOnPageFinished(view: WebView, url: String) {

    }

    override fun webOnReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
    }
}
