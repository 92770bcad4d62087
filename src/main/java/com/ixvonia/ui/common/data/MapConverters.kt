/*
 * Lets Room store a Map<String, String> as JSON text, writing with Gson and reading through
 * StringMapType. A null map or column value maps to null.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * TypeConverters for efficient serialization in Room
 */
class MapConverters {
    @TypeConverter
    fun toMap(value: String?): Map<String, String>? {
        if (value != null) {
            val listType = StringMapType().type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun mapToString(map: Map<String, String>?): String? {
        if (map != null) {
            val gson = Gson()
            return gson.toJson(map)
        }
        return null
    }
}
