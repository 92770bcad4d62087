/*
 * Loads and refreshes the app's remote feature settings and copies them into the shared
 * WebAppConfig object. getLansatraConfig first applies a previously cached JSON copy if one
 * exists, then starts a server request through updateLansatraConfig. A server reply is parsed into
 * MidConfigResponse, and revertSwitchObj turns each switch into a flag depending on whether the
 * running app version is listed for it. An accepted reply is cached, announced on the
 * "refresh_webapp_config" event, and its privacy policy version is checked against the stored one.
 * getImageUrlEtag is separate: it makes a blocking HTTP request for an icon's ETag header.
 */
package com.ixvonia.ui.common.repository

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.mid.MidConfigResponse
import com.ixvonia.sdk.common.Common
import com.ixvonia.sdk.config.ConfigManager
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.util.FileUtils
import com.ixvonia.ui.common.util.PackageUtil
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class AppRepository : BaseRepository() {


    /**
     * The same name is used to write the cache in updateLansatraConfig and to look it up in
     * getLansatraConfig, so the two must stay equal.
     */
    private val lansatraFileName = "lansatra_config.json"

    /**
     * Used only for log output and changes no state; udeskConfig is not included.
     */
    private fun dumpWebAppConfig(): String {
        return "WebAppConfig{" +
            "multiDevice=${WebAppConfig.multiDevice}, " +
            "contactUs=${WebAppConfig.contactUs}, " +
            "singleCountry=${WebAppConfig.singleCountry}, " +
            "onLinePay=${WebAppConfig.onLinePay}, " +
            "merberShip=${WebAppConfig.merberShip}, " +
            "integral=${WebAppConfig.integral}, " +
            "function=${WebAppConfig.function}, " +
            "couponAct=${WebAppConfig.couponAct}, " +
            "homePage=${WebAppConfig.homePage}, " +
            "realnameVerifyHK=${WebAppConfig.realnameVerifyHK}, " +
            "orderVipSales=${WebAppConfig.orderVipSales}, " +
            "supportBleTerminalTypes=${WebAppConfig.supportBleTerminalTypes}, " +
            "supportBaiduMap=${WebAppConfig.supportBaiduMap}, " +
            "deviceTypeList=${WebAppConfig.deviceTypeList}, " +
            "realnameVerifyHKUrl=${WebAppConfig.realnameVerifyHKUrl}" +
            "}"
    }

    /**
     * Works asynchronously through success and error callbacks, and the returned handle is kept in
     * netClients. In a successful reply, deviceTypeList and the privacy version are always
     * handled, but the switches, the cache file and the refresh event are handled only when
     * singleCountry is present. A parse failure is logged and swallowed, so WebAppConfig may be
     * left partly updated.
     */
    fun updateLansatraConfig() {
        netClients.add(LansatraSDKManager.clientManager.midClient.updateLansatraConfig(
            {
                ULog.d("updateLansatraConfig success, it = $it")
                it?.let {
                    try {
                        if (it !is String) {
                            // This labeled return leaves only the callback lambda, so a payload
                            // that is not a String is ignored without an error log.
                            return@updateLansatraConfig
                        }
                        val response =
                            Gson().fromJson(it, MidConfigResponse::class.java)
                        // This runs before the singleCountry check, so the list is replaced, and
                        // becomes empty if deviceType is missing, even when the switches are kept.
                        WebAppConfig.deviceTypeList = response.deviceType ?: listOf()
                        //服务器没有返回该开关时保留旧配置
                        if (response?.switch?.singleCountry != null) {
                            // Only singleCountry is tested here. When it is present, any other
                            // switch missing from the same reply falls back to its hardcoded
                            // default instead of keeping its old value.
                            revertSwitchObj(response)
                            ULog.d("updateLansatraConfig response = $response")
                            ULog.d("updateLansatraConfig WebAppConfig = ${dumpWebAppConfig()}")
                            // The event is posted only after WebAppConfig has been rewritten, so
                            // observers that read it on this signal see the new values.
                            LiveEventBus.get("refresh_webapp_config", Boolean::class.java)
                                .post(true);
                            // The raw JSON is cached so getLansatraConfig can apply these settings
                            // on the next start before the network replies.
                            FileUtils.storageFileCache(Common.context, lansatraFileName, it)
                        }
                        // This runs whether or not the switches were applied.
                        savePrivacyVersion(response)
                    } catch (e: Exception) {
                        ULog.e("updateLansatraConfig Exception, it = $it, e = $e")
                    }
                }
            }, {
                ULog.e("updateLansatraConfig error, it = $it")
            }))
    }

    /**
     * Builds the icon URL from MP_BASE_URL. For example, "lamp" becomes ".../app/icon/lamp.png".
     * The connection is blocking, so on Android it cannot run on the main thread. If the request
     * throws, the input name itself is returned. If the response has no ETag header, the result is
     * null.
     */
    fun getImageUrlEtag(imageUrl: String): String? {
        val imgUrl = ServiceEnvironment.MP_BASE_URL + "appweb/lansatra_iot/app/icon/$imageUrl.png"
        var imgEtag: String? = imageUrl
        try {
            val url = URL(imgUrl)
            val connection = (url.openConnection() as HttpURLConnection).apply {
                connect()
            }
            val etag = connection.headerFields["ETag"]
            connection.disconnect()
            // Only the first ETag value is used. A missing header replaces the imageUrl default
            // with null.
            imgEtag = etag?.get(0)
        } catch (e: Exception) {
        }
        return imgEtag
    }

    /**
     * Returns the cached response at once, or null if there is no cache or it cannot be parsed.
     * Every path starts exactly one server refresh, whose result later overwrites WebAppConfig
     * again.
     */
    fun getLansatraConfig(): MidConfigResponse? {
        //初始化参数
        initArgs()
        //cache文件目录
        val dictPath = "${ConfigManager.app?.cacheDir}${File.separator}"
        if (FileUtils.fileIsExist(dictPath, lansatraFileName)) {
            val file = FileUtils.loadAssetsFile(
                MyApplication.getInstance(),
                lansatraFileName,
                false
            )
            file?.let {
                FileUtils.getFileText(it)?.let {
                    try {
                        val response = Gson().fromJson(it, MidConfigResponse::class.java)
                        WebAppConfig.deviceTypeList = response.deviceType ?: listOf()
                        // The !! throws if parsing gives null. The catch below logs that, and
                        // control then falls through to the refresh at the end. Unlike the network
                        // path, cached switches are applied without the singleCountry check,
                        // because only replies that passed that check are written to the cache.
                        revertSwitchObj(response!!)
                        ULog.d("getLansatraConfig response = $response")
                        ULog.d("updateLansatraConfig WebAppConfig = ${dumpWebAppConfig()}")
                        // The refresh must start here because this return skips the call at the
                        // end of the method.
                        updateLansatraConfig()
                        return response
                    } catch (e: Exception) {
                        ULog.e("getLansatraConfig Exception = ${e.message}")
                    }
                }
            }
        }
        // Reached when there is no cache file, its text cannot be read, or parsing fails.
        updateLansatraConfig()
        return null
    }

    /**
     * Splits the list on commas and compares each entry exactly with the app's versionName. For
     * example, "1.2.0,1.3.0" matches version 1.3.0, but "1.2.0, 1.3.0" does not, because the
     * second entry keeps its leading space. A null list always gives false.
     */
    private fun checkSupportVersion(supportVersions: String?): Boolean {
        supportVersions?.let {
            val list = it.split(",")
            for (version in list) {
                if (version == (PackageUtil.getVersionInfo(MyApplication.getInstance().applicationContext)?.versionName
                        ?: "")
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Every boolean getter below follows this pattern. A listed version uses value, and any other
     * version uses defaultValue. A missing field gives the hardcoded fallback, which is true for
     * most switches.
     */
    private fun getSingleCountrySupport(midConfigResponse: MidConfigResponse?): Boolean {
        if (checkSupportVersion(midConfigResponse?.switch?.singleCountry?.support))
            return midConfigResponse?.switch?.singleCountry?.value ?: true
        return midConfigResponse?.switch?.singleCountry?.defaultValue ?: true
    }

    private fun getContactUsSupport(midConfigResponse: MidConfigResponse?): Boolean {
        if (checkSupportVersion(midConfigResponse?.switch?.contactUs?.support))
            return midConfigResponse?.switch?.contactUs?.value ?: true
        return midConfigResponse?.switch?.contactUs?.defaultValue ?: true
    }

    private fun getMultiDeviceSupport(midConfigResponse: MidConfigResponse?): Boolean {
        if (checkSupportVersion(midConfigResponse?.switch?.multiDevice?.support))
            return midConfigResponse?.switch?.multiDevice?.value ?: true
        return midConfigResponse?.switch?.multiDevice?.defaultValue ?: true
    }

    private fun getOnLinePaySupport(midConfigResponse: MidConfigResponse?): Boolean {
        if (checkSupportVersion(midConfigResponse?.switch?.onLinePay?.support))
            return midConfigResponse?.switch?.onLinePay?.value ?: true
        return midConfigResponse?.switch?.onLinePay?.defaultValue ?: true
    }

    private fun getMerberShipSupport(midConfigResponse: MidConfigResponse?): Boolean {
        if (checkSupportVersion(midConfigResponse?.switch?.merberShip?.support))
            return midConfigResponse?.switch?.merberShip?.value ?: true
        return midConfigResponse?.switch?.merberShip?.defaultValue ?: true
    }

    private fun getIntegralSupport(midConfigResponse: MidConfigResponse?): Boolean {
        if (checkSupportVersion(midConfigResponse?.switch?.integral?.support))
            return midConfigResponse?.switch?.integral?.value ?: true
        return midConfigResponse?.switch?.integral?.defaultValue ?: true
    }

    /**
     * The fallback here is false, as it is for couponAct, unlike the other switches.
     */
    private fun getFunctionSupport(midConfigResponse: MidConfigResponse?): Boolean {
        if (checkSupportVersion(midConfigResponse?.switch?.function?.support))
            return midConfigResponse?.switch?.function?.value ?: false
        return midConfigResponse?.switch?.function?.defaultValue ?: false
    }

    private fun getCouponActSupport(midConfigResponse: MidConfigResponse?): Boolean {
        if (checkSupportVersion(midConfigResponse?.switch?.couponAct?.support))
            return midConfigResponse?.switch?.couponAct?.value ?: false
        return midConfigResponse?.switch?.couponAct?.defaultValue ?: false
    }

    private fun getOrderVipSalesSupport(midConfigResponse: MidConfigResponse?): Boolean {
        if (checkSupportVersion(midConfigResponse?.switch?.orderVipSales?.support))
            return midConfigResponse?.switch?.orderVipSales?.value ?: true
        return midConfigResponse?.switch?.orderVipSales?.defaultValue ?: true
    }

    private fun getBaiduMapSupport(midConfigResponse: MidConfigResponse?): Boolean {
        if (checkSupportVersion(midConfigResponse?.switch?.supportBaiduMap?.support))
            return midConfigResponse?.switch?.supportBaiduMap?.value ?: true
        return midConfigResponse?.switch?.supportBaiduMap?.defaultValue ?: true
    }

    private fun getRealnameVerifyHKSupport(midConfigResponse: MidConfigResponse?): Boolean {
        if (checkSupportVersion(midConfigResponse?.switch?.realnameVerifyHK?.support))
            return midConfigResponse?.switch?.realnameVerifyHK?.value ?: true
        return midConfigResponse?.switch?.realnameVerifyHK?.defaultValue ?: true
    }

    /**
     * Gives the extras URL only for a listed version. Otherwise it gives "", which revertSwitchObj
     * treats as "leave the current URL unchanged".
     */
    private fun getRealnameVerifyHKSupportUrl(midConfigResponse: MidConfigResponse?): String {
        if (checkSupportVersion(midConfigResponse?.switch?.realnameVerifyHK?.support))
            return midConfigResponse?.switch?.realnameVerifyHK?.extras ?: ""
        return ""
    }

    private fun getHomePageSupport(midConfigResponse: MidConfigResponse?): Boolean {
        if (checkSupportVersion(midConfigResponse?.switch?.homePage?.support))
            return midConfigResponse?.switch?.homePage?.value ?: true
        return midConfigResponse?.switch?.homePage?.defaultValue ?: true
    }

    /**
     * The twelve boolean flags are always overwritten. udeskConfig, supportBleTerminalTypes and
     * realnameVerifyHKUrl change only when the response actually carries a value, so earlier
     * values survive replies without them.
     */
    private fun revertSwitchObj(response: MidConfigResponse) {
        WebAppConfig.homePage = getHomePageSupport(response)
        WebAppConfig.singleCountry = getSingleCountrySupport(response)
        WebAppConfig.multiDevice = getMultiDeviceSupport(response)
        WebAppConfig.contactUs = getContactUsSupport(response)
        WebAppConfig.onLinePay = getOnLinePaySupport(response)
        WebAppConfig.merberShip = getMerberShipSupport(response)
        WebAppConfig.integral = getIntegralSupport(response)
        WebAppConfig.function = getFunctionSupport(response)
        WebAppConfig.couponAct = getCouponActSupport(response)
        WebAppConfig.realnameVerifyHK = getRealnameVerifyHKSupport(response)
        WebAppConfig.orderVipSales = getOrderVipSalesSupport(response)
        WebAppConfig.supportBaiduMap = getBaiduMapSupport(response)

        response.udeskConfig?.let { WebAppConfig.udeskConfig = it }
        if (response.supportBleTerminalType != null) {
            WebAppConfig.supportBleTerminalTypes = response.supportBleTerminalType
        }

        val realnameVerifyHKUrl = getRealnameVerifyHKSupportUrl(response)
        if (realnameVerifyHKUrl.length > 0) {
            WebAppConfig.realnameVerifyHKUrl = realnameVerifyHKUrl
        }
    }

    /**
     * The first time, the version is stored without raising the update flag. After that, only a
     * strictly higher version sets privacyAgreeStateUpdate and stores the new number. For example,
     * with 3 stored, 4 sets the flag and stores 4, while 3 does nothing. This method never clears
     * the flag.
     */
    private fun savePrivacyVersion(response: MidConfigResponse?) {
        response?.versionControl?.policyVersion?.toInt()?.let { newVersion ->
            if (KVUtils.getInstance().contains("privacy_agree_version")) {
                if (newVersion > KVUtils.getInstance().getInt("privacy_agree_version")) {
                    KVUtils.getInstance().put("privacyAgreeStateUpdate", true)
                    KVUtils.getInstance().put("privacy_agree_version", newVersion)
                }
            } else {
                KVUtils.getInstance().put("privacy_agree_version", newVersion)
            }
        }
    }


    /**
     * Called at the start of getLansatraConfig, before any cached or server list can replace this
     * default. A null list is left alone. Repeated calls add nothing more, because the list is no
     * longer empty after the first call.
     */
    fun initArgs() {
        //列表为空时默认支持T10
        if (WebAppConfig.supportBleTerminalTypes?.isEmpty() == true) {
            WebAppConfig.supportBleTerminalTypes?.add("T10")
        }
    }

}
