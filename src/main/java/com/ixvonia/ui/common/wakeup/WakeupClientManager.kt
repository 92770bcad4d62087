/*
 * Runs a Bluetooth iBeacon wake-up scan through WakeupSDKManager and, when a reported beacon
 * matches a locally known device, starts a reverse search. init registers the SDK callback once,
 * and it must run before the SDK can report beacons. startScan and stopScan switch the SDK scan
 * and store a flag in KVUtils, so restartScan resumes scanning only if a scan was last started and
 * not stopped. isWakeup stops startScan from running twice in this process, and isReversed limits
 * beacon handling to one device lookup per five-second window.
 */
package com.ixvonia.ui.common.wakeup

import android.content.Context
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.util.ReverseSearchUtil
import com.ixvonia.ui.sdk_wakeup.BleScanFilter
import com.ixvonia.ui.sdk_wakeup.Callback
import com.ixvonia.ui.sdk_wakeup.Constant
import com.ixvonia.ui.sdk_wakeup.WakeupSDKManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

private const val IBEACON_UUID = "FFA50693-A4E2-4FB1-AFCF-C6EB07647825"
/**
 * Length of the window in milliseconds (5000) during which further iBeacon reports are ignored
 * after one lookup starts.
 */
private const val RESEARCH_INTERVAL_TIME = 5 * 1000L
private const val FLAG_WAKEUP = "wakeUpFlag"
/**
 * Used as the default when the stored flag is missing, so restartScan does nothing until startScan
 * has stored true, and as the value resetWakeupFlag writes.
 */
private const val ALLOWED = false

object WakeupClientManager {

    private var hasInit: Boolean = false
    private var isWakeup: Boolean = false
    /**
     * True from the moment an iBeacon report starts a lookup until the delay after that lookup
     * ends; reports arriving meanwhile are dropped.
     */
    internal var isReversed: Boolean = false


    fun init(context: Context) {
        if (hasInit) {
            return
        }
        ULog.d("WakeupTag # wakeup init")
        WakeupSDKManager.init(object : Callback {
            override fun onDeviceFound(wakeupType: Int, data: JSONObject) {
                ULog.d("WakeupTag # wakeupType = $wakeupType , data = $data")
                // Only iBeacon reports are acted on; every other wake-up type is only logged
                // above.
                when (wakeupType) {
                    Constant.WakeupType.WAKEUP_IBEACON -> {
                        // optInt yields 0 for a missing key, so a report without major or minor is
                        // compared as 0.
                        val major: Int = data.optInt(Constant.Device.MAJOR)
                        val minor: Int = data.optInt(Constant.Device.MINOR)
                        if (!isReversed) {
                            isReversed = true
                            @Suppress("DeferredResultUnused")
                            GlobalScope.launch {
                                val localDeviceList =
                                    MyApplication.getInstance().backgroundManager.getLocalDeviceList()
                                if (localDeviceList != null) {
                                    for (bean in localDeviceList) {
                                        val imei = bean.imei ?: continue
                                        // Index 0 is compared with major and index 1 with minor;
                                        // for example, a beacon with major 3 and minor 7 matches a
                                        // device whose ids come back as [3, 7], and the first
                                        // match ends the loop.
                                        val ibeaconInfo = WakeupSDKManager.getIBeaconIds(imei)
                                        ULog.d("imei = $imei, major = ${ibeaconInfo[0]}, minor = ${ibeaconInfo[1]}")
                                        if (ibeaconInfo[0] == major && minor == ibeaconInfo[1]) {
                                            ReverseSearchUtil.startReSearch(context)
                                            break
                                        }
                                    }
                                }
                                // block further reverse searches for a while
                                delay(RESEARCH_INTERVAL_TIME)
                                // Reached whether or not a device matched or the list was null, so
                                // the gate always reopens after the delay.
                                isReversed = false
                            }
                        }
                    }
                }
            }

            override fun onPermissionFailed(permissionType: Int, message: String) {
                ULog.d("WakeupTag # permissionType = $permissionType , message = $message")
            }

            override fun onSwitchOff(switchType: Int, message: String) {
                ULog.d("WakeupTag # switchType = $switchType , message = $message")
            }

        }, WakeupLog)
        // Set only after SDK init returns, so a call that throws leaves init open to a retry.
        hasInit = true
    }

    fun restartScan(context: Context) {
        val wakeUpFlag: Boolean = KVUtils.getInstance().getBoolean(FLAG_WAKEUP, ALLOWED)
        if (!wakeUpFlag) {
            ULog.d("WakeupTag # no need wake up")
            return
        }
        startScan(context)
    }

    fun resetWakeupFlag() {
        // Clears only the in-memory guard and leaves any running scan alone; the next startScan
        // then stops it and starts again.
        isWakeup = ALLOWED
    }

    fun startScan(context: Context) {
        if (isWakeup) {
            ULog.d("WakeupTag # has wake up")
            return
        }
        // Stopping first ends any scan already running and stores false, which the put below then
        // overwrites with true.
        stopScan(context)
        ULog.d("WakeupTag # start wakeup")
        val bleFilters = arrayOf(
            BleScanFilter(
                manufactureId = 76,
                ibeaconUUID = IBEACON_UUID
            )
        )
        WakeupSDKManager.startScan(context, bleFilters, false, false)
        KVUtils.getInstance().put(FLAG_WAKEUP, true)
        isWakeup = true
    }

    fun stopScan(context: Context) {
        ULog.d("WakeupTag # stop wakeup")
        WakeupSDKManager.stopScan(context, false, false)
        KVUtils.getInstance().put(FLAG_WAKEUP, false)
        isWakeup = false
    }

}
