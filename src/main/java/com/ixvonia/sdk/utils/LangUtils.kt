/*
 * Builds a "language-country" tag such as "zh-CN" from the app context's first locale. It returns
 * "en-US" when the context or locale is null, when either part is empty, when the language is
 * "null" or when the country is "NULL".
 */
package com.ixvonia.sdk.utils

import android.annotation.SuppressLint
import android.os.Build
import com.ixvonia.sdk.common.Common
import java.util.Locale

@SuppressLint("NewApi")
object LangUtils {
    fun getLangType(): String {
        val appLocale: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Common.context?.resources?.configuration?.locales?.get(0)
        } else {
            Common.context?.resources?.configuration?.locale
        }
        val language = appLocale?.language
        val country = appLocale?.country
        return if (!language.isNullOrEmpty() && !country.isNullOrEmpty()
            && language != "null" && country != "NULL"
        ) {
            "${language}-${country}"
        } else {
            "en-US"
        }
    }
}
