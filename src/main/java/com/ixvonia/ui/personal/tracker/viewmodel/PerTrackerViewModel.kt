/*
 * Backs a personal tracker screen. It checks whether the local BLE and socket channels are
 * connected through SocketClientWrap, sends ring commands and periodic device-info requests
 * through OldLocalSocketSender, and loads the current device and its function list through the two
 * repositories. The isCurLocalSocket flag is set from outside and changes both the ring routing
 * and isCurSocketConnected. Work that runs off the main thread publishes to LiveData with
 * postValue or by switching to Dispatchers.Main. A caller that starts the device-info timer must
 * also stop it, because the ViewModel does not cancel it itself.
 */
package com.ixvonia.ui.personal.tracker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.FunctionListEntity
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.TrackerRepository
import com.ixvonia.ui.common.socket.OldLocalSocketSender
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.util.WifiUtil
import com.ixvonia.ui.personal.device.t10.BleClickEvent
import com.ixvonia.ui.pet_track.bean.device_function.DeviceFunction

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PerTrackerViewModel : BaseViewModel() {

    var hasLocalSocketConnected = false

    val showRingView = MutableLiveData<Boolean>()

    var isBackClick = false

    var mFunctionListEntity: FunctionListEntity? = null

    /**
     * When true, doRing sends over the non-local path even if the local socket is up, and
     * isCurSocketConnected can only return true while it is set.
     */
    var isCurLocalSocket = false

    /**
     * Holds the pending job that hides the ring view. doRing replaces it on every call.
     */
    var clickJob: Job? = null

    /**
     * setClickEvent keeps an event only when its event code equals this value, 0.
     */
    val ringCode = 0
    var ringState = false
    var ringEvent: BleClickEvent? = null

    val localSocketConnected = MutableLiveData<Boolean>()
    val currentDeviceLiveData = MutableLiveData<DeviceBean>()

    val deviceRepository = DeviceRepository()
    val trackerRepository = TrackerRepository()

    var isTryRing = true
    val refreshState = MutableLiveData<NetworkState>()

    override fun start() {}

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
        // All three checks must pass: Wi-Fi up, the socket channel connected, and the
        // isCurLocalSocket flag set.
        return WifiUtil.isWifiConnected(app) && SocketClientWrap.isConnected("SOCKET_CHANNEL_LOCAL") && isCurLocalSocket
    }

    fun doRing(ring: Boolean) {
        // Cancelling the earlier countdown means repeated presses restart it. For example, presses
        // at 0 s and 4 s hide the view at 10 s, not at 6 s.
        clickJob?.run {
            if (isActive) {
                cancel()
                clickJob = null
            }
        }
        // This is true only when the local socket is connected and isCurLocalSocket is false.
        val localSocket = isSocketConnected() && !isCurLocalSocket
        // The first argument is 1 when ring is true and 0 otherwise. The other arguments are the
        // same in both branches.
        if (ring) {
            OldLocalSocketSender.startRingtone(1, 6, localSocket)
        } else {
            OldLocalSocketSender.startRingtone(0, 6, localSocket)
        }

        // viewModelScope runs on the main thread, so assigning value is allowed here. The view is
        // hidden 6000 ms later whether ring was true or false.
        clickJob = viewModelScope.launch {
            delay(6000L)
            showRingView.value = false
        }
    }

    fun checkCurLocalSocket() {
        // The database query runs on IO, and each LiveData write switches back to Main because
        // setValue must be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val bean = deviceRepository.queryCurrentDevice()
            // A missing current device is not published, so observers keep their previous value.
            if (null != bean) {
                withContext(Dispatchers.Main) {
                    currentDeviceLiveData.value = bean
                }
            }
            val imei = bean?.imei
            val socketId = SocketClientWrap.getDeviceId("SOCKET_CHANNEL_LOCAL")
            ULog.d("checkCurLocalSocket localImei = $imei, socketImei = $socketId ")
            withContext(Dispatchers.Main) {
                // When there is no current device, imei is null and this is true only if the
                // socket id is also null.
                localSocketConnected.setValue(imei == socketId)
            }
        }
    }

    fun setClickEvent(clickEvent: BleClickEvent) {
        if (clickEvent.event == ringCode) {
            ringEvent = clickEvent
        }
    }


    private var localSocketTime: Timer? = null

    /**
     * 开始定时获取设备信息
     */
    fun startLocalSocketTimer() {
        // The null check makes repeat calls do nothing, so only one Timer polls at a time.
        if (null == localSocketTime) {
            localSocketTime = Timer()
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    OldLocalSocketSender.getDeviceInfo()
                }
            }
            // A start delay of 0 sends the first request at once, then every 19000 ms on the
            // Timer's own background thread, not the main thread.
            localSocketTime?.schedule(
                timerTask,
                0,
                19000L
            )
            ULog.i("startLocalSocketTimer")
        }
    }

    /**
     * 停止定时获取设备信息
     */
    fun stopLocalSocketTimer() {
        // A cancelled Timer cannot be rescheduled, so the field is cleared to let
        // startLocalSocketTimer build a new one.
        localSocketTime?.run {
            cancel()
            localSocketTime = null
        }
    }

    fun isSupportGoogle(): Boolean {
        // Any result other than SUCCESS, such as a missing or outdated Play Services, gives false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(MyApplication.instance) ==
                ConnectionResult.SUCCESS
    }

    suspend fun queryCurDeviceMap(): Int {
        // Falls back to 0 when there is no current device.
        return deviceRepository.queryCurrentDevice()?.curMap ?: 0
    }

    suspend fun updateCurDeviceMap(curMap: Int) {
        deviceRepository.updateCurDeviceMap(curMap)
    }

    fun queryFunctionList(imei: String?) {
        // A null imei skips the request entirely and leaves refreshState unchanged.
        imei?.run {
            viewModelScope.launch(Dispatchers.IO) {
                // The success callback covers three cases: null posts empty, a FunctionListEntity
                // is stored and posts success, and any other type posts an error. postValue is
                // used because the callbacks may run off the main thread.
                trackerRepository.queryFunctionList(imei, success = {
                    ULog.i("queryFunctionList success $it")
                    if (it == null) {
                        refreshState.postValue(NetworkState.empty())
                    } else if (it is FunctionListEntity) {
                        mFunctionListEntity = it
                        refreshState.postValue(NetworkState.success())
                    } else {
                        refreshState.postValue(NetworkState.error("queryFunctionList error", null))
                    }
                }) {
                    // The failure callback passes its own msg and object into the error state.
                    refreshState.postValue(NetworkState.error(it?.msg, it))
                    ULog.i("queryFunctionList error $it")
                }
            }
        }

    }

    suspend fun getDeviceName(imei: String?): String? {
        // Device details are looked up only when a user record exists. Otherwise the result is
        // null even for a known imei.
        val userInfo = com.ixvonia.ui.common.data.UiDataBase.instance.userDao().query()
        if (null != userInfo) {
            //查询本地设备信息
            val localDeviceInfo = if (imei != null) deviceRepository.queryLocalDeviceInfo(imei) else null
            if (localDeviceInfo != null) {
                // The nickname is preferred, and displayType is used when the nickname is null.
                return localDeviceInfo.nickname ?: localDeviceInfo.displayType
            }
        }
        return null
    }

    suspend fun getDeviceInfo(imei: String?): DeviceBean? {
        val userInfo = com.ixvonia.ui.common.data.UiDataBase.instance.userDao().query()
        // Follows the same rule as getDeviceName: no user record or a null imei gives null.
        if (null != userInfo) {
            //查询本地设备信息
            return if (imei != null) deviceRepository.queryLocalDeviceInfo(imei) else null
        }
        return null
    }


    fun getDeviceLiveData(imei: String): LiveData<DeviceBean>? {
        // Returns the repository's LiveData directly, so observers follow that device's stored
        // record.
        return deviceRepository.deviceLiveData(imei)
    }

    /**
     * Builds a new list on each call, so callers may change it. List order is display order, and
     * the leading numbers are kept exactly as given.
     */
    fun getSearchPersonDeviceFunction(): MutableList<DeviceFunction> {
        return mutableListOf(
            DeviceFunction(
                6,
                com.ixvonia.ui.common.R.string.ui_personal_emergency_net_title,
                com.ixvonia.ui.common.R.drawable.selector_icon_emergency_net
            ),
            DeviceFunction(
                0,
                com.ixvonia.ui.common.R.string.gy_electronic_fence,
                com.ixvonia.ui.common.R.drawable.selector_icon_fence
            ),
            DeviceFunction(
                4, com.ixvonia.ui.common.R.string.ui_personal_device_function_call,
                com.ixvonia.ui.common.R.drawable.selector_icon_call
            ),
            DeviceFunction(
                5, com.ixvonia.ui.common.R.string.ui_personal_device_function_sos,
                com.ixvonia.ui.common.R.drawable.selector_icon_sos
            ),
            DeviceFunction(
                7, com.ixvonia.ui.common.R.string.ui_personal_device_airplane_mode,
                com.ixvonia.ui.common.R.drawable.selector_icon_airplane_mode
            ),
            DeviceFunction(
                2,
                com.ixvonia.ui.common.R.string.ui_personal_device_function_restart,
                com.ixvonia.ui.common.R.drawable.selector_icon_reboot
            ),
            DeviceFunction(
                3, com.ixvonia.ui.common.R.string.gy_set,
                com.ixvonia.ui.common.R.drawable.selector_icon_setting
            )
        )
    }

    /**
     * Has six entries instead of seven. The call-ring entry takes id 4 in place of the call entry,
     * and there is no id 5 entry.
     */
    fun getLostFoundDeviceFunction(): MutableList<DeviceFunction> {
        return mutableListOf(
            DeviceFunction(
                6,
                com.ixvonia.ui.common.R.string.ui_personal_emergency_net_title,
                com.ixvonia.ui.common.R.drawable.selector_icon_emergency_net),
            DeviceFunction(
                0,
                com.ixvonia.ui.common.R.string.gy_electronic_fence,
                com.ixvonia.ui.common.R.drawable.selector_icon_fence),
            DeviceFunction(
                4,
                com.ixvonia.ui.common.R.string.ui_pettracker_call_ring,
                com.ixvonia.ui.common.R.drawable.selector_icon_call_ring),
            DeviceFunction(
                7,
                com.ixvonia.ui.common.R.string.ui_personal_device_airplane_mode,
                com.ixvonia.ui.common.R.drawable.selector_icon_airplane_mode),
            DeviceFunction(
                2,
                com.ixvonia.ui.common.R.string.ui_personal_device_function_restart,
                com.ixvonia.ui.common.R.drawable.selector_icon_reboot),
            DeviceFunction(
                3,
                com.ixvonia.ui.common.R.string.gy_set,
                com.ixvonia.ui.common.R.drawable.selector_icon_setting)
        )
    }


}
