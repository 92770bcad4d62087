/*
 * Watches Wi-Fi network state broadcasts and reports connect and disconnect changes to one
 * listener. begin stores the listener, then registers an inner receiver on the constructor's
 * context; unregisterListener removes that receiver. The receiver shares lastWifiState with the
 * outer class. The first broadcast only seeds that state; later broadcasts notify only when the
 * state differs and is CONNECTED or DISCONNECTED.
 */
package com.ixvonia.ui.common.socket

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Parcelable

import com.ixvonia.log.ULog

class WifiListener(context: Context) {
    private var mContext : Context? = null
    private  var mWifiStateReceiver: WifiBroadcastReceiver
    public var lastWifiState: NetworkInfo.State? = null  //上次网络状态

    /**
     * 监听当前网络状态
     */
    interface WifiStateListener {
        //true wifi已经连接,false wifi已经断开
        fun onStateChange(state : Boolean?)
    }

    /**
     * 网络状态回调
     */
    private var mWifiStateListener : WifiStateListener? = null

    init {
        mContext = context
        mWifiStateReceiver = WifiBroadcastReceiver()
    }

    /**
     * The listener is stored before registering, so a broadcast arriving right after registration
     * already reaches it.
     */
    fun begin(listener: WifiStateListener) {
        mWifiStateListener = listener
        registerListener()
    }

    /**
     * Call only after begin, because Android throws IllegalArgumentException when unregistering a
     * receiver that is not registered.
     */
    fun unregisterListener() {
        mContext?.unregisterReceiver(mWifiStateReceiver)
    }

    private fun registerListener() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        mContext?.registerReceiver(mWifiStateReceiver, intentFilter)
    }

    inner class WifiBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            ULog.d(" WifiBroadcastReceiver action :$action")
            if (action == WifiManager.NETWORK_STATE_CHANGED_ACTION){
                val state =
                    (intent.getParcelableExtra<Parcelable>(WifiManager.EXTRA_NETWORK_INFO) as NetworkInfo?)?.state
                ULog.d("WifiBroadcastReceiver network state:" + state + ", lastWifiState:" + lastWifiState)
                // The first broadcast only records a baseline, so no callback fires for the state
                // already in place when listening starts.
                if (lastWifiState == null) {
                    lastWifiState = state
                    return
                }

                // Example: CONNECTED then CONNECTING stores CONNECTING without a callback, and a
                // later CONNECTED differs, so onStateChange(true) fires. Repeated identical states
                // never notify.
                if (lastWifiState != state) {
                    lastWifiState = state
                    if (NetworkInfo.State.CONNECTED == state) {
                        mWifiStateListener?.onStateChange(true)
                    } else if (NetworkInfo.State.DISCONNECTED == state) {
                        mWifiStateListener?.onStateChange(false)
                    }
                }
            }
        }
    }
}
