/*
 * Resolves device identifiers and caches them in the KVUtils store. getImei chooses between the
 * stored abstract IMEI and getRealImei by SDK level and device type. getTmlDeviceSN tries the
 * stored, ConfigUtils and DeviceUtil sources in turn and persists the first non-empty one. The
 * real IMEI of Advan new devices comes from the UService config GET_DEFAULT_IMEI, and getRealImei,
 * asynGetAdvanImei and putRealImei share one cache key for it.
 */
package com.ixvonia.ui.common.util

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import com.ixvonia.log.ULog
import com.ixvonia.sdk.uservice.UServiceManager
import com.ixvonia.sdk.uservice.utils.ConfigUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.MyApplication

object ImeiUtil {

    @get:JvmName("imei") val imei: String? get() = getImei()
    @get:JvmName("tmlDeviceSN") val tmlDeviceSN: String? get() = getTmlDeviceSN()

    /**
     * On Q and later, except on Advan devices, the stored abstract IMEI is returned; otherwise
     * getRealImei decides.
     */
    fun getImei(): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !DeviceUtil.isAdvanDevice()) {
            val imei = getAbstractDeviceImei()
            ULog.d("getImei getAbstractDeviceImei = $imei")
            imei
        } else {
            val imei = getRealImei()
            ULog.d("getImei getRealImei = $imei")
            imei
        }
    }

    fun getTmlDeviceSN(): String? {
        // Lansatra devices use the real IMEI as the SN. Other devices resolve it once, in this
        // order: stored SN, ConfigUtils device id, DeviceUtil device id.
        if (DeviceUtil.isLansatraDevice()) {
            return getRealImei()
        }
        // Only a non-empty SN is stored, so an empty result is looked up again on the next call.
        var deviceSN = getLocalDeviceSN()
        if (deviceSN == null) {
            deviceSN = ConfigUtils.getDeviceId()
            if (deviceSN == null){
                deviceSN = DeviceUtil.getDeviceID(MyApplication.getInstance())
            }
            putLocalDeviceSN(deviceSN)
        }
        ULog.i("getTmlDeviceSN deviceSN:$deviceSN")
        return deviceSN
    }

    /**
     * The query does not block; a non-empty answer is cached for getRealImei, and the callback
     * gets the answer even when it is null or empty.
     */
    fun asynGetAdvanImei(result: (String?) -> Unit) {
        UServiceManager.getInstance().queryConfig("GET_DEFAULT_IMEI") {
            if(!it.isNullOrEmpty()){
                KVUtils.getInstance().put("lansatra_device_real_imei", it)
            }
            result(it)
        }
    }

    internal fun getRealImei(): String? {
        // The cached IMEI wins; on a miss the blocking directQueryConfig runs and only a non-empty
        // answer is cached, so empty answers are queried again on each call.
        return if (DeviceUtil.isAdvanNewDevice()) {
            val realImei = KVUtils.getInstance().getString("lansatra_device_real_imei")
            if (realImei.isNullOrEmpty()) {
                val imei = UServiceManager.getInstance()
                    .directQueryConfig("GET_DEFAULT_IMEI")
                if (!imei.isNullOrEmpty())
                {
                    KVUtils.getInstance().put("lansatra_device_real_imei", imei)
                }
                imei
            } else {
                realImei
            }
        } else if (ActivityCompat.checkSelfPermission(
                MyApplication.getInstance(),
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ULog.i("No permission READ_PHONE_STATE")
            null
        } else {
            null
        }
    }
    private fun getLocalDeviceSN(): String? {
        return KVUtils.getInstance().getString("lansatra_device_sn")
    }

    private fun putLocalDeviceSN(deviceSN: String?) {
        if (!deviceSN.isNullOrEmpty()) {
            KVUtils.getInstance().put("lansatra_device_sn", deviceSN)
            ULog.i("ImeiUtil putLansatraDeviceId")
        }
    }

    fun getAbstractDeviceImei(): String? {
        val imei = KVUtils.getInstance().getString("abstract_device_imei")
        ULog.d("getAbstractDeviceImei:$imei")
        return imei
    }

    /**
     * The value is stored locally even when null or empty, but only a non-empty value is sent to
     * UService as DEVICE_OPEN_ID; addConfig exceptions are caught and logged.
     */
    fun putAbstractDeviceImei(imei: String?) {
        KVUtils.getInstance().put("abstract_device_imei", imei)
        try {
            if (!imei.isNullOrEmpty()) {
                UServiceManager.getInstance().addConfig("DEVICE_OPEN_ID", imei) {
                    ULog.i("ImeiUtil set AbstractDeviceImei:$imei to Uservice result:$it")
                }
            } else {
                ULog.e("ImeiUtil putAbstractDeviceImei but imei is null")
            }
        } catch (e: Exception) {
            ULog.e("putAbstractDeviceImei addConfig error : $e")
        }
    }

    fun putRealImei(imei:String){
        KVUtils.getInstance().put("lansatra_device_real_imei", imei)
    }

    /**
     * Masks indices 4 to 10 inclusive with seven asterisks, e.g. 123456789012345 becomes
     * 1234*******2345; null or a value shorter than 15 characters yields an empty string.
     */
    fun hideImei(imei: String?): String {
        var newImei = ""
        if (imei != null && imei.length >= 15) {
            newImei = imei.replaceRange(IntRange(4, 10),"*******")
        }
        return newImei
    }
}
