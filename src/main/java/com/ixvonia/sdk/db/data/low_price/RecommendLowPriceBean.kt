package com.ixvonia.sdk.db.data.low_price

import androidx.room.Entity

/**
 * 低价实体类
 * @param lang String             // 请求lang
 * @param groupDicKey String      // 服务器国家code
 * @param groupKeyName String?    // 国家code对应的 字典value值
 * @param lowPrice Double?        // 最低 价格金额
 * @param currencyType String?    // 货币类型，如USD，HKD
 * @param groupType String?       // 地区类型 GLOBAL:全球 OPERATOR：运营商
 */

@Entity(primaryKeys = ["lang","groupDicKey"], tableName = "low_price_table")
data class RecommendLowPriceBean(
    val lang: String,
    val groupDicKey: String,
    val groupKeyName: String?,
    val lowPrice: Double?,
    val currencyType: String?,
    val groupType: String?)
