/*
 * Finds a BLE peripheral by scanning for advertisements that carry a fixed service UUID and the
 * current imei as service data, then waits on a suspended continuation until the outcome is known.
 * connectSocket blocks its caller with runBlocking on runBleConnectWithSuspend. That method stores
 * the continuation in mContinuation, starts a filtered scan and posts a timeout Runnable on the
 * main looper; BleScanCallBack is handed both this client and the continuation. Every state change
 * is emitted on msgTransmitter as a Pair tagged 1. Device infos are cached in bluetoothGattList by
 * imei, and initBleDeviceInfo restores the cached GATT handle and characteristics before a
 * connect. Outgoing requests are written as JSON bytes to the client characteristic.
 */
package com.ixvonia.sdk.socket.bt

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid

import androidx.core.app.ActivityCompat

import com.ixvonia.log.ULog
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.sdk.common.socket.ISocketClient
import com.ixvonia.sdk.common.socket.bt.BleDeviceInfo
import com.ixvonia.sdk.common.socket.bt.BleScanCallBack
import com.ixvonia.sdk.data.req.G2Req
import com.ixvonia.sdk.socket.Callbacks
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.Utils

import java.util.UUID

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * msgTransmitter may be null, in which case state changes and received messages are logged but
 * never delivered.
 */
class LocalBleClient(private val msgTransmitter: MutableSharedFlow<Pair<Any?, Int>>?): ISocketClient {

    /**
     * Holds at most one entry per imei, because addBluetoothGattList checks for the imei before
     * adding. initBleDeviceInfo searches it to reuse an earlier GATT connection.
     */
    val bluetoothGattList = mutableListOf<BleDeviceInfo>()
    /**
     * The device currently targeted; isConnected only reports true while its imei equals the imei
     * field.
     */
    var curBleDeviceInfo: BleDeviceInfo? = null
    private val SERVICE_UUID = "000000A0-0000-1000-8000-00805f9b34fb"
    val mServiceUUID: UUID = UUID.fromString(SERVICE_UUID)
    private val CHARACTERISTIC_UUID_CLIENT = "000000B0-0000-1000-8000-00805f9b34fb"
    val mCharacteristicUUIDClient: UUID = UUID.fromString(CHARACTERISTIC_UUID_CLIENT)
    private val CHARACTERISTIC_UUID_SERVER = "000000B1-0000-1000-8000-00805f9b34fb"
    val mCharacteristicUUIDServer: UUID = UUID.fromString(CHARACTERISTIC_UUID_SERVER)
    /**
     * The client characteristic is the one sendLocalMessage writes to; both characteristic fields
     * are copied from a cached entry in initBleDeviceInfo.
     */
    var gattCharacteristicClient: BluetoothGattCharacteristic? = null
    var gattCharacteristicServer: BluetoothGattCharacteristic? = null
    var mBluetoothGatt: BluetoothGatt? = null
    /**
     * Set to true just before startScan and cleared only in stopCurScannerWithoutHandler, and only
     * when scanCallBack is non-null.
     */
    var isScanning = false
    private val mHandler = Handler(Looper.getMainLooper())
    private var mBluetoothLeScanner: BluetoothLeScanner? = null
    val SCAN_SINGLE_MODE = true
    /**
     * Delay in milliseconds (30,000) between the start of a scan and the timeout Runnable.
     */
    private var SCAN_PERIOD: Long = 30 * 1000

    /**
     * The single pending connect waiter. Every path checks isActive before resuming it, since a
     * continuation that has already been resumed throws if resumed again.
     */
    private var mContinuation: CancellableContinuation<Boolean>? = null
    /**
     * Usually changed through onBleStateChange, which also emits the new state; initBleDeviceInfo
     * sets it directly without emitting.
     */
    var curConnectState: BleConnectState = BleConnectState.Standby
    var imei: String = ""

