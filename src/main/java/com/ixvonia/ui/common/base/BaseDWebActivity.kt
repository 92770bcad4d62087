/*
 * Shows a web page in a DWebView inside an activity, taking the address from the launching intent
 * and loading it by GET or POST as the subclass decides. initArgs normalizes url, and initDWebView
 * later loads it, so it relies on that value being set first. The chrome and view clients swap the
 * web view's parent between the web view and an inflated error view. A page start restores the web
 * view, while main-frame errors or titles containing "404" or "System Error" show the error view.
 * Subclasses supply the POST choice, the POST body, the page-finished, SSL-error and URL-override
 * handling, and lifecycle callbacks forward resume, pause and destroy to the web view.
 */
package com.ixvonia.ui.common.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.databinding.CommPageDwebviewBinding
import com.ixvonia.ui.common.util.ClickUtils

import wendu.dsbridge.DWebView

abstract class BaseDWebActivity : CommonActivity() {
    private val binding by lazy { CommPageDwebviewBinding.inflate(layoutInflater) }

    protected var url: String? = null

    var webParentView: RelativeLayout? = null
    private var mErrorView: View? = null

    override fun bindingLayout(): View {
        return binding.root
    }

    val curDWebView: DWebView?
        get() = binding.dWebview

    override fun initArgs(intent: Intent): Boolean {
        url = intent.getStringExtra("url_path")
        // Without a known scheme the address is loaded over http
        if (url != null && !(url?.startsWith("http://") == true || url?.startsWith("HTTP://") == true
                    || url?.startsWith("https://") == true || url?.startsWith("HTTPS://") == true
                    || url?.startsWith("file://") == true || url?.startsWith("FILE://") == true)
        ) {
            url = "http://$url"
        }
        val uri = url?.let { Uri.parse(it) }
        Log.d(TAG, "url = $url , parse = $uri")
        // A null url is not rejected here; the result is whatever the parent class decides.
        return super.initArgs(intent)
    }
    /**
     * Steps back through the web view's history before closing the activity.
     */
    override fun back() {
        if (binding.dWebview != null && binding.dWebview.canGoBack()) {
            binding.dWebview.goBack()
        } else finish()
    }

