/*
 * Works out which locale the app should use. A language and country pair saved under the two keys
 * wins. Otherwise the device's first system locale is mapped onto a small supported set, with
 * en-US as the fallback.
 */
package com.ixvonia.ui.pet_track.http.utils

import android.os.Build
import android.os.LocaleList

import com.ixvonia.sdk.utils.KVUtils

import java.util.Locale

object LanguageUtil {

    object Keys {
        const val LOCALE_LANGUAGE_KEY = "locale_language"
        const val LOCALE_COUNTRY_KEY = "locale_country"
    }

    fun getSystemLanguage(): Locale {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Locale.getDefault()
        } else {
            LocaleList.getDefault().get(0)
        }
    }

    /**
     * Example: a device set to zh-MO or zh-HK yields zh-TW, and fr-FR passes through unchanged.
     * Either de-DE or a locale with an empty country yields en-US.
     */
    fun getSystemLocalToSupport(): Locale {
        val language = getSystemLanguage().language ?: ""
        val country = getSystemLanguage().country ?: ""
        if (language.isNotEmpty() && country.isNotEmpty()) {
            val supportLanguages =
                arrayOf("zh-TW", "zh-HK", "zh-CN", "en-US", "ja-JP", "fr-FR")
            when {
                language + "-" + country == "zh-HK" || language + "-" + country == "zh-MO" -> {
                    return Locale("zh", "TW")
                }
                supportLanguages.contains(language + "-" + country) -> {
                    return Locale(language, country)
                }
                else -> {
                    return Locale("en", "US")
                }
            }
        }
        return Locale("en", "US")
    }

    fun getUserLocale(): Locale {
        val language =
            KVUtils.getInstance().getString(LanguageUtil.Keys.LOCALE_LANGUAGE_KEY, null)
        val country =
            KVUtils.getInstance().getString(LanguageUtil.Keys.LOCALE_COUNTRY_KEY, null)
        // Both stored parts must be present and non-empty; a saved language without a country
        // falls back to the system mapping.
        if (!language.isNullOrEmpty() && !country.isNullOrEmpty()) {
            return Locale(language, country)
        }
        return getSystemLocalToSupport()
    }
}
