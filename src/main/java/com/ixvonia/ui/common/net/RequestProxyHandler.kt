/*
 * Forwards each proxied network call to target, but first fills in the first argument when it is a
 * NetAdapterData. It builds a Cookie header from the device id, app name and version, language,
 * analytics anonymous id, an optional stored customer id and the platform with its SDK level. It
 * also rewrites "Rp" currency values in params to "IDR". The device id is worked out once per
 * handler through lazy udid: getDeviceId reads it from KV storage, or makes one with getUdid and
 * stores it through saveUdid.
 */
package com.ixvonia.ui.common.net

import android.os.Build
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.ixvonia.log.ULog
import com.ixvonia.net.adapter.NetAdapterData
import com.ixvonia.net.proxy.BaseRequestProxyHandler
import com.ixvonia.sdk.utils.DeviceUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.util.PackageUtil
import java.lang.reflect.Method
import java.util.UUID

class RequestProxyHandler : BaseRequestProxyHandler() {
    companion object{
        /**
         * 设备ID在KV存储中的键
         */
        const val KEY_DEVICE_ID = "QUEST_KEY_DEVICE_ID"
    }

    /**
     * The first read runs getDeviceId with the default empty osType, so a newly made id starts
     * with just "2" or "1".
     */
    val udid by lazy {
        getDeviceId()
    }

    /**
     * Only the first argument is changed; all arguments are then passed to target unchanged in
     * order.
     */
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
        (args?.get(0) as? NetAdapterData)?.run {
            // An existing map is kept and added to; a new map is only kept because it is assigned
            // back to headers below.
            val headers = headers ?: hashMapOf()
            var cookie = StringBuilder()
            cookie.append("appImei=$udid;")
            cookie.append("app_name=lansatra_iot;")
            val packageInfo = PackageUtil.getVersionInfo(MyApplication.getInstance().applicationContext)
            cookie.append("app_version=${packageInfo?.versionName ?: ""};")
            cookie.append("langType=${RequestUtil.getLangType()};")
            cookie.append("anonymousId=${SensorsDataAPI.sharedInstance().anonymousId};")
            KVUtils.getInstance().getString("LOGIN_CUSTOMER_ID")?.let { customerId ->
                cookie.append("customerId=${customerId};")
            }
            // No trailing semicolon is added, so on SDK 33 the cookie ends with
            // "app_platform=android33".
            cookie.append("app_platform=android").append(Build.VERSION.SDK_INT)
            // A null url makes the safe call give null, which is not false, so no Cookie is set
            // when url is null, nor when url contains this path.
            if(url?.contains("points/activity/interface/external/queryActList") == false){
                headers["Cookie"] = cookie.toString()
            }
            this.headers = headers
            // 请求参数中的币种 Rp 转换为 IDR
            if(params?.get("currencyType") == "Rp")params?.set("currencyType","IDR")
            if(params?.get("payCurrencyType") == "Rp")params?.set("payCurrencyType","IDR")
            // Keys match exactly, so this spelling is rewritten on its own, apart from
            // payCurrencyType.
            if(params?.get("payCurrenyType") == "Rp")params?.set("payCurrenyType","IDR")
            if(params?.get("currencyCode") == "Rp")params?.set("currencyCode","IDR")
        }
        ULog.i("request:${args?.let{it[0]}} method:${method?.name}")
        return if (args != null) {
            method?.invoke(target, *args)
        } else {
            method?.invoke(target)
        }
    }

    /**
     * A stored id is returned whatever osType is. When none is stored, osType null or "" with an
     * Android ID gives "2" plus 32 hex chars of a name-based UUID; without one it gives "1" plus a
     * random UUID.
     */
    fun getDeviceId(osType: String? = ""): String {
        var deviceId = KVUtils.getInstance().getString(KEY_DEVICE_ID)?:""
        if (deviceId.isEmpty()) {
            val mac = DeviceUtils.getAndroidID()
            deviceId =if (!mac.isNullOrEmpty()) {
                saveUdid("${osType?:""}2", mac)
            } else {
                saveUdid( "${osType?:""}1", "")
            }
        }
        ULog.d("RequestProxy getDeviceId , deviceId = $deviceId")
        return deviceId
    }

    private fun saveUdid(deviceType: String, content: String): String {
        val udidStr = getUdid(deviceType, content)
        KVUtils.getInstance().put(KEY_DEVICE_ID, udidStr)
        return udidStr
    }

    private fun getUdid(deviceType: String, content: String): String {
        if (content == "") {
            return deviceType + UUID.randomUUID().toString().replace("-", "")
        }
        // The name-based UUID is the same for the same Android ID, so an id made again after
        // storage is cleared matches; the random branch does not.
        return deviceType + UUID.nameUUIDFromBytes(content.toByteArray()).toString()
            .replace("-", "")
    }

}
