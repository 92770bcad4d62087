/*
 * Bluetooth LE client behind the ISocketClient interface. It connects to one device at a time,
 * keyed by the string in imei, in one of three ways: through a MAC stored in KVUtils under that
 * key, through a BluetoothDevice already recorded on the device entry, or by scanning. Once
 * connected, it sends G2Req requests through mDataHandler and mOperator and relays state changes
 * and received messages to msgTransmitter. A connect call blocks its caller while
 * runBleConnectWithSuspend waits on mContinuation. The main-looper mHandler, the scan callback,
 * the GATT helper or disconnectSocket then resumes that continuation. Most methods act on the
 * entry for the current imei, so initBleDeviceInfo, connectSocket or the deviceId setter must set
 * it first.
 */
package com.ixvonia.sdk.bt

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.core.app.ActivityCompat

import com.ixvonia.log.ULog
import com.ixvonia.sdk.BleDeviceType
import com.ixvonia.sdk.bt.handler.BleDataHandler
import com.ixvonia.sdk.bt.handler.BleRequestData
import com.ixvonia.sdk.bt.handler.DataHandler
import com.ixvonia.sdk.bt.helper.NewBtHelper
import com.ixvonia.sdk.bt.operator.BleOperator
import com.ixvonia.sdk.bt.operator.IOperator
import com.ixvonia.sdk.bt.scan.NewBleScanCallBack
import com.ixvonia.sdk.common.socket.ISocketClient
import com.ixvonia.sdk.data.req.G2Req
import com.ixvonia.sdk.socket.Callbacks
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.Utils

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * mBleDeviceType is passed to the scan callback and to connectBleGatt. It also decides the second
 * argument of getScanBleFilters, which is true only for BLE_DEFAULT.
 */
