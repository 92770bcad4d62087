/*
 * Holds process-wide helpers: a shared Gson, the application Context set by init, network
 * monitoring through ConnectivityManager, small string and status-code checks, and a private
 * SharedPreferences file for strings. init must run before startMonitoring, isValidException,
 * putString or getString, because they read the lateinit context. startMonitoring keeps one system
 * callback in netWorkCallBack. It replaces that callback on each call and forwards only
 * availability events to the caller's NetworkCallback.
 */
package com.ixvonia.sdk.core.domain.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.ixvonia.sdk.core.domain.callback.NetworkCallback
import java.util.Locale

 object Utils {
    internal const val TAG = "Utils"
    /**
     * This is the single Gson instance that FileUtil uses for parsing.
     */
    private val mGson=Gson()
    val gson
        get() = mGson
    /**
     * Reading context before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    val context
        get() =mContext


    /**
     * 初始化
     */
    fun init(context: Context) {
        // Only the application context is kept, so no Activity is retained by this singleton.
        mContext = context.applicationContext
    }

    /**
     * 启动网络监测
     */
    private var netWorkCallBack: ConnectivityManager.NetworkCallback? = null
    /**
     * Each call unregisters the previous system callback first, so registrations do not pile up,
     * and only the latest networkCallback receives events.
     */
    fun startMonitoring(networkCallback: NetworkCallback) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            if (netWorkCallBack != null) {
                connectivityManager.unregisterNetworkCallback(netWorkCallBack!!)
                netWorkCallBack = null
            }
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "NetworkCallback already unregistered")
            netWorkCallBack = null
        }
        if (netWorkCallBack==null){
        netWorkCallBack = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                Log.i(TAG, "network state: available")
                // Only onAvailable and onUnavailable reach the caller; loss, blocking and
                // capability changes are only logged.
                networkCallback.onAvailable()
            }

            override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
                super.onBlockedStatusChanged(network, blocked)
                Log.i(TAG, "onBlockedStatusChanged. network = $network blocked = $blocked")
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                Log.i(TAG, "network state: real lost. network = $network")
            }

            override fun onUnavailable() {
                super.onUnavailable()
                Log.i(TAG, "network state: unavailable")
                networkCallback.onUnavailable()
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                Log.d(TAG, "onCapabilitiesChanged network = $network networkCapabilities = $networkCapabilities")

                // Wi-Fi is checked first, so a network that reports both Wi-Fi and cellular
                // transports logs as Wi-Fi.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.i(TAG, "onCapabilitiesChanged wifi已经连接")
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.i(TAG, "onCapabilitiesChanged 数据流量已经连接")
                } else {
                    Log.i(TAG, "onCapabilitiesChanged 其他网络")
                }

            }


        }}

        // 注册网络回调
        if (netWorkCallBack != null){
            try {
                val request = NetworkRequest.Builder().apply {
                    // On Android 12 (API 31) and later, the request also asks to include networks
                    // of other UIDs; older versions use the default request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        setIncludeOtherUidNetworks(true)
                    }
                }.build()
                // Exceptions from building or registering are swallowed and netWorkCallBack stays
                // set. The next call's unregister then lands in the IllegalArgumentException
                // branch above.
                connectivityManager.registerNetworkCallback(request, netWorkCallBack!!)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 是否存在有效的网络连接
     * @param context 可以为application context
     * @return true if there is a active connection
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only the active network is checked; with no active network the result is false.
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isAvailable
    }

    /**
     * The env is matched case-insensitively. "" and "saas1" share one base URL, "saas3" has its
     * own, and every other value, such as "saasdev", gets the last one.
     */
    fun getStubIp(env: String): String {
        return when (env.lowercase(Locale.ROOT)) {
            "", "saas1" -> "http://203.0.113.10/"
            "saas3" -> "http://203.0.113.20:10165/"
            else -> "http://203.0.113.20:10136/"
        }
    }

    /**
     * 是否为ip
     */
    fun isIpAddress(host: String): Boolean {
        // The second test needs exactly eight colon-separated groups of 1 to 4 hex digits. For
        // example, "2001:db8:0:0:0:0:0:1" is true, but the compressed form "fe80::1" splits into
        // only three parts and is false.
        return host.all { it.isDigit() || it == '.' } || host.split(":").let {
            it.size == 8 && it.all { part ->part.matches(Regex("^[0-9a-fA-F]{1,4}$"))
            }
        }
    }

    /**
     * Locale.ROOT keeps the result independent of the device locale, e.g. "SAAS2" becomes "saas2";
     * null or "" becomes "default".
     */
    fun getKey(key: String?): String {
        if (!key.isNullOrEmpty()) {
            return key.lowercase(Locale.ROOT)
        } else {
            return "default"
        }
    }

    //网络异常
    fun isValidException(e: java.lang.Exception): Boolean {
        // The result ignores e and depends only on current connectivity: it is true when no
        // network is available.
        return !isNetworkAvailable(context)
    }

    //网络异常告警白名单
    fun isInWhiteList(url: String, code: Int): Boolean {
        // Both conditions must hold: the URL contains that upload path and the code is exactly
        // 404.
        return url.contains("usdk/app/upload/AbnormalInfo") &&  code == 404
    }

    private fun getSp(context: Context): SharedPreferences {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }
    fun putString(key: String, value: String) {
        val sp=getSp(context)
        val edit = sp.edit()
        edit.putString(key,value)
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        edit.commit()
    }
    fun getString(key: String):String?{
        val sp=getSp(context)
        // Returns null when the key has never been stored.
        return sp.getString(key,null)
    }

    fun isValidCode(code: Int): Boolean {
        // The range 200..<300 covers 200 through 299.
        return code in 200..<300
    }

    /**
     * This file name is used by getSp for all putString and getString calls.
     */
    private const val SP_NAME = "md5_prefs"


}
