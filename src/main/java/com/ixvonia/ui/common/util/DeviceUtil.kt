/*
 * Provides a device identifier, IMEI lookup and device-model checks. getDeviceID reads a stored id
 * from global settings. When the id is absent or the read throws, it derives a new one and asks a
 * content provider to store it through the call helper. IMEI lookup tries ImeiUtil first and then
 * a reflective telephony property read. Model checks read a system property through
 * SystemPropertiesProxy and fall back to Build.MODEL.
 */
package com.ixvonia.ui.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.provider.Settings.Secure.ANDROID_ID
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.EncryptUtils
import com.ixvonia.sdk.utils.SystemPropertiesProxy
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.base.MyApplication

import java.util.UUID

object DeviceUtil {
    /**
     * Global settings key under which the generated id is persisted.
     */
    private const val LANSATRA_DEVICE_ID = "lansatra_device_id"
    /**
     * URI passed to ContentResolver.call, and setSystemSetting is the method name invoked on it.
     */
    private val providerUri = "content://ixvoniaSystemApi"
    private val setSystemSetting = "setSystemSettings"
    private val SETTINGS_LOCATION_GLOBAL = "Global"

    @SuppressLint("HardwareIds")
    fun getDeviceID(context: Context): String {
        ULog.d("getDeviceID start")
        var deviceId: String? = ""
        try {
            deviceId = Settings.Global.getString(context.contentResolver, LANSATRA_DEVICE_ID)
            // A new id is generated only when the stored value is null or empty. If the provider
            // write fails, the next call generates a different id, because nanoTime differs
            // between calls.
            if (deviceId.isNullOrEmpty()) {
                val androidId = Settings.System.getString(context.contentResolver, ANDROID_ID)
                // The UUID pairs the ANDROID_ID hash with System.nanoTime, and a null ANDROID_ID
                // hashes to 0. The SHA-1 of the UUID string becomes the id.
                deviceId = EncryptUtils.getSHA1(UUID(androidId.hashCode().toLong(), System.nanoTime()).toString())
                ULog.d("deviceId:1 ${deviceId == null}")
                setSystemSettings(context, SETTINGS_LOCATION_GLOBAL, LANSATRA_DEVICE_ID, deviceId)
            }
        } catch (e: Exception) {
            // Same generation and store path, taken when reading global settings throws.
            ULog.d("global getString fail:${e.cause}")
            val androidId = Settings.System.getString(context.contentResolver, ANDROID_ID)
            deviceId = EncryptUtils.getSHA1(UUID(androidId.hashCode().toLong(), System.nanoTime()).toString())
            ULog.d("deviceId:1 ${deviceId == null}")
            setSystemSettings(context, SETTINGS_LOCATION_GLOBAL, LANSATRA_DEVICE_ID, deviceId)
        }
        ULog.d("deviceId:$deviceId")

        // A null result is returned as an empty string.
        return deviceId ?: ""
    }

    private fun setSystemSettings(context: Context, location: String, key: String, value: String?) {
        val bundle = Bundle()
        bundle.putString("location", location)
        bundle.putString("key", key)
        bundle.putString("value", value)
        call(context, setSystemSetting, bundle)
    }

    /**
     * Returns the provider's Bundle, or null when the call throws. The exception is only logged
     * and not rethrown.
     */
    private fun call(context: Context, methodName: String, bundle: Bundle? = null): Bundle? {
        return if (providerUri.isEmpty()) {
            ULog.d("fail to $methodName  providerUri is empty")
            null
        } else try {
            val uri: Uri = Uri.parse(providerUri)
            ULog.d("Call bridge method $methodName")
            context.contentResolver.call(uri, methodName, null, bundle)
        } catch (e: Exception) {
            ULog.d("fail to $methodName due to [${e.message}]")
            null
        }

    }

    private fun getImei(context: Context, slotId: Int = 1): String {
        // Falls back in order: the ImeiUtil result, then the telephony property, then an empty
        // string.
        return telephoneImei(context, slotId) ?: propertyImei(slotId) ?: ""
    }

    @SuppressLint("HardwareIds")
    private fun telephoneImei(context: Context, slotId: Int): String? {
        val imei = ImeiUtil.getRealImei()
        if (imei.isNullOrEmpty()) {
            return null
        }
        return imei
    }

    /**
     * Calls getTelephonyProperty(int, String, String) through reflection. Exceptions from
     * getMethod or invoke are not caught here and propagate to the caller.
     */
    fun propertyImei(slotId: Int): String? {
        val telephonyService = MyApplication.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val telClass = TelephonyManager::class.java
        val param = arrayOf(Int::class.javaPrimitiveType, String::class.java, String::class.java)
        val getTelephonyProperty = telClass.getMethod("getTelephonyProperty", *param)
        // The last argument is the default value returned when the property is unset.
        val imei = getTelephonyProperty.invoke(telephonyService, slotId, "gsm.device.imei", "")
        ULog.d("getTelephonyProperty:$imei")
        return imei as String?
    }

    fun isNokiaDevice(): Boolean {
        // isLansatra returns true, so this check and the three model checks below all return false
        // as written.
        return !isLansatra() && (getDeviceModel() == "Nokia_N1Plus" || getDeviceModel() == "GamoraPlus")
    }

    fun isAdvanDevice(): Boolean {
        return !isLansatra() && (getDeviceModel() == "SL652" || isAdvanOldDevice())
    }

    fun isAdvanNewDevice(): Boolean {
        return !isLansatra() && (getDeviceModel() == "SL652")
    }

    fun isAdvanOldDevice(): Boolean {
        return !isLansatra() && (getDeviceModel() == "5502" || getDeviceModel() == "5063"
                || getDeviceModel() == "i5g" || getDeviceModel() == "6004")
    }


    fun getDeviceModel(): String {
        val app = getApp()
        // A null or empty property value falls back to Build.MODEL.
        val model = SystemPropertiesProxy.getString(app, "ro.sys.ucloud.sim.device")
        ULog.d("getDeviceModel getDeviceModel = $model , Build.MODEL = ${Build.MODEL}")
        return if (TextUtils.isEmpty(model)) Build.MODEL else model
    }

    fun isLansatraDevice(): Boolean {
        val brand = Build.BRAND
        // Case-insensitive substring match, so any brand containing "LansaTra" qualifies.
        val contains = brand.contains("LansaTra", ignoreCase = true)
        ULog.d("isLansatraDevice brand = $brand ,contains = $contains")
        return contains
    }

    fun isLansatra(): Boolean {
        return true
    }
}
