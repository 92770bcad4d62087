/*
 * Lets Room store a list of string-to-string maps as JSON text, writing with Gson and reading
 * through StringMapListType. Null stays null.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * TypeConverters for efficient serialization in Room
 */
class ListConverters {
    @TypeConverter
    fun toList(value: String?): List<Map<String, String>>? {
        if (value != null) {
            val listType = StringMapListType().type
            // Malformed JSON makes Gson throw instead of returning null.
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun listToString(list: List<Map<String, String>>?): String? {
        if (list != null) {
            val gson = Gson()
            return gson.toJson(list)
        }
        return null
    }
}
