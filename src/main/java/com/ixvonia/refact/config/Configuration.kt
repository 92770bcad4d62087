package com.ixvonia.refact.config

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SharedPreferencesUtils
import java.io.File

/**
 * Run-time settings of the engine process: slots, the user and order of the current login, values
 * kept across restarts in the "system_config" preferences, and the recovery modes the static
 * configs name.
 */
object Configuration {
    /** What to do when the modem or a vendor call fails beyond recovery (config values "<RecoveryType>"). */
    enum class RecoveryType {
        Non,
        BusinessRestart,
        RestartUservice,
        ResetModem,
        RestartDevices,
        NotifyUiToRestartDevice
    }

    /** Login type of PRODUCT_LOGIN_TYPE_V2 where a product does not fix it: 1 = user name and password. */
    const val LOGIN_TYPE = 1

    private const val KEY_AUTO_WHEN_REBOOT = "AUTO_WHEN_REBOOT"
    private const val KEY_RECOVE_WHEN_REBOOT = "RECOVE_WHEN_REBOOT"
    private const val KEY_USER_AGREE_NETWORK = "USER_AGREE_USE_NETWORK_PROTOCOL"
    private const val KEY_PRIVATE_IMEI = "PRIVATE_ID_SHARE_IMEI"
    private const val KEY_LAST_VSIM_IMSI = "LAST_VSIM_IMSI"

    @JvmStatic
    val app: Context get() = ServiceManager.appContext

    @JvmField var seedSimSlot = 0
    @JvmField var cloudSimSlot = 1
    @JvmField var blueSimSlot = 1

    @JvmField var username: String? = null
    @JvmField var orderId: String? = null
    @JvmField var configMcc: String = ""
    @JvmField var configPlmn: String = ""

    /** Data interface name per subscription id: (1 = default data, 2 = other, ifName). */
    @JvmField val ifNameMap = HashMap<Int, Pair<Int, String>>()

    /** Network-lock bookkeeping, cleared by AccessState.resetConfigWithNetworkLock. */
    @JvmField var forceCounts = 0
    @JvmField val lteTimeList = ArrayList<Long>()

    var lastVsimImsi: String
        get() = SharedPreferencesUtils.getString(app, KEY_LAST_VSIM_IMSI, "") ?: ""
        set(value) = SharedPreferencesUtils.putString(app, KEY_LAST_VSIM_IMSI, value)

    /** Start the service again by itself after the device boots. */
    val AUTO_WHEN_REBOOT: Boolean get() = SharedPreferencesUtils.getBoolean(KEY_AUTO_WHEN_REBOOT, false)
    val haveAutoWhenRebootValue: Boolean get() = SharedPreferencesUtils.contains(KEY_AUTO_WHEN_REBOOT)

    /** Recover a business that was running when the device went down. */
    val RECOVE_WHEN_REBOOT: Boolean get() = SharedPreferencesUtils.getBoolean(KEY_RECOVE_WHEN_REBOOT, false)

    @JvmStatic
    fun getSeedSimSlot(): Int = seedSimSlot

    @JvmStatic
    fun getCloudSimSlot(): Int = cloudSimSlot

    @JvmStatic
    fun getAppDataDir(): String = app.filesDir.parent ?: app.filesDir.absolutePath

    /** The user agreed that the engine may use the network on its own (config download, update). */
    @JvmStatic
    fun getUserAgreeUseNetworkProtocol(): Boolean = SharedPreferencesUtils.getBoolean(KEY_USER_AGREE_NETWORK, true)

    /** File the downloaded sub-restrict configuration is written to. */
    @JvmStatic
    fun subRestrictFile(): File = File(getAppDataDir(), "files/subRestrict.cfg")

    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getImei(ctx: Context): String {
        val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val imei = try {
            tm?.getImei(0) ?: tm?.deviceId
        } catch (e: Exception) {
            JLog.loge(this, "getImei failed: $e")
            null
        }
        return imei ?: privateIdsharePerfImei(ctx)
    }

    /** IMEI of the phone slot [slot]; with [real] only the phone's own, else the kept one when none can be read. */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getImei(ctx: Context, slot: Int, real: Boolean): String {
        val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val imei = try {
            tm?.getImei(slot)
        } catch (e: Exception) {
            JLog.loge(this, "getImei($slot) failed: $e")
            null
        }
        return imei ?: if (real) "" else privateIdsharePerfImei(ctx)
    }

    /** An IMEI kept in the preferences (written once when none can be read from the phone). */
    @JvmStatic
    fun privateIdsharePerfImei(ctx: Context): String =
        SharedPreferencesUtils.getString(ctx, KEY_PRIVATE_IMEI, "") ?: ""

    /** IMSI of the phone's own SIM in the seed slot. */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getInternalPhyCardImsi(): String {
        return try {
            val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tm.subscriberId ?: ""
        } catch (e: Exception) {
            JLog.loge(this, "getInternalPhyCardImsi failed: $e")
            ""
        }
    }
}
