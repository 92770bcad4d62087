/*
 * Wraps Android's companion device API for the wakeup SDK. associateDevice checks whether the
 * given MAC is already associated. If it is not, it asks the system to find a Bluetooth device
 * named from the last six characters of an IMEI. startObserving then registers presence
 * observation for an associated MAC, and disassociateDevice removes that association. On API 33
 * and above, association lookups use AssociationInfo objects and ids; on API 31–32 they use plain
 * MAC strings. Results reach the caller through the two lambdas or the Activity result under
 * requestCode, and platform exceptions are logged rather than thrown.
 */
package com.ixvonia.ui.sdk_wakeup.core.companion

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.companion.AssociationInfo
import android.companion.AssociationRequest
import android.companion.BluetoothDeviceFilter
import android.companion.CompanionDeviceManager
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.Log
import androidx.annotation.RequiresPermission

import com.ixvonia.ui.sdk_wakeup.utils.LogUtil

import java.util.concurrent.Executor
import java.util.regex.Pattern

/**
 * Companion模式管理类
 *
 */
object CompanionManager {

    /**
     * 停止配对设备回连监听
     */
    @SuppressLint("MissingPermission")
    fun disassociateDevice(context: Context, mac: String) {
        // Below API 31 this method does nothing, so the else branch further down only runs on API
        // 31 and 32.
        if (SDK_INT < Build.VERSION_CODES.S) {
            LogUtil.d("< TIRAMISU")
            return
        }
        val companionDeviceManager =
            context.getSystemService(Context.COMPANION_DEVICE_SERVICE) as CompanionDeviceManager
        if (SDK_INT >= 33) { //android13 及以上
            // If the association list can't be read, the method returns silently and any
            // association stays in place.
            val myAssociations = try {
                companionDeviceManager.myAssociations
            } catch (e: Exception) {
                return
            }
            // The MAC is matched case-insensitively by its string form, and only the first
            // matching association id is disassociated. If disassociate throws, the failure is
            // logged and the loop still stops.
            for (associationInfo in myAssociations) {
                LogUtil.d(
                    "disassociationInfo deviceMacAddress = " + associationInfo.deviceMacAddress +
                            ", deviceProfile = " + associationInfo.deviceProfile +
                            ", displayName = " + associationInfo.displayName +
                            ", id = " + associationInfo.id
                )
                //找到mac 结束回连
                if (associationInfo != null &&
                    associationInfo.deviceMacAddress?.toString()
                        .equals(mac, ignoreCase = true)
                ) {
                    try {
                        companionDeviceManager.disassociate(associationInfo.id)
                    } catch (e: Exception) {
                        LogUtil.d("unbind device exception $e")
                    }
                    break
                }
            }
        } else {
            try {
                // On API 31–32 the association is addressed by the MAC string itself.
                companionDeviceManager.disassociate(mac)
            } catch (e: Exception) {
                LogUtil.d("Android 12 unbind device exception $e")
            }
        }
    }

