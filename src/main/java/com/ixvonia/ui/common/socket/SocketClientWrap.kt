/*
 * Routes outgoing device messages to one of three channels, each named by a string:
 * "BLE_CHANNEL_LOCAL" for the BLE client, "SOCKET_CHANNEL_LOCAL" for the socket client at the
 * Wi‑Fi gateway, and "SOCKET_CHANNEL_REMOTE" for the remote websocket. A priority-based send runs
 * sendMessage(priority), then sendMessageAsync, which picks a channel string, then
 * sendMessage(channelName), which launches realSendMessageJob on a per-transport thread; that job
 * connects if needed and hands off to sendSocketData. Every client is given the same
 * msgTransmitter flow to push Pair(payload, tag) items into, and the getters near the end expose
 * filtered or decoded views of that flow. mJob keeps the latest BLE connect or send job, so a
 * change of current device can cancel it and move the BLE client's deviceId. Each socket send
 * re-arms a delayed job that destroys the channel's client when it fires.
 */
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
import com.ixvonia.sdk.data.req.G2Rsp
import kotlinx.coroutines.flow.map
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
import android.content.Context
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
    const val remoteSwitch: Boolean = false//远程socket默认关闭
    /**
     * Latest job launched for the BLE channel, by either connectSocketInSubThread or
     * sendMessage(channelName); both cancel it when it is active and the current device imei
     * differs from the BLE client's deviceId.
     */
    var mJob: Job ?= null

    /**
     * token, customerId and appId are written only by assembleRemoteUriStr and are later copied
     * into ReqBase envelopes by sendSocketData; they stay null until a remote URI has been
     * assembled.
     */
    private var token: String? = null
    private var customerId: String? = null
    private var appId: String? = null
    /**
     * BLE sends get one single-thread dispatcher, and local or remote socket connects and sends
     * get another, so work for one transport never runs on two threads at once.
     */
    private val socketClientThread = newSingleThreadContext("socketClientThread")
    private val bleClientThread = newSingleThreadContext("bleClientThread")
    /**
     * MutableSharedFlow with no replay and no buffer: emit suspends until every current subscriber
     * takes the item, and an item emitted with no subscribers is lost. This file emits
     * SocketDataBaseRsp errors with tag 2.
     */
    val msgTransmitter: MutableSharedFlow<Pair<Any?, Int>> = MutableSharedFlow<Pair<Any?, Int>>()

    /**
     * Shared repository used for current-device lookups; getSelectedDevice builds its own
     * DeviceRepository instead.
     */
    val deviceRepository: DeviceRepository = DeviceRepository()
    /**
     * Global override read by both priority-based send paths: ONLY_BLE forces the BLE channel
     * whatever priority the caller passed, and any other value changes nothing.
     */
    var channelSocket: ChannelPriority = ChannelPriority.SOCKET_FIRST

    /**
     * Suspends until the BLE connect attempt returns; the Boolean result is discarded.
     */
    suspend fun connectTargetDevice() {
        connectSocket("BLE_CHANNEL_LOCAL")
    }
    /**
     * Looks the client up by BleHelper.CURRENT_IMEI on every call and registers msgTransmitter on
     * it again, so each caller gets a client wired to the shared flow. The nullable cast lets a
     * null pass through, but a non-null client of another type throws ClassCastException.
     */
    fun getLocalBleClient(): ISocketClient? {
        ULog.d(TAG, "getLocalBleClient CURRENT_IMEI = ${BleHelper.CURRENT_IMEI}")
        val newBleClient = LansatraSDKManager.bluetoothManager.getBleClient(BleHelper.CURRENT_IMEI) as NewBleClient?
        newBleClient?.setMsgTransmitter(msgTransmitter as MutableSharedFlow<Pair<Any, Int>>)

        return newBleClient
    }

    /**
     * Both socket getters pass the shared flow to the manager on every call so replies reach
     * msgTransmitter; the cast changes only the compile-time generic type.
     */
    fun getLocalSocketClient() = LansatraSDKManager.socketClientManager.getLocalSocketClient(msgTransmitter as MutableSharedFlow<Pair<Any, Int>>)

    fun getRemoteSocketClient() = LansatraSDKManager.socketClientManager.getRemoteSocketClient(msgTransmitter as MutableSharedFlow<Pair<Any, Int>>)


    /**
     * 断开连接socket
     */
    fun disconnectSocket(curSocketChannel:String) {
        // Fire-and-forget on the IO dispatcher: the call returns before the disconnect has
        // happened.
        GlobalScope.launch(Dispatchers.IO) {
            disconnectSocketAsync(curSocketChannel)
        }
    }

    private fun delayDisconnectSocket(curSocketChannel:String) {
        // Called after each socket send to restart the idle-disconnect timer; see
        // delayDisconnectSocketAsync.
        GlobalScope.launch(Dispatchers.IO) {
            delayDisconnectSocketAsync(curSocketChannel)
        }
    }


    /**
     * A known channel with no client gives null, and an unknown channel gives "", so callers must
     * treat both as "no id".
     */
    fun getDeviceId(curSocketChannel: String): String? {
        when (curSocketChannel) {
            "BLE_CHANNEL_LOCAL" -> {
                return getLocalBleClient()?.deviceId
            }
            "SOCKET_CHANNEL_LOCAL" -> {
                return getLocalSocketClient()?.deviceId
            }
            "SOCKET_CHANNEL_REMOTE" -> {
                return getRemoteSocketClient()?.deviceId
            }
            else -> {

            }
        }
        return ""
    }

    fun setDeviceId(deviceId:String?, curSocketChannel: String) {
        // An unknown channel name is ignored without any effect.
        when(curSocketChannel) {
            "BLE_CHANNEL_LOCAL" -> {
                getLocalBleClient()?.deviceId = deviceId
            }
            "SOCKET_CHANNEL_LOCAL" -> {
                getLocalSocketClient()?.deviceId = deviceId
            }
            "SOCKET_CHANNEL_REMOTE" -> {
                getRemoteSocketClient()?.deviceId = deviceId
            }
            else -> {

            }
        }
    }

    /**
     * 在协程里面尝试去连接socket
     */
    fun connectSocketInSubThread(curSocketChannel:String) {
        // Before a new BLE connect, if the previous BLE job is still active and the stored current
        // device imei differs from the BLE client's deviceId, the channel looked up for that imei
        // is disconnected, the job is cancelled and the client's deviceId is set to the imei. For
        // example, a client holding "A" with current device "B" ends up with deviceId "B".
        if (curSocketChannel == "BLE_CHANNEL_LOCAL") {
            if (mJob != null && mJob!!.isActive) {
                //当前设备与正在连接的蓝牙设备不同时，断开旧连接
                val imei = UiDataBase.getInstance().deviceDao().queryCurrentDevice()?.imei
                val deviceId = getLocalBleClient()?.deviceId
                if (!TextUtils.isEmpty(imei) && !TextUtils.isEmpty(deviceId) && imei != deviceId) {
                    LansatraSDKManager.socketClientManager
                        .getCurSocketChannel(curSocketChannel, imei)?.disconnectSocket()
                    mJob?.cancel()
                    getLocalBleClient()?.deviceId = imei
                    ULog.d(TAG, "connectSocketInSubThread Job cancel imei=${deviceId}")
                }
            }
            // mJob is replaced in every case, so an old active job whose ids matched keeps running
            // next to the new one.
            mJob = GlobalScope.launch (Dispatchers.IO) {
                connectSocketAsync(curSocketChannel)
            }
        } else {
            // Socket connects run on the socket thread, and their job is not stored, so mJob
            // cannot cancel them.
            CoroutineScope(socketClientThread).launch { connectSocketOnSocketThread(curSocketChannel) }
        }
    }

    /**
     * 连接Socket
     */
    suspend fun connectSocket(curSocketChannel: String): Boolean {
        // The current device may be null: BLE then connects with a null imei, the local socket
        // gets persistent connection false, and the remote client gets a null deviceId.
        val device = deviceRepository.queryCurrentDevice()
        ULog.d(TAG, "connectSocket curSocketChannel = $curSocketChannel imei = ${device?.imei}")

        return when (curSocketChannel) {
            "BLE_CHANNEL_LOCAL" -> {
                connectTargetBleDevice(device?.imei)
            }
            "SOCKET_CHANNEL_LOCAL" -> {
                // Persistent connection is true only for Tag devices, and it is set before
                // connectSocket so that it applies to this connection.
                val isTag = device.isTagDevice()
                ULog.d(TAG, "setPersistentConnection isTag:$isTag device:$device")
                getLocalSocketClient()?.setPersistentConnection(device.isTagDevice())
                // Connects to the Wi‑Fi gateway address; a missing client gives false.
                getLocalSocketClient()?.connectSocket(WifiUtil.getGateWay(MyApplication.instance)) ?: false
            }
            "SOCKET_CHANNEL_REMOTE" -> {
                // The deviceId is set before connecting, and the URI is built fresh, which also
                // refreshes the stored token fields.
                setDeviceId(device?.imei, "SOCKET_CHANNEL_REMOTE")
                getRemoteSocketClient()?.connectSocket(assembleRemoteUriStr()) ?: false
            }
            else -> {
                false
            }
        }
    }

    /**
     * Needs both location service and Bluetooth enabled. An already connected client returns true
     * without its deviceId being touched; otherwise the id is set and a connect is tried. With
     * location on and Bluetooth off, the error is logged and false is returned.
     */
    private fun connectTargetBleDevice(imei: String?): Boolean {
        val isLocEnable = BleHelper.isLocServiceEnable()
        var isBleEnabled = BleHelper.isBluetoothEnabled()
        return if (isLocEnable && isBleEnabled) {
            if (getLocalBleClient()?.isConnected() == true) {
                true
            } else {
                setDeviceId(imei, "BLE_CHANNEL_LOCAL")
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
        // Runs on the socket thread, so it is ordered with other socket work.
        GlobalScope.launch(socketClientThread) {
            reConnectLocalSocketAsync()
        }
    }

    /**
     * 连接远程Socket载荷设备状态走这种
     */
    private suspend fun assembleRemoteUriStr(): String {
        // Side effect: stores token, customerId and appId in the object's fields, where later
        // ReqBase envelopes read them; userDao().query() runs once for each value.
        token = UiDataBase.instance.userDao().query()?.accessToken
        customerId = UiDataBase.instance.userDao().query()?.userId
        appId = RequestProxyHandler().getDeviceId()

        // A new streamNo is taken on each call.
        val remoteUri = "wss://socket.example/bcp?streamNo=${RequestUtil.getStreamNo()}&source=Lansatra_App_A&accessToken=$token&loginCustomerId=$customerId&appId=$appId&partnerCode=${ServiceEnvironment.PARTNER_CODE}"
        // 只打印地址部分，避免访问令牌写入日志
        ULog.d(TAG, "assemble remote socket uri:${remoteUri.substringBefore("?")}")
        return remoteUri
    }

    fun isConnected(curSocketChannel: String): Boolean {
        // An unknown channel or a missing client both give false.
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

    /**
     * Wraps the payload in a ReqBase with fixed values for every field except the code and the
     * payload; the default payload is an empty JsonObject.
     */
    fun assembleSendData(code: Int, sendData: Any? = JsonObject()): ReqBase {
        return ReqBase("1", 1, code,"",1,sendData)
    }

    /**
     * The loop does not break, so when several devices are selected the last selected one wins.
     * With none selected, the first device is used, and a null or empty list gives null. Example:
     * [a(selected), b(selected)] gives b.
     */
    private fun getSelectedDevice(): DeviceBean? {
        val localDeviceList = DeviceRepository().queryLocalDeviceList()
        var curDevice: DeviceBean? = null
        localDeviceList?.let {
            var found = false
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

    fun sendMessage(msg: Any?, channelName: String, errorCode: ((Int) -> Unit)? = null, callbacks: Callbacks? = null) {
        ULog.d(TAG, "sendMessage msg = $msg channelName = $channelName ")
        // BLE sends run on the BLE thread and every other channel on the socket thread.
        val curSocketThread = if (channelName == "BLE_CHANNEL_LOCAL") CoroutineScope(bleClientThread) else CoroutineScope(socketClientThread)
        if (channelName == "BLE_CHANNEL_LOCAL") {
            val localDeviceId = getLocalBleClient()?.deviceId
            val currentimei = UiDataBase.instance.deviceDao().queryCurrentDevice()?.imei
            // The same stale-device check as in connectSocketInSubThread: an active job for
            // another device is cancelled and the BLE client is moved to the current imei before
            // the new send starts.
            if (!TextUtils.isEmpty(currentimei) && !TextUtils.isEmpty(localDeviceId) && currentimei != localDeviceId) {
                mJob?.let {
                    if (it.isActive) {
                        // This local shadows the channelName parameter and holds the channel
                        // object the manager returns, not a name.
                        val channelName =
                            LansatraSDKManager.socketClientManager.getCurSocketChannel("BLE_CHANNEL_LOCAL", currentimei)
                        channelName?.disconnectSocket()
                        mJob?.cancel()
                        getLocalBleClient()?.deviceId = currentimei
                        ULog.d(TAG, "sendMessage Job cancel imei=$localDeviceId")
                    }
                }
            }
            // The new send job is stored so that a later device switch can cancel it.
            mJob = realSendMessage(curSocketThread, msg, channelName, errorCode, callbacks)
        } else {
            // Socket send jobs are not tracked.
            realSendMessage(curSocketThread, msg, channelName, errorCode, callbacks)
        }
    }

    /**
     * Returns the launched Job so the BLE path can keep it in mJob.
     */
    private fun realSendMessage(curSocketThread:CoroutineScope, sendData: Any?, curSocketChannel: String, errorCode: ((Int) -> Unit)? = null, callbacks: Callbacks?) = curSocketThread.launch {
        realSendMessageJob(curSocketChannel, errorCode, sendData,callbacks)
    }

    /**
     * Defaults to ONLY_SOCKET; the channel is chosen inside the IO coroutine, and no Callbacks are
     * passed on.
     */
    fun sendMessage(
        msg: Any?,
        channel: ChannelPriority = ChannelPriority.ONLY_SOCKET,
        errorCode: ((Int) -> Unit)? = null,
    ) {
        ULog.d(TAG, "start sendMessage")
        GlobalScope.launch(Dispatchers.IO) {
            sendMessageAsync(channel, msg, errorCode)
        }
    }

    /**
     * Same as the priority-based sendMessage, but the Callbacks are passed through to the client
     * send.
     */
    fun sendMessageCallback(
        msg: Any?,
        channel: ChannelPriority = ChannelPriority.ONLY_SOCKET,
        errorCode: ((Int) -> Unit)? = null,
        sendMsgCallBack: Callbacks?
    ) {
        ULog.d(TAG, "start sendMessage")
        GlobalScope.launch(Dispatchers.IO) {
            sendMessageCallbackAsync(channel, msg, errorCode, sendMsgCallBack)
        }
    }


    /**
     * 真实发送数据
     */
    suspend fun sendSocketData(
        curSocketChannel: String,
        connectResult: Boolean, sendData: Any?, callbacks: Callbacks?,
    ) {
        // A G2Req goes unchanged to a client. On BLE it is sent only when connected; every other
        // channel, remote included, sends through the local socket client.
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
                // On the local socket, a G2Req other than G2DeviceInfoReq is dropped while the
                // local client has no deviceId. G2DeviceInfoReq passes without an id, so device
                // info can be sent before an id is known.
                if (currentSupportIotVersion) {
                    if (getLocalSocketClient()?.deviceId.isNullOrEmpty()) {
                        ULog.d(TAG, "socket local Client imei isNullOrEmpty")
                        return
                    }
                }

                // The idle-disconnect timer is restarted only after a confirmed connection, and
                // the G2Req is sent whether or not connectResult is true.
                if (connectResult) {
                    delayDisconnectSocket(curSocketChannel)
                }
                if (callbacks != null) {
                    getLocalSocketClient()?.sendMessage(sendData, callbacks)
                } else {
                    getLocalSocketClient()?.sendMessage(sendData)
                }
            }
        } else if (sendData is ReqBase) {
            // One streamNo serves both the envelope and the overtime response so the two can be
            // matched.
            val streamNo = RequestUtil.getStreamNo()
            // The imei comes from the selected device, not the current device used elsewhere, and
            // it is used both in the envelope and to look up the channel.
            val imei = getSelectedDevice()?.imei
            if (connectResult) {
                // The ReqBase is serialized to a JSON string and nested as the "payload" property;
                // Gson's addProperty writes JSON null for any field that has not been filled yet.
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
                    // After sending, a RESULT_REQUEST_OVERTIME response is built and passed to the
                    // channel's overtime monitor, keyed by request code; the monitor decides
                    // whether and when it is delivered.
                    val socketRsp = SocketDataBaseRsp(
                        code, SocketResultCode.RESULT_REQUEST_OVERTIME, null,
                        "socket request overtime", version, index, null, token, streamNo, sn
                    )
                    // The overtime monitor is started from the Main dispatcher.
                    withContext(Dispatchers.Main) {
                        onSocketRequestOvertime(this@with, curSocketChannel, imei, socketRsp)
                    }
                }
            } else {
                //socket尝试连接链路信号
                with(sendData) {
                    // With no connection, a RESULT_CONNECT_NOT_BUILD response tagged 2 is emitted
                    // at once; with no subscriber it is lost.
                    val socketRsp = SocketDataBaseRsp(
                        code, SocketResultCode.RESULT_CONNECT_NOT_BUILD, null,
                        "socket connect exception", version, index, null, token, streamNo, sn
                    )
                    msgTransmitter.emit(Pair(socketRsp, 2))
                }
            }

        }
    }


    /**
     * Clears monitors on the local and remote socket clients only; the BLE client is left alone.
     */
    private fun stopAndClearAllMonitor() {
        getLocalSocketClient()?.stopAndClearAllMonitor()
        getRemoteSocketClient()?.stopAndClearAllMonitor()
    }

    /**
     * Items whose first value is not a BleConnectState map to null, so subscribers also get nulls
     * for all other traffic.
     */
    fun getBleStateTransmitterFromBleConnect(): Flow<BleConnectState?> = msgTransmitter.mapBleConnectState()

    fun getMsgTransmitterFromOldLocalSocket(): Flow<Any?> {
        // Each call clears all socket monitors, including pending overtime monitors started by
        // sendSocketData.
        stopAndClearAllMonitor()
        return msgTransmitter.mapOldLocalSocketMessages()
    }

    /**
     * Each read calls the matching get function, so every access builds a new Flow and clears the
     * monitors again; JvmName keeps the getters from clashing with those functions on the JVM.
     */
    @get:JvmName("msgTransmitterFromSocket") val msgTransmitterFromSocket: Flow<SocketDataBaseRsp?> get() = getMsgTransmitterFromSocket()
    @get:JvmName("msgTransmitterFromOldLocalSocket") val msgTransmitterFromOldLocalSocket: Flow<Any?> get() = getMsgTransmitterFromOldLocalSocket()

    fun getMsgTransmitterFromSocket(): Flow<SocketDataBaseRsp?> {
        stopAndClearAllMonitor()
        return msgTransmitter.mapSocketMessages()
    }

    fun getBleConnectState(): BleConnectState? {
        // Null when there is no client for BleHelper.CURRENT_IMEI.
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
        // A null device, or a null or empty supportBleTerminalTypes list, gives false; otherwise
        // the result is true when the device type equals any entry.
        if (this == null) {
            return false
        }
        val supportTerminalTypes =
           WebAppConfig.supportBleTerminalTypes ?: return false

        if (supportTerminalTypes.isEmpty()) {
            return false
        }

        for (supportTerminalType in supportTerminalTypes) {
            if (supportTerminalType == type) {
                return true
            }
        }
        return false
    }



    private suspend fun disconnectSocketAsync(curSocketChannel: String) {
        val bean = UiDataBase.getInstance().deviceDao().queryCurrentDevice()
        val imei = bean?.imei

        // The remote channel does nothing here; local and BLE disconnect the channel looked up for
        // the current device's imei.
        when (curSocketChannel) {
            "SOCKET_CHANNEL_REMOTE" -> {

            }
            "SOCKET_CHANNEL_LOCAL" -> {
                LansatraSDKManager.socketClientManager
                    .getCurSocketChannel(curSocketChannel, imei)?.disconnectSocket()
            }
            "BLE_CHANNEL_LOCAL" -> {
                LansatraSDKManager.socketClientManager
                    .getCurSocketChannel(curSocketChannel, imei)?.disconnectSocket()
            }
        }
    }
    private suspend fun delayDisconnectSocketAsync(curSocketChannel: String) {

        val bean = UiDataBase.getInstance().deviceDao().queryCurrentDevice()
        val imei = bean?.imei
        // The pending disconnect job is stopped first, so repeated sends restart the timer instead
        // of adding more jobs; a new one is armed only while connected.
        LansatraSDKManager.socketClientManager
            .getCurSocketChannel(curSocketChannel, imei)?.stopDisconnectJob()
        if (isConnected(curSocketChannel)) {
            LansatraSDKManager.socketClientManager
                .getCurSocketChannel(curSocketChannel, imei)
                ?.startDisconnectJob {
                    // When the job fires it destroys the whole client for the channel, using the
                    // imei captured when the job was armed.
                    when (curSocketChannel) {
                        "SOCKET_CHANNEL_REMOTE" -> {
                            LansatraSDKManager.socketClientManager
                                .destroyRemoteSocketClient()
                        }
                        "SOCKET_CHANNEL_LOCAL" -> {
                            LansatraSDKManager.socketClientManager.destroyLocalSocketClient()
                        }
                        "BLE_CHANNEL_LOCAL" -> {
                            LansatraSDKManager.bluetoothManager.destroyBleClient(imei)
                        }
                    }
                }
        }
    }
    /**
     * Connects in the caller's coroutine; no job is kept.
     */
    private suspend fun connectSocketAsync(curSocketChannel: String) {
        // The BLE connect that connectSocketInSubThread starts runs through here, and its Boolean
        // result is discarded.
        connectSocket(curSocketChannel)
    }
    /**
     * Body of the job that connectSocketInSubThread starts on the socket thread.
     */
    private suspend fun connectSocketOnSocketThread(curSocketChannel: String) {
        connectSocket(curSocketChannel)
    }
    private suspend fun reConnectLocalSocketAsync() {
        // Unlike connectSocket, this does not call setPersistentConnection, so the last value set
        // stays in force.
        if (!isConnected("SOCKET_CHANNEL_LOCAL")) {
            //本地长连接未连接时，连接网关地址
            getLocalSocketClient()?.connectSocket(
                WifiUtil.getGateWay(MyApplication.getInstance() as Context))
        }
    }
    /**
     * 根据通道优先级选择发送通道
     */
    private suspend fun sendMessageAsync(
        channelPriority: ChannelPriority,
        sendData: Any?,
        errorCode: ((Int) -> Unit)? = null
    ) {

        // Example trace: ONLY_SOCKET for a device whose type is in the BLE list becomes
        // SOCKET_FIRST, and with the local socket down the message goes to BLE. For other devices,
        // a local connect mode of false goes to remote, and null or true goes to local.
        var curChannelPriority = channelPriority

        //当前设备类型属于支持蓝牙的终端类型时，优先走长连接
        val isSupportBleTerminal = WebAppConfig.supportBleTerminalTypes?.let { types ->
            val currentDevice = deviceRepository.queryCurrentDevice()
            types.any {
                it == currentDevice?.type
            }
        }
        if (isSupportBleTerminal == true) {
            curChannelPriority = ChannelPriority.SOCKET_FIRST
        }

        val isLocalConnectMode = WifiConnectMonitor.currentLocalConnectMode()
        var curSocketChannel = "BLE_CHANNEL_LOCAL"//初始化为蓝牙情况
        when (curChannelPriority) {
            ChannelPriority.ONLY_SOCKET -> {
                // The explicit comparison with false makes a null local mode count as local.
                curSocketChannel = if (isLocalConnectMode == false) {
                    "SOCKET_CHANNEL_REMOTE"//非本地连接模式走公网通道
                } else {
                    "SOCKET_CHANNEL_LOCAL"//其他情况走本地通道
                }
            }
            ChannelPriority.SOCKET_FIRST -> {
                //本地长连接已连接则走长连接，否则走蓝牙
                curSocketChannel =
                    if (isConnected("SOCKET_CHANNEL_LOCAL")) {
                        "SOCKET_CHANNEL_LOCAL"
                    } else "BLE_CHANNEL_LOCAL"
            }
            else -> {
                // Any priority other than ONLY_SOCKET and SOCKET_FIRST, which means ONLY_BLE, goes
                // to BLE.
                curSocketChannel = "BLE_CHANNEL_LOCAL"
            }
        }
        //如果只允许蓝牙，那么直接走蓝牙
        if (channelSocket == ChannelPriority.ONLY_BLE) {
            curSocketChannel = "BLE_CHANNEL_LOCAL"
        }

        // The channel-name sendMessage only launches the job, so this coroutine ends without
        // waiting for the send.
        sendMessage(
            sendData,
            curSocketChannel,
            errorCode, null
        )
    }
    /**
     * 根据通道优先级选择发送通道
     */
    private suspend fun sendMessageCallbackAsync(
        channelPriority: ChannelPriority,
        sendData: Any?,
        errorCode: ((Int) -> Unit)? = null,
        callbacks: Callbacks?
    ) {

        // The same channel choice as sendMessageAsync with Callbacks added; the two must be
        // changed together.
        var curChannelPriority = channelPriority

        //当前设备类型属于支持蓝牙的终端类型时，优先走长连接
        val isSupportBleTerminal = WebAppConfig.supportBleTerminalTypes?.let { types ->
            val currentDevice = deviceRepository.queryCurrentDevice()
            types.any {
                it == currentDevice?.type
            }
        }
        if (isSupportBleTerminal == true) {
            curChannelPriority = ChannelPriority.SOCKET_FIRST
        }

        val isLocalConnectMode = WifiConnectMonitor.currentLocalConnectMode()
        var curSocketChannel = "BLE_CHANNEL_LOCAL"//初始化为蓝牙情况
        when (curChannelPriority) {
            ChannelPriority.ONLY_SOCKET -> {
                curSocketChannel = if (isLocalConnectMode == false) {
                    "SOCKET_CHANNEL_REMOTE"//非本地连接模式走公网通道
                } else {
                    "SOCKET_CHANNEL_LOCAL"//其他情况走本地通道
                }
            }
            ChannelPriority.SOCKET_FIRST -> {
                //本地长连接已连接则走长连接，否则走蓝牙
                curSocketChannel =
                    if (isConnected("SOCKET_CHANNEL_LOCAL")) {
                        "SOCKET_CHANNEL_LOCAL"
                    } else "BLE_CHANNEL_LOCAL"
            }
            else -> {
                curSocketChannel = "BLE_CHANNEL_LOCAL"
            }
        }
        //如果只允许蓝牙，那么直接走蓝牙
        if (channelSocket == ChannelPriority.ONLY_BLE) {
            curSocketChannel = "BLE_CHANNEL_LOCAL"
        }

        sendMessage(
            sendData,
            curSocketChannel,
            errorCode, callbacks
        )
    }
    private suspend fun onSocketRequestOvertime(
        sendData: Any,
        curSocketChannel: String,
        imei: String?,
        socketDataRsp: SocketDataBaseRsp
    ): Unit? {
        // sendData must be a ReqBase or the cast throws; a null code starts no monitor and returns
        // null.
        return (sendData as ReqBase).code?.let { code ->
            //启动超时监测
            LansatraSDKManager.socketClientManager.getCurSocketChannel(
                curSocketChannel, imei
            )?.startOvertimeMonitor(code, socketDataRsp)
        }
    }
    private suspend fun realSendMessageJob(
        curSocketChannel: String,
        errorCode: ((Int) -> Unit)? = null,
        sendData: Any?,
        callbacks: Callbacks?
    ) {
        //发送消息
        val isSocketConnect = isConnected(curSocketChannel) || connectSocket(curSocketChannel)
        // isConnected is checked first, and connectSocket is tried only when the channel is not
        // connected.
        when (curSocketChannel) {
            "SOCKET_CHANNEL_LOCAL" -> {
                // Both branches are the same: a ReqBase or G2Req always reaches sendSocketData
                // with the connect flag, and other types are dropped.
                if (isSocketConnect) {
                    if (sendData is ReqBase || sendData is G2Req) {
                        sendSocketData(
                            curSocketChannel,
                            isSocketConnect,
                            sendData, callbacks
                        )
                    }

                } else {
                    if (sendData is ReqBase || sendData is G2Req) {
                        sendSocketData(
                            curSocketChannel,
                            isSocketConnect,
                            sendData, callbacks
                        )
                    }
                }
            }
            "SOCKET_CHANNEL_REMOTE" -> {
                //公网通道直接报出未建立连接的错误
                if (sendData is ReqBase) {
                    // On the remote channel, a ReqBase is answered at once with
                    // RESULT_CONNECT_NOT_BUILD tagged 2, whatever isSocketConnect holds, and it is
                    // not sent.
                    msgTransmitter.emit(
                        Pair(
                            SocketDataBaseRsp(
                                sendData.code,
                                SocketResultCode.RESULT_CONNECT_NOT_BUILD,
                                resultDesc = "socket connect exception",
                                version = sendData.version,
                                index = sendData.index,
                                token = sendData.token,
                                sn = sendData.sn,
                            ), 2
                        )
                    )
                } else if (sendData is ReqBase) {
                    sendSocketData(
                        curSocketChannel,
                        isSocketConnect,
                        sendData, callbacks
                    )
                }
            }
            "BLE_CHANNEL_LOCAL" -> {
                // A failed BLE connect reports BLE_CONNOT_CONNECT, but sendSocketData still runs.
                // A ReqBase also emits RESULT_CONNECT_NOT_BUILD, so the caller may get both
                // signals, while a G2Req is not sent.
                if (!isSocketConnect) {
                    errorCode?.invoke(BleHelper.BLE_CONNOT_CONNECT)
                }
                if (sendData is ReqBase || sendData is G2Req) {
                    sendSocketData(
                        curSocketChannel,
                        isSocketConnect,
                        sendData, callbacks
                    )
                }
            }
        }

    }
    private fun Flow<Pair<*, *>>.mapBleConnectState(): Flow<BleConnectState?> {
        return this.map {
            it.first as? BleConnectState
        }
    }
    /**
     * Both decoding views wrap the raw flow; how items are decoded is defined by the wrapper
     * classes.
     */
    private fun Flow<Any?>.mapOldLocalSocketMessages(): Flow<G2Rsp?> = OldLocalSocketMessageDecodingFlow(this)

    private fun Flow<Any?>.mapSocketMessages(): Flow<SocketDataBaseRsp?> = SocketMessageDecodingFlow(this)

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
