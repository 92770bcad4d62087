/*
 * Stores a GoodAttrs as JSON text for Room, writing with Gson and reading through GoodsAttrsType.
 * Null in gives null out.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ixvonia.sdk.client.bss.entity.GoodAttrs

/**
 * 转换器为了存储商品属性到数据库
 */
class GoodsAttrsConverters {
    @TypeConverter
    fun stringToGoodsAttrs(value: String?): GoodAttrs? {
        if (value != null) {
            // Parsing errors from Gson propagate to the caller reading the row.
            val goodsAttrsType = GoodsAttrsType()
            return Gson().fromJson(value, goodsAttrsType.type)
        }
        return null
    }

    @TypeConverter
    fun goodsAttrsToString(attr: GoodAttrs?): String? {
        if (attr != null) {
            val gson = Gson()
            return gson.toJson(attr)
        }
        return null
    }
}
