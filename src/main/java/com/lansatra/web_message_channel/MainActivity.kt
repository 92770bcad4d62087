/*
 * Hosts a DWebView that shows a bundled HTML page and gives its script a bridge object whose
 * methods all hand straight to the default bodies in JSApi. onCreate inflates the layout, finds
 * the web view, turns off content debugging, registers the bridge with a null namespace, then
 * loads the page and passes the same view and URL to the analytics hook. The companion function
 * lets other code start this activity from a Context.
 */
package com.lansatra.web_message_channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * No task flag is added, so this expects a Context that can start an activity directly,
         * such as another Activity.
         */
        fun openAppNativeWebivew(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val dWebView = findViewById<DWebView>(R.id.webview)
        // This is a static call, so it applies beyond this one view.
        DWebView.setWebContentsDebuggingEnabled(false)
        // Exposes the JSApi default implementations to the page; DSBridge only calls annotated methods
        dWebView.addJavascriptObject(object : JSApi {
            @JavascriptInterface
            override fun getNavigationBarInfo(arg: Any, handler: CompletionHandler<JSONObject>) {
                super.getNavigationBarInfo(arg, handler)
            }

            @JavascriptInterface
            override fun closeCurrentPage(
                arg: Any,
                handler: CompletionHandler<String>
            ) {
                super.closeCurrentPage(arg, handler)
            }

            @JavascriptInterface
            override fun getAppNetworkType(
                arg: Any,
                handler: CompletionHandler<String>
            ) {
                super.getAppNetworkType(arg, handler)
            }

            @JavascriptInterface
            override fun getAppRequestHeader(
                arg: Any,
                handler: CompletionHandler<String>
            ) {
                super.getAppRequestHeader(arg, handler)
            }

            @JavascriptInterface
            override fun getAppRequestDefaultParams(
                arg: Any,
                handler: CompletionHandler<String>
            ) {
                super.getAppRequestDefaultParams(arg, handler)
            }

            @JavascriptInterface
            override fun getAppLanguage(arg: Any, handler: CompletionHandler<String>) {
                super.getAppLanguage(arg, handler)
            }

            // Same name as the companion function, but this is the bridge-side member taking the
            // page's argument and handler; it reaches the companion only if JSApi's default does.
            @JavascriptInterface
            override fun openAppNativeWebivew(
                arg: Any,
                handler: CompletionHandler<String>
            ) {
                super.openAppNativeWebivew(arg, handler)
            }

            @JavascriptInterface
            override fun openAppSystemShare(
                arg: Any,
                handler: CompletionHandler<String>
            ) {
                super.openAppSystemShare(arg, handler)
            }

            @JavascriptInterface
            override fun tokenInvalidEvent(
                arg: Any,
                handler: CompletionHandler<String>
            ) {
                super.tokenInvalidEvent(arg, handler)
            }

            @JavascriptInterface
            override fun getAppBaseUrl(arg: Any, handler: CompletionHandler<String>) {
                super.getAppBaseUrl(arg, handler)
            }

            @JavascriptInterface
            override fun copyTextToAppClipboard(
                arg: Any,
                handler: CompletionHandler<String>
            ) {
                super.copyTextToAppClipboard(arg, handler)
            }

            @JavascriptInterface
            override fun catchCrashError(arg: Any, handler: CompletionHandler<String>) {
                super.catchCrashError(arg, handler)
            }

            @JavascriptInterface
            override fun getAppUserInfo(arg: Any, handler: CompletionHandler<JSONObject>) {
                super.getAppUserInfo(arg, handler)
            }

            @JavascriptInterface
            override fun testSyn(arg: Any): Any {
                return super.testSyn(arg)
            }

            // This generic dispatch by function name has no annotation, so the page cannot call
            // it.
            override fun <T> bridgeInvoke(
                funcName: String,
                arg: Any,
                handler: CompletionHandler<T>
            ) {
                super.bridgeInvoke(funcName, arg, handler)
            }

        }, null)
        // The same asset URL is written again on the next line, so a change to the page path must
        // touch both.
        dWebView.loadUrl("file:///android_asset/web/js-call-native1.html")
         JSHookAop.loadUrl(dWebView,"file:///android_asset/web/js-call-native1.html")
    }
}
