/*
 * Lets Room keep a list of ExtendValVos in one text column by converting it to and from Gson JSON.
 * A null value passes through unchanged in both directions.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos

class ExtendValVosConverters {
    @TypeConverter
    fun stringToExtendValVos(value: String?): List<ExtendValVos>? {
        if (value != null) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ExtendValVos items rather than plain maps.
            val listType = object : TypeToken<List<ExtendValVos>>() {

            }.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun extendValVosToString(list: List<ExtendValVos>?): String? {
        if (list != null) {
            return Gson().toJson(list)
        }
        return null
    }
}