@SuppressLint("MissingPermission")
class NewBleClient constructor(bleDeviceType: BleDeviceType = BleDeviceType.BLE_DEFAULT) :
    ISocketClient {
    private val TAG = NewBleClient::class.java.simpleName
    /**
     * Delay in milliseconds for WHAT_CONNECT_BLE. If the entry is not Connected 3500 ms after a
     * GATT connect starts, the handler disconnects and resumes the pending continuation with
     * false.
     */
    private val CONNET_TIMEOUT: Long = 3500

    /**
     * The what codes used with mHandler. WHAT_SEND_MESSEGE messages carry their BleRequestData as
     * obj, so removeMessages(what, obj) cancels the timeout of one request only.
     */
    private val WHAT_SEND_MESSEGE: Int = 100000
    private val WHAT_CONNECT_BLE: Int = 100001
    private val WHAT_MTU_CONSULT: Int = 100002
    private val WHAT_STOP_SCAN: Int = 100003

    /**
     * scanLeDevice sets this just before startScanBle, and stopCurScannerWithoutHandler clears it.
     * While it is true, a second scanLeDevice resumes the pending continuation with false instead
     * of starting another scan.
     */
    var isScanning: Boolean = false

    /**
     * These three fields throttle startScanBle. scanCountDownTimer counts scan starts inside a
     * window that begins at lastTime and lasts MAX_TIME (30 000 ms).
     */
    private val MAX_TIME = 30 * 1000
    private var lastTime: Long = 0
    private var scanCountDownTimer: Int = 0

    /**
     * Time in milliseconds (5000) that a version >= 1 request may wait for a reply before its
     * callback gets onFailure(1, 9, null).
     */
    private val SEND_MESSEGE_TIME_OUT = (1000 * 5).toLong()
    /**
     * If the MTU exchange gets no answer within 1000 ms, the handler falls back to the default MTU
     * and version -1 but still reports Connected.
     */
    private val MTU_CONSULT_TIME_OUT: Long = 1000

    private var scanCallBack: NewBleScanCallBack? = null
    /**
     * Holds the single pending connect continuation. Several paths may try to resume it, so every
     * resume is guarded by isActive, because resuming an already resumed continuation throws.
     */
    private var mContinuation: CancellableContinuation<Boolean>? = null
    /**
     * Set by connectSocket. disconnectSocket cancels it only while it is active.
     */
    private var connectJob: Deferred<Boolean?>? = null
    /**
     * Receives Pair(value, 1) for every state change and every received message. While it is null,
     * those emits do nothing.
     */
    private var msgTransmitter: MutableSharedFlow<Pair<Any, Int>>? = null


    /**
     * Device entries keyed by imei. BleOperator is constructed with this same map instance.
     */
    val mBleDeviceInfos: MutableMap<String, BluetoothDeviceInfo> = mutableMapOf()
    val SCAN_SINGLE_MODE = true


    /**
     * Delay before WHAT_STOP_SCAN ends a scan that found nothing, and resumes the continuation
     * with false.
     */
    private var SCAN_PERIOD: Long = 30 * 1000

    /**
     * One dedicated thread, so connectSocket attempts run one after another rather than in
     * parallel.
     */
    @OptIn(DelicateCoroutinesApi::class)
    private val connectThread = newSingleThreadContext("connectThread")


    /**
     * Both maps are keyed by commandId. sendLocalMessage fills them only for devices with version
     * >= 1. A reply or the send timeout removes the entries.
     */
    private val mCallbacks: MutableMap<Short, Callbacks?> = mutableMapOf()
    private val mPendingReqs: MutableMap<Short, BleRequestData> = mutableMapOf()
    private val mBleDeviceType: BleDeviceType
    var imei: String = ""

    /**
     * 蓝牙相关
     */
    private var mBluetoothManager: BluetoothManager?
    private var mBluetoothAdapter: BluetoothAdapter?
    private var mBluetoothLeScanner: BluetoothLeScanner? = null
    var mOperator: IOperator
    var mDataHandler: DataHandler
    private val mHandler: Handler

    init {
        mBleDeviceType = bleDeviceType
        mBluetoothManager =
            Utils.getApp().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = mBluetoothManager?.adapter
        mBluetoothLeScanner = mBluetoothAdapter?.bluetoothLeScanner

        mOperator = BleOperator(mBleDeviceInfos, mBluetoothAdapter, this)
        mDataHandler = BleDataHandler()
        // Runs on the main looper, so all four timeouts are handled on the main thread. Returning
        // true marks every message as handled.
        mHandler = Handler(Looper.getMainLooper()) { message ->
            val what: Int = message.what
            when (what) {
                WHAT_SEND_MESSEGE -> {
                    if (message?.obj is BleRequestData) {
                        val req = message.obj as BleRequestData
                        // Both entries are removed, so a reply that arrives after the timeout
                        // finds no callback and is only forwarded to the flow.
                        mPendingReqs.remove(req.commandId)
                        val callbacks: Callbacks? = mCallbacks.remove(req.commandId)
                        ULog.i(TAG, "send message time out commondId=${req.commandId}")
                        callbacks?.onFailure(1, 9, null)
                    }
                }
                WHAT_CONNECT_BLE -> {
                    ULog.i(TAG, "connect mac or gatt fail.....................")
                    // The check keeps a connection that completed before the timer fired from
                    // being torn down.
                    if (getConnectState() != BleConnectState.Connected) {
                        disConnectBle()
                        if (mContinuation != null && mContinuation!!.isActive) {
                            mContinuation?.resume(false)
                        }
                    }

                }
                WHAT_MTU_CONSULT -> {
                    ULog.i(TAG, "mtu not consult.....................")
                    // Fallback values: the default MTU from NewBtHelper, with version -1. Below 1,
                    // sendLocalMessage neither tracks callbacks nor arms timeouts.
                    mBleDeviceInfos[imei]?.apply {
                        mtu = NewBtHelper.getDefaultMtu()
                        version = -1
                    }
                    onBleStateChange(BleConnectState.Connected)
                    if (mContinuation != null && mContinuation!!.isActive) {
                        mContinuation?.resume(true)
                    }
                }
                WHAT_STOP_SCAN -> {
                    ULog.i(TAG, "scanLeDevice SCAN stop.....................")
                    // Ends the scan, drops to Standby and fails the pending connect.
                    stopCurScanner()
                    onBleStateChange(BleConnectState.Standby)
                    if (mContinuation != null && mContinuation!!.isActive) {
                        mContinuation?.resume(false)
                    }
                }
            }
            true
        }
    }

    fun setMsgTransmitter(msgTransmitter: MutableSharedFlow<Pair<Any, Int>>?) {
        this.msgTransmitter = msgTransmitter
    }


    /**
     * The connect returns early when the entry is already Connected. A null info keeps the
     * previous imei and still attempts a connect for it.
     */
    fun realConnect(info: String?): Boolean? {
        if (null != info) {
            if (mBleDeviceInfos[info]?.curConnectState == BleConnectState.Connected) {
                return true
            }
            imei = info
            // 新建设备连接模型
            if (mBleDeviceInfos[info] == null) {
                mBleDeviceInfos[info] = BluetoothDeviceInfo(info)
                ULog.d(TAG, "connectSocket imei =${info}}")
            }
        }
        // The result is read from the entry's state, not from the resumed Boolean. The MTU-timeout
        // path, for example, sets Connected before resuming true, so this returns true.
        return runBlocking {
            async {
                runBleConnectWithSuspend()
            }.await()
            ULog.d(TAG, "connectSocket start, runBlocking curConnectState ${getConnectState()}")
            mBleDeviceInfos[imei]?.curConnectState == BleConnectState.Connected
        }.apply {
            ULog.d(TAG, "connectSocket start, addBluetoothGattList state =$this")
        }
    }


    /**
     * Reports Standby when no entry exists for the current imei.
     */
    fun getConnectState(): BleConnectState {
        if (mBleDeviceInfos[imei] == null) {
            return BleConnectState.Standby
        }
        return mBleDeviceInfos[imei]!!.curConnectState
    }

    /**
     * 蓝牙连接，会自动先判断蓝牙状态
     */
    override fun connectSocket(info: String?): Boolean? {
        // Checks run in this order: empty info, adapter missing or off, permissions, then already
        // Connected. The first three return false. The last one switches imei to info and returns
        // true without reconnecting.
        ULog.d(TAG, "ConnectSocket start info =c $info")
        if (TextUtils.isEmpty(info)) return false
        if (mBluetoothAdapter == null || mBluetoothAdapter?.isEnabled != true) {
            ULog.i(TAG, "connectSocket Didn't turn on Bluetooth")
            return false
        }
        if (!NewBtHelper.hasAllBlePermissions()) {
            ULog.i(TAG, "connectSocket not has Ble Permissions")
            return false
        }
        if (mBleDeviceInfos[info]?.curConnectState == BleConnectState.Connected) {
            info?.let { imei = it }
            return true
        }
        // Blocks the calling thread while connectThread runs realConnect. The state is checked
        // again inside, because an earlier queued attempt may already have connected.
        val connectState: Boolean? = runBlocking {
            connectJob = CoroutineScope(connectThread).async {
                if (mBleDeviceInfos[info]?.curConnectState == BleConnectState.Connected) {
                    true
                } else {
                    realConnect(info)
                }
            }
            connectJob?.await()
        }
        ULog.d(TAG, "connectSocket connectState $connectState")
        return connectState
    }

    override fun isConnected(): Boolean? {
        if (mBluetoothAdapter == null || mBluetoothAdapter?.isEnabled != true) {
            return false
        }
        if (!NewBtHelper.hasAllBlePermissions()) {
            return false
        }
        // Connected only when Bluetooth is on, permissions are held and the current entry's state
        // is Connected. Any other case gives false.
        if (mBleDeviceInfos[imei] != null) return mBleDeviceInfos[imei]?.curConnectState == BleConnectState.Connected
        return false
    }

    override suspend fun sendMessage(sendData: Any?) {
        sendLocalMessage(sendData, null)
    }

    override suspend fun sendMessage(
        sendData: Any?,
        onCallBack: Callbacks?
    ) {
        // onLoad receives the device version before the send is attempted, even when the send then
        // fails.
        mBleDeviceInfos[imei]?.let {
            onCallBack?.onLoad(1, it.version)
        }
        sendLocalMessage(sendData, onCallBack)
    }

    /**
     * Failure codes passed as the second argument of onFailure: 5 adapter off, 10 no permissions,
     * 11 neither Connected nor Connecting, 2 empty imei, 3 unpack failed, 1 data not a G2Req. The
     * send timeout uses 9.
     */
    public fun sendLocalMessage(
        sendData: Any?,
        onCallBack: Callbacks?
    ) {
        if (mBluetoothAdapter == null || mBluetoothAdapter?.isEnabled != true) {

            ULog.i(TAG, "sendLocalMessage Didn't turn on Bluetooth")
            onCallBack?.onFailure(1, 5, null)
            return
        }
        if (!NewBtHelper.hasAllBlePermissions()) {
            ULog.i(TAG, "sendLocalMessage not has Ble Permissions")
            onCallBack?.onFailure(1, 10, null)
            return
        }
        // A device that is still Connecting is let through, so requests can be written during
        // connection setup.
        if (mBleDeviceInfos[this.imei]?.curConnectState != BleConnectState.Connected) {
            if (mBleDeviceInfos[this.imei]?.curConnectState != BleConnectState.Connecting) {
                ULog.i(
                    TAG,
                    "sendLocalMessage not connected imei=$imei connectState=${mBleDeviceInfos[this.imei]?.curConnectState}"
                )
                onCallBack?.onFailure(1, 11, null)
                return
            }
        }
        when (sendData) {
            is G2Req -> {
                //检查是否初始化 设备信息
                if (imei.isEmpty()) {
                    ULog.d(TAG, "imei is Null Or Empty")
                    onCallBack?.onFailure(1, 2, null)
                    return
                }
                // With no entry for imei, this returns without calling the callback.
                val info = mBleDeviceInfos[imei] ?: return

                val req =
                    mDataHandler.unpackData(info.version, info.mtu, sendData)

                if (req == null || req.result == null) {
                    ULog.d(TAG, "BleClient unpack data error")
                    onCallBack?.onFailure(1, 3, null)
                    return
                }
                // Registration is only done for version >= 1. Any older callback stored under the
                // same commandId is removed first, so one id maps to at most one callback.
                if (mBleDeviceInfos[imei] != null && mBleDeviceInfos[imei]?.version!! >= 1 && onCallBack != null) {
                    mCallbacks.remove(req.commandId)
                    mCallbacks.put(req.commandId, onCallBack)
                }
                ULog.d(
                    TAG, "BleClient 通过GATT实体类将，特征值写入到外设中, "
                            + "sendData = $sendData,  " + "jsonString = ${req.rawData}, " + "bytes = ${req.result}, commandId=${req.commandId}"
                )

                //分包发送
                if (info.version >= 1) {
                    //延迟检查是否 有返回，未返回 置错
                    mPendingReqs[req.commandId] = req
                    // The timeout message is armed before the write starts. onMessageReceived
                    // cancels it by the same req object once the matching commandId comes back.
                    mHandler.sendMessageDelayed(
                        mHandler.obtainMessage(WHAT_SEND_MESSEGE, req),
                        SEND_MESSEGE_TIME_OUT
                    )
                    if (req.result != null) {
                        req.onCallBack = onCallBack
                        mOperator.writeData(imei, req)
                    }
                } else {
                    if (req.result != null) {
                        mOperator.writeData(imei, req)
                    }
                }
            }
            else -> {
                onCallBack?.onFailure(1, 1, null)
            }
        }

    }


    /**
     * The continuation is stored before anything else, so the MTU timeout and the failure branch
     * below can resume it. The write is posted 100 ms later on the main looper.
     */
    fun mtuConsult(
        mtu: Int,
        continuation: CancellableContinuation<Boolean>?
    ) {
        mContinuation = continuation
        mHandler.postDelayed(Runnable {
            val info = mBleDeviceInfos[imei] ?: return@Runnable
            val desc = mDataHandler.unpackData(1, 1, info.mtu, "$mtu") ?: return@Runnable
            val bytes = desc.result ?: return@Runnable
            // Only the first element of the packed result is written.
            val sendSuccess = mOperator.writeData(
                info.imei,
                1,
                1,
                bytes[0]
            )
            // The 1000 ms fallback timer is armed after the write attempt. When the write failed,
            // stopMtuConsult removes that timer at once and the connect resumes with false.
            mHandler.sendEmptyMessageDelayed(
                WHAT_MTU_CONSULT,
                MTU_CONSULT_TIME_OUT
            )
            ULog.d(TAG, "BluetoothGattCallback mtuConsult writeData=$sendSuccess imei=$imei")
            if (!sendSuccess) {
                stopMtuConsult()
                if (mContinuation != null && mContinuation!!.isActive) {
                    mContinuation?.resume(false)
                }
            }
        }, 100)
    }

    /**
     * Cancels only the MTU fallback timer and leaves the continuation untouched.
     */
    fun stopMtuConsult() {
        ULog.i(TAG, "stop mtu consult")
        mHandler.removeMessages(WHAT_MTU_CONSULT)
    }


    /**
     * The new state is written to the entry synchronously, but each emit runs in its own
     * GlobalScope coroutine, so subscribers can see rapid state changes in a different order.
     */
    fun onBleStateChange(state: BleConnectState) {
        val curConnectState = mBleDeviceInfos[imei]?.curConnectState
        mBleDeviceInfos[imei]?.curConnectState = state
        GlobalScope.launch {
            ULog.d(
                TAG, "onBleStateChange mac=" + mBleDeviceInfos[imei]?.macAddress + " imei=${mBleDeviceInfos[imei]?.imei} state:$state curConnectState=$curConnectState"
            )
            msgTransmitter?.emit(Pair(state as Any, 1))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessageReceived(message: Any?) {
        GlobalScope.launch {
            msgTransmitter?.emit(Pair(message, 1) as Pair<Any, Int>)
        }
    }

    /**
     * The message is forwarded to the flow first. If it carries a commandId, its pending timeout
     * and callback are then settled.
     */
    fun onMessageReceived(commmandId: Short?, message: Any?) {
        ULog.d(TAG, "local received commmandId=$commmandId message=$message")
        onMessageReceived(message)
        if (commmandId != null) {
            // A response with an id cancels only the pending send timeout for commmandId.
            // Callbacks are matched by id as well.
            mPendingReqs.remove(commmandId)?.let { mHandler.removeMessages(WHAT_SEND_MESSEGE, it) }
            // A commandId that has no stored callback (an older version, or already timed out)
            // produces no callback call.
            val c: Callbacks? = mCallbacks.remove(commmandId)
            if (c != null) {
                c.onResponse(1, message)
            }
        }
    }

    /**
     * Always returns false. Reconnecting goes through connectSocket.
     */
    override fun reConnect(): Boolean? {
        return false
    }

    override var deviceId: String?
        get() {
        ULog.d(TAG, "getDeviceId deviceId = $imei")
        return imei
    }
        set(deviceId) {
        // A null deviceId is logged and ignored, so imei keeps its previous value.
        ULog.d(TAG, "setDeviceId deviceId = $imei currentDeviceId=$deviceId")
        if (null != deviceId)
            imei = deviceId
    }

    override fun startOvertimeMonitor(reqCode: Int, dataRsp: SocketDataBaseRsp) {
    }

    override fun stopOvertimeMonitor(reqCode: Int) {
    }

    override fun stopAndClearAllMonitor() {
    }

    /**
     * The order is: cancel the pending connect job, close the GATT for imei, stop any scan, then
     * fail a still-pending continuation with false.
     */
    override fun disconnectSocket() {
        connectJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        disConnectBle()
        stopCurScanner()
        if (mContinuation != null && mContinuation!!.isActive) {
            mContinuation?.resume(false)
        }
    }

    override fun setPersistentConnection(isPerConnection: Boolean) {
    }

    override fun startDisconnectJob(onDisconnect: (imei: String) -> Unit) {
    }

    override fun stopDisconnectJob() {
    }

    override fun obtainMsgTransmitter(): MutableSharedFlow<Pair<Any?, Int>>? {
        // The stored flow is returned under a nullable-value type through an unchecked cast.
        @Suppress("UNCHECKED_CAST") return msgTransmitter as MutableSharedFlow<Pair<Any?, Int>>?
    }

    /*
    * 这里面connectBle成功后不会触发连接成功的回调
    * */
    suspend fun runBleConnectWithSuspend(): Boolean = suspendCancellableCoroutine { con ->
        ULog.d(TAG, "runBleConnectWithSuspend curConnectState = ${getConnectState()}")
        // The continuation is stored first, so the handler timeouts and scan code can resume it.
        // The code below starts a connect or scan and returns without resuming on success.
        mContinuation = con
        //判断蓝牙打开
        if (mBluetoothAdapter == null || mBluetoothAdapter?.isEnabled == false) {
            con.resume(false)
            return@suspendCancellableCoroutine
        }
        if (getConnectState() == BleConnectState.Connected) {
            con.resume(true)
            return@suspendCancellableCoroutine
        }
        //记录是否已直接发起连接，否则进行扫描
        var isScn = false
        //根据mac地址或IMEI 直接查连接列表
        var mac = KVUtils.getInstance().getString(imei, "")
        //之前没连接过蓝牙的情况
        var isScan = TextUtils.isEmpty(mac)
        // A stored MAC means the device was connected before. It is copied into the entry, and a
        // GATT connect starts directly with the 3500 ms connect timer armed.
        if (!isScan) {
            isScn = true
            ULog.d(TAG, "runBleConnectWithSuspend connect mac=$mac")
            mBleDeviceInfos[imei]?.macAddress = mac
            val device: BluetoothDevice? = mBluetoothAdapter?.getRemoteDevice(mac)
            if (device != null) {
                mHandler.sendEmptyMessageDelayed(
                    WHAT_CONNECT_BLE,
                    CONNET_TIMEOUT
                )
                val gatt: BluetoothGatt? =
                    NewBtHelper.connectBleGatt(
                        device,
                        this,
                        imei,
                        mBleDeviceType,
                        con
                    )
                mBleDeviceInfos[imei]?.bluetoothGatt = gatt
            }
        } else {
            // Without a stored MAC, a BluetoothDevice already kept on the entry is used instead,
            // with the same timer.
            mBleDeviceInfos[imei]?.bluetoothDevice?.let {
                ULog.d(TAG, "runBleConnectWithSuspend connect BleGatt")
                isScn = true
                mHandler.sendEmptyMessageDelayed(
                    WHAT_CONNECT_BLE,
                    CONNET_TIMEOUT
                )
                val gatt: BluetoothGatt? =
                    NewBtHelper.connectBleGatt(
                        it,
                        this,
                        imei,
                        mBleDeviceType,
                        con
                    )
                mBleDeviceInfos[imei]?.bluetoothGatt = gatt
            }
        }
        // A scan runs only when neither path started a GATT connect. scanLeDevice only starts the
        // scan, and the result comes from the scan callback or from WHAT_STOP_SCAN.
        if (!isScn) {
            ULog.d(TAG, "runBleConnectWithSuspend scanLeDevice")
            runBlocking {
                scanLeDevice(con)
            }
        }
    }

    override fun startReadRemoteRssi() {
        mBleDeviceInfos[imei]?.let {
            val bluetoothGatt = it.bluetoothGatt
            bluetoothGatt?.apply {
                try {
                    val readRemoteRssi = bluetoothGatt.readRemoteRssi()
                    ULog.d(TAG, "startReadRemoteRssi readRemoteRssi = $readRemoteRssi")
                } catch (e: Exception) {
                    ULog.d(TAG, "startReadRemoteRssi exception = $e")
                }

            }
        }
    }

    /**
     * Returns -999 when there is no entry or its level is null, and the stored level otherwise.
     */
    override fun getLevel(): Int {
        return mBleDeviceInfos[imei]?.let {
            if (it.level != null) {
                return it.level ?: -999
            } else -999
        } ?: -999
    }

    /**
     * 开始扫描逻辑
     */
    suspend fun scanLeDevice(continuation: CancellableContinuation<Boolean>?) {
        // On Android 12 (API 31) and above, scanning needs BLUETOOTH_SCAN. Without it, the state
        // drops to Standby and the continuation resumes with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ActivityCompat.checkSelfPermission(
                Utils.getApp(),
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (null != continuation && continuation.isActive) {
                onBleStateChange(BleConnectState.Standby)
                continuation.resume(false)
            }
            return
        }
        // A scan is already running, so this connect attempt fails instead of starting a second
        // scan.
        if (isScanning && mContinuation != null && mContinuation!!.isActive) {
            mContinuation?.resume(false)
            return
        }
        // The stop timer is armed and Scanning is reported before the scan starts. The new
        // callback gets the continuation so that it can resume it.
        mHandler.sendEmptyMessageDelayed(WHAT_STOP_SCAN, SCAN_PERIOD)
        onBleStateChange(BleConnectState.Scanning)
        scanCallBack = NewBleScanCallBack(this, imei, mBleDeviceType, continuation)
        isScanning = true
        startScanBle()
    }


    fun disConnectBle() {
        realDisConnectBle(imei)

    }

    /**
     * The operator and data handler are cleared first, so queued writes stop before the GATT
     * closes. The state is then set to Standby.
     */
    fun realDisConnectBle(imei: String) {
        ULog.d(TAG, "disConnectBle mBluetoothGatt = ${mBleDeviceInfos[imei]?.bluetoothGatt}")
        //停止发送队列
        mOperator.clear()
        mDataHandler.clear()
        onBleStateChange(BleConnectState.Standby)
        val gatt: BluetoothGatt? = mBleDeviceInfos[imei]?.bluetoothGatt
        // close and disconnect each sit in their own try, so an exception from one does not skip
        // the other.
        gatt?.apply {
            try {
                this.close()
            } catch (e: Exception) {
            }
            try {
                this.disconnect()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 初始化设备连接模型
     */
    @Synchronized
    override fun initBleDeviceInfo(imei: String) {
        // An empty argument never replaces the current imei. An error is logged only when the
        // stored imei is also empty.
        if (imei.isEmpty()) {
            if (this.imei.isEmpty()) {
                ULog.e(TAG, "initBleDeviceInfo imei and localImei isEmpty")
            }
            return
        }
        // Entries are created once and reused, so the state and GATT from a previous connect stay
        // on the entry.
        this.imei = imei
        // 新建设备连接模型
        if (mBleDeviceInfos[imei] == null) {
            mBleDeviceInfos[imei] = BluetoothDeviceInfo(imei)
            ULog.d(TAG, "initBleDeviceInfo imei =${imei}}")
        }
    }

    /**
     * 扫描蓝牙
     */
    suspend fun startScanBle() {
        //判断蓝牙权限
        if (!NewBtHelper.hasAllBlePermissions()) {
            // Without permissions, the pending connect fails with false, after reporting Standby.
            ULog.i(TAG, "scanLeDevice not has Ble Permissions........")
            if (mContinuation != null && mContinuation!!.isActive) {
                onBleStateChange(BleConnectState.Standby)
                mContinuation?.resume(false)
            }
            return
        }
        // A new window starts when the count is 0 or more than 30 s have passed since lastTime.
        // For example, starts 1 to 5 inside one window raise the count to 5.
        if (scanCountDownTimer == 0 || System.currentTimeMillis() - lastTime > MAX_TIME) {
            lastTime = System.currentTimeMillis()
            scanCountDownTimer = 0
        }
        val timeTag = System.currentTimeMillis() - lastTime > MAX_TIME
        // The sixth start inside the same window waits 25 s, resets the window and then counts as
        // 1. timeTag is read after the reset above, so a window that has just been reset never
        // counts as expired.
        if (scanCountDownTimer >= 5 && !timeTag) {
            lastTime = System.currentTimeMillis()
            scanCountDownTimer = 0
            delay(25 * 1000.toLong())
            ULog.i(TAG, "scanLeDevice SCAN delay........")
        }
        scanCountDownTimer++

        ULog.i(TAG, "scanLeDevice SCAN begin.....................imei = $imei")
        //开始扫描
        if (mBluetoothLeScanner == null) mBluetoothLeScanner = mBluetoothAdapter?.bluetoothLeScanner
        // The scanner is fetched lazily, because it may have been null at construction time.
        // Results are filtered by imei and delivered to scanCallBack.
        mBluetoothLeScanner?.startScan(
            NewBtHelper.getScanBleFilters(
                imei,
                mBleDeviceType == BleDeviceType.BLE_DEFAULT
            ),
            NewBtHelper.getScanBleSettings(), scanCallBack
        )
    }

    /**
     * 结束扫描
     */
    @SuppressLint("MissingPermission")
    fun stopCurScanner() {
        // Stops the scan and also removes the pending WHAT_STOP_SCAN timer, so no delayed stop
        // later fails a new connect.
        ULog.d(TAG, "stopCurScanner.............")
        stopCurScannerWithoutHandler()
        mHandler.removeMessages(WHAT_STOP_SCAN)
    }

    /**
     * Stops the scan but leaves any WHAT_STOP_SCAN timer in place. isScanning is cleared even when
     * the adapter is off.
     */
    fun stopCurScannerWithoutHandler() {
        isScanning = false
        ULog.d(
            TAG,
            "stopCurScannerWithoutHandler. mBluetoothAdapter = " + "$mBluetoothAdapter,mBluetoothAdapter?.isEnabled = ${mBluetoothAdapter?.isEnabled}"
        )
        // stopScan is only attempted while the adapter exists and is enabled, and any exception
        // from it is printed and swallowed.
        if (mBluetoothAdapter == null || !mBluetoothAdapter!!.isEnabled) return
        try {
            scanCallBack?.apply {
                mBluetoothLeScanner?.stopScan(scanCallBack)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Removes only the WHAT_CONNECT_BLE timer. The continuation stays pending for whichever path
     * resumes it.
     */
    fun stopConnectRunable() {
        ULog.i(TAG, "stopConnectRunable")
        mHandler.removeMessages(WHAT_CONNECT_BLE)
    }

}
