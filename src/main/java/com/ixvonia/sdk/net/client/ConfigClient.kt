/*
 * Fetches localized error-code descriptions from the server and falls back to a bundled asset file
 * when the request fails. getErrorDescInfo tags the request with a language from getLangType and a
 * stream number from getStreamNo. It then passes its callback either the response data or the
 * local file text. getLangType reduces the device locale to one of a fixed set of language tags,
 * defaulting to en-US.
 */
package com.ixvonia.sdk.net.client

import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.common.utils.FileUtils
import com.ixvonia.sdk.config.ConfigManager
import com.ixvonia.sdk.config.code.ErrorCodeManager
import com.ixvonia.sdk.net.api.ConfApi
import com.ixvonia.sdk.net.rsp.ConfBaseResponse
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ConfigClient {

    /**
     * The callback runs on both success and error, so callers get either server data or the local
     * fallback, which can be null.
     */
    fun getErrorDescInfo(
        baseUrl:String,
        channel_code:String,
        success : ((data: Any?) -> Unit)? = null
    ): NetClient {
        val langType = getLangType()
        // The same query values are also sent in the params map, alongside an Accept-Language
        // header.
        val url = baseUrl+ ConfApi.ERRORCODE_DESC+"?mvno_code=GCGROUP&type=MSG&channel_code=$channel_code&lang=$langType"
        val request = NetClient.builder()
            .headers("Accept-Language", langType).params(hashMapOf(
                "streamNo" to getStreamNo(null),
                "mvno_code" to "GCGROUP", "channel_code" to channel_code,
                "type" to "MSG", "lang" to "${langType}"))
            .url(url)
            .formJsonObject(ConfBaseResponse::class.java,JsonObject::class.java)
            .success {
                Log.d("ConfigClient", "getErrorCode data = $it  ")
                // A ConfBaseResponse is unwrapped: JsonObject data is passed on as its JSON string
                // and other data as is, while any other response type is passed whole.
                if (it is ConfBaseResponse<*>){
                    if (it.data is JsonObject) {
                        success?.invoke((it.data as JsonObject).asJsonObject.toString())
                    } else {
                        success?.invoke(it.data)
                    }
                    Log.d("ConfigClient", "getErrorCode data = $it  ")
                } else {
                    success?.invoke(it)
                }
            }.error {
                Log.d("ConfigClient", "getErrorCode data = $it  ")
                success?.invoke(getLocalErrorDesc())
            }.build()
            .postRaw()
        return request
    }

    /**
     * Returns the text of the asset named by ErrorCodeManager, or null when loadAssetsFile returns
     * null.
     */
    private fun getLocalErrorDesc(): String? {
        Log.d(
            "EnvironmentManager",
            "isEnvFileExist path = ${ConfigManager.app?.cacheDir}${File.separator}"
        )

        val filePath = ErrorCodeManager.getErrorCodeFileName()
        val envFile = FileUtils.loadAssetsFile(filePath,false)
        return if (envFile != null) FileUtils.getFileText(envFile) else null
    }

    /**
     * 获得时间戳
     */
    private fun getTimeStamp(): String {
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        // Fixing GMT+0 makes the 14-digit stamp independent of the device time zone.
        sdf.timeZone = TimeZone.getTimeZone("GMT+0");
        return sdf.format(Date())
    }

    /**
     * Joins APP, the given or current stamp, and an unpadded random integer from 0 to 999999, so
     * the length varies; for example, random 0.0421 adds 42100.
     */
    fun getStreamNo(stamp: String?): String {
        return "APP" + (stamp
            ?: getTimeStamp()) + (Math.random() * 1000000).toInt()
    }

    fun getLangType(): String {
        //用的语言
        val language: String?
        // 获取当前手机设置的国家码
        val country: String?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and later read the first locale in the list, and older versions read the
            // single legacy locale; a null app gives nulls and therefore en-US.
            language = ConfigManager.app?.resources?.configuration?.locales?.get(0)?.language
            country = ConfigManager.app?.resources?.configuration?.locales?.get(0)?.country
        } else {
            language = ConfigManager.app?.resources?.configuration?.locale?.language
            country = ConfigManager.app?.resources?.configuration?.locale?.country
        }
        val languageArray = arrayOf("zh-TW","zh-HK","zh-CN","en-US","ja-JP","fr-FR","it-IT","es-ES","ar-AE","de-DE")
        if(language.isNullOrEmpty() || country.isNullOrEmpty() || language == "null" || country == "NULL") {
            return "en-US"
        } else{
            // Chinese for Hong Kong and Macau maps to zh-TW, so zh-MO returns zh-TW.
            if ("$language-$country" == "zh-HK" || "$language-$country" == "zh-MO"){
                return "zh-TW"
            } else if (languageArray.contains("$language-$country")){
                return "$language-$country"
            }
        }
        return "en-US"
    }

}
