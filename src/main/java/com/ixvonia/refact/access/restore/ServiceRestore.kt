package com.ixvonia.refact.access.restore

import android.content.Context
import android.os.SystemClock
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.struct.LoginInfo
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SharedPreferencesUtils

/**
 * Flags that tell, when the service starts, how the last run ended: stopped normally, logged out,
 * or killed while running (exception start) - and whether the device rebooted in between. The
 * RecoveryState picks its recovery mode from them.
 */
object ServiceRestore {
    private const val KEY_SERVICE_RUNNING = "RESTORE_SERVICE_RUNNING"
    private const val KEY_NORMAL_START = "RESTORE_NORMAL_START"
    private const val KEY_LOGOUT = "RESTORE_LOGOUT"
    private const val KEY_BOOT_TIME = "RESTORE_BOOT_TIME"
    private const val KEY_LAST_KS_TIME = "RESTORE_LAST_KS_TIME"
    private const val KEY_LAST_SESSION = "RESTORE_LAST_SESSION_AND_TIME"
    private const val KEY_MODEM_RESET_BY_BUSSTART = "RESTORE_MODEM_RESET_BY_BUSSTART"
    private const val KEY_RECOVER_MODE = "RESTORE_RECOVER_MODE"
    private const val KEY_LOGIN_USER = "RESTORE_LOGIN_USER"

    /** Recovery modes (RecoveryState): clear the environment, log in again, smart (session) recovery, exit. */
    const val MODE_CLEAR_ENV = 0
    const val MODE_RELOGIN = 1
    const val MODE_SMART = 2
    const val MODE_EXIT = 3

    /** The device booted since the flags were last written (boot time differs by more than 5 s). */
    @JvmStatic
    fun isReBoot(): Boolean {
        val bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        val saved = SharedPreferencesUtils.getLong(ServiceManager.appContext, KEY_BOOT_TIME, 0L)
        return saved == 0L || Math.abs(saved - bootTime) > 5000
    }

    private fun saveBootTime(ctx: Context) {
        SharedPreferencesUtils.putLong(ctx, KEY_BOOT_TIME, System.currentTimeMillis() - SystemClock.elapsedRealtime())
    }

    @JvmStatic
    fun setStartServiceFlag(ctx: Context) {
        saveBootTime(ctx)
        SharedPreferencesUtils.putBoolean(ctx, KEY_SERVICE_RUNNING, true)
    }

    @JvmStatic
    fun setStopServiceFlag(ctx: Context) = SharedPreferencesUtils.putBoolean(ctx, KEY_SERVICE_RUNNING, false)

    /** The business was running when the process went away (no stop flag was written). */
    @JvmStatic
    fun isExceptionStart(ctx: Context): Boolean = SharedPreferencesUtils.getBoolean(KEY_SERVICE_RUNNING, false)

    @JvmStatic
    fun setNormalStartFlag(ctx: Context) = SharedPreferencesUtils.putBoolean(ctx, KEY_NORMAL_START, true)

    @JvmStatic
    fun stopNormalStartFlag(ctx: Context) = SharedPreferencesUtils.putBoolean(ctx, KEY_NORMAL_START, false)

    @JvmStatic
    fun setLogoutFlag(ctx: Context) = SharedPreferencesUtils.putBoolean(ctx, KEY_LOGOUT, true)

    @JvmStatic
    fun clearLogoutFlag(ctx: Context) = SharedPreferencesUtils.putBoolean(ctx, KEY_LOGOUT, false)

    @JvmStatic
    fun getLogoutFlag(ctx: Context): Boolean = SharedPreferencesUtils.getBoolean(KEY_LOGOUT, false)

    @JvmStatic
    fun stopModemReaetByBusstartFlag() = SharedPreferencesUtils.putBoolean(KEY_MODEM_RESET_BY_BUSSTART, false)

    /** The chip can keep the VSIM across a restart of the service, so the session can be resumed. */
    @JvmStatic
    fun isChipSupportVsimSmartRecovery(): Boolean =
        ServiceManager.system.systemConfig.getConfig("GLOBAL_SUPPORT_VSIM_SMART_RECOVERY", false, Boolean::class.java) ?: false

    /** Recovery mode after an exception start: smart recovery when a session is kept, else a new login. */
    @JvmStatic
    fun getRecoverMode(ctx: Context): Int {
        val saved = SharedPreferencesUtils.getInt(ctx, KEY_RECOVER_MODE, -1)
        if (saved in MODE_CLEAR_ENV..MODE_EXIT) return saved
        return if (isChipSupportVsimSmartRecovery() && getLastSessionAndTime().isNotEmpty() && !isReBoot()) MODE_SMART else MODE_RELOGIN
    }

    @JvmStatic
    fun getModeStr(mode: Int): String = when (mode) {
        MODE_CLEAR_ENV -> "CLEAR_ENV"
        MODE_RELOGIN -> "RELOGIN"
        MODE_SMART -> "SMART_RECOVERY"
        MODE_EXIT -> "EXIT"
        else -> "UNKNOWN($mode)"
    }

    /** Puts the phone's own SIM back in use after a business that held the cloud SIM was lost. */
    @JvmStatic
    fun recoverCSim() {
        JLog.logd(this, "recoverCSim")
        clearLastSessionAndTime()
    }

    @JvmStatic
    fun recordLoginParams(loginInfo: LoginInfo?) {
        JLog.logd(this, "recordLoginParams")
        SharedPreferencesUtils.putString(KEY_LOGIN_USER, loginInfo?.username ?: "")
    }

    @JvmStatic
    fun putLastKsTime(time: Long): Boolean = SharedPreferencesUtils.putLong(ServiceManager.appContext, KEY_LAST_KS_TIME, time)

    @JvmStatic
    fun getLastKsTime(): Long = SharedPreferencesUtils.getLong(ServiceManager.appContext, KEY_LAST_KS_TIME, 0L)

    @JvmStatic
    fun putLastSessionAndTime(value: String) = SharedPreferencesUtils.putString(KEY_LAST_SESSION, value)

    @JvmStatic
    fun getLastSessionAndTime(): String = SharedPreferencesUtils.getString(KEY_LAST_SESSION, "") ?: ""

    @JvmStatic
    fun clearLastSessionAndTime() = SharedPreferencesUtils.putString(KEY_LAST_SESSION, "")
}
