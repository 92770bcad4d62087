/*
 * Answers native calls that arrive over the message channel. Every handler takes a Message and
 * completes the optional Result with ApiResponse.successRes, passing a string map or null; if the
 * callback is null, nothing is sent back. The interface extends LanguageService and
 * UserInfoService and overrides their routed getAppLanguage and getAppUserInfo, so implementers
 * answer those directly. The companion holds the Application and keeps topActivity in step with
 * activity lifecycle events, and closeCurrentPage finishes that activity. Activities are tracked
 * only from the moment application is assigned.
 */
package com.lansatra.api_protocol_manager.message_channel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.lansatra.api_protocol_manager.common.ApiResponse
import com.lansatra.api_protocol_manager.common.Message
import com.lansatra.api_protocol_manager.common.Result
import com.lansatra.api_protocol_manager.language.LanguageService
import com.lansatra.api_protocol_manager.userinfo.UserInfoService

interface NativeReceiveMsgService: LanguageService, UserInfoService {

    @Throws(PackageManager.NameNotFoundException::class)
    fun openAppSystemShare(arguments: Message , callback: Result?): Unit{

        val shareText = "分享内容"

        val data: MutableMap<String,String> =  mutableMapOf("text" to shareText)
        callback?.complete(ApiResponse.successRes(data))
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun openAppNativeWebivew(arguments: Message , callback: Result?): Unit {
        val data: MutableMap<String,String> = mutableMapOf("url" to "已打开原生webview")
        callback?.complete(ApiResponse.successRes(data))
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun closeCurrentPage(arguments: Message , callback: Result?): Unit {
        // 关闭当前原生界面
        topActivity?.finish()

        // Success is reported even when topActivity was null and nothing was finished, for example
        // before application is set or after the tracked activity was destroyed.
        callback?.complete(ApiResponse.successRes(null))
    }



    @Throws(PackageManager.NameNotFoundException::class)
    fun copyTextToAppClipboard(arguments: Message , callback: Result?): Unit {
        val copytext = "复制内容"
        val data: MutableMap<String,String> = mutableMapOf("text" to copytext)
        callback?.complete(ApiResponse.successRes(data))
    }


    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppRequestHeader(arguments: Message, callback: Result?):Unit {
        val data: MutableMap<String,String> = mutableMapOf("Accept-Language" to "Accept-Language",
            "app_version" to  "app_version"
            ,"access_token" to "access_token")
        callback?.complete(ApiResponse.successRes(data))
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppRequestDefaultParams(arguments: Message , callback: Result?): Unit {
        val data: MutableMap<String,String> = mutableMapOf("streamNo" to "streamNo",
            "partnerCode" to "partnerCode",
            "access_token" to "access_token")

        callback?.complete(ApiResponse.successRes(data))
    }


    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppNetworkType(arguments: Message , callback: Result?) {
        val isReachable = arguments.arguments?.get("isReachable")
        callback?.complete(ApiResponse.successRes(null))
    }


    @Throws(PackageManager.NameNotFoundException::class)
    override fun getAppLanguage(arguments: Message , callback: Result?): Unit {
        val data: MutableMap<String,String> = mutableMapOf("language" to "language")
        callback?.complete(ApiResponse.successRes(data))
    }


    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppBaseUrl(arguments: Message , callback: Result?): Unit {
        val data: MutableMap<String,String> = mutableMapOf("url" to "http://baidu.com")
        callback?.complete(ApiResponse.successRes(data))
    }


    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppCookies(arguments: Message , callback: Result?) {
        var data: MutableMap<String,String> = mutableMapOf("access_token" to ""
            , "app_name" to ""
            , "app_version" to ""
            ,"app_platform" to ""
            , "appImei" to ""
            , "anonymousId" to ""
            , "customerId" to "")

        callback?.complete(ApiResponse.successRes(null))
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun catchCrashError(arguments: Message , callback: Result?): Unit {

        val error = arguments.arguments?.get("error")
        val stack = arguments.arguments?.get("stack")

        callback?.complete(ApiResponse.successRes(null))
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun getAppUserInfo(arguments: Message , callback: Result?): Unit {
        val data: MutableMap<String,String> = mutableMapOf()
        callback?.complete(ApiResponse.successRes(data))
    }


    @Throws(PackageManager.NameNotFoundException::class)
    fun tokenInvalidEvent(arguments: Message , callback: Result?): Unit {
        val code = arguments.arguments?.get("code")
        callback?.complete(ApiResponse.successRes(null))
    }

    /**
     * IProvider hook that ARouter calls when it builds the provider; nothing is set up here.
     */
    override fun init(context: Context?) {
    }


    /**
     * State shared by every implementer: the Application, and the activity treated as top, which
     * closeCurrentPage relies on.
     */
    companion object {
        /**
         * Each non-null assignment registers another set of lifecycle callbacks; earlier
         * registrations stay, and assigning null registers nothing.
         */
        var  application: Application? = null
            set(value) {
                field = value
                value?.let { registerActivityLifecycleCallbacks(it) }
            }

        /**
         * Last created or resumed activity; null until the first creation after application is
         * set.
         */
        var topActivity: Activity? = null

        /**
         * Keeps topActivity current from lifecycle events; only create, resume and destroy change
         * it, and the other callbacks are left empty.
         */
        private fun registerActivityLifecycleCallbacks(application: Application) {

            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                // Creation and resumption both mark the activity as top, so returning to an
                // earlier screen makes it top again once it resumes.
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    topActivity =  activity
                }

                override fun onActivityStarted(activity: Activity) {
                }

                override fun onActivityResumed(activity: Activity) {
                    topActivity = activity
                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                    // Only the tracked activity clears the field: if A is top and a background B
                    // is destroyed, topActivity stays A. Once cleared, it stays null until another
                    // activity is created or resumed.
                    if (activity == topActivity) {
                        topActivity = null
                    }
                }
            })
        }

    }

}
