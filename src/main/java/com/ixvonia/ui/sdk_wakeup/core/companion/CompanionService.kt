/*
 * Receives the system's companion device presence callbacks and turns a reappearing device into a
 * wakeup notification. Both onDeviceAppeared overloads pass the MAC address to notifyDeviceFound.
 * notifyDeviceFound wraps it in a JSON object under the key mac and reports it to WakeupSDKManager
 * as a companion wakeup. Version checks let the String overload report only on API 31 and the
 * AssociationInfo overload from API 33, while disappearance and lifecycle callbacks only log.
 */
package com.ixvonia.ui.sdk_wakeup.core.companion

import android.companion.AssociationInfo
import android.companion.CompanionDeviceService
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import com.ixvonia.ui.sdk_wakeup.Constant
import com.ixvonia.ui.sdk_wakeup.WakeupSDKManager
import com.ixvonia.ui.sdk_wakeup.utils.LogUtil

import org.json.JSONObject

class CompanionService : CompanionDeviceService() {

    // Android 12, 设备回连
    override fun onDeviceAppeared(address: String) {
        super.onDeviceAppeared(address)
        LogUtil.d("companion service onDeviceAppeared(12) : $address")
        //安卓12
        if (SDK_INT == Build.VERSION_CODES.S) {
            notifyDeviceFound(address)
        }
    }

    /**
     * A null address is ignored. Exceptions from building the JSON or from WakeupSDKManager are
     * logged and not rethrown.
     */
    private fun notifyDeviceFound(address: String?) {
        if (address == null) {
            return
        }
        try {
            val param = JSONObject()
            param.put("mac", address)
            WakeupSDKManager.notifyDeviceFound(Constant.WakeupType.WAKEUP_COMPANION, param)
        } catch (e: Exception) {
            LogUtil.d("notifyDeviceFound exception : $e")
        }
    }

    // Android 13, 设备回连
    override fun onDeviceAppeared(associationInfo: AssociationInfo) {
        super.onDeviceAppeared(associationInfo)
        LogUtil.d("companion service onDeviceAppeared(>=13) : $associationInfo")
        if (SDK_INT >= 33) {
            // deviceMacAddress can be null, in which case notifyDeviceFound drops the event.
            val deviceMacAddress = associationInfo.deviceMacAddress
            notifyDeviceFound(deviceMacAddress?.toString())
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.d("companion service onStartCommand")
        return super.onStartCommand(intent, flags, startId)
    }

    // 设备断开
    override fun onDeviceDisappeared(address: String) {
        super.onDeviceDisappeared(address)
        LogUtil.d("companion service onDeviceDisappeared(12) : $address")
    }

    // 设备断开
    override fun onDeviceDisappeared(associationInfo: AssociationInfo) {
        super.onDeviceDisappeared(associationInfo)
        LogUtil.d("companion service onDeviceDisappeared(>=13): $associationInfo")
    }

    /**
     * The lifecycle callbacks below only log and otherwise keep the base service behaviour.
     */
    override fun onCreate() {
        super.onCreate()
        LogUtil.d("companion service onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d("companion service onDestroy")
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        LogUtil.d("companion service onRebind")
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LogUtil.d("companion service onUnbind")
        return super.onUnbind(intent)
    }

}
