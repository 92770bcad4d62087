/*
 * Lets a screen ring a device to find it, over either a BLE channel or a local socket channel that
 * SocketClientWrap holds. doRing sends the ring command and hides the ring view after six seconds.
 * checkCurLocalSocket compares the stored current device's imei with the socket's device id and
 * publishes whether they match. A repeating timer polls device info over the local socket until
 * stopLocalSocketTimer is called. The repository calls read and update the current device's map
 * number.
 */
package com.ixvonia.ui.personal.device.t10.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.socket.OldLocalSocketSender
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.util.WifiUtil
import com.ixvonia.ui.personal.device.t10.BleClickEvent
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchDeviceViewModel : BaseViewModel() {
    val showRingView = MutableLiveData<Boolean>()
    /**
     * Only this class can set it, and nothing shown changes it from 0, so setClickEvent keeps just
     * the events whose code is 0.
     */
    var ringCode = 0
        private set
    var ringEvent: BleClickEvent? = null
    var clickJob: Job? = null
    var ringState = false
    var isBackClick = false
    val localSocketConnected = MutableLiveData<Boolean>()
    var isCurLocalSocket = false
    var hasLocalSocketConnected = false
    val currentDeviceLiveData = MutableLiveData<DeviceBean>()

    fun connectDevice() {
        SocketClientWrap.connectSocketInSubThread("BLE_CHANNEL_LOCAL")
    }

    fun isBleConnected(): Boolean {
        return SocketClientWrap.isConnected("BLE_CHANNEL_LOCAL")
    }

    fun isSocketConnected(): Boolean {
        return SocketClientWrap.isConnected("SOCKET_CHANNEL_LOCAL")
    }

    fun isCurSocketConnected(): Boolean {
        // True only when Wi-Fi is up, the local socket is connected and isCurLocalSocket marks it
        // as the current device's socket.
        return WifiUtil.isWifiConnected(getApp()) && SocketClientWrap.isConnected("SOCKET_CHANNEL_LOCAL") && isCurLocalSocket
    }

    fun doRing(ring: Boolean) {
        // Cancels the hide job left by an earlier call, so a repeated tap restarts the six-second
        // window and an older job cannot hide the view early.
        if (clickJob != null && clickJob!!.isActive) {
            clickJob?.cancel()
            clickJob = null
        }
        // While the local socket is up but belongs to another device, the ring goes over BLE only,
        // so that other device is not rung; otherwise the socket is tried first.
        val socketOfOtherDevice = isSocketConnected() && !isCurLocalSocket
        // A true ring sends 1 and a false one sends 0; both pass 6, the same number of seconds the
        // hide job below waits.
        if (ring) {
            OldLocalSocketSender.startRingtone(1, 6, socketOfOtherDevice)
        } else {
            OldLocalSocketSender.startRingtone(0, 6, socketOfOtherDevice)
        }
        // After 6 × 1000 = 6000 ms the ring view is hidden, whether ringing was started or
        // stopped.
        clickJob = viewModelScope.launch {
            delay(1000 * 6.toLong())
            showRingView.value = false
        }
    }

    override fun start() {
    }

    fun checkCurLocalSocket() {
        viewModelScope.launch(Dispatchers.IO) {
            // The query runs on IO, and each LiveData write switches to Main because value may
            // only be set on the main thread.
            val localDevice = deviceRepository.queryCurrentDevice()
            if (localDevice != null) {
                withContext(Dispatchers.Main) { currentDeviceLiveData.value = localDevice }
            }
            val imei = localDevice?.imei
            val currentSocketImei = SocketClientWrap.getDeviceId("SOCKET_CHANNEL_LOCAL")
            ULog.d("checkCurLocalSocket localImei = $imei, socketImei = $currentSocketImei ")
            // With no current device the imei is null, so this is true only if the socket's device
            // id is also null.
            withContext(Dispatchers.Main) { localSocketConnected.value = imei == currentSocketImei }
        }
    }

    fun setClickEvent(clickEvent: BleClickEvent) {
        if (clickEvent.event == ringCode) {
            ringEvent = clickEvent
        }
    }

    private var localSocketTime: Timer? = null

    fun startLocalSocketTimer() {
        // The null check keeps a single timer across repeated calls. The task runs at once, then
        // every 19000 ms on the Timer's own thread.
        if (localSocketTime == null) {
            localSocketTime = Timer()
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    OldLocalSocketSender.getDeviceInfo()
                }
            }
            localSocketTime?.schedule(timerTask, 0, 19000L)
            ULog.i("startLocalSocketTimer")
        }
    }

    fun stopLocalSocketTimer() {
        if (localSocketTime != null) {
            localSocketTime!!.cancel()
        }
        // Clearing the field lets the next start build a new Timer, because a cancelled Timer
        // cannot take new tasks.
        localSocketTime = null
    }

    fun isSupportGoogle(): Boolean {
        val googleApi = GoogleApiAvailability.getInstance()
        val isSupport = googleApi.isGooglePlayServicesAvailable(MyApplication.getInstance())
        // 仅当返回值等于0的时候支持
        return isSupport == ConnectionResult.SUCCESS
    }

    /**
     * Property initializers run at construction, so this exists before checkCurLocalSocket or any
     * other method can use it.
     */
    val deviceRepository = DeviceRepository()
    suspend fun queryCurDeviceMap(): Int {
        // Returns 0 when no current device is stored.
        return deviceRepository.queryCurrentDevice()?.curMap ?: 0
    }

    suspend fun updateCurDeviceMap(curMap: Int) {
        deviceRepository.updateCurDeviceMap(curMap)
    }
}
