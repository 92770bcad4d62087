/*
 * Keeps one shared instance that runs two java.util.Timer tasks. One is a one-shot 20 s connect
 * timeout that reports through isConnectTimeOut. The other is a repeating poll that asks
 * OldLocalSocketSender for device info. Each start call first cancels any pending stop job, and it
 * only creates a timer when none exists, so repeated starts keep the running one. Stops run as
 * GlobalScope coroutines that cancel the timer and clear its field on the main dispatcher. The
 * poll stop waits 3 s first, so a start within that window keeps polling.
 */
package com.ixvonia.ui.personal.device.vpn.connect_status

import androidx.lifecycle.MutableLiveData
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.socket.OldLocalSocketSender
import com.ixvonia.ui.common.util.WifiUtil
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VpnConnectStatusManager {

    companion object {
        val instance: VpnConnectStatusManager = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = VpnConnectStatusManager()
    }

    /**
     * Posted true from the timer thread when 20 s pass without a stop, and posted false when the
     * connect timer is stopped.
     */
    var isConnectTimeOut = MutableLiveData<Boolean>()
    private var timerConnect: Timer? = null
    private var stopTimer: Job? = null
    private var timerVpnStatus: Timer? = null //检测vpn状态是否变化
    private var stopVpnStatus: Job? = null //检测vpn状态是否变化
    var isConnectDeviceWifi: Boolean? = false

    var isSupportVpn:Boolean? = false

    /**
     * 开启20s定时器用于连接超时
     * */
    fun startConnectTimer() {
        // Drops a pending stop job so it cannot clear the timer after this call.
        stopTimer?.cancel()
        if (timerConnect == null) {
            timerConnect = Timer()
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    isConnectTimeOut.postValue(true)
                }
            }
            // 20 * 1000 = 20000 ms, and the task fires only once.
            timerConnect?.schedule(timerTask, 20 * 1000)
            ULog.i("VpnConnectStatusManager---startConnectTimer")
        }
    }

    fun stopConnectTimerDelay() {
        if (timerConnect == null) {
            return
        }
        // Cancels and nulls the timer on the main dispatcher, then posts false so observers see
        // the timeout cleared.
        stopTimer = GlobalScope.launch {
            withContext(Dispatchers.Main) {
                timerConnect?.cancel()
                timerConnect = null
                isConnectTimeOut.postValue(false)
                ULog.i("VpnConnectStatusManager---stopConnectTimerDelay")
            }
        }

    }

    /**
     * 开启定时器判断vpn状态是否变化
     * */
    fun startVpnStatusTimer() {
        stopVpnStatus?.cancel()
        if (timerVpnStatus == null) {
            timerVpnStatus = Timer()
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    //网关为设备热点地址时直接获取设备信息
                    val gateWay = WifiUtil.getGateWay(app)
                    ULog.d("startVpnStatusTimer gateWay = $gateWay")
                    // On this gateway the device is queried without the Wi-Fi check below.
                    if (gateWay=="192.168.43.1"){
                        OldLocalSocketSender.getDeviceInfo()
                        return
                    }
                    //如果当前网络不是wifi，不获取设备信息
                    val isConnected = WifiUtil.isWifiConnected(app)
                    ULog.d("startVpnStatusTimer isWifiConnected = $isConnected")
                    if (!isConnected){
                        return
                    }
                    OldLocalSocketSender.getDeviceInfo()
                }
            }
            // The first run comes after 1000 ms, then one every 5000 ms on the timer's own thread.
            timerVpnStatus?.schedule(timerTask, 1000, 5000)
            ULog.i("VpnConnectStatusManager---startVpnStatusTimer")
        }
    }

    fun stopVpnStatusTimer() {
        stopVpnStatusTimerDelay()
    }

    private fun stopVpnStatusTimerDelay() {
        if (timerVpnStatus == null) {
            return
        }
        stopVpnStatus = GlobalScope.launch {
            // During these 3000 ms, startVpnStatusTimer can cancel this job and keep the existing
            // timer.
            delay(3000)
            withContext(Dispatchers.Main) {
                timerVpnStatus?.cancel()
                timerVpnStatus = null
                ULog.i("VpnConnectStatusManager---stopVpnStatusTimerDelay")
            }
        }
    }

    /**
     * 取消上一次的延迟停止（3s），保持vpn状态定时器运行
     * */
    fun stopAndStartTimer() {
        // The stop only schedules a delayed job, which the start at once cancels, so an existing
        // timer keeps running and a missing one is created.
        stopVpnStatusTimer()
        startVpnStatusTimer()
    }

    fun putConnectDeviceWifi(isConnectWifi: Boolean) {
        isConnectDeviceWifi = isConnectWifi
    }
    fun putSupportVpn(isSupport:Boolean) {
        isSupportVpn = isSupport
    }
}
