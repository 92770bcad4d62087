/*
 * Base activity that hosts a DWebView from a view binding, configures its settings, loads a URL by
 * GET or POST, and swaps between the web view and an inflated error view inside the web view's
 * RelativeLayout parent. Subclasses supply the post body and the page callbacks through the
 * abstract methods. initView must run after onCreate and after url is set. It builds the error
 * view, configures the web view and records webParentView, which the page swap helpers need.
 * Lifecycle overrides tie the web view's pause state, timers and teardown to the activity.
 */
package com.ixvonia.sdk.base

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.ixvonia.log.ULog
import com.ixvonia.sdk.R
import com.ixvonia.sdk.databinding.SdkPayActivityStripeWebviewBinding

import wendu.dsbridge.DWebView

abstract class BaseDWebActivity : Activity() {

    abstract fun setUrl(): String?
    protected var url: String? = null
    /**
     * Inflated once by initErrorPage and reused for every error display.
     */
    private var mErrorView: View? = null


    /**
     * Removing all children detaches the web view without destroying it. Until initView sets
     * webParentView, this does nothing.
     */
    private fun showErrorPage() {
        webParentView?.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        webParentView?.addView(mErrorView, 0, layoutParams)
    }

    /**
     * Puts the web view back as the only child. It runs at each page start, so a reload from the
     * error view restores it.
     */
    private fun showNormalPage() {
        webParentView?.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        webParentView?.addView(binding.dWebview, 0, layoutParams)
    }

