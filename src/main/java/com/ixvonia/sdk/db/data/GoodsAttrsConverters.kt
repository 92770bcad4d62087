/*
 * Lets Room store one GoodAttrs as Gson JSON text and read it back. Null maps to null in both
 * directions, so an empty column stays empty.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.GoodAttrs

class GoodsAttrsConverters {

    @TypeConverter
    fun stringToGoodsAttrs(value: String?): GoodAttrs? {
        if (value != null) {
            // The token resolves to the GoodAttrs type itself, so Gson decodes a single JSON
            // object.
            val listType = object : TypeToken<GoodAttrs>() {

            }.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun goodsAttrsToString(attr: GoodAttrs?): String? {
        if (attr != null) {
            return Gson().toJson(attr)
        }
        return null
    }
}
