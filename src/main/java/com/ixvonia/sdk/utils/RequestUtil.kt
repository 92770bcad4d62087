/*
 * Builds request metadata: UTC timestamps, APP-prefixed stream numbers, language tags checked
 * against a supported list, a payment-style locale tag, and country data from the telephony
 * service and the CountryCodes string array. The supported list is shared state. getLangType reads
 * it and setAppLangType can extend it at runtime. Country lookups need Common.context and return
 * null without it. The array lookups match the uppercase network ISO from getCountryIso against
 * the second comma-separated field of each entry.
 */
package com.ixvonia.sdk.utils

import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.telephony.TelephonyManager

import com.ixvonia.log.ULog
import com.ixvonia.sdk.R
import com.ixvonia.sdk.common.Common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

object RequestUtil {
    //支持的语言版本
    private val langList = CopyOnWriteArrayList<String>().apply {
        this.addAll(arrayOf("zh-TW", "zh-HK", "zh-CN", "en-US", "ko-KR", "ja-JP", "fr-FR", "de-DE", "it-IT", "id-ID", "es-ES", "ar-AE"))
    }

    fun getTimeStamp(): String {
        // Produces 14 digits with no separators in GMT+0, so the value does not depend on the
        // device time zone.
        val formatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
        formatter.timeZone = TimeZone.getTimeZone("GMT+0")
        return formatter.format(Date())
    }

    fun getStreamNo(timeStamp: String? = null): String {
        val stampStr = timeStamp ?: getTimeStamp()
        // The random suffix ranges from 0 to 999999 and is not zero-padded, so the length varies.
        // A suffix of 42 gives APP, then the 14-digit stamp, then 42.
        return "APP${stampStr}${(Math.random() * 1000000).toInt()}"
    }


    @Deprecated("偶现获取语言是系统语言，非app选择语言")
    private fun getLangType1(): String {
        // Reads the device locale, not the app-selected one. On API 24 and later it takes the
        // first entry of the locale list.
        val locale =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) Locale.getDefault() else LocaleList.getDefault()[0]
        val language = locale.language
        val country = locale.country
        var langType = "en-US"
        if (!language.isNullOrEmpty() && !country.isNullOrEmpty() && language != "null" && country != "NULL") {
            val langList = arrayOf("zh-TW", "zh-HK", "zh-CN", "en-US", "ko-KR", "ja-JP", "fr-FR", "de-DE", "it-IT", "id-ID", "es-ES", "ar-AE")
            if (language + "-" + country == "zh-HK" || language + "-" + country == "zh-MO") {
                langType = "zh-TW"
            } else if (langList.contains(language + "-" + country)) {
                langType = "$language-$country"
            }
        }
        return langType
    }

    /** The same value as getLangType(), for callers that read it as a property. */
    val langType: String
        @JvmName("langType") get() = getLangType()

    fun getLangType(): String {
        //使用缓存的语言
        val cacheLocale = LanguageUtils.getAppContextLanguage()
        val language = cacheLocale.language
        val country = cacheLocale.country
        var langType = "en-US"
        // Falls back to en-US for locales that lack a language or country, or that hold the
        // literal null strings.
        if (!language.isNullOrEmpty() && !country.isNullOrEmpty() && language != "null" && country != "NULL") {
            // Traced cases: zh-HK and zh-MO give zh-TW. Both id-ID and in-ID give in-ID, even
            // though in-ID is not in the list. fr-FR gives fr-FR. pt-BR gives en-US unless
            // setAppLangType added it.
            if (language + "-" + country == "zh-HK" || language + "-" + country == "zh-MO") {
                langType = "zh-TW"
            } else if (language + "-" + country == "in-ID" || language + "-" + country == "id-ID") {
                langType = "in-ID"
            } else if (langList.contains(language + "-" + country)) {
                langType = "$language-$country"
            }
        }
        return langType
    }

    fun setAppLangType(lang:String) {
        // Skips duplicates so each tag appears once. Once a tag is added, getLangType returns it
        // as-is.
        if (langList.contains(lang)) return
        langList.add(lang)
    }

    fun getPayPlatformLangType(): String {
        val locale =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) Locale.getDefault() else LocaleList.getDefault()[0]
        val language = locale.language
        val country = locale.country
        // Differs from getLangType in three ways: it uses an underscore, reads the system locale
        // and applies no supported list. A zh-CN locale gives zh_CN, and a language-only locale
        // gives en_US.
        var langType = "en_US"
        if (!language.isNullOrEmpty() && !country.isNullOrEmpty() && language != "null" && country != "NULL") {
            langType = "${language}_${country}"
        }
        return langType
    }

    //index为1则返回地区码，index为0则返回区号
    fun getCountryZipCode(index: Int): String? {
        // Returns null when no network ISO is known, the context is missing or no entry matches.
        val countryIso = getCountryIso()
        countryIso?.let {
            val rl = Common.context?.resources
            val countryArr = rl?.getStringArray(R.array.CountryCodes)
            countryArr?.forEach {
                // Field 0 is the code that getCountryCodeByCountryIso returns and field 1 is the
                // ISO. Trailing empty fields are dropped. The index must fall within the entry's
                // fields.
                val countryDetail = it.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val iso = countryDetail[1].trim { it <= ' ' }
                if (iso == countryIso.trim { it <= ' ' }) {
                    // Only the first matching entry is used.
                    return countryDetail[index]
                }
            }
        }
        return null
    }

    //根据国家ISO获取国家码
    fun getCountryCodeByCountryIso(countryIso: String?): String? {
        val rl = Common.context?.resources
        val countryArr = rl?.getStringArray(R.array.CountryCodes)
        countryArr?.forEach {
            val countryDetail = it.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val iso = countryDetail[1].trim { it <= ' ' }
            // A null countryIso never equals the trimmed string, so it yields null.
            if (iso == countryIso?.trim { it <= ' ' }) {
                return countryDetail[0]
            }
        }
        return null
    }

    fun getCountryIso(): String? {
        Common.context?.let {
            val systemService = it.getSystemService(Context.TELEPHONY_SERVICE) ?: return null
            try {
                val telephonyManager = systemService as TelephonyManager
                // Gives the ISO of the registered network, which can differ from the SIM's. It is
                // uppercased with a fixed locale so the case mapping does not depend on the device
                // locale.
                val countryIso = telephonyManager.networkCountryIso
                ULog.i("getCountryIso:$countryIso")
                return if (countryIso.isNullOrEmpty()) {
                    null
                } else {
                    countryIso.uppercase(Locale.ENGLISH)
                }
            } catch (e: Exception) {
                ULog.e("getCountryIso error:", e)
            }
        }
        return null
    }


    fun getSimCountryIso(): String? {
        Common.context?.let {
            val systemService = it.getSystemService(Context.TELEPHONY_SERVICE) ?: return null
            try {
                val telephonyManager = systemService as TelephonyManager
                // Follows the same steps as getCountryIso but reads the SIM, and failures are
                // swallowed without logging.
                val countryIso = telephonyManager.simCountryIso
                return if (countryIso.isNullOrEmpty()) {
                    null
                } else {
                    countryIso.uppercase(Locale.ENGLISH)
                }
            } catch (ignore: Exception) {
            }
        }
        return null
    }

}
