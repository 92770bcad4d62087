/*
 * Holds one piece of text in many languages, as parsed from JSON whose keys are locale tags such
 * as "en-US", and picks the version that matches the app's current language. Gson fills each
 * property from the key named in its SerializedName annotation. The computed text property then
 * matches the tag returned by RequestUtil.getLangType() against a fixed list of tags and returns
 * the matching property. The language is looked up again on every read and the result is not
 * cached, so the same object gives different text after the app language changes.
 */
package com.ixvonia.ui.personal.device.page.bean

import com.google.gson.annotations.SerializedName
import com.ixvonia.sdk.utils.RequestUtil

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
 * that is absent from the JSON leaves its property null. In the getter, a tag that is listed but
 * whose property is null yields "" and does not fall back to English. For example, if enUS is
 * "Hello" and jaJP is null, "ja-JP" returns "" and "en-GB" returns "Hello". The tags "in-ID" and
 * "id-ID" both read inID, which is filled only from the "in-ID" JSON key.
 */
data class LocalizedText(
    @SerializedName("en-US") val enUS: String? = null,
    @SerializedName("zh-CN") val zhCN: String? = null,
    @SerializedName("zh-TW") val zhTW: String? = null,
    @SerializedName("ja-JP") val jaJP: String? = null,
    @SerializedName("ko-KR") val koKR: String? = null,
    @SerializedName("fr-FR") val frFR: String? = null,
    @SerializedName("ar-AE") val arAE: String? = null,
    @SerializedName("de-DE") val deDE: String? = null,
    @SerializedName("es-ES") val esES: String? = null,
    @SerializedName("in-ID") val inID: String? = null,
    @SerializedName("it-IT") val itIT: String? = null,
    @SerializedName("pt-PT") val ptPT: String? = null,
    @SerializedName("ru-RU") val ruRU: String? = null,
    @SerializedName("th-TH") val thTH: String? = null,
    @SerializedName("tr-TR") val trTR: String? = null,
    @SerializedName("vi-VN") val viVN: String? = null,
    @SerializedName("pl-PL") val plPL: String? = null,
    @SerializedName("ms-MY") val msMY: String? = null,
    @SerializedName("uz-UZ") val uzUZ: String? = null,
    @SerializedName("nl-NL") val nlNL: String? = null,
    @SerializedName("bg-BG") val bgBG: String? = null,
    @SerializedName("cs-CZ") val csCZ: String? = null,
    @SerializedName("da-DK") val daDK: String? = null,
    @SerializedName("el-GR") val elGR: String? = null,
    @SerializedName("et-EE") val etEE: String? = null,
    @SerializedName("fi-FI") val fiFI: String? = null,
    @SerializedName("hr-HR") val hrHR: String? = null,
    @SerializedName("hu-HU") val huHU: String? = null,
    @SerializedName("is-IS") val isIS: String? = null,
    @SerializedName("km-KH") val kmKH: String? = null,
    @SerializedName("lo-LA") val loLA: String? = null,
    @SerializedName("lt-LT") val ltLT: String? = null,
    @SerializedName("lv-LV") val lvLV: String? = null,
    @SerializedName("nb-NO") val nbNO: String? = null,
    @SerializedName("ro-RO") val roRO: String? = null,
    @SerializedName("sk-SK") val skSK: String? = null,
    @SerializedName("sl-SI") val slSI: String? = null,
    @SerializedName("sq-AL") val sqAL: String? = null,
    @SerializedName("sv-SE") val svSE: String? = null
) {
    // Text for the current app language; unknown languages fall back to English, missing texts to "".
    val text: String
        get() = when (RequestUtil.getLangType()) {
            "ar-AE" -> arAE ?: ""
            "bg-BG" -> bgBG ?: ""
            "cs-CZ" -> csCZ ?: ""
            "da-DK" -> daDK ?: ""
            "de-DE" -> deDE ?: ""
            "el-GR" -> elGR ?: ""
            "es-ES" -> esES ?: ""
            "et-EE" -> etEE ?: ""
            "fi-FI" -> fiFI ?: ""
            "fr-FR" -> frFR ?: ""
            "hr-HR" -> hrHR ?: ""
            "hu-HU" -> huHU ?: ""
            "id-ID" -> inID ?: ""
            "in-ID" -> inID ?: ""
            "is-IS" -> isIS ?: ""
            "it-IT" -> itIT ?: ""
            "ja-JP" -> jaJP ?: ""
            "km-KH" -> kmKH ?: ""
            "ko-KR" -> koKR ?: ""
            "lo-LA" -> loLA ?: ""
            "lt-LT" -> ltLT ?: ""
            "lv-LV" -> lvLV ?: ""
            "ms-MY" -> msMY ?: ""
            "nb-NO" -> nbNO ?: ""
            "nl-NL" -> nlNL ?: ""
            "pl-PL" -> plPL ?: ""
            "pt-PT" -> ptPT ?: ""
            "ro-RO" -> roRO ?: ""
            "ru-RU" -> ruRU ?: ""
            "sk-SK" -> skSK ?: ""
            "sl-SI" -> slSI ?: ""
            "sq-AL" -> sqAL ?: ""
            "sv-SE" -> svSE ?: ""
            "th-TH" -> thTH ?: ""
            "tr-TR" -> trTR ?: ""
            "uz-UZ" -> uzUZ ?: ""
            "vi-VN" -> viVN ?: ""
            "zh-CN" -> zhCN ?: ""
            "zh-TW" -> zhTW ?: ""
            else -> enUS ?: ""
        }
}
