/*
 * Lists language tags in "language-REGION" form, with each constant named by the same tag written
 * with an underscore, for example zh_TW for "zh-TW". en is the only entry without a region, so it
 * stands beside en_US as a separate value. Indonesian appears twice, as in_ID and id_ID, matching
 * both the older "in" code that Java's Locale keeps and the current "id" code.
 */
package com.ixvonia.ui.common.constants

object LanguageType {
    const val zh_CN = "zh-CN"
    const val zh_HK = "zh-HK"
    const val zh_TW = "zh-TW"
    const val en = "en"
    const val en_US = "en-US"
    const val ko_KR = "ko-KR"
    const val in_ID = "in-ID"
    const val id_ID = "id-ID"
    const val ja_JP = "ja-JP"
    const val it_IT = "it-IT"
    const val es_ES = "es-ES"
    const val fr_FR = "fr-FR"
    const val th_TH = "th-TH"
    const val vi_VN = "vi-VN"
    const val nl_NL = "nl-NL"
    const val de_DE = "de-DE"
    const val ru_RU = "ru-RU"
    const val ar_AE = "ar-AE"
    const val tr_TR = "tr-TR"
    const val ms_MY = "ms-MY"
    const val uz_UZ = "uz-UZ"
    const val sv_SE = "sv-SE"
    const val pt_PT = "pt-PT"
    const val lv_LV = "lv-LV"
    const val lt_LT = "lt-LT"
    const val hr_HR = "hr-HR"
    const val is_IS = "is-IS"
    const val et_EE = "et-EE"
    const val cs_CZ = "cs-CZ"
    const val da_DK = "da-DK"
    const val fi_FI = "fi-FI"
    const val bg_BG = "bg-BG"
    const val sl_SI = "sl-SI"
    const val sk_SK = "sk-SK"
    const val nb_NO = "nb-NO"
    const val hu_HU = "hu-HU"
    const val pl_PL = "pl-PL"
    const val lo_LA = "lo-LA"
    const val sq_AL = "sq-AL"
    const val el_GR = "el-GR"
    const val ro_RO = "ro-RO"
    const val km_KH = "km-KH"
}
