package com.ixvonia.ui.common.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.IWebLayout
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.ixvonia.log.ULog

/**
 * 内置webView容器
 */
abstract class BaseWebActivity : CommonActivity() {

    /**
     * Comes from the "url_title" extra; it sets the headline and also chooses the error layout in
     * ErrorLayoutEntity.
     */
    private var title: String? = null
    /**
     * After initArgs this always starts with one of the accepted schemes, and it is what
     * initLoadUrl receives.
     */
    protected var url: String? = null
    protected var mMiddleWareWebChrome : MiddlewareWebChromeBase? = null
    protected var mMiddleWareWebClient : MiddlewareWebClientBase? = null
    /**
     * Assigned only in initView; reading it earlier, for example in onKeyDown, throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var  mAgentWeb: AgentWeb

    /**
     * Created lazily by getErrorLayoutEntity and then reused.
     */
    protected var mErrorLayoutEntity: ErrorLayoutEntity? = null

    override fun initArgs(intent: Intent): Boolean {
        url = intent.getStringExtra("url_path")
        title = intent.getStringExtra("url_title")
        // 没有可识别的协议头时默认补上 http://
        if (TextUtils.isEmpty(url)
            || !url!!.startsWith("http://")
            && !url!!.startsWith("HTTP://")
            && !url!!.startsWith("https://")
            && !url!!.startsWith("HTTPS://")
            && !url!!.startsWith("file://")
            && !url!!.startsWith("FILE://")
            && !url!!.startsWith("LansaTraIot",true)
        ) url = "http://$url"

        // The parsed Uri is only logged below and is not used anywhere else.
        val parse = Uri.parse(url)

        Log.d(TAG, "url = $url , parse = $parse");

        return super.initArgs(intent)
    }

    /**
     * The web container is built before the headline is set.
     */
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mAgentWeb = initWebAgent()
        // The headline is set only when the extra was present; an empty title still sets an empty
        // headline.
        if(title!=null){
            setHeadline(title?:"")
        }
    }

    /**
     * ready() yields a PreAgentWeb, and go() turns it into the AgentWeb that loads the url
     * returned by initLoadUrl.
     */
    protected open fun initWebAgent() : AgentWeb{
        val preAgent = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(getAgentWebParent(), ViewGroup.LayoutParams(-1, -1))//传入AgentWeb的父控件。
            .useDefaultIndicator(getIndicatorColor(),getIndicatorHeight())// 使用默认进度条
            .setWebChromeClient(getWebChromeClient())
            .setWebViewClient(getWebViewClient())
            .setWebView(getWebView())
            .setPermissionInterceptor(getPermissionInterceptor())
            .setWebLayout(getWebLayout())
            .setAgentWebUIController(getAgentWebUIController())
            .interceptUnkownUrl()
            .setOpenOtherPageWays(getOpenOtherAppWay())
            .useMiddlewareWebChrome(getMiddleWareWebChrome())
            .useMiddlewareWebClient(getMiddleWareWebClient())
            .setAgentWebWebSettings(getAgentWebSettings())
            .setMainFrameErrorView(getErrorLayoutEntity().layoutRes,getErrorLayoutEntity().reloadId)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
            .createAgentWeb()
            .ready()
        // The subclass picks the url to load and receives the prefixed url as input.
        val initLoadUrl = initLoadUrl(preAgent, url)
        ULog.d("initLoadUrl = $initLoadUrl")
        // This hook runs after ready() and before go(), so anything it sets on preAgent applies
        // before the first load.
        preLoadUrl(preAgent)
        return preAgent.go(initLoadUrl)
    }

    protected open fun preLoadUrl(preAgent: AgentWeb.PreAgentWeb) {}

    /**
     * These hooks return null or -1 unless a subclass overrides them; each value is passed
     * straight into the builder call of the same name.
     */
    protected open fun getWebLayout(): IWebLayout<WebView, ViewGroup>? = null

    protected open fun getAgentWebSettings():IAgentWebSettings<WebSettings>? = null
    protected open fun getIndicatorHeight():Int = -1
    protected open fun getAgentWebUIController():AgentWebUIControllerImplBase? = null
    protected open fun getWebChromeClient():WebChromeClient? = null
    protected open fun getWebView():WebView? = null
    protected open fun getPermissionInterceptor():PermissionInterceptor? = null
    protected open fun getWebViewClient():WebViewClient? = null
    protected open fun getIndicatorColor():Int = -1
    protected open fun getOpenOtherAppWay():DefaultWebClient.OpenOtherPageWays? = null
    /**
     * The web view is attached to this parent with width and height -1, which is MATCH_PARENT.
     */
    abstract fun getAgentWebParent(): ViewGroup

    /**
     * The builder calls this twice, and both calls return the same instance, so layoutRes and
     * reloadId come from one entity.
     */
    protected open fun getErrorLayoutEntity(): ErrorLayoutEntity {
        if (mErrorLayoutEntity == null) {
            mErrorLayoutEntity = ErrorLayoutEntity()
        }
        return mErrorLayoutEntity!!
    }

    /**
     * AgentWeb gets the key event first; only unhandled keys reach the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * This middleware overrides nothing, so it adds no behaviour of its own.
     */
    protected open fun getMiddleWareWebClient(): MiddlewareWebClientBase {
        return object : MiddlewareWebClientBase() {
        }
    }

    abstract fun initLoadUrl(preAgent: AgentWeb.PreAgentWeb, url: String?): String

    //增加setTitle 方法, 方便页面标题一直网页内容变化
    protected open fun setTitle(view: WebView?, title: String?) {}

    /**
     * Each received page title goes to super first and then to setTitle, so subclasses can follow
     * title changes.
     */
    protected open fun getMiddleWareWebChrome(): MiddlewareWebChromeBase {
        return object : MiddlewareWebChromeBase() {

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                setTitle(view, title)
            }
        }
    }

    /**
     * It is an inner class so it can read title and getString; it is first created during
     * initWebAgent, after initArgs has set title.
     */
    inner class ErrorLayoutEntity {

        /**
         * When the title equals the device-management string, the wifi error layout is used;
         * otherwise AgentWeb's default error page is used.
         */
        var layoutRes = if (title == getString(com.ixvonia.ui.common.R.string.device_managament))
            com.ixvonia.ui.common.R.layout.comm_device_wifi_err else com.just.agentweb.R.layout.agentweb_error_page

        var reloadId = -1 //刷新链接的View的id. 不初始化 默认 使用 整个layout 作为刷新Url的点击触发器.

            set(reloadId) {
                // Any value of zero or below becomes -1, so 0 is stored as -1 and 5 is stored as
                // 5.
                var reloadId = reloadId

                if (reloadId <= 0) reloadId = -1

                field = reloadId
            }
    }
}