    fun initErrorPage() {
        if (mErrorView == null) {
            mErrorView = View.inflate(this, R.layout.sdk_pay_activity_error, null)
        }
        // Tapping the error view reloads the page, and the resulting onPageStarted swaps the web
        // view back in. The listener is reassigned on each call.
        mErrorView?.setOnClickListener { view ->
            binding.dWebview.reload()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    /**
     * Set at the end of initDWebView from the web view's parent, which must be a RelativeLayout or
     * the cast throws.
     */
    var webParentView: RelativeLayout? = null
    /**
     * Inflated on first access, which is setContentView in onCreate; later accesses return the
     * same binding.
     */
    private val binding by lazy {
        SdkPayActivityStripeWebviewBinding.inflate(layoutInflater)
    }

    val curDWebView: DWebView
        get() = binding.dWebview

    abstract fun isPost(): Boolean
    abstract fun setPostData(): ByteArray

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Navigates the web view one entry back in its history.
     */
    fun back() {
        if (binding.dWebview == null) {
            finish()
        } else {
            binding.dWebview.goBack()
        }
    }

    fun initView() {
        initErrorPage()
        initDWebView()
    }

    /**
     * Applies the settings and clients before loading, so the first page already reports progress,
     * errors and titles to this class. With a null url nothing is loaded, but webParentView is
     * still recorded.
     */
    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected open fun initDWebView() {
        binding.dWebview.settings?.domStorageEnabled = true
        binding.dWebview.settings.textSize = WebSettings.TextSize.NORMAL
        binding.dWebview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        applicationContext.cacheDir.absolutePath
        binding.dWebview.settings.allowFileAccess = true
        binding.dWebview.settings.loadsImagesAutomatically = true
        binding.dWebview.settings.javaScriptEnabled = true
        binding.dWebview.settings.setSupportZoom(true)
        binding.dWebview.settings.textZoom = 100
        binding.dWebview.settings.loadWithOverviewMode = true
        binding.dWebview.settings.useWideViewPort = true
        binding.dWebview.settings.defaultTextEncodingName = "UTF-8"
        binding.dWebview.settings.displayZoomControls = true
        setWebClient()
        // Copied to a local so the null check smart-casts it for the load calls.
        val url = this.url
        if (null != url) {
            ULog.d("load url:$url")
            // When isPost is true, the body from setPostData is sent with postUrl; otherwise a
            // plain loadUrl is used. Each load is also reported to JSHookAop.
            if (isPost()) {
                val postData = setPostData()
                binding.dWebview.postUrl(url, postData)
                JSHookAop.postUrl(binding.dWebview, url, postData)
            } else {
                binding.dWebview.loadUrl(url)
                JSHookAop.loadUrl(binding.dWebview, url)
            }
        }
        webParentView = binding.dWebview.parent as RelativeLayout

    }

    private fun setWebClient() {
        binding.dWebview.setWebChromeClient(object : WebChromeClient() {

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                super.onConsoleMessage(consoleMessage)
                ULog.d(
                    "onConsoleMessage:: ${consoleMessage?.message()} -- From line " + "${consoleMessage?.lineNumber()} of ${consoleMessage?.sourceId()}"
                )
                return true
            }

            override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
                super.onConsoleMessage(message, lineNumber, sourceID)
                ULog.d(
                    "onConsoleMessage:: " + message + " -- From line " + lineNumber + " of " + sourceID
                )
            }

            override fun onReceivedIcon(view: WebView, icon: Bitmap) {
                super.onReceivedIcon(view, icon)
            }

            // A non-empty title that contains 404 or System Error, for example Error 404 Not
            // Found, replaces the web view with the error view.
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                if (title.isNotEmpty()) {
                    if (title.contains("404") || title.contains("System Error")) {
                        showErrorPage()
                    }
                }
            }

            // Progress from 0 to 99 shows the bar at that value, and 100 hides it.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress != 100) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                } else {
                    binding.progressBar.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }
        })
        binding.dWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                ULog.d("onPageFinished--$url")
                webOnPageFinished(view, url)
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                ULog.d("onPageStarted--$url")
                super.onPageStarted(view, url, favicon)
                showNormalPage()
            }

            // Hides the progress bar and shows the error view for the failing load.
            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String,
                failingUrl: String,
            ) {
                binding.progressBar.visibility = View.GONE
                ULog.d("onReceivedError errorCode = $errorCode, failingUrl = $failingUrl")
                showErrorPage()
            }

            // The subclass decides; returning true stops the web view from loading the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                ULog.d("shouldOverrideUrlLoading shouldOverrideUrlLoading--$url")
                return webShouldOverrideUrlLoading(view, url)
            }

            // Logging is wrapped so that a failure while reading the error cannot skip the
            // subclass handler, which must proceed or cancel through the SslErrorHandler.
            override fun onReceivedSslError(
                view: WebView, handler: SslErrorHandler, error: SslError,
            ) {
                try {
                    val primaryError = error.primaryError
                    ULog.d(
                        "onReceivedSslError SslError = $error , primaryError =$primaryError"
                    )
                } catch (e: Exception) {
                    ULog.d("onReceivedSslError error = $e")
                }
                webOnReceivedSslError(view, handler, error)
            }
        }
    }


    abstract fun webOnPageFinished(view: WebView, url: String)
    abstract fun webShouldOverrideUrlLoading(view: WebView, url: String): Boolean
    abstract fun webOnReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError)

    override fun onResume() {
        super.onResume()
        binding.dWebview.onResume()
        binding.dWebview.resumeTimers()
        // Any requested orientation other than landscape, such as unspecified or sensor, is forced
        // to portrait on every resume.
        if (this.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onPause() {
        super.onPause()
        binding.dWebview.onPause()
    }

    /**
     * The view is detached from its parent before it is destroyed. After showErrorPage it may
     * already be detached, hence the parent check.
     */
    override fun onDestroy() {
        binding.dWebview.let { webView ->
            //先移除mWebView，再置空释放资源
            if (webView.parent != null) {
                (webView.parent as ViewGroup).removeView(binding.dWebview)
            }
            webView.removeAllViews()
            webView.stopLoading()
            webView.webChromeClient = null
            webView.destroy()
        }
        super.onDestroy()
    }

    /**
     * Passes the new intent to the push tracking helper after the default handling.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
