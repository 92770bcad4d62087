/*
 * Implements the device Wi-Fi API on top of WifiManager and ConnectivityManager, reaching most
 * soft-AP features through reflection on methods looked up by name at run time. Listing connected
 * clients picks a source by the chip type from ServiceManager's system info. It then turns either
 * a list of per-station lines or one space-separated string into Wifi_usr_info records, with MAC
 * bytes from getMacByteArray. Each reflective call sits in a try block that logs the exception and
 * falls back to false, -1, an empty string, an empty list or nothing, so a method missing on a
 * given build shows up only in the log.
 */
package com.ixvonia.refact.system.androidapi.imps.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.text.TextUtils

import com.ixvonia.framework.protocol.protobuf.preflog.Wifi_usr_info
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.system.androidapi.interfaces.IWiFiManagerApi
import com.ixvonia.refact.system.info.ChipType
import com.ixvonia.refact.utils.JLog

import okio.ByteString

class WiFiManagerBase(context: Context) : IWiFiManagerApi {
    /**
     * Only getWiFiStatus reads this field; the other methods fetch a WifiManager from
     * ServiceManager.appContext on each call.
     */
    private val wifiManager: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * Passes through WifiManager.getWifiState, one of the WIFI_STATE_* constants.
     */
    override fun getWiFiStatus() = wifiManager.wifiState
    /**
     * Logs getWifiApStatus, which in this class returns -1, and returns false whatever that value
     * is.
     */
    override fun isWifiApOpen(): Boolean {
        JLog.logd(this,"WiFi AP Status: ${getWifiApStatus()}")
        return false
    }

    override fun getWifiUserInfoList(): MutableList<Wifi_usr_info> {
        val list = arrayListOf<Wifi_usr_info>()
        try {
            // Only the SPRD and QC branches fill the list; any other chip returns it empty.
            when (ServiceManager.system.systemInfo.getChip()) {
                ChipType.CHIP_SPRD -> {
                    (ServiceManager.appContext.applicationContext
                            .getSystemService(Context.WIFI_SERVICE) as WifiManager).let {
                                // getMethod throws NoSuchMethodException when the build lacks this
                                // method, which lands in the catch below. A null result still
                                // reaches getWifiUserInfoListFromInfoList, which returns an empty
                                // list for it.
                                WifiManager::class.java.getMethod("softApGetConnectedStationsDetail").let {method->
                                    (method.invoke(it) as List<String>?).let {stringList ->
                                        list.addAll(getWifiUserInfoListFromInfoList(stringList))
                                    }
                                }
                            }
                }
                ChipType.CHIP_QC -> {
                    // Fall back through the available sources until one returns data
                    var fullInfoList = getFullInfoListByWifiManager()
                    // info is only looked up when no full list came back, so the full list takes
                    // priority at each source.
                    var info: String? = null
                    // A non-null but empty list also ends the search here, and the empty list
                    // yields no records.
                    if (fullInfoList == null) {
                        info = getInfoListByWifiManager()
                        if (info == null) {
                            fullInfoList = getFullInfoListByConnectivityManager()
                            if (fullInfoList == null) {
                                info = getInfoListByConnectivityManager()
                            }
                        }
                    }

                    // A non-empty string is parsed as bare MACs. Otherwise the full list is
                    // parsed, and if both sources were null that list is null and yields an empty
                    // result.
                    if (!TextUtils.isEmpty(info)) {
                        list.addAll(getWifiUserInfoListFromInfo(info))
                        return list
                    }
                    list.addAll(getWifiUserInfoListFromInfoList(fullInfoList))
                    return list
                }
                else -> {}
            }
        }catch (e: Exception) {
            // A parse failure in getMacByteArray also ends here. Since addAll runs only after
            // parsing finishes, the returned list is then empty rather than partly filled.
            JLog.loge(this,"getWifiUserInfoList error3:${e.message}")
        }
        return list
    }

