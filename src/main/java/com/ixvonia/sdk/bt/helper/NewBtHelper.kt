/*
 * Singleton that fetches the Bluetooth system services once, on first use, and offers the BLE
 * helpers: switching the adapter on or off, building scan filters and scan settings, opening a
 * GATT connection, choosing a default MTU and checking runtime permissions. connectBleGatt reads
 * the client's per-imei state map so it does not reconnect. Otherwise it marks the client
 * Connecting and gives the platform a NewGattCallBack that carries the optional continuation.
 * hasAllBlePermissions is true only when getBlePermissionList returns nothing.
 */
package com.ixvonia.sdk.bt.helper

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.companion.CompanionDeviceManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ixvonia.log.ULog
import com.ixvonia.sdk.BleDeviceType
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.sdk.bt.NewBleClient
import com.ixvonia.sdk.bt.connect.NewGattCallBack
import com.ixvonia.sdk.utils.Utils

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
* This class is part of the connection process
*/
object NewBtHelper {
    private const val TAG: String = "NewBtHelper"
    private var mBluetoothManager: BluetoothManager? = null
    private var mCompanionDeviceManager: CompanionDeviceManager? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null

    var isPermissionDenied = false

    val bluetoothAdapter: BluetoothAdapter? get() = mBluetoothAdapter
    val companionDeviceManager: CompanionDeviceManager? get() = mCompanionDeviceManager