    private var mBluetoothManager: BluetoothManager? =
        Utils.getApp().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    private var mBluetoothAdapter: BluetoothAdapter? = mBluetoothManager?.adapter
    private var scanCallBack: BleScanCallBack? = null
    val bluetoothAdapter: BluetoothAdapter?
        get() = mBluetoothAdapter

    init{
        // The scanner is read once here; scanLeDevice fetches it again if it is still null.
        mBluetoothLeScanner = mBluetoothAdapter?.bluetoothLeScanner
    }

    /**
     * Blocks until the scan and connect attempt ends and returns true only if the state is then
     * Connected. Example: info "A", with the cached current device "A" already Connected, resumes
     * true at once and returns true. The current device info is added to the cache whatever the
     * result.
     */
    override fun connectSocket(info: String?): Boolean {
        ULog.d("onnectSocket start info =c "+ info)
        if (info != null)
            imei = info
        if (!isConnected())
            onBleStateChange(BleConnectState.Scanning)
        // The scan timeout is posted on the main looper, so calling this on the main thread would
        // keep that Runnable from running while runBlocking waits.
        return runBlocking {
            val deferred = async {
                runBleConnectWithSuspend()
            }
            deferred.await() // Wait for the function to complete
            ULog.d("connectSocket start, runBlocking curConnectState " + curConnectState)
            curConnectState == BleConnectState.Connected
        }.apply {
            ULog.d("connectSocket start, addBluetoothGattList state =" + this)
            addBluetoothGattList()
        }
    }

    override fun reConnect(): Boolean {
        // Reconnecting is not supported; always reports failure.
        return false
    }

    override fun disconnectSocket() {
        // Both branches move to Standby, close any GATT handle, release a pending waiter with
        // false and stop the scan. Only the scanning branch also clears mContinuation. When
        // neither connected nor scanning, nothing happens.
        if (isConnected()) {
            disConnectBle(BleConnectState.Standby)
            if (mContinuation != null && mContinuation?.isActive == true)
                mContinuation?.resumeWith(Result.success(false))
            stopCurScanner()
        } else if (isScanning) {
            disConnectBle(BleConnectState.Standby)
            if (mContinuation != null && mContinuation?.isActive == true)
                mContinuation?.resumeWith(Result.success(false))
            stopCurScanner()
            mContinuation = null
        }
    }

    fun disConnectBle() {
    }

    override fun isConnected(): Boolean {
        // A Connected state left over from a different device does not count, because the imei
        // check comes first.
        if (curBleDeviceInfo?.imei == imei) {
            if (curConnectState == BleConnectState.Connected)
                return true
        }
        return false
    }

    override suspend fun sendMessage(sendData: Any?) {
        // Each send waits 200 ms before the GATT write.
        delay(200)
        sendLocalMessage(sendData)
    }

    fun sendLocalMessage(sendData: Any?) {
        // Only G2Req payloads are written; anything else is silently dropped. The bytes written
        // come from getJsonString; the Gson serialization is only logged.
        if (sendData is G2Req) {
            val gsonJson = GsonUtils.toJson(sendData, G2Req::class.java)
            val jsonString = sendData.getJsonString()
            jsonString?.apply{
                val bytesFinal = gsonJson!!.toByteArray()
                val byte = jsonString.toByteArray()
                ULog.d("LocalBleClient 通过GATT实体类将，特征值写入到外设中, sendData = $sendData,  jsonString = $jsonString, bytes = $byte, bytes1 = $bytesFinal ")
                gattCharacteristicClient?.apply{
                    value = byte
                }
                // writeCharacteristic reports whether the write was started, not whether it was
                // delivered. writeRsp is null when either the characteristic or the GATT handle is
                // missing.
                val writeRsp = gattCharacteristicClient?.let {
                    mBluetoothGatt?.writeCharacteristic(
                        it
                    )
                }
                ULog.d("sendLocalMessage writeRsp = $writeRsp")
            }
        }
    }

    override fun setPersistentConnection(isPerConnection: Boolean) {
    }

