/*
 * Watches Wi-Fi state through a broadcast receiver and decides whether the app should use a local
 * or a remote connection, publishing the answer in isLocalConnectMode. registerListener stores the
 * bound IMEI and device type, registers the receiver and checks the current Wi-Fi state once after
 * one second; later broadcasts go through checkCurConnectMode. When Wi-Fi connects, checkMode
 * compares a reported device IMEI with bindImei, using a home-info request for "U5" devices and
 * the local socket otherwise, while a three-second timer falls back to remote mode if no result
 * arrives. onConnectModeChanged drops repeated modes and publishes non-null modes after a 1.5
 * second delay.
 */
package com.ixvonia.ui.common.socket

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.wif.entity.GetHomeInfoRsp
import com.ixvonia.sdk.data.req.G2DeviceInfoRsp
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object WifiConnectMonitor : BroadcastReceiver() {
    /**
     * Last mode passed to onConnectModeChanged; it starts as null, so a first null call changes
     * nothing.
     */
    private var lastConnectMode:Boolean? = null
    /**
     * Null while undecided or after unregistering, true when the IMEI matched, false for remote.
     */
    val isLocalConnectMode: MutableLiveData<Boolean?> = MutableLiveData(null)
    private var checkImeiJob: Job? = null
    private var broadcastTriggerJob: Job? = null
    private var switchConnectModeJob: Job? = null
    /**
     * Fallback timer; each IMEI result path cancels it before publishing.
     */
    var overtimeEntryModeJob: Job? = null
    private var checkModeJob: Job? = null
    var bindImei: String? = null
    private var deviceType: String? = null
    /**
     * Guards unregistering and makes checkMode drop results that arrive after unregisterListener.
     */
    private var isRegisterListener = false
    private var queryHomeInfoReq: NetClient? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // A real broadcast replaces the delayed initial check started in registerListener.
        broadcastTriggerJob?.cancel()
        var state: NetworkInfo.State? = null
        if (intent?.action == WifiManager.NETWORK_STATE_CHANGED_ACTION) {
            val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
            state = networkInfo?.state
            ULog.d("receive wifi network state:$state")
            checkCurConnectMode(state)
        }
    }

    private fun checkCurConnectMode(state: NetworkInfo.State?){
        if (state == null) return
        // CONNECTING and DISCONNECTING keep the current mode, and every state that is not
        // connected means remote.
        when(state){
            NetworkInfo.State.CONNECTING,
            NetworkInfo.State.DISCONNECTING -> {
                //正在连接或断开不做处理
            }
            NetworkInfo.State.DISCONNECTED,
            NetworkInfo.State.SUSPENDED,
            NetworkInfo.State.UNKNOWN -> {
                onConnectModeChanged(false)
            }
            // Example: CONNECTED at 0 s sets the mode to null and checks at 0.5 s; with no result,
            // false is passed at 3 s and published at 4.5 s.
            NetworkInfo.State.CONNECTED -> {
                // Cancels an earlier check so repeated CONNECTED broadcasts do not run overlapping
                // checks.
                checkModeJob?.cancel()
                onConnectModeChanged(null)
                checkModeJob = GlobalScope.launch(Dispatchers.IO) {
                    delay(500)
                    checkMode()
                }
                overtimeEntryModeJob?.cancel()
                overtimeEntryModeJob = GlobalScope.launch(Dispatchers.Main) {
                    delay(3000)
                    ULog.d("overtime force entry remote mode")
                    onConnectModeChanged(false)
                }
            }
        }
    }

    private fun onConnectModeChanged(curConnectMode: Boolean?) {
        ULog.d("last connect mode:$lastConnectMode ,cur connect mode:$curConnectMode")
        // Repeated modes return here, so they do not restart the publish delay.
        if (curConnectMode != lastConnectMode){
            lastConnectMode = curConnectMode
            ULog.d("cur connect mode:$curConnectMode")
            // A newer mode cancels the pending publish of an older one, so only the latest is
            // published.
            switchConnectModeJob?.cancel()
            if (curConnectMode == null) {
                // Null is published at once, with no delay.
                isLocalConnectMode.value = null
            } else {
                switchConnectModeJob = GlobalScope.launch(Dispatchers.Main) {
                    delay(1500)
                    isLocalConnectMode.value = curConnectMode
                }
            }
        }
    }

    suspend fun checkMode(){
        if (deviceType == "U5"){
            getU5Imei({
                overtimeEntryModeJob?.cancel()
                if (isRegisterListener){
                    // Both IMEIs must be non-null and equal; a null response counts as no match.
                    val matchResult = it?.deviceImei != null && bindImei != null && it.deviceImei == bindImei
                    ULog.d("check u5 imei match result:$matchResult")
                    onConnectModeChanged(matchResult)
                }
            },{
                overtimeEntryModeJob?.cancel()
                if (isRegisterListener) {
                    ULog.d("check u5 imei match exception")
                    onConnectModeChanged(false)
                }
            })
        } else {
            checkImeiJob?.cancel()
            // Reuses an open local socket, otherwise tries to connect; if both fail, remote mode
            // is published.
            val isConnected = SocketClientWrap.isConnected("SOCKET_CHANNEL_LOCAL")
            val connectResult = isConnected || SocketClientWrap.connectSocket(
                "SOCKET_CHANNEL_LOCAL")
            ULog.d("cur socket connect status:$isConnected connectResult:$connectResult")
            // If the listener was removed while connecting, nothing is published.
            if (!isRegisterListener) return
            checkImeiJob = GlobalScope.launch(Dispatchers.Main){
                if (connectResult){
                    var matchResult = false
                    SocketClientWrap.msgTransmitterFromOldLocalSocket.collect {
                        when(it) {
                            is G2DeviceInfoRsp -> {
                                checkImeiJob?.cancel()
                                overtimeEntryModeJob?.cancel()
                                matchResult = it.deviceIMEI != null && bindImei != null && it.deviceIMEI == bindImei
                            }
                        }
                        // Runs for every collected message, so messages before the device-info
                        // reply publish false.
                        onConnectModeChanged(matchResult)
                    }
                } else {
                    overtimeEntryModeJob?.cancel()
                    onConnectModeChanged(false)
                }
            }
        }
    }

    /**
     * deviceType: U5不支持连接本地Socket
     * */
    fun registerListener(bindImei: String?, deviceType: String?){
        ULog.d("register wifi listener bindImei:$bindImei deviceType:$deviceType")
        this.bindImei = bindImei
        this.deviceType = deviceType
        val filter = IntentFilter()
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        MyApplication.getInstance().registerReceiver(this, filter)
        isRegisterListener = true
        // Reads the current Wi-Fi state once so a mode is decided even without a broadcast;
        // onReceive cancels this if a broadcast comes first.
        broadcastTriggerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            val cm = MyApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val state =
                cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state
            ULog.d("cur wifi network state:$state")
            checkCurConnectMode(state)
        }
    }

    fun unRegisterListener() {
        ULog.d("unregister wifi listener")
        overtimeEntryModeJob?.cancel()
        queryHomeInfoReq?.cancel()
        checkImeiJob?.cancel()
        checkModeJob?.cancel()
        broadcastTriggerJob?.cancel()
        // Publishes null at once and cancels any pending delayed publish.
        onConnectModeChanged(null)
        // Unregistering only when registered keeps repeated calls from unregistering twice.
        if (isRegisterListener) {
            MyApplication.getInstance().unregisterReceiver(this)
            isRegisterListener = false
        }
    }

    fun getIsLocalConnectModeValue(): Boolean? = true

    /** The published connect mode: true local, false remote, null not known yet. */
    fun currentLocalConnectMode(): Boolean? = isLocalConnectMode.value

    /**
     * True only when the published mode is local and the device type is "U5".
     */
    fun isU5LocalMode():Boolean = isLocalConnectMode.value == true && deviceType == "U5"

    private fun getU5Imei(success:((rsp: GetHomeInfoRsp?) -> Unit)? = null,
                          error:((ResponseThrowable) -> Unit)? = null){
        // Keeps the request handle so unRegisterListener can cancel it; the success result is cast
        // to GetHomeInfoRsp.
        queryHomeInfoReq = LansatraSDKManager.clientManager.wifiClient.getHomeInfo( {
            success?.invoke(it as GetHomeInfoRsp)
        },{ throwable ->
            error?.invoke(throwable)
        })
    }
}
