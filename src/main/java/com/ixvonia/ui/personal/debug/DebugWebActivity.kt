/*
 * Hosts a DWebView that loads a bundled asset page, puts a prefix from the view model in front of
 * the user agent, and gives page scripts a JsBridge object named Android. initView sets up the
 * settings and clients before it adds the bridge and loads, so the first load already uses them.
 * The WebViewClient holds back network images until the page finishes, and onDestroy detaches and
 * destroys the first child of the content container.
 */
package com.ixvonia.ui.personal.debug

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.ActivityDebugWebBinding
import wendu.dsbridge.DWebView

class DebugWebActivity : CommonActivity() {
    /**
     * Created lazily by viewModels() and scoped to this activity; bindViewModel returns the same
     * instance, and initWebView reads the user-agent prefix from it.
     */
    private val viewModel: DebugWebViewModel by viewModels()

    /**
     * Default page, read from the app's assets; initView loads whatever value this holds at that
     * point.
     */
    private var url: String = "file:///android_asset/contact.html"

    private val binding by lazy {
        ActivityDebugWebBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        initWebView(binding.webView)
        openHardwareAcceleration(binding.webView)
        // Page scripts reach the bridge as window.Android; for example, Android.getInfo("contact")
        // returns the contact JSON.
        binding.webView.addJavascriptInterface(JsBridge(), "Android");
        ULog.d("DebugWebActivity loadUrl = $url")
        binding.webView.loadUrl(url)
        JSHookAop.loadUrl(binding.webView, url)
    }

    private fun initWebView(webView: DWebView) {
        val webSettings = webView.settings
        webView.scrollBarStyle = 0
        // The prefix is joined to the default user agent with no separator, so it must carry its
        // own trailing space if one is wanted.
        webSettings.userAgentString = viewModel.getUserAgent() + webSettings.userAgentString
        webSettings.textSize = WebSettings.TextSize.NORMAL
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(true)
        webSettings.displayZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        /** 开启DOM storage*/
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        // getDir creates the directory if it is missing and keeps it private to the app.
        val dir: String = applicationContext.getDir("db", MODE_PRIVATE).path
        webSettings.databasePath = dir
        webSettings.setGeolocationEnabled(true)
        webSettings.mixedContentMode = 0
        // Network images stay blocked while the page loads, and onPageFinished lifts the block, so
        // text and layout render first.
        webSettings.blockNetworkImage = true
        webView.webViewClient = initWebViewClient()
        webView.webChromeClient = initWebChromeClient()
    }

    private fun initWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.d("debug", "TestWebView onPageStarted ${System.currentTimeMillis() - startTime}")
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                Log.d("debug", "TestWebView onPageFinished ${System.currentTimeMillis() - startTime}")
                webView?.settings?.blockNetworkImage = false
            }
        }
    }

    private fun initWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

            }
        }
    }

    override fun doBusiness() {
    }

    override fun initData() {
    }

    override fun bindViewModel(): DebugWebViewModel {
        return viewModel
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            initArgs(intent)
        }
    }

    /**
     * 开启硬件加速
     */
    private fun openHardwareAcceleration(webView: WebView) {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is taken out of the container before destroy() so the tree never holds a
        // destroyed WebView; only child 0 is checked, and it is destroyed only when it is a
        // WebView.
        val removedView: View? = binding.contentView.getChildAt(0)
        binding.contentView.removeAllViews()
        if (removedView is WebView) {
            removedView.destroy()
        }
        Log.d("debug", "TestWebView onDestroy")
    }
}
