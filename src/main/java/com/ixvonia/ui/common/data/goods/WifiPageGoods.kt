package com.ixvonia.ui.common.data.goods

import androidx.room.Entity

/**
 * Goods shown on the Wi-Fi page, one row per language and goods id. UiDataBase lists this table;
 * nothing in the first commit reads or writes it yet.
 */
@Entity(tableName = "wifi_page_goods", primaryKeys = ["lang", "goodsId"])
data class WifiPageGoods(
    val lang: String,
    val goodsId: String,
    val goodsName: String?
)
