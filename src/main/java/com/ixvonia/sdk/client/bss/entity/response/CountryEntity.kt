/*
 * Carries one country's response fields: names, ISO codes, dialing prefix, and the coverage and
 * SMS flags.
 */
package com.ixvonia.sdk.client.bss.entity.response

/**
 * Flags are nullable Strings, so an absent flag stays null rather than 0.
 */
data class CountryEntity(
    /**
     * 洲简称
     */
    var continent:String?,
    /**
     * 国家名称
     */
    var countryName:String?,
    /**
     * 流量包覆盖标记0=不覆盖,1=覆盖
     */
    var coverFlag:String?,
    /**
     *国家标准2字符
     */
    var iso2:String?,
    /**
     *国家标准3字符
     */
    var iso3:String?,
    /**
     * 短信发送标记0=不可发送,1=可发送
     */
    var sendFlag:String?,
    /**
     * 短信接收标记0=不可发送,1=可发送
     */
    var smsFlag:String?,
    /**
     *国家电话区号
     */
    var telprex:String?
)
