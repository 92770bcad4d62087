package com.ixvonia.ui.common.data.low_price

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * DESC:推荐流量最低折扣
 */
@Entity(tableName = "t_tab_recommend_low_price_group")
data class RecommendLowPriceBean (
    val lang: String,
    @PrimaryKey
    @ColumnInfo(name = "groupDicKey")
    val groupDicKey: String,
    val groupKeyName: String?,
    val lowPrice: Double?,                     //最低折扣
    val currencyType: String?,
    val groupType: String?
)