    override fun stopDisconnectJob() {
    }

    override fun startDisconnectJob(onDisconnect: (String) -> Unit) {
    }

    fun onBleStateChange(state: BleConnectState) {
        // The field changes at once, but the emit runs in its own GlobalScope coroutine, so
        // collectors see it later and rapid changes are not guaranteed to arrive in order.
        curConnectState = state
        GlobalScope.launch{
            ULog.d("onBleStateChange state:$state")
            msgTransmitter?.emit(Pair<Any?, Int>(state, 1))
        }
    }

    override fun onMessageReceived(message: Any?) {
        // Uses the same tag 1 as state changes, so collectors have to tell them apart by payload
        // type.
        GlobalScope.launch{
            ULog.d("local received message:$message")
            msgTransmitter?.emit(Pair<Any?, Int>(message, 1))
        }
    }

    fun onMessageReceived(commmandId: Short?, message: Any?) {
    }

    override fun getLevel(): Int {
        return 0
    }

    override fun startReadRemoteRssi() {
    }

    /**
     * Aliases the imei field; setting null leaves it unchanged.
     */
    override var deviceId: String?
        get() {
        ULog.d("getDeviceId deviceId = $imei")
        return imei
    }
        set(deviceId) {
        ULog.d("setDeviceId deviceId = $imei")
        if (deviceId != null) {
            imei = deviceId
        }
    }

    @Synchronized
    override fun initBleDeviceInfo(imei: String) {
        var localImei = imei
        if (localImei.isEmpty()) {
            localImei = this.imei
            if (localImei.isEmpty()) {
                ULog.e("initBleDeviceInfo imei and localImei isEmpty")
                return
            }
        }
        // A running scan is stopped and its waiter released with false, so a stale scan cannot
        // finish against the newly selected device.
        if (isScanning) {
            stopCurScanner()
            if (mContinuation != null && mContinuation?.isActive == true)
                mContinuation?.resumeWith(Result.success(false))
            mContinuation = null
        }
        curConnectState = BleConnectState.Standby
        var initDeviceInfo = true
        bluetoothGattList.forEach {
            if (it.imei == localImei) {
                curBleDeviceInfo = it
                mBluetoothGatt = it.bluetoothGatt
                gattCharacteristicServer = it.gattCharacteristicServer
                gattCharacteristicClient = it.gattCharacteristicClient
                initDeviceInfo = false
            }
        }
        ULog.d("initBleDeviceInfo imei =$imei, localImei = ${this.imei}, initDeviceInfo = $initDeviceInfo")
        if (initDeviceInfo) {
            curBleDeviceInfo = BleDeviceInfo(localImei)
        }
    }

    suspend fun startScanBle() {
    }

    override suspend fun sendMessage(sendData: Any?, onCallBack: Callbacks?) {
        // onCallBack is not used; this only delegates to the plain send.
        sendMessage(sendData)
    }

    override fun stopAndClearAllMonitor() {
    }

    override fun startOvertimeMonitor(reqCode: Int, dataRsp: SocketDataBaseRsp) {
    }

    override fun stopOvertimeMonitor(reqCode: Int) {
    }

    override fun obtainMsgTransmitter(): MutableSharedFlow<Pair<Any?, Int>>? {
        return msgTransmitter
    }

    @SuppressLint("MissingPermission")
    suspend fun runBleConnectWithSuspend() = suspendCancellableCoroutine<Boolean> { continuation ->
        ULog.d("runBleConnectWithSuspend curConnectState = $curConnectState")
        if (curConnectState == BleConnectState.Connected) {
            continuation.resume(true)
            return@suspendCancellableCoroutine
        }
        // 执行蓝牙连接的代码
        if (curBleDeviceInfo?.imei == imei) {
            curBleDeviceInfo?.bluetoothDevice?.let {
                // The GATT connection state queried here is only logged.
                val state: Int? = mBluetoothManager?.getConnectionState(it, BluetoothProfile.GATT)
                ULog.d("runBleConnectWithSuspend curConnectState = $curConnectState ,state=$state ")
                if (state == BluetoothProfile.STATE_DISCONNECTED) {
                    continuation.isActive
                }
            }
        }
        // A scan still running for an earlier caller is stopped and its waiter released with false.
        if (isScanning) {
            stopCurScannerWithoutHandler()
            mHandler.removeCallbacks(runable)
            if (mContinuation != null && mContinuation?.isActive == true)
                mContinuation?.resumeWith(Result.success(false))
        }
        mContinuation = continuation
        scanLeDevice(true, continuation)
    }

