/*
 * Shared settings-toggle logic: states are stored as "true"/"false" strings in KVUtils, read back
 * as booleans and mapped to "ON"/"OFF" or "1"/"0"; saveAndUpdate runs the implementer's saveState
 * before updateUService.
 */
package com.ixvonia.ui.main.settings

import com.ixvonia.sdk.utils.KVUtils

interface SettingCommonViewModel {
    fun saveState(value: String)
    fun updateUService(value: String)
    /**
     * A missing key yields defaultValue, but any stored string other than "true" yields false, not
     * the default.
     */
    fun getItemState(key: String, defaultValue: Boolean): Boolean {
        return valueToBoolean(KVUtils.getInstance().getString(key) ?: return defaultValue)
    }

    fun saveItemState(key: String, value: String) {
        KVUtils.getInstance().put(key, value)
    }

    fun saveAndUpdate(value: String) {
        saveState(value)
        updateUService(value)
    }

    fun valueToBoolean(value: String): Boolean {
        if (value == "true") {
            return true
        } else if (value == "false") {
            return false
        }
        return false
    }

    /**
     * Unlike the other converters, unrecognised input passes through unchanged, e.g. "abc" stays
     * "abc".
     */
    fun valueToOnOrOff(bool: String): String {
        if (bool == "true") {
            return "ON"
        } else if (bool == "false") {
            return "OFF"
        }
        return bool
    }

    fun valueToOneOrZero(value: String): String {
        if (value == "true") {
            return "1"
        } else if (value == "false") {
            return "0"
        }
        return "0"
    }
}
