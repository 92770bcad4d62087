package com.ixvonia.refact.access.restore

import com.ixvonia.refact.utils.SharedPreferencesUtils

/**
 * What the running business needs again after the service process restarts: the login user and
 * password and the BT-SIM parameters the app handed over (startBlesimService). Kept in the
 * "system_config" preferences.
 */
object RunningStates {
    const val BTSIM_SEEDICCID = "BTSIM_SEEDICCID"
    const val BTSIM_BTSIMNAME = "BTSIM_BTSIMNAME"
    const val BTSIM_BTSIMPIN = "BTSIM_BTSIMPIN"
    const val BTSIM_BTSIMROOTKEY = "BTSIM_BTSIMROOTKEY"
    const val BTSIM_SKIPPATH = "BTSIM_SKIPPATH"
    const val BTSIM_SALEID = "BTSIM_SALEID"
    const val BTSIM_DEVICENAME = "BTSIM_DEVICENAME"
    const val BTSIM_VALIDTIME = "BTSIM_VALIDTIME"
    const val BTSIM_MCC = "BTSIM_MCC"

    private const val KEY_USERNAME = "RUNNING_USERNAME"
    private const val KEY_PASSWORD = "RUNNING_PASSWORD"

    @JvmStatic
    fun getUserName(): String = SharedPreferencesUtils.getString(KEY_USERNAME, "") ?: ""

    @JvmStatic
    fun getPassWord(): String = SharedPreferencesUtils.getString(KEY_PASSWORD, "") ?: ""

    @JvmStatic
    fun saveUserName(username: String?) = SharedPreferencesUtils.putString(KEY_USERNAME, username ?: "")

    @JvmStatic
    fun savePassWord(password: String?) = SharedPreferencesUtils.putString(KEY_PASSWORD, password ?: "")

    /** A login was recorded, so a business interrupted by a crash or reboot can be recovered. */
    @JvmStatic
    fun isRecordExist(): Boolean = getUserName().isNotEmpty()

    @JvmStatic
    fun getBtsimInfo(key: String): String = SharedPreferencesUtils.getString(key, "") ?: ""

    @JvmStatic
    fun putBtsimInfo(key: String, value: String?) = SharedPreferencesUtils.putString(key, value ?: "")
}
