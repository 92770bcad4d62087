/*
 * Carries the current language, 5G, smart switch and economy states, plus a nullable language list
 * and three nullable setting values.
 */
package com.ixvonia.sdk.client.wif.entity

data class GetSettingInfoRsp(
    val currentLanguageCode: String,
    val languageLists: List<LanguageInfo>?,
    val current5GState:String,
    val currentSmartSwitchState:String,
    val currentEconStatus:String
    ,val optimizeResult:String?
    ,val currentWiFi6Switch:String?
    ,val currentHotspotAutoSleepSelect:String?){
    /**
     * isSelect is the only mutable field and defaults to false, so it can be changed after
     * construction without copying the entry.
     */
    data class LanguageInfo(val languageCode: String,val languageTitle: String,var isSelect: Boolean = false)
}