    suspend fun scanLeDevice(continuation: CancellableContinuation<Boolean>?) {
    }


    private fun getScanBleFilters(): List<ScanFilter> {
        // With SCAN_SINGLE_MODE set, only advertisements whose service data for the service UUID
        // matches the imei bytes are reported. The filter list always holds exactly one filter.
        val scanFilters: MutableList<ScanFilter> = ArrayList()
        val builder = ScanFilter.Builder()
        if (SCAN_SINGLE_MODE) {
            // 按服务UUID及服务数据（imei）过滤
            builder.setServiceUuid(ParcelUuid.fromString(SERVICE_UUID))
            builder.setServiceData(ParcelUuid.fromString(SERVICE_UUID), imei.toByteArray())
        } else {
            builder.setServiceUuid(ParcelUuid.fromString(SERVICE_UUID))
        }
        ULog.d("getScanBleFilters setServiceData data = ${imei.toByteArray()}")
        val filter = builder.build()
        scanFilters.add(filter)
        return scanFilters
    }

    private fun getScanBleSettings(): ScanSettings {
        // Low-power scanning. On API 23 and later matching is aggressive and every match is
        // reported; on API 26 and later only legacy advertisements are scanned.
        val builder: ScanSettings.Builder = ScanSettings.Builder()
        /* 设置低功耗扫描模式 */
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
        // 设置匹配模式和回调类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
            builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setLegacy(true)
        }
        return builder.build()
    }

    @SuppressLint("MissingPermission")
    fun scanLeDevice(enable: Boolean, continuation: CancellableContinuation<Boolean>? = null) {
        // Returns without touching the continuation while a connect is already under way. Because
        // disConnectBle below emits Connecting, a second call during the same scan also lands
        // here.
        if (curConnectState == BleConnectState.Connecting) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31 and later, a missing BLUETOOTH_SCAN permission ends the attempt: the state
            // becomes Standby and the waiter gets false.
            if (ActivityCompat.checkSelfPermission(
                    Utils.getApp(),
                    Manifest.permission.BLUETOOTH_SCAN,
                ) != PackageManager.PERMISSION_GRANTED) {
                if (continuation != null && continuation.isActive) {
                    onBleStateChange(BleConnectState.Standby)
                    continuation.resume(false)
                }
                return
            }
        }
        // Closes any existing GATT connection before scanning and marks the state Connecting.
        disConnectBle(BleConnectState.Connecting)
        if(mBluetoothAdapter == null)
            mBluetoothAdapter = mBluetoothManager?.adapter
        if(mBluetoothLeScanner == null) {
            mBluetoothLeScanner = mBluetoothAdapter?.bluetoothLeScanner
        }
        // Each call replaces the scan callback, so later stopScan calls target only the newest
        // scan.
        scanCallBack = BleScanCallBack(this, continuation)
        if (!enable) {
            stopCurScanner()
            if (mContinuation != null && mContinuation?.isActive == true)
                mContinuation?.resumeWith(Result.success(false))
            ULog.i("scanLeDevice SCAN stoping................")
        } else {
            // The timeout is posted before scanning starts, so it fires 30 s later even if
            // startScan is skipped because the scanner is null.
            mHandler.postDelayed(runable, SCAN_PERIOD)
            ULog.i("scanLeDevice SCAN begin.....................isScanning = $isScanning, imei = $imei")
            isScanning = true
            mBluetoothLeScanner?.startScan(
                getScanBleFilters(),
                getScanBleSettings(),
                scanCallBack
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocalService() {
        // Scan results are delivered as a broadcast to this app's own package. On API 31 and later
        // the PendingIntent must be mutable so the system can attach results. This scan sets
        // neither isScanning nor a timeout, and stopCurScanner, which stops only scanCallBack,
        // does not end it.
        val intent = Intent("common.socket.bt.BleCallbackBroadcast")
        intent.setPackage(Utils.getApp().packageName)
        val context = Utils.getApp().applicationContext
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) PendingIntent.FLAG_UPDATE_CURRENT else 0)
        mBluetoothLeScanner?.startScan(
            getScanBleFilters(),
            getScanBleSettings(),
            pendingIntent
        )
    }

    // 扫描超时：未发现设备则结束等待，否则连接已发现的设备
    val runable = Runnable {
        // Runs on the main looper once the scan period is over. It stops the scan without
        // cancelling itself, then ends the wait with false if nothing was found, or asks the
        // callback to connect to the devices it found. If scanCallBack is null, the waiter is left
        // pending.
        ULog.i("scanLeDevice SCAN stop.....................")
        stopCurScannerWithoutHandler()
        scanCallBack?.let {
            if(it.allDevices.size == 0) {
                onBleStateChange(BleConnectState.Standby)
                if (mContinuation != null && mContinuation?.isActive == true)
                    mContinuation?.resumeWith(Result.success(false))
            } else {
                if (!isConnected()) {
                    it.connectDevices()
                }
            }
        }
    }

    fun stopCurScanner() {
        ULog.d("stopCurScanner")
        // On API 31 and later, if either scan or connect permission is missing, this returns
        // without stopping the scan or removing the timeout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (
            ActivityCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.BLUETOOTH_SCAN)
            != PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.BLUETOOTH_CONNECT)
            != PackageManager.PERMISSION_GRANTED)
        ) {
            return
        }
        stopCurScannerWithoutHandler()
        mHandler.removeCallbacks(runable)
    }

    @SuppressLint("MissingPermission")
    fun stopCurScannerWithoutHandler() {
        ULog.d("stopCurScannerWithoutHandler. mBluetoothAdapter = $mBluetoothAdapter, isScanning = $isScanning, mBluetoothAdapter?.isEnabled = ${mBluetoothAdapter?.isEnabled}")
        // With the adapter missing or turned off, the scan is not stopped and isScanning keeps its
        // value.
        if (mBluetoothAdapter == null || mBluetoothAdapter?.isEnabled == false) {
            return
        }
        // Exceptions from stopScan are printed and swallowed, so callers continue with isScanning
        // already cleared.
        try {
            scanCallBack?.apply {
                if (isScanning)
                    mBluetoothLeScanner?.stopScan(this)
                isScanning = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    fun disConnectBle(state: BleConnectState) {
        ULog.d("disConnectBle state = $state, mBluetoothGatt = $mBluetoothGatt")
        // The state is emitted before the GATT handle is closed. The closed handle stays in
        // mBluetoothGatt and may be the same object held by a cached entry in bluetoothGattList.
        onBleStateChange(state)
        mBluetoothGatt?.apply {
            disconnect()
            close()
        }
    }

    fun realDisConnectBle(imei: String) {
    }

    private fun addBluetoothGattList() {
        ULog.d("addBluetoothGattList curBleDeviceInfo imei =" + curBleDeviceInfo?.imei)
        // Inside apply, imei refers to the device info's own imei, so the cache holds one entry
        // per device imei. The stored object is the live curBleDeviceInfo reference.
        curBleDeviceInfo?.apply {
            var add = true
            bluetoothGattList.forEach {
                if (it.imei == imei)
                    add = false
            }
            if (add) {
                bluetoothGattList.add(this)
            }
        }
    }

    fun stopConnectRunable() {

    }
}
