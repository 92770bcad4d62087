package com.ixvonia.ui.common.socket

import android.text.TextUtils
import com.google.gson.JsonObject
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.sdk.bt.NewBleClient
import com.ixvonia.sdk.common.socket.ISocketClient
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import com.ixvonia.sdk.data.req.G2DeviceInfoReq
import com.ixvonia.sdk.data.req.G2Req
import com.ixvonia.sdk.service.wifi.entity.remote.request.ReqBase
import com.ixvonia.sdk.socket.Callbacks
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.net.RequestProxyHandler
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.util.WifiUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object SocketClientWrap {

    val TAG = "SocketClientWrap"
    /**
     * As a compile-time constant, this switch can only change by rebuilding.
     */
    const val remoteSwitch: Boolean = false//远程socket默认关闭
    var mJob: Job ?= null

    private var token: String? = null
    private var customerId: String? = null
    private var appId: String? = null
    private val socketClientThread = newSingleThreadContext("socketClientThread")
    private val bleClientThread = newSingleThreadContext("bleClientThread")
    /**
     * One shared flow carries messages from every channel. With no replay or buffer, emit waits
     * for subscribers and drops the value when there are none.
     */
    val msgTransmitter: MutableSharedFlow<Pair<Any?, Int>> = MutableSharedFlow<Pair<Any?, Int>>()

    val deviceRepository: DeviceRepository = DeviceRepository()
    var channelSocket: ChannelPriority = ChannelPriority.SOCKET_FIRST

    suspend fun connectTargetDevice() {
        connectSocket("BLE_CHANNEL_LOCAL")
    }
    fun getLocalBleClient(): ISocketClient? {
        ULog.d(TAG, "getLocalBleClient CURRENT_IMEI = ${BleHelper.CURRENT_IMEI}")
        // The client is looked up again by CURRENT_IMEI on every call, and the shared transmitter
        // is attached each time.
        val newBleClient = LansatraSDKManager.bluetoothManager.getBleClient(BleHelper.CURRENT_IMEI) as NewBleClient?
        newBleClient?.msgTransmitter= msgTransmitter

        return newBleClient
    }

    fun getLocalSocketClient() = LansatraSDKManager.socketClientManager.getLocalSocketClient(msgTransmitter)

    fun getRemoteSocketClient() = LansatraSDKManager.socketClientManager.getRemoteSocketClient(msgTransmitter)


    /**
     * 断开连接socket
     */
    fun disconnectSocket(curSocketChannel:String) {
        GlobalScope.launch(Dispatchers.IO) {
            disconnectSocketAsync(curSocketChannel)
        }
    }

    private fun delayDisconnectSocket(curSocketChannel:String) {
        GlobalScope.launch(Dispatchers.IO) {
            delayDisconnectSocketAsync(curSocketChannel)
        }
    }


    fun getDeviceId(curSocketChannel: String): String? {
        when (curSocketChannel) {
            "BLE_CHANNEL_LOCAL" -> {
                return getLocalBleClient()?.getDeviceId()
            }
            "SOCKET_CHANNEL_LOCAL" -> {
                return getLocalSocketClient()?.getDeviceId()
            }
            "SOCKET_CHANNEL_REMOTE" -> {
                return getRemoteSocketClient()?.getDeviceId()
            }
            else -> {

            }
        }
        // An unknown channel gives "" rather than null. The known channels give null when their
        // client is missing.
        return ""
    }

    fun setDeviceId(deviceId:String?, curSocketChannel: String) {
        when(curSocketChannel) {
            "BLE_CHANNEL_LOCAL" -> {
                getLocalBleClient()?.setDeviceId(deviceId)
            }
            "SOCKET_CHANNEL_LOCAL" -> {
                getLocalSocketClient()?.setDeviceId(deviceId)
            }
            "SOCKET_CHANNEL_REMOTE" -> {
                getRemoteSocketClient()?.setDeviceId(deviceId)
            }
            else -> {

            }
        }
    }

    /**
     * 在协程里面尝试去连接socket
     */
    fun connectSocketInSubThread(curSocketChannel:String) {
        // BLE connects run on the IO dispatcher. Other channels connect on the shared socket
        // thread that also carries their sends.
        if (curSocketChannel == "BLE_CHANNEL_LOCAL") {
            GlobalScope.launch (Dispatchers.IO) {
                connectSocketAsync(curSocketChannel)
            }
        } else {
            CoroutineScope(socketClientThread).launch { connectSocketOnSocketThread(curSocketChannel) }
        }
    }

    /**
     * 连接Socket
     */
    suspend fun connectSocket(curSocketChannel: String): Boolean {
        val device = deviceRepository.queryCurrentDevice()
        ULog.d(TAG, "connectSocket curSocketChannel = $curSocketChannel imei = ${device?.imei}")

        return when (curSocketChannel) {
            "BLE_CHANNEL_LOCAL" -> {
                connectTargetBleDevice(device?.imei)
            }
            "SOCKET_CHANNEL_LOCAL" -> {
                // Tag devices get a persistent local socket connection. A null device counts as
                // not a tag.
                val isTag = device.isTagDevice()
                ULog.d(TAG, "setPersistentConnection isTag:$isTag device:$device")
                getLocalSocketClient()?.setPersistentConnection(device.isTagDevice())
                getLocalSocketClient()?.connectSocket(WifiUtil.getGateWay(MyApplication.instance)) ?: false
            }
            "SOCKET_CHANNEL_REMOTE" -> {
                // The remote client's device id must be set to the current IMEI before connecting.
                setDeviceId(device?.imei, "SOCKET_CHANNEL_REMOTE")
                getRemoteSocketClient()?.connectSocket(assembleRemoteUriStr()) ?: false
            }
            else -> {
                false
            }
        }
    }

    private fun connectTargetBleDevice(imei: String?): Boolean {
        val isLocEnable = BleHelper.isLocServiceEnable()
        var isBleEnabled = BleHelper.isBluetoothEnabled()
        // Location service and Bluetooth must both be on. Otherwise no connect is attempted and
        // false is returned.
        return if (isLocEnable && isBleEnabled) {
            // An existing connection is reused, so the device id is not reset while a connection
            // is live.
            if (getLocalBleClient()?.isConnected() == true) {
                true
            } else {
                setDeviceId(imei, "BLE_CHANNEL_LOCAL")
                // Without a BLE client this returns false.
                getLocalBleClient()?.connectSocket(imei) ?: run { false }
            }
        } else {
            ULog.e(
                TAG,
                "Error LocService or Bluetooth not enabled. isBluetoothEnabled = $isBleEnabled, isLocServiceEnable = $isLocEnable"
            )

            false
        }
    }

    /**
     * 重连本地Socket
     */
    fun reConnectLocalSocket() {
        GlobalScope.launch(socketClientThread) {
            reConnectLocalSocketAsync()
        }
    }

    /**
     * 连接远程Socket载荷设备状态走这种
     */
    private suspend fun assembleRemoteUriStr(): String {
        // These fields are cached here and reused by sendSocketData for every ReqBase payload.
        token = UiDataBase.instance.userDao().query()?.accessToken
        customerId = UiDataBase.instance.userDao().query()?.userId
        appId = RequestProxyHandler().getDeviceId()

        val remoteUri = "wss://socket.example/bcp?streamNo=${RequestUtil.getStreamNo()}&source=Lansatra_App_A&accessToken=$token&loginCustomerId=$customerId&appId=$appId&partnerCode=${ServiceEnvironment.PARTNER_CODE}"
        // 只打印地址部分，避免访问令牌写入日志
        ULog.d(TAG, "assemble remote socket uri:${remoteUri.substringBefore("?")}")
        return remoteUri
    }

    fun isConnected(curSocketChannel: String): Boolean {
        when (curSocketChannel) {
            "BLE_CHANNEL_LOCAL" -> {//本地蓝牙
                return getLocalBleClient()?.isConnected() ?: false
            }
            "SOCKET_CHANNEL_LOCAL" -> {//基站
                return getLocalSocketClient()?.isConnected() ?: false
            }
            "SOCKET_CHANNEL_REMOTE" -> {//远程
                return getRemoteSocketClient()?.isConnected() ?: false
            }
            else -> {
                return false
            }
        }
    }

    fun assembleSendData(code: Int, sendData: Any? = JsonObject()): ReqBase {
        // Only code and sendData vary. The other header fields are always the same fixed values.
        return ReqBase("1", 1, code,"",1,sendData)
    }

    private fun getSelectedDevice(): DeviceBean? {
        val localDeviceList = DeviceRepository().queryLocalDeviceList()
        var curDevice: DeviceBean? = null
        localDeviceList?.let {
            var found = false
            // There is no break, so if several devices are marked selected the last one wins. With
            // none selected the first device is used. A null or empty list gives null.
            for (device in it) {
                if (device.deviceSelect == true) {
                    curDevice = device
                    found = true
                }
            }
            if (!found) {
                curDevice = it.firstOrNull()
            }
        }
        return curDevice
    }

    fun sendMessage(sendData: Any?, curSocketChannel: String, errorCode: ((Int) -> Unit)? = null, callbacks: Callbacks? = null) {
        ULog.d(TAG, "sendMessage sendData = $sendData curSocketChannel = $curSocketChannel ")
        // Each channel kind gets its own single-thread context, so sends on one channel run one
        // after another without blocking the other.
        val curSocketThread = if (curSocketChannel == "BLE_CHANNEL_LOCAL") CoroutineScope(bleClientThread) else CoroutineScope(socketClientThread)
        if (curSocketChannel == "BLE_CHANNEL_LOCAL") {
            val localDeviceId = getLocalBleClient()?.getDeviceId()
            val currentimei = UiDataBase.instance.deviceDao().queryCurrentDevice()?.imei
            // The BLE client can still point at a previously selected device. If it does and the
            // last BLE send is still running, that channel is disconnected, the job is cancelled
            // and the client is repointed to the current IMEI before the new send starts.
            if (!TextUtils.isEmpty(currentimei) && !TextUtils.isEmpty(localDeviceId) && currentimei != localDeviceId) {
                mJob?.let {
                    if (it.isActive) {
                        val curSocketChannel =
                            LansatraSDKManager.socketClientManager.getCurSocketChannel("BLE_CHANNEL_LOCAL", currentimei)
                        curSocketChannel?.disconnectSocket()
                        mJob?.cancel()
                        getLocalBleClient()?.setDeviceId(currentimei)
                        ULog.d(TAG, "sendMessage Job cancel imei=$localDeviceId")
                    }
                }
            }
            // Only BLE sends are kept in mJob, so only a BLE send can be cancelled by a later
            // device switch.
            mJob = realSendMessage(curSocketThread, sendData, curSocketChannel, errorCode, callbacks)
        } else {
            realSendMessage(curSocketThread, sendData, curSocketChannel, errorCode, callbacks)
        }
    }

    private fun realSendMessage(curSocketThread:CoroutineScope, sendData: Any?, curSocketChannel: String, errorCode: ((Int) -> Unit)? = null, callbacks: Callbacks?) = curSocketThread.launch {
        realSendMessageJob(curSocketChannel, errorCode, sendData,callbacks)
    }

    fun sendMessage(
        sendData: Any?,
        channel: ChannelPriority = ChannelPriority.ONLY_SOCKET,
        errorCode: ((Int) -> Unit)? = null,
    ) {
        ULog.d(TAG, "start sendMessage")
        GlobalScope.launch(Dispatchers.IO) {
            sendMessageAsync(channel, sendData, errorCode)
        }
    }

    fun sendMessageCallback(
        sendData: Any?,
        channel: ChannelPriority = ChannelPriority.ONLY_SOCKET,
        errorCode: ((Int) -> Unit)? = null,
        callbacks: Callbacks?
    ) {
        ULog.d(TAG, "start sendMessage")
        GlobalScope.launch(Dispatchers.IO) {
            sendMessageCallbackAsync(channel, sendData, errorCode, callbacks)
        }
    }


    /**
     * 真实发送数据
     */
    suspend fun sendSocketData(
        curSocketChannel: String,
        connectResult: Boolean, sendData: Any?, callbacks: Callbacks?,
    ) {
        if (sendData is G2Req) {
            if (curSocketChannel == "BLE_CHANNEL_LOCAL") {
                if (connectResult) {
                    if (callbacks != null) {
                        getLocalBleClient()?.sendMessage(sendData, callbacks)
                    } else {
                        getLocalBleClient()?.sendMessage(sendData)
                    }
                }
            } else {
                //蓝牙模块要过滤设备信息的发送处理
                val currentSupportIotVersion = sendData !is G2DeviceInfoReq && curSocketChannel == "SOCKET_CHANNEL_LOCAL"
                // A local socket request other than G2DeviceInfoReq is dropped silently when the
                // local client has no device id. No error callback or emission happens.
                if (currentSupportIotVersion) {
                    if (getLocalSocketClient()?.getDeviceId().isNullOrEmpty()) {
                        ULog.d(TAG, "socket local Client imei isNullOrEmpty")
                        return
                    }
                }

                if (connectResult) {
                    // The delayed disconnect is only scheduled when the connection succeeded. The
                    // message is still sent when it did not.
                    delayDisconnectSocket(curSocketChannel)
                }
                if (callbacks != null) {
                    getLocalSocketClient()?.sendMessage(sendData, callbacks)
                } else {
                    getLocalSocketClient()?.sendMessage(sendData)
                }
            }
        } else if (sendData is ReqBase) {
            val streamNo = RequestUtil.getStreamNo()
            val imei = getSelectedDevice()?.imei
            if (connectResult) {
                // token, appId and customerId are only filled by assembleRemoteUriStr. Until it
                // has run, Gson writes them here as JSON null.
                val sendObject = JsonObject().apply {
                    addProperty("accessToken", token)
                    addProperty("appId", appId)
                    addProperty("imei", imei)
                    addProperty("loginCustomerId", customerId)
                    addProperty("partnerCode", ServiceEnvironment.PARTNER_CODE)
                    addProperty("payload", GsonUtils.toJson(sendData))
                    addProperty("source", "Lansatra_App_A")
                    addProperty("streamNo", streamNo)
                }
                if (callbacks != null) {
                    val curSocketChannel =
                        LansatraSDKManager.socketClientManager.getCurSocketChannel(curSocketChannel, imei)
                    curSocketChannel?.sendMessage(sendObject.toString(), callbacks)
                } else {
                    val curSocketChannel =
                        LansatraSDKManager.socketClientManager.getCurSocketChannel(curSocketChannel, imei)
                    curSocketChannel?.sendMessage(sendObject.toString())
                }

                //发送完消息自动断开socket
                delayDisconnectSocket(curSocketChannel)

                //socket请求超时
                with(sendData) {
                    // The overtime response is built right after sending, not after waiting for a
                    // reply. It is then handed to onSocketRequestOvertime on the main thread.
                    val socketRsp = SocketDataBaseRsp(
                        code, SocketResultCode.RESULT_REQUEST_OVERTIME, null,
                        "socket request overtime", version, index, null, token, streamNo, sn
                    )
                    withContext(Dispatchers.Main) {
                        onSocketRequestOvertime(this@with, curSocketChannel, imei, socketRsp)
                    }
                }
            } else {
                //socket尝试连接链路信号
                with(sendData) {
                    // A failed connection is not thrown. It is emitted on msgTransmitter tagged 2,
                    // with the request's code, index and sn so listeners can match it.
                    val socketRsp = SocketDataBaseRsp(
                        code, SocketResultCode.RESULT_CONNECT_NOT_BUILD, null,
                        "socket connect exception", version, index, null, token, streamNo, sn
                    )
                    msgTransmitter.emit(Pair(socketRsp, 2))
                }
            }

        }
    }


    private fun stopAndClearAllMonitor() {
        getLocalSocketClient()?.stopAndClearAllMonitor()
        getRemoteSocketClient()?.stopAndClearAllMonitor()
    }

    fun getBleStateTransmitterFromBleConnect(): Flow<BleConnectState> = msgTransmitter.mapBleConnectState()

    fun getMsgTransmitterFromOldLocalSocket(): Flow<Any> {
        // Getting this flow clears all monitors on both the local and remote clients first.
        stopAndClearAllMonitor()
        return msgTransmitter.mapOldLocalSocketMessages()
    }

    @get:JvmName("msgTransmitterFromSocket") val msgTransmitterFromSocket: Flow<SocketDataBaseRsp> get() = getMsgTransmitterFromSocket()
    @get:JvmName("msgTransmitterFromOldLocalSocket") val msgTransmitterFromOldLocalSocket: Flow<Any> get() = getMsgTransmitterFromOldLocalSocket()

    fun getMsgTransmitterFromSocket(): Flow<SocketDataBaseRsp> {
        // Same clearing as the old-socket flow: monitors on both socket clients are dropped before
        // mapping.
        stopAndClearAllMonitor()
        return msgTransmitter.mapSocketMessages()
    }

    fun getBleConnectState(): BleConnectState? {
        val bleClient = getLocalBleClient() as NewBleClient?
        if (bleClient != null) {
            return bleClient.getConnectState()
        }
        return null
    }

    fun stopCurScanner() {
        val bleClient = getLocalBleClient() as NewBleClient?
        bleClient?.stopCurScanner()
    }

    /**
     * 判断是否为Tag设备，需要连接BLE
     */
    private fun DeviceBean?.isTagDevice(): Boolean {
        if (this == null) {
            return false
        }
        // A null or empty terminal-type config means no device is treated as a tag.
        val supportTerminalTypes =
           WebAppConfig.supportBleTerminalTypes ?: return false

        if (supportTerminalTypes.isEmpty()) {
            return false
        }

        for (supportTerminalType in supportTerminalTypes) {
            // Only an exact match of the device type against a configured BLE terminal type
            // counts.
            if (supportTerminalType == type) {
                return true
            }
        }
        return false
    }



    /**
     * Socket 设备通道连接优先级
     */
    enum class ChannelPriority {
        /**
         * 只有本地Socket链接
         */
        ONLY_SOCKET,

        /**
         * 只有蓝牙连接
         */
        ONLY_BLE,

        /**
         * 优先级本地socket, 蓝牙连接
         */
        SOCKET_FIRST
    }
}