    /**
     * Companion 配对enqueueAssociationRequest
     *
     * @param context 上下文
     * */
    @RequiresPermission(
        allOf = [Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN]
    )
    /**
     * Calls alreadyBondedDevice when an association for mac already exists. Otherwise it starts a
     * single-device association request and reports failure through failedFoundDevice; a
     * successful pick comes back through the Activity's result handling under requestCode. imei
     * must have at least six characters, or substring throws.
     */
    fun associateDevice(
        context: Activity,
        requestCode: Int,
        imei: String,
        mac: String? = null,
        failedFoundDevice: () -> Unit,
        alreadyBondedDevice: () -> Unit
    ) {
        if (SDK_INT < Build.VERSION_CODES.S) {
            LogUtil.d("< TIRAMISU")
            return
        }
        // Keeps the last six characters, so an imei of "ABCDEFGH123456" gives "123456" and a
        // device name of "T10_BT_123456".
        val ssid = imei.substring(imei.length - 6)
        LogUtil.d(ssid)
        val deviceName = "T10_BT_$ssid"
        if (SDK_INT < Build.VERSION_CODES.S) {
            LogUtil.d("< TIRAMISU")
            return
        }
        val deviceManager =
            context.getSystemService(Context.COMPANION_DEVICE_SERVICE) as CompanionDeviceManager
        // Stays false when the association list can't be read, so a read failure leads to a new
        // association request rather than the already-bonded path.
        var hasBondDevice = false
        //需要检查设备是否已经配对，如果配对，不需要再次配对
        if (SDK_INT >= 33) {
            //android 13以上
            var associations: List<AssociationInfo>? = null
            try {
                associations = deviceManager.getMyAssociations()
            } catch (e: Exception) {
                // 获取失败时按未配对处理
            }
            if (associations != null) {
                // From API 33, String?.equals with ignoreCase compares MAC text
                // case-insensitively. When mac is null, only an association without a MAC address
                // would match.
                for (associationInfo in associations) {
                    LogUtil.d(
                        "associationInfo deviceMacAddress = " + associationInfo.deviceMacAddress +
                                ", deviceProfile = " + associationInfo.deviceProfile +
                                ", displayName = " + associationInfo.displayName +
                                ", id = " + associationInfo.id
                    )

                    //找到
                    if (associationInfo != null && associationInfo.deviceMacAddress?.toString()
                            .equals(mac, ignoreCase = true)
                    ) {
                        hasBondDevice = true
                        break
                    }
                }
            }
        } else {
            //android 12或以下
            if (!mac.isNullOrEmpty()) {
                var associations: List<String>? = null
                try {
                    associations = deviceManager.getAssociations()
                } catch (e: Exception) {
                    // 获取失败时按未配对处理
                }
                hasBondDevice = associations?.contains(mac) ?: false
            }
        }
        if (hasBondDevice) {
            LogUtil.d("has companion")
            alreadyBondedDevice()
        } else {
            LogUtil.d("no companion")
            // onDeviceFound hands the system chooser to startIntentSender so the user can confirm
            // the device, while onFailure calls failedFoundDevice.
            val callback = object : CompanionDeviceManager.Callback() {
                override fun onDeviceFound(chooserLauncher: IntentSender) {
                    startIntentSender(context, chooserLauncher, requestCode, failedFoundDevice)
                }

                override fun onFailure(error: CharSequence?) {
                    failedFoundDevice()
                }
            }
            // The device name is compiled as a regular expression, so any regex metacharacters in
            // the IMEI suffix would change which names match.
            val deviceFilter = BluetoothDeviceFilter.Builder()
                .setNamePattern(Pattern.compile(deviceName))
                .build()
            val pairingRequest = AssociationRequest.Builder()
                .addDeviceFilter(deviceFilter)
                .setSingleDevice(true) //设置为只绑定单个设备
            // The display name is only set from API 33, the level this builder call needs.
            if (SDK_INT >= 33) {
                pairingRequest
                    .setDisplayName(deviceName)
            }
            val associationRequest = pairingRequest.build()
            // In both branches, a throw from associate itself is treated like a failed search and
            // calls failedFoundDevice.
            if (SDK_INT >= 33) {
                try {
                    // 回调直接在调用线程执行
                    val executor = Executor { it.run() }
                    deviceManager.associate(associationRequest, executor, callback)
                } catch (e: Throwable) {
                    LogUtil.d(">= 33 associate exception:" + Log.getStackTraceString(e))
                    failedFoundDevice()
                }
            } else {
                try {
                    // A null Handler makes the platform deliver the callback on the main thread.
                    deviceManager.associate(associationRequest, callback, null)
                } catch (e: Throwable) {
                    LogUtil.d("associate exception:" + Log.getStackTraceString(e))
                    failedFoundDevice()
                }
            }
        }
    }

    /**
     * Launches the chooser handed over by the association callback. Any launch exception is logged
     * and turned into failedFoundDevice, and the user's choice is delivered to the Activity's
     * onActivityResult with requestCode.
     */
    @RequiresPermission(Manifest.permission.FOREGROUND_SERVICE)
    internal fun startIntentSender(
        context: Activity,
        intentSender: IntentSender,
        requestCode: Int,
        failedFoundDevice: () -> Unit
    ) {
        try {
            context.startIntentSenderForResult(intentSender, requestCode, null, 0, 0, 0)
        } catch (e: Exception) {
            LogUtil.d("startIntentSender exception:$e")
            failedFoundDevice()
        }
    }

    /**
     * 开始该已经绑定的mac地址连接监听
     */
    fun startObserving(context: Context, address: String) {
        // Observation needs API 31 and the companion device setup feature; otherwise the method
        // only logs.
        if (SDK_INT < 31) {
            LogUtil.d("< Android 12")
            return
        }
        if (context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_COMPANION_DEVICE_SETUP)
        ) {
            val companionDeviceManager =
                context.getSystemService(Context.COMPANION_DEVICE_SERVICE) as CompanionDeviceManager
            LogUtil.d("startObservingDevicePresence $address")
            try {
                // The platform only accepts addresses that already have an association, so this
                // call is expected after a successful associateDevice. A refusal is logged and
                // swallowed.
                companionDeviceManager.startObservingDevicePresence(address)
            } catch (e: Exception) {
                LogUtil.d("startObservingDevicePresence Exception $e")
            }
        } else {
            LogUtil.d("no companion_device_setup features")
        }
    }
}
