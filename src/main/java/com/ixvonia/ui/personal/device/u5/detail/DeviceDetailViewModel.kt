/*
 * Backs a device detail screen: it fetches the device's network status and SIM info, sorts the
 * device's current goods into a display state, and drives a looping status animation. In local
 * mode the queries go over HTTP and their callbacks set homeInfoRsp and simInfoRsp directly. In
 * the other mode the repository calls take no callbacks here, and startCollect sets the same
 * LiveData from socket messages with the matching request codes. Socket results are converted into
 * the same types the HTTP path uses, so observers handle one type. Each animation start cancels
 * every running animation job first, so only one sequence posts to animLiveData at a time.
 */
package com.ixvonia.ui.personal.device.u5.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetHomeInfoRsp
import com.ixvonia.sdk.client.wif.entity.GetSimInfoRsp
import com.ixvonia.sdk.common.socket.bean.SocketProtocolCode
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.common.socket.bean.response.NetworkStatusRsp
import com.ixvonia.sdk.common.socket.bean.response.SimInfoRsp
import com.ixvonia.sdk.socket.bean.response.parseData
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.goods.UsingGoodsBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.UsingGoodsRepository
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.util.WifiUtil
import com.ixvonia.ui.personal.device.DeviceListViewModel
import com.ixvonia.ui.personal.device.u5.settings.language.LanguageRepository
import com.ixvonia.ui.personal.device.u5.sim_manager.SimManagerRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DeviceDetailViewModel : DeviceListViewModel() {

    companion object {
        /**
         * Codes posted to animLiveData; the single-anim delay depends on them (ANIM_HOTSPOT uses
         * 1600 ms, the others 1500 ms).
         */
        const val ANIM_WIFI = 1
        const val ANIM_HOTSPOT = 2
        const val ANIM_CLOUD = 3
        const val ANIM_SIM = 4

        /**
         * Values for goodsState: checkGoodsInfo chooses among SHOW_PRICE, SHOW_LIMIT, SHOW_PACKAGE
         * and SHOW_BASIC, while queryUsingGoods posts SHOW_INIT and SHOW_DEFAULT.
         */
        const val SHOW_PRICE = 1
        const val SHOW_LIMIT = 2
        const val SHOW_PACKAGE = 3

        const val SHOW_BASIC = 4
        const val SHOW_INIT = 5
        const val SHOW_DEFAULT = 6
    }

    /**
     * Kept so stopPeriodQuery can cancel the loop; startPeriodQuery stops any active loop before
     * launching, so this field never leaves two loops running.
     */
    private var periodQueryJob: Job? = null

    /**
     * Only one of these seven job fields is set per start call, but clearAllAnim cancels all of
     * them.
     */
    private var animWiFiJob: Job? = null //无线中继
    private var animHotspotJob: Job? = null //sdk的ap(已连接设备数)
    private var animCloudJob: Job? = null //流量商品
    private var animSimJob: Job? = null //sim卡

    private var animWiFiAndHotspotJob: Job? = null
    private var animCloudAndHotspotJob: Job? = null
    private var animSimAndHotspotJob: Job? = null

    /**
     * Holds one of the SHOW_* codes; written with postValue, so it can be set from any thread.
     */
    val goodsState = MutableLiveData<Int>() //当前商品使用状态
    val goodsLiveData = MutableLiveData<UsingGoodsBean>()

    /**
     * Posted true when a goods query finishes, on success and on error alike.
     */
    val refreshLiveData = MutableLiveData<Boolean>()

    private val usingGoodsRepository = UsingGoodsRepository()
    private val deviceRepository = DeviceRepository()

    /**
     * A null value means the latest query failed.
     */
    val homeInfoRsp = MutableLiveData<GetHomeInfoRsp>()

    val simInfoRsp = MutableLiveData<SimInfoRsp>()

    /**
     * Suspends for as long as the collected flow runs, so it needs its own coroutine; because it
     * sets LiveData.value, that coroutine must run on the main thread.
     */
    suspend fun startCollect() {
        SocketClientWrap.msgTransmitterFromSocket
            .collect {
                it ?: return@collect
                ULog.d("collect message:$it")
                // Messages with any other request code are ignored.
                when (it.reqCode) {
                    SocketProtocolCode.CMD_QUERY_DEVICE_NETWORK_STATUS_REQ -> {
                        // On failure the LiveData is cleared to null, so observers stop showing
                        // the previous reading.
                        if (it.resultCode != SocketResultCode.RESULT_SUCCESS) {
                            homeInfoRsp.value = null
                            return@collect
                        }
                        transformHomeInfo(it.parseData(NetworkStatusRsp::class.java))
                    }
                    SocketProtocolCode.CMD_QUERY_SIM_INFO_REQ -> {
                        if (it.resultCode != SocketResultCode.RESULT_SUCCESS) {
                            simInfoRsp.value = null
                           return@collect
                        }
                        simInfoRsp.value = it.parseData(SimInfoRsp::class.java)
                    }
                }
            }
    }

    /**
     * Fills only slot and pinStatus; a null response, or a null data field, gives an object whose
     * two fields are null.
     */
    private fun transformSimInfo(msg: GetSimInfoRsp?): SimInfoRsp {
        val slot = msg?.data?.dataChannel
        val pinStatus = msg?.data?.simPinPukState
        return SimInfoRsp().also {
            it.slot = slot
            it.pinStatus = pinStatus
        }
    }

    /**
     * With a null msg the result has mostly null fields, mobileDataChannel -1,
     * mobileNetworkConneced "0" and connectedDevicesCount 0.
     */
    private fun transformHomeInfo(msg: NetworkStatusRsp?) {

        homeInfoRsp.value = GetHomeInfoRsp().also { homeInfo ->
            //WiFi related
            homeInfo.wiFiRelayStatus = msg?.wiFiRelayStatus?.toString()
            homeInfo.wiFiRelaySignalLevel = msg?.wifiSignalLevel
            homeInfo.wiFiRelayConnected = msg?.wifiStatus?.toString()
            homeInfo.wiFiRelayConnectedName = msg?.wifiSsid
            homeInfo.wiFiRelayHasNetwork = 1//(0:NO Internet available / 1: Internet available)(hard code)
            //Mobile data related
            homeInfo.mobileDataChannel = when {
                msg?.vsimStatus == 1 && msg.physimStatus == 0 -> 0//vSIM
                msg?.vsimStatus == 0 && msg.physimStatus == 1 -> 1//pSIM
                msg?.vsimStatus == 0 && msg.physimStatus == 2 -> 2//eSIM
                else -> -1
            }
            // Matches the exact string "true"; null or any other text gives "0".
            homeInfo.mobileNetworkConneced = if (msg?.simConnected == "true") "1" else "0"
            homeInfo.mobileNetworkRadioMode = msg?.simRegRat
            homeInfo.mobileNetworkSignalLevel = msg?.simRegSignalLevel?.toString()
            //inUseNetwork 当前使用的网络系统(1wifi 2simCard 3mobileData 5无网络状态)
            msg?.netActive?.let {
                homeInfo.inUseNetwork = when {
                    it and 1 == 1 -> 1
                    it shr 1 and 1 == 1 -> 2
                    it shr 2 and 1 == 1 -> 3
                    it shr 3 and 1 == 1 -> 5
                    it shr 4 and 1 == 1 -> 0
                    else -> null
                }
            }
            homeInfo.mobileHasNetwork = 1//(0:NO Internet available / 1: Internet available)(hard code)
            //Access related
            homeInfo.connectedDevicesCount = msg?.connectedDevicesCount ?: 0
            //查询流量 总体数据
            homeInfo.rsimDataUsageMonth = msg?.rsimDataUsageMonth
            homeInfo.rsimDataUsageMonthUnit = msg?.rsimDataUsageMonthUnit
        }
    }

    /**
     * Each pass queries home info and then SIM info before waiting, so the first query runs at
     * once; the loop ends only on stopPeriodQuery or when viewModelScope is cancelled.
     */
    fun startPeriodQuery() {
        stopPeriodQuery()
        // Polls every 2 minutes when currentLocalConnectMode() returns false, otherwise every 5
        // seconds. The interval is fixed when the loop starts, so a mode change needs another call
        // to take effect.
        val time = if (WifiConnectMonitor.currentLocalConnectMode() == false) {
            2 * 60 * 1000L
        } else {
            5 * 1000L
        }
        periodQueryJob = viewModelScope.launch {
            while (this.isActive) {
                ULog.d("query home info")
                queryHomeInfo()
                querySimInfo()
                delay(time)
            }
        }
    }

    fun stopPeriodQuery() {
        if (periodQueryJob?.isActive == true) {
            periodQueryJob?.cancel()
            periodQueryJob = null
        }
    }

    /**
     * Sends the app's current language type to the device: over HTTP in local mode, where the
     * result is only logged, or otherwise through the repository call that takes no callbacks.
     */
    fun syncLang() {
        val curLang = RequestUtil.getLangType()
        if(WifiConnectMonitor.isU5LocalMode()){
            LanguageRepository.setCurLanguageByHttp(curLang, success = {
                ULog.d("sync lang success")
            }, error = {
                ULog.d("sync lang fail")
            })
        }else{
            LanguageRepository.setCurLanguage(curLang)
        }

    }

    /**
     * The local-mode branch posts results through callbacks; the other branch takes no callback
     * here.
     */
    fun queryHomeInfo() {
        if (WifiConnectMonitor.isU5LocalMode()) {
            DeviceDetailRepository.queryHomeInfoByHttp(success = {
                if (WifiConnectMonitor.isU5LocalMode()) {
                    // A reported count of 0 is shown as 1; any other count is kept.
                    if (it != null && it.connectedDevicesCount == 0) {
                        it.connectedDevicesCount = 1
                    }
                    if (it != null) {
                        // The access-point signal level is taken from the phone's own current
                        // Wi-Fi connection, not from the device reply.
                        it.wifiApSignalLevel =
                            WifiUtil.getCurWifiSignalLevel(MyApplication.getInstance())
                    }
                    homeInfoRsp.value = it
                }

            }, error = {
                if(WifiConnectMonitor.isU5LocalMode()){
                    homeInfoRsp.value = null
                }
            })
        } else {
            DeviceDetailRepository.queryHomeInfo()
        }
    }


    fun getDeviceName(imei: String): LiveData<DeviceBean>? {
        return deviceRepository.deviceLiveData(imei)
    }

    fun getDevices(): List<DeviceBean>? {
        return deviceRepository.queryLocalDeviceList()
    }

    /**
     * With showInitView, SHOW_INIT is posted before the request so the view can show its initial
     * state while waiting.
     */
    fun queryUsingGoods(imei: String, showInitView: Boolean = false) {
        if (showInitView) {
            goodsState.postValue(SHOW_INIT)
        }
        usingGoodsRepository.queryUsingGoodsInfoWithoutDb(imei, success = { goods ->
            refreshLiveData.postValue(true)
            if (goods?.goodsName != null) {
                checkGoodsInfo(goods)
                goodsLiveData.postValue(goods)
            } else {
                goodsState.postValue(SHOW_DEFAULT)
            }
        }, error = {
            refreshLiveData.postValue(true)
            goodsState.postValue(SHOW_DEFAULT)
        })
    }

    /**
     * BASE gives SHOW_PRICE and DDTC gives SHOW_BASIC. DISC gives SHOW_LIMIT if any accumulated
     * flow has limitFlag true, otherwise SHOW_PACKAGE. Any other type, including null, gives
     * SHOW_PACKAGE, and null goods post nothing.
     */
    private fun checkGoodsInfo(goods: UsingGoodsBean?) {
        goods?.let {
            when (it.goodsType) {
                "BASE" -> {
                    goodsState.postValue(SHOW_PRICE)
                }
                "DDTC" -> {
                    goodsState.postValue(SHOW_BASIC)
                }
                "DISC" -> { //有限速标记时显示限速状态
                    it.accumulatedFlowList?.forEach { flow ->
                        if (flow.limitFlag == true) {
                            goodsState.postValue(SHOW_LIMIT)
                            // Returns from checkGoodsInfo itself, because forEach is inline, so
                            // SHOW_PACKAGE below is not posted after SHOW_LIMIT.
                            return
                        }
                    }
                    goodsState.postValue(SHOW_PACKAGE)
                }
                else -> {
                    goodsState.postValue(SHOW_PACKAGE)
                }
            }
        }
    }

    /**
     * The HTTP reply is converted with transformSimInfo; an HTTP error sets null, like a failed
     * socket reply in startCollect.
     */
    private fun querySimInfo() {
        if (WifiConnectMonitor.isU5LocalMode()) {
            SimManagerRepository.getSimInfoByHttp({
                simInfoRsp.value = transformSimInfo(it)
            }, {
                simInfoRsp.value = null
            })
        } else {
            SimManagerRepository.getSimInfo()
        }
    }

    /**
     * Cancelling a job that is already finished or cancelled has no effect, so this is safe to
     * call at any time and the fields are left set.
     */
    fun clearAllAnim() {
        animCloudAndHotspotJob?.cancel()
        animWiFiAndHotspotJob?.cancel()
        animSimAndHotspotJob?.cancel()
        animCloudJob?.cancel()
        animWiFiJob?.cancel()
        animSimJob?.cancel()
        animHotspotJob?.cancel()
    }

    /**
     * Posts the same code over and over: every 1600 ms for ANIM_HOTSPOT and every 1500 ms for any
     * other code.
     */
    fun startSingleAnim(anim: Int) {
        clearAllAnim()
        val time = when (anim) {
            ANIM_HOTSPOT -> {
                1600L
            }
            else -> {
                1500L
            }
        }
        // The loop has no exit of its own; it stops only when cancelled, with delay as the point
        // where cancellation takes effect.
        val job = viewModelScope.launch {
            while (true) {
                animLiveData.postValue(anim)
                delay(time)
            }
        }
        when (anim) {
            ANIM_WIFI -> {
                animWiFiJob = job
            }
            ANIM_HOTSPOT -> {
                animHotspotJob = job
            }
            ANIM_CLOUD -> {
                animCloudJob = job
            }
            ANIM_SIM -> {
                animSimJob = job
            }
        }
    }

    /**
     * Alternates cloud and hotspot, for a full cycle of 1500 + 1600 = 3100 ms.
     */
    fun startCloudAndHotspotAnim() {
        clearAllAnim()
        animCloudAndHotspotJob = viewModelScope.launch {
            while (true) {
                animLiveData.postValue(ANIM_CLOUD)
                delay(1500L)
                animLiveData.postValue(ANIM_HOTSPOT)
                delay(1600L)
            }
        }
    }

    /**
     * WiFi is posted once before the loop, so the sequence is WiFi, hotspot, WiFi, hotspot and so
     * on, with the same 1500/1600 ms timing as the other pairs.
     */
    fun startWiFiAndHotspotAnim() {
        clearAllAnim()
        animWiFiAndHotspotJob = viewModelScope.launch {
            animLiveData.postValue(ANIM_WIFI)
            delay(1500L)
            while (true) {
                animLiveData.postValue(ANIM_HOTSPOT)
                delay(1600L)
                animLiveData.postValue(ANIM_WIFI)
                delay(1500L)
            }
        }
    }

    /**
     * Alternates SIM and hotspot, for a full cycle of 3100 ms.
     */
    fun startSIMAndHotspotAnim() {
        clearAllAnim()
        animSimAndHotspotJob = viewModelScope.launch {
            while (true) {
                animLiveData.postValue(ANIM_SIM)
                delay(1500L)
                animLiveData.postValue(ANIM_HOTSPOT)
                delay(1600L)
            }
        }
    }

    val animLiveData = MutableLiveData<Int>()

    fun clearData() {

    }

    /**
     * The viewModelScope jobs (polling and animations) are cancelled by the framework; the
     * repositories are closed here.
     */
    override fun onCleared() {
        super.onCleared()
        DeviceDetailRepository.close()
        SimManagerRepository.close()
    }

    /**
     * Runs on the IO dispatcher because it reads and writes the device store. If no mall device
     * exists, or its imei differs from the current device's imei, the current device gets
     * mallSelect set to true and is saved.
     */
    fun updateMallDevice() {
        viewModelScope.launch(Dispatchers.IO) {
            val curDevice = deviceRepository.queryCurrentDevice()
            if(null != curDevice){
                val mallDevice = deviceRepository.queryCurrentMallDevice()
                ULog.d("updateMallDevice curDevice = "+ curDevice +", mallDevice =" +mallDevice)
                if(null == mallDevice || curDevice.imei != mallDevice.imei){ // 不存在或者不相等时，将当前设备标记为商城设备
                    curDevice.mallSelect = true
                    deviceRepository.updateDevice(curDevice)
                }
            }
        }
    }

    override fun start() {
    }

}