    private fun getFullInfoListByWifiManager(): MutableList<String>? {
        try {
            return (ServiceManager.appContext.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager).let {
                        // The cast to MutableList<String> is unchecked, so a list with other
                        // element types only fails later, when its entries are read as strings.
                        WifiManager::class.java.getMethod("softApGetConnectedFullStations")?.let {method ->
                            method.invoke(it) as MutableList<String>?
                        }

                    }
        }catch (e: Exception) {
            JLog.loge(this,"getFullInfoListByWifiManager error:${e.message}")
        }
        return null
    }

    private fun getInfoListByWifiManager(): String? {
        try {
            return (ServiceManager.appContext.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager).let {
                        WifiManager::class.java.getMethod("softApGetConnectedStations")?.let { method ->
                            method.invoke(it) as String?
                        }
                    }
        }catch (e: Exception) {
            JLog.loge(this,"getInfoListByWifiManager error:${e.message}")
        }
        return null
    }

    /**
     * Returns null, so in the QC chain this step always passes on to
     * getInfoListByConnectivityManager, which also returns null.
     */
    private fun getFullInfoListByConnectivityManager(): MutableList<String>? {
        return null
    }

    private fun getInfoListByConnectivityManager(): String? {
        return null
    }

    private fun getWifiUserInfoListFromInfo(info: String?) : MutableList<Wifi_usr_info> {
        val list = arrayListOf<Wifi_usr_info>()
        if (null == info || info.isEmpty()) {
            JLog.logd(this,"getWifiUserInfoListFromInfo(),list is null")
            return list
        }

        // Splitting on single spaces leaves empty tokens between repeated spaces, and the filter
        // drops them. For "a:b  c:d" the split gives "a:b", "" and "c:d", and the log shows
        // indices 0 and 2.
        info.split(" ")
                .withIndex()
                .filter {
                    it.value.isNotEmpty()  }
                .map {
                    // Each token is taken as a whole MAC, and the name is fixed to "unknown"
                    // because the string carries no names.
                    JLog.logd(this,"getWifiUserInfoListFromInfo() ${it.index}=${it.value}")
                    getMacByteArray(it.value).let {byteArr->
                        Wifi_usr_info.Builder()
                                .mac(ByteString.of(*byteArr))
                                .name("unknown")
                                .build()
                    }
                }
                .map {
                    // The second map runs only for the side effect of adding to list.
                    list.add(it)
                }
        return list
    }
    
    private fun getWifiUserInfoListFromInfoList(list: List<String>?): MutableList<Wifi_usr_info> {
        val wifiList = arrayListOf<Wifi_usr_info>()
        if (list.isNullOrEmpty()) {
            JLog.logd(this,"getWifiUserInfoListFromInfoList(),list is null")
            return wifiList
        }
        list.withIndex()
                .filter {
                    it.value.isNotEmpty() }
                .map {
                    JLog.logd(this,"getWifiUserInfoListFromInfoList() ${it.index}=${it.value}")
                    // The first space-separated token is the MAC. The third is the name only when
                    // the entry has exactly three tokens. "0a:0b:0c:0d:0e:0f x y" gives the name
                    // "y", while two or four tokens give "unknown".
                    it.value.split(" ").run {
                        Wifi_usr_info.Builder()
                                .mac(ByteString.of(*getMacByteArray(this[0])))
                                .name(if(size==3) this[2] else "unknown")
                                .build()
                    }
                }
                .map {
                    wifiList.add(it)
                }
        return wifiList
    }
    /**
     * The octet count is not checked. "0a:1b:2c:3d:4e:ff" gives bytes 10, 27, 44, 61, 78 and -1,
     * since 255 wraps to -1. A non-hex part throws NumberFormatException, and a value above 255
     * keeps only its low byte, so "1ff" (511) also becomes -1.
     */
    private fun getMacByteArray(mac: String): ByteArray {
        // colon-separated hex octets
        return mac.split(":").map {
            it.toInt(16).toByte()
        }.toByteArray()
    }

    override fun setWifiApEnabled(apStatus: Boolean, config: WifiConfiguration?) {

    }

