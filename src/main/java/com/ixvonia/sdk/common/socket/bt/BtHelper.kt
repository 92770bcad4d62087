/*
 * Holds app-wide Bluetooth handles, looked up once from the application context, and switches the
 * adapter on or off. Property initializers and the init block run in declaration order: the
 * Bluetooth manager is fetched first, then the init block reads the adapter from it and, on
 * Android O and later, gets the companion device manager. The getters return these stored handles,
 * or null where none was obtained. openBt enables the adapter half a second later on a global
 * coroutine, while closeBt disables it at once on the calling thread.
 */
package com.ixvonia.sdk.common.socket.bt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.companion.CompanionDeviceManager
import android.content.Context.BLUETOOTH_SERVICE
import android.content.Context.COMPANION_DEVICE_SERVICE
import android.os.Build
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.Utils
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object BtHelper {

    @SuppressLint("ObsoleteSdkInt")
    private var mBluetoothManager: BluetoothManager? = Utils.getApp().getSystemService(
        BLUETOOTH_SERVICE
    ) as BluetoothManager
    private var mCompanionDeviceManager: CompanionDeviceManager? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null

    init {
        // The companion device service exists only from API 26, so on older releases this manager
        // stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mCompanionDeviceManager = Utils.getApp().getSystemService(
                COMPANION_DEVICE_SERVICE
            ) as CompanionDeviceManager
        }
        mBluetoothAdapter = mBluetoothManager?.adapter
    }

    fun getBluetoothAdapter(): BluetoothAdapter? {
        return mBluetoothAdapter
    }

    fun getCompanionDeviceManager(): CompanionDeviceManager? {
        return mCompanionDeviceManager
    }
    @OptIn(DelicateCoroutinesApi::class)
    fun openBt() {
        // openBt returns at once; the coroutine is not tied to any lifecycle, and the Boolean
        // result of enable() is discarded.
        GlobalScope.launch {
            delay(500)
            ULog.d("BluetoothAdapter openBt try to enable")
            getBluetoothAdapter()?.enable()
        }
    }

    fun closeBt() {
        ULog.d("BluetoothAdapter closeBt try to close")
        getBluetoothAdapter()?.disable()
    }
}
