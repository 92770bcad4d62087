/*
 * Runs the BLE connection handshake for a LocalBleClient. A connected state triggers service
 * discovery. Discovery resolves the service and both characteristics and enables notifications on
 * the server characteristic. It then either resumes the pending continuation (single scan mode) or
 * reports Connected. Notifications are parsed from JSON into messages and forwarded to the client;
 * until the client is Connected they may also settle the continuation, for example by matching an
 * IMEI. The continuation is resumed only while it is active, because resuming a
 * CancellableContinuation twice throws. Failures with no pending attempt drop the client to
 * Standby.
 */
package com.ixvonia.sdk.socket.bt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import com.ixvonia.log.ULog
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.sdk.common.socket.bt.BleScanCallBack
import com.ixvonia.sdk.data.req.DevQueryIMEIRsp
import com.ixvonia.sdk.data.req.G2Rsp
import com.ixvonia.sdk.utils.JsonHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * The continuation belongs to one connection attempt and is completed with true or false by
 * whichever callback settles it first.
 */
@SuppressLint("MissingPermission")
class GattCallBack(var localBleClient:LocalBleClient,
                   var continuation:
                   CancellableContinuation<in Boolean>? = null,
                   var scanCallback: BleScanCallBack? = null,):BluetoothGattCallback() {

    /**
     * Cleared after the first 0x85 status, so that error is logged only once per callback
     * instance.
     */
    private var reTry = true
    private var lastErrorState = -1
    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        val address = gatt?.device?.address
        val curAddress = localBleClient.curBleDeviceInfo?.macAddress
        ULog.d("BluetoothGattCallback onConnectionStateChange status =$status, newState =$newState, changeAddress =$address, curAddress =$curAddress")
        // Callbacks for any other device address are ignored, so late events from an earlier
        // connection cannot change the current state.
        if (address != curAddress) {
            ULog.d("BluetoothGattCallback onConnectionStateChange address not equal")
            return
        }
        if (status == 0x85 && reTry) {
            reTry = false
            ULog.e("BluetoothGattCallback onConnectionStateChange 133 error")
        }
        if (status == BluetoothGatt.GATT_SUCCESS &&
            newState == BluetoothProfile.STATE_CONNECTED) {
            // If the client already reports a connection, setup is not repeated when another
            // connected event arrives.
            if (localBleClient.isConnected()) {
                return
            }
            localBleClient.mBluetoothGatt?.discoverServices()
        } else if (continuation?.isActive == true) {
            continuation?.resume(false)
        //GATT_CONN_TIMEOUT(status=8) 手机超过一定时间未回应，比如手机在升级中
        //GATT_CONN_TERMINATE_PEER_USER(status=19) 手表关机或者断开
        //GATT_CONN_TERMINATE_LOCAL_HOST(status=22) 手机蓝牙断开或者kill app
        } else {
            localBleClient.onBleStateChange(BleConnectState.Standby)
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)
        ULog.d("BluetoothGattCallback onServicesDiscovered status =$status")
        if(status== BluetoothGatt.GATT_SUCCESS){
            localBleClient.mBluetoothGatt?.connect()
            // A missing service, or either characteristic missing, disconnects with the Connecting
            // state and fails a pending attempt. With no attempt pending, the method just returns
            // without changing state.
            val gattService = localBleClient.mBluetoothGatt?.getService(localBleClient.mServiceUUID)
            if(gattService == null) {
                ULog.d("BluetoothGattCallback onServicesDiscovered gattService value is null")
                if(continuation?.isActive == true){
                    localBleClient.disConnectBle(BleConnectState.Connecting)
                    continuation?.resume(false)
                }
                return
            }
            localBleClient.gattCharacteristicServer = gattService.getCharacteristic(localBleClient.mCharacteristicUUIDServer)
            localBleClient.gattCharacteristicClient = gattService.getCharacteristic(localBleClient.mCharacteristicUUIDClient)
            if(localBleClient.gattCharacteristicServer == null || localBleClient.gattCharacteristicClient == null){
                ULog.d("BluetoothGattCallback onServicesDiscovered gattCharacteristicClient value is null")
                if(continuation?.isActive == true){
                    localBleClient.disConnectBle(BleConnectState.Connecting)
                    continuation?.resume(false)
                }
                return
            }

            // With notifications on, data the device sends on the server characteristic arrives
            // through onCharacteristicChanged and then parseData.
            localBleClient.mBluetoothGatt?.setCharacteristicNotification(
                localBleClient.gattCharacteristicServer,
                true
            )

            // This logs the cached value, which can be null before any read completes.
            val characterData = localBleClient.gattCharacteristicServer?.value
            ULog.d("BluetoothGattCallback onServicesDiscovered gattCharacteristic value =$characterData")
            characterData?.let {
                ULog.d("BluetoothGattCallback onServicesDiscovered String characterData =${String(it)}")
            }
            localBleClient.mBluetoothGatt?.readCharacteristic(localBleClient.gattCharacteristicServer)
            ULog.d("BluetoothGattCallback onServicesDiscovered gattCharacteristic continuation?.isActive =${continuation?.isActive}")
            // In single scan mode, a pending attempt stores the characteristics on the current
            // device info and resolves true without reporting Connected. If nothing is pending, it
            // falls through to Connected.
            if(localBleClient.SCAN_SINGLE_MODE){
                if(continuation?.isActive == true){
                    localBleClient.curBleDeviceInfo?.gattCharacteristicServer = localBleClient.gattCharacteristicServer
                    localBleClient.curBleDeviceInfo?.gattCharacteristicClient = localBleClient.gattCharacteristicClient
                    continuation?.resume(true)
                    return
                }
            }
            localBleClient.onBleStateChange(BleConnectState.Connected)
        }
    }

    /**
     * Every notification is routed into parseData.
     */
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
        ULog.d("onCharacteristicChanged  characteristic = $characteristic")
        parseData(characteristic)
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int,
    ) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        // Only successful writes are logged; failed writes are ignored here.
        if(status== BluetoothGatt.GATT_SUCCESS){
            characteristic?.value?.let {
                ULog.d("BluetoothGattCallback onCharacteristicWrite gattCharacteristic uuid =${characteristic.uuid}  value =$it  String value =${String(it)}")
            }
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int,
    ) {
        super.onCharacteristicRead(gatt, characteristic, status)
        ULog.d("onCharacteristicRead status = $status , characteristic = $characteristic")
    }

    /**
     * Each notification's bytes are decoded as UTF-8 JSON and always handed to onMessageReceived
     * first. The handshake logic below runs only while the client is not yet Connected and not in
     * single scan mode.
     */
    fun parseData(characteristic: BluetoothGattCharacteristic?){
        characteristic?.value?.let {
            ULog.d("BluetoothGattCallback parseData gattCharacteristic uuid =${characteristic.uuid}  String value =${String(it)}")
            val jsonObject = JsonHelper.parseObject(String(it))
            val msg = G2Rsp.getFactory(jsonObject)
            localBleClient.onMessageReceived(msg)
            if(BleConnectState.Connected == localBleClient.curConnectState){
                return
            }
            if(localBleClient.SCAN_SINGLE_MODE){
                ULog.d("parseData is SCAN_SINGLE_MODE")
                return
            }
            // An IMEI reply resumes with true only on an exact match; for example "123" against
            // "123" gives true and anything else gives false.
            when(msg){
                is DevQueryIMEIRsp -> {
                    ULog.d("BluetoothGattCallback DevQueryIMEIRsp imei = ${msg.imei}, localBleClient.imei = ${localBleClient.imei}")
                    if (msg.imei == localBleClient.imei) {
                        if (continuation?.isActive == true) {
                            continuation?.resume(true)
                        }
                    } else {
                        if (continuation?.isActive == true) {
                            continuation?.resume(false)
                        }
                    }
                }
                else ->{
                    // A parsed JSON object that the factory maps to no message is skipped, so the
                    // attempt keeps waiting. Other messages resume it with true.
                    if(jsonObject != null && msg == null){
                        return
                    }
                    if (continuation?.isActive == true) {
                        continuation?.resume(true)
                    }
                }
            }
        }
    }

    /**
     * Descriptor callbacks only defer to the base class; no step in this handshake waits on
     * descriptor results.
     */
    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int,
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
    }

    override fun onDescriptorRead(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int,
    ) {
        super.onDescriptorRead(gatt, descriptor, status)
    }
}
