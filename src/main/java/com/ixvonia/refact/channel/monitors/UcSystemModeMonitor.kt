/*
 * Watches the uc_system_mode setting through a ContentObserver whose Handler runs on
 * ServiceManager's shared looper. Each onChange first stores the outgoing mode in shared
 * preferences under premode, then rereads the setting. For phone mode or either partial MIFI mode
 * it writes GLOBAL_IS_SEED_ALWAYS_ON, sends an on or off access event and pushes a UI message.
 * initMode seeds the stored mode, which isModeChange later compares with getMifiModeValue;
 * companion helpers answer mode questions without an instance.
 */
package com.ixvonia.refact.channel.monitors

import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import android.util.Log
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.listener.AccessCallbackUpdater
import com.ixvonia.refact.utils.DeviceUtil
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SharedPreferencesUtils

class UcSystemModeMonitor : ContentObserver(Handler(ServiceManager.handlerThreadFactory.shareLooper)) {

    private val TAG = "UcSystemModeMonitor"
    /**
     * Starts as MODE_PHONE and is overwritten with the outgoing mode on every onChange.
     */
    private var preMode = MODE_PHONE
    private var currentUcSystemMode = getMifiModeValue()
    private val PREMODE = "premode"

    companion object {
        private fun getMifiModeValue(): String {
            return ""
        }

        // 判断当前是否是MIFI模式
        fun isMIFIMode(): Boolean {
            //针对S1设备，没有切换功能，定制死就进MIFI
            if (isS1S13Carr()) {
                return true
            }
            return getMifiModeValue() == MODE_MIFI_COMPLETELY
        }

        fun isWifiEggMode(): Boolean {
            // Any setting value other than 0 and 3 counts, so 1, 2 or any unlisted integer returns
            // true; the setting is read twice.
            return getWifiEggValue() != MODE_PHONE && getWifiEggValue() != MODE_MIFI_COMPLETELY
        }

        fun getWifiEggValue(): String {
            // A missing setting defaults to 0, which maps to MODE_PHONE.
            return Settings.System.getInt(
                ServiceManager.appContext.contentResolver,
                "uc_system_mode",
                0
            ).toString()
        }

        private fun isS1S13Carr(): Boolean {
            return (DeviceUtil.getModel() == "GW01")
        }
    }

    /**
     * 当当前模式跟记录的模式不一致时，返回true，否则返回false
     */
    fun isModeChange(): Boolean {
        // With nothing stored, the default MODE_PHONE is compared.
        return getPreModeFromSp() != getMifiModeValue()
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        try {
            // The outgoing mode must be captured and saved before currentUcSystemMode is
            // overwritten, or the stored premode would equal the new mode.
            preMode = currentUcSystemMode
            savePreModeToSp(preMode)
            currentUcSystemMode = getWifiEggValue()
            JLog.logk( TAG, "ContentObserver currentUcSystemMode = " + currentUcSystemMode  + " preMode = " + preMode)
            // MODE_MIFI_COMPLETELY and any unlisted value change nothing.
            when (currentUcSystemMode) {
                MODE_PHONE -> {
                    ServiceManager.system.systemConfig.putConfig("GLOBAL_IS_SEED_ALWAYS_ON", false)
                    ServiceManager.accessEntry.notifyEvent(AccessEventId.EVENT_UC_SYSTEM_MODE_OFF.ordinal)
                    AccessCallbackUpdater.updateCommMessage(UI_UC_SYSTEM_MODE, "false")
                }
                MODE_MIFI_ENTERPRISE,MODE_MIFI_PERSONAL -> {
                    ServiceManager.system.systemConfig.putConfig("GLOBAL_IS_SEED_ALWAYS_ON", true)
                    ServiceManager.accessEntry.notifyEvent(AccessEventId.EVENT_UC_SYSTEM_MODE_ON.ordinal)
                    AccessCallbackUpdater.updateCommMessage(UI_UC_SYSTEM_MODE, "true")
                }
                MODE_MIFI_COMPLETELY -> {
                }
            }
        }catch (e : Exception){
            // Failures are logged and swallowed, so no exception leaves onChange.
            JLog.logd(this, Log.getStackTraceString(e))
        }
    }

    /**
     * 初始化模式
     */
    fun initMode() {
        currentUcSystemMode = getMifiModeValue()
        preMode = currentUcSystemMode
        savePreModeToSp(preMode)
    }

    private fun savePreModeToSp(preMode:String){
        SharedPreferencesUtils.putString(ServiceManager.appContext, PREMODE, preMode)
    }

    private fun getPreModeFromSp():String{
        return SharedPreferencesUtils.getString(ServiceManager.appContext, PREMODE, MODE_PHONE)
    }
}

const val MODE_PHONE = "0"
const val MODE_MIFI_ENTERPRISE = "1"
const val MODE_MIFI_PERSONAL = "2"
const val MODE_MIFI_COMPLETELY = "3"
const val UI_UC_SYSTEM_MODE = 21
