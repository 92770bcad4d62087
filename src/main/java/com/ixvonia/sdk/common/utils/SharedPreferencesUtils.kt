package com.ixvonia.sdk.common.utils

import android.content.Context

/**
 * Strings kept in the sdk's shared preferences file.
 */
object SharedPreferencesUtils {
    private const val PREFERENCE_NAME = "sdk_config"

    fun putString(context: Context, key: String, value: String?) {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String, defaultValue: String?): String? {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue)
    }
}
