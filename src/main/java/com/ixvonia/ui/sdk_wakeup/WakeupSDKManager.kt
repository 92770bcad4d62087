/*
 * Acts as the single entry point of the wakeup SDK. init stores the Callback and an optional
 * logger. startScan and stopScan drive BLE scanning and an optional background job on Android 8.0
 * and later, and the companion calls are passed on to CompanionManager. The internal notify
 * methods log each event and then hand it to the stored callback, so init must run before scanning
 * for results to reach the caller.
 */
package com.ixvonia.ui.sdk_wakeup

import android.app.Activity
import android.content.Context
import android.os.Build

import com.ixvonia.ui.sdk_wakeup.core.companion.CompanionManager
import com.ixvonia.ui.sdk_wakeup.core.ibeacon.BleWakeupClient
import com.ixvonia.ui.sdk_wakeup.core.ibeacon.JobSchedulerHelper
import com.ixvonia.ui.sdk_wakeup.utils.IBeaconHelper
import com.ixvonia.ui.sdk_wakeup.utils.LogUtil

import org.json.JSONObject

/**
 *  BLE Wakeup Management
 */
object WakeupSDKManager {

    /**
     * Null until init runs; until then the notify methods only log, and events are dropped.
     */
    private var callback: Callback? = null;


    /**
     * Each notify method logs first, so events still reach LogUtil when no callback is set.
     */
    internal fun notifyDeviceFound(wakeupType: Int,data:JSONObject){
        LogUtil.d(data.toString())
        callback?.onDeviceFound(wakeupType,data);
    }

    internal fun notifyPermissionFailed(permissionType: Int,message:String){
        LogUtil.d(message)
        callback?.onPermissionFailed(permissionType,message);
    }

    internal fun notifySwitchOff(switchType: Int,message:String){
        LogUtil.d(message)
        callback?.onSwitchOff(switchType,message)
    }




    /**
     * Calling init again replaces the callback; a null log leaves the current LogUtil proxy
     * unchanged.
     */
    fun init(callback: Callback, log: ILog? = null){
        this.callback = callback;
        log?.let {
            LogUtil.setProxy(it)
        }
    }

    /**
     * Call this method after the callback initialization
     * @param needJobService Continuously listen in the background
     */
    fun startScan(context: Context,scanFilters: Array<BleScanFilter>,needBackgroundLocation: Boolean = true,needJobService: Boolean = true){
        // Below API 26 nothing is scanned or scheduled; only a log line is written.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val scanStarted = BleWakeupClient.startScan(context,scanFilters,needBackgroundLocation)
            if(scanStarted){
                // The job starts only when BleWakeupClient reports that the scan started, so a
                // failed start schedules nothing.
                if(needJobService)JobSchedulerHelper.startJob(context)
            }
        }else{
            LogUtil.d("not support current Android version(must >= 8.0)");
        }
    }

    fun stopScan(context: Context,needBackgroundLocation: Boolean = true,needJobService: Boolean = true){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            BleWakeupClient.stopScan(context,needBackgroundLocation)
            // The job is stopped without checking the outcome of BleWakeupClient.stopScan, unlike
            // in startScan.
            if(needJobService)JobSchedulerHelper.stopJob(context)
        }else{
            LogUtil.d("not support current Android version(must >= 8.0)");
        }
    }



    /**
     * Passes every argument unchanged to CompanionManager; the two lambdas are how the caller
     * learns that no device was found or that it is already bonded.
     */
    fun associateDevice(
        context: Activity,
        requestCode:Int,
        imei: String,
        mac: String? = null,
        failedFoundDevice: ()->Unit,
        alreadyBondedDevice: ()->Unit){
        CompanionManager.associateDevice(context,requestCode,imei,mac,failedFoundDevice,alreadyBondedDevice)
    }
    fun startObserving(context: Context, address: String){
        CompanionManager.startObserving(context, address)
    }

    fun disassociateDevice(context: Context,mac: String){
        CompanionManager.disassociateDevice(context,mac)
    }

    /**
     * Delegates to IBeaconHelper.parseImei, which decides the array's size and contents.
     */
    fun getIBeaconIds(imei:String):IntArray{
        return IBeaconHelper.parseImei(imei);
    }
}