    /**
     * Runs once, when the object is first touched. The companion manager is only fetched on API
     * 26+ and stays null below that; the adapter is null on hardware without Bluetooth.
     */
    init {
        mBluetoothManager = Utils.getApp().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mCompanionDeviceManager = Utils.getApp().getSystemService(Context.COMPANION_DEVICE_SERVICE) as CompanionDeviceManager
        }
        mBluetoothAdapter = mBluetoothManager?.adapter
    }

    /**
     * Returns at once; the enable request is sent 500 ms later on GlobalScope, and its result is
     * discarded, so callers cannot learn whether it worked.
     */
    fun openBt(){
        GlobalScope.launch {
        delay(500)
        ULog.d("BluetoothAdapter openBt try to enable")
            bluetoothAdapter?.enable()
        }
    }
    /**
     * Unlike openBt, this runs synchronously with no delay.
     */
    fun closeBt(){
        ULog.d("BluetoothAdapter closeBt try to close")
        bluetoothAdapter?.disable()
    }

    /**
     * Return a List of {@link ScanFilter} objects to filter by Service UUID.
     */
    fun getScanBleFilters(imei: String, scanSingleMode: Boolean): List<ScanFilter> {
        // Always a one-element list holding a single filter on the same service UUID.
        val scanFilters: MutableList<ScanFilter> = ArrayList<ScanFilter>()
        val builder = ScanFilter.Builder()
        // Single mode also requires the advertised service data for that UUID to carry the imei's
        // UTF-8 bytes, e.g. imei "A1" gives bytes 0x41 0x31; the other mode accepts any device
        // advertising the UUID.
        if (scanSingleMode) {
            builder.setServiceUuid(ParcelUuid.fromString("000000A0-0000-1000-8000-00805f9b34fb"))
            builder.setServiceData(ParcelUuid.fromString("000000A0-0000-1000-8000-00805f9b34fb"), imei.toByteArray())
        } else {
            builder.setServiceUuid(ParcelUuid.fromString("000000A0-0000-1000-8000-00805f9b34fb"))
        }
        ULog.d("getScanBleFilters setServiceData data = " + imei.toByteArray())
        val filter = builder.build()
        scanFilters.add(filter)
        return scanFilters
    }

    /**
     * Return a {@link ScanSettings} object set to use low power (to preserve battery life).
     */
    fun getScanBleSettings(): ScanSettings {
        val builder = ScanSettings.Builder()
        // Low-power scanning; on API 23+ matching is aggressive and every advertisement is
        // reported. On API 26+ setLegacy(true) limits results to legacy advertisements.
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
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
    fun connectBleGatt(bluetoothDevice: BluetoothDevice, localBleClient: NewBleClient, imei: String, bleDeviceType: BleDeviceType = BleDeviceType.BLE_DEFAULT, continuation: CancellableContinuation<Boolean>? = null): BluetoothGatt? {
        // The callback is built before the state check, so it also exists in the already-connected
        // branch, where it is not used.
        val gattCallback = NewGattCallBack(localBleClient, imei, bleDeviceType, continuation)
        ULog.d(TAG, "NewBtHelper connectBleGatt curAddress =${bluetoothDevice.address} imei=${imei}")
        // An imei with no entry in mBleDeviceInfos yields null, which is neither Connected nor
        // Connecting, so a new connection is attempted.
        if (localBleClient.mBleDeviceInfos[imei]?.curConnectState != BleConnectState.Connected && localBleClient.mBleDeviceInfos[imei]?.curConnectState != BleConnectState.Connecting) {
            localBleClient.onBleStateChange(BleConnectState.Connecting)
            // On API 31+ BLUETOOTH_CONNECT must be granted at runtime. Without it the method
            // returns null and does not resume the continuation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val permission = Manifest.permission.BLUETOOTH_CONNECT
                if (ActivityCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                    ULog.d(TAG, "NewBtHelper connectBleGatt curAddress =${bluetoothDevice.address} is no BLUETOOTH_CONNECT or PERMISSION_GRANTED Permission")
                    return null
                }
                // autoConnect false asks for a direct connection; TRANSPORT_LE forces LE on
                // dual-mode devices.
                return bluetoothDevice.connectGatt(Utils.getApp(), false, gattCallback, BluetoothDevice.TRANSPORT_LE)
            } else {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    bluetoothDevice.connectGatt(Utils.getApp(), false, gattCallback, BluetoothDevice.TRANSPORT_LE)
                } else {
                    // Below API 26 the three-argument overload is used, leaving the transport
                    // choice to the platform.
                    bluetoothDevice.connectGatt(Utils.getApp(), false, gattCallback)
                }
            }
        } else {
            ULog.d(TAG, "$imei is connected or is connecting")
            // A connection that already exists or is pending counts as success for a suspended
            // caller. The isActive check skips a continuation that was already resumed or
            // cancelled.
            if(continuation != null && continuation.isActive){
                continuation?.apply {
                    continuation.resume(true)
                }
            }
            // May be null if the stored entry has no gatt yet, for example while still connecting.
            return localBleClient.mBleDeviceInfos[imei]?.bluetoothGatt
        }
    }

    /**
     * 237 on API 24+, otherwise 20.
     */
    fun getDefaultMtu(): Int{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            237
        } else {
            20
        }
    }
    /**
     * Lists every required permission not yet granted. On API 31+ BLUETOOTH_CONNECT and
     * BLUETOOTH_SCAN are checked first; coarse and fine location are checked on every version.
     * Example: API 33 with only location granted gives [BLUETOOTH_CONNECT, BLUETOOTH_SCAN].
     */
    fun getBlePermissionList(): ArrayList<String> {
        val needRequestPermissionList = ArrayList<String>()
        val deniedPermissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val array: Array<String> = arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
            for (value in array) {
                if (ContextCompat.checkSelfPermission(Utils.getApp(), value) != PackageManager.PERMISSION_GRANTED) {
                    needRequestPermissionList.add(value)
                }
            }
        }
        for (deniedPermission in deniedPermissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), deniedPermission) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(deniedPermission)
            }
        }
        return needRequestPermissionList
    }

    /**
     * Requires all four permissions on API 31+, and only the two location permissions below that.
     */
    fun hasAllBlePermissions(): Boolean {
        val needRequestPermissionSize = getBlePermissionList().size
        return needRequestPermissionSize == 0
    }
}
