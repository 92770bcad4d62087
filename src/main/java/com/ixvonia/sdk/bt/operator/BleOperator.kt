/*
 * Queues BLE characteristic writes and sends them one at a time on a dedicated HandlerThread.
 * Callers enqueue through writeData, which checks the adapter and device state and then posts a
 * delayed WHAT_WRITE message. The handler runs realWrite on the queue head and schedules another
 * pass while entries remain. One countDownTimer, shared by all entries and reset only by a
 * successful write or clear, sets retryWrite's backoff; at 50 it empties the queue and disconnects
 * the device. Each entry's Callbacks gets an onFailure code or, for version -1, onResponse.
 */
package com.ixvonia.sdk.bt.operator

import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.ixvonia.log.ULog
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.sdk.bt.BluetoothDeviceInfo
import com.ixvonia.sdk.bt.NewBleClient
import com.ixvonia.sdk.bt.handler.BleRequestData
import com.ixvonia.sdk.socket.Callbacks
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.delay

class BleOperator(private var mBleDeviceInfos: MutableMap<String, BluetoothDeviceInfo>,
                  private var mBluetoothAdapter: BluetoothAdapter?,
                  private val newBleClient: NewBleClient) : IOperator {

    private val TAG = "BleOperator"
    private val WHAT_WRITE = 1
    private val handlerThread = HandlerThread("BleOperator")

    /**
     * Filled by writeData on the calling thread and drained by realWrite on the handler thread;
     * only the head entry is worked on.
     */
    private val mQueue = LinkedBlockingQueue<BleOperatorData>() //线程安全队列
    private val mWorkHandler: Handler
    private val TRY_MAX = 6
    /**
     * Delay between passes while countDownTimer is under 5; init sets it to 90 ms on Android 12
     * (S) and later and to 80 ms before that.
     */
    private var INTERVAL_TIME = 60L
    /**
     * Counts consecutive unsuccessful passes across all entries, not per entry, and drives the
     * backoff in retryWrite.
     */
    private var countDownTimer = 0

    init {
        handlerThread.start()
        mWorkHandler = Handler(handlerThread.looper, BleCallback())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ULog.d(TAG, "BleOperator init sdk S")
            INTERVAL_TIME = 90L
        } else {
            INTERVAL_TIME = 80L
        }
    }

    /**
     * Enqueues each chunk of sendData.result in order and stops at the first chunk writeData
     * rejects. True means every chunk was queued, not written. A null result throws.
     */
    override fun writeData(imei: String, sendData: BleRequestData): Boolean {
        with(sendData) {
            result!!.forEach {
                if (writeData(imei, version, commandId, it, onCallBack).not()) return false
            }
            return true
        }
    }

    /**
     * Works like writeData but suspends delayTime ms after each queued chunk, including the last;
     * 0 skips the pause.
     */
    override suspend fun suspendWriteData(imei: String, sendData: BleRequestData, delayTime:Long): Boolean {
        with(sendData) {
            result!!.forEach {
                if (writeData(imei, version, commandId, it, onCallBack).not()) return false
                if (delayTime!=0L) delay(delayTime)
            }
            return true
        }
    }

    override fun readData() {

    }

    /**
     * Works on the head of the queue only. An entry stays queued until it is written, rejected or
     * out of retries. A missing gatt or characteristic fails the entry with code 7 or 6.
     */
    private fun realWrite(msg: Message) {
        // peek rather than poll keeps the entry at the head, so a busy or failed write is retried
        // on the next pass.
        var data = mQueue.peek()
        // Also reached on an empty queue, for example a pass scheduled after the last entry was
        // dropped; then nothing is notified and no pass is scheduled.
        if (data == null || data.bluetoothDeviceInfo.curConnectState == BleConnectState.Standby
            || data.bluetoothDeviceInfo.curConnectState == BleConnectState.Scanning
        ) {
            data?.let { mQueue.remove(it) }
            data?.onCallBack?.onFailure(1, 4, null)
            if (!mQueue.isEmpty()) retryWrite()
            return
        }
        var bluetoothGatt = data.bluetoothDeviceInfo.bluetoothGatt
        if (bluetoothGatt == null) {
            mQueue.remove(data)
            data.onCallBack?.onFailure(1, 7, null)
            if (!mQueue.isEmpty()) retryWrite()
            return
        }
        // A busy gatt counts as an unsuccessful pass and keeps the entry. With TRY_MAX 6, tryCount
        // climbs from 0 to 7 over seven passes, and the eighth busy or failed pass drops the entry
        // with code 8.
        if (BluetoothGattHelper.isDeviceBusy(bluetoothGatt)) {
            if (countDownTimer >= Int.MAX_VALUE) {
                countDownTimer = 0
            }
            countDownTimer++
            if (TRY_MAX >= data.tryCount) {
                data.tryCount++
            } else {
                mQueue.remove(data)
                ULog.d(
                    TAG,
                    "BleOperator try Exceeded times commandId=${data.commandId.toInt()}"
                )
                data?.onCallBack?.onFailure(1, 8, null)
            }
            // Schedules a pass even if the drop emptied the queue. Passing the imei lets the
            // 50-pass limit disconnect this device.
            retryWrite(data.bluetoothDeviceInfo.imei)
            return
        }
        var bleCharact = data.bluetoothDeviceInfo.gattCharacteristicClient
        if (bleCharact == null) {
            mQueue.remove(data)
            data.onCallBack?.onFailure(1, 6, null)
            if (!mQueue.isEmpty()) retryWrite()
            return
        }
        bleCharact.setValue(data.content)
        //若蓝牙设备写成功，从队列中移除。否则，记录写失败次数
        var writeRsp = bluetoothGatt.writeCharacteristic(bleCharact)
        ULog.d(
            TAG,
            "BleOperator writeData writeRsp = $writeRsp commandId=${data.commandId.toInt()} countDownTimer=${countDownTimer} mac=${bluetoothGatt.device.address} content=${
                String(bleCharact.value)
            }"
        )
        // Success resets the shared counter, so the next entry starts at the shortest delay. Only
        // entries with version -1 get onResponse here.
        if (writeRsp) {
            countDownTimer = 0
            mQueue.remove(data)
            if (data.version.toInt() == (-1)) {
                data.onCallBack?.onResponse(1, null)
            }
        } else {
            if (countDownTimer >= Int.MAX_VALUE) {
                countDownTimer = 0
            }
            countDownTimer++
            if (TRY_MAX >= data.tryCount) {
                data.tryCount++
            } else {
                mQueue.remove(data)
                ULog.d(
                    TAG,
                    "BleOperator try Exceeded times commandId=${data.commandId.toInt()}"
                )
                data?.onCallBack?.onFailure(1, 8, null)
            }
        }
        // Passes chain only while entries remain. A new writeData call restarts them.
        if (!mQueue.isEmpty()) {
            retryWrite(data.bluetoothDeviceInfo.imei)
        }
    }

    /**
     * Picks the next pass's delay from countDownTimer: 12 misses give 200 ms and 35 give 300 ms.
     * At 50 it drops all queued entries without calling their callbacks and disconnects imei when
     * one is given.
     */
    private fun retryWrite(imei: String? = null) {
        ULog.d(TAG, "BleOperator isDeviceBusy try $countDownTimer")
        when {
            countDownTimer >= 50 -> {
                //清空队列中的请求，并断开该设备
                clear()
                imei?.apply {
                    newBleClient.realDisConnectBle(this)
                }
            }
            countDownTimer >= 40 -> {
                mWorkHandler.sendEmptyMessageDelayed(WHAT_WRITE, 500)
            }
            countDownTimer >= 30 -> {
                mWorkHandler.sendEmptyMessageDelayed(WHAT_WRITE, 300)
            }
            countDownTimer >= 10 -> {
                mWorkHandler.sendEmptyMessageDelayed(WHAT_WRITE, 200)
            }
            countDownTimer >= 5 -> {
                mWorkHandler.sendEmptyMessageDelayed(WHAT_WRITE, 150)
            }
            else -> {
                mWorkHandler.sendEmptyMessageDelayed(WHAT_WRITE, INTERVAL_TIME)
            }
        }
    }

    override fun clear() {
        mWorkHandler.removeMessages(WHAT_WRITE)
        mQueue.clear()
        countDownTimer = 0
    }

    /**
     * Checks run in this order: adapter (code 5), device info (2), characteristic (6), gatt (7).
     * Each failure calls onFailure and returns false without queuing.
     */
    override fun writeData(imei: String, version:Byte, commandId: Short, sendData: ByteArray?, onCallBack: Callbacks?
    ): Boolean {
        if (mBluetoothAdapter == null || (mBluetoothAdapter?.isEnabled == false)) {
            ULog.d(
                TAG,
                "BleOperator writeData mBluetoothAdapter is null or isEnabled=${mBluetoothAdapter?.isEnabled} $imei"
            )
            // A missing or disabled adapter also discards every queued entry and pending pass,
            // without calling their callbacks.
            mWorkHandler.removeMessages(WHAT_WRITE)
            mQueue.clear()
            onCallBack?.onFailure(1, 5, null)
            return false
        }
        if (mBleDeviceInfos[imei] == null) {
            ULog.d(TAG, "BleOperator writeData BleDeviceInfo is null $imei")
            onCallBack?.onFailure(1, 2, null)
            return false
        }
        if (mBleDeviceInfos[imei]?.gattCharacteristicClient == null) {
            ULog.d(TAG, "BleOperator writeData gattCharacteristicClient is null $imei")
            onCallBack?.onFailure(1, 6, null)
            return false
        }
        if (mBleDeviceInfos[imei]?.bluetoothGatt == null) {
            ULog.d(TAG, "BleOperator writeData bluetoothGatt is null $imei")
            onCallBack?.onFailure(1, 7, null)
            return false
        }
        mBleDeviceInfos[imei]?.let {
            // The entry takes its version from the device info, and that value decides whether
            // realWrite sends onResponse.
            val data = BleOperatorData(it, sendData, commandId, it.version, onCallBack)
            it.bluetoothGatt?.let {
                // Cancels pending passes so only the message posted by retryWrite stays
                // outstanding. Busy or not, the entry is queued and a pass is scheduled.
                mWorkHandler.removeMessages(WHAT_WRITE)
                if (BluetoothGattHelper.isDeviceBusy(it)) {
                    if (mQueue.isEmpty()) {
                        mQueue.add(data)
                        retryWrite()
                    } else {
                        mQueue.add(data)
                        retryWrite()
                    }
                    return true
                } else {
                    mQueue.add(data)
                    retryWrite()
                }
            }
        }
        return true
    }

    /**
     * Runs on handlerThread's looper, so realWrite calls never overlap.
     */
    inner class BleCallback : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                WHAT_WRITE -> {
                    realWrite(msg)
                }
            }
            return true
        }
    }
}