    override fun setEnableWhiteList(enable: Boolean): Boolean {
        try {
            (ServiceManager.appContext.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager).let {
                // Boolean::class.java is the primitive boolean type, which matches the parameter
                // of the looked-up method. A null result fails the cast in the log line, so the
                // method returns false.
                val result = WifiManager::class.java.getMethod("enableWhiteList",Boolean::class.java).invoke(it,enable)
                JLog.logd(this,"setEnableWhiteList result:${result as Boolean}")
                return result
            }
        }catch (e: Exception) {
            JLog.loge(this,"setEnableWhiteList error:${e.message}")
        }
        return false
    }

    override fun addSoftApAddToWhiteList(mac: String): Boolean {
        try {
            (ServiceManager.appContext.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager).let {
                // The same as setEnableWhiteList, but with a String argument, the MAC passed
                // through unchanged.
                val result = WifiManager::class.java.getMethod("softApAddToWhiteList",String::class.java).invoke(it,mac)
                JLog.logd(this,"addSoftApAddToWhiteList result:${result as Boolean}")
                return result
            }
        }catch (e: Exception) {
            JLog.loge(this,"addSoftApAddToWhiteList error:${e.message}")
        }
        return false
    }

    override fun deleteSoftApRemoveFromWhiteList(mac: String): Boolean {
        try {
            (ServiceManager.appContext.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager).let {
                val result = WifiManager::class.java.getMethod("softApRemoveFromWhiteList",String::class.java).invoke(it,mac)
                // No success log here, unlike addSoftApAddToWhiteList; a null result fails this
                // cast and yields false.
                return result as Boolean
            }
        }catch (e: Exception) {
            JLog.loge(this,"deleteSoftApRemoveFromWhiteList error:${e.message}")
        }
        return false
    }

    override fun getSoftApGetStationWhiteList(): String {
        try {
            (ServiceManager.appContext.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager).let {
                val result = WifiManager::class.java.getMethod("softApGetStationWhiteList").invoke(it)
                // A null result fails the cast, so callers get the same empty string as for a
                // missing method.
                return result as String
            }
        }catch (e: Exception) {
            JLog.loge(this,"getSoftApGetStationWhiteList error:${e.message}")
        }
        return ""
    }

    override fun getWifiAPChannel(): Int {
        return -1
    }

    override fun getWifiApConfiguration(): WifiConfiguration? {
        return null
    }

    override fun getWifiApMode(): Int {
        try {
            (ServiceManager.appContext.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager).let {
                // The boxed result is cast to Int for the log; -1 is returned for a null result or
                // any reflection error.
                val result = WifiManager::class.java.getMethod("getWifiApMode").invoke(it)
                JLog.logd(this,"getWifiApMode result:${result as Int}")
                return result
            }
        }catch (e: Exception) {
            JLog.loge(this,"getWifiApMode error:${e.message}")
        }
        return -1
    }

    override fun getWifiApStatus(): Int {
        return -1
    }

    override fun setWifiApConfiguration(config: WifiConfiguration?) {

    }

    override fun setWifiApEnabledForAndroidO(isEnable: Boolean) {
        (ServiceManager.appContext.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let {cs->
                    try{
                        if (isEnable) {
                            // The first argument, 0, is ConnectivityManager.TETHERING_WIFI. The
                            // callback type is a hidden nested class, so it is loaded by name; the
                            // platform refuses a null callback, so an empty one is passed. Errors are
                            // only logged, so callers get no signal that the AP failed to change state.
                            ConnectivityManager::class.java.getMethod("startTethering", Integer.TYPE, java.lang.Boolean.TYPE, Class.forName("android.net.ConnectivityManager\$OnStartTetheringCallback"))
                                    .invoke(cs, 0,true,object : ConnectivityManager.OnStartTetheringCallback() {})
                            JLog.logd(this,"open ths wifi ap")
                        } else {
                            // Stops the same tethering type, 0, that the start branch uses.
                            ConnectivityManager::class.java.getMethod("stopTethering", Integer.TYPE)
                                    .invoke(cs, 0)
                            JLog.logd(this,"close ths wifi ap")
                        }
                    }catch (e: Exception) {
                        // Prints the stack trace as well as logging, and the method returns
                        // normally in both cases.
                        e.printStackTrace()
                        JLog.loge(this,"set wifi ap Exception ${e.toString()}")
                    }
                }
    }
}
