/*
 * Decides which locale the app shows and applies it. A user choice saved by setLanguage in KVUtils
 * wins in getUserLocale. Otherwise the system locale is mapped onto a fixed set of supported
 * language-country pairs, with en-US as the default. changeAppLang applies that result to a
 * context's resources and to the JVM default locale.
 */
package com.ixvonia.ui.common.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.RequestUtil
import java.util.Locale

object LanguageUtil {

    //Get system language
    fun getSystemLanguage(): Locale {
        // Before N only a single default locale exists; from N the first entry of the user's
        // preference list is used.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Locale.getDefault()
        } else {
            LocaleList.getDefault()[0]
        }
    }

    fun getSystemLocalToSupport(): Locale {
        val lang = getSystemLanguage().language
        val country = getSystemLanguage().country
        val script = getSystemLanguage().script
        if (!lang.isNullOrEmpty() && !country.isNullOrEmpty()) {
            var supportedLanguages = hashMapOf(
                "en" to "US", "zh" to "CN", "ko" to "KR", "ja" to "JP", "fr" to "FR",
                "ru" to "RU", "ar" to "AE", "de" to "DE", "es" to "ES",
                "th" to "TH", "tr" to "TR", "vi" to "VN", "in" to "ID", "id" to "ID",
                "it" to "IT", "pt" to "PT", "pl" to "PL", "nl" to "NL",
                "ms" to "MY", "uz" to "UZ", "bg" to "BG", "cs" to "CZ",
                "da" to "DK", "el" to "GR", "et" to "EE", "fi" to "FI",
                "hr" to "HR", "hu" to "HU", "is" to "IS", "km" to "KH",
                "lo" to "LA", "lt" to "LT", "lv" to "LV", "nb" to "NO",
                "ro" to "RO", "sk" to "SK", "sl" to "SI", "sq" to "AL", "sv" to "SE",
            )
            // Traditional Chinese, whether by Hong Kong or Taiwan region or by the Hant script,
            // maps to zh-TW, and both Indonesian codes map to in-ID. Other listed languages take
            // their fixed country, e.g. de-AT becomes de-DE, and an unlisted language or an empty
            // language or country gives en-US.
            if (lang + "-" + country == "zh-HK" || lang + "-" + country == "zh-TW" || lang + "-" + script == "zh-Hant") {
                return Locale("zh","TW")
            }
            if (lang + "-" + country == "in-ID" || lang + "-" + country == "id-ID") {
                return Locale("in","ID")
            }
            return if (supportedLanguages.containsKey(lang)) {
                Locale(lang, supportedLanguages[lang])
            } else Locale("en", "US")
        } else {
            return Locale("en", "US")
        }
    }

    fun getUserLocale(): Locale {
        val lang: String? = KVUtils.getInstance().getString("locale_language", null)
        val country: String? = KVUtils.getInstance().getString("locale_country", null)

        // Both stored parts must be non-empty, so setLanguage with a null country makes this fall
        // back to the system-derived locale.
        if (!lang.isNullOrEmpty() && !country.isNullOrEmpty()) {
            return Locale(lang, country)
        }
        return getSystemLocalToSupport()
    }

    fun setLanguage(lang: String, country: String?) {
        KVUtils.getInstance().put("locale_language", lang)
        KVUtils.getInstance().put("locale_country", country)
    }

    fun changeAppLang(context: Context) {
        val resources: Resources = context.resources
        val config: Configuration = resources.configuration
        val locale: Locale = getUserLocale()
        Locale.setDefault(locale)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    fun languageRevertForMap(): String{
        var language = RequestUtil.getLangType()
        // Chinese codes pass through whole, four others shrink to the bare language, e.g. ja-JP
        // gives ja, and any other value is returned unchanged.
        when(language){
            "zh-HK" -> return "zh-HK"
            "zh-CN" -> return "zh-CN"
            "zh-TW" -> return "zh-TW"
            "en-US" -> return "en"
            "ja-JP" -> return "ja"
            "ko-KR" -> return "ko"
            "fr-FR" -> return "fr"
        }
        return language
    }
}
