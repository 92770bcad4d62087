/*
 * Provides device helpers: a device id, permission and capability checks, dotted version
 * comparison, model name lookup and cleanup, and IMSI validation. Several of them read config, the
 * app context or system services from ServiceManager, so they depend on its state. The id comes
 * from the two IMEIs when config allows, otherwise from a value stored in Settings.Global,
 * otherwise from a hash of the Android id.
 */
package com.ixvonia.refact.utils

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.system.imps.model.ModelFit
import java.util.UUID

object DeviceUtil {
    private const val LANSATRA_DEVICE_ID = "lansatra_device_id"

    /**
     * Fixed low half of the fallback UUID, so the same Android id always hashes to the same device
     * id.
     */
    const val LEAST_SIG_BITS: Long = 1582201320202

    fun getDeviceID(context: Context): String {
        var deviceId: String = ""
        JLog.logd(this, "getDeviceID start")
        // The config defaults to true here. When both IMEIs are non-empty they become the high and
        // low halves of a UUID, and its string form is SHA-1 hashed. toLong() throws
        // NumberFormatException if an IMEI is not numeric.
        if(ServiceManager.system.systemConfig.getConfig("GLOBAL_SUPPORT_USE_REAL_IMEI", true, Boolean::class.java)!!){
            var imei0 = Configuration.getImei(context,0,true)
            var imei1 = Configuration.getImei(context,1,true)
            if(imei0.isNotEmpty() && imei1.isNotEmpty()){
                var imei0Long = imei0.toLong()
                var imei1Long = imei1.toLong()
                var deviceUuid = UUID(imei0Long, imei1Long)
                var str = deviceUuid.toString()
                deviceId = EncryptUtils.getSHA1(str)
                JLog.logd(this,"deviceId:0 $deviceId")
                return deviceId
            }
        }
        // A null from getString fails Kotlin's non-null check on the String variable. The catch
        // then handles it and leaves deviceId empty, which sends control into the fallback below.
        try {
            // 首先从Settings获取
            deviceId = Settings.Global.getString(context.getContentResolver(),
                LANSATRA_DEVICE_ID)
        } catch (e: Exception) {
            JLog.loge(this, "global getString fail:" + e.cause)
        } finally {
            // The fallback puts androidId.hashCode() in the high bits and LEAST_SIG_BITS in the
            // low bits. The random uuid only appears in the log, and the derived id is not stored
            // back into Settings.
            if (deviceId.isEmpty()) {
                val androidId =
                    Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID)
                val uuid = UUID.randomUUID().toString()
                val deviceUuid = UUID(androidId.hashCode().toLong(), LEAST_SIG_BITS)
                deviceId = EncryptUtils.getSHA1(deviceUuid.toString())
                JLog.logd(this, "androidId=" + androidId + ",deviceUuid=" + deviceUuid + ",uuid=" + uuid)
            }
        }
        JLog.logd(this,"deviceId:$deviceId")
        return deviceId
    }

    fun allowGetLocation():Boolean{
        // getConfig has no default here, so a null or false result denies access. API 29 and above
        // check fine location; older versions check coarse location.
        val config = ServiceManager.system.systemConfig.getConfig("GLOBAL_ALLOW_TO_GET_LOCATION", Boolean::class.java)
        val permission = if (android.os.Build.VERSION.SDK_INT>=29) {
            Manifest.permission.ACCESS_FINE_LOCATION
        } else {
            Manifest.permission.ACCESS_COARSE_LOCATION
        }
        return config == true &&(ServiceManager.appContext.checkSelfPermission(permission)==PackageManager.PERMISSION_GRANTED)
    }

    fun allowWriteExternalStorage():Boolean{
        val grantResult = ServiceManager.appContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return grantResult==PackageManager.PERMISSION_GRANTED
    }

    fun isRootDevice():Boolean{
        var result = ServiceManager.system.systemInfo.isRoot()
        JLog.logd(this, "isRootDevice : $result")
        return result
    }


    /**
     * Compares numeric parts left to right and returns 1, -1 or 0. Extra trailing parts count only
     * if non-zero: "1.2.0" vs "1.2" gives 0, and "1.2.1" vs "1.2" gives 1. A non-numeric part
     * throws from toInt().
     */
    fun compareVersion(v1: String, v2: String): Int {
        val v1Array = v1.split(".")
        val v2Array = v2.split(".")
        val max = Math.min(v1Array.size, v2Array.size)
        for (i in 0 until max) {
            val v1_child = v1Array[i].toInt()
            val v2_child = v2Array[i].toInt()
            if (v1_child == v2_child) {
                continue
            } else {
                return if (v1_child > v2_child) 1 else -1
            }
        }
        if (v1Array.size == v2Array.size) {
            return 0
        } else if (v1Array.size > v2Array.size) {
            val sub = v1Array.subList(v2Array.size, v1Array.size)
            for (i in sub) {
                if (i.toInt() > 0) {
                    return 1
                }
            }
        } else {
            val sub = v2Array.subList(v1Array.size, v2Array.size)
            for (i in sub) {
                if (i.toInt() > 0) {
                    return -1
                }
            }
        }
        return 0
    }

    fun getModelUpload():String{
        return getModel()
    }

    fun getModel():String{
        // Tries the device codename first, then the marketing model. If neither matches a
        // ModelFit, the result is Build.MODEL.
        var modelFit = ModelFit.match(Build.MANUFACTURER,Build.DEVICE) ?: ModelFit.match(Build.MANUFACTURER, Build.MODEL)
        var result = modelFit?.customModel ?: Build.MODEL
        JLog.logd(this,"modelFit:" + modelFit + ", model:" + Build.MODEL + "," +
                "device:" + Build.DEVICE + " result:" + result)
        return result
    }

    /**
     * Replaces every character outside ASCII letters, digits and underscore with '_' and keeps the
     * length, so "SM-G9 5" becomes "SM_G9_5".
     */
    fun getModifyModel(model:String):String{
        val charArray = model.toCharArray()
        val sbuff = StringBuilder()
        charArray.forEachIndexed { index, c ->
            if((c in '0' .. '9') || (c in 'a'..'z') || (c in 'A'..'Z') || c=='_'){

            } else {
                charArray[index] = '_'
            }
            sbuff.append(charArray[index])
        }
        JLog.logd(this, "change str $model -> $sbuff")
        return sbuff.toString()
    }



    /**
     * Returns true only when this package's sharedUserId is "android.uid.phone". If the package is
     * not found, it prints the stack trace and returns false.
     */
    fun isRadioPermission(context:Context = ServiceManager.appContext):Boolean{
        return try {
            var packageInfo: PackageInfo = context.getPackageManager().getPackageInfo(
                context.getPackageName(),
                PackageManager.GET_UNINSTALLED_PACKAGES)
            var sharedUserId = packageInfo.sharedUserId
            "android.uid.phone" == sharedUserId

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    fun getNetInterface():String?{
        return ServiceManager.system.androidApi.connectivityManager.getLinkProperties()?.interfaceName
    }
    /**
     * Accepts exactly 15 ASCII digits; null, any other length or any non-digit returns false.
     */
    fun checkValidImsi(imsi:String?):Boolean{
        if(imsi==null)return false
        if(imsi.length!=15)return false
        imsi.toCharArray().forEach {
            if(it !in '0'..'9')return false
        }
        return true
    }

    fun bluetoothIsAvailable():Boolean{
        // getDefaultAdapter returns null on hardware without Bluetooth, so the result is true only
        // if an adapter exists and is enabled.
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        return bluetoothAdapter!=null && bluetoothAdapter.isEnabled
    }

}
