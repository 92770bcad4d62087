/*
 * Hosts the device guide web page in a DWebView and exposes JSApi, which the page calls to read
 * the guide type and language, close the screen, or jump to the native scan or home screens.
 * onCreate builds the page URL from the environment base URL before initView, then reads the bind
 * extras in initData. Those extras are later forwarded by jumpToNativePage to the scan screen.
 * Back navigation steps through the web history before closing the activity.
 */
package com.ixvonia.ui.main.guide

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.net.http.SslError

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.BaseDWebActivity
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.common.util.StatusBarUtil

import org.json.JSONObject

import wendu.dsbridge.DWebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_DEVICE_GUIDE_WEB)
class DeviceGuideWebActivity : BaseDWebActivity() {
    /**
     * Stays -1 until initData runs; after that it is 0 when the intent has no "bind_device_type"
     * extra.
     */
    private var bindDeviceType: Int = -1
    private var bindSceneType: String? = null

    companion object {
        const val INTENT_KEY_TYPE: String = "INTENT_KEY_TYPE";

        const val TYPE_REGISTER = 0;

        const val TYPE_DEFAULT = 1;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = ServiceEnvironment.MP_BASE_URL + "webmall/deviceGuide/index";
        initView()

        // Skin mode 0 passes true and mode 1 passes false to the status bar icon color; any other
        // mode leaves the icons as they are.
        when(SkinUtil.getSkinMode()){
            0 -> {
                StatusBarUtil.setStatusIconColor(this, true)
            }
            1 -> {
                StatusBarUtil.setStatusIconColor(this, false)
            }
            else -> {}
        }

        // Runs after initView, so the bind fields keep their defaults until this point.
        initData();
    }

    private fun initData() {
        bindDeviceType = intent.getIntExtra("bind_device_type", 0)
        bindSceneType = intent.getStringExtra("bind_scene_type")
    }

    override fun initDWebView() {
        super.initDWebView()
        DWebView.setWebContentsDebuggingEnabled(false)
        // Registers JSApi with no namespace, so the page calls its methods by their bare names.
        curDWebView?.addJavascriptObject(JSApi(), null)
    }

    /**
     * Together with isPost and setPostData, the page is requested without a POST body.
     */
    override fun setUrl() = null

    override fun isPost() = false

    override fun setPostData() = ByteArray(0)

    /**
     * Returning false lets the WebView load every link itself.
     */
    override fun webShouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return false
    }

    override fun webOnPageFinished(view: WebView, url: String) {

    }

    override fun webOnReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {

    }

    override fun onBackPressed() {
        if (curDWebView?.canGoBack() == true) {
            curDWebView?.goBack();
        } else {
            super.onBackPressed()
        }
    }

    inner class JSApi {

        @JavascriptInterface
        fun getDeviceGuideType(v: Any?): Int {
            // Falls back to TYPE_DEFAULT (1) when the launching intent has no type extra.
            val intExtra = intent.getIntExtra(INTENT_KEY_TYPE, TYPE_DEFAULT);
            ULog.d("getDeviceGuideType:${intExtra}");
            return intExtra;
        }

        @JavascriptInterface
        fun closeDialog(v: Any?) {
            ULog.d("closeDialog")
            finish();
        }

        @JavascriptInterface
        fun jumpToNativePage(v: Any?) {
            ULog.d("jumpToNativePage:${v}");
            // Only the exact strings "toScan" and "toHome" act; any other value, including null or
            // a non-string, does nothing.
            when (v) {
                "toScan" -> {
                    ARouter.getInstance()
                        .build(MyApplication.instance.myRouteManager.commonScanActivity)
                        .withInt("bind_device_type", bindDeviceType)
                        .withString("bind_scene_type", bindSceneType)
                        .navigation()

                    // 如果是绑定pager,则直接清理掉该activity
                    if (bindDeviceType == 1 || bindDeviceType == 3 || bindDeviceType == 2) {
                        // For bind device types 1, 2 and 3 the guide closes once the scanner
                        // starts; for other types it stays on the back stack.
                        finish()
                    }
                }

                "toHome" -> {
                    MyApplication.instance.backgroundManager.clearStackAndGotoHome()
                }
            }
        }

        @JavascriptInterface
        fun getLoginMsg(v: Any?): String {
            // The returned JSON carries only one key, langType.
            val jsonObject = JSONObject()
            jsonObject.put("langType", RequestUtil.getLangType())
            var userInfoJson = jsonObject.toString();
            ULog.d("getLoginMsg:${userInfoJson}");
            return userInfoJson;
        }


    }
}
