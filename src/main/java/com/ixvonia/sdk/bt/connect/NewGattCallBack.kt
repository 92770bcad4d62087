/*
 * Drives one BLE connection to the device stored under imei in the client's mBleDeviceInfos and
 * reports the outcome through the optional continuation. The chain runs connection state change,
 * then MTU request (with a 1.5 s fallback), then service discovery, then the client's mtuConsult,
 * and ends when a commandId 1 notification carries the negotiated MTU and resumes the continuation
 * with true. Binder-thread callbacks post their main work to a main-looper handler. Every resume
 * is guarded by isActive, so the continuation is resumed at most once. Failures call
 * realDisConnectBle and resume false.
 */
package com.ixvonia.sdk.bt.connect

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.os.Looper

import com.ixvonia.log.ULog
import com.ixvonia.sdk.BleDeviceType
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.sdk.bt.NewBleClient
import com.ixvonia.sdk.bt.constant.BleConstant
import com.ixvonia.sdk.bt.handler.BleResponseData
import com.ixvonia.sdk.bt.helper.NewBtHelper
import com.ixvonia.sdk.data.req.G2Rsp
import com.ixvonia.sdk.utils.JsonHelper
import com.ixvonia.sdk.utils.KVUtils

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 *  蓝牙通信
 */
class NewGattCallBack(val localBleClient: NewBleClient, val imei: String, val bleDeviceType: BleDeviceType = BleDeviceType.BLE_DEFAULT, val continuation: CancellableContinuation<Boolean>? = null) :  BluetoothGattCallback(){
    private val TAG = "NewGattCallBack"
    private var lastErrorState = -1
    /**
     * Allows exactly one reconnect attempt after status 133 for the lifetime of this callback
     * instance.
     */
    private var reTry = true

    private var isMtu = false
    /**
     * Payload size handed to mtuConsult. It keeps the default until onMtuChanged, the fallback
     * runnable or a commandId 1 notification replaces it.
     */
    private var mtu = NewBtHelper.getDefaultMtu()

    /**
     * Last gatt seen in onConnectionStateChange, kept so the fallback runnable can start discovery
     * without a gatt argument.
     */
    private var mGatt: BluetoothGatt? = null
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Posted 1500 ms after requestMtu. If onMtuChanged has not removed it by then, it resets mtu
     * to the default and starts discovery anyway, so the handshake continues without an MTU reply.
     */
    val getMtuRunable:Runnable = Runnable{
        ULog.i(TAG, "BluetoothGattCallback getMtuRunable fail.............")
        mtu = NewBtHelper.getDefaultMtu()
        mGatt?.discoverServices()
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)

        // Both addresses are captured on the binder thread before the hop to the main looper, so
        // the comparison uses values from this moment.
        val changeAddress = gatt?.device?.address
        val curAddress = localBleClient.mBleDeviceInfos[imei]?.macAddress

        mGatt = gatt
        ULog.d(TAG, "BluetoothGattCallback onConnectionStateChange status =$status, newState =$newState,curImei =$imei, changeAddress =$changeAddress,curAddress=$curAddress gatt=$gatt")

        // Any state change, success or failure, first stops the client's connect runnable.
        localBleClient.stopConnectRunable()