    /**
     * The error view is inflated before the web view starts loading, so it exists when an early
     * error callback asks for it.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        initErrorPage()
        initDWebView()
        hideTop()
    }

    protected open fun initDWebView() {
        binding.dWebview.settings.domStorageEnabled = true
        binding.dWebview.settings.allowFileAccess = true
        binding.dWebview.settings.loadsImagesAutomatically = true
        binding.dWebview.settings.javaScriptEnabled = true
        binding.dWebview.settings.setSupportZoom(true)
        binding.dWebview.settings.loadWithOverviewMode = true
        binding.dWebview.settings.useWideViewPort = true
        binding.dWebview.settings.defaultTextEncodingName = "UTF-8"
        setWebClient()
        val url = this.url
        if (url != null) {
            // When isPost is true, the page is requested with postUrl and the body from
            // setPostData; otherwise a plain loadUrl is used.
            if (isPost()) {
                if (binding.dWebview != null) {
                    val postData = setPostData()
                    binding.dWebview.postUrl(url, postData)
                    // Each load is mirrored to JSHookAop with the same arguments right after it
                    // starts.
                    JSHookAop.postUrl(binding.dWebview, url, postData)
                }
            } else {
                if (binding.dWebview != null) {
                    binding.dWebview.loadUrl(url)
                    JSHookAop.loadUrl(binding.dWebview, url)
                }
            }
        }
        // showErrorPage and showNormalPage both operate on this parent and do nothing while it is
        // still null.
        webParentView = binding.dWebview.parent as RelativeLayout?
    }

    abstract fun isPost(): Boolean
    abstract fun setUrl(): String?
    abstract fun setPostData(): ByteArray?

    private fun setWebClient() {
        if (binding.dWebview != null) {
            binding.dWebview.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Any value from 0 to 99 keeps the bar visible at that value, for example 45;
                    // only 100 hides it.
                    if (newProgress != 100) {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.progress = newProgress
                    } else {
                        binding.progressBar.visibility = View.GONE
                    }
                    super.onProgressChanged(view, newProgress)
                }

                override fun onReceivedIcon(view: WebView, icon: Bitmap) {
                    super.onReceivedIcon(view, icon)
                }

                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    val count = title.length
                    if (count > 0) {
                        // A non-empty title containing "404" or "System Error" switches to the
                        // error view even though the page itself loaded.
                        if (title.contains("404") || title.contains("System Error")) {
                            showErrorPage()
                        }
                    }
                }
            }
        }
        if (binding.dWebview != null) {
            binding.dWebview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    ULog.d("emailweb onPageFinished--$url")
                    webOnPageFinished(view, url)
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    ULog.d("emailweb", "onPageStarted--$url")
                    super.onPageStarted(view, url, favicon)
                    // This runs after super on every navigation, including a reload started from
                    // the error view, so the web view is put back in place.
                    showNormalPage()
                }

                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    // This older callback hides the bar, changes the mixed content mode, logs the
                    // failing address and shows the error view for any error it reports.
                    binding.progressBar.visibility = View.GONE
                    if (binding.dWebview != null) {
                        val settings = binding.dWebview.settings
                        if (settings != null) {
                            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                        }
                    }
                    ULog.d("webview", failingUrl)
                    showErrorPage()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Only main-frame failures swap in the error view; failed sub-resources such
                    // as images leave the page shown.
                    if (request?.isForMainFrame == true) {
                        showErrorPage()
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    ULog.d("emailweb", "shouldOverrideUrlLoading--$url")
                    // The subclass result is returned unchanged; per its doc, true means the
                    // subclass handles the address and the web view does not load it.
                    return webShouldOverrideUrlLoading(view, url)
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // super is not called, so what happens to the handler is left entirely to the
                    // subclass.
                    webOnReceivedSslError(view, handler, error)
                }
            }
        }
    }

    abstract fun webOnPageFinished(webView: WebView, url: String)
    abstract fun webOnReceivedSslError(
        webView: WebView?,
        sslErrorHandler: SslErrorHandler?,
        sslError: SslError?
    )

    /**
     * @param webView
     * @param url
     * @return
     * true : 处理继续跳转
     * false : 不处理
     */
    abstract fun webShouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean

    private fun showErrorPage() {
        // Clearing the parent removes whichever view is there, and the error view is added at
        // index 0 with -1 width and height (match parent).
        webParentView?.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(-1, -1)
        webParentView?.addView(mErrorView, 0, layoutParams)
    }

    private fun showNormalPage() {
        webParentView?.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(-1, -1)
        webParentView?.addView(binding.dWebview, 0, layoutParams)
    }

    fun initErrorPage() {
        // The view is inflated once and reused; every call re-attaches the debounced click
        // listener.
        if (mErrorView == null) {
            mErrorView = View.inflate(this, com.just.agentweb.R.layout.agentweb_error_page, null)
        }
        // Tapping the error view reloads the page, which fires onPageStarted and restores the web
        // view.
        ClickUtils.applySingleDebouncing(mErrorView) {
            binding.dWebview.reload()
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding.dWebview != null) {
            binding.dWebview.onResume()
        }
        //开启Timer的执行
        if (binding.dWebview != null) {
            // resumeTimers acts on all WebViews in the process, not only this one.
            binding.dWebview.resumeTimers()
        }
        // A landscape request is kept; any other orientation is forced to portrait on each resume.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding.dWebview != null) {
            binding.dWebview.onPause()
        }
    }

    override fun onDestroy() {
        // The web view is detached from its parent before it is stopped and destroyed, and
        // super.onDestroy runs last.
        if (binding.dWebview.parent != null) {
            val parent = binding.dWebview.parent as ViewGroup
            parent.removeView(binding.dWebview)
        }
        // 退出时调用此方法，移除绑定的服务，否则某些特定系统会报错
        binding.dWebview.removeAllViews()
        binding.dWebview.stopLoading()
        binding.dWebview.destroy()
        super.onDestroy()

    }

}