        mHandler.post { connectionStateChangeHandle(gatt, status, newState, changeAddress, curAddress)  }
    }

    private fun connectionStateChangeHandle(gatt: BluetoothGatt?, status: Int, newState: Int,
                                            changeAddress: String?, curAddress:String?) {

        // The event belongs to a different address than the one stored for imei; a missing device
        // info also mismatches unless both are null. The continuation gets false, but no
        // disconnect is issued.
        if (changeAddress != curAddress) {
            ULog.d("BluetoothGattCallback onConnectionStateChange address not equal")
            continuation?.run {
                if (this.isActive) {
                    this.resume(false)
                }
            }
            return
        }

        // The first 133 status reconnects the same gatt and leaves the continuation pending for
        // the next callback. A second 133 falls through to the failure branch below.
        if ((status == 133) && reTry) {//断开，try连接一次
            ULog.e(TAG, "BluetoothGattCallback onConnectionStateChange 133 error try connect")
            gatt?.connect()
            reTry = false
        } else {
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                // Remembers the MAC address for this imei in the key-value store on every
                // successful connect.
                KVUtils.getInstance().put(imei, gatt?.device?.address)

                // Connect-only mode skips MTU and service discovery. It fills the device info,
                // marks it Connected and resumes true right away.
                if (bleDeviceType == BleDeviceType.BLE_ONLY_CONNECT) {
                    continuation?.run {
                        if (this.isActive) {
                            localBleClient.mBleDeviceInfos[imei]?.run {
                                this.macAddress = gatt?.device?.address
                                bluetoothGatt = gatt
                                bluetoothDevice = gatt?.device

                                curConnectState = BleConnectState.Connected
                            }
                            this.resume(true)
                        }
                    }
                } else {
                    // Without a device info entry nothing further is requested, and the
                    // continuation is not resumed here.
                    if (localBleClient.mBleDeviceInfos[imei] != null) {
                        val requestMtu = gatt?.requestMtu(512)
                        ULog.d(TAG, "BluetoothGattCallback onServicesDiscovered requestMtu=$requestMtu")
                        mHandler.postDelayed(getMtuRunable, 1500)
                    }
                }
            } else {
                // Any other combination, including a normal disconnect, tears the link down and
                // resumes false.
                localBleClient.realDisConnectBle(imei)
                continuation?.run {
                    if (this.isActive) {
                        this.resume(false)
                    }
                }
            }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)
        ULog.d(TAG, "BluetoothGattCallback onServicesDiscovered status =$status")

        // A failed discovery disconnects immediately on the binder thread; only success is posted
        // to the handler.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            mHandler.post { servicesDiscoveredHandle(gatt, status) }
        } else {
            ULog.d(TAG, "BluetoothGattCallback no discovered services")
            localBleClient.realDisConnectBle(imei)
            continuation?.run {
                if (this.isActive) {
                    this.resume(false)
                }
            }
        }
    }

    private fun servicesDiscoveredHandle(gatt: BluetoothGatt?, status: Int) {
        val gattService = gatt?.getService(BleConstant.BLE_SERVICE_UUID)
        // A missing service leads to a disconnect only while the continuation is active. With no
        // active continuation, the method just returns.
        if (gattService == null) {
            ULog.d(TAG, "BluetoothGattCallback onServicesDiscovered gattService value is null")
            continuation?.run {
                if (this.isActive) {
                    localBleClient.realDisConnectBle(imei)
                    this.resume(false)
                }
            }
            return
        }

        localBleClient.mBleDeviceInfos[imei]?.also {
            it.gattCharacteristicServer = gattService?.getCharacteristic(BleConstant.BLE_CHARACTERISTIC_UUID_SERVER)
            it.gattCharacteristicClient = gattService?.getCharacteristic(BleConstant.BLE_CHARACTERISTIC_UUID_CLIENT)

            ULog.d(TAG, "BluetoothGattCallback onServicesDiscovered gattCharacteristicClient=${it.gattCharacteristicClient} gattCharacteristicServer=${it.gattCharacteristicServer}")

            // Both characteristics are required: the server one is subscribed and read below.
            if (it.gattCharacteristicServer == null || it.gattCharacteristicClient == null) {
                ULog.d(TAG, "BluetoothGattCallback onServicesDiscovered gattCharacteristicClient value is null")
                continuation?.run {
                    if (this.isActive) {
                        localBleClient.realDisConnectBle(imei)
                        this.resume(false)
                    }
                }
                return
            }

            // Both calls go through the gatt already held by the device info, which the next lines
            // then replace with this callback's gatt.
            it.bluetoothGatt?.setCharacteristicNotification(it.gattCharacteristicServer,true)
            it.bluetoothGatt?.readCharacteristic(it.gattCharacteristicServer)

            it.bluetoothGatt = gatt
            it.bluetoothDevice = gatt?.device

            ULog.d(TAG, "BluetoothGattCallback onServicesDiscovered gattCharacteristic continuation?.isActive =${continuation?.isActive}")
            // The continuation is passed to mtuConsult and is later resumed from parseData when
            // the commandId 1 reply arrives. The else branch runs only if the entry disappeared
            // after the lookup above.
            if (localBleClient.mBleDeviceInfos[imei] != null) {
                localBleClient.mtuConsult(mtu, continuation)
            } else {
                continuation?.run {
                    if (this.isActive) {
                        this.resume(true)
                    }
                }
            }
        }
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        super.onCharacteristicChanged(gatt, characteristic)
        ULog.d(TAG, "onCharacteristicChanged  characteristic = $characteristic")
        // Every notification from the subscribed characteristic is routed to parseData.
        parseData(characteristic)
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        if (status == BluetoothGatt.GATT_SUCCESS) {
            characteristic?.value?.let { value ->
                ULog.d(TAG, "BluetoothGattCallback onCharacteristicWrite gattCharacteristic uuid =${characteristic.uuid}  value =$value  String value =${String(value)}")
            }
        }
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        super.onCharacteristicRead(gatt, characteristic, status)
        ULog.d(TAG, "BluetoothGattCallback onCharacteristicRead status = $status , characteristic = $characteristic")
    }

    /**
     * Feeds raw bytes to the client's packetData, and nothing happens while it returns null.
     * Version -1 goes to the legacy path with rawData and oldResult. Otherwise commandId 1
     * completes the MTU handshake, and every other command is decoded as JSON.
     */
    fun parseData(characteristic: BluetoothGattCharacteristic?) {
        characteristic?.value?.let {
            val responseData: BleResponseData? = localBleClient.mDataHandler.packetData(it)
            if (responseData != null) {
                if (responseData.version == (-1).toByte()) {
                    responseData.rawData?.let {cData->
                        onMessageReceived(cData, responseData.oldResult)
                    }
                } else if (responseData.result != null) {
                    if (responseData.commandId == 1.toShort()) {//通知
                        if (responseData.result is ByteArray) {
                            // The payload is the MTU as decimal text, e.g. bytes "244" give 244.
                            // Text that is not numeric makes toInt throw NumberFormatException.
                            val mtu = String(responseData.result as ByteArray).toInt()
                            ULog.d(TAG, "BluetoothGattCallback parseData version = ${responseData.version},commandId = ${responseData.commandId},mtu = $mtu} ")

                            localBleClient.mBleDeviceInfos[imei]?.also {deviceInfo->
                                this.mtu = mtu
                                deviceInfo.mtu = mtu
                                // Version 1 marks the device as speaking the newer protocol, as
                                // opposed to the version -1 path above.
                                deviceInfo.version = 1
                            }
                            // The Connected state is reported, MTU consulting is stopped and the
                            // continuation is resumed with true, in that order.
                            localBleClient.onBleStateChange(BleConnectState.Connected)
                            localBleClient.stopMtuConsult()
                            continuation?.run {
                                if (this.isActive) {
                                    this.resume(true)
                                }
                            }
                        }
                    } else {
                        if (responseData.result is ByteArray) {
                            val content = String(responseData.result as ByteArray)
                            val jsonObject = JsonHelper.parseObject(content)
                            ULog.d(TAG, "BluetoothGattCallback parseData version = ${responseData.version},commandId = ${responseData.commandId},content = $content} ")
                            // Content that does not parse as a JSON object is dropped without
                            // notifying the client.
                            if(jsonObject != null) {
                                onMessageReceived(content, G2Rsp.getFactory(jsonObject),responseData.commandId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only commandId and rsp reach the client; rawData is not forwarded.
     */
    private fun onMessageReceived(rawData: String, rsp: G2Rsp?, commandId: Short? = null) {
        localBleClient.onMessageReceived(
                commandId,
                rsp
        )
    }

    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        super.onMtuChanged(gatt, mtu, status)
        ULog.d(TAG, "BluetoothGattCallback onMtuChanged mtu=$mtu status=$status gatt=$gatt")
        // Removing the fallback keeps discovery from being started a second time when this
        // callback arrives within 1500 ms.
        mHandler.removeCallbacks(getMtuRunable)
        isMtu = true
        // Keeps the granted MTU less 10, or 20 when the grant is 23 or less. For example, 247
        // gives 237, 512 gives 502 and 23 gives 20.
        this.mtu = if(mtu > 23) mtu-10 else 20
        // Discovery starts directly on the binder thread, not through the handler.
        gatt?.discoverServices()
    }

    override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
        super.onReadRemoteRssi(gatt, rssi, status)
        ULog.d(TAG, "BluetoothGattCallback onReadRemoteRssi rssi=$rssi status=$status ")
        localBleClient.mBleDeviceInfos[imei]?.also {
            // The RSSI reading is stored as the device's level.
            it.level = rssi
        }
    }

    /**
     * Descriptor writes and reads are only logged.
     */
    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        super.onDescriptorWrite(gatt, descriptor, status)
        ULog.d(TAG, "BluetoothGattCallback onDescriptorWrite gatt=$gatt status=$status")
    }

    override fun onDescriptorRead(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        super.onDescriptorRead(gatt, descriptor, status)
        ULog.d(TAG, "BluetoothGattCallback onDescriptorRead gatt=$gatt status=$status")
    }
}
